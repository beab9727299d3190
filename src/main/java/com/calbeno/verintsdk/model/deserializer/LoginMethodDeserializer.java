/*
 * Converts a JSON string value into a LoginMethod through LoginMethod.toLoginMethod, and returns
 * null when no element is given.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.login.LoginMethod;

import java.lang.reflect.Type;

/**
 * JSON deserializer for {@link LoginMethod}
 */

public class LoginMethodDeserializer implements JsonDeserializer<LoginMethod> {
    @Override
    public LoginMethod deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // For a JSON null element, getAsString throws UnsupportedOperationException rather than
        // returning null.
        if (json != null && json.getAsString() != null) {
            return LoginMethod.toLoginMethod(json.getAsString());
        }
        return null;
    }
}
