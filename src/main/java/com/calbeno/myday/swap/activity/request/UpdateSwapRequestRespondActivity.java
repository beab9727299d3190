/*
 * Lets the user edit and resubmit an existing swap request. The caller starts it with
 * newStartIntent, which carries the request id. onCreate loads the request from the local
 * database, wraps it in UpdateSwapRequestRespondActivityViewModel and hosts
 * UpdateSwapRequestRespondFragment. The toolbar OK button and both fragment submit callbacks all
 * go through makeUpdateSwapRequestNetworkRequest, which sends the edit through CalbenoWFOHelper. A
 * response carrying a request finishes the screen with RESULT_OK, and any other outcome shows the
 * error message and keeps the screen open.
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
import com.calbeno.myday.databinding.ActivityUpdateSwapRequestRespondBinding;
import com.calbeno.myday.databinding.ToolbarSwapGeneralBinding;
import com.calbeno.myday.listener.AdjustActionBarTitleListener;
import com.calbeno.myday.swap.callback.SwapRequestCallback;
import com.calbeno.myday.swap.fragment.request.update.BaseUpdateSwapRequestFragment;
import com.calbeno.myday.swap.fragment.request.update.UpdateSwapRequestRespondFragment;
import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SwapRequestResponseListener;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Date;

public class UpdateSwapRequestRespondActivity
        extends BaseActivity
        implements BaseUpdateSwapRequestFragment.UpdateSwapRequestCallback
                   , SwapRequestCallback
                   , BaseSwapRequestListener
                   , AdjustActionBarTitleListener
{
    private static final String TAG = UpdateSwapRequestRespondActivity.class.getSimpleName();

    private static final String EXTRA_SWAP_REQUEST_ID_KEY = "swap_request_id";
    /**
     * Default used when the id extra is missing, and with it no database lookup is made.
     */
    private static final int UNKNOWN = -1;

    private ActivityUpdateSwapRequestRespondBinding mBinding;

    private ToolbarSwapGeneralBinding mToolbarBinding;

    private UpdateSwapRequestRespondActivityViewModel mViewModel;

    /**
     * Null when the id extra is missing, the activity was already destroyed, or the lookup fails;
     * it is passed to the view model as is.
     */
    private SwapRequestEntity mSwapRequest;

    public static Intent newStartIntent(final Context context, final int existingSwapRequestId) {
        final Intent in = new Intent(context, UpdateSwapRequestRespondActivity.class);
        in.putExtra(EXTRA_SWAP_REQUEST_ID_KEY, existingSwapRequestId);
        return in;
    }


    @Override
    protected int getActivityLayout() {
        return R.layout.activity_update_swap_request_respond;
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_swap_general;
    }

    /**
     * Cancel closes the screen without setting a result, and OK submits the wrapper held by the
     * view model. The title starts empty and is set later through onAdjustActionBarTitle.
     */
    @Override
    protected void customizeToolbar(View toolBarView) {
        mToolbarBinding = ToolbarSwapGeneralBinding.bind(toolBarView);

        mToolbarBinding.ivCancelButton.setOnClickListener(v -> onCancel());
        mToolbarBinding.ivOkButton.setOnClickListener(v -> makeUpdateSwapRequestNetworkRequest(getSwapRequestWrapper()));

        mToolbarBinding.tvTitle.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view model is built, since the view model receives mSwapRequest.
        processIntent(getIntent());
        mBinding = DataBindingUtil.bind(getContainerContent());

        mViewModel = new UpdateSwapRequestRespondActivityViewModel(this, mSwapRequest);

        mBinding.setUpdateSwapRequestVM(mViewModel);

        setRespondFragment();
    }

    private void processIntent(Intent intent) {
        // A destroyed activity skips the database lookup and leaves mSwapRequest null.
        if (isDestroyed()) {
            return;
        }
        int existingSwapRequestId = intent.getIntExtra(EXTRA_SWAP_REQUEST_ID_KEY, UNKNOWN);
        if (UNKNOWN != existingSwapRequestId) {
            try {
                mSwapRequest = DatabaseHelper.getInstance().getSwapRequestDao().daoFindById(existingSwapRequestId);
            }
            catch (SQLException ex) {
                // The failure is only logged, and the screen continues with a null request.
                Logger.w(TAG, "Failed to find existing swap request by id in DB");
            }
        }
    }

    private void setRespondFragment() {
        // commitAllowingStateLoss does not throw if the state was already saved, at the cost of
        // the transaction possibly being lost when the state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.flUpdateSwapRequestContainer.getId(),
                        UpdateSwapRequestRespondFragment.newInstance())
                .commitAllowingStateLoss();
    }

    /**
     * RESULT_OK tells the launching screen the edit went through.
     */
    protected void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    private void handleSuccessfulResponse() {
        hideProgress(true);
        finishWithResult();
    }

    /**
     * Turns the Volley error into a user message through VolleyErrorHelper. The activity stays
     * open so the user can try again.
     */
    private void handleUnsuccessfulResponse(VolleyError error) {
        hideProgress(true);
        VolleyErrorHelper errorHelper = new VolleyErrorHelper(error);
        final String message = errorHelper.getMessage();

        showErrorOnFail(message);
    }

    /**
     * The id and the comment come from the given wrapper, while the expiration time and the
     * confirmation flag are read from the view model and its own wrapper. The click is logged to
     * analytics before the request is sent.
     */
    private void makeUpdateSwapRequestNetworkRequest(SwapRequestWrapper swapRequestWrapper) {
        showProgress();

        int swapRequestUid = swapRequestWrapper.getSwapRequest().getId();

        final Date expirationDateTime = mViewModel.getExpirationDateTime();

        final boolean confirmationRequired = getSwapRequestWrapper().isConfirmationRequired();

        final String comment = swapRequestWrapper.getComment();

        showProgress();

        mViewModel.reportAnalyticsClickSubmitButton();

        CalbenoWFOHelper.editSwapRequest(swapRequestUid,
                expirationDateTime,
                confirmationRequired,
                comment,
                false,
                "",
                new SwapRequestResponseListener() {
                    @Override
                    public void onResponseReceived(SwapRequestResponse response) {
                        // Success needs both the response and its request object. Any other
                        // outcome goes to the error path with a new VolleyError, so the user still
                        // gets a message.
                        if (null != response && null != response.getRequest()) {
                            handleSuccessfulResponse();
                            return;
                        }

                        onErrorReceived(new VolleyError("Received response but it is null"));
                    }

                    @Override
                    public void onErrorReceived(VolleyError error) {
                        handleUnsuccessfulResponse(error);
                    }
                });
    }



    /**
     * Exposes the wrapper owned by the view model to callers of the listener interface.
     */
    @Override
    public SwapRequestWrapper getSwapRequestWrapper() {
        return mViewModel.getSwapRequestWrapper();
    }

    @Override
    public void onAdjustActionBarTitle(String newTitle) {
        // The toolbar binding exists only after customizeToolbar has run, so earlier calls are
        // ignored.
        if (null != mToolbarBinding && null != mToolbarBinding.tvTitle) {
            mToolbarBinding.tvTitle.setText(newTitle);
        }
    }

    @Override
    public void onCancel() {
        finish();
    }

    /**
     * This screen takes no action when a step's data is empty.
     */
    @Override
    public void onImportantDataLoadedForStepIsEmpty() {
    }

    @Override
    public void onInnerContentAskedToGoNext() {
        makeUpdateSwapRequestNetworkRequest(getSwapRequestWrapper());
    }

    /**
     * Titles reach the toolbar through onAdjustActionBarTitle instead, so this callback is
     * ignored.
     */
    @Override
    public void onUpdateToolbarTitle(String newTitle) {
    }

    /**
     * Submits the wrapper handed over by the fragment rather than reading it back from the view
     * model.
     */
    @Override
    public void onExecuteSwapRequestUpdate(SwapRequestWrapper swapRequestWrapper) {
        makeUpdateSwapRequestNetworkRequest(swapRequestWrapper);
    }
}
