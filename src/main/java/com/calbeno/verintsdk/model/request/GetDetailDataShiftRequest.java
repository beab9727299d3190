package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

/**
 * A Get Request use to send get request to the sever
 */

public class GetDetailDataShiftRequest extends BaseGetRequest<DetailDataShiftResponse> {

    /**
     * Mandatory, yet the no-argument constructor leaves it null; only the other constructors fill
     * it.
     */
    @SerializedName("date")
    @Mandatory
    private Date mStartDate;

    /**
     * Optional, and only the two-argument constructor fills it.
     */
    @SerializedName("ribbonEndDate")
    private Date mEndDate;

    public GetDetailDataShiftRequest() {
        super(WFODataApi.TaskType.GET_DETAIL_DATA_SHIFT, DetailDataShiftResponse.class);

    }

    /**
     * Class constructor
     *
     * @param startDate the start date for the detail data shift.
     */
    public GetDetailDataShiftRequest(Date startDate) {
        this();
        this.mStartDate = startDate;
    }

    /**
     * Class constructor
     *
     * @param startDate the start date for the detail data shift.
     * @param endDate   the end date for the detail data shift range.
     */
    public GetDetailDataShiftRequest(Date startDate, Date endDate) {
        this();
        this.mStartDate = startDate;
        this.mEndDate = endDate;
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "rm-api", "custshift", "getDetailData");
    }

    /**
     * Method to adjust the date to UTC taking into account the Daylight Saving Times
     *
     * @param key   key of the object to be serialized
     * @param value object to be serialized
     * @return The date
     */
    @Override
    protected String serializeUrlParameter(String key, Object value) {
        // These case labels must equal the @SerializedName values above. Renaming either side
        // sends the date through the default serializer instead of the DST-aware conversion.
        switch (key) {
            case "date":
            case "ribbonEndDate": {
                DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
                // The cast holds because only the two Date fields use these keys; both go through
                // the same conversion with the flag false.
                String utcDate = dateTimeHelper.toUTCServerWithDSTDateTime((Date) value,false);
                return utcDate;
            }
            default:
                return super.serializeUrlParameter(key, value);
        }
    }

}
