package com.calbeno.verintsdk.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * The {@code TimePeriod} is a container of start and end date objects.
 */
public class TimePeriod implements Comparable<TimePeriod>, Parcelable {

	/**
	 * The object start date/time.
	 */
	private Date mStart;

	/**
	 * The object end date/time.
	 */
	private Date mEnd;

	public TimePeriod() {
		// Zero-length period at the current time. Start and end refer to the same Date object.
		mStart = mEnd = new Date();
	}

	public TimePeriod(TimePeriod timePeriod) {
		// Copies the Dates so that later changes to the source's Dates do not reach this period.
		// Both must be non-null.
		mStart = new Date(timePeriod.getStart().getTime());
		mEnd = new Date(timePeriod.getEnd().getTime());
	}

	public TimePeriod(Date start) {
		mStart = start;
		// Open-ended period: getLengthInMillis returns 0 until an end is set.
		mEnd = null;
	}

	public TimePeriod(Date start, Date end) {
		mStart = start;
		mEnd = end;
	}


	public TimePeriod(Parcel source) {
		// Reads start and then end, the same order writeToParcel writes them.
		mStart = new Date(source.readLong());
		mEnd = source.readInt() != 0 ? new Date(source.readLong()) : null;
	}

	/**
	 * Gets an end date/time of object.
	 * @return The end date/time.
	 */
	public Date getEnd() {
		return mEnd;
	}

	/**
	 * For example, a start of 10:00 and an end of 10:30 give 1800000. The result is 0 when either
	 * side is null, and negative when end precedes start.
	 */
	public long getLengthInMillis() {
		if (mStart != null && mEnd != null) {
			return mEnd.getTime() - mStart.getTime();
		}
		return 0;
	}

	/**
	 * Gets a start date/time of object.
	 * @return The start date/time.
	 */
	public Date getStart() {
		return mStart;
	}

	/**
	 * Sets an end date/time of object.
	 * @param end The end date.
	 */
	public void setEnd(Date end) {
		mEnd = end;
	}

	/**
	 * Sets a start date/time of object.
	 * @param start The start date.
	 */
	public void setStart(Date start) {
		mStart = start;
	}

	/**
	 * Orders by start only, so two periods with the same start compare as 0 even when equals is
	 * false.
	 */
	@Override
	public int compareTo(TimePeriod timePeriod) {
		return getStart().compareTo(timePeriod.getStart());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof TimePeriod)) return false;

		return isPeriodEquals((TimePeriod) o);
	}

	@Override
	public int hashCode() {
		int result = mStart != null ?
				mStart.hashCode() : 0;
		result = 31 * result + (mEnd != null ? mEnd.hashCode()
				: 0);
		return result;
	}
	/**
	 * Null-safe comparison of each field: two null starts, or two null ends, count as equal.
	 */
	public boolean isPeriodEquals(TimePeriod timePeriod) {
		if (timePeriod == null) {
			return false;
		}
		if (mStart != null ? !mStart.equals(timePeriod.getStart())
				: timePeriod.getStart() != null) {
			return false;
		}
		if (mEnd != null ? !mEnd.equals(timePeriod.getEnd())
				: timePeriod.getEnd() != null) {
			return false;
		}

		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the Parcel constructor.
		dest.writeLong(mStart.getTime());
		dest.writeInt(mEnd != null ? 1 : 0);
		if (mEnd != null) {
			dest.writeLong(mEnd.getTime());
		}
	}

	public static final Creator<TimePeriod> CREATOR = new Creator<TimePeriod>() {
		@Override
		public TimePeriod createFromParcel(Parcel source) {
			return new TimePeriod(source);
		}

		@Override
		public TimePeriod[] newArray(int size) {
			return new TimePeriod[size];
		}
	};
}
