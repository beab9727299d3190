/*
 * Picks the concrete MyRequestGeneric subclass for one JSON object. A "requestType" key decides
 * first: it is mapped through MyRequestType.fromString, the object is deserialized into the
 * matching class, and the id is copied into the primary key id. With no request type, an object
 * holding both "multiShift" and "fullPeriodSchedule" is read as a MyAuction. Anything else becomes
 * an empty UnknownMyRequest placeholder.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.UnknownMyRequest;

import java.lang.reflect.Type;

public class MyRequestGenericDeserializer implements JsonDeserializer<MyRequestGeneric> {
    @Override
    public MyRequestGeneric deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        MyRequestGeneric returnValue;

        // The cast requires a JSON object. Any other element kind throws ClassCastException.
        JsonObject jsonObject = (JsonObject) json;
        JsonElement multiShift = jsonObject.get("multiShift");
        JsonElement fullPeriodSchedule = jsonObject.get("fullPeriodSchedule");
        JsonElement requestType = jsonObject.get("requestType");

        // A request type wins over the auction markers. An object with both is read as a request,
        // not an auction.
        if (requestType != null) {

            String requestTypeStr = requestType.getAsString();
            MyRequestType myRequestType = MyRequestType.fromString(requestTypeStr);


            switch (myRequestType) {
                case TIME_OFF:
                    returnValue = context.deserialize(json, MyTimeOffRequest.class);
                    // Each known request type copies getId into the primary key id right after it
                    // is deserialized.
                    returnValue.setPrimaryKeyId(returnValue.getId());
                    break;
                case SHIFT_BID:
                    returnValue = context.deserialize(json, MyShiftBidRequest.class);
                    returnValue.setPrimaryKeyId(returnValue.getId());
                    break;
                case SWAP_REQUEST:
                    returnValue = context.deserialize(json, SwapRequestEntity.class);
                    returnValue.setPrimaryKeyId(returnValue.getId());
                    break;

                case CUSTOM_SHIFT_REQUEST:
                    returnValue = context.deserialize(json, CustomShiftRequest.class);
                    returnValue.setPrimaryKeyId(returnValue.getId());
                    break;

                // Any MyRequestType value without a case above gives a placeholder that holds no
                // data from the JSON.
                default:
                    returnValue = new UnknownMyRequest();
                    break;
            }
        } else if (multiShift != null && fullPeriodSchedule != null) {
            // Unlike the request branches, no primary key id is set for auctions here.
            returnValue = (MyRequestGeneric) context.deserialize(json, MyAuction.class);
        } else {
            returnValue = new UnknownMyRequest();
        }

        return returnValue;
    }
}
