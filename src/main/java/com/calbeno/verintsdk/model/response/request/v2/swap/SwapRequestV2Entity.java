/*
 * Wraps a swap request entity whose JSON "attributes" object Gson binds to SwapRequestAttributes;
 * with no setter, it is read-only.
 */
package com.calbeno.verintsdk.model.response.request.v2.swap;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.v2.Entity;

public class SwapRequestV2Entity extends Entity {

    @SerializedName("attributes")
    private SwapRequestAttributes mAttributes;

    public SwapRequestAttributes getAttributes() {
        return mAttributes;
    }

}
