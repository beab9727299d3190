package com.calbeno.myday.swap.model;

/**
 * Where the current time falls relative to a shift's start and end.
 */
public enum ShiftToNowRelation {
    /**
     * now is before shift
     */
    NOW_IS_BEFORE_SHIFT,
    /**
     * now is in the bounds of shift and cannot be considered as valid start time
     */
    NOW_IS_IN_SHIFT_BOUNDS_AND_INVALID,
    /**
     * now is in bounds of shift and can be considered as sort of min time
     */
    NOW_IS_IN_SHIFT_BOUNDS_AND_VALID,
    /**
     * now is after shift
     */
    NOW_IS_AFTER_SHIFT
}
