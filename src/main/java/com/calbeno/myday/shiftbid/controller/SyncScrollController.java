/*
 * Keeps several RecyclerViews scrolled in step. The view the user touches, or the first to start
 * scrolling, becomes the leader, and each scroll delta it reports is replayed with scrollBy on
 * every other registered view. Followers moved by scrollBy also call onScrolled, so only the
 * leader's callbacks are acted on, which stops deltas from echoing back. When the leader goes
 * idle, its horizontal offset is stored for getScrollOffset. Changes in its first visible item
 * position are passed to registered listeners.
 */
package com.calbeno.myday.shiftbid.controller;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public class SyncScrollController extends RecyclerView.OnScrollListener implements View.OnTouchListener {

    /**
     * A HashSet, so adding the same view twice has no extra effect and iteration order is not
     * fixed.
     */
    private Set<RecyclerView> mHandledRecyclerViews = new HashSet<>();

    /**
     * The view whose own scroll is leading; null once scrolling has gone idle.
     */
    private RecyclerView mActiveRecyclerView;

    /**
     * Last first-visible position seen on the leader, starting at 0, used to detect position
     * changes.
     */
    private int mFirstVisibleItemPosition;

    private int mScrollOffset;

    private Set<OnScrollPositionChangedListener> mOnScrollPositionChangedListeners = new HashSet<>();

    public interface OnScrollPositionChangedListener {
        void onFirstVisibleItemPositionChanged(int oldPosition, int newPosition, int totalItemCount);
    }

    public void addRecyclerViewForHandlingSyncScroll(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
        // A view holds only one touch listener, so this replaces any listener already set.
        recyclerView.setOnTouchListener(this);
        mHandledRecyclerViews.add(recyclerView);
    }

    public void removeRecyclerViewFromHandlingSyncScroll(RecyclerView recyclerView) {
        // Clears every scroll listener on the view, including any added elsewhere, not only this
        // controller.
        recyclerView.clearOnScrollListeners();
        recyclerView.setOnTouchListener(null);
        mHandledRecyclerViews.remove(recyclerView);
    }

    public void addOnScrollPositionChangedListener(OnScrollPositionChangedListener listener) {
        mOnScrollPositionChangedListeners.add(listener);
    }

    public void removeOnScrollPositionChangedListener(OnScrollPositionChangedListener listener) {
        mOnScrollPositionChangedListeners.remove(listener);
    }

    private void notifyRecyclerViewsForSyncScrolling(int dx, int dy) {
        for (RecyclerView recyclerView : mHandledRecyclerViews) {
            if (recyclerView != mActiveRecyclerView) {
                recyclerView.scrollBy(dx, dy);
            }
        }
    }

    private void notifyRecyclerViewsForStopScroll() {
        for (RecyclerView recyclerView : mHandledRecyclerViews) {
            recyclerView.stopScroll();
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // On idle, record the leader's horizontal offset and release it so the next touch or
        // scroll can pick a new leader.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mActiveRecyclerView != null) {
                mScrollOffset = mActiveRecyclerView.computeHorizontalScrollOffset();
            }

            mActiveRecyclerView = null;
        } else if (mActiveRecyclerView == null) {
            mActiveRecyclerView = recyclerView;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Callbacks from followers are ignored here; they fire when followers are moved by
        // scrollBy below.
        if (recyclerView == mActiveRecyclerView) {
            // Assumes a LinearLayoutManager. For example, moving from first visible item 3 to 4
            // reports old 3, new 4 and the adapter's item count.
            int firstVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

            if (mFirstVisibleItemPosition != firstVisibleItemPosition) {
                int itemCount = recyclerView.getAdapter().getItemCount();
                notifyOnScrollPositionChanged(mFirstVisibleItemPosition, firstVisibleItemPosition, itemCount);
                mFirstVisibleItemPosition = firstVisibleItemPosition;
            }

            notifyRecyclerViewsForSyncScrolling(dx, dy);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A new finger-down stops every view, including one still flinging, and then makes the
        // touched view the leader before it starts to move.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            notifyRecyclerViewsForStopScroll();
            mActiveRecyclerView = (RecyclerView)v;
        }

        // Returning false leaves the event to the view's own handling, so it still scrolls.
        return false;
    }

    public int getScrollOffset() {
        return mScrollOffset;
    }

    private void notifyOnScrollPositionChanged(int oldPosition, int newPosition, int totalItemCount) {
        for (OnScrollPositionChangedListener listener : mOnScrollPositionChangedListeners) {
            listener.onFirstVisibleItemPositionChanged(oldPosition, newPosition, totalItemCount);
        }
    }

}
