/*
 * Hosts the auction's shift bid list and decides when to show the drag-and-drop tooltip for it.
 * The view model owns the list adapter and the edit mode; this fragment hands it the RecyclerView
 * and binds it to the layout. A global layout listener, created with
 * TooltipManager.initViewTreeObserver, asks getTooltipIfExists whether a draggable row is fully on
 * screen. If the list is idle but no such row is visible, a scroll listener is added so the check
 * runs again whenever scrolling stops. The layout listener is set up on resume or when the
 * fragment is shown, and both listeners are dropped on pause or when hidden.
 */
package com.calbeno.myday.auction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.auction.adapter.ShiftBidRequestAdapter;
import com.calbeno.myday.databinding.FragmentAuctionBinding;
import com.calbeno.myday.listener.GlobalLayoutRegisterListener;
import com.calbeno.myday.tooltip.TooltipGroup;
import com.calbeno.myday.tooltip.TooltipManager;
import com.calbeno.myday.tooltip.TooltipObserverCallback;
import com.calbeno.myday.tooltip.TooltipType;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.manager.Prefs;

import java.util.Collections;
import java.util.List;

public class AuctionFragment extends BaseAuctionFragment implements GlobalLayoutRegisterListener
{
    private FragmentAuctionBinding mBinding;
    private AuctionFragmentViewModel mViewModel;
    /**
     * Null whenever no listener is registered; unregistering resets it, so the next registration
     * builds a fresh one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mPreferenceDragDropGlobalListener;
    /**
     * Added on demand by the layout callback; null while it is not attached to the list.
     */
    private RecyclerView.OnScrollListener mShiftItemsOnScrollListener;

    public static AuctionFragment newInstance()
    {
        return new AuctionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mViewModel = new AuctionFragmentViewModel(this);

        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = FragmentAuctionBinding.inflate(inflater, container, false);

        // Must come before anything calls the view model's getAdapter, which attaches the touch
        // helper and the divider to this RecyclerView.
        mViewModel.setRecyclerView(mBinding.rvAuctionBidsShiftBidsList);
        // The shift bids title is shown only when the user may view personal bids.
        mViewModel.setShiftBidsViewTitleVisible(PrivilegeHelper.isViewPersonalBidsGranted());

        mBinding.setModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        registerOnGlobalLayoutListeners();

        if(mViewModel != null)
        {
            mViewModel.onResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        // The binding is null before the view exists, and then there is nothing to register on.
        if(mBinding != null)
        {
            if(!hidden)
            {
                registerOnGlobalLayoutListeners();
            }
            else
            {
                unregisterOnGlobalLayoutListeners();
            }
        }
    }

    @Override
    public void onPause()
    {
        // Ends the analytics page view that onResume opened.
        if(mViewModel != null)
        {
            mViewModel.onPause();
        }

        super.onPause();

        unregisterOnGlobalLayoutListeners();
    }

    @Override
    public void onDestroyView()
    {
        if (mViewModel != null)
        {
            // Lets the view model report its session counters before the view goes away.
            mViewModel.onDestroyView();
        }

        super.onDestroyView();
    }

    public void disablePreferenceEditable()
    {
        // Leave preference edit mode
        mViewModel.setPreferenceEditable(false);
    }

    @Override
    public void registerOnGlobalLayoutListeners()
    {
        // Created only when absent, so repeated resumes or shows reuse the existing listener.
        if(mPreferenceDragDropGlobalListener == null)
        {
            mPreferenceDragDropGlobalListener = TooltipManager.initViewTreeObserver(this, mBinding.rvAuctionBidsShiftBidsList, TooltipGroup.AUCTION, new TooltipObserverCallback() {
                @Override
                public List<TooltipType> getObservedViewTooltips()
                {
                    // Nothing is reported while the list is scrolling or settling.
                    if(mBinding.rvAuctionBidsShiftBidsList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    {
                        final List<TooltipType> tooltipList = getTooltipIfExists();
                        if(tooltipList != null)
                        {
                            return tooltipList;
                        }
                        else
                        {
                            // No draggable row is fully visible yet, so the list is watched for
                            // scrolling and the check repeats when scrolling stops.
                            // createOnScrollListener stores the listener, which prevents it from
                            // being added twice.
                            if(mShiftItemsOnScrollListener == null)
                            {
                                mBinding.rvAuctionBidsShiftBidsList.addOnScrollListener(createOnScrollListener());
                            }
                        }
                    }

                    return null;
                }

                @Override
                public boolean shouldRemoveObserverFromView()
                {
                    // Once the tooltip is recorded as shown, the observer may be removed for good.
                    return Prefs.isTooltipShown(TooltipType.AUCTION_DETAILS_BASIC_DRAG_AND_DROP.getValue());
                }
            });
        }

        List<ViewTreeObserver.OnGlobalLayoutListener> registerListeners = Collections.singletonList(mPreferenceDragDropGlobalListener);
    }

    @Override
    public void unregisterOnGlobalLayoutListeners()
    {
        ViewHelper.removeSafelyOnGlobalLayoutListener(mBinding.getRoot(), mPreferenceDragDropGlobalListener);

        // Cleared so the next registration creates a new listener instead of reusing the removed
        // one.
        mPreferenceDragDropGlobalListener = null;

        if(mShiftItemsOnScrollListener != null)
        {
            mBinding.rvAuctionBidsShiftBidsList.removeOnScrollListener(mShiftItemsOnScrollListener);
            mShiftItemsOnScrollListener = null;
        }
    }

    /**
     * Creates the scroll listener at most once and caches it in mShiftItemsOnScrollListener, so
     * unregistering can remove it.
     */
    private RecyclerView.OnScrollListener createOnScrollListener()
    {
        if(mShiftItemsOnScrollListener == null)
        {
            mShiftItemsOnScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState)
                {
                    // Each time scrolling stops, the same visibility check runs, and the tooltip
                    // is shown directly if a draggable row is now fully visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    {
                        final List<TooltipType> tooltipList = getTooltipIfExists();
                        if (tooltipList != null)
                        {
                            TooltipManager.getInstance().showTooltip(AuctionFragment.this, TooltipGroup.AUCTION, tooltipList);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
        }

        return mShiftItemsOnScrollListener;
    }

    /**
     * Returns the drag-and-drop tooltip only when all of these hold: it has not been shown before,
     * the binding exists, ivAuctionBidsApplyPreference is visible, and the list has a
     * ShiftBidRequestAdapter with at least one row and a LinearLayoutManager. A fully visible row
     * must also be ENABLED; otherwise the result is null.
     */
    private List<TooltipType> getTooltipIfExists()
    {
        if(!Prefs.isTooltipShown(TooltipType.AUCTION_DETAILS_BASIC_DRAG_AND_DROP.getValue())
                && mBinding != null
                && mBinding.ivAuctionBidsApplyPreference.getVisibility() == View.VISIBLE
                && mBinding.rvAuctionBidsShiftBidsList.getAdapter() != null)
        {
            RecyclerView.Adapter adapter = mBinding.rvAuctionBidsShiftBidsList.getAdapter();
            if (adapter.getItemCount() > 0 && adapter instanceof ShiftBidRequestAdapter)
            {
                RecyclerView.LayoutManager layoutManager = mBinding.rvAuctionBidsShiftBidsList.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager)
                {
                    ShiftBidRequestAdapter shiftBidRequestAdapter = (ShiftBidRequestAdapter) adapter;
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Only completely visible rows count, so a partly clipped row does not trigger
                    // the tooltip.
                    int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                    if (shiftBidRequestAdapter.isDragItemInItems(firstPosition, lastPosition))
                    {
                        return Collections.singletonList(TooltipType.AUCTION_DETAILS_BASIC_DRAG_AND_DROP);
                    }
                }
            }
        }

        return null;
    }

    @Override
    public int getToolbarLayout()
    {
        return R.layout.toolbar_auction;
    }
}
