package com.calbeno.myday.calendar.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * A generic RecyclerView scroll Listener that requests more data near either end of the list
 * <p>
 */

public abstract class LazyRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager mLayoutManager;

    // The total number of items in the dataset
    private int mTotalItemCount;
    private int mFirstVisibleItemPosition;
    private int mLastVisibleItemPosition;
    // True if we are still waiting for the last set of data to load.
    private volatile boolean mLoading;
    private int mRecentFirstVisibleItemPosition;

    /**
     * Only vertically scrolling linear layouts are accepted. A null or horizontal manager throws.
     */
    public LazyRecyclerOnScrollListener(LinearLayoutManager layoutManager) {

        if (null == layoutManager || !layoutManager.canScrollVertically()) {
            throw new IllegalArgumentException("Please check provided argument");
        }
        mLayoutManager = layoutManager;
        // Starting at -1 makes the first scroll to any position count as moving forward.
        mRecentFirstVisibleItemPosition = -1;

    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        mTotalItemCount = mLayoutManager.getItemCount();

        mFirstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

        mLastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();


        // load more once the visible range comes within 3 items of either end
        if (mFirstVisibleItemPosition != mRecentFirstVisibleItemPosition) {
            // Direction is taken from the first visible position compared with the previous call,
            // so equal positions trigger nothing. Forward loads when last visible + 3 exceeds the
            // total: with 20 items, last position 18 loads and 17 does not.
            if (mFirstVisibleItemPosition > mRecentFirstVisibleItemPosition) {
                if (!mLoading && (mTotalItemCount < (mLastVisibleItemPosition + 3))) {
                    // mLoading blocks further loads in both directions until the subclass calls
                    // setLoaded.
                    mLoading = true;
                    onLoadMoreFuture();
                }
            } else {
                // Backward loads while the first visible position is 0, 1 or 2.
                if (!mLoading && mFirstVisibleItemPosition - 3 < 0) {
                    mLoading = true;
                    onLoadMorePast();
                }
            }
        }

        mRecentFirstVisibleItemPosition = mFirstVisibleItemPosition;
    }

    public abstract void onLoadMorePast();

    public abstract void onLoadMoreFuture();

    public void setLoaded() {
        mLoading = false;
    }
}
