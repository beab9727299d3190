/*
 * Backs the bid form's data binding: it builds the schedule list adapter once, for the shared
 * bindable, and says whether there are any schedules to show. It also reports page-view begin and
 * end, and the number of bid options when the view is destroyed.
 */
package com.calbeno.myday.shiftbid.fragment;

import androidx.databinding.Bindable;

import com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter;
import com.calbeno.myday.shiftbid.listener.IBaseShiftBidListener;
import com.calbeno.myday.shiftbid.model.ShiftBidBindable;
import com.calbeno.myday.shiftbid.observable.BaseShiftBidViewModel;
import com.calbeno.myday.util.MyAuctionHelper;

public class NonFullPeriodShiftBidViewModel extends BaseShiftBidViewModel<IBaseShiftBidListener> {

    private ShiftBidAdapter mShiftBidAdapter;

    public NonFullPeriodShiftBidViewModel(IBaseShiftBidListener listener) {
        super(listener);
    }

    /**
     * Built on first request and reused afterwards, so every caller gets the same adapter bound to
     * the bindable captured at construction.
     */
    public ShiftBidAdapter getAdapter() {
        if (mShiftBidAdapter == null) {
            mShiftBidAdapter = new ShiftBidAdapter();
            mShiftBidAdapter.setShiftBidRequest(getShiftBidBindable());
        }
        return mShiftBidAdapter;
    }

    public void onResume() {
        // The same page key is used here and in onPause, so each begin has a matching end.
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewCreateBid");
    }

    public void onPause() {
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewCreateBid", "1");
    }

    public void onDestroyView() {
        // Statistics are sent only if the adapter was ever requested. A form whose list was never
        // bound reports nothing.
        if (mShiftBidAdapter != null) {
            getAnalyticsHelper().reportAnalyticsAddBidStats(getAuctionType(),
                    mShiftBidAdapter.getOptionCount());
        }
    }

    @Bindable
    public boolean getIsEmpty() {
        // The result is true as soon as any link in the chain is null, so it never dereferences a
        // missing request. An empty schedule collection also counts as empty.
        return (mShiftBidBindable == null ||
                mShiftBidBindable.getShiftBidRequest() == null ||
                mShiftBidBindable.getShiftBidRequest().getScheduleCollection() == null ||
                mShiftBidBindable.getShiftBidRequest().getScheduleCollection().isEmpty());
    }

    /**
     * Falls back to UNKNOWN when there is no bindable. Otherwise the auction type comes from the
     * full-schedule and multi-shift flags.
     */
    private MyAuctionHelper.MyAuctionType getAuctionType() {
        ShiftBidBindable shiftBidBindable = getShiftBidBindable();
        if (shiftBidBindable != null) {
            return MyAuctionHelper.getAuctionTypeForMyAuction(shiftBidBindable.isFullSchedule(),
                    shiftBidBindable.isMultiShift());
        }
        return MyAuctionHelper.MyAuctionType.UNKNOWN;
    }

}
