/*
 * View model for one shift bid screen, exposing bindable state for the action buttons, the
 * bonus/points switch, the comment, the status and the help text. All of it reads from the bid
 * held by the base class and the auction given at construction. Clicks are forwarded to the
 * listener. After server responses and on destroy, it builds analytics events from the bid's
 * comment, status, offered actions and whether points were switched on. setActionHelper must be
 * called before the action getters report any actions.
 */
package com.calbeno.myday.shiftbid;

import androidx.databinding.Bindable;

import com.calbeno.myday.R;
import com.calbeno.myday.shiftbid.listener.IActOnShiftBidListener;
import com.calbeno.myday.shiftbid.model.ShiftBidBindable;
import com.calbeno.myday.shiftbid.observable.BaseShiftBidViewModel;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.view.actionbuttonlayout.GenericActionButtonLayoutListener;
import com.calbeno.verintsdk.model.general.GenericActionHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;

import java.util.HashMap;
import java.util.Map;

public class ShiftBidViewModel extends BaseShiftBidViewModel<IActOnShiftBidListener> implements GenericActionButtonLayoutListener {

    /**
     * Stays null until setActionHelper is called, and every action getter treats null as having no
     * actions.
     */
    private GenericActionHelper mActionHelper;

    private final MyAuction mAuction;

    /**
     * A one-way latch: it becomes true the first time points are switched on and nothing resets
     * it. It feeds the IsClickedUsePoints analytics value.
     */
    private boolean mUsePointsWasChanged;

    public ShiftBidViewModel(MyAuction myAuction, IActOnShiftBidListener listener) {

        super(listener);

        mAuction = myAuction;
    }

    // ================= Action:

    public void setActionHelper(GenericActionHelper actionHelper) {

        mActionHelper = actionHelper;
    }

    @Override
    public void onSingleActionClick() {

        // With no helper, or no processable action, the click does nothing.
        BaseAction action = mActionHelper == null ? null : mActionHelper.getFirstProcessableAction();

        // Only a ShiftBidActivity listener receives single-action clicks, and other listener types
        // ignore them.
        if(action != null && mListener instanceof ShiftBidActivity) {

            ((ShiftBidActivity) mListener).onActionItemClick(action);
        }
    }

    @Override
    public void showActionsDialog() {

        if(mListener != null) mListener.onShowActionsDialog();
    }

    @Bindable
    @Override
    public boolean isActionsVisible() {

        // The three visibility getters split on the count of processable actions. For example, 0
        // hides all of them, 1 gives visible and single, and 3 gives visible and multiple.
        return mActionHelper != null && mActionHelper.getProcessableActionList().size() > 0;
    }

    @Bindable
    @Override
    public boolean isContainSingleAction() {

        return mActionHelper != null && mActionHelper.getProcessableActionList().size() == 1;
    }

    @Bindable
    @Override
    public boolean isContainMultipleAction() {

        return mActionHelper != null && mActionHelper.getProcessableActionList().size() > 1;
    }

    @Override
    @Bindable
    public String getSingleActionName() {

        return mActionHelper != null ? mActionHelper.getSingleActionName() : null;
    }

    public boolean isActionAvailable(BaseAction actionCode) { return mActionHelper != null && mActionHelper.isActionAvailable(actionCode); }

    public void onShiftBidAction(BaseAction actionCode) {

        // The listener is called without a null check, so one must have been passed to the
        // constructor.
        mListener.onExecuteShiftBidActOn(mShiftBidBindable, actionCode);
    }

    // ================= Use Bonus/Points:

    @Bindable
    public boolean isUseBonusEnabled() {

        // Enabled only when an auction exists, it uses scoring, and the bid is still editable.
        return mAuction != null && mAuction.isUsesScoring() && mShiftBidBindable.isEditable();
    }

    @Bindable
    public boolean isCommentEnabled() {

        return mShiftBidBindable.isEditable();
    }

    public void setBonusUsed(boolean bonusUsed) {

        mShiftBidBindable.setBonusUsed(bonusUsed);
        // Switching points off later leaves the latch set, so toggling on then off still reports a
        // click.
        if(bonusUsed && !mUsePointsWasChanged) mUsePointsWasChanged = true;
    }

    @Bindable
    public boolean isBonusUsed() {

        return mShiftBidBindable.isBonusUsed();
    }

    // ================= Comment:

    public void setComment(String comment) {

        mShiftBidBindable.setComment(comment);
    }

    @Bindable
    public String getComment() {

        return mShiftBidBindable.getComment();
    }

    // ================= Status:

    @Bindable
    public MyRequestStatusCode getStatusCode() {

        // Unlike getStatus below, this reads the request without a null check, so the bid must
        // carry a request.
        return mShiftBidBindable.getShiftBidRequest().getStatusCode();
    }

    // ================= Help:

    @Bindable
    public String getHelp() {

        // Null means no help, which isHelpVisible relies on.
        String help = null;

        // Help is shown only for a new bid with a known auction.
        if(mAuction != null && mShiftBidBindable.isNew()) {

            // Multi-shift is checked first, so an auction flagged both multi-shift and full-period
            // gets the multi-shift text.
            if(mAuction.isMultiShift()) {

                help = StringUtils.getStringFromRes(R.string.shift_bid_multishift_help);
            }
            else if(mAuction.isFullPeriodSchedule()) {

                help = StringUtils.getStringFromRes(R.string.shift_bid_full_schedule_help);
            }
            else if(!mAuction.isMultiShift() && !mAuction.isFullPeriodSchedule()) {

                help = StringUtils.getStringFromRes(R.string.shift_bid_help);
            }
        }

        return help;
    }

    public boolean isHelpVisible() {

        // Calls getHelp again each time, which resolves the string resource anew.
        return getHelp() != null;
    }

    // ================= Analytics:

    protected void onCreateShiftBidRequestResponse(final int resultHttpStatus) {

        ShiftBidBindable item = getShiftBidBindable();
        // Passes creatingNew as true, while the update handler below passes false, and that choice
        // sets the SubmitAction value.
        if(item != null) reportAnalyticsClickSubmitAddBid(true, resultHttpStatus, item);
    }

    public void onUpdateShiftBidRequestResponse(final int resultHttpStatus) {

        ShiftBidBindable item = getShiftBidBindable();
        if(item != null) reportAnalyticsClickSubmitAddBid(false, resultHttpStatus, item);
    }

    public void onClickSubmitViewBidResponse(BaseAction actionCode, int resultHttpStatus) {

        // A null action code is reported nothing at all.
        if(actionCode != null) {

            ShiftBidBindable item = getShiftBidBindable();
            if(item != null) reportAnalyticsClickSubmitViewBid(item, actionCode, resultHttpStatus);
        }
    }

    public void onDestroy() {

        ShiftBidBindable item = getShiftBidBindable();
        // At destroy, only existing bids that are still editable log ViewBidStats. New or
        // read-only bids log nothing.
        if(item != null && item.isEditable() && !item.isNew()) reportAnalyticsViewBidStats(getShiftBidBindable());
    }

    private boolean isEnteredComment(ShiftBidBindable item) {

        // Both null and an empty string count as no comment.
        return item.getComment() != null && item.getComment().length() > 0;
    }

    private String getStatus(ShiftBidBindable item) { // Falls back to MyRequestStatusCode.UNKNOWN when the request has no status

        return item.getShiftBidRequest() != null && item.getShiftBidRequest().getStatusCode() != null ? getAnalyticsHelper().analyticsValueFromRequestStatusCode(item.getShiftBidRequest().getStatusCode()) : getAnalyticsHelper().analyticsValueFromRequestStatusCode(MyRequestStatusCode.UNKNOWN);
    }

    private void reportAnalyticsViewBidStats(ShiftBidBindable item) {

        Map<String, String> extraAttributes = new HashMap<>();

        // Action availability is read from the helper at the time of reporting, not from when the
        // screen opened.
        boolean isWithdrawPresented = isActionAvailable(BaseAction.WITHDRAW);
        boolean isEscalatePresented = isActionAvailable(BaseAction.ESCALATE);
        boolean isCancelWithdrawPresented = isActionAvailable(BaseAction.CANCEL_WITHDRAW);

        extraAttributes.put("Status", getStatus(item));
        extraAttributes.put("IsClickedUsePoints", getAnalyticsHelper().analyticsValueFromBoolean(mUsePointsWasChanged));
        extraAttributes.put("IsWithdrawPresented", getAnalyticsHelper().analyticsValueFromBoolean(isWithdrawPresented));
        extraAttributes.put("IsEscalatePresented", getAnalyticsHelper().analyticsValueFromBoolean(isEscalatePresented));
        extraAttributes.put("IsCancelWithdrawPresented", getAnalyticsHelper().analyticsValueFromBoolean(isCancelWithdrawPresented));

        getAnalyticsHelper().logEvent("ViewBidStats", extraAttributes, false);
    }

    private void reportAnalyticsClickSubmitAddBid(final boolean creatingNew, final int resultHttpStatus, ShiftBidBindable item) {

        Map<String, String> extraAttributes = new HashMap<>();

        // The raw HTTP code is sent as text, for example 200 becomes "200".
        extraAttributes.put("ReturnState", String.valueOf(resultHttpStatus));
        extraAttributes.put("IsCommentEntered", getAnalyticsHelper().analyticsValueFromBoolean(isEnteredComment(item)));
        extraAttributes.put("SubmitAction", getAnalyticsHelper().analyticsValueFromSubmitActionBoolean(creatingNew));

        getAnalyticsHelper().logEvent("ClickSubmitAddBid", extraAttributes, false);
    }

    private void reportAnalyticsClickSubmitViewBid(ShiftBidBindable item, BaseAction actionCode, int resultHttpStatus) {

        Map<String, String> extraAttributes = new HashMap<>();

        extraAttributes.put("SubmitAction", getAnalyticsHelper().analyticsValueFromBaseActionCode(actionCode));
        extraAttributes.put("ReturnState", String.valueOf(resultHttpStatus));
        extraAttributes.put("IsCommentEntered", getAnalyticsHelper().analyticsValueFromBoolean(isEnteredComment(item)));

        getAnalyticsHelper().logEvent("ClickSubmitViewBid", extraAttributes, false);
    }
}
