/*
 * Hosts the two-way swap employee picker, made of a week date picker and a view pager of per-day
 * pages starting today, kept in step by three listeners. The pager adapter grows in blocks of
 * DATA_LOADING_INTERVAL_DAYS. onLoadNewPeriod requests data for each adapter position beyond the
 * days the view model already tracks, so the adapter must grow before loading for new days to be
 * requested. The view model gets the shared swap request wrapper and the build's automation flag,
 * and receives the fragment once setup is done.
 */
package com.calbeno.myday.swap.fragment.request.employee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.databinding.FragmentSwapRequestSelectEmployeeBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.adapter.EmployeeByDayAdapter;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;
import com.calbeno.myday.view.ResizableLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

import solar.blaz.date.week.WeekDatePicker;

public class SwapRequestSelectEmployeeTwoWayFragment extends SwapRequestSelectEmployeeBaseFragment<FragmentSwapRequestSelectEmployeeBinding, SwapRequestSelectEmployeeTwoWayFragmentViewModel> {
    /**
     * Days added to the pager per growth step; the initial page count is also derived from it.
     */
    private static final int DATA_LOADING_INTERVAL_DAYS = 7;

    private LocalDate mStartDate;
    private EmployeeByDayAdapter mVpAdapter;

    public static BaseFragment newInstance() {
        return new SwapRequestSelectEmployeeTwoWayFragment();
    }

    @Override
    protected SwapRequestSelectEmployeeTwoWayFragmentViewModel createViewModel() {
        return new SwapRequestSelectEmployeeTwoWayFragmentViewModel(this, mSwapRequestCallback.getSwapRequestWrapper(), BuildConfig.AUTOMATION_SUPPORT_ENABLED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentSwapRequestSelectEmployeeBinding.inflate(inflater, container, false);
        mBinding.setSwapReqSelectEmployeeVM(getViewModel());

        // Hides the header text while the soft keyboard is open.
        mBinding.containerRoot.addOnSoftKeyboardVisibilityChangedListener(new ResizableLinearLayout.OnSoftKeyboardListener() {
            @Override
            public void onSoftwareKeyboardStateChanged(boolean isOpen) {
                mBinding.tvHeaderInfo.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            }
        });

        // Today is position 0. onLoadNewPeriod maps position i to this date plus i days, so it
        // must be the same date the adapter receives.
        mStartDate = LocalDate.now();
        mVpAdapter = new EmployeeByDayAdapter(getChildFragmentManager(), mStartDate);

        mBinding.datePicker.setLimits(mStartDate, null);

        mBinding.datePicker.selectDay(mStartDate, false);
        // The initial page count is seven minus the picker's selected-day value, read right after
        // today is selected.
        mVpAdapter.setNumberDays(DATA_LOADING_INTERVAL_DAYS - mBinding.datePicker.getSelectedDay());

        mBinding.vpEmployeeOneDay.setAdapter(mVpAdapter);

        mBinding.datePicker.setOnDateSelectedListener(new WeekDatePicker.OnDateSelected() {
            @Override public void onDateSelected(LocalDate localDate) {
                // dateOrder is the one-based position of the picked date. With 7 pages, picking
                // position 6 gives dateOrder 7, so the adapter grows to 14. This listener itself
                // requests no data for the added pages.
                int dateOrder = mBinding.datePicker.getDayFromDateRelatedToFirstDate(localDate) + 1;

                int pagerAdapterDateItemCount = mVpAdapter.getCount();

                if (dateOrder >= pagerAdapterDateItemCount) {
                    mVpAdapter.setNumberDays(pagerAdapterDateItemCount + DATA_LOADING_INTERVAL_DAYS);
                }

                mBinding.vpEmployeeOneDay.setCurrentItem(mBinding.datePicker.getDayFromDateRelatedToFirstDate(localDate), true);
            }
        });

        mBinding.datePicker.setOnWeekChangedListener(new WeekDatePicker.OnWeekChanged() {
            @Override
            public void onItemSelected(Calendar calendar) {
                int pagerSelectedDateIndex = mBinding.datePicker.getDayFromSelectedDateRelatedToFirstDate();
                // The view model's loading-state count is how many days have been requested so
                // far.
                int loadedEmployeesByDayUntilPosition = mViewModel.getEmployeesLoadingStatesByDay().size();
                // Calendar months are zero-based, hence the +1 for LocalDate.
                LocalDate localDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                int pagerAdapterDateItemCount = mVpAdapter.getCount();

                // The first branch handles a selected day past the requested days while
                // unrequested pages exist, so it only loads. The second handles the case where all
                // pages are requested and the new week reaches past them. For example, with 7
                // pages loaded and the week's date at position 7, the adapter grows to 14 and days
                // 7 to 13 are requested.
                if (pagerSelectedDateIndex >= loadedEmployeesByDayUntilPosition && loadedEmployeesByDayUntilPosition < pagerAdapterDateItemCount) {
                    onLoadNewPeriod();
                } else if (loadedEmployeesByDayUntilPosition == pagerAdapterDateItemCount && pagerAdapterDateItemCount <= mBinding.datePicker.getDayFromDateRelatedToFirstDate(localDate)) {
                    mVpAdapter.setNumberDays(pagerAdapterDateItemCount + DATA_LOADING_INTERVAL_DAYS);
                    onLoadNewPeriod();
                }
            }
        });

        mBinding.vpEmployeeOneDay.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reselects on the picker only when it disagrees with the pager, so a change the
                // picker started is not echoed back.
                if (mBinding.datePicker.getDayFromSelectedDateRelatedToFirstDate() != position) {
                    mBinding.datePicker.selectDay(mVpAdapter.getLocalDateByPosition(position), false);
                }
            }
        });

        // Requests the first block of days once the adapter has its initial page count.
        onLoadNewPeriod();

        // Runs after inflation because the view model may read the binding for automation.
        getViewModel().onCreateView(this);

        return mBinding.getRoot();
    }

    @Override
    public void onPopulateSwappableEmployees(Map<LocalDate, List<NoteItemWrapper>> myNotesByDay, Map<LocalDate, List<SwappableEmployeeItem>> employeesByDay, List<LocalDate> datesToLoad) {
        super.onPopulateSwappableEmployees(myNotesByDay, employeesByDay, datesToLoad);
    }

    /**
     * Nothing is requested when the view model already tracks as many days as the adapter has
     * pages. Otherwise, with 7 tracked and 14 pages, the dates requested are the start date plus 7
     * through plus 13.
     */
    private synchronized void onLoadNewPeriod() {
        int currentEmployeesShown = mViewModel.getEmployeesLoadingStatesByDay().size();
        if (currentEmployeesShown < mVpAdapter.getCount()) {
            List<LocalDate> datesToLoad = new ArrayList<>();
            for (int i = currentEmployeesShown, count = mVpAdapter.getCount(); i < count; i++) {
                datesToLoad.add(mStartDate.plusDays(i));
            }
            loadInitData(datesToLoad);
        }
    }

    /**
     * Lets the view model's automation helper be initialised with this fragment's binding.
     */
    protected FragmentSwapRequestSelectEmployeeBinding getBinding() {
        return mBinding;
    }
}
