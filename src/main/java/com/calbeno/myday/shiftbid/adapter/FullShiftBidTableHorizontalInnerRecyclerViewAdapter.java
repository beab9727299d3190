/*
 * Adapter for one horizontal row of the full-period bid table, showing each shift's start time as
 * title and end time as label. Every cell is sized at creation to a shared width from
 * FullPeriodShiftBidViewModel, so columns line up with the week-days header row. populateItems
 * replaces the contents and redraws the whole row.
 */
package com.calbeno.myday.shiftbid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FullShiftBidHorizontalInnerListItemBinding;
import com.calbeno.myday.shiftbid.controller.SyncScrollController;
import com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidViewModel;

import java.util.ArrayList;
import java.util.List;

public class FullShiftBidTableHorizontalInnerRecyclerViewAdapter extends RecyclerView.Adapter<FullShiftBidTableHorizontalInnerRecyclerViewAdapter.ItemViewHolder> {

    private SyncScrollController mSyncScrollController;

    /**
     * Owned by the adapter. populateItems copies the given entries into it rather than keeping the
     * caller's list.
     */
    private List<ShiftViewModel> mItems = new ArrayList<>();

    public void setSyncScrollController(SyncScrollController syncScrollController) {

        mSyncScrollController = syncScrollController;
    }

    public SyncScrollController getSyncScrollController() {

        return mSyncScrollController;
    }

    public void populateItems(List<ShiftViewModel> items) {

        mItems.clear();

        mItems.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public FullShiftBidTableHorizontalInnerRecyclerViewAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.full_shift_bid_horizontal_inner_list_item, parent, false);
        
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        ShiftViewModel shiftViewModel = mItems.get(position);

        // A null entry renders as empty title and label, so gaps in the list keep their column.
        holder.getBinding().setTitle(shiftViewModel != null ? shiftViewModel.getStartTime() : "");
        holder.getBinding().setLabel(shiftViewModel != null ? shiftViewModel.getEndTime() : "");
    }

    @Override
    public int getItemCount() {

        return mItems.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private FullShiftBidHorizontalInnerListItemBinding mBinding;

        public ItemViewHolder(View root) {

            super(root);

            mBinding = DataBindingUtil.bind(root);

            // Cell width is fixed once per holder at creation, so a width change needs new holders
            // to take effect.
            mBinding.containerHorizontalInnerListItem.getLayoutParams().width = FullPeriodShiftBidViewModel.getDynamicScrollableHorizontalItemWidth();
        }

        public FullShiftBidHorizontalInnerListItemBinding getBinding() {

            return mBinding;
        }
    }
}
