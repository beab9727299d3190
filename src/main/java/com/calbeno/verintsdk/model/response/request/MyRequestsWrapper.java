/*
 * Groups the lists of one "my requests" response: requests, shifts, auctions, activities and shift
 * overtime extensions, plus an id. Gson fills each collection from its JSON key, and a key missing
 * from the JSON leaves that collection null. Requests and auctions share the MyRequestGeneric
 * type, so they can be sorted by order priority in the same way.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.List;

/**
 * A class to wrap the multiple lists that get returned in a "my requests" response.
 */
public class MyRequestsWrapper {

    /**
     * Several collections are public and can be set directly as well as through the setters.
     */
    @SerializedName("requests")
    public Collection<MyRequestGeneric> mRequestCollection;

    @SerializedName("shifts")
    public Collection<MyRequestShift> mShiftCollection;

    @SerializedName("auctions")
    public Collection<MyRequestGeneric> mAuctionCollection;

    /**
     * Unlike most of the collections, this one is private and reached only through its getter and
     * setter.
     */
    @SerializedName("activities")
    private Collection<MyRequestActivity> mActivityCollection;

    @SerializedName("shiftOTExtensions")
    public Collection<MyRequestShiftOvertimeExtension> mShiftOTExtensionCollection;

    @SerializedName("id")
    private String mId;

    public MyRequestsWrapper() {
    }

    public Collection<MyRequestActivity> getActivityCollection() {
        return mActivityCollection;
    }

    public Collection<MyRequestGeneric> getAuctionCollection() {
        return mAuctionCollection;
    }

    public String getId() {
        return mId;
    }

    public Collection<MyRequestGeneric> getRequestCollection() {
        return mRequestCollection;
    }

    public Collection<MyRequestShift> getShiftCollection() {
        return mShiftCollection;
    }

    public Collection<MyRequestShiftOvertimeExtension> getShiftOTExtensionCollection() {
        return mShiftOTExtensionCollection;
    }

    public void setActivityCollection(Collection<MyRequestActivity> activityCollection) {
        mActivityCollection = activityCollection;
    }

    /**
     * The List and Collection overloads set the same field; Java picks this one for a List
     * argument because it is more specific.
     */
    public void setAuctionCollection(List<MyRequestGeneric> auctionCollection) {
        mAuctionCollection = auctionCollection;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setRequestCollection(List<MyRequestGeneric> requestCollection) {
        mRequestCollection = requestCollection;
    }

    public void setShiftCollection(Collection<MyRequestShift> shiftCollection) {
        mShiftCollection = shiftCollection;
    }

    public void setShiftOTExtensionCollection(Collection<MyRequestShiftOvertimeExtension> shiftOTExtensionCollection) {
        mShiftOTExtensionCollection = shiftOTExtensionCollection;
    }

    /**
     * Takes any Collection; a List argument goes to the List overload, with the same result.
     */
    public void setAuctionCollection(Collection<MyRequestGeneric> auctionCollection) {
        mAuctionCollection = auctionCollection;
    }

    public void setRequestCollection(Collection<MyRequestGeneric> requestCollection) {
        mRequestCollection = requestCollection;
    }
}
