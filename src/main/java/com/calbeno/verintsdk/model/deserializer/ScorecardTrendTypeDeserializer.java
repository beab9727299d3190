/*
 * Maps a JSON string to a ScorecardTrendType through ScorecardTrendType.fromString. The class
 * holds no state and adds no validation, so fromString alone decides what happens with unknown
 * text.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.performance.ScorecardTrendType;

import java.lang.reflect.Type;

public class ScorecardTrendTypeDeserializer implements JsonDeserializer<ScorecardTrendType> {
    @Override
    public ScorecardTrendType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {
        // Any primitive is passed on as its text, so the number 1 reaches fromString as "1".
        ScorecardTrendType scorecardTrendType = ScorecardTrendType.fromString(jsonElement.getAsString());
        return scorecardTrendType;
    }
}
