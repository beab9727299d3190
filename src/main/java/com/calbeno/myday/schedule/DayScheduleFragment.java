/*
 * Shows one day of a user's schedule in a WeekView, with a date picker, a horizontal banner of
 * open auctions and other users' swap posts, and an optional pane of time-off and over-time
 * segments. When WeekView asks for a month, onDataUpdateRequest starts asyncLoadScheduleEvents,
 * which loads schedule events and shifts once per month into mWeekViewEventList and mShiftsByDate.
 * Four static subscribers, each holding the fragment through a WeakReference, receive timed
 * updates from the dispatchers and write into the same lists. onWeekViewDayScrolled moves mDate
 * and reloads the banner, the ribbon and interval pane, and the workplace indicator for the new
 * day. onCreate needs the date argument, and onCreateView creates the view model, binding and
 * subscribers before anything registers them or reads them.
 */
package com.calbeno.myday.schedule;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.alamkanak.weekview.WeekViewUtil;
import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.databinding.FragmentDayScheduleBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.listener.AuctionActivityCallbacks;
import com.calbeno.myday.listener.GlobalLayoutRegisterListener;
import com.calbeno.myday.listener.OnMyRequestDataReceivedListener;
import com.calbeno.myday.listener.OnSwapPostAndMyAuctionDataReceivedListener;
import com.calbeno.myday.listener.OnUIRefreshListener;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.main.listener.MainDataListener;
import com.calbeno.myday.main.listener.TabNavigationFragmentCallback;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.MyRequestDataDispatcher;
import com.calbeno.myday.manager.dispatcher.RibbonAndIntervalDataDispatcher;
import com.calbeno.myday.manager.dispatcher.SwapBoardAndMyAuctionDispatcher;
import com.calbeno.myday.manager.dispatcher.schedule.ScheduleDataDispatcher;
import com.calbeno.myday.manager.dispatcher.shift.ShiftsDispatcher;
import com.calbeno.myday.schedule.adapter.BannerAdapter;
import com.calbeno.myday.schedule.dialog.BannerChooserDialogFragment;
import com.calbeno.myday.schedule.listener.ModeConfigurable;
import com.calbeno.myday.schedule.listener.OnBannerListItemClickListener;
import com.calbeno.myday.tooltip.TooltipObserverCallback;
import com.calbeno.myday.tooltip.TooltipType;
import com.calbeno.myday.tooltip.comparator.TooltipComparator;
import com.calbeno.myday.util.MyAuctionHelper;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.myday.util.Utils;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.myday.util.WeekViewHelper;
import com.calbeno.myday.view.FloatingSnackbar;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.UserPreferencesManager;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.TimeOffIntervalType;
import com.calbeno.verintsdk.model.general.TimeOffTimePeriod;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.auction.MyAuctionStatus;
import com.calbeno.verintsdk.model.response.interval.TimeOffIntervalCalendar;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.ribbon.RibbonWrapper;
import com.calbeno.verintsdk.model.response.schedule.EventType;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.user.UserPreferences;
import com.calbeno.verintsdk.util.DateTimeHelper;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.TimePeriodHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Fragment which shows schedule events and helps to navigate within week.
 * Class supports automation requirements for communication with WeekView and redefine base
 * views interaction if needed.
 */

public class DayScheduleFragment extends BaseFragment implements ModeConfigurable,
        DayScheduleViewModel.DayScheduleDataListener,
        OnBannerListItemClickListener, OnUIRefreshListener, GlobalLayoutRegisterListener, TabNavigationFragmentCallback {

    private final static String TAG = "DayScheduleFragment";
    /**
     * Header pattern passed to the view model's constructor, which formats the day title with it.
     */
    private final static String HEADER_DATE_TIME_FORMAT = "EEEE, MMMM dd";
    /**
     * Bundle key written by newInstance and read by onCreate. Both must use the same key, or
     * onCreate throws.
     */
    protected static final String DATE_EXTRA_KEY = "date";

    /**
     * Records which months already have a load in progress or done. Keys come from
     * DayScheduleViewModel.getHashKey(month, year), and the value -1L is only a marker. The map is
     * emptied when DataManager reports the schedule events as expired, so each month is loaded
     * again after that.
     */
    private final Map<Integer, Long> mMonthRequestMap = new HashMap<>();
    /**
     * One shared list for every kind of event the WeekView draws: schedule events, time-off, swap
     * and custom shift requests, the user's own swap posts and interval pool segments. Each
     * updater first removes the event types it owns and then adds new ones, so one source's data
     * never replaces another's.
     */
    private final List<WeekViewEvent> mWeekViewEventList = new ArrayList<>();
    /**
     * Shifts grouped by the beginning of the day of each shift's start, as
     * CalendarUtils.getCalendarBeginOfDay gives it. A shift that runs past midnight is filed only
     * under the day it starts. Lookups use the exact Date as the key, so they find a match only
     * when the key is that same instant.
     */
    private final Map<java.util.Date, List<Shift>> mShiftsByDate = new HashMap<>();

    /**
     * Null until onCreateView inflates the layout. Callbacks that can arrive later check it before
     * they touch the views.
     */
    private FragmentDayScheduleBinding mBinding;
    /**
     * The day currently shown. It is taken from the arguments in onCreate and then moved by
     * onWeekViewDayScrolled and asyncUpdateBanner. It can briefly differ from the date picker's
     * own selection.
     */
    protected Date mDate;
    private DayScheduleViewModel mViewModel;

    private BannerAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * The four subscribers are created in onCreateView, registered for timed updates there,
     * removed in onDestroyView and then set to null.
     */
    private ShiftsDataChangedSubscriber mShiftsDataChangedSubscriber;
    private ScheduleDataChangedSubscriber mScheduleDataChangedSubscriber;
    private SwapPostsAndMyAuctionsDataChangedSubscriber mSwapPostsAndMyAuctionsDataChangedSubscriber;
    private MyRequestsDataChangedSubscriber mMyRequestsDataChangedSubscriber;

    /**
     * Only ever set to true, by the first successful schedule load whose range contains mDate.
     * After that, later loads no longer trigger the interval pane from that path.
     */
    private boolean mIntervalTimeOffPoolPaneInitialized;

    /**
     * Set only when the host context implements DayScheduleCallbacks. While it is null, clicks on
     * a single auction in the banner do nothing.
     */
    private DayScheduleCallbacks mListener;

    /**
     * Whether the last ribbon and interval result opened the pane. ScheduleDataChangedSubscriber
     * passes its negation as the close flag, so a pane that was open stays open while it reloads,
     * and a closed one is closed again first.
     */
    private boolean mIntervalTimeOffPoolPaneLastStateOpened;

    /**
     * Layout listeners that drive tooltips. Null means not registered: register creates a listener
     * only when its field is null, and unregister removes it and sets the field back to null. This
     * keeps repeated hide and show cycles from stacking duplicate listeners.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mToolbarGlobalLayoutListener;
    private ViewTreeObserver.OnGlobalLayoutListener mITOPGlobalLayoutListener;
    private ViewTreeObserver.OnGlobalLayoutListener mBannerGlobalLayoutListener;
    private ViewTreeObserver.OnGlobalLayoutListener mTabLayoutGlobalLayoutListener;

    public DayScheduleFragment() {
    }

    /**
     * The date goes into the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment. onCreate throws if it is missing.
     */
    public static DayScheduleFragment newInstance(Date date) {
        DayScheduleFragment fragment = new DayScheduleFragment();

        Bundle args = new Bundle();
        args.putSerializable(DATE_EXTRA_KEY, date);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof DayScheduleCallbacks) {
            mListener = (DayScheduleCallbacks) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null && args.containsKey(DATE_EXTRA_KEY)) {
            mDate = (Date) args.getSerializable(DATE_EXTRA_KEY);
        } else {
            throw new IllegalStateException("Please make sure you provided date argument");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getLifecycleActivity() instanceof MainActivity)
            ((MainActivity) getLifecycleActivity()).onFragmentViewCreated(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Limited mode and the modify-personal-requests privilege are fixed here, when the view
        // model is constructed. A privilege that changes later does not reach this view model.
        mViewModel = new DayScheduleViewModel(this, HEADER_DATE_TIME_FORMAT, false, isLimitedMode(), PrivilegeHelper.isModifyPersonalRequestsGranted(), BuildConfig.AUTOMATION_SUPPORT_ENABLED);
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_day_schedule, container, false);
        mBinding.setDayScheduleViewModel(mViewModel);

        // init data change subscriber instances
        mMyRequestsDataChangedSubscriber = new MyRequestsDataChangedSubscriber(this);
        mSwapPostsAndMyAuctionsDataChangedSubscriber = new SwapPostsAndMyAuctionsDataChangedSubscriber(this);
        // The date is set right away, so the first swap post and auction delivery is filtered for
        // the shown day.
        mSwapPostsAndMyAuctionsDataChangedSubscriber.setDate(mDate);
        mScheduleDataChangedSubscriber = new ScheduleDataChangedSubscriber(this);
        mShiftsDataChangedSubscriber = new ShiftsDataChangedSubscriber(this);
        // init week view
        final Calendar calendar = CalendarUtils.getCalendarFrom(mDate);
        // Positions the WeekView on the argument's date before any listener is attached.
        mBinding.weekView.goToDate(calendar);

        // When isLimitedMode() reports true, these click and long-press listeners are not set, so
        // the WeekView can only be browsed.
        if (!isLimitedMode()) {
            mBinding.weekView.setOnEventClickListener(mViewModel.getEventClickListener());
            mBinding.weekView.setOnMoreViewClickListener(mViewModel.getMoreClickListener());
            mBinding.weekView.setEventLongPressListener(mViewModel.getEventLongPressListener());
            mBinding.weekView.setEmptyViewLongPressListener(mViewModel.getEmptyViewLongPressListener());
        }
        // The month change, scroll and date-label behavior all come from the view model, including
        // in limited mode.
        mBinding.weekView.setMonthChangeListener(mViewModel.getMonthChangeListener());
        mBinding.weekView.setScrollListener(mViewModel.getWeekViewScrollListener());
        mBinding.weekView.setDateTimeInterpreter(mViewModel.getDateTimeInterpreter());
        adjustIntervalTimeOfPoolPaneWidth();

        // init date picker
        mBinding.datePicker.setOnDateSelectedListener(mViewModel.getOnDateSelectedListener());
        mBinding.datePicker.setOnWeekChangedListener(mViewModel.getOnWeekChangedListener());

        // init intervals calendar
        if (!isLimitedMode() && (PrivilegeHelper.isViewPersonalIntervalCalendarGranted()
                || PrivilegeHelper.isViewNetStaffingRibbonDataGranted())) {
            if (PrivilegeHelper.isViewNetStaffingRibbonDataGranted()) {
                loadIntervalTimeOfPoolColors();
            }
            mBinding.tvDayScheduleIntervalTimeOfPoolToggle.setOnClickListener(mViewModel.getIntervalTimeOfPoolClickListener());
        }

        // init banner
        initBanner();
        // Starts the request load without forcing the network, then loads the banner for the
        // argument date. Both deliver their results asynchronously to the subscribers created
        // above.
        loadTimeOffRequestData(false);
        asyncUpdateBanner(mDate, false);

        registerOnGlobalLayoutListeners();

        mViewModel.onCreateView(this);

        // add subscriber for timed updates
        ScheduleDataDispatcher.addPassiveSubscriberForTimedUpdates(mScheduleDataChangedSubscriber);
        ShiftsDispatcher.addPassiveSubscriberForTimedUpdates(mShiftsDataChangedSubscriber);
        SwapBoardAndMyAuctionDispatcher.getInstance()
                .addSubscriberForTimedUpdates(mSwapPostsAndMyAuctionsDataChangedSubscriber);
        MyRequestDataDispatcher.getInstance()
                .addSubscriberForTimedUpdates(mMyRequestsDataChangedSubscriber);
        return mBinding.getRoot();
    }

    /**
     * Only asks DataManager to refresh. This method does not change the fragment's own lists.
     */
    public void refreshScheduleAndShiftsData() {
        DataManager.getInstance().refreshScheduleEvents();
        DataManager.getInstance().refreshShifts();
    }

    /**
     * A horizontal, non-reversed list. The adapter is told which day it shows, and item clicks
     * come back to onBannerListItemClick.
     */
    private void initBanner() {
        mLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvDayScheduleBannerRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new BannerAdapter();
        mAdapter.setDayCalendar(CalendarUtils.getCalendarFrom(mDate));
        mAdapter.setOnListItemClickListener(this);
        mBinding.rvDayScheduleBannerRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        MyRequestDataDispatcher.getInstance()
                .removeSubscriberForTimedUpdates(mMyRequestsDataChangedSubscriber);
        SwapBoardAndMyAuctionDispatcher.getInstance()
                .removeSubscriberForTimedUpdates(mSwapPostsAndMyAuctionsDataChangedSubscriber);

        ShiftsDispatcher.removePassiveSubscriberForTimedUpdates(mShiftsDataChangedSubscriber);
        ScheduleDataDispatcher.removePassiveSubscriberForTimedUpdates(mScheduleDataChangedSubscriber);

        mShiftsDataChangedSubscriber = null;
        mScheduleDataChangedSubscriber = null;
        mSwapPostsAndMyAuctionsDataChangedSubscriber = null;
        mMyRequestsDataChangedSubscriber = null;

        unregisterOnGlobalLayoutListeners();
    }

    @Override
    public void onResumedForUser(boolean isFirstTimeForUser) {
        if (null != mViewModel)
            mViewModel.onChangeFragmentVisibilityFromUserPerspective(true, isFirstTimeForUser);
    }

    @Override
    public void onPausedForUser() {
        if (null != mViewModel)
            mViewModel.onChangeFragmentVisibilityFromUserPerspective(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mBinding != null)
            if (!hidden) {
                registerOnGlobalLayoutListeners();
            } else {
                unregisterOnGlobalLayoutListeners();
            }
        if (null != mViewModel) {
            mViewModel.onChangeFragmentVisibilityFromUserPerspective(!hidden);
        }
    }

    /**
     * Installs up to four tooltip observers, one per field that is still null. Each callback
     * decides which tooltip types to request and when its observer may be dropped. Returning null
     * from getObservedViewTooltips means there is nothing to show right now. Requires mViewModel
     * and mBinding to be set.
     */
    public void registerOnGlobalLayoutListeners() {
        if (mToolbarGlobalLayoutListener == null)
            mToolbarGlobalLayoutListener = mViewModel.initViewTreeObserver(this, mBinding.getRoot(), new TooltipObserverCallback() {
                @Override
                public List<TooltipType> getObservedViewTooltips() {
                    // At most one toolbar tooltip is requested, and the basic one comes first.
                    // Example: if neither has been shown, it asks for the basic tooltip. If the
                    // basic one has been shown and the swap post menu item is visible, it asks for
                    // the add-icon tooltip. If both have been shown, it returns null.
                    TooltipType toolbarTooltip = null;

                    if (!Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR.getValue())) {
                        toolbarTooltip = TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR;
                    }

                    if (MenuHelper.getInstance().isSwapPostItemVisible()) {
                        if (toolbarTooltip == null && !Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP.getValue())) {
                            toolbarTooltip = TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP;
                        }
                    }

                    return toolbarTooltip != null ? Collections.singletonList(toolbarTooltip) : null;
                }

                @Override
                public boolean shouldRemoveObserverFromView() {
                    return true;
                }
            });

        if (mTabLayoutGlobalLayoutListener == null)
            mTabLayoutGlobalLayoutListener = mViewModel.initViewTreeObserver(this, mBinding.getRoot(), new TooltipObserverCallback() {
                @Override
                public List<TooltipType> getObservedViewTooltips() {
                    // All three conditions must hold: the tooltip has not been shown, personal
                    // KPIs may be viewed, and the application reports that it was upgraded.
                    return (!Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_PERFORMANCE_TAB.getValue())
                            && PrivilegeHelper.isViewPersonalKPIsGranted() && MyApplication.getInstance().isApplicationUpgraded()) ?
                            Collections.singletonList(TooltipType.DAY_SCHEDULE_PERFORMANCE_TAB) : null;
                }

                @Override
                public boolean shouldRemoveObserverFromView() {
                    return Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_PERFORMANCE_TAB.getValue());
                }
            });

        if (mBannerGlobalLayoutListener == null)
            mBannerGlobalLayoutListener = mViewModel.initViewTreeObserver(this, mBinding.rvDayScheduleBannerRecyclerView, new TooltipObserverCallback() {
                @Override
                public List<TooltipType> getObservedViewTooltips() {
                    // Starts from one tooltip type per banner item, drops the ones already shown,
                    // appends the pane tooltips when they apply, and sorts the result with
                    // TooltipComparator. An empty result becomes null, which the callback contract
                    // treats as nothing to show. The net staffing tooltip can also be requested by
                    // the toggle's own observer.
                    List<TooltipType> tooltipTypeList = getTooltipTypeListFromRecyclerView();
                    Iterator<TooltipType> iterator = tooltipTypeList.iterator();
                    TooltipType currentTooltipType;
                    while (iterator.hasNext()) {
                        currentTooltipType = iterator.next();
                        if (Prefs.isTooltipShown(currentTooltipType.getValue()))
                            iterator.remove();
                    }
                    if (isTooltipForTimeOffPoolShouldBeShown())
                        tooltipTypeList.add(TooltipType.DAY_SCHEDULE_ADVANCED_INTERVAL_TIME_OF_POOL);
                    if (isTooltipForNetStaffingShouldBeShown())
                        tooltipTypeList.add(TooltipType.DAY_SCHEDULE_ADVANCED_NET_STAFFING);
                    Collections.sort(tooltipTypeList, new TooltipComparator());
                    return 0 == tooltipTypeList.size() ? null : tooltipTypeList;
                }

                @Override
                public boolean shouldRemoveObserverFromView() {
                    // The banner observer is kept until all four banner tooltip types have been
                    // shown. The pane tooltips added above are not part of this condition.
                    return Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_DEADLINE_BADGE.getValue())
                            && Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_NEW_AUCTION.getValue())
                            && Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_STACKED.getValue())
                            && Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_SWAP_POST.getValue());
                }
            });

        if (mITOPGlobalLayoutListener == null)
            mITOPGlobalLayoutListener = mViewModel.initViewTreeObserver(this, mBinding.tvDayScheduleIntervalTimeOfPoolToggle, new TooltipObserverCallback() {
                @Override
                public List<TooltipType> getObservedViewTooltips() {
                    return isTooltipForNetStaffingShouldBeShown() ?
                            Collections.singletonList(TooltipType.DAY_SCHEDULE_ADVANCED_NET_STAFFING) : null;
                }

                @Override
                public boolean shouldRemoveObserverFromView() {
                    return Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_ADVANCED_NET_STAFFING.getValue());
                }
            });

        final List<ViewTreeObserver.OnGlobalLayoutListener> observerList = Arrays.asList(
                mToolbarGlobalLayoutListener,
                mBannerGlobalLayoutListener,
                mITOPGlobalLayoutListener);
    }

    /**
     * Each listener is removed from the same view it was registered on: the toolbar and tab
     * listeners from the root, the others from the banner list and the pane toggle. Fields are set
     * to null afterward, so the next register call creates fresh listeners.
     */
    public void unregisterOnGlobalLayoutListeners() {

        ViewHelper.removeSafelyOnGlobalLayoutListener(mBinding.rvDayScheduleBannerRecyclerView, mBannerGlobalLayoutListener);
        ViewHelper.removeSafelyOnGlobalLayoutListener(mBinding.tvDayScheduleIntervalTimeOfPoolToggle, mITOPGlobalLayoutListener);
        ViewHelper.removeSafelyOnGlobalLayoutListener(mBinding.getRoot(), mTabLayoutGlobalLayoutListener);
        ViewHelper.removeSafelyOnGlobalLayoutListener(mBinding.getRoot(), mToolbarGlobalLayoutListener);
        mTabLayoutGlobalLayoutListener = null;
        mITOPGlobalLayoutListener = null;
        mBannerGlobalLayoutListener = null;
        mToolbarGlobalLayoutListener = null;
    }

    private boolean isTooltipForTimeOffPoolShouldBeShown() {
        return false;
    }

    /**
     * Every condition must hold: a binding exists, the toggle view is visible, the view model's
     * request flags say the toggle is visible, and the tooltip has not been shown yet.
     */
    private boolean isTooltipForNetStaffingShouldBeShown() {
        return mBinding != null
                && mBinding.tvDayScheduleIntervalTimeOfPoolToggle.getVisibility() == View.VISIBLE
                && mViewModel != null
                && mViewModel.mRequest != null
                && mViewModel.mRequest.isIntervalTimeOfPoolToggleVisible()
                && !Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_ADVANCED_NET_STAFFING.getValue());

    }

    /**
     * Maps each adapter position to a tooltip type by its DetailedInfo. Both single and stacked
     * swap posts map to the same swap post tooltip, and positions without info or with other
     * values add nothing. Duplicates are kept: two items with AUCTION_NEW_BADGE give two entries.
     * The list is a fresh ArrayList because the caller removes entries from it.
     */
    private List<TooltipType> getTooltipTypeListFromRecyclerView() {
        List<TooltipType> tooltipTypeList = new ArrayList<>();
        if (mBinding != null && mBinding.rvDayScheduleBannerRecyclerView != null) {
            BannerAdapter adapter = (BannerAdapter) mBinding.rvDayScheduleBannerRecyclerView.getAdapter();
            if (adapter != null) {
                BannerEntity.DetailedInfo myAuctionDetailedInfo;
                final int itemCount = adapter.getItemCount();
                if (itemCount > 0) {
                    for (int i = 0; i < itemCount; i++) {
                        myAuctionDetailedInfo = adapter.getMyAuctionTypeInfoByPosition(i);
                        if (myAuctionDetailedInfo != null)
                            switch (myAuctionDetailedInfo) {
                                case AUCTION_DEADLINE_BADGE:
                                    tooltipTypeList.add(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_DEADLINE_BADGE);
                                    break;
                                case AUCTION_NEW_BADGE:
                                    tooltipTypeList.add(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_NEW_AUCTION);
                                    break;
                                case SWAP_POST_SINGLE:
                                case SWAP_POST_STACKED:
                                    tooltipTypeList.add(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_SWAP_POST);
                                    break;
                                case AUCTION_STACKED:
                                    tooltipTypeList.add(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_STACKED);
                                    break;
                            }
                    }
                }
            }
        }
        return tooltipTypeList;
    }

    @Override
    public void onShowEventWorkplacePopup(CharSequence message) {
        final String buttonText = getResources().getString(R.string.close);
        FloatingSnackbar snackbar = new FloatingSnackbar();
        snackbar.setMaxLines(7);
        snackbar.show(mBinding.getRoot(), message, buttonText, v -> isAdded());
    }

    @Override
    public void onToggleTimeOffRequest() {
        mBinding.weekView.toggleRequestVisibility();
    }

    @Override
    public void onToggleIntervalTimeOfPool() {
        mBinding.weekView.toggleIntervalTimeOfPoolVisibility();
    }

    @Override
    public Calendar onGetCurrentDate() {
        return getCurrentlySelectedDateAsCalendar();
    }

    @Override
    public void onProceedToMoreDialog(List<MyRequestGeneric> requestEntityList) {
        showMoreChooserDialog(requestEntityList);
    }

    /**
     * Returns mDate, the day last scrolled to. getCurrentlySelectedDate reads the date picker
     * instead.
     */
    public java.util.Date getSelectedDate() {
        return mDate;
    }

    @Override
    public WeekView getWeekView() {
        return mBinding != null ? mBinding.weekView : null;
    }

    /**
     * Method which returns whole shift time period which may includes multiple shifts
     *
     * @param shiftList source shift list
     * @return whole shifts duration time period
     */
    private TimePeriod getShiftsDuration(final List<Shift> shiftList) {
        TimePeriod shiftsDurationPeriod = null;
        if (shiftList != null) {
            java.util.Date firstStart = null, lastEnd = null;
            for (Shift shift : shiftList) {
                if (firstStart == null || shift.getStart().before(firstStart)) {
                    firstStart = shift.getStart();
                }
                if (shift.getEnd() != null && (lastEnd == null || shift.getEnd().after(lastEnd))) {
                    lastEnd = shift.getEnd();
                }
            }
            if (null != firstStart && null != lastEnd) {
                shiftsDurationPeriod = new TimePeriod(firstStart, lastEnd);
            }
        }
        return shiftsDurationPeriod;
    }

    /**
     * Helper method which helps to mange with Workplace button click event
     */
    @Override
    public void onWorkplaceButtonClick() {
        final List<Shift> shiftList = mShiftsByDate.get(mDate);
        final TimePeriod shiftsDurationPeriod = getShiftsDuration(shiftList);

        if (shiftsDurationPeriod != null && shiftsDurationPeriod.getEnd() != null) {
            // collect time off events which overlap with the shifts duration
            final List<WeekViewEvent> weekViewEventList = getWeekViewEventsByRange(
                    shiftsDurationPeriod.getStart(), shiftsDurationPeriod.getEnd());
            java.util.Date startTime, endTime;
            List<TimePeriod> timeOffList = new ArrayList<>();
            for (WeekViewEvent weekViewEvent : weekViewEventList) {
                // The type id is boxed, so it is checked for null before the comparison unboxes
                // it.
                if (weekViewEvent.getScheduleEventTypeId() != null && EventType.EVENT_TYPE_TIME_OFF.getValue() == weekViewEvent.getScheduleEventTypeId()) {
                    startTime = weekViewEvent.getStartTime().getTime();
                    // Time-off ends are moved to the next midnight when they sit exactly at end of
                    // day, so a full-day time off meets the following day without a gap.
                    endTime = adjustEndDateToMidnight(weekViewEvent.getEndTime().getTime());
                    timeOffList.add(new TimePeriod(startTime, endTime));
                }
            }
            mViewModel.onEventWorkplaceButtonClick(shiftList, timeOffList);
        } else {
            if (null != mViewModel) {
                mViewModel.onEventWorkplaceButtonClick(shiftList, null);
            }
        }
    }

    /**
     * Get {@link WeekViewEvent} list which overlaps with provided period
     *
     * @param startTime start time
     * @param endTime   end time
     * @return list with {@link WeekViewEvent}
     */
    private List<WeekViewEvent> getWeekViewEventsByRange(java.util.Date startTime,
                                                         java.util.Date endTime) {
        List<WeekViewEvent> resultList = new ArrayList<>();
        for (WeekViewEvent weekViewEvent : mWeekViewEventList) {
            if (TimeHelper.isTwoPeriodsOverlaps(
                    startTime, endTime, weekViewEvent.getStartTime().getTime(),
                    weekViewEvent.getEndTime().getTime())) {
                resultList.add(weekViewEvent);
            }
        }

        return resultList;
    }

    /**
     * Helper method that moves a date lying at the end of the day to the midnight of the next day
     *
     * @param endDate instance of {@link java.util.Date}
     * @return modified date
     */
    private java.util.Date adjustEndDateToMidnight(java.util.Date endDate) {
        long endDateAsMS = endDate.getTime();
        long endOfDayAsMS = CalendarUtils.getDateEndOfDay(endDate).getTime();
        if (endDateAsMS == endOfDayAsMS) {
            Calendar calendar = CalendarUtils.getCalendarFrom(endDate);
            calendar.add(Calendar.SECOND, 1);
            return calendar.getTime();
        }

        return endDate;
    }

    @Override
    public void onShowNotAuthorizedTimeOffClickErrorMessage() {
        if (isAdded() && getLifecycleActivity() != null) {
            showErrorOnFail(R.string.time_off_not_authorized_message);
        }
    }

    @Override
    public void onShowMissingPrivilegeForCustomShiftCreationErrorMessage() {
        if (isAdded() && getLifecycleActivity() != null) {
            showErrorOnFail(R.string.over_time_privilege_not_granted_message);
        }
    }

    @Override
    public void onShowCustomShiftCreationForbiddenByOrganizationErrorMessage() {
        if (isAdded() && getLifecycleActivity() != null) {
            showErrorOnFail(R.string.over_time_create_forbidden_by_organization_message);
        }
    }

    @Override
    public void onShowCustomShiftChangeForbiddenByOrganizationErrorMessage() {
        if (isAdded() && getLifecycleActivity() != null) {
            showErrorOnFail(R.string.over_time_change_forbidden_by_organization_message);
        }
    }

    @Override
    public void onShowCustomShiftForbiddenDueToTimeZoneDiscrepancyErrorMessage() {
        // The message template takes the user's view time zone from Prefs, formatted with the
        // default locale.
        if (isAdded() && getLifecycleActivity() != null) {
            showErrorOnFail(String.format(Locale.getDefault(),
                    getString(R.string.over_time_forbidden_due_to_time_zone_discrepancy_message),
                    Prefs.getViewTimeZone()));
        }
    }

    @Override
    public void onShowExtensionBeforeForbiddenByOrganizationErrorMessage() {
        if (isAdded() && getLifecycleActivity() != null) {
            showErrorOnFail(R.string.over_time_extensions_before_forbidden_by_organization_message);
        }
    }

    @Override
    public void onShowExtensionAfterForbiddenByOrganizationErrorMessage() {
        if (isAdded() && getLifecycleActivity() != null) {
            showErrorOnFail(R.string.over_time_extensions_after_forbidden_by_organization_message);
        }
    }

    @Override
    public void onShowMissingViewPrivilegeForCustomShiftExtensionInGapErrorMessage() {
        if (isAdded() && getLifecycleActivity() != null) {
            showErrorOnFail(R.string.extension_in_gap_view_privilege_missing_message);
        }
    }

    @Override
    public void onShowMissingModifyPrivilegeForCustomShiftExtensionInGapErrorMessage() {
        if (isAdded() && getLifecycleActivity() != null) {
            showErrorOnFail(R.string.over_time_change_forbidden_by_organization_message);
        }
    }

    @Override
    public void onShowExtensionInGapForbiddenByOrganizationErrorMessage() {
        if (isAdded() && getLifecycleActivity() != null) {
            showErrorOnFail(R.string.extension_in_gap_forbidden_by_organization_message);
        }
    }

    @Override
    public void onShowProgressBar() {
        showBaseProgressBar();
    }

    @Override
    public void onHideProgressBar(boolean checkDependsOnFragmentVisibility) {
        hideBaseProgressBar(checkDependsOnFragmentVisibility);
    }

    /**
     * Asks the hosting activity to proceed to custom shift creation
     *
     * @param startDate start date
     * @param endDate   end date
     */
    @Override
    public void onProceedToOverTimeCreate(java.util.Date startDate, java.util.Date endDate) {
        if (getLifecycleActivity() instanceof MainDataListener)
            ((MainDataListener) getLifecycleActivity()).onProceedToCustomShiftCreate(startDate, endDate);
    }

    /**
     * Asks the hosting activity to proceed to time off creation for the currently selected day
     */
    @Override
    public void onProceedToTimeOffCreate() {
        Date date = getCurrentlySelectedDate();
        if (null != date) {
            if (getLifecycleActivity() instanceof MainDataListener)
                ((MainDataListener) getLifecycleActivity()).onProceedToTimeOffCreate(false, date);
        }
    }

    @Override
    public void onProceedToTimeOffCreate(WeekViewEvent.EventType.SubType eventSubType, java.util.Date startTime, java.util.Date endTime) {
        if (getLifecycleActivity() instanceof MainDataListener)
            ((MainDataListener) getLifecycleActivity()).onProceedToTimeOffCreate(eventSubType, startTime, endTime);
    }

    /**
     * Asks the hosting activity to proceed to time off update
     *
     * @param timeOffId time off id
     */
    @Override
    public void onProceedToTimeOffUpdate(int timeOffId) {
        if (getLifecycleActivity() instanceof MainDataListener)
            ((MainDataListener) getLifecycleActivity()).onProceedToTimeOffUpdate(timeOffId);
    }

    @Override
    public void onProceedToSwapPostCreate() {
        if (getLifecycleActivity() instanceof MainDataListener) {
            java.util.Date date = getCurrentlySelectedDate();
            if (date != null)
                ((MainDataListener) getLifecycleActivity()).onProceedToSwapPostCreate(true, date);
        }
    }

    @Override
    public void onProceedToSwapPostUpdate(int swapPostId) {
        if (getLifecycleActivity() instanceof MainDataListener)
            ((MainActivity) getLifecycleActivity()).onProceedToSwapPostUpdate(swapPostId);
    }

    @Override
    public void onProceedToSwapRequestCreate() {
        if (getLifecycleActivity() instanceof MainDataListener) {
            java.util.Date date = getCurrentlySelectedDate();
            if (date != null)
                ((MainDataListener) getLifecycleActivity()).onProceedToSwapRequestCreate(date, false);
        }
    }

    @Override
    public void onProceedToSwapRequestUpdate(int swapId) {
        if (getLifecycleActivity() instanceof MainDataListener)
            ((MainActivity) getLifecycleActivity()).onProceedToSwapRequestUpdate(swapId);
    }

    @Override
    public void onProceedToCustomShiftRequestCreate() {
        // The two string labels are passed through to the host along with the picker's selected
        // day.
        if (getLifecycleActivity() instanceof MainDataListener) {
            java.util.Date date = getCurrentlySelectedDate();
            if (date != null)
                ((MainActivity) getLifecycleActivity()).onProceedToCustomShiftCreate(date, "DaySchedule", "ControlActionBar");
        }
    }

    @Override
    public void onProceedToCustomShiftRequestViewOrUpdate(int customShiftRequestId) {
        if (getLifecycleActivity() instanceof MainDataListener)
            ((MainDataListener) getLifecycleActivity()).onProceedToCustomShiftViewOrUpdate(
                    customShiftRequestId, "DaySchedule",
                    "ControlDayViewEventSchedule");
    }

    @Override
    public void onProceedToScheduleDetails(WeekViewEvent event) {
        startActivity(ScheduleDetailsActivity.newStartIntent(getContext(),
                getString(R.string.scheduled_event), event));
    }

    protected FragmentDayScheduleBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onDatePickerDaySelected(Calendar day) {
        mBinding.weekView.goToDate(day);
    }

    @Override
    public void onDatePickerWeekScrolled(Calendar firstDayOfWeek) {

    }

    @Override
    public void onWeekViewDayScrolled(Calendar calendarDay) {
        mDate = calendarDay.getTime();
        mBinding.datePicker.selectDay(Utils.calendarToLocalDate(calendarDay), false);
        if (!isLimitedMode()) {
            final int hour = mBinding.weekView.getFirstEventHourForDate(calendarDay, true);
            mViewModel.onAdjustWeekViewAfterDayScroll(calendarDay, hour);
        }
        updateIntervalTimeOffPoolIfAllowed(mDate, true);
        asyncUpdateBanner(mDate, false);
        initWorkplaceIndicatorUpdate(mDate);
        adjustIntervalTimeOfPoolPaneWidth();
    }

    /**
     * Loads ribbon and interval data for the given day and updates the interval time of pool
     *
     * @param date             date
     * @param shouldClosePlane flag that indicates should plane be closed
     */
    private void updateIntervalTimeOffPoolIfAllowed(final java.util.Date date,
                                                    final boolean shouldClosePlane) {
        if (PrivilegeHelper.isViewPersonalIntervalCalendarGranted()
                || PrivilegeHelper.isViewNetStaffingRibbonDataGranted()) {
            if (shouldClosePlane) {
                hideIntervalTimeOfPool();
            }

            // check would it make sense to ask for updateIntervalTimeOffPool
            if (TimeHelper.isDateInPast(date, true)) {
                return;
            }

            final Calendar startCalendar = CalendarUtils.getCalendarFrom(
                    DateTimeHelper.getInstance().getBeginningOfTheDay(date));
            final Calendar endCalendar = (Calendar) startCalendar.clone();
            endCalendar.add(Calendar.DATE, 1);
            final Date startDate = startCalendar.getTime();
            final Date endDate = endCalendar.getTime();

            // The success flag is ignored. A failed load arrives as null ribbon and interval
            // objects, which the handler treats as empty lists.
            RibbonAndIntervalDataDispatcher.getInstance(startDate, endDate).loadData(
                    (success, ribbonWrapper, timeOffIntervalCalendar)
                            -> handleLoadedRibbonAndIntervalData(startDate, endDate, ribbonWrapper, timeOffIntervalCalendar));
        }
    }

    @Override
    public void onWeekViewDayHourChange(double hour) {
        mBinding.weekView.goToHour(hour);
    }

    /**
     * Launches data load from network, if appropriate
     *
     * @param startDate start date
     * @param endDate   end date
     * @param year      year
     * @param month     month
     */
    private synchronized void asyncLoadScheduleEvents(final java.util.Date startDate,
                                                      final java.util.Date endDate,
                                                      final int year,
                                                      final int month) {
        final int key = DayScheduleViewModel.getHashKey(month, year);

        if (DataManager.getInstance().isScheduleEventsDataExpired()) {
            if (!mMonthRequestMap.isEmpty()) {
                mMonthRequestMap.clear();
            }
            if (!mWeekViewEventList.isEmpty())
                // remove all previous schedule events
                removeEventsByType(mWeekViewEventList, WeekViewEvent.EventType.SCHEDULE_EVENT);
        }
        if (DataManager.getInstance().isShiftsDataExpired() && !mShiftsByDate.isEmpty())
            // remove all previous shifts
            mShiftsByDate.clear();

        if (!mMonthRequestMap.containsKey(key)) {
            loadScheduleEvents(startDate, endDate);
            loadShifts(startDate, endDate);
            // insert key in order to avoid multiple loads for the same date
            mMonthRequestMap.put(key, -1L);
        }
    }

    /**
     * Updates existing list of shifts with new one
     *
     * @param shiftList   new list of shifts
     * @param shouldClear indicates should current items be cleared or not
     */
    private void updateShifts(final List<Shift> shiftList, final boolean shouldClear) {
        if (shouldClear && !mShiftsByDate.isEmpty()) {
            mShiftsByDate.clear();
        }

        Date shiftDate;
        List<Shift> tmpList;
        for (Shift shift : shiftList) {
            shiftDate = CalendarUtils.getCalendarBeginOfDay(shift.getStart()).getTime();
            if (!mShiftsByDate.containsKey(shiftDate)) {
                mShiftsByDate.put(shiftDate, new ArrayList<>(2));
            }
            tmpList = mShiftsByDate.get(shiftDate);
            if (tmpList != null && !tmpList.contains(shift)) {
                tmpList.add(shift);
            }
        }
        if (null != mDate) {
            initWorkplaceIndicatorUpdate(mDate);
        }
    }

    /**
     * Helper method that takes new {@link ScheduleEvent} list and update data
     * inside {@link WeekView}
     *
     * @param newScheduleEventList new list of schedule events
     * @param shouldClearList      indicates should dataset should be cleared or not
     */
    private void updateScheduleEvents(List<ScheduleEvent> newScheduleEventList,
                                      boolean shouldClearList) {
        // clear list if needed
        if (shouldClearList) {
            Iterator<WeekViewEvent> iterator = mWeekViewEventList.iterator();
            WeekViewEvent currentItem;
            while (iterator.hasNext()) {
                currentItem = iterator.next();
                if (WeekViewEvent.EventType.SCHEDULE_EVENT == currentItem.getEventType()) {
                    iterator.remove();
                }
            }
        }
        WeekViewEvent newEvent;
        for (ScheduleEvent scheduleEvent : newScheduleEventList) {
            newEvent = Utils.scheduleEventToWeekViewEvent(scheduleEvent);
            if (!mWeekViewEventList.contains(newEvent))
                mWeekViewEventList.add(newEvent);
        }

        if (null != mDate) {
            initWorkplaceIndicatorUpdate(mDate);
        }

        // set new data
        mBinding.weekView.notifyDatasetChanged();
    }

    /**
     * Load schedule events from provided dates range
     *
     * @param startDate start date of range
     * @param endDate   end date of range
     */
    private void loadScheduleEvents(java.util.Date startDate, java.util.Date endDate) {
        DataManager.getInstance().getScheduleEvents(startDate, endDate,
                new DataManager.OnDataReceivedListener<ScheduleEvent>() {
                    @Override
                    public void onSuccess(List<ScheduleEvent> dataList, Object... customParams) {
                        // Appends events for a newly loaded range. The first success for the range
                        // holding the shown day also sets up the interval pane once.
                        updateScheduleEvents(dataList, false);
                        if (!mIntervalTimeOffPoolPaneInitialized && !mDate.before(startDate) && !mDate.after(endDate)) {
                            mIntervalTimeOffPoolPaneInitialized = true;
                            updateIntervalTimeOffPoolIfAllowed(mDate, true);
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        if (getLifecycleActivity() != null) {
                            final VolleyErrorHelper errorUtil = new VolleyErrorHelper(exception);
                            ToastUtils.show("Failed to load schedule events: " + errorUtil.getMessage());
                        }
                    }

                    @Override
                    public void onDone(boolean doneSuccess, boolean handled, Exception e) {

                    }
                });
    }

    /**
     * Load shifts from provided range
     *
     * @param startDate start date
     * @param endDate   end date
     */
    private void loadShifts(java.util.Date startDate, java.util.Date endDate) {
        DataManager.getInstance().getShifts(startDate, endDate,
                new DataManager.OnDataReceivedListener<Shift>() {
                    @Override
                    public void onSuccess(List<Shift> dataList, Object... customParams) {
                        updateShifts(dataList, false);
                    }

                    @Override
                    public void onDone(boolean doneSuccess, boolean handled, Exception e) {

                    }

                    @Override
                    public void onError(Exception exception) {
                        if (getLifecycleActivity() != null) {
                            final VolleyErrorHelper errorUtil = new VolleyErrorHelper(exception);
                            ToastUtils.show("Failed to load shifts: " + errorUtil.getMessage());
                        }
                    }
                });
    }

    /**
     * This callback implementation as a reaction on any adapter's update requests asks
     * {@link DataManager} for specific date range period of schedule events
     * (data is loaded once per month unless current data is expired)
     *
     * @return relevant list of {@link WeekViewEvent} requested items
     */
    @Override
    public List<? extends WeekViewEvent> onDataUpdateRequest(final java.util.Date startDate,
                                                             final java.util.Date endDate,
                                                             final int newYear,
                                                             final int newMonth) {
        asyncLoadScheduleEvents(startDate, endDate, newYear, newMonth);
        // return the fully matching list of schedule events items for this particular date
        List<WeekViewEvent> resultList = new ArrayList<>();
        for (WeekViewEvent event : mWeekViewEventList) {
            if (DayScheduleViewModel.eventMatches(event, newYear, newMonth)) {
                resultList.add(event);
            }
        }
        return resultList;
    }

    /**
     * Reports analytics click event item within banner item.
     *
     * @param bannerEntity     type of Banner Entity
     * @param stackedItemCount count of stacked item
     * @param badgeResId       badge resource id
     */
    private void reportAnalyticsClickBannerItem(BannerEntity bannerEntity,
                                                final int stackedItemCount,
                                                @DrawableRes int badgeResId) {
        Map<String, String> map = new HashMap<>();
        String presentedStatus = ResourceMappingUtils.analyticsValueStateFromDrawableResourceId(badgeResId);
        final String isStacked = (stackedItemCount > 1) ? "True" : "False";

        map.put("PresentedStatus", presentedStatus);
        map.put("IsStacked", isStacked);
        map.put("BannerItemType",
                getAnalyticsHelper().getAnalyticsValueByBannerItemState(bannerEntity));

        getAnalyticsHelper()
                .logEvent("ClickBannerItem", map, false);
    }

    /**
     * Handles a click on the auction banner item
     */
    private void handleBannerItemMyAuctionClick(List<MyAuction> requestItems) {
        final int size = requestItems.size();

        switch (size) {
            case 0: {
                Logger.w(TAG, "Received list of " + MyAuction.class.getSimpleName() + " is empty");
                break;
            }

            case 1: {
                final MyAuction myAuction = requestItems.get(0);
                final int myAuctionId = myAuction.getId();
                if (myAuction.getEmployeeRequestCount() == 0) {
                    if (mListener != null) {
                        if (PrivilegeHelper.isModifyPersonalShiftBidsGranted()) {
                            mListener.onStartShiftBidActivityByMyAuction(myAuctionId);
                        } else {
                            // the employee has no privilege to create a shift bid
                            showErrorOnFail(R.string.shift_bid_create_forbidden_by_organization_message);
                        }

                        if (null != mViewModel) {
                            // analytics
                            mViewModel.onUserClickedOnBidlessAuctionWithinBanner();
                        }
                    }
                } else {
                    if (mListener != null) {
                        mListener.onStartAuctionActivityForResult(myAuctionId);
                    }
                }
                break;
            }

            default:
                showBannerChooserDialog(BannerEntity.AUCTION, mDate);
                break;
        }
    }

    /**
     * Handles a click on the swap post banner item
     */
    private void handleBannerItemSwapPostClick(List<SwapPostingEntity> requestItems) {
        final int size = requestItems.size();
        switch (size) {
            case 0: {
                Logger.w(TAG, "Received list of " + SwapPostingEntity.class.getSimpleName() + " is empty");
                break;
            }
            case 1: {
                final SwapPostingEntity swapPostingEntity = requestItems.get(0);

                if (swapPostingEntity != null) {
                    FragmentActivity activity = getLifecycleActivity();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).onPickupSwapPostActivityForResult(swapPostingEntity);
                    }

                    if (null != mViewModel) {
                        // analytics
                        mViewModel.onUserClickedOnSingleSwapPostWithinBanner();
                    }
                }
                break;
            }
            default:
                showBannerChooserDialog(BannerEntity.SWAP_POST, mDate);
                break;
        }
    }

    /**
     * Helper method that is triggered on banner item click event
     *
     * @param bannerEntity        type of banner
     * @param requestEntitiesList list of all banner items of the same type that
     *                            should be passed to the banner dialog item in case if
     *                            there is more then one banner item of same type
     */
    @Override
    public void onBannerListItemClick(BannerEntity bannerEntity,
                                      List<MyRequestGeneric> requestEntitiesList,
                                      @DrawableRes int badgeResId) {
        if (requestEntitiesList == null) {
            throw new IllegalStateException("Provided list of " + MyAuction.class.getSimpleName() + " is null");
        }

        switch (bannerEntity) {
            case AUCTION: {
                handleBannerItemMyAuctionClick((List<MyAuction>) (List<?>) requestEntitiesList);
                break;
            }
            case SWAP_POST: {
                handleBannerItemSwapPostClick((List<SwapPostingEntity>) (List<?>) requestEntitiesList);
                break;
            }
        }

        // report analytics
        reportAnalyticsClickBannerItem(bannerEntity, requestEntitiesList.size(), badgeResId);
    }

    /**
     * The dialog is owned by the parent ScheduleFragment. Under any other parent the request is
     * silently dropped.
     */
    private void showBannerChooserDialog(BannerEntity entity, java.util.Date date) {
        Fragment parent = getParentFragment();
        if (parent instanceof com.calbeno.myday.schedule.ScheduleFragment) {
            ((com.calbeno.myday.schedule.ScheduleFragment) parent).showBannerItemChooserDialog(entity, date);
        }
    }

    /**
     * Like the banner chooser, the more chooser is shown only when the parent is a
     * ScheduleFragment.
     */
    private void showMoreChooserDialog(List<MyRequestGeneric> requestEntityList) {
        Fragment parent = getParentFragment();
        if (parent instanceof com.calbeno.myday.schedule.ScheduleFragment) {
            ((com.calbeno.myday.schedule.ScheduleFragment) parent).showMoreItemChooserDialog(requestEntityList);
        }
    }

    /**
     * Removes, in place, every time-off request whose span is longer than rangeInMonth months, as
     * decided by isDurationInRange. Requests without a start or end are kept.
     */
    private void removeTooLongLastingTimeOffRequest(final List<MyTimeOffRequest> requestEntityList, final int rangeInMonth) {
        if (requestEntityList != null) {
            final Iterator<MyTimeOffRequest> requestEntityIterator = requestEntityList.iterator();
            MyTimeOffRequest requestEntity;
            while (requestEntityIterator.hasNext()) {
                requestEntity = requestEntityIterator.next();
                if (isDurationInRange(requestEntity.getStartTime(), requestEntity.getEndTime(), rangeInMonth)) {
                    requestEntityIterator.remove();
                }
            }
        }
    }

    /**
     * Returns true when end falls strictly after start plus rangeInMonth calendar months. Example
     * with 3: start Jan 10 and end Apr 11 give true, while end Apr 10 at the same time gives
     * false. Calendar clamps month ends, so Nov 30 plus 3 months is Feb 28 or 29. A null start or
     * end gives false.
     */
    private boolean isDurationInRange(java.util.Date start, java.util.Date end, final int rangeInMonth) {
        if (start != null && end != null) {
            Calendar calendar = CalendarUtils.getCalendarFrom(start);
            calendar.add(Calendar.MONTH, rangeInMonth);

            return (calendar.getTime().before(end));
        }
        return false;
    }

    /**
     * Results reach mMyRequestsDataChangedSubscriber. forceReload is true only for UI refresh
     * requests.
     */
    private void loadTimeOffRequestData(boolean forceReload) {
        DataManager.getInstance().getMyRequests(mMyRequestsDataChangedSubscriber, forceReload);
    }

    /**
     * Both pool event types are removed and added again from the given lists, so old segments
     * never remain. The toggle label flags and the segment count come from the list sizes.
     * Example: two time-off and one over-time period give setToggleButtonName(true, true) and the
     * count "3". The pane width is adjusted only when at least one segment exists.
     */
    private <T extends TimePeriod> void replaceIntervalTimeOfPoolDataOnWeekView(
            final List<TimePeriod> intervalOpportunity,
            final List<T> timeOffTimePeriodList) {
        // manage "time off" type of interval time of pool
        removeEventsByType(mWeekViewEventList,
                WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_TIME_OFF);
        if (timeOffTimePeriodList.size() > 0) {
            mWeekViewEventList.addAll(WeekViewHelper.weekViewEventListFromTimePeriodList(
                    WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_TIME_OFF, timeOffTimePeriodList));
        }
        // manage "over time" type of interval time of pool
        removeEventsByType(mWeekViewEventList,
                WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_OVER_TIME);
        if (intervalOpportunity.size() > 0) {
            mWeekViewEventList.addAll(WeekViewHelper.weekViewEventListFromTimePeriodList(
                    WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_OVER_TIME, intervalOpportunity));
        }

        if (getWeekView() != null) {
            final int timeOffCount = timeOffTimePeriodList.size();
            final int overTimeCount = intervalOpportunity.size();
            final int allCount = timeOffCount + overTimeCount;
            mViewModel.mRequest.setToggleButtonName(timeOffCount > 0, overTimeCount > 0);
            mViewModel.mRequest.setIntervalTimeOfPoolSegmentsCountOnScreen(String.valueOf(allCount));

            if (allCount > 0) {
                adjustIntervalTimeOfPoolPaneWidth();
            }
        }
        // set new data
        mBinding.weekView.notifyDatasetChanged();
    }

    /**
     * Helper method that update interval time of pool pane width
     */
    private void adjustIntervalTimeOfPoolPaneWidth() {
        if (isAdded() && mBinding != null && mBinding.tvDayScheduleIntervalTimeOfPoolToggle != null) {
            int toggleButtonWidth = mBinding.tvDayScheduleIntervalTimeOfPoolToggle.getWidth() -
                    (int) (getResources().getDimension(R.dimen.day_schedule_interval_time_of_pool_toggle_margin));

            if (mBinding != null && mBinding.weekView != null) {
                mBinding.weekView.setIntervalTimeOfPoolPaneWidth(toggleButtonWidth);
            }
        }
    }

    /**
     * Helper method that extract over time opportunity time period list based on the ribbon data
     *
     * @param ribbonWrapper {@link RibbonWrapper}
     * @param startDate     start date
     * @param endDate       end date
     * @return list of {@link TimePeriod}
     */
    private synchronized List<TimePeriod> getOverTimeOpportunityTimePeriodList(
            RibbonWrapper ribbonWrapper, final java.util.Date startDate, final java.util.Date endDate) {
        List<TimePeriod> overTimePeriodList = new ArrayList<>();
        if (ribbonWrapper != null && ribbonWrapper.getMergedOverTimeOpportunities() != null) {
            for (TimePeriod timePeriod : ribbonWrapper.getMergedOverTimeOpportunities()) {
                if (TimeHelper.isTwoPeriodsOverlaps(startDate, endDate,
                        timePeriod.getStart(), timePeriod.getEnd())) {
                    overTimePeriodList.add(timePeriod);
                }
            }
        }
        if (overTimePeriodList.size() > 1) {
            Collections.sort(overTimePeriodList);
        }
        return overTimePeriodList;
    }

    /**
     * Merge time periods from {@link RibbonWrapper} and list of {@link TimeOffIntervalCalendar}
     *
     * @param ribbonWrapper         {@link RibbonWrapper}
     * @param intervalTimeOfPoolDTO {@link TimeOffIntervalCalendar}
     * @return list of {@link TimePeriod}
     */
    private List<TimePeriod> getMergedTimeOffOpportunityTimePeriodList(final RibbonWrapper ribbonWrapper,
                                                                       final TimeOffIntervalCalendar intervalTimeOfPoolDTO) {
        // extract list of time off opportunities from response
        List<TimePeriod> timeOffOpportunityTimePeriodList = new ArrayList<>();
        if (ribbonWrapper != null && ribbonWrapper.getMergedTimeOffOpportunities() != null) {
            timeOffOpportunityTimePeriodList.addAll(ribbonWrapper.getMergedTimeOffOpportunities());
        }
        if (intervalTimeOfPoolDTO != null && intervalTimeOfPoolDTO.getTimeOffPeriodCollection() != null) {
            timeOffOpportunityTimePeriodList.addAll(intervalTimeOfPoolDTO.getTimeOffPeriodCollection());
        }
        return TimePeriodHelper.getInstance()
                .mergeOverlappingTimePeriodList(timeOffOpportunityTimePeriodList);
    }

    /**
     * The request types that MyRequestsDataChangedSubscriber replaces as one group. SWAP_POST is
     * left out because the swap post subscriber manages those events.
     */
    private Set<WeekViewEvent.EventType> getWeekViewMyGenericRequestTypeSet() {
        final Set<WeekViewEvent.EventType> requestTypeSet = new HashSet<>();
        requestTypeSet.add(WeekViewEvent.EventType.TIME_OFF_REQUEST);
        requestTypeSet.add(WeekViewEvent.EventType.SWAP_REQUEST);
        requestTypeSet.add(WeekViewEvent.EventType.CUSTOM_SHIFT_REQUEST);
        return requestTypeSet;
    }

    private void replaceRequestsOnWeekViewByType(List<MyRequestGeneric> items, WeekViewEvent.EventType type) {
        Set<WeekViewEvent.EventType> requestTypeSet = new HashSet<>();
        requestTypeSet.add(type);
        replaceRequestsOnWeekViewByType(items, requestTypeSet);
    }

    /**
     * Removes all events of every given type and then adds the converted items, so a call with an
     * empty list clears those types. Conversion is given the logged-in user's id. The WeekView is
     * told to redraw afterward.
     */
    private void replaceRequestsOnWeekViewByType(List<MyRequestGeneric> items, Set<WeekViewEvent.EventType> requestTypeSet) {
        for (WeekViewEvent.EventType type : requestTypeSet) {
            removeEventsByType(mWeekViewEventList, type);
        }
        mWeekViewEventList.addAll(WeekViewHelper.weekViewEventsFromMyRequestGenerics(items, CalbenoLoginHelper.getUserId()));
        mBinding.weekView.notifyDatasetChanged();
    }

    /**
     * Removes matching entries from the list in place. Events without a type are never removed.
     */
    private void removeEventsByType(List<WeekViewEvent> eventList, WeekViewEvent.EventType eventType) {
        ListIterator<WeekViewEvent> iterator = eventList.listIterator();
        WeekViewEvent event;
        while (iterator.hasNext()) {
            event = iterator.next();
            if (event.getEventType() != null && event.getEventType() == eventType) {
                iterator.remove();
            }
        }
    }

    /**
     * Both colors must be present before either is applied, and a missing color is routed to the
     * failure handler, which only logs. Color.parseColor throws IllegalArgumentException for a
     * string it cannot parse. The binding is checked because the preferences can arrive after the
     * view is gone.
     */
    private void loadIntervalTimeOfPoolColors() {
        UserPreferencesManager.getInstance()
                .getUserPreferences(new UserPreferencesManager.UserPreferencesManagerObserver() {
                    @Override
                    public void onUserPreferencesLoaded(UserPreferences userPreferences) {
                        if (userPreferences.getOvertimeColor() != null && userPreferences.getTimeOffColor() != null) {
                            if (mBinding != null && mBinding.weekView != null) {
                                final int overTimeColor = Color.parseColor(userPreferences.getOvertimeColor());
                                final int timeOffColor = Color.parseColor(userPreferences.getTimeOffColor());
                                mBinding.weekView.setIntervalTimeOfPoolThemeColors(
                                        overTimeColor, timeOffColor);
                            }
                        } else {
                            onUserPreferencesLoadFailed(new VolleyError("Received data but it is empty"));
                        }
                    }

                    @Override
                    public void onUserPreferencesLoadFailed(VolleyError volleyError) {
                        Logger.w(TAG, "Failed to receive data from " + UserPreferencesManager.class.getSimpleName());
                    }
                });
    }

    /**
     * Reads the schedule events the WeekView reports as on screen, not mWeekViewEventList, and
     * keeps the ones overlapping the range. Without a binding the result is empty.
     */
    private List<WeekViewEvent> getWeekViewEventsOnScreenByRange(final java.util.Date startDate,
                                                                 final java.util.Date endDate) {
        List<WeekViewEvent> resultList = new ArrayList<>();
        if (mBinding != null) {
            final List<WeekViewEvent> allWeekViewScheduledEventList
                    = mBinding.weekView.getEventListOnScreenByType(
                    WeekViewEvent.EventType.SCHEDULE_EVENT);

            for (WeekViewEvent weekViewEvent : allWeekViewScheduledEventList) {
                if (TimeHelper.isTwoPeriodsOverlaps(
                        startDate, endDate, weekViewEvent.getStartTime().getTime(),
                        weekViewEvent.getEndTime().getTime())) {
                    resultList.add(weekViewEvent);
                }
            }
        }
        return resultList;
    }

    /**
     * Wraps each period with the given type and sorts the result. A null input gives an empty
     * list.
     */
    private List<TimeOffTimePeriod> getTimeOffTimePeriodListFromTimePeriodList(
            TimeOffIntervalType type, List<TimePeriod> timePeriodList) {
        List<TimeOffTimePeriod> resultList = new ArrayList<>();
        if (timePeriodList != null) {
            for (TimePeriod period : timePeriodList) {
                resultList.add(new TimeOffTimePeriod(type, period));
            }
            Collections.sort(resultList);
        }
        return resultList;
    }

    /**
     * Copies the ribbon's merged time-off opportunities and sorts them. A missing wrapper or list
     * gives an empty list.
     */
    private List<TimePeriod> getTimePeriodListFromGetRibbonResponse(final RibbonWrapper ribbonWrapper) {
        List<TimePeriod> timePeriodList = new ArrayList<>();
        if (ribbonWrapper != null && ribbonWrapper.getMergedTimeOffOpportunities() != null) {
            timePeriodList.addAll(ribbonWrapper.getMergedTimeOffOpportunities());
            Collections.sort(timePeriodList);
        }
        return timePeriodList;
    }

    private List<TimePeriod> getTimePeriodListFromGetIntervalsResponse(
            final TimeOffIntervalCalendar intervalTimeOfPoolDTO) {
        List<TimePeriod> timePeriodList = new ArrayList<>();
        if (intervalTimeOfPoolDTO != null && intervalTimeOfPoolDTO.getTimeOffPeriodCollection() != null) {
            timePeriodList.addAll(intervalTimeOfPoolDTO.getTimeOffPeriodCollection());
            Collections.sort(timePeriodList);
        }
        return timePeriodList;
    }

    private List<TimeOffTimePeriod> getTimeOffListFromGetIntervalsResponse(
            final TimeOffIntervalCalendar intervalTimeOfPoolDTO) {
        // The collection is passed through a raw List so it can be handed on as List<TimePeriod>.
        // Null input gives an empty list.
        List<TimeOffTimePeriod> timeOffTimePeriodList = new ArrayList<>();
        if (intervalTimeOfPoolDTO != null && intervalTimeOfPoolDTO.getTimeOffPeriodCollection() != null) {
            timeOffTimePeriodList.addAll(getTimeOffTimePeriodListFromTimePeriodList(
                    TimeOffIntervalType.INTRO_TIME_OFF,
                    (List) intervalTimeOfPoolDTO.getTimeOffPeriodCollection()));
        }
        return timeOffTimePeriodList;
    }

    /**
     * Synchronized, so two responses for different days cannot interleave their list work. Both
     * time-off sources are merged within themselves, limited by getTimePeriodIntersectionList to
     * the schedule events now on screen for this day, and combined by mergeAndGroupTimeOffLists.
     * Over-time comes only from the ribbon, filtered to the requested day.
     */
    private synchronized void handleLoadedRibbonAndIntervalData(final java.util.Date startDate,
                                                                final java.util.Date endDate,
                                                                final RibbonWrapper ribbonWrapper,
                                                                final TimeOffIntervalCalendar intervalCalendar) {
        // collect info about everything that displays on screen currently for days range of our getRibbon/getIntervals response
        List<TimePeriod> weekViewTimeOffEvents =
                WeekViewHelper.timePeriodsFromWeekViewEvents(getWeekViewEventsOnScreenByRange(startDate, endDate));
        // extract list of time off opportunities from response
        List<TimePeriod> mrsTimeOffOpportunitiesList = getTimePeriodListFromGetRibbonResponse(ribbonWrapper);
        // extract list of time off opportunities from response
        List<TimePeriod> intervalProTimeOffOpportunitiesList = getTimePeriodListFromGetIntervalsResponse(intervalCalendar);
        // merge MRS periods - if we have period that part of another overlapped period, then such periods should be merged
        mrsTimeOffOpportunitiesList = TimePeriodHelper.getInstance()
                .mergeNeighbourTimePeriodList(mrsTimeOffOpportunitiesList);
        // merge interval periods the same way
        intervalProTimeOffOpportunitiesList = TimePeriodHelper.getInstance()
                .mergeNeighbourTimePeriodList(intervalProTimeOffOpportunitiesList);
        // find intervals of time off from getRibbon response which could be shown on screen
        mrsTimeOffOpportunitiesList = TimePeriodHelper.getInstance()
                .getTimePeriodIntersectionList(mrsTimeOffOpportunitiesList, weekViewTimeOffEvents);
        // find intervals of time off from getIntervals response which could be shown on screen
        intervalProTimeOffOpportunitiesList = TimePeriodHelper.getInstance()
                .getTimePeriodIntersectionList(intervalProTimeOffOpportunitiesList, weekViewTimeOffEvents);
        // merge both time off lists and prepare this period list for other methods
        final List<TimeOffTimePeriod> mergedTimeOffTimePeriodList =
                mergeAndGroupTimeOffLists(
                        mrsTimeOffOpportunitiesList, intervalProTimeOffOpportunitiesList);
        // find intervals of over time from getRibbon response which could be shown on screen
        final List<TimePeriod> mrsOverTimePeriodList = getOverTimeOpportunityTimePeriodList(ribbonWrapper, startDate, endDate);
        // period that responsive for requested period
        TimePeriod requestedPeriod = new TimePeriod(startDate, endDate);
        // Over-time periods are run through getTimePeriodIntersectionList with the requested day
        // window, so the result is bounded by that day.
        final List<TimePeriod> intersectedMrsOverTimeList =
                TimePeriodHelper.getInstance().getTimePeriodIntersectionList(
                        Collections.singletonList(requestedPeriod), mrsOverTimePeriodList);
        // One shared "now" is used to trim both lists, so time-off and over-time are cut at the
        // same instant.
        final java.util.Date bind = new java.util.Date();

        if (intersectedMrsOverTimeList.size() > 0) {
            TimePeriodHelper.getInstance().removeExpiredTimePeriods(bind, intersectedMrsOverTimeList);

            // The 15-minute segmentation adjustment applies only when the loaded day is today.
            // Other days keep their periods as returned.
            if (CalendarUtils.isToday(startDate)) {
                TimePeriodHelper.getInstance().adjust15MinutesSegmentationTimePeriodList(bind, intersectedMrsOverTimeList);
            }
        }

        if (mergedTimeOffTimePeriodList.size() > 0) {
            TimePeriodHelper.getInstance().removeExpiredTimePeriods(bind, mergedTimeOffTimePeriodList);

            if (CalendarUtils.isToday(startDate)) {
                TimePeriodHelper.getInstance().adjust15MinutesSegmentationTimePeriodList(bind, mergedTimeOffTimePeriodList);
            }
        }

        // The pane opens exactly when the button should be visible. The result is stored so a
        // later schedule update knows whether to keep the pane open.
        final boolean shouldNetStaffingButtonBeVisible =
                isIntervalButtonShouldBeVisible(
                        mergedTimeOffTimePeriodList,
                        intersectedMrsOverTimeList, startDate, endDate);
        final boolean shouldOpenWeekViewPane =
                shouldNetStaffingButtonBeVisible;
        mIntervalTimeOffPoolPaneLastStateOpened = shouldOpenWeekViewPane;

        // A visible result replaces the pane segments on the WeekView. Otherwise the pane and its
        // toggle are hidden.
        if (shouldOpenWeekViewPane) {
            replaceIntervalTimeOfPoolDataOnWeekView(
                    intersectedMrsOverTimeList, mergedTimeOffTimePeriodList);
        } else {
            hideIntervalTimeOfPool();
        }

        if (null != mViewModel) {
            mViewModel.mRequest.setIntervalTimeOfPoolToggleVisible(shouldOpenWeekViewPane);
        }
    }

    /**
     * Helper method that merge two lists of {@link TimeOffTimePeriod} and ensure that
     * elements inside are sorted and grouped by TimeOffType
     * selection among the available alternatives.
     *
     * @param mrsTimeOffOpportunitiesList      intersected with chart and merged list of MRS {@link TimeOffTimePeriod}
     * @param intervalProTimeOffOpportunitiesList intersected with chart and merged list of IntervalPro {@link TimeOffTimePeriod}
     * @return result list with {@link TimeOffTimePeriod}
     */
    private List<TimeOffTimePeriod> mergeAndGroupTimeOffLists(
            List<TimePeriod> mrsTimeOffOpportunitiesList,
            List<TimePeriod> intervalProTimeOffOpportunitiesList) {
        List<TimeOffTimePeriod> mergedList = new ArrayList<>();

        for (TimePeriod mrsTimePeriod : mrsTimeOffOpportunitiesList) {
            mergedList.add(new TimeOffTimePeriod(TimeOffIntervalType.VOLUNTARY_TIME_OFF, mrsTimePeriod));
        }

        for (TimePeriod intervalProTimePeriod : intervalProTimeOffOpportunitiesList) {
            mergedList.add(new TimeOffTimePeriod(TimeOffIntervalType.INTRO_TIME_OFF, intervalProTimePeriod));
        }

        Collections.sort(mergedList);

        //iterate from start and check should elements be merged
        TimeOffTimePeriod lastInStack, current;
        Stack<TimeOffTimePeriod> resultStack = new Stack<>();

        if (mergedList.size() > 0) {
            resultStack.push(mergedList.get(0));
            long mrsOccupyTime = 0;
            long extractOccupyTime = 0;

            if (TimeOffIntervalType.VOLUNTARY_TIME_OFF == mergedList.get(0).getType()) {
                mrsOccupyTime += mergedList.get(0).getLengthInMillis();
            }

            if (TimeOffIntervalType.INTRO_TIME_OFF == mergedList.get(0).getType()) {
                extractOccupyTime += mergedList.get(0).getLengthInMillis();
            }

            for (int i = 1; i < mergedList.size(); i++) {
                lastInStack = resultStack.peek();
                current = mergedList.get(i);

                // Only a strict gap starts a new group, so a period starting exactly at the
                // group's end is merged. Both length totals restart from the new period's own
                // length.
                if (lastInStack.getEnd().before(current.getStart())) {
                    // no overlap
                    mrsOccupyTime = TimeOffIntervalType.VOLUNTARY_TIME_OFF == current.getType()
                            ? current.getLengthInMillis() : 0;
                    extractOccupyTime = TimeOffIntervalType.INTRO_TIME_OFF == current.getType()
                            ? current.getLengthInMillis() : 0;

                    resultStack.push(current);
                } else {
                    if (TimeOffIntervalType.VOLUNTARY_TIME_OFF == current.getType()) {
                        mrsOccupyTime += current.getLengthInMillis();
                    }

                    if (TimeOffIntervalType.INTRO_TIME_OFF == current.getType()) {
                        extractOccupyTime += current.getLengthInMillis();
                    }

                    lastInStack.setType((mrsOccupyTime >= extractOccupyTime) ?
                            TimeOffIntervalType.VOLUNTARY_TIME_OFF : TimeOffIntervalType.INTRO_TIME_OFF);

                    // overlap exists
                    if (current.getEnd().after(lastInStack.getEnd())) {
                        // merge two periods in one big
                        lastInStack.setEnd(current.getEnd());
                    }

                    // The group object was already changed in place, so this pop and push puts the
                    // same object back.
                    resultStack.pop();
                    resultStack.push(lastInStack);
                }
            }
        }
        return new ArrayList<>(resultStack);
    }

    /**
     * Hide interval time of pool
     */
    private void hideIntervalTimeOfPool() {
        // The toggle flag is cleared only when it is set. The WeekView pane is then hidden
        // whenever a binding exists.
        if (null != mViewModel && mViewModel.mRequest.isIntervalTimeOfPoolToggleVisible()) {
            mViewModel.mRequest.setIntervalTimeOfPoolToggleVisible(false);
        }

        if (mBinding != null) {
            mBinding.weekView.hideIntervalTimeOfPool();
        }
    }

    /**
     * Check is period relevant for requested date range period
     *
     * @param timeOffTimePeriod       time off period
     * @param requestedPeriodStart    requested start
     * @param requestedPeriodDuePoint requested end
     * @return is time off relevant or not
     */
    private boolean isTimePeriodUpToDate(final TimePeriod timeOffTimePeriod,
                                         java.util.Date requestedPeriodStart, java.util.Date requestedPeriodDuePoint) {
        // A period counts only if it ends after now and overlaps the requested window. Example: at
        // 10:00, a period from 08:00 to 09:00 on the same day gives false.
        final java.util.Date now = new java.util.Date();
        return timeOffTimePeriod.getEnd().after(now)
                && TimeHelper.isTwoPeriodsOverlaps(requestedPeriodStart, requestedPeriodDuePoint,
                timeOffTimePeriod.getStart(), timeOffTimePeriod.getEnd());
    }

    /**
     * Help method which describes when {@link WeekView} Interval Time of pool should be shown or not
     *
     * @param timeOffTimePeriodList      time off periods list
     * @param intersectedMrsOverTimeList mrs over periods
     * @param startDate                  start date
     * @param endDate                    end date
     * @return is pane for interval time of pool should be visible on {@link WeekView}
     */
    private <T extends TimePeriod> boolean isIntervalButtonShouldBeVisible(
            List<T> timeOffTimePeriodList, List<TimePeriod> intersectedMrsOverTimeList,
            java.util.Date startDate, java.util.Date endDate) {

        // A response for a day other than the picker's selected day always gives false, so a late
        // result for a day already left hides the pane. Otherwise it returns true on the first
        // up-to-date time-off or over-time period.
        if (WeekViewUtil.isSameDay(getCurrentlySelectedDateAsCalendar(), CalendarUtils.getCalendarFrom(startDate))) {

            for (T TOP : timeOffTimePeriodList) {
                if (isTimePeriodUpToDate(TOP, startDate, endDate)) {
                    return true;
                }
            }

            for (TimePeriod OTOP : intersectedMrsOverTimeList) {
                if (isTimePeriodUpToDate(OTOP, startDate, endDate)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Passes the shifts of the requested date from {@link #mShiftsByDate} to the view model
     *
     * @param requestedDate requested date
     */
    private void initWorkplaceIndicatorUpdate(final java.util.Date requestedDate) {
        // Passes the shifts stored under that exact Date, or null when none are stored, to the
        // view model.
        if (null != mViewModel) {
            mViewModel.onWorkplaceIndicatorUpdateRequest(mShiftsByDate.get(requestedDate));
        }
    }

    /**
     * Sets mDate, then empties the adapter and redraws it before the new load starts, so the
     * previous day's items are never shown for the new day.
     */
    private void asyncUpdateBanner(java.util.Date date, boolean reloadData) {
        mDate = date;
        mAdapter.clearData();
        mAdapter.notifyDataSetChanged();
        mAdapter.setDayCalendar(CalendarUtils.getCalendarFrom(date));
        loadBannerDataForDate(date, reloadData);
    }

    /**
     * Call this function to start data load from dispatcher.
     * Swap posts and "my auction" data are delivered to {@link #mSwapPostsAndMyAuctionsDataChangedSubscriber}
     */
    private void loadBannerDataForDate(final java.util.Date date, final boolean forceNetwork) {
        // The subscriber's date is set before the request. A response that arrives after a later
        // day change is filtered for the newer date.
        mSwapPostsAndMyAuctionsDataChangedSubscriber.setDate(date);
        SwapBoardAndMyAuctionDispatcher.getInstance().getSwapPostsAndMyAuctions(
                mSwapPostsAndMyAuctionsDataChangedSubscriber, forceNetwork);
    }

    /**
     * Builds the banner data in a fixed order: open auctions first, then swap posts, since
     * LinkedHashMap keeps insertion order. Auctions that are not OPEN are removed from a copy, so
     * the caller's lists are unchanged. Empty categories are left out. Example: three auctions
     * with one OPEN and no swap posts give a map with only AUCTION holding one item.
     */
    private Map<BannerEntity, List<MyRequestGeneric>> getNormalizedRequestGenericMap(
            List<MyAuction> myAuctionList, List<SwapPostingEntity> swapPostingList) {
        Map<BannerEntity, List<MyRequestGeneric>> resultMap = new LinkedHashMap<>();

        List<MyRequestGeneric> requestEntityList = new ArrayList<>(swapPostingList);
        List<MyRequestGeneric> myAuctionListWorkEntity = new ArrayList<>(myAuctionList);

        // remove auctions which are not open
        final Iterator<MyRequestGeneric> awardedIterator = myAuctionListWorkEntity.iterator();
        MyAuction auction;
        while (awardedIterator.hasNext()) {
            auction = (MyAuction) awardedIterator.next();
            if (MyAuctionStatus.OPEN != auction.getStatus()) {
                awardedIterator.remove();
            }
        }

        // open auctions go first
        if (myAuctionListWorkEntity.size() > 0) {
            resultMap.put(BannerEntity.AUCTION, myAuctionListWorkEntity);
        }

        if (requestEntityList.size() > 0) {
            resultMap.put(BannerEntity.SWAP_POST, requestEntityList);
        }

        return resultMap;
    }

    /**
     * Implement {@link OnUIRefreshListener} method
     *
     * @param options options
     */
    @Override
    public void onUIRefreshRequest(Bundle options) {
        // Ignored while detached. With no options, or an empty section list, both requests and
        // banner are reloaded from the network. TIME_OFF_VIEWS reloads only requests, BANNER
        // reloads both, and unknown section names do nothing. The banner reload uses the picker's
        // date and is skipped when no day is selected.
        if (getLifecycleActivity() == null || !isAdded()) {
            return;
        }

        List<String> sectionTitleList = null;
        if (options != null) {
            sectionTitleList = options.getStringArrayList("ExtraKey.SECTION_TO_REFRESH");
        }

        final Date date = getCurrentlySelectedDate();

        if (sectionTitleList != null && sectionTitleList.size() > 0) {
            for (String section : sectionTitleList) {
                switch (section) {
                    case "ExtraValue.DayScheduleFragment.TIME_OFF_VIEWS": {
                        loadTimeOffRequestData(true);
                    }
                    break;
                    case "ExtraValue.DayScheduleFragment.BANNER": {
                        loadTimeOffRequestData(true);
                        if (null != date) {
                            asyncUpdateBanner(date, true);
                        }
                    }
                    break;
                }
            }
        } else {
            loadTimeOffRequestData(true);

            if (null != date) {
                asyncUpdateBanner(date, true);
            }
        }
    }

    /**
     * Null when there is no binding, no picker, or no selected day in the picker.
     */
    private java.util.Date getCurrentlySelectedDate() {
        return mBinding != null && mBinding.datePicker != null
                && mBinding.datePicker.getSelectedDayCalendar() != null
                ? mBinding.datePicker.getSelectedDayCalendar().getTime() : null;
    }

    private Calendar getCurrentlySelectedDateAsCalendar() {
        return mBinding != null && mBinding.datePicker != null ? mBinding.datePicker.getSelectedDayCalendar()
                : null;
    }

    @Override
    public boolean isLimitedMode() {
        return false;
    }

    //
    // Data change subscribers
    //

    private static class MyRequestsDataChangedSubscriber extends OnMyRequestDataReceivedListener {
        /**
         * Held weakly so the dispatcher's subscriber list does not keep the fragment alive.
         */
        private WeakReference<DayScheduleFragment> mFragment;

        public MyRequestsDataChangedSubscriber(DayScheduleFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(List<MyRequestGeneric> dataList, Object... customParams) {
            // Splits the delivered requests by type and keeps each type only if the matching
            // privilege allows it. Swap requests also need shift swap enabled in the organization
            // settings. Time-off requests longer than three months are removed before all three
            // types replace their events on the WeekView. The full list is then separated into
            // shift bids, which go to the banner adapter. A null list or missing fragment is
            // routed to onError, which only logs.
            super.onSuccess(dataList);
            DayScheduleFragment fragment = mFragment.get();
            if (fragment != null && dataList != null) {
                final List<MyTimeOffRequest> timeOffRequestEntityList = new ArrayList<>();
                final List<SwapRequestEntity> swapRequestsEntityList = new ArrayList<>();
                final List<CustomShiftRequest> customShiftRequestsEntityList = new ArrayList<>();

                final boolean modifyTimeOffPrivilege = PrivilegeHelper.isViewPersonalTimeOffRequestsGranted();
                final boolean viewSwapRequestsPrivilege = OrganizationSettingsManager.getInstance().getOrganizationSettings().getShiftSwap().isEnableShiftSwap()
                        && PrivilegeHelper.isViewPersonalSwapRequestsGranted();
                final boolean viewCustomShiftRequestsPrivilege = PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted();

                for (MyRequestGeneric f : dataList) {
                    if (f instanceof MyTimeOffRequest && modifyTimeOffPrivilege) {
                        timeOffRequestEntityList.add((MyTimeOffRequest) f);
                    }

                    if (f instanceof SwapRequestEntity && viewSwapRequestsPrivilege) {
                        swapRequestsEntityList.add((SwapRequestEntity) f);
                    }

                    if (f instanceof CustomShiftRequest && viewCustomShiftRequestsPrivilege) {
                        customShiftRequestsEntityList.add((CustomShiftRequest) f);
                    }
                }

                if (timeOffRequestEntityList.size() > 0) {
                    fragment.removeTooLongLastingTimeOffRequest(timeOffRequestEntityList, 3);
                }

                final List<MyRequestGeneric> resultList = new ArrayList<>();
                resultList.addAll(timeOffRequestEntityList);
                resultList.addAll(swapRequestsEntityList);
                resultList.addAll(customShiftRequestsEntityList);

                fragment.replaceRequestsOnWeekViewByType(resultList, fragment.getWeekViewMyGenericRequestTypeSet());

                final HashMap<Integer, List<MyShiftBidRequest>> shiftBidRequestMap = new HashMap<>();
                MyRequestGenericHelper.separateMyRequestGenericListToDescendants(dataList, timeOffRequestEntityList,
                        shiftBidRequestMap);

                fragment.mAdapter.setShiftBidsByAuctionId(shiftBidRequestMap);
            } else {
                onError(new VolleyError("Received data but it is null or there is no reference to fragment"));
            }
        }

        @Override
        public void onError(Exception exception) {
            Logger.w(TAG, "onError occurred during time off request loading");
        }

        @Override
        public void onDone(boolean doneSuccess, boolean handled, Exception e) {
            Logger.i(TAG, "onDone after loading of time off request");
        }
    }

    private static class SwapPostsAndMyAuctionsDataChangedSubscriber extends OnSwapPostAndMyAuctionDataReceivedListener {
        /**
         * Weak like the other subscribers. mDate is the day the banner is filtered for, set by
         * setDate before each load.
         */
        private WeakReference<DayScheduleFragment> mFragment;
        private java.util.Date mDate;

        public SwapPostsAndMyAuctionsDataChangedSubscriber(DayScheduleFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        public void setDate(java.util.Date date) {
            mDate = date;
        }

        /**
         * Method which describes the reaction on "my auction" data receiving
         *
         * @param myAuctionList received "my auction" list of {@link MyAuction}
         * @param swapPostList  received swap posts list of {@link SwapPostingEntity}
         */
        @Override
        public void onSuccess(List<MyAuction> myAuctionList, List<SwapPostingEntity> swapPostList) {
            // The reference date is now, or the shown day when that lies in the future. So isToday
            // is false for future days and true for today and for past days, which keep the
            // current time. Auctions need the view-bids privilege, and swap posts need the swap
            // post menu item. The user's own posts become SWAP_POST events on the WeekView, and
            // everyone else's go to the banner. Each list is sorted by order priority.
            DayScheduleFragment fragment = mFragment.get();
            if (fragment == null || fragment.getLifecycleActivity() == null || !fragment.isAdded()) {
                return;
            }
            java.util.Date today = new java.util.Date();

            if (today.before(mDate)) {
                // if this day is in the future then we should not provide today match date
                today.setTime(mDate.getTime());
            }

            boolean isToday = CalendarUtils.isToday(today);

            List<MyAuction> resultMyAuctionList = new ArrayList<>();
            if (PrivilegeHelper.isViewPersonalBidsGranted()) {
                resultMyAuctionList = MyAuctionHelper.getRelevantForDateMyAuctionList(myAuctionList, today, isToday);
            }

            List<SwapPostingEntity> otherSwapPostList = new ArrayList<>();
            List<SwapPostingEntity> myPostedSwapPostList = new ArrayList<>();

            if (MenuHelper.getInstance().isSwapPostItemVisible()) {
                // aggregate lists based on user id
                otherSwapPostList = SwapDataHelper.getRelevantForDateSwapPostList(swapPostList, mDate);
                final int userId = CalbenoLoginHelper.getUserId();
                myPostedSwapPostList = SwapDataHelper.filterSwapPostsByUserId(otherSwapPostList, userId);

                SwapDataHelper.removeSwapPostsByUserId(otherSwapPostList, userId);
                // sort both lists by order priority
                MyRequestGenericHelper.setOrderPriorityAndSort(otherSwapPostList);

                MyRequestGenericHelper.setOrderPriorityAndSort(myPostedSwapPostList);
            }

            final Map<BannerEntity, List<MyRequestGeneric>> requestGenericsMap =
                    fragment.getNormalizedRequestGenericMap(resultMyAuctionList, otherSwapPostList);

            // replace data in the adapter
            fragment.mAdapter.replaceData(requestGenericsMap);

            fragment.replaceRequestsOnWeekViewByType((List<MyRequestGeneric>) (List<?>) myPostedSwapPostList,
                    WeekViewEvent.EventType.SWAP_POST);
        }

        @Override
        public void onError(Exception exception) {
            // On failure the banner is emptied and every SWAP_POST event is removed from the
            // WeekView.
            DayScheduleFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }

            if (fragment.mAdapter != null)
                // clear data within recycler adapter in case of error happened during load
                fragment.mAdapter.clearData();

            if (fragment.mWeekViewEventList != null)
                // remove data from week view
                fragment.replaceRequestsOnWeekViewByType(new ArrayList<>(), WeekViewEvent.EventType.SWAP_POST);
        }

        @Override
        public void onDone(boolean doneSuccess, boolean handled, Exception e) {
            // A result that neither succeeded nor was handled elsewhere is treated as an error.
            if (!doneSuccess && !handled) {
                onError(e);
            }
        }
    }

    private static class ScheduleDataChangedSubscriber implements DataManager.OnDataReceivedListener<ScheduleEvent> {
        private WeakReference<DayScheduleFragment> mFragment;

        public ScheduleDataChangedSubscriber(DayScheduleFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(List<ScheduleEvent> dataList, Object... customParams) {
            DayScheduleFragment fragment = mFragment.get();
            if (fragment != null && fragment.isAdded()) {
                fragment.updateScheduleEvents(dataList, true);
                fragment.updateIntervalTimeOffPoolIfAllowed(fragment.mDate, !fragment.mIntervalTimeOffPoolPaneLastStateOpened);
            }
        }

        @Override
        public void onError(Exception exception) {
            // ignore it
        }

        @Override
        public void onDone(boolean doneSuccess, boolean handled, Exception e) {

        }
    }

    private static class ShiftsDataChangedSubscriber implements DataManager.OnDataReceivedListener<Shift> {
        private WeakReference<DayScheduleFragment> mFragment;

        public ShiftsDataChangedSubscriber(DayScheduleFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(List<Shift> dataList, Object... customParams) {
            DayScheduleFragment fragment = mFragment.get();
            if (fragment != null && fragment.isAdded()) {
                fragment.updateShifts(dataList, true);
            }
        }

        @Override
        public void onDone(boolean doneSuccess, boolean handled, Exception e) {

        }

        @Override
        public void onError(Exception exception) {
            // ignore it
        }
    }

    /**
     * Combines the auction activity and banner chooser callbacks in one type. onAttach looks for
     * it on the host to set mListener.
     */
    public interface DayScheduleCallbacks extends AuctionActivityCallbacks, BannerChooserDialogFragment.BannerChooserDialogCallbacks {

    }
}
