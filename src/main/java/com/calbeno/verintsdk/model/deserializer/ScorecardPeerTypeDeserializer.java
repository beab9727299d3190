/*
 * Converts an integer JSON value into a ScorecardPeerType through ScorecardPeerType.fromInt.
 * Nothing here checks the value, so the result for an unrecognised number is whatever fromInt
 * returns.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.performance.ScorecardPeerType;

import java.lang.reflect.Type;

public class ScorecardPeerTypeDeserializer implements JsonDeserializer<ScorecardPeerType> {
    @Override
    public ScorecardPeerType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {
        // getAsInt truncates a fractional number, so 2.7 is looked up as 2.
        ScorecardPeerType scorecardPeerType = ScorecardPeerType.fromInt(jsonElement.getAsInt());
        return scorecardPeerType;
    }
}
