/*
 * Maps a screen density scale factor to the named bucket at or below it, with each constant
 * carrying its own scale factor.
 */
package com.calbeno.myday.misc;

/**
 * enum with density value
 */
public enum DensityType {
    UNKNOWN(-1),
    LDPI(3F/4),
    MDPI(1),
    HDPI(3F/2),
    XHDPI(2),
    XXHDPI(3),
    XXXHDPI(4);

    private float mValue;

    DensityType(float value) {
        this.mValue = value;
    }

    public float getValue() {
        return mValue;
    }

    /**
     * Thresholds are checked from the highest down and the first match wins: 2.5 gives XHDPI, 1.75
     * gives HDPI, and anything under 1, including LDPI's own 0.75, gives UNKNOWN.
     */
    public static DensityType fromValue(float value) {
        if (value >= XXXHDPI.getValue()) {
            return XXXHDPI;
        } else if (value >= XXHDPI.getValue() && value < XXXHDPI.getValue()) {
            return XXHDPI;
        } else if (value >= XHDPI.getValue()) {
            return XHDPI;
        } else if (value >= HDPI.getValue() && value < XHDPI.getValue()) {
            return HDPI;
        } else if (value >= MDPI.getValue() && value < HDPI.getValue()) {
            return MDPI;
        } else {
            return UNKNOWN;
        }
    }
}
