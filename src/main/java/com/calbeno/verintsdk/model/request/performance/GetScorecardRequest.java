/*
 * Builds a GET request for the scorecard of one or more employees at a target date and
 * periodicity, typed to ScorecardResponse. Most query fields have fixed defaults: filter
 * "DEFAULT_ALL", grouping by the KPI item type, ID "root", "my" and hidetuples true, lookback 4,
 * and empty organization and KPI ID strings. The four @Mandatory fields are set only by the
 * six-argument constructor. serializeUrlParameter converts periodicity and date, using a UTC or
 * local formatter.
 */
package com.calbeno.verintsdk.model.request.performance;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BaseGetRequest;
import com.calbeno.verintsdk.model.request.Mandatory;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemType;
import com.calbeno.verintsdk.model.response.performance.ScorecardResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

public class GetScorecardRequest extends BaseGetRequest<ScorecardResponse> {

    @SerializedName("organizationIds")
    private String mOrganizationIds = "";

    @SerializedName("filterId")
    private String mFilterId = "DEFAULT_ALL";

    @SerializedName("groupby")
    private String mGroupBy = ScorecardItemType.KPI.getValue();

    @SerializedName("hidetuples")
    private boolean mHideTuples = true;

    @SerializedName("id")
    private String mId = "root";

    @SerializedName("my")
    private boolean mIsMy = true;

    @SerializedName("kpiIdsWithEdtEdm")
    String mKpiIdsWithEdtEdm = "";

    @SerializedName("lookback")
    private int mLoopBack = 4;

    /**
     * The employee IDs are held as one preformatted string, not a list. Combining several IDs into
     * that string is left to the caller.
     */
    @Mandatory
    @SerializedName("employeeIds")
    private String mEmployeeIds;

    @Mandatory
    @SerializedName("periodicity")
    private PerformancePeriodicity mPeriodicity;

    @Mandatory
    @SerializedName("scorecardDate")
    private Date mTargetDate;

    @Mandatory
    @SerializedName("entities")
    private String mEntities;

    /**
     * This flag has no serialized name. It is read only when the scorecardDate value is formatted.
     */
    private boolean mUseUTCTimeFormatter;

    public GetScorecardRequest() {
        super(WFODataApi.TaskType.GET_SCORECARD, ScorecardResponse.class);
    }

    public GetScorecardRequest(String employeeIds, PerformancePeriodicity periodicity, Date targetDate, boolean isTeamMember, boolean isDirectReport, boolean isUTCTime) {
        this();
        mEmployeeIds = employeeIds;
        mPeriodicity = periodicity;
        mTargetDate = targetDate;
        mUseUTCTimeFormatter = isUTCTime;
        // The team-member and direct-report flags are used only here and are not stored. The
        // entity string therefore cannot be recomputed after construction.
        mEntities = ScorecardItemType.getAllEntitiesExceptUnknownForUrl(isTeamMember, isDirectReport);
    }

    @Override
    public String getUrl() {
        return buildUrl(
                "wfo",
                "rest",
                "scorecards-api",
            "scorecard/get"
        );
    }

    @Override
    protected String serializeUrlParameter(String urlParamName, Object urlParamVal) {

        // Unlike the scorecard dates request, there is no dateDirection case here. Names such as
        // employeeIds, entities and the defaulted fields are handled by the base class serializer.
        switch (urlParamName) {
            case "periodicity":
                return String.valueOf(((PerformancePeriodicity) urlParamVal).getPeriodicityApiId());
            case "scorecardDate":
                if (mUseUTCTimeFormatter) {
                    return DateTimeHelper.getInstance().getScorecardDateFormatter().format(urlParamVal);
                } else {
                    return DateTimeHelper.getInstance().getScorecardDateFormatterLocal().format(urlParamVal);
                }
        }
        return super.serializeUrlParameter(urlParamName, urlParamVal);
    }
}
