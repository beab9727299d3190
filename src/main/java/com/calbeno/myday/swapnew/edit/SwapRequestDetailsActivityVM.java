/*
 * Loads a swap request for SwapRequestDetailsActivity and drives its screens through a state
 * LiveData. Given an entity it goes straight to the details state. Given an id it reads the local
 * database or, when forced, calls the API; either way it ends with hide-progress, followed by
 * details or the error dialog depending on whether an entity was found. Besides the published
 * state it tracks the screen shown in a private enum, which onBackPressed uses to choose between
 * finishing and returning to details. The details fragment shares this instance through the
 * activity's ViewModelProvider, reading the entity and posting navigation states.
 */
package com.calbeno.myday.swapnew.edit;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.listener.IErrorCloseListener;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SwapRequestResponseListener;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;

public class SwapRequestDetailsActivityVM extends BaseViewModel {

    private static final String TAG = SwapRequestDetailsActivityVM.class.getSimpleName();

    private MutableLiveData<SwapRequestDetailsVMState> mState;

    /**
     * Changed only through updateShownFragmentState inside setState, so it follows the last
     * navigation state; progress states leave it unchanged.
     */
    private SwapRequestDetailsActivityState mSwapRequestDetailsActivityState = SwapRequestDetailsActivityState.UNKNOWN;

    private SwapRequestEntity mSwapRequestEntity;

    /**
     * Tells should we get updated swap request data from API or local DB
     */
    private boolean mForceNetworkRequest;

    /**
     * Loading starts in the constructor, before the activity observes. On the database path,
     * hide-progress and details are set at once, so only the last value reaches the activity.
     */
    public SwapRequestDetailsActivityVM(int requestId, boolean forceNetworkRequest) {
        mForceNetworkRequest = forceNetworkRequest;
        initSwapRequest(requestId);
    }

    public SwapRequestDetailsActivityVM(SwapRequestEntity swapRequestEntity) {
        mSwapRequestEntity = swapRequestEntity;

        setState(SwapRequestDetailsVMState.ON_PROCEED_TO_REQUEST_DETAILS_SCREEN);
    }

    protected MutableLiveData<SwapRequestDetailsVMState> getState() {
        if (null == mState) mState = new MutableLiveData<>();

        return mState;
    }

    /**
     * Every state goes through here to keep the screen state in step. ON_BACK_CLICKED re-enters
     * setState via onBackPressed, so observers see ON_BACK_CLICKED first and then the resulting
     * navigation state.
     */
    protected void setState(SwapRequestDetailsVMState state) {
        getState().setValue(state);

        updateShownFragmentState(state);
    }

    protected void updateShownFragmentState(SwapRequestDetailsVMState state) {
        if (state == null) {
            return;
        }

        switch (state) {
            case ON_PROCEED_TO_FINISH:
                // Back after finishing finds UNKNOWN and does nothing.
                mSwapRequestDetailsActivityState = SwapRequestDetailsActivityState.UNKNOWN;
                break;
            case ON_PROCEED_TO_REQUEST_DETAILS_SCREEN:
                mSwapRequestDetailsActivityState = SwapRequestDetailsActivityState.DETAILS_FRAGMENT;
                break;
            case ON_PROCEED_TO_REQUEST_UPDATE_SCREEN:
                mSwapRequestDetailsActivityState = SwapRequestDetailsActivityState.UPDATES_FRAGMENT;
                break;
            case SHOW_ERROR_DIALOG:
                mSwapRequestDetailsActivityState = SwapRequestDetailsActivityState.INITIALISATION_ERROR_DIALOG;
                break;
            case ON_BACK_CLICKED:
                onBackPressed();
                break;
        }
    }

    protected void onBackPressed() {
        // Example: details, then updates, then back. The screen state UPDATES_FRAGMENT sets the
        // details state and becomes DETAILS_FRAGMENT, so a second back sets ON_PROCEED_TO_FINISH.
        // In UNKNOWN or INITIALISATION_ERROR_DIALOG nothing is set, and the error dialog's confirm
        // listener is the way out.
        switch (mSwapRequestDetailsActivityState) {
            case DETAILS_FRAGMENT:
                setState(SwapRequestDetailsVMState.ON_PROCEED_TO_FINISH);
                break;
            case UPDATES_FRAGMENT:
                setState(SwapRequestDetailsVMState.ON_PROCEED_TO_REQUEST_DETAILS_SCREEN);
                break;
        }
    }

    // =============================================================================================
    // Click callbacks block

    protected IErrorCloseListener getErrorDialogConfirmedListener() {
        // Confirming the load-error dialog finishes the activity through the normal finish state.
        return () -> setState(SwapRequestDetailsVMState.ON_PROCEED_TO_FINISH);
    }

    // =============================================================================================
    // Init and data loading block

    protected SwapRequestEntity getSwapRequestEntity() {
        return mSwapRequestEntity;
    }

    protected void setSwapRequestEntity(SwapRequestEntity swapRequestEntity) {
        mSwapRequestEntity = swapRequestEntity;
    }

    private void initSwapRequest(final int requestId) {
        // Only the API path shows progress; both paths end in onSwapRequestLoaded.
        if (mForceNetworkRequest) {
            setState(SwapRequestDetailsVMState.ON_SHOW_PROGRESS);
            loadRequestFromApi(requestId);
        } else {
            loadRequestFromDBById(requestId);
            // If it's already data in db, don't show progress
            onSwapRequestLoaded();
        }
    }

    /**
     * Gets the swap request from API
     * @param requestId request id
     */
    private void loadRequestFromApi(int requestId) {
        CalbenoWFOHelper.getSwapRequestById(requestId, new SwapRequestResponseListener() {
            @Override
            public void onResponseReceived(SwapRequestResponse response) {
                // Set only the swap request
                if (response != null) {
                    // A null response, or one with no request, leaves the entity as it was, which
                    // on the id path is null and leads to the error dialog.
                    mSwapRequestEntity = response.getRequest();
                }

                onSwapRequestLoaded();
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                // swap request is left unchanged
                onSwapRequestLoaded();
            }
        });
    }

    /**
     * Provides feedback after swap request loading
     */
    private void onSwapRequestLoaded() {
        // Hide is set first so the API path's progress is dismissed whatever comes next; the
        // activity also hides progress on the error and details states in case this value is
        // overwritten before delivery.
        setState(SwapRequestDetailsVMState.ON_HIDE_PROGRESS);
        if (null == mSwapRequestEntity) {
            setState(SwapRequestDetailsVMState.SHOW_ERROR_DIALOG);
        } else {
            setState(SwapRequestDetailsVMState.ON_PROCEED_TO_REQUEST_DETAILS_SCREEN);
        }
    }

    /**
     * Gets swap request single unit
     * @param requestId int ID of swap request
     */
    private void loadRequestFromDBById(final int requestId) {
        try {
            // An SQLException is only logged and leaves the entity null, which ends in the error
            // dialog state; a null lookup result ends the same way.
            mSwapRequestEntity = DatabaseHelper.getInstance().getSwapRequestDao().daoFindById(requestId);
        } catch (SQLException e) {
            Logger.w(TAG, "Failed to load swap request by id from DB");
        }
    }

    // =============================================================================================
    // Inner classes block

    private enum SwapRequestDetailsActivityState {
        UNKNOWN,
        INITIALISATION_ERROR_DIALOG,
        UPDATES_FRAGMENT,
        DETAILS_FRAGMENT
    }

    protected enum SwapRequestDetailsVMState {
        UNKNOWN,
        SHOW_ERROR_DIALOG,
        ON_SHOW_PROGRESS,
        ON_HIDE_PROGRESS,
        ON_BACK_CLICKED,
        ON_PROCEED_TO_REQUEST_DETAILS_SCREEN,
        ON_PROCEED_TO_REQUEST_UPDATE_SCREEN,
        ON_PROCEED_TO_FINISH
    }

}
