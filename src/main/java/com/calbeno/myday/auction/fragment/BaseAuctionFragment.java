/*
 * Base for auction screens, which reach the hosting activity through IAuctionCallback. onAttach
 * stores the host as the callback and onDetach drops it. The auction model, saving edited
 * preferences and the toolbar's back action all go through that callback. onUpdatePreferences
 * reads the drag-changed flag from the shared AuctionBindable and passes it to the host together
 * with the bindable.
 */
package com.calbeno.myday.auction.fragment;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.R;
import com.calbeno.myday.auction.listener.IAuctionFragmentListener;
import com.calbeno.myday.auction.model.AuctionBindable;
import com.calbeno.myday.databinding.ToolbarAuctionBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;

/**
 * A base fragment for auction.
 * Receives activity's callback holder.
 */
public class BaseAuctionFragment extends BaseFragment implements IAuctionFragmentListener
{
    /**
     * Set in onAttach and null after onDetach.
     */
    IAuctionCallback mAuctionCallback;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // A host that does not implement IAuctionCallback fails here with a ClassCastException
            // that names the context.
            this.mAuctionCallback = (IAuctionCallback) context;
        }
        catch (final ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement ITimeOffRequestCallback");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        this.mAuctionCallback = null;
    }

    @Override
    public AuctionBindable getAuctionBindable()
    {
        return this.mAuctionCallback.getAuctionBindable();
    }

    @Override
    public MyAuction getAuction()
    {
        // Returns null when detached or when the host has no bindable.
        if (mAuctionCallback != null && this.getAuctionBindable() != null)
        {
            return this.mAuctionCallback.getAuctionBindable().getAuction();
        }
        return null;
    }

    @Override
    public void onUpdatePreferences()
    {
        // This flag is set by the adapter after a drag renumbers preferences, and it tells the
        // host whether the order changed.
        boolean isDataSetChangedAfterDragDrop = getAuctionBindable().isDataSetChangedAfterDragDrop();

        if (mAuctionCallback != null)
        {
            this.mAuctionCallback.onExecuteEditPreferences(getAuctionBindable(), isDataSetChangedAfterDragDrop);
        }
    }

    @Override
    public void customizeToolbar(View toolbarView)
    {
        super.customizeToolbar(toolbarView);

        if (toolbarView != null)
        {
            ToolbarAuctionBinding toolbarAuctionBinding = DataBindingUtil.bind(toolbarView);

            ViewHelper.setColorFilterOnImageView(ContextCompat.getColor(getContext().getApplicationContext(), R.color.blueTextColor), toolbarAuctionBinding.ivAuctionToolbarBack);

            // The back arrow takes the blueTextColor tint, and pressing it asks the host to
            // cancel.
            toolbarAuctionBinding.ivAuctionToolbarBack.setOnClickListener(v -> mAuctionCallback.onCancel());
        }
    }

    public static String getFragmentManagerTag()
    {
        // Uses the base class's name, so every subclass shares the same tag.
        return BaseAuctionFragment.class.getSimpleName();
    }

    /**
     * A callback holder for auction
     */
    public interface IAuctionCallback
    {
        /**
         * Get current auction bindable
         */
        AuctionBindable getAuctionBindable();

        /**
         * Execute update of bid request preferences.
         */
        void onExecuteEditPreferences(AuctionBindable auctionBindable, boolean isDataSetChangedAfterDragDrop);

        /**
         * Execute when user clicks on ToolbarAuction view's back arrow
         */
        void onCancel();
    }
}
