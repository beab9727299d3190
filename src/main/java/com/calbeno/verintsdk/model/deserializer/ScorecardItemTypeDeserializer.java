/*
 * Maps a JSON string to a ScorecardItemType through ScorecardItemType.fromString, so any change to
 * the accepted spellings belongs there rather than here.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemType;

import java.lang.reflect.Type;

public class ScorecardItemTypeDeserializer implements JsonDeserializer<ScorecardItemType> {
    @Override
    public ScorecardItemType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {
        // getAsString also accepts a number or boolean primitive and passes on its text; for
        // example, 5 arrives at fromString as "5".
        ScorecardItemType scorecardItemType = ScorecardItemType.fromString(jsonElement.getAsString());
        return scorecardItemType;
    }
}
