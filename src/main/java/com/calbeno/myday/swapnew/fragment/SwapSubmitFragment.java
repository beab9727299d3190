/*
 * Drives the final swap request submit screen through a SwapSubmitViewModel that receives this
 * fragment as its SwapConfirmViewListener. The view model calls back here to open the respond-by
 * date and time pickers, show messages, toggle the progress bar and close the screen. Picker
 * results go back through setConfirmDate and setConfirmTime. Closing returns the created
 * SwapRequestEntity and a result code to the host activity, then finishes it. Both toolbar back
 * and system back are refused while the view model reports it is loading.
 */
package com.calbeno.myday.swapnew.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentSwapSubmitBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.listener.OnBackPressedListener;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.swapnew.SwapSubmitViewModel;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.dialog.DialogHelper;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import java.util.Calendar;

public class SwapSubmitFragment extends BaseFragment implements OnBackPressedListener, SwapSubmitViewModel.SwapConfirmViewListener {
    private SwapSubmitViewModel mViewModel;
    private FragmentSwapSubmitBinding mBinding;

    /**
     * Takes no arguments; the screen's state lives in the view model.
     */
    public static SwapSubmitFragment newInstance() {
        return new SwapSubmitFragment();
    }

    private void initToolbar() {
        mBinding.swapToolbarLayout.toolbar.setTitle(R.string.swap_request_details_title);
        mBinding.swapToolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_vector_back);
        //Setting back button with content description
        ImageButton backButton = getViewHelper().getToolbarNavigationIconView(mBinding.swapToolbarLayout.toolbar);
        if (backButton != null) {
            backButton.setContentDescription(getString(R.string.back));
        }
        mBinding.swapToolbarLayout.toolbar.setNavigationOnClickListener(view -> {
            // Toolbar back does nothing while a request is in progress.
            if (getLifecycleActivity() != null && canClose()) {
                getLifecycleActivity().onBackPressed();
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentSwapSubmitBinding.inflate(inflater);

        // A new view model is created with each view, and it holds this fragment as its listener.
        mViewModel = new SwapSubmitViewModel(this);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void showRespondByDatePicker(int year, int month, int day) {
        if (getContext() != null) {
            final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    R.style.MyPickerStyle, (view, year1, month1, dayOfMonth) -> {
                final Calendar calendar = CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarForToday());
                calendar.set(year1, month1, dayOfMonth);

                // The view model receives the raw picker values, with the month zero-based.
                mViewModel.setConfirmDate(year1, month1, dayOfMonth);
            }, year, month, day);

            // Selectable days are bounded by the view model's minimum and maximum respond-by
            // dates.
            datePickerDialog.getDatePicker().setMinDate(mViewModel.getMinRespondByDate().getTime());
            datePickerDialog.getDatePicker().setMaxDate(mViewModel.getMaxRespondByDate().getTime());
            datePickerDialog.show();
        }
    }

    @Override
    public void showRespondByTimePicker(int hour, int minute) {
        if (getContext() != null) {
            final TimePickerDialog dialog = new TimePickerDialog(getContext(),
                    R.style.MyPickerStyle,
                    (view, hourOfDay, minute1) -> mViewModel.setConfirmTime(hourOfDay, minute1),
                    hour, minute, TimeHelper.is24HourLocale());

            dialog.show();
        }
    }

    @Override
    public void showMessage(String title, String message) {
        DialogHelper.getInstance().showDialog(getLifecycleActivity(), title, message, false, null);
    }

    @Override
    public void close(final SwapRequestEntity createdSwapRequest, final int resultCode) {
        if (getLifecycleActivity() != null) {
            final Intent intent = new Intent();

            // The created request is returned under MainActivity.CREATED_SWAP_REQUEST_EXTRA with
            // the result code chosen by the view model. If the fragment is detached, nothing is
            // returned and the activity is not finished.
            intent.putExtra(MainActivity.CREATED_SWAP_REQUEST_EXTRA, createdSwapRequest);

            getLifecycleActivity().setResult(resultCode, intent);
            getLifecycleActivity().finish();
        }
    }

    @Override
    public void onProgressBarVisibilityChangeRequest(boolean busy) {
        // Busy shows the base progress bar, and not busy hides it.
        if (busy) {
            showBaseProgressBar();
        } else {
            hideBaseProgressBar(true);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The view model is told of every back click, even during loading. The return value is
        // false while loading and true otherwise.
        mViewModel.onBackClick();
        return canClose();
    }

    private boolean canClose() {
        // Closing is allowed only when the view model is not loading.
        return !mViewModel.isLoading();
    }
}
