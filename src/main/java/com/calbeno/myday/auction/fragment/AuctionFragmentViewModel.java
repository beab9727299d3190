/*
 * Backs the auction screen's list. It builds the ShiftBidRequestAdapter and its ItemTouchHelper on
 * first use, switches preference edit mode on and off, and forwards the save request to its
 * listener. It also gathers session figures: how often edit mode was turned on and whether a drag
 * changed the order. These are reported with the list size when the view is destroyed.
 * setRecyclerView must be called before getAdapter.
 */
package com.calbeno.myday.auction.fragment;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.BR;
import com.calbeno.myday.auction.adapter.ShiftBidRequestAdapter;
import com.calbeno.myday.auction.adapter.ShiftBidRequestTouchHelperCallback;
import com.calbeno.myday.auction.listener.IAuctionFragmentListener;
import com.calbeno.myday.auction.observable.BaseAuctionViewModel;
import com.calbeno.myday.util.PrivilegeHelper;

import java.util.HashMap;
import java.util.Map;

public class AuctionFragmentViewModel extends BaseAuctionViewModel<IAuctionFragmentListener>
{
    private RecyclerView mRecyclerView;
    /**
     * Remembered so that an adapter created later starts in the same mode.
     */
    private boolean mIsPreferenceEditable;
    private ShiftBidRequestAdapter mShiftBidRequestAdapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Counts every call that turns editing on, even when editing was already on.
     */
    private int mPreferenceSetClickCount;
    /**
     * Set to true by onUpdatePreferences once a drag has changed the order; nothing here sets it
     * back to false.
     */
    private boolean mPreferenceOrderChanged;
    private boolean mShiftBidsViewTitleVisible;

    public AuctionFragmentViewModel(final IAuctionFragmentListener listener)
    {
        super(listener);
    }

    /**
     * Opens the page view that onPause closes under the same name.
     */
    public void onResume()
    {
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewAuction");
    }

    public void onPause()
    {
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewAuction", "1");
    }

    public void onDestroyView()
    {
        reportAnalyticsAuctionStats();
    }

    /**
     * Built on first use only. The adapter gets the current edit mode and a touch helper wired
     * both ways: the callback drives the adapter, and the adapter starts drags on the helper. A
     * single vertical divider is added, so repeated calls do not stack decorations.
     */
    public ShiftBidRequestAdapter getAdapter()
    {
        if (this.mShiftBidRequestAdapter == null)
        {
            this.mShiftBidRequestAdapter = new ShiftBidRequestAdapter(getAuctionBindable());
            this.mShiftBidRequestAdapter.setPreferenceEditable(mIsPreferenceEditable);

            ItemTouchHelper.Callback callback = new ShiftBidRequestTouchHelperCallback(this.mShiftBidRequestAdapter);
            this.mItemTouchHelper = new ItemTouchHelper(callback);
            this.mItemTouchHelper.attachToRecyclerView(this.mRecyclerView);

            this.mShiftBidRequestAdapter.setItemTouchHelper(this.mItemTouchHelper);
            this.mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
        return this.mShiftBidRequestAdapter;
    }

    public void setRecyclerView(RecyclerView recyclerView)
    {
        this.mRecyclerView = recyclerView;
    }

    /**
     * Pushes the mode to an existing adapter, which rebinds every row and clears the drag-changed
     * flag.
     */
    public void setPreferenceEditable(boolean isPreferenceEditable)
    {
        this.mIsPreferenceEditable = isPreferenceEditable;
        if (mShiftBidRequestAdapter != null)
        {
            mShiftBidRequestAdapter.setPreferenceEditable(mIsPreferenceEditable);
        }
        // Update binding
        notifyPropertyChanged(BR.isPreferenceEditable);

        // Increase preference drag and drop clicks count
        if (isPreferenceEditable)
        {
            mPreferenceSetClickCount++;
        }
    }

    @Bindable
    public boolean getIsPreferenceEditable()
    {
        return this.mIsPreferenceEditable;
    }

    public void onUpdatePreferences()
    {
        // Checked before the listener saves; the flag covers drags since edit mode was last
        // switched.
        if (getAuctionBindable().isDataSetChangedAfterDragDrop())
        {
            mPreferenceOrderChanged = true;
        }

        mListener.onUpdatePreferences();
    }

    @Bindable
    public boolean getIsShiftBidsViewTitleVisible() { return mShiftBidsViewTitleVisible; }

    public void setShiftBidsViewTitleVisible(boolean shiftBidsViewTitleVisible) {
        this.mShiftBidsViewTitleVisible = shiftBidsViewTitleVisible;
        notifyPropertyChanged(BR.isShiftBidsViewTitleVisible);
    }

    public boolean getIsEditableMode()
    {
        return PrivilegeHelper.isModifyPersonalShiftBidsGranted();
    }

    /**
     * Get total auction shift bids count
     */
    private int getShiftBidListCount()
    {
        // Calling getAdapter here builds the adapter and its touch helper if nothing has asked for
        // them yet.
        return getAdapter() != null ? getAdapter().getItemCount() : -1;
    }

    /**
     * Report auction shift list counters
     */
    private void reportAnalyticsAuctionStats()
    {
        // Create requested parameter list
        Map<String, String> eventParameters = new HashMap<>();

        eventParameters.put("NumOfBidsPresented",
                String.valueOf(getShiftBidListCount()));

        eventParameters.put("NumOfTimesSetPreferencesClicked",
                String.valueOf(mPreferenceSetClickCount));

        eventParameters.put("IsUserRearrangedPreferences",
                getAnalyticsHelper().analyticsValueFromBoolean(mPreferenceOrderChanged));

        getAnalyticsHelper().logEvent("AuctionStats",
                eventParameters, false);
    }
}
