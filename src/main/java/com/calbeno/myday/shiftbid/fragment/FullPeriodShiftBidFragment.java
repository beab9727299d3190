/*
 * Hosts the full-period bid table. It creates the view model, gives it the screen width for column
 * sizing, and wires a horizontal day-header list into the view model's scroll controller. That
 * controller keeps the header in step with the table. Resume, pause and destroy are passed to the
 * view model for analytics. The view model's create and update requests reach the host through the
 * inherited callback.
 */
package com.calbeno.myday.shiftbid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentFullPeriodShiftBidBinding;
import com.calbeno.myday.shiftbid.adapter.FullShiftBidTableHorizontalWeekDaysRecyclerViewAdapter;
import com.calbeno.myday.shiftbid.listener.IBaseShiftBidListener;

public class FullPeriodShiftBidFragment extends BaseShiftBidFragment implements IBaseShiftBidListener, FullPeriodShiftBidViewModel.FullPeriodShiftBidDataListener {

    private FragmentFullPeriodShiftBidBinding mBinding;

    private FullPeriodShiftBidViewModel mViewModel;

    public static FullPeriodShiftBidFragment newInstance() {
        return new FullPeriodShiftBidFragment();
    }

    @Override
    public void customizeToolbar(View view) {
        super.customizeToolbar(view);
        if(mViewModel != null){
            mViewModel.customizeToolbar(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before super.onCreateView so it already exists if the toolbar is customized
        // during that call; customizeToolbar skips the view model part while it is null.
        mViewModel = new FullPeriodShiftBidViewModel(this);

        super.onCreateView(inflater, container, savedInstanceState);

        // The static width must be set before binding builds the table, because the column width
        // getters divide it. For example, 1080 px gives a 216 px fixed column and 216 px per
        // scrollable day.
        FullPeriodShiftBidViewModel.setAvailableScreenWidthInPixels(getAvailableScreenWidthInPixels());

        // Only new bids get a clickable table.
        mViewModel.setClickableTable(getShiftBidBindable().isNew());

        mBinding = FragmentFullPeriodShiftBidBinding.inflate(inflater, container, false);
        mBinding.setShiftBidViewModel(mViewModel);
        // Horizontal and not reversed, so the sync controller's horizontal offsets and first
        // visible positions follow day order.
        mBinding.rvFullShiftBidDays.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        FullShiftBidTableHorizontalWeekDaysRecyclerViewAdapter adapter =
                new FullShiftBidTableHorizontalWeekDaysRecyclerViewAdapter(mViewModel.getFullShiftBidWeekDaysItems());
        adapter.setSyncScrollController(mViewModel.getSyncScrollController());
        mBinding.rvFullShiftBidDays.setAdapter(adapter);
        // Registering makes the controller this list's touch listener and adds it as a scroll
        // listener.
        mViewModel.getSyncScrollController().addRecyclerViewForHandlingSyncScroll(mBinding.rvFullShiftBidDays);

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

        // The view model's page-view end is reported before the fragment's own pause work runs.
        if(mViewModel != null){
            mViewModel.onPause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(mViewModel != null){
            mViewModel.onDestroy();
        }

        super.onDestroy();
    }

    private int getAvailableScreenWidthInPixels() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onCreateShiftBid() {
        // Both requests pass the host's bindable as returned by getShiftBidBindable.
        mShiftBidCallback.onExecuteShiftBidCreate(getShiftBidBindable());
    }

    @Override
    public void onUpdateShiftBid() {
        mShiftBidCallback.onExecuteShiftBidUpdate(getShiftBidBindable());
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_shift_bid;
    }
}
