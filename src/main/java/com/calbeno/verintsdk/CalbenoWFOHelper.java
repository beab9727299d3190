package com.calbeno.verintsdk;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.calbeno.verintsdk.listener.BiddableSchedulesListener;
import com.calbeno.verintsdk.listener.CustomShiftRequestListener;
import com.calbeno.verintsdk.listener.EmployeeTimeOffInfoListener;
import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.listener.IntervalResponseListener;
import com.calbeno.verintsdk.listener.OrganizationSettingsResponseListener;
import com.calbeno.verintsdk.listener.RibbonResponseListener;
import com.calbeno.verintsdk.listener.ShiftBidRequestResponseListener;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.listener.SummaryResponseListener;
import com.calbeno.verintsdk.listener.SwapPostingResponseListener;
import com.calbeno.verintsdk.listener.SwapRequestResponseListener;
import com.calbeno.verintsdk.listener.SwapWithdrawPostingResponseListener;
import com.calbeno.verintsdk.listener.TimeOffRequestListener;
import com.calbeno.verintsdk.listener.TimeOffRequestsListener;
import com.calbeno.verintsdk.listener.UserPreferencesResponseListener;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.GetBiddableSchedulesRequest;
import com.calbeno.verintsdk.model.request.GetCustomShiftByIdRequest;
import com.calbeno.verintsdk.model.request.GetDetailDataShiftRequest;
import com.calbeno.verintsdk.model.request.GetEmployeeRequest;
import com.calbeno.verintsdk.model.request.GetEmployeeTimeOffInfoRequest;
import com.calbeno.verintsdk.model.request.GetIntervalRequest;
import com.calbeno.verintsdk.model.request.GetOrganizationRequestsV2Request;
import com.calbeno.verintsdk.model.request.GetOrganizationSettingsRequest;
import com.calbeno.verintsdk.model.request.GetOrganizationsRequest;
import com.calbeno.verintsdk.model.request.GetRequestsSubordinatesRequest;
import com.calbeno.verintsdk.model.request.GetRibbonRequest;
import com.calbeno.verintsdk.model.request.GetScheduleEventsRequest;
import com.calbeno.verintsdk.model.request.GetScheduleEventsWithShiftsRequest;
import com.calbeno.verintsdk.model.request.GetSkillAssignmentsRequest;
import com.calbeno.verintsdk.model.request.GetSubordinatesRequest;
import com.calbeno.verintsdk.model.request.GetSummaryRequest;
import com.calbeno.verintsdk.model.request.GetSwapRequestByIdRequest;
import com.calbeno.verintsdk.model.request.GetSwappableEmployeesRequest;
import com.calbeno.verintsdk.model.request.GetTimeOffByIdRequest;
import com.calbeno.verintsdk.model.request.GetTimeOffByTimeRequest;
import com.calbeno.verintsdk.model.request.GetUserPreferencesRequest;
import com.calbeno.verintsdk.model.request.auction.GetMyAuctionsRequest;
import com.calbeno.verintsdk.model.request.customshift.BaseCustomShiftRequest;
import com.calbeno.verintsdk.model.request.customshift.CreateCustomShiftRequest;
import com.calbeno.verintsdk.model.request.customshift.EditCustomShiftRequest;
import com.calbeno.verintsdk.model.request.customshift.ProcessCustomShiftRequest;
import com.calbeno.verintsdk.model.request.message.GetMessageRequest;
import com.calbeno.verintsdk.model.request.message.GetMessagesRequest;
import com.calbeno.verintsdk.model.request.message.UpdateMessageStatusRequest;
import com.calbeno.verintsdk.model.request.performance.GetScorecardDatesRequest;
import com.calbeno.verintsdk.model.request.performance.GetScorecardRequest;
import com.calbeno.verintsdk.model.request.shiftbid.ActOnShiftBidRequest;
import com.calbeno.verintsdk.model.request.shiftbid.CreateShiftBidRequest;
import com.calbeno.verintsdk.model.request.shiftbid.UpdateShiftBidPreferencesRequest;
import com.calbeno.verintsdk.model.request.shiftbid.UpdateShiftBidRequest;
import com.calbeno.verintsdk.model.request.swap.ActOnShiftSwapRequestRequest;
import com.calbeno.verintsdk.model.request.swap.CreateSwapPostingRequest;
import com.calbeno.verintsdk.model.request.swap.EditShiftSwapRequestRequest;
import com.calbeno.verintsdk.model.request.swap.EditSwapPostingRequest;
import com.calbeno.verintsdk.model.request.swap.GetSwapBoardRequest;
import com.calbeno.verintsdk.model.request.swap.SwapRequest;
import com.calbeno.verintsdk.model.request.swap.WithdrawSwapPostingRequest;
import com.calbeno.verintsdk.model.request.timeoff.ActOnTimeOffRequest;
import com.calbeno.verintsdk.model.request.timeoff.ActOnTimeOffRequestV2;
import com.calbeno.verintsdk.model.request.timeoff.CreateTimeOffRequest;
import com.calbeno.verintsdk.model.request.timeoff.GetMyRequestsRequest;
import com.calbeno.verintsdk.model.request.timeoff.UpdateTimeOffRequest;
import com.calbeno.verintsdk.model.response.auction.MyAuctionsResponse;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftResponse;
import com.calbeno.verintsdk.model.response.error.UnsupportedApiError;
import com.calbeno.verintsdk.model.response.message.MessageResponse;
import com.calbeno.verintsdk.model.response.message.MessageStatus;
import com.calbeno.verintsdk.model.response.message.MessagesResponse;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.calbeno.verintsdk.model.response.performance.ScorecardDatesResponse;
import com.calbeno.verintsdk.model.response.performance.ScorecardLoadingDirection;
import com.calbeno.verintsdk.model.response.performance.ScorecardResponse;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.model.response.request.MyRequestsResponse;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SkillAssignmentsResponse;
import com.calbeno.verintsdk.model.response.request.SwapBoardResponse;
import com.calbeno.verintsdk.model.response.request.SwapBoardViewType;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEventsResponse;
import com.calbeno.verintsdk.model.response.shift.ScheduleEventsResponseListenerWrapper;
import com.calbeno.verintsdk.model.response.shift.ShiftsResponse;
import com.calbeno.verintsdk.model.response.subordinate.EmployeeResponse;
import com.calbeno.verintsdk.model.response.subordinate.OrganizationsResponse;
import com.calbeno.verintsdk.model.response.subordinate.SubordinateResponse;
import com.calbeno.verintsdk.model.response.swap.SwappableEmployeesResponse;
import com.calbeno.verintsdk.util.WFOHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The main helper class of the SDK, for WFO interaction.
 *
 */
public final class CalbenoWFOHelper {

    /**
     * Never instantiated, because every member is static.
     */
    private CalbenoWFOHelper() {
    }

    /**
     * Approve or deny a Shift Bid Request
     *
     * @param shiftBidRequestId Shift Bid Request Id
     * @param action            Choice to approve or deny a shift bid request
     * @param comment           Additional information for approver
     * @param listener          Callback listener to be awaken once the query finishes execution
     */
    public static void actOnShiftBid(final int shiftBidRequestId, final BaseAction action, final String comment, final ShiftBidRequestResponseListener listener) {

        // This connectivity gate is repeated in every public entry point. When offline, the
        // listener is told synchronously and nothing is queued. Methods that return boolean report
        // false in that case.
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return;
        }

        WFODataApi.processRequest(new ActOnShiftBidRequest(shiftBidRequestId, action, comment), listener);
    }

    /**
     * Approve or deny a Time Off Request
     *
     * @param requestId      Request Id
     * @param choiceId       Choice Id, may be null
     * @param comment        Comment associated to the request
     * @param baseAction     Action to be taken
     * @param includeChoices Whether the time off choices should be included (older WFO versions only)
     * @param listener       Callback listener to be awaken once the query finishes execution
     */
    private static void actOnTimeOffRequest(final int requestId, final Integer choiceId,
                                            final String comment, final BaseAction baseAction, final boolean includeChoices, final TimeOffRequestListener listener) {

        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return;
        }

        // Servers at WFO_15_2_4 or later get the V2 request. That request is never given
        // includeChoices, so the flag only has an effect on older servers.
        if (WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_4)) {
            ActOnTimeOffRequestV2 request = new ActOnTimeOffRequestV2();
            request.setTimeOffRequestId(requestId);
            request.setTimeOffChoiceId(choiceId);
            request.setComment(comment);
            request.setBaseAction(baseAction);

            WFODataApi.processRequest(request, listener);
        } else {
            ActOnTimeOffRequest request = new ActOnTimeOffRequest();
            request.setTimeOffRequestId(requestId);
            request.setTimeOffChoiceId(choiceId);
            request.setComment(comment);
            request.setBaseAction(baseAction);
            request.setIncludeChoices(includeChoices);

            WFODataApi.processRequest(request, listener);
        }
    }

    /**
     * Create a Custom Shift
     *
     * @param requestDate         Date that must be requested
     * @param requestedShiftId    Shift Id corresponding to the requested shift
     * @param requestedActivityId Activity Id correspond to the requested shift`s activity
     * @param overtime            Indicates if the request correspond to an overtime
     * @param comment             Comment for manager
     * @param extensionBefore     Information about turn on request
     * @param extensionAfter      Request information related to the end of shifts (EOS)
     * @param gapExtension        Information about turn on request
     * @param listener            Callback listener to be awaken once the request finishes execution
     */
    public static void createCustomShift(final Date requestDate,
                                         final Integer requestedShiftId,
                                         final Integer requestedActivityId,
                                         final Boolean overtime, final String comment,
                                         final CustomShiftRequestExtension extensionBefore,
                                         final CustomShiftRequestExtension extensionAfter,
                                         final CustomShiftGapExtension gapExtension,
                                         final CustomShiftRequestListener listener) {

        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return;
        }

        // Create and edit share the same setter sequence on BaseCustomShiftRequest. Only the
        // constructor differs, since edit also takes the existing request id.
        BaseCustomShiftRequest request = new CreateCustomShiftRequest(requestDate);
        request.setShiftId(requestedShiftId);
        request.setActivityId(requestedActivityId);
        request.setOvertime(overtime);
        request.setComment(comment);
        request.setExtensionBefore(extensionBefore);
        request.setExtensionAfter(extensionAfter);
        request.setGapExtension(gapExtension);

        WFODataApi.processRequest(request, listener);
    }

    /**
     * Create Shift Bid Request
     *
     * @param activityId                    Activity Id
     * @param overtime                      Overtime
     * @param commentToManager              Comment to manager
     * @param priority                      Priority
     * @param includedAuctionDetailsDateIds includedAuctionDetailsDateIds
     * @param maxConsecutiveDays            maxConsecutiveDays
     * @param excludedAuctionScheduleId     excludedAuctionScheduleId
     * @param listener                      Callback listener to be awaken once the request finishes execution
     */
    public static void createShiftBid(final int activityId, final boolean overtime, final String commentToManager,
                                      final int priority, final List<Integer> includedAuctionDetailsDateIds,
                                      final int maxConsecutiveDays, final String excludedAuctionScheduleId,
                                      final ShiftBidRequestResponseListener listener) {

        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return;
        }

        WFODataApi.processRequest(new CreateShiftBidRequest(activityId, overtime, commentToManager,
                priority, includedAuctionDetailsDateIds, maxConsecutiveDays, excludedAuctionScheduleId), listener);
    }

    /**
     * Create Swap Posting
     *
     * @param matchExactLength An indicator of whether the pickup shift must exactly match the swap shift length. For example, an 8-hour swap shift can be picked up only by an 8-hour pickup shift.
     * @param note Note.
     * @param scheduleStart The start date and time for which the posting was created. It is used in searches for the posting.
     * @param scheduleEnd   The end date and time for which the posting was created. It is used in searches for the posting.
     * @param expiry The date that the posting expires.
     * @param negotiation An indicator of whether negotiation is enabled. If negotiation is enabled, the original submitter of the request can be notified of a request and negotiate it.
     * @param partialPickup An indicator of whether partial pickup is enabled. If partial pickup is enabled, part of the requested shift can be picked up by a counterparty user.
     * @param shiftType The type of shift.
     * @param swapType Swap type.
     * @param listener Callback listener to be awaken once the request finishes execution
     */
    public static boolean createSwapPosting(final boolean matchExactLength, final String note, final Date scheduleStart,
                                            final Date scheduleEnd, final Date expiry, final boolean negotiation,
                                            final boolean partialPickup, final ShiftType shiftType, final SwapType swapType,
                                            final SwapPostingResponseListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        // The settings lookup is asynchronous, so the posting is sent from inside the callback and
        // not before this method returns. The public request is always sent, whether the lookup
        // succeeds or fails; only the allowExactShiftTimes value differs.
        OrganizationSettingsManager.getInstance().getOrganizationSettings(new OrganizationSettingsManager.OrganizationSettingsManagerObserver() {
            @Override
            public void onOrganizationSettingsLoaded(final OrgSettings orgSettings) {
                // A missing settings object, or one without a shift swap section, is treated the
                // same as the setting being off.
                boolean allowExactShiftTimes = (orgSettings != null && orgSettings.getShiftSwap() != null) ?
                        orgSettings.getShiftSwap().isAllowExactShiftTimes() : false;
                createSwapPosting(matchExactLength, note, scheduleStart, scheduleEnd, expiry, negotiation, partialPickup, shiftType, swapType, allowExactShiftTimes, listener);
            }

            @Override
            public void onOrganizationSettingsLoadFailed(VolleyError error) {
                // If the settings fail to load, the posting still goes out with
                // allowExactShiftTimes false instead of the error reaching the listener.
                createSwapPosting(matchExactLength, note, scheduleStart, scheduleEnd, expiry, negotiation, partialPickup, shiftType, swapType, false, listener);
            }
        });
        // True here only means the settings lookup was started. It does not mean the posting was
        // sent, because that happens later in the callback.
        return true;
    }

    /**
     * Create Swap Request
     * @param postingId The posting ID. If the posting is not specified, then a new posting will be created for the request.
     *                  A posting ID should be specified only if the pickup shift ID is specified. Otherwise, an error will be returned. Type: Other
     * @param shiftType Shift type. This parameter is ignored if a posting ID is specified.
     * @param employeeId The employee for which the request is created. If the employee is not specified, then the logged-in employee will be used.
     *                   Employees can be selected only for proxy swap requests. Type: String
     * @param swapType Swap type.
     * @param partialSwap An indicator of whether partial swap is enabled. If partial swap is enabled, the requested shift can be swapped partially.
     * @param swapStart The start date and time of the requested shift. If a posting ID is specified, then the parameter is ignored.
     * @param swapEnd The end date and time of the requested shift. If a posting ID is specified, then the parameter is ignored.
     * @param partialPickup An indicator of whether partial pickup is enabled For more details on partial pick up see the description of swapSearch. (optional, default to false)
     * @param pickupStart The start date and time of the pickup shift. If a posting ID is specified, then this date-time range is used as the expected pickup time window, where the request can be picked up by a counter party employee's shift.
     * @param pickupEnd The end date and time of the pickup shift. If a posting ID is specified, then this date-time range is used as the expected pickup time window, where the request can be picked up by a counter party employee's shift.
     * @param expiry The date that the posting expires in UTC time zone.
     * @param negotiation An indicator of whether negotiation is enabled. If negotiation is enabled, the original submitter of the request can be notified of a pickup shift and negotiate a swap on it.
     * @param note Note.
     * @param submitToManager An indicator of whether the request should be submitted for manager approval.
     * @param listener Callback listener to be awaken once the request finishes execution
     */
    public static boolean createSwapRequest(final Integer postingId, final ShiftType shiftType,
                                            final Integer employeeId, final SwapType swapType,
                                            final Boolean partialSwap, final Date swapStart,
                                            final Date swapEnd, final boolean partialPickup,
                                            final Date pickupStart, final Date pickupEnd,
                                            final Date expiry, final boolean negotiation,
                                            final String note, final boolean submitToManager,
                                            final SwapRequestResponseListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        // This follows the same pattern as createSwapPosting. The swap request is built only after
        // the organization settings lookup reports back, and it is sent on both the loaded and
        // failed paths.
        OrganizationSettingsManager.getInstance().getOrganizationSettings(new OrganizationSettingsManager.OrganizationSettingsManagerObserver() {
            @Override
            public void onOrganizationSettingsLoaded(final OrgSettings orgSettings) {
                // A null settings object or a null shift swap section gives false, the same as the
                // failure path below.
                boolean allowExactShiftTimes = (orgSettings != null && orgSettings.getShiftSwap() != null) ?
                        orgSettings.getShiftSwap().isAllowExactShiftTimes() : false;
                createSwapRequest(postingId, shiftType, employeeId, swapType, partialSwap, swapStart, swapEnd, partialPickup, pickupStart, pickupEnd, expiry, negotiation, note, submitToManager, allowExactShiftTimes, listener);
            }

            @Override
            public void onOrganizationSettingsLoadFailed(VolleyError error) {
                createSwapRequest(postingId, shiftType, employeeId, swapType, partialSwap, swapStart, swapEnd, partialPickup, pickupStart, pickupEnd, expiry, negotiation, note, submitToManager, false, listener);
            }
        });
        // Returned before the request exists. A false return is reserved for the offline case,
        // where the listener has already been notified.
        return true;
    }

    /**
     * Create a Time Off Request
     *
     * @param employeeId      Employee Id for whom the request applies
     * @param debitType       Time off debit type
     * @param requestStart    Start date and time of request
     * @param requestEnd      Start date and time of request
     * @param commentToManger A note from the employee requesting time off explaining the reason for time off request
     * @param submitToManager Indicates whether the request should be sent to the manager for approval
     * @param expiry          Provide timeoff request expiry date
     * @param listener        Callback listener to be awaken once the request finishes execution
     */
    public static void createTimeOffRequest(final int employeeId, final TimeOffDebitType debitType,
                                            final Date requestStart, final Date requestEnd, final String commentToManger,
                                            final boolean submitToManager, final Date expiry, final TimeOffRequestListener listener) {

        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return;
        }

        WFODataApi.processRequest(new CreateTimeOffRequest(employeeId, debitType, requestStart,
                requestEnd, commentToManger, submitToManager, expiry), listener);
    }

    /**
     * Edit a Custom Shift Request
     *
     * @param requestId           Request Id
     * @param requestDate         Date that must be requested
     * @param requestedShiftId    Shift Id corresponding to the requested shift
     * @param requestedActivityId Activity Id correspond to the requested shift`s activity
     * @param overtime            Indicates if the request correspond to an overtime
     * @param comment             Comment for manager
     * @param extensionBefore     Information about turn on request
     * @param extensionAfter      Request information related to the end of shifts (EOS)
     * @param gapExtension        Information about turn on request
     * @param listener            Callback listener to be awaken once the request finishes execution
     */
    public static void editCustomShift(final int requestId, final Date requestDate,
                                       final Integer requestedShiftId,
                                       final Integer requestedActivityId,
                                       final Boolean overtime, final String comment,
                                       final CustomShiftRequestExtension extensionBefore,
                                       final CustomShiftRequestExtension extensionAfter,
                                       final CustomShiftGapExtension gapExtension,
                                       final CustomShiftRequestListener listener) {

        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return;
        }

        // Keep these setters in step with createCustomShift so that both requests carry the same
        // fields.
        BaseCustomShiftRequest request = new EditCustomShiftRequest(requestId, requestDate);
        request.setShiftId(requestedShiftId);
        request.setActivityId(requestedActivityId);
        request.setOvertime(overtime);
        request.setComment(comment);
        request.setExtensionBefore(extensionBefore);
        request.setExtensionAfter(extensionAfter);
        request.setGapExtension(gapExtension);

        WFODataApi.processRequest(request, listener);
    }

    /**
     * Edit Swap Posting
     * @param postingId The ID of the posting.
     * @param matchExactLength An indicator of whether the pickup shift must exactly match the swap shift length. For example, an 8-hour swap shift can be picked up only by an 8-hour pickup shift.
     * @param note The note.
     * @param expiry The date that the posting expires.
     * @param negotiation An indicator of whether negotiation is enabled. If negotiation is enabled, the original submitter of the request can be notified of a request and negotiate it.
     * @param listener Callback listener to be awaken once the request finishes execution
     */
    public static boolean editSwapPosting(final int postingId, final boolean matchExactLength, final String note,
                                          final Date expiry, final boolean negotiation,
                                          final SwapPostingResponseListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        // Only the editable fields are sent here. Schedule times, shift type and swap type are
        // fixed once the posting exists.
        WFODataApi.processRequest(new EditSwapPostingRequest(postingId, matchExactLength, note, expiry, negotiation), listener);
        return true;
    }

    /**
     * Edit Swap Request
     *
     * @param requestId The requestId value returned get Swap Requests.
     * @param pickupStart The start date and time of the pickup shift. If a posting ID is specified, then this date-time range is used as the expected pickup time window, where the request can be picked up by a counter party employee's shift.
     *                    At least one of the following must be specified: submitToManager, swapStart, swapEnd, note, pickupStart, or pickupEnd. Type: DateTime
     * @param partialPickup An indicator of whether partial pickup is enabled. If partial pickup is enabled, part of the requested shift can be picked up by a counterparty user.
     *                      At least one of the following must be specified: submitToManager, swapStart, swapEnd, note, pickupStart, or pickupEnd. Type: Other
     * @param note Note.
     * @param submitToManager Indicates whether or not the request should be submitted to the manager. Type: Other
     * @param comment Comment sent with the request.
     * @param listener Callback listener to be awaken once the request finishes execution
     */
    public static boolean editSwapRequest(final int requestId, final Date pickupStart, final boolean partialPickup,
                                          final String note, final boolean submitToManager, final String comment,
                                          final SwapRequestResponseListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        // Only pickupStart is sent, because this method has no pickupEnd or swap range parameters.
        WFODataApi.processRequest(new EditShiftSwapRequestRequest(requestId, pickupStart, partialPickup,
                note, submitToManager, comment), listener);
        return true;
    }

    /**
     * Get the list of Schedules open for bidding
     *
     * @param employeeId Employee Id for whom the method applies
     * @param listener     Callback listener to be awaken once the query finishes execution
     */
    public static void getBiddableSchedules(final String employeeId, final BiddableSchedulesListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return;
        }

        // The String id is parsed with Integer.valueOf. A null or non-numeric id throws
        // NumberFormatException after the connectivity check, and the listener is not called.
        WFODataApi.processRequest(new GetBiddableSchedulesRequest(Integer.valueOf(employeeId)), listener);
    }

    /**
     * Get a Custom Shift
     *
     * @param requestId           Request Id
     * @param listener            Callback listener to be awaken once the request finishes execution
     */
    public static void getCustomShiftById(final int requestId, final CustomShiftRequestListener listener) {

        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return;
        }

        WFODataApi.processRequest(new GetCustomShiftByIdRequest(requestId), listener);
    }

    /**
     * Get details of a shift
     * @param shiftDate     Date that the shift correspond to (without time component)
     * @param listener      Callback listener to be awaken once the request finishes execution
     */
    public static boolean getDetailDataShift(final Date shiftDate,
                                             final SimpleGenericResponseListener<DetailDataShiftResponse> listener) {
        // The offline case is handled here, so the delegated overload's own check only matters if
        // connectivity changes between the two calls.
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        // endDate is null, so the request covers only shiftDate.
        return getDetailDataShift(shiftDate, null, listener);
    }

    /**
     * Get an employee, if the server supports it
     * @param employeeId    Employee Id for whom the method applies
     * @param listener      Callback listener to be awaken once the request finishes execution
     */
    public static <T extends GenericResponseListener<EmployeeResponse>> boolean getEmployee(final int employeeId, final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }
        // The API-support result arrives asynchronously. Only a supported result sends the
        // request, and the api argument is not inspected. When the server reports the call
        // unsupported, the listener receives UnsupportedApiError.
        CalbenoAPISupportHelper.getInstance().isGetEmployeeSupported(new CalbenoAPISupportHelper.OnApiSupportTestResultListener() {
            @Override
            public void onApiSupportTestResult(CalbenoAPISupportHelper.ApiType api, boolean supported) {
                if (supported) {
                    WFODataApi.processRequest(new GetEmployeeRequest(employeeId), listener);
                } else {
                    notifyListenerNotSupportedApiError(listener);
                }
            }
        });

        // True is returned as soon as the support check is started, whatever its later outcome.
        return true;
    }

    /**
     * Get time off available and used
     *
     * @param listener Callback listener to be awaken once the query finishes execution
     */
    public static void getEmployeeTimeOffInfo(final EmployeeTimeOffInfoListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return;
        }

        // The time off info is always for the logged-in user, with the int id boxed for the
        // request.
        int employeeId = CalbenoLoginHelper.getUserId();

        WFODataApi.processRequest(new GetEmployeeTimeOffInfoRequest(Integer.valueOf(employeeId)), listener);
    }

    /**
     * replaceFragments defaults to false.
     */
    public static void getInterval(Date intervalStart, Date intervalEnd, IntervalResponseListener listener) {
        getInterval(intervalStart, intervalEnd, false, listener);
    }

    /**
     * Get the details of a message
     * @param messageId    Message Id for which we want to get the details
     * @param listener      Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<MessageResponse>> void getMessage(final int messageId, final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return;
        }

        // Results for any API type other than NOTIFICATIONS_API are ignored, so only that answer
        // decides between sending the request and reporting UnsupportedApiError.
        CalbenoAPISupportHelper.getInstance().isNotificationsApiSupported(new CalbenoAPISupportHelper.OnApiSupportTestResultListener() {
            @Override
            public void onApiSupportTestResult(final CalbenoAPISupportHelper.ApiType api, final boolean supported) {
                if (CalbenoAPISupportHelper.ApiType.NOTIFICATIONS_API == api) {
                    if (supported) {
                        WFODataApi.processRequest(new GetMessageRequest(messageId), listener);
                    } else {
                        notifyListenerNotSupportedApiError(listener);
                    }
                }
            }
        });
    }

    /**
     * Get the list of notifications (messages) for an employee
     * @param employeeId    Employee Id for whom the method applies
     * @param listener      Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<MessagesResponse>> boolean getMessages(final int employeeId, final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        // This uses the same notifications support gate as getMessage. An unsupported server
        // yields UnsupportedApiError, not a silent drop.
        CalbenoAPISupportHelper.getInstance().isNotificationsApiSupported(new CalbenoAPISupportHelper.OnApiSupportTestResultListener() {
            @Override
            public void onApiSupportTestResult(final CalbenoAPISupportHelper.ApiType api, final boolean supported) {
                if (CalbenoAPISupportHelper.ApiType.NOTIFICATIONS_API == api) {
                    if (supported) {
                        WFODataApi.processRequest(new GetMessagesRequest(employeeId), listener);
                    } else {
                        notifyListenerNotSupportedApiError(listener);
                    }
                }
            }
        });

        // This is true even if the support check later reports the API unsupported. In that case
        // the failure arrives through the listener.
        return true;
    }

    /**
     * Get a list with all the employee's Shift Bid Requests
     *
     * @param listener Callback listener to be awaken once the request finishes execution
     */
    public static <T extends GenericResponseListener<MyAuctionsResponse>> boolean getMyAuctions(final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return false;
        }

        WFODataApi.processRequest(new GetMyAuctionsRequest(), listener);

        return true;
    }

    /**
     * Query the employee`s requests. This includes mine requests and requests for the staff.
     *
     * @param listener Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<MyRequestsResponse>> boolean getMyRequests(final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        WFODataApi.processRequest(new GetMyRequestsRequest(), listener);

        return true;
    }

    /**
     * Get Requests for the organization
     *
     * @param startDate 		Start date of the requested date range.
     * @param endDate   		End date of the requested date range.
     * @param page				Page number of the results to be returned.
     * @param pageSize			Number of results to be returned per page.
     * @param scrollToRequestId	ID of the employee to view.
     * @param listener 			Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<MyRequestsResponse>> boolean getOrganizationRequestsV2(final Date startDate, final Date endDate, final int page, final int pageSize, final String scrollToRequestId, final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        WFODataApi.processRequest(new GetOrganizationRequestsV2Request(startDate, endDate, page, pageSize, scrollToRequestId), listener);

        return true;
    }

    /**
     * Get Requests for the organization
     *
     * @param requestIds 		IDs of the requests to return.
     * @param listener 			Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<MyRequestsResponse>> boolean getOrganizationRequestsV2ByIds(final List<Integer> requestIds, final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        WFODataApi.processRequest(new GetOrganizationRequestsV2Request(requestIds), listener);

        return true;
    }

    /**
     * Fetches Organization Settings
     * @param listener Callback listener to be awaken once the request finishes execution
     */
    public static void getOrganizationSettings(final OrganizationSettingsResponseListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return;
        }

        WFODataApi.processRequest(new GetOrganizationSettingsRequest(), listener);
    }

    /**
     * Get the list with all the organization objects that the employee can access
     *
     * @param listener Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<OrganizationsResponse>> boolean getOrganizations(final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return false;
        }

        WFODataApi.processRequest(new GetOrganizationsRequest(), listener);

        return true;
    }

    /**
     * Query the direct reportee`s requests.
     * @param listener Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<MyRequestsResponse>> boolean getRequestsSubordinates(final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        WFODataApi.processRequest(new GetRequestsSubordinatesRequest(), listener);

        return true;
    }

    /**
     * Get the Ribbon view data
     * @param startTime				Start time
     * @param endTime				End time
     * @param ribbonResponseListener	Callback listener to be awaken once the request finishes execution
     */
    public static boolean getRibbon(Date startTime, Date endTime, RibbonResponseListener ribbonResponseListener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(ribbonResponseListener);
            return false;
        }

        WFODataApi.processRequest(new GetRibbonRequest(startTime, endTime), ribbonResponseListener);
        return true;
    }

    /**
     * Get the list with the employee schedule and activities
     *
     * @param rangeStart   The start date of the range"
     * @param rangeEnd     The end date of the range
     * @param listener        Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<ScheduleEventsResponse>> boolean getScheduleEvents(Date rangeStart,
                                                                                                        Date rangeEnd, final T listener) {
        // The organization id is null, so the query is scoped to the logged-in employee.
        return getScheduleEvents(null, CalbenoLoginHelper.getUserId(), rangeStart, rangeEnd, listener);
    }

    /**
     * Get the list with the employee schedule and activities
     *
     * @param organizationId The Id of the organization
     * @param rangeStart   The start date of the range"
     * @param rangeEnd     The end date of the range
     * @param resultCallBack        Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<ScheduleEventsResponse>> boolean getScheduleEventsByOrganizationId(final int organizationId,
            final Date rangeStart, final Date rangeEnd,
            final T resultCallBack) {
        // The employee id is null, so the query is scoped to the organization alone.
        return getScheduleEvents(organizationId, null, rangeStart, rangeEnd, resultCallBack);
    }

    /**
     * Get the list with the employee schedule and activities
     *
     * @param employeeId The employee Id for which the search should be done
     * @param rangeStart   The start date of the range"
     * @param rangeEnd     The end date of the range
     * @param resultCallBack        Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<ScheduleEventsResponse>> boolean getScheduleEvents(int employeeId,
            Date rangeStart, Date rangeEnd, final T resultCallBack) {
        // An explicit employee with no organization. The int is boxed for the private overload.
        return getScheduleEvents(null, employeeId, rangeStart, rangeEnd, resultCallBack);
    }

    /**
     * Get Performance Scorecard
     *
     * @param periodicity Periodicity of the requested scorecard
     * @param effectiveDate effective date is an employee's local date-time
     * @param listener				Callback listener to be awaken once the request finishes execution
     */
    public static <T extends SimpleGenericResponseListener<ScorecardResponse>> boolean getScorecard(final PerformancePeriodicity periodicity, final Date effectiveDate, T listener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        // By default direct-only data, KPIs and metrics are all requested. The delegated overload
        // checks connectivity again, but an offline state has already returned here.
        return getScorecard(periodicity, effectiveDate, true, true, true, listener);
    }

    /**
     * Get Performance Scorecard
     *
     * @param periodicity Periodicity of the requested scorecard
     * @param effectiveDate effective date is an employee's local date-time
     * @param includeDirectOnly	Indicates if only direct data should be included
     * @param listener				Callback listener to be awaken once the request finishes execution
     */
    public static <T extends SimpleGenericResponseListener<ScorecardResponse>> boolean getScorecard(final PerformancePeriodicity periodicity, final Date effectiveDate, boolean includeDirectOnly, T listener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        // The scorecard request takes the employee id as a String, while the scorecard dates
        // request below takes an Integer.
        String employeeId = String.valueOf(CalbenoLoginHelper.getUserId());

        // KPIs and metrics are always requested in this overload. Only includeDirectOnly is
        // caller-controlled.
        WFODataApi.processRequest(new GetScorecardRequest(employeeId, periodicity, effectiveDate, includeDirectOnly, true, true), listener);
        return true;
    }

    /**
     * Get Performance Scorecard
     *
     * @param periodicity Periodicity of the requested scorecard
     * @param effectiveDate effective date is an employee's local date-time
     * @param includeDirectOnly	Indicates if only direct data should be included
     * @param includeKPIs	Indicates if KPIs should be included
     * @param includeMetrics	Indicates if metrics should be included
     * @param listener				Callback listener to be awaken once the request finishes execution
     */
    public static <T extends SimpleGenericResponseListener<ScorecardResponse>> boolean getScorecard(final PerformancePeriodicity periodicity, final Date effectiveDate, boolean includeDirectOnly, boolean includeKPIs, boolean includeMetrics, T listener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        String employeeId = String.valueOf(CalbenoLoginHelper.getUserId());

        WFODataApi.processRequest(new GetScorecardRequest(employeeId, periodicity, effectiveDate, includeDirectOnly, includeKPIs, includeMetrics), listener);
        return true;
    }

    /**
     * Get Dates for Performance Scorecard
     *
     * @param periodicity Periodicity of the requested scorecard dates
     * @param effectiveDate effective date is an employee's local date-time
     * @param loadingDirection Direction to load from
     * @param listener				Callback listener to be awaken once the request finishes execution
     */
    public static <T extends SimpleGenericResponseListener<ScorecardDatesResponse>> boolean getScorecardDates(final PerformancePeriodicity periodicity, final Date effectiveDate, final ScorecardLoadingDirection loadingDirection, T listener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        // includeDirectOnly defaults to true.
        return getScorecardDates(periodicity, effectiveDate, loadingDirection, true, listener);
    }

    /**
     * Get Dates for Performance Scorecard
     *
     * @param periodicity Periodicity of the requested scorecard dates
     * @param effectiveDate effective date is an employee's local date-time
     * @param loadingDirection Direction to load from
     * @param includeDirectOnly	Indicates if only direct data should be included
     * @param listener				Callback listener to be awaken once the request finishes execution
     */
    public static <T extends SimpleGenericResponseListener<ScorecardDatesResponse>> boolean getScorecardDates(final PerformancePeriodicity periodicity, final Date effectiveDate, final ScorecardLoadingDirection loadingDirection, final boolean includeDirectOnly, T listener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        // This is always scoped to the logged-in user. There is no overload for another employee.
        int employeeId = CalbenoLoginHelper.getUserId();

        WFODataApi.processRequest(new GetScorecardDatesRequest(Integer.valueOf(employeeId), periodicity, effectiveDate, loadingDirection, includeDirectOnly), listener);
        return true;
    }

    /**
     * Get the list with the employee's shifts
     * @param rangeStart   	The start date of the range"
     * @param rangeEnd     	The end date of the range
     * @param resultCallBack Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<ShiftsResponse>> boolean getShifts(Date rangeStart,
                                                                                        Date rangeEnd, final T resultCallBack) {
        // The organization id is null, and the employee is the logged-in user.
        return getShifts(null, CalbenoLoginHelper.getUserId(), rangeStart, rangeEnd, resultCallBack);
    }

    /**
     * Get the list with the employee's shifts
     * @param organizationId 	The Id of the organization
     * @param rangeStart   		The start date of the range"
     * @param rangeEnd     		The end date of the range
     * @param resultCallBack    Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<ShiftsResponse>> boolean getShiftsByOrganizationId(final int organizationId,
            final Date rangeStart, final Date rangeEnd,
            final T resultCallBack) {
        // Only the organization is given, and the employee id is passed as null.
        return getShifts(organizationId, null, rangeStart, rangeEnd, resultCallBack);
    }

    /**
     * Get the list with the employee's shifts
     * @param employeeId	Employee Id for whom the method applies
     * @param rangeStart   	The start date of the range"
     * @param rangeEnd     	The end date of the range
     * @param resultCallBack Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<ShiftsResponse>> boolean getShifts(int employeeId, Date rangeStart,
            Date rangeEnd, final T resultCallBack) {
        // An explicit employee, with a null organization.
        return getShifts(null, employeeId, rangeStart, rangeEnd, resultCallBack);
    }

    /**
     * Get Skill assignments
     * @param skillIds   Skill Ids
     * @param startDates Query start date for each skill
     * @param endDates   Query end date for each skill
     * @param listener	Callback listener to be awaken once the request finishes execution
     */
    public static <T extends GenericResponseListener<SkillAssignmentsResponse>> boolean getSkillAssignments(final List<Integer> skillIds, final List<Date> startDates, final List<Date> endDates, T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        WFODataApi.processRequest(new GetSkillAssignmentsRequest(skillIds, startDates, endDates), listener);
        return true;
    }

    /**
     * Get Skill assignments
     * @param startDate Query start date
     * @param endDate   Query end date
     * @param listener	Callback listener to be awaken once the request finishes execution
     */
    public static <T extends GenericResponseListener<SkillAssignmentsResponse>> boolean getSkillAssignments(final List<Integer> skillIds, final Date startDate, final Date endDate, T listener) {
        // The null check happens before the connectivity check, so null arguments throw
        // IllegalArgumentException even when offline, and the listener is not notified.
        if ((skillIds == null) || (startDate == null) || (endDate == null)) {
            throw new IllegalArgumentException("One or more arguments is null");
        }
        // The server takes one start and one end date per skill, so the same pair is repeated to
        // build lists parallel to skillIds. For example, skillIds [4, 7] gives startDates [s, s]
        // and endDates [e, e]. An empty skillIds gives empty lists, and the request is still sent.
        // A duplicated skill id gets a duplicated date pair.
        List<Date> startDates = new ArrayList<>();
        List<Date> endDates = new ArrayList<>();

        for (Integer skillId : skillIds) {
            startDates.add(startDate);
            endDates.add(endDate);
        }
        return getSkillAssignments(skillIds, startDates, endDates, listener);
    }

    /**
     * A single date is used as both the start and the end of the query for every skill.
     */
    public static <T extends GenericResponseListener<SkillAssignmentsResponse>> boolean getSkillAssignments(final List<Integer> skillIds, final Date date, T listener) {
        // A null date or skill list reaches the argument check in the three-argument overload and
        // throws there.
        return getSkillAssignments(skillIds, date, date, listener);
    }

    /**
     * Get the list of subordinates
     *
     * @param startDate                Start time
     * @param endDate                  End time
     * @param maxSummaryItems          Number of items to include in the summary
     * @param pageSize                 Page size
     * @param pageNumber               Page number
     * @param orderByPropertyGroupId   Property id by which to be used for ordering, if the "IncludeSummaries" is set to true, provide the property id by which to be used for summary, -1 means order by ID
     * @param listener                  Callback listener to be awaken once the request finishes execution
     */
    public static <T extends GenericResponseListener> boolean getSubordinates(final Date startDate,
            final Date endDate, final int maxSummaryItems,
            final int pageSize, final int pageNumber,
            final Integer orderByPropertyGroupId, final T listener) {
        // includeSummary defaults to true. The raw listener type is forwarded unchecked to the
        // typed overload.
        return getSubordinates(startDate, endDate, maxSummaryItems, pageSize, pageNumber, orderByPropertyGroupId, true, listener);
    }

    /**
     * Get the list of subordinates
     *
     * @param startDate                Start time
     * @param endDate                  End time
     * @param maxSummaryItems          Number of items to include in the summary
     * @param pageSize                 Page size
     * @param pageNumber               Page number
     * @param groupId                  Property id by which to be used for ordering, if the "IncludeSummaries" is set to true, provide the property id by which to be used for summary, -1 means order by ID
     * @param includeSummary           TRUE if summary should be included
     * @param resultCallBack                  Callback listener to be awaken once the request finishes execution
     */
    public static <T extends GenericResponseListener<SubordinateResponse>> boolean getSubordinates(final Date startDate,
            final Date endDate, final int maxSummaryItems,
            final int pageSize, final int pageNumber,
            final Integer groupId, final boolean includeSummary, final T resultCallBack) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(resultCallBack);

            return false;
        }

        // The request is built with setters. groupId may be null, and all other fields are always
        // set.
        GetSubordinatesRequest request = new GetSubordinatesRequest();
        request.setStartTime(startDate);
        request.setEndTime(endDate);
        request.setMaxSummaryItems(maxSummaryItems);
        request.setPageSize(pageSize);
        request.setPageNumber(pageNumber);
        request.setIncludeSummaries(includeSummary);
        request.setGroupId(groupId);

        WFODataApi.processRequest(request, resultCallBack);

        return true;
    }

    /**
     * Get summary view data
     * @param summaryResponseListener Callback listener to be awaken once the request finishes execution
     */
    public static void getSummary(final SummaryResponseListener summaryResponseListener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(summaryResponseListener);
            return;
        }

        // This method returns void, so callers learn about the offline case only through the
        // listener.
        WFODataApi.processRequest(new GetSummaryRequest(), summaryResponseListener);
    }

    /**
     * Query swap postings
     * @param shiftType	The shift type searched or posted (Created) where the employee has access to the organization.
     * @param includeAllSkills Set if the query should consider all the user's skill set.
     * @param listener    Callback listener to be awaken once the request finishes execution
     */
    public static <T  extends GenericResponseListener<SwapBoardResponse>> boolean getSwapBoard(final SwapBoardViewType shiftType, final boolean includeAllSkills, T listener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        WFODataApi.processRequest(new GetSwapBoardRequest(shiftType, includeAllSkills), listener);
        return true;
    }

    /**
     * Get a swap request
     * @param swapReqeustId Swap request Id
     * @param swapRequestListener    Callback listener to be awaken once the request finishes execution
     */
    public static void getSwapRequestById(final int swapReqeustId, final SwapRequestResponseListener swapRequestListener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(swapRequestListener);
            return;
        }

        WFODataApi.processRequest(new GetSwapRequestByIdRequest(swapReqeustId), swapRequestListener);
    }

    /**
     * Get the list of employees that the logged in user can swap shifts with
     * @param getSwappableEmployeesResponseListener  Callback listener to be awaken once the request finishes execution
     */
    public static <T extends SimpleGenericResponseListener<SwappableEmployeesResponse>> boolean getSwappableEmployees(T getSwappableEmployeesResponseListener) {
        // filterBySchedule is false and both dates are null, so no date filter is sent.
        return getSwappableEmployees(false, null, null, getSwappableEmployeesResponseListener);
    }

    /**
     * Get the list of employees that the logged in user can swap shifts with
     * @param filterBySchedule Set if the query should filter employees based on scheduling rules of possible assignments.
     * @param getSwappableEmployeesResponseListener  Callback listener to be awaken once the request finishes execution
     */
    public static <T extends SimpleGenericResponseListener<SwappableEmployeesResponse>> boolean getSwappableEmployees(boolean filterBySchedule, T getSwappableEmployeesResponseListener) {
        // Both dates are null, so only the schedule filter applies.
        return getSwappableEmployees(filterBySchedule, null, null, getSwappableEmployeesResponseListener);
    }

    /**
     * Get the list of employees that the logged in user can swap shifts with
     * @param filterBySchedule Set if the query should filter employees based on scheduling rules of possible assignments.
     * @param startDate The start date and time of the swapped shift.
     *                  If a posting ID was not specified for a request and the startDate was not specified, then the System will return an error.
     *                  Type: DateTime
     * @param getSwappableEmployeesResponseListener Callback listener to be awaken once the request finishes execution
     */
    public static <T extends SimpleGenericResponseListener<SwappableEmployeesResponse>> boolean getSwappableEmployees(boolean filterBySchedule, Date startDate, T getSwappableEmployeesResponseListener) {
        // The end date is left null.
        return getSwappableEmployees(filterBySchedule, startDate, null, getSwappableEmployeesResponseListener);
    }

    /**
     * Get the list of employees that the logged in user can swap shifts with
     * @param filterBySchedule Set if the query should filter employees based on scheduling rules of possible assignments.
     * @param startDate The start date and time of the swapped shift.
     *                  Otherwise null.
     *                  Type: DateTime
     * @param endDate   The end date and time of the swapped shift. If a posting ID was not specified for a request and the startDate was specified, then the default value would be the startDate. Type: DateTime
     * @param getSwappableEmployeesResponseListener Callback listener to be awaken once the request finishes execution
     */

    public static <T extends SimpleGenericResponseListener<SwappableEmployeesResponse>> boolean getSwappableEmployees(boolean filterBySchedule, Date startDate, Date endDate, T getSwappableEmployeesResponseListener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(getSwappableEmployeesResponseListener);
            return false;
        }

        WFODataApi.processRequest(new GetSwappableEmployeesRequest(filterBySchedule, startDate, endDate), getSwappableEmployeesResponseListener);
        return true;
    }

    /**
     * Get a Time Off Request details
     *
     * @param requestId Request Id
     * @param listener    Callback listener to be awaken once the query finishes execution
     */
    public static void getTimeOffRequestById(final int requestId, final TimeOffRequestListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return;
        }

        WFODataApi.processRequest(new GetTimeOffByIdRequest(requestId), listener);
    }

    /**
     * Get the list of time off requests to the logged in employee
     * @param rangeStart	Start time
     * @param rangeEnd end time
     * @param listener	 Callback listener to be awaken once the request finishes execution
     */
    public static void getTimeOffRequestsByTime(Date rangeStart, Date rangeEnd,
                                                TimeOffRequestsListener listener) {
        // The time off query is scoped to the logged-in user.
        getTimeOffRequestsByTime(rangeStart, rangeEnd, CalbenoLoginHelper.getUserId(), listener);

    }

    /**
     * Query the employee`s Time off requests
     *
     * @param startTime Start time of the requested time range in UTC time zone
     * @param endTime   End time of the requested time range in UTC time zone
     * @param employeeId    Employee Id for whom the method applies
     * @param listener        Callback listener to be awaken once the query finishes execution
     *
     */
    public static void getTimeOffRequestsByTime(Date startTime, Date endTime, int employeeId,
                                                TimeOffRequestsListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return;
        }

        // The int id is boxed before being handed to the request.
        WFODataApi.processRequest(new GetTimeOffByTimeRequest(Integer.valueOf(employeeId), startTime, endTime), listener);
    }

    /**
     * Get User preferences
     * @param userPreferencesResponseListener Callback listener to be awaken once the request finishes execution
     * @return false if no connection, true if request was sent to server
     */
    public static boolean getUserPreferences(final UserPreferencesResponseListener userPreferencesResponseListener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(userPreferencesResponseListener);
            return false;
        }

        WFODataApi.processRequest(new GetUserPreferencesRequest(), userPreferencesResponseListener);
        return true;
    }

    /**
     * Every offline branch in this class reports through here: a new NoConnectionError is
     * delivered to the listener synchronously, before the calling method returns. The listener is
     * called without a null check, so callers must pass a non-null listener whenever no connection
     * is reported.
     */
    private static void notifyListenerInternetError(GenericResponseListener listener) {
        VolleyError noConnectionError = new NoConnectionError();

        // onErrorReceived is always called before onDoneResponse, and both calls get the same
        // error instance. Listeners that clean up in onDoneResponse can rely on the error having
        // already been delivered.
        listener.onErrorReceived(noConnectionError);
        listener.onDoneResponse(false, true, noConnectionError);
    }

    /**
     * Unlike the offline path, this one tolerates a null listener: the unsupported-API result is
     * dropped silently instead of being delivered.
     */
    private static void notifyListenerNotSupportedApiError(GenericResponseListener listener) {
        if (null != listener) {
            UnsupportedApiError unsupportedApiError = new UnsupportedApiError();

            listener.onErrorReceived(unsupportedApiError);
            listener.onDoneResponse(false, true, unsupportedApiError);
        }
    }

    /**
     * Process a custom shift
     *
     * @param requestId            Request Id
     * @param requestAction        Action
     * @param requestComment       Comment from manager
     * @param customShiftListener    Callback listener to be awaken once the request finishes execution
     */
    public static void processCustomShift(final int requestId, final BaseAction requestAction, final String requestComment, final CustomShiftRequestListener customShiftListener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(customShiftListener);
            return;
        }

        // The action, and the optional comment from the manager, go directly into the request.
        WFODataApi.processRequest(new ProcessCustomShiftRequest(requestId, requestAction, requestComment), customShiftListener);
    }

    /**
     * Process a swap request
     * @param requestId    Swap request Id
     * @param requestAction    Action on the swap request
     * @param requestComment    Optional comment to manager
     * @param swapRequestListener    Callback listener to be awaken once the request finishes execution
     */
    public static boolean processSwapRequest(final int requestId, final BaseAction requestAction, final String requestComment, final SwapRequestResponseListener swapRequestListener) {
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(swapRequestListener);
            return false;
        }

        // The action and comment are sent as given. A null comment is passed through unchanged.
        WFODataApi.processRequest(new ActOnShiftSwapRequestRequest(requestId, requestAction, requestComment), swapRequestListener);
        return true;
    }

    /**
     * SDK API Test that sends a get employee request to the server
     * @param getEmployeeResponseCallback Callback listener to be awaken once the request finishes execution
     * @return TRUE if request was sent successfully, false if connection failure
     */

    protected static <T extends GenericResponseListener<EmployeeResponse>> boolean testGetEmployee(T getEmployeeResponseCallback) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(getEmployeeResponseCallback);
            return false;
        }

        // The probe uses whatever id getUserId returns. Unlike testGetMessagesApi, it does not
        // check for -1 or 0 before sending.
        int employeeId = CalbenoLoginHelper.getUserId();
        WFODataApi.processRequest(new GetEmployeeRequest(employeeId), getEmployeeResponseCallback);

        return true;
    }

    /**
     * SDK API Test that sends a get messages request to the server
     * @param getEmployeeResponseCallback Callback listener to be awaken once the request finishes execution
     * @return TRUE if request was sent successfully, false if connection failure or no valid user id
     */
    protected static <T extends GenericResponseListener<MessagesResponse>> boolean testGetMessagesApi(T getEmployeeResponseCallback) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(getEmployeeResponseCallback);
            return false;
        }

        int employeeId = CalbenoLoginHelper.getUserId();

        // Both -1 and 0 are treated as no logged-in user. The method then returns false without
        // notifying the listener, unlike the offline case.
        if ((-1 == employeeId) || (0 == employeeId)) {
            return false;
        }

        WFODataApi.processRequest(new GetMessagesRequest(employeeId), getEmployeeResponseCallback);

        return true;
    }

    /**
     * SDK API Test that sends a get requests V2 request to the server
     * @param getOrganizationsRequestResponseListener Callback listener to be awaken once the request finishes execution
     * @return TRUE if request was sent successfully, false if connection failure
     */
    protected static <T extends GenericResponseListener<MyRequestsResponse>> boolean testGetOrganizationsRequestsV2(T getOrganizationsRequestResponseListener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(getOrganizationsRequestResponseListener);
            return false;
        }

        // The probe asks for a zero-length range at the current time, page 0 with page size 2, and
        // no scroll target. This is the smallest query that still exercises the V2 endpoint.
        Date now = new Date();

        // A null scroll target means no request is scrolled into view.
        WFODataApi.processRequest(new GetOrganizationRequestsV2Request(now, now, 0, 2, null), getOrganizationsRequestResponseListener);

        return true;
    }

    /**
     * SDK API Test that sends a get schedule with shifts request to the server
     * @param getSchedulesWithShiftsResponseListener Callback listener to be awaken once the request finishes execution
     * @return TRUE if request was sent successfully, false if connection failure
     */
    protected static <T extends GenericResponseListener<ScheduleEventsResponse>> boolean testScheduleEventsWithShiftsApi(T getSchedulesWithShiftsResponseListener) {

        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(getSchedulesWithShiftsResponseListener);
            return false;
        }

        int employeeId = CalbenoLoginHelper.getUserId();
        Date rangeStart = new Date();
        // rangeEnd is the same Date object as rangeStart, not a copy. The range is zero-length,
        // and changing one would change the other.
        Date rangeEnd = rangeStart;

        // The organization id is null, so the probe is scoped to the logged-in employee only.
        WFODataApi.processRequest(new GetScheduleEventsWithShiftsRequest(null, employeeId, rangeStart, rangeEnd, false, false), getSchedulesWithShiftsResponseListener);
        return true;
    }

    /**
     * Mark a message as read
     * @param employeeId    Employee Id for whom the method applies
     * @param messageId    Message Id for which we want to mark as read
     * @param listener      Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<MessageResponse>> void updateMessageStatusAsRead(final int employeeId, final int messageId, final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return;
        }

        // The status sent is always MessageStatus.READ. Unsupported servers get
        // UnsupportedApiError through the listener, and answers for other API types are ignored.
        CalbenoAPISupportHelper.getInstance().isNotificationsApiSupported(new CalbenoAPISupportHelper.OnApiSupportTestResultListener() {
            @Override
            public void onApiSupportTestResult(final CalbenoAPISupportHelper.ApiType api, final boolean supported) {
                if (CalbenoAPISupportHelper.ApiType.NOTIFICATIONS_API == api) {
                    if (supported) {
                        WFODataApi.processRequest(new UpdateMessageStatusRequest(employeeId, messageId, MessageStatus.READ), listener);
                    } else {
                        notifyListenerNotSupportedApiError(listener);
                    }
                }
            }
        });
    }

    /**
     * Update Shift Bid Request
     *
     * @param requestId                 Shift Bid Request Id
     * @param overtime                  Overtime
     * @param commentToManager          Comment to manager
     * @param requestListPriority       Request List priority
     * @param listener                Callback listener to be awaken once the request finishes execution
     * @param excludedAuctionScheduleId  excludedAuctionScheduleId
     */
    public static void updateShiftBid(final int requestId, final boolean overtime, final String commentToManager,
                                      final int requestListPriority, final String excludedAuctionScheduleId, final ShiftBidRequestResponseListener listener) {

        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return;
        }

        // This goes through the same offline gate as the other shift bid calls and sends a single
        // request with no version or support check.
        WFODataApi.processRequest(new UpdateShiftBidRequest(requestId, overtime, commentToManager, requestListPriority, excludedAuctionScheduleId), listener);
    }

    /**
     * Update the preference list for the shift bid request
     *
     * @param preferenceList Preference list with the objectId and the priority
     * @param listener         Callback listener to be awaken once the query finishes execution
     */
    public static void updateShiftBidPreferences(final Map<Integer, Integer> preferenceList,
                                                 final ShiftBidRequestResponseListener listener) {

        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return;
        }

        // The map is passed to the request as given, with keys and values as the javadoc
        // describes.
        WFODataApi.processRequest(new UpdateShiftBidPreferencesRequest(preferenceList), listener);
    }

    /**
     * Update a Time Off Request
     *
     * @param timeOffRequestId          Time Off Request Id
     * @param employeeId                Employee Id for whom the request applies
     * @param debitType                 Time off request`s debit type
     * @param requestStart              Start date and time of request
     * @param requestEnd                Start date and time of request
     * @param commentToManger           A note from the employee requesting time off explaining the reason for time off request
     * @param submitToManager           Indicates whether the request should be sent to the manager for approval
     * @param expiry                    Provide timeoff request expiry date
     * @param listener                  Callback listener to be awaken once the request finishes execution
     */
    public static void updateTimeOffRequest(final int timeOffRequestId, final int employeeId, final TimeOffDebitType debitType,
                                            final Date requestStart, final Date requestEnd, final String commentToManger,
                                            final boolean submitToManager, final Date expiry, final TimeOffRequestListener listener) {

        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);

            return;
        }

        WFODataApi.processRequest(new UpdateTimeOffRequest(timeOffRequestId, employeeId, debitType,
                requestStart, requestEnd, commentToManger, submitToManager, expiry), listener);
    }

    /**
     * Withdraw Swap Posting
     * @param postingId The ID of the posting
     * @param listener Callback listener to be awaken once the request finishes execution
     */
    public static boolean withdrawSwapPosting(final int postingId, final SwapWithdrawPostingResponseListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        WFODataApi.processRequest(new WithdrawSwapPostingRequest(postingId), listener);
        return true;
    }

    /**
     * Get Intervals
     * @param timeRangeStart Range start
     * @param timerRangeEnd  Range End
     * @param replaceFragments Replace fragments to match range
     * @param intervalResponseListener Callback to receive results
     */
    public static void getInterval(final Date timeRangeStart, final Date timerRangeEnd,
                                   final boolean replaceFragments,
                                   final IntervalResponseListener intervalResponseListener) {
        // When offline, the listener is notified and no request is sent. The overload above
        // reaches this method with replaceFragments false.
        if(!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(intervalResponseListener);
            return;
        }

        WFODataApi.processRequest(new GetIntervalRequest(timeRangeStart, timerRangeEnd, replaceFragments), intervalResponseListener);
    }

    /**
     * Get the list with the employee schedule and activities
     *
     * @param organizationId The Id of the organization
     * @param employeeId The employee Id for which the search should be done
     * @param rangeStart   The start date of the range"
     * @param rangeEnd     The end date of the range
     * @param resultCallBack        Callback listener to be awaken once the query finishes execution
     */
    private static <T extends GenericResponseListener<ScheduleEventsResponse>> boolean getScheduleEvents(Integer organizationId,
                                                                                                         Integer employeeId, Date rangeStart, Date rangeEnd, final T resultCallBack) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(resultCallBack);
            return false;
        }

        // Which request class is sent depends on the asynchronous support result. Both variants
        // take the same organization, employee and range, and the listener receives them directly.
        // The api argument is not inspected.
        CalbenoAPISupportHelper.getInstance().isGetScheduleWithShiftsApiSupported(new CalbenoAPISupportHelper.OnApiSupportTestResultListener() {
            @Override
            public void onApiSupportTestResult(CalbenoAPISupportHelper.ApiType api, boolean supported) {
                // When supported, the call uses the with-shifts request with flags true, false.
                // The SDK probe in testScheduleEventsWithShiftsApi uses false, false.
                WFODataApi.processRequest(supported ?
                                new GetScheduleEventsWithShiftsRequest(organizationId, employeeId, rangeStart, rangeEnd, true, false) :
                                new GetScheduleEventsRequest(organizationId, employeeId, rangeStart, rangeEnd),
                        resultCallBack);
            }
        });

        return true;
    }

    /**
     * Get details of a shift
     * @param shiftDate     Date that the shift correspond to (without time component)
     * @param endDate       Second date of the request, may be null
     * @param listener      Callback listener to be awaken once the request finishes execution
     */
    public static boolean getDetailDataShift(final Date shiftDate, final Date endDate,
                                             final SimpleGenericResponseListener<DetailDataShiftResponse> listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        WFODataApi.processRequest(new GetDetailDataShiftRequest(shiftDate, endDate), listener);
        return true;
    }

    /**
     * Query the employee`s requests by type. This includes mine requests and requests for the staff.
     * @param type The requests requested.
     * @param 	listener Callback listener to be awaken once the query finishes execution
     */
    public static <T extends GenericResponseListener<MyRequestsResponse>> boolean getMyRequests(final GetMyRequestsRequest.RequestType type, final T listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(listener);
            return false;
        }

        WFODataApi.processRequest(new GetMyRequestsRequest(type), listener);

        return true;
    }

    // ###############################
    // Private methods
    // ###############################

    private static void createSwapPosting(final boolean matchExactLength, final String note, final Date scheduleStart, final Date scheduleEnd,
                                          final Date expiry, final boolean negotiation, final boolean partialPickup,
                                          final ShiftType shiftType, final SwapType swapType, final boolean allowExactShiftTimes,
                                          final SwapPostingResponseListener listener) {
        // There is no connectivity check here. The public overload checked before the asynchronous
        // settings lookup, and the connection is not checked again when the callback fires.
        WFODataApi.processRequest(new CreateSwapPostingRequest(matchExactLength, note, scheduleStart, scheduleEnd, expiry, negotiation, partialPickup, shiftType, swapType, allowExactShiftTimes), listener);
    }

    private static void createSwapRequest(final Integer postingId, final ShiftType shiftType, final Integer employeeId,
                                           final SwapType swapType, final Boolean partialSwap, final Date swapStart,
                                           final Date swapEnd, final boolean partialPickup, final Date pickupStart,
                                           final Date pickupEnd, final Date expiry, final boolean negotiation,
                                           final String note, final boolean submitToManager, final boolean allowExactShiftTimes,
                                           final SwapRequestResponseListener listener) {
        // Like the private createSwapPosting, this runs from the settings callback without
        // re-checking connectivity. allowExactShiftTimes is the value resolved by the caller,
        // never read here.
        WFODataApi.processRequest(new SwapRequest(postingId, shiftType, employeeId, swapType,
                partialSwap, swapStart, swapEnd, partialPickup, pickupStart,
                pickupEnd, expiry, negotiation, note, submitToManager, allowExactShiftTimes), listener);
    }

    /**
     * Get the list with the employee's shifts
     *
     * @param organizationId 	The Id of the organization
     * @param employeeId		Employee Id for whom the method applies
     * @param rangeStart   		The start date of the range"
     * @param rangeEnd     		The end date of the range
     * @param resultCallBack	Callback listener to be awaken once the query finishes execution
     */
    private static <T extends GenericResponseListener<ShiftsResponse>> boolean getShifts(final Integer organizationId,
                                                                                         final Integer employeeId, final Date rangeStart, final Date rangeEnd,
                                                                                         final T resultCallBack) {
        if (!NetworkHelper.isInternetEnabled()) {
            notifyListenerInternetError(resultCallBack);
            return false;
        }

        // This issues the same two request variants as getScheduleEvents. The caller's listener is
        // typed for ShiftsResponse, so it is passed inside ScheduleEventsResponseListenerWrapper
        // and not handed over directly.
        CalbenoAPISupportHelper.getInstance().isGetScheduleWithShiftsApiSupported(new CalbenoAPISupportHelper.OnApiSupportTestResultListener() {
            @Override
            public void onApiSupportTestResult(CalbenoAPISupportHelper.ApiType api, boolean supported) {
                WFODataApi.processRequest(supported ?
                                new GetScheduleEventsWithShiftsRequest(organizationId, employeeId, rangeStart, rangeEnd, true, false) :
                                new GetScheduleEventsRequest(organizationId, employeeId, rangeStart, rangeEnd),
                        new ScheduleEventsResponseListenerWrapper<>(resultCallBack));
            }
        });

        // True is returned once the support check is started, before either request is sent.
        return true;
    }

    /**
     * Act on a time off request
     * @param requestId		Request Id
     * @param choiceId		Choice Id
     * @param comment		Additional information for requester
     * @param action		Action to be acted on the choice
     * @param includeChoices	True if the time off choices should be returned to the calling code
     * @param timeOffRequestListener	Callback listener to be awaken once the request finishes execution
     */
    public static void actOnTimeOffRequest(final int requestId, final int choiceId,
                                    final String comment, final BaseAction action, final boolean includeChoices, final TimeOffRequestListener timeOffRequestListener) {
        // This overload always sends a choice id, boxed from the int. Use the overload without
        // choiceId to send null.
        actOnTimeOffRequest(requestId, Integer.valueOf(choiceId), comment, action, includeChoices, timeOffRequestListener);
    }

    /**
     * Act on a time off request
     * @param requestId		Request Id
     * @param comment		Additional information for requester
     * @param action		Action to be acted on the choice
     * @param includeChoices	True if the time off choices should be returned to the calling code
     * @param timeOffRequestListener	Callback listener to be awaken once the request finishes execution
     */
    public static void actOnTimeOffRequest(final int requestId, final String comment,
                                           final BaseAction action, final boolean includeChoices, final TimeOffRequestListener timeOffRequestListener) {
        // The choice id is null, so no specific choice is targeted.
        actOnTimeOffRequest(requestId, null, comment, action, includeChoices, timeOffRequestListener);
    }

    /**
     * Act on a time off request
     * @param requestId		Request Id
     * @param comment		Additional information for requester
     * @param action		Action to be acted on the choice
     * @param timeOffRequestListener	Callback listener to be awaken once the request finishes execution
     */
    public static void actOnTimeOffRequest(final int requestId, final String comment,
                                           final BaseAction action, final TimeOffRequestListener timeOffRequestListener) {
        // includeChoices defaults to false. It is only sent to servers older than WFO_15_2_4.
        actOnTimeOffRequest(requestId, comment, action, false, timeOffRequestListener);
    }
}
