/*
 * Builds the paged query for the organization requests list on the wfo/rest/wfm-rm/v1/requests
 * endpoint, whose reply is parsed into a MyRequestsResponse. Each field's SerializedName is its
 * query key. serializeUrlParameter turns the start and end Dates into UTC strings and passes every
 * other key to the base class. One constructor sets a date window, offset, page size and name
 * filter. The other sets only a comma-joined employee id filter, leaving the dates null and the
 * offset and page size at zero. Setters can change most fields before the request is sent.
 */
package com.calbeno.verintsdk.model.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.MyRequestsResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;
import java.util.List;

public class GetOrganizationRequestsV2Request extends BaseGetRequest<MyRequestsResponse> {

    @SerializedName("filter[isMobile]")
    private String mMobile = "true";

    @SerializedName("filter[name]")
    private String mFilterByName;

    /**
     * filter by employees ids, delimited by comma.
     */
    @SerializedName("filter[id]")
    private String mFilterById;

    @SerializedName("filter[org]")
    private String mOrg;

    /**
     * This field has no getter or setter, so every instance filters on the TIME_OFF request type
     * text.
     */
    @SerializedName("filter[request-type]")
    private String mRequestType = MyRequestType.TIME_OFF.getText();

    @SerializedName("filter[start]")
    private Date mStartTime;

    @SerializedName("filter[end]")
    private Date mEndTime;

    /**
     * No setter exists, so this flag stays true.
     */
    @SerializedName("filter[isAllActive]")
    private boolean mAllActive = true;

    /**
     * This is the default sort value; it stays 47 unless setSort replaces it.
     */
    @SerializedName("sort")
    private int mSort = 47;

    @SerializedName("limit")
    private int mPageSize;

    @SerializedName("offset")
    private int mOffset;

    /**
     * Class constructor
     */
    public GetOrganizationRequestsV2Request(Date startTime, Date endTime, int offset, int pageSize, String filterByName) {
        // The mobile, request type, active and sort fields keep their defaults; only the window,
        // paging and name filter come from the caller.
        super(WFODataApi.TaskType.GET_ORGANIZATION_REQUESTS_V2, MyRequestsResponse.class);
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mOffset = offset;
        this.mPageSize = pageSize;
        this.mFilterByName = filterByName;
    }

    /**
     * Class constructor filtering by employees ids
     *
     * @param employeeIds represent the employees ids
     */
    public GetOrganizationRequestsV2Request(List<Integer> employeeIds) {
        super(WFODataApi.TaskType.GET_ORGANIZATION_REQUESTS_V2, MyRequestsResponse.class);

        // Joins the ids with commas, so [3, 7] becomes "3,7". The date, paging and name fields
        // keep their defaults: null or zero.
        this.mFilterById = TextUtils.join(",", employeeIds);
    }

    public Date getEndTime() {
        return mEndTime;
    }

    public String getFilterByName() {
        return mFilterByName;
    }

    public String getMobile() {
        return mMobile;
    }

    public int getOffset() {
        return mOffset;
    }

    public String getOrg() {
        return mOrg;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getSort() {
        return mSort;
    }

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
        return buildUrl("wfo", "rest", "wfm-rm", "v1", "requests");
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
        // The case labels must match the SerializedName keys of mStartTime and mEndTime exactly.
        // If they don't, those Dates fall through to the base serialization and skip the UTC
        // conversion.
        switch (key) {
            case "filter[start]":
            case "filter[end]": {
                DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
                String utcDate = dateTimeHelper.toDateTimeUTC((Date) value);
                return utcDate;
            }
            default:
                return super.serializeUrlParameter(key, value);
        }
    }

    public void setEndTime(Date endTime) {
        mEndTime = endTime;
    }

    public void setFilterByName(String filterByName) {
        mFilterByName = filterByName;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setOrg(String org) {
        mOrg = org;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void setSort(int sort) {
        mSort = sort;
    }

    public void setStartTime(Date startTime) {
        mStartTime = startTime;
    }

}
