/*
 * Reads a score element as an int and maps it to a ScorecardItemScore through fromInt, so the
 * mapping from numbers to scores lives entirely in that factory.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemScore;

import java.lang.reflect.Type;

public class ScorecardItemScoreDeserializer implements JsonDeserializer<ScorecardItemScore> {
    @Override
    public ScorecardItemScore deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {
        // getAsInt accepts a JSON number or a numeric string such as "3". Text that is not a
        // number makes it throw NumberFormatException before fromInt runs.
        int intVal = jsonElement.getAsInt();
        ScorecardItemScore scorecardItemScore = ScorecardItemScore.fromInt(intVal);
        return scorecardItemScore;
    }
}
