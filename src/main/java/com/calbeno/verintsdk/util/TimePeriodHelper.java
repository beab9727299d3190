package com.calbeno.verintsdk.util;

import com.calbeno.verintsdk.model.general.TimePeriod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Interval arithmetic on {@link TimePeriod} lists. Every period handled here must have a start and
 * an end. The merge and intersection methods leave their input untouched and return new, mutable
 * lists of new periods; the adjust and remove methods change the given list in place.
 */
public class TimePeriodHelper {

    private static final long SEGMENT_DURATION_IN_MILLIS = TimeUnit.MINUTES.toMillis(15);

    private static TimePeriodHelper sInstance = null;

    /**
     * Lazily creates the single shared instance under the class lock.
     */
    public static TimePeriodHelper getInstance() {
        if (sInstance == null) {
            synchronized (TimePeriodHelper.class) {
                if (sInstance == null) {
                    sInstance = new TimePeriodHelper();
                }
            }
        }
        return sInstance;
    }

    private TimePeriodHelper() {

    }

    /**
     * Merges periods that overlap or touch, so 09:00–10:00 and 10:00–11:00 become 09:00–11:00, and
     * 09:00–10:00 with 09:30–09:45 becomes 09:00–10:00.
     *
     * @param timePeriodList periods in any order.
     * @return New list of disjoint periods sorted by start; periods that still touch never remain.
     */
    public List<TimePeriod> mergeNeighbourTimePeriodList(final List<TimePeriod> timePeriodList) {
        return mergeTimePeriodList(timePeriodList, true);
    }

    /**
     * Merges periods that share some time. Periods that only touch stay apart, so 09:00–10:00 and
     * 10:00–11:00 are both kept, while 09:00–10:00 and 09:30–11:00 become 09:00–11:00.
     *
     * @param timePeriodList periods in any order.
     * @return New list of non-overlapping periods sorted by start.
     */
    public List<TimePeriod> mergeOverlappingTimePeriodList(final List<TimePeriod> timePeriodList) {
        return mergeTimePeriodList(timePeriodList, false);
    }

    /**
     * Sorts copies of the periods by start and sweeps once, extending the last kept period with
     * every following period that begins before its end (or at its end when touching periods are
     * merged).
     */
    private List<TimePeriod> mergeTimePeriodList(final List<TimePeriod> timePeriodList,
                                                 final boolean mergeTouchingPeriods) {
        final List<TimePeriod> sortedList = new ArrayList<>();
        if (timePeriodList != null) {
            for (TimePeriod timePeriod : timePeriodList) {
                sortedList.add(new TimePeriod(timePeriod));
            }
        }
        Collections.sort(sortedList);

        final List<TimePeriod> resultList = new ArrayList<>();
        TimePeriod lastMerged = null;
        for (TimePeriod current : sortedList) {
            final boolean joinsLastMerged = lastMerged != null
                    && (mergeTouchingPeriods
                    ? !current.getStart().after(lastMerged.getEnd())
                    : current.getStart().before(lastMerged.getEnd()));
            if (joinsLastMerged) {
                if (current.getEnd().after(lastMerged.getEnd())) {
                    lastMerged.setEnd(current.getEnd());
                }
            } else {
                lastMerged = current;
                resultList.add(lastMerged);
            }
        }
        return resultList;
    }

    /**
     * Gets the time covered by both lists: every non-empty intersection of a period from the first
     * list with a period from the second. Periods that only touch give nothing. For example,
     * [09:00–12:00] and [08:00–10:00, 11:00–13:00] give [09:00–10:00, 11:00–12:00].
     *
     * @param firstTimePeriodList  first list of periods.
     * @param secondTimePeriodList second list of periods.
     * @return New list of intersections sorted by start, empty when either list is null or empty.
     */
    public List<TimePeriod> getTimePeriodIntersectionList(final List<TimePeriod> firstTimePeriodList,
                                                          final List<TimePeriod> secondTimePeriodList) {
        final List<TimePeriod> resultList = new ArrayList<>();
        if (firstTimePeriodList != null && secondTimePeriodList != null) {
            for (TimePeriod first : firstTimePeriodList) {
                for (TimePeriod second : secondTimePeriodList) {
                    // The later start and the earlier end bound the shared time.
                    final Date start = first.getStart().after(second.getStart())
                            ? first.getStart() : second.getStart();
                    final Date end = first.getEnd().before(second.getEnd())
                            ? first.getEnd() : second.getEnd();
                    if (start.before(end)) {
                        resultList.add(new TimePeriod(new Date(start.getTime()), new Date(end.getTime())));
                    }
                }
            }
        }
        Collections.sort(resultList);
        return resultList;
    }

    /**
     * Removes from the list, in place, every period that has ended at or before the given date.
     *
     * @param date           the current date.
     * @param timePeriodList periods to check; changed in place.
     */
    public void removeExpiredTimePeriods(final Date date, final List<? extends TimePeriod> timePeriodList) {
        if (timePeriodList != null) {
            final Iterator<? extends TimePeriod> iterator = timePeriodList.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().getEnd().after(date)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * A period is made of 15-minute segments counted from its start. For a period already running
     * at the given date, the segments that have started are cut away: its start moves, in place, to
     * the first segment boundary at or after the date. For example, at 10:07 the period 09:30–12:00
     * becomes 10:15–12:00. A period left with no segment is removed from the list. Periods that have
     * not started yet are not changed.
     *
     * @param date           the current date.
     * @param timePeriodList periods to adjust; changed in place.
     */
    public void adjust15MinutesSegmentationTimePeriodList(final Date date,
                                                          final List<? extends TimePeriod> timePeriodList) {
        if (timePeriodList != null) {
            final Iterator<? extends TimePeriod> iterator = timePeriodList.iterator();
            while (iterator.hasNext()) {
                final TimePeriod timePeriod = iterator.next();
                final long start = timePeriod.getStart().getTime();
                if (start < date.getTime()) {
                    final long elapsedSegments = (date.getTime() - start + SEGMENT_DURATION_IN_MILLIS - 1)
                            / SEGMENT_DURATION_IN_MILLIS;
                    final long adjustedStart = start + elapsedSegments * SEGMENT_DURATION_IN_MILLIS;
                    if (adjustedStart < timePeriod.getEnd().getTime()) {
                        timePeriod.setStart(new Date(adjustedStart));
                    } else {
                        iterator.remove();
                    }
                }
            }
        }
    }
}
