/*
 * Converts an integer JSON value into a TimeOffDebitType through TimeOffDebitType.fromInt. Nothing
 * here checks the value, so both the mapping and the handling of unknown numbers live in fromInt.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;

import java.lang.reflect.Type;

public class TimeOffDebitTimeDeserializer implements JsonDeserializer<TimeOffDebitType> {
    @Override
    public TimeOffDebitType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {

        // A numeric string such as "1" is also accepted, because getAsInt parses string
        // primitives.
        TimeOffDebitType timeOffDebitType = TimeOffDebitType.fromInt(jsonElement.getAsInt());
        return timeOffDebitType;
    }
}
