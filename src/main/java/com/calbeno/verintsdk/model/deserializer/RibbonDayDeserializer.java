/*
 * Converts one ribbon day's "intervals" rows into RibbonDayInterval objects. Each object has a
 * first slot for under-staffing and a second slot for over-staffing. A row's code fills the slot
 * it matches, and NOT_OVER_OR_UNDER_STAFFING fills the other. Once the day holds its start time
 * and intervals, IntervalHelper derives the overtime and voluntary-time-off period lists, which
 * are stored on the same day. RibbonWrapperDeserializer reads those lists.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.ribbon.IntervalHelper;
import com.calbeno.verintsdk.model.response.ribbon.OvertimeOpportunityType;
import com.calbeno.verintsdk.model.response.ribbon.RibbonDay;
import com.calbeno.verintsdk.model.response.ribbon.RibbonDayInterval;
import com.calbeno.verintsdk.model.response.ribbon.RibbonDayIntervalType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RibbonDayDeserializer implements JsonDeserializer<RibbonDay> {
    @Override
    public RibbonDay deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        RibbonDay returnValue;
        JsonObject jsonObject = (JsonObject) json;

        List<RibbonDayInterval> intervalCollection = new ArrayList<>();
        Date startTime = context.deserialize(jsonObject.get("startTime"), Date.class);
        // Each row is an array. Only its first element, the interval code, is read, and the rest
        // are ignored.
        Integer[][] intervals = context.deserialize(jsonObject.get("intervals"), Integer[][].class);

        if (intervals != null) {
            for (int i = 0; i < intervals.length; ++i) {
                // Null rows are skipped without a placeholder, so each later interval moves one
                // position earlier than its row in the JSON.
                if (intervals[i] != null) {
                    int intervalType = intervals[i][0];

                    // A row whose code equals UNDER_STAFFING's value keeps that code in the first
                    // constructor argument, and the second is neutral.
                    if (OvertimeOpportunityType.UNDER_STAFFING.getValue() == intervalType) {
                        intervalCollection.add(new RibbonDayInterval(intervalType, OvertimeOpportunityType.NOT_OVER_OR_UNDER_STAFFING.getValue()));
                    } else if (OvertimeOpportunityType.OVER_STAFFING.getValue() == intervalType) {
                        intervalCollection.add(new RibbonDayInterval(OvertimeOpportunityType.NOT_OVER_OR_UNDER_STAFFING.getValue(), intervalType));
                    } else {
                        intervalCollection.add(new RibbonDayInterval(OvertimeOpportunityType.NOT_OVER_OR_UNDER_STAFFING.getValue(), OvertimeOpportunityType.NOT_OVER_OR_UNDER_STAFFING.getValue()));
                    }
                }
            }
        }

        returnValue = new RibbonDay();
        // The start time and intervals are set before the helper calls below, because those calls
        // take the populated day as their input.
        returnValue.setStartTime(startTime);
        returnValue.setIntervalCollection(intervalCollection);

        // Compute the opportunity time periods once and keep them on the RibbonDay instance
        returnValue.setOvertimeTimePeriodCollection(IntervalHelper.opportunityCollectionFromRibbonDay(RibbonDayIntervalType.OVER_TIME_OPPORTUNITY, returnValue));
        // Run once here, so later readers get the stored lists without recomputing them.
        returnValue.setVoluntaryTimeOffTimePeriodCollection(IntervalHelper.opportunityCollectionFromRibbonDay(RibbonDayIntervalType.VOLUNTARY_TIME_OFF_OPPORTUNITY, returnValue));

        return returnValue;
    }
}
