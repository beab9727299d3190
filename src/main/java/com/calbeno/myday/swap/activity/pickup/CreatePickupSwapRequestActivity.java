/*
 * Hosts the screen where a user confirms picking up a posted swap. The posting arrives as a
 * parcelable extra and is wrapped in a PickupSwapRequestBindable. The hosted
 * CreatePickupSwapRequestFragment reads that wrapper back through the callback interface, and its
 * submit callback hands the same wrapper to CreatePickupSwapRequestViewModel to send the request.
 * A successful response sets RESULT_OK and finishes, which PickupSwapPostActivity watches for; an
 * error shows a message and leaves the screen open. The binding is created before processIntent
 * runs because fragment placement uses the binding's container id.
 */
package com.calbeno.myday.swap.activity.pickup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityCreatePickupSwapRequestBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragment;
import com.calbeno.myday.swap.model.PickupSwapRequestBindable;
import com.calbeno.verintsdk.listener.SwapRequestResponseListener;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;

public class CreatePickupSwapRequestActivity extends BaseActivity implements CreatePickupSwapRequestFragment.CreatePickupRequestCallback {

	/*** Constants ***/
	private static final String EXTRA_SWAP_POST_ITEM = "com.calbeno.myday.swapPostItem";

	/*** ViewModel & bindings ***/
	private CreatePickupSwapRequestViewModel mViewModel;
	private ActivityCreatePickupSwapRequestBinding mBinding;
	/**
	 * Built from the intent extra in processIntent; the same instance is returned to the fragment
	 * and later passed to the view model for submission.
	 */
	private PickupSwapRequestBindable mPickupSwapRequestBindable;

	public static Intent newStartIntent(Context context, SwapPostingEntity swapPostingEntity) {
		Intent intent = new Intent(context, CreatePickupSwapRequestActivity.class);
		intent.putExtra(EXTRA_SWAP_POST_ITEM, swapPostingEntity);

		return intent;
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_create_pickup_swap_request;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Binding initialization
		mViewModel = new CreatePickupSwapRequestViewModel();
		mBinding = DataBindingUtil.bind(getContainerContent());
		mBinding.setVmCreatePickupRequest(mViewModel);

		processIntent(getIntent());
	}

	private void processIntent(Intent intent) {
		// If the activity is already being destroyed, setup stops here, so the wrapper stays null
		// and no fragment is placed.
		if (isDestroyed()) {
			return;
		}

		// Initialize pickup swap request wrapper
		SwapPostingEntity swapPostingEntity = intent.getParcelableExtra(EXTRA_SWAP_POST_ITEM);
		mPickupSwapRequestBindable = new PickupSwapRequestBindable(swapPostingEntity);

		// Initialize content fragment by start
		initContentFragment(CreatePickupSwapRequestFragment.newInstance());
	}



	/*** Content fragment management ***/
	private void initContentFragment(BaseFragment fragmentContent) {
		if (fragmentContent != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			if (fragmentManager != null) {
				// The fragment is tagged with its class simple name and no back stack entry is
				// added, so a back press has no fragment transaction to pop;
				// commitAllowingStateLoss lets the commit run even after state was saved.
				fragmentManager.beginTransaction().replace(mBinding.containerCreatePickupSwapRequestFragment.getId(), fragmentContent, fragmentContent.getClass().getSimpleName()).commitAllowingStateLoss();
			}
		}
	}



	/*** Back button handling ***/
	@Override
	public void onBackPressed() {
		if (mViewModel != null) {
			mViewModel.onBackPressed();
		}
		// The view model logs its cancel analytics event first, because super may start finishing
		// the activity.
		super.onBackPressed();
	}



	/*** Pickup swap request fragment callback ***/
	@Override
	public PickupSwapRequestBindable getPickupSwapRequestBindable() {
		return mPickupSwapRequestBindable;
	}

	@Override
	public void onCancel() {
		// Totally cancel activity
		onBackPressed();
	}

	@Override
	public void onExecuteCreatePickupSwapRequest() {
		// The progress shown here is hidden only in onDoneResponse, whatever its isSuccess flag
		// says.
		showProgress();

		mViewModel.onCreatePickupSwapRequest(mPickupSwapRequestBindable, new SwapRequestResponseListener() {
			@Override
			public void onResponseReceived(SwapRequestResponse swapRequestResponse) {
				// RESULT_OK tells the caller a request was created, and PickupSwapPostActivity
				// then finishes itself as well.
				setResult(Activity.RESULT_OK);
				finish();
			}

			@Override
			public void onErrorReceived(VolleyError error) {
				// Only a message is shown; the activity is not finished, so the form remains on
				// screen.
				showErrorOnFail(new VolleyErrorHelper(error).getMessage());
			}

			@Override
			public void onDoneResponse(boolean isSuccess, boolean isResponse, VolleyError error) {
				hideProgress(true);
			}
		});
	}

}
