package com.calbeno.myday.auction.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch helper callback that lets the user reorder shift bid requests by dragging them up or down.
 * Dragging is started by the adapter from the drag handle, and swiping is not supported.
 */
public class ShiftBidRequestTouchHelperCallback extends ItemTouchHelper.Callback
{
    private final IItemTouchHelperAdapter mAdapter;

    public ShiftBidRequestTouchHelperCallback(final ShiftBidRequestAdapter adapter)
    {
        this.mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled()
    {
        // The adapter starts the drag on touch-down on the handle, so a long press on the row does
        // not.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled()
    {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder)
    {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target)
    {
        // The adapter decides whether the dragged item may move; a refused move keeps the rows in
        // place.
        return mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction)
    {
        // Swiping is disabled.
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder)
    {
        super.clearView(recyclerView, viewHolder);

        // The drag gesture has ended, after any number of moves.
        mAdapter.onItemMoveEnded();
    }
}
