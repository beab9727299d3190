/*
 * Runs the swap request screen: an employee pager and two swap-item pagers (one-way "give" and
 * two-way "pickup") kept in sync with a SwapRequestViewModel. The view model comes from a
 * ViewModelProvider scoped to this fragment, built from argument values, and all observers are
 * registered in onCreate with the fragment as owner. Their handlers reach mBinding and the pager
 * adapters, which are only set up in onCreateView and onViewCreated. Page swipes push the selected
 * dates into the view model. The view model pushes dates, the selected employee, the employee
 * list, toggle state, skills dialogs and error states back into the UI. Back presses are always
 * routed to the view model.
 */
package com.calbeno.myday.swapnew.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.lifecycle.ViewModelProvider;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentSwapBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.listener.OnBackPressedListener;
import com.calbeno.myday.misc.GalleryPageTransformer;
import com.calbeno.myday.swapnew.SwapRequestViewModel;
import com.calbeno.myday.swapnew.SwapRequestViewModelFactory;
import com.calbeno.myday.swapnew.adapter.EmployeePageAdapter;
import com.calbeno.myday.swapnew.adapter.SwapItemPageAdapter;
import com.calbeno.myday.swapnew.misc.TrimmedOnPageChangeListener;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.myday.util.Utils;
import com.calbeno.verintsdk.model.response.employee.Employee;

import java.util.Date;
import java.util.List;

public class SwapRequestFragment extends BaseFragment implements OnBackPressedListener {
    private static final String EXTRA_DATE_IN_MILLIS = "EXTRA_DATE_IN_MILLIS";
    private static final String EXTRA_STARTED_FROM_MONTH_VIEW = "STARTED_FROM_MONTH_VIEW";
    /**
     * The three argument keys are private, so newInstance is the only way to fill them.
     */
    private static final String EXTRA_ONE_WAY_SWAP_ALLOWED = "ONE_WAY_SWAP_ALLOWED";

    private SwapRequestViewModel mViewModel;
    private FragmentSwapBinding mBinding;
    private SwapItemPageAdapter mOneWaySwapPageAdapter;
    private SwapItemPageAdapter mTwoWaySwapPageAdapter;
    private EmployeePageAdapter mEmployeePageAdapter;
    private Date mDate;
    /**
     * Stays false unless the arguments carry the flag.
     */
    private boolean mOneWaySwapAllowed;

    public static SwapRequestFragment newInstance(final Date date,
            final boolean startedFromMonthView, final boolean isOneWaySwapAllowed) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_DATE_IN_MILLIS, date.getTime());
        bundle.putBoolean(EXTRA_STARTED_FROM_MONTH_VIEW, startedFromMonthView);
        bundle.putBoolean(EXTRA_ONE_WAY_SWAP_ALLOWED, isOneWaySwapAllowed);
        final SwapRequestFragment fragment = new SwapRequestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks both error containers for re-layout and requests a layout pass on the constraint
     * layout. This runs on the MAKE_CONTAINER_VIEW_REQUEST_LAYOUT state and does nothing before a
     * binding exists.
     */
    private void containerViewRequestLayout() {
        if (null != this.mBinding) {
            this.mBinding.giveCardErrorsContainer.forceLayout();
            this.mBinding.pickupCardErrorsContainer.forceLayout();
            this.mBinding.constraintLayout.requestLayout();;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the factory, which takes mDate and mOneWaySwapAllowed.
        parseExtra();

        final SwapRequestViewModelFactory viewModelFactory = new SwapRequestViewModelFactory(mDate,
                mOneWaySwapAllowed);

        // The provider returns the existing instance after a configuration change. In that case
        // the factory, and the argument values in it, are only used on first creation.
        mViewModel = new ViewModelProvider(this,
                viewModelFactory).get(SwapRequestViewModel.class);

        mViewModel.getState().observe(this, state -> {
            if (state == null)
                return;

            // Employee and shift loading errors finish the activity on confirmation. The
            // inactive-next-button error passes false, so the screen stays open.
            switch (state) {
                case SHOW_EMPLOYEES_LOADING_ERROR:
                    showErrorDialog(R.string.employees_loading_error);
                    break;
                case SHOW_SHIFTS_LOADING_ERROR:
                    showErrorDialog(R.string.unknown_error_message);
                    break;
                case SHOW_NEXT_BUTTON_INACTIVE_ERROR:
                    showErrorDialog(R.string.swap_next_button_inactive_error, false);
                    break;
                case MAKE_CONTAINER_VIEW_REQUEST_LAYOUT:
                    containerViewRequestLayout();
                    break;
            }
        });

        // A date chosen by the view model moves the one-way pager to that date's page.
        mViewModel.getSelectedGiveCardSwapDate().observe(this, date -> {
            if (date == null)
                return;

            onOneWaySwapDateChanged(date);
        });

        mViewModel.getSelectedPickupCardSwapDate().observe(this, date -> {
            if (date == null)
                return;

            onTwoWaySwapDateChanged(date);
        });

        mViewModel.getSelectedEmployeeId().observe(this, employeeId -> {
            if (employeeId == null)
                return;

            onSelectedEmployeeChanged(employeeId);
        });

        mViewModel.getAnimateSwapToggle().observe(this, forward -> {
            if (forward == null)
                return;

            onAnimateSwapToggle(forward);
        });

        // The list goes to the lazily created adapter, so it can arrive before onViewCreated has
        // attached the adapter to its pager.
        mViewModel.getEmployees().observe(this, employees -> {
            if (employees == null)
                return;

            setEmployees(employees);
        });

        // The skills comparison dialog is shown only when a fragment manager is available, using
        // the class simple name as its tag.
        mViewModel.getSkillsBundle().observe(this, bundle -> {
            if (getFragmentManager() == null)
                return;

            final String tag = SkillsComparisonFragment.class.getSimpleName();

            SkillsComparisonFragment.newInstance(bundle)
                    .show(getFragmentManager(), tag);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = FragmentSwapBinding.inflate(inflater, container, false);

        // Binds the view model created in onCreate, which therefore has to run first.
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    /**
     * Creates the adapter once on the child fragment manager and reuses it afterwards. Both
     * setEmployees and onViewCreated therefore use the same instance.
     */
    private EmployeePageAdapter getEmployeePageAdapter() {
        if (mEmployeePageAdapter == null) {
            mEmployeePageAdapter = new EmployeePageAdapter(getChildFragmentManager());
        }

        return mEmployeePageAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The 36 dp side padding and 16 dp page margin are converted to pixels and applied to all
        // three pagers.
        final int hPadding = (int) Utils.dpToPx(36);
        final int pageMargin = (int) Utils.dpToPx(16);

        // Setup employee view pager.
        mEmployeePageAdapter = getEmployeePageAdapter();
        mBinding.employeesViewPager.setAdapter(mEmployeePageAdapter);
        mBinding.employeesViewPager.setPadding(hPadding, 0, hPadding, 0);
        mBinding.employeesViewPager.setPageMargin(pageMargin);
        mBinding.employeesViewPager.setPageTransformer(false, new GalleryPageTransformer());

        // Setup one way swap view pager.
        mOneWaySwapPageAdapter = new SwapItemPageAdapter(true, getChildFragmentManager());
        mBinding.oneWaySwapViewPager.setPadding(hPadding, 0, hPadding, 0);
        mBinding.oneWaySwapViewPager.setPageMargin(pageMargin);
        mBinding.oneWaySwapViewPager.setPageTransformer(false, new GalleryPageTransformer());
        mBinding.oneWaySwapViewPager.setAdapter(mOneWaySwapPageAdapter);
        // Each selected page is mapped back to its date through the adapter and reported as the
        // give-card date.
        mBinding.oneWaySwapViewPager.addOnPageChangeListener(new TrimmedOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Date selectedDate = mOneWaySwapPageAdapter.getDateByPosition(position);
                mViewModel.setSelectedGiveCardSwapDate(selectedDate);
            }
        });

        // Setup two way swap view pager.
        mTwoWaySwapPageAdapter = new SwapItemPageAdapter(false, getChildFragmentManager());
        mBinding.twoWaySwapViewPager.setPadding(hPadding, 0, hPadding, 0);
        mBinding.twoWaySwapViewPager.setPageMargin(pageMargin);
        mBinding.twoWaySwapViewPager.setPageTransformer(false, new GalleryPageTransformer());
        mBinding.twoWaySwapViewPager.setAdapter(mTwoWaySwapPageAdapter);
        mBinding.twoWaySwapViewPager.addOnPageChangeListener(new TrimmedOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Date selectedDate = mTwoWaySwapPageAdapter.getDateByPosition(position);
                mViewModel.setSelectedPickupCardSwapDate(selectedDate);
            }
        });

        // Called only after all pagers and listeners are attached, so the view model's first
        // emissions can be shown.
        mViewModel.onViewCreated();

        initToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The swap toolbar layout is re-applied on every resume.
        onReplaceToolbarLayout(R.layout.toolbar_swap);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.onViewDestroyed();
    }

    private void initToolbar() {
        mBinding.swapToolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_vector_close);
        //Setting close button with content description
        ImageButton closeButton = getViewHelper().getToolbarNavigationIconView(mBinding.swapToolbarLayout.toolbar);
        if (closeButton != null) {
            closeButton.setContentDescription(getString(R.string.close));
        }
        mBinding.swapToolbarLayout.toolbar.setTitle(R.string.swap_request_starts_capital);
        mBinding.swapToolbarLayout.toolbar.setNavigationContentDescription(R.string.close);
        // The close icon triggers the activity's back handling instead of finishing the activity
        // directly.
        mBinding.swapToolbarLayout.toolbar.setNavigationOnClickListener(view -> {
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().onBackPressed();
            }
        });
    }

    private void parseExtra() {
        final Bundle bundle = getArguments();

        if (bundle != null) {
            if (bundle.containsKey(EXTRA_DATE_IN_MILLIS)) {
                final long dateTimestamp = getArguments().getLong(EXTRA_DATE_IN_MILLIS);
                mDate = new Date(dateTimestamp);

                if (bundle.containsKey(EXTRA_STARTED_FROM_MONTH_VIEW)) {
                    final boolean startedFromMonthView =
                            bundle.getBoolean(EXTRA_STARTED_FROM_MONTH_VIEW);

                    // When opened from the month view on a day that is in the past, the start date
                    // is moved to the beginning of today. The change is made in place on mDate, so
                    // the factory sees the adjusted date.
                    if (startedFromMonthView && TimeHelper.isDateInPast(mDate, true)) {
                        // Started from the month view, set the current day as initial swap day.
                        final Date currentDate = new Date();
                        final Date dayDate = CalendarUtils.getDateBeginOfDay(currentDate);
                        mDate.setTime(dayDate.getTime());
                    }
                }
            }

            // If the key is missing, mOneWaySwapAllowed keeps its default of false.
            if (bundle.containsKey(EXTRA_ONE_WAY_SWAP_ALLOWED)) {
                mOneWaySwapAllowed = getArguments().getBoolean(EXTRA_ONE_WAY_SWAP_ALLOWED);
            }
        }
    }

    private void onOneWaySwapDateChanged(final Date date) {
        // The adapter index for the date is passed straight to the pager.
        int position = mOneWaySwapPageAdapter.getItemIndex(date);
        mBinding.oneWaySwapViewPager.setCurrentItem(position);
    }

    private void onTwoWaySwapDateChanged(final Date date) {
        int position = mTwoWaySwapPageAdapter.getItemIndex(date);
        mBinding.twoWaySwapViewPager.setCurrentItem(position);
    }

    private void onSelectedEmployeeChanged(final int employeeId) {
        // The index is computed now but applied 100 ms later on a Handler bound to the calling
        // thread's looper. LiveData observers run on the main thread, so this is the main looper.
        // The null check covers the case where no binding has been inflated.
        final int index = mEmployeePageAdapter.getIndexByItemId(employeeId);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding != null) {
                    mBinding.employeesViewPager.setCurrentItem(index);
                }
            }
        }, 100L);
    }

    private void onAnimateSwapToggle(final boolean forward) {
        // Sets the toggle's checked state from the view model's direction flag.
        mBinding.swapWayToggleIcon.setChecked(forward);
    }

    private void setEmployees(List<Employee> employees) {
        getEmployeePageAdapter().setData(employees);
    }

    /**
     * Finishes the activity on confirmation by default.
     */
    private void showErrorDialog(int stringResourceId) {
        showErrorDialog(stringResourceId, true);
    }

    private void showErrorDialog(int stringResourceId, final boolean finishOnConfirmation) {
        // The confirmation callback finishes the host activity only when asked to and when the
        // fragment is still attached.
        showErrorOnFail(getString(stringResourceId), false, () -> {
            if (finishOnConfirmation && getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes the event and leaves the meaning of back to the view model.
        mViewModel.onBackClicked();
        return true;
    }
}
