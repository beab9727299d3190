/*
 * Gson deserializer that reads a JSON element as a string and maps it to a WorkplaceType through
 * WorkplaceType.toWorkPlaceType.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.schedule.WorkplaceType;

import java.lang.reflect.Type;

public class WorkPlaceTypeDeserializer implements JsonDeserializer<WorkplaceType> {
    @Override
    public WorkplaceType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Only a missing element yields null; the string is read once for the check and again for
        // the mapping.
        return json != null && json.getAsString() != null ? WorkplaceType.toWorkPlaceType(json.getAsString()) : null;
    }
}
