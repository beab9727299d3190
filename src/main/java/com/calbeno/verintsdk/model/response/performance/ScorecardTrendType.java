/*
 * Converts trend strings from server data, such as "bad_down", to constants.
 */
package com.calbeno.verintsdk.model.response.performance;

import android.text.TextUtils;

public enum ScorecardTrendType {

    GOOD_UP("good_up"),
    BAD_UP("bad_up"),
    GOOD_DOWN("good_down"),
    BAD_DOWN("bad_down"),
    UNKNOWN("unknown");

    private final String mValue;

    /**
     * Matching is exact and case-sensitive, so "Good_Up" yields UNKNOWN. Null or any unmatched
     * string also yields UNKNOWN, the same constant the string "unknown" maps to.
     */
    public static ScorecardTrendType fromString(final String value) {
        for (final ScorecardTrendType ScorecardTrendType : ScorecardTrendType.values()) {
            if (TextUtils.equals(ScorecardTrendType.getValue(), value)) return ScorecardTrendType;
        }

        return UNKNOWN;
    }

    ScorecardTrendType(final String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
