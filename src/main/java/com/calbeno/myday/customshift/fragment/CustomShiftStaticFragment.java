/*
 * Shows a custom shift request read-only, with a toolbar whose back button cancels and whose edit
 * button switches to editable mode. The view model is built directly with this fragment as its
 * listener. Its edit-visibility LiveData drives the edit button on the toolbar held by the base
 * fragment. getToolbarLayout supplies that toolbar's layout and customizeToolbar wires its back
 * button. The edit button's click is forwarded to the shared callback listener.
 */
package com.calbeno.myday.customshift.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.R;
import com.calbeno.myday.customshift.listener.IBaseCustomShiftListener;
import com.calbeno.myday.customshift.observable.StaticCustomShiftViewModel;
import com.calbeno.myday.databinding.FragmentCustomShiftStaticBinding;

public class CustomShiftStaticFragment extends BaseCustomShiftFragment implements IBaseCustomShiftListener {

    private FragmentCustomShiftStaticBinding mBinding;
    private StaticCustomShiftViewModel<IBaseCustomShiftListener> mViewModel;

    public static CustomShiftStaticFragment newInstance() {
        return new CustomShiftStaticFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_shift_static, container, false);
        // Built directly rather than through ViewModelProvider, so each call to onCreateView makes
        // a new instance and none is kept across configuration changes.
        mViewModel = new StaticCustomShiftViewModel<>(this);
        mBinding.setCustomShiftModel(mViewModel);
        // The observer is registered before mViewModel.onCreateView() runs.
        mViewModel.getIsEditVisible().observe(getViewLifecycleOwner(), this::updateEditButtonVisibility);
        mViewModel.onCreateView();
        return mBinding.getRoot();
    }

    private void updateEditButtonVisibility(boolean isVisible) {
        // If the toolbar has not been created yet, this update changes nothing.
        View view = getAlreadyCreatedToolbar();
        if (view != null) {
            TextView textView = view.findViewById(R.id.tvCustomShiftToolbarEdit);
            // Visibility changes only when getIsEditButtonVisible() is true; otherwise the button
            // keeps its current visibility, while the click handler below is still set on every
            // update.
            if (mViewModel.getIsEditButtonVisible()) {
                textView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
            textView.setOnClickListener(view1 -> {
                // The click does nothing when no callback listener is set.
                if (mCustomShiftCallbackListener != null) {
                    mCustomShiftCallbackListener.onChangeRequestDetailsToEditableMode();
                }
            });
        }
    }

    @Override
    public void customizeToolbar(View view) {
        super.customizeToolbar(view);
        if (view != null) {
            ImageView imageView = view.findViewById(R.id.ivCustomShiftToolbarBack);
            imageView.setOnClickListener(v -> {
                // Analytics are reported before onCancel runs.
                mViewModel.reportAnalyticsOnCancel();
                onCancel();
            });
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_custom_shift;
    }

    @Override
    public String getFragmentManagerTag() {
        // The tag is the simple class name, so every instance shares one tag.
        return CustomShiftStaticFragment.class.getSimpleName();
    }
}
