/*
 * Bridges Volley's success and error callbacks to a GenericResponseListener, and reports each API
 * call's start and end to the SDK-wide OnApiCallListener obtained from Calbeno. The constructor
 * reports the start. A later onResponse or onErrorResponse then delivers the outcome, signals
 * onDoneResponse and reports the end with an HTTP status and a count of returned entities. On
 * success, that count comes from a switch on the task type that dispatches to small per-response
 * helpers. They report 1 for a single object, 0 where nothing is counted and -1 where the expected
 * content is absent. Errors separately decide whether onErrorReceived fires, and an end with
 * status 404 can raise the service-not-found dialog.
 */
package com.calbeno.verintsdk.listener;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoAPISupportHelper;
import com.calbeno.verintsdk.analytics.listener.OnApiCallListener;
import com.calbeno.verintsdk.manager.ErrorManager;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.auction.MyAuctionsResponse;
import com.calbeno.verintsdk.model.response.customshift.CustomShiftResponse;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftResponse;
import com.calbeno.verintsdk.model.response.error.UnsupportedApiException;
import com.calbeno.verintsdk.model.response.interval.IntervalResponse;
import com.calbeno.verintsdk.model.response.login.LoginMethodResponse;
import com.calbeno.verintsdk.model.response.login.LoginResponse;
import com.calbeno.verintsdk.model.response.login.OpenIdAuthorizeResponse;
import com.calbeno.verintsdk.model.response.login.OpenIdConfigurationResponse;
import com.calbeno.verintsdk.model.response.login.OpenIdLogOutResponse;
import com.calbeno.verintsdk.model.response.login.OpenIdTokenResponse;
import com.calbeno.verintsdk.model.response.message.MessagesResponse;
import com.calbeno.verintsdk.model.response.performance.ScorecardDatesResponse;
import com.calbeno.verintsdk.model.response.performance.ScorecardResponse;
import com.calbeno.verintsdk.model.response.request.BiddableSchedulesResponse;
import com.calbeno.verintsdk.model.response.request.EmployeeTimeOffInfoResponse;
import com.calbeno.verintsdk.model.response.request.MyRequestsResponse;
import com.calbeno.verintsdk.model.response.request.OrganizationSettingsResponse;
import com.calbeno.verintsdk.model.response.request.SwapBoardResponse;
import com.calbeno.verintsdk.model.response.request.SwapPostingResponse;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;
import com.calbeno.verintsdk.model.response.request.SwapWithdrawPostingResponse;
import com.calbeno.verintsdk.model.response.request.TimeOffRequestResponse;
import com.calbeno.verintsdk.model.response.request.TimeOffRequestsResponse;
import com.calbeno.verintsdk.model.response.request.v2.ResponseV2;
import com.calbeno.verintsdk.model.response.ribbon.RibbonResponse;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEventsResponse;
import com.calbeno.verintsdk.model.response.shiftbid.ShiftBidRequestResponse;
import com.calbeno.verintsdk.model.response.subordinate.EmployeeResponse;
import com.calbeno.verintsdk.model.response.subordinate.OrganizationsResponse;
import com.calbeno.verintsdk.model.response.subordinate.SubordinateResponse;
import com.calbeno.verintsdk.model.response.summarie.SummaryResponse;
import com.calbeno.verintsdk.model.response.swap.SwappableEmployeesResponse;
import com.calbeno.verintsdk.model.response.terms.TermsOfUseAcceptanceResponse;
import com.calbeno.verintsdk.model.response.terms.TermsOfUseByVersionResponse;
import com.calbeno.verintsdk.model.response.user.UserPreferenceResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * T is the parsed response type. One instance serves as both the success and the error listener
 * for a request, and since its constructor has already reported a begin, each instance accounts
 * for one API call.
 */
public class NativeVolleyResponseListener<T> implements Response.Listener<T>, Response.ErrorListener {
    private static final String TAG = NativeVolleyResponseListener.class.getSimpleName();

    /**
     * Sentinel count of -1. It is used for null bodies and for missing nested content, and several
     * helpers below also return it for any response of their type.
     */
    private static final int NUMBER_OF_RETURNED_ENTITIES_ON_ERROR = -1;
    /**
     * Count of 0, used for every error end, for calls with no task type and for tasks whose bodies
     * carry nothing to count.
     */
    private static final int DEFAULT_NUMBER_OF_RETURNED_ENTITIES = 0;
    /**
     * Count of 1, for a response that holds one object, such as a single message or one time-off
     * request.
     */
    private static final int NUMBER_OF_SINGLE_ENTITY = 1;

    /**
     * Receiver of results. When it is null, both callbacks return at once, so no done callback and
     * no end report are made, even though the constructor may already have reported a begin.
     */
    private GenericResponseListener<T> mOutListener;
    /**
     * Chooses the counting branch and some error rules. When it is null, no begin or end is
     * reported, no 404 dialog is shown and the success count falls back to 0.
     */
    private WFODataApi.TaskType mTaskType;

    /**
     * The begin is reported from here, so it marks construction time rather than the moment Volley
     * sends the request. The end is reported from whichever callback runs later.
     */
    public NativeVolleyResponseListener(GenericResponseListener<T> outListener,
                                        WFODataApi.TaskType taskType) {
        mOutListener = outListener;
        mTaskType = taskType;
        informApiCallBegin();
    }

    /**
     * Final, so subclasses cannot reorder the steps. Past the null check, onDoneResponse runs in
     * every case, after onErrorReceived when that fired. Its second argument tells the receiver
     * whether the error was already delivered, and the analytics end carries a count of 0.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (mOutListener == null) {
            return;
        }

        // Calls toString on the error, so a null volleyError would throw here, before any callback
        // reaches the receiver.
        Logger.i(TAG, Utils.getMethodName() + " volleyError " + volleyError.toString());
        boolean wasErrorNotified = false;

        // Example: an AuthFailureError with status 401 on GET_MESSAGES makes the helper return
        // false, so the receiver only gets onDoneResponse(false, false, error). A timeout or a
        // server error on the same task returns true, so onErrorReceived runs first.
        // LOG_CLIENT_ERROR_TASK gets onErrorReceived whatever the error is.
        if (isAuthFailureErrorThatShouldNotBeRetried(volleyError)
                || WFODataApi.TaskType.LOG_CLIENT_ERROR_TASK == mTaskType) {
            mOutListener.onErrorReceived(volleyError);
            wasErrorNotified = true;
        }
        // Success is false here. wasErrorNotified lets the receiver tell a failure it was already
        // told about from one that reached it only through this call.
        mOutListener.onDoneResponse(false, wasErrorNotified, volleyError);
        // The status comes from Utils.volleyErrorToHttpStatus. If it yields 404, informApiCallEnd
        // may show the service-not-found dialog.
        informApiCallEnd(false, Utils.volleyErrorToHttpStatus(volleyError), DEFAULT_NUMBER_OF_RETURNED_ENTITIES);
    }

    /**
     * Final, like onErrorResponse. The receiver gets onResponseReceived, then onDoneResponse(true,
     * true, null). The end is reported as HTTP 200 because a Volley success listener receives only
     * the parsed body, not the status.
     */
    @Override
    public final void onResponse(T response) {
        if (mOutListener == null) {
            return;
        }

        // A null body is accepted only for these four task types. For any other task it becomes an
        // UnsupportedApiException handled by the error path, so onResponseReceived never sees null
        // for those tasks.
        if (response == null
                && WFODataApi.TaskType.LOG_CLIENT_ERROR_TASK != mTaskType
                && WFODataApi.TaskType.REGISTER_TASK != mTaskType
                && WFODataApi.TaskType.LOGOUT_TASK != mTaskType
                && WFODataApi.TaskType.UPDATE_MESSAGE_STATUS != mTaskType) {
            // Returning here keeps the success callbacks from running after the error path has
            // already sent done and reported the end.
            onErrorResponse(new UnsupportedApiException());
            return;
        }

        // Copies the event list from the nested data object onto the response itself. Both the
        // receiver and getNumberOfReturnedEntitiesFromScheduleEvents then read it from the top
        // level, and that helper looks at nothing else.
        if (response instanceof ScheduleEventsResponse) {
            ScheduleEventsResponse scheduleEventsResponse = (ScheduleEventsResponse) response;
            if (scheduleEventsResponse.getData() != null) {
                List<ScheduleEvent> scheduleEventList = scheduleEventsResponse
                        .getData()
                        .getScheduleEventList();
                // A null nested list leaves any existing top-level list as it was rather than
                // clearing it.
                if (scheduleEventList != null) {
                    scheduleEventsResponse.setScheduleEventList(scheduleEventList);
                }
            }
        }

        // The receiver sees the body before the done signal. The end report follows both, so an
        // exception thrown by the receiver skips the end report.
        mOutListener.onResponseReceived(response);
        mOutListener.onDoneResponse(true, true, null);
        // The null check is needed because a switch on a null enum throws NullPointerException.
        // With no task type the count is 0, and informApiCallEnd then reports nothing anyway.
        informApiCallEnd(true, HttpURLConnection.HTTP_OK, mTaskType != null
                ? getNumberOfReturnedEntitiesFromResponse(response) : DEFAULT_NUMBER_OF_RETURNED_ENTITIES);
    }

    /**
     * Looks up the global listener at call time, so a listener registered on Calbeno after
     * construction misses this begin but can still receive the end.
     */
    private void informApiCallBegin() {
        if (mTaskType != null) {
            OnApiCallListener apiCallListener = Calbeno.getOnApiCallListener();
            if (apiCallListener != null) {
                apiCallListener.onApiCallBegin(mTaskType);
            }
        }
    }

    /**
     * Starts at true, so any error that is not an AuthFailureError is treated as one to notify. It
     * turns false only for an AuthFailureError that carries a network response with status 401, on
     * a task other than OPEN_ID_TOKEN_TASK, GET_LOGIN_METHOD_TASK or GET_ORGANIZATION_SETTINGS. An
     * AuthFailureError with no network response, or with status 403, stays true.
     */
    private boolean isAuthFailureErrorThatShouldNotBeRetried(VolleyError volleyError) {
        boolean result = true;
        boolean isGetOpenIdTokenError = isGetOpenIdTokenError(volleyError);
        boolean isUnsupportedByServerApiError = isUnsupportedByServerApiError(volleyError);
        // On the OpenID token and login-method tasks, an AuthFailureError is notified whatever its
        // status code.
        if (!isGetOpenIdTokenError && !isUnsupportedByServerApiError
                && volleyError instanceof AuthFailureError) {
            NetworkResponse networkResponse = volleyError.networkResponse;

            // Without a network response there is no status to check, so the default of true
            // stands and the error is notified.
            if (networkResponse != null) {
                int statusCode = networkResponse.statusCode;

                // Excluding GET_ORGANIZATION_SETTINGS means a 401 on that task still reaches
                // onErrorReceived, while a 401 on, say, GET_SCORECARD does not.
                if (HttpURLConnection.HTTP_UNAUTHORIZED == statusCode && WFODataApi.TaskType.GET_ORGANIZATION_SETTINGS != mTaskType) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Checks only the error class and the task type, not a status code.
     */
    private boolean isGetOpenIdTokenError(VolleyError volleyError) {
        return volleyError instanceof AuthFailureError && WFODataApi.TaskType.OPEN_ID_TOKEN_TASK == mTaskType;
    }

    /**
     * Like isGetOpenIdTokenError, it tests only the error class and the task type. Any
     * AuthFailureError on GET_LOGIN_METHOD_TASK matches, whatever its status.
     */
    private boolean isUnsupportedByServerApiError(VolleyError volleyError) {
        return volleyError instanceof AuthFailureError && WFODataApi.TaskType.GET_LOGIN_METHOD_TASK == mTaskType;
    }


    /**
     * Sends success, status and count to the global listener when one is registered, then runs the
     * dialog check. The dialog check runs even when no global listener is set, and both steps are
     * skipped when mTaskType is null.
     */
    private void informApiCallEnd(boolean isSuccessEnded, int statusCode, int numOfReturnedEntities) {
        if (mTaskType != null) {
            OnApiCallListener apiCallListener = Calbeno.getOnApiCallListener();
            if (apiCallListener != null) {
                apiCallListener.onApiCallEnd(mTaskType, isSuccessEnded, statusCode, numOfReturnedEntities);
            }

            // The dialog is suppressed for login tasks and for listeners belonging to
            // CalbenoAPISupportHelper. A 404 there means an API probe or a login failure, not a
            // missing service.
            if (!isApiSupportTestApi() && !WFODataApi.isLoginError(mTaskType) && HttpURLConnection.HTTP_NOT_FOUND == statusCode) {
                // Example: a 404 on GET_MESSAGES through an ordinary receiver shows the dialog.
                // The same 404 through a receiver class from CalbenoAPISupportHelper, or on a
                // login task, does not.
                ErrorManager.getInstance().showServiceNotFoundDialog();
            }
        }
    }

    /**
     * This is a prefix match on the class name, so it also covers nested and anonymous classes of
     * CalbenoAPISupportHelper, whose names start with the outer class name followed by '$'.
     */
    private boolean isApiSupportTestApi() {
        // Checks the runtime class of the receiver, not the task type. A top-level class whose
        // name merely begins with the helper's full name also matches, because this is a plain
        // string prefix test.
        return mOutListener != null
                && mOutListener.getClass() != null
                && mOutListener.getClass().getName().startsWith(CalbenoAPISupportHelper.class.getName());
    }

    /**
     * Picks the helper by mTaskType rather than by the runtime class of the response, then casts.
     * A body whose class does not fit its task type throws ClassCastException here, after the
     * receiver has already been told of success. A task type with no case reaches default and
     * throws IllegalStateException, so every TaskType constant used with this listener needs a
     * case.
     */
    private int getNumberOfReturnedEntitiesFromResponse(T response) {
        switch (mTaskType) {
            // Counts 0 whether or not a body arrived, which fits the null bodies onResponse lets
            // through for registration.
            case REGISTER_TASK:
                return getNumberOfReturnedEntitiesFromRegister();
            // Counts privileges. A login response with 5 privileges reports 5, and one whose
            // privilege list is null reports -1.
            case LOGIN_TASK: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromLogin((LoginResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // IDP login shares the password-login counting rule.
            case IDP_LOGIN_TASK: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromLogin((LoginResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Relogin has its own helper, but it applies the same privilege-count rule as login.
            case RELOGIN_TASK: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromRelogin((LoginResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // IDP relogin reuses the login helper, which counts the same way as the relogin
            // helper.
            case IDP_RELOGIN_TASK: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromLogin((LoginResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // onResponse lets a null body through for LOGOUT_TASK, so this is the branch where a
            // null body actually yields -1. A non-null logout body counts 0.
            case LOGOUT_TASK: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromLogout();
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Counts organizations. A null data list gives 0 in that helper, unlike the -1 most
            // other helpers use for missing content.
            case GET_ORGANIZATIONS: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetOrganizations((OrganizationsResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Reports 1 when employee data is present under its wrapper, otherwise 0.
            case GET_EMPLOYEE: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetEmployee((EmployeeResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Counts the entries returned by getGroups() under data, with 0 when any level is
            // missing.
            case GET_SUBORDINATES: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetSubordinates((SubordinateResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case GET_MESSAGES: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetMessages((MessagesResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Returns 0 without reading the body, which may be null for this task.
            case UPDATE_MESSAGE_STATUS: {
                return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
            }
            // A single message counts as 1 without inspecting its contents.
            case GET_MESSAGE: {
                if (response != null) {
                    return NUMBER_OF_SINGLE_ENTITY;
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Both V2 tasks count the entries of ResponseV2 data. The helper handles null and
            // foreign types itself, so no null branch is needed here.
            case GET_ORGANIZATION_REQUESTS_V2: {
                return getNumberOfResponseV2(response);
            }
            case GET_SKILLS_ASSIGNMENTS: {
                return getNumberOfResponseV2(response);
            }
            // Requests of subordinates and the user's own requests share one response type and one
            // counting rule.
            case GET_REQUESTS_SUBORDINATES: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetMyRequests((MyRequestsResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case GET_MY_REQUESTS: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetMyRequests((MyRequestsResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Counts entries of the auctions collection, with -1 when it is null.
            case GET_MY_AUCTIONS: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetMyAuctions((MyAuctionsResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Counts time-off summary entries, which sit three levels deep in the response.
            case GET_SUMMARY: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromSummary((SummaryResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Counts the requestable activities in the employee's time-off data.
            case GET_EMPLOYEE_TIME_OFF_INFO: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromEmployeeTimeOffInfo((EmployeeTimeOffInfoResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // The body is not examined, so any non-null settings response counts 0.
            case GET_ORGANIZATION_SETTINGS: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetOrganizationSettings((OrganizationSettingsResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Counts the time-off requests returned for the queried time range.
            case GET_TIME_OFF_REQUESTS_BY_TIME: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromTimeOffRequests((TimeOffRequestsResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Fetching by id returns one request, counted as 1 without inspecting it.
            case GET_TIME_OFF_REQUESTS_BY_ID: {
                if (response != null) {
                    return NUMBER_OF_SINGLE_ENTITY;
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Create, update and act-on share a rule: 1 when the response holds a time-off
            // request, -1 otherwise.
            case CREATE_TIME_OFF: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromCreateTimeOff((TimeOffRequestResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case UPDATE_TIME_OFF: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromUpdateTimeOff((TimeOffRequestResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case ACT_ON_TIME_OFF: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromActOnTimeOff((TimeOffRequestResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // The V2 action counts 1 for any non-null body, without looking inside.
            case ACT_ON_TIME_OFF_V2: {
                if (response != null) {
                    return NUMBER_OF_SINGLE_ENTITY;
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Despite the plural task name, the helper reports 1 when a shift bid request is
            // present, otherwise -1.
            case GET_BIDDABLE_SCHEDULES: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromBiddableSchedules((BiddableSchedulesResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Counts the intervals in the time-off interval calendar.
            case GET_INTERVAL: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromInternals((IntervalResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // The four shift-bid tasks all report 1 when the response holds a shift bid request,
            // otherwise -1.
            case CREATE_SHIFT_BID: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromCreateShiftBid((ShiftBidRequestResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case UPDATE_SHIFT_BID: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromUpdateShiftBid((ShiftBidRequestResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case ACT_ON_SHIFT_BID: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromActOnShiftBid((ShiftBidRequestResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case UPDATE_SHIFT_BID_PREFERENCES: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromUpdateShiftBidPreferences((ShiftBidRequestResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Reads the top-level event list that onResponse copied up from the nested data.
            case GET_SCHEDULE_EVENTS: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromScheduleEvents((ScheduleEventsResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Counts postings on the swap board, with -1 when the wrapper or its list is missing.
            case GET_SWAP_BOARD: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromSwapBoard((SwapBoardResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Creating and editing a posting both report -1 for any body; the helper ignores its
            // argument.
            case CREATE_POSTING: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromSwapPosting((SwapPostingResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case EDIT_POSTING: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromSwapPosting((SwapPostingResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Withdrawing a posting also reports -1 for any body.
            case WITHDRAW_POSTING: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromSwapWithdrawPosting((SwapWithdrawPostingResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Creating, editing and processing a swap request share a helper that reports -1 for
            // any body.
            case CREATE_REQUEST: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromSwapRequest((SwapRequestResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case EDIT_REQUEST: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromSwapRequest((SwapRequestResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case PROCESS_REQUEST: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromSwapRequest((SwapRequestResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // The swappable-employees and both scorecard helpers below return -1 without reading
            // the response.
            case GET_SWAPPABLE_EMPLOYEES: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetSwappableEmployees((SwappableEmployeesResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case GET_SCORECARD_DATES: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetScorecardDates((ScorecardDatesResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case GET_SCORECARD: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetScorecard((ScorecardResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // A present login method counts 0 rather than 1; only its absence yields -1.
            case GET_LOGIN_METHOD_TASK: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetLoginMethod((LoginMethodResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Terms text counts 1 when non-empty. Empty text reports -1, the same as missing text.
            case GET_TERMS_OF_USE_FOR_VERSION: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetTermsOfUseForVersion((TermsOfUseByVersionResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Terms acceptance and the four OpenID steps below all count 0 for any non-null body.
            case NOTIFY_TERMS_OF_USE_ACCEPTANCE: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromNotifyTermsOfUseAcceptance((TermsOfUseAcceptanceResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case GET_OPEN_ID_CONFIGURATION_TASK: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromOpenIdConfiguration((OpenIdConfigurationResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case OPEN_ID_AUTHORIZE_TASK: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromOpenIdAuthorize((OpenIdAuthorizeResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case OPEN_ID_TOKEN_TASK: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromOpenIdToken((OpenIdTokenResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case OPEN_ID_SIGN_OUT_TASK: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromOpenIdLogOut((OpenIdLogOutResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Counts 0 without reading the body, which may be null for this task.
            case LOG_CLIENT_ERROR_TASK: {
                return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
            }
            // The ribbon helper reports -1 for any body.
            case GET_RIBBON: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetRibbon((RibbonResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Present preferences count 0, and missing preferences count -1.
            case GET_USER_PREFERENCES: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromUserPreference((UserPreferenceResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // A custom shift fetched by id counts as 1 without inspecting it.
            case GET_CUSTOM_SHIFT_BY_ID: {
                if (response != null) {
                    return NUMBER_OF_SINGLE_ENTITY;
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // The detail-data helper reports -1 for any body.
            case GET_DETAIL_DATA_SHIFT: {
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromGetDetailDataShift((DetailDataShiftResponse) response);
                } else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // Create, edit and process of custom shifts share one helper, which reports -1 for any
            // body.
            case CREATE_CUSTOM_SHIFT:{
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromCreateCustomShift((CustomShiftResponse)response);
                }else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case EDIT_CUSTOM_SHIFT:{
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromCreateCustomShift((CustomShiftResponse)response);
                }else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            case PROCESS_CUSTOM_SHIFT_REQUEST:{
                if (response != null) {
                    return getNumberOfReturnedEntitiesFromCreateCustomShift((CustomShiftResponse)response);
                }else {
                    return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
                }
            }
            // UNKNOWN is an explicit case, so it counts 0 instead of reaching the throwing
            // default.
            case UNKNOWN: {
                return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
            }
            // Reached only by a task type with no case above. The exception propagates out of
            // onResponse.
            default: {
                throw new IllegalStateException("Unknown state found: " + mTaskType);
            }
        }
    }

    /**
     * Example: a ResponseV2 whose data holds 3 items counts 3. A non-ResponseV2 body, a null body
     * or null data counts 0.
     */
    private int getNumberOfResponseV2(T response) {
        if (response instanceof ResponseV2) {
            ResponseV2<?> responseV2 = (ResponseV2<?>) response;
            if (responseV2.getData() != null) {
                return responseV2.getData().size();
            }
        }
        return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    private int getNumberOfReturnedEntitiesFromRegister() {
        return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    /**
     * Has no null check on response itself; its callers in the switch guard against null first.
     */
    private int getNumberOfReturnedEntitiesFromLogin(LoginResponse response) {
        return response.getPrivilegeList() != null ?
                response.getPrivilegeList().size() : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    /**
     * Same rule as getNumberOfReturnedEntitiesFromLogin, used only by RELOGIN_TASK.
     */
    private int getNumberOfReturnedEntitiesFromRelogin(LoginResponse response) {
        return response.getPrivilegeList() != null ?
                response.getPrivilegeList().size() : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromLogout() {
        return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    /**
     * Null-safe on the response too, and falls back to 0 rather than -1.
     */
    private int getNumberOfReturnedEntitiesFromGetOrganizations(OrganizationsResponse response) {
        return response != null && response.getData() != null ?
                response.getData().size() : DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    /**
     * Checks presence only, so an employee object is counted as exactly 1.
     */
    private int getNumberOfReturnedEntitiesFromGetEmployee(EmployeeResponse response) {
        return response != null && response.getEmployeeDataWrapper() != null
                && response.getEmployeeDataWrapper().getData() != null ?
                NUMBER_OF_SINGLE_ENTITY : DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    /**
     * Counts messages, falling back to 0 when the list or the response is null.
     */
    private int getNumberOfReturnedEntitiesFromGetMessages(MessagesResponse response) {
        return response != null && response.getMessages() != null ? response.getMessages().size() :
                DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    private int getNumberOfReturnedEntitiesFromGetSubordinates(SubordinateResponse response) {
        return response != null && response.getData() != null && response.getData().getGroups() != null ?
                response.getData().getGroups().size() : DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    /**
     * Not null-safe on the response; it relies on the caller's check and reports -1 when the
     * wrapper or its collection is missing.
     */
    private int getNumberOfReturnedEntitiesFromGetMyRequests(MyRequestsResponse response) {
        return response.getMyRequestsWrapper() != null &&
                response.getMyRequestsWrapper().getRequestCollection() != null ?
                response.getMyRequestsWrapper().getRequestCollection().size() : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromGetMyAuctions(MyAuctionsResponse response) {
        return response.getMyAuctionsCollection() == null ? NUMBER_OF_RETURNED_ENTITIES_ON_ERROR
                : response.getMyAuctionsCollection().size();
    }

    /**
     * Every level from the wrapper down to the summary collection must be non-null to get a real
     * count; otherwise it reports -1.
     */
    private int getNumberOfReturnedEntitiesFromSummary(SummaryResponse response) {
        return response.getSummaryWrapper() != null && response.getSummaryWrapper().getTimeOff() != null
                && response.getSummaryWrapper().getTimeOff().getSummaryCollection() != null ?
                response.getSummaryWrapper().getTimeOff().getSummaryCollection().size() : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromEmployeeTimeOffInfo(EmployeeTimeOffInfoResponse response) {
        return response.getTimeOffData() != null && response.getTimeOffData().getRequestableActivities() != null ?
                response.getTimeOffData().getRequestableActivities().size() : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromGetOrganizationSettings(OrganizationSettingsResponse response) {
        return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    private int getNumberOfReturnedEntitiesFromTimeOffRequests(TimeOffRequestsResponse response) {
        return response.getMyTimeOffRequests() != null ? response.getMyTimeOffRequests().size() : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    /**
     * The only public counting helper. It checks the response for null itself, so it can be called
     * with a null response and will return -1.
     */
    public int getNumberOfReturnedEntitiesFromGetTermsOfUseForVersion(TermsOfUseByVersionResponse response) {
        return response != null && response.getTermsOfUseContent() != null && response.getTermsOfUseContent().length() > 0 ? NUMBER_OF_SINGLE_ENTITY : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    /**
     * Counts presence only: one time-off request is 1, none is -1.
     */
    private int getNumberOfReturnedEntitiesFromCreateTimeOff(TimeOffRequestResponse response) {
        return response.getTimeOffRequest() != null ? NUMBER_OF_SINGLE_ENTITY : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromUpdateTimeOff(TimeOffRequestResponse response) {
        return response.getTimeOffRequest() != null ? NUMBER_OF_SINGLE_ENTITY : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromActOnTimeOff(TimeOffRequestResponse response) {
        return response.getTimeOffRequest() != null ? NUMBER_OF_SINGLE_ENTITY : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromBiddableSchedules(BiddableSchedulesResponse response) {
        return response.getShiftBidRequest() != null ? NUMBER_OF_SINGLE_ENTITY : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    /**
     * Counts entries of the interval collection inside the time-off calendar.
     */
    private int getNumberOfReturnedEntitiesFromInternals(IntervalResponse response) {
        return response.getTimeOffIntervalCalendar() != null &&
                response.getTimeOffIntervalCalendar().getIntervalCollection() != null ?
                response.getTimeOffIntervalCalendar().getIntervalCollection().size() : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromCreateShiftBid(ShiftBidRequestResponse response) {
        return response.getShiftBidRequest() != null ? NUMBER_OF_SINGLE_ENTITY : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromUpdateShiftBid(ShiftBidRequestResponse response) {
        return response.getShiftBidRequest() != null ? NUMBER_OF_SINGLE_ENTITY : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromActOnShiftBid(ShiftBidRequestResponse response) {
        return response.getShiftBidRequest() != null ? NUMBER_OF_SINGLE_ENTITY : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromUpdateShiftBidPreferences(ShiftBidRequestResponse response) {
        return response.getShiftBidRequest() != null ? NUMBER_OF_SINGLE_ENTITY : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    /**
     * Depends on onResponse having copied the nested list up; it reads only the top-level list.
     */
    private int getNumberOfReturnedEntitiesFromScheduleEvents(ScheduleEventsResponse response) {
        return response.getScheduleEventList() != null ? response.getScheduleEventList().size() : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    /**
     * Counts postings in the board wrapper, with -1 when the wrapper or the list is null.
     */
    private int getNumberOfReturnedEntitiesFromSwapBoard(SwapBoardResponse response) {
        return response.getShiftSwapBoardWrapper() != null &&
                response.getShiftSwapBoardWrapper().getPostingEntityList() != null ?
                response.getShiftSwapBoardWrapper().getPostingEntityList().size() : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromSwapPosting(SwapPostingResponse response) {
        return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromSwapWithdrawPosting(SwapWithdrawPostingResponse response) {
        return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromSwapRequest(SwapRequestResponse response) {
        return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromGetSwappableEmployees(SwappableEmployeesResponse response) {
        return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromGetScorecardDates(ScorecardDatesResponse response) {
        return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromGetScorecard(ScorecardResponse response) {
        return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    /**
     * Reports 0 on success, so a successful login-method fetch and a missing one differ only as 0
     * versus -1.
     */
    private int getNumberOfReturnedEntitiesFromGetLoginMethod(LoginMethodResponse response) {
        return response != null && response.getLoginMethod() != null ? DEFAULT_NUMBER_OF_RETURNED_ENTITIES
                : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromNotifyTermsOfUseAcceptance(TermsOfUseAcceptanceResponse response) {
        return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    private int getNumberOfReturnedEntitiesFromOpenIdConfiguration(OpenIdConfigurationResponse response) {
        return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    private int getNumberOfReturnedEntitiesFromOpenIdAuthorize(OpenIdAuthorizeResponse response) {
        return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    private int getNumberOfReturnedEntitiesFromOpenIdToken(OpenIdTokenResponse response) {
        return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }

    private int getNumberOfReturnedEntitiesFromOpenIdLogOut(OpenIdLogOutResponse response) {
        return DEFAULT_NUMBER_OF_RETURNED_ENTITIES;
    }


    private int getNumberOfReturnedEntitiesFromGetRibbon(RibbonResponse response) {
        return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    /**
     * Follows the login-method pattern: 0 when preferences are present, -1 when absent or when the
     * response is null.
     */
    private int getNumberOfReturnedEntitiesFromUserPreference(UserPreferenceResponse response) {
        return response != null && response.getUserPreferences() != null ? DEFAULT_NUMBER_OF_RETURNED_ENTITIES
                : NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }

    private int getNumberOfReturnedEntitiesFromGetDetailDataShift(DetailDataShiftResponse response) {
        return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }
    /**
     * Shared by create, edit and process of custom shifts; the argument is not read.
     */
    private int getNumberOfReturnedEntitiesFromCreateCustomShift(CustomShiftResponse response) {
        return NUMBER_OF_RETURNED_ENTITIES_ON_ERROR;
    }
}
