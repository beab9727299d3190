/*
 * Holds the swap board object that Gson fills from a response: an integer id and the list of swap
 * postings, with plain accessors and a toString for logging.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShiftSwapBoardWrapper {

    @SerializedName("id")
    private int mId;

    /**
     * Stays null when the JSON has no "postings" key; the getter hands back this same list
     * instance, so changes a caller makes to it show up here.
     */
    @SerializedName("postings")
    private List<SwapPostingEntity> mPostingEntityList;

    /* Constructor(s) */

    public ShiftSwapBoardWrapper() {
    }

    /* Public API */

    public int getId() {
        return mId;
    }

    public List<SwapPostingEntity> getPostingEntityList() {
        return mPostingEntityList;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setPostingEntityList(List<SwapPostingEntity> postingEntityList) {
        mPostingEntityList = postingEntityList;
    }

    @Override
    public String toString() {
        return "ShiftSwapBoardWrapper{" +
                "mId=" + mId +
                ", mPostingEntityList=" + mPostingEntityList +
                '}';
    }
}
