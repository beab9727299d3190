/*
 * Gson-mapped body of a shift bid request, holding an id string, a collection of ActivityWrapper
 * entries, an auction object and a request object, each read from its own JSON key. It is reached
 * through ShiftBidRequestResponse and has no persistence mapping, so changes here affect only
 * parsing and printing.
 */
package com.calbeno.verintsdk.model.response.shiftbid;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;

import java.util.Collection;

public class ShiftBidRequest {

    @SerializedName("id")
    private String mId;

    /**
     * The key is matched literally as activies, so a payload that uses any other spelling leaves
     * this collection null.
     */
    @SerializedName("activies")
    private Collection<ActivityWrapper> mActivityCollection;

    @SerializedName("auction")
    private MyAuction mAuction;

    @SerializedName("request")
    private MyShiftBidRequest mRequest;

    public Collection<ActivityWrapper> getActivityCollection() {
        return mActivityCollection;
    }

    public MyAuction getAuction() {
        return mAuction;
    }

    public String getId() {
        return mId;
    }

    public MyShiftBidRequest getRequest() {
        return mRequest;
    }

    public void setActivityCollection(Collection<ActivityWrapper> activityCollection) {
        this.mActivityCollection = activityCollection;
    }

    public void setAuction(MyAuction auction) {
        this.mAuction = auction;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setRequest(MyShiftBidRequest request) {
        this.mRequest = request;
    }

    @Override
    public String toString() {
        // The collection and the nested objects print through their own toString methods.
        return "ShiftBidRequest{" +
                "mId='" + mId + '\'' +
                ", mActivityCollection=" + mActivityCollection +
                ", mAuction=" + mAuction +
                ", mRequest=" + mRequest +
                '}';
    }
}
