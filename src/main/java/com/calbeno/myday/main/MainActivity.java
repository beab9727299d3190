/*
 * Hosts the main tabbed screen: a ViewPager of tab fragments (Schedule, Performance, Updates,
 * Information, the first two only when privileges allow) paired with a TabLayout, and serves as
 * the callback hub that those fragments and dialogs call into. Navigation callbacks launch the
 * request, swap, shift bid, auction and time-off activities with startActivityForResult under one
 * of three request codes. onActivityResult uses those codes to refresh every tab and, for newly
 * created swap or shift-and-change requests, to move the schedule to the affected date and show a
 * snackbar. Tab lifecycle events, back presses and page scroll state go to MainViewModel, which
 * also builds the tab fragments and handles incoming intents. Open tab fragments are found by
 * scanning the support fragment manager by type, so calls that reach into a tab do nothing when
 * that tab's fragment is not present.
 */
package com.calbeno.myday.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alamkanak.weekview.WeekViewEvent;
import com.google.android.material.tabs.TabLayout;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.auction.AuctionActivity;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.calendar.CalendarFragment;
import com.calbeno.myday.calendar.dialog.CalendarChooserDialogFragment;
import com.calbeno.myday.customshift.CustomShiftActivity;
import com.calbeno.myday.databinding.ActivityMainBinding;
import com.calbeno.myday.feedback.RequestModifiedBroadcastReceiver;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.information.InfoFragment;
import com.calbeno.myday.listener.OnUIRefreshListener;
import com.calbeno.myday.main.adapter.TabNavigationContentPagerAdapter;
import com.calbeno.myday.main.listener.MainDataListener;
import com.calbeno.myday.main.listener.TabNavigationFragmentCallback;
import com.calbeno.myday.main.listener.TabPagerFragmentConnector;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.performance.fragment.PerformanceFragment;
import com.calbeno.myday.schedule.DayScheduleFragment;
import com.calbeno.myday.schedule.ScheduleFragment;
import com.calbeno.myday.schedule.dialog.BannerChooserDialogFragment;
import com.calbeno.myday.schedule.dialog.MyRequestGenericChooserItemClickListener;
import com.calbeno.myday.shiftbid.ShiftBidActivity;
import com.calbeno.myday.swap.SwapPostActivity;
import com.calbeno.myday.swap.activity.pickup.PickupSwapPostActivity;
import com.calbeno.myday.swap.activity.request.CreateSwapRequestActivity;
import com.calbeno.myday.swap.activity.request.UpdateSwapRequestDetailsActivity;
import com.calbeno.myday.swapnew.SwapRequestCreateActivity;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsActivity;
import com.calbeno.myday.timeoff.TimeOffActivity;
import com.calbeno.myday.update.UpdatesFragment;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.ScheduleDataHelper;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.myday.view.FloatingSnackbar;
import com.calbeno.verintsdk.login.listeners.CalbenoMainActivityCallbacks;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;
import com.calbeno.verintsdk.util.WFOHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseActivity implements CalbenoMainActivityCallbacks, MainDataListener,
        UpdatesFragment.UpdatesCallbacks, BannerChooserDialogFragment.BannerChooserDialogCallbacks,
        DayScheduleFragment.DayScheduleCallbacks, TabPagerFragmentConnector, ViewPager.OnPageChangeListener,
        MyRequestGenericChooserItemClickListener, CalendarChooserDialogFragment.CalendarChooserDialogCallbacks {
    private static final String TAG = "MainActivity";

    /**
     * Extra key read from the result intent of a CREATE_SWAP_REQUEST_CODE launch to get the
     * created SwapRequestEntity.
     */
    public static final String CREATED_SWAP_REQUEST_EXTRA = "created_swap_request";
    /**
     * Request codes must stay distinct because onActivityResult picks its follow-up by them.
     * EDIT_DATA_REQUEST_CODE only refreshes the tabs; the two creation codes also navigate and
     * show a snackbar for the created item.
     */
    private static final int EDIT_DATA_REQUEST_CODE = 1000;
    private static final int CREATE_SWAP_REQUEST_CODE = 2000;

    /**
     * Extra key read from the result intent of a CREATE_SHIFT_AND_CHANGE_REQUEST_CODE launch to
     * get the created CustomShiftRequest.
     */
    public static final String CREATED_SHIFT_AND_CHANGE_REQUEST_EXTRA = "created_shift_&_change_request";
    private static final int CREATE_SHIFT_AND_CHANGE_REQUEST_CODE = 3000;

    /**
     * Created in onCreate before super.onCreate and set into the binding; it builds the tab
     * fragments and receives the tab, back and intent events.
     */
    private MainViewModel mViewModel;
    private ActivityMainBinding mBinding;

    /**
     * Non-null only while registered. Registration happens in onCreate only when the app has not
     * been rated, and onDestroy releases it.
     */
    private RequestModifiedBroadcastReceiver<MainActivity> mReceiver;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_main;
    }

    /**
     * A running instance receives new launches here. The intent goes to the same view model
     * handler that onCreate uses for the launch intent, so both entry paths share one handling.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Logger.i(TAG, MainActivity.class.getSimpleName() + "." + Utils.getMethodName());

        mViewModel.handleIncomingIntent(intent);
    }

    /**
     * The view model is built before super.onCreate, so it already exists while the base class
     * runs its own setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mViewModel = new MainViewModel(this);

        super.onCreate(savedInstanceState);

        // Binds to the view the base class already placed in its content container rather than
        // inflating a new one.
        mBinding = ActivityMainBinding.bind(getContainerContent());
        mBinding.setMainViewModel(mViewModel);

        // initTabs runs before the launch intent is handled, so any tab selection the intent
        // triggers finds the adapter already in place.
        initTabs();

        // The receiver listens only while the app is unrated; once the app is rated, no listener
        // is registered for this activity.
        if (!Prefs.isApplicationRated()) {
            registerRequestModifiedBroadcastReceiver();
        }

        mViewModel.handleIncomingIntent(getIntent());
    }

    /**
     * A second call while mReceiver is set does nothing. The receiver listens on the in-process
     * LocalBroadcastManager for the 'request_created_or_modified_successfully' action only.
     */
    private void registerRequestModifiedBroadcastReceiver() {
        if (mReceiver == null) {
            mReceiver = new RequestModifiedBroadcastReceiver<>(this);
            IntentFilter filter = new IntentFilter("request_created_or_modified_successfully");
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mReceiver, filter);
        }
    }

    /**
     * Clearing mReceiver after unregistering makes repeat calls no-ops and lets a later register
     * call create a fresh receiver.
     */
    private void unregisterRequestModifiedBroadcastReceiver() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Unregisters before super.onDestroy so the receiver, which was constructed with this
     * activity, is not left registered after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        unregisterRequestModifiedBroadcastReceiver();

        super.onDestroy();
    }

    /**
     * Builds the tab list in a fixed order: Schedule if the personal schedule privilege is
     * granted, Performance if the personal KPI privilege is granted, then Updates and Information
     * always. With both privileges missing the pager holds two tabs; with both granted, four.
     */
    private void initTabs() {
        // Only onPageScrollStateChanged acts on page events; the selected-page and scrolled
        // callbacks are empty.
        mBinding.vpTabActivityTabsContent.addOnPageChangeListener(this);

        List<TabSection> tabSectionList = new ArrayList<>();
        if (PrivilegeHelper.isPersonalScheduleGranted()) {
            tabSectionList.add(TabSection.SCHEDULE);
        }
        if (PrivilegeHelper.isViewPersonalKPIsGranted()) {
            tabSectionList.add(TabSection.PERFORMANCE);
        }
        tabSectionList.add(TabSection.UPDATES);
        tabSectionList.add(TabSection.INFORMATION);

        // The offscreen limit equals the tab count, so every tab page stays in the pager's
        // retained range once created. getFragmentByTab depends on finding tab fragments in the
        // fragment manager.
        mBinding.vpTabActivityTabsContent.setOffscreenPageLimit(tabSectionList.size());

        // The adapter asks the view model for each tab's fragment through this listener instead of
        // creating fragments itself.
        TabNavigationContentPagerAdapter adapter = new TabNavigationContentPagerAdapter(getSupportFragmentManager(), tabSectionList);
        adapter.setOnTabCreateContentListener(new TabNavigationContentPagerAdapter.OnTabCreateContentListener() {
            @Override
            public Fragment onTabCreate(TabSection tabSection) {
                return mViewModel.createFragmentByTabSection(tabSection);
            }
        });
        mBinding.vpTabActivityTabsContent.setAdapter(adapter);

        // With autoRefresh set to true, the TabLayout rebuilds its tabs from the adapter whenever
        // the adapter's data changes.
        mBinding.tlTabActivityTabs.setupWithViewPager(mBinding.vpTabActivityTabsContent, true);

        // Tab i is assumed to show tabSectionList entry i, the same list the adapter was built
        // from. The TabSection stored as the tab tag is what onBackPressed and
        // onTabFragmentVisibleToUser read back to learn the selected section.
        for (int i = 0; i < mBinding.tlTabActivityTabs.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tlTabActivityTabs.getTabAt(i);
            if (tab != null) {
                TabSection tabSection = tabSectionList.get(i);
                tab.setIcon(tabSection.getTabIconDrawable());
                tab.setTag(tabSection);
                tab.setContentDescription(tabSection.getTabTitleString());
            }
        }

        // The session-level flag keeps the tab-set analytics event from being sent again on later
        // calls to initTabs.
        if (!AnalyticsHelper.Session.isNavigationBarTabsReported()) {
            // send analytics event only once
            if (mViewModel != null) {
                mViewModel.reportAnalyticsNavigationBarTabs(tabSectionList);
            }
        }
    }

    /**
     * Resolves the TabLayout's selected position to its Tab, which carries the TabSection tag set
     * in initTabs.
     */
    private TabLayout.Tab getSelectedTab() {
        return mBinding.tlTabActivityTabs.getTabAt(mBinding.tlTabActivityTabs.getSelectedTabPosition());
    }

    /**
     * Back presses go to the view model together with the current tab's section, so the handling
     * can differ per tab. The default behaviour is used directly only when the tag is not a
     * TabSection.
     */
    @Override
    public void onBackPressed() {
        Object selectedTabTag = getSelectedTab().getTag();
        if (selectedTabTag instanceof TabSection) {
            TabSection selectedTabSection = (TabSection) selectedTabTag;
            mViewModel.onBackPressed(selectedTabSection);
        } else {
            onSuperBackPressed();
        }

    }

    /**
     * Refreshes every screen that shows request data, then asks DataManager to reload schedule
     * events and shifts. The Updates tab is skipped when includeUpdateFragment is false.
     */
    private void refreshAllFragmentsUI(final boolean includeUpdateFragment) {
        if (includeUpdateFragment) {
            refreshUpdatesFragmentIfIsAdded();
        }
        refreshBannerChooserDialogFragmentIfIsAdded();
        // The day schedule and calendar refreshes are narrowed to their banner and my-requests
        // indicator sections through the section list extra.
        refreshDayScheduleFragmentIfIsAdded("ExtraValue.DayScheduleFragment.BANNER");
        refreshCalendarFragmentIfIsAdded("ExtraValue.CalendarFragment.INDICATOR_MY_REQUESTS");

        DataManager.getInstance().refreshScheduleEvents();
        DataManager.getInstance().refreshShifts();
    }

    /**
     * Builds the 'requester: status' snackbar for a newly created swap request; its action opens
     * that request's details.
     */
    private void showSnackbarSwapRequestCreated(final SwapRequestEntity swapRequest) {
        String requesterEmployeeName = "";
        // The requester name comes from the item whose employee id equals the request's. With
        // several matches the last one wins, and with none the name stays empty.
        for (ShiftSwapItemEntity item : swapRequest.getItemCollection()) {
            if (item.getEmployeeId() == swapRequest.getEmployeeId()) {
                requesterEmployeeName = item.getEmployeeName();
            }
        }
        String statusDescription = ResourceMappingUtils.getDescriptionFromStatusCode(swapRequest.getRequestStatusCode());
        String messageText = getResources().getString(R.string.x_request_semicolon_x, requesterEmployeeName, statusDescription);

        // Alert counts are added only when the server is at or above WFO 15.2.6. For example,
        // three validation results append a line break and the plural 'alerts' string formatted
        // with 3; zero results or a null collection append nothing.
        if (WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_6)) {
            int alertsCount = 0;
            if (swapRequest.getValidationResultCollection() != null) {
                alertsCount = swapRequest.getValidationResultCollection().size();
            }

            if (alertsCount > 0) {
                messageText += System.getProperty("line.separator");
                messageText += getResources().getQuantityString(R.plurals.alerts, alertsCount, alertsCount);
            }
        }

        String actionText = getResources().getString(R.string.snackbar_action_view);
        // The isFinishing check stops a late tap from launching the details screen from an
        // activity that is closing.
        View.OnClickListener actionClickListener = view -> {
            if (!isFinishing()) {
                onProceedToSwapRequestUpdate(swapRequest);
            }
        };
        new FloatingSnackbar().show(mBinding.getRoot(), messageText, actionText, actionClickListener);
    }

    /**
     * Uses the same message pattern as the swap snackbar, but for shift-and-change requests; the
     * opened screen's analytics are tagged with the current schedule view.
     */
    private void showSnackbarShiftAndChangeRequestCreated(final CustomShiftRequest customShiftRequest) {
        String statusDescription = ResourceMappingUtils.getDescriptionFromStatusCode(customShiftRequest.getRequestStatusCode());
        String messageText = getResources().getString(R.string.custom_shift_request_created_with_status_snackbar_message, statusDescription);

        if (WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_6)) {
            int alertsCount = 0;
            if (customShiftRequest.getValidationResultCollection() != null) {
                alertsCount = customShiftRequest.getValidationResultCollection().size();
            }

            if (alertsCount > 0) {
                messageText += System.getProperty("line.separator");
                messageText += getResources().getQuantityString(R.plurals.alerts, alertsCount, alertsCount);
            }
        }

        String actionText = getResources().getString(R.string.snackbar_action_view);

        // pageView records which schedule sub-view is showing, for analytics: 'DaySchedule',
        // 'MonthSchedule', or 'Unknown' when the Schedule tab is absent or shows something else.
        // It is copied to a final local because the lambda below captures it.
        String pageView = "Unknown";
        Fragment fragment = getFragmentByTab(TabSection.SCHEDULE);
        if (fragment instanceof ScheduleFragment) {
            Fragment subFragment = ((ScheduleFragment) fragment).getFragment();
            if (subFragment instanceof DayScheduleFragment) {
                pageView = "DaySchedule";
            } else if (subFragment instanceof CalendarFragment) {
                pageView = "MonthSchedule";
            }
        }
        final String finalPageView = pageView;

        View.OnClickListener actionClickListener = view -> {
            if (!isFinishing()) {
                onProceedToCustomShiftViewOrUpdate(customShiftRequest, finalPageView, "ControlPopupDialog");
            }
        };
        new FloatingSnackbar().show(mBinding.getRoot(), messageText, actionText, actionClickListener);
    }

    /**
     * Handles a RESULT_OK return from a CREATE_SHIFT_AND_CHANGE_REQUEST_CODE launch: it points the
     * schedule at the request's earliest date and then shows the creation snackbar.
     */
    private void handleOnCreateShiftAndChangeRequestActivityResult(final Intent activityResultData) {
        final CustomShiftRequest retrievedCustomShiftRequestData =
                activityResultData.getParcelableExtra(CREATED_SHIFT_AND_CHANGE_REQUEST_EXTRA);
        // Without the created request in the result extras there is nothing to navigate to or
        // announce, so no snackbar appears either.
        if (retrievedCustomShiftRequestData == null || mViewModel == null) {
            return;
        }

        Fragment fragment = getFragmentByTab(TabSection.SCHEDULE);

        if (fragment instanceof ScheduleFragment) { // DayScheduleFragment or CalendarFragment - select navigated date
            Fragment subFragment = ((ScheduleFragment) fragment).getFragment();
            // In day view, the earliest date is computed with the currently selected date passed
            // in, and the day view moves to that date.
            if (subFragment instanceof DayScheduleFragment) {
                Date previouslySelectedDate = ((DayScheduleFragment) subFragment).getSelectedDate();
                Date newDate = mViewModel.getEarliestDateFromShiftAndChangeRequest(retrievedCustomShiftRequestData, previouslySelectedDate);
                onProceedToDayView(newDate);
            } else if (subFragment instanceof CalendarFragment) {
                final CalendarFragment calendarFragment = (CalendarFragment) subFragment;
                if (calendarFragment.getFragmentBinding() != null) {
                    Date fullyVisibleMonth = calendarFragment.getFragmentBinding().rvCalendarFragmentRecyclerView.getFirstDayOfFullyVisibleMonth();
                    Date newDate = mViewModel.getEarliestDateFromShiftAndChangeRequest(retrievedCustomShiftRequestData, null);
                    if (!CalendarUtils.isSameMonth(fullyVisibleMonth, newDate)) {
                        // If changed date is in another month than the one on the screen right now
                        // Scroll it first
                        calendarFragment.onScrollToMonthByDate(newDate);
                    }
                }
            }
        }

        // The snackbar is shown whether or not the Schedule tab exists or navigation happened.
        showSnackbarShiftAndChangeRequestCreated(retrievedCustomShiftRequestData);
    }

    /**
     * Mirrors the shift-and-change handler for swap requests created through
     * CREATE_SWAP_REQUEST_CODE, using the view model's swap-request earliest-date lookup instead.
     */
    private void handleOnCreateSwapRequestActivityResult(final Intent activityResultData) {
        final SwapRequestEntity retrievedCreatedSwapRequestData =
                activityResultData.getParcelableExtra(CREATED_SWAP_REQUEST_EXTRA);
        if (retrievedCreatedSwapRequestData == null || mViewModel == null) {
            return;
        }
        Fragment fragment = getFragmentByTab(TabSection.SCHEDULE);

        if (fragment instanceof ScheduleFragment) { // DayScheduleFragment or CalendarFragment - select navigated date
            Fragment subFragment = ((ScheduleFragment) fragment).getFragment();
            if (subFragment instanceof DayScheduleFragment) {
                Date previouslySelectedDate = ((DayScheduleFragment) subFragment).getSelectedDate();
                Date newDate = mViewModel.getEarliestDateFromSwapRequest(retrievedCreatedSwapRequestData, previouslySelectedDate);
                onProceedToDayView(newDate);
            } else if (subFragment instanceof CalendarFragment) {
                final CalendarFragment calendarFragment = (CalendarFragment) subFragment;
                if (calendarFragment.getFragmentBinding() != null) {
                    Date fullyVisibleMonth = calendarFragment.getFragmentBinding().rvCalendarFragmentRecyclerView.getFirstDayOfFullyVisibleMonth();
                    Date newDate = mViewModel.getEarliestDateFromSwapRequest(retrievedCreatedSwapRequestData, null);
                    if (!CalendarUtils.isSameMonth(fullyVisibleMonth, newDate)) {
                        // If changed date is in another month than the one on the screen right now
                        // Scroll it first
                        calendarFragment.onScrollToMonthByDate(newDate);
                    }
                }
            }
        }

        showSnackbarSwapRequestCreated(retrievedCreatedSwapRequestData);
    }

    /**
     * Any result code other than RESULT_OK, including cancel, changes nothing. For each known code
     * all tabs refresh first, including Updates; the two creation codes then navigate and show a
     * snackbar. Unknown request codes fall through with no effect.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent activityResultData) {
        super.onActivityResult(requestCode, resultCode, activityResultData);

        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case EDIT_DATA_REQUEST_CODE:
                    refreshAllFragmentsUI(true);
                    break;

                case CREATE_SWAP_REQUEST_CODE:
                    refreshAllFragmentsUI(true);
                    handleOnCreateSwapRequestActivityResult(activityResultData);
                    break;

                case CREATE_SHIFT_AND_CHANGE_REQUEST_CODE:
                    refreshAllFragmentsUI(true);
                    handleOnCreateShiftAndChangeRequestActivityResult(activityResultData);
                    break;
            }
        }
    }

    /**
     * Builds a refresh bundle aimed at the calendar page of the Schedule tab. When section names
     * are passed, they go in as a string list so only those sections refresh; with no arguments,
     * the section key is left out.
     */
    private void refreshCalendarFragmentIfIsAdded(String... forSections) {
        Bundle extras = new Bundle();
        extras.putString(OnUIRefreshListener.ExtraKey.FRAGMENT_TO_REFRESH, OnUIRefreshListener.ExtraValue.ScheduleFragment.FRAGMENT_CALENDAR);
        if (forSections != null && forSections.length > 0) {
            extras.putStringArrayList("ExtraKey.SECTION_TO_REFRESH",
                    new ArrayList<>(Arrays.asList(forSections)));
        }
        mViewModel.refreshFragmentWithOnUiRefreshListenerByTab(TabSection.SCHEDULE, extras);
    }

    /**
     * Same as the calendar variant, but aimed at the day-view page of the Schedule tab.
     */
    private void refreshDayScheduleFragmentIfIsAdded(String... forSections) {
        Bundle extras = new Bundle();
        extras.putString(OnUIRefreshListener.ExtraKey.FRAGMENT_TO_REFRESH, OnUIRefreshListener.ExtraValue.ScheduleFragment.FRAGMENT_DAY_VIEW);
        if (forSections != null && forSections.length > 0) {
            extras.putStringArrayList("ExtraKey.SECTION_TO_REFRESH",
                    new ArrayList<>(Arrays.asList(forSections)));
        }
        mViewModel.refreshFragmentWithOnUiRefreshListenerByTab(TabSection.SCHEDULE, extras);
    }

    /**
     * Passes no extras, so no page or section restriction is sent to the Updates tab.
     */
    private void refreshUpdatesFragmentIfIsAdded() {
        mViewModel.refreshFragmentWithOnUiRefreshListenerByTab(TabSection.UPDATES, null);
    }

    /**
     * The banner chooser dialog is not a tab, so it is looked up by the tag it was shown with, its
     * simple class name. When the dialog is not showing, the lookup yields null and the view model
     * receives that null.
     */
    private void refreshBannerChooserDialogFragmentIfIsAdded() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BannerChooserDialogFragment.class.getSimpleName());
        mViewModel.refreshFragmentWithOnUiRefreshListenerByFragmentTag(fragment, null);
    }

    /**
     * Auction and shift bid screens return through EDIT_DATA_REQUEST_CODE, so a RESULT_OK from
     * them only refreshes the tabs.
     */
    @Override
    public void onStartAuctionActivityForResult(int auctionId) {
        Intent intent = AuctionActivity.newStartIntent(this, auctionId);
        startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
    }

    /**
     * The date-range overload is used only when both range ends are given; otherwise the current
     * time is passed along with the selected date. onProceedToSwapPostCreate always passes nulls,
     * so it takes the second branch.
     */
    private void handleSwapPostCreateRequest(final boolean isDayView, final Date selectedDate, final Date scheduleFromDate, final Date scheduleToDate) {
        Intent intent;
        if (scheduleFromDate != null && scheduleToDate != null) {
            intent = SwapPostActivity.newStartIntent(this, isDayView, selectedDate, scheduleFromDate, scheduleToDate);
        } else {
            intent = SwapPostActivity.newStartIntent(this, isDayView, selectedDate, new Date());
        }
        startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
    }

    @Override
    public void onStartShiftBidActivityForResult(int shiftBidId) {
        Intent intent = ShiftBidActivity.newStartIntentForShiftBid(this, shiftBidId);
        startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
    }

    @Override
    public void onStartShiftBidActivityByMyAuction(int myAuctionId) {
        Intent intent = ShiftBidActivity.newStartIntent(this, myAuctionId);
        startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
    }

    @Override
    public void onStartSwapPostActivityForResult(SwapPostingEntity existingEntity) {
        Intent intent = SwapPostActivity.newStartIntent(this, existingEntity);
        startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
    }

    @Override
    public void onPickupSwapPostActivityForResult(SwapPostingEntity existingEntity) {
        Intent intent = PickupSwapPostActivity.newStartIntent(this, existingEntity);
        startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
    }

    /**
     * This refresh is triggered from the Updates tab itself, so every screen except that tab is
     * refreshed.
     */
    @Override
    public void onUpdatesPulledToRefresh() {
        refreshAllFragmentsUI(false);
    }

    @Override
    public void onProceedToSwapPostCreate(boolean isDayView, Date selectedDateTime) {
        handleSwapPostCreateRequest(isDayView, selectedDateTime, null, null);
    }

    @Override
    public void onProceedToSwapPostUpdate(final int existingSwapPostId) {
        Intent intent = SwapPostActivity.newStartIntent(this, existingSwapPostId);
        startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
    }

    /**
     * With shift swap v2, the new create screen runs under CREATE_SWAP_REQUEST_CODE, so its result
     * shows the created-request snackbar. The legacy screen uses EDIT_DATA_REQUEST_CODE and only
     * refreshes. One-way swaps are offered unless the organization settings disable them.
     */
    @Override
    public void onProceedToSwapRequestCreate(final Date selectedDate, final boolean startedFromMonthView) {
        if (BuildConfig.SHIFT_SWAP_V2_ENABLED) {
            boolean allowTwoWayShiftSwapOnly = OrganizationSettingsManager.getInstance().getOrganizationSettings()
                    .getShiftSwap().isDisableOneWayShiftSwap();
            Intent startIntent = SwapRequestCreateActivity.newStartIntent(this, selectedDate, startedFromMonthView, !allowTwoWayShiftSwapOnly);
            startActivityForResult(startIntent, CREATE_SWAP_REQUEST_CODE);
        } else {
            final Intent startIntent = CreateSwapRequestActivity.newStartIntent(this, selectedDate);
            startActivityForResult(startIntent, EDIT_DATA_REQUEST_CODE);
        }
    }

    /**
     * Both update overloads choose the v2 details screen or the legacy one by the same build flag.
     * The legacy screen takes only an id, so the entity overload passes its id.
     */
    @Override
    public void onProceedToSwapRequestUpdate(final int existingSwapRequestId) {
        if (BuildConfig.SHIFT_SWAP_V2_ENABLED) {
            final Intent startIntent = SwapRequestDetailsActivity.newStartIntent(this, existingSwapRequestId);
            startActivityForResult(startIntent, EDIT_DATA_REQUEST_CODE);
        } else {
            final Intent startIntent = UpdateSwapRequestDetailsActivity.newStartIntent(this, existingSwapRequestId);
            startActivityForResult(startIntent, EDIT_DATA_REQUEST_CODE);
        }
    }

    @Override
    public void onProceedToSwapRequestUpdate(final SwapRequestEntity existingSwapRequest) {
        if (BuildConfig.SHIFT_SWAP_V2_ENABLED) {
            final Intent startIntent = SwapRequestDetailsActivity.newStartIntent(this, existingSwapRequest);
            startActivityForResult(startIntent, EDIT_DATA_REQUEST_CODE);
        } else {
            final Intent startIntent = UpdateSwapRequestDetailsActivity.newStartIntent(this, existingSwapRequest.getId());
            startActivityForResult(startIntent, EDIT_DATA_REQUEST_CODE);
        }
    }

    /**
     * Exposes the default back behaviour as a callback, because onBackPressed here goes through
     * the view model whenever a tab section is selected.
     */
    @Override
    public void onSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public View onReplaceToolbar(int toolbarId) {
        return replaceToolbar(toolbarId);
    }

    @Override
    public void onReplaceToolbar(View toolbarView) {
        replaceToolbar(toolbarView);
    }

    @Override
    public void onStartCalendarChooserDialog(final Date selectedDate) {
        CalendarChooserDialogFragment fragment = CalendarChooserDialogFragment.newInstance(selectedDate);
        fragment.show(getSupportFragmentManager(), CalendarChooserDialogFragment.class.getSimpleName());
    }

    /**
     * Only day schedule, Updates and Info fragments notify the view model; views from other
     * fragments are ignored.
     */
    public void onFragmentViewCreated(final BaseFragment fragment) {
        if (fragment instanceof DayScheduleFragment) {
            mViewModel.onDayScheduleFragmentViewCreated();
        } else if (fragment instanceof UpdatesFragment) {
            mViewModel.onRequestsFragmentViewCreated();
        } else if (fragment instanceof InfoFragment) {
            mViewModel.onInfoFragmentViewCreated();
        }
    }

    /**
     * Returns false when the adapter is not the tab adapter or reports a negative position for the
     * section. Only a non-negative position moves the pager.
     */
    @Override
    public boolean onSelectTabSafely(TabSection tabSection) {
        int tabPosition = -1; // tab not found
        PagerAdapter adapter = mBinding.vpTabActivityTabsContent.getAdapter();
        if (adapter instanceof TabNavigationContentPagerAdapter) {
            tabPosition = ((TabNavigationContentPagerAdapter) adapter).getPosition(tabSection);
        }

        if (tabPosition >= 0) {
            mBinding.vpTabActivityTabsContent.setCurrentItem(tabPosition);
            return true;
        }
        return false;
    }

    @Override
    public void onProceedToDayView(Date date) {
        // For SCHEDULE, getFragmentByTab returns only a ScheduleFragment, so the cast holds
        // whenever the result is non-null. With no Schedule tab, nothing happens.
        Fragment fragment = getFragmentByTab(TabSection.SCHEDULE);
        if (fragment != null) {
            ((ScheduleFragment) fragment).onProceedToDaySchedule(date, true);
        }

    }

    @Override
    public void onProceedToMessage(Message message) {
        // The same lookup guarantee applies: a non-null result for INFORMATION is always an
        // InfoFragment.
        Fragment fragment = getFragmentByTab(TabSection.INFORMATION);
        if (fragment != null) {
            ((InfoFragment) fragment).onProceedToMessagesActivity(message);
        }
    }

    @Override
    public void onSetFilterToAllUpdatesTab() {
        // A non-null result for UPDATES is always an UpdatesFragment, so the cast holds.
        Fragment fragment = getFragmentByTab(TabSection.UPDATES);
        if (fragment != null) {
            ((UpdatesFragment) fragment).setFilterToAll();
        }
    }

    @Override
    public void onRefreshUpdatesTab() {
        Fragment fragment = getFragmentByTab(TabSection.UPDATES);
        if (fragment != null) {
            ((UpdatesFragment) fragment).onUIRefreshRequest(null);
        }
    }

    /**
     * Reuses the activity-result path. The EDIT_DATA_REQUEST_CODE branch never reads the intent,
     * so the null data only leads to refreshAllFragmentsUI(true).
     */
    @Override
    public void onRefreshAllTabsUI() {
        onActivityResult(EDIT_DATA_REQUEST_CODE, RESULT_OK, null);
    }

    /**
     * A tab counts as initialized once its fragment exists and has created its view.
     */
    @Override
    public boolean isTabInitialized(final TabSection tabSection) {
        Fragment fragment = getFragmentByTab(tabSection);
        return fragment != null && fragment.getView() != null;
    }

    /**
     * Scans the support fragment manager's fragments and returns the first whose type matches the
     * section. The local variable is never reassigned, so the method returns null when nothing
     * matches. Only fragments held directly by this manager are seen, not fragments nested inside
     * them.
     */
    private Fragment getFragmentByTab(final TabSection tabSection) {
        Fragment fragment = null;

        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment f : fragments) {
            switch (tabSection) {
                case SCHEDULE:
                    if (f instanceof ScheduleFragment) {
                        return f;
                    }
                    break;

                case PERFORMANCE:
                    if (f instanceof PerformanceFragment) {
                        return f;
                    }
                    break;

                case UPDATES:
                    if (f instanceof UpdatesFragment) {
                        return f;
                    }
                    break;

                case INFORMATION:
                    if (f instanceof InfoFragment) {
                        return f;
                    }
                    break;
            }
        }

        return fragment;
    }

    /**
     * Creation runs under CREATE_SHIFT_AND_CHANGE_REQUEST_CODE, so the created request is
     * announced by snackbar on return.
     */
    @Override
    public void onProceedToCustomShiftCreate(Date startDate, Date endDate) {
        Intent intent = CustomShiftActivity.newStartIntent(this, startDate, endDate);
        startActivityForResult(intent, CREATE_SHIFT_AND_CHANGE_REQUEST_CODE);
    }

    /**
     * Opening an existing shift-and-change request requires the view privilege; without it an
     * error is shown instead. The click is reported to analytics in both cases, with the allowed
     * flag set to match.
     */
    @Override
    public void onProceedToCustomShiftViewOrUpdate(int existingCustomShiftRequestId, String pageView, String originControlName, Object... additionalParameters) {
        boolean isAllowedToProceed;
        if (PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted()) {
            isAllowedToProceed = true;
            Intent intent = CustomShiftActivity.newStartIntent(this, existingCustomShiftRequestId);
            startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
        } else {
            isAllowedToProceed = false;
            showErrorOnFail(R.string.over_time_privilege_not_granted_message);
        }

        getAnalyticsHelper().reportAnalyticsClickShiftAndChangeRequest(
                true, isAllowedToProceed, true, pageView, originControlName, additionalParameters);
    }

    /**
     * Entity variant of the id overload, with the same privilege gate and the same analytics
     * report.
     */
    @Override
    public void onProceedToCustomShiftViewOrUpdate(final CustomShiftRequest customShiftRequest, String pageView, String originControlName, Object... additionalParameters) {
        boolean isAllowedToProceed;
        if (PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted()) {
            isAllowedToProceed = true;
            Intent intent = CustomShiftActivity.newStartIntent(this, customShiftRequest);
            startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
        } else {
            isAllowedToProceed = false;
            showErrorOnFail(R.string.over_time_privilege_not_granted_message);
        }

        getAnalyticsHelper().reportAnalyticsClickShiftAndChangeRequest(
                true, isAllowedToProceed, true, pageView, originControlName, additionalParameters);
    }

    /**
     * Checks asynchronously whether the day already has a shift start, with progress shown
     * meanwhile; the callback hides progress and decides. A day with a shift start needs the
     * organization to allow change requests. Otherwise creation is allowed if the organization
     * allows new shift requests, or if timeInDay is null and the modify privilege is granted.
     */
    @Override
    public void onProceedToCustomShiftCreate(final Date timeInDay, final String pageView, final String originControlName) {
        showProgress(false);
        ScheduleDataHelper.isDayContainsShiftStart(timeInDay, new ScheduleDataHelper.OnDayContainsShiftStartListener() {
            @Override
            public void onDayContainsShiftStart(final boolean containsShiftStart) {
                hideProgress();

                boolean allowedToCreate;
                final OrgSettings orgSettings = OrganizationSettingsManager.getInstance().getOrganizationSettings();
                if (containsShiftStart) {
                    if (orgSettings.getCustomShift().isAllowChangeShiftRequests()) {
                        allowedToCreate = true;
                        Intent intent = CustomShiftActivity.newStartIntent(MainActivity.this, timeInDay);
                        startActivityForResult(intent, CREATE_SHIFT_AND_CHANGE_REQUEST_CODE);
                    } else {
                        allowedToCreate = false;
                        showErrorOnFail(R.string.over_time_change_forbidden_by_organization_message);
                    }
                } else {
                    final boolean isNewRequest = timeInDay == null;
                    // && binds tighter than ||. For example, with the org setting false, timeInDay
                    // null and the privilege granted, the result is true; with the org setting
                    // false and a non-null timeInDay, it is false whatever the privilege.
                    if (orgSettings.getCustomShift().isAllowNewShiftRequests() || isNewRequest && PrivilegeHelper.isModifyPersonalShiftAndChangeRequestGranted()) {
                        allowedToCreate = true;
                        Intent intent = CustomShiftActivity.newStartIntent(MainActivity.this, timeInDay);
                        startActivityForResult(intent, CREATE_SHIFT_AND_CHANGE_REQUEST_CODE);
                    } else {
                        allowedToCreate = false;
                        showErrorOnFail(R.string.over_time_create_forbidden_by_organization_message);
                    }
                }


                // Reported after the decision, with allowedToCreate recording whether the screen
                // was opened.
                getAnalyticsHelper().reportAnalyticsClickShiftAndChangeRequest(
                        true, true, allowedToCreate, pageView, originControlName);
            }
        });
    }

    /**
     * Without the modify privilege, both create overloads do nothing and show no error message.
     */
    @Override
    public void onProceedToTimeOffCreate(boolean isCalendarView, Date existingDate) {
        if (PrivilegeHelper.isModifyPersonalRequestsGranted()) {
            Intent intent = TimeOffActivity.newStartIntent(this, isCalendarView, existingDate);
            startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
        }
    }

    @Override
    public void onProceedToTimeOffCreate(WeekViewEvent.EventType.SubType eventType, Date fromDate, Date toDate) {
        if (PrivilegeHelper.isModifyPersonalRequestsGranted()) {
            Intent intent = TimeOffActivity.newStartIntent(this, eventType, fromDate, toDate);
            startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
        }
    }

    /**
     * Updating an existing time-off request has no privilege check in this method.
     */
    @Override
    public void onProceedToTimeOffUpdate(int existingTimeOffRequestId) {
        Intent intent = TimeOffActivity.newStartIntent(this, existingTimeOffRequestId);
        startActivityForResult(intent, EDIT_DATA_REQUEST_CODE);
    }

    @Override
    public void onPerformanceEditPressed() {
        ToastUtils.show("Performance Edit is coming soon!");
    }

    @Override
    public void onTabFragmentAttached(TabSection tabSection, TabNavigationFragmentCallback attachedFragment) {
        mViewModel.onTabFragmentAttached(tabSection, attachedFragment);
    }

    @Override
    public void onTabFragmentDetached(TabSection tabSection, TabNavigationFragmentCallback detachedFragment) {
        mViewModel.onTabFragmentDetached(tabSection, detachedFragment);
    }

    /**
     * Reacts to the selected tab rather than to the reporting fragment. The passed tabSection is
     * not used; the view model is told the section tagged on the currently selected tab.
     */
    @Override
    public void onTabFragmentVisibleToUser(TabSection tabSection, TabNavigationFragmentCallback visibleFragment) {
        TabLayout.Tab tab = getSelectedTab();
        Object selectedTabTag = tab.getTag();
        if (selectedTabTag instanceof TabSection) {
            TabSection selectedTabSection = (TabSection) selectedTabTag;
            mViewModel.onNewTabSelected(selectedTabSection);
        }
    }

    @Override
    public void onTabFragmentIsGoingToBeVisible(TabSection tabSection, TabNavigationFragmentCallback fragment, boolean firstTimeVisible) {
        mViewModel.onTabFragmentIsGoingToBeVisible(tabSection, fragment, firstTimeVisible);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Scroll state changes of the pager (idle, dragging, settling) go to the view model.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        mViewModel.onTabPageScrollStateChanged(state);
    }

    /**
     * Dispatches on the selected request's runtime type to the matching update screen; a type not
     * listed here is ignored. Custom shift requests are opened with 'DaySchedule' as the page and
     * 'ControlListItem' as the control for analytics.
     */
    @Override
    public void onMyRequestSelectedFromGenericDialog(final MyRequestGeneric selectedRequest) {
        if (selectedRequest instanceof SwapPostingEntity) {
            onProceedToSwapPostUpdate(selectedRequest.getId());
        } else if (selectedRequest instanceof SwapRequestEntity) {
            onProceedToSwapRequestUpdate(selectedRequest.getId());
        } else if (selectedRequest instanceof MyTimeOffRequest) {
            onProceedToTimeOffUpdate(selectedRequest.getId());
        } else if (selectedRequest instanceof CustomShiftRequest) {
            onProceedToCustomShiftViewOrUpdate(selectedRequest.getId(), "DaySchedule", "ControlListItem");
        }
    }

    /**
     * Each calendar chooser option starts the matching create flow for the chosen date and then
     * reports a click on the 'MonthSchedule' page.
     */
    @Override
    public void onCalendarChooserTimeOffSelected(Date selectedDate) {
        onProceedToTimeOffCreate(false, selectedDate);
        getAnalyticsHelper().reportAnalyticsGenericClick("ClickTimeoffRequest",
                "MonthSchedule", "ControlMonthViewTimeoff");
    }

    @Override
    public void onCalendarChooserSwapRequestSelected(Date selectedDate) {
        // Passes false for startedFromMonthView, and null for the last two analytics arguments.
        onProceedToSwapRequestCreate(selectedDate, false);
        getAnalyticsHelper().reportAnalyticsSwapRequestClick("MonthSchedule",
                "ControlMonthViewSwapRequest", null, null);
    }

    @Override
    public void onCalendarChooserSwapPostSelected(Date selectedDate) {
        // Passes true as isDayView to the swap post create flow, which then uses the current time
        // as its second date.
        onProceedToSwapPostCreate(true, selectedDate);
        getAnalyticsHelper().reportAnalyticsGenericClick("ClickSwapPost",
                "MonthSchedule", "ControlMonthViewTimeoff");
    }

    /**
     * No click is reported here; the analytics report comes from onProceedToCustomShiftCreate once
     * its asynchronous shift-start check completes.
     */
    @Override
    public void onCalendarChooserCustomShiftRequestSelected(Date selectedDate) {
        onProceedToCustomShiftCreate(selectedDate,
                "MonthSchedule", "ControlMonthViewShiftAndChangeRequest");
    }

}
