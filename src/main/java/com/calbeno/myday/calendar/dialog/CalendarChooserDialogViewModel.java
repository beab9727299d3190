/*
 * Holds the visibility of the four dialog actions and turns their clicks into analytics reports
 * followed by listener callbacks. The constructor sets each flag through its setter, which
 * notifies the matching data-binding property so bound views update. Each action click reports its
 * analytics event before notifying the listener, while close only notifies. getOnKeyListener
 * supplies a key listener that reports back-button presses to analytics.
 */
package com.calbeno.myday.calendar.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.base.BaseViewModel;

public class CalendarChooserDialogViewModel extends BaseViewModel {

	/**
	 * Callbacks the click handlers forward to; with a null listener, clicks are still reported to
	 * analytics but nothing else happens.
	 */
	public interface CalendarChooserDialogDataListener {

		void onTimeOffSelected();

		void onSwapPostSelected();

		void onSwapRequestSelected();

		void onCustomShiftRequestSelected();

		void onCloseSelected();
	}

	private boolean mTimeOffVisible;
	private boolean mSwapPostVisible;
	private boolean mSwapRequestVisible;
	private boolean mCustomShiftRequestVisible;

	private CalendarChooserDialogDataListener mListener;

	/**
	 * The four booleans are used directly as the initial visibility of the matching action; the
	 * setters are called in a different order from the parameters, which is harmless since each
	 * notifies only its own property.
	 */
	public CalendarChooserDialogViewModel(final CalendarChooserDialogDataListener listener,
	                                      final boolean modifyTimeOffPermissionGranted,
	                                      final boolean modifySwapPostPermissionGranted,
	                                      final boolean modifySwapRequestPermissionGranted,
	                                      final boolean modifyCustomShiftRequestPermissionGranted) {
		mListener = listener;
		setTimeOffVisible(modifyTimeOffPermissionGranted);
		setSwapRequestVisible(modifySwapRequestPermissionGranted);
		setSwapPostVisible(modifySwapPostPermissionGranted);
		setCustomShiftRequestVisible(modifyCustomShiftRequestPermissionGranted);
	}

	/**
	 * Data binding derives the property name isTimeOffVisible from this getter name, which is the
	 * BR id the setter notifies; renaming one without the other breaks updates.
	 */
	@Bindable
	public boolean getIsTimeOffVisible() {
		return mTimeOffVisible;
	}

	public void setTimeOffVisible(final boolean timeOffVisible) {
		mTimeOffVisible = timeOffVisible;
		notifyPropertyChanged(BR.isTimeOffVisible);
	}

	@Bindable
	public boolean getIsSwapPostVisible() {
		return mSwapPostVisible;
	}

	public void setSwapPostVisible(final boolean swapPostVisible) {
		mSwapPostVisible = swapPostVisible;
		notifyPropertyChanged(BR.isSwapPostVisible);
	}

	@Bindable
	public boolean getIsSwapRequestVisible() {
		return mSwapRequestVisible;
	}

	public void setSwapRequestVisible(final boolean swapRequestVisible) {
		mSwapRequestVisible = swapRequestVisible;
		notifyPropertyChanged(BR.isSwapRequestVisible);
	}

	@Bindable
	public boolean getIsCustomShiftRequestVisible() {
		return mCustomShiftRequestVisible;
	}

	public void setCustomShiftRequestVisible(final boolean customShiftRequestVisible) {
		mCustomShiftRequestVisible = customShiftRequestVisible;
		notifyPropertyChanged(BR.isCustomShiftRequestVisible);
	}

	protected DialogInterface.OnKeyListener getOnKeyListener() {
		return new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
				// Only the key-up of back is counted, so a single press is reported once rather
				// than for both its down and up events.
				if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
					getAnalyticsHelper().reportAnalyticsClickBackButton();
				}
				// Returning false leaves the key event unconsumed, so the dialog's default back
				// handling still runs.
				return false;
			}
		};
	}

	public void onTimeOffClick() {
		// The analytics event is sent even when no listener is set.
		reportAnalyticsCreateTimeOffClick();
		if (null != mListener) {
			mListener.onTimeOffSelected();
		}
	}

	public void onSwapPostClick() {
		reportAnalyticsCreateSwapPostClick();
		if (null != mListener) {
			mListener.onSwapPostSelected();
		}
	}

	public void onSwapRequestClick() {
		reportAnalyticsCreateSwapRequestClick();
		if (null != mListener) {
			mListener.onSwapRequestSelected();
		}
	}

	public void onCustomShiftRequestClick() {
		reportAnalyticsCreateCustomShiftClick();
		if (null != mListener) {
			mListener.onCustomShiftRequestSelected();
		}
	}

	/**
	 * Closing sends no analytics event, unlike the four actions.
	 */
	public void onCloseClick() {
		if (null != mListener) {
			mListener.onCloseSelected();
		}
	}

	/**
	 * Swap Post Click Analytics
	 */
	private void reportAnalyticsCreateSwapPostClick() {
		getAnalyticsHelper().reportAnalyticsGenericClick("ClickSwapPost", "MonthSchedule", "ControlListItem");
	}

	/**
	 * Swap Request Click Analytics
	 */
	private void reportAnalyticsCreateSwapRequestClick() {
		// Swap requests use a dedicated reporting method instead of the generic click event, with
		// its last two arguments passed as null.
		getAnalyticsHelper().reportAnalyticsSwapRequestClick("MonthSchedule", "ControlListItem", null, null);
	}

	/**
	 * Time Off Request Click Analytics
	 */
	private void reportAnalyticsCreateTimeOffClick() {
		getAnalyticsHelper().reportAnalyticsGenericClick("ClickTimeoffRequest", "MonthSchedule", "ControlListItem");
	}

	/**
	 * Custom Shift Request Click Analytics
	 */
	private void reportAnalyticsCreateCustomShiftClick() {
		getAnalyticsHelper().reportAnalyticsGenericClick("ClickShiftAndChangeRequest", "MonthSchedule", "ControlListItem");
	}
}
