/*
 * Shows a bid in the read-only layout, binding a NonEditableShiftBidViewModel to it and passing
 * resume and pause to it for page-view analytics. The toolbar title always reads bid details. The
 * apply button, shown only for editable bids, sends an update through the inherited host callback.
 */
package com.calbeno.myday.shiftbid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentNonEditableShiftBidBinding;
import com.calbeno.myday.shiftbid.listener.IBaseShiftBidListener;

public class NonEditableShiftBidFragment extends BaseShiftBidFragment implements IBaseShiftBidListener  {

    private FragmentNonEditableShiftBidBinding mBinding;

    private NonEditableShiftBidViewModel mViewModel;

    public static NonEditableShiftBidFragment newInstance() {
        return new NonEditableShiftBidFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before super.onCreateView so it exists before the base view setup runs.
        mViewModel = new NonEditableShiftBidViewModel(this);

        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = FragmentNonEditableShiftBidBinding.inflate(inflater, container, false);
        mBinding.setShiftBidViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(mViewModel != null){
            mViewModel.onResume();
        }
    }

    @Override
    public void onPause() {

        if(mViewModel != null){
            mViewModel.onPause();
        }

        super.onPause();
    }

    @Override
    public void customizeToolbar(View view) {
        super.customizeToolbar(view);
        if(view != null) {
            // Looks views up by id on the toolbar that the base class has already bound and wired
            // with cancel and back actions.
            ImageView apply = view.findViewById(R.id.ivShiftBidToolbarApply);
            apply.setOnClickListener(view1 -> onUpdateShiftBid());

            // INVISIBLE rather than GONE keeps the button's space in the toolbar.
            apply.setVisibility(getShiftBidBindable().isEditable() ? View.VISIBLE : View.INVISIBLE);
            ((TextView)view.findViewById(R.id.tvShiftBidToolbarTitle)).setText(R.string.bid_details);
        }
    }

    public void onUpdateShiftBid() {
        // This screen has no create path; it only sends an update with the host's bindable.
        mShiftBidCallback.onExecuteShiftBidUpdate(getShiftBidBindable());
    }

    public NonEditableShiftBidViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_shift_bid;
    }
}
