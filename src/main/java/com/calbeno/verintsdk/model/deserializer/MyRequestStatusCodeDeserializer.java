/*
 * Maps a JSON number to a MyRequestStatusCode through fromInt.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;

import java.lang.reflect.Type;

public class MyRequestStatusCodeDeserializer implements JsonDeserializer<MyRequestStatusCode> {
    @Override
    public MyRequestStatusCode deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        MyRequestStatusCode returnValue;

        // getAsInt also accepts a numeric string primitive such as "3". A non-numeric string
        // throws NumberFormatException.
        returnValue = MyRequestStatusCode.fromInt(json.getAsInt());

        return returnValue;
    }
}
