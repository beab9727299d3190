/*
 * Screen for editing a pending or negotiating swap request's respond-by date and time, plus its
 * comment and negotiation options. Once the host activity exists, it links an activity-scoped
 * SwapRequestDetailsActivityVM with a fragment-scoped SwapRequestUpdateVM built from the shared
 * view model's request. It then reacts to the update view model's state LiveData by opening date
 * or time pickers, toggling progress, or asking the shared view model to navigate back. When a
 * save succeeds, the refreshed request is copied into the shared view model so other screens of
 * the activity see it.
 */
package com.calbeno.myday.swapnew.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.SwapRequestUpdateFragmentBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.manager.Prefs;

import java.util.Calendar;

public class SwapRequestUpdateFragment extends BaseFragment {

    private SwapRequestUpdateFragmentBinding mBinding;
    private SwapRequestDetailsActivityVM mSharedViewModel;
    private SwapRequestUpdateVM mViewModel;

    public static SwapRequestUpdateFragment newInstance() {
        return new SwapRequestUpdateFragment();
    }

    private void setUpToolbar() {

        Toolbar toolbar = mBinding.swapRequestUpdateFragmentToolbarLayout.toolbar;

        toolbar.setTitle(R.string.swap_request_update_fragment_title);
        toolbar.setNavigationIcon(R.drawable.ic_vector_back);
        toolbar.setNavigationContentDescription(R.string.back);
        // Back navigation is routed through the shared activity view model instead of popping the
        // fragment here, so the activity owns navigation.
        toolbar.setNavigationOnClickListener(v -> {
            mSharedViewModel.setState(SwapRequestDetailsActivityVM.SwapRequestDetailsVMState.ON_BACK_CLICKED);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before setUpToolbar, which reads the toolbar from it. The view
        // model is bound later, in onActivityCreated.
        mBinding = SwapRequestUpdateFragmentBinding.inflate(inflater);
        setUpToolbar();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment only works inside SwapRequestDetailsActivity, because the shared view model
        // and its request come from that activity. A wrong or finishing host fails fast.
        if (!(getLifecycleActivity() instanceof SwapRequestDetailsActivity)  || getLifecycleActivity().isFinishing()) {
            throw new IllegalStateException(SwapRequestDetailsActivity.class.getSimpleName() + " not found");
        }
        // Scoped to the activity, so this fragment gets the same instance the activity and sibling
        // fragments use.
        mSharedViewModel = new ViewModelProvider(getLifecycleActivity()).get(SwapRequestDetailsActivityVM.class);

        SwapRequestUpdateVMFactory factory = new SwapRequestUpdateVMFactory(
                mSharedViewModel.getSwapRequestEntity(), Prefs.getUserId());

        // Scoped to this fragment. ViewModelProvider returns an existing instance after a
        // configuration change, so the factory, and the request it captured, is only used on first
        // creation.
        mViewModel = new ViewModelProvider(this, factory)
                .get(SwapRequestUpdateVM.class);

        mBinding.setViewModel(mViewModel);

        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and do not stack up if the view is recreated.
        mViewModel.getState().observe(getViewLifecycleOwner(), state -> {
            if (state == null) {
                return;
            }
            switch (state) {
                case ON_PROCEED_TO_EXPIRATION_DATE_PICKER:
                    // Dialogs need a live context and an activity that is not finishing. Otherwise
                    // the picker request is ignored.
                    if (getContext() != null && getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()) {
                        showRespondByDatePicker(getContext());
                    }
                    break;
                case ON_PROCEED_TO_EXPIRATION_TIME_PICKER:
                    if (getContext() != null && getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()) {
                        showRespondByTimePicker(getContext());
                    }
                    break;
                case ON_SHOW_PROGRESS:
                    showBaseProgressBar();
                    break;
                case ON_HIDE_PROGRESS:
                    hideBaseProgressBar(true);
                    break;
                case ON_PROCEED_BACK:
                    mSharedViewModel.setState(SwapRequestDetailsActivityVM.SwapRequestDetailsVMState.ON_BACK_CLICKED);
                    break;
                // The result code is set before the shared view model handles back, so the caller
                // receives RESULT_OK when the activity finishes.
                case ON_PROCEED_BACK_WITH_RESULT_OK:
                    getLifecycleActivity().setResult(Activity.RESULT_OK);
                    mSharedViewModel.setState(SwapRequestDetailsActivityVM.SwapRequestDetailsVMState.ON_BACK_CLICKED);
                    break;
            }
        });
        mViewModel.getErrorText().observe(getViewLifecycleOwner(), errorText -> {
            if (errorText != null) {
                showErrorOnFail(errorText);
            }
        });
        // Pushes the refreshed request into the shared view model. The view model emits this value
        // before ON_PROCEED_BACK_WITH_RESULT_OK, so the shared copy is updated before navigation.
        mViewModel.getUpdatedRequestResult().observe(getViewLifecycleOwner(), swapRequestEntity -> {
            if (swapRequestEntity != null) {
                mSharedViewModel.setSwapRequestEntity(swapRequestEntity);
            }
        });
    }

    private void showRespondByDatePicker(@NonNull Context context) {

        // The picker opens on the currently shown respond-by day. Calendar.MONTH is zero-based, as
        // DatePickerDialog expects, so it is passed through unchanged.
        Calendar calendar = CalendarUtils.getCalendarFrom(mViewModel.getRespondByDateViewModel().getDate());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(context,
                R.style.MyPickerStyle,
                (view, year1, month1, dayOfMonth) -> {
                    mViewModel.setRespondByDate(year1, month1, dayOfMonth);
                },
            year, month, day);

        // Limits selection to today through the day of the earliest shift, both taken as
        // start-of-day values. setRespondByDate still clamps a chosen day whose time of day falls
        // after the shift start.
        dialog.getDatePicker().setMinDate(mViewModel.getMinRespondByDate().getTime());
        dialog.getDatePicker().setMaxDate(mViewModel.getMaxRespondByDate().getTime());
        dialog.show();
    }

    private void showRespondByTimePicker(@NonNull Context context) {

        Calendar calendar = CalendarUtils.getCalendarFrom(mViewModel.getRespondByTimeViewModel().getDate());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The clock style follows the device locale. Hours are always read and returned as 0 to
        // 23.
        boolean is24Format = TimeHelper.is24HourLocale();

        TimePickerDialog dialog = new TimePickerDialog(context,
                R.style.MyPickerStyle,
                (view, hourOfDay, minute1) -> {
                    mViewModel.setRespondByTime(hourOfDay, minute1);
                },
                hour, minute, is24Format);

        dialog.show();
    }
}
