/*
 * Converts a JSON string to a SwapType through SwapType.fromString. The class has no state or
 * checks of its own, so both the accepted strings and the result for unknown values sit in
 * fromString.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.SwapType;

import java.lang.reflect.Type;

public class SwapTypeDeserializer implements JsonDeserializer<SwapType> {
    @Override
    public SwapType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {

        // A numeric primitive is also accepted here; for example, 2 reaches fromString as the text
        // "2".
        SwapType swapType = SwapType.fromString(jsonElement.getAsString());
        return swapType;
    }
}
