/*
 * Enumerates performance grid cell kinds, including an UNKNOWN value.
 */
package com.calbeno.myday.performance.adapter;

public enum PerformanceGridItemType {

    OBJECTIVE,
    SCORECARD,
    SCORECARD_WITH_EDM,
    UNKNOWN

}
