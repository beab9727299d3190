/*
 * Holds the objectivesExist flag that Gson fills from the scorecard metadata JSON.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;

public class ScorecardMetadata {

    @SerializedName("objectivesExist")
    private boolean mObjectivesExist;

    public ScorecardMetadata() {
    }
}
