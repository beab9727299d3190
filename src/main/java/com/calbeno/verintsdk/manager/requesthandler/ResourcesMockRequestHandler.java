/*
 * Replaces server calls with canned JSON bundled as raw Android resources. For each request it
 * looks up a raw resource named after the task type in lower case, reads it as text, and parses it
 * with the request's own Gson into the request's response class. When that yields an object, the
 * object is posted to the main looper and handed to the request's own response listener, and the
 * request never reaches a queue. When the resource is missing, or reading or parsing fails, the
 * request goes unchanged to a NetworkRequestHandler.
 */
package com.calbeno.verintsdk.manager.requesthandler;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BaseGsonRequest;
import com.calbeno.verintsdk.model.request.BaseWFORequest;
import com.calbeno.verintsdk.model.response.GenericServerResponse;
import com.calbeno.verintsdk.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

/**
 * Serves responses from raw resources; a request with no such resource goes to the network.
 */
public class ResourcesMockRequestHandler implements RequestHandler {

    /**
     * Fallback for requests without a canned response; it places them on RequestManager's real
     * queues.
     */
    private RequestHandler networkRequestHandler = new NetworkRequestHandler();

    @Override
    public <T1 extends GenericServerResponse, T2 extends GenericResponseListener<T1>> boolean handleRequest(BaseWFORequest<T1> request,
                                                                                                            final BaseGsonRequest<T1, JSONObject> retry,
                                                                                                            T2 listener) {
        // Null covers a missing resource, an empty file and any read or parse error alike; all of
        // them fall through to the network path below.
        final T1 fakeResponse = handleFakeResponse(request.getTaskType(), request.getResponseType(), retry.getGson());
        if (fakeResponse == null) {
            return networkRequestHandler.handleRequest(request, retry, listener);
        }
        // Delivered on the main thread after this call returns, as Volley delivers a response.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                retry.getResponseListener().onResponse(fakeResponse);
            }
        });
        // Returns true because this handler has taken over the request, even though the response
        // is delivered later on the main thread.
        return true;
    }

    private <T1> T1 handleFakeResponse(WFODataApi.TaskType type, Class<T1> responseClass, Gson gson) {
        try {
            // Example: task type GET_ORGANIZATION_SETTINGS looks for a raw resource named
            // get_organization_settings.
            String rawResFile = type.name().toLowerCase();
            int id = Calbeno.getContext().getResources().getIdentifier(rawResFile, "raw", Calbeno
                    .getContext().getPackageName());

            // getIdentifier returns 0 when no resource of that name and type exists in the app
            // package.
            if (id == 0) {
                Logger.d("WFODataApi", "Raw resource file " + rawResFile + " not found");
                return null;
            }

            InputStream in = Calbeno.getContext().getResources().openRawResource(id);
            String fakeJsonString = streamToString(in);
            in.close();
            // Gson's fromJson returns null for empty input, so an empty resource file is treated
            // like a missing one.
            return gson.fromJson(fakeJsonString, responseClass);

        } catch (Exception e) {
            // Any exception, including a JSON syntax error or a type mismatch, is logged here, and
            // the null return sends the request to the network.
            Logger.e("handleFakeResponse error", "WFODataApi", e);
        }
        return null;
    }

    private String streamToString(InputStream in) throws IOException {
        // InputStreamReader without a charset uses the platform default, which is UTF-8 on
        // Android.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder responseStrBuilder = new StringBuilder();

        String inputStr;
        while ((inputStr = reader.readLine()) != null) {
            // readLine strips line terminators, so one newline is appended per line; JSON parsing
            // ignores this whitespace.
            responseStrBuilder.append(inputStr).append("\n");
        }

        return responseStrBuilder.toString();
    }
}
