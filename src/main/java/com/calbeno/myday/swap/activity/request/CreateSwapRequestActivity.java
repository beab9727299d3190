/*
 * Drives a four-step wizard for creating a swap request: select swap, select employee, select
 * pickup shift, then preview. Each step is a fragment added into one container. The current step
 * number comes from CreateSwapRequestViewModel, and fragments move forward through
 * changeContentNext and back through changeContentBack. The view model owns the SwapRequestWrapper
 * that step fragments read through getSwapRequestWrapper and tells the activity when to retitle
 * the toolbar. Separate callbacks either finish plainly or finish with RESULT_OK after a created
 * request. A component that registers an EmployeeEngineCallback here makes the selected employee
 * readable through getSelectedEmployeeItem.
 */
package com.calbeno.myday.swap.activity.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityCreateSwapRequestBinding;
import com.calbeno.myday.databinding.ToolbarSwapPostBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.callback.EmployeeEngineCallback;
import com.calbeno.myday.swap.callback.EmployeesEngineProxyCallback;
import com.calbeno.myday.swap.callback.SwapRequestCallback;
import com.calbeno.myday.swap.fragment.request.SwapRequestPreviewFragment;
import com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragment;
import com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragment;
import com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeOneWayFragment;
import com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeTwoWayFragment;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;
import com.calbeno.myday.view.ResizableLinearLayout;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;

import java.util.Date;

public class CreateSwapRequestActivity extends BaseActivity implements SwapRequestCallback, CreateSwapRequestViewModel.CreateSwapRequestListener, EmployeesEngineProxyCallback {

	/*** Constants ***/
	private static final String EXTRA_SELECTED_DATE_KEY = "extra_selected_date";

	/*** ViewModel & bindings ***/
	private CreateSwapRequestViewModel mViewModel;
	private ActivityCreateSwapRequestBinding mBinding;
	/**
	 * Null until customizeToolbar runs; updateToolbarTitle checks for that before setting text.
	 */
	private ToolbarSwapPostBinding mToolbarBinding;

	/*** Selected date ***/
	private Date mSelectedDate;

	/*** Employee engine callback ***/
	private EmployeeEngineCallback mEmployeeEngineCallback;

	public static Intent newStartIntent(Context context, Date selectedDate) {
		Intent intent = new Intent(context, CreateSwapRequestActivity.class);
		intent.putExtra(EXTRA_SELECTED_DATE_KEY, selectedDate);

		return intent;
	}

	@Override
	protected void customizeToolbar(View activityToolbarView) {
		// Initialize Toolbar Binding
		mToolbarBinding = ToolbarSwapPostBinding.bind(activityToolbarView);
		// The lambda reads mViewModel when clicked, not when it is set up, so the click works even
		// if the toolbar is customized before onCreate assigns the view model.
		mToolbarBinding.ivToolbarSwapPostCancel.setOnClickListener(onCancelClick -> mViewModel.onCancelClicked());
		mToolbarBinding.tvToolbarSwapPostTitle.setText(R.string.swap_request_starts_capital);
		// INVISIBLE rather than GONE keeps the OK icon's space in the toolbar layout.
		mToolbarBinding.ivToolbarSwapPostToolbarOk.setVisibility(View.INVISIBLE);
	}

	@Override
	public int getToolbarLayout() {
		// We setting custom toolbar for swap post
		return R.layout.toolbar_swap_post;
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_create_swap_request;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// View model onCreate
		mViewModel = new CreateSwapRequestViewModel(this);
		// The view model is created and given the saved state before processIntent, because
		// processIntent asks it for the current step.
		mViewModel.onCreate(savedInstanceState);

		// Binding initialization
		mBinding = ActivityCreateSwapRequestBinding.bind(getContainerContent());
		mBinding.setCreateSwapReqVM(mViewModel);

		// Add on keyboard listener on root linear layout
		mBinding.containerRoot.addOnSoftKeyboardVisibilityChangedListener(new ResizableLinearLayout.OnSoftKeyboardListener() {
			@Override
			public void onSoftwareKeyboardStateChanged(boolean isSoftkeyboardOpened) {
				// Hides the action buttons while the soft keyboard is open and shows them again
				// when it closes.
				mBinding.containerSwapRequestActionButtons.setVisibility(isSoftkeyboardOpened ? View.GONE : View.VISIBLE);
			}
		});

		// Read intent
		processIntent(getIntent());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Forward instance state to ViewModel
		mViewModel.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// Forward instance state to ViewModel
		mViewModel.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Destroy view model
		mViewModel.onDestroy();
	}

	private void updateToolbarTitle(String newTitle) {
		if (mToolbarBinding != null) {
			mToolbarBinding.tvToolbarSwapPostTitle.setText(newTitle);
		}
	}

	private void processIntent(Intent intent) {
		if (isDestroyed()) {
			return;
		}

		// Read passed selected date
		mSelectedDate = (Date) intent.getSerializableExtra(EXTRA_SELECTED_DATE_KEY);

		// If selected date not provided or in the past - use current date
		Date todayDate = new Date();
		// The check compares against the current instant, so a date earlier today, such as today
		// at midnight, is also replaced. A null or past date becomes the current date and time.
		if (mSelectedDate == null || mSelectedDate.before(todayDate)) {
			mSelectedDate = todayDate;
		}

		// Move to current step fragment
		changeContentNext(mViewModel.getCurrentStep());
	}



	/*** Fragments management ***/
	private BaseFragment createStepFragmentInstance(int newStep) {
		BaseFragment newFragmentInstance = null;
		// The step numbers map to 1 select swap, 2 select employee, 3 pickup shift and 4 preview.
		// For step 2, the two-way or one-way fragment is chosen by the view model, and any other
		// number throws.
		switch (newStep) {
			case 1: {
				// Select swap
				newFragmentInstance = SwapRequestSelectSwapFragment.newInstance(mSelectedDate);
				break;
			}
			case 2: {
				// Select employee
				newFragmentInstance = mViewModel.isSwapTwoWay() ? SwapRequestSelectEmployeeTwoWayFragment.newInstance() : SwapRequestSelectEmployeeOneWayFragment.newInstance();
				break;
			}
			case 3: {
				// Select pickup shift
				newFragmentInstance = SwapRequestSelectPickupFragment.newInstance();
				break;
			}
			case 4: {
				// Preview
				newFragmentInstance = SwapRequestPreviewFragment.newInstance();
				break;
			}
			default:
				throw new IllegalStateException("Create step fragment error: Not valid step " + newStep + " provided");
		}

		return newFragmentInstance;
	}

	private Fragment getFragmentIfAlreadyAdded(int newStep) {
		FragmentManager fragmentManager = getSupportFragmentManager();

		// This must pick the same class as createStepFragmentInstance, because fragments are
		// tagged with their class simple name. An unknown step leaves it null, so the method
		// returns null.
		Class<?> stepClassType = null;
		switch (newStep) {
			case 1: {
				stepClassType = SwapRequestSelectSwapFragment.class;
				break;
			}
			case 2: {
				// Step 2's tag depends on isSwapTwoWay at lookup time, so a fragment added under
				// the other swap type is not found.
				stepClassType = mViewModel.isSwapTwoWay() ? SwapRequestSelectEmployeeTwoWayFragment.class : SwapRequestSelectEmployeeOneWayFragment.class;
				break;
			}
			case 3: {
				stepClassType = SwapRequestSelectPickupFragment.class;
				break;
			}
			case 4: {
				stepClassType = SwapRequestPreviewFragment.class;
				break;
			}
		}

		return stepClassType != null ? fragmentManager.findFragmentByTag(stepClassType.getSimpleName()) : null;
	}

	@Override
	public boolean changeContentNext(int newStep) {
		// The fragment is already added - no need to create it again
		if(getFragmentIfAlreadyAdded(newStep) != null)
			return false;
		
		// Create new fragment by requested step type
		BaseFragment newStepFragment = createStepFragmentInstance(newStep);

		// Add fragment
		FragmentManager fragmentManager = getSupportFragmentManager();
		if (fragmentManager != null) {
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

			// Step 1 is added without a back stack entry, so popping step 2's entry reveals step 1
			// and a back press on step 1 has nothing to pop.
			if (newStep != 1) {
				// Initialize animations for not first step
				fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right).addToBackStack(newStepFragment.getClass().getSimpleName());
			}

			// Using add rather than replace keeps earlier step fragments in the container beneath
			// the new one, so popping reveals the previous step.
			fragmentTransaction.add(mBinding.containerContentFragment.getId(), newStepFragment, newStepFragment.getClass().getSimpleName()).commitAllowingStateLoss();
		}
		return true;
	}

	@Override
	public void changeContentBack() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		if (fragmentManager != null) {
			// Pops the latest step's entry; with an empty back stack, on step 1, nothing happens.
			fragmentManager.popBackStack();
		}
	}

	@Override
	public void displayWarningDialog(String warningMessage) {
		showErrorOnFail(warningMessage, null);
	}

	/*** Back button handling ***/
	@Override
	public void onBackPressed() {
		// Notify view model about hardware back press
		if (mViewModel != null) {
			// Called before super, which pops the current step's back stack entry or, on step 1,
			// lets the activity close.
			mViewModel.onHardwareBackPressed();
		}
		// Just super it
		super.onBackPressed();
	}



	/*** View model listeners ***/
	@Override
	public void onUpdateToolbarTitle(String newTitle) {
		updateToolbarTitle(newTitle);
	}

	@Override
	public void onImportantDataLoadedForStepIsEmpty() {
		// These two hooks are called by step fragments, and each only forwards to the view model,
		// which decides what changes.
		mViewModel.onNextSubmitForceUnavailable();
	}

	@Override
	public void onInnerContentAskedToGoNext() {
		mViewModel.onGoToNextStepClicked();
	}



	/*** Swap post callback ***/
	@Override
	public SwapRequestWrapper getSwapRequestWrapper() {
		// Not cached here; each call asks the view model for its wrapper.
		return mViewModel.getSwapRequestWrapper();
	}

	@Override
	public void onCancel() {
		// Finishes without setting a result, so the caller receives the default cancelled result.
		finish();
	}

	@Override
	public void onSwapRequestCreateSucceeded() {
		// We need notify about new request creating
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	public void onSwapRequestCreateFailed(VolleyError volleyError) {
		// Shows the helper's message and leaves the wizard on its current step.
		showErrorOnFail(new VolleyErrorHelper(volleyError).getMessage());
	}



	/*** Employees engine proxy callback ***/
	@Override
	public SwappableEmployeeItem getSelectedEmployeeItem() {
		// Returns null when no engine callback is registered.
		return mEmployeeEngineCallback != null ? mEmployeeEngineCallback.getSelectedSwappableEmployeeItem() : null;
	}

	@Override
	public void onEmployeesEngineCallbackAttached(EmployeeEngineCallback engineCallback) {
		mEmployeeEngineCallback = engineCallback;
	}

	@Override
	public void onEmployeesEngineCallbackDetached(EmployeeEngineCallback engineCallback) {
		// The argument is not compared with the stored callback; any detach clears the reference.
		mEmployeeEngineCallback = null;
	}

	@Override
	public EmployeeEngineCallback getEmployeeEngineCallback() {
		return mEmployeeEngineCallback;
	}

}
