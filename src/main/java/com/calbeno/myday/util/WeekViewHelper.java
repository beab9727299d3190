/*
 * Turns the app's request models and time periods into WeekViewEvent objects for the calendar, and
 * turns events back into merged TimePeriod lists. weekViewEventsFromMyRequestGenerics checks each
 * request's runtime type and hands it to a private builder. Each builder takes a title from
 * titleFromMyRequestGeneric, an icon from getIconByEventType and usually a badge from the
 * request's status code. When BuildConfig.AUTOMATION_SUPPORT_ENABLED is set, each builder also
 * stores the resource entry names of the icon and badge. All methods are static and keep no state
 * between calls, so they can be called in any order.
 */
package com.calbeno.myday.util;

import android.content.res.Resources;

import com.alamkanak.weekview.WeekViewEvent;
import com.alamkanak.weekview.WeekViewUtil;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.verintsdk.model.general.TimeOffIntervalType;
import com.calbeno.verintsdk.model.general.TimeOffTimePeriod;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.util.TimePeriodHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Helper who provides utility methods that manage
 * objects for showing in WeekView component.
 *
 * @see WeekView
 */
public final class WeekViewHelper {

    /**
     * @return given {@link MyRequestGeneric} object title.
     */
    public static String titleFromMyRequestGeneric(MyRequestGeneric myRequestGeneric) {
        // This is the result when the request is none of the four handled types, because firstPart
        // then stays null and no formatting happens.
        String resTitleRes = "";

        // A null firstPart after the type checks means the request type was not recognised.
        String firstPart = null, secondPart = null;

        // The default template takes both parts; only the swap-post branch switches to a different
        // template.
        int templateForTitleRes = R.string.x_space_hyphen_space_x;

        // Swap posts have no status, so secondPart is empty and the single-part template is chosen
        // below.
        if (myRequestGeneric instanceof SwapPostingEntity) {
            firstPart = StringUtils.getStringFromRes(R.string.swap_post_starts_capital);
            secondPart = "";
            templateForTitleRes = R.string.x_space_x; // Means we don't want to add status as a part of title
        } else if (myRequestGeneric instanceof SwapRequestEntity) {
            firstPart = StringUtils.getStringFromRes(R.string.swap_request_starts_capital);
            // The status part is the description that ResourceMappingUtils maps from the request's
            // status code; the time-off and custom-shift branches do the same with their own code
            // getters.
            secondPart = ResourceMappingUtils.getDescriptionFromStatusCode(((SwapRequestEntity)myRequestGeneric).getRequestStatusCode());
        } else if (myRequestGeneric instanceof MyTimeOffRequest) {
            firstPart = StringUtils.getStringFromRes(R.string.time_off_starts_capital);
            secondPart = ResourceMappingUtils.getDescriptionFromStatusCode(((MyTimeOffRequest)myRequestGeneric).getStatusCode());
        } else if (myRequestGeneric instanceof CustomShiftRequest) {
            firstPart = StringUtils.getStringFromRes(R.string.shift_and_change_request);
            secondPart = ResourceMappingUtils.getDescriptionFromStatusCode(((CustomShiftRequest)myRequestGeneric).getRequestStatusCode());
        }

        if (firstPart != null) {
            // Both parts are passed in every case; for a swap post the empty second part goes to
            // the template that leaves out the status.
            resTitleRes = StringUtils.getStringFormatted(templateForTitleRes, firstPart, secondPart);
        }

        return resTitleRes;
    }

    /**
     * @return icon resource id based on given {@link WeekViewEvent.EventType}.
     */
    private static int getIconByEventType(WeekViewEvent.EventType eventType) {
        // A null eventType makes the switch throw NullPointerException, and any value not listed
        // throws IllegalArgumentException.
        switch (eventType) {
            case INTERVAL_TIME_OF_POOL_OVER_TIME:
            case CUSTOM_SHIFT_REQUEST:
                return R.drawable.ic_shift_change_req_wht;
            case INTERVAL_TIME_OF_POOL_TIME_OFF:
            case TIME_OFF_REQUEST:
                return R.drawable.ic_addto_wht_reg_cropped;
            case SWAP_POST:
                return R.drawable.ic_post_shift_gry_cropped;
            case SWAP_REQUEST:
                return R.drawable.ic_shift_swp_reg_cropped;
            case SCHEDULE_EVENT:
                // Zero means no icon; the builders check for a non-zero id before looking up a
                // resource name, because zero is not a valid resource id.
                return 0;
            default:
                throw new IllegalArgumentException("Found unknown " + WeekViewEvent.EventType.class.getSimpleName());
        }
    }

    /**
     * Generates {@link List} of {@link WeekViewEvent} for provided {@link List} of {@link TimePeriod}.
     * <br/>
     * You can apply title, subTitle to generate events with them in future.<br/>
     * <b>NOTE:</b> You should provide only {@link WeekViewEvent.EventType} related to Interval Time of Pool
     *
     * @return {@link List} of {@link WeekViewEvent}.
     */
    public static <T extends TimePeriod> List<WeekViewEvent> weekViewEventListFromTimePeriodList(
            WeekViewEvent.EventType eventType,
            List<T> timePeriodList) {
        // The result has one event per input period, in input order; an empty input gives an empty
        // list.
        List<WeekViewEvent> weekViewEventList = new ArrayList<WeekViewEvent>();
        for (TimePeriod timePeriod : timePeriodList) {
            // This throws for any event type other than the two interval-pool types, so an invalid
            // type fails on the first element.
            WeekViewEvent weekViewEvent = weekViewEventFromTimePeriod(eventType,
                    CalendarUtils.getCalendarFrom(timePeriod.getStart()),
                    CalendarUtils.getCalendarFrom(timePeriod.getEnd()));
            // A subtype is set only for time-off pool events whose period is a TimeOffTimePeriod;
            // plain TimePeriod elements are left without one.
            if (WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_TIME_OFF == eventType) {
                if (timePeriod instanceof TimeOffTimePeriod) {
                    WeekViewEvent.EventType.SubType subType = subTypeFromTimeOffIntervalType(
                            ((TimeOffTimePeriod)timePeriod).getType());
                    weekViewEvent.getEventType().setSubType(subType);
                }
            }
            weekViewEventList.add(weekViewEvent);
        }

        return weekViewEventList;
    }

    /**
     * @return type of WeekViewEvent according to {@link TimeOffIntervalType} of {@link TimeOffTimePeriod}.
     */
    private static WeekViewEvent.EventType.SubType subTypeFromTimeOffIntervalType(
            TimeOffIntervalType type) {
        // A null type makes the switch throw NullPointerException; any interval type not listed
        // falls through to UNKNOWN.
        switch (type) {
            case VOLUNTARY_TIME_OFF:
                return WeekViewEvent.EventType.SubType.INTERVAL_TIME_OF_POOL_TIME_OFF_FROM_NET_STAFFING;
            case INTRO_TIME_OFF:
                return WeekViewEvent.EventType.SubType.INTERVAL_TIME_OF_POOL_TIME_OFF_FROM_INTERVALS;
        }

        return WeekViewEvent.EventType.SubType.UNKNOWN;
    }

    /**
     * Generates {@link WeekViewEvent} for provided {@link TimePeriod}.
     * <br/>
     * You can apply title, subTitle to generate event with them in future<br/>
     * <b>NOTE:</b> You should provide only {@link WeekViewEvent.EventType} related to Interval Time of Pool
     *
     * @return {@link WeekViewEvent}.
     */
    public static WeekViewEvent weekViewEventFromTimePeriod(WeekViewEvent.EventType eventType,
                                                            Calendar startTime, Calendar endTime) {
        // For example, passing SWAP_POST or SCHEDULE_EVENT throws here before any event is
        // created.
        if (WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_OVER_TIME != eventType
                && WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_TIME_OFF != eventType) {
            throw new IllegalArgumentException("You should provide only "
                    + WeekViewEvent.EventType.class.getSimpleName()
                    + " related to Interval Time of Pool");
        }

        // Title and subtitle start empty, and each call gets a new unique id, so two periods with
        // the same times still become separate events.
        WeekViewEvent event = new WeekViewEvent(eventType, WeekViewUtil.getUniqueId(), "",
                "", startTime, endTime);
        event.setIconId(getIconByEventType(eventType));
        event.setIconColor(-1);

        // Resource entry names are only looked up for non-zero ids, because getResourceEntryName
        // throws Resources.NotFoundException for an id that does not exist.
        if (BuildConfig.AUTOMATION_SUPPORT_ENABLED) {
            Resources resources = MyApplication.getContext().getResources();
            if (event.getIconId() != 0)
                event.setIconResourceName(resources.getResourceEntryName(event.getIconId()));
            if (event.getBadgeId() != 0)
                event.setBadgeResourceName(resources.getResourceEntryName(event.getBadgeId()));
        }
        return event;
    }

    /**
     * Generates {@link WeekViewEvent} for provided {@link CustomShiftRequest}.
     *
     * @return {@link WeekViewEvent}.
     */
    private static WeekViewEvent weekViewEventFromCustomShiftRequest(CustomShiftRequest customShiftRequest) {
        // Start and end come from the request's own times, and the title is the request type plus
        // its status description.
        WeekViewEvent weekViewEvent = new WeekViewEvent(WeekViewEvent.EventType.CUSTOM_SHIFT_REQUEST, WeekViewUtil.getUniqueId(),
                WeekViewHelper.titleFromMyRequestGeneric(customShiftRequest), "",
                CalendarUtils.getCalendarFrom(customShiftRequest.getStartTime()),
                CalendarUtils.getCalendarFrom(customShiftRequest.getEndTime()));
        // The extra id lets an event be traced back to the request it came from.
        weekViewEvent.setExtraId(customShiftRequest.getId());

        weekViewEvent.setIconId(getIconByEventType(WeekViewEvent.EventType.CUSTOM_SHIFT_REQUEST));
        weekViewEvent.setIconColor(-1);

        // The badge reflects the request's status code; when it maps to 0, no badge name is
        // recorded in the automation block below.
        weekViewEvent.setBadgeId(ResourceMappingUtils.getBadgeIdFromStatusCode(customShiftRequest.getRequestStatusCode()));

        if (BuildConfig.AUTOMATION_SUPPORT_ENABLED) {
            Resources resources = MyApplication.getContext().getResources();
            if (weekViewEvent.getIconId() != 0)
                weekViewEvent.setIconResourceName(resources.getResourceEntryName(weekViewEvent.getIconId()));
            if (weekViewEvent.getBadgeId() != 0)
                weekViewEvent.setBadgeResourceName(resources.getResourceEntryName(weekViewEvent.getBadgeId()));
        }

        return weekViewEvent;
    }

    /**
     * Generates {@link WeekViewEvent} for provided {@link MyTimeOffRequest}.
     *
     * @return {@link WeekViewEvent}.
     */
    private static WeekViewEvent weekViewEventFromMyTimeOffRequest(MyTimeOffRequest myTimeOffRequest) {
        WeekViewEvent weekViewEvent = new WeekViewEvent(WeekViewEvent.EventType.TIME_OFF_REQUEST, WeekViewUtil.getUniqueId(),
                WeekViewHelper.titleFromMyRequestGeneric(myTimeOffRequest), "",
                CalendarUtils.getCalendarFrom(myTimeOffRequest.getStartTime()),
                CalendarUtils.getCalendarFrom(myTimeOffRequest.getEndTime()));
        // The time-off request id is read from getTimeOfRequestId, not from a getId getter as in
        // the other builders.
        weekViewEvent.setExtraId(myTimeOffRequest.getTimeOfRequestId());

        weekViewEvent.setIconId(getIconByEventType(WeekViewEvent.EventType.TIME_OFF_REQUEST));
        weekViewEvent.setIconColor(-1);

        // The time-off badge uses getStatusCode, the same code that titleFromMyRequestGeneric uses
        // for this type's title.
        weekViewEvent.setBadgeId(ResourceMappingUtils.getBadgeIdFromStatusCode(myTimeOffRequest.getStatusCode()));

        if (BuildConfig.AUTOMATION_SUPPORT_ENABLED) {
            Resources resources = MyApplication.getContext().getResources();
            if (weekViewEvent.getIconId() != 0)
                weekViewEvent.setIconResourceName(resources.getResourceEntryName(weekViewEvent.getIconId()));
            if (weekViewEvent.getBadgeId() != 0)
                weekViewEvent.setBadgeResourceName(resources.getResourceEntryName(weekViewEvent.getBadgeId()));
        }
        return weekViewEvent;
    }

    /**
     * Generates {@link WeekViewEvent} for provided {@link SwapPostingEntity}.
     *
     * @return {@link WeekViewEvent}.
     */
    private static WeekViewEvent weekViewEventFromSwapPost(SwapPostingEntity swapPostingEntity) {
        WeekViewEvent weekViewEvent = new WeekViewEvent(WeekViewEvent.EventType.SWAP_POST, WeekViewUtil.getUniqueId(),
                WeekViewHelper.titleFromMyRequestGeneric(swapPostingEntity), "",
                CalendarUtils.getCalendarFrom(swapPostingEntity.getStartDate()),
                CalendarUtils.getCalendarFrom(swapPostingEntity.getEndDate()));
        weekViewEvent.setExtraId(swapPostingEntity.getId());

        weekViewEvent.setIconId(getIconByEventType(WeekViewEvent.EventType.SWAP_POST));
        // Swap posts get no status badge, so the automation block only records the icon name.
        weekViewEvent.setBadgeId(0);

        if (BuildConfig.AUTOMATION_SUPPORT_ENABLED) {
            Resources resources = MyApplication.getContext().getResources();
            if (weekViewEvent.getIconId() != 0)
                weekViewEvent.setIconResourceName(resources.getResourceEntryName(weekViewEvent.getIconId()));
        }

        return weekViewEvent;
    }

    /**
     * Generates {@link WeekViewEvent} for provided {@link SwapRequestEntity}.
     * Depends on {@link ShiftSwapItemEntity#getEmployeeId()}
     * which is matched against the given user id.
     *
     * @return {@link WeekViewEvent}.
     */
    private static WeekViewEvent weekViewEventFromSwapRequestByUserId(SwapRequestEntity swapRequestEntity,
                                                                      int userId, boolean forUserId) {
        // Define correct ShiftSwapItemEntity

        ShiftSwapItemEntity shiftSwapItemEntity = null;

        // The first item whose owner match equals forUserId is chosen. For example, with items for
        // employees 5 and 9 and userId 5, true picks employee 5's item and false picks employee
        // 9's item.
        for (ShiftSwapItemEntity itemEntityOfSwapRequestEntity : swapRequestEntity.getItemCollection()) {
            if (forUserId == (itemEntityOfSwapRequestEntity.getEmployeeId() == userId)) {
                shiftSwapItemEntity = itemEntityOfSwapRequestEntity;
                break;
            }
        }

        // This throws when no item fits. For example, if every item belongs to userId, the pass
        // with forUserId false fails here.
        if (shiftSwapItemEntity == null) {
            throw new IllegalStateException("Can't find " + ShiftSwapItemEntity.class.getSimpleName() + " for provided id");
        }

        // The times come from the chosen item rather than the whole request, so each side of a
        // swap shows its own shift; the subtitle is null here, not an empty string.
        WeekViewEvent weekViewEvent = new WeekViewEvent(WeekViewEvent.EventType.SWAP_REQUEST, WeekViewUtil.getUniqueId(),
                WeekViewHelper.titleFromMyRequestGeneric(swapRequestEntity), null,
                CalendarUtils.getCalendarFrom(shiftSwapItemEntity.getStartDate()),
                CalendarUtils.getCalendarFrom(shiftSwapItemEntity.getEndDate()));
        // Both events of a two-way swap get the same extra id and title, and differ only in their
        // times.
        weekViewEvent.setExtraId(swapRequestEntity.getId());

        weekViewEvent.setIconId(getIconByEventType(WeekViewEvent.EventType.SWAP_REQUEST));

        // The badge comes from the swap request's status code, so both events of a two-way swap
        // show the same badge.
        weekViewEvent.setBadgeId(ResourceMappingUtils.getBadgeIdFromStatusCode(swapRequestEntity.getRequestStatusCode()));

        if (BuildConfig.AUTOMATION_SUPPORT_ENABLED) {
            Resources resources = MyApplication.getContext().getResources();
            if (weekViewEvent.getIconId() != 0)
                weekViewEvent.setIconResourceName(resources.getResourceEntryName(weekViewEvent.getIconId()));
            if (weekViewEvent.getBadgeId() != 0)
                weekViewEvent.setBadgeResourceName(resources.getResourceEntryName(weekViewEvent.getBadgeId()));
        }

        return weekViewEvent;
    }

    /**
     * @return {@link List} of {@link WeekViewEvent} for given {@link SwapRequestEntity} and {@param userId}.
     */
    private static List<WeekViewEvent> weekViewEventListFromSwapRequest(SwapRequestEntity myShiftSwapEntity,
                                                                        int userId) {
        List<WeekViewEvent> weekViewEventList = new ArrayList<WeekViewEvent>();

        // A one-way swap gives a single event for the user's side; any other swap type gives two
        // events.
        boolean oneWay = SwapType.ONE_WAY == myShiftSwapEntity.getSwapType();

        // The user's own item is added first, so it comes before the other party's item in the
        // list.
        weekViewEventList.add(weekViewEventFromSwapRequestByUserId(myShiftSwapEntity, userId, true));

        if (!oneWay) {
            weekViewEventList.add(weekViewEventFromSwapRequestByUserId(myShiftSwapEntity, userId, false));
        }

        return weekViewEventList;
    }

    /**
     * Transforms given rawDataFromMyRequestGenerics to List of WeekViewEvent
     *
     * @param rawDataFromMyRequestGenerics Data received from API
     * @param userId                       for extracting user related details
     */
    public static List<WeekViewEvent> weekViewEventsFromMyRequestGenerics(List<MyRequestGeneric> rawDataFromMyRequestGenerics,
                                                                          int userId) {
        List<WeekViewEvent> weekViewEvents = new ArrayList<WeekViewEvent>();

        // Request types without a branch are skipped, and a swap request can add two events, so
        // the output size can differ from the input size.
        for (MyRequestGeneric requestGeneric : rawDataFromMyRequestGenerics) {
            if (requestGeneric instanceof SwapRequestEntity) {
                weekViewEvents.addAll(weekViewEventListFromSwapRequest((SwapRequestEntity)requestGeneric, userId));
            } else if (requestGeneric instanceof MyTimeOffRequest) {
                weekViewEvents.add(weekViewEventFromMyTimeOffRequest((MyTimeOffRequest)requestGeneric));
            } else if (requestGeneric instanceof SwapPostingEntity) {
                weekViewEvents.add(weekViewEventFromSwapPost((SwapPostingEntity)requestGeneric));
            } else if (requestGeneric instanceof CustomShiftRequest) {
                weekViewEvents.add(weekViewEventFromCustomShiftRequest((CustomShiftRequest)requestGeneric));
            }
        }

        return weekViewEvents;
    }

    /**
     * Transform list of {@link WeekViewEvent} to {@link TimePeriod}.
     * <br/><b>NOTE:</b> This function will perform merging {@link TimePeriod} for neighbours.
     *
     * @param weekViewEvents events to convert.
     * @return List of {@link TimePeriod}.
     */
    public static List<TimePeriod> timePeriodsFromWeekViewEvents(List<WeekViewEvent> weekViewEvents) {
        // Each event becomes one period built from its start and end Calendar values, before
        // merging.
        List<TimePeriod> timePeriodsFromWeekViewEvents = new ArrayList<TimePeriod>();

        for (WeekViewEvent weekViewEvent : weekViewEvents) {
            timePeriodsFromWeekViewEvents.add(new TimePeriod(weekViewEvent.getStartTime().getTime(),
                    weekViewEvent.getEndTime().getTime()));
        }

        // Merge neighbouring periods.
        return TimePeriodHelper.getInstance().mergeNeighbourTimePeriodList(timePeriodsFromWeekViewEvents);
    }

    /**
     * Sorts given {@link List} of {@link MyRequestGeneric} by start date
     * time period from time olds (technically).
     *
     * @param myRequestGenerics raw data load to sort and operate.
     */
    public static void sortMyRequestGenericsByLastModifiedCriteria(List<MyRequestGeneric> myRequestGenerics) {
        // The list is sorted in place in ascending order, with the earliest date first. The key is
        // a start date for time-off requests, swap posts, swap requests and auctions, and a
        // last-modified date for shift bids and custom shift requests.
        Collections.sort(myRequestGenerics, new Comparator<MyRequestGeneric>() {
            private Date getStartDateFromMyRequestGeneric(MyRequestGeneric myRequestGeneric) {
                Date lastModifiedDate = null;

                if (myRequestGeneric instanceof MyTimeOffRequest) {
                    lastModifiedDate = ((MyTimeOffRequest) myRequestGeneric).getStartTime();
                } else if (myRequestGeneric instanceof SwapPostingEntity) {
                    lastModifiedDate = ((SwapPostingEntity) myRequestGeneric).getStartDate();
                } else if (myRequestGeneric instanceof SwapRequestEntity) {
                    // Only the first item of the collection is used; an empty collection makes
                    // next throw NoSuchElementException.
                    ShiftSwapItemEntity itemEntity = ((SwapRequestEntity) myRequestGeneric).getItemCollection().iterator().next();
                    lastModifiedDate = itemEntity.getStartDate();
                } else if (myRequestGeneric instanceof MyAuction) {
                    lastModifiedDate = ((MyAuction) myRequestGeneric).getStartTime();
                } else if (myRequestGeneric instanceof MyShiftBidRequest) {
                    lastModifiedDate = ((MyShiftBidRequest) myRequestGeneric).getLastModifiedDate();
                } else if (myRequestGeneric instanceof CustomShiftRequest) {
                    lastModifiedDate = ((CustomShiftRequest) myRequestGeneric).getLastModifiedDate();
                }

                // For any other request type, or when the getter returns null, this is null, and
                // the comparison below then throws NullPointerException.
                return lastModifiedDate;
            }

            @Override
            public int compare(MyRequestGeneric lhs, MyRequestGeneric rhs) {
                // Date.compareTo gives negative, zero or positive, which is the contract
                // Collections.sort needs for ascending order.
                return getStartDateFromMyRequestGeneric(lhs).compareTo(getStartDateFromMyRequestGeneric(rhs));
            }
        });
    }

    private static volatile WeekViewHelper sInstance;

    /**
     * The private constructor stops the class from being instantiated outside itself, so the
     * static methods are the only way in.
     */
    private WeekViewHelper() {
    }
}
