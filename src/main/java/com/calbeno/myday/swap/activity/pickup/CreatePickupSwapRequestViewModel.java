/*
 * Turns a filled-in PickupSwapRequestBindable into one CalbenoWFOHelper.createSwapRequest call.
 * The two-way, day-off and entire-period flags decide which swap-period and pickup-period values
 * are sent and which are nulled. The view model also logs an analytics event when the screen is
 * backed out of. It keeps no state, and the listener passed in receives the SDK response directly.
 */
package com.calbeno.myday.swap.activity.pickup;

import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swap.model.PickupSwapRequestBindable;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.SwapRequestResponseListener;

import java.util.Date;
import java.util.HashMap;

public class CreatePickupSwapRequestViewModel extends BaseViewModel {

	/*** ViewModel public methods ***/
	public void onCreatePickupSwapRequest(PickupSwapRequestBindable pickupSwapRequestBindable, SwapRequestResponseListener swapRequestResponseListener) {
		// Display pickup partial period
		boolean displayPickupPartialPeriod = pickupSwapRequestBindable.isTwoWaySwap() && !pickupSwapRequestBindable.isDayOff() && !pickupSwapRequestBindable.isSwapEntirePeriod();

		// Gather common request data
		int swapPostingId = pickupSwapRequestBindable.getSwapPostingEntity().getId();
		// Boxed so it can be replaced by null in the call below when the swap-period params are
		// dropped.
		Boolean partialSwapAllowed = displayPickupPartialPeriod;
		Date swapStartDate = null;
		Date swapEndDate = null;

		// Collect swap period data
		if (pickupSwapRequestBindable.isDayOff()) {
			swapStartDate = pickupSwapRequestBindable.getSwapStartDate();
		} else {
			swapStartDate = pickupSwapRequestBindable.getSwapStartDate();
			if (displayPickupPartialPeriod) {
				swapEndDate = pickupSwapRequestBindable.getSwapEndDate();
			}
		}

		// Partial pickup period is sent only when allowed and not the entire period is picked up
		boolean usePartialPickupPeriods = pickupSwapRequestBindable.isPartialPickupAllowed() && !pickupSwapRequestBindable.isPickupEntirePeriod();

		// For one way workday requests the swap period params are not sent
		boolean isOneWaySwapType = !pickupSwapRequestBindable.isTwoWaySwap();
		boolean isWorkdayType = pickupSwapRequestBindable.isDayOff();
		// Trace: a one-way swap that is not a day off sets this true, so partialSwapAllowed and
		// both swap dates go out as null. A one-way day off keeps them and sends false, its start
		// date and a null end date.
		boolean ignoreWorkdaysRequestParams = isOneWaySwapType && !isWorkdayType;

		// Make request
		CalbenoWFOHelper.createSwapRequest(swapPostingId, null, null, null, ignoreWorkdaysRequestParams ? null : partialSwapAllowed,
				ignoreWorkdaysRequestParams ? null : swapStartDate, ignoreWorkdaysRequestParams ? null : swapEndDate,
				usePartialPickupPeriods, usePartialPickupPeriods ? pickupSwapRequestBindable.getPickupStartDate() : null,
				usePartialPickupPeriods ? pickupSwapRequestBindable.getPickupEndDate() : null, pickupSwapRequestBindable.getExpirationDate(),
				pickupSwapRequestBindable.isConfirmationRequired(), pickupSwapRequestBindable.getComment(), false, swapRequestResponseListener);
	}

	public void onBackPressed() {
		reportAnalyticsPickupSwapPostCanceled();
	}



	/*** Analytics methods ***/
	private void reportAnalyticsPickupSwapPostCanceled() {
		HashMap<String, String> additionalParams = new HashMap<>();
		getAnalyticsHelper().logEvent("PickupSwapPostCanceled", additionalParams, false);
	}

}
