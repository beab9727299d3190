/*
 * Shows a scrolling month calendar and keeps each day cell's shift and request indicators current.
 * When the recycler view adds months, the fragment works out the date span they cover. It fetches
 * shifts and request/swap-board items through DataManager on a cached thread pool, then hands the
 * results to a grid-update task whose onPostExecute passes changed months back to the view. Two
 * dispatcher subscribers, registered in onCreateView and removed in onDestroyView, react to timed
 * data updates. Request changes are applied at once when the fragment is visible, or else recorded
 * in mRequestsAndActionsDataChanged and applied by the next icon check. Clicks and action-bar
 * commands forward a date to the parent ScheduleFragment or the hosting activity.
 */
package com.calbeno.myday.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.actionablecalendar.calendar.CalendarCallbacks;
import com.calbeno.actionablecalendar.calendar.CalendarRecyclerView;
import com.calbeno.actionablecalendar.calendar.CalendarRecyclerViewAdapter;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.actionablecalendar.calendar.Day;
import com.calbeno.actionablecalendar.calendar.MixedVisibleMonth;
import com.calbeno.actionablecalendar.calendar.VisibleMonth;
import com.calbeno.actionablecalendar.calendar.model.Direction;
import com.calbeno.actionablecalendar.weekday.WeekDayDataFactory;
import com.calbeno.myday.R;
import com.calbeno.myday.calendar.task.UpdateCalendarGridIndicationsTask;
import com.calbeno.myday.databinding.FragmentCalendarBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.listener.GlobalLayoutRegisterListener;
import com.calbeno.myday.listener.OnMyRequestGenericDataReceivedListener;
import com.calbeno.myday.listener.OnUIRefreshListener;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.main.listener.MainDataListener;
import com.calbeno.myday.main.listener.TabNavigationFragmentCallback;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.RequestsAndSwapBoardDataDispatcher;
import com.calbeno.myday.manager.dispatcher.shift.ShiftsDispatcher;
import com.calbeno.myday.schedule.ScheduleFragment;
import com.calbeno.myday.tooltip.TooltipObserverCallback;
import com.calbeno.myday.tooltip.TooltipType;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CalendarFragment extends BaseFragment implements
  CalendarCallbacks, CalendarViewModel.CalendarDataListener, OnUIRefreshListener, GlobalLayoutRegisterListener, TabNavigationFragmentCallback {

  private static final String TAG = "CalendarFragment";

  /**
   * Bundle key for the optional start date; getExtras removes it after reading, so the scroll to
   * that date happens at most once per argument bundle.
   */
  private static final String INITIAL_DATE_EXTRA = "initial_date";

  private FragmentCalendarBinding mBinding;
  private CalendarViewModel mViewModel;
  /**
   * Shared by every UpdateDataForIndicators created here. It is made in onCreateView and shut down
   * and nulled in onDestroyView, after which startTask and onSuccess queue nothing.
   */
  private ExecutorService mCalendarUpdateIndicationsExecutor;
  /**
   * Bound to the main looper; onDestroyView clears all of its pending callbacks and messages.
   */
  private Handler mUiHandler;
  private UpdateDataChangedSubscriber mUpdateDataChangedSubscriber;
  /**
   * Set by UpdateDataChangedSubscriber when request data arrives while the fragment is not
   * visible. Only validateCalendarIconsAreUpToDate reads it, and it clears it in the branches that
   * reload request icons.
   */
  private boolean mRequestsAndActionsDataChanged;
  /**
   * Passive subscriber on ShiftsDispatcher; each successful delivery forces a shift-icon check.
   */
  private ShiftsChangedSubscriber ShiftsDataChangedSubscriber;
  /**
   * Built once by the view model on first registration and reused afterwards;
   * unregisterOnGlobalLayoutListeners removes it from the root view when the fragment is hidden.
   */
  private ViewTreeObserver.OnGlobalLayoutListener mCalendarViewGlobalLayoutListener;

  /**
   * Selects which indicator family refreshDayIcons reloads; ALL starts both reloads, and UNKNOWN
   * falls to the default branch, which only logs a warning.
   */
  private enum DayIconType {
    SHIFT,
    REQUEST,
    ALL,
    UNKNOWN
  }

  public CalendarFragment() {
  }

  public static CalendarFragment newInstance() {
    return new CalendarFragment();
  }

  /**
   * Arguments are attached only for a non-null date; with null the fragment has no arguments and
   * getExtras does not scroll.
   */
  public static CalendarFragment newInstance(final Date initialDate) {
    CalendarFragment fragment = new CalendarFragment();

    if (initialDate != null) {
      Bundle arguments = new Bundle();
      arguments.putSerializable(INITIAL_DATE_EXTRA, initialDate);
      fragment.setArguments(arguments);
    }

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mViewModel = new CalendarViewModel(this);
    mUiHandler = new Handler(Looper.getMainLooper());
    super.onCreateView(inflater, container, savedInstanceState);

    // A fresh pool is created on each view creation because onDestroyView shuts the previous one
    // down for good.
    mCalendarUpdateIndicationsExecutor = Executors.newCachedThreadPool();
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
    mBinding.setCalendarViewModel(mViewModel);
    mUpdateDataChangedSubscriber = new UpdateDataChangedSubscriber(this);
    ShiftsDataChangedSubscriber = new ShiftsChangedSubscriber(this);
    // init runs before initBusinessData so the click, month-added and scroll listeners are already
    // attached when initFirstLoading starts populating the recycler view.
    init();
    initWeekDayNames();
    initBusinessData();
    if (mViewModel != null) {
      mViewModel.onCreateView();
    }

    // Both subscribers reach back into mBinding through the fragment, so onDestroyView removes
    // them before the view is torn down.
    RequestsAndSwapBoardDataDispatcher.getInstance().addSubscriberForTimedUpdates(mUpdateDataChangedSubscriber);
    ShiftsDispatcher.addPassiveSubscriberForTimedUpdates(ShiftsDataChangedSubscriber);

    return mBinding.getRoot();
  }

  /**
   * Reads the initial date once and deletes it from the arguments, so later onViewCreated calls
   * with the same bundle do not jump back to that month.
   */
  private void getExtras() {
    Bundle fragmentArguments = getArguments();

    if (fragmentArguments != null && fragmentArguments.containsKey(INITIAL_DATE_EXTRA)) {
      Date initialDate = (Date) fragmentArguments.getSerializable(INITIAL_DATE_EXTRA);
      fragmentArguments.remove(INITIAL_DATE_EXTRA);

      if (initialDate != null) {
        onScrollToMonthByDate(initialDate);
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs here rather than in onCreateView's caller path because onScrollToMonthByDate needs
    // mBinding and its recycler view to exist.
    getExtras();
  }

  @Override
  public void onResume() {
    super.onResume();
    registerOnGlobalLayoutListeners();
  }

  @Override
  public void onResumedForUser(boolean firstTime) {
    if (mViewModel != null) {
      mViewModel.onResumedForUser(firstTime);
      if (!firstTime) {
        validateCalendarIconsAreUpToDate();
      }
    }
  }

  @Override
  public void onPausedForUser() {
    if (mViewModel != null) {
      mViewModel.onPausedForUser();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Skipped until the view has been inflated. Showing the fragment re-adds the layout listener
    // and runs any deferred icon refresh; hiding it removes the listener.
    if (mBinding != null) {
      if (!hidden) {
        registerOnGlobalLayoutListeners();
        validateCalendarIconsAreUpToDate();
      } else {
        unregisterOnGlobalLayoutListeners();
      }
    }

    if (mViewModel != null) {
      mViewModel.onHiddenChanged(hidden);
    }
  }

  @Override
  public void onDestroyView() {
    // Unsubscribes first so no timed update can start new work against a view being destroyed.
    // shutdownNow then interrupts running tasks and drops queued ones, and nulling the field makes
    // later startTask calls no-ops.
    ShiftsDispatcher.removePassiveSubscriberForTimedUpdates(ShiftsDataChangedSubscriber);
    RequestsAndSwapBoardDataDispatcher.getInstance().removeSubscriberForTimedUpdates(mUpdateDataChangedSubscriber);

    if (mCalendarUpdateIndicationsExecutor != null) {
      mCalendarUpdateIndicationsExecutor.shutdownNow();
      mCalendarUpdateIndicationsExecutor = null;
    }
    super.onDestroyView();

    if (mUiHandler != null) {
      // A null token removes every callback and message queued on this handler.
      mUiHandler.removeCallbacksAndMessages(null);
    }
    mUpdateDataChangedSubscriber = null;
    ShiftsDataChangedSubscriber = null;
  }

  /**
   * Response to selected calendar day
   */

  @Override
  public void onCalendarItemClick(Day day, int dayPosition) {
    // Only a ScheduleFragment parent acts on the click; under any other parent the tap is ignored.
    Fragment parentFragment = getParentFragment();
    if (parentFragment instanceof ScheduleFragment) {
      ((ScheduleFragment) parentFragment).onProceedToDaySchedule(day.getDate(), false);
    }
  }

  @Override
  public void onCalendarItemLongClick(Day day, int dayPosition) {
    // The chooser dialog opens only when the menu has at least one visible item and the activity
    // implements MainDataListener.
    if (MenuHelper.getInstance().isAnyItemVisible() && getLifecycleActivity() instanceof MainDataListener) {
      ((MainDataListener) getLifecycleActivity()).onStartCalendarChooserDialog((day.getDate()));
    }
  }

  private void init() {
    mBinding.rvCalendarFragmentRecyclerView.setCalendarItemClickListener(this);

    // Each batch of months added by scrolling triggers a load of shift and request indicators
    // covering just that batch.
    mBinding.rvCalendarFragmentRecyclerView.setOnNewMonthsAddedListener(new CalendarRecyclerView.OnNewMonthsAddedListener() {
      @Override
      public void onNewMonthsAdded(final List<MixedVisibleMonth> list) {
        loadMonthCellIndicatorDataForNewlyAddedMonths(list);
      }
    });

    mBinding.rvCalendarFragmentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Every scroll state change runs the check. When no request change is pending and shifts
        // have not expired, it starts no work.
        validateCalendarIconsAreUpToDate();
      }
    });
  }

  private void validateCalendarIconsAreUpToDate() {
    validateCalendarIconsAreUpToDate(false);
  }

  /**
   * Decision table: shifts expired and requests changed gives ALL; requests changed only gives
   * REQUEST; otherwise, expired or forced shifts give SHIFT; anything else does nothing. For
   * example, a forced call with the request flag set and shifts not expired reloads only request
   * icons. The flag is reset only where request icons are reloaded.
   */
  private void validateCalendarIconsAreUpToDate(boolean forceUpdateShifts) {
    boolean shiftDataExpired = DataManager.getInstance().isShiftsDataExpired();

    // Reload all icons together
    if (shiftDataExpired && mRequestsAndActionsDataChanged) {
      refreshDayIcons(DayIconType.ALL);
      mRequestsAndActionsDataChanged = false;
    }
    // Reload only requests and action icons
    else if (mRequestsAndActionsDataChanged) {
      refreshDayIcons(DayIconType.REQUEST);
      mRequestsAndActionsDataChanged = false;
    }
    // Reload only shift icons
    else if (shiftDataExpired || forceUpdateShifts) {
      refreshDayIcons(DayIconType.SHIFT);
    }
  }

  /**
   * Init row of week day names
   */
  private void initWeekDayNames() {
    mBinding.wdwCalendarFragmentWeekDayWidget.set(new WeekDayDataFactory().create());
  }

  /**
   * Start the first loading of the calendar months.
   */
  private void initBusinessData() {
    mBinding.rvCalendarFragmentRecyclerView.initFirstLoading();
  }

  /**
   * Takes day 0 of each month's current-month data. The earliest of these, at start of day,
   * becomes the range start. The month whose day 0 is latest supplies its last day, at end of day,
   * as the range end. For months with first days in March and May, the range runs from March's
   * first day to May's last day. A null or empty list returns null.
   */
  private TimePeriod getCalendarDataLoadingRange(final List<MixedVisibleMonth> months) {
    Date start = null;
    Date end = null;

    if (months != null && months.size() > 0) {
      Calendar startTime = null;
      VisibleMonth visibleMonthWithGreatestTime = null;
      Calendar greatestTime = null;

      for (MixedVisibleMonth monthlyData : months) {
        VisibleMonth visibleMonth = monthlyData.getCurrentMonth();
        Day day = visibleMonth.getDay(0);
        Calendar calendar = day.getCalendar();

        // Strict before/after comparisons mean that months with equal first days keep the first
        // one seen.
        if (startTime == null || (startTime != null && calendar.before(startTime))) {
          startTime = calendar;
        }

        if ((visibleMonthWithGreatestTime == null) || (visibleMonthWithGreatestTime != null && calendar.after(greatestTime))) {
          visibleMonthWithGreatestTime = visibleMonth;
          greatestTime = calendar;
        }
      }

      if (startTime != null && visibleMonthWithGreatestTime != null) {
        start = CalendarUtils.getDateBeginOfDay(startTime.getTime());
        List<Day> dayList = visibleMonthWithGreatestTime.getDayList();
        // Using the last index makes the range include every cell of the latest month.
        int pos = dayList.size() - 1;
        Day day = visibleMonthWithGreatestTime.getDay(pos);
        Calendar calendar = day.getCalendar();
        end = CalendarUtils.getDateEndOfDay(calendar.getTime());
      }
    }

    return start == null || end == null
      ? null
      : new TimePeriod(start, end);
  }

  /*
   * Load cells with appropriate info
   * and cells with needed info already downloaded but not yet set
   */

  private void loadMonthCellIndicatorDataForNewlyAddedMonths(final List<MixedVisibleMonth> months) {
    // An empty or null months list yields a null range and throws here, so callers must pass at
    // least one month.
    final TimePeriod loadedMonthsRangeTimePeriod = getCalendarDataLoadingRange(months);

    if (loadedMonthsRangeTimePeriod == null) {
      throw new IllegalArgumentException("Start date or end date is null");
    }

    // Serves both as the task launcher and as the listener handed to getShifts, so fetched shifts
    // go straight into onSuccess and the grid-update task.
    final UpdateDataForIndicators shiftsUpdateData =
      new UpdateDataForIndicators<Shift>(this, mCalendarUpdateIndicationsExecutor, months, Direction.NONE /* not relevant */);

    shiftsUpdateData.startTask(new Runnable() {
      @Override
      public void run() {
        // Here we get run on background thread from the executor
        Date start = loadedMonthsRangeTimePeriod.getStart();
        Date end = loadedMonthsRangeTimePeriod.getEnd();
        // Runs on an executor thread, so the DataManager call does not block the UI thread.
        DataManager.getInstance().getShifts(start, end, shiftsUpdateData);
      }
    });

    /**
     * Load request/swap-board data and call for updating Indicator cells on calendar
     */
    updateRequestsAndAuctionsIcons(months);
  }


  /**
   * Returns the adapter's own month list, or null when the adapter is not a
   * CalendarRecyclerViewAdapter. Callers that start background work get a copy through
   * UpdateDataForIndicators.
   */
  private List<MixedVisibleMonth> getCalendarLoadedMonths() {
    RecyclerView.Adapter adapter = mBinding.rvCalendarFragmentRecyclerView.getAdapter();
    List<MixedVisibleMonth> currentData = adapter instanceof CalendarRecyclerViewAdapter
      ? ((CalendarRecyclerViewAdapter) adapter).getMonths()
      : null;
    return currentData;
  }

  private void refreshDayIcons(final DayIconType iconType) {

    List<MixedVisibleMonth> currentData = getCalendarLoadedMonths();
    // Without loaded months there is nothing to refresh, so every icon type is skipped.
    if (currentData != null) {
      switch (iconType) {
        case SHIFT:
          updateDayShiftIcons(currentData);
          break;
        case REQUEST:
          updateRequestsAndAuctionsIcons(currentData);
          break;
        // Starts two independent tasks whose completion order is not fixed; each passes its own
        // update flag to the view.
        case ALL:
          updateRequestsAndAuctionsIcons(currentData);
          updateDayShiftIcons(currentData);
          break;
        default:
          Logger.w(TAG, Utils.getMethodName() + " was called incorrectly");
      }
    }
  }

  /**
   * Unlike the new-months path, the range is computed inside the background task, and a null range
   * skips the fetch without error.
   */
  private void updateDayShiftIcons(final List<MixedVisibleMonth> months) {
    final UpdateDataForIndicators shiftsForIndicators =
      new UpdateDataForIndicators<Shift>(this, mCalendarUpdateIndicationsExecutor, months, Direction.NONE /* not relevant */);

    shiftsForIndicators.startTask(new Runnable() {
      @Override
      public void run() {
        final TimePeriod timePeriod = getCalendarDataLoadingRange(months);

        if (timePeriod != null) {
          Date start = timePeriod.getStart();
          Date end = timePeriod.getEnd();

          // Wraps shiftsForIndicators rather than passing it directly. The adapter drops
          // extraData, so onSuccess receives only the shift list.
          DataManager.getInstance().getShifts(start, end, new DataManager.OnDataReceivedListener<Shift>() {
            @Override
            public void onSuccess(List<Shift> dataList, Object... extraData) {
              shiftsForIndicators.onSuccess(dataList);
            }

            @Override
            public void onError(Exception error) {
              shiftsForIndicators.onError(error);
            }

            @Override
            public void onDone(boolean success, boolean isCache, Exception ex) {
              shiftsForIndicators.onDone(success, isCache, ex);
            }
          });
        }
      }
    });
  }


  /**
   * The request fetch takes no date range, so the same full set is fetched whatever months are
   * passed. The months only bound which cells the grid task updates.
   */
  private void updateRequestsAndAuctionsIcons(final List<MixedVisibleMonth> months) {
    final UpdateDataForIndicators requestGenericUpdateDataForIndicators =
      new UpdateDataForIndicators<MyRequestGeneric>(this, mCalendarUpdateIndicationsExecutor, months, Direction.NONE /* not relevant */);

    requestGenericUpdateDataForIndicators.startTask(new Runnable() {
      @Override
      public void run() {
        // Here we get run on background thread from the executor

        DataManager.getInstance().getGenericRequestsAndSwapBoardItems(
          new OnMyRequestGenericDataReceivedListener() {
            @Override
            public void onSuccess(List<MyRequestGeneric> genericRequestsExceptAuctions,
                                  List<MyAuction> auctionsFromMyAuctionsApiCall,
                                  List<MyAuction> auctionsFromMyRequestsApiCall) {
              // Appends the auctions to the callback's request list so one MyRequestGeneric list
              // reaches the indicator task.
              genericRequestsExceptAuctions.addAll(auctionsFromMyAuctionsApiCall);
              requestGenericUpdateDataForIndicators.onSuccess(genericRequestsExceptAuctions);
            }

            @Override
            public void onError(Exception exception) {
              requestGenericUpdateDataForIndicators.onError(exception);
            }

            @Override
            public void onDone(boolean success, boolean isCache, Exception ex) {
              requestGenericUpdateDataForIndicators.onDone(success, isCache, ex);
            }
          }
        );
      }
    });
  }


  @Override
  public FragmentCalendarBinding getFragmentBinding() {
    return mBinding;
  }

  /*
   * Calendar Scroller
   */

  public void onScrollToMonthByDate(final Date desiredDate) {
    // Scroll to month specified by desiredDate
    mBinding.rvCalendarFragmentRecyclerView.scrollToDate(desiredDate);
  }

  @Override
  public void onScrollToCurrentMonthPosition() {
    mBinding.rvCalendarFragmentRecyclerView.scrollToCurrentMonth();
  }

  /**
   * Returns the first day of the fully visible month. When past dates are not allowed and today is
   * later, it returns today instead, so browsing an earlier month still starts a swap post from
   * today. It returns null when the binding or recycler view is missing.
   */
  private Date getCurrentVisibleDateForRequestCreation(boolean canBeInPastDate) {
    Date visibleMonth = null;

    if (mBinding!=null && mBinding.rvCalendarFragmentRecyclerView != null) {
      visibleMonth = mBinding.rvCalendarFragmentRecyclerView.getFirstDayOfFullyVisibleMonth();

      Date today = new Date();
      if (!canBeInPastDate && today.after(visibleMonth)) {
        visibleMonth = today;
      }
    }

    return visibleMonth;
  }

  private Date getCurrentVisibleDateForRequestCreation() {
    return getCurrentVisibleDateForRequestCreation(false);
  }

  /**
   * Time Off Model Creation. Proceed to model screen.
   */
  @Override
  public void onProceedToTimeOffCreate() {
    Activity activity = getLifecycleActivity();

    if (activity instanceof MainDataListener) {
      // Time off may start in a past month, so the visible month's first day is used as is.
      Date visibleDate = getCurrentVisibleDateForRequestCreation(true);
      if (visibleDate != null) {
        ((MainDataListener) activity).onProceedToTimeOffCreate(true, visibleDate);
      }
    }
  }

  /**
   * Swap Post Model Creation. Proceed to model screen.
   */
  @Override
  public void onProceedToSwapPostCreate(boolean makeSingleDayRequest) {
    Activity activity = getLifecycleActivity();

    if (activity instanceof MainDataListener) {
      // Uses the no-argument overload, so the swap post date is never before today.
      Date visibleDate = getCurrentVisibleDateForRequestCreation();
      if (visibleDate != null) {
        ((MainDataListener) activity).onProceedToSwapPostCreate(makeSingleDayRequest, visibleDate);
      }
    }
  }

  /**
   * Swap Request Model Creation. Proceed to model screen.
   */
  @Override
    public void onProceedToSwapRequestCreate() {
    Activity activity = getLifecycleActivity();

    if (activity instanceof MainDataListener) {
      // Swap requests, like time off, allow the visible month's first day even if it has passed.
      Date visibleDate = getCurrentVisibleDateForRequestCreation(true);
      if (visibleDate != null) {
        ((MainDataListener) activity).onProceedToSwapRequestCreate(visibleDate, true);
      }
    }
  }

  /**
   * Custom Shift Model Creation. Proceed to model screen.
   */
  @Override
  public void onProceedToCustomShiftRequestCreate() {
    Activity activity = getLifecycleActivity();

    // Passes no date, unlike the other creation paths, so the visible month plays no part.
    if (activity instanceof MainDataListener) {
      ((MainDataListener) activity).onProceedToCustomShiftCreate(
              null,
              "MonthSchedule",
              "ControlActionBar");
    }
  }

  @Override
  public void registerOnGlobalLayoutListeners() {
    // Built only once. The tooltip callback asks for the basic shift-indicator tooltip only while
    // it has not been shown and the calendar is visible. It asks for removal from the view once
    // Prefs records the tooltip as shown.
    if (mCalendarViewGlobalLayoutListener == null ) {
      mCalendarViewGlobalLayoutListener = mViewModel.initViewTreeObserver(this, mBinding.rvCalendarFragmentRecyclerView, new TooltipObserverCallback() {
        @Override
        public List<TooltipType> getObservedViewTooltips() {
          return isShiftIndicatorsTooltipShouldBeShown()
            ? Collections.singletonList(TooltipType.CALENDAR_BASIC_SHIFT_INDICATORS)
            : null;
        }

        @Override
        public boolean shouldRemoveObserverFromView() {
          return Prefs.isTooltipShown(TooltipType.CALENDAR_BASIC_SHIFT_INDICATORS.getValue() );
        }
      });
    }

    final List<ViewTreeObserver.OnGlobalLayoutListener> listeners = Collections.singletonList(mCalendarViewGlobalLayoutListener);
  }

  @Override
  public void unregisterOnGlobalLayoutListeners() {
    // Removes the listener from the root view. The field is kept, so the next registration reuses
    // the same listener object.
    ViewHelper.removeSafelyOnGlobalLayoutListener(mBinding.getRoot(), mCalendarViewGlobalLayoutListener);
  }

  private boolean isShiftIndicatorsTooltipShouldBeShown() {
    final boolean tooltipWasShown = Prefs.isTooltipShown(TooltipType.CALENDAR_BASIC_SHIFT_INDICATORS.getValue());
    // All four conditions must hold: tooltip not shown yet, binding and recycler view present, and
    // the recycler view VISIBLE.
    return
            !tooltipWasShown &&
            mBinding != null &&
            mBinding.rvCalendarFragmentRecyclerView != null &&
            (mBinding.rvCalendarFragmentRecyclerView.getVisibility() == View.VISIBLE);
  }

  @Override
  public void onUIRefreshRequest(final Bundle extra) {
    // Ignored while the fragment is detached. A null extra or an empty section list refreshes
    // everything. Each listed section refreshes its own family, and unrecognised names are
    // ignored, so a list holding only the shift key reloads only shift icons.
    if (isAdded()) {
      final List<String> sectionsToUpdate = extra == null
              ? null
              : extra.getStringArrayList("ExtraKey.SECTION_TO_REFRESH");

      if (sectionsToUpdate != null && sectionsToUpdate.size() > 0) {

        for (String section : sectionsToUpdate) {
          switch (section) {
            case "ExtraValue.CalendarFragment.INDICATOR_SHIFT":
              refreshDayIcons(DayIconType.SHIFT);
              break;
            case "ExtraValue.CalendarFragment.INDICATOR_MY_REQUESTS":
              refreshDayIcons(DayIconType.REQUEST);
              break;
          }
        }
      } else {
        refreshDayIcons(DayIconType.ALL);
      }
    }
  }

  /**
   * Data Change Subscription Classes
   */

  // Update indicator icons on Calendar with loaded shifts or requests

  private static class UpdateDataForIndicators<T> implements DataManager.OnDataReceivedListener<T> {

    /**
     * Weak reference so queued or running work does not keep a destroyed fragment alive; every
     * callback checks it before touching the view.
     */
    private WeakReference<CalendarFragment> mFragment;
    /**
     * Captured at construction; once the fragment shuts the pool down, both startTask and
     * onSuccess stop queuing work.
     */
    private ExecutorService mExecutor;
    final List<MixedVisibleMonth> mMonthList;
    final Direction mDirection;

    public UpdateDataForIndicators(final CalendarFragment fragment,
                                   final ExecutorService executor,
                                   final List<MixedVisibleMonth> monthList,
                                   final Direction direction) {
      mFragment = new WeakReference<>(fragment);
      mExecutor = executor;
      // Copies the list so later changes to the adapter's months do not alter the months this
      // update works on.
      mMonthList = new ArrayList<MixedVisibleMonth>(monthList);
      mDirection = direction;
    }

    /**
     * Drops the runnable when the executor is null, shut down or terminated.
     */
    private void startTask(Runnable runnable) {
      if (mExecutor != null && !mExecutor.isShutdown() && !mExecutor.isTerminated()) {
        mExecutor.execute(runnable);
      }
    }

    @Override
    public void onSuccess(final List<T> dataList, final Object... extraData) {
      CalendarFragment fragment = mFragment.get();
      // A null or empty list starts no update, so a fetch returning no items leaves the existing
      // indicators unchanged.
      if (fragment != null && fragment.isAdded() && dataList != null && dataList.size() != 0) {
        // The first element's type picks the update kind: a Shift sets only shifts, a
        // MyRequestGeneric sets only requests, and any other type leaves both null.
        Object data = dataList.get(0);
        final List<Shift> shifts = data instanceof Shift ? (List<Shift>) dataList : null;
        final List<MyRequestGeneric> requests = data instanceof MyRequestGeneric ? (List<MyRequestGeneric>) dataList : null;

        if (mExecutor != null && !mExecutor.isShutdown() && !mExecutor.isTerminated()) {
          // The grid computation is queued as a second executor task, with the current user id,
          // this update's month copy and the typed data.
          mExecutor.execute(new UpdateCalendarGridIndicationsTask(CalbenoLoginHelper.getUserId(), mMonthList, shifts, requests) {
            @Override
            public void run() {
              super.run();
            }

            @Override
            public void onPostExecute(List<MixedVisibleMonth> newMonthList, boolean hasChanges) {
              CalendarFragment fragment = UpdateDataForIndicators.this.mFragment.get();

              // The view is updated only when the fragment is still attached and the task reports
              // changes.
              if (fragment != null && fragment.isAdded() && hasChanges) {

                // Tells the view which indicator family the new month list carries; exactly one
                // flag is true for shift or request data.
                final boolean isShiftUpdate = shifts != null;
                final boolean isRequestUpdate = requests != null;
                fragment.mBinding.rvCalendarFragmentRecyclerView.updateMonths(newMonthList, isShiftUpdate, isRequestUpdate);
              }
            }
          });
        }
      }
    }

    @Override
    public void onError(Exception error) {
      // Shows a toast for each failed fetch; the fragment only has to still exist, not be
      // attached.
      CalendarFragment fragment = mFragment.get();
      if (fragment != null) {
        showErrorMessageFromServer(fragment, error);
      }
    }

    private void showErrorMessageFromServer(CalendarFragment fragment, Exception error) {
      if (fragment != null) {
        final String message = "Failed to load data for Calendar. " + new VolleyErrorHelper(error).getMessage();
        ToastUtils.show(message);
      }
    }

    @Override
    public void onDone(boolean success, boolean isCache, Exception error) {

    }
  }

  /**
   * Receives timed request and swap-board updates from RequestsAndSwapBoardDataDispatcher.
   */
  private static class UpdateDataChangedSubscriber extends OnMyRequestGenericDataReceivedListener {
    private WeakReference<CalendarFragment> mFragment;

    public UpdateDataChangedSubscriber(CalendarFragment fragment) {
      mFragment = new WeakReference<CalendarFragment>(fragment);
    }

    /**
     * Builds an updater on the fragment's currently loaded months. The auction merge and the
     * indicator update both run on the executor, not the caller's thread.
     */
    private void immediatelyUpdateRequestsAndAuctionsIcons(final List<MyRequestGeneric> genericRequestsExceptAuctions,
                                                           final List<MyAuction> auctionsFromMyAuctionsApiCall,
                                                           final List<MyAuction> auctionsFromMyRequestsApiCall) {
      CalendarFragment fragment = mFragment.get();
      if (fragment == null) return;

      List<MixedVisibleMonth> currentData = fragment.getCalendarLoadedMonths();
      if (currentData != null) {
        final UpdateDataForIndicators requestGenericUpdateDataForIndicators =
          new UpdateDataForIndicators<MyRequestGeneric>(fragment, fragment.mCalendarUpdateIndicationsExecutor, currentData, Direction.NONE /* not relevant */);

        requestGenericUpdateDataForIndicators.startTask(new Runnable() {
          @Override
          public void run() {
            genericRequestsExceptAuctions.addAll(auctionsFromMyAuctionsApiCall);
            requestGenericUpdateDataForIndicators.onSuccess(genericRequestsExceptAuctions);
          }
        });
      }
    }

    @Override
    public void onSuccess(final List<MyRequestGeneric> genericRequestsExceptAuctions,
                          final List<MyAuction> auctionsFromMyAuctionsApiCall,
                          final List<MyAuction> auctionsFromMyRequestsApiCall) {
      CalendarFragment fragment = mFragment.get();
      if (fragment == null) return;

      // A fragment that is not visible, for example hidden behind another tab, only records the
      // change. The flag is then applied by the next validateCalendarIconsAreUpToDate call, on
      // show, resume or scroll.
      if (fragment.isVisible()) {
        immediatelyUpdateRequestsAndAuctionsIcons(genericRequestsExceptAuctions, auctionsFromMyAuctionsApiCall, auctionsFromMyRequestsApiCall);
      } else {
        fragment.mRequestsAndActionsDataChanged = true;
      }

    }

    @Override
    public void onDone(boolean success, boolean isCache, Exception ex) {

    }

    @Override
    public void onError(Exception error) {

    }
  }

  /**
   * Passive shift subscriber; it ignores the delivered list and only triggers a check.
   */
  private static class ShiftsChangedSubscriber implements DataManager.OnDataReceivedListener<Shift> {
    private WeakReference<CalendarFragment> mFragment;

    public ShiftsChangedSubscriber(CalendarFragment fragment) {
      mFragment = new WeakReference<>(fragment);
    }

    @Override
    public void onSuccess(List<Shift> dataList, Object... extraData) {
      CalendarFragment fragment = mFragment.get();
      if (fragment != null) {
        // Forcing makes the shift branch run even when DataManager does not report shifts as
        // expired, unless a pending request change takes precedence.
        fragment.validateCalendarIconsAreUpToDate(true);
      }
    }

    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onDone(boolean success, boolean isCache, Exception ex) {

    }
  }
}
