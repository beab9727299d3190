/*
 * Vertical list of MainModel rows for the full shift bid table. init always installs a vertical
 * adapter, and each public setter passes its value to that adapter. Each setter silently does
 * nothing if the adapter has been replaced by another type.
 */
package com.calbeno.myday.shiftbid.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.shiftbid.adapter.FullShiftBidTableVerticalRecyclerViewAdapter;
import com.calbeno.myday.shiftbid.controller.SyncScrollController;
import com.calbeno.myday.shiftbid.listener.IShiftBidClickListener;
import com.calbeno.myday.shiftbid.model.MainModel;

import java.util.List;

public class FullShiftBidTableRecyclerView extends RecyclerView {

    public FullShiftBidTableRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public FullShiftBidTableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FullShiftBidTableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // Item changes do not resize the list, so RecyclerView can skip a full relayout.
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Installed by every constructor, so the instanceof checks below pass unless another
        // adapter is set later.
        setAdapter(new FullShiftBidTableVerticalRecyclerViewAdapter());
    }

    public void setSyncScrollController(final SyncScrollController syncScrollController) {
        if (getAdapter() != null && getAdapter() instanceof FullShiftBidTableVerticalRecyclerViewAdapter) {
            ((FullShiftBidTableVerticalRecyclerViewAdapter) getAdapter()).setSyncScrollController(syncScrollController);
        }
    }

    /**
     * isClickable() is read when the items are filled in, so clickability must be set before
     * calling this. A later change reaches the adapter only on the next setItems.
     */
    public void setItems(final List<MainModel> items) {
        if (getAdapter() != null && getAdapter() instanceof FullShiftBidTableVerticalRecyclerViewAdapter) {
            ((FullShiftBidTableVerticalRecyclerViewAdapter) getAdapter()).setClickable(isClickable());
            ((FullShiftBidTableVerticalRecyclerViewAdapter) getAdapter()).populateItems(items);
        }
    }

    /**
     * Passes the listener to the adapter, which reports schedule check changes through
     * onScheduleChecked.
     */
    public void setShiftBidClickListener(IShiftBidClickListener shiftBidClickListener) {
        if (getAdapter() != null && getAdapter() instanceof FullShiftBidTableVerticalRecyclerViewAdapter) {
            ((FullShiftBidTableVerticalRecyclerViewAdapter) getAdapter()).setShiftBidClickListener(shiftBidClickListener);
        }
    }

}
