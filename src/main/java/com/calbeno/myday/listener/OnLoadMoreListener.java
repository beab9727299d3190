package com.calbeno.myday.listener;

/**
 * The callback used by an adapter of a {@link android.support.v7.widget.RecyclerView} to inform the
 * receiver of the method that it should perform the logic to load more data.
 */
public interface OnLoadMoreListener {

    /**
     * Callback method to be invoked when the list reaches the end and needs to load more data.
     */
    void onLoadMore();
}
