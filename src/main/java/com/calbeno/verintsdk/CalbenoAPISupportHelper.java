/*
 * Tells callers whether particular server endpoints are available, by sending one probe request
 * per API type and caching the boolean answer in a shared singleton. When an answer is already
 * cached, the listener gets it at once. Otherwise, when the device is online and the user is
 * logged in, the listener is queued under its API type and a probe is sent. When the device is
 * offline or no user is logged in, the answer is false and nothing is cached. When a probe
 * finishes, the result is cached, then each queued listener for that type is called once and
 * removed.
 */
package com.calbeno.verintsdk;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.model.response.message.MessagesResponse;
import com.calbeno.verintsdk.model.response.request.MyRequestsResponse;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEventsResponse;
import com.calbeno.verintsdk.model.response.subordinate.EmployeeResponse;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CalbenoAPISupportHelper {

    /**
     * Pending listeners are keyed by API type. CopyOnWriteArrayList lets informListeners remove
     * entries while it iterates over its snapshot.
     */
    private Map<ApiType, CopyOnWriteArrayList<OnApiSupportTestResultListener>> mListeners;
    /**
     * A missing key means the type has not been tested yet. Once a value is stored, no new probe
     * is sent for that type until reset.
     */
    private Map<ApiType, Boolean> mTestResults;

    private static CalbenoAPISupportHelper sInstance;

    private CalbenoAPISupportHelper() {
        mTestResults = new HashMap<>();
        mListeners = new HashMap<>();
    }

    /**
     * Synchronized together with informListeners, so a listener is never added while a list is
     * being drained. addIfAbsent means a listener registered twice before the answer arrives is
     * called only once.
     */
    private synchronized void addListener(ApiType api, OnApiSupportTestResultListener listener) {
        CopyOnWriteArrayList<OnApiSupportTestResultListener>
                listeners = getListeners().get(api);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            getListeners().put(api, listeners);
        }
        listeners.addIfAbsent(listener);
    }

    public static CalbenoAPISupportHelper getInstance() {
        if (sInstance == null) {
            synchronized (CalbenoAPISupportHelper.class) {
                if (sInstance == null) {
                    sInstance = new CalbenoAPISupportHelper();
                }
            }
        }
        return sInstance;
    }

    private Map<ApiType, CopyOnWriteArrayList<OnApiSupportTestResultListener>> getListeners() {
        return mListeners;
    }

    private Map<ApiType, Boolean> getTestsResults() {
        return mTestResults;
    }

    /**
     * The result is cached before notifying, so any later query is answered from the cache.
     */
    private void handleApiTestResult(ApiType apiType, boolean supported) {
        setApiTestResult(apiType, supported);
        informListeners(apiType);
    }

    private synchronized void informListeners(ApiType api) {
        final CopyOnWriteArrayList<OnApiSupportTestResultListener> listeners = getListeners().get(api);
        if (listeners != null) {
            for (OnApiSupportTestResultListener listener : listeners) {
                // The value is read from the cache; a null falls back to false.
                final Boolean result = getTestsResults().get(api);
                listener.onApiSupportTestResult(api, result != null ? result : false);
                // Each listener is removed after it is called, so it fires once per probe result.
                listeners.remove(listener);
            }
        }
    }

    private void isApiSupported(ApiType api, OnApiSupportTestResultListener listener) {

        // A cached answer, including false, is delivered synchronously on the calling thread.
        if (getTestsResults().containsKey(api)) {
            final Boolean value = getTestsResults().get(api);
            if (listener != null) {
                listener.onApiSupportTestResult(api, value != null ? value : false);
            }
            return;
        }

        // A false answer given while offline or logged out is not cached, so a later call will try
        // the probe again.
        if (NetworkHelper.isInternetEnabled() && CalbenoLoginHelper.isLoggedIn()) {
            if (listener != null) {
                // A null listener still triggers a probe, which fills the cache for later callers.
                addListener(api, listener);
            }
            testApi(api);
        } else if (listener != null) {
            listener.onApiSupportTestResult(api, false);
        }
    }

    /**
     * Drops the singleton, and with it every cached result and pending listener; the next
     * getInstance call starts empty.
     */
    public static void reset() {
        sInstance = null;
    }

    private void setApiTestResult(ApiType api, boolean result) {
        getTestsResults().put(api, result);
    }

    /**
     * UNKNOWN falls to the default case, so no probe is sent for it.
     */
    private void testApi(ApiType api) {
        switch (api) {
            case SCHEDULE_WITH_SHIFTS:
                testGetScheduleEventsWithShiftsApi();
                break;
            case GET_ORGANIZATION_REQUESTS_V2:
                testGetRequestsV2();
                break;
            case GET_EMPLOYEE:
                testGetEmployee();
                break;
            case NOTIFICATIONS_API:
                testNotificationsApi();
                break;
            default:
                break;
        }
    }

    /**
     * Results come only from onErrorReceived and onResponseReceived; onDoneResponse is left empty
     * in every probe.
     */
    private void testGetEmployee() {
        CalbenoWFOHelper.testGetEmployee(new GenericResponseListener<EmployeeResponse>() {
            @Override
            public void onDoneResponse(boolean isConnectionError, boolean isAuthFailure, VolleyError error) {

            }

            @Override
            public void onErrorReceived(VolleyError error) {
                // Only a 404 means the endpoint is missing; any other error still counts as supported
                if (error != null) {
                    NetworkResponse networkResponse = error.networkResponse;
                    // For example, a 500 status or an error with no network response at all still
                    // caches true.
                    if (networkResponse != null &&
                            HttpURLConnection.HTTP_NOT_FOUND == networkResponse.statusCode) {
                        handleApiTestResult(ApiType.GET_EMPLOYEE, false);
                        return;
                    }
                }
                handleApiTestResult(ApiType.GET_EMPLOYEE, true);
            }

            @Override
            public void onResponseReceived(EmployeeResponse response) {
                handleApiTestResult(ApiType.GET_EMPLOYEE, true);
            }
        });
    }

    private void testGetRequestsV2() {
        CalbenoWFOHelper.testGetOrganizationsRequestsV2(new GenericResponseListener<MyRequestsResponse>() {
            @Override
            public void onDoneResponse(boolean isConnectionError, boolean isAuthFailure, VolleyError error) {

            }

            // Unlike the employee probe, any error here, including connection failures, caches
            // false until reset.
            @Override
            public void onErrorReceived(VolleyError error) {
                handleApiTestResult(ApiType.GET_ORGANIZATION_REQUESTS_V2, false);
            }

            @Override
            public void onResponseReceived(MyRequestsResponse response) {
                handleApiTestResult(ApiType.GET_ORGANIZATION_REQUESTS_V2, true);
            }
        });
    }

    private void testGetScheduleEventsWithShiftsApi() {
        CalbenoWFOHelper.testScheduleEventsWithShiftsApi(new GenericResponseListener<ScheduleEventsResponse>() {
            @Override
            public void onDoneResponse(boolean isConnectionError, boolean isAuthFailure, VolleyError error) {

            }

            @Override
            public void onErrorReceived(VolleyError error) {
                handleApiTestResult(ApiType.SCHEDULE_WITH_SHIFTS, false);
            }

            @Override
            public void onResponseReceived(ScheduleEventsResponse response) {
                handleApiTestResult(ApiType.SCHEDULE_WITH_SHIFTS, true);
            }
        });
    }

    private void testNotificationsApi() {
        CalbenoWFOHelper.testGetMessagesApi(new GenericResponseListener<MessagesResponse>() {
            @Override
            public void onDoneResponse(boolean isConnectionError, boolean isAuthFailure, VolleyError error) {

            }

            @Override
            public void onErrorReceived(VolleyError error) {
                handleApiTestResult(ApiType.NOTIFICATIONS_API, false);
            }

            @Override
            public void onResponseReceived(MessagesResponse response) {
                handleApiTestResult(ApiType.NOTIFICATIONS_API, true);
            }
        });
    }

    public void isGetEmployeeSupported(OnApiSupportTestResultListener listener) {
        isApiSupported(ApiType.GET_EMPLOYEE, listener);
    }

    public void isGetRequestsV2ApiSupported(OnApiSupportTestResultListener listener) {
        isApiSupported(ApiType.GET_ORGANIZATION_REQUESTS_V2, listener);
    }

    public void isGetScheduleWithShiftsApiSupported(OnApiSupportTestResultListener listener) {
        isApiSupported(ApiType.SCHEDULE_WITH_SHIFTS, listener);
    }

    public void isNotificationsApiSupported(OnApiSupportTestResultListener listener) {
        isApiSupported(ApiType.NOTIFICATIONS_API, listener);
    }

    public interface OnApiSupportTestResultListener {
        void onApiSupportTestResult(ApiType type, boolean supported);
    }

    public enum ApiType {
        UNKNOWN,
        SCHEDULE_WITH_SHIFTS,
        GET_ORGANIZATION_REQUESTS_V2,
        NOTIFICATIONS_API,
        GET_EMPLOYEE,
    }

}
