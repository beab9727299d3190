/*
 * Supplies the banner chooser dialog's title, its close and list-click listeners, and its
 * analytics, according to a BannerEntity fixed at construction. The listeners it hands out only
 * forward to the BannerChooserDialogDataListener, so the fragment decides what each action does.
 * The fragment calls onCreateView, onResume and onPause at the matching lifecycle points.
 * Page-view start and end events are reported under a page name derived from the entity.
 */
package com.calbeno.myday.schedule.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.Bindable;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.schedule.BannerEntity;
import com.calbeno.myday.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class BannerChooserDialogViewModel extends BaseViewModel {
	/**
	 * Implemented by the owning fragment. It receives the adapter position of a clicked row and
	 * close requests.
	 */
	public interface BannerChooserDialogDataListener {
		void onBannerItemClicked(final int position);
		
		void onDismissDialog();
	}
	
	private final BannerChooserDialogDataListener mListener;
	private BannerEntity mBannerEntity;
	
	public BannerChooserDialogViewModel(BannerEntity bannerEntity, BannerChooserDialogDataListener listener) {
		mListener = listener;
		mBannerEntity = bannerEntity;
	}
	
	public View.OnClickListener getCloseButtonOnClickListener() {
		return view -> {
			if (mListener != null) {
				mListener.onDismissDialog();
			}
		};
	}
	
	public OnItemClickListener getOnListItemClickListener() {
		return (view, position) -> {
			if (mListener != null) {
				mListener.onBannerItemClicked(position);
			}
		};
	}
	
	
	@Bindable
	public String getTitle() {
		// -1 marks an entity with no title string, and getTitle returns an empty string for it.
		// Only SWAP_POST and AUCTION have titles.
		int titleStringId = -1;
		
		switch (mBannerEntity) {
			case SWAP_POST:
				titleStringId = R.string.select_swap_poss;
				break;
			
			case AUCTION:
				titleStringId = R.string.select_auction;
				break;
		}
		
		if (titleStringId == -1) {
			return "";
		} else {
			return StringUtils.getStringFromRes(titleStringId);
		}
	}
	
	public void onCreateView(Dialog dialog) {
		// Turns off cancel-on-outside-touch, so the dialog closes only through the close button, a
		// list selection or back.
		disableDialogCancellationOnTouchOutside(dialog);
	}
	
	private void disableDialogCancellationOnTouchOutside(Dialog dialog) {
		if (dialog != null) {
			dialog.setCanceledOnTouchOutside(false);
		}
	}
	
	public void onResume() {
		// Paired with onPause, which ends the same page view. Both use the page name from
		// getAnalyticsEventPage.
		getAnalyticsHelper().reportAnalyticsPageViewBegin(getAnalyticsEventPage());
	}
	
	public void onPause() {
		getAnalyticsHelper().reportAnalyticsPageViewEnd(getAnalyticsEventPage(), "1");
	}
	
	private String getAnalyticsEventPage() {
		String eventPageName;
		
		// Entities other than SWAP_POST and AUCTION are reported as "PageUnknown".
		switch (mBannerEntity) {
			case SWAP_POST:
				eventPageName = "PageViewSelectSwap";
				break;
			
			case AUCTION:
				eventPageName = "PageViewSelectAuction";
				break;
			
			default:
				eventPageName = "PageUnknown";
		}
		
		return eventPageName;
	}

	
	
	/**
	 * Called by the fragment when an auction with zero employee requests is chosen.
	 * onAuctionWithBidsClick covers the other case with the same params.
	 */
	public void onBidlessAuctionClick() {
		Map<String, String> params = new HashMap<>();
		params.put("ControlName","ControlListItem");
		params.put("PageName","SelectAuction");
        getAnalyticsHelper().logEvent("ClickViewShiftBid", params, false);
	}
	
	public void onAuctionWithBidsClick() {
		Map<String, String> params = new HashMap<>(2);
		params.put("ControlName", "ControlListItem");
		params.put("PageName", "SelectAuction");
        getAnalyticsHelper().logEvent("ClickAuction", params, false);
		
	}

	
	protected DialogInterface.OnKeyListener getOnKeyListener() {
		return new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Only the release of the back key is logged, so one press is reported once.
				// Returning false lets the dialog still handle back as usual.
				if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
					getAnalyticsHelper().reportAnalyticsClickBackButton();
				}
				return false;
			}
		};
	}
	
	public void onSwapPostListItemSelection() {
		reportAnalyticsSwapPostListItemSelection();
	}
	
	private void reportAnalyticsSwapPostListItemSelection() {
		getAnalyticsHelper().reportAnalyticsGenericClick("ClickSwapPost", "DaySchedule", "ControlBanner");
	}
}
