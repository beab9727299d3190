/*
 * A RecyclerView that swaps visibility with a separate empty view: when the adapter reports no
 * items the empty view shows and the list is gone, otherwise the reverse. An observer registered
 * on the current adapter checks again after full changes, insertions and removals, and
 * setEmptyView checks at once.
 */
package com.calbeno.myday.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewWithEmptyView extends RecyclerView {

    private final AdapterDataObserver mAdapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            checkIfEmpty();
        }

    };

    private View mEmptyView;

    public RecyclerViewWithEmptyView(Context context) {
        super(context);
    }

    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void checkIfEmpty() {
        if (mEmptyView != null) {
            // With no adapter this test fails, so the list shows and the empty view hides.
            if (getAdapter() != null && getAdapter().getItemCount() ==0) {
                mEmptyView.setVisibility(VISIBLE);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        final Adapter curAdapter = getAdapter();
        // Detaches from the old adapter so its later changes no longer toggle these views.
        if (curAdapter != null)
            curAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);

        super.setAdapter(adapter);

        if (adapter != null)
            adapter.registerAdapterDataObserver(mAdapterDataObserver);
    }

    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        checkIfEmpty();
    }
}
