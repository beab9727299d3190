package com.calbeno.verintsdk.model.request.customshift;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.customshift.CustomShiftResponse;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.util.DateTimeHelper;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base custom shift request
 */
public abstract class BaseCustomShiftRequest extends BasePostRequest<JSONObject, CustomShiftResponse> {

    /**
     * Id of existing saved custom shift. Optional
     */
    protected Integer mExistingCustomShiftRequestId;

    /**
     * Shift id
     */
    protected Integer mShiftId;

    /**
     * Activity id
     */
    protected Integer mActivityId;

    /**
     * Overtime (*)
     */
    protected Boolean mOvertime;

    /**
     * Custom shift comment. Optional
     */
    protected String mComment;

    /**
     * Custom shift start time
     */
    protected Date mStartTime;

    /**
     * Custom shift extension AFTER. Optional
     */
    protected CustomShiftRequestExtension mExtensionAfter;

    /**
     * Custom shift extension BEFORE. Optional
     */
    protected CustomShiftRequestExtension mExtensionBefore;

    /**
     * Custom shift gap extension. Optional
     */
    protected CustomShiftGapExtension mGapExtension;

    /**
     * Constructor
     * @param iTaskType Request task type
     * @param iStartTime Custom shift start time
     */
    public BaseCustomShiftRequest(WFODataApi.TaskType iTaskType, Date iStartTime) {
        // The start time is the only value required here. Every other field is optional and set
        // through setters.
        super(iTaskType, CustomShiftResponse.class);
        mStartTime = iStartTime;
    }

    /**
     * Serialize custom shift extension request
     * @param iCustomShiftExtension Custom shift extension object
     * @return JSON object of custom shift extension request
     * @throws JSONException If something went wrong
     */
    protected JSONObject getCustomShiftExtensionRequestObject(CustomShiftRequestExtension iCustomShiftExtension) throws JSONException {

        // Null input gives null. getBody then puts null, and JSONObject.put with a null value
        // removes the key, so an unset extension is left out of the body.
        JSONObject extension = null;

        if(iCustomShiftExtension != null){
            extension = new JSONObject();
            extension.put("activityID", iCustomShiftExtension.getActivityID());
            extension.put("duration", iCustomShiftExtension.getDuration());
            extension.put("gap", iCustomShiftExtension.getGap());
            extension.put("overtime", iCustomShiftExtension.isOvertime());
            extension.put("id", iCustomShiftExtension.getId());
        }

        return extension;
    }

    /**
     * Serialize custom shift gap extension request
     * @param iGapExtension Custom shift gap extension object
     * @return JSON object of custom shift gap extension request
     * @throws JSONException If something went wrong
     */
    protected JSONObject getCustomShiftGapExtensionObject(CustomShiftGapExtension iGapExtension) throws JSONException {

        JSONObject extensionGap = null;

        if(iGapExtension != null){
            extensionGap = new JSONObject();
            // An id of 0 is sent as null, which removes the "id" key, so a gap without a stored id
            // goes out without one.
            extensionGap.put("id", iGapExtension.getId() == 0 ? null : iGapExtension.getId());
            extensionGap.put("shiftOTGapID", iGapExtension.getTypeId());
            // Gap times use the same UTC serialization as the shift start time.
            extensionGap.put("startTime", DateTimeHelper.getInstance().toDateTimeUTC(iGapExtension.getStartTime()));
            extensionGap.put("endTime", DateTimeHelper.getInstance().toDateTimeUTC(iGapExtension.getEndTime()));
            extensionGap.put("activityID", iGapExtension.getActivityID());
            extensionGap.put("duration", iGapExtension.getDuration());
            extensionGap.put("gap", iGapExtension.getGap());
        }

        return extensionGap;
    }

    /**
     * Set activity id
     * @param iActivityId Activity id
     */
    public void setActivityId(Integer iActivityId) {
        this.mActivityId = iActivityId;
    }

    /**
     * Set custom shift comment
     * @param iComment Custom shift comment
     */
    public void setComment(String iComment) {
        this.mComment = iComment;
    }

    /**
     * Set custom shift id
     * @param iCustomShiftId Custom shift id
     */
    public void setExistingCustomShiftRequestId(Integer iCustomShiftId) {
        this.mExistingCustomShiftRequestId = iCustomShiftId;
    }

    /**
     * Set custom shift extension to be AFTER shift item time
     * @param iExtensionAfter Custom shift extension object
     */
    public void setExtensionAfter(CustomShiftRequestExtension iExtensionAfter) {
        this.mExtensionAfter = iExtensionAfter;
    }

    /**
     * Set custom shift extension to be BEFORE shift item time
     * @param iExtensionBefore Custom shift extension object
     */
    public void setExtensionBefore(CustomShiftRequestExtension iExtensionBefore) {
        this.mExtensionBefore = iExtensionBefore;
    }

    /**
     * Set custom shift gap extension
     * @param iGapExtension Custom shift gap extension object
     */
    public void setGapExtension(CustomShiftGapExtension iGapExtension) {
        this.mGapExtension = iGapExtension;
    }

    /**
     * Set overtime boolean
     * @param iOvertime Is it Overtime
     */
    public void setOvertime(Boolean iOvertime) {
        this.mOvertime = iOvertime;
    }

    /**
     * Set shift id to be edited/copied as new one
     * @param iShiftId Shift id to be edited/copied as new one
     */
    public void setShiftId(Integer iShiftId) {
        this.mShiftId = iShiftId;
    }

    /**
     * Set start time of the custom shift
     * @param iStartTime Start time of the custom shift
     */
    public void setStartTime(Date iStartTime) {
        this.mStartTime = iStartTime;
    }

    /**
     * Get the body (request object) of the request
     * @return Serialized object as JSON object
     */
    @Override
    public JSONObject getBody() {

        JSONObject jsonObject = new JSONObject();
        // Any JSONException clears this flag, and the method then returns null rather than a
        // partly filled body.
        boolean result = true;
        try {
            //Always mandatory
            jsonObject.put("startTime", DateTimeHelper.getInstance().toDateTimeUTC(mStartTime));

            // Optional fields are checked before put, so unset values are left out rather than
            // sent as JSON null.
            if(mExistingCustomShiftRequestId != null){
                jsonObject.put("id", mExistingCustomShiftRequestId);
            }

            if(mShiftId != null){
                jsonObject.put("shiftID", mShiftId);
            }

            if(mActivityId != null){
                jsonObject.put("activityID", mActivityId);
            }

            if(mOvertime != null){
                jsonObject.put("overtime", mOvertime);
            }

            if(mComment != null){
                jsonObject.put("comment", mComment);
            }

            //Extension before shift time
            JSONObject extensionBefore = getCustomShiftExtensionRequestObject(mExtensionBefore);
            // A null extension removes the key, so "extensionBefore" and "extensionAfter" appear
            // only when set.
            jsonObject.put("extensionBefore", extensionBefore);

            //Extension after shift time
            JSONObject extensionAfter = getCustomShiftExtensionRequestObject(mExtensionAfter);
            jsonObject.put("extensionAfter", extensionAfter);

            //Gap extension
            JSONObject extensionGap = getCustomShiftGapExtensionObject(mGapExtension);
            // "gaps" is written only when a gap is set, and it never holds more than one entry.
            if(extensionGap != null) {
                // Adding the array before filling it works because the object keeps a reference to
                // the same array.
                JSONArray array = new JSONArray();
                jsonObject.put("gaps", array);
                array.put(extensionGap);
            }

        }catch (JSONException e){
            Logger.e(BaseCustomShiftRequest.class.getSimpleName(), Utils.getMethodName() + " JSONException", e, true);
            result = false;
        }

        // Callers get null on any serialization failure, never a partial object.
        return result ? jsonObject : null;
    }
}
