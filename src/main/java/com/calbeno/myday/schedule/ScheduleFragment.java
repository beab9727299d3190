/*
 * Hosts two child fragments in one schedule tab, a day schedule view and a calendar month view,
 * and switches between them with show and hide transactions driven by a toolbar icon and the back
 * key. mSelectedFragmentIndex records which child is visible. It is saved and restored across
 * recreation, picks the child that gets resume, pause, layout-listener and refresh calls, and must
 * change together with every show or hide. The day child is added on first creation, while the
 * calendar child is added on its first switch and put on the back stack so back can pop it. A
 * date/time-zone receiver lives from onCreate to onDestroy and forwards changes to the view model.
 */
package com.calbeno.myday.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.calendar.CalendarFragment;
import com.calbeno.myday.databinding.FragmentScheduleBinding;
import com.calbeno.myday.databinding.ToolbarScheduleLayoutBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.listener.GlobalLayoutRegisterListener;
import com.calbeno.myday.listener.OnBackPressedListener;
import com.calbeno.myday.listener.OnUIRefreshListener;
import com.calbeno.myday.main.fragment.TabPagerBaseFragment;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.main.listener.TabNavigationFragmentCallback;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.schedule.dialog.BannerChooserDialogFragment;
import com.calbeno.myday.schedule.dialog.MyRequestGenericChooserDialogFragment;
import com.calbeno.myday.util.Utils;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.receiver.listener.OnDateTimeZoneChangeListener;
import com.calbeno.verintsdk.receiver.timezonechange.DateTimeZoneChangeBroadCastReceiver;

import java.util.Date;
import java.util.List;

/**
 * Fragment hosting schedule screen elements.
 *
 */
public class ScheduleFragment extends TabPagerBaseFragment implements OnUIRefreshListener,
        OnBackPressedListener, ScheduleViewModel.ScheduleDataListener, OnDateTimeZoneChangeListener {

    public static ScheduleFragment newInstance() {
        ScheduleFragment fragment = new ScheduleFragment();

        // An empty Bundle is set so getArguments on a new instance is non-null even though no
        // arguments are stored.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Bundle key under which onSaveInstanceState stores mSelectedFragmentIndex and
     * onRestoreInstanceState reads it back.
     */
    private static final String SAVE_INSTANCE_PARAM_SELECTED_FRAGMENT_INDEX = "SAVE_INSTANCE_PARAM_SELECTED_FRAGMENT_INDEX";

    /**
     * These two values are the only ones mSelectedFragmentIndex takes; getCurrentFragment maps 1
     * to the day child and anything else to the calendar child.
     */
    protected static final int CALENDAR_FRAGMENT_INDEX = 0;
    protected static final int DAY_SCHEDULE_FRAGMENT_INDEX = 1;

    private FragmentScheduleBinding mBinding;
    private ToolbarScheduleLayoutBinding mToolbarBinding;
    private ScheduleViewModel mViewModel;

    /**
     * Starts on the day view, matching initContent, which adds only the day child on first
     * creation.
     */
    private int mSelectedFragmentIndex = DAY_SCHEDULE_FRAGMENT_INDEX;

    //DateTime change broadcast receivers
    private DateTimeZoneChangeBroadCastReceiver mDateTimeZoneChangeBroadCastReceiver;

    @Override
    protected TabSection getTabSection() {
        return TabSection.SCHEDULE;
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_schedule_layout;
    }

    /**
     * Only acts when the calendar is now the visible child: it reads the day child's selected date
     * and asks the calendar to scroll to that date's month; if either child or the date is
     * missing, nothing happens.
     */
    private void syncCalendarWithDayScheduleDate() {
        if (mSelectedFragmentIndex == CALENDAR_FRAGMENT_INDEX) {
            //navigate to Calendar month view to show the day schedule date
            Date scheduleDate = null;
            Fragment scheduleDayFragment = Utils.getFragmentByClass(getChildFragmentManager(), DayScheduleFragment.class);
            if (scheduleDayFragment instanceof DayScheduleFragment) {
                scheduleDate = ((DayScheduleFragment) scheduleDayFragment).getSelectedDate();
            }

            if (scheduleDate != null) {
                Fragment fragmentByClass = Utils.getFragmentByClass(getChildFragmentManager(), CalendarFragment.class);
                if (fragmentByClass instanceof CalendarFragment) {
                    ((CalendarFragment) fragmentByClass).onScrollToMonthByDate(scheduleDate);
                }
            }
        }
    }

    @Override
    public void customizeToolbar(View rootView) {
        super.customizeToolbar(rootView);

        if (rootView != null) {
            // Kept in mThe toolbar binding, which the toggle, the add-icon setup and the icon
            // getters below all read; before this runs it is null.
            mToolbarBinding = DataBindingUtil.bind(rootView);

            //initialize Toolbar data from Activity level
            mToolbarBinding.ivToolbarMonthDayViewIcon.setActivated(mSelectedFragmentIndex == CALENDAR_FRAGMENT_INDEX);

            mToolbarBinding.ivToolbarMonthDayViewIcon.setOnClickListener(v -> {
                //switch between day and calendar view, then sync the calendar month with the day schedule date
                changeFragmentVisibility();

                // Runs after changeFragmentVisibility has flipped the index, so the calendar check
                // inside the sync sees the new state: day to calendar syncs, calendar to day does
                // nothing.
                syncCalendarWithDayScheduleDate();
            });

            //set the OnClick listener for today view icon
            mToolbarBinding.iToolbarDayViewIcon.getRoot()
                    .setOnClickListener(mViewModel.getOnTodayToolbarViewClickListener());

            //set the current day of month into todayView icon
            TextView toolbarTextView = (TextView) rootView.findViewById(R.id.tvToolbarTodayDay);
            // Writes the current day of month into the today icon's text view.
            Utils.setDayOfMonthText(toolbarTextView);

            //update the toolbar popupmenu view
            updateToolbarAndPopupMenu();
        }
    }

    /**
     * When the menu helper reports at least one visible item, the view model builds the popup menu
     * and the add icon opens it; otherwise the add icon is hidden and gets no listener.
     */
    private void updateToolbarAndPopupMenu() {
        if (MenuHelper.getInstance().isAnyItemVisible()) {
            mViewModel.prepareMainPopupMenu();

            mToolbarBinding.ivToolbarAdd.setOnClickListener(mViewModel.getOnAddIconClickListener());
        } else {
            ViewHelper.safeSetVisibility(mToolbarBinding.ivToolbarAdd, View.GONE);
        }
    }

    //================================================================================
    // ORIGIN Lifecycle callback functions
    //--------------------------------------------------------------------------------
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the receiver spans the whole fragment
        // lifetime, including times when the view is destroyed.
        super.onCreate(savedInstanceState);

        //register DateTimeChangeBroadcastReceiver
        registerDateTimeChangeBroadcastReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //prepare view model before calling the super to have the data ready
        //create viewModel to initialize the Toolbar data
        mViewModel = new ScheduleViewModel(this);

        // The index is restored before the view is inflated, so a saved calendar state (0) is in
        // place before any code below reads it.
        onRestoreInstanceState(savedInstanceState);

        super.onCreateView(inflater, container, savedInstanceState);

        //-- prepare the Binding property
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_schedule,
                container,
                false);
        //-- inject the viewModel data to the binding property
        mBinding.setScheduleViewModel(mViewModel);

        //initialize first fragment for Day Schedule
        if (savedInstanceState == null) {
            // Only on fresh creation: after recreation the child fragment manager restores its own
            // children, and replacing again would drop the restored day child.
            initContent();
        }

        // each data binding property has root view that can be used
        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //save the state of the selected fragment
        outState.putInt(SAVE_INSTANCE_PARAM_SELECTED_FRAGMENT_INDEX, mSelectedFragmentIndex);

        // The index is put into outState before the superclass saves its own state.
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to the day view (1) if the key is absent from the saved bundle.
            mSelectedFragmentIndex = savedInstanceState.getInt(SAVE_INSTANCE_PARAM_SELECTED_FRAGMENT_INDEX, DAY_SCHEDULE_FRAGMENT_INDEX);
        }
    }

    @Override
    public void onDestroy() {
        //unregister broadcast receivers
        unregisterDateTimeChangeBroadcastReceiver();

        // The receiver is unregistered before the superclass teardown runs.
        super.onDestroy();
    }
    //--------------------------------------------------------------------------------
    // ORIGIN Lifecycle callback functions - END
    //================================================================================


    //================================================================================
    // ORIGIN Broadcast Receiver function
    //--------------------------------------------------------------------------------

    /**
     * Registers Broadcast Receiver for monitoring Time, Date, TimeZone and TimeZone change
     */
    private void registerDateTimeChangeBroadcastReceiver() {
        // An existing receiver instance is reused; a new one is created only after unregister has
        // cleared the field.
        if (mDateTimeZoneChangeBroadCastReceiver == null) {
            mDateTimeZoneChangeBroadCastReceiver = new DateTimeZoneChangeBroadCastReceiver(this);
        }

        // Registers against the activity returned by getLifecycleActivity, using the filter
        // supplied by the receiver class itself.
        getLifecycleActivity().registerReceiver(mDateTimeZoneChangeBroadCastReceiver,
                DateTimeZoneChangeBroadCastReceiver.getIntentFilter());
    }

    /**
     * Unregisters the Broadcast Receiver for monitoring Time, Date, TimeZone and TimeZone change
     */
    private void unregisterDateTimeChangeBroadcastReceiver() {

        // The null check makes a second unregister a no-op, and clearing the field lets a later
        // register create a fresh receiver.
        if (mDateTimeZoneChangeBroadCastReceiver != null) {
            getLifecycleActivity().unregisterReceiver(mDateTimeZoneChangeBroadCastReceiver);
            mDateTimeZoneChangeBroadCastReceiver = null;
        }
    }
    //--------------------------------------------------------------------------------
    // ORIGIN Broadcast Receiver function END
    //================================================================================


    //================================================================================
    // PRIVATE FUNCTIONS
    //--------------------------------------------------------------------------------
    private BaseFragment getCurrentFragment() {
        // Can return null when the fragment is not added or the matching child has not been
        // committed yet.
        return mSelectedFragmentIndex == DAY_SCHEDULE_FRAGMENT_INDEX ? findDayViewFragment() : findCalendarFragment();
    }

    private void initContent() {
        //initialize the default Day Schedule Fragment
        mSelectedFragmentIndex = DAY_SCHEDULE_FRAGMENT_INDEX;

        // The day view starts on the current date; its tag, the simple class name, is the key
        // every find method and popCalendarFragment use to look it up.
        DayScheduleFragment dayScheduleFragment = DayScheduleFragment.newInstance(new Date());

        getChildFragmentManager()
                .beginTransaction()
                .replace(mBinding.flMainActivityDayScheduleFragmentContainer.getId(),
                        dayScheduleFragment, DayScheduleFragment.class.getSimpleName())
                .commit();
    }

    /**
     * Returns null when no day child is found, in which case the calendar is created without a
     * date.
     */
    private Date getDayScheduleSelectedDate() {
        Fragment dayScheduleFragment = Utils.getFragmentByClass(getChildFragmentManager(), DayScheduleFragment.class);
        return dayScheduleFragment instanceof DayScheduleFragment ? ((DayScheduleFragment) dayScheduleFragment).getSelectedDate() : null;
    }

    /**
     * The child to hide is captured before the index flips. For example, with index 1 the day
     * child is captured, the calendar is shown or created, the index becomes 0 and the day child
     * is hidden; the toolbar icon then toggles.
     */
    private void changeFragmentVisibility() {

        BaseFragment hideFragment = getCurrentFragment();

        if (mSelectedFragmentIndex == DAY_SCHEDULE_FRAGMENT_INDEX) {
            //show the CalendarFragment
            CalendarFragment calendarFragment = findCalendarFragment();
            if (calendarFragment == null) {
                // First switch to the calendar: it is placed in its own container, seeded with the
                // day view's date and added to the back stack, which is what lets
                // popCalendarFragment undo it.
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(mBinding.flMainActivityCalendarFragmentContainer.getId(),
                                CalendarFragment.newInstance(getDayScheduleSelectedDate()), CalendarFragment.class.getSimpleName())
                        .addToBackStack(CalendarFragment.class.getSimpleName())
                        .commit();
            } else {
                // Later switches only show the existing calendar child again.
                getChildFragmentManager().beginTransaction()
                        .show(calendarFragment)
                        .commit();
            }
            mSelectedFragmentIndex = CALENDAR_FRAGMENT_INDEX;
        } else {
            //show the Day fragment
            DayScheduleFragment dayFragment = findDayViewFragment();

            // Switching back to the day view only shows it, so the calendar stays added but hidden
            // and its back stack entry remains.
            mSelectedFragmentIndex = DAY_SCHEDULE_FRAGMENT_INDEX;
            getChildFragmentManager()
                    .beginTransaction()
                    .show(dayFragment)
                    .commit();
        }

        //hide the previous selected Fragment
        getChildFragmentManager()
                .beginTransaction()
                .hide(hideFragment)
                .commit();

        // The icon's activated state is flipped rather than set from the index, so it stays in
        // step with the visible child only if each switch toggles it exactly once.
        animateToolbarMonthDayIcon();
    }

    private void animateToolbarMonthDayIcon() {
        if (mToolbarBinding != null && mToolbarBinding.ivToolbarMonthDayViewIcon != null) {
            mToolbarBinding.ivToolbarMonthDayViewIcon.setActivated(!mToolbarBinding.ivToolbarMonthDayViewIcon.isActivated());
        }
    }

    /**
     * Back handling applies only while the calendar is visible: the day child is shown, the index
     * is set to day and the back stack is popped, which removes the calendar so the next switch
     * creates it again with the current date.
     */
    private boolean popCalendarFragment() {
        boolean isHandled = false;

        if (mSelectedFragmentIndex == CALENDAR_FRAGMENT_INDEX) {
            //show day view fragment
            BaseFragment dayFragment = (BaseFragment) getChildFragmentManager()
                    .findFragmentByTag(DayScheduleFragment.class.getSimpleName());

            mSelectedFragmentIndex = DAY_SCHEDULE_FRAGMENT_INDEX;
            getChildFragmentManager().beginTransaction()
                    .show(dayFragment)
                    .commit();

            //try the pop the Fragment - for time being is must be always CalendarFragment (OnBackStack)
            isHandled = getChildFragmentManager().popBackStackImmediate();

            // The icon toggles only when an entry was actually popped, and that result is returned
            // to the caller.
            if (isHandled) {
                animateToolbarMonthDayIcon();
            }
        }

        return isHandled;
    }

    /**
     * The isAdded guard avoids using the child fragment manager when the fragment is not attached;
     * in that case null is returned.
     */
    private DayScheduleFragment findDayViewFragment() {
        return isAdded() ? (DayScheduleFragment) getChildFragmentManager()
                .findFragmentByTag(DayScheduleFragment.class.getSimpleName()) : null;
    }

    private CalendarFragment findCalendarFragment() {
        return isAdded() ? (CalendarFragment) getChildFragmentManager()
                .findFragmentByTag(CalendarFragment.class.getSimpleName()) : null;
    }
    //--------------------------------------------------------------------------------
    // PRIVATE Functions - END
    //================================================================================


    //================================================================================
    // PUBLIC FUNCTIONS
    //--------------------------------------------------------------------------------
    @Override
    public boolean onBackPressed() {
        // A true result tells the caller that back was consumed by closing the calendar view.
        return popCalendarFragment();
    }

    @Override
    public void onResumedForUser(boolean isFirstTime) {
        // Resume-for-user is forwarded only to the visible child, which registers its global
        // layout listeners and gets the navigation callback if it implements those interfaces.
        super.onResumedForUser(isFirstTime);

        BaseFragment fragment = getCurrentFragment();

        if (fragment instanceof GlobalLayoutRegisterListener) {
            ((GlobalLayoutRegisterListener) fragment).registerOnGlobalLayoutListeners();
        }

        //navigation callback
        if (fragment instanceof TabNavigationFragmentCallback) {
            ((TabNavigationFragmentCallback) fragment).onResumedForUser(isFirstTime);
        }
    }

    @Override
    public void onPausedForUser() {
        // Mirrors onResumedForUser for the visible child: layout listeners are unregistered and
        // the pause callback is passed on.
        super.onPausedForUser();

        BaseFragment fragment = getCurrentFragment();

        if (fragment instanceof GlobalLayoutRegisterListener) {
            ((GlobalLayoutRegisterListener) fragment).unregisterOnGlobalLayoutListeners();
        }

        //navigation callback
        if (fragment instanceof TabNavigationFragmentCallback) {
            ((TabNavigationFragmentCallback) fragment).onPausedForUser();
        }
    }

    /**
     * Moves the day view to the given date, optionally refreshes its schedule and shifts, and
     * switches back from the calendar if that is visible; it does nothing when no day child
     * exists.
     */
    public void onProceedToDaySchedule(Date date, boolean sendRefreshSchedule) {
        DayScheduleFragment scheduleFragment = (DayScheduleFragment) getChildFragmentManager().findFragmentByTag(DayScheduleFragment.class.getSimpleName());
        if(scheduleFragment != null) {
            // The Date is converted to a Calendar by CalendarUtils before it is handed to the day
            // view's date-picker handler.
            scheduleFragment.onDatePickerDaySelected(CalendarUtils.getCalendarFrom(date));
            if (sendRefreshSchedule) {
                scheduleFragment.refreshScheduleAndShiftsData();
            }

            if(mSelectedFragmentIndex == CALENDAR_FRAGMENT_INDEX) {
                changeFragmentVisibility();
            }
        }
    }

    public void showBannerItemChooserDialog(BannerEntity bannerEntity, Date date) {
        // Shown through getFragmentManager, the manager this fragment belongs to, not the child
        // manager that holds the day and calendar views.
        BannerChooserDialogFragment.newInstance(bannerEntity, date).show(getFragmentManager(), BannerChooserDialogFragment.class.getSimpleName());
    }

    public void showMoreItemChooserDialog(List<MyRequestGeneric> listItems) {
        MyRequestGenericChooserDialogFragment.newInstance(listItems).show(getFragmentManager(), MyRequestGenericChooserDialogFragment.class.getSimpleName());
    }

    @Override
    public void onUIRefreshRequest(Bundle extras) {
        // The FRAGMENT_TO_REFRESH extra chooses the target child; a missing or unknown value, a
        // null bundle or a detached fragment makes this a no-op.
        if (isAdded() && extras != null) {
            String extraValue = extras.getString(OnUIRefreshListener.ExtraKey.FRAGMENT_TO_REFRESH);
            if (OnUIRefreshListener.ExtraValue.ScheduleFragment.FRAGMENT_DAY_VIEW.equals(extraValue)) {
                DayScheduleFragment daFragment = findDayViewFragment();
                if (daFragment != null) {
                    daFragment.onUIRefreshRequest(extras);
                }
            } else if (OnUIRefreshListener.ExtraValue.ScheduleFragment.FRAGMENT_CALENDAR.equals(extraValue)) {
                CalendarFragment calendarFragment = findCalendarFragment();
                if (calendarFragment != null) {
                    calendarFragment.onUIRefreshRequest(extras);
                }
            }
        }
    }
    //--------------------------------------------------------------------------------
    // PUBLIC Functions - END
    //================================================================================


    @Override
    public Fragment getFragment() {
        // Returns whichever child is currently visible, as chosen by mSelectedFragmentIndex.
        return getCurrentFragment();
    }

    @Override
    public View getAddIconView() {
        // Reads the add icon from the toolbar binding set in customizeToolbar.
        return mToolbarBinding.ivToolbarAdd;
    }

    @Override
    public View getTodayIconView() {
        // Returns the today icon's day text view, or null when the toolbar has not been bound yet.
        return mToolbarBinding != null && mToolbarBinding.getRoot() != null && mToolbarBinding.iToolbarDayViewIcon != null
                ? mToolbarBinding.getRoot().findViewById(R.id.tvToolbarTodayDay) : null;
    }

    @Override
    public void onDateTimeZoneChanged() {
        // The receiver is registered in onCreate, before onCreateView creates the view model, so a
        // change can arrive while mViewModel is still null.
        if(mViewModel != null) {
            mViewModel.onDateTimeZoneChanged();
        }
    }
}
