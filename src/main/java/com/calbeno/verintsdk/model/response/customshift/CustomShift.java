/*
 * Holds one custom shift as Gson reads it from JSON, with each field bound to a key through its
 * annotation, so parsing depends on the annotation strings and not on the Java field names. It
 * groups the shift's activities, shifts and overtime extensions with the request they belong to.
 * CustomShiftResponse carries it under the "custShift" key.
 */
package com.calbeno.verintsdk.model.response.customshift;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestActivity;
import com.calbeno.verintsdk.model.response.request.MyRequestShift;
import com.calbeno.verintsdk.model.response.request.ShiftOTExtension;

import java.util.Collection;

public class CustomShift {
    /**
     * A missing "id" key leaves this at 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    private int mId;
    /**
     * The collections stay null when their key is absent, so callers must check for null before
     * iterating. The getters return the stored collection itself, so changes made through them
     * alter this object.
     */
    @SerializedName("activities")
    private Collection<MyRequestActivity> mActivities;
    @SerializedName("shifts")
    private Collection<MyRequestShift> mShifts;
    @SerializedName("shiftOTExtensions")
    private Collection<ShiftOTExtension> mShiftOTExtensions;
    @SerializedName("request")
    private CustomShiftRequest mCustomShiftRequest;

    public int getId(){
        return mId;
    }

    public void setId(int id){
        mId = id;
    }

    public Collection<MyRequestActivity> getActivities(){
        return mActivities;
    }

    public void setActivities(Collection<MyRequestActivity> activities) {
        this.mActivities = activities;
    }

    public Collection<MyRequestShift> getShifts(){
        return mShifts;
    }

    public void setShifts(Collection<MyRequestShift> shifts){
        mShifts = shifts;
    }

    public CustomShiftRequest getCustomShiftRequest(){
        return mCustomShiftRequest;
    }

    public void setCustomShiftRequest(CustomShiftRequest customShiftRequest) {
        this.mCustomShiftRequest = customShiftRequest;
    }

    public Collection<ShiftOTExtension> getShiftOTExtensions() {
        return mShiftOTExtensions;
    }

    public void setShiftOTExtensions(Collection<ShiftOTExtension> shiftOTExtensions) {
        this.mShiftOTExtensions = shiftOTExtensions;
    }
}
