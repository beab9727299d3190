/*
 * Sorts mixed lists of request entities (time off, shift bids, auctions, swap requests, swap
 * postings, custom shifts) into per-type lists and maps that the caller supplies. Most of those
 * maps are keyed by a calendar-day hash, so a request appears under every day it spans, and those
 * day buckets are turned into calendar EventIndicator icons and status badges. Further helpers
 * order request lists by how close a type-specific date lies to now, diff an old and a new list
 * into delete, insert and changed index lists, and drop items by type or by expiration. Nearly
 * every method fills or edits the collections it is given instead of returning new ones, and a new
 * request subclass must be added to each of the parallel instanceof chains. End dates at exactly
 * 00:00 are moved back one minute before day ranges or display text are built, so a range ending
 * at midnight does not claim the following day.
 */
package com.calbeno.myday.util;

import androidx.core.util.Pair;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.actionablecalendar.calendar.model.EventIndicator;
import com.calbeno.myday.R;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.pushnotification.PushNotificationDataManager;
import com.calbeno.verintsdk.pushnotification.RequestEntity;
import com.calbeno.verintsdk.util.DateTimeHelper;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Has no fields besides the shared comparator, so callers own every collection the methods read
 * and fill.
 */
public class MyRequestGenericHelper {

    /**
     * Orders requests by their string unique id (type prefix plus id), which is lexicographic, not
     * numeric: "SB12" sorts before "TO3", and "TO10" before "TO9". The order carries no meaning of
     * its own; it only has to be the same for both lists in isRequestsDataDiffer, so that equal
     * sets line up index by index.
     */
    private static final Comparator<MyRequestGeneric> COMPARATOR_BY_UNIQUE_REQUEST_ID =
            new Comparator<MyRequestGeneric>() {

        @Override
        public int compare(MyRequestGeneric object1, MyRequestGeneric object2) {
            // Ids are rebuilt on every comparison; nothing is cached between calls.
            String mrgIdNameOne = generateRequestUniqueIdFromRequestType(object1);
            String mrgIdNameTwo = generateRequestUniqueIdFromRequestType(object2);
            return mrgIdNameOne.compareTo(mrgIdNameTwo);
        }
    };

    /**
     * Throws even when reached by reflection, so no instance of this static-only helper can be
     * created.
     */
    private MyRequestGenericHelper(){
        throw new RuntimeException(MyRequestGenericHelper.class.getSimpleName()
                + " not supposed to be instantiated");
    }

    /**
     * Puts time-off requests, in input order, into a flat list and groups shift bids into
     * per-auction lists keyed by auction id; every other type is ignored. Time-off requests are
     * dropped when their target list is null, but the shift-bid map is used without a null check,
     * so it must be non-null whenever the input may contain shift bids.
     */
    public static void separateMyRequestGenericListToDescendants(
            final List<MyRequestGeneric> rawAllList,
            final List<MyTimeOffRequest> orderedOutTimeOffRequestList,
            final Map<Integer, List<MyShiftBidRequest>> orderedOutShiftBidRequestsByAuctionId) {

        List<MyRequestGeneric> safeRawList = Utils.safe(rawAllList);
        for (MyRequestGeneric item : safeRawList) {
            if (item instanceof MyTimeOffRequest && orderedOutTimeOffRequestList != null) {
                orderedOutTimeOffRequestList.add((MyTimeOffRequest) item);
            } else if (item instanceof MyShiftBidRequest) {
                final MyShiftBidRequest sbi = (MyShiftBidRequest) item;
                final int auctionId = sbi.getAuctionId();
                List<MyShiftBidRequest> sbList =
                        orderedOutShiftBidRequestsByAuctionId.get(auctionId);
                // The list for an auction is created on first use. The put below then stores it
                // again on every call, which for later bids only re-stores the same reference, so
                // bids of one auction keep their input order.
                if (sbList == null) {
                    sbList = new ArrayList<>();
                }
                sbList.add(sbi);
                orderedOutShiftBidRequestsByAuctionId.put(auctionId, sbList);
            }
        }

    }

    /**
     * Each item goes to the map for its type only when that map is non-null; otherwise it is
     * skipped, as are types without a branch. Date-keyed maps receive the item under every day
     * from its start day to its end day, inclusive. A maxTimeOffIntervalMonthsToCount of -1 turns
     * off the long-span cut, and any other value drops items spanning that many months or more.
     * currentUserId picks the user's own side of a swap request, and completeSwapRepresentation
     * affects only the partner-shift days of a two-way swap.
     */
    public static void separateMyRequestGenericListToDescendants(
            int currentUserId,
            final List<MyRequestGeneric> rawAllList,
            final Map<Integer, List<MyTimeOffRequest>> orderedOutTimeOffRequestsByDateHashKey,
            final Map<Integer, List<MyShiftBidRequest>> orderedOutShiftBidRequestsByAuctionId,
            final Map<Integer, MyAuction> orderedOutAuctionsByAuctionId,
            final Map<Integer, List<SwapRequestEntity>> orderedOutSwapRequestByDateHashKey,
            final Map<Integer, List<SwapPostingEntity>> orderedOutSwapPostByDateHashKey,
            final Map<Integer, List<CustomShiftRequest>> orderedOutCustomShiftRequestByDateHashKey,
            final int maxTimeOffIntervalMonthsToCount, final boolean completeSwapRepresentation) {

        // Taken once, so every swap posting in the call is judged as expired against the same
        // instant.
        final Date dateNow = new Date();

        List<MyRequestGeneric> safeRawList = Utils.safe(rawAllList);
        for (MyRequestGeneric item : safeRawList) {
            if (item instanceof MyTimeOffRequest && orderedOutTimeOffRequestsByDateHashKey != null) {
                MyTimeOffRequest timeOffRequest = (MyTimeOffRequest) item;

                Date startDate = timeOffRequest.getStartTime();
                Date endDate = timeOffRequest.getEndTime();

                // The start is truncated to the beginning of its day, so the day loop below steps
                // from midnight to midnight.
                Calendar init = CalendarUtils.getCalendarBeginOfDay(
                        CalendarUtils.getCalendarFrom(startDate));

                Calendar end = CalendarUtils.getCalendarFrom(endDate);
                // The midnight adjustment must run before truncation. Example: a request from 10
                // Mar 09:00 to 12 Mar 00:00 gets the end 11 Mar 23:59, which is truncated to 11
                // Mar 00:00. Days 10 and 11 get the request and day 12 does not; without this
                // step, day 12 would be included as well.
                checkAndPrepareEndDateIsMidnight(end);
                end = CalendarUtils.getCalendarBeginOfDay(end);

                // skip requests spanning the given number of months or more
                if (maxTimeOffIntervalMonthsToCount != -1) {
                    // Cloned because init is reused as the loop cursor below and must not be moved
                    // by the month offset. Example with 3 months: start 1 Jan and end 1 Apr give
                    // an expDate of 1 Apr, which is not after the end, so the request is skipped;
                    // an end of 31 Mar keeps it.
                    final Calendar expDate = (Calendar) init.clone();
                    expDate.add(Calendar.MONTH, maxTimeOffIntervalMonthsToCount);
                    if (!expDate.after(end)) {
                        continue;
                    }
                }

                // A do-while, so the start day is always keyed once, even when the end day lies
                // before the start day.
                do {
                    // The key comes from CalendarUtils.getHashKey for the day under the cursor;
                    // code reading the map back must build its keys with the same function.
                    final int hashKey = CalendarUtils.getHashKey(init);

                    List<MyTimeOffRequest> orderedOutTimeOffRequests =
                            orderedOutTimeOffRequestsByDateHashKey.get(hashKey);
                    if (orderedOutTimeOffRequests == null) {
                        orderedOutTimeOffRequests = new ArrayList<>();
                    }
                    // The same request object is appended to each day's list, so a three-day time
                    // off sits in three buckets; order within a bucket follows input order.
                    orderedOutTimeOffRequests.add(timeOffRequest);
                    orderedOutTimeOffRequestsByDateHashKey.put(hashKey, orderedOutTimeOffRequests);
                    // Adding to Calendar.DATE rolls over month and year ends, so ranges crossing
                    // them are still walked one day at a time.
                    init.add(Calendar.DATE, 1);
                } while (!init.after(end));

            } else if (item instanceof MyShiftBidRequest &&
                    orderedOutShiftBidRequestsByAuctionId != null) {
                // Shift bids are grouped by auction id, as in the other overload; the auction id
                // is read once for the get and again for the put.
                final MyShiftBidRequest shiftBid = (MyShiftBidRequest) item;
                List<MyShiftBidRequest> addShiftBidRequestList =
                        orderedOutShiftBidRequestsByAuctionId.get(shiftBid.getAuctionId());
                if (addShiftBidRequestList == null) {
                    addShiftBidRequestList = new ArrayList<>();
                }
                addShiftBidRequestList.add(shiftBid);
                orderedOutShiftBidRequestsByAuctionId.put(shiftBid.getAuctionId(),
                        addShiftBidRequestList);
            } else if (item instanceof MyAuction && orderedOutAuctionsByAuctionId != null) {
                final MyAuction auction = (MyAuction) item;
                // One auction per id: a later auction with the same id replaces the earlier one.
                orderedOutAuctionsByAuctionId.put(auction.getId(), auction);
            } else if (item instanceof SwapRequestEntity &&
                    orderedOutSwapRequestByDateHashKey != null) {
                final SwapRequestEntity item1 = (SwapRequestEntity) item;

                ShiftSwapItemEntity shiftSwapItemSelfEntity = null;
                // Picks the first item of the swap whose employee id equals currentUserId; that
                // item's dates decide the first range of days.
                for (final ShiftSwapItemEntity ss: item1.getItemCollection()) {
                    if (ss.getEmployeeId() == currentUserId) {
                        shiftSwapItemSelfEntity = ss;
                        break;
                    }
                }
                // A swap request without an item for the user aborts the whole call with
                // IllegalStateException, leaving the maps filled only with the items processed
                // before it.
                if (shiftSwapItemSelfEntity == null) {
                    throw new IllegalStateException("Can't find " + ShiftSwapItemEntity.class
                            .getSimpleName() + " for provided user id");
                }

                Date startStapDate1 = shiftSwapItemSelfEntity.getStartDate();
                Date endStapDate1 = shiftSwapItemSelfEntity.getEndDate();

                Calendar init1 = CalendarUtils.getCalendarBeginOfDay(
                        CalendarUtils.getCalendarFrom(startStapDate1));

                Calendar end1 = CalendarUtils.getCalendarFrom(endStapDate1);
                checkAndPrepareEndDateIsMidnight(end1);
                end1 = CalendarUtils.getCalendarBeginOfDay(end1);

                // Same month cut as for time off; continue here skips the whole swap request,
                // including the partner shift of a two-way swap.
                if (maxTimeOffIntervalMonthsToCount != -1) {
                    final Calendar expDate = (Calendar) init1.clone();
                    expDate.add(Calendar.MONTH, maxTimeOffIntervalMonthsToCount);
                    if (!expDate.after(end1)) {
                        continue;
                    }
                }

                do {
                    final int hashKey1 = CalendarUtils.getHashKey(init1);
                    List<SwapRequestEntity> orderedOutSwapEvents1 =
                            orderedOutSwapRequestByDateHashKey.get(hashKey1);
                    if (orderedOutSwapEvents1 == null) {
                        orderedOutSwapEvents1 = new ArrayList<>();
                    }
                    // The user's own days always get the request, with no duplicate check.
                    orderedOutSwapEvents1.add(item1);

                    orderedOutSwapRequestByDateHashKey.put(hashKey1, orderedOutSwapEvents1);
                    init1.add(Calendar.DATE, 1);
                } while (!init1.after(end1));

                // if it's two way swap, add the days of the other shift as well
                if (SwapType.TWO_WAY == item1.getSwapType()) {
                    // loop get other shift
                    ShiftSwapItemEntity shiftSwapItemOtherEntity = null;
                    // The partner side is the first item whose employee id differs from
                    // currentUserId.
                    for (final ShiftSwapItemEntity ss: item1.getItemCollection()) {
                        if (ss.getEmployeeId() != currentUserId) {
                            shiftSwapItemOtherEntity = ss;
                            break;
                        }
                    }
                    // A two-way swap with no partner item throws the same exception, but only
                    // after the user's own days have already been added to the map.
                    if (shiftSwapItemOtherEntity == null) {
                        throw new IllegalStateException("Can't find " + ShiftSwapItemEntity.class
                                .getSimpleName() + " for provided user id");
                    }

                    Date startStapDate2 = shiftSwapItemOtherEntity.getStartDate();
                    Date endStapDate2 = shiftSwapItemOtherEntity.getEndDate();

                    // when both shifts have the same dates, the days are already added
                    if (startStapDate1.equals(startStapDate2)
                            && endStapDate1.equals(endStapDate2)) {
                        // Dates are compared to the millisecond, so two shifts on the same day but
                        // at different times still walk their days again below. continue only ends
                        // the work for this item, since nothing follows it in the loop body.
                        continue;
                    }

                    Calendar init2 = CalendarUtils.getCalendarBeginOfDay(
                            CalendarUtils.getCalendarFrom(startStapDate2));

                    Calendar end2 = CalendarUtils.getCalendarFrom(endStapDate2);
                    checkAndPrepareEndDateIsMidnight(end2);
                    end2 = CalendarUtils.getCalendarBeginOfDay(end2);

                    if (maxTimeOffIntervalMonthsToCount != -1) {
                        final Calendar expDate = (Calendar) init2.clone();
                        expDate.add(Calendar.MONTH, maxTimeOffIntervalMonthsToCount);
                        if (!expDate.after(end2)) {
                            // Here continue drops only the partner's days; the user's own days
                            // stay in the map.
                            continue;
                        }
                    }

                    do {
                        final int hashKey2 = CalendarUtils.getHashKey(init2);
                        List<SwapRequestEntity> orderedOutSwapEvents2 =
                                orderedOutSwapRequestByDateHashKey.get(hashKey2);
                        if (orderedOutSwapEvents2 == null) {
                            orderedOutSwapEvents2 = new ArrayList<>();
                        }

                        // for calendar representation the same request is added only once per day
                        if (!completeSwapRepresentation) {
                            // When completeSwapRepresentation is false, the request is appended
                            // unconditionally, so a day shared by both shifts holds it twice. When
                            // it is true, the request is appended only if that day's list does not
                            // already contain it, as judged by the entity's equals.
                            orderedOutSwapEvents2.add(item1);
                            orderedOutSwapRequestByDateHashKey.put(hashKey2, orderedOutSwapEvents2);
                        } else if (!orderedOutSwapEvents2.contains(item)) {
                            orderedOutSwapEvents2.add(item1);
                            orderedOutSwapRequestByDateHashKey.put(hashKey2, orderedOutSwapEvents2);
                        }

                        init2.add(Calendar.DATE, 1);
                    } while (!init2.after(end2));
                }
            } else if (item instanceof CustomShiftRequest &&
                    orderedOutCustomShiftRequestByDateHashKey != null) {
                // Custom shift requests follow the same day walk as time off, using their own
                // start and end times.
                CustomShiftRequest customShiftRequest = (CustomShiftRequest) item;

                Date startDate = customShiftRequest.getStartTime();
                Date endDate = customShiftRequest.getEndTime();

                Calendar init = CalendarUtils.getCalendarBeginOfDay(
                        CalendarUtils.getCalendarFrom(startDate));

                Calendar end = CalendarUtils.getCalendarFrom(endDate);
                checkAndPrepareEndDateIsMidnight(end);
                end = CalendarUtils.getCalendarBeginOfDay(end);

                if (maxTimeOffIntervalMonthsToCount != -1) {
                    final Calendar expDate = (Calendar) init.clone();
                    expDate.add(Calendar.MONTH, maxTimeOffIntervalMonthsToCount);
                    if (!expDate.after(end)) {
                        continue;
                    }
                }

                do {
                    final int hashKey = CalendarUtils.getHashKey(init);

                    List<CustomShiftRequest> orderedOutCustomShiftRequests =
                            orderedOutCustomShiftRequestByDateHashKey.get(hashKey);
                    if (orderedOutCustomShiftRequests == null) {
                        orderedOutCustomShiftRequests = new ArrayList<>();
                    }
                    orderedOutCustomShiftRequests.add(customShiftRequest);
                    orderedOutCustomShiftRequestByDateHashKey.put(hashKey,
                            orderedOutCustomShiftRequests);
                    init.add(Calendar.DATE, 1);
                } while (!init.after(end));
            } else if (item instanceof SwapPostingEntity &&
                    orderedOutSwapPostByDateHashKey != null) {
                SwapPostingEntity swapPosting = (SwapPostingEntity) item;

                Date startDate = swapPosting.getStartDate();
                Date endDate = swapPosting.getEndDate();
                // A posting whose end lies before the moment captured at the start of the call is
                // left out entirely, so past postings never reach any day bucket.
                boolean expired = endDate.before(dateNow);

                if (!expired) {
                    Calendar init = CalendarUtils.getCalendarBeginOfDay(
                            CalendarUtils.getCalendarFrom(startDate));

                    Calendar end = CalendarUtils.getCalendarFrom(endDate);
                    checkAndPrepareEndDateIsMidnight(end);
                    end = CalendarUtils.getCalendarBeginOfDay(end);

                    if (maxTimeOffIntervalMonthsToCount != -1) {
                        final Calendar expDate = (Calendar) init.clone();
                        expDate.add(Calendar.MONTH, maxTimeOffIntervalMonthsToCount);
                        if (!expDate.after(end)) {
                            // continue skips just this posting, which has not yet been added to
                            // any day.
                            continue;
                        }
                    }

                    do {
                        final int hashKey = CalendarUtils.getHashKey(init);

                        List<SwapPostingEntity> orderedOutSwapPostings =
                                orderedOutSwapPostByDateHashKey.get(hashKey);
                        if (orderedOutSwapPostings == null) {
                            orderedOutSwapPostings = new ArrayList<>();
                        }
                        orderedOutSwapPostings.add(swapPosting);
                        orderedOutSwapPostByDateHashKey.put(hashKey, orderedOutSwapPostings);
                        init.add(Calendar.DATE, 1);
                    } while (!init.after(end));
                }
            }
        }

    }

    /**
     * Short form for callers that need only time off, shift bids and auctions. The swap and custom
     * shift maps are passed as null, so those items are skipped, which also means the
     * currentUserId of -1 is never used to look up a swap item.
     */
    public static void separateMyRequestGenericListToDescendants(
            final List<MyRequestGeneric> rawAllList,
            final Map<Integer, List<MyTimeOffRequest>> orderedOutTimeOffRequestsByDateHashKey,
            final Map<Integer, List<MyShiftBidRequest>> orderedOutShiftBidRequestsByAuctionId,
            final Map<Integer, MyAuction> orderedOutAuctionsByAuctionId,
            final int maxTimeOffIntervalMonthsToCount) {
        separateMyRequestGenericListToDescendants(-1, rawAllList,
                orderedOutTimeOffRequestsByDateHashKey, orderedOutShiftBidRequestsByAuctionId,
                orderedOutAuctionsByAuctionId, null, null, null, maxTimeOffIntervalMonthsToCount,
                false);
    }
    
    /**
     * Returns null for a null collection. Otherwise the icon is the multi-swap drawable when there
     * are two or more swaps, and the single drawable for one or none. The badge follows the status
     * of the most recently modified swap, so an empty collection gets an icon but no badge.
     */
    public static EventIndicator getIconAndBadgeForSwapRequests(
    		final Collection<SwapRequestEntity> swapDataList) {
    	EventIndicator eventIndicator = null;

        if (swapDataList != null) {
        	
        	// Starts with both constructor arguments at 0; the icon is always set below, and the
        	// badge only when a latest item is found.
        	eventIndicator = new EventIndicator(0, 0);
        		
        	final boolean isThereMoreSwaps = swapDataList.size() > 1;
            final int resourceIcon = isThereMoreSwaps ? R.drawable.ic_multi_shift_swp_reg :
            			R.drawable.ic_shift_swp_reg;
            
            eventIndicator.setIconImage(resourceIcon);
        
            final SwapRequestEntity latestModifiedItem = getLatestModifiedSwapRequest(swapDataList);
            if (latestModifiedItem != null) {
	            final MyRequestStatusCode statusCode = latestModifiedItem.getRequestStatusCode();
	            final int statusResource = ResourceMappingUtils
	            		.getBadgeResourceFromStatusCode(statusCode);
	            eventIndicator.setBadgeImage(statusResource);
            }
        }
        
        return eventIndicator;
    }

    /**
     * Swap postings get only an icon, single or multi, and never a status badge; null input
     * returns null.
     */
    public static EventIndicator getIconForSwapPost(
    		final Collection<SwapPostingEntity> swapDataList) {
        EventIndicator eventIndicator = null;

        if (swapDataList != null) {
            eventIndicator = new EventIndicator(0, 0);

            final boolean isThereMoreSwapsPosts = swapDataList.size() > 1;
            final int resourceIcon = isThereMoreSwapsPosts ?
                    R.drawable.ic_multi_post_shift_gry :
                    R.drawable.ic_post_shift_gry;

            eventIndicator.setIconImage(resourceIcon);
        }

        return eventIndicator;
    }
    
    /**
     * Same scheme as for swap requests: null gives null, more than one entry gives the multi icon,
     * and the badge comes from the status code of the latest modified time off.
     */
    public static EventIndicator getIconAndBadgeForTimeOffRequests(
    		final Collection<MyTimeOffRequest> timeOffDataList) {
    	EventIndicator eventIndicator = null;

        if (timeOffDataList != null) {
        	
        	eventIndicator = new EventIndicator(0, 0);

            final boolean isThereMoreTimeOffs = timeOffDataList.size() > 1;
            final int resourceIcon = isThereMoreTimeOffs ? R.drawable.ic_multi_toof_req_reg :
            			R.drawable.ic_toof_req_reg;
            
            eventIndicator.setIconImage(resourceIcon);
        	
        	final MyTimeOffRequest latestModifiedItem = getLatestModifiedTimeOffRequest(
        			timeOffDataList);

            if (latestModifiedItem != null) {
	            final MyRequestStatusCode statusCode = latestModifiedItem.getStatusCode();
	            final int statusResource = ResourceMappingUtils
	            		.getBadgeResourceFromStatusCode(statusCode);
	            eventIndicator.setBadgeImage(statusResource);
            }
        }
        
        return eventIndicator;
    }
    
    /**
     * Same scheme for custom shift requests, with the badge taken from the request status of the
     * latest modified one.
     */
    public static EventIndicator getIconAndBadgeForCustomShiftRequests(
    		final Collection<CustomShiftRequest> customShiftDataList) {
        EventIndicator eventIndicator = null;

        if (customShiftDataList != null) {
        	
        	eventIndicator = new EventIndicator(0, 0);

            final boolean isThereMoreCustomShiftRequests = customShiftDataList.size() > 1;
            final int resourceIcon = isThereMoreCustomShiftRequests ?
                    R.drawable.ic_multi_shift_and_change_gry :
                    R.drawable.ic_shift_and_change_gry;

            eventIndicator.setIconImage(resourceIcon);
        	
        	final CustomShiftRequest latestModifiedItem = getLatestModifiedCustomShiftRequest(customShiftDataList);

            if (latestModifiedItem != null) {
	            final MyRequestStatusCode statusCode = latestModifiedItem.getRequestStatusCode();
	            final int statusResource = ResourceMappingUtils
	            		.getBadgeResourceFromStatusCode(statusCode);
	            eventIndicator.setBadgeImage(statusResource);
            }
        }
        
        return eventIndicator;
    }
    
    /**
     * Returns the "more" indicator only when iconCount is 3 or higher: 2 gives null, while 3 gives
     * an indicator with the ic_more drawable and 0 as its second argument.
     */
    public static EventIndicator getMore(int iconCount) {
    	if (iconCount < 3) {
    		return null;
    	}
    	
        return new EventIndicator(R.drawable.ic_more, 0);
    }

    /**
     * Picks the entry with the latest last-modified date, in iteration order. Only a strictly
     * later date replaces the current pick, so ties keep the first: with times 10:00, 12:00, 12:00
     * the second entry wins. An empty collection returns null, and a null collection fails in the
     * loop.
     */
    public static MyTimeOffRequest getLatestModifiedTimeOffRequest(
    		final Collection<MyTimeOffRequest> timeOffRequests) {
    	MyTimeOffRequest statusItem = null;
    	
    	Date dateLastModifiedLatest = null;

        for (final MyTimeOffRequest item : timeOffRequests) {
        	final Date dateLastModifiedCheckFor = item.getLastModifiedDate();
        	
        	if (dateLastModifiedLatest == null ||
        			dateLastModifiedLatest.before(dateLastModifiedCheckFor)) {
        		dateLastModifiedLatest = dateLastModifiedCheckFor;
        		statusItem = item;
        	}
        }
        
        return statusItem;
    }
    
    /**
     * Same selection as for time off: a strictly later last-modified date wins, ties keep the
     * first, and empty input gives null.
     */
    public static CustomShiftRequest getLatestModifiedCustomShiftRequest(
            final Collection<CustomShiftRequest> customShiftRequests) {
    	CustomShiftRequest statusItem = null;
    	
    	Date dateLastModifiedLatest = null;

        for (final CustomShiftRequest item : customShiftRequests) {
        	final Date dateLastModifiedCheckFor = item.getLastModifiedDate();
        	
        	if (dateLastModifiedLatest == null ||
        			dateLastModifiedLatest.before(dateLastModifiedCheckFor)) {
        		dateLastModifiedLatest = dateLastModifiedCheckFor;
        		statusItem = item;
        	}
        }
        
        return statusItem;
    }

    /**
     * Same selection for swap requests; its result drives the badge in
     * getIconAndBadgeForSwapRequests.
     */
    public static SwapRequestEntity getLatestModifiedSwapRequest(
            final Collection<SwapRequestEntity> swapRequests) {
    	SwapRequestEntity statusItem = null;
    	
    	Date dateLastModifiedLatest = null;

        for (final SwapRequestEntity item : swapRequests) {
        	final Date dateLastModifiedCheckFor = item.getLastModifiedDate();
        	
        	if (dateLastModifiedLatest == null ||
        			dateLastModifiedLatest.before(dateLastModifiedCheckFor)) {
        		dateLastModifiedLatest = dateLastModifiedCheckFor;
        		statusItem = item;
        	}
        }
        
        return statusItem;
    }

    /**
     * Set order priority for each item in the provided list and then sort it to the closest to now
     * time. Note: after this method list becomes sorted and can't be sorted with another business
     * logic conditions.
     * @param list Must be not null
     */
    public static <T extends MyRequestGeneric> void setOrderPriorityAndSort(final List<T> list){
        // One clock reading serves all items, so pinned items get a priority of exactly 0 and
        // every other distance is measured from the same instant.
        final long currentTimeInMillis = System.currentTimeMillis();

        // Put highest priority to entities with specific ids which are fetched from
        // push notification data manager

        List<RequestEntity> pushRequests =
                PushNotificationDataManager.getInstance().getRequests();
        // Ids are collected only when the manager holds more than one request; with zero or one,
        // no item is pinned and all fall back to their dates.
        List<Integer> topPriorityRequestIdsList = new ArrayList<>();

        if (pushRequests.size() > 1) {
            for (RequestEntity request : pushRequests) {
                topPriorityRequestIdsList.add(request.getRequestId());
            }
        }

        for (final T mg : list){
            // Priorities are written onto the entities themselves, so they stay set even if the
            // sort below fails.
            calculateAndSetOrderPriority(mg, currentTimeInMillis, topPriorityRequestIdsList);
        }

        try {
            // Sorting uses MyRequestGeneric's own compareTo; the priorities set above affect the
            // order only through it.
            Collections.sort(list);
        } catch (UnsupportedOperationException e){
            Logger.w(com.calbeno.verintsdk.util.Utils.getMethodName(),
                    "Found collection which not supports sorting");
        }
    }

    /**
     * Returns false only when both lists are null, both are empty, or they have the same size and
     * every pair matches by class, id and content after ordering by unique id. A null list against
     * an empty one counts as different, as do lists of different sizes.
     */
    public static <T extends MyRequestGeneric> boolean isRequestsDataDiffer(
            final List<T> listOld, final List<T> listNew) {
        boolean result = true;

        int listOldSize = -1;
        if (listOld != null) {
            listOldSize = listOld.size();
        }
        int listNewSize = -1;
        if (listNew != null) {
            listNewSize = listNew.size();
        }

        // Sizes use -1 for null. Both null gives (-1,-1) and both empty gives (0,0); each fails
        // this test and returns false. Null against empty gives (-1,0), which passes here, then
        // fails the size check below and stays true.
        if ((listOldSize >= 0 || listNewSize >= 0) && (listOldSize != 0 || listNewSize != 0)) {

            // listNewSize >= 0 together with equal sizes means both lists are non-null here.
            if (listNewSize >= 0 && listOldSize == listNewSize) {

                // Copies are sorted so the caller's lists keep their order.
                List<T> safeListOld = new ArrayList<>(listOld);
                Collections.sort(safeListOld, COMPARATOR_BY_UNIQUE_REQUEST_ID);

                List<T> safeListNew = new ArrayList<>(listNew);
                Collections.sort(safeListNew, COMPARATOR_BY_UNIQUE_REQUEST_ID);

                final int safeListOldSize = safeListOld.size();

                // Pairs are taken by index. Since both copies share one id order, equal sets
                // align, while a replaced item pairs two different ids and isRequestContentDiffer
                // reports the difference.
                for (int i = 0; i < safeListOldSize; ++i) {
                    boolean contentDiffer = isRequestContentDiffer(safeListOld.get(i),
                            safeListNew.get(i));
                    if (contentDiffer) {
                        return result;
                    }
                }

                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Compares an old and a new list, fills the three index lists and returns true if any index
     * was recorded. Entries are keyed by unique id in LinkedHashMaps, so null entries are dropped
     * and a repeated id keeps its first position but its last value. Indexes count positions in
     * those maps, not in the raw lists: delete indexes refer to old positions, insert and changed
     * indexes to new ones. The index lists are appended to, not cleared.
     */
    public static boolean getMyRequestsChangedIndexes(
            final List<? extends MyRequestGeneric> listOld,
            final List<? extends MyRequestGeneric> listNew,
            final List<Integer> deleteIndexes,
            final List<Integer> insertIndexes,
            final List<Integer> changedIndexes) {
        //we assume there are unique ids
        boolean listsMustDiffer = false;

        // LinkedHashMap keeps insertion order, so iteration follows list order.
        LinkedHashMap<String, MyRequestGeneric> fromIdToEntity;

        //put all old into map

        fromIdToEntity = new LinkedHashMap<>(listOld.size());

        for (MyRequestGeneric entity : listOld) {
            if (entity != null) {
                fromIdToEntity.put(generateRequestUniqueIdFromRequestType(entity), entity);
            }
        }

        LinkedHashMap<String, MyRequestGeneric> newIdsToEntity = new LinkedHashMap<>(listNew.size());

        for (MyRequestGeneric entity : listNew) {
            if (entity != null) {
                newIdsToEntity.put(generateRequestUniqueIdFromRequestType(entity), entity);
            }
        }

        Iterator<Map.Entry<String, MyRequestGeneric>> oldItemsIterator =
                fromIdToEntity.entrySet().iterator();
        Iterator<Map.Entry<String, MyRequestGeneric>> newItemsIterator =
                newIdsToEntity.entrySet().iterator();

        // Positions start at -1 and are raised on each fetch, so the first entry is position 0.
        int posOld = -1;
        int posNew = -1;

        Map.Entry<String, MyRequestGeneric> oldItem = null;
        Map.Entry<String, MyRequestGeneric> newItem = null;

        // Walks both maps in step. An entry held in oldItem or newItem is kept across rounds until
        // it is consumed and reset to null, so one side can stand still while the other advances.
        // Example: old [TO1, TO2] and new [TO1, TO3] give a content check for TO1, a delete at 1
        // for TO2, and after the loop an insert at 1 for TO3.
        while (oldItemsIterator.hasNext() && newItemsIterator.hasNext()) {

            if (oldItem == null) {
                oldItem = oldItemsIterator.next();
                posOld++;
            }

            if (newItem == null) {
                newItem = newItemsIterator.next();
                posNew++;
            }

            // An old entry missing from the new list is deleted first, and the new entry stays
            // held for the next round.
            if (!newIdsToEntity.containsKey(oldItem.getKey())) {
                deleteIndexes.add(posOld);
                listsMustDiffer = true;
                oldItem = null;
            } else if (!fromIdToEntity.containsKey(newItem.getKey())) {
                insertIndexes.add(posNew);
                listsMustDiffer = true;

                //advance newItemsIterator
                //need to keep old value
                newItem = null;
            } else if (oldItem.getValue() instanceof MyAuction
                    && newItem.getValue() instanceof MyAuction) {
                // Auctions paired here are always flagged as changed at the new position, without
                // any content comparison.
                changedIndexes.add(posNew);
                listsMustDiffer = true;
                oldItem = null;
                newItem = null;
            } else {
                // The held entries are compared as a pair even when their keys differ but each
                // exists on both sides, as after a reordering. Differing ids make
                // isRequestContentDiffer return true, so such a pair shows up as a changed index.
                boolean contentDiffer = isRequestContentDiffer(
                        oldItem.getValue(),
                        newItem.getValue());
                if (contentDiffer) {
                    changedIndexes.add(posNew);
                    listsMustDiffer = true;
                }

                oldItem = null;
                newItem = null;
            }
        }

        // Old entries left after the main loop are recorded as deletes at their old positions.
        while (oldItemsIterator.hasNext()) {
            if (oldItem == null) {
                oldItem = oldItemsIterator.next();
                posOld++;
            }
            //delete
            deleteIndexes.add(posOld);
            listsMustDiffer = true;
            oldItem = null;
        }

        // The new tail first takes an entry that was fetched but not yet consumed when the main
        // loop stopped, then pulls the rest, and records each one as an insert.
        while (newItem != null || newItemsIterator.hasNext()) {
            if (newItem == null) {
                newItem = newItemsIterator.next();
                posNew++;
            }
            insertIndexes.add(posNew);
            listsMustDiffer = true;
            newItem = null;
        }
        return listsMustDiffer;
    }

    /**
     * Compares two indicator collections by position using equals. Differing pairs are recorded as
     * changed, extra old entries as deletes and extra new entries as inserts, all counted by one
     * running position. Example: old [a, b, c] and new [a, x] give changed [1] and delete [2].
     * Returns true if any index was added.
     */
    public static boolean getEventIndicatorsChangedIndexes(
            final Collection<EventIndicator> listOld,
            final Collection<EventIndicator> listNew,
            final List<Integer> deleteIndexes,
            final List<Integer> insertIndexes,
            final List<Integer> changedIndexes) {
        boolean listsMustDiffer = false;


        Iterator<EventIndicator> oldItemsIterator = listOld.iterator();
        Iterator<EventIndicator> newItemsIterator = listNew.iterator();

        // One counter is enough because both sides advance together; tail positions continue from
        // the last shared one.
        int posNew = -1;

        EventIndicator oldItem = null;
        EventIndicator newItem = null;

        while (oldItemsIterator.hasNext() && newItemsIterator.hasNext()) {

            oldItem = oldItemsIterator.next();
            newItem = newItemsIterator.next();

            posNew++;

            if (!oldItem.equals(newItem)) {
                changedIndexes.add(posNew);
                listsMustDiffer = true;
            }
        }

        while (oldItemsIterator.hasNext()) {
            posNew++;
            //delete
            oldItemsIterator.next();
            deleteIndexes.add(posNew);
            listsMustDiffer = true;
        }

        while (newItemsIterator.hasNext()) {
            posNew++;
            newItemsIterator.next();
            insertIndexes.add(posNew);
            listsMustDiffer = true;
        }

        return listsMustDiffer;
    }

    /**
     * Sets orderPriority to the distance in milliseconds between a type-specific date and now, so
     * dates in the past and in the future both rank by closeness. Example: with now at 1,000,000,
     * a last-modified time of 400,000 gives 600,000, while a deadline at 1,300,000 gives 300,000
     * and ranks closer. Ids from push notifications use now itself and get 0.
     */
    private static <T extends MyRequestGeneric> void calculateAndSetOrderPriority(
            final T entity, final long currentTimeInMillis, List<Integer> topPriorityIdsList) {

        final long orderingDateInMillis;

        // The lookup compares by id value alone, so requests of different types that share a
        // pinned id are all pinned.
        if (topPriorityIdsList.contains(entity.getId())){
            // Here we put highest priority value for entities which have provided ids

            orderingDateInMillis = currentTimeInMillis;
        } else {

            if (entity instanceof MyTimeOffRequest) {
                orderingDateInMillis = ((MyTimeOffRequest) entity).getLastModifiedDate().getTime();
            } else if (entity instanceof MyShiftBidRequest) {
                orderingDateInMillis = ((MyShiftBidRequest) entity).getLastModifiedDate().getTime();
            } else if (entity instanceof MyAuction) {
                final MyAuction ma = (MyAuction) entity;
                if (ma == null) {
                    orderingDateInMillis = new Date().getTime();
                } else if (ma.getDeadline() == null) {
                    orderingDateInMillis = ma.getAuctionDeadline().getTime();
                } else {
                    orderingDateInMillis = ma.getDeadline().getTime();
                }
            } else if (entity instanceof SwapRequestEntity) {
                orderingDateInMillis = ((SwapRequestEntity) entity).getLastModifiedDate().getTime();
            } else if (entity instanceof SwapPostingEntity) {
                // Swap postings are ranked by posting date rather than by a last-modified date.
                orderingDateInMillis = ((SwapPostingEntity) entity).getPostingDate().getTime();
            } else if (entity instanceof CustomShiftRequest) {
                CustomShiftRequest csr = (CustomShiftRequest) entity;
                orderingDateInMillis = csr.getLastModifiedDate().getTime();
            } else {
                // Any other subclass throws, which stops setOrderPriorityAndSort midway, with
                // priorities already written on earlier items and no sort done.
                throw new IllegalArgumentException("Unknown subclass of " + MyRequestGeneric
                        .class.getSimpleName() + " found");
            }
        }

        final long orderPriority = Math.abs(orderingDateInMillis - currentTimeInMillis);
        entity.setOrderPriority(orderPriority);
    }

    /**
     * Builds a key such as "TO42" from a type prefix and the id, so a time off and a shift bid
     * that share id 42 stay apart as "TO42" and "SB42". Any other subclass gets no prefix, and its
     * key is the bare id.
     */
    private static String generateRequestUniqueIdFromRequestType(MyRequestGeneric requestGeneric) {
        // Class of requests instance must be used, to cover edge case when ids are the same

        final StringBuilder uniqueIdSb = new StringBuilder();
        final String requestObjectName;

        if (requestGeneric instanceof MyTimeOffRequest) {
            requestObjectName = "TO";
        } else if (requestGeneric instanceof MyShiftBidRequest) {
            requestObjectName = "SB";
        } else if (requestGeneric instanceof MyAuction) {
            requestObjectName = "A";
        } else if (requestGeneric instanceof SwapRequestEntity) {
            requestObjectName = "SR";
        } else if (requestGeneric instanceof SwapPostingEntity) {
            requestObjectName = "SP";
        } else if (requestGeneric instanceof CustomShiftRequest) {
            requestObjectName = "CS";
        } else {
            requestObjectName = "";
        }
        uniqueIdSb.append(requestObjectName);

        final int id = requestGeneric.getId();
        uniqueIdSb.append(id);

        return uniqueIdSb.toString();
    }

    /**
     * Returns false only when d2 is an instance of d1's runtime class, both ids match and the
     * type-specific content is equal. That content is the last-modified date for time off, shift
     * bids, swap requests and custom shifts, and a helper comparison for swap postings and
     * auctions. A subclass with no branch here counts as equal once class and id match. A null d2
     * fails isInstance and counts as different; d1 must be non-null.
     */
    public static boolean isRequestContentDiffer(
            final MyRequestGeneric d1, final MyRequestGeneric d2) {
        boolean differ = true;

        // isInstance is one-sided: a d2 of a subclass of d1's class passes, while the reverse pair
        // does not.
        if (d1.getClass().isInstance(d2) && d1.getId() == d2.getId()) {
            if (d1 instanceof MyTimeOffRequest) {
                final Date modDate1 = ((MyTimeOffRequest) d1).getLastModifiedDate();
                final Date modDate2 = ((MyTimeOffRequest) d2).getLastModifiedDate();
                // Date.equals compares millisecond values, so any change in the last-modified
                // time, however small, counts as a difference.
                if (!modDate1.equals(modDate2)) {
                    return differ;
                }
            } else if (d1 instanceof MyShiftBidRequest) {
                final Date modDate1 = ((MyShiftBidRequest) d1).getLastModifiedDate();
                final Date modDate2 = ((MyShiftBidRequest) d2).getLastModifiedDate();
                if (!modDate1.equals(modDate2)) {
                    return differ;
                }
            } else if (d1 instanceof SwapRequestEntity) {
                final Date modDate1 = ((SwapRequestEntity) d1).getLastModifiedDate();
                final Date modDate2 = ((SwapRequestEntity) d2).getLastModifiedDate();
                if (!modDate1.equals(modDate2)) {
                    return differ;
                }
            } else if (d1 instanceof SwapPostingEntity) {
                // Swap postings and auctions return the helper's answer directly and skip the
                // shared fall-through below.
                return SwapDataHelper.isSwapPostContentDiffer(
                        (SwapPostingEntity) d1, (SwapPostingEntity) d2);
            } else if (d1 instanceof MyAuction) {
                return MyAuctionHelper.isAuctionContentDiffer(
                        (MyAuction) d1, (MyAuction) d2);
            } else if (d1 instanceof CustomShiftRequest) {
                final CustomShiftRequest shiftRequest1 = (CustomShiftRequest) d1;
                final CustomShiftRequest shiftRequest2 = (CustomShiftRequest) d2;

                final Date modDate1 = shiftRequest1.getLastModifiedDate();
                final Date modDate2 = shiftRequest2.getLastModifiedDate();

                if (!modDate1.equals(modDate2)) {
                    return differ;
                }
            }

            // Reached only when no branch found a difference.
            differ = false;
        }

        return differ;
    }

    /**
     * Removes in place every item that is an instance of removeClassType, subclasses included; the
     * collection's iterator must support remove.
     */
    public static <T extends MyRequestGeneric> void removeGenericItemsByClassType(
            final Collection<T> rawList, final Class<? extends MyRequestGeneric> removeClassType) {

        Iterator<T> it = rawList.iterator();
        while (it.hasNext()) {
            final MyRequestGeneric r = it.next();
            if (removeClassType.isInstance(r)) {
                it.remove();
            }
        }
    }

    /**
     * Builds title and value rows for a request's update view. Time off and custom shifts yield
     * one row with an empty title and a date range, and swap postings one row with a title from
     * SwapDataHelper for the logged-in user. Swap requests yield whatever rows
     * SwapRequestDataHelper returns, while shift bids, auctions and other types give an empty
     * list.
     */
    public static List<Pair<String, String>> getUpdatesItemTitleValueStrings(
            final MyRequestGeneric item) {
        final List<Pair<String, String>> updateRowsList = new ArrayList<>();

        if (item instanceof MyTimeOffRequest) {
            final MyTimeOffRequest timeOffItem = (MyTimeOffRequest) item;
            // The end is pulled back from 00:00 first, so a time off ending 12 Mar 00:00 reads as
            // ending 11 Mar 23:59.
            Date endTime = MyRequestGenericHelper.checkAndPrepareEndDateIsMidnight(
                    timeOffItem.getEndTime());
            String dateRangeString = DateTimeHelper.getInstance().toDateTimeInterval(
                    timeOffItem.getStartTime(), endTime);

            updateRowsList.add(new Pair<>("", dateRangeString));
        } else if (item instanceof CustomShiftRequest) {
            final CustomShiftRequest customShiftRequest = (CustomShiftRequest) item;
            Date endTime = MyRequestGenericHelper.checkAndPrepareEndDateIsMidnight(
                    customShiftRequest.getEndTime());
            String customShiftRequestDateRangeString =
                    DateTimeHelper.getInstance().toDateTimeInterval(
                            customShiftRequest.getStartTime(), endTime);
            updateRowsList.add(new Pair<>("", customShiftRequestDateRangeString));
        } else if (item instanceof SwapPostingEntity) {
            final SwapPostingEntity swapItem = (SwapPostingEntity) item;
            final String title = SwapDataHelper.getSwapPostDateTitle(
                    swapItem, CalbenoLoginHelper.getUserId());

            // Time-off shifts are passed to the date formatter with the emphasis flag; the
            // posting's end date is used as given, without the midnight adjustment.
            final boolean emphasisTimeOff = ShiftType.TIME_OFF == swapItem.getShiftType();
            final String dateTimeStringGrey = DateTimeHelper.getInstance()
                    .toDateTimeInterval(swapItem.getStartDate(), swapItem.getEndDate(),
                            emphasisTimeOff);
            updateRowsList.add(new Pair<>(title, dateTimeStringGrey));
        } else if (item instanceof SwapRequestEntity) {
            final SwapRequestEntity requestEntity = (SwapRequestEntity) item;
            final int userIdForSwap = CalbenoLoginHelper.getUserId();

            final List<Pair<String, String>> swapUpdatesRows = SwapRequestDataHelper
                    .getSwapRequestTitleValueLines(requestEntity, userIdForSwap);

            updateRowsList.addAll(swapUpdatesRows);
        }

        return updateRowsList;
    }

    /**
     * Returns "" for any type not listed. Four names come from MyRequestType constants, and the
     * names for swap postings and custom shifts come from string resources.
     */
    public static String getReadableName(final MyRequestGeneric item) {
        String requestName = "";
        if (item instanceof MyTimeOffRequest) {
            requestName = MyRequestType.TIME_OFF.toString();
        } else if (item instanceof MyShiftBidRequest) {
            requestName = MyRequestType.SHIFT_BID.toString();
        } else if (item instanceof MyAuction) {
            requestName = MyRequestType.AUCTION.toString();
        } else if (item instanceof SwapRequestEntity) {
            requestName = MyRequestType.SWAP_REQUEST.toString();
        } else if (item instanceof SwapPostingEntity) {
            requestName = StringUtils.getStringFromRes(R.string.swap_post);
        } else if (item instanceof CustomShiftRequest) {
            requestName = StringUtils.getStringFromRes(R.string.custom_shift);
        }
        return requestName;
    }

    /**
     * Only time off, shift bids, swap requests and custom shifts get a status here; auctions, swap
     * postings and unknown types return "".
     */
    public static String getReadableStatusNameIfExists(final MyRequestGeneric item) {
        String statusName = "";
        if (item instanceof MyTimeOffRequest) {
            final MyTimeOffRequest o = (MyTimeOffRequest) item;
            statusName = ResourceMappingUtils.getDescriptionFromStatusCode(o.getStatusCode());
        } else if (item instanceof MyShiftBidRequest) {
            final MyShiftBidRequest o = (MyShiftBidRequest) item;
            statusName = ResourceMappingUtils.getDescriptionFromStatusCode(o.getStatusCode());
        } else if (item instanceof SwapRequestEntity) {
            final SwapRequestEntity o = (SwapRequestEntity) item;
            statusName = ResourceMappingUtils
                    .getDescriptionFromStatusCode(o.getRequestStatusCode());
        } else if (item instanceof CustomShiftRequest) {
            final CustomShiftRequest csr = (CustomShiftRequest) item;
            statusName = ResourceMappingUtils
                    .getDescriptionFromStatusCode(csr.getRequestStatusCode());
        }
        return statusName;
    }

    /**
     * If the time is 00:00, the returned date is moved back by one minute,
     * to 23:59 of the previous day.
     *
     * @param endDateFromResponse End date to be checked and modified for midnight time
     * @return checked midnight date object
     */
    public static Date checkAndPrepareEndDateIsMidnight(Date endDateFromResponse) {
        // The adjustment happens on a Calendar built from the date, and the result is that
        // calendar's time, so callers must use the returned value.
        final Calendar endDateCalendar = CalendarUtils.getCalendarFrom(endDateFromResponse);

        checkAndPrepareEndDateIsMidnight(endDateCalendar);

        return endDateCalendar.getTime();
    }

    /**
     * If the time is 00:00, the calendar is moved back by one minute,
     * to 23:59 of the previous day.
     *
     * @param endDateFromResponse End date to be checked and modified for midnight time
     */
    public static void checkAndPrepareEndDateIsMidnight(Calendar endDateFromResponse) {
        // Only the hour and minute are checked, so 00:00:30 also qualifies and becomes 23:59:30 of
        // the previous day, while 00:01 is left unchanged.
        final int hourOfDay = endDateFromResponse.get(Calendar.HOUR_OF_DAY);
        final int minutes = endDateFromResponse.get(Calendar.MINUTE);
        if (hourOfDay == 0 && minutes == 0) {
            endDateFromResponse.add(Calendar.MINUTE, -1);
        }
    }
    
    /**
     * When compareMidnightTime is true, the cutoff is the start of dateCheckFor's day, so a
     * posting that expired earlier that same day is kept.
     */
    public static <T extends MyRequestGeneric> void removeExpiredSwapPosts(
    		final List<T> genericRequestList, final Date dateCheckFor,
            final boolean compareMidnightTime) {
        removeExpiredItem(genericRequestList, SwapPostingEntity.class, dateCheckFor,
                compareMidnightTime, false);
    }

    /**
     * Same expiration removal for swap requests, based on their own expiration value.
     */
    public static <T extends MyRequestGeneric> void removeExpiredSwapRequests(
			final List<T> genericRequestList, final Date dateCheckFor, final boolean compareMidnightTime) {
    	removeExpiredItem(genericRequestList, SwapRequestEntity.class, dateCheckFor, compareMidnightTime, false);
    }

    /**
     * Same expiration removal for time-off requests; other request types in the list are never
     * touched.
     */
    public static <T extends MyRequestGeneric> void removeExpiredMyTimeOffRequests(
			final List<T> genericRequestList, final Date dateCheckFor, final boolean compareMidnightTime) {
    	removeExpiredItem(genericRequestList, MyTimeOffRequest.class, dateCheckFor, compareMidnightTime, false);
    }

    /**
     * Same expiration removal for shift bids; items of other types stay in the list.
     */
    public static <T extends MyRequestGeneric> void removeExpiredMyShiftBidRequests(
			final List<T> genericRequestList, final Date dateCheckFor, final boolean compareMidnightTime) {
    	removeExpiredItem(genericRequestList, MyShiftBidRequest.class, dateCheckFor, compareMidnightTime, false);
    }

    /**
     * Removes only expired custom shifts, whereas removeCustomShiftRequests drops all of them.
     */
    public static <T extends MyRequestGeneric> void removeExpiredCustomShiftRequests(
            final List<T> genericRequestList, final Date dateCheckFor, final boolean compareMidnightTime) {
        removeExpiredItem(genericRequestList, CustomShiftRequest.class, dateCheckFor, compareMidnightTime, false);
    }

    
    /**
     * Removes auctions which are no longer relevant for the given date.
     * @param genericRequestList list to remove expired items in it
     * @param dateCheckFor date by which items must be expired and removed
     * @param compareFullDate whether the full date including time is compared
     */
    public static <T extends MyRequestGeneric> void removeExpiredAuctions(
			final List<T> genericRequestList, final Date dateCheckFor, final boolean compareFullDate) {
    	// Auctions never use the midnight cutoff; their relevance is decided by MyAuctionHelper
    	// with the raw date and compareFullDate.
    	removeExpiredItem(genericRequestList, MyAuction.class, dateCheckFor, false, compareFullDate);
    }
    
    /**
     * Drops every custom shift request, whatever its dates.
     */
    public static <T extends MyRequestGeneric> void removeCustomShiftRequests(
            final List<T> genericRequestList) {
        removeItemsByType(genericRequestList, CustomShiftRequest.class);
    }

    /**
     * typeClassCheckFor must be one of the six known classes itself, while items are matched with
     * instanceof; any other class removes nothing. The work happens on a LinkedList copy. The
     * caller's list is changed only through clear and addAll, and only when at least one item was
     * removed, so null, empty or unaffected lists are left as they are.
     */
    private static <T extends MyRequestGeneric> void removeItemsByType(
            final List<T> genericRequestList,
            final Class typeClassCheckFor) {
        boolean changed = false;
        if (genericRequestList != null && genericRequestList.size() > 0) {
            List<T> listContainerCopy = new LinkedList<>(genericRequestList);
            Iterator<T> iter = listContainerCopy.iterator();
            while (iter.hasNext()) {
                T item = iter.next();
                if (typeClassCheckFor == SwapPostingEntity.class &&
                            item instanceof SwapPostingEntity) {
                    iter.remove();
                    if (!changed) {
                        changed = true;
                    }
                } else if (typeClassCheckFor == SwapRequestEntity.class &&
                        item instanceof SwapRequestEntity) {
                    iter.remove();
                    if (!changed) {
                        changed = true;
                    }
                } else if (typeClassCheckFor == MyAuction.class &&
                        item instanceof MyAuction) {
                    iter.remove();
                    if (!changed) {
                        changed = true;
                    }
                } else if (typeClassCheckFor == MyTimeOffRequest.class &&
                        item instanceof MyTimeOffRequest) {
                    iter.remove();
                    if (!changed) {
                        changed = true;
                    }
                } else if (typeClassCheckFor == MyShiftBidRequest.class &&
                        item instanceof MyShiftBidRequest) {
                	iter.remove();
                    if (!changed) {
                        changed = true;
                    }
                } else if (typeClassCheckFor == CustomShiftRequest.class &&
                        item instanceof CustomShiftRequest) {
                    iter.remove();
                    if (!changed) {
                        changed = true;
                    }
                }
            }
            if (changed) {
                genericRequestList.clear();
                genericRequestList.addAll(listContainerCopy);
            }
        }
    }

    /**
     * Removes, in place through the list's iterator, items of the given type that are past the
     * cutoff. With compareMidnightTime set, the cutoff becomes the start of dateCheckFor's day,
     * and an item counts as expired only when its expiration is strictly before that cutoff.
     * Example: a check at 15 Mar 14:00 with compareMidnightTime gives a cutoff of 15 Mar 00:00, so
     * a swap post expiring 15 Mar 09:00 stays and one expiring 14 Mar 23:00 is removed.
     */
    private static <T extends MyRequestGeneric> void removeExpiredItem(
    	final List<T> genericRequestList,
    	final Class typeClassCheckFor,
    	final Date dateCheckFor,
    	final boolean compareMidnightTime,
    	final boolean compareFullDate) {
        if (genericRequestList != null && genericRequestList.size() > 0) {
        	final Date dateCheckForFinal = compareMidnightTime ?
        			CalendarUtils.getDateBeginOfDay(dateCheckFor) : dateCheckFor;
            
            Iterator<T> iter = genericRequestList.iterator();
            while (iter.hasNext()) {
              final MyRequestGeneric item = iter.next();
              if (typeClassCheckFor == SwapPostingEntity.class &&
                      item instanceof SwapPostingEntity) {
            	  final SwapPostingEntity swapPost = (SwapPostingEntity) item;
            	  // Swap postings read getExpirationDate, while the other types read
            	  // getExpiration.
            	  final boolean expired = swapPost
                          .getExpirationDate().before(dateCheckForFinal);
                  if (expired) {
                	  iter.remove();
                  }
              } else if (typeClassCheckFor == SwapRequestEntity.class &&
                      item instanceof SwapRequestEntity) {
            	  final SwapRequestEntity swapReq = (SwapRequestEntity) item;
            	  final boolean expired = swapReq
                          .getExpiration().before(dateCheckForFinal);  
                  if (expired) {
                	  iter.remove();
                  }
              } else if (typeClassCheckFor == MyAuction.class &&
                      item instanceof MyAuction) {
            	  final MyAuction auction = (MyAuction) item;
            	  // Auctions ignore the midnight cutoff and pass the original dateCheckFor to
            	  // MyAuctionHelper.
            	  final boolean stillRelevant = MyAuctionHelper
            			  .isAuctionRelevantForDate(auction, dateCheckFor, compareFullDate);
                  if (!stillRelevant) {
                	  iter.remove();
                  }
              } else if (typeClassCheckFor == MyTimeOffRequest.class &&
                      item instanceof MyTimeOffRequest) {
            	  final MyTimeOffRequest timeOffReq = (MyTimeOffRequest) item;
            	  final boolean expired = timeOffReq
                          .getExpiration().before(dateCheckForFinal);  
                  if (expired) {
                	  iter.remove();
                  }
              } else if (typeClassCheckFor == MyShiftBidRequest.class &&
                      item instanceof MyShiftBidRequest) {
            	  final MyShiftBidRequest sbi = (MyShiftBidRequest) item;
            	  final boolean expired = sbi.getExpiration().before(dateCheckForFinal);
                  if (expired) {
                	  iter.remove();
                  }
              } else if (typeClassCheckFor == CustomShiftRequest.class &&
                      item instanceof CustomShiftRequest) {
                CustomShiftRequest csi = (CustomShiftRequest) item;
                boolean expired = csi.getExpiration().before(dateCheckForFinal);
                if (expired) {
                    iter.remove();
                }
            }
            }
        }
    }
}
