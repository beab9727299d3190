package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.interval.IntervalResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

/**
 * A Get request use to send a Get Request to the server
 */
public class GetIntervalRequest extends BaseGetRequest<IntervalResponse> {

    /**
     * A primitive that defaults to 0, so the mandatory "activityID" always holds a number even if
     * setActivityId is never called.
     */
    @SerializedName("activityID")
    @Mandatory
    private int mActivityId = 0;

    @SerializedName("startDate")
    @Mandatory
    private Date mStartTime;

    @SerializedName("endDate")
    @Mandatory
    private Date mEndTime;

    @SerializedName("isTOPoolView")
    @Mandatory
    private boolean mIsTOPoolView;

    /**
     * Class constructor
     *
     * @param startTime   represent the request start time
     * @param endTime     represent the request end time
     * @param isTOPoolVie true to request the time off pool view
     */
    public GetIntervalRequest(Date startTime, Date endTime, boolean isTOPoolVie) {
        // Runs the no-argument constructor so the task type and response class are set in one
        // place.
        this();
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mIsTOPoolView = isTOPoolVie;
    }

    /**
     * Leaves both mandatory dates null; only the three-argument constructor fills them.
     */
    public GetIntervalRequest() {
        super(WFODataApi.TaskType.GET_INTERVAL, IntervalResponse.class);
    }

    /**
     * Getter method
     *
     * @return mActivityId
     */
    public int getActivityId() {
        return mActivityId;
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "rm-api", "timeoffcalendar/getInterval");
    }

    /**
     * Method to convert the date parameters to UTC
     *
     * @param key   key of the object to be serialized
     * @param value object to be serialized
     * @return The date
     */
    @Override
    protected String serializeUrlParameter(String key, Object value) {
        // Labels must equal the "startDate" and "endDate" keys, or those dates fall through to the
        // default serializer.
        switch (key) {
            case "startDate":
            case "endDate": {
                DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
                // Uses plain toDateTimeUTC, unlike the detail-data request, which uses the
                // DST-aware server conversion.
                String utcDate = dateTimeHelper.toDateTimeUTC((Date) value);
                return utcDate;
            }
            default:
                return super.serializeUrlParameter(key, value);
        }
    }

    /**
     * Setter method
     *
     * @param activityId The request activity id
     */
    public void setActivityId(int activityId) {
        mActivityId = activityId;
    }

}
