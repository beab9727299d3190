/*
 * KPI type read from JSON through the @SerializedName strings, or from an int through fromInt.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;

public enum ScorecardItemKpiType {
    @SerializedName("-266002")
    ORGANIZATION(-266002),
    @SerializedName("-266001")
    PERSON(-266001),
    UNKNOWN(-1);

    private final int mValue;

    ScorecardItemKpiType(int value) {
        mValue = value;
    }

    /**
     * Linear scan over the constants; fromInt(-266002) gives ORGANIZATION, and an unmatched int
     * such as 0 gives UNKNOWN.
     */
    public static ScorecardItemKpiType fromInt(int i) {
        for (ScorecardItemKpiType scorecardItemKpiType : ScorecardItemKpiType.values()) {
            if (scorecardItemKpiType.getValue() == i) {
                return scorecardItemKpiType;
            }
        }
        return ScorecardItemKpiType.UNKNOWN;
    }

    public int getValue() {
        return mValue;
    }
}
