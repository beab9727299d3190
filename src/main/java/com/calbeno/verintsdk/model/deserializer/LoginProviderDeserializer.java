/*
 * Converts a JSON string value into a LoginProvider through LoginProvider.toLoginProvider, and
 * returns null when no element is passed.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.login.LoginProvider;

import java.lang.reflect.Type;

/**
 * JSON deserializer to {@link LoginProvider}
 */

public class LoginProviderDeserializer implements JsonDeserializer<LoginProvider> {
    @Override
    public LoginProvider deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // The string goes to toLoginProvider without a null check, so toLoginProvider alone
        // decides how unmatched text is mapped.
        return json != null ? LoginProvider.toLoginProvider(json.getAsString()) : null;
    }
}
