/*
 * Edits a shift extension placed either before or after the shift, chosen by a boolean argument.
 * onCreateView reads the direction, passes it to the view model factory and binds the layout.
 * onResume reports the matching tab to the host. When the view model's duration LiveData emits a
 * number of minutes, a TimePickerDialog opens preset to it, and the chosen time goes back as
 * minutes through onDurationChanged. A request-changed listener added in onViewCreated and removed
 * in onDestroyView triggers a detail refresh, so it is active only while the view exists.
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
import com.calbeno.myday.customshift.listener.ICustomShiftRequestChangedListener;
import com.calbeno.myday.customshift.listener.TabVisibilityChangedListener;
import com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModel;
import com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModelFactory;
import com.calbeno.myday.databinding.FragmentCustomShiftExtensionBinding;

public class CustomShiftExtensionFragment extends BaseCustomShiftFragment {

    public static final String EXTRA_IS_AFTER_EXTENSION = "EXTRA_IS_AFTER_EXTENSION";

    private static final String TAG = "CustomShiftExtensionFragment";

    private FragmentCustomShiftExtensionBinding mBinding;
    private CustomShiftExtensionViewModel mViewModel;
    /**
     * Stays false, meaning a before-extension, when there are no arguments.
     */
    private boolean mExtensionAfter;

    public static CustomShiftExtensionFragment newInstance(boolean isAfterExtension) {
        CustomShiftExtensionFragment instance = new CustomShiftExtensionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_AFTER_EXTENSION, isAfterExtension);
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base view returned here is discarded; the data-binding root is what the fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_custom_shift_extension,container,false);


        if (getArguments() != null) {
            // A missing key also gives false.
            mExtensionAfter = getArguments().getBoolean(EXTRA_IS_AFTER_EXTENSION, false);
        }
        // The direction must be read before the view model is built, because the factory receives
        // it; an existing view model for this fragment is reused and keeps its original direction.
        CustomShiftExtensionViewModelFactory factory = new CustomShiftExtensionViewModelFactory(this, mExtensionAfter);
        mViewModel = new ViewModelProvider(this, factory).get(CustomShiftExtensionViewModel.class);
        mBinding.setCustomShiftExtensionViewModel(mViewModel);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mViewModel != null) {
            mViewModel.onViewCreated();

            // Clears observers tied to the current view owner before adding the one below.
            mViewModel.getTimePickerForDuration().removeObservers(getViewLifecycleOwner());
            mViewModel.getTimePickerForDuration().observe(getViewLifecycleOwner(), integer -> {
                // The picker's hour and minute are turned back into total minutes, for example 1
                // hour 30 minutes gives 1 * 60 + 30 = 90.
                showTimePicker(integer, (timePicker, hour, minute) -> mViewModel.onDurationChanged(hour * 60 + minute));
            });

        }
        // Paired with the removal in onDestroyView, so the listener is active only while the view
        // exists.
        mCustomShiftCallbackListener.addCustomShiftRequestChangedListener(mDetailDataShiftRequestListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getLifecycleActivity() instanceof TabVisibilityChangedListener) {
            ((TabVisibilityChangedListener) getLifecycleActivity()).onVisibleTabChanged(
                    mExtensionAfter ? CreateCustomShiftMainFragment.TabType.EXTENSION_AFTER : CreateCustomShiftMainFragment.TabType.EXTENSION_BEFORE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCustomShiftCallbackListener.removeCustomShiftRequestChangedListener(mDetailDataShiftRequestListener);
    }

    // Opens a 24-hour picker preset to the given duration split into hours and minutes
    private void showTimePicker(int minutes, TimePickerDialog.OnTimeSetListener listener){
        // Integer division splits the duration, for example 135 minutes gives hour 2 and minute
        // 135 - 120 = 15; the last argument selects the 24-hour mode.
        int hour = minutes / 60;
        TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext(), R.style.MyPickerStyle, listener, hour, minutes - hour * 60, true);
        timePickerDialog.show();
    }

    private ICustomShiftRequestChangedListener mDetailDataShiftRequestListener = new ICustomShiftRequestChangedListener() {
        @Override
        public void onCustomShiftRequestChanged() {
           // Each change reported by the shared listener refreshes the view model's detail data.
           if (mViewModel != null) {
               mViewModel.onDetailDataShiftChanged();
           }
        }
    };
}
