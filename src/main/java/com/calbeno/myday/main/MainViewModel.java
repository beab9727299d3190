/*
 * Coordinates the tabbed main screen through a MainDataListener: it builds one fragment per
 * TabSection, keeps the callbacks of attached tab fragments in a map keyed by tab, and routes back
 * presses, UI refreshes and toolbar swaps through them. Incoming intents carrying a landingPage
 * extra go to handlers that select a tab; when the target tab is not initialized yet, the intent
 * is stored and replayed from the matching on…FragmentViewCreated callback. Telling a fragment it
 * became visible is deferred until the ViewPager reports an idle scroll state. Tab selections,
 * shown tabs and push-notification types are logged to analytics, and helper methods pick the date
 * to open for swap and shift requests.
 */
package com.calbeno.myday.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.information.InfoFragment;
import com.calbeno.myday.listener.OnBackPressedListener;
import com.calbeno.myday.listener.OnUIRefreshListener;
import com.calbeno.myday.main.fragment.TabPagerBaseFragment;
import com.calbeno.myday.main.listener.MainDataListener;
import com.calbeno.myday.main.listener.TabNavigationFragmentCallback;
import com.calbeno.myday.main.model.TabFragmentVisibilityPendingModel;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.performance.fragment.PerformanceFragment;
import com.calbeno.myday.schedule.ScheduleFragment;
import com.calbeno.myday.update.UpdatesFragment;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends BaseViewModel {
    /**
     * Callbacks of the currently attached tab fragments, at most one per tab; filled by
     * onTabFragmentAttached and emptied by onTabFragmentDetached, so a lookup for a tab whose
     * fragment is not attached yields null.
     */
    private final Map<TabSection, TabNavigationFragmentCallback> mAttachedTabFragmentCallbacks;
    /**
     * Set once from the constructor's non-null argument; receives every tab selection, toolbar
     * replacement and navigation request.
     */
    private MainDataListener mListener;
    /**
     * Latest ViewPager scroll state; a pending visibility notification is delivered only when a
     * change to idle is reported.
     */
    private int mTabScrollState;
    /**
     * Postponed intents, one per target tab, whose tab was not initialized on arrival; each is
     * replayed from its view-created callback and reset to null once handled.
     */
    private Intent mPostponedScheduleIntent;
    private Intent mPostponedMessageIntent;
    private Intent mPostponedRequestIntent;
    /**
     * The most recent fragment about to become visible; a newer call overwrites an undelivered
     * one, and it is delivered once and then cleared.
     */
    private TabFragmentVisibilityPendingModel mTabFragmentVisibilityPendingModel;
    /**
     * Null until the first onNewTabSelected call, so the first selection always updates the
     * toolbar.
     */
    private TabSection mSelectedTabSection;

    public MainViewModel(MainDataListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Provided argument must not be null");
        }

        mListener = listener;
        mTabScrollState = ViewPager.SCROLL_STATE_IDLE;
        mAttachedTabFragmentCallbacks = new HashMap<>();
    }

    /**
     * The attached fragment of the tab gets the first chance to consume the press; only if it
     * implements OnBackPressedListener and returns true is a back-button click logged, otherwise
     * (no fragment, not a listener, or false) the activity's default back handling runs.
     */
    public void onBackPressed(final TabSection tabSection) {

        TabNavigationFragmentCallback callback = mAttachedTabFragmentCallbacks.get(tabSection);

        if ((callback instanceof OnBackPressedListener) && (((OnBackPressedListener) callback).onBackPressed())) {
            getAnalyticsHelper().reportAnalyticsClickBackButton();
        } else {

            if (mListener != null) {
                mListener.onSuperBackPressed();
            }
        }
    }

    /**
     * Does nothing when no fragment is attached for the tab or when it does not implement
     * OnUIRefreshListener.
     */
    public void refreshFragmentWithOnUiRefreshListenerByTab(TabSection tabSection, Bundle data) {

        TabNavigationFragmentCallback callback = mAttachedTabFragmentCallbacks.get(tabSection);

        if (callback instanceof OnUIRefreshListener) {
            refreshFragmentWithOnUiRefreshListener((OnUIRefreshListener) callback, data);
        }
    }

    /**
     * Same filter as the tab-based variant, for a fragment the caller already looked up.
     */
    public void refreshFragmentWithOnUiRefreshListenerByFragmentTag(Fragment callback, Bundle data) {

        if (callback instanceof OnUIRefreshListener) {
            refreshFragmentWithOnUiRefreshListener((OnUIRefreshListener) callback, data);
        }
    }

    /**
     * A null callback is ignored; data is forwarded as given and may be null.
     */
    public void refreshFragmentWithOnUiRefreshListener(OnUIRefreshListener callback,
                                                       Bundle data) {
        if (callback != null) {
            callback.onUIRefreshRequest(data);
        }
    }

    /**
     * Each call creates a new fragment; a switch on a null section throws NullPointerException,
     * and any section other than these four throws IllegalArgumentException.
     */
    public Fragment createFragmentByTabSection(TabSection section) {

        TabPagerBaseFragment fragment;

        switch (section) {
            case SCHEDULE:
                fragment = ScheduleFragment.newInstance();
                break;
            case PERFORMANCE:
                fragment = PerformanceFragment.newInstance();
                break;
            case UPDATES:
                fragment = UpdatesFragment.newInstance();
                break;
            case INFORMATION:
                fragment = InfoFragment.newInstance();
                break;
            default:
                throw new IllegalArgumentException("Trying to add content for not existing Tab");
        }

        return fragment;
    }

    /**
     * The toolbar is swapped only when the selection changes, but the analytics event is logged on
     * every call, including reselection of the same tab; the tab's fragment must already be
     * attached because the toolbar update reads its callback.
     */
    public void onNewTabSelected(TabSection tabSection) {

        if (mSelectedTabSection == null || mSelectedTabSection != tabSection) {
            updateToolbarBySelectedTab(tabSection);
        }

        mSelectedTabSection = tabSection;

        reportAnalyticsNavigationBarSelected(tabSection);
    }

    public void onTabFragmentAttached(TabSection tabSection, TabNavigationFragmentCallback callback) {
        mAttachedTabFragmentCallbacks.put(tabSection, callback);
    }

    /**
     * Removal is by tab key alone; the callback argument is not compared, so whatever is
     * registered for that tab is dropped.
     */
    public void onTabFragmentDetached(TabSection tabSection, TabNavigationFragmentCallback callback) {
        mAttachedTabFragmentCallbacks.remove(tabSection);
    }

    /**
     * Every state change is stored, and a pending visibility notification goes out only if the new
     * state is idle.
     */
    public void onTabPageScrollStateChanged(int state) {
        mTabScrollState = state;

        notifyFragmentResumedForUserIfNeeded();
    }

    /**
     * Reuses a toolbar view the fragment already built; otherwise the listener replaces the
     * toolbar by layout id and the returned result is handed back to the fragment to customize. A
     * null tab passes layout id 0. A non-null tab must have an attached callback, or the
     * dereference fails.
     */
    private void updateToolbarBySelectedTab(TabSection tabSection) {
        if (tabSection != null) {
            TabNavigationFragmentCallback callback = mAttachedTabFragmentCallbacks.get(tabSection);
            int layoutId = callback.getToolbarLayout();
            View view = callback.getAlreadyCreatedToolbar();

            if (view != null) {
                mListener.onReplaceToolbar(view);
            } else {
                callback.customizeToolbar(mListener.onReplaceToolbar(layoutId));
            }
        } else {
            mListener.onReplaceToolbar(0);
        }
    }

    /**
     * The toolbar changes immediately, while the fragment's onResumedForUser waits until the next
     * idle scroll state is reported.
     */
    public void onTabFragmentIsGoingToBeVisible(TabSection tabSection, TabNavigationFragmentCallback callback, boolean isVisibleFirstTime) {

        mTabFragmentVisibilityPendingModel = new TabFragmentVisibilityPendingModel(isVisibleFirstTime, callback);
        updateToolbarBySelectedTab(tabSection);
    }

    /**
     * Passes the stored first-time flag to the fragment and clears the model, so each pending
     * notification fires at most once.
     */
    private void notifyFragmentResumedForUserIfNeeded() {
        if (mTabScrollState == ViewPager.SCROLL_STATE_IDLE &&
                mTabFragmentVisibilityPendingModel != null) {

            mTabFragmentVisibilityPendingModel.getTabPagerFragmentCallback()
                    .onResumedForUser(mTabFragmentVisibilityPendingModel.isVisibleFirstTime());
            mTabFragmentVisibilityPendingModel = null;
        }
    }

    /**
     * Maps a tab to its analytics name, for example UPDATES to "TabUpdates".
     */
    private String getTabName(TabSection tabName) {
        String name;

        switch (tabName) {
            case SCHEDULE:
                name = "TabSchedule";
                break;
            case PERFORMANCE:
                name = "TabPerformance";
                break;
            case UPDATES:
                name = "TabUpdates";
                break;
            case INFORMATION:
                name = "TabInfo";
                break;
            default:
                throw new IllegalStateException("Unknown tab found");
        }

        return name;
    }

    /**
     * Logs one event mapping each listed tab to "Visible", for example [SCHEDULE, INFORMATION]
     * gives {TabSchedule: Visible, TabInfo: Visible}; duplicate tabs collapse into one key.
     * Afterwards the navigation-bar tabs report is disabled for the analytics session, but a null
     * or empty list returns before logging or disabling.
     */
    protected void reportAnalyticsNavigationBarTabs(List<TabSection> tabNames) {
        if (tabNames == null || tabNames.isEmpty()) {
            return;
        }

        Map<String, String> tabStates = new HashMap<>(tabNames.size());

        for (TabSection name : tabNames) {
            tabStates.put(getTabName(name), "Visible");
        }

        getAnalyticsHelper().logEvent("NavigationBarTabsState", tabStates, false);
        AnalyticsHelper.Session.disableNavigationBarTabsReport();
    }

    /**
     * Logs a single-entry map, for example SCHEDULE gives {NavigationTabName: TabSchedule}.
     */
    private void reportAnalyticsNavigationBarSelected(TabSection tabName) {
        Map<String, String> tabStates = new HashMap<>();
        tabStates.put("NavigationTabName", getTabName(tabName));

        getAnalyticsHelper().logEvent("NavigationBarTabSelected", tabStates, false);
    }

    /**
     * With the personal schedule privilege, selects the schedule tab and either opens the day view
     * or stores the intent until the tab is initialized. Without it, the performance tab is
     * selected if the KPI privilege is granted, and otherwise nothing happens.
     */
    private void handleScheduleEventIntent(final Intent intent) {
        if (mListener == null) {
            return;
        }

        if (PrivilegeHelper.isPersonalScheduleGranted()) {
            mListener.onSelectTabSafely(TabSection.SCHEDULE);

            if (mListener.isTabInitialized(TabSection.SCHEDULE)) {
                Date date = new Date();

                // A missing or zero startDate leaves the date at the current time; for example
                // startDate 0 opens today's day view.
                if (intent.hasExtra("startDate")) {
                    long startDateTime = intent.getLongExtra("startDate", 0);
                    if (startDateTime != 0) {
                        date.setTime(startDateTime);
                    }
                }

                mListener.onProceedToDayView(date);

                // Clearing here keeps a later onDayScheduleFragmentViewCreated from replaying an
                // intent that was already handled.
                mPostponedScheduleIntent = null;
            } else {
                //set postponed value
                mPostponedScheduleIntent = intent;
            }
        } else if (PrivilegeHelper.isViewPersonalKPIsGranted()) {
            mListener.onSelectTabSafely(TabSection.PERFORMANCE);
        }
    }

    private void handleRequestIntent(final Intent intent) {
        if (mListener == null) {
            return;
        }

        // The filter reset and refresh run only if the tab could actually be selected. If the
        // updates tab is not ready yet, the intent is kept and replayed from
        // onRequestsFragmentViewCreated.
        if (mListener.onSelectTabSafely(TabSection.UPDATES)) {
            if (mListener.isTabInitialized(TabSection.UPDATES)) {
                mListener.onSetFilterToAllUpdatesTab();
                mListener.onRefreshUpdatesTab();

                // Clearing here keeps a later onRequestsFragmentViewCreated from repeating the
                // filter reset and refresh.
                mPostponedRequestIntent = null;
            } else {
                mPostponedRequestIntent = intent;
            }
        }
    }

    /**
     * The intent's extras are not read; the information tab is selected without any postponement.
     */
    private void handleSettingsIntent(final Intent intent) {
        if (mListener == null) {
            return;
        }

        mListener.onSelectTabSafely(TabSection.INFORMATION);
    }

    private void handleMessageIntent(final Intent intent) {
        if (mListener == null) {
            return;
        }

        // Returns unless both the stored preference check, which is passed the build flag, and the
        // build flag itself are true.
        if (!Prefs.isMessagesEnabled(BuildConfig.MESSAGES_SCREEN_ENABLED) || !BuildConfig.MESSAGES_SCREEN_ENABLED) {
            return;
        }

        mListener.onSelectTabSafely(TabSection.INFORMATION);

        if (mListener.isTabInitialized(TabSection.INFORMATION)) {
            int messageId = intent.getIntExtra("messageID", 0);
            long expirationTime = intent.getLongExtra("expirationDate", 0);
            Message message = null;

            // A message is built only for a positive messageID, with an expiry only for a positive
            // expirationDate; for example messageID 7 with expirationDate 0 yields message 7
            // without expiry, and messageID 0 passes null.
            if (messageId > 0) {
                message = new Message();
                message.setId(messageId);
                if (expirationTime > 0) {
                    message.setDateExpired(new Date(expirationTime));
                }
            }

            mListener.onProceedToMessage(message);

            // Clearing here keeps onInfoFragmentViewCreated from opening the same message again.
            mPostponedMessageIntent = null;
        } else {
            //set postponed value
            mPostponedMessageIntent = intent;
        }
    }

    /**
     * Replays through the same handler, which either handles the intent and clears the field or
     * stores it again if the tab is still not initialized.
     */
    public void onDayScheduleFragmentViewCreated() {
        if (mPostponedScheduleIntent != null) {
            handleScheduleEventIntent(mPostponedScheduleIntent);
        }
    }

    public void onRequestsFragmentViewCreated() {
        if (mPostponedRequestIntent != null) {
            handleRequestIntent(mPostponedRequestIntent);
        }
    }

    public void onInfoFragmentViewCreated() {
        if (mPostponedMessageIntent != null) {
            handleMessageIntent(mPostponedMessageIntent);
        }
    }

    /**
     * An intent without landingPage is ignored entirely. "updates" and "requests" share a handler,
     * and an unrecognized value runs no handler but still refreshes all tabs and reports the push
     * notification.
     */
    protected void handleIncomingIntent(final Intent intent) {
        if (intent == null) {
            return;
        }

        String landingPage = intent.getStringExtra("landingPage");

        if (landingPage != null) {
            switch (landingPage) {
                case "day_schedule":
                    handleScheduleEventIntent(intent);
                    break;
                case "updates":
                case "requests":
                    handleRequestIntent(intent);
                    break;
                case "freeTextMessages":
                    handleMessageIntent(intent);
                    break;
                case "settings":
                    handleSettingsIntent(intent);
                    break;
            }

            if (mListener != null) {
                mListener.onRefreshAllTabsUI();
            }

            reportAnalyticsPushNotificationWithDataReceived(intent);
        }
    }

    /**
     * Finds the earliest item start date; if the selected day matches any item's start or end day,
     * that selected date is returned instead. Example: items starting on the 10th and the 8th,
     * with the selected day the 12th equal to an item's end day, return the 12th; with the
     * selected day the 15th, the 8th is returned. An empty collection gives the start of today.
     */
    public Date getEarliestDateFromSwapRequest(final SwapRequestEntity swapRequestEntity, final Date selectedDateForDayView) {
        Date swapMinDateTime = null;
        boolean proposedCurrentSelectedDay = false;

        for (ShiftSwapItemEntity item : swapRequestEntity.getItemCollection()) {
            if (selectedDateForDayView != null &&
                    (CalendarUtils.isSameDay(item.getStartDate(), selectedDateForDayView) ||
                            CalendarUtils.isSameDay(item.getEndDate(), selectedDateForDayView))) {
                proposedCurrentSelectedDay = true;
            }

            if (swapMinDateTime == null) {
                swapMinDateTime = item.getStartDate();
            } else {
                if (item.getStartDate().before(swapMinDateTime)) {
                    swapMinDateTime = item.getStartDate();
                }
            }
        }


        // If swap doesn't contains any info about start and end date, return current date
        Date earliestDateForTab = swapMinDateTime == null ? CalendarUtils.getDateBeginOfDay(new Date()) : swapMinDateTime;
        return proposedCurrentSelectedDay ? selectedDateForDayView : earliestDateForTab;
    }

    /**
     * Same rule for a single request: the selected date wins if it shares a day with the start or
     * end time; otherwise the start time, or the start of today when that is null.
     */
    public Date getEarliestDateFromShiftAndChangeRequest(final CustomShiftRequest customShiftRequest, final Date selectedDateForDayView) {
        boolean proposedCurrentSelectedDay = selectedDateForDayView != null &&
                (CalendarUtils.isSameDay(customShiftRequest.getStartTime(), selectedDateForDayView) ||
                        CalendarUtils.isSameDay(customShiftRequest.getEndTime(), selectedDateForDayView));
        Date earliestDateForTab = customShiftRequest.getStartTime();
        // If shift or change request doesn't contains any info about start and end date
        earliestDateForTab = earliestDateForTab == null ? CalendarUtils.getDateBeginOfDay(new Date()) : earliestDateForTab;

        return proposedCurrentSelectedDay ? selectedDateForDayView : earliestDateForTab;
    }

    /**
     * Maps notificationDataType to an analytics id, for example "multipleRequest" to
     * "RequestChangeBatch"; a missing or unrecognized type reports "Unknown".
     */
    private void reportAnalyticsPushNotificationWithDataReceived(Intent intent) {
        if (intent == null) {
            return;
        }

        String notificationType = intent.getStringExtra("notificationDataType");
        String typeId;

        if (notificationType != null) {
            switch (notificationType) {
                case "auction":
                    typeId = "SerializedAuction";
                    break;
                case "message":
                    typeId = "FreeTextMessage";
                    break;
                case "multipleRequest":
                    typeId = "RequestChangeBatch";
                    break;
                case "request":
                    typeId = "RequestChangeSingle";
                    break;
                case "schedule":
                    typeId = "ScheduleChange";
                    break;
                default:
                    typeId = "Unknown";
                    break;
            }
        } else {
            typeId = "Unknown";
        }

        getAnalyticsHelper().reportAnalyticsPushNotificationWithDataReceived(typeId);
    }
}
