/*
 * A TimePeriod tagged with a TimeOffIntervalType. The period constructor copies the given start
 * and end into new Date objects. Equality, hashing and ordering come from TimePeriod and ignore
 * the type.
 */
package com.calbeno.verintsdk.model.general;

import java.util.Date;

public class TimeOffTimePeriod extends TimePeriod {

	private TimeOffIntervalType mType;

	public TimeOffTimePeriod(TimeOffIntervalType type, TimePeriod period) {
		super(period);
		mType = type;
	}

	public TimeOffTimePeriod(TimeOffIntervalType type, Date start, Date end) {
		super(start, end);
		mType = type;
	}

	public TimeOffIntervalType getType() {
		return mType;
	}

	public void setType(TimeOffIntervalType type) {
		mType = type;
	}

	@Override
	public String toString() {
		return "TimeOffTimePeriod{" +
				"mType=" + mType +
				"} " + super.toString();
	}
}
