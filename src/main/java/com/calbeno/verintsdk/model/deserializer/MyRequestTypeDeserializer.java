/*
 * Maps a JSON string to a MyRequestType through fromString. This is the same lookup
 * MyRequestGenericDeserializer uses to choose its subclass.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.request.MyRequestType;

import java.lang.reflect.Type;

public class MyRequestTypeDeserializer implements JsonDeserializer<MyRequestType> {
    @Override
    public MyRequestType deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        MyRequestType returnValue;

        // getAsString also turns a number or boolean primitive into its text, which is then passed
        // to fromString.
        String requestType = json.getAsString();
        returnValue = MyRequestType.fromString(requestType);

        return returnValue;
    }
}
