/*
 * Builds a RequestableActivity one field at a time. Each field is set only when its key is
 * present, not JSON null, and a primitive. Absent fields, or fields that are objects or arrays,
 * keep the RequestableActivity defaults.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;

import java.lang.reflect.Type;

public class RequestableActivityDeserializer implements JsonDeserializer<RequestableActivity> {

    @Override
    public RequestableActivity deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        JsonObject data = json.getAsJsonObject();


        RequestableActivity returnValue = new RequestableActivity();


        JsonElement activityIdElem = data.get("activityId");
        // A primitive that is a non-numeric string still reaches getAsInt and throws
        // NumberFormatException.
        if (activityIdElem != null && !activityIdElem.isJsonNull() && activityIdElem.isJsonPrimitive()) {
            returnValue.setActivityId(activityIdElem.getAsInt());
        }


        // "id" also writes to activityId and runs after "activityId", so it wins when both are
        // present. For example, activityId 5 with id 7 leaves activityId set to 7.
        JsonElement idIdElem = data.get("id");
        if (idIdElem != null && !idIdElem.isJsonNull() && idIdElem.isJsonPrimitive()) {
            returnValue.setActivityId(idIdElem.getAsInt());
        }


        JsonElement nameElem = data.get("name");
        if (nameElem != null && !nameElem.isJsonNull() && nameElem.isJsonPrimitive()) {
            returnValue.setName(nameElem.getAsString());
        }

        JsonElement canWaitlistElem = data.get("canWaitlist");
        if (canWaitlistElem != null && !canWaitlistElem.isJsonNull() && canWaitlistElem.isJsonPrimitive()) {
            // A JSON boolean is used as it is. A string primitive goes through
            // Boolean.parseBoolean, so "true" gives true, while the number 1 gives false.
            returnValue.setCanWaitlist(canWaitlistElem.getAsBoolean());
        }


        JsonElement timeoffWithFlexElem = data.get("timeoffWithFlex");
        if (timeoffWithFlexElem != null && !timeoffWithFlexElem.isJsonNull() && timeoffWithFlexElem.isJsonPrimitive()) {
            returnValue.setTimeOffWithFlex(timeoffWithFlexElem.getAsInt());
        }

        return returnValue;
    }


}
