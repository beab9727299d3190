/*
 * Chooses the concrete Entity subclass from the JSON "type" string, then lets the Gson context
 * deserialize the whole object as that class. A type that EntityType does not recognise, or one
 * that maps to no class, is logged and becomes a plain Entity holding only the id and the UNKNOWN
 * type. A missing "type" member throws IllegalStateException.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.v2.Entity;
import com.calbeno.verintsdk.model.response.request.v2.EntityType;
import com.calbeno.verintsdk.util.Logger;

import java.lang.reflect.Type;

/**
 * Json deserializer for {@link Entity} - parses incoming JSON and creates
 * Entity concrete instance based on input.
 */
public class EntityDeserializer implements JsonDeserializer<Entity> {

    private static final String TAG = EntityDeserializer.class.getSimpleName();

    @Override
    public Entity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        JsonElement type = jsonObject.get("type");
        JsonElement id = jsonObject.get("id");
        if (type == null) {
            throw new IllegalStateException("Incorrect raw json");
        }
        EntityType entityType = EntityType.fromString(type.getAsString());
        // Covers both an unrecognised string mapped to UNKNOWN and a null from fromString.
        if (entityType == EntityType.UNKNOWN || entityType == null || entityType.getEntityClass() == null) {
            Logger.e(TAG, "Unknown " + MyRequestType.class.getSimpleName() + " found");
            // This path requires an "id" member; no other fields of the object are kept.
            return new Entity(id.getAsInt(), EntityType.UNKNOWN);
        }
        // The context is asked for the concrete class rather than Entity, so the result carries
        // that subclass's fields.
        return context.deserialize(json, entityType.getEntityClass());
    }
}
