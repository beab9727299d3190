/*
 * Builds a CustomShift from a JSON object. It passes the id, request, shifts, activities and
 * shiftOTExtensions members through the Gson context, then copies display names from those lists
 * onto the request. The name join matches the request's shift and activity ids, the ids of its
 * before and after extensions, and its first gap against the list items, and writes each matching
 * item's name onto the request side. List item ids are strings, converted by safeStringToInt,
 * which gives -1 for null, empty or non-numeric text. Members absent from the JSON leave the
 * matching CustomShift field unset.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.customshift.CustomShift;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.model.response.request.MyRequestActivity;
import com.calbeno.verintsdk.model.response.request.MyRequestShift;
import com.calbeno.verintsdk.model.response.request.ShiftOTExtension;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Json deserializer for {@link CustomShift} - parses incoming JSON and creates
 * {@link CustomShift} concrete instance based on input.
 */

public class CustomShiftDeserializer implements JsonDeserializer<CustomShift> {

    @Override
    public CustomShift deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;

        if (jsonObject == null) {
            return null;
        }
        CustomShift customShift = new CustomShift();

        JsonElement idElement = jsonObject.get("id");
        if (idElement != null) {
            customShift.setId(context.deserialize(idElement, Integer.class));
        }

        JsonElement requestElement = jsonObject.get("request");
        if (requestElement != null) {
            customShift.setCustomShiftRequest((CustomShiftRequest) context.deserialize(requestElement, CustomShiftRequest.class));
        }
        // An absent "shifts" member makes get return null, and context.deserialize then returns
        // null, so the setter below is skipped; the same holds for the two arrays that follow.
        MyRequestShift[] myRequestShifts = context.deserialize(jsonObject.get("shifts"), MyRequestShift[].class);
        if (myRequestShifts != null) {
            // The array is copied into an ArrayList because Arrays.asList is fixed-size and would
            // reject later add or remove calls.
            customShift.setShifts(new ArrayList<>(Arrays.asList(myRequestShifts)));
        }
        MyRequestActivity[] myRequestActivities = context.deserialize(jsonObject.get("activities"), MyRequestActivity[].class);
        if (myRequestActivities != null) {
            customShift.setActivities(new ArrayList<>(Arrays.asList(myRequestActivities)));
        }

        ShiftOTExtension[] shiftOTExtensions = context.deserialize(jsonObject.get("shiftOTExtensions"), ShiftOTExtension[].class);
        if (shiftOTExtensions != null) {
            customShift.setShiftOTExtensions(new ArrayList<>(Arrays.asList(shiftOTExtensions)));
        }
        // Must run after shifts, activities and OT extensions are set, since it reads them. It
        // is skipped when there is no request.
        if (customShift.getCustomShiftRequest() != null) {
            customShift.setCustomShiftRequest(getNormalizedCustomShiftRequest(customShift));
        }
        return customShift;
    }

    /**
     * Mutates the parsed request and its extension objects in place, then returns that same
     * request object.
     */
    private CustomShiftRequest getNormalizedCustomShiftRequest(CustomShift shift) {
        Collection<MyRequestShift> shifts = shift.getShifts();
        Collection<MyRequestActivity> activities = shift.getActivities();
        Collection<ShiftOTExtension> otExtensions = shift.getShiftOTExtensions();
        CustomShiftRequest customShiftRequest = shift.getCustomShiftRequest();

        CustomShiftRequestExtension extensionBefore = customShiftRequest.getExtensionBefore();
        CustomShiftRequestExtension extensionAfter = customShiftRequest.getExtensionAfter();
        CustomShiftGapExtension shiftGapExtension = null;
        if (customShiftRequest.getGaps() != null && customShiftRequest.getGaps().size() > 0) {
            // Only the first gap gets names; any later gaps keep their values as parsed.
            shiftGapExtension = customShiftRequest.getGaps().iterator().next();
        }

        if (shifts != null) {
            for (MyRequestShift item : shifts) {
                // Example: a request with shiftID 7 takes the name of the first shift whose id
                // string is "7". An item id of "" or "abc" becomes -1 and matches only a request
                // whose shiftID is -1.
                if (customShiftRequest.getShiftID() == safeStringToInt(item.getId())) {
                    customShiftRequest.setTypeName(item.getName());
                    // This loop stops at the first match. The activity and extension loops below
                    // keep scanning, so there a later item with the same id overwrites an earlier
                    // name.
                    break;
                }
            }
        }
        if (activities != null) {
            for (MyRequestActivity item : activities) {
                if (customShiftRequest.getActivityID() == safeStringToInt(item.getId())) {
                    customShiftRequest.setActivityName(item.getName());
                }
                if (extensionBefore != null && extensionBefore.getActivityID() == safeStringToInt(item.getId())) {
                    extensionBefore.setActivityName(item.getName());
                }
                if (extensionAfter != null && extensionAfter.getActivityID() == safeStringToInt(item.getId())) {
                    extensionAfter.setActivityName(item.getName());
                }
                if (shiftGapExtension != null && shiftGapExtension.getActivityID() == safeStringToInt(item.getId())) {
                    shiftGapExtension.setActivityName(item.getName());
                }
            }
        }
        if (otExtensions != null) {
            for (ShiftOTExtension item : otExtensions) {
                // The before and after extensions are matched by their own id, while the gap is
                // matched by its type id.
                if (extensionBefore != null && extensionBefore.getId() == item.getId()) {
                    extensionBefore.setTypeName(item.getName());
                }
                if (extensionAfter != null && extensionAfter.getId() == item.getId()) {
                    extensionAfter.setTypeName(item.getName());
                }
                if (shiftGapExtension != null && shiftGapExtension.getTypeId() == item.getId()) {
                    shiftGapExtension.setTypeName(item.getName());
                }
            }
        }
        return customShiftRequest;
    }

    private int safeStringToInt(String id) {
        // Example: "12" gives 12, while "12a", "" and a value too large for int such as
        // "99999999999" all give -1.
        int value = -1;
        if (id != null && id.length() > 0) {
            try {
                value = Integer.parseInt(id);
            } catch (NumberFormatException nfe) {
                //not a number, keep -1
            }
        }
        return value;
    }

}
