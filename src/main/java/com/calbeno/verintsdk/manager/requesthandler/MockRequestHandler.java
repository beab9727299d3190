/*
 * Accepts no requests and serves no mocks: handleRequest returns false, and both mockResponse
 * overloads throw IllegalStateException before storing anything. The map from task type to
 * GenericServerResponseMatcher is created empty in the constructor. The nested matcher holds one
 * default response plus an ordered list of pattern/response pairs. For a given URL it returns the
 * response of the first pattern that matches the whole URL, and otherwise the default.
 */
package com.calbeno.verintsdk.manager.requesthandler;

import android.util.Pair;

import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BaseGsonRequest;
import com.calbeno.verintsdk.model.request.BaseWFORequest;
import com.calbeno.verintsdk.model.response.GenericServerResponse;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MockRequestHandler implements RequestHandler {

    /**
     * Keyed by task type. Hashtable's methods are synchronized, and it rejects null keys and null
     * values with a NullPointerException.
     */
    private Hashtable<WFODataApi.TaskType, GenericServerResponseMatcher> mMockResponses;

    public MockRequestHandler() {
        mMockResponses = new Hashtable<>();
    }

    // Mocking is only available in debug builds.
    public <T1 extends GenericServerResponse> void mockResponse(WFODataApi.TaskType type, T1 response) {
        throw new IllegalStateException("Use this method only in debug mode");
    }


    public <T1 extends GenericServerResponse> void mockResponse(WFODataApi.TaskType type, T1 response, String regex) {
        throw new IllegalStateException("Use this method only in debug mode");
    }

    @Override
    public <T1 extends GenericServerResponse, T2 extends GenericResponseListener<T1>> boolean handleRequest(final BaseWFORequest<T1> request,
                                                                                                            BaseGsonRequest<T1, JSONObject> retry,
                                                                                                            T2 listener) {
        // Under the RequestHandler contract, false tells the caller that this handler did not take
        // the request.
        return false;
    }

    private static class GenericServerResponseMatcher<T1 extends GenericServerResponse> {
        /**
         * Returned when no pattern matches or when no patterns were added; it stays null until
         * addResponse(T1) is called, and a later call replaces it.
         */
        private T1 mDefaultResponse;
        private List<Pair<Pattern, T1>> mMatchingResponses;

        public GenericServerResponseMatcher() {
            mMatchingResponses = new ArrayList<>();
        }

        public void addResponse(T1 noMatchTemplateResponse) {
            mDefaultResponse = noMatchTemplateResponse;
        }

        public T1 getResponse(String url) {
            T1 response = null;
            if (mMatchingResponses.size() > 0) {
                for (Pair<Pattern, T1> pair : mMatchingResponses) {
                    // matches() requires the whole URL to fit the pattern rather than a substring,
                    // and the first pair that fits wins.
                    if (pair.first.matcher(url).matches()) {
                        response = pair.second;
                        break;
                    }
                }
                Logger.w("Matched response not found for url : " + url);
            }
            return response != null ? response : mDefaultResponse;
        }

        /**
         * Pairs are kept in insertion order, so when several patterns fit one URL, the one added
         * earliest is returned.
         */
        public void addResponse(T1 response, Pattern pattern) {
            mMatchingResponses.add(new Pair<>(pattern, response));
        }
    }
}
