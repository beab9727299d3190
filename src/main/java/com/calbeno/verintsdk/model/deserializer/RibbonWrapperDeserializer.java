/*
 * Builds a RibbonWrapper from the "days" array, which is deserialized through the context as
 * RibbonDay, together with the overMaxDays flag and its message. Null days are dropped. If at
 * least one day has a non-empty overtime or time-off period list, the lists of all days are joined
 * in day order and then merged with TimePeriodHelper. Otherwise both merged lists stay empty. The
 * returned wrapper is never null and its lists are never null.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.ribbon.RibbonDay;
import com.calbeno.verintsdk.model.response.ribbon.RibbonWrapper;
import com.calbeno.verintsdk.util.TimePeriodHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RibbonWrapperDeserializer implements JsonDeserializer<RibbonWrapper> {

    /**
     * Returns true at the first day with a non-empty voluntary-time-off or overtime list. An empty
     * collection gives false.
     */
    private boolean isRibbonListHasOpportunities(List<RibbonDay> collection) {
        boolean isAnyRibbonListHasOpportunities = false;

        for (RibbonDay array : collection) {

            if (
                    (array.getVoluntaryTimeOffTimePeriodCollection() != null && array.getVoluntaryTimeOffTimePeriodCollection().size() > 0)
                            ||
                            (array.getOvertimeTimePeriodCollection() != null && array.getOvertimeTimePeriodCollection().size() > 0)) {
                isAnyRibbonListHasOpportunities = true;
                break;
            }

        }

        return isAnyRibbonListHasOpportunities;
    }

    @Override
    public RibbonWrapper deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        RibbonWrapper returnValue = null;
        JsonObject jsonObject = (JsonObject) json;
        Boolean overMaxDays = context.deserialize(jsonObject.get("overMaxDays"), Boolean.class);


        // An absent or JSON-null flag is stored as false, so the wrapper never holds a null flag.
        if (overMaxDays == null) {
            overMaxDays = false;
        }

        String overMaxDaysMessage = context.deserialize(jsonObject.get("overMaxDaysMessage"), String.class);


        List<RibbonDay> days = new ArrayList<>();

        RibbonDay[] daysArray = context.deserialize(jsonObject.get("days"), RibbonDay[].class);


        if (daysArray != null) {
            for (RibbonDay day : daysArray) {
                // Null array entries are dropped, so days holds only real RibbonDay objects.
                if (day != null) {
                    days.add(day);
                }
            }
        }


        List<TimePeriod> mergedOverTimeOpportunities = new ArrayList<>();
        List<TimePeriod> mergedTimeOffOpportunities = new ArrayList<>();

        // When no day has any opportunity, the merge step is skipped entirely.
        if(isRibbonListHasOpportunities(days)){

            List<TimePeriod> overTimeOpportunities = new ArrayList<>();
            List<TimePeriod> timeOffOpportunities = new ArrayList<>();
            //create 2 big lists
            for (RibbonDay ribbonDay : days) {
                // Periods are appended day by day in array order, so the merge sees them in the
                // order the JSON lists the days.
                timeOffOpportunities.addAll(ribbonDay.getVoluntaryTimeOffTimePeriodCollection());
                overTimeOpportunities.addAll(ribbonDay.getOvertimeTimePeriodCollection());
            }

            //merge two big TimePeriods lists
            mergedOverTimeOpportunities.addAll(TimePeriodHelper.getInstance().mergeNeighbourTimePeriodList(overTimeOpportunities));
            // Overtime and time-off periods are merged separately, so a period of one kind is
            // never joined with one of the other.
            mergedTimeOffOpportunities.addAll(TimePeriodHelper.getInstance().mergeNeighbourTimePeriodList(timeOffOpportunities));
        }
        returnValue = new RibbonWrapper();

        returnValue.setDays(days);
        returnValue.setOverMaxDays(overMaxDays);
        returnValue.setOverMaxDaysMessage(overMaxDaysMessage);

        returnValue.setMergedOverTimeOpportunities(mergedOverTimeOpportunities);
        returnValue.setMergedTimeOffOpportunities(mergedTimeOffOpportunities);

        return returnValue;
    }
}
