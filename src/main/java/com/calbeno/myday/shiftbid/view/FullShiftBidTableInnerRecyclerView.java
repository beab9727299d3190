/*
 * Horizontal row of shift cells inside the full shift bid table. It always starts with a
 * horizontal adapter, fills it in setItems, and then scrolls itself to the SyncScrollController's
 * shared offset so that a rebound row lines up with the others. Touch handling keeps normal
 * scrolling and also turns a release that does not come right after a move into a click.
 */
package com.calbeno.myday.shiftbid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.shiftbid.adapter.FullShiftBidTableHorizontalInnerRecyclerViewAdapter;
import com.calbeno.myday.shiftbid.adapter.ShiftViewModel;
import com.calbeno.myday.shiftbid.controller.SyncScrollController;

import java.util.List;

public class FullShiftBidTableInnerRecyclerView extends RecyclerView {

    private boolean wasLastMoveEvent;

    public FullShiftBidTableInnerRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public FullShiftBidTableInnerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FullShiftBidTableInnerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Item changes do not resize the list, so RecyclerView can skip a full relayout.
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Every constructor goes through init, so the adapter is always this horizontal type when
        // it is cast below.
        setAdapter(new FullShiftBidTableHorizontalInnerRecyclerViewAdapter());
    }

    public void setSyncScrollController(final SyncScrollController syncScrollController) {
        // If the adapter has been replaced by another type, the controller is silently not set.
        if (getAdapter() != null && getAdapter() instanceof FullShiftBidTableHorizontalInnerRecyclerViewAdapter) {
            ((FullShiftBidTableHorizontalInnerRecyclerViewAdapter) getAdapter()).setSyncScrollController(syncScrollController);
        }
    }

    public void setItems(final List<ShiftViewModel> items) {
        Adapter adapter = getAdapter();
        if (adapter != null) {
            FullShiftBidTableHorizontalInnerRecyclerViewAdapter horizontalAdapter = (FullShiftBidTableHorizontalInnerRecyclerViewAdapter) adapter;
            horizontalAdapter.populateItems(items);
            // The controller must already be set on the adapter, otherwise the row keeps its own
            // offset.
            SyncScrollController syncScrollController = horizontalAdapter.getSyncScrollController();
            if (syncScrollController != null) {
                int scrollOffset = computeHorizontalScrollOffset();
                if (scrollOffset != syncScrollController.getScrollOffset()) {
                    // Scrolls by the difference from the shared offset. For example, a row at 120
                    // with a shared offset of 300 scrolls by 180, and a row at 300 does not
                    // scroll.
                    scrollBy(syncScrollController.getScrollOffset() - scrollOffset, 0);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first, so the list still scrolls and flings normally before any click is
        // considered.
        boolean result = super.onTouchEvent(event);
        // A release that does not directly follow a move counts as a click.
        if (event.getAction() == MotionEvent.ACTION_UP && !wasLastMoveEvent) {
            // Runs the view's own OnClickListener, if one is set.
            callOnClick();
        }
        // Only the most recent event counts. DOWN then UP clicks, DOWN, MOVE, UP does not, and
        // DOWN, MOVE, then a further UP after that UP would click.
        wasLastMoveEvent = event.getAction() == MotionEvent.ACTION_MOVE;
        return result;
    }

}
