/*
 * Wraps a server response that carries one swap posting under the JSON key "posting" along with
 * whatever GenericServerResponse holds; its toString prints only the posting and not the parent's
 * fields.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class SwapPostingResponse extends GenericServerResponse {

    @SerializedName("posting")
    private SwapPostingEntity mPosting;

    public SwapPostingEntity getPosting() {
        return mPosting;
    }

    public void setPosting(SwapPostingEntity posting) {
        mPosting = posting;
    }

    @Override
    public String toString() {
        return "SwapPostingResponse{" +
                "mPosting=" + mPosting +
                '}';
    }
}
