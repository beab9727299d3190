/*
 * Parses a swap posting with the shared GSON_INSTANCE_FOR_SWAP_POSTING_ENTITY from
 * BaseGsonRequest, then copies the entity's id into its primary key id so both carry the same
 * value.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.request.BaseGsonRequest;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;

import java.lang.reflect.Type;

public class SwapPostingDeserializer implements JsonDeserializer<SwapPostingEntity> {
    @Override
    public SwapPostingEntity deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {

        // The incoming context is not used, so only adapters configured on that shared instance
        // apply to this element, and not those of the caller's Gson.
        SwapPostingEntity swap = BaseGsonRequest.GSON_INSTANCE_FOR_SWAP_POSTING_ENTITY.fromJson(jsonElement, SwapPostingEntity.class);
        swap.setPrimaryKeyId(swap.getId());
        return swap;
    }
}
