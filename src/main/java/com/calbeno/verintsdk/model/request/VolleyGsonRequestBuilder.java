package com.calbeno.verintsdk.model.request;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.calbeno.verintsdk.manager.WFODataApi;

/**
 * Generic builder for the request object
 * @param <T> response object type. Example {SubmitEmailResponse}
 * @param <K> request object/body type. Example {SubmitEmailRequestObject}
 */
public class VolleyGsonRequestBuilder<T, K> {

    /**
     * Task type of the request
     */
    private WFODataApi.TaskType mTaskType;

    /**
     * Url for the requst
     */
    private String mUrl;

    /**
     * Response class (Type)
     */
    private Class<T> mResponseClazz;

    /**
     * Request type
     */
    private int mRequestType;

    /**
     * Request object/body
     */
    private K mRequestObject;

    /**
     * Listener for success
     */
    private Response.Listener<T> mListener;

    /**
     * Listener for error
     */
    private Response.ErrorListener mErrorListener;

    /**
     * Retry policy instance. Default is extended retry policy
     */
    private RetryPolicy mRetryPolicy;

    /***
     * Build request
     * @param iTaskType Task type of the request
     * @param iUrl Url for the requst
     * @param iClazz Response class (Type)
     * @param iListener Listener for success
     * @param iErrorListener Listener for error
     */
    public VolleyGsonRequestBuilder(WFODataApi.TaskType iTaskType, String iUrl, Class<T> iClazz, Response.Listener<T> iListener, Response.ErrorListener iErrorListener){
        // 0 is Volley's Request.Method.GET. Without setRequestObject, the builder yields a GET
        // with a null body.
        mRequestType=0;
        mTaskType = iTaskType;
        mUrl = iUrl;
        mResponseClazz = iClazz;
        mListener = iListener;
        mErrorListener = iErrorListener;
    }


    /**
     * Returns a request base
     * @return request base
     */
    public BaseGsonRequest<T, K> build(){

        // Default retry policy
        if (mRetryPolicy == null) {
            // The default is applied at build time, so a policy set any time before build wins.
            // Passing null to setRetryPolicy also falls back to this default.
            mRetryPolicy = new ExtendedRetryPolicy();
        }

        // Every build call creates a new request. Requests from the same builder share one retry
        // policy instance.
        BaseGsonRequest<T, K> request = new BaseGsonRequest<>(
                mRequestType,
                mTaskType,
                mUrl,
                mRequestObject,
                mResponseClazz,
                mListener,
                mErrorListener, mRetryPolicy);
        return request;
    }


    /**
     * Set request object
     * @param iRequestType Request type
     * @param iRequestObject Request object/body
     * @return Current builder instance
     */
    public VolleyGsonRequestBuilder<T,K> setRequestObject(int iRequestType, K iRequestObject){

        // Method and body are set as a pair. Calling again replaces both.
        mRequestType = iRequestType;
        mRequestObject = iRequestObject;
        return this;
    }

    /**
     * Set retry policy
     * @param iRetryPolicy Retry policy
     * @return current builder instance
     */
    public VolleyGsonRequestBuilder<T,K> setRetryPolicy(RetryPolicy iRetryPolicy){

        mRetryPolicy = iRetryPolicy;

        // Returns this so calls can be chained before build.
        return  this;
    }

}
