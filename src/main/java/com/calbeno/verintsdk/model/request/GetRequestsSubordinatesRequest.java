/*
 * Describes a query for subordinates' requests on the wfo/rest/rm-api/requests/subordinates
 * endpoint, whose reply is parsed into a MyRequestsResponse. The constructor sets only the task
 * type and the response class, so the organization, request type and time window must come from
 * the setters before the request is sent. No serialization is overridden here, so the start and
 * end times are strings that the caller must already format as the server expects.
 */
package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.MyRequestsResponse;

public class GetRequestsSubordinatesRequest extends BaseGetRequest<MyRequestsResponse> {

    /**
     * flag asking the server to enforce the mobile privileges
     */
    @SerializedName("enforceMobilePrivileges")
    private Boolean mEnforceMobilePrivileges = true;

    /**
     * This field is boxed, so it stays null until setOrganizationId is called.
     */
    @SerializedName("organizationId")
    private Integer mOrganizationId;

    @SerializedName("requestType")
    private String mRequestType;

    /**
     * It is held as a String rather than a Date, so no UTC or server-time adjustment happens in
     * this class.
     */
    @SerializedName("startTime")
    private String mStartTime;

    @SerializedName("endTime")
    private String mEndTime;

    /**
     * Class constructor
     */
    public GetRequestsSubordinatesRequest() {
        super(WFODataApi.TaskType.GET_REQUESTS_SUBORDINATES, MyRequestsResponse.class);
    }

    public String getEndTime() {
        return mEndTime;
    }

    public Boolean getEnforceMobilePrivileges() {
        return mEnforceMobilePrivileges;
    }

    public Integer getOrganizationId() {
        return mOrganizationId;
    }

    public String getRequestType() {
        return mRequestType;
    }

    public String getStartTime() {
        return mStartTime;
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "rm-api", "requests", "subordinates");
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public void setEnforceMobilePrivileges(Boolean enforceMobilePrivileges) {
        mEnforceMobilePrivileges = enforceMobilePrivileges;
    }

    public void setOrganizationId(Integer organizationId) {
        mOrganizationId = organizationId;
    }

    public void setRequestType(String requestType) {
        mRequestType = requestType;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }
}
