package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.schedule.EventType;

import java.lang.reflect.Type;

/**
 * Json deserializer for {@link EventType} - parses incoming JSON and creates
 * {@link EventType} instance based on input.
 */
public class EventTypeDeserializer implements JsonDeserializer<EventType> {
    @Override
    public EventType deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // A Java null is treated as id 0. A non-numeric value throws.
        int id = json != null ? json.getAsInt() : 0;
        return EventType.fromInt(id);
    }
}
