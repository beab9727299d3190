package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.BaseAction;

import java.lang.reflect.Type;

/**
 * {@link JsonDeserializer} which intercepts attribute which is of generic type BaseAction
 * and converts it to a {@link BaseAction} based upon the identifier from json, given either
 * as an object with an "id" or as a plain number.
 */

public class BaseActionCodeDeserializer implements JsonDeserializer<BaseAction> {
    @Override
    public BaseAction deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Accepts either {"id": 5} or a bare 5; both give action id 5. An object without "id"
        // throws NullPointerException.
        int actionId = json.isJsonObject() ? json.getAsJsonObject().get("id").getAsInt() : json.getAsInt();
        return BaseAction.fromInt(actionId);
    }
}
