/*
 * Thin view model for the pickup post screen: it keeps the listener given by its activity and, on
 * back press, reports a back-button click through the base analytics helper.
 */
package com.calbeno.myday.swap.activity.pickup;

import android.os.Bundle;

import com.calbeno.myday.base.BaseViewModel;

public class PickupSwapPostViewModel extends BaseViewModel {

	/*** ViewModel listener ***/
	private PickupViewModelListener mPickupViewModelListener;



	/*** ViewModel public methods ***/
	public PickupSwapPostViewModel(PickupViewModelListener pickupViewModelListener) {
		mPickupViewModelListener = pickupViewModelListener;
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onBackPressed() {
		getAnalyticsHelper().reportAnalyticsClickBackButton();
	}



	/*** View Model listener ***/
	interface PickupViewModelListener {
	}

}
