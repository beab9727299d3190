/*
 * Assembles a TimeOffData from its id, employee id, debit type, requestable activities and
 * wishlist flag. Each value is read through the Gson context, so registered adapters such as one
 * for TimeOffDebitType can apply. The activity list is always set as a fresh ArrayList, empty when
 * the array is missing or empty. When a wishlist flag is present, it is written back onto every
 * activity's waitlist flag after the list is set.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;
import com.calbeno.verintsdk.model.response.request.TimeOffData;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeOffDataDeserializer implements JsonDeserializer<TimeOffData> {

    @Override
    public TimeOffData deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {

        // The cast requires an object element, and an array or primitive here throws
        // ClassCastException.
        JsonObject jsonObject = (JsonObject) jsonElement;
        String id = context.deserialize(jsonObject.get("id"), String.class);
        // The Integer and Boolean wrappers stay null when a key is missing, instead of defaulting
        // to 0 or false.
        Integer employeeId = context.deserialize(jsonObject.get("employeeId"), Integer.class);
        TimeOffDebitType timeOffDebitType = context.deserialize(jsonObject.get("debitType"), TimeOffDebitType.class);
        RequestableActivity[] timeOffRequestableActivitiesArr = context.deserialize(jsonObject.get("requestableActivities"), RequestableActivity[].class);

        Boolean timeOffCanWishlist = context.deserialize(jsonObject.get("canWishlist"), Boolean.class);
        TimeOffData timeOffData = new TimeOffData();

        timeOffData.setId(id);
        timeOffData.setEmployeeId(employeeId);
        timeOffData.setDebitType(timeOffDebitType);

        // Copying into an ArrayList, rather than keeping the fixed-size Arrays.asList view, leaves
        // a list that can later grow or shrink.
        final List<RequestableActivity> latestRequestableActivitiesList = new ArrayList<>();
        if (timeOffRequestableActivitiesArr != null && timeOffRequestableActivitiesArr.length > 0) {
            latestRequestableActivitiesList.addAll(Arrays.asList(timeOffRequestableActivitiesArr));
        }
        timeOffData.setRequestableActivities(latestRequestableActivitiesList);

        // The top-level wishlist flag overrides the waitlist flag of every activity
        if(timeOffCanWishlist != null){
            timeOffData.setCanWishlist(timeOffCanWishlist);
            for(RequestableActivity activity : timeOffData.getRequestableActivities()){
                // The comparison only skips redundant writes, so the outcome is the same as
                // setting the flag unconditionally.
                if(activity.isCanWaitlist() != timeOffCanWishlist){
                    activity.setCanWaitlist(timeOffCanWishlist);
                }
            }
        }
        return timeOffData;
    }

}
