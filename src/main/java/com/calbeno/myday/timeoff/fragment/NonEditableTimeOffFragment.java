/*
 * Read-only screen for a time-off request. It binds a NonEditableTimeOffViewModel to its layout,
 * uses a toolbar with only a back button, and reports page-view analytics between resume and
 * pause. Unlike the editable screens it observes no view model state, so the only action is the
 * back button, which calls the view model's cancel handler.
 */
package com.calbeno.myday.timeoff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentTimeOffRequestNonEditableBinding;

public class NonEditableTimeOffFragment extends BaseTimeOffRequestFragment
{
    private FragmentTimeOffRequestNonEditableBinding mBinding;
    private NonEditableTimeOffViewModel mViewModel;

    //region API

    @Override
    public void customizeToolbar(View toolbar)
    {
        super.customizeToolbar(toolbar);

        if (toolbar != null)
        {
            ImageView ivImageView = toolbar.findViewById(R.id.ivTimeOffToolbarBackCancel);
            ivImageView.setImageResource(R.drawable.ic_back_gray);
            // This screen's toolbar layout has no apply button, so only this listener is set.
            ivImageView.setOnClickListener(view -> mViewModel.onCancelClicked());
        }
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_time_off_request_back;
    }

    //endregion

    //region non-API

    public static NonEditableTimeOffFragment newInstance()
    {
        return new NonEditableTimeOffFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // Created before binding so the layout gets a ready view model; the fragment itself serves
        // as the listener that supplies the request data.
        mViewModel = new NonEditableTimeOffViewModel(this);

        super.onCreateView(inflater, container, savedInstanceState);

        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_time_off_request_non_editable,
                        container, false);
        mBinding.setTimeOffViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(mViewModel != null)
        {
            mViewModel.onResume();
        }
    }

    @Override
    public void onPause()
    {
        if(mViewModel != null)
        {
            // The page view ends before the base pause runs, the reverse of the order in onResume.
            mViewModel.onPause();
        }
        super.onPause();
    }

    //endregion

}
