package com.calbeno.verintsdk.model.general;

/**
 * Records how a time-off interval came about.
 */
public enum TimeOffIntervalType {

	VOLUNTARY_TIME_OFF, // voluntary time off

	INTRO_TIME_OFF; // time off created through intro

}
