/*
 * Adapter for the vertical list of the full-period bid table, one row per schedule, each row
 * holding its own horizontal list. Rows register their inner list with the shared scroll
 * controller when bound and unregister when recycled, so horizontal scrolling stays in step across
 * rows. When clicking is enabled, it keeps at most one schedule selected and reports each check
 * change to the click listener. setClickable must be called before populateItems, because the
 * initial selection is only found while clickable.
 */
package com.calbeno.myday.shiftbid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FullShiftBidVerticalListItemBinding;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.shiftbid.controller.SyncScrollController;
import com.calbeno.myday.shiftbid.listener.IShiftBidClickListener;
import com.calbeno.myday.shiftbid.model.MainModel;

import java.util.ArrayList;
import java.util.List;

public class FullShiftBidTableVerticalRecyclerViewAdapter extends RecyclerView.Adapter<FullShiftBidTableVerticalRecyclerViewAdapter.ItemViewHolder> implements OnItemClickListener {

    // region / * Fields * /

    private SyncScrollController mSyncScrollController;

    /**
     * Index of the selected row, or -1 when none is selected.
     */
    private int mSelectedPosition = -1;

    private IShiftBidClickListener mShiftBidClickListener;

    private List<MainModel> mItems = new ArrayList<>();
    private boolean mIsClickable;

    // endregion

    // region / * Overrides * /

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.full_shift_bid_vertical_list_item, parent, false);
        
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        // The inner list gets the controller at creation, so setSyncScrollController must be
        // called before rows are created.
        itemViewHolder.getBinding().rvListItem.setSyncScrollController(mSyncScrollController);

        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        holder.getBinding().setPosition(position);
        holder.getBinding().setOnItemClickListener(this);

        holder.getBinding().setItem(mItems.get(position));

        holder.getBinding().setIsClickable(mIsClickable);

        if(mSyncScrollController != null) {

            // Registration on bind is matched by removal in onViewRecycled, so the controller
            // tracks only rows currently bound.
            mSyncScrollController.addRecyclerViewForHandlingSyncScroll(holder.getBinding().rvListItem);
        }
    }

    @Override
    public int getItemCount() {

        return mItems.size();
    }

    @Override
    public void onViewRecycled(ItemViewHolder holder) {

        super.onViewRecycled(holder);

        if(mSyncScrollController != null) {

            mSyncScrollController.removeRecyclerViewFromHandlingSyncScroll(holder.getBinding().rvListItem);
        }
    }

    // endregion

    // region / * Public Methods * /

    public void setSyncScrollController(SyncScrollController syncScrollController) {

        mSyncScrollController = syncScrollController;
    }

    public void populateItems(List<MainModel> items) {

        mItems.clear();

        mItems.addAll(items);

        // The selection is rebuilt from the new items' checked flags before the redraw.
        initSelectedPosition();

        notifyDataSetChanged();
    }

    public void initSelectedPosition() {

        mSelectedPosition = -1;

        // When not clickable, the selection stays -1 even if some items are checked.
        if(isClickable()) {

            // The first checked item wins. Any later checked items are not tracked as the
            // selection.
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).isChecked()) {
                    mSelectedPosition = i;
                    return;
                }
            }
        }
    }

    public boolean isClickable() {

        return mIsClickable;
    }

    public void setClickable(boolean clickable) {

        mIsClickable = clickable;
    }

    public void setShiftBidClickListener(IShiftBidClickListener listener) {

        mShiftBidClickListener = listener;
    }

    // endregion

    // region / * OnItemClickListener * /

    @Override
    public void onItemClick(View view, int position) {

        // Clicks are ignored entirely when the table is not clickable.
        if(!mIsClickable) return;

        // If an item was selected before.
        if(mSelectedPosition >= 0) {

            // If current item - toggle it and clear the selection.
            if(mSelectedPosition == position) {

                // Clicking the selected row flips its flag, so a checked row becomes unchecked.
                // The listener hears the new value and the selection clears.
                mItems.get(position).setChecked(!mItems.get(position).isChecked());

                if(mShiftBidClickListener != null) mShiftBidClickListener.onScheduleChecked(mItems.get(position).getScheduleId(), mItems.get(position).isChecked());

                mSelectedPosition = -1;

                return;
            }

            // If other item - deselect another item.
            mItems.get(mSelectedPosition).setChecked(false);

            // For example, with row 2 selected, clicking row 4 unchecks row 2 and reports false
            // for it. It then checks row 4, reports true, and selects 4.
            if(mShiftBidClickListener != null) mShiftBidClickListener.onScheduleChecked(mItems.get(mSelectedPosition).getScheduleId(), false);
        }

        // Select item.
        mItems.get(position).setChecked(true);

        if(mShiftBidClickListener != null) mShiftBidClickListener.onScheduleChecked(mItems.get(position).getScheduleId(), true);

        mSelectedPosition = position;
    }

    // endregion

    // region / * ItemViewHolder * /

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private FullShiftBidVerticalListItemBinding mBinding;

        public ItemViewHolder(View root) {

            super(root);

            mBinding = DataBindingUtil.bind(root);
        }

        public FullShiftBidVerticalListItemBinding getBinding() {

            return mBinding;
        }
    }

    // endregion
}
