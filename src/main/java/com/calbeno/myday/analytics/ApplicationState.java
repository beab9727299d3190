/*
 * Enumerates four application states: LAUNCH, FOREGROUND, BACKGROUND and UNKNOWN.
 */
package com.calbeno.myday.analytics;

public enum  ApplicationState {
	LAUNCH,
	FOREGROUND,
	BACKGROUND,
	UNKNOWN
}
