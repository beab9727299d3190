package com.calbeno.myday.swap.activity.request;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.databinding.Bindable;

import com.android.volley.VolleyError;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.swap.helper.SwapHelper;
import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;
import com.calbeno.myday.swap.observable.request.BaseSwapRequestViewModel;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.SwapRequestResponseListener;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;
import com.calbeno.verintsdk.model.response.request.SwapType;

import java.util.Date;
import java.util.HashMap;

/**
 * View model for SwapRequest create functionality
 * Mainly it manages the wizard steps navigation
 * Also it is able to {@link #onSubmitClicked()} SwapRequest data
 * Its listener is {@link CreateSwapRequestListener} with callbacks for network request results
 */
public class CreateSwapRequestViewModel extends BaseSwapRequestViewModel<CreateSwapRequestViewModel.CreateSwapRequestListener> {
    /**
     * Steps are numbered 1 to this count, and navigation moves one step at a time with ++ and --.
     */
    private static final int WIZARD_NUMBER_OF_STEPS = 4;

    /**
     * Step order matters: navigation, validation, data reset and analytics page names all switch
     * on these values.
     */
    public static final int WIZARD_STEP_SELECT_SWAP = 1;
    public static final int WIZARD_STEP_SELECT_EMPLOYEE = 2;
    public static final int WIZARD_STEP_SET_PICKUP_SETTINGS = 3;
    public static final int WIZARD_STEP_PREVIEW_AND_SUBMIT = 4;

    private static final String SAVED_STATE_CURRENT_STEP = "SAVED_STATE_CURRENT_STEP";
    private static final String SAVED_STATE_SWAP_REQUEST_WRAPPER = "SAVED_STATE_SWAP_REQUEST_WRAPPER";

    /**
     * These flags override the step-based Next and Submit availability until the next step change
     * clears them.
     */
    private boolean mCurrentStepNextUnavailableForce;
    private boolean mCurrentStepSubmitUnavailableForce;

    /**
     * Listener for callbacks from network response
     */
    private SwapRequestResponseListener mSwapRequestResponseListener;

    /**
     * Currently visible wizard step index
     */
    private int mCurrentStep = WIZARD_STEP_SELECT_SWAP;

    public CreateSwapRequestViewModel(CreateSwapRequestListener vvmListener) {
        super(vvmListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is created here and dropped in onDestroy, so a submit after onDestroy
        // passes a null listener to the SDK.
        mSwapRequestResponseListener = createSwapRequestResponseListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The wrapper and the step are saved together so the restored step always has the data it
        // was reached with.
        outState.putParcelable(SAVED_STATE_SWAP_REQUEST_WRAPPER, mSwapRequestWrapper);
        outState.putInt(SAVED_STATE_CURRENT_STEP, mCurrentStep);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState != null) {
            mSwapRequestWrapper = (SwapRequestWrapper) savedInstanceState.getParcelable(SAVED_STATE_SWAP_REQUEST_WRAPPER);
            // A missing key falls back to the first step.
            mCurrentStep = savedInstanceState.getInt(SAVED_STATE_CURRENT_STEP, WIZARD_STEP_SELECT_SWAP);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSwapRequestResponseListener = null;
    }

    public int getCurrentStep() {
        return mCurrentStep;
    }

    @Bindable
    public boolean isNextAvailable() {
        if(mCurrentStepNextUnavailableForce) {
            return false;
        } else {
            // Next is offered on steps 1 to 3 unless forced off.
            return mCurrentStep < WIZARD_STEP_PREVIEW_AND_SUBMIT;
        }
    }

    @Bindable
    public boolean isBackAvailable() {
        // Back is hidden only on the first step.
        return mCurrentStep != WIZARD_STEP_SELECT_SWAP;
    }

    @Bindable
    public boolean isSubmitAvailable() {
        if(mCurrentStepSubmitUnavailableForce) {
            return false;
        } else {
            // Submit is offered only on the last step unless forced off.
            return mCurrentStep == WIZARD_STEP_PREVIEW_AND_SUBMIT;
        }
    }

    public void onHardwareBackPressed() {
        // This does not guard the lower bound; callers must only reach it when Back is available.
        // The UI change is not triggered here, only the button state.
        mCurrentStep--;
        updateActionButtonsAvailability();
        clearCurrentStepForceFlags();
    }

    public void onGoToPreviousStepClicked() {
        // Report analytics
        reportAnalyticsClickPrevButton(mCurrentStep);

        // Analytics above is reported with the step being left, before the decrement.
        onHardwareBackPressed();
        getSwapRequestVVMListener().changeContentBack();
    }

    public void onGoToNextStepClicked() {
        // Check step for its internal invariants and for passing them successfully before moving to next one
        if(!isDataValidAndCanGoNext()) {
            return;
        }

        // After step internal validation passed, init some flags or else in the next step
        initDataBeforeNextStep();

        // Report analytics
        reportAnalyticsClickNextButton(mCurrentStep);

        // The step advances first so the listener receives the target step. If the listener
        // refuses the change, the step is rolled back and the flags and buttons stay as they were.
        mCurrentStep++;
        if(getSwapRequestVVMListener().changeContentNext(mCurrentStep)) {
            clearCurrentStepForceFlags();
            updateActionButtonsAvailability();
        } else {
            mCurrentStep--;
        }
    }

    /**
     * Internal method for validating required fields in wizard steps
     * @return {@code true} if data is valid
     */
    private boolean isDataValidAndCanGoNext() {
        // Only the employee step has a check; every other step always passes.
        if(mCurrentStep == WIZARD_STEP_SELECT_EMPLOYEE) {
            // -1 means no employee selected
            if(getPickupItem().getEmployeeId() == -1) {
                // Report analytics
                reportAnalyticsSelectEmployeeError();

                final String selectEmployeeError = StringUtils.getStringFromRes(R.string.select_employee_to_swap_with);
                getSwapRequestVVMListener().displayWarningDialog(selectEmployeeError);
                return false;
            }
        }

        return true;
    }

    /**
     * Internal method for preparing some data in wizard steps before going to next one
     */
    private void initDataBeforeNextStep() {
        // Prepare data accordingly to current wizard step
        switch (mCurrentStep) {
            // Leaving the swap step discards any earlier employee choice and copies the swap
            // item's dates into the pickup item, so a changed swap never keeps a stale pickup.
            case WIZARD_STEP_SELECT_SWAP: {
                // After swap type selected and step completed, reset pickup item employee and dates
                getPickupItem().setEmployeeId(-1);
                getPickupItem().setEmployeeName("");
                getPickupItem().setStartDate(getSwapItem().getStartDate());
                getPickupItem().setEndDate(getSwapItem().getEndDate());

                // Set default expiration date time
                setExpirationDateTime(getDefaultExpirationDate());
                break;
            }
            case WIZARD_STEP_SELECT_EMPLOYEE: {
                // After employee selected and step completed, reset comment and {@code SwapRequestWrapper#isConfirmationRequired()} flag
                setComment("");
                // Each pass through the employee step clears the comment and turns confirmation
                // back on.
                setConfirmationRequired(true);

                // Set pickup item exact selected dates
                final SwappableEmployeeItem desiredEmployee = getSwapRequestVVMListener().getSelectedEmployeeItem();
                // With no exact employee, the pickup keeps the swap item dates copied on step 1.
                if(desiredEmployee != null) {
                    getPickupItem().setStartDate(desiredEmployee.getTimePeriod().getStart());
                    getPickupItem().setEndDate(desiredEmployee.getTimePeriod().getEnd());
                }

                // Set for pickup item partial flag to false
                getPickupItem().setPartial(false);

                // Reset expire date time if it is needed with the new selected exact dates
                setExpirationDateTime(getDefaultExpirationDate());
                validateChangedExpirationDateTime();
                break;
            }
        }
    }

    @Override
    public void onCancelClicked() {
        // Report analytics
        reportAnalyticsClickCancelButton(mCurrentStep);

        // Do basic stuff
        super.onCancelClicked();
    }

    /**
     * Date rules sent to the SDK. For time off, only start dates are sent: two-way sends the swap
     * and pickup starts, and one-way sends the swap's start as the pickup start with no swap
     * dates. For a shift, the swap start is always sent, end dates only when partial, and pickup
     * dates only for two-way.
     */
    public void onSubmitClicked() {
        // Collect pickup and swap items shift time data
        final ShiftType swapShiftType = getSwapItem().getShiftType();
        final int pickupEmployeeId = getPickupItem().getEmployeeId();
        final SwapType swapType = isSwapTwoWay() ? SwapType.TWO_WAY : SwapType.ONE_WAY;
        final boolean isSwapPartial = getSwapItem().isPartial();
        // The pickup counts as partial only for a two-way swap of a shift marked partial.
        final boolean isPickupPartial = isSwapTwoWay()
                && getPickupItem().getShiftType() == ShiftType.SHIFT
                && getPickupItem().isPartial();

        Date swapStartDate = null;
        Date swapEndDate = null;
        Date pickupStartDate = null;
        Date pickupEndDate = null;

        if(swapShiftType == ShiftType.TIME_OFF) {
            // If type is time-off, set entire days
            final Pair<Date, Date> swapTimeOffDateTimes = SwapHelper.getInstance().getSwapPostCreateDatePairForShiftType(ShiftType.TIME_OFF, getSwapItem().getStartDate(), getSwapItem().getEndDate());

            if(isSwapTwoWay()) {
                swapStartDate = swapTimeOffDateTimes.first;

                final Pair<Date, Date> pickupTimeOffDateTimes = SwapHelper.getInstance().getSwapPostCreateDatePairForShiftType(ShiftType.TIME_OFF, getPickupItem().getStartDate(), getPickupItem().getEndDate());
                pickupStartDate = pickupTimeOffDateTimes.first;
            } else {
                pickupStartDate = swapTimeOffDateTimes.first;
            }
        } else {
            // If type is shift, set exact or entire days
            swapStartDate = getSwapItem().getStartDate();
            swapEndDate = isSwapPartial ? getSwapItem().getEndDate() : null;

            if(isSwapTwoWay()) {
                pickupStartDate = getPickupItem().getStartDate();
                pickupEndDate = isPickupPartial ? getPickupItem().getEndDate() : null;
            }
        }

        // Report analytics
        reportAnalyticsClickSubmitButton();

        // Progress is shown only when the SDK reports the request as sent; on false, nothing is
        // shown.
        if(CalbenoWFOHelper.createSwapRequest(
                null,
                swapShiftType,
                pickupEmployeeId,
                swapType,
                isSwapPartial,
                swapStartDate,
                swapEndDate,
                isPickupPartial,
                pickupStartDate,
                pickupEndDate,
                getExpirationDateTime(),
                isConfirmationRequired(),
                getComment(),
                false,
                mSwapRequestResponseListener)) {
            // If Submit request sent, show progress
            getSwapRequestVVMListener().showProgress();
        }
    }

    /**
     * Both buttons stay disabled until the next Next or Back clears the flags.
     */
    public void onNextSubmitForceUnavailable() {
        mCurrentStepNextUnavailableForce = true;
        mCurrentStepSubmitUnavailableForce = true;
        updateActionButtonsAvailability();
    }

    private void clearCurrentStepForceFlags() {
        mCurrentStepNextUnavailableForce = false;
        mCurrentStepSubmitUnavailableForce = false;
    }

    private void updateActionButtonsAvailability() {
        notifyPropertyChanged(BR.nextAvailable);
        notifyPropertyChanged(BR.backAvailable);
        notifyPropertyChanged(BR.submitAvailable);
    }

    /**
     * Create listener for network response callback for creating swap request
     * @return listener for callbacks
     */
    private SwapRequestResponseListener createSwapRequestResponseListener() {
        // Progress is hidden in onDoneResponse whatever doneWithSuccess is, not in the success or
        // error callbacks.
        return new SwapRequestResponseListener() {
            @Override
            public void onResponseReceived(final SwapRequestResponse response) {
                getSwapRequestVVMListener().onSwapRequestCreateSucceeded();
            }

            @Override
            public void onErrorReceived(final VolleyError error) {
                getSwapRequestVVMListener().onSwapRequestCreateFailed(error);
            }

            @Override
            public void onDoneResponse(boolean doneWithSuccess, boolean handled, final VolleyError error) {
                getSwapRequestVVMListener().hideProgress();
            }
        };
    }

    private void reportAnalyticsClickNextButton(final int currentStep) {
        final HashMap<String, String> typeDetails = new HashMap<>();
        // Toggle and swap-type details are logged only when leaving the first step; every step
        // logs the page name.
        if(currentStep == WIZARD_STEP_SELECT_SWAP) {
            typeDetails.put("EntireShiftToggle",
                    getSwapRequestWrapper().isEntireShiftAvailable() ? "Visible" : "Invisible");

            // Logged as visible only when both settings objects exist and one-way swap is not
            // disabled.
            final boolean isSwapTwoWayOptionVisible = getOrganizationSettings() != null && getOrganizationSettings().getShiftSwap() != null && !getOrganizationSettings().getShiftSwap().isDisableOneWayShiftSwap();
            typeDetails.put("TwoWaySwapToggle",
                    isSwapTwoWayOptionVisible ? "Visible" : "Invisible");
            typeDetails.put("SwapType", getAnalyticsHelper().analyticsValueFromSwapType(isSwapTwoWay(), getSwapItem().getShiftType()));
        }
        // Set common parameter - PAGE NAME
        typeDetails.put("PageName", getPageNameForAnalytics(currentStep));

        getAnalyticsHelper().logEvent("ClickNextSwapRequest", typeDetails, false);
    }

    private void reportAnalyticsClickCancelButton(final int currentStep) {
        final HashMap<String, String> typeDetails = new HashMap<>();

        // Set common parameter - PAGE NAME
        typeDetails.put("PageName", getPageNameForAnalytics(currentStep));

        getAnalyticsHelper().logEvent("ClickCancelSwapRequest", typeDetails, false);
    }

    private void reportAnalyticsClickPrevButton(final int currentStep) {
        final HashMap<String, String> typeDetails = new HashMap<>();

        // Set common parameter - PAGE NAME
        typeDetails.put("PageName", getPageNameForAnalytics(currentStep));

        getAnalyticsHelper().logEvent("ClickPrevSwapRequest", typeDetails, false);
    }

    private void reportAnalyticsClickSubmitButton() {
        final HashMap<String, String> typeDetails = new HashMap<>();
        typeDetails.put("SubmitAction", getAnalyticsHelper().analyticsValueFromSubmitActionBoolean(true));
        typeDetails.put("SwapType", getAnalyticsHelper().analyticsValueFromSwapType(isSwapTwoWay(), getSwapItem().getShiftType()));

        getAnalyticsHelper().logEvent("ClickSubmitSwapRequest", typeDetails, false);
    }

    private void reportAnalyticsSelectEmployeeError() {
        getAnalyticsHelper().logEvent("SelectEmployeeErrorSwapRequestSecondStep", null, false);
    }

    /**
     * Returns page name for given wizard step
     * @param step wizard step
     * @return page name
     */
    private String getPageNameForAnalytics(final int step) {
        switch (step) {
            case WIZARD_STEP_SELECT_SWAP: {
                return "CreateSwapRequestPageOne";
            }
            case WIZARD_STEP_SELECT_EMPLOYEE: {
                return "CreateSwapRequestPageTwo";
            }
            case WIZARD_STEP_SET_PICKUP_SETTINGS: {
                return "CreateSwapRequestPageThree";
            }
            case WIZARD_STEP_PREVIEW_AND_SUBMIT: {
                return "CreateSwapRequestPageFour";
            }
            // Any value outside 1 to 4 yields a null page name.
            default: {
                return null;
            }
        }
    }

    /**
     * Listener for callbacks of swap request creation
     * Extends {@link BaseSwapRequestListener} with wizard navigation and network result callbacks
     */
    public interface CreateSwapRequestListener extends BaseSwapRequestListener {
        /**
         * Called for changing UI to show the previous wizard step
         */
        void changeContentBack();

        /**
         * Called for changing UI to show details of {@code nextStepId} with changed views
         * @param nextStepId new wizard step index
         * @return {@code true} if content was changed to the new step
         */
        boolean changeContentNext(final int nextStepId);

        /**
         * Called when SwapRequestResponseListener.onErrorReceived
         * @param error received network error
         */
        void onSwapRequestCreateFailed(final VolleyError error);

        /**
         * Called when SwapRequestResponseListener.onResponseReceived
         */
        void onSwapRequestCreateSucceeded();

        /**
         * @return selected {@code SwappableEmployeeItem} if user selected an exact one
         */
        SwappableEmployeeItem getSelectedEmployeeItem();

        /**
         * Call to show some dialog with some warning information
         * @param message message to show
         */
        void displayWarningDialog(final String message);

        /**
         * Called to tell caller to show some progress
         */
        void showProgress();

        /**
         * Called to tell caller to hide some progress, that has been previously shown
         */
        void hideProgress();
    }
}
