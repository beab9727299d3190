/*
 * Device kinds, each holding the lowercase string that getValue returns.
 */
package com.calbeno.verintsdk.model.openid;

/**
 * Defines device type.
 */
public enum DeviceType {
	MOBILE("mobile"),
	DESKTOP("desktop");

	private String mValue;

	DeviceType(String value) {
		mValue = value;
	}

	public String getValue() {
		return mValue;
	}
}
