/*
 * Shows the auction's shift bid requests as a reorderable list and turns drag gestures into
 * changes to preference order. Rows come from the request list held by the shared AuctionBindable,
 * and each row's look and behaviour follow getPreferenceEditMode. With editing off, a row opens
 * the bid for editing on click. With editing on, pending rows show a drag handle and other rows
 * show a lock. Pressing the handle starts an ItemTouchHelper drag whose moves swap list entries in
 * onItemMove, and onItemMoveEnded then renumbers preferences and flags the AuctionBindable;
 * setItemTouchHelper must run before any handle can be pressed.
 */
package com.calbeno.myday.auction.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.auction.AuctionActivity;
import com.calbeno.myday.auction.model.AuctionBindable;
import com.calbeno.myday.databinding.ShiftBidRequestListItemBinding;
import com.calbeno.myday.shiftbid.ShiftBidActivity;
import com.calbeno.myday.util.MyAuctionHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;

import java.util.Collections;

/**
 * An adapter that maps shift bid request items into views
 */
public class ShiftBidRequestAdapter extends RecyclerView.Adapter<ShiftBidRequestAdapter.ShiftBidRequestViewHolder> implements IItemTouchHelperAdapter
{

    /**
     * The request list is read from here on every call, and drag moves swap entries in that list
     * directly.
     */
    private AuctionBindable mAuctionBindable;
    /**
     * False until setPreferenceEditable is called; it decides the edit mode of every row.
     */
    private boolean mPreferenceEditable;
    /**
     * Set through setItemTouchHelper; the drag handle's touch listener uses it without a null
     * check, so it must be set before rows are touched.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * ENABLED rows can be dragged and LOCKED rows show a lock, both only while editing is on;
     * DISABLED covers every row when editing is off and lets rows open on click.
     */
    public enum PreferenceEditMode
    {
        ENABLED,
        DISABLED,
        LOCKED
    }

    public ShiftBidRequestAdapter(final AuctionBindable auctionBindable)
    {
        this.mAuctionBindable = auctionBindable;
    }

    @Override
    public ShiftBidRequestAdapter.ShiftBidRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ShiftBidRequestListItemBinding binding = ShiftBidRequestListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShiftBidRequestViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ShiftBidRequestViewHolder holder, final int position)
    {
        // A new view model wraps the request at this position on each bind, so a recycled holder
        // carries nothing over from its earlier row.
        final ShiftBidRequestViewModel viewModel = new ShiftBidRequestViewModel(mAuctionBindable.getMyShiftBidRequestList().get(position));
        holder.getBinding().setModel(viewModel);
        holder.getBinding().setAdapter(this);
        holder.getBinding().setPosition(position);

        PreferenceEditMode editMode = getPreferenceEditMode(position);

        // Exactly one of the next, drag and lock icons is visible, chosen by the row's edit mode.
        holder.getBinding().ivNext.setVisibility(editMode == PreferenceEditMode.DISABLED ? View.VISIBLE : View.GONE);
        holder.getBinding().ivDrag.setVisibility(editMode == PreferenceEditMode.ENABLED ? View.VISIBLE : View.GONE);

        holder.getBinding().ivLock.setVisibility((editMode == PreferenceEditMode.LOCKED ? View.VISIBLE : View.GONE));

        // A drag starts as soon as a finger goes down on the handle; returning false leaves the
        // event unconsumed, so the view still handles it normally.
        holder.getBinding().containerDrag.setOnTouchListener((view, event) -> {
           if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
           {
               mItemTouchHelper.startDrag(holder);
           }
           return false;
        });
    }

    /**
     * The range is inclusive and the result is true if any row in it is ENABLED. For example, with
     * editing on and rows 2 to 4 where only row 3 is PENDING, the check returns true at row 3.
     * AuctionFragment uses this on the completely visible rows.
     */
    public boolean isDragItemInItems(int startPosition, int endPosition)
    {
        for(int itemPosition = startPosition ; itemPosition <= endPosition; itemPosition++)
        {
            if (getPreferenceEditMode(itemPosition)==PreferenceEditMode.ENABLED)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getItemCount()
    {
        return mAuctionBindable.getMyShiftBidRequestList().size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition)
    {
        // Only a pending row can move, and only while editing is on; false reports the move as
        // refused and leaves the list untouched.
        if (getPreferenceEditMode(fromPosition)==PreferenceEditMode.ENABLED)
        {
            // Swaps the two entries in the backing list and reports a move, so the RecyclerView
            // animates it instead of rebinding everything.
            Collections.swap(mAuctionBindable.getMyShiftBidRequestList(), fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * The flag set here is what BaseAuctionFragment.onUpdatePreferences hands to the host and what
     * AuctionFragmentViewModel counts as a rearrangement; setPreferenceEditable clears it again.
     */
    @Override
    public void onItemMoveEnded()
    {
        // Update preferences in current shift bid list.
        // If nothing was updated, no DataSetChanged is invoked.
        if (MyAuctionHelper.updateAuctionShiftBidRequestsByPreference(mAuctionBindable.getMyShiftBidRequestList(), mAuctionBindable.getAuction().getMaxPreference()))
        {
            mAuctionBindable.setDataSetChangedAfterDragDrop(true);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position)
    {
        // The item id is the request id; onItemClick narrows it back to int for the edit screen.
        return mAuctionBindable.getMyShiftBidRequestList().get(position).getId();
    }

    /**
     * View holder which allows to cache findViewById calls
     */
    public static class ShiftBidRequestViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Bound once per holder from the inflated row view.
         */
        private ShiftBidRequestListItemBinding mBinding;

        public ShiftBidRequestViewHolder(View itemView)
        {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
        }

        public ShiftBidRequestListItemBinding getBinding()
        {
            return mBinding;
        }
    }

    /**
     * Handle click on the view
     */
    public void onItemClick(View view, int position)
    {
        // Rows open for editing only when preference editing is off; in ENABLED or LOCKED mode a
        // click does nothing. The request code is returned with the result when the edit screen
        // finishes.
        if (getPreferenceEditMode(position) == PreferenceEditMode.DISABLED)
        {
            // Item id is the shift bid request id
            Activity parentActivity = ((Activity) view.getContext());
            parentActivity.startActivityForResult(ShiftBidActivity.newStartIntentForShiftBid(parentActivity, (int) getItemId(position)), AuctionActivity.EDIT_SHIFT_BID_REQUEST);
        }
    }

    /**
     * Set whether the list preferences are editable
     */
    public void setPreferenceEditable(final boolean isPreferenceEditable)
    {
        this.mPreferenceEditable = isPreferenceEditable;
        // Clearing the flag here means it only reflects drags made since the last mode switch.
        this.mAuctionBindable.setDataSetChangedAfterDragDrop(false);

        // Update entire list - we might prevent changes or allow making them
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * With editing on, a PENDING request gives ENABLED and any other status gives LOCKED; with
     * editing off, every row is DISABLED whatever its status.
     */
    public PreferenceEditMode getPreferenceEditMode(int position)
    {
        if (mPreferenceEditable)
        {
            if (mAuctionBindable.getMyShiftBidRequestList().get(position).getStatusCode() == MyRequestStatusCode.PENDING)
            {
                return PreferenceEditMode.ENABLED;
            }
            else
            {
                return PreferenceEditMode.LOCKED;
            }
        }
        else
        {
            return PreferenceEditMode.DISABLED;
        }
    }

    /**
     * Set touch helper instance
     */
    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper)
    {
        this.mItemTouchHelper = itemTouchHelper;
    }
}
