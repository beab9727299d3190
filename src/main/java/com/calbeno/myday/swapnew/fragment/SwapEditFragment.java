/*
 * Hosts the swap edit screen. newInstance stores a timestamp and a one-way flag in the arguments,
 * and onCreateView reads them and builds a SwapEditViewModel with this fragment as its listener.
 * The view model then calls back into the show...Picker methods and close. Each picker starts from
 * the time it is given, changes only the date or only the hour and minute on its own Calendar, and
 * returns the result through setTimeFrom or setTimeTo. The view model is told of view creation and
 * destruction in onViewCreated and onDestroyView, so those two calls bracket its use of the view.
 */
package com.calbeno.myday.swapnew.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentSwapEditBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swapnew.SwapEditViewModel;
import com.calbeno.myday.util.TimeHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * Swap edit View.
 *
 */

public class SwapEditFragment extends BaseFragment
        implements SwapEditViewModel.SwapEditViewModelListener {

    /**
     * Argument keys written by newInstance and read in parseExtra; the timestamp is stored as
     * epoch milliseconds.
     */
    public static final String EXTRA_DATE_TIME_STAMP
            = "EXTRA_DATE_TIME_STAMP";
    public static final String EXTRA_IS_ONE_WAY_SWAP = "EXTRA_IS_ONE_WAY_SWAP";

    // Data binding.
    private FragmentSwapEditBinding mBinding;

    // View model
    private SwapEditViewModel mViewModel;

    // Date to use for swap.
    private Date mDate;

    // True, if OneWay swap.
    private boolean mOneWaySwap = true;

    /**
     * Create
     * Create the view
     *
     * @param timestamp timestamp fo swap
     * @param oneWaySwap True for a one-way swap
     */
    public static SwapEditFragment newInstance(final Date timestamp,
                                               final boolean oneWaySwap) {
        SwapEditFragment fragment = new SwapEditFragment();
        Bundle args = new Bundle();
        // timestamp must not be null, since getTime is called on it here.
        args.putLong(EXTRA_DATE_TIME_STAMP, timestamp.getTime());
        args.putBoolean(EXTRA_IS_ONE_WAY_SWAP, oneWaySwap);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parse extra
     */
    private void parseExtra() {
        Bundle args = getArguments();
        if (args != null) {
            // Without the key mDate stays null and is passed to the view model as such; the
            // one-way flag below defaults to true when absent.
            if (args.containsKey(EXTRA_DATE_TIME_STAMP)) {
                mDate = new Date(args.getLong(EXTRA_DATE_TIME_STAMP));
            }
            mOneWaySwap = args.getBoolean(EXTRA_IS_ONE_WAY_SWAP, true);
        }
    }

    /**
     * Creates fragment view
     *
     * @param inflater LayoutInflater that inflates the data.
     * @param container ViewGroup that the fragment will belong to.
     * @param savedInstanceState Saved instance state.
     * @return View that will be added to the container.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = FragmentSwapEditBinding.inflate(inflater, container, false);

        parseExtra();
        // A new view model is built each time the view is created rather than taken from a
        // ViewModelProvider, so it holds no state across view recreations; parseExtra must run
        // first so it receives the parsed values.
        mViewModel = new SwapEditViewModel(mDate, mOneWaySwap, this);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    private void initToolbar() {
        mBinding.swapToolbarLayout.toolbar.setTitle(R.string.swap_edit_title);
        mBinding.swapToolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_vector_close);
        mBinding.swapToolbarLayout.toolbar.setNavigationOnClickListener(v -> {
            close();
        });
    }

    /**
     * View created
     *
     * @param view Inflated view.
     * @param savedInstanceState Saved InstanceState.
     */
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies the view model before the toolbar is set up; onDestroyView pairs this call with
        // onViewDestroyed.
        mViewModel.onViewCreated();

        initToolbar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.onViewDestroyed();
    }

    @Override
    public void showFromTimePicker(Date startTime) {
        // The callback edits this same Calendar, so the picked hour and minute replace only those
        // fields: a start at 09:30 with 14:05 picked keeps the day and becomes 14:05, with seconds
        // left as they were.
        Calendar mcurrentTime = CalendarUtils.getCalendarFrom(startTime);
        // Without a context the fragment is not attached, no dialog is created and the call has no
        // effect.
        if (getContext() != null) {
            TimePickerDialog mTimePicker =
                new TimePickerDialog(getContext(), R.style.MyPickerStyle,
                    (timePicker, selectedHour, selectedMinute) -> {
                        mcurrentTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                        mcurrentTime.set(Calendar.MINUTE, selectedMinute);
                        mViewModel.setTimeFrom(mcurrentTime.getTime());
                    },
                    mcurrentTime.get(Calendar.HOUR_OF_DAY),
                    mcurrentTime.get(Calendar.MINUTE),
                    TimeHelper.is24HourLocale());
            mTimePicker.show();
        }
    }

    @Override
    public void showFromDatePicker(Date startTime) {
        Calendar mcurrentDate = CalendarUtils.getCalendarFrom(startTime);
        if (getContext() != null) {
            DatePickerDialog mDateDialog =
                new DatePickerDialog(getContext(),
                    R.style.MyPickerStyle,
                    (datePicker, selectedYear, selectedMonth, selectedDay) -> {
                        // DatePicker months are zero-based like Calendar.MONTH, so they pass
                        // straight through; the hour and minute of the start time are kept.
                        mcurrentDate.set(selectedYear, selectedMonth, selectedDay);
                        mViewModel.setTimeFrom(mcurrentDate.getTime());
                    },
                    mcurrentDate.get(Calendar.YEAR),
                    mcurrentDate.get(Calendar.MONTH),
                    mcurrentDate.get(Calendar.DAY_OF_MONTH));

            // Bounds come from the view model and are applied only when present; the to-date
            // picker applies the same pair.
            if (mViewModel.getMinPickerDate() != null)
                mDateDialog.getDatePicker().setMinDate(mViewModel.getMinPickerDate().getTime());

            if (mViewModel.getMaxPickerDate() != null)
                mDateDialog.getDatePicker().setMaxDate(mViewModel.getMaxPickerDate().getTime());

            mDateDialog.show();
        }
    }

    @Override
    public void showToDatePicker(Date endTime) {
        Calendar mcurrentDate = CalendarUtils.getCalendarFrom(endTime);
        if (getContext() != null) {
            DatePickerDialog mDateDialog =
                new DatePickerDialog(getContext(),
                    R.style.MyPickerStyle,
                    (datePicker, selectedYear, selectedMonth, selectedDay) -> {
                        // Same flow as the from-date picker, but the result goes to setTimeTo.
                        mcurrentDate.set(selectedYear, selectedMonth, selectedDay);
                        mViewModel.setTimeTo(mcurrentDate.getTime());
                    },
                    mcurrentDate.get(Calendar.YEAR),
                    mcurrentDate.get(Calendar.MONTH),
                    mcurrentDate.get(Calendar.DAY_OF_MONTH));

            if (mViewModel.getMinPickerDate() != null)
                mDateDialog.getDatePicker().setMinDate(mViewModel.getMinPickerDate().getTime());

            if (mViewModel.getMaxPickerDate() != null)
                mDateDialog.getDatePicker().setMaxDate(mViewModel.getMaxPickerDate().getTime());

            mDateDialog.show();
        }
    }

    @Override
    public void showToTimePicker(Date endTime) {
        // Mirrors showFromTimePicker, keeping the day of endTime and sending the new time to
        // setTimeTo.
        Calendar mcurrentTime = CalendarUtils.getCalendarFrom(endTime);

        if (getContext() != null) {
            TimePickerDialog mTimePicker =
                new TimePickerDialog(getContext(), R.style.MyPickerStyle,
                    (timePicker, selectedHour, selectedMinute) -> {
                        mcurrentTime.set(Calendar.HOUR_OF_DAY, selectedHour);
                        mcurrentTime.set(Calendar.MINUTE, selectedMinute);
                        mViewModel.setTimeTo(mcurrentTime.getTime());
                    },
                    mcurrentTime.get(Calendar.HOUR_OF_DAY),
                    mcurrentTime.get(Calendar.MINUTE),
                    TimeHelper.is24HourLocale());

            mTimePicker.show();
        }
    }

    @Override
    public void close() {
        if (getLifecycleActivity() != null) {
            // Leaves the screen through the activity's back handling; if getLifecycleActivity
            // returns null nothing happens.
            getLifecycleActivity().onBackPressed();
        }
    }

}
