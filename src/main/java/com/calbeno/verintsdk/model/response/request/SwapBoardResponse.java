/*
 * Outer swap board response that extends GenericServerResponse: Gson reads the "swapBoard" object
 * into a ShiftSwapBoardWrapper, which holds the postings.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class SwapBoardResponse extends GenericServerResponse {

    /**
     * Stays null if the response has no "swapBoard" key; callers reach the postings list through
     * this wrapper.
     */
    @SerializedName("swapBoard")
    private ShiftSwapBoardWrapper mShiftSwapBoardWrapper;

    /* Constructor(s) */

    public SwapBoardResponse() {
    }

    /* Public API */

    public ShiftSwapBoardWrapper getShiftSwapBoardWrapper() {
        return mShiftSwapBoardWrapper;
    }

    public void setShiftSwapBoardWrapper(ShiftSwapBoardWrapper shiftSwapBoardWrapper) {
        mShiftSwapBoardWrapper = shiftSwapBoardWrapper;
    }

    @Override
    public String toString() {
        return "SwapBoardResponse{" +
                "mShiftSwapBoardWrapper=" + mShiftSwapBoardWrapper +
                '}';
    }
}
