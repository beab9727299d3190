package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.subordinate.SubordinateResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

/**
 * A Get Request use to send get request to the server
 */
public class GetSubordinatesRequest extends BaseGetRequest<SubordinateResponse> {

    @SerializedName("start_time")
    @Mandatory
    private Date mStartTime;

    @SerializedName("end_time")
    @Mandatory
    private Date mEndTime;

    /**
     * Boxed, so it stays null when no group is set.
     */
    @SerializedName("group_id")
    private Integer mGroupId;

    /**
     * Paging defaults are 50 items per page, starting at page 1; the setters override both.
     */
    @SerializedName("page[size]")
    private int mPageSize = 50;

    @SerializedName("page[number]")
    private int mPageNumber = 1;

    /**
     * Caps summaries at 500 items. They are requested by default because with_summaries starts
     * true.
     */
    @SerializedName("max_summary_items")
    private int mMaxSummaryItems = 500;

    @SerializedName("with_summaries")
    private boolean mIncludeSummaries = true;

    /**
     * Class constructor
     */
    public GetSubordinatesRequest() {
        // Start and end times are mandatory but are not constructor arguments, so set them with
        // setStartTime and setEndTime.
        super(WFODataApi.TaskType.GET_SUBORDINATES, SubordinateResponse.class);
    }

    /**
     * Getter method
     *
     * @return mEndTime
     */
    public Date getEndTime() {
        return mEndTime;
    }

    /**
     * Getter method
     *
     * @return mGroupId
     */
    public Integer getGroupId() {
        return mGroupId;
    }

    /**
     * Getter method
     *
     * @return mMaxSummaryItems
     */
    public int getMaxSummaryItems() {
        return mMaxSummaryItems;
    }

    /**
     * Getter method
     *
     * @return mPageNumber
     */
    public int getPageNumber() {
        return mPageNumber;
    }

    /**
     * Getter method
     *
     * @return mPageSize
     */
    public int getPageSize() {
        return mPageSize;
    }

    /**
     * Getter method
     *
     * @return mStartTime
     */
    public Date getStartTime() {
        return mStartTime;
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "fs-api", "schedule", "subordinates");
    }

    /**
     * Getter method
     *
     * @return mIncludeSummaries
     */
    public boolean isIncludeSummaries() {
        return mIncludeSummaries;
    }

    /**
     * Method that formats the date parameters
     *
     * @param key   key of the object to be serialized
     * @param value object to be serialized
     * @return The date
     */
    @Override
    protected String serializeUrlParameter(String key, Object value) {
        switch (key) {
            // Labels must equal the "start_time" and "end_time" keys, underscores included, or the
            // dates skip this formatting.
            case "start_time":
            case "end_time": {
                DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
                // Formats the Date without getServerAdjustedDate, unlike the ribbon request, which
                // shifts to server time before using the same format.
                String utcDate = dateTimeHelper.toLightVerboseDateTime((Date) value);
                return utcDate;
            }
            default:
                return super.serializeUrlParameter(key, value);
        }
    }

    /**
     * Setter method
     *
     * @param endTime represent the request end time
     */
    public void setEndTime(Date endTime) {
        mEndTime = endTime;
    }

    /**
     * Setter method
     *
     * @param groupId Integer
     */
    public void setGroupId(Integer groupId) {
        mGroupId = groupId;
    }

    /**
     * Setter method
     *
     * @param mIncludeSummaries "true" to get the response with summaries and "false" to get the response without "summaries
     */
    public void setIncludeSummaries(boolean mIncludeSummaries) {
        this.mIncludeSummaries = mIncludeSummaries;
    }

    /**
     * Setter method
     *
     * @param maxSummaryItems Integer
     */
    public void setMaxSummaryItems(int maxSummaryItems) {
        mMaxSummaryItems = maxSummaryItems;
    }

    /**
     * Setter method
     *
     * @param pageNumber Integer
     */
    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    /**
     * Setter method
     *
     * @param pageSize Integer
     */
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    /**
     * Setter method
     *
     * @param startTime represent the request start time
     */
    public void setStartTime(Date startTime) {
        mStartTime = startTime;
    }

}
