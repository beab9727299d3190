package com.calbeno.verintsdk.model.request;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.swap.SwappableEmployeesResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

/**
 * Get swappable employees request
 * */
public class GetSwappableEmployeesRequest extends BaseGetRequest<SwappableEmployeesResponse> {


    /**
     * Indicates if skill information should be added
     */
    private boolean mIncludeSkills;

    /**
     * Start date
     */
    private Date mStartDate;

    /**
     * End date
     */
    private Date mEndDate;

    /**
     * Default constructor
     */
    public GetSwappableEmployeesRequest() {
        // Skills stay off by default, so the URL carries no query string and no dates.
        this(false);
    }


    /**
     * Constructor with skills param
     * @param iIncludeSkills Indicates if skill information should be added
     */
    public GetSwappableEmployeesRequest(boolean iIncludeSkills) {
        // The dates are null here, so with skills on the suffix is just "?includeSkills=true".
        this(iIncludeSkills, null,null);
    }

    /**
     * Constructor with full parameters
     * @param iStartDate start date to filter employees by skills
     * @param iEndDate end date to filter employees by skills
     * @param iIncludeSkills Indicates if skill information should be added
     */
    public GetSwappableEmployeesRequest(boolean iIncludeSkills, Date iStartDate, Date iEndDate) {
        super(WFODataApi.TaskType.GET_SWAPPABLE_EMPLOYEES,SwappableEmployeesResponse.class);
        mIncludeSkills = iIncludeSkills;
        mStartDate = iStartDate;
        mEndDate = iEndDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUrl() {
        // The date range goes out only when skills are requested. Without skills, dates passed to
        // the constructor are dropped.
        if(mIncludeSkills){
            return buildUrl("wfo", "rest", "rm-api", "shiftswap/getEmployees", getIncludeSkillsSuffix(mIncludeSkills, mStartDate, mEndDate));
        }else{
            return buildUrl("wfo", "rest", "rm-api", "shiftswap/getEmployees");
        }

    }

    /**
     * Get URL suffix for include skills request. Date range is used only when include skills indicate true.
     * @param iIncludeSkills Indicates if skill information should be added
     * @param iStartDate start date to filter employees by skills
     * @param iEndDate end date to filter employees by skills
     * @return URL suffix for skills param
     */
    private String getIncludeSkillsSuffix(boolean iIncludeSkills, Date iStartDate, Date iEndDate){
        // Returns an empty string when iIncludeSkills is false. getUrl only calls this with true.
        StringBuilder url = new StringBuilder();
        if(iIncludeSkills){
            //Append includeSkills param
            url.append("?includeSkills=true");

            //Append start date if neccessary
            if(iStartDate != null){
                // The query string already starts with "?includeSkills=true", so each extra
                // parameter joins with "&", giving
                // "?includeSkills=true&startDate=...&endDate=...". Either date may be left out on
                // its own.
                url.append("&");
                url.append("startDate=");
                //serialize by backend format
                url.append(DateTimeHelper.getInstance().toDateTimeUTC(iStartDate));
            }

            //Append end date if necessary
            if(iEndDate != null){
                url.append("&");
                url.append("endDate=");
                //serialize by backend format
                url.append(DateTimeHelper.getInstance().toDateTimeUTC(iEndDate));
            }
        }

        return url.toString();
    }

}
