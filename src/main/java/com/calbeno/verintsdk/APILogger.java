/*
 * Keeps one APIData record per TaskType in a map and sends the records to the server one at a
 * time. Callers fill a record with setRequestDetails and the setResponse overloads.
 * setInternalResponseCode then queues the record and tries to start a send. mDataSendInProgress
 * allows only one send at a time, and its completion callback removes that task type's record and
 * polls the queue for the next one. Static helpers decide which task types and codes can be logged
 * and which log source a task belongs to.
 */
package com.calbeno.verintsdk;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.manager.WFODataApi.TaskType;
import com.calbeno.verintsdk.model.response.request.LogClientErrorResponse;
import com.calbeno.verintsdk.util.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects request and response details per TaskType and sends them one at a time as client error
 * logs through CalbenoLoginHelper.logClientError.
 */
public class APILogger {

    private static final String TAG = "APILogger";

    /**
     * Stored in place of the PassToken and PassTokenV2 header values.
     */
    private static final String SENSITIVE_INFO_PLACE_HOLDER = "<SENSITIVE_INFO>";

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile APILogger sInstance;

    /**
     * Holds one mutable record per task type. getDataByAPI creates a record the first time a type
     * is used, and reset removes it once its send completes.
     */
    private final Map<TaskType, APIData> mDataByApi;
    /**
     * Records waiting to be sent, ordered by APIData.compareTo. addToQueue checks contains before
     * adding, so the same record object is never queued twice.
     */
    private final PriorityBlockingQueue<APIData> mDataQueue;

    /**
     * True from the moment sendAPILogToMGW starts a send until onDoneResponse clears it.
     */
    private final AtomicBoolean mDataSendInProgress = new AtomicBoolean();
    /**
     * Task type of the record currently being sent. It is UNKNOWN when nothing is sending or after
     * reset clears it.
     */
    private final AtomicReference<TaskType> mSendingDataType = new AtomicReference<>(TaskType.UNKNOWN);

    private APILogger() {
        mDataByApi = new ConcurrentHashMap<>();
        mDataQueue = new PriorityBlockingQueue<>();
    }

    private synchronized void addToQueue(final TaskType taskType) {
        final APIData apiData = getDataByAPI(taskType);

        // APIData does not override equals, so contains compares object identity. Each task type's
        // single map record is therefore queued at most once.
        if (!mDataQueue.contains(apiData)) {
            mDataQueue.add(apiData);
        }
    }

    private synchronized void checkDataQueue() {
        // Nothing is sent while another send is running. The completion callback calls this method
        // again, so queued records go out one after another.
        if (!mDataQueue.isEmpty() && !mDataSendInProgress.get()) {
            APIData apiData = mDataQueue.poll();

            if (apiData != null) {
                sendAPILogToMGW(apiData);
            }
        }
    }

    /**
     * Synchronized so that two threads asking for a new task type get the same record instead of
     * each creating its own.
     */
    private synchronized APIData getDataByAPI(final TaskType taskType) {
        if (!mDataByApi.containsKey(taskType)) {
            mDataByApi.put(taskType, new APIData());
        }

        return mDataByApi.get(taskType);
    }

    public static APILogger getInstance() {
        if (sInstance == null) {
            synchronized (APILogger.class) {
                if (sInstance == null) {
                    sInstance = new APILogger();
                }
            }
        }

        return sInstance;
    }

    /**
     * Login and OpenID task types map to IDP_LOGIN; every other type maps to WFO_API. This method
     * never returns APILogSource.UNKNOWN.
     */
    public static APILogSource getLogSource(final TaskType taskType) {
        switch (taskType) {
            case GET_LOGIN_METHOD_TASK:
            case GET_OPEN_ID_CONFIGURATION_TASK:
            case OPEN_ID_AUTHORIZE_TASK:
            case OPEN_ID_TOKEN_TASK:
            case IDP_LOGIN_TASK:
            case IDP_RELOGIN_TASK:
                return APILogSource.IDP_LOGIN;
            default:
                return APILogSource.WFO_API;
        }
    }

    /**
     * The JSON is built from the record's current fields at send time. If put throws, whatever was
     * added before the failure is still returned.
     */
    private String getRequestDetails(final APIData apiData) {
        final JSONObject requestJson = new JSONObject();

        try {
            requestJson.put("url", apiData.mRequestURL);
            requestJson.put("headers", apiData.mRequestHeaders);
            requestJson.put("body", apiData.mRequestBody);
        } catch (JSONException e) {
            Logger.w(TAG, "Failed to compose request details");
        }

        return requestJson.toString();
    }

    private String getResponseData(final APIData apiData) {
        final JSONObject responseJson = new JSONObject();

        try {
            responseJson.put("response", apiData.mResponse);
        } catch (JSONException e) {
            Logger.w(TAG, "Failed to compose response data");
        }

        return responseJson.toString();
    }

    /**
     * Only the listed login-provider and OpenID failure codes count as loggable. null and every
     * other code return false.
     */
    public static boolean isLoggableResponseCode(final InternalResponseCode internalResponseCode) {
        if (internalResponseCode == null) {
            return false;
        }

        switch (internalResponseCode) {
            case NOT_SUPPORTED_LOGIN_PROVIDER:
            case NOT_ACCESSIBLE_LOGIN_PROVIDER:
            case OPEN_ID_STATE_MISMATCH:
            case OPEN_ID_TOKEN_ENDPOINT_NOT_RECEIVED:
            case OPEN_ID_LOGIN_CODE_NOT_RECEIVED:
            case OPEN_ID_ACCESS_TOKEN_NOT_RECEIVED:
            case OPEN_ID_REFRESH_TOKEN_NOT_RECEIVED:
            case OPEN_ID_DISCOVERY_URL_NOT_RECEIVED:
            case OPEN_ID_REDIRECT_URI_NOT_RECEIVED:
            case OPEN_ID_CLIENT_ID_NOT_RECEIVED:
            case OPEN_ID_LOGIN_METHOD_NOT_RECEIVED:
            case OPEN_ID_LOGIN_PROVIDER_NOT_RECEIVED:
            case OPEN_ID_CODE_CHALLENGE_GENERATION_FAILED:
            case OPEN_ID_ID_TOKEN_NOT_RECEIVED:
                return true;
            default:
                return false;
        }
    }

    /**
     * The true cases are exactly the task types that getLogSource maps to IDP_LOGIN.
     */
    public static boolean isLoggableTaskType(final TaskType taskType) {
        if (taskType == null) {
            return false;
        }

        // noinspection EnumSwitchStatementWhichMissesCases
        switch (taskType) {
            case GET_LOGIN_METHOD_TASK:
            case GET_OPEN_ID_CONFIGURATION_TASK:
            case OPEN_ID_AUTHORIZE_TASK:
            case OPEN_ID_TOKEN_TASK:
            case IDP_LOGIN_TASK:
            case IDP_RELOGIN_TASK:
                return true;
            default:
                return false;
        }
    }

    /**
     * compareAndSet clears the sending type only if it still equals the task that has just
     * finished.
     */
    private void reset(final TaskType taskType) {
        synchronized (this) {
            mDataByApi.remove(taskType);
            mSendingDataType.compareAndSet(taskType, TaskType.UNKNOWN);
        }
    }

    private synchronized void sendAPILogToMGW(final APIData apiData) {
        // compareAndSet lets only one caller start a send at a time.
        if (mDataSendInProgress.compareAndSet(false, true)) {
            setSendingDataType(apiData.getTaskType());

            CalbenoLoginHelper.logClientError(getRequestDetails(apiData),
                    getResponseData(apiData),
                    new GenericResponseListener<LogClientErrorResponse>() {
                        @Override
                        public void onDoneResponse(boolean isCanceled,
                                                   boolean isError,
                                                   VolleyError error) {
                            // Completion callback, called with cancel and error flags. It clears
                            // the record and the busy flag, then tries to start the next queued
                            // send.
                            final TaskType taskTypeToClear = apiData.getTaskType();

                            Logger.i(TAG, "Resetting data for " + taskTypeToClear);

                            // Once the map entry is removed, the next call for this task type
                            // creates a fresh, empty record.
                            reset(taskTypeToClear);

                            // The flag must be cleared before checkDataQueue runs, because
                            // checkDataQueue sends nothing while the flag is set.
                            if (mDataSendInProgress.compareAndSet(true, false)) {
                                APILogger.this.checkDataQueue();
                            }
                        }

                        @Override
                        public void onErrorReceived(VolleyError error) {
                            Logger.w(TAG, "Failed to send log to MGW server");
                        }

                        @Override
                        public void onResponseReceived(LogClientErrorResponse response) {
                            Logger.i(TAG, "Successfully sent log to MGW server");
                        }
                    });
        }
    }

    private synchronized void setSendingDataType(final TaskType taskType) {
        mSendingDataType.set(taskType == null ? TaskType.UNKNOWN : taskType);
    }

    /**
     * This also creates an empty record if none exists, so just asking adds a map entry. A stored
     * null code is reported as UNKNOWN.
     */
    public InternalResponseCode getInternalResponseCode(final TaskType taskType) {
        final InternalResponseCode internalResponseCode = getDataByAPI(taskType).mInternalResponseCode;

        return (internalResponseCode == null ? InternalResponseCode.UNKNOWN : internalResponseCode);
    }

    public synchronized TaskType getSendingDataType() {
        return mSendingDataType.get();
    }

    /**
     * Setting the code is what queues the record, and the send may start right away and read the
     * fields then. So request and response details need to be set before this call.
     */
    public void setInternalResponseCode(final TaskType taskType, final InternalResponseCode internalResponseCode) {
        getDataByAPI(taskType).setInternalResponseCode(internalResponseCode);

        addToQueue(taskType);
        checkDataQueue();
    }

    public void setRequestDetails(final TaskType taskType,
                                  final String requestURL,
                                  final Map<String, String> requestHeaders,
                                  final JSONObject requestBody) {
        if (requestHeaders != null) {
            for (String headerName : requestHeaders.keySet()) {
                // Header names are matched without regard to case. The caller's map is changed in
                // place and then stored, so the caller also sees the placeholder.
                if ("PassToken".equalsIgnoreCase(headerName)
                        || "PassTokenV2".equalsIgnoreCase(headerName)) {
                    requestHeaders.put(headerName, SENSITIVE_INFO_PLACE_HOLDER);
                }
            }
        }

        getDataByAPI(taskType).setRequestDetails(taskType, requestURL, requestHeaders, requestBody);
    }

    public void setResponse(final TaskType taskType, final String response) {
        getDataByAPI(taskType).setResponse(response);
    }

    /**
     * Stores the message from VolleyErrorHelper, or null when the error is null.
     */
    public void setResponse(final TaskType taskType, final VolleyError error) {
        getDataByAPI(taskType).setResponse(error);
    }

    public void setResponse(final TaskType taskType, final NetworkResponse response) {
        getDataByAPI(taskType).setResponse(response);
    }

    public enum APILogSource {
        UNKNOWN("unknown"),
        IDP_LOGIN("idpLogin"),
        WFO_API("wfoApi");

        private final String mValue;

        APILogSource(final String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Mutable record for one task type, written only by the outer class through these private
     * setters.
     */
    public static class APIData implements Comparable<APIData> {
        private TaskType mTaskType;
        private String mRequestURL;
        private Map<String, String> mRequestHeaders;
        private JSONObject mRequestBody;

        private String mResponse;
        private InternalResponseCode mInternalResponseCode;

        private APIData() {
        }

        private void setInternalResponseCode(final InternalResponseCode internalResponseCode) {
            mInternalResponseCode = internalResponseCode;
        }

        private void setRequestDetails(final TaskType taskType,
                                       final String requestURL,
                                       final Map<String, String> requestHeaders,
                                       final JSONObject requestBody) {
            mTaskType = taskType;
            mRequestURL = requestURL;
            mRequestHeaders = requestHeaders;
            mRequestBody = requestBody;
        }

        private void setResponse(final String response) {
            mResponse = response;
        }

        public TaskType getTaskType() {
            // A record whose request details were never set reports UNKNOWN, and that value also
            // sets its place in the queue.
            return (mTaskType == null ? TaskType.UNKNOWN : mTaskType);
        }

        private void setResponse(final VolleyError error) {
            mResponse = (error == null ? null : new VolleyErrorHelper(error).getMessage());
        }

        @Override
        public int compareTo(final APIData otherApiData) {
            // Compares task types by their declaration order in TaskType, so records for
            // earlier-declared types are polled first. Records with the same type compare as 0.
            return getTaskType().compareTo(otherApiData.getTaskType());
        }

        private void setResponse(final NetworkResponse networkResponse) {
            mResponse = (networkResponse == null ? null : networkResponse.toString());
        }
    }
}
