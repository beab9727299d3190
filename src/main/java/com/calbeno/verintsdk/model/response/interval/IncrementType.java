package com.calbeno.verintsdk.model.response.interval;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the {@link Interval} increment types:
 * HOURS_AVAILABLE -> 1
 * NO_HOURS_AVAILABLE -> 0
 * UNPAID_HOLIDAY -> 2
 * NON_OPERATION_DAY -> 3
 * PAID_HOLIDAY -> 4
 * BLACKOUT_DAY -> 5
 * PENDING -> 6
 * SCHEDULED -> 7
 *
 * @see Interval
 */
public enum IncrementType {
    /**
     * Gson matches these by the SerializedName strings "0" to "7", not by mValue. A value outside
     * that set deserializes as null.
     */
    @SerializedName("0")
    NO_HOURS_AVAILABLE(0),
    @SerializedName("1")
    HOURS_AVAILABLE(1),
    @SerializedName("2")
    UNPAID_HOLIDAY(2),
    @SerializedName("3")
    NON_OPERATION_DAY(3),
    @SerializedName("4")
    PAID_HOLIDAY(4),
    @SerializedName("5")
    BLACKOUT_DAY(5),
    @SerializedName("6")
    PENDING(6),
    @SerializedName("7")
    SCHEDULED(7);

    private int mValue;

    private IncrementType(int value) {
        mValue = value;
    }
}
