/*
 * Adapter for one RecyclerView list that mixes the user's auctions, shift bids, time-off requests,
 * custom shift requests, swap requests and swap posts, plus optional "new" and "earlier" header
 * rows and loader rows for null items. replaceData reads the request ids held by
 * PushNotificationDataManager, splits the input into three prebuilt lists (all, requests, swap
 * board), inserts headers into each, and diffs the list for the current filter mask against the
 * one on screen; setFilter only switches which prebuilt list is shown. populateAuctions and
 * populateShiftBidsForBadges fill two lookup maps that the inner view holders read while binding,
 * so they take effect on the next bind. getItemViewType maps each item's class to a view type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the item to that
 * same class, so the three must change together.
 */
package com.calbeno.myday.update;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.actionablecalendar.calendar.EventIndicatorView;
import com.calbeno.actionablecalendar.calendar.model.EventIndicator;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.UpdatesListItemSwapRequestLayoutBinding;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.util.MyAuctionHelper;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.myday.util.Utils;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.pushnotification.PushNotificationDataManager;
import com.calbeno.verintsdk.pushnotification.RequestEntity;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RequestsAndAuctionsAdapter extends RecyclerView.Adapter<RequestsAndAuctionsAdapter.UpdatesViewHolder>  {

    /**
     * View types are distinct powers of two so that sets of them can be written as the bit masks
     * below; the loader is 0 and so has no bit in any mask.
     */
    public static final int LOADER_VIEW_TYPE = 0;
    public static final int AUCTION_VIEW_TYPE = 1;
    public static final int SHIFT_BID_VIEW_TYPE = 2;
    public static final int TIME_OFF_VIEW_TYPE = 4;
    public static final int SWAP_REQUEST_VIEW_TYPE = 8;
    public static final int SWAP_POST_VIEW_TYPE = 16;
    public static final int CUSTOM_SHIFT_REQUEST_VIEW_TYPE = 32;
    public static final int HEADER_NEW_VIEW_TYPE = 64;
    public static final int HEADER_EARLIER_VIEW_TYPE = 128;
    /**
     * 1+2+4+8+16+32+64+128 = 255, every bit from auctions through the earlier header. The masks
     * are only compared by equality in setFilter and replaceData, never tested bit by bit.
     */
    public static final int FILTER_MASK_SHOW_ALL = 255;
    /**
     * 2+4+8+32+64+128 = 238: every type but auctions (1) and swap posts (16), matching what
     * separateDataByFilters puts into the requests list.
     */
    public static final int FILTER_MASK_SHOW_REQUESTS = 238;
    /**
     * 16+64+128 = 208: swap posts plus the two header types, matching the swap board list.
     */
    public static final int FILTER_MASK_SHOW_SWAP_BOARD = 208;

    /**
     * Set through setOnItemClickListener and read by UpdatesViewHolder.onClick; while it is null,
     * clicks are ignored.
     */
    private OnItemClickListener mItemClickListener;

    /**
     * Stays FILTER_MASK_SHOW_ALL until setFilter is given another value; replaceData reads it to
     * pick which new list goes on screen.
     */
    private int mVisibleViewTypesMask = FILTER_MASK_SHOW_ALL;
    /**
     * The list the adapter actually displays, used by getItemCount and getListItem. setFilter
     * points it at one of the three lists below, while replaceData, addItem and removeItem change
     * its contents in place.
     */
    private List<MyRequestGeneric> mCurrentFilteredData;
    private List<MyRequestGeneric> mFilteredAllData;
    private List<MyRequestGeneric> mFilteredRequestsData;
    private List<MyRequestGeneric> mFilteredSwapBoardData;
    /**
     * Auction lookup filled by populateAuctions; ShiftBidStatusViewHolder reads it to show the
     * date interval of the auction a bid belongs to.
     */
    private final Map<Integer, MyAuction> mIdToAuctionsMap; // id auctions map
    /**
     * Shift bids grouped by auction id; AuctionStatusViewHolder hands the list for its auction to
     * MyAuctionHelper to choose the icon and badge.
     */
    private final Map<Integer, List<MyShiftBidRequest>> mShiftBidsByAuctionId; // badge for auction submission status
    /**
     * Date used for auction titles and indicators; it starts as the moment of construction.
     */
    private Date mTargetDate;
    /**
     * Passed to SwapDataHelper when building swap post titles.
     */
    private int mUserId;
    /**
     * Request ids taken from push notifications on each replaceData call; isNew and hasNew read it
     * to place the header rows.
     */
    private HashSet<Integer> mPushIds;

    /**
     * Every list starts empty, so the first replaceData takes the plain insert path instead of a
     * diff.
     */
    public RequestsAndAuctionsAdapter(int userId) {
        mUserId = userId;
        mCurrentFilteredData = new ArrayList<>();
        mFilteredAllData = new ArrayList<>();
        mFilteredRequestsData = new ArrayList<>();
        mFilteredSwapBoardData = new ArrayList<>();
        mPushIds = new HashSet<>();
        mIdToAuctionsMap = new HashMap<>();
        mShiftBidsByAuctionId = new HashMap<>();
        mTargetDate = new Date();
    }

    /**
     * Does nothing when the mask is unchanged. A mask other than the three known ones is stored
     * but leaves the shown list in place. The whole list is then redrawn with
     * notifyDataSetChanged, since the lists differ too much for item-level notifications.
     */
    public void setFilter(int filterMask) {
        if (mVisibleViewTypesMask != filterMask) {
            mVisibleViewTypesMask = filterMask;

            if (filterMask == FILTER_MASK_SHOW_ALL) {
                mCurrentFilteredData = mFilteredAllData;
            } else if (filterMask == FILTER_MASK_SHOW_REQUESTS) {
                mCurrentFilteredData = mFilteredRequestsData;
            } else if (filterMask == FILTER_MASK_SHOW_SWAP_BOARD) {
                mCurrentFilteredData = mFilteredSwapBoardData;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the stored mask, which can be a value other than the three known masks if setFilter
     * was given one.
     */
    public int getSelectedFilterMask() {
        return mVisibleViewTypesMask;
    }

    /**
     * Sends no notification, so rows already bound keep their old auction titles until they are
     * bound again.
     */
    public void setTargetDate(Date targetDate) {
        mTargetDate = targetDate;
    }

    /**
     * Sets OnItemClickListener
     *
     * @param listener - listener to set
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // One listener at a time; a later call replaces the earlier one.
        mItemClickListener = listener;
    }

    /**
     * Rebuilds all three filtered lists from the given items and updates the screen by diffing. A
     * null list throws IllegalArgumentException before any state changes.
     */
    public void replaceData(final List<? extends MyRequestGeneric> dataList) {

        if (null == dataList) {
            throw new IllegalArgumentException("Provided data is null");
        }
        // Push ids are refreshed before the lists are split, because updateHeaders depends on
        // isNew, which reads this set.
        mPushIds.clear();
        for (RequestEntity requestEntity : PushNotificationDataManager.getInstance().getRequests()) {
            mPushIds.add(requestEntity.getRequestId());
        }

        List<MyRequestGeneric> allDataList = new ArrayList<>();
        List<MyRequestGeneric> requestsDataList = new ArrayList<>();
        List<MyRequestGeneric> swapBoardDataList = new ArrayList<>();

        // Each input item goes into the all list and into at most one of the other two; the input
        // order is kept.
        separateDataByFilters(dataList, allDataList, requestsDataList, swapBoardDataList);

        // Headers are placed in each list on its own, so each filter shows its own "new" and
        // "earlier" split.
        updateHeaders(allDataList);
        updateHeaders(requestsDataList);
        updateHeaders(swapBoardDataList);

        List<MyRequestGeneric> newData;
        // Any mask other than requests or swap board shows the all list, including masks setFilter
        // stored without switching lists.
        if (mVisibleViewTypesMask == FILTER_MASK_SHOW_REQUESTS) {
            newData = requestsDataList;
        } else if (mVisibleViewTypesMask == FILTER_MASK_SHOW_SWAP_BOARD) {
            newData = swapBoardDataList;
        } else {
            newData = allDataList;
        }

        // The shown list object is cleared and refilled here rather than replaced, so this runs
        // before the three fields are reassigned.
        updateCurrentDataAndNotifyAboutChanges(mCurrentFilteredData, newData);

        // From here on, each field holds a new list. The shown list keeps its own object with the
        // same contents, even if setFilter had aliased it to one of the old lists.
        mFilteredAllData = allDataList;
        mFilteredRequestsData = requestsDataList;
        mFilteredSwapBoardData = swapBoardDataList;
    }

    /**
     * Puts a HeaderNew at index 0 when any item is new, then an HeaderEarlier at the first switch
     * from a new item to one that is not new. For example, [A new, B new, C, D] becomes
     * [HeaderNew, A, B, HeaderEarlier, C, D]; with no new items the list is left as it is. Items
     * are never reordered, so header positions follow the incoming order.
     */
    private void updateHeaders(List<MyRequestGeneric> list) {
        if (hasNew(list)) {
            list.add(0, new HeaderNew());
        }

        MyRequestGeneric prev = null;
        for (int i = 0; i < list.size(); i++) {
            MyRequestGeneric actual = list.get(i);
            // The prev != null check skips index 0. The header added above counts as new only if
            // its id -1 is among the push ids.
            if (prev != null && isNew(prev) && !isNew(actual)) {
                list.add(i, new HeaderEarlier());
                // At most one earlier header is added. Stopping here also keeps the loop from
                // walking over the row it just inserted.
                break;
            }
            prev = actual;
        }
    }

    /**
     * Makes oldData, the displayed list, hold the contents of newData and sends matching change
     * notifications to the RecyclerView.
     */
    private void updateCurrentDataAndNotifyAboutChanges(final List<MyRequestGeneric> oldData, final List<MyRequestGeneric> newData) {
        final int oldSize = oldData.size();
        final int newSize = newData.size();

        // An empty list, or one holding a single null loader row, is treated as holding nothing to
        // diff against. The old range is removed and the whole new range is inserted; for an empty
        // list, the removal covers zero items.
        if (oldSize == 0 || (oldSize == 1 && oldData.get(0) == null)) {
            oldData.clear();
            notifyItemRangeRemoved(0, oldSize);

            // data is completely new
            oldData.addAll(newData);
            notifyItemRangeInserted(0, newSize);
        } else {
            // replace data and let item change listeners update adapter
            final DiffUtil.Callback myRequestCallback = new MyRequestGenericDiffUtilCallback(oldData, newData);
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(myRequestCallback);

            // update adapter data
            diffResult.dispatchUpdatesTo(this);
            // replace current data with actual data
            oldData.clear();
            oldData.addAll(newData);
        }
    }

    /**
     * Rebuilds the auction map from two sources, either of which may be null. For a duplicate id
     * the first seen entry wins, so an auction with id 7 in both lists keeps the copy from the
     * first argument.
     */
    public void populateAuctions(List<MyAuction> auctionsFromMyAuctionsApiCall, List<MyAuction> auctionsFromMyRequestsApiCall) {
        mIdToAuctionsMap.clear();

        if (auctionsFromMyAuctionsApiCall != null) {
            for (MyAuction auction : auctionsFromMyAuctionsApiCall) {
                if (!mIdToAuctionsMap.containsKey(auction.getId())) {
                    mIdToAuctionsMap.put(auction.getId(), auction);
                }
            }
        }

        if (auctionsFromMyRequestsApiCall != null) {
            for (MyAuction auction : auctionsFromMyRequestsApiCall) {
                if (!mIdToAuctionsMap.containsKey(auction.getId())) {
                    mIdToAuctionsMap.put(auction.getId(), auction);
                }
            }
        }
    }

    /**
     * Clears the map and lets MyRequestGenericHelper fill it with the shift bids found in the
     * given list, grouped by auction id.
     */
    public void populateShiftBidsForBadges(List<MyRequestGeneric> myRequestGenericList) {
        mShiftBidsByAuctionId.clear();
        MyRequestGenericHelper.separateMyRequestGenericListToDescendants(myRequestGenericList, null, mShiftBidsByAuctionId);
    }

    /**
     * Replaces the map contents with the entries of the given map; the given map object itself is
     * not kept.
     */
    public void populateShiftBidsForBadges(Map<Integer, List<MyShiftBidRequest>> myShiftBidsByAuctionId) {
        mShiftBidsByAuctionId.clear();
        mShiftBidsByAuctionId.putAll(myShiftBidsByAuctionId);
    }

    /* Single item manipulations methods*/

    /**
     * Adds provided item to the list data set.
     *
     * @param listItem - item to add.
     */
    public void addItem(MyRequestGeneric listItem) {
        // Appends only to the displayed list, not to the prebuilt filter lists, so the item is
        // gone after the next replaceData or a filter switch to a different list. A null item
        // shows up as a loader row.
        mCurrentFilteredData.add(listItem);
        notifyItemInserted(mCurrentFilteredData.size() - 1);
    }

    /**
     * Removes item from the list data set with provided position.
     * If provided position is out of range method won't trigger any action
     *
     * @param position - position to remove.
     */
    public void removeItem(final int position) {
        // A position at or past the end is ignored, and the item is removed only from the
        // displayed list.
        if (mCurrentFilteredData.size() > 0 && position < mCurrentFilteredData.size()) {
            mCurrentFilteredData.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes first item from the list data set with provided view type
     *
     * @param viewType - type of item to remove.
     */
    public void removeFirstItemByType(final int viewType) {
        // Finds the first row whose type matches, for example LOADER_VIEW_TYPE for a null
        // placeholder, and removes only that row. The break matters because removal shifts later
        // rows and leaves adapterSize stale.
        int adapterSize = getItemCount();
        for (int i = 0; i < adapterSize; i++) {
            if (getItemViewType(i) == viewType) {
                removeItem(i);
                break;
            }
        }
    }
    /* End of single item manipulations methods*/

    @Override
    public UpdatesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case must agree with getItemViewType and with the casts in onBindViewHolder. The
        // swap request row is built through its generated binding class, and both header types
        // share one layout. Any other view type throws.
        switch (viewType) {
            case LOADER_VIEW_TYPE:
                return new TimeOffLoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_list_item_loader_layout, parent, false));
            case TIME_OFF_VIEW_TYPE:
                return new TimeOffStatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_list_item_time_off_layout, parent, false));
            case SHIFT_BID_VIEW_TYPE:
                return new ShiftBidStatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_list_item_shift_bid_layout, parent, false));
            case AUCTION_VIEW_TYPE:
                return new AuctionStatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_list_item_auction_layout, parent, false));
            case CUSTOM_SHIFT_REQUEST_VIEW_TYPE:
                return new CustomShiftRequestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_list_item_custom_shift_request_layout, parent, false));
            case SWAP_POST_VIEW_TYPE:
                return new SwapPostStatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_list_item_swap_post_layout, parent, false));
            case SWAP_REQUEST_VIEW_TYPE:
                UpdatesListItemSwapRequestLayoutBinding viewBinding = UpdatesListItemSwapRequestLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SwapRequestStatusViewHolder(viewBinding);
            case HEADER_NEW_VIEW_TYPE:
                return new HeaderNewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_requests_header, parent, false));
            case HEADER_EARLIER_VIEW_TYPE:
                return new HeaderEarlierViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_requests_header, parent, false));
            default:
                throw new IllegalStateException("Unknown view type found");
        }
    }

    /**
     * The casts below are unchecked at compile time and hold only because each holder class is
     * created for exactly one item class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(UpdatesViewHolder updatesViewHolder, int position) {
        //can't call setData on TimeOffLoaderViewHolder
        if (!(updatesViewHolder instanceof TimeOffLoaderViewHolder)) {
            // Each holder is given the item cast to the class that getItemViewType mapped to its
            // view type. Loader rows get no data, and a holder class with no branch here throws.
            if (updatesViewHolder instanceof TimeOffStatusViewHolder) {
                MyTimeOffRequest item = (MyTimeOffRequest) getListItem(position);
                ((TimeOffStatusViewHolder) updatesViewHolder).setData(item);

            } else if (updatesViewHolder instanceof ShiftBidStatusViewHolder) {
                MyShiftBidRequest item = (MyShiftBidRequest) getListItem(position);
                ((ShiftBidStatusViewHolder) updatesViewHolder).setData(item);

            } else if (updatesViewHolder instanceof AuctionStatusViewHolder) {
                MyAuction item = (MyAuction) getListItem(position);
                ((AuctionStatusViewHolder) updatesViewHolder).setData(item, mTargetDate);

            } else if (updatesViewHolder instanceof SwapRequestStatusViewHolder) {
                SwapRequestEntity item = (SwapRequestEntity) getListItem(position);
                ((SwapRequestStatusViewHolder) updatesViewHolder).setData(item);

            } else if (updatesViewHolder instanceof SwapPostStatusViewHolder) {
                SwapPostingEntity item = (SwapPostingEntity) getListItem(position);
                ((SwapPostStatusViewHolder) updatesViewHolder).setData(item);
            } else if (updatesViewHolder instanceof CustomShiftRequestViewHolder) {
                CustomShiftRequest item = (CustomShiftRequest) getListItem(position);
                ((CustomShiftRequestViewHolder) updatesViewHolder).setData(item);
            } else if (updatesViewHolder instanceof HeaderNewViewHolder) {
                ((HeaderNewViewHolder) updatesViewHolder).setData();
            } else if (updatesViewHolder instanceof HeaderEarlierViewHolder) {
                ((HeaderEarlierViewHolder) updatesViewHolder).setData();
            } else {
                throw new IllegalStateException("Please check if implementation for this view type was given");
            }
        }
        // A build flag decides whether rows get the tags set by setAutomationTag.
        if (BuildConfig.AUTOMATION_SUPPORT_ENABLED) {
            setAutomationTag(updatesViewHolder);
        }
    }

    /**
     * A null item becomes the loader type. Each listed class returns its own constant, and any
     * other class throws, so a new item class needs a case here, in onCreateViewHolder and in
     * onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        MyRequestGeneric listItem = getListItem(position);
        if (listItem == null) {
            return LOADER_VIEW_TYPE;
        } else if (listItem instanceof MyShiftBidRequest) {
            return SHIFT_BID_VIEW_TYPE;
        } else if (listItem instanceof MyTimeOffRequest) {
            return TIME_OFF_VIEW_TYPE;
        } else if (listItem instanceof MyAuction) {
            return AUCTION_VIEW_TYPE;
        } else if (listItem instanceof SwapRequestEntity) {
            return SWAP_REQUEST_VIEW_TYPE;
        } else if (listItem instanceof SwapPostingEntity) {
            return SWAP_POST_VIEW_TYPE;
        } else if (listItem instanceof CustomShiftRequest) {
            return CUSTOM_SHIFT_REQUEST_VIEW_TYPE;
        } else if (listItem instanceof HeaderNew) {
            return HEADER_NEW_VIEW_TYPE;
        } else if (listItem instanceof HeaderEarlier) {
            return HEADER_EARLIER_VIEW_TYPE;
        } else {
            throw new IllegalStateException("Please check if implementation for provided view type was given");
        }
    }

    /**
     * Counts header and loader rows as well as real items.
     */
    @Override
    public int getItemCount() {
        return mCurrentFilteredData.size();
    }

    /**
     * A position at or past the end throws IllegalArgumentException instead of the list's own
     * exception.
     */
    public MyRequestGeneric getListItem(int position) {

        if (position >= mCurrentFilteredData.size()) {
            throw new IllegalArgumentException("Provided position is out of data list bounds");
        }
        return mCurrentFilteredData.get(position);
    }

    /**
     * Searches the all list whatever the current filter, so an item hidden by the filter is still
     * found. The first match is returned, and the header ids -1 and -2 find header rows.
     */
    public MyRequestGeneric getListItemById(int id) {
        if (mFilteredAllData != null) {
            for (MyRequestGeneric item : mFilteredAllData) {
                if (item.getId() == id) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * An auction with no employee requests is titled "deadline" if MyAuctionHelper finds its
     * deadline on the given date, and "new" otherwise; once it has any requests, it is "ongoing".
     */
    private static String getMyAuctionTitleFromMyAuction(MyAuction myAuction, Date mTargetDate) {
        if (myAuction.getEmployeeRequestCount() == 0) {
            if (MyAuctionHelper.isDeadlineForAuctionInSpecificDate(myAuction, mTargetDate)) {
                return StringUtils.getStringFromRes(R.string.deadline_auction);
            } else {
                return StringUtils.getStringFromRes(R.string.new_auction);
            }
        } else {
            return StringUtils.getStringFromRes(R.string.ongoing_auction);
        }
    }

    /**
     * Joins the request type text and the status description through the two-argument format
     * resource, using the device's default locale.
     */
    private static String getTitle(MyRequestStatusCode statusCode, MyRequestType myRequestType) {
        return String.format(Locale.getDefault(), StringUtils.getStringFromRes(R.string.x_space_hyphen_space_x),
                Utils.getMyRequestTextFromResources(myRequestType),
                ResourceMappingUtils.getDescriptionFromStatusCode(statusCode));
    }

    /**
     * Same pattern as getTitle, with the fixed swap request label as the type text.
     */
    private static String getTitleForSwapRequest(SwapRequestEntity swapRequest) {
        return StringUtils.getStringFormatted(R.string.x_space_hyphen_space_x,
                StringUtils.getStringFromRes(R.string.swap_request), ResourceMappingUtils.getDescriptionFromStatusCode(swapRequest.getRequestStatusCode()));
    }

    /**
     * Same pattern as getTitle, with the type fixed to CUSTOM_SHIFT_REQUEST.
     */
    private static String getTitleForCustomRequest(MyRequestStatusCode statusCode) {
        return StringUtils.getStringFormatted(R.string.x_space_hyphen_space_x,
                Utils.getMyRequestTextFromResources(MyRequestType.CUSTOM_SHIFT_REQUEST),
                ResourceMappingUtils.getDescriptionFromStatusCode(statusCode));
    }

    private static String getHeaderTextNew() {
        return StringUtils.getStringFromRes(R.string.updates_header_new);
    }

    private static String getHeaderTextEarlier() {
        return StringUtils.getStringFromRes(R.string.updates_header_earlier);
    }

    /**
     * Every item goes into the all list. Swap posts also go into the swap board list, auctions
     * into no other list, and everything else into the requests list. For example, [auction, time
     * off, swap post] yields all = all three, requests = [time off], swap board = [swap post]. A
     * null item fails both instanceof tests, so it lands in the requests list as well as the all
     * list.
     */
    private void separateDataByFilters(final List<? extends MyRequestGeneric> fullDataSet,
                                       final List<MyRequestGeneric> filteredDataForAll,
                                       final List<MyRequestGeneric> filteredDataForRequests,
                                       final List<MyRequestGeneric> filteredDataForSwapBoard) {
        for (MyRequestGeneric item : fullDataSet) {
            if (item instanceof SwapPostingEntity) {
                filteredDataForSwapBoard.add(item);
            } else if (!(item instanceof MyAuction)) {
                filteredDataForRequests.add(item);
            }
            filteredDataForAll.add(item);
        }
    }

    /**
     * Needs more than one push id before anything counts as new. With push ids {5}, item 5 is not
     * new; with {5, 9}, items 5 and 9 both are.
     */
    private boolean isNew(MyRequestGeneric item) {
        return mPushIds.size() > 1 && mPushIds.contains(item.getId());
    }

    /**
     * Stops at the first new item; an empty list returns false.
     */
    private boolean hasNew(List<? extends MyRequestGeneric> list) {
        for (MyRequestGeneric item : list) {
            if (isNew(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * -1 marks "no tag". Header holders match no branch, so their rows get no tag, and a recycled
     * header view keeps whatever tag it already had.
     */
    private void setAutomationTag(UpdatesViewHolder updatesViewHolder) {
        int tagResourceId = -1;

        if (updatesViewHolder instanceof TimeOffLoaderViewHolder) {
            tagResourceId = R.string.automation_item_loader;
        } else if (updatesViewHolder instanceof TimeOffStatusViewHolder) {
            tagResourceId = R.string.automation_item_time_off;
        } else if (updatesViewHolder instanceof ShiftBidStatusViewHolder) {
            tagResourceId = R.string.automation_item_shift_bid;
        } else if (updatesViewHolder instanceof AuctionStatusViewHolder) {
            tagResourceId = R.string.automation_item_auction;
        } else if (updatesViewHolder instanceof SwapRequestStatusViewHolder) {
            tagResourceId = R.string.automation_item_swap_request;
        } else if (updatesViewHolder instanceof SwapPostStatusViewHolder) {
            tagResourceId = R.string.automation_item_swap_post;
        } else if (updatesViewHolder instanceof CustomShiftRequestViewHolder) {
            tagResourceId = R.string.automation_item_shift_and_change;
        }
        if (tagResourceId != -1) {
            updatesViewHolder.itemView.setTag(StringUtils.getStringFromRes(tagResourceId));
        }
    }

    /**
     * A marker row stored among the real items so that getItemViewType can give it the
     * HEADER_NEW_VIEW_TYPE. Its id of -1 sets it apart from HeaderEarlier's -2.
     */
    private static class HeaderNew extends MyRequestGeneric {
        public static final Parcelable.Creator<HeaderNew> CREATOR = new Parcelable.Creator<HeaderNew>() {
            @Override
            public HeaderNew createFromParcel(Parcel source) {
                return new HeaderNew(source);
            }

            @Override
            public HeaderNew[] newArray(int size) {
                return new HeaderNew[size];
            }
        };

        /**
         * Id -1 is what getListItemById finds for this row and what isNew checks against the push
         * ids.
         */
        public HeaderNew() {
            setId(-1);
        }

        protected HeaderNew(Parcel in) {
            super(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    /**
     * A marker row for the "earlier" header, built like HeaderNew but with id -2.
     */
    private static class HeaderEarlier extends MyRequestGeneric {
        public static final Parcelable.Creator<HeaderEarlier> CREATOR = new Parcelable.Creator<HeaderEarlier>() {
            @Override
            public HeaderEarlier createFromParcel(Parcel source) {
                return new HeaderEarlier(source);
            }

            @Override
            public HeaderEarlier[] newArray(int size) {
                return new HeaderEarlier[size];
            }
        };

        public HeaderEarlier() {
            setId(-2);
        }

        protected HeaderEarlier(Parcel in) {
            super(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    /* View holders classes */

    protected class HeaderNewViewHolder extends UpdatesViewHolder {

        /**
         * Looked up once in the constructor and reused whenever a recycled holder is bound again.
         */
        private TextView mTextView;

        public HeaderNewViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.header_text);
        }

        /**
         * Reads the header text from resources on each bind.
         */
        public void setData() {
            mTextView.setText(getHeaderTextNew());
        }

        @Override
        public void onClick(View v) {

        }
    }

    protected class HeaderEarlierViewHolder extends UpdatesViewHolder {

        private TextView mTextView;

        public HeaderEarlierViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.header_text);
        }

        /**
         * Reads the "earlier" header text from resources on each bind.
         */
        public void setData() {
            mTextView.setText(getHeaderTextEarlier());
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * An inner class rather than a static one, like the other holders, so it can read adapter
     * fields and listeners directly.
     */
    protected class CustomShiftRequestViewHolder extends UpdatesViewHolder {
        private EventIndicatorView mViewEventIndicator;
        private TextView mTvCustomShiftTitle;
        private TextView mTvCustomShiftPeriodValue;
        private TextView mTvCustomShiftDurationValue;
        private View mViewStatusColorIndicator;

        public CustomShiftRequestViewHolder(View itemView) {
            super(itemView);
            mViewEventIndicator = (EventIndicatorView) itemView.findViewById(R.id.vUpdatesListItemCustomShiftRequestEventIndicator);
            mTvCustomShiftTitle = (TextView) itemView.findViewById(R.id.tvUpdatesListItemCustomShiftRequestTitle);
            mTvCustomShiftPeriodValue = (TextView) itemView.findViewById(R.id.tvUpdatesListItemCustomShiftRequestPeriodValue);
            mTvCustomShiftDurationValue = (TextView) itemView.findViewById(R.id.tvUpdatesListItemCustomShiftDurationValue);
            mViewStatusColorIndicator = itemView.findViewById(R.id.vUpdatesListItemStatusColorIndicator);
        }

        /**
         * Sets the title from the status code, sets the icon and the status badge, and shows the
         * time interval. The duration and the custom subtype are joined with the comma format
         * resource, and the colour strip comes from the status code.
         */
        public void setData(CustomShiftRequest customShiftRequest) {
            mTvCustomShiftTitle.setText(getTitleForCustomRequest(customShiftRequest.getRequestStatusCode()));
            mViewEventIndicator.setImage(ResourceMappingUtils.getImageResourceFromRequestGeneric(customShiftRequest));
            mViewEventIndicator.setBadge(ResourceMappingUtils.getBadgeResourceFromStatusCode(customShiftRequest.getRequestStatusCode()));

            String startDateAndTime = DateTimeHelper.getInstance().toDateTimeInterval(customShiftRequest.getStartTime(), customShiftRequest.getEndTime());
            mTvCustomShiftPeriodValue.setText(startDateAndTime);

            String hoursAndMinutes = TimeHelper.getDurationString(customShiftRequest.getDurationInMinutes());
            String customSubType = ResourceMappingUtils.getCustomShiftSubtype(customShiftRequest.getSubType());
            String hoursAndMinutesAndSubtype = StringUtils.getStringFormatted(R.string.x_comma_space_x, hoursAndMinutes, customSubType);
            mTvCustomShiftDurationValue.setText(hoursAndMinutesAndSubtype);
            mViewStatusColorIndicator.setBackgroundColor(ResourceMappingUtils.getColorFromStatusCode(customShiftRequest.getRequestStatusCode()));
        }
    }

    protected class SwapPostStatusViewHolder extends UpdatesViewHolder {
        private EventIndicatorView mViewEventIndicator;
        private TextView mTvSwapTitle;
        private TextView mTvSwapMyShiftDateTitle;
        private TextView mTvSwapMyShiftDateValue;
        private TextView mTvDirectionAndPickupStatus;
        private View mViewStatusColorIndicator;

        public SwapPostStatusViewHolder(View itemView) {
            super(itemView);
            mViewEventIndicator = (EventIndicatorView) itemView.findViewById(R.id.vUpdatesListItemSwapPostEventIndicator);
            mTvSwapTitle = (TextView) itemView.findViewById(R.id.tvUpdatesListItemSwapPostTitle);
            mTvSwapMyShiftDateTitle = (TextView) itemView.findViewById(R.id.tvUpdatesListItemSwapPostMyShiftDateTitle);
            mTvSwapMyShiftDateValue = (TextView) itemView.findViewById(R.id.tvUpdatesListItemSwapPostMyShiftDateValue);
            mTvDirectionAndPickupStatus = (TextView) itemView.findViewById(R.id.tvUpdatesListItemSwapPostDirectionAndPickupStatus);
            mViewStatusColorIndicator = itemView.findViewById(R.id.vUpdatesListItemStatusColorIndicator);
        }

        /**
         * The title depends on mUserId through SwapDataHelper. Badge and colour are set to 0 on
         * every bind, and 0 as a background colour is transparent, so a recycled view shows no
         * colour strip.
         */
        public void setData(SwapPostingEntity swapPosting) {
            String title = SwapDataHelper.getSwapPostUpdatesTitle(swapPosting, mUserId);
            mTvSwapTitle.setText(title);
            mViewEventIndicator.setImage(ResourceMappingUtils.getImageResourceFromRequestGeneric(swapPosting));
            mViewEventIndicator.setBadge(0);

            // Only the first title/value pair is shown; the two views are updated only when the
            // list is not empty.
            List<Pair<String, String>> titleValueList = MyRequestGenericHelper.getUpdatesItemTitleValueStrings(swapPosting);
            if (titleValueList.size() > 0) {
                Pair<String, String> myShift = titleValueList.get(0);
                mTvSwapMyShiftDateTitle.setText(myShift.first);
                // Adds a space after the title so it does not run into the value shown next to it.
                mTvSwapMyShiftDateTitle.append(" ");
                mTvSwapMyShiftDateValue.setText(myShift.second);
            }

            mTvDirectionAndPickupStatus.setText(SwapDataHelper.getSwapDirectionAndPickupStatus(swapPosting));
            mViewStatusColorIndicator.setBackgroundColor(0);
        }
    }

    protected class SwapRequestStatusViewHolder extends UpdatesViewHolder {

        private UpdatesListItemSwapRequestLayoutBinding mBinding;

        public SwapRequestStatusViewHolder(UpdatesListItemSwapRequestLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Builds a fresh view model on each bind and hands it to the binding, which fills the
         * layout.
         */
        public void setData(SwapRequestEntity swapRequest) {
            SwapRequestItemStatusVewModel viewModel = new SwapRequestItemStatusVewModel(swapRequest);
            mBinding.setViewModel(viewModel);
        }
    }

    protected class TimeOffStatusViewHolder extends UpdatesViewHolder {
        private EventIndicatorView mAuctionBidView;
        private TextView mTimeOffTitle;
        private TextView mTimeOffDate;
        private View mViewStatusColorIndicator;

        public TimeOffStatusViewHolder(View itemView) {
            super(itemView);

            mAuctionBidView = (EventIndicatorView) itemView.findViewById(R.id.abvUpdatesListItemTimeOffAuctionBidView);
            mTimeOffTitle = (TextView) itemView.findViewById(R.id.tvUpdatesListItemTimeOffTitle);
            mTimeOffDate = (TextView) itemView.findViewById(R.id.tvUpdatesListItemTimeOffDate);
            mViewStatusColorIndicator = itemView.findViewById(R.id.vUpdatesListItemStatusColorIndicator);
        }

        /**
         * Shows "type - status" as the title, the icon and status badge, the value of the first
         * date pair, and the status colour.
         */
        public void setData(MyTimeOffRequest timeOffRequest) {
            // get title
            MyRequestStatusCode statusCode = timeOffRequest.getStatusCode();
            // Only the value of the first pair is used; the title part is dropped.
            MyRequestType requestType = timeOffRequest.getRequestType();
            mTimeOffTitle.setText(getTitle(statusCode, requestType));

            mAuctionBidView.setImage(ResourceMappingUtils.getImageResourceFromRequestGeneric(timeOffRequest));
            mAuctionBidView.setBadge(ResourceMappingUtils.getBadgeResourceFromStatusCode(timeOffRequest.getStatusCode()));

            // get dates
            List<Pair<String, String>> titleValueList = MyRequestGenericHelper.getUpdatesItemTitleValueStrings(timeOffRequest);
            if (titleValueList.size() > 0) {
                mTimeOffDate.setText(titleValueList.get(0).second);
            }
            mViewStatusColorIndicator.setBackgroundColor(ResourceMappingUtils.getColorFromStatusCode(timeOffRequest.getStatusCode()));
        }
    }

    protected class ShiftBidStatusViewHolder extends UpdatesViewHolder {
        private EventIndicatorView mAuctionBidView;
        private TextView mShiftBidTitle;
        private TextView mShiftBidDescription;
        private TextView mShiftBidPeriod;
        private View mViewStatusColorIndicator;

        public ShiftBidStatusViewHolder(View itemView) {
            super(itemView);

            mAuctionBidView = (EventIndicatorView) itemView.findViewById(R.id.abvUpdatesListItemShiftBidAuctionBidView);
            mShiftBidTitle = (TextView) itemView.findViewById(R.id.tvUpdatesListItemShiftBidTitle);
            mShiftBidDescription = (TextView) itemView.findViewById(R.id.tvUpdatesListItemShiftBidDescription);
            mShiftBidPeriod = (TextView) itemView.findViewById(R.id.tvUpdatesListItemShiftBidPeriodValue);
            mViewStatusColorIndicator = itemView.findViewById(R.id.vUpdatesListItemStatusColorIndicator);
        }

        /**
         * Shows the bid's name and "type - status" title, and the date interval of the auction the
         * bid belongs to, looked up through mIdToAuctionsMap.
         */
        public void setData(MyShiftBidRequest shiftBidRequest) {
            // Plain string joining of the two values, each turned into text by string
            // concatenation.
            String shiftBidPeriod = shiftBidRequest.getSubmittedOn() + "-" + shiftBidRequest.getExpiration();
            MyRequestStatusCode statusCode = shiftBidRequest.getStatusCode();

            // View title, description and period
            mShiftBidTitle.setText(getTitle(statusCode, shiftBidRequest.getRequestType()));
            mShiftBidDescription.setText(shiftBidRequest.getName());
            mShiftBidPeriod.setText(shiftBidPeriod);

            mAuctionBidView.setImage(ResourceMappingUtils.getImageResourceFromRequestGeneric(shiftBidRequest));
            mAuctionBidView.setBadge(ResourceMappingUtils.getBadgeResourceFromStatusCode(statusCode));


            String shiftBidAuctionTimeInterval = "";
            Integer auctionId = shiftBidRequest.getAuctionId();
            // A HashMap returns null for a missing id, including a null auction id, which leaves
            // the interval empty.
            MyAuction auction = mIdToAuctionsMap.get(auctionId);

            if (auction != null) {
                Date start = auction.getStartTime();
                Date end = auction.getEndTime();
                shiftBidAuctionTimeInterval = DateTimeHelper.getInstance().toDateInterval(start, end);
            }

            // Replaces the period text set above; it is an empty string when populateAuctions
            // supplied no auction with this id.
            mShiftBidPeriod.setText(shiftBidAuctionTimeInterval);
            mViewStatusColorIndicator.setBackgroundColor(ResourceMappingUtils.getColorFromStatusCode(shiftBidRequest.getStatusCode()));
        }
    }

    protected class AuctionStatusViewHolder extends UpdatesViewHolder {
        private EventIndicatorView mAuctionBidView;
        private TextView mAuctionTitle;
        private TextView mAuctionDescription;
        private TextView mAuctionDeadLine;
        private TextView mAuctionPeriod;
        private View mViewStatusColorIndicator;
        private TextView mAuctionSubmittedBids;

        public AuctionStatusViewHolder(View itemView) {
            super(itemView);

            mAuctionBidView = (EventIndicatorView) itemView.findViewById(R.id.abvUpdatesListItemAuctionBidView);
            mAuctionTitle = (TextView) itemView.findViewById(R.id.tvUpdatesListItemAuctionTitle);
            mAuctionDescription = (TextView) itemView.findViewById(R.id.tvUpdatesListItemAuctionDescription);
            mAuctionDeadLine = (TextView) itemView.findViewById(R.id.tvUpdatesListItemAuctionDeadLineValue);
            mAuctionPeriod = (TextView) itemView.findViewById(R.id.tvUpdatesListItemAuctionPeriodValue);
            mViewStatusColorIndicator = itemView.findViewById(R.id.vUpdatesListItemStatusColorIndicator);
            mAuctionSubmittedBids = (TextView) itemView.findViewById(R.id.tvUpdatesListItemAuctionBidsValue);
        }

        /**
         * currentDate is the adapter's mTargetDate. It decides the title and feeds MyAuctionHelper
         * when choosing the icon and badge.
         */
        private void setData(MyAuction myAuction, Date currentDate) {
            // get title
            mAuctionTitle.setText(getMyAuctionTitleFromMyAuction(myAuction, currentDate));

            mAuctionDescription.setText(myAuction.getName());

            // get icon indicator & deadline
            Date deadline = myAuction.getDeadline();
            if (deadline == null) {
                // Falls back to the auction deadline when getDeadline gives null.
                deadline = myAuction.getAuctionDeadline();
            }
            String deadlineString = DateTimeHelper.getInstance().toDateTime(deadline, DateFormat.MEDIUM);
            mAuctionDeadLine.setText(deadlineString);

            Date fromDate = myAuction.getStartTime();
            Date toDate = myAuction.getEndTime();
            mAuctionPeriod.setText(DateTimeHelper.getInstance().toDateInterval(fromDate, toDate));

            // When the target date is today, the current moment is used instead of the stored
            // date, so the helper works from the present time.
            boolean isToday = CalendarUtils.isToday(currentDate);
            if (isToday) {
                currentDate = new Date();
            }
            Calendar eventCalendar = CalendarUtils.getCalendarFrom(currentDate);
            // Both arguments below are the same Calendar object, so a change the helper makes to
            // one is seen through the other.
            Calendar targetDateCalendar = eventCalendar;
            // Null when no shift bids were supplied for this auction id.
            List<MyShiftBidRequest> myShiftBidRequestList = mShiftBidsByAuctionId.get(myAuction.getId());

            EventIndicator eventIndicator = MyAuctionHelper.getIconAndBadgeFromAuction(
                    myAuction, myShiftBidRequestList, eventCalendar, targetDateCalendar, isToday
            );
            mAuctionSubmittedBids.setText(String.valueOf(myAuction.getEmployeeRequestCount()));

            int icon = 0;
            int badge = 0;

            // With no indicator, both icon and badge are set to 0.
            if (eventIndicator != null) {
                icon = eventIndicator.getIconImage();
                badge = eventIndicator.getBadgeImage();
            }

            mAuctionBidView.setImage(icon);
            mAuctionBidView.setBadge(badge);

            // no status color indicator for auction
            mViewStatusColorIndicator.setBackgroundColor(0);
        }
    }

    /**
     * Shown for null items. Its empty onClick overrides the base one, so taps on a loader row
     * never reach the listener.
     */
    protected class TimeOffLoaderViewHolder extends UpdatesViewHolder {
        private ProgressBar mProgressBar;

        public TimeOffLoaderViewHolder(View itemView) {
            super(itemView);

            mProgressBar = (ProgressBar) itemView.findViewById(R.id.pbUpdatesListItemLoaderProgressBar);
        }

        @Override
        public void onClick(View v) {

        }
    }


    /**
     * Base for every row. It registers itself as the click listener of the whole row view, and the
     * subclasses inherit that wiring.
     */
    protected abstract class UpdatesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public UpdatesViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than stored at bind time, so it stays
            // correct after inserts and removals.
            int adapterPosition = getAdapterPosition();

            // NO_POSITION is returned while the row is being removed or the list is waiting for a
            // layout; such clicks are dropped.
            if (RecyclerView.NO_POSITION != adapterPosition) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, adapterPosition);
                }
            }
        }
    }

    /* End of view holders classes */

}
