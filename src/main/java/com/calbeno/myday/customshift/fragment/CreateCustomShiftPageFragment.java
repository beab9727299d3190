/*
 * Shows an editable form for one shift assignment (a TimePeriod) and keeps it in step with the
 * shared custom-shift callback listener inherited from the base fragment. The assignment is stored
 * in the arguments bundle: setShiftAssignment updates the field, the arguments and, once it
 * exists, the view model, and onViewCreated reads it back from the arguments. After pushing the
 * assignment, onViewCreated asks for organization settings and a detail refresh. A request-changed
 * listener registered in onAttach and removed in onDetach makes the view model refresh its detail
 * data. The view model's callbacks are forwarded to the shared listener.
 */
package com.calbeno.myday.customshift.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.R;
import com.calbeno.myday.customshift.CustomShiftActivity;
import com.calbeno.myday.customshift.listener.ICreateCustomShiftListener;
import com.calbeno.myday.customshift.listener.ICustomShiftRequestChangedListener;
import com.calbeno.myday.customshift.listener.OnShiftAssignmentChangedListener;
import com.calbeno.myday.customshift.listener.TabVisibilityChangedListener;
import com.calbeno.myday.customshift.observable.CreateCustomShiftViewModel;
import com.calbeno.myday.customshift.observable.CreateCustomShiftViewModelFactory;
import com.calbeno.myday.databinding.LayoutCustomShiftEditableBinding;
import com.calbeno.verintsdk.model.general.TimePeriod;

public class CreateCustomShiftPageFragment extends BaseCustomShiftFragment implements ICreateCustomShiftListener, OnShiftAssignmentChangedListener {

    /**
     * Bundle key shared by newInstance, setShiftAssignment and onViewCreated; all three must use
     * it so the value read back is the one last written.
     */
    private final static String EXTRA_SHIFT_ASSIGNMENT = "EXTRA_SHIFT_ASSIGNMENT";

    private CreateCustomShiftViewModel mViewModel;
    private LayoutCustomShiftEditableBinding mBinding;
    private TimePeriod mShiftAssignment;

    /**
     * Keeping the assignment in the arguments, not only in a field, lets it survive the system
     * recreating the fragment, because Android restores a fragment's arguments.
     */
    public static CreateCustomShiftPageFragment newInstance(TimePeriod shiftAssignment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SHIFT_ASSIGNMENT, shiftAssignment);

        CreateCustomShiftPageFragment instance = new CreateCustomShiftPageFragment();
        instance.setArguments(bundle);

        return instance;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_shift_editable, container, false);
        CreateCustomShiftViewModelFactory factory = new CreateCustomShiftViewModelFactory(this);
        // ViewModelProvider returns the instance already held for this fragment if there is one,
        // so the factory is used only when no view model exists yet.
        mViewModel = new ViewModelProvider(this, factory).get(CreateCustomShiftViewModel.class);
        mBinding.setCustomShiftViewModel(mViewModel);

        return mBinding.getRoot();
    }

    public void setShiftAssignment(TimePeriod shiftAssignment) {
        mShiftAssignment = shiftAssignment;
        // Writing to the arguments matters because onViewCreated overwrites mShiftAssignment from
        // them; without this, a recreated view would fall back to the value given to newInstance.
        if (getArguments() != null) {
            getArguments().putParcelable(EXTRA_SHIFT_ASSIGNMENT, shiftAssignment);
        }
        // The view model is null until onCreateView, so an earlier call only stores the value in
        // mShiftAssignment and the arguments.
        if (mViewModel != null) {
            mViewModel.setShiftAssignment(mShiftAssignment);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // newInstance always sets arguments and setShiftAssignment keeps them current, so here the
        // argument value is the latest assignment.
        if (getArguments() != null) {
            // With null arguments the field keeps whatever setShiftAssignment stored earlier.
            mShiftAssignment = getArguments().getParcelable(EXTRA_SHIFT_ASSIGNMENT);
        }
        // The assignment reaches the view model before the settings request and the detail refresh
        // are triggered.
        mViewModel.setShiftAssignment(mShiftAssignment);
        loadOrganizationSettings();
        mViewModel.onDetailDataShiftChanged();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered here and removed in onDetach, so the listener lives from attach to detach,
        // which is wider than the view's life.
        mCustomShiftCallbackListener.addCustomShiftRequestChangedListener(mStartTimeChangedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host is told the shift tab is showing only if it implements
        // TabVisibilityChangedListener; otherwise nothing is reported.
        if (getLifecycleActivity() instanceof TabVisibilityChangedListener){
            ((TabVisibilityChangedListener) getLifecycleActivity()).onVisibleTabChanged(CreateCustomShiftMainFragment.TabType.SHIFT);
        }
    }

    @Override
    public void onDetach() {
        mCustomShiftCallbackListener.removeCustomShiftRequestChangedListener(mStartTimeChangedListener);
        super.onDetach();
    }

    private void loadOrganizationSettings() {
        mCustomShiftCallbackListener.onGetCustomShiftOrganizationSettings();
    }

    @Override
    public void executeGetDetailDataShiftRequest() {
        mCustomShiftCallbackListener.onStartDateChanged();
    }

    @Override
    public void onCustomShiftRequestChanged() {
        mCustomShiftCallbackListener.onCustomShiftRequestChanged();
    }

    /**
     * The null check is needed because this listener is registered in onAttach, before
     * onCreateView creates the view model.
     */
    private final ICustomShiftRequestChangedListener mStartTimeChangedListener = new ICustomShiftRequestChangedListener() {
        @Override
        public void onCustomShiftRequestChanged() {
            if(mViewModel != null) {
                mViewModel.onDetailDataShiftChanged();
            }
        }
    };

    @Override
    public void onShiftAssignmentChanged() {
        // Pulls the current assignment from the host activity and reapplies it through
        // setShiftAssignment, which also updates the arguments and view model; other hosts are
        // ignored.
        if (getLifecycleActivity() instanceof CustomShiftActivity) {
            setShiftAssignment(((CustomShiftActivity) getLifecycleActivity()).getShiftAssignment());
        }
    }
}
