package com.calbeno.myday.util;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.actionablecalendar.calendar.model.EventIndicator;
import com.calbeno.myday.R;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.auction.MyAuctionStatus;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is an utility class that provides utility methods that specialize in working with  objects of {@link MyAuction} type.
 */
public final class MyAuctionHelper {

    /**
     * The type of an auction, resolved from its full period schedule and multi shift flags:
     * 1. FULL_SCHEDULE - the auction is a full period schedule.
     * 2. SHIFT_PARTS - the auction is a multi shift auction.
     * 3. COMBO - the auction is neither a full period schedule nor a multi shift auction.
     * 4. UNKNOWN - the type could not be resolved.
     */
    public enum MyAuctionType {
        FULL_SCHEDULE,
        COMBO,
        SHIFT_PARTS,
        UNKNOWN
    }

    /**
     * Default constructor as private to deny the ability to instantiate this class.
     */
    private MyAuctionHelper() {
        super();
        // Throwing here also blocks instantiation through reflection, which the private modifier
        // alone does not.
        throw new IllegalStateException(MyAuctionHelper.class.getSimpleName()
                + " not implemented to be instantiated");
    }

    /**
     * Sets the preference of every pending request in the list to its position in the list (starting at 1),
     * capped by the given maximum preference.
     *
     * @param auctionRequestList a collection of {@link MyShiftBidRequest}
     * @param currentIndexToCheck the maximum preference value that may be set
     * @return true if a pending request got a preference other than the one it had, otherwise false.
     */
    public static boolean updateAuctionShiftBidRequestsByPreference(final List<MyShiftBidRequest> auctionRequestList, final int currentIndexToCheck) {

        //Get the size of the list.
        final int requestCount = auctionRequestList.size();
        boolean isRequestedTypeFound = false;
        int preferenceSetOrder;

        for (int i = 0; i < requestCount; i++){
            MyShiftBidRequest shiftBidRequest = auctionRequestList.get(i);

            if (shiftBidRequest.getStatusCode() == MyRequestStatusCode.PENDING){

                // The position counts every request, not only pending ones, so skipped requests
                // still use up a number. With a cap of 3, five pending requests get 1, 2, 3, 3, 3.
                // A list of PENDING, APPROVED, PENDING with a cap of 5 gets 1 and 3.
                preferenceSetOrder = Math.min(i + 1, currentIndexToCheck);

                // Once a change is found the flag stays true. The method therefore reports whether
                // any pending request's preference changed.
                if (!isRequestedTypeFound){
                    isRequestedTypeFound = (shiftBidRequest.getPreference() != preferenceSetOrder);
                }
                shiftBidRequest.setPreference(preferenceSetOrder);
            }
        }

        return isRequestedTypeFound;
    }

    /**
     * Each auction has both a deadline and an auction deadline.
     * This method returns the deadline when it is set, otherwise the auction deadline.
     * @param auction The auction we want to take is deadline.
     * @return the deadline of the auction.
     */
    private static Date getAuctionDeadline(final MyAuction auction){
        // The deadline takes priority, and the auction deadline is used only when the deadline is
        // null.
        return (auction.getDeadline() != null) ? auction.getDeadline() : auction.getAuctionDeadline();
    }

    /**
     * The rule for relevant auction object is that this auction object is open for bids (employee asks for work hours)
     * and the date for which we want to check is not after the auction deadline (and, when comparing days only, not before today).
     * @param myAuction The auction we want to investigate its relevancy.
     * @param dateToCheck The date to check if the auction is relevant for this date.
     * @param isFullTargetDate true to compare date and time with the deadline, false to compare days only.
     * @return True if the auction relevant in the given date point in time, otherwise false.
     */
    public static boolean isAuctionRelevantForDate(final MyAuction myAuction, final Date dateToCheck, final boolean isFullTargetDate) {

        boolean isRelevant;
        
        // Any status other than OPEN is never relevant, whatever the dates.
        if (MyAuctionStatus.OPEN != myAuction.getStatus()) {
            isRelevant = false;
        } else {
            final Date auctionDeadlineDate = getAuctionDeadline(myAuction);

            if(isFullTargetDate) {
                // The comparison is in milliseconds, and a deadline equal to the date still counts
                // as relevant.
                final boolean isPreviousDate = auctionDeadlineDate.getTime() >= dateToCheck.getTime();
                isRelevant = isPreviousDate;
            } else {
                // All three dates are truncated to the start of the day, so only the day matters.
                // Past days are excluded because today is used as the lower bound.
                final Date todayDate = CalendarUtils.getDateBeginOfDay(new Date()); //Compare to the time of the device;
                isRelevant = CalendarUtils.isDateBetween(CalendarUtils.getDateBeginOfDay(dateToCheck), todayDate, CalendarUtils.getDateBeginOfDay(auctionDeadlineDate));
            }
        }
        return isRelevant;
    }


    public static boolean isDeadlineForAuctionInSpecificDate(MyAuction auction, Date specificDate) {
        // Uses the deadline field alone, without the fallback to the auction deadline that
        // getAuctionDeadline applies.
        return CalendarUtils.isSameDay(auction.getDeadline(), specificDate);
    }

    /**
     * The most relevant {@link MyAuction} objects are the one that both in the window of deadline and request for date.
     * This method creates a meaningful list of the most relevant list of auction objects that are relevant at specific date point in time. From the raw list parameter.
     * @param rawMyAuctionList - {@link Collection<MyAuction>} the raw collection to filter out all the irrelevant {@link MyAuction} objects from based on the given date point in time.
     * @param pickedDateTime - The date to use in manner of filtering the passed collection.
     * @return The list of the relevant {@link MyAuction} in the given date after the formerly described filtering.
     */
    @NonNull
    public static List<MyAuction> getRelevantForDateMyAuctionList(@NonNull final Collection<MyAuction> rawMyAuctionList, @NonNull final Date pickedDateTime, final boolean isFullTargetDate) {

        final List<MyAuction> filteredList = new ArrayList<>();

        for (final MyAuction myAuction : rawMyAuctionList) {
            if (isAuctionRelevantForDate(myAuction, pickedDateTime, isFullTargetDate)) {
                filteredList.add(myAuction);
            }
        }

        return filteredList;
    }

    /**
     * The most recently modified {@link MyShiftBidRequest} objects are the ones the user interacted most recently with.
     * This method points out the most recently modified request among the given start value and the list.
     * @param myShiftBidRequestsList - {@link Collection<MyShiftBidRequest>} collection to search for the most recently modified request.
     * @param currentShiftBidRequest - the request to start the comparison with, may be null.
     * @return The most recently modified {@link MyShiftBidRequest}, or the start value if none is more recent.
     */
    @Nullable
    public static MyShiftBidRequest getLastModifiedShiftBidRequest(@Nullable final List<MyShiftBidRequest> myShiftBidRequestsList, @Nullable MyShiftBidRequest currentShiftBidRequest) {

        Date dateToCompare = null;

        // With a null list, the starting request is returned unchanged.
        if (myShiftBidRequestsList != null) {
            if (currentShiftBidRequest != null) {
                dateToCompare = currentShiftBidRequest.getLastModifiedDate();
            }

            for (MyShiftBidRequest shiftBidRequest : myShiftBidRequestsList) {

                final Date lastModifiedDate = shiftBidRequest.getLastModifiedDate();
                // The comparison is strict, so on equal dates the earlier candidate is kept. If
                // the starting request has no date, the first list element replaces it.
                boolean shouldBeReplaced = (dateToCompare == null || dateToCompare.before(lastModifiedDate));

                if (shouldBeReplaced) {
                    currentShiftBidRequest = shiftBidRequest;
                    dateToCompare = lastModifiedDate;
                }
            }
        }

        return currentShiftBidRequest;
    }

    /**
     * This method is a projection point of the shift bid request multi selection status in a specific date point in time.
     * It creates result of what icons to display and badges in any given date point in time, that is projected on the calendar.
     * @param shiftBidCountPerAuction - An array marking the amount of shift bids per auction, using the the index of the array will hold the auction bids count.
     * @param hasDeadline - Boolean value informing that one of the auction objects has its deadline on the picked day.
     * @param hasAuctionWithoutBids - Boolean value informing if one of the auction is without bid at all. (Or this day missing the bid for a specific day).
     * @param currentDateTime - The current date of the device, so we can act differently if we are in the same date as drawing date, or in some date in the future.
     * @param pickedDateTime - The picked date, will be the same as currentDateTime if we are drawing the current day.
     * @param targetShiftBidRequestToPresent - The shift bid request this method present the data around.
     * @return the {@link EventIndicator} to present, or null if there is nothing to present.
     */
    @Nullable
    private static EventIndicator getIconAndBadgeForAuction(@NonNull final SparseArray<Integer> shiftBidCountPerAuction, final boolean hasDeadline,
                                                            final boolean hasAuctionWithoutBids, final Calendar currentDateTime,
                                                            final Calendar pickedDateTime, @Nullable MyShiftBidRequest targetShiftBidRequestToPresent) {

        EventIndicator eventIndicator = null;

        // With no entries there is nothing to draw and null is returned.
        if (shiftBidCountPerAuction.size() != 0) {
            eventIndicator = new EventIndicator(0, 0);

            final boolean hasMultipleAuctions = shiftBidCountPerAuction.size() > 1;
            final boolean hasBids = (targetShiftBidRequestToPresent != null);
            final int iconResource;

            if (hasMultipleAuctions) {
                iconResource = R.drawable.ic_multi_shiftbid_req;
            } else {
                iconResource = R.drawable.ic_shiftbid_req;
            }
            eventIndicator.setIconImage(iconResource);

            // A deadline on the picked day with no bids shows the deadline badge. This check comes
            // before the same-day check, so it wins even when the picked day is today.
            if (hasDeadline && !hasBids) {
                eventIndicator.setBadgeImage(R.drawable.si_deadline_sm);
            } else if(CalendarUtils.isSameDay(currentDateTime, pickedDateTime) || hasDeadline){

                // Without the personal bids privilege, the icon is shown with no badge.
                if(PrivilegeHelper.isViewPersonalBidsGranted()){
                    // The without-bids badge takes precedence over the status badge of the latest
                    // request.
                    if (hasAuctionWithoutBids) {
                        eventIndicator.setBadgeImage(R.drawable.si_new_sm);
                    } else if (hasBids) {
                        int badgeResource = ResourceMappingUtils.getBadgeResourceFromStatusCode(targetShiftBidRequestToPresent.getStatusCode());
                        eventIndicator.setBadgeImage(badgeResource);
                    }
                }
            } else {
                // Auctions exist, but on a day that is neither today nor a deadline day nothing is
                // shown at all, not even the icon.
                eventIndicator = null;
            }
        }

        return eventIndicator;
    }

    /**
     * This method is a deduction of shift bids and deadline information by source auction an resolving all the information we need to present on the calendar.
     * @param targetAuction - The source auction object.
     * @param shiftBidsForAuction - The shift bids per this specific auction.
     * @param currentDateTime - The current date point value.
     * @param pickedDateTime - The chosen realtime value.
     * @param isFullTargetDate -  true to compare date and time with the deadline, false to compare days only.
     * @return The state of the icons to show and their corresponding badges.
     */
    public static EventIndicator getIconAndBadgeFromAuction(final MyAuction targetAuction, final List<MyShiftBidRequest> shiftBidsForAuction,
                                                            final Calendar currentDateTime, final Calendar pickedDateTime, final boolean isFullTargetDate) {

        final SparseArray<Integer> shiftBidCountPerAuction = new SparseArray<>();
        final Date deadline = getAuctionDeadline(targetAuction);
        final boolean hasBids = targetAuction.getEmployeeRequestCount() > 0;
        boolean hasDeadline = false;
        boolean hasAuctionWithoutBids = false;
        MyShiftBidRequest targetShiftBidRequestToPresent = null;

        boolean isAuctionRelevantForDate = MyAuctionHelper.isAuctionRelevantForDate(targetAuction, pickedDateTime.getTime(), isFullTargetDate);

        if(isAuctionRelevantForDate) {
            // The three branches set the flags so that at most one is true. The deadline flag is
            // set only when the auction has no bids.
            if (CalendarUtils.isSameDay(deadline, pickedDateTime.getTime()) && !hasBids) {
                hasDeadline = true;
                hasAuctionWithoutBids = false;
            } else if(hasBids){
                hasDeadline = false;
                hasAuctionWithoutBids = false;
            } else {
                hasAuctionWithoutBids = true;
                hasDeadline = false;
            }

            if (!hasBids) {
                // This method adds at most one entry, so it always yields the single auction icon.
                shiftBidCountPerAuction.put(shiftBidCountPerAuction.size(), 0);
            } else if (CalendarUtils.isSameDay(currentDateTime, pickedDateTime) || hasDeadline) {
                targetShiftBidRequestToPresent = getLastModifiedShiftBidRequest(shiftBidsForAuction, null);
                // shiftBidsForAuction must not be null when the auction has bids. The lookup above
                // tolerates null, but size() does not.
                shiftBidCountPerAuction.put(shiftBidCountPerAuction.size(), shiftBidsForAuction.size());
            }
        }

        return getIconAndBadgeForAuction(shiftBidCountPerAuction, hasDeadline,
                hasAuctionWithoutBids, currentDateTime, pickedDateTime, targetShiftBidRequestToPresent);
    }

    /**
     * This method gets a collection of the relevant source auction collection at a specific time POI and based on their collection data
     * States and present a meaningful values based on this deducted information.
     *
     * @param targetMyAuctionCollection - The selected auction collection.
     * @param formerBidsResponse - The former shift bid response we appended data that is associated with the target auction collection.
     * @param showAuctionWithoutBid - A value of <code>true</code> if we should show the target auction collection even if they are missing shift bid data.
     * @param currentDateTime - The current date POI.
     * @param pickedDateTime - The chosen date POI.
     * @param isFullTargetDate - true to compare date and time with the deadline, false to compare days only.
     *
     * @return - The state of the icons to show and their corresponding badges.
     */
    public static EventIndicator getIconAndBadgeFromAuctionCollection(final Collection<MyAuction> targetMyAuctionCollection, final Map<Integer, List<MyShiftBidRequest>> formerBidsResponse,
                                                                      final boolean showAuctionWithoutBid, final Calendar currentDateTime, final Calendar pickedDateTime,
                                                                      final boolean isFullTargetDate) {

        final SparseArray<Integer> shiftBidCountPerAuction = new SparseArray<>();
        boolean hasDeadline = false;
        boolean hasAuctionWithoutBids = false;
        MyShiftBidRequest targetShiftBidRequestToPresent = null;

        for(MyAuction targetMyAuction : targetMyAuctionCollection){

            final Date deadline = getAuctionDeadline(targetMyAuction);
            boolean isAuctionRelevantForDate = MyAuctionHelper.isAuctionRelevantForDate(targetMyAuction, pickedDateTime.getTime(), isFullTargetDate);

            if(isAuctionRelevantForDate) {

                // A bid counts only when the request count is positive and the map also holds a
                // list for this auction id. A positive count with no list entry is treated as
                // having no bids.
                final boolean hasBids = targetMyAuction.getEmployeeRequestCount() > 0 && formerBidsResponse != null && formerBidsResponse.get(targetMyAuction.getId()) != null;

                // The deadline flag is set whether or not there are bids, and it stays set for the
                // rest of the loop. One auction with its deadline on the picked day marks the
                // whole day.
                if (CalendarUtils.isSameDay(deadline, pickedDateTime.getTime())) {
                    hasDeadline = true;
                } else if (!hasBids) {
                    hasAuctionWithoutBids = true;
                }

                if (!hasBids) {
                    // Keys are the current size, so the array fills as 0, 1, 2 and works as a
                    // list. Its size is the count of auctions drawn, which decides between the
                    // single and multi icon.
                    shiftBidCountPerAuction.put(shiftBidCountPerAuction.size(), 0);
                } else if (CalendarUtils.isSameDay(currentDateTime, pickedDateTime) || hasDeadline) {
                    if (formerBidsResponse != null) {
                        List<MyShiftBidRequest> formerBids = formerBidsResponse.get(targetMyAuction.getId());
                        // The previous result is passed as the starting value, so after the loop
                        // this holds the most recently modified request across all relevant
                        // auctions, not only the last one.
                        targetShiftBidRequestToPresent = getLastModifiedShiftBidRequest(formerBids, targetShiftBidRequestToPresent);
                        // formerBids is not null here, because hasBids already required a map
                        // entry for this id.
                        shiftBidCountPerAuction.put(shiftBidCountPerAuction.size(), formerBids.size());
                    } else if (showAuctionWithoutBid) {
                        shiftBidCountPerAuction.put(shiftBidCountPerAuction.size(), 0);
                    }
                }
            }
        }

        return getIconAndBadgeForAuction(shiftBidCountPerAuction, hasDeadline, hasAuctionWithoutBids, currentDateTime, pickedDateTime, targetShiftBidRequestToPresent);
    }

    /**
     * Helper function that gets a collection of {@link MyRequestGeneric} objects and removes every open {@link MyAuction}
     * that has no employee requests.
     * @param targetRequestsCollection The collection of {@link MyRequestGeneric} objects to filter.
     */
    public static void removeAuctionsWithoutBids(final Collection<? extends MyRequestGeneric> targetRequestsCollection) {

        MyAuction auction;

        // A null collection is left as a no-op.
        if(targetRequestsCollection != null) {
            final Iterator<? extends MyRequestGeneric> iterator = targetRequestsCollection.iterator();

            MyRequestGeneric myRequestGeneric;

            while (iterator.hasNext()) {
                myRequestGeneric = iterator.next();

                if (myRequestGeneric instanceof MyAuction) {

                    auction = (MyAuction) myRequestGeneric;

                    // Only open auctions with zero requests are removed. Closed auctions and any
                    // items that are not auctions are kept.
                    if (auction.getStatus() == MyAuctionStatus.OPEN && auction.getEmployeeRequestCount() == 0) {
                        // Removal goes through the iterator, so the collection must support it.
                        // Removing from the collection directly during iteration would throw
                        // ConcurrentModificationException.
                        iterator.remove();
                    }
                }
            }
        }
    }

    public static int getBadgeResourceIdFromMyShiftBidRequestList(final List<MyShiftBidRequest> myShiftBidRequestsList){
        MyRequestStatusCode myRequestStatusCode = MyRequestStatusCode.UNKNOWN;
        int badgeResId;
        Date lastDate = null;

        // The status of the most recently modified request wins, and on equal dates the first one
        // is kept. An empty list maps the UNKNOWN status to a badge. The list must not be null.
        for(MyShiftBidRequest myShiftBidRequest : myShiftBidRequestsList){
            if (lastDate != null){
                if (myShiftBidRequest.getLastModifiedDate().after(lastDate)){
                    lastDate = myShiftBidRequest.getLastModifiedDate();
                    myRequestStatusCode = myShiftBidRequest.getStatusCode();
                }
            } else {
                lastDate = myShiftBidRequest.getLastModifiedDate();
                myRequestStatusCode = myShiftBidRequest.getStatusCode();
            }
        }

        badgeResId = ResourceMappingUtils.getBadgeResourceFromStatusCode(myRequestStatusCode);

        return badgeResId;
    }

    /**
     * This method extract the enum aligned value of {@link com.calbeno.myday.util.MyAuctionHelper.MyAuctionType} meaning
     * from the boolean flags about the auction type taken from the properties of {@link MyAuction} object.
     * @param isPatternSchedule the full period schedule flag; if <code>true</code> then its correlated to the auction type {@link com.calbeno.myday.util.MyAuctionHelper.MyAuctionType#FULL_SCHEDULE}
     * @param isMultiShift the multi shift flag; if <code>true</code> (and not a full period schedule) then its correlated to the auction type {@link com.calbeno.myday.util.MyAuctionHelper.MyAuctionType#SHIFT_PARTS}
     * @return the {@link com.calbeno.myday.util.MyAuctionHelper.MyAuctionType} value for the given parameters.
     */
    public static MyAuctionType getAuctionTypeForMyAuction(boolean isPatternSchedule, boolean isMultiShift) {
        MyAuctionType myAuctionType = MyAuctionType.UNKNOWN;

        // When both flags are true, full schedule wins. The branches cover every flag combination,
        // so this overload never returns UNKNOWN.
        if(!isMultiShift && !isPatternSchedule) {
            myAuctionType = MyAuctionType.COMBO;
        } else if(isPatternSchedule) {
            myAuctionType = MyAuctionType.FULL_SCHEDULE;
        } else if(isMultiShift) {
            myAuctionType = MyAuctionType.SHIFT_PARTS;
        }

        return myAuctionType;
    }

    /**
     * Enum representation of {@link com.calbeno.myday.util.MyAuctionHelper.MyAuctionType} of a specific {@link MyAuction} source object.
     * @param myAuction The target auction of the query.
     * @return the {@link com.calbeno.myday.util.MyAuctionHelper.MyAuctionType} value for the given parameters.
     */
    public static MyAuctionType getAuctionTypeForMyAuction(MyAuction myAuction) {
        MyAuctionType auctionType = MyAuctionType.UNKNOWN;

        // A null auction is the only way to get UNKNOWN.
        if (myAuction != null) {
            auctionType = getAuctionTypeForMyAuction(myAuction.isFullPeriodSchedule(), myAuction.isMultiShift());
        }

        return auctionType;
    }

    /**
     * Compares two {@link MyAuction} objects to know whether the auction content changed.
     * It compares the id, employee request count, deadlines, start and end time, name and status.
     * @param oldAuction the former state of the auction we want to evaluate if it is identical with the new version of it.
     * @param newAuction the new state of the old state auction to compare with.
     * @return <code>true</code> if something in the content has changed, otherwise <code>false</code>
     */
    public static boolean isAuctionContentDiffer(@NonNull final MyAuction oldAuction, @NonNull final MyAuction newAuction) {

        boolean isObjectDiffer = false;

        // The checks short-circuit, so the result is true on the first field that differs.
        if(oldAuction.getId() != newAuction.getId()) {
            isObjectDiffer = true;
        } else if(oldAuction.getEmployeeRequestCount() != newAuction.getEmployeeRequestCount()) {
            isObjectDiffer = true;
        } else if(oldAuction.getAuctionDeadline() != null && !oldAuction.getAuctionDeadline().equals(newAuction.getAuctionDeadline())) {
            isObjectDiffer = true;
        } else if(newAuction.getAuctionDeadline() != null && !newAuction.getAuctionDeadline().equals(oldAuction.getAuctionDeadline())) {
            isObjectDiffer = true;
        } else if(oldAuction.getDeadline() != null && !oldAuction.getDeadline().equals(newAuction.getDeadline())) {
            isObjectDiffer = true;
        } else if(newAuction.getDeadline() != null && !newAuction.getDeadline().equals(oldAuction.getDeadline())) {
            isObjectDiffer = true;
        }  else if(!oldAuction.getStartTime().equals(newAuction.getStartTime())) {
            isObjectDiffer = true;
        }else if(!oldAuction.getEndTime().equals(newAuction.getEndTime())) {
            isObjectDiffer = true;
        } else if(!TextUtils.equals(oldAuction.getName(), newAuction.getName())) {
            isObjectDiffer = true;
        } else if (oldAuction.getStatus() != newAuction.getStatus()) {
            isObjectDiffer = true;
        }

        return isObjectDiffer;
    }
}
