/*
 * Backs the request chooser dialog with a bindable title and with close, list-click and back-key
 * listeners. Each listener forwards to the owning fragment through
 * MyRequestGenericChooserDialogDataListener. The fragment creates it with the title, calls
 * onCreateView once the dialog exists, and relays its resume and pause calls.
 */
package com.calbeno.myday.schedule.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.listener.OnItemClickListener;

public class MyRequestGenericChooserDialogViewModel extends BaseViewModel {
	/**
	 * Extends OnItemClickListener, so the fragment's own onItemClick receives the forwarded row
	 * clicks.
	 */
	public interface MyRequestGenericChooserDialogDataListener extends OnItemClickListener {
		void onDismissDialog();
	}
	
	private final MyRequestGenericChooserDialogDataListener mListener;
	private String mTitle;
	
	protected MyRequestGenericChooserDialogViewModel(String title, MyRequestGenericChooserDialogDataListener listener) {
		mListener = listener;
		// Uses the setter so the binding is told about the title from the start.
		setTitle(title);
	}
	
	public void onResume() {
		// Nothing for now
	}
	
	public void onPause() {
		// Nothing for now
	}
	
	public void onCreateView(Dialog dialog) {
		disableDialogCancellationOnTouchOutside(dialog);
	}
	
	protected View.OnClickListener getCloseButtonClickListener() {
		return view -> {
			if (mListener != null) {
				mListener.onDismissDialog();
			}
		};
	}
	
	protected OnItemClickListener getListItemClickListener() {
		return new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				if (mListener != null) {
					mListener.onItemClick(view, position);
				}
			}
		};
	}
	
	public DialogInterface.OnKeyListener getOnKeyListener() {
		return new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

				// Only back-key release is logged. Returning false leaves the dialog's normal back
				// handling in place.
				if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
					getAnalyticsHelper().reportAnalyticsClickBackButton();
				}

				return false;
			}
		};
	}
	
	@Bindable
	public String getTitle() {
		return mTitle;
	}
	
	public void setTitle(String title) {
		mTitle = title;
		// Notifies data binding through BR.title so the bound title view refreshes after every
		// change.
		notifyPropertyChanged(BR.title);
	}
	
	private void disableDialogCancellationOnTouchOutside(Dialog dialog) {
		if (dialog != null) {
			dialog.setCanceledOnTouchOutside(false);
		}
	}
}
