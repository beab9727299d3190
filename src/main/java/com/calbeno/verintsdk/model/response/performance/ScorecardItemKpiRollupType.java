/*
 * Rollup setting of a KPI, read from JSON by Gson through the string values in @SerializedName, or
 * from an int through fromInt.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;

public enum ScorecardItemKpiRollupType {
    @SerializedName("-40002")
    NONE(-40002),
    @SerializedName("-40001")
    PERSON_TO_SUPERVISOR(-40001),
    @SerializedName("-40000")
    PERSON_TO_ORGANIZATION(-40000),

    UNKNOWN(-1);

    private final int mValue;

    ScorecardItemKpiRollupType(int value) {
        mValue = value;
    }

    /**
     * Scans every constant; fromInt(-40001) returns PERSON_TO_SUPERVISOR, and any unlisted value
     * such as 7 returns UNKNOWN.
     */
    public static ScorecardItemKpiRollupType fromInt(int i) {
        for (ScorecardItemKpiRollupType scorecardItemKpiType : ScorecardItemKpiRollupType.values()) {
            if (scorecardItemKpiType.getValue() == i) {
                return scorecardItemKpiType;
            }
        }
        return ScorecardItemKpiRollupType.UNKNOWN;
    }

    public int getValue() {
        return mValue;
    }
}
