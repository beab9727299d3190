/*
 * Wraps a bare JSON string in a TimeOffChoiceAlert, so the alert arrives as plain text rather than
 * as an object with fields.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.TimeOffChoiceAlert;

import java.lang.reflect.Type;

public class TimeOffChoiceAlertDeserializer implements JsonDeserializer<TimeOffChoiceAlert> {
    @Override
    public TimeOffChoiceAlert deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {

        // The text is taken as is, with no trimming or empty check, so an empty string yields an
        // alert holding "". An object element makes getAsString throw
        // UnsupportedOperationException.
        String jsonElementTimeOffChoiceAlertText = jsonElement.getAsString();
        TimeOffChoiceAlert timeOffChoiceAlert = new TimeOffChoiceAlert(jsonElementTimeOffChoiceAlertText);
        return timeOffChoiceAlert;
    }
}
