/*
 * Edits an extension placed in a gap in the shift, where both the extension duration and the gap
 * length are picked as times of day. onCreateView builds the view model through its factory and
 * binds the layout. onViewCreated starts the view model, gives the three spinners empty adapters
 * and observes two LiveData streams that open a TimePickerDialog. The picker's result is turned
 * into minutes and sent to onDurationChanged or onGapChanged. onResume reports the in-gap tab and
 * resumes the view model; onPause pauses it before the base class pauses.
 */
package com.calbeno.myday.customshift.fragment;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.R;
import com.calbeno.myday.customshift.adapter.SelectableAdapter;
import com.calbeno.myday.customshift.listener.TabVisibilityChangedListener;
import com.calbeno.myday.customshift.observable.CustomShiftGapExtensionViewModel;
import com.calbeno.myday.customshift.observable.CustomShiftGapExtensionViewModelFactory;
import com.calbeno.myday.databinding.FragmentCustomShiftGapExtensionBinding;

import java.util.ArrayList;

public class CustomShiftGapExtensionFragment extends BaseCustomShiftFragment {

    private FragmentCustomShiftGapExtensionBinding mBinding;
    private CustomShiftGapExtensionViewModel mViewModel;

    public static CustomShiftGapExtensionFragment newInstance() {
        CustomShiftGapExtensionFragment instance = new CustomShiftGapExtensionFragment();
        Bundle bundle = new Bundle();
        // Arguments are an empty bundle; nothing is read from them.
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_shift_gap_extension, container, false);
        CustomShiftGapExtensionViewModelFactory factory = new CustomShiftGapExtensionViewModelFactory(this);
        mViewModel = new ViewModelProvider(this, factory).get(CustomShiftGapExtensionViewModel.class);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mViewModel != null) {
            // The view model is started before the spinner adapters are set below.
            mViewModel.onViewCreated();
        }

        // Each spinner starts with an empty SelectableAdapter using the same item layout; this
        // method adds no items.
        mBinding.customShiftGapPeriod.setAdapter(new SelectableAdapter(requireContext(), R.layout.spinner_item_time_off_type, new ArrayList<>()));
        mBinding.customShiftGapType.setAdapter(new SelectableAdapter(requireContext(), R.layout.spinner_item_time_off_type, new ArrayList<>()));
        mBinding.customShiftGapActivity.setAdapter(new SelectableAdapter(requireContext(), R.layout.spinner_item_time_off_type, new ArrayList<>()));

        mViewModel.getTimePickerForDuration().removeObservers(this);
        mViewModel.getTimePickerForDuration().observe(getViewLifecycleOwner(), integer -> {
            // The duration picker's result goes back as total minutes, for example 0 hours 45
            // minutes gives 45.
            showTimePicker(integer, (timePicker, hour, minute) -> mViewModel.onDurationChanged(hour * 60 + minute));
        });

        mViewModel.getTimePickerForGap().removeObservers(this);
        mViewModel.getTimePickerForGap().observe(getViewLifecycleOwner(), integer -> {
            // Same path as the duration picker, but the minutes go to onGapChanged, for example 2
            // hours 0 minutes gives 120.
            showTimePicker(integer, (timePicker, hour, minute) -> mViewModel.onGapChanged(hour * 60 + minute));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getLifecycleActivity() instanceof TabVisibilityChangedListener) {
            ((TabVisibilityChangedListener) getLifecycleActivity()).onVisibleTabChanged(CreateCustomShiftMainFragment.TabType.EXTENSION_IN_GAP);
        }
        if(mViewModel!=null){
            // The view model is resumed after the tab report; it is paired with the pause in
            // onPause.
            mViewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        if(mViewModel!=null){
            // The view model is paused before super.onPause, the reverse of the order in onResume.
            mViewModel.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Opens a 24-hour picker preset to the given duration split into hours and minutes
    private void showTimePicker(int minutes, TimePickerDialog.OnTimeSetListener listener){
        // Integer division splits the value, for example 75 minutes gives hour 1 and minute 15;
        // the picker opens in 24-hour mode.
        int hour = minutes / 60;
        TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext(), R.style.MyPickerStyle, listener, hour, minutes - hour * 60, true);
        timePickerDialog.show();
    }
}
