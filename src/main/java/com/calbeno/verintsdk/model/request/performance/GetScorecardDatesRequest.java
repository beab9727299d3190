/*
 * Builds a GET request for the scorecard dates around a given date, for one employee and
 * periodicity. Paging fields page, start and limit default to 1, 0 and 25. Four fields are marked
 * @Mandatory: periodicity, employee ID, scorecard date and loading direction.
 * serializeUrlParameter turns the enum and date values into their wire text. It picks the UTC or
 * the local scorecard date formatter from the flag set in the constructor.
 */
package com.calbeno.verintsdk.model.request.performance;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BaseGetRequest;
import com.calbeno.verintsdk.model.request.Mandatory;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.calbeno.verintsdk.model.response.performance.ScorecardDatesResponse;
import com.calbeno.verintsdk.model.response.performance.ScorecardLoadingDirection;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

public class GetScorecardDatesRequest extends BaseGetRequest<ScorecardDatesResponse> {

    @SerializedName("page")
    private int mPage = 1;
    @SerializedName("start")
    private int mStart = 0;
    @SerializedName("limit")
    private int mLimit = 25;

    @Mandatory
    @SerializedName("periodicity")
    private PerformancePeriodicity mPeriodicity;

    @Mandatory
    @SerializedName("employeeId")
    private Integer mEmployeeId;

    @Mandatory
    @SerializedName("scorecardDate")
    private Date mScorecardDate;

    @Mandatory
    @SerializedName("dateDirection")
    ScorecardLoadingDirection mDirection;

    /**
     * This flag has no serialized name. It is read only in serializeUrlParameter, to choose which
     * DateTimeHelper formatter prints the scorecard date.
     */
    boolean mUseUTCTimeFormatter;

    public GetScorecardDatesRequest() {
        super(WFODataApi.TaskType.GET_SCORECARD_DATES, ScorecardDatesResponse.class);
    }

    public GetScorecardDatesRequest(Integer employeeId, PerformancePeriodicity periodicity, Date scorecardDate, ScorecardLoadingDirection direction, boolean isUTCTime) {
        this();
        mPeriodicity = periodicity;
        mEmployeeId = employeeId;
        mScorecardDate = scorecardDate;
        mDirection = direction;
        mUseUTCTimeFormatter = isUTCTime;
    }

    @Override
    public String getUrl() {
        return buildUrl(
                "wfo",
                "rest",
                "scorecards-api",
                "scorecarddates/get"
        );
    }

    @Override
    protected String serializeUrlParameter(String urlParamName, Object urlParamVal) {
        // The case labels match the fields' serialized names. Periodicity is sent as its API ID
        // and direction as its getValue() result, not as enum names. Any other name, such as
        // employeeId or the paging keys, falls through to the base class.
        switch (urlParamName) {
            case "periodicity":
                return String.valueOf(((PerformancePeriodicity) urlParamVal).getPeriodicityApiId());
            case "scorecardDate":
                if (mUseUTCTimeFormatter) {
                    return DateTimeHelper.getInstance().getScorecardDateFormatter().format(urlParamVal);
                } else {
                    return DateTimeHelper.getInstance().getScorecardDateFormatterLocal().format(urlParamVal);
                }
            case "dateDirection":
                return String.valueOf(((ScorecardLoadingDirection) urlParamVal).getValue());
        }
        return super.serializeUrlParameter(urlParamName, urlParamVal);
    }

    /**
     * Only the paging values have setters. The mandatory fields and the UTC flag are set only by
     * the five-argument constructor.
     */
    public void setPage(int page) {
        mPage = page;
    }

    public void setStart(int start) {
        mStart = start;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }
}
