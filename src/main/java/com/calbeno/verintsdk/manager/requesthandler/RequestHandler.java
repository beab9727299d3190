package com.calbeno.verintsdk.manager.requesthandler;

import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.model.request.BaseGsonRequest;
import com.calbeno.verintsdk.model.request.BaseWFORequest;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

import org.json.JSONObject;

/**
 * Interface that allows for the management of various methods of providing requests (i.e. Network requests, Mocked requests etc).
 */
public interface RequestHandler {
    /**
     * Handles the given server request, e.g. by adding it to a
     * {@link com.android.volley.RequestQueue}.
     * <p/>
     *
     * @param <T1>      class of the server response
     *
     * @param request        a {@link BaseWFORequest}
     * @param retryPolicy    the {@link BaseGsonRequest} to handle
     * @param listener       a {@link com.calbeno.verintsdk.listener.GenericResponseListener}
     *
     * @return true if the request was handled, false otherwise.
     */
    <T1 extends GenericServerResponse, T2 extends GenericResponseListener<T1>> boolean handleRequest(BaseWFORequest<T1> request, BaseGsonRequest<T1,
            JSONObject> retryPolicy, T2 listener);
}
