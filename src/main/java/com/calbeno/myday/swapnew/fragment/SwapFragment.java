/*
 * Shows one swap card for a given date, driven by a SwapViewModel that is built from the fragment
 * arguments each time the view is created. Arguments are parsed into mDate and mOneWaySwap before
 * the view model is constructed, and the view lifecycle is forwarded to it. Two LiveData streams
 * are observed while the view exists. A shift-loading failure opens an error dialog that finishes
 * the activity once confirmed. A swap date range opens a date picker limited to that range, and
 * the day picked there is handed back to the view model.
 */
package com.calbeno.myday.swapnew.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.lifecycle.Observer;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentSwapCardBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swapnew.SwapViewModel;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;

import java.util.Calendar;
import java.util.Date;

public class SwapFragment extends BaseFragment {
    /**
     * Argument key for the card date, stored as epoch milliseconds from Date.getTime().
     */
    public static final String EXTRA_DATE_TIME_STAMP = "EXTRA_DATE_TIME_STAMP";
    public static final String EXTRA_ONE_WAY_SWAP = "EXTRA_ONE_WAY_SWAP";

    private FragmentSwapCardBinding mBinding;
    private SwapViewModel mViewModel;
    private Date mDate;
    /**
     * True unless the arguments say otherwise; parseExtra uses the same default when the key is
     * missing.
     */
    private boolean mOneWaySwap = true;

    /**
     * The date must not be null because getTime() is called on it. Values go into the arguments
     * Bundle, so they survive the fragment being re-created.
     */
    public static SwapFragment newInstance(Date date, boolean oneWaySwap) {
        SwapFragment fragment = new SwapFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_DATE_TIME_STAMP, date.getTime());
        bundle.putBoolean(EXTRA_ONE_WAY_SWAP, oneWaySwap);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentSwapCardBinding.inflate(inflater, container, false);
        // This must run before the view model is built, since it fills mDate and mOneWaySwap. If
        // the timestamp key is absent, mDate stays null and is passed on as such.
        parseExtra();
        // A new view model is created on every view creation rather than fetched from a
        // ViewModelProvider, so its state lasts only as long as this view.
        mViewModel = new SwapViewModel(mDate, mOneWaySwap, true);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel.onViewCreated();

        // Both observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and are not stacked up if the view is re-created.
        mViewModel.getState().observe(getViewLifecycleOwner(), new Observer<SwapViewModel.SwapViewModelStateData>() {
            @Override
            public void onChanged(SwapViewModel.SwapViewModelStateData modelState) {
                if (modelState == null)
                    return;

                switch (modelState.getState()) {
                    case SHOW_SHIFTS_LOADING_ERROR:
                        Object data = modelState.getData();
                        // Only a VolleyError payload produces a dialog; any other data for this
                        // state is ignored.
                        if (data instanceof VolleyError) {
                            VolleyError e = (VolleyError) data;
                            showShiftsLoadingError(e);
                        }
                        break;
                }
            }
        });

        mViewModel.getSwapDateRange().observe(getViewLifecycleOwner(), new Observer<TimePeriod>() {
            @Override
            public void onChanged(TimePeriod timePeriod) {
                if (timePeriod == null)
                    return;

                // Each non-null range emitted opens a fresh picker.
                showSwapDatePicker(timePeriod);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with mViewModel.onViewCreated() so the view model can release view-bound work.
        mViewModel.onViewDestroyed();
    }

    private void showSwapDatePicker(final TimePeriod selectionRange) {
        // The picker starts on the fragment's argument date, not on the last date picked.
        final Calendar calendar = CalendarUtils.getCalendarFrom(mDate);

        // When the fragment is detached there is no context, and no picker is shown.
        if (getContext() != null) {
            final DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.MyPickerStyle,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month,
                                              int dayOfMonth) {
                            // Year, month and day replace today's; the other fields keep what
                            // getCalendarBeginOfDay set. The month comes zero-based from the
                            // picker, which matches what Calendar.set expects.
                            final Calendar calendar = CalendarUtils
                                    .getCalendarBeginOfDay(CalendarUtils.getCalendarForToday());
                            calendar.set(year, month, dayOfMonth);
                            mViewModel.onDateChangedListener(calendar.getTime());
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            // Both ends of the TimePeriod are converted to epoch millis to bound the selectable
            // days.
            dialog.getDatePicker().setMinDate(selectionRange.getStart().getTime());
            dialog.getDatePicker().setMaxDate(selectionRange.getEnd().getTime());

            dialog.show();
        }
    }

    private void parseExtra() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            if (bundle.containsKey(EXTRA_DATE_TIME_STAMP)) {
                final long dateTimestamp = bundle.getLong(EXTRA_DATE_TIME_STAMP);
                mDate = new Date(dateTimestamp);
            }

            // A missing key falls back to true, matching the field default.
            mOneWaySwap = bundle.getBoolean(EXTRA_ONE_WAY_SWAP, true);
        }
    }

    private void showShiftsLoadingError(VolleyError e) {
        final VolleyErrorHelper helper = new VolleyErrorHelper(e);

        // Confirming the error closes the host activity if it is still attached.
        showErrorOnFail(helper.getMessage(), false, () -> {
            Activity activity = getLifecycleActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }
}
