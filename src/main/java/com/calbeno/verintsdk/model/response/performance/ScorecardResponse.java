/*
 * Adds the scorecard object, which Gson reads from the "scorecard" JSON key, to the shared
 * GenericServerResponse fields.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class ScorecardResponse extends GenericServerResponse {

    @SerializedName("scorecard")
    private Scorecard mScorecard;

    public Scorecard getScorecard() {
        return mScorecard;
    }
    public void setScorecard(Scorecard mScorecard) {
        this.mScorecard = mScorecard;
    }

    /**
     * Prints only the scorecard, not the inherited response fields.
     */
    @Override
    public String toString() {
        return "ScorecardResponse{" +
                "mScorecard=" + mScorecard +
                '}';
    }
}
