/*
 * View model for a screen that shows one shift swap request and lets the user act on it. The
 * constructor builds the alert list, a copy of the status history and a one-time confirm warning
 * from the request entity. It then starts an asynchronous load of swappable employees, which fills
 * in the current user and peer and decides whether the check skills button shows. Bindable getters
 * work out texts, colors and button state from the request status, its list of allowed actions and
 * the user's privileges. Button clicks publish actions, states, dates or skill bundles through
 * lazily created LiveData, and onProcessShiftSwapRequest sends an action to the server and reports
 * progress, success or an error text.
 */
package com.calbeno.myday.swapnew.edit;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.alert.Alert;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.SwappableEmployeesManager;
import com.calbeno.myday.swapnew.SwapCardType;
import com.calbeno.myday.swapnew.data.SkillComparison;
import com.calbeno.myday.swapnew.data.SmileyType;
import com.calbeno.myday.swapnew.data.SwapCardSimplifiedSummary;
import com.calbeno.myday.swapnew.fragment.SkillsComparisonFragmentBundle;
import com.calbeno.myday.swapnew.misc.SwapRequestHelper;
import com.calbeno.myday.util.EmployeeHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.SwapRequestResponseListener;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.SwapRequestAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.model.response.request.ValidationResult;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.swap.SwappableEmployeesResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.WFOHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The request entity and its helper are set once in the constructor and never replaced, so the
 * bindable getters recompute from the same data on every call. A request item belongs to the user
 * when its employee id equals mUserId; any other item is treated as the peer's.
 */
public class SwapRequestDetailsFragmentVM extends BaseViewModel {

    /**
     * Splits request items into the user's side (equal id) and the peer's side (any other id) in
     * every getter that loops over the item collection.
     */
    private int mUserId;
    /**
     * Upper bound on negotiation updates, used with the user's item negotiation count to get the
     * updates left.
     */
    private int mOrgMaxNegotiationCount;
    /**
     * When false, isAlertsEnabled is false, so the alert count is 0 and its bracketed text is
     * empty whatever validation results the request holds.
     */
    private boolean mAlertsSupported;

    private SwapRequestEntity mSwapRequestEntity;
    private SwapRequestHelper mSwapRequestHelper;
    private List<Alert> mAlerts;
    /**
     * Starts false and flips only in onAlertsToggleClicked.
     */
    private boolean mAlertsExpanded;
    private List<StatusHistory> mStatusHistories;
    /**
     * Starts false and flips only in onStatusHistoryToggleClicked.
     */
    private boolean mStatusHistoryExpanded;
    /**
     * Computed once by initConfirmWarning and never recomputed, so it reflects the request as it
     * was passed to the constructor.
     */
    private SwapRequestConfirmWarning mConfirmWarning;
    private SmileyType mSkillSmileType;
    private List<SkillComparison> mSkillComparisons;

    /**
     * Each LiveData field is created lazily by its getter, and each private setter goes through
     * that getter, so a value can be posted before anything observes it.
     */
    private MutableLiveData<SwapRequestEntity> mUpdatedSwapRequestEntity;
    private MutableLiveData<BaseAction> mClickedBaseAction;
    private MutableLiveData<SkillsComparisonFragmentBundle> mShowSkillComparison;
    private MutableLiveData<String> mErrorText;
    private MutableLiveData<SwapRequestDetailsFragmentVMState> mState;
    private MutableLiveData<Date> mViewScheduleDate;

    /**
     * Filled by mViewModelComponent.inject in the constructor; getUserInitials and getPeerInitials
     * depend on it.
     */
    @Inject
    EmployeeHelper mEmployeeHelper;

    /**
     * Both stay null until the swappable employees load succeeds; mPeer also stays null if no
     * loaded employee's id matches the peer item.
     */
    private Employee mCurrentUser;
    private Employee mPeer;

    /**
     * False until updateCheckSkillsButtonVisibility runs after a successful employee load, so a
     * failed load leaves the button hidden.
     */
    private boolean mCheckSkillsButtonVisible;

    public SwapRequestDetailsFragmentVM(SwapRequestEntity swapRequest, int userId, int orgMaxNegotiationCount, boolean alertsSupported) {
        super();
        // Injection runs before anything else so that mEmployeeHelper is ready before any bindable
        // getter can be read.
        mViewModelComponent.inject(this);

        mUserId = userId;
        mOrgMaxNegotiationCount = orgMaxNegotiationCount;
        mAlertsSupported = alertsSupported;

        mSwapRequestEntity = swapRequest;
        // The helper must exist before the init calls below, because initConfirmWarning and the
        // employee load callback both read user and peer items through it.
        mSwapRequestHelper = new SwapRequestHelper(mSwapRequestEntity);

        initAlerts();
        initStatusHistories();
        // Runs after the user id and max negotiation count are stored, since it uses them to count
        // the negotiation updates left.
        initConfirmWarning();
        // Started last; its callback later sets mCurrentUser and mPeer and notifies the check
        // skills visibility.
        onExecuteGetSwappableEmployees();
    }

    protected MutableLiveData<BaseAction> getClickedBaseAction() {
        if (mClickedBaseAction == null)
            mClickedBaseAction = new MutableLiveData<>();
        return mClickedBaseAction;
    }

    private void setClickedBaseAction(BaseAction baseAction) {
        getClickedBaseAction().setValue(baseAction);
    }

    protected MutableLiveData<SwapRequestEntity> getUpdatedSwapRequestEntity() {
        if (mUpdatedSwapRequestEntity == null)
            mUpdatedSwapRequestEntity = new MutableLiveData<>();
        return mUpdatedSwapRequestEntity;
    }

    private void setUpdatedSwapRequestEntity(SwapRequestEntity updatedSwapRequestEntity) {
        getUpdatedSwapRequestEntity().setValue(updatedSwapRequestEntity);
    }

    public MutableLiveData<SwapRequestDetailsFragmentVMState> getState() {
        if (mState == null)
            mState = new MutableLiveData<>();
        return mState;
    }

    private void setState(SwapRequestDetailsFragmentVMState state) {
        getState().setValue(state);
    }

    protected void setViewScheduleDate(final Date viewScheduleDate) {
        getViewScheduleDate().setValue(viewScheduleDate);
    }

    protected MutableLiveData<Date> getViewScheduleDate() {
        if (mViewScheduleDate == null)
            mViewScheduleDate = new MutableLiveData<>();
        return mViewScheduleDate;
    }

    private void setErrorText(final String errorText) {
        getErrorText().setValue(errorText);
    }

    protected MutableLiveData<String> getErrorText() {
        if (mErrorText == null)
            mErrorText = new MutableLiveData<>();
        return mErrorText;
    }

    public MutableLiveData<SkillsComparisonFragmentBundle> getShowSkillComparison() {
        if (mShowSkillComparison == null)
            mShowSkillComparison = new MutableLiveData<>();
        return mShowSkillComparison;
    }

    public SwapRequestConfirmWarning getSwapRequestConfirmWarning() {
        return mConfirmWarning;
    }

    @Bindable
    public String getStatusText() {
        // Label and color are both looked up from the same request status code, so they always
        // describe one status.
        return ResourceMappingUtils.getDescriptionFromStatusCode(mSwapRequestEntity.getRequestStatusCode());
    }

    @Bindable
    public int getStatusBackgroundColor() {
        MyRequestStatusCode statusCode = mSwapRequestEntity.getRequestStatusCode();
        return ResourceMappingUtils.getColorFromStatusCode(statusCode);
    }

    @Bindable
    public String getPeerName() {
        // Returns the name on the first item whose employee id differs from the user's, or an
        // empty string when every item is the user's.
        String name = "";
        for (ShiftSwapItemEntity item : mSwapRequestEntity.getItemCollection()) {
            if (item.getEmployeeId() != mUserId) {
                name = item.getEmployeeName();
                break;
            }
        }

        return name;
    }

    @Bindable
    public String getSwapGiveShiftTime() {
        // Stays null when no item belongs to the user, unlike getPeerName, which falls back to an
        // empty string.
        String time = null;
        for (ShiftSwapItemEntity item : mSwapRequestEntity.getItemCollection()) {
            if (item.getEmployeeId() == mUserId) {
                time = TimeHelper.getDateTimeInterval(item.getStartDate(), item.getEndDate());
                break;
            }
        }

        return time;
    }

    @Bindable
    public boolean isSwapGiveShiftVisible() {
        // In a two-way swap both cards show. In a one-way swap only one shows, chosen by the
        // user's own item: a SHIFT item shows the give card and hides the pickup card, and
        // anything else shows the pickup card instead.
        return !isOneWaySwap() || isShiftSwap();
    }

    @Bindable
    public boolean isSwapGiveShiftOvernightIconVisible() {
        boolean visible = false;
        if (isSwapGiveShiftVisible()) {
            for (ShiftSwapItemEntity item : mSwapRequestEntity.getItemCollection()) {
                if (item.getEmployeeId() == mUserId) {
                    // The icon marks a shift whose start and end fall on different days; for
                    // example 22:00 to 06:00 the next day gives true.
                    visible = !DateTimeHelper.getInstance().isTheSameDay(item.getStartDate(), item.getEndDate());
                    break;
                }
            }
        }

        return visible;
    }

    @Bindable
    public String getSwapPickupShiftTime() {
        String time = null;
        for (ShiftSwapItemEntity item : mSwapRequestEntity.getItemCollection()) {
            if (item.getEmployeeId() != mUserId) {
                time = TimeHelper.getDateTimeInterval(item.getStartDate(), item.getEndDate());
                break;
            }
        }

        return time;
    }

    @Bindable
    public boolean isSwapPickupShiftVisible() {
        // The opposite one-way case from isSwapGiveShiftVisible, so in a one-way swap exactly one
        // of the two cards is visible.
        return !isOneWaySwap() || !isShiftSwap();
    }

    @Bindable
    public boolean isSwapPickupShiftOvernightIconVisible() {
        boolean visible = false;
        if (isSwapPickupShiftVisible()) {
            for (ShiftSwapItemEntity item : mSwapRequestEntity.getItemCollection()) {
                if (item.getEmployeeId() != mUserId) {
                    visible = !DateTimeHelper.getInstance().isTheSameDay(item.getStartDate(), item.getEndDate());
                    break;
                }
            }
        }

        return visible;
    }

    @Bindable
    public String getUserInitials() {
        String name = "";
        // The helper's item may be null, in which case the initials stay an empty string rather
        // than reaching the employee helper.
        ShiftSwapItemEntity userSwapItem = mSwapRequestHelper.getUserSwapItem();
        if (userSwapItem != null) {
            name = mEmployeeHelper.getNameInitials(userSwapItem.getEmployeeName());
        }

        return name;
    }

    @Bindable
    public String getPeerInitials() {
        String name = "";
        ShiftSwapItemEntity peerSwapItem = mSwapRequestHelper.getPeerSwapItem();
        if (peerSwapItem != null) {
            name = mEmployeeHelper.getNameInitials(peerSwapItem.getEmployeeName());
        }

        return name;
    }

    @Bindable
    public String getUserConfirmPresentation() {
        return getConfirmPresentation(mSwapRequestHelper.getUserSwapItem());
    }

    @Bindable
    public String getPeerConfirmPresentation() {
        return getConfirmPresentation(mSwapRequestHelper.getPeerSwapItem());
    }

    @Bindable
    public boolean isUserConfirmWarningVisible() {
        // Only the two warnings raised when the user's own item is negotiating show on the user's
        // side; the peer side shows any warning other than NONE.
        return SwapRequestConfirmWarning.ALLOW_PEER_TO_SUBMIT == mConfirmWarning ||
                SwapRequestConfirmWarning.NO_REQUEST_UPDATES_LEFT_FOR_BOTH == mConfirmWarning;
    }

    public boolean isExpirationWarningVisible() {
        boolean visible = false;
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case PENDING:
            case ESCALATED:
                // Needs three things together: the EDIT action on the request, the modify
                // privilege, and an expiration within the one-hour window checked by
                // isLessThanOneHourFromNow.
                visible = isRequestHasAction(BaseAction.EDIT) &&
                        PrivilegeHelper.isModifyPersonalSwapRequestsGranted() &&
                        isLessThanOneHourFromNow(mSwapRequestEntity.getExpiration());
                break;

            default:
                break;
        }

        return visible;
    }

    @Bindable
    public boolean isPeerConfirmWarningVisible() {
        // True for all four warnings, so it is true whenever isUserConfirmWarningVisible is.
        return SwapRequestConfirmWarning.NONE != mConfirmWarning;
    }

    @Bindable
    public String getConfirmWarning() {
        String warning = "";
        ShiftSwapItemEntity peerSwapItem = mSwapRequestHelper.getPeerSwapItem();
        // NONE matches no case and keeps the empty string.
        switch (mConfirmWarning) {
            case ALLOW_PEER_TO_SUBMIT:
                warning = mResources.getString(R.string.swap_request_confirm_allow_peer_submit_error);
                break;

            case REMIND_PEER_TO_SUBMIT:
                warning = mResources.getString(R.string.swap_request_confirm_remind_peer_submit_error);
                break;

            case NO_REQUEST_UPDATES_LEFT:
                if (peerSwapItem != null) {
                    // The two no-updates-left messages include the peer's name, so they stay empty
                    // when the request has no peer item.
                    warning = mResources.getString(R.string.swap_request_confirm_no_updates_left, peerSwapItem.getEmployeeName());
                }
                break;

            case NO_REQUEST_UPDATES_LEFT_FOR_BOTH:
                if (peerSwapItem != null) {
                    warning = mResources.getString(R.string.swap_request_confirm_no_updates_left_for_both, peerSwapItem.getEmployeeName());
                }
                break;
        }

        return warning;
    }

    @Bindable
    public String getUserRespondByPresentation() {
        return getRespondByPresentation(mSwapRequestHelper.getUserSwapItem());
    }

    @Bindable
    public String getPeerRespondByPresentation() {
        return getRespondByPresentation(mSwapRequestHelper.getPeerSwapItem());
    }

    @Bindable
    public boolean isUserRespondByWarningVisible() {
        boolean visible = false;
        // Respond-by warnings apply only in NEGOTIATION, and a missing item or expiration date
        // keeps them hidden.
        if (MyRequestStatusCode.NEGOTIATION == mSwapRequestEntity.getRequestStatusCode()) {
            ShiftSwapItemEntity userSwapItem = mSwapRequestHelper.getUserSwapItem();
            if (userSwapItem != null && userSwapItem.getExpirationDate() != null) {
                visible = isLessThanOneHourFromNow(userSwapItem.getExpirationDate());
            }
        }

        return visible;
    }

    @Bindable
    public boolean isPeerRespondByWarningVisible() {
        boolean visible = false;
        if (MyRequestStatusCode.NEGOTIATION == mSwapRequestEntity.getRequestStatusCode()) {
            ShiftSwapItemEntity peerSwapItem = mSwapRequestHelper.getPeerSwapItem();
            if (peerSwapItem != null && peerSwapItem.getExpirationDate() != null) {
                visible = isLessThanOneHourFromNow(peerSwapItem.getExpirationDate());
            }
        }

        return visible;
    }

    @Bindable
    public String getRespondByWarning() {
        String warning = "";
        // One shared text serves both sides; it is empty unless at least one side's respond-by
        // warning is visible.
        if (isUserRespondByWarningVisible() || isPeerRespondByWarningVisible()) {
            warning = mResources.getString(R.string.swap_request_respond_by_less_than_hour);
        }

        return warning;
    }

    @Bindable
    public String getNegotiationComment() {
        // A null comment becomes an empty string so the bound view never receives null.
        return mSwapRequestEntity.getNegotiationComment() != null ? mSwapRequestEntity.getNegotiationComment() : "";
    }

    @Bindable
    public String getNegotiationCommentDatePresentation() {
        String date = "";
        // The comment date is taken from the latest NEGOTIATION entry in the status history, not
        // from the comment itself; with no such entry or no change date the text is empty.
        StatusHistory statusHistory = getLastNegotiationStatusHistory();
        if (statusHistory != null && statusHistory.getChangeDate() != null) {
            date = DateTimeHelper.getInstance().toDateTime(statusHistory.getChangeDate(), DateFormat.SHORT, DateFormat.SHORT);
        }

        return date;
    }

    @Bindable
    public String getAlertsToggleTitle() {
        // The toggle reads Hide while the section is expanded and Show while it is collapsed.
        return mResources.getString(mAlertsExpanded ? R.string.hide : R.string.show);
    }

    @Bindable
    public int getAlertsCount() {
        // Checked through isAlertsEnabled first, which also confirms the collection is non-null
        // before size is read.
        return isAlertsEnabled() && mSwapRequestEntity.getValidationResultCollection() != null
                ? mSwapRequestEntity.getValidationResultCollection().size() : 0;
    }

    @Bindable
    public String getAlertsCountRepresentation() {
        // The null check inside isAlertsEnabled is what keeps the size call here from running on a
        // null collection.
        return isAlertsEnabled()
                ? mResources.getString(R.string.alerts_count_bracket_x_bracket, mSwapRequestEntity.getValidationResultCollection().size())
                : "";
    }

    @Bindable
    public boolean isAlertsEnabled() {
        return mAlertsSupported && mSwapRequestEntity.getValidationResultCollection() != null;
    }

    @Bindable
    public boolean isAlertsExpanded() {
        return mAlertsExpanded;
    }

    @Bindable
    public List<Alert> getAlerts() {
        return mAlerts;
    }

    @Bindable
    public String getStatusHistoriesToggleTitle() {
        return mResources.getString(mStatusHistoryExpanded ? R.string.hide : R.string.show);
    }

    @Bindable
    public int getStatusHistoriesCount() {
        // Reads the list copied in initStatusHistories, which is never null after construction, so
        // no null check is needed here.
        return mStatusHistories.size();
    }

    @Bindable
    public String getStatusHistoriesCountRepresentation() {
        return mResources.getString(R.string.history_count_bracket_x_bracket, mStatusHistories.size());
    }

    @Bindable
    public List<StatusHistory> getStatusHistories() {
        return mStatusHistories;
    }

    @Bindable
    public boolean isStatusHistoriesExpanded() {
        return mStatusHistoryExpanded;
    }

    @Bindable
    public String getSwapType() {
        String swapType = "";
        boolean isShiftSwap = isShiftSwap();
        // Picks one of four labels from two tests; for example a one-way swap whose user item is
        // not SHIFT gives the one-way day off label.
        int swapTypeStringId = isOneWaySwap() ?
                (isShiftSwap ? R.string.one_way_shift_swap : R.string.one_way_day_off_swap)
                : (isShiftSwap ? R.string.two_way_shift_swap : R.string.two_way_day_off_swap);
        swapType = getResources().getString(swapTypeStringId);
        return swapType;
    }

    @Bindable
    public boolean isSendToManagerEnabled() {
        // Enabled implies visible. In NEGOTIATION the button shows with the privilege alone but is
        // enabled only if SUBMIT_TO_MANAGER is allowed; in WITHDRAW_NEGOTIATION visibility already
        // requires that action.
        boolean enabled = false;
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case NEGOTIATION:
                enabled = isSendToManagerVisible() &&
                        isRequestHasAction(BaseAction.SUBMIT_TO_MANAGER);
                break;

            case WITHDRAW_NEGOTIATION:
                enabled = isSendToManagerVisible();
                break;

            default:
                break;
        }

        return enabled;
    }

    @Bindable
    public boolean isSendToManagerVisible() {
        boolean visible = false;
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case NEGOTIATION:
                visible = PrivilegeHelper.isModifyPersonalSwapRequestsGranted();
                break;

            case WITHDRAW_NEGOTIATION:
                visible = PrivilegeHelper.isModifyPersonalSwapRequestsGranted() &&
                        isRequestHasAction(BaseAction.SUBMIT_TO_MANAGER);
                break;

            default:
                break;
        }

        return visible;
    }

    public int getCancelWithdrawalButtonWidth() {
        // Shares the withdraw width rule; for WITHDRAW_REQUEST and WITHDRAW_REJECT that rule keeps
        // MATCH_PARENT.
        return getWithdrawButtonWidth();
    }

    public int getWithdrawButtonWidth() {
        // Defaults to MATCH_PARENT and narrows to WRAP_CONTENT only when the other button of the
        // same status (update request or send to manager) is visible.
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case PENDING:
            case ESCALATED:
                width = isUpdateRequestVisible() ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT;
                break;

            case NEGOTIATION:
            case WITHDRAW_NEGOTIATION:
                width = isSendToManagerVisible() ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT;
                break;
        }

        return width;
    }

    public int getBottomButtonsLayoutResourceId() {
        // Statuses not listed keep 0, so a caller has to treat 0 as having no bottom buttons
        // layout.
        int resourceId = 0;
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case PENDING:
            case ESCALATED:
                resourceId = R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_edit;
                break;

            case NEGOTIATION:
                resourceId = R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_submit;
                break;

            case WITHDRAW_NEGOTIATION:
            case WITHDRAW_REQUEST:
            case WITHDRAW_REJECT:
                resourceId = R.layout.layout_swap_request_details_fragment_bottom_buttons_cancel_withdrawal_submit;
                break;

            case APPROVED:
            case WITHDRAW_CANCEL:
                resourceId = R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw;
                break;

            case DENIED:
                resourceId = R.layout.layout_swap_request_details_fragment_bottom_buttons_escalate;
                break;

            default:
                break;

        }

        return resourceId;
    }

    @Bindable
    public boolean isCancelWithdrawalVisible() {
        // Limited to the three withdrawal statuses, and requires both the modify privilege and the
        // CANCEL_WITHDRAW action.
        boolean visible = false;
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case WITHDRAW_NEGOTIATION:
            case WITHDRAW_REQUEST:
            case WITHDRAW_REJECT:
                visible = PrivilegeHelper.isModifyPersonalSwapRequestsGranted() &&
                        isRequestHasAction(BaseAction.CANCEL_WITHDRAW);
                break;

            default:
                break;
        }

        return visible;
    }

    @Bindable
    public boolean isWithdrawEnabled() {
        // Covers the same statuses as isWithdrawVisible, so for these statuses enabled is always
        // equal to visible.
        boolean enabled = false;
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case PENDING:
            case ESCALATED:
            case NEGOTIATION:
            case APPROVED:
            case WITHDRAW_CANCEL:
                enabled = isWithdrawVisible();
                break;

            default:
                break;
        }

        return enabled;
    }

    @Bindable
    public boolean isWithdrawVisible() {
        boolean visible = false;
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case PENDING:
            case ESCALATED:
            case NEGOTIATION:
            case APPROVED:
            case WITHDRAW_CANCEL:
                visible = PrivilegeHelper.isModifyPersonalSwapRequestsGranted() &&
                        isRequestHasAction(BaseAction.WITHDRAW);
                break;

            default:
                break;
        }

        return visible;
    }

    @Bindable
    public boolean isUpdateRequestEnabled() {
        boolean enabled = false;
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case PENDING:
            case ESCALATED:
                enabled = isUpdateRequestVisible();
                break;

            case NEGOTIATION:
                // In NEGOTIATION the button can be visible but disabled; for example with a max of
                // 3 and a negotiation count of 3 the updates left are 0.
                enabled = isUpdateRequestVisible() && getLeftNegotiationCount() > 0;
                break;

            default:
                break;
        }

        return enabled;
    }

    @Bindable
    public boolean isUpdateRequestVisible() {
        boolean visible = false;
        switch (mSwapRequestEntity.getRequestStatusCode()) {
            case PENDING:
            case ESCALATED:
            case NEGOTIATION:
                // Visibility needs the modify privilege and the EDIT action; update limits affect
                // only enabled state and button text colors.
                visible = PrivilegeHelper.isModifyPersonalSwapRequestsGranted() &&
                        isRequestHasAction(BaseAction.EDIT);
                break;

            default:
                break;
        }

        return visible;
    }

    @Bindable
    public boolean isEscalateVisible() {
        // Escalation is offered only for a DENIED request, with its own escalate privilege and the
        // ESCALATE action.
        return MyRequestStatusCode.DENIED == mSwapRequestEntity.getRequestStatusCode() &&
                PrivilegeHelper.isEscalateDeniedRequestsForShiftSwapGranted() &&
                isRequestHasAction(BaseAction.ESCALATE);
    }

    public MyRequestStatusCode getStatus() {
        return mSwapRequestEntity.getRequestStatusCode();
    }

    @Bindable
    public CharSequence getUpdateRequestButtonText() {
        // The count drives both the plural text and the colors, so at 0 both lines switch to the
        // light blue gray color.
        int leftCount = getLeftNegotiationCount();

        String updateRequest = mResources.getString(R.string.swap_request_update_fragment_title);
        SpannableString spannableUpdateRequest = new SpannableString(updateRequest);
        int fontSize = mResources.getDimensionPixelSize(R.dimen.font_size_large);
        // Size and color spans cover the whole title; only their inclusive or exclusive flags
        // differ.
        spannableUpdateRequest.setSpan(new AbsoluteSizeSpan(fontSize), 0, updateRequest.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int color = leftCount > 0 ? R.color.colorPrimaryDark : R.color.light_blue_gray;
        spannableUpdateRequest.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)), 0, updateRequest.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The quantity string picks the plural form from leftCount and also formats it into the
        // text.
        String leftCountString = mResources.getQuantityString(R.plurals.x_updates_remaining, leftCount, leftCount);
        SpannableString spannableLeftCountString = new SpannableString(leftCountString);
        fontSize = mResources.getDimensionPixelSize(R.dimen.font_size_sub_normal);
        spannableLeftCountString.setSpan(new AbsoluteSizeSpan(fontSize), 0, leftCountString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        color = leftCount > 0 ? R.color.dark_grey : R.color.light_blue_gray;
        spannableLeftCountString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)),
                0, leftCountString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The title and the remaining-updates line are joined with the system line separator,
        // which makes a two-line button label.
        return TextUtils.concat(spannableUpdateRequest,
                System.getProperty("line.separator"),
                spannableLeftCountString);
    }

    /**
     * The expanded flag and the title are always notified, but the alerts list is notified only
     * when collapsing.
     */
    public void onAlertsToggleClicked() {
        mAlertsExpanded = !mAlertsExpanded;
        notifyPropertyChanged(BR.alertsExpanded);
        notifyPropertyChanged(BR.alertsToggleTitle);
        if (!mAlertsExpanded) {
            notifyPropertyChanged(BR.alerts);
        }
    }

    public String getExpirationDate() {
        // Formats the request expiration with short date and time styles.
        return DateTimeHelper.getInstance().toDateTime(mSwapRequestEntity.getExpiration(), DateFormat.SHORT, DateFormat.SHORT);
    }

    /**
     * Unlike the alerts toggle, this never notifies the status histories list itself.
     */
    public void onStatusHistoryToggleClicked() {
        mStatusHistoryExpanded = !mStatusHistoryExpanded;
        notifyPropertyChanged(BR.statusHistoriesExpanded);
        notifyPropertyChanged(BR.statusHistoriesToggleTitle);
    }

    public void onCheckSkillsButtonClicked() {
        // Does nothing unless at least one of the loaded employees has a skills list, so before
        // the employee load finishes a click has no effect.
        if ((mCurrentUser != null && mCurrentUser.getSkills() != null) ||
                (mPeer != null && mPeer.getSkills() != null)) {
            TimePeriod userShift = mSwapRequestHelper.getUserShift();
            TimePeriod peerShift = mSwapRequestHelper.getPeerShift();
            SwapCardSimplifiedSummary originalShiftProps;
            SwapCardSimplifiedSummary suggestedShiftProps;
            // With both shifts known, the user's shift becomes the GIVE summary and the peer's
            // shift a separate PICKUP suggestion.
            if (userShift != null && peerShift != null) {
                originalShiftProps = new SwapCardSimplifiedSummary(
                        new Shift(userShift.getStart(), userShift.getEnd()),
                        null,
                        SwapCardType.GIVE,
                        userShift.getStart());
                suggestedShiftProps = new SwapCardSimplifiedSummary(
                        null,
                        new Shift(peerShift.getStart(), peerShift.getEnd()),
                        SwapCardType.PICKUP,
                        peerShift.getStart());
            } else {
                // With at most one shift known, a single GIVE summary holds whichever shift
                // exists, and its date falls back from the user's start to the peer's start to the
                // current date.
                originalShiftProps = new SwapCardSimplifiedSummary(
                        userShift != null ? new Shift(userShift.getStart(), userShift.getEnd()) : null,
                        peerShift != null ? new Shift(peerShift.getStart(), peerShift.getEnd()) : null,
                        SwapCardType.GIVE,
                        userShift != null ? userShift.getStart() : (peerShift != null ? peerShift.getStart() : new Date()));
                suggestedShiftProps = null;
            }

            // Publishes the bundle with whatever mCurrentUser and mPeer hold at the time, either
            // of which may be null.
            getShowSkillComparison().setValue(new SkillsComparisonFragmentBundle(
                    mCurrentUser, mPeer, originalShiftProps, suggestedShiftProps, false));
        }
    }

    public void onViewDayScheduleClicked(boolean giveShift) {
        // The loop does not stop at a match, so each matching item posts its start date and the
        // last matching item's date is the final value.
        for (ShiftSwapItemEntity item : mSwapRequestEntity.getItemCollection()) {
            if (giveShift && item.getEmployeeId() == mUserId) {
                setViewScheduleDate(item.getStartDate());
            } else if (!giveShift && item.getEmployeeId() != mUserId) {
                setViewScheduleDate(item.getStartDate());
            }
        }
    }

    /**
     * Linear scan of the request's action list for an action whose id equals the given one.
     */
    private boolean isRequestHasAction(BaseAction action) {
        boolean hasAction = false;
        for (SwapRequestAction requestAction : mSwapRequestEntity.getActionCollection()) {
            if (action == requestAction.getId()) {
                hasAction = true;
                break;
            }
        }

        return hasAction;
    }

    public void onUpdateRequestClicked() {
        // Only publishes a state; opening the update screen is left to whoever observes the state.
        setState(SwapRequestDetailsFragmentVMState.ON_PROCEED_TO_REQUEST_UPDATE_SCREEN);
    }

    public void onSendToManagerClicked() {
        // These click handlers only publish the chosen action; nothing is sent to the server until
        // onProcessShiftSwapRequest is called.
        setClickedBaseAction(BaseAction.SUBMIT_TO_MANAGER);
    }

    public void onWithdrawClicked() {
        setClickedBaseAction(BaseAction.WITHDRAW);
    }

    public void onEscalateClicked() {
        setClickedBaseAction(BaseAction.ESCALATE);
    }

    public void onCancelWithdrawalClicked() {
        setClickedBaseAction(BaseAction.CANCEL_WITHDRAW);
    }

    /**
     * Sends the action with the given comment to the server through onExecuteProcessSwapRequest.
     */
    protected void onProcessShiftSwapRequest(BaseAction action, String comment) {
        onExecuteProcessSwapRequest(action, comment);
    }

    private int getCurrentNegotiationCount() {
        // Returns 0 when no item belongs to the user, which gives the full maximum as updates
        // left.
        int count = 0;
        for (ShiftSwapItemEntity item : mSwapRequestEntity.getItemCollection()) {
            if (item.getEmployeeId() == mUserId) {
                count = item.getNegotiationCount();
                break;
            }
        }

        return count;
    }

    private int getLeftNegotiationCount() {
        return getLeftNegotiationCount(mOrgMaxNegotiationCount, getCurrentNegotiationCount());
    }

    private boolean isOneWaySwap() {
        return SwapType.ONE_WAY == mSwapRequestEntity.getSwapType();
    }

    /**
     * Reads the type of the user's item only; with no user item the result is false and the swap
     * counts as a day off swap.
     */
    private boolean isShiftSwap() {
        boolean shiftSwap = false;
        for (ShiftSwapItemEntity item : mSwapRequestEntity.getItemCollection()) {
            if (item.getEmployeeId() == mUserId) {
                shiftSwap = ShiftType.SHIFT == item.getShiftType();
                break;
            }
        }

        return shiftSwap;
    }

    private void initAlerts() {
        // Always starts with a fresh list, so getAlerts is an empty list rather than null when
        // there are no validation results.
        mAlerts = new ArrayList<>();
        if (mSwapRequestEntity.getValidationResultCollection() == null) {
            return;
        }
        for (ValidationResult result : mSwapRequestEntity.getValidationResultCollection()) {
            // Each validation result becomes one alert built from its primary key, tooltip and
            // error message, in the same order.
            Alert alert = new Alert(result.getPrimaryKey(), result.getToolTip(), result.getErrorMessage());
            mAlerts.add(alert);
        }
    }

    private void initStatusHistories() {
        // Copies the status history into a new list; the collection must not be null, since the
        // ArrayList copy constructor needs a collection.
        mStatusHistories = new ArrayList<>(mSwapRequestEntity.getStatusHistoryCollection());
    }

    private String getConfirmPresentation(ShiftSwapItemEntity user) {
        String confirm = "";
        if (user != null) {
            // A negotiating item shows the do-not-allow text, and any other item shows allow.
            confirm = mResources.getString(user.isNegotiation() ? R.string.do_not_allow : R.string.allow);
        }

        return confirm;
    }

    private String getRespondByPresentation(ShiftSwapItemEntity user) {
        String respondBy = "";
        if (user != null) {
            // Formats the item's respond-by date with short date and time styles; a null item
            // gives an empty string.
            respondBy = DateTimeHelper.getInstance().toDateTime(user.getExpirationDate(), DateFormat.SHORT, DateFormat.SHORT);
        }

        return respondBy;
    }

    /**
     * An entry replaces the current one only when strictly later, so on equal dates the first
     * listed wins. An entry without a change date never replaces a held one, and one with a date
     * replaces a held entry that has none.
     */
    private StatusHistory getLastNegotiationStatusHistory() {
        // Returns null when no NEGOTIATION entry exists.
        StatusHistory latestNegotiation = null;
        for (StatusHistory statusHistory : mStatusHistories) {
            if (MyRequestStatusCode.NEGOTIATION == statusHistory.getStatusCode() &&
                    (latestNegotiation == null || (statusHistory.getChangeDate() != null &&
                            (latestNegotiation.getChangeDate() == null ||
                                    latestNegotiation.getChangeDate().before(statusHistory.getChangeDate()))))) {
                latestNegotiation = statusHistory;
            }
        }

        return latestNegotiation;
    }

    private boolean isLessThanOneHourFromNow(final Date date) {
        boolean lessThanOneHourFromNow = false;
        // The calendar from getCalendarForToday plus one hour is the cutoff. A date before it
        // counts, so past dates count too; if the cutoff reads 11:00, both 10:30 and 09:00 give
        // true. The date must not be null.
        Calendar currentCalendar = CalendarUtils.getCalendarForToday();
        currentCalendar.add(Calendar.HOUR, 1);
        if (currentCalendar.getTime().after(date)) {
            lessThanOneHourFromNow = true;
        }
        return lessThanOneHourFromNow;
    }

    private void initConfirmWarning() {
        // Every path not matched below leaves NONE, including statuses other than NEGOTIATION, a
        // missing EDIT action, a missing item, or a peer item that is not negotiating.
        mConfirmWarning = SwapRequestConfirmWarning.NONE;
        if (MyRequestStatusCode.NEGOTIATION == mSwapRequestEntity.getRequestStatusCode() &&
                isRequestHasAction(BaseAction.EDIT)) {
            ShiftSwapItemEntity userSwapItem = mSwapRequestHelper.getUserSwapItem();
            ShiftSwapItemEntity peerSwapItem = mSwapRequestHelper.getPeerSwapItem();
            int leftNegotiationCount = getLeftNegotiationCount();
            if (userSwapItem != null && peerSwapItem != null &&
                    peerSwapItem.isNegotiation()) {
                // Two tests pick the warning. With updates left, a negotiating user gets
                // ALLOW_PEER_TO_SUBMIT and any other user gets REMIND_PEER_TO_SUBMIT. With none
                // left, for example max 2 and count 2, the results are
                // NO_REQUEST_UPDATES_LEFT_FOR_BOTH and NO_REQUEST_UPDATES_LEFT.
                if (leftNegotiationCount > 0) {
                    if (userSwapItem.isNegotiation()) {
                        mConfirmWarning = SwapRequestConfirmWarning.ALLOW_PEER_TO_SUBMIT;
                    } else {
                        mConfirmWarning = SwapRequestConfirmWarning.REMIND_PEER_TO_SUBMIT;
                    }
                } else {
                    if (userSwapItem.isNegotiation()) {
                        mConfirmWarning = SwapRequestConfirmWarning.NO_REQUEST_UPDATES_LEFT_FOR_BOTH;
                    } else {
                        mConfirmWarning = SwapRequestConfirmWarning.NO_REQUEST_UPDATES_LEFT;
                    }
                }
            }
        }
    }

    private void updateCheckSkillsButtonVisibility() {
        // All three inputs are read together and passed to isCheckSkillsButtonVisible, so the rule
        // can be tested apart from the helpers.
        boolean viewSkillsAPISupportedByWFO = WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_6);
        // Each privilege only counts once its employee is loaded, so a null mCurrentUser or mPeer
        // turns off that path.
        boolean viewPersonalSkillsPrivilegeGranted = mCurrentUser != null &&
                PrivilegeHelper.isViewPersonalSkillsForMobileGranted();
        boolean viewEmployeesSkillsForPeerOrgPrivilegeGranted = mPeer != null &&
                PrivilegeHelper.isViewEmployeeSkillsForMobileGranted(mPeer.getOrganizationId());
        boolean visible = isCheckSkillsButtonVisible(viewSkillsAPISupportedByWFO,
                viewPersonalSkillsPrivilegeGranted,
                viewEmployeesSkillsForPeerOrgPrivilegeGranted);
        // The setter also notifies the binding, because the value changes after the view is first
        // bound.
        setIsCheckSkillsButtonVisible(visible);
    }

    @Bindable
    public boolean getIsCheckSkillsButtonVisible() {
        return mCheckSkillsButtonVisible;
    }

    private void setIsCheckSkillsButtonVisible(final boolean checkSkillsButtonVisible) {
        this.mCheckSkillsButtonVisible = checkSkillsButtonVisible;
        notifyPropertyChanged(BR.isCheckSkillsButtonVisible);
    }

    private void onExecuteProcessSwapRequest(final BaseAction baseAction, final String comment) {
        // Progress is shown before the request is sent, and each callback path hides it again.
        setState(SwapRequestDetailsFragmentVMState.ON_SHOW_PROGRESS);
        CalbenoWFOHelper.processSwapRequest(mSwapRequestEntity.getId(), baseAction, comment, new SwapRequestResponseListener() {

            @Override
            public void onResponseReceived(final SwapRequestResponse response) {
                // Success needs both a response and its request. The states go out in order, hide
                // progress then finish, and the updated entity is posted after them.
                if (response != null && response.getRequest() != null) {
                    setState(SwapRequestDetailsFragmentVMState.ON_HIDE_PROGRESS);
                    setState(SwapRequestDetailsFragmentVMState.ON_FINISH_WITH_RESULT_OK);
                    setUpdatedSwapRequestEntity(response.getRequest());
                } else {
                    // A missing response or request is handled as an error, with a null error
                    // passed to VolleyErrorHelper.
                    onErrorReceived(null);
                }
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                // Progress is hidden before the error text is posted.
                setState(SwapRequestDetailsFragmentVMState.ON_HIDE_PROGRESS);
                VolleyErrorHelper helper = new VolleyErrorHelper(error);
                setErrorText(helper.getMessage());
            }
        });
    }

    private void onExecuteGetSwappableEmployees() {
        // The result is used only on success; a failure is only logged, so the employees stay null
        // and the check skills button stays hidden.
        DataManager.getInstance().getSwappableEmployees(new SwappableEmployeesManager.SwappableEmployeesManagerObserver() {

            @Override
            public void onSwappableEmployeesLoaded(SwappableEmployeesResponse response) {
                if (response != null && response.getSwappableEmployeesWrapper() != null) {
                    mCurrentUser = response.getSwappableEmployeesWrapper().getCurrentUser();
                    // Starts at 0 when there is no peer item, so the loop then looks for an
                    // employee whose id is 0.
                    int employeeId = 0;
                    ShiftSwapItemEntity peerSwapItem = mSwapRequestHelper.getPeerSwapItem();
                    if (peerSwapItem != null) {
                        employeeId = peerSwapItem.getEmployeeId();
                    }
                    List<Employee> employees = response.getSwappableEmployeesWrapper().getEmployeeItems();
                    if (employees != null) {
                        for (Employee employee : employees) {
                            // The peer is the first loaded employee whose id matches the peer
                            // item's id.
                            if (employee.getId() == employeeId) {
                                mPeer = employee;
                                break;
                            }
                        }
                    }
                    // Runs only after both employees are resolved, since the rule checks each of
                    // them for null.
                    updateCheckSkillsButtonVisibility();
                }
            }

            @Override
            public void onSwappableEmployeesLoadingFailed(VolleyError error) {
                Logger.e("GetSwappableEmployees for swap request details failed");
            }
        });
    }

    private int getLeftNegotiationCount(int orgMaxNegotiationCount, int currentNegotiationCount) {
        // Never negative: max 3 and count 1 gives 2, while count 5 above max 3 gives 0.
        return currentNegotiationCount <= orgMaxNegotiationCount ?
                orgMaxNegotiationCount - currentNegotiationCount : 0;
    }

    protected boolean isCheckSkillsButtonVisible(final boolean viewSkillsAPISupportedByWFO, final boolean viewPersonalSkillsPrivilegeGranted, final boolean viewEmployeesSkillsForPeerOrgPrivilegeGranted) {
        // The server version check is required, and then either privilege is enough; for example a
        // supported version with only the peer's organization privilege gives true.
        return viewSkillsAPISupportedByWFO && (viewPersonalSkillsPrivilegeGranted || viewEmployeesSkillsForPeerOrgPrivilegeGranted);
    }

    /**
     * Set once by initConfirmWarning: the ALLOW and NO_REQUEST_UPDATES_LEFT_FOR_BOTH values mean
     * the user's item is negotiating, and the other two mean it is not.
     */
    public enum SwapRequestConfirmWarning {
        NONE,
        ALLOW_PEER_TO_SUBMIT,
        REMIND_PEER_TO_SUBMIT,
        NO_REQUEST_UPDATES_LEFT,
        NO_REQUEST_UPDATES_LEFT_FOR_BOTH
    }

    /**
     * Published through getState: progress show and hide wrap the server call,
     * ON_FINISH_WITH_RESULT_OK follows a successful response, and
     * ON_PROCEED_TO_REQUEST_UPDATE_SCREEN follows the update request click.
     */
    public enum SwapRequestDetailsFragmentVMState {
        UNKNOWN,
        ON_SHOW_PROGRESS,
        ON_HIDE_PROGRESS,
        ON_PROCEED_TO_REQUEST_UPDATE_SCREEN,
        ON_FINISH_WITH_RESULT_OK
    }
}
