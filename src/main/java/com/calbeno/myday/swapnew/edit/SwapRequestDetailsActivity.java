/*
 * Hosts the details and update screens for one swap request, switching them in fragment_container
 * according to states from SwapRequestDetailsActivityVM. It is started with either a request id or
 * a full SwapRequestEntity; parseExtras picks one and onCreate passes it to the matching factory
 * constructor. The view model then either loads the request or uses it directly. Progress, error
 * dialog, navigation and finishing all come through the observed view model state. Back presses
 * also go to the view model, so it can step from the update screen back to details before
 * finishing.
 */
package com.calbeno.myday.swapnew.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivitySwapRequestDetailsBinding;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.util.WFOHelper;

public class SwapRequestDetailsActivity extends BaseActivity {

    private static final String SWAP_REQUEST_ID_EXTRA = "swap_request_id_extra";
    private static final String SWAP_REQUEST_EXTRA = "swap_request_extra";

    private SwapRequestDetailsActivityVM mViewModel;
    private ActivitySwapRequestDetailsBinding mBinding;

    private int mRequestId;
    private SwapRequestEntity mSwapRequestEntity;

    public static Intent newStartIntent(Context context, final int requestId) {
        Intent intent = new Intent(context, SwapRequestDetailsActivity.class);
        intent.putExtra(SWAP_REQUEST_ID_EXTRA, requestId);

        return intent;
    }

    public static Intent newStartIntent(Context context, final SwapRequestEntity swapRequest) {
        Intent intent = new Intent(context, SwapRequestDetailsActivity.class);
        intent.putExtra(SWAP_REQUEST_EXTRA, swapRequest);

        return intent;
    }

    /**
     * Throws IllegalStateException unless at least one of the two extras is present. When both are
     * present the entity wins and the id is ignored, so only one of mSwapRequestEntity and
     * mRequestId is filled.
     */
    @SuppressWarnings("ConstantConditions")
    public void parseExtras(Intent intent) {
        if (intent == null
                || intent.getExtras() == null
                || (!intent.getExtras().containsKey(SWAP_REQUEST_ID_EXTRA)
                && !intent.getExtras().containsKey(SWAP_REQUEST_EXTRA))) {
            throw new IllegalStateException("You must provide request id or request");
        }

        if (intent.getExtras().containsKey(SWAP_REQUEST_EXTRA)) {
            mSwapRequestEntity = intent.getExtras().getParcelable(SWAP_REQUEST_EXTRA);
        } else {
            mRequestId = intent.getExtras().getInt(SWAP_REQUEST_ID_EXTRA);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_swap_request_details);

        parseExtras(getIntent());

        // With an id, the second argument is true only when the server is at WFO 15.2.9 or later,
        // which makes the view model fetch from the API instead of the local database.
        final SwapRequestDetailsActivityVMFactory vmFactory = mSwapRequestEntity != null
                ? new SwapRequestDetailsActivityVMFactory(mSwapRequestEntity)
                : new SwapRequestDetailsActivityVMFactory(mRequestId,
                WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_9));

        // The view model may already hold a state set in its constructor; LiveData hands the
        // latest value to the observer below once the activity is started, which adds the first
        // fragment.
        mViewModel = new ViewModelProvider(this, vmFactory).get(SwapRequestDetailsActivityVM.class);
        mBinding.setViewModel(mViewModel);

        // Place any viewModel state observing here
        mViewModel.getState().observe(this, localViewModelState -> {
            // A switch on a null enum would throw NullPointerException, so a null state is dropped
            // here.
            if (localViewModelState == null) {
                return;
            }
            switch (localViewModelState) {
                case ON_SHOW_PROGRESS:
                    showProgress(false);
                    break;
                case ON_HIDE_PROGRESS:
                    hideProgress();
                    break;
                case SHOW_ERROR_DIALOG:
                    // A stopped activity gets only the latest state, so the hide-progress state
                    // set just before this one may not have arrived.
                    hideProgress();
                    showErrorOnFail(getString(R.string.error_dialog_message_default), false, mViewModel.getErrorDialogConfirmedListener());
                    break;
                case ON_PROCEED_TO_REQUEST_DETAILS_SCREEN:
                    hideProgress();
                    // replace is used so that returning from the update screen swaps the fragment
                    // out rather than stacking it. A new observer after recreation receives the
                    // latest state again, so this branch runs again and replaces the restored
                    // fragment with a fresh one.
                    setSwapRequestDetailsFragment();
                    break;
                case ON_PROCEED_TO_REQUEST_UPDATE_SCREEN:
                    setSwapRequestUpdateFragment();
                    break;
                // UNKNOWN and ON_BACK_CLICKED have no case; the view model turns ON_BACK_CLICKED
                // into a following navigation state.
                case ON_PROCEED_TO_FINISH:
                    finish();
                    break;
            }
        });
    }

    // =============================================================================================
    // Details fragment & other navigation triggers block

    private void setSwapRequestDetailsFragment() {
        SwapRequestDetailsFragment fragment = SwapRequestDetailsFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, SwapRequestDetailsFragment.class.getSimpleName())
                .commit();
    }

    private void setSwapRequestUpdateFragment() {
        SwapRequestUpdateFragment fragment = SwapRequestUpdateFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, SwapRequestUpdateFragment.class.getSimpleName())
                .commit();
    }

    // =============================================================================================
    // Lifecycle callback override block

    @Override
    public void onBackPressed() {
        // super is reached only before mViewModel is assigned. Otherwise the view model decides:
        // it finishes from details, returns to details from updates, and does nothing in its other
        // screen states.
        if (null != mViewModel) {
            mViewModel.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

}
