package com.calbeno.verintsdk.model.response.customshift;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One entry of the details "gaps" list: a free period around the main shift that a gap extension
 * can fill. Either date stays null when its key is absent.
 */
public class GapTimePeriod {
    @SerializedName("startDate")
    private Date mStartDate;
    @SerializedName("endDate")
    private Date mEndDate;

    public Date getEndDate() {
        return mEndDate;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setEndDate(Date endDate) {
        this.mEndDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.mStartDate = startDate;
    }

    @Override
    public String toString() {
        return "GapTimePeriod{" +
                "mStartDate=" + mStartDate +
                ", mEndDate=" + mEndDate +
                '}';
    }
}
