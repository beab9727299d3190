/*
 * Collects the fields of a swap request as SwapRequestScope fills them in: the swap type, and the
 * give side with its shift type, peer id, partial flag and dates. It also holds the pickup side,
 * the comment, negotiation flag and expiration date. setGive and setPickup flatten a TimePeriod
 * into separate start and end dates, while getGiveShift and getPickupShift return the whole
 * periods.
 */
package com.calbeno.myday.swapnew.scope;

import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapType;

import java.util.Date;

public class SwapRequestWrapper
{
	private Date		mExpirationDate;
	private TimePeriod	mGiveShift;
	private TimePeriod	mPickupShift;

	private ShiftType		mShiftType;
	private Integer			mEmployeeId;
	/**
	 * Defaults to ONE_WAY until the two-way toggle is set; dispose sets it to null.
	 */
	private SwapType		mSwapType = SwapType.ONE_WAY;
	private boolean			mPartialSwap;
	private Date			mSwapStartDate;
	private Date			mSwapEndDate;
	private boolean			mPartialPickup;
	private Date			mPickupStartDate;
	private Date			mPickupEndDate;

	private String			mComment;
	private boolean			mNegotiation;
	private boolean			mSubmitToManager;

	public void setSwapType(SwapType swapType)
	{
		mSwapType = swapType;
	}

	/**
	 * Clears the swap type and the give and pickup fields. It leaves the comment, negotiation
	 * flag, expiration date and the two shift periods as they were.
	 */
	public void dispose()
	{
		mShiftType = null;
		mEmployeeId = null;
		mSwapType = null;
		mPartialSwap = false;
		mSwapStartDate = null;
		mSwapEndDate = null;
		mPartialPickup = false;
		mPickupStartDate = null;
		mPickupEndDate = null;
	}

	/**
	 * SwapRequestScope passes the peer's id here, or 0 when no peer is chosen. A null period
	 * clears both give dates, so values from an earlier call do not remain.
	 */
	public void setGive(ShiftType shiftType, int employeeId, boolean partialGive, TimePeriod period)
	{
		mShiftType = shiftType;
		mEmployeeId = employeeId;
		mPartialSwap = partialGive;
		if (period != null) {
			mSwapStartDate = period.getStart();
			mSwapEndDate   = period.getEnd();
		}
		else {
			mSwapStartDate = null;
			mSwapEndDate   = null;
		}
	}

	/**
	 * Follows the same rule as setGive: a null period clears both pickup dates.
	 */
	public void setPickup(boolean partialPickup, TimePeriod period)
	{
		mPartialPickup = partialPickup;
		if (period != null) {
			mPickupStartDate = period.getStart();
			mPickupEndDate	 = period.getEnd();
		}
		else {
			mPickupStartDate = null;
			mPickupEndDate   = null;
		}
	}

	public void setComment(String comment)
	{
		mComment = comment;
	}

	public void setNegotiation(boolean negotiation)
	{
		mNegotiation = negotiation;
	}

	/**
	 * Package-private; SwapRequestScope sets it through setSwapExpirationDate.
	 */
	void setExpirationDate(Date date)
	{
		mExpirationDate = date;
	}

	public ShiftType getShiftType() {
		return mShiftType;
	}

	public Integer getEmployeeId() {
		return mEmployeeId;
	}

	public SwapType getSwapType() {
		return mSwapType;
	}

	/**
	 * Autoboxes the primitive flag, so the result is never null.
	 */
	public Boolean getPartialSwap() {
		return mPartialSwap;
	}

	public Date getSwapStartDate() {
		return mSwapStartDate;
	}

	public Date getSwapEndDate() {
		return mSwapEndDate;
	}

	public boolean isPartialPickup() {
		return mPartialPickup;
	}

	public Date getPickupStartDate() {
		return mPickupStartDate;
	}

	public Date getPickupEndDate() {
		return mPickupEndDate;
	}

	public Date getExpirationDate() {
		return mExpirationDate;
	}

	public boolean isNegotiation() {
		return mNegotiation;
	}

	public String getComment() {
		return mComment;
	}

	public boolean isSubmitToManager() {
		return mSubmitToManager;
	}

	public TimePeriod getGiveShift() {
		return mGiveShift;
	}

	public void setGiveShift(TimePeriod giveShift) {
		mGiveShift = giveShift;
	}

	public TimePeriod getPickupShift() {
		return mPickupShift;
	}

	public void setPickupShift(TimePeriod pickupShift) {
		mPickupShift = pickupShift;
	}
}
