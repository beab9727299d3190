/*
 * Shows the details of one locally stored swap request and runs the action the user picks for it.
 * onCreate reads the request id from the intent, loads the entity from the local database, passes
 * it to a view model bound to the layout, and places the details fragment in the container. Most
 * actions first ask for a comment in a dialog and then post the action through
 * CalbenoWFOHelper.processSwapRequest; EDIT opens the respond activity instead. A successful post,
 * or an OK result from the respond activity, finishes this activity with RESULT_OK.
 */
package com.calbeno.myday.swap.activity.request;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityUpdateSwapRequestDetailsBinding;
import com.calbeno.myday.databinding.ToolbarSwapGeneralBinding;
import com.calbeno.myday.listener.AdjustActionBarTitleListener;
import com.calbeno.myday.swap.callback.ActionChooserDialogClickListener;
import com.calbeno.myday.swap.callback.SwapRequestCallback;
import com.calbeno.myday.swap.dialog.ActionChooserDialogFragment;
import com.calbeno.myday.swap.fragment.request.update.BaseUpdateSwapRequestFragment;
import com.calbeno.myday.swap.fragment.request.update.UpdateSwapRequestDetailsFragment;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.dialog.TrimmedOnTextEnteredListener;
import com.calbeno.verintsdk.listener.SwapRequestResponseListener;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;

/**
 * Activity for Swap Request details functionality
 * Contains toolbar, where details are:
 * - {@link UpdateSwapRequestDetailsActivity#onAdjustActionBarTitle(String)}
 * - {@link UpdateSwapRequestDetailsActivity#onCancel()}
 * Internal container activity, where the details fragment takes place:
 * - {@link UpdateSwapRequestDetailsActivity#setDetailsFragment()}
 * Processes actions chosen for the swap request:
 * - {@link UpdateSwapRequestDetailsActivity#onActionItemClick(SwapRequestAction)}
 */
public class UpdateSwapRequestDetailsActivity extends BaseActivity implements
        BaseUpdateSwapRequestFragment.UpdateSwapRequestCallback,
        SwapRequestCallback,
        ActionChooserDialogClickListener,
        UpdateSwapRequestDetailsActivityViewModel.UpdateSwapRequestDataListener,
        AdjustActionBarTitleListener {
    private static final String TAG = "UpdateSwapRequestDetailsActivity";

    /**
     * Request code used to recognise the respond activity's result in onActivityResult.
     */
    private static final int RESPOND_REQUEST_CODE = 7000;
    /**
     * Default for a missing id extra; because it is -1, a passed id of -1 is treated the same as
     * no id and nothing is loaded.
     */
    private static final int UNKNOWN = -1;

    private static final String EXTRA_SWAP_REQUEST_ID_KEY = "swap_request_id";

    /**
     * Stays null if no id was passed, the activity was already destroyed, or the database lookup
     * threw; onShowActionDialogRequest checks for null before using it.
     */
    private SwapRequestEntity mSwapRequest;

    private ActivityUpdateSwapRequestDetailsBinding mBinding;
    private ToolbarSwapGeneralBinding mToolbarBinding;
    private UpdateSwapRequestDetailsActivityViewModel mViewModel;

    /**
     * Provide an {@code Intent} to start this {@code Activity}, with the most basic options already
     * filled in.
     */
    public static Intent newStartIntent(final Context context, final int existingSwapRequestId) {
        // Stored as an int extra under the same key that processIntent reads back.
        final Intent intent = new Intent(context, UpdateSwapRequestDetailsActivity.class);
        intent.putExtra(EXTRA_SWAP_REQUEST_ID_KEY, existingSwapRequestId);
        return intent;
    }

    @Override
    protected void customizeToolbar(final View rootToolbarView) {
        super.customizeToolbar(rootToolbarView);
        // Kept in a field so onAdjustActionBarTitle can change the title later; it is null until
        // this method runs, which is why that method checks it.
        mToolbarBinding = ToolbarSwapGeneralBinding.bind(rootToolbarView);

        // Customize for cancel button on Left
        mToolbarBinding.ivCancelButton.setOnClickListener((view) -> onCancel());

        // Customize for ok button on Right
        ViewHelper.safeSetVisibility(mToolbarBinding.ivOkButton, View.INVISIBLE);

        // Set empty title
        mToolbarBinding.tvTitle.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prepare swap request data
        processIntent(getIntent());

        // Customize contentView
        mBinding = DataBindingUtil.bind(getContainerContent());
        // processIntent must run before this line, because the view model receives mSwapRequest as
        // it stands at construction time.
        mViewModel = new UpdateSwapRequestDetailsActivityViewModel(this, mSwapRequest);
        mBinding.setUpdateSwapRequestVM(mViewModel);

        // Setup details fragment
        setDetailsFragment();
    }

    /**
     * Process intent to initialize swap request entity in order to show details
     * @param intent to receive swap request entity id
     */
    private void processIntent(final Intent intent) {
        // Returning here leaves mSwapRequest null.
        if (isDestroyed()) {
            return;
        }

        // For example, an intent from newStartIntent(context, 42) yields 42 and triggers a lookup,
        // while an intent without the extra yields -1 and skips it.
        final int swapRequestId = intent.getIntExtra(EXTRA_SWAP_REQUEST_ID_KEY, UNKNOWN);
        if(UNKNOWN != swapRequestId) {
            try {
                mSwapRequest = DatabaseHelper.getInstance().getSwapRequestDao().daoFindById(swapRequestId);
            } catch (final SQLException ignored) {
                // The SQLException is only logged, so the activity carries on with a null request.
                Logger.w(TAG, "Failed to find swap request by id from DB");
            }
        }
    }

    /**
     * Initialize details container view with proper Fragment
     */
    private void setDetailsFragment() {
        // replace swaps out any fragment already in the container, so a repeated onCreate does not
        // stack details fragments; commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(mBinding.flUpdateSwapRequestContainer.getId(), UpdateSwapRequestDetailsFragment.newInstance())
                .commitAllowingStateLoss();
    }

    /**
     * Shows {@code ActionChooserDialogFragment} on top of {@code UpdateSwapRequestDetailsActivity} content
     * @param swapRequestId id of swap request to call for available actions
     */
    public void showActionChooserDialog(final int swapRequestId) {
        final ActionChooserDialogFragment dialogFragment = ActionChooserDialogFragment.newInstance(swapRequestId);
        dialogFragment.show(getSupportFragmentManager(), ActionChooserDialogFragment.class.getSimpleName());
    }

    /**
     * Set result to notify calling fragment to update its data
     */
    protected void finishWithResult() {
        // Used both after a processed action and after the respond activity returns OK, so the
        // caller knows to reload.
        setResult(RESULT_OK);
        finish();
    }

    private void handleSuccessfulResponse() {
        // Balances the showProgress call made in makeProcessSwapRequestNetworkRequest; the failure
        // handler does the same.
        hideProgress(true);
        finishWithResult();
    }

    private void handleUnsuccessfulResponse(final VolleyError error) {
        hideProgress(true);

        // The helper turns the VolleyError into a user message; the activity stays open, so the
        // user can choose an action again.
        final VolleyErrorHelper errorHelper = new VolleyErrorHelper(error);
        showErrorOnFail(errorHelper.getMessage());
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_swap_general;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_update_swap_request_details;
    }

    /**
     * Call to finish activity the most convenient way through calling {@code #onBackPressed()} of {@code Activity}
     */
    @Override
    public void onCancel() {
        // Finishes the same way as the system back button, without setting RESULT_OK.
        onBackPressed();
    }

    /**
     * Send the selected BaseAction for the swap request and process the network response
     */
    private void makeProcessSwapRequestNetworkRequest(final SwapRequestWrapper swapRequestWrapper, final String userComment) {
        showProgress();
        // The wrapper must already hold the chosen action, which onActionItemClick sets before the
        // comment dialog opens.
        final int swapRequestId = swapRequestWrapper.getSwapRequest().getId();
        final BaseAction actionCode = swapRequestWrapper.getSwapRequestAction().getId();
        CalbenoWFOHelper.processSwapRequest(swapRequestId, actionCode, userComment, new SwapRequestResponseListener() {
            @Override
            public void onResponseReceived(SwapRequestResponse response) {
                // A success callback with no request body is sent down the failure path, so
                // analytics records the error's status and the user sees an error message.
                if (response == null || response.getRequest() == null) {
                    onErrorReceived(new VolleyError("Received response but it is null"));
                    return;
                }

                if(mViewModel != null && actionCode != null) {
                    // A processed action is reported with status 200.
                    mViewModel.reportAnalyticsProcessSwapRequest(actionCode, 200);
                }
                handleSuccessfulResponse();
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                if(mViewModel != null && actionCode != null) {
                    final VolleyErrorHelper errorHelper = new VolleyErrorHelper(error);
                    // The HTTP status for analytics is taken from the error by the helper.
                    mViewModel.reportAnalyticsProcessSwapRequest(actionCode, errorHelper.toHttpsStatus());
                }
                handleUnsuccessfulResponse(error);
            }
        });
    }

    @Override
    public SwapRequestWrapper getSwapRequestWrapper() {
        // Works only after onCreate has created mViewModel.
        return mViewModel.getSwapRequestWrapper();
    }

    private void startRespondActivityForResult() {
        // Reached only through the EDIT action; its result comes back under RESPOND_REQUEST_CODE.
        startActivityForResult(UpdateSwapRequestRespondActivity.newStartIntent(this, mSwapRequest.getId()), RESPOND_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for RESPOND_REQUEST_CODE are handled here; a cancelled respond activity
        // leaves this one open, and other request codes go to the superclass.
        if (RESPOND_REQUEST_CODE == requestCode) {
            if (RESULT_OK == resultCode) {
                finishWithResult();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onActionItemClick(SwapRequestAction codeAction) {
        // Mark selected BaseAction for network request BaseAction parameter
        getSwapRequestWrapper().setSwapRequestAction(codeAction);

        // Every action listed here is posted to the server after the comment dialog, EDIT opens
        // the respond screen, and any other action id throws IllegalArgumentException.
        switch (codeAction.getId()) {
            case WITHDRAW:
            case TENTATIVE_APPROVE:
            case APPROVE:
            case SUBMIT_TO_MANAGER:
            case ESCALATE:
            case DENY:
            case ADD_TO_WAIT_LIST:
            case MANUALLY_ADD_TO_WAIT_LIST:
            case ACCEPT_WITHDRAW:
            case REJECT_WITHDRAW:
            case CANCEL_WITHDRAW:
            {
                showProcessVerificationDialog(codeAction.getId());
                break;
            }
            case EDIT: {
                startRespondActivityForResult();
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown " + BaseAction.class.getSimpleName() + " found");
        }
    }

    private void showProcessVerificationDialog(final BaseAction actionCode) {
        // The text the user types becomes the comment sent with the action; the wrapper is read
        // when the text arrives and holds the action set in onActionItemClick.
        showActionDialog(this, actionCode, new TrimmedOnTextEnteredListener() {
            @Override
            public void onTextInputDone(final String typedText) {
                makeProcessSwapRequestNetworkRequest(getSwapRequestWrapper(), typedText);
            }
        });
    }

    @Override
    public void onImportantDataLoadedForStepIsEmpty() {
        // Not used by this activity
    }

    @Override
    public void onInnerContentAskedToGoNext() {
        // Not used by this activity
    }

    @Override
    public void onExecuteSwapRequestUpdate(final SwapRequestWrapper swapRequestWrapper) {
        // Not used by this activity, actions are processed in #onActionItemClick
    }

    @Override
    public void onUpdateToolbarTitle(String title) {
        // Not used by this activity, toolbar title is set in #onAdjustActionBarTitle
    }

    @Override
    public void onShowActionDialogRequest() {
        // With no loaded request there is no id to query actions for, so the request is ignored.
        if(mSwapRequest != null) {
            showActionChooserDialog(mSwapRequest.getId());
        }
    }

    @Override
    public void onChangeActionsButtonVisibility(final boolean visible) {
        if(mBinding != null) {
            // GONE rather than INVISIBLE, so the hidden actions button takes no space in the
            // layout.
            final int visibility = visible ? View.VISIBLE : View.GONE;
            ViewHelper.safeSetVisibility(mBinding.tvUpdateSwapRequestActions, visibility);
        }
    }

    @Override
    public void onAdjustActionBarTitle(String newTitle) {
        // The toolbar binding exists only after customizeToolbar, so a title sent earlier is
        // dropped.
        if(mToolbarBinding != null && mToolbarBinding.tvTitle != null) {
            mToolbarBinding.tvTitle.setText(newTitle);
        }
    }
}
