/*
 * Feeds a RecyclerView row of banner icons, one per kind of pending item, from a map of
 * BannerEntity to its raw request list. Each update turns the raw lists into EventIndicator
 * icon-and-badge pairs and diffs them against the items currently shown. Only the changed
 * positions are notified. Two insertion-ordered maps share the state: the raw data answers clicks
 * and the list getters, while the indicator map fixes positions, icons and badges. Auction
 * indicators also depend on the selected day and the shift-bid map, so changing the bid map
 * rebuilds the items from the stored data. A click passes the row's type, raw list and shown badge
 * to the registered listener.
 */
package com.calbeno.myday.schedule.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.actionablecalendar.calendar.EventIndicatorView;
import com.calbeno.actionablecalendar.calendar.model.EventIndicator;
import com.calbeno.myday.R;
import com.calbeno.myday.schedule.BannerEntity;
import com.calbeno.myday.schedule.listener.OnBannerListItemClickListener;
import com.calbeno.myday.tooltip.TooltipType;
import com.calbeno.myday.util.MyAuctionHelper;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerItemViewHolder> {

    private static final String TAG = "BannerAdapter";

    /**
     * Holds the last data set passed in, with keys in the caller's map order; it is replaced on
     * every update, whether or not the icons changed.
     */
    private final Map<BannerEntity, List<MyRequestGeneric>> mData;
    /**
     * Holds one indicator per entity that has a non-zero icon; its key order defines adapter
     * positions, so position 0 is the first key.
     */
    private final LinkedHashMap<BannerEntity, EventIndicator> mEventIndicatorItemList;
    private OnBannerListItemClickListener mListener;
    /**
     * Read only when building the auction indicator; assigning it through the setter rebuilds the
     * indicators.
     */
    private Map<Integer, List<MyShiftBidRequest>> mShiftBidsByAuctionId;
    private Calendar mSelectedDay;

    public BannerAdapter() {
        mData = new LinkedHashMap<>();
        mEventIndicatorItemList = new LinkedHashMap<>();
    }

    public void setOnListItemClickListener(OnBannerListItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Stored by reference. When the day is today, its time is set to the current moment, so the
     * auction indicator is computed against now rather than against the time the caller supplied.
     */
    public void setDayCalendar(Calendar dayCalendar) {
        mSelectedDay = dayCalendar;

        if (CalendarUtils.isToday(dayCalendar)) {
            mSelectedDay.setTime(new Date());
        }
    }

    public void replaceData(final Map<BannerEntity, List<MyRequestGeneric>> data) {
        // Null is rejected here, so the comparison always receives a map.
        if (data == null) {
            throw new IllegalArgumentException("Provided data is null");
        }
        compareAndUpdateIfNeededData(data);
    }

    public void setShiftBidsByAuctionId(Map<Integer, List<MyShiftBidRequest>> shiftBidsByAuctionId) {
        mShiftBidsByAuctionId = shiftBidsByAuctionId;
        // Re-runs the comparison on the stored data because the auction indicator depends on the
        // bids; passing mData itself makes the comparison skip its copy step.
        compareAndUpdateIfNeededData(mData);
    }

    /**
     * helper method compare old and new data for {@link EventIndicatorView} list, calculate changes and notify RecycleView
     *
     * @param newData - new data to compare with the current one
     */
    private void compareAndUpdateIfNeededData(final Map<BannerEntity, List<MyRequestGeneric>> newData) {
        // Builds the indicators the new data would produce, without touching the adapter yet.
        LinkedHashMap<BannerEntity, EventIndicator> newAdapterItems = generateAdapterItems(newData);
        List<Integer> deleted = new ArrayList<>(), inserted = new ArrayList<>(), changed = new ArrayList<>();
        // The helper fills the three index lists and reports whether anything differs between the
        // old and the new indicators.
        boolean isListChanged = MyRequestGenericHelper.getEventIndicatorsChangedIndexes(
                //current adapter data, collected by EvenType
                mEventIndicatorItemList.values(),
                //new adapter data, collected by EvenType
                newAdapterItems.values(), deleted, inserted, changed);

        Logger.i(TAG, "compare data: deleted: [" + TextUtils.join(",", deleted) + "]");
        Logger.i(TAG, "compare data: inserted: [" + TextUtils.join(",", inserted) + "]");
        Logger.i(TAG, "compare data: changed: [" + TextUtils.join(",", changed) + "]");

        // The lists are taken even when the indicators are unchanged, since clicks and the list
        // getters read them. When called with mData itself, clearing it first would also empty
        // newData, so the copy is skipped.
        if (newData != mData) {
            mData.clear();
            mData.putAll(newData);
        }

        // When the indicators are equal the adapter keeps its items and sends no notification,
        // even if the raw lists behind them changed.
        if (isListChanged) {
            mEventIndicatorItemList.clear();
            mEventIndicatorItemList.putAll(newAdapterItems);

            // Notifications go out as removals, then insertions, then changes, using the indexes
            // exactly as the helper computed them.
            for (int index: deleted) {
                notifyItemRemoved(index);
            }
            for (int index: inserted) {
                notifyItemInserted(index);
            }
            for (int index: changed) {
                notifyItemChanged(index);
            }
        }
    }

    private EventIndicator generateAuctionAdapterItem(final BannerEntity auctionType, List<MyAuction> data) {
        switch (auctionType) {
            case AUCTION:
                // The selected day is passed as both the start and the end of the range, together
                // with whether that day is today.
                return MyAuctionHelper.getIconAndBadgeFromAuctionCollection(data, mShiftBidsByAuctionId,
                        true, mSelectedDay, mSelectedDay, CalendarUtils.isToday(mSelectedDay));
            default:
                throw new IllegalStateException("Unknown " + BannerEntity.class.getSimpleName()
                        + " found or illegal item provided");
        }
    }

    private EventIndicator generateSwapPostAdapterItem(List<MyRequestGeneric> swapPostList) {
        int iconDrawableId = 0;
        // Three posts give the multi-post icon, one gives the single-post icon, and zero leaves
        // the icon at 0, which generateAdapterItems then drops.
        if (swapPostList.size() > 1) {
            iconDrawableId = R.drawable.ic_multi_post_shift_gry;
        } else if (swapPostList.size() == 1) {
            iconDrawableId = R.drawable.ic_post_shift_gry;
        }

        // Swap-post indicators never carry a badge.
        return new EventIndicator(iconDrawableId, 0);
    }

    private LinkedHashMap<BannerEntity, EventIndicator> generateAdapterItems(final Map<BannerEntity, List<MyRequestGeneric>> data) {
        LinkedHashMap<BannerEntity, EventIndicator> eventIndicatorItemList = new LinkedHashMap<>();
        for (Map.Entry<BannerEntity, List<MyRequestGeneric>> entry : data.entrySet()) {
            BannerEntity key = entry.getKey();
            EventIndicator eventIndicator = null;
            // Keys other than AUCTION and SWAP_POST leave the indicator null and are left out of
            // the adapter.
            switch (key) {
                case AUCTION:
                    // The stored list is reinterpreted as auctions through a double cast, so its
                    // elements are assumed to be MyAuction.
                    List<MyAuction> auctionList = (List<MyAuction>) (List<?>) entry.getValue();
                    eventIndicator = generateAuctionAdapterItem(key, auctionList);
                    break;
                case SWAP_POST:
                    eventIndicator = generateSwapPostAdapterItem(entry.getValue());
                    break;
            }
            // An indicator with icon 0, such as one built from an empty swap-post list, produces
            // no row.
            if (eventIndicator != null && eventIndicator.getIconImage() != 0) {
                eventIndicatorItemList.put(key, eventIndicator);
            }
        }    
        
        return eventIndicatorItemList;
    }

    public void clearData() {
        // The count is read before clearing so the removed range covers every row that was shown.
        final int lastContentSize = getItemCount();

        mData.clear();
        mEventIndicatorItemList.clear();

        // No notification is sent when the adapter was already empty.
        if (lastContentSize != 0) {
            notifyItemRangeRemoved(0, lastContentSize);
        }
    }

    @Override
    public BannerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.banner_list_item, parent, false);
        return new BannerItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerItemViewHolder holder, int position) {
        // The map has no access by index, so its values are copied into a list on each bind to
        // pick the item at this position.
        holder.setData(new ArrayList<>(mEventIndicatorItemList.values()).get(position));
    }

    @Override
    public int getItemCount() {
        return mEventIndicatorItemList.size();
    }

    public List<MyAuction> getAuctionList() {
        // Returns the stored list itself, cast to auctions, or a new empty list when there is no
        // auction entry.
        return mData != null && mData.get(BannerEntity.AUCTION) != null
                ? (List<MyAuction>) (List<?>) mData.get(BannerEntity.AUCTION)
                : new ArrayList<MyAuction>();
    }

    public List<SwapPostingEntity> getSwapPostList() {
        return mData != null && mData.get(BannerEntity.SWAP_POST) != null
                ? (List<SwapPostingEntity>) (List<?>) mData.get(BannerEntity.SWAP_POST) : new ArrayList<>();
    }

    /**
     * get list of {@link MyAuction} or {@link SwapPostingEntity} etc by each item position, used as utility method for {@link BannerAdapter.BannerItemViewHolder}
     */
    private List<MyRequestGeneric> getMyRequestGenericListByPosition(final int position) {
        // Returns null for a position beyond the current rows; otherwise the raw list for that
        // row's type.
        BannerEntity bannerEntityType = getBannerItemTypeByPosition(position);
        return bannerEntityType != null ? getMyRequestGenericListByType(bannerEntityType) : null;
    }

    /**
     * get list of {@link MyAuction} or {@link SwapPostingEntity} by {@link BannerEntity} type, used as utility method for {@link BannerAdapter.BannerItemViewHolder}
     */
    private List<MyRequestGeneric> getMyRequestGenericListByType(final BannerEntity type) {
        // Throws when the type has no raw list, rather than returning null.
        if (!mData.containsKey(type)) {
            throw new IllegalStateException("Doesn't have data for provided auction type");
        }
        return mData.get(type);
    }

    /**
     * get type of current banner by it index
     */
    public BannerEntity getBannerItemTypeByPosition(final int position) {
        // Positions at or beyond the row count give null.
        return mEventIndicatorItemList != null && mEventIndicatorItemList.size() > position
                ? new ArrayList<>(mEventIndicatorItemList.keySet()).get(position) : null;
    }

    /**
     * return badge drawable resource id for provided {@link BannerEntity}, or -1 if there is none
     */
    public int getBannerItemBadgeDrawableResourceByBannerEntity(BannerEntity bannerEntity) {
        // Returns -1 for a null entity or one with no row; otherwise the badge id, which may be 0.
        if (bannerEntity != null) {
            EventIndicator eventIndicator = mEventIndicatorItemList.get(bannerEntity);
            if (eventIndicator != null) {
                return eventIndicator.getBadgeImage();
            }
        }
        return -1;
    }

    /**
     * helper method to define {@link BannerEntity.DetailedInfo} of banner item by its position,
     * depending on its icon, badge and already shown tooltips
     */
    public BannerEntity.DetailedInfo getMyAuctionTypeInfoByPosition(final int position) {
        // Stays null for an out-of-range position and in the uncovered cases below.
        BannerEntity.DetailedInfo detailedInfo = null;
        if (mEventIndicatorItemList != null && mEventIndicatorItemList.size() > position) {
            BannerEntity bannerItemType = new ArrayList<>(mEventIndicatorItemList.keySet()).get(position);
            if (bannerItemType != null) {
                EventIndicator eventIndicator = mEventIndicatorItemList.get(bannerItemType);
                switch (bannerItemType) {
                    case AUCTION:
                        // With a deadline badge the row reads as stacked only when the icon is the
                        // multi-bid icon and the deadline tooltip was already shown; e.g. a
                        // single-bid icon always gives AUCTION_DEADLINE_BADGE.
                        if (eventIndicator.getBadgeImage() == R.drawable.si_deadline_sm) {
                            detailedInfo = eventIndicator.getIconImage() == R.drawable.ic_multi_shiftbid_req
                                    && isDeadlineTooltipShown() ? BannerEntity.DetailedInfo.AUCTION_STACKED
                                    : BannerEntity.DetailedInfo.AUCTION_DEADLINE_BADGE;
                        } else if (eventIndicator.getBadgeImage() == R.drawable.si_new_sm) {
                            // Same rule for the new badge, keyed on the new-auction tooltip.
                            detailedInfo = eventIndicator.getIconImage() == R.drawable.ic_multi_shiftbid_req
                                    && isNewAuctionTooltipShown() ? BannerEntity.DetailedInfo.AUCTION_STACKED
                                    : BannerEntity.DetailedInfo.AUCTION_NEW_BADGE;
                        } else if (!isStackedAuctionTooltipShown()) {
                            // With no recognised badge, the stacked type is returned only while
                            // its tooltip is still unshown; after that the result is null.
                            detailedInfo = BannerEntity.DetailedInfo.AUCTION_STACKED;
                        }
                        break;
                    case SWAP_POST:
                        // Swap posts are classified by icon alone; any other icon leaves the
                        // result null.
                        if (eventIndicator.getIconImage() == R.drawable.ic_multi_post_shift_gry) {
                            detailedInfo = BannerEntity.DetailedInfo.SWAP_POST_STACKED;
                        } else if (eventIndicator.getIconImage() == R.drawable.ic_post_shift_gry) {
                            detailedInfo = BannerEntity.DetailedInfo.SWAP_POST_SINGLE;
                        }
                        break;
                    default:
                        throw new IllegalStateException("Unknown state found");
                }
            }
        }
        return detailedInfo;
    }

    /**
     * check whether the tooltip for {@link BannerEntity.DetailedInfo#AUCTION_DEADLINE_BADGE} was already shown
     */
    private boolean isDeadlineTooltipShown() {
        return Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_DEADLINE_BADGE.getValue());
    }

    /**
     * check whether the tooltip for {@link BannerEntity.DetailedInfo#AUCTION_NEW_BADGE} was already shown
     */
    private boolean isNewAuctionTooltipShown() {
        return Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_NEW_AUCTION.getValue());
    }

    /**
     * check whether the tooltip for {@link BannerEntity.DetailedInfo#AUCTION_STACKED} was already shown
     */
    private boolean isStackedAuctionTooltipShown() {
        return Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_STACKED.getValue());
    }

    /**
     * Binds one indicator to an EventIndicatorView and forwards clicks on the whole row.
     */
    protected class BannerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private EventIndicatorView mBannerItemView;

        public BannerItemViewHolder(View itemView) {
            super(itemView);
            mBannerItemView = (EventIndicatorView) itemView.findViewById(R.id.eivBannerItemEventIndicator);
            itemView.setOnClickListener(this);
        }

        public void setData(EventIndicator eventIndicator) {
            // A null indicator clears both images by passing 0.
            int iconImage = eventIndicator != null ? eventIndicator.getIconImage() : 0,
                    badgeImage = eventIndicator != null ? eventIndicator.getBadgeImage() : 0;
            mBannerItemView.setImage(iconImage);
            mBannerItemView.setBadge(badgeImage);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION appears while the item is being removed or laid out, and such clicks are
            // ignored.
            int selectedItemPosition = getAdapterPosition();
            if (RecyclerView.NO_POSITION != selectedItemPosition && mListener != null) {
                BannerEntity bannerEntityType = getBannerItemTypeByPosition(selectedItemPosition);
                List<MyRequestGeneric> data = getMyRequestGenericListByPosition(selectedItemPosition);

                if (data != null) {
                    // The badge id is read from the view, so it reflects what was last bound to
                    // this row.
                    mListener.onBannerListItemClick(bannerEntityType, data, mBannerItemView.getBadgeDrawableResourceId());
                }
            }
        }
    }
}
