/*
 * Maps a JSON string to a ShiftType through ShiftType.fromString and adds no checks of its own, so
 * unknown spellings are handled by fromString alone.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.ShiftType;

import java.lang.reflect.Type;

public class ShiftTypeDeserializer implements JsonDeserializer<ShiftType> {
    @Override
    public ShiftType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {

        // An object or array element makes getAsString throw UnsupportedOperationException, so
        // only primitive values reach fromString.
        ShiftType shiftType = ShiftType.fromString(jsonElement.getAsString());
        return shiftType;
    }
}
