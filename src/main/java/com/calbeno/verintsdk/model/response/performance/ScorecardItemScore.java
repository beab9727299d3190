/*
 * Rating scale from NO_SCORE (0) to BAD (5). fromInt scans the constants, so fromInt(3) returns
 * AVERAGE and an unlisted value such as 9 returns UNKNOWN.
 */
package com.calbeno.verintsdk.model.response.performance;

public enum ScorecardItemScore {
    NO_SCORE(0),
    EXCELLENT(1),
    GOOD(2),
    AVERAGE(3),
    POOR(4),
    BAD(5),
    UNKNOWN(-1);

    private final int mValue;

    ScorecardItemScore(int value) {
        mValue = value;
    }

    public static ScorecardItemScore fromInt(int i) {
        for (ScorecardItemScore scorecardItemScore : ScorecardItemScore.values()) {
            if (scorecardItemScore.getValue() == i) {
                return scorecardItemScore;
            }
        }
        return ScorecardItemScore.UNKNOWN;
    }

    public int getValue() {
        return mValue;
    }
}
