/*
 * Supplies the logic behind the details screen of an existing swap request. It forwards the
 * actions button click to the listener so the screen can show its action dialog. It decides
 * whether that button is shown from the user's privileges and the actions the request offers. It
 * logs an analytics event once an action on the request has returned. The request and the listener
 * are held by BaseSwapRequestViewModel and reached through getSwapRequestWrapper and
 * getSwapRequestVVMListener.
 */
package com.calbeno.myday.swap.activity.request;

import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.observable.request.BaseSwapRequestViewModel;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.SwapRequestDataHelper;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import java.util.HashMap;
import java.util.Map;

public class UpdateSwapRequestDetailsActivityViewModel extends BaseSwapRequestViewModel<UpdateSwapRequestDetailsActivityViewModel.UpdateSwapRequestDataListener> {
    /**
     * Callbacks the hosting screen implements on top of the base swap request listener, to open
     * the action dialog and toggle the actions button.
     */
    interface UpdateSwapRequestDataListener extends BaseSwapRequestListener {
        void onShowActionDialogRequest();
        void onChangeActionsButtonVisibility(boolean isVisible);
    }

    public UpdateSwapRequestDetailsActivityViewModel(final UpdateSwapRequestDataListener listener,
                                                     final SwapRequestEntity swapRequest) {
        super(listener, swapRequest);
    }

    public void onActionsClick() {
        // The listener may be null, and the click is then dropped.
        if (null != getSwapRequestVVMListener()) {
            getSwapRequestVVMListener().onShowActionDialogRequest();
        }
    }

    /**
     * True when either rule holds: the user may modify personal swap requests and the request has
     * an executable action, or the user may escalate denied shift swap requests and the request
     * offers ESCALATE. For example, a user with only the escalate privilege sees the button only
     * if ESCALATE is among the request's actions.
     */
    public boolean getIsActionsVisible() {
        return (PrivilegeHelper.isModifyPersonalSwapRequestsGranted()
                && SwapRequestDataHelper.isContainsExecutableActions(getSwapRequestWrapper().getSwapRequest()))
                || (PrivilegeHelper.isEscalateDeniedRequestsForShiftSwapGranted()
                    && SwapRequestDataHelper.isContainsAction(getSwapRequestWrapper().getSwapRequest(), BaseAction.ESCALATE));
    }

    public void onSwapRequestActResponse(BaseAction actionCode, int resultHttpStatus) {
        reportAnalyticsProcessSwapRequest(actionCode, resultHttpStatus);
    }


    /**
     * Maps each action to a fixed analytics label, and any constant not listed falls to "Unknown".
     * A null actionCode makes the switch throw NullPointerException.
     */
    private static String analyticsValueFromSwapRequestActionCode(BaseAction actionCode) {
        switch (actionCode) {
            case EDIT:
                return "Edit";
            case ADD_TO_WAIT_LIST:
                return "Waitlist";
            case MANUALLY_ADD_TO_WAIT_LIST:
                return "WaitlistManually";
            case DENY:
                return "Deny";
            case ESCALATE:
                return "Escalate";
            case WITHDRAW:
                return "Withdraw";
            case VIEW_DETAIL:
                return "ViewDetail";
            case TENTATIVE_APPROVE:
                return "TentativeApprove";
            case APPROVE:
                return "Approve";
            case CANCEL_WITHDRAW:
                return "CancelWithdraw";
            case ACCEPT_WITHDRAW:
                return "AcceptWithdraw";
            case REJECT_WITHDRAW:
                return "RejectWithdraw";
            case SUBMIT_TO_MANAGER:
                return "SubmitToManager";
            default:
                return "Unknown";
        }
    }

    /**
     * Logs "ClickSubmitViewSwapRequest" with the action label and the status as text, so APPROVE
     * with status 200 gives SubmitAction "Approve" and ReturnState "200".
     */
    public void reportAnalyticsProcessSwapRequest(final BaseAction actionCode, final int resultHttpStatus) {
        final String submitActionString = analyticsValueFromSwapRequestActionCode(actionCode);
        Map<String, String> eventProperties = new HashMap<>();
        eventProperties.put("SubmitAction", submitActionString);
        eventProperties.put("ReturnState", String.valueOf(resultHttpStatus));
        getAnalyticsHelper().logEvent("ClickSubmitViewSwapRequest", eventProperties, false);
    }
}
