/*
 * Hands a prepared Volley request to one of two shared queues kept by RequestManager, choosing its
 * retry policy and priority by task type. The organization-settings task goes to the secondary
 * queue at IMMEDIATE priority with a CustomRetryPolicy. Every other task goes to the primary queue
 * at NORMAL priority, with an AuthRetryPolicy built around that same request. The listener
 * argument is not read, and the call returns true once the request is queued.
 */
package com.calbeno.verintsdk.manager.requesthandler;

import com.android.volley.Request;
import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.manager.RequestManager;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.AuthRetryPolicy;
import com.calbeno.verintsdk.model.request.BaseGsonRequest;
import com.calbeno.verintsdk.model.request.BaseWFORequest;
import com.calbeno.verintsdk.model.request.CustomRetryPolicy;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

import org.json.JSONObject;

public class NetworkRequestHandler implements RequestHandler {

    @Override
    public <T1 extends GenericServerResponse, T2 extends GenericResponseListener<T1>> boolean handleRequest(BaseWFORequest<T1> request, BaseGsonRequest<T1,
            JSONObject> retryPolicy, T2 listener) {
        // Only the second argument is checked here; a null first argument fails at getTaskType
        // with a NullPointerException.
        if (retryPolicy == null) {
            throw new IllegalArgumentException("Provided request must not be null");
        }
        WFODataApi.TaskType taskType = request.getTaskType();
        switch (taskType) {
            case GET_ORGANIZATION_SETTINGS:
                // Retry policy and priority are set before the request is added to a queue,
                // because Volley orders and dispatches a request from the values it has at that
                // point.
                retryPolicy.setRetryPolicy(new CustomRetryPolicy());
                retryPolicy.setPriority(Request.Priority.IMMEDIATE);
                RequestManager.addToSecondaryQueue(retryPolicy);
                break;
            default:
                // The policy is constructed with the very request object it is then attached to.
                retryPolicy.setRetryPolicy(new AuthRetryPolicy<>(retryPolicy));
                retryPolicy.setPriority(Request.Priority.NORMAL);
                RequestManager.addToPrimaryQueue(retryPolicy);
                break;
        }
        return true;
    }
}
