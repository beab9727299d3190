/*
 * Lists notes for a swap post: it loads shifts and requests for a range derived from the post,
 * keeps the items that overlap the post's own period, and shows them through
 * SwapPostDetailsNotesAdapter. At most one load runs at a time; the loader and its callback are
 * held in fields and cleared when the load finishes or the view leaves the window. The optional
 * listener hears when a load starts and when it ends.
 */
package com.calbeno.myday.swap.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.calbeno.myday.manager.dispatcher.SimultaneousShiftsAndRequestsLoader;
import com.calbeno.myday.swap.adapter.SwapPostDetailsNotesAdapter;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.util.ScheduleDataHelper;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.Date;
import java.util.List;

public class SwapPostDetailsNotesView extends RecyclerView {
    private SwapPostDetailsNotesAdapter mAdapter;
    private SwapPostDetailsNotesListener mSwapPostDetailsNotesListener;

    private SimultaneousShiftsAndRequestsLoader mCurrentDataLoader;
    private SimultaneousShiftsAndRequestsLoader.OnDataLoadedListener mCurrentLoaderDataListener;

    public SwapPostDetailsNotesView(Context context) {
        super(context);
        init(context);
    }

    public SwapPostDetailsNotesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwapPostDetailsNotesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Resetting on detach drops a load still running so its results are not applied to a
        // detached view.
        resetData();
    }

    public void setSwapPostDetailsNotesListener(SwapPostDetailsNotesListener swapPostDetailsNotesListener) {
        mSwapPostDetailsNotesListener = swapPostDetailsNotesListener;
    }

    private void init(Context context) {
        mAdapter = new SwapPostDetailsNotesAdapter();
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setAdapter(mAdapter);
    }

    /**
     * Clearing mCurrentDataLoader both ends the guard in asyncLoadData and makes a late callback
     * skip its data.
     */
    private void resetData() {
        if (mCurrentDataLoader != null) {
            mCurrentDataLoader.reset();
            mCurrentDataLoader = null;
        }

        mCurrentLoaderDataListener = null;
    }

    public void asyncLoadData(final SwapPostingEntity swapPost) {
        // Returns at once while a load is running, so repeated calls do not start a second loader.
        if (mCurrentDataLoader != null) {
            return;
        }

        final Date periodStart = swapPost.getStartDate();
        final Date periodEnd = swapPost.getEndDate();
        // The fetch range comes from the helper, while overlap filtering later uses the post's own
        // start and end.
        final TimePeriod requestPeriod = ScheduleDataHelper.getRangeFromSwapPostFromScheduleEvents(swapPost);

        if(mSwapPostDetailsNotesListener != null) {
            mSwapPostDetailsNotesListener.onSwapPostDetailsNotesDataLoadStarted();
        }

        mCurrentDataLoader = new SimultaneousShiftsAndRequestsLoader();
        mCurrentLoaderDataListener = createOnDataLoadedListener(periodStart, periodEnd, swapPost);

        mCurrentDataLoader.loadData(requestPeriod.getStart(), requestPeriod.getEnd(), mCurrentLoaderDataListener);
    }

    private SimultaneousShiftsAndRequestsLoader.OnDataLoadedListener createOnDataLoadedListener(final Date periodStart, final Date periodEnd, final SwapPostingEntity swapPost) {
        return new SimultaneousShiftsAndRequestsLoader.OnDataLoadedListener() {
            @Override
            public void onDataLoaded(boolean success, VolleyError shiftError, VolleyError requestError) {
                // Data is used only on success and while the loader is still set; after a detach
                // the loader is null and results are ignored.
                if (success && mCurrentDataLoader != null) {
                    handleLoadedData(mCurrentDataLoader.getShifts(), mCurrentDataLoader.getGenericRequests(), periodStart, periodEnd, swapPost);
                }
                // Reset runs before the finish callback, so a listener that starts a new load from
                // onSwapPostDetailsNotesDataLoadFinished is not blocked by the guard.
                resetData();

                if(mSwapPostDetailsNotesListener != null) {
                    mSwapPostDetailsNotesListener.onSwapPostDetailsNotesDataLoadFinished(success);
                }
            }
        };
    }

    private void handleLoadedData(List<Shift> shifts, List<MyRequestGeneric> requests, Date periodStart, Date periodEnd, SwapPostingEntity swapPost) {
        // The adapter contents are replaced by the items the helper finds overlapping the post
        // period.
        List<NoteItemWrapper> allNoteItems = SwapDataHelper.getOverlappingNoteItems(new TimePeriod(periodStart, periodEnd), shifts, requests, swapPost);

        mAdapter.clear();

        // For shift posts the user's own shifts are rewrapped with the constructor flag set to
        // true; other items, and all items of time-off posts, are added as returned.
        if (ShiftType.SHIFT == swapPost.getShiftType()) {
            for (NoteItemWrapper wrapper : allNoteItems) {
                if (wrapper.isShift() && wrapper.isMyShift()) {
                    mAdapter.addItem(new NoteItemWrapper(true, wrapper.getShift()));
                } else {
                    mAdapter.addItem(wrapper);
                }
            }
        } else {
            mAdapter.addItems(allNoteItems);
        }
        // Items are added in bulk, so one full refresh follows.
        mAdapter.notifyDataSetChanged();
    }
}
