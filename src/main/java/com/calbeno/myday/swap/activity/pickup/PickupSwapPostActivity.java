/*
 * Shows a posted swap through PickupSwapPostFragment and, when the user chooses to pick it up,
 * launches CreatePickupSwapRequestActivity for a result. The posting comes in as a parcelable
 * extra and is wrapped in a SwapPostBindable, which the fragment fetches through
 * getShiftSwapBindable. That wrapper is unwrapped again to build the child activity's intent. When
 * the child reports RESULT_OK, this activity passes RESULT_OK on to its own caller and finishes,
 * so both screens close after a successful request.
 */
package com.calbeno.myday.swap.activity.pickup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityPickupSwapPostBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.fragment.pickup.PickupSwapPostFragment;
import com.calbeno.myday.swap.model.SwapPostBindable;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;

public class PickupSwapPostActivity extends BaseActivity implements PickupSwapPostFragment.PickupSwapPostCallback, PickupSwapPostViewModel.PickupViewModelListener {

	/*** Constants ***/
	private static final String EXTRA_SWAP_POST_ITEM = "com.calbeno.myday.swapPostItem";

	/**
	 * Identifies the child launch in onActivityResult; results for any other request code are
	 * ignored there.
	 */
	private static final int REQUEST_CODE_CREATE_SWAP_REQUEST = 1;

	/*** ViewModel & bindings ***/
	private PickupSwapPostViewModel mViewModel;
	private ActivityPickupSwapPostBinding mBinding;
	private SwapPostBindable mSwapPostBindable;

	public static Intent newStartIntent(Context context, SwapPostingEntity swapPostingEntity) {
		Intent intent = new Intent(context, PickupSwapPostActivity.class);
		intent.putExtra(EXTRA_SWAP_POST_ITEM, swapPostingEntity);

		return intent;
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_pickup_swap_post;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Binding initialization
		mViewModel = new PickupSwapPostViewModel(this);
		mBinding = DataBindingUtil.bind(getContainerContent());
		mBinding.setPickupSwapPostViewModel(mViewModel);

		// View model onCreate
		mViewModel.onCreate(savedInstanceState);

		// Read intent & Init content fragment
		processIntent(getIntent());
	}

	private void processIntent(Intent intent) {
		if (isDestroyed()) {
			return;
		}

		// Initialize pickup swap request wrapper
		SwapPostingEntity swapPostingEntity = intent.getParcelableExtra(EXTRA_SWAP_POST_ITEM);
		// Built before the fragment is placed, so getShiftSwapBindable already has a value when
		// the fragment asks for it.
		mSwapPostBindable = new SwapPostBindable(swapPostingEntity);

		// Initialize content fragment by start
		initContentFragment(PickupSwapPostFragment.newInstance());
	}



	/*** Content fragment management ***/
	private void initContentFragment(BaseFragment fragmentContent) {
		if (fragmentContent != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			if (fragmentManager != null) {
				// The container is given as a fixed resource id rather than through the binding,
				// and no back stack entry is added.
				fragmentManager.beginTransaction().replace(R.id.containerPickupSwapPostFragment, fragmentContent, fragmentContent.getClass().getSimpleName()).commitAllowingStateLoss();
			}
		}
	}

	@Override
	public void onBackPressed() {
		if (mViewModel != null) {
			mViewModel.onBackPressed();
		}
		super.onBackPressed();
	}



	/*** Activity results ***/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case REQUEST_CODE_CREATE_SWAP_REQUEST: {
				// Any child result other than RESULT_OK leaves this screen open on the posting.
				if (resultCode == Activity.RESULT_OK) {
					setResult(Activity.RESULT_OK);
					finish();
				}
			}
			break;
		}
	}



	/*** Pickup swap post fragment callback ***/
	@Override
	public SwapPostBindable getShiftSwapBindable() {
		return mSwapPostBindable;
	}

	@Override
	public void onCancel() {
		// Totally cancel activity
		onBackPressed();
	}

	@Override
	public void onExecuteSwapPostPickup(SwapPostBindable swapPostBindable) {
		// Only the posting entity travels to the child, which builds its own
		// PickupSwapRequestBindable from it; other state held in this SwapPostBindable does not
		// carry over.
		startActivityForResult(CreatePickupSwapRequestActivity.newStartIntent(this, swapPostBindable.getSwapPostingEntity()), REQUEST_CODE_CREATE_SWAP_REQUEST);
	}

}
