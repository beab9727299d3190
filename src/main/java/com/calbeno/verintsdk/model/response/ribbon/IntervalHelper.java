/*
 * Turns a day's run of fixed 15-minute intervals into time periods, merging adjacent intervals
 * that count as an opportunity of the requested kind. opportunityCollectionFromRibbonDay walks the
 * intervals in order and asks isIntervalRelevant about each one. It advances one calendar by 15
 * minutes per interval, so position i starts at the day's start plus 15·i minutes.
 */
package com.calbeno.verintsdk.model.response.ribbon;

import com.calbeno.verintsdk.model.general.TimePeriod;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressWarnings("SameParameterValue")
public class IntervalHelper {

    private static final int SINGLE_INTERVAL_TIME_IN_MINUTES = 15;

    private IntervalHelper() {
    }

    /**
     * Overtime counts only on UNDER_STAFFING intervals and voluntary time off only on
     * OVER_STAFFING ones; every other value, including UNKNOWN and null, is not relevant.
     */
    private static boolean isIntervalRelevant(RibbonDayIntervalType pRibbonDayIntervalType, RibbonDayInterval pRibbonDayInterval) {
        switch (pRibbonDayIntervalType) {
            case OVER_TIME_OPPORTUNITY: {
                return (OvertimeOpportunityType.UNDER_STAFFING == pRibbonDayInterval.getOvertimeOpportunityType());
            }

            case VOLUNTARY_TIME_OFF_OPPORTUNITY: {
                return (VoluntaryTimeOffOpportunityType.OVER_STAFFING == pRibbonDayInterval.getVoluntaryTimeOffOpportunityType());
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Requires a non-null start time and an interval collection that is a List, since it is cast
     * and read by index; an empty list yields an empty result. Example: start 08:00 with intervals
     * relevant, relevant, not, relevant gives 08:00–08:30 and 08:45–09:00.
     */
    @SuppressWarnings("unchecked")
    public static List<TimePeriod> opportunityCollectionFromRibbonDay(RibbonDayIntervalType pRibbonDayIntervalType, RibbonDay pRibbonDay) {
        List<TimePeriod> opportunityCollection = new ArrayList<>();

        Calendar firstStartTimeCalendar = Calendar.getInstance();
        firstStartTimeCalendar.setTime(pRibbonDay.getStartTime());

        Calendar currentCalendar = (Calendar)firstStartTimeCalendar.clone();

        Calendar tempStartTimeCalendar = (Calendar)firstStartTimeCalendar.clone();
        Calendar tempEndTimeCalendar = (Calendar)firstStartTimeCalendar.clone();

        List<RibbonDayInterval> intervalCollection = (List<RibbonDayInterval>) pRibbonDay.getIntervalCollection();
        Date startDate = null;
        int intervalCollectionSize = intervalCollection.size();

        for (int i = 0 ; i < intervalCollectionSize ; i++) {

            RibbonDayInterval currentInterval = intervalCollection.get(i);

            if (isIntervalRelevant(pRibbonDayIntervalType, currentInterval)) {
                // startDate is non-null only while a run is open, and it records where the first
                // relevant interval of that run began.
                if (null == startDate) {
                    startDate = currentCalendar.getTime();
                }

                currentCalendar.add(Calendar.MINUTE, SINGLE_INTERVAL_TIME_IN_MINUTES);

                if (1 == intervalCollectionSize) {
                    opportunityCollection.add(new TimePeriod(firstStartTimeCalendar.getTime(), currentCalendar.getTime()));
                }

                // If this is the last element, close the open period.
                else if (intervalCollectionSize > 1 && (intervalCollectionSize - 1) == i) {
                    tempStartTimeCalendar.setTime(startDate);
                    tempEndTimeCalendar.setTime(currentCalendar.getTime());
                    opportunityCollection.add(new TimePeriod(tempStartTimeCalendar.getTime(), tempEndTimeCalendar.getTime()));
                }


            }
            else if (null != startDate) {
                // A non-relevant interval ends the open run at the current time, which is where
                // that interval starts, and the calendar then advances past it.
                tempStartTimeCalendar.setTime(startDate);
                tempEndTimeCalendar.setTime(currentCalendar.getTime());
                opportunityCollection.add(new TimePeriod(tempStartTimeCalendar.getTime(), tempEndTimeCalendar.getTime()));
                startDate = null;
                currentCalendar.add(Calendar.MINUTE, SINGLE_INTERVAL_TIME_IN_MINUTES);
            }
            else {
                currentCalendar.add(Calendar.MINUTE, SINGLE_INTERVAL_TIME_IN_MINUTES);
            }
        }

        return opportunityCollection;
    }
}
