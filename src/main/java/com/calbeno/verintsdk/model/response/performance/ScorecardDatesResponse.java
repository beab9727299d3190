/*
 * Extends the generic server response with the scorecard dates object, which Gson reads from the
 * all-lowercase key scorecarddates.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * Response from the scorecard dates endpoint.
 */
public class ScorecardDatesResponse extends GenericServerResponse {

    @SerializedName("scorecarddates")
    private ScorecardDates mScorecardDates;

    public ScorecardDates getScorecardDates() {
        return mScorecardDates;
    }

    public void setScorecardDates(ScorecardDates scorecardDates) {
        mScorecardDates = scorecardDates;
    }

    /**
     * Prints only the dates object; no inherited GenericServerResponse state appears in the text.
     */
    @Override
    public String toString() {
        return "ScorecardDatesResponse{" +
                "mScorecardDates=" + mScorecardDates +
                '}';
    }
}
