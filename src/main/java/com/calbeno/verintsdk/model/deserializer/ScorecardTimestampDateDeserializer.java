/*
 * Builds a ScorecardDates from an object holding an id and two epoch-millisecond timestamps. A
 * JSON null or non-object element gives null. Otherwise the result is a fresh ScorecardDates in
 * which each field is set only when its value is a non-null primitive, so a JSON null value leaves
 * that field at its default.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;

import java.lang.reflect.Type;
import java.util.Date;

public class ScorecardTimestampDateDeserializer implements JsonDeserializer<ScorecardDates> {

    @Override
    public ScorecardDates deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {

        ScorecardDates dates = null;

        if(jsonElement != null && !jsonElement.isJsonNull() && jsonElement.isJsonObject()){
            dates = new ScorecardDates();
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            JsonElement id = jsonObject.get("id");
            // The primitive check lets a numeric id through as its text, so 12 is stored as "12",
            // while an object or array id is ignored.
            if(!id.isJsonNull() && id.isJsonPrimitive()){
                dates.setId(id.getAsString());
            }

            JsonElement startTimestamp = jsonObject.get("startTimestamp");
            if(!startTimestamp.isJsonNull() && startTimestamp.isJsonPrimitive()){
                // The number is taken as milliseconds since the epoch, so 60000 becomes one minute
                // after the epoch start.
                long millis = startTimestamp.getAsLong();
                dates.setStartDate(new Date(millis));
            }

            JsonElement endTimestamp = jsonObject.get("endTimestamp");
            if(!endTimestamp.isJsonNull() && endTimestamp.isJsonPrimitive()){
                long millis = endTimestamp.getAsLong();
                dates.setEndDate(new Date(millis));
            }
        }

        return dates;
    }

}
