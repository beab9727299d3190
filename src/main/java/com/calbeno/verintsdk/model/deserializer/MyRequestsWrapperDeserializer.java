/*
 * Builds a MyRequestsWrapper from the response. It holds the id, the requests and the auctions.
 * The requests and auctions arrays are deserialized element by element through the context as
 * MyRequestGeneric. The shifts, overtime extensions and activities arrays act only as lookup
 * tables: each becomes an int-keyed map from id to name. Null and UnknownMyRequest entries are
 * dropped from both collections. Each CustomShiftRequest then has its display names filled from
 * the maps, so the maps must be complete before the request loop runs.
 */
package com.calbeno.verintsdk.model.deserializer;

import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.model.response.request.MyRequestActivity;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestShift;
import com.calbeno.verintsdk.model.response.request.MyRequestShiftOvertimeExtension;
import com.calbeno.verintsdk.model.response.request.MyRequestsWrapper;
import com.calbeno.verintsdk.model.response.request.UnknownMyRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyRequestsWrapperDeserializer implements JsonDeserializer<MyRequestsWrapper> {
    @Override
    public MyRequestsWrapper deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        MyRequestsWrapper returnValue = null;
        final JsonObject jsonObject = (JsonObject) json;
        final List<MyRequestGeneric> requestCollection = new ArrayList<>();
        final List<MyRequestGeneric> auctionCollection = new ArrayList<>();
        // When a key is absent, the context returns null for it. That is why every array below is
        // null-checked before use.
        final String id = context.deserialize(jsonObject.get("id"), String.class);
        final MyRequestGeneric[] requests = context.deserialize(jsonObject.get("requests"), MyRequestGeneric[].class);
        final MyRequestGeneric[] auctions = context.deserialize(jsonObject.get("auctions"), MyRequestGeneric[].class);
        final MyRequestShift[] shifts = context.deserialize(jsonObject.get("shifts"), MyRequestShift[].class);
        final MyRequestShiftOvertimeExtension[] extensions = context.deserialize(jsonObject.get("shiftOTExtensions"), MyRequestShiftOvertimeExtension[].class);
        final MyRequestActivity[] activities = context.deserialize(jsonObject.get("activities"), MyRequestActivity[].class);
        // SparseArray.get returns null for an id that was never put, so unmatched ids later
        // produce null names.
        SparseArray<String> shiftsMap = new SparseArray<>();

        if (shifts != null) {
            for (final MyRequestShift shift : shifts) {
                // Shift ids arrive as strings and are parsed to int. A non-numeric id throws
                // NumberFormatException, and the whole wrapper fails. A duplicate id keeps the
                // last name.
                shiftsMap.put(Integer.parseInt(shift.getId()), shift.getName());
            }
        }

        SparseArray<String> extensionsMap = new SparseArray<>();

        if (extensions != null) {
            for (final MyRequestShiftOvertimeExtension extension : extensions) {
                // Extension ids are used as keys without parsing, unlike shift and activity ids.
                extensionsMap.put(extension.getId(), extension.getName());
            }
        }

        SparseArray<String> activitiesMap = new SparseArray<>();
        if (activities != null) {
            for (final MyRequestActivity activity : activities) {
                activitiesMap.put(Integer.parseInt(activity.getId()), activity.getName());
            }
        }

        if (auctions != null) {
            for (final MyRequestGeneric auction : auctions) {
                // Auctions are only filtered. No names are filled in for them.
                if (auction != null && !(auction instanceof UnknownMyRequest)) {
                    auctionCollection.add(auction);
                }
            }
        }

        if (requests != null) {
            for (final MyRequestGeneric request : requests) {
                if (request != null && !(request instanceof UnknownMyRequest)) {
                    // Only custom shift requests are enriched. Other request types are added
                    // exactly as deserialized.
                    if (request instanceof CustomShiftRequest) {
                        fillCustomShiftRequest((CustomShiftRequest) request, shiftsMap, extensionsMap, activitiesMap);
                    }
                    requestCollection.add(request);
                }
            }
        }

        returnValue = new MyRequestsWrapper();
        returnValue.setId(id);
        returnValue.setAuctionCollection(auctionCollection);
        returnValue.setRequestCollection(requestCollection);

        return returnValue;
    }

    /**
     * Sets the request's type name from its shift id, and its activity name from its activity id.
     * It then does the same for the before and after extensions and for each gap. Any id missing
     * from a map leaves that name null.
     */
    private void fillCustomShiftRequest(final CustomShiftRequest request, final SparseArray<String> shiftDetailsMap, final SparseArray<String> extensionDetailsMap, final SparseArray<String> activityDetailsMap) {
        request.setTypeName(shiftDetailsMap.get(request.getShiftID()));
        request.setActivityName(activityDetailsMap.get(request.getActivityID()));
        fillCustomShiftRequestExtension(request.getExtensionBefore(), extensionDetailsMap, activityDetailsMap);
        fillCustomShiftRequestExtension(request.getExtensionAfter(), extensionDetailsMap, activityDetailsMap);

        if (request.getGaps() != null) {
            for (final CustomShiftGapExtension gap : request.getGaps()) {
                fillCustomShiftGapExtension(gap, extensionDetailsMap, activityDetailsMap);
            }
        }
    }

    /**
     * A gap is looked up in the extension map by its type id, while a before or after extension is
     * looked up by its own id. A null gap is skipped.
     */
    private void fillCustomShiftGapExtension(final CustomShiftGapExtension gapExtension, final SparseArray<String> extensionDetailsMap, final SparseArray<String> activityDetailsMap) {
        if (gapExtension != null) {
            gapExtension.setTypeName(extensionDetailsMap.get(gapExtension.getTypeId()));
            gapExtension.setActivityName(activityDetailsMap.get(gapExtension.getActivityID()));
        }
    }

    /**
     * A null extension is skipped, so a request without a before or after extension is left as it
     * is.
     */
    private void fillCustomShiftRequestExtension(final CustomShiftRequestExtension requestExtension, final SparseArray<String> extensionDetailsMap, final SparseArray<String> activityDetailsMap) {
        if (requestExtension != null) {
            requestExtension.setTypeName(extensionDetailsMap.get(requestExtension.getId()));
            requestExtension.setActivityName(activityDetailsMap.get(requestExtension.getActivityID()));
        }
    }
}
