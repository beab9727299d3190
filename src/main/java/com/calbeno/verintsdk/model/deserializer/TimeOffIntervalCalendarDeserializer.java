/*
 * Builds a TimeOffIntervalCalendar from its JSON and derives, from its intervals, a list of time
 * periods in which time off shows as available. Each interval has a start date, available hours
 * and a sequence of increment types. An interval is relevant when it has hours left, starts no
 * earlier than getBeginningOfTheDay for now, and holds at least one SCHEDULED, PENDING or
 * HOURS_AVAILABLE increment. Relevant intervals are walked fifteen minutes per increment, and each
 * unbroken run of those three types becomes one TimePeriod. The raw colours and intervals are
 * stored alongside the periods, in the order they arrived.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.interval.IncrementType;
import com.calbeno.verintsdk.model.response.interval.Interval;
import com.calbeno.verintsdk.model.response.interval.TimeOffIntervalCalendar;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeOffIntervalCalendarDeserializer implements JsonDeserializer<TimeOffIntervalCalendar> {
    /**
     * All three tests must pass. For example, an interval with 0 available hours is dropped
     * without its increments being read, and one whose increments are all of other types is
     * dropped even when it has hours left.
     */
    private boolean isIntervalRelevant(Interval interval) {
        boolean result = false;
        if (interval.getAvailableHours() > 0) {
            if (isIntervalUpToDate(interval.getStartDate())) {
                // The cast requires the increment collection to be a List.
                List<IncrementType> incrementCollection = (List<IncrementType>) interval.getIncrementCollection();

                for (IncrementType iter : incrementCollection) {
                    switch (iter) {
                        case SCHEDULED:
                        case PENDING:
                        case HOURS_AVAILABLE:
                            result = true;

                            break;
                        default:
                            break;
                    }

                    // Stops at the first matching increment, since one match is enough to make the
                    // interval relevant.
                    if (result) {
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Compares against getBeginningOfTheDay for the current moment. A start exactly equal to that
     * value passes through the equals check, which the after test alone would reject.
     */
    private boolean isIntervalUpToDate(Date intervalStartDate) {
        Date startOfDay = DateTimeHelper.getInstance().getBeginningOfTheDay(new Date());
        boolean result = intervalStartDate.after(startOfDay) || intervalStartDate.equals(startOfDay);
        return result;
    }

    /**
     * Each increment stands for one fifteen-minute slot from the interval's start, and consecutive
     * SCHEDULED, PENDING or HOURS_AVAILABLE slots are grouped into periods. Example from 09:00
     * with the types available, available, other, available: slot 0 opens a run at 09:00, and
     * after slot 1 the cursor is at 09:30. Slot 2 closes the period 09:00–09:30 and moves the
     * cursor to 09:45. Slot 3 opens a run at 09:45 and, being the last slot, closes it as
     * 09:45–10:00.
     */
    private List<TimePeriod> timePeriodCollectionFromInterval(Interval interval){
        List<TimePeriod> resultTimePeriodCollection = new ArrayList<>();

        // An irrelevant interval yields an empty list.
        if (isIntervalRelevant(interval)) {
            Locale currentLocale = Locale.getDefault();
            Calendar intervalTime = Calendar.getInstance(currentLocale);
            intervalTime.setTime(interval.getStartDate());

            // Calendar.clone gives three independent copies, so the cursor can advance while
            // intervalTime stays at the interval start, which the single-increment branch still
            // reads.
            Calendar timePeriodCalendar = (Calendar) intervalTime.clone();
            Calendar timePeriodStartCalendar = (Calendar) intervalTime.clone();
            Calendar timePeriodEndCalendar = (Calendar) intervalTime.clone();

            List<IncrementType> incrementCollection = (List<IncrementType>) interval.getIncrementCollection();
            int incrementCollectionCount = incrementCollection.size();

            // The cursor advances by this many minutes on every slot, available or not, so slot i
            // starts 15 × i minutes after the interval start.
            int intervalStep = 15;
            // periodStartDate marks the start of the current run of increments with available time off.

            Date periodStartDate = null;

            for (int i = 0; i < incrementCollectionCount; i++) {
                IncrementType incrementType = incrementCollection.get(i);
                switch (incrementType) {
                    case SCHEDULED:
                    case PENDING:
                    case HOURS_AVAILABLE:
                        // Only the first slot of a run records the start, and later slots in the
                        // same run only move the cursor.
                        if (periodStartDate == null) {
                            periodStartDate = timePeriodCalendar.getTime();
                        }

                        timePeriodCalendar.add(Calendar.MINUTE, intervalStep);

                        // With a single increment, the period runs from the interval start to the
                        // cursor, which is exactly one 15-minute slot.
                        if (incrementCollectionCount == 1) {
                            TimePeriod timePeriod = new TimePeriod(intervalTime.getTime(), timePeriodCalendar.getTime());
                            resultTimePeriodCollection.add(timePeriod);
                        }
                        else if (incrementCollectionCount > 1 && incrementCollectionCount - 1 == i) {
                            timePeriodStartCalendar.setTime(periodStartDate);
                            timePeriodEndCalendar.setTime(timePeriodCalendar.getTime());
                            TimePeriod timePeriod = new TimePeriod(timePeriodStartCalendar.getTime(), timePeriodEndCalendar.getTime());
                            resultTimePeriodCollection.add(timePeriod);
                        }

                        break;
                    default:
                        // A slot of any other type ends an open run at the cursor, which still
                        // sits at this slot's start. Resetting periodStartDate lets the next
                        // available slot begin a new run.
                        if (periodStartDate != null) {
                            timePeriodStartCalendar.setTime(periodStartDate);
                            timePeriodEndCalendar.setTime(timePeriodCalendar.getTime());
                            TimePeriod timePeriod = new TimePeriod(timePeriodStartCalendar.getTime(), timePeriodEndCalendar.getTime());
                            resultTimePeriodCollection.add(timePeriod);

                            periodStartDate = null;
                        }

                        // The cursor advances only after the run is closed, so the run's end
                        // excludes this slot.
                        timePeriodCalendar.add(Calendar.MINUTE, intervalStep);

                        break;
                }
            }
        }

        return resultTimePeriodCollection;
    }


    @Override
    public TimeOffIntervalCalendar deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) jsonElement;

        // These lists are filled in document order and handed to the result even when they are
        // empty.
        List<String> intervalColorCollection = new ArrayList<>();
        List<Interval> intervalCollection = new ArrayList<>();
        List<TimePeriod> timeOffPeriodCollection = new ArrayList<>();

        String id = context.deserialize(jsonObject.get("id"), String.class);
        Date startDate = context.deserialize(jsonObject.get("startDate"), Date.class);
        Date endDate = context.deserialize(jsonObject.get("endDate"), Date.class);
        Boolean topoolViewRaw = context.deserialize(jsonObject.get("topoolVoew"), Boolean.class);
        // A missing or JSON null value maps to false through the wrapper check.
        boolean topoolView = topoolViewRaw != null ? topoolViewRaw : false;
        String[] colorArray = context.deserialize(jsonObject.get("colors"), String[].class);

        // Null colours are skipped, so a three-entry array with one null gives two colours.
        if(colorArray != null){
            for(int i = 0; i < colorArray.length; i++){
                String intervalColor = colorArray[i];
                if(intervalColor != null){
                    intervalColorCollection.add(intervalColor);
                }
            }
        }

        Interval[] intervalArray = context.deserialize(jsonObject.get("intervals"), Interval[].class);

        if(intervalArray != null){
            for(int i = 0; i < intervalArray.length; i++){
                Interval interval = intervalArray[i];
                if(interval != null){
                    intervalCollection.add(interval);
                }
            }
        }

        if (intervalArray != null && intervalArray.length > 0) {
            // Arrays.asList is backed by intervalArray, so the sort reorders that array in place
            // using Interval's own ordering. intervalCollection was filled beforehand and keeps
            // the arrival order.
            List<Interval> sortedAscIntervalArray = Arrays.asList(intervalArray);
            Collections.sort(sortedAscIntervalArray);

            for (Interval interval : sortedAscIntervalArray) {
                // The periods of each relevant interval are appended after those of the intervals
                // that sort before it.
                if (isIntervalRelevant(interval)) {
                    List<TimePeriod> timeOffPeriods = timePeriodCollectionFromInterval(interval);

                    if (timeOffPeriods != null) {
                        timeOffPeriodCollection.addAll(timeOffPeriods);
                    }
                }
            }
        }


        TimeOffIntervalCalendar timeOffIntervalCalendar = new TimeOffIntervalCalendar();
        timeOffIntervalCalendar.setId(id);
        timeOffIntervalCalendar.setStartDate(startDate);
        timeOffIntervalCalendar.setEndDate(endDate);
        timeOffIntervalCalendar.setColorCollection(intervalColorCollection);
        timeOffIntervalCalendar.setIntervalCollection(intervalCollection);
        timeOffIntervalCalendar.setTimeOffPeriodCollection(timeOffPeriodCollection);
        timeOffIntervalCalendar.setTopoolView(topoolView);

        return timeOffIntervalCalendar;
    }
}
