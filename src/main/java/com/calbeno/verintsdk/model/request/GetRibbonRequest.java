package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.ribbon.RibbonResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

/**
 * A Get request use to send a Get Request to the server
 */
public class GetRibbonRequest extends BaseGetRequest<RibbonResponse> {

    @SerializedName("startTime")
    @Mandatory
    private Date mStartTime;

    @SerializedName("endTime")
    @Mandatory
    private Date mEndTime;

    /**
     * Class constructor
     */
    public GetRibbonRequest() {
        // Leaves both mandatory times null; only the two-argument constructor fills them.
        super(WFODataApi.TaskType.GET_RIBBON, RibbonResponse.class);
    }

    /**
     * Class constructor
     *
     * @param startTime represent the request start time
     * @param endDate   represent the request end date
     */
    public GetRibbonRequest(Date startTime, Date endDate) {
        this();
        this.mStartTime = startTime;
        this.mEndTime = endDate;
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "fs-api", "schedule", "getRibbon");
    }

    /**
     * Method to adjust the date to the server time before formatting it
     *
     * @param key   key of the object to be serialized
     * @param value object to be serialized
     * @return The date
     */
    @Override
    protected String serializeUrlParameter(String key, Object value) {
        switch (key) {
            case "startTime":
            case "endTime": {
                // The cast holds because only the two Date fields use these keys.
                Date date= (Date)value;
                // Shifts to server time before formatting. Swapping these two calls would format
                // the unshifted value.
                date = DateTimeHelper.getInstance().getServerAdjustedDate(date);
                return DateTimeHelper.getInstance().toLightVerboseDateTime(date);
            }
            default:
                return super.serializeUrlParameter(key, value);
        }
    }

}
