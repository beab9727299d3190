package com.calbeno.myday.listener;

import android.view.View;

/**
 * The callback used by an adapter of a {@link android.support.v7.widget.RecyclerView} to get the
 * position of an item which has been clicked. The adapter should utilize the general
 * {@link android.view.View.OnClickListener} to call this method.
 */
public interface OnItemClickListener {

    /**
     * Callback method to be invoked when an item in a {@link android.support.v7.widget.RecyclerView.Adapter}
     * has been clicked.
     *
     * @param view        The view that was clicked within the RecyclerView
     * @param position The position that was clicked
     */
    void onItemClick(View view, int position);
}
