package com.calbeno.myday.manager;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.listener.OnDoneListener;
import com.calbeno.myday.listener.OnMyRequestDataReceivedListener;
import com.calbeno.myday.listener.OnMyRequestGenericDataReceivedListener;
import com.calbeno.myday.manager.dispatcher.EmployeeSkillAssignmentDispatcher;
import com.calbeno.myday.manager.dispatcher.IntervalTimeOffPoolDispatcher;
import com.calbeno.myday.manager.dispatcher.MessageByIdDataDispatcher;
import com.calbeno.myday.manager.dispatcher.MessageDataDispatcher;
import com.calbeno.myday.manager.dispatcher.MyAuctionDataDispatcher;
import com.calbeno.myday.manager.dispatcher.MyRequestDataDispatcher;
import com.calbeno.myday.manager.dispatcher.MyRequestGenericDataDispatcher;
import com.calbeno.myday.manager.dispatcher.RequestsAndSwapBoardDataDispatcher;
import com.calbeno.myday.manager.dispatcher.RibbonAndIntervalDataDispatcher;
import com.calbeno.myday.manager.dispatcher.RibbonDataDispatcher;
import com.calbeno.myday.manager.dispatcher.SwapBoardAndMyAuctionDispatcher;
import com.calbeno.myday.manager.dispatcher.SwapBoardDataDispatcher;
import com.calbeno.myday.manager.dispatcher.customshift.CustomShiftDetailDataDispatcher;
import com.calbeno.myday.manager.dispatcher.performance.ScorecardDataDispatcher;
import com.calbeno.myday.manager.dispatcher.performance.ScorecardDatesAndDataDispatcher;
import com.calbeno.myday.manager.dispatcher.performance.ScorecardDatesDataDispatcher;
import com.calbeno.myday.manager.dispatcher.schedule.ScheduleDataDispatcher;
import com.calbeno.myday.manager.dispatcher.shift.ShiftsDispatcher;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.CustomShiftRequestListener;
import com.calbeno.verintsdk.listener.MyRequestsResponseListener;
import com.calbeno.verintsdk.listener.ScheduleEventsResponseListener;
import com.calbeno.verintsdk.listener.ShiftBidRequestResponseListener;
import com.calbeno.verintsdk.listener.ShiftsResponseListener;
import com.calbeno.verintsdk.listener.SummaryResponseListener;
import com.calbeno.verintsdk.listener.TimeOffRequestListener;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.UserPreferencesManager;
import com.calbeno.verintsdk.model.request.timeoff.GetMyRequestsRequest;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.request.EmployeeSkillAssignment;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Facade over the per-feature dispatchers and the SDK helper. It keeps no data itself, so any
 * caching lives in the classes it delegates to.
 */
public class DataManager {

    private static DataManager sInstance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static DataManager getInstance() {
        if (sInstance == null) {
            synchronized (DataManager.class) {
                if (sInstance == null) {
                    sInstance = new DataManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain one.
     */
    private DataManager() {
    }

    /**
     * Same as reset(false): cached feature data is dropped, but organization settings are kept.
     */
    public static void reset() {
        reset(false);
    }

    /**
     * Drops the dispatcher singletons so the next request of each kind starts from a fresh
     * instance.
     */
    public static void reset(boolean resetOrganizationSettings) {
        MyRequestDataDispatcher.resetInstance();
        MyAuctionDataDispatcher.resetInstance();
        MyRequestGenericDataDispatcher.resetInstance();
        RequestsAndSwapBoardDataDispatcher.resetInstance();
        SwapBoardAndMyAuctionDispatcher.resetInstance();
        SwapBoardDataDispatcher.resetInstance();
        ShiftsDispatcher.resetAll();
        ScheduleDataDispatcher.resetAll();
        // Only when the caller asks for it. The no-argument reset never touches organization
        // settings.
        if (resetOrganizationSettings)
            OrganizationSettingsManager.resetInstance();
        RibbonAndIntervalDataDispatcher.resetAll();
        RibbonDataDispatcher.resetAll();
        IntervalTimeOffPoolDispatcher.resetAll();
        // Unlike the other entries, the preferences object is reset in place rather than
        // discarded.
        UserPreferencesManager.getInstance().reset();
        ScorecardDatesDataDispatcher.resetAll();
        ScorecardDataDispatcher.resetAll();
        ScorecardDatesAndDataDispatcher.resetAll();
        CustomShiftDetailDataDispatcher.resetAll();
        MessageDataDispatcher.resetInstance();
        MessageByIdDataDispatcher.resetAll();
        SwappableEmployeesManager.resetInstance();
    }

    /**
     * A cached response is delivered at once. Otherwise the observer is queued and a load starts,
     * shared by all queued observers.
     */
    public void getSwappableEmployees(SwappableEmployeesManager.SwappableEmployeesManagerObserver observer) {
        SwappableEmployeesManager.getInstance().getSwappableEmployees(observer);
    }

    /**
     * Queues the observer without starting a load. It fires at most once, when another caller's
     * load finishes.
     */
    public void addSwappableEmployeesSingleShotObserver(SwappableEmployeesManager.SwappableEmployeesManagerObserver observer) {
        SwappableEmployeesManager.getInstance().addSingleShotObserver(observer);
    }

    /**
     * Queued observers are dropped and never receive a callback.
     */
    public void resetSwappableEmployees() {
        SwappableEmployeesManager.resetInstance();
    }

    public void getGenericRequestsAndSwapBoardItems(final OnMyRequestGenericDataReceivedListener listener) {
        RequestsAndSwapBoardDataDispatcher.getInstance().getRequestsAndSwapBoard(listener);
    }

    public void getMyAllRequests(final OnMyRequestGenericDataReceivedListener listener) {
        MyRequestGenericDataDispatcher.getInstance().getMyAllRequests(listener);
    }

    /**
     * Same as the one-argument form, but the caller decides whether the dispatcher's cached data
     * may be used.
     */
    public void getMyAllRequests(final OnMyRequestGenericDataReceivedListener listener, final boolean forceNetworkRequest) {
        MyRequestGenericDataDispatcher.getInstance().getMyAllRequests(listener, forceNetworkRequest);
    }

    /**
     * Direct SDK calls such as this one, and the by-organization and summary calls below, bypass
     * the dispatchers, so nothing is cached here.
     */
    public void getCustomShiftRequestById(int id, final CustomShiftRequestListener listener) {
        CalbenoWFOHelper.getCustomShiftById(id, listener);
    }

    public void getTimeOffRequestById(final int id, final TimeOffRequestListener listener) {
        CalbenoWFOHelper.getTimeOffRequestById(id, listener);
    }

    public void getMyRequests(final OnMyRequestDataReceivedListener listener) {
        MyRequestDataDispatcher.getInstance().getMyRequests(listener);
    }

    public void getMyRequests(final OnMyRequestDataReceivedListener listener, final boolean forceNetworkRequest) {
        MyRequestDataDispatcher.getInstance().getMyRequests(listener, forceNetworkRequest);
    }

    public void getMyRequests(GetMyRequestsRequest.RequestType requestType, final MyRequestsResponseListener listener) {
        CalbenoWFOHelper.getMyRequests(requestType, listener);
    }

    public void getSwapPosts(final OnDataReceivedListener<SwapPostingEntity> listener) {
        SwapBoardDataDispatcher.getInstance().getSwapPosts(listener);
    }

    public void getSwapPosts(final OnDataReceivedListener<SwapPostingEntity> listener, final boolean forceNetworkRequest) {
        SwapBoardDataDispatcher.getInstance().getSwapPosts(listener, forceNetworkRequest);
    }

    public void getMyAuctions(final OnDataReceivedListener<MyAuction> listener, final boolean forceNetworkRequest) {
        MyAuctionDataDispatcher.getInstance().getMyAuctions(listener, forceNetworkRequest);
    }

    public void updateMyAuctions(final OnDoneListener listener) {
        MyAuctionDataDispatcher.getInstance().updateMyAuctions(listener);
    }

    /**
     * Returns model objects of type {@link DetailDataShiftWrapper} that represents the custom-shift
     * data to be displayed for the given date
     *
     * @param desiredDay desired day
     */
    public void getCustomShiftDetailData(final Date desiredDay,
                                         final OnDataReceivedListener<DetailDataShiftWrapper> listener) {
        CustomShiftDetailDataDispatcher.getInstance(desiredDay).getDetailData(listener);
    }

    /**
     * Returns model objects of type {@link DetailDataShiftWrapper} that represents the custom-shift
     * data to be displayed for the given range
     *
     * @param rangeStart range start
     * @param rangeEnd   range end
     */
    public void getCustomShiftDetailData(final Date rangeStart,
                                         final Date rangeEnd,
                                         final OnDataReceivedListener<DetailDataShiftWrapper> listener) {
        CustomShiftDetailDataDispatcher.getInstance(rangeStart, rangeEnd).getDetailData(listener);
    }

    /**
     * Returns model objects of type {@link DetailDataShiftWrapper} that represents the custom-shift
     * data to be displayed for the given range
     *
     * @param rangeStart range start
     * @param rangeEnd   range end
     */
    public void getCustomShiftDetailData(final Date rangeStart,
                                         final Date rangeEnd,
                                         final OnDataReceivedListener<DetailDataShiftWrapper> listener,
                                         final boolean forceNetworkRequest) {
        CustomShiftDetailDataDispatcher.getInstance(rangeStart, rangeEnd).getDetailData(listener, forceNetworkRequest);
    }

    /**
     * Returns {@link ScheduleEvent} model-objects of a given organization for a given range
     *
     * @param organizationId organization ID in question
     * @param rangeStart     range start
     * @param rangeEnd       range end
     * @param listener       callback
     */
    @SuppressWarnings("unused")
    public void getScheduleEvents(final int organizationId,
                                  final Date rangeStart,
                                  final Date rangeEnd,
                                  final ScheduleEventsResponseListener listener) {
        CalbenoWFOHelper.getScheduleEventsByOrganizationId(organizationId, rangeStart, rangeEnd, listener);
    }

    /**
     * Returns calendar {@link ScheduleEvent} model-objects for a given range
     *
     * @param rangeStart             range start
     * @param rangeEnd               range end
     * @param listener               callback to fetch the data
     * @param forceNetworkRequest if <code>true</code>, will force the network request;
     *                               otherwise, the data is returned from cache, if exists & not-expired.
     */
    public void getScheduleEvents(final Date rangeStart, final Date rangeEnd, final OnDataReceivedListener<ScheduleEvent> listener, final boolean forceNetworkRequest) {
        ScheduleDataDispatcher.getInstance(rangeStart, rangeEnd).getScheduleEvents(listener, forceNetworkRequest, false);
    }

    /**
     * Returns calendar {@link ScheduleEvent} model-objects for a given range
     *
     * @param rangeStart range start
     * @param rangeEnd   range end
     * @param listener   callback to fetch the data
     */
    public void getScheduleEvents(final Date rangeStart,
                                  final Date rangeEnd,
                                  final OnDataReceivedListener<ScheduleEvent> listener) {
        // Defaults to allowing cached data.
        getScheduleEvents(rangeStart, rangeEnd, listener, false);
    }

    /**
     * Returns calendar {@link ScheduleEvent} model-objects for a given day
     *
     * @param desiredDay desired day
     * @param listener   callback to fetch the data
     */
    public void getScheduleEvents(final Date desiredDay,
                                  final OnDataReceivedListener<ScheduleEvent> listener) {
        // Both ends are the start of the same day. For example, any time on a given date becomes
        // that date's 00:00 for both start and end, so a single-day query is expressed as a
        // zero-length range.
        getScheduleEvents(CalendarUtils.getDateBeginOfDay(desiredDay),
                CalendarUtils.getDateBeginOfDay(desiredDay), listener, false);
    }

    /**
     * Forces an immediate refresh/update of the Schedule data
     */
    public void refreshScheduleEvents() {
        // A static call on the dispatcher class, not on any one range instance.
        ScheduleDataDispatcher.doImmediateRefresh();
    }

    /**
     * Indicates whether requested Schedule events data has been marked as expired
     */
    public boolean isScheduleEventsDataExpired() {
        return ScheduleDataDispatcher.isScheduleEventsDataExpired();
    }

    /**
     * Returns calendar {@link Shift} model-objects for a given range
     *
     * @param start                  range start
     * @param end                    range end
     * @param listener               callback to fetch the data
     * @param forceNetworkRequest if <code>true</code>, will force the network request;
     *                               otherwise, the data is returned from cache, if exists & not-expired.
     */
    public void getShifts(final Date start, final Date end, final OnDataReceivedListener<Shift> listener, final boolean forceNetworkRequest) {
        ShiftsDispatcher.getInstance(start, end).getShifts(listener, forceNetworkRequest, false);
    }

    /**
     * Returns calendar {@link Shift} model-objects for a given range
     *
     * @param start    range start
     * @param end      range end
     * @param listener callback to fetch the data
     */
    public void getShifts(final Date start,
                          final Date end,
                          final OnDataReceivedListener<Shift> listener) {
        // Defaults to allowing cached data.
        getShifts(start, end, listener, false);
    }

    public void updateShiftBidPreferences(Map<Integer, Integer> shiftBidIdAndShiftIdSet, ShiftBidRequestResponseListener listener) {
        CalbenoWFOHelper.updateShiftBidPreferences(shiftBidIdAndShiftIdSet, listener);
    }

    /**
     * Returns calendar {@link Shift} model-objects for a given range
     *
     * @param organizationId organization ID in question
     * @param rangeStart     range start
     * @param rangeEnd       range end
     * @param listener       callback
     */
    @SuppressWarnings("unused")
    public void getShifts(final int organizationId,
                          final Date rangeStart,
                          final Date rangeEnd,
                          final ShiftsResponseListener listener) {
        CalbenoWFOHelper.getShiftsByOrganizationId(organizationId, rangeStart, rangeEnd, listener);
    }

    /**
     * Forces an immediate refresh/update of the Shifts data
     */
    public void refreshShifts() {
        ShiftsDispatcher.doImmediateRefresh();
    }

    /**
     * Indicates whether requested Shifts data has been marked as expired
     */
    public boolean isShiftsDataExpired() {
        return ShiftsDispatcher.isShiftsDataExpired();
    }

    /**
     * Gets the list of the messages.
     *
     * @param listener               {@link OnDataReceivedListener} instance.
     * @param forceNetworkRequestEnabled if <code>true</code>, will force the network request;
     *                               otherwise, the data is returned from cache, if exists & not-expired.
     */
    public void getMessages(final OnDataReceivedListener<Message> listener, boolean forceNetworkRequestEnabled) {
        MessageDataDispatcher.getInstance().getData(listener, forceNetworkRequestEnabled);
    }

    /**
     * Gets the message by Id.
     *
     * @param messageId              Message ID.
     * @param listener               {@link OnDataReceivedListener} instance.
     * @param forceNetworkRequestEnabled if <code>true</code>, will force the network request;
     *                               otherwise, the data is returned from cache, if exists & not-expired.
     */
    public void getMessage(int messageId, final OnDataReceivedListener<Message> listener, boolean forceNetworkRequestEnabled) {
        // The dispatcher is looked up by message id, so each id gets its own instance.
        MessageByIdDataDispatcher.getInstance(messageId).getData(listener, forceNetworkRequestEnabled);
    }

    public void getSummary(final SummaryResponseListener listener) {
        CalbenoWFOHelper.getSummary(listener);
    }

    /**
     * Gets the skill assignments of the given employees.
     *
     * @param desiredDay                 date for which employee skills should be retrieved
     * @param employeeIdList             list of employee ids
     * @param listener                   {@link OnDataReceivedListener} instance.
     * @param forceNetworkRequestEnabled if <code>true</code>, will force the network request;
     *                                   otherwise, the data is returned from cache, if exists & not-expired.
     */
    public void getEmployeeSkillAssignment(final Date desiredDay,
                                           List<Integer> employeeIdList,
                                           final OnDataReceivedListener<EmployeeSkillAssignment> listener,
                                           boolean forceNetworkRequestEnabled) {
        // The dispatcher is looked up by both the day and the employee id list.
        EmployeeSkillAssignmentDispatcher.getInstance(desiredDay,
                employeeIdList).getData(listener, forceNetworkRequestEnabled);
    }

    /**
     * Result callback shared by the dispatcher-backed methods above.
     */
    public interface OnDataReceivedListener<T> {

        /**
         * Extras are untyped; their meaning depends on the dispatcher that sends them.
         */
        void onSuccess(List<T> data, Object... extras);

        void onError(Exception e);

        /**
         * Indicates data-fetch completion
         *
         * @param allLoaded          indicates whether all data has been loaded
         * @param fromCache          indicates origin of data: cache vs network
         * @param finalResultIfError indicates final result - if error occurred
         */
        void onDone(boolean allLoaded, boolean fromCache, Exception finalResultIfError);
    }
}
