/*
 * Gives each scorecard loading direction an integer step: -1 past, 0 present, 1 future.
 */
package com.calbeno.verintsdk.model.response.performance;

public enum ScorecardLoadingDirection {
    PAST(-1),
    PRESENT(0),
    FUTURE(1);

    int mValue;

    ScorecardLoadingDirection(final int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
