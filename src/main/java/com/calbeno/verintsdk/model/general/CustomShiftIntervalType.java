package com.calbeno.verintsdk.model.general;

/**
 * Tells whether a shift interval is the shift itself or an extension, and where that extension
 * lies.
 */
public enum CustomShiftIntervalType {

	SHIFT, // shift interval which belongs to shift, not a part of extension

	EXTENSION_BEFORE, // shift interval which is a part of shift extension and goes before real shift

	EXTENSION_AFTER, // shift interval which is a part of shift extension and goes after real shift

	EXTENSION_IN_GAP; // shift interval which is a part of shift extension and goes inside a gap of real shift

}
