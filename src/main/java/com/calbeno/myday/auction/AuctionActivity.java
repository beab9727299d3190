/*
 * Shows one auction, identified by an int ID that comes with the start intent and is kept through
 * recreation. AuctionViewModel holds the logic. The activity observes its state stream and turns
 * each state into a UI action, shows dialogs for its two error streams, and rebuilds the auction
 * fragment whenever an auction value arrives. The fragment calls back through IAuctionCallback and
 * IOnCreateShiftBidListener to get the auction and its bindable, cancel, edit preferences or open
 * the shift bid screen. The activity passes these calls on to the view model. An OK result from
 * the shift bid screen tells the view model that request data has changed.
 */
package com.calbeno.myday.auction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.calbeno.myday.R;
import com.calbeno.myday.auction.fragment.AuctionFragment;
import com.calbeno.myday.auction.fragment.BaseAuctionFragment;
import com.calbeno.myday.auction.listener.IOnCreateShiftBidListener;
import com.calbeno.myday.auction.model.AuctionBindable;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityAuctionBinding;
import com.calbeno.myday.shiftbid.ShiftBidActivity;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;

import java.util.List;

public class AuctionActivity extends BaseActivity
				implements BaseAuctionFragment.IAuctionCallback, IOnCreateShiftBidListener {

	/**
	 * Request code for the shift bid screen; onActivityResult matches it to know when to refresh
	 * requests.
	 */
	public static final int EDIT_SHIFT_BID_REQUEST = 3000;

	private static final String EXTRA_MY_AUCTION_ID = "extra_auction_id";

	private AuctionViewModel mViewModel;

	private ActivityAuctionBinding mBinding;

	private AuctionBindable mAuctionBindable;

	public static Intent newStartIntent(final Context context, final int auctionId) {
		final Intent intent = new Intent(context, AuctionActivity.class);
		intent.putExtra(EXTRA_MY_AUCTION_ID, auctionId);
		return intent;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Zero stands for no ID, so an ID is saved only when the intent carried one.
		final int auctionId = getIntent().getIntExtra(EXTRA_MY_AUCTION_ID, 0);
		if (0 != auctionId) {
			outState.putInt(EXTRA_MY_AUCTION_ID, auctionId);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int auctionId = getIntent().getIntExtra(EXTRA_MY_AUCTION_ID, 0);
		// Saved state is used only when the intent has no ID. If neither has one, the factory
		// receives 0.
		if (0 == auctionId && savedInstanceState != null) {
			auctionId = savedInstanceState.getInt(EXTRA_MY_AUCTION_ID);
		}

		// Binds to the view from getContainerContent, which must be inflated from a data binding
		// layout for DataBindingUtil.bind to work.
		mBinding = DataBindingUtil.bind(getContainerContent());

		AuctionViewModelFactory factory = new AuctionViewModelFactory(auctionId);
		// ViewModelProvider keeps the same view model across configuration changes, so the factory
		// and its auction ID matter only when the view model is first created.
		mViewModel = new ViewModelProvider(this, factory).get(AuctionViewModel.class);

		mViewModel.getState().observe(this, state -> {
			if (state == null) {
				return;
			}
			switch (state) {
				case FINISH:
					finish();
					break;
				case SET_RESULT_OK:
					setActivityResult(RESULT_OK);
					break;
				case SET_RESULT_CANCELED:
					setActivityResult(RESULT_CANCELED);
					break;
				case SHOW_ERROR_DIALOG:
					showOrganizationSettingsLoadingError();
					break;
				case SHOW_LOADER:
					showProgress(false);
					break;
				case HIDE_LOADER:
					hideProgress(true);
					break;
				case DISABLE_PREFERENCES_EDITABLE:
					disablePreferencesEditable();
					break;
				case START_SHIFT_BID_ACTIVITY_FOR_RESULT:
					onStartShiftBidActivityForResultRequest();
					break;
				default:
					break;
			}
		});

		mViewModel.getRequestsLoadingError().observe(this, error -> showRequestsLoadingErrorDialog(error));

		mViewModel.getEditPreferencesError().observe(this, error -> showEditPreferencesError(error));

		// Each non-null auction value creates a new bindable and fragment and replaces the
		// content, so an auction emitted again rebuilds the screen. Shift bid requests are loaded
		// from the local database only when the user may view personal bids.
		mViewModel.getAuction().observe(this, auction -> {
			if (auction != null) {
				AuctionFragment fragment = AuctionFragment.newInstance();
				mAuctionBindable = new AuctionBindable(auction);
				if (PrivilegeHelper.isViewPersonalBidsGranted()) {
					final List<MyShiftBidRequest> myShiftBidRequestList =
									mViewModel.loadShiftBidRequestsForAuctionFromDB(auction.getId());
					if (null != mAuctionBindable) {
						mAuctionBindable.setMyShiftBidRequestList(myShiftBidRequestList);
					}
				}
				mBinding.setAuctionViewModel(mViewModel);
				initContentFragment(fragment);
			}
		});

		mViewModel.onCreate();
	}

	private void showRequestsLoadingErrorDialog(final VolleyError error) {
		final VolleyErrorHelper volleyErrorHelper = new VolleyErrorHelper(error);
		// Confirming the dialog tells the view model, which decides what happens next.
		showErrorOnFail(volleyErrorHelper.getMessage(), () -> {
			if (mViewModel != null) {
				mViewModel.onRequestsLoadingErrorDialogConfirmationClick();
			}
		});
	}

	private void showOrganizationSettingsLoadingError() {
		showErrorOnFail(null, StringUtils.getStringFromRes(R.string.unknown_error_message), () -> {
			if (mViewModel != null) {
				mViewModel.onOrganizationSettingsErrorDialogConfirmClicked();
			}
		});
	}

	private void showEditPreferencesError(final VolleyError volleyError) {
		final VolleyErrorHelper volleyErrorHelper = new VolleyErrorHelper(volleyError);
		showErrorOnFail(volleyErrorHelper.getMessage());
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so back alone does not close the screen; it closes
		// only when the view model emits FINISH.
		if (null != mViewModel) {
			mViewModel.onBackPressed();
		}
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		if (null != mViewModel) {
			mViewModel.onResumeFragments();
		}
	}

	private void initContentFragment(final BaseAuctionFragment fragment) {
		if (fragment != null) {
			// commitAllowingStateLoss lets the replacement go through even after state has been
			// saved. In that case the change can be lost if the activity is recreated.
			getSupportFragmentManager()
							.beginTransaction()
							.replace(R.id.container_auction_content, fragment, AuctionFragment.getFragmentManagerTag())
							.commitAllowingStateLoss();
		}
	}

	@Override
	public AuctionBindable getAuctionBindable() {
		return mAuctionBindable;
	}

	@Override
	public MyAuction getAuction() {
		// Current auction value, or null before the first value arrives or when there is no view
		// model.
		return mViewModel != null ? mViewModel.getAuction().getValue() : null;
	}

	@Override
	public void onCancel() {
		// Cancel takes the same path as back, so the view model decides whether to finish.
		onBackPressed();
	}

	@Override
	public void onStartShiftBidActivityForResultRequest() {
		startShiftBidActivityForResult();
	}

	private void startShiftBidActivityForResult() {
		if (null != mViewModel) {
			// Opens the shift bid screen for the current auction's ID under
			// EDIT_SHIFT_BID_REQUEST.
			startActivityForResult(ShiftBidActivity.newStartIntent(this, mViewModel.getAuction().getValue().getId()), EDIT_SHIFT_BID_REQUEST);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only an OK result for the shift bid request code triggers a reload; cancels and other
		// request codes are ignored.
		if (AuctionActivity.EDIT_SHIFT_BID_REQUEST == requestCode && RESULT_OK == resultCode) {
			if (null != mViewModel) {
				mViewModel.onRequestsDataChanged();
			}
		}
	}

	private void setActivityResult(final int result) {
		setResult(result);
	}

	@Override
	public void onExecuteEditPreferences(AuctionBindable auctionBindable, boolean successfulOptInPreferencesExists) {
		if (null != mViewModel) {
			mViewModel.onExecuteEditPreferences(auctionBindable, successfulOptInPreferencesExists);
		}
	}

	private void disablePreferencesEditable() {
		// Finds the fragment by its manager tag; nothing happens if no fragment is found or it is
		// not an AuctionFragment.
		final Fragment f = getSupportFragmentManager().findFragmentByTag(BaseAuctionFragment.getFragmentManagerTag());
		if (f instanceof AuctionFragment) {
			final AuctionFragment auctionFragment = (AuctionFragment) f;
			auctionFragment.disablePreferenceEditable();
		}
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_auction;
	}
}
