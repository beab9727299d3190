package com.calbeno.myday.auction.adapter;

/**
 * An adapter with the ability to swap items' position
 */
public interface IItemTouchHelperAdapter
{

    /**
     * Returns whether the item was actually moved; false means refused.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called when a drag gesture ends, after any number of moves.
     */
    void onItemMoveEnded();
}
