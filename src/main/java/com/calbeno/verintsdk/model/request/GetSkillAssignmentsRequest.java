package com.calbeno.verintsdk.model.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.SkillAssignmentsResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A Get request use to get the skill assignment from the server
 */
public class GetSkillAssignmentsRequest extends BaseGetRequest<SkillAssignmentsResponse> {

    /**
     * filter by employees ids, delimited by comma.
     */
    @SerializedName("filter[id]")
    private String mFilterById;

    /**
     * The starting filtering date.
     */
    @SerializedName("filter[date]")
    private String mFilterByDate;

    @SerializedName("filter[endDate]")
    private String mFilterByEndDate;

    @SerializedName("filter[isMobile]")
    private String mMobile = "true";

    /**
     * Class constructor
     *
     * @param employeeIds represent the employees ids
     * @param startDates  represent the employees start dates
     * @param endDates    represent the employees end dates
     */
    public GetSkillAssignmentsRequest(List<Integer> employeeIds, List<Date> startDates, List<Date> endDates) {
        super(WFODataApi.TaskType.GET_SKILLS_ASSIGNMENTS, SkillAssignmentsResponse.class);

        // Each list is joined separately in its own order, so positions line up only if the caller
        // keeps the three lists aligned; lengths are not checked. Ids [7, 9] give "7,9".
        mFilterById = TextUtils.join(",", employeeIds);
        // Dates become UTC strings before joining, because the fields are Strings and this class
        // has no serializeUrlParameter override.
        mFilterByDate = TextUtils.join(",", convertDates(startDates));
        mFilterByEndDate = TextUtils.join(",", convertDates(endDates));
    }

    /**
     * Method that converts the dates to UTC strings
     *
     * @param dates the dates to be converted
     * @return List
     */
    private List<String> convertDates(List<Date> dates) {
        List<String> convertedDates = new ArrayList<>();
        DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();

        // A null list throws NullPointerException here. An empty list gives an empty string after
        // the join.
        for (Date date : dates) {
            convertedDates.add(dateTimeHelper.toDateTimeUTC(date));
        }

        return convertedDates;
    }

    /**
     * Getter method
     *
     * @return mFilterByDate
     */
    public String getFilterByDate() {
        return mFilterByDate;
    }

    /**
     * Getter method
     *
     * @return mFilterByEndDate
     */
    public String getFilterByEndDate() {
        return mFilterByEndDate;
    }

    /**
     * Getter method
     *
     * @return mFilterById
     */
    public String getFilterById() {
        return mFilterById;
    }

    /**
     * Getter method
     *
     * @return mMobile
     */
    public String getMobile() {
        return mMobile;
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "wfm-rm", "v1", "skill-assignments", "employee");
    }

}
