/*
 * Backs the custom shift request screen: one of the two init methods builds the action helper from
 * the user's privileges and the request's actions, derives the editable flag and status code, and
 * wraps the request in a bindable for the layout. The bindable getters combine status, edit mode
 * and the number of processable actions into visibility flags, and switching edit mode re-notifies
 * those that depend on it. Action clicks are forwarded to the callback listener. It also fills in
 * shift extensions that have no type id by splitting the total extension into a gap and a typed
 * duration. It logs analytics when the screen closes and when a request is submitted.
 */
package com.calbeno.myday.customshift;

import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.action.AgentActionPrivilegeResolver;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.customshift.listener.ICustomShiftCallbackListener;
import com.calbeno.myday.customshift.model.CustomShiftBindable;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.view.actionbuttonlayout.GenericActionButtonLayoutListener;
import com.calbeno.verintsdk.model.general.GenericActionHelper;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.customshift.ExtensionType;
import com.calbeno.verintsdk.model.response.customshift.ShiftAssignment;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.OrgCustomShift;
import com.calbeno.verintsdk.model.response.request.SubType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomShiftViewModel extends BaseViewModel implements GenericActionButtonLayoutListener {

    /**
     * Created by each init method and returned to the caller; the stats report also reads the
     * request's subtype from it.
     */
    private CustomShiftBindable mBindable;
    /**
     * Stays null until an init method runs, which is why the action getters check it before use.
     */
    private GenericActionHelper mHelper;
    /**
     * UNKNOWN when the request carries no status code; that value hides the status view and
     * suppresses the close-screen statistics.
     */
    private MyRequestStatusCode mStatusCode;
    /**
     * While true, both the status view and the action buttons are hidden.
     */
    private boolean mEditMode;
    private boolean mEditable;
    /**
     * A single-action click reaches the screen only when this listener is a CustomShiftActivity.
     */
    private ICustomShiftCallbackListener mListener;

    public CustomShiftBindable initCustomShiftBindable(Date startTime, Date endTime, OrgCustomShift activities, ICustomShiftCallbackListener listener) {
        // for new Custom Shift request
        CustomShiftRequest customShiftRequest = new CustomShiftRequest();

        // init start/end time
        customShiftRequest.setShiftStartTime(startTime);
        customShiftRequest.setShiftEndTime(endTime);

        // enable action button for new request
        AgentActionPrivilegeResolver resolver = new AgentActionPrivilegeResolver(PrivilegeHelper.isModifyPersonalShiftAndChangeRequestGranted(), PrivilegeHelper.isEscalateDeniedShiftAndChangeRequestsGranted());
        // A new request has no existing actions, so the helper starts from an empty list and
        // offers only what the privilege resolver allows.
        mHelper = new GenericActionHelper(resolver, new ArrayList<BaseAction>(), R.array.action_items);
        // Must follow the helper assignment because setEditable reads mHelper.
        adjustView(customShiftRequest);

        mBindable = new CustomShiftBindable(customShiftRequest, activities);

        mListener = listener;

        return mBindable;
    }

    public CustomShiftBindable initCustomShiftBindable(CustomShiftRequest existingCustomShiftRequest, OrgCustomShift activities, ICustomShiftCallbackListener listener) {
        // CustomShift request already exists

        // enable action button for non new request if possible
        AgentActionPrivilegeResolver resolver = new AgentActionPrivilegeResolver(PrivilegeHelper.isModifyPersonalShiftAndChangeRequestGranted(), PrivilegeHelper.isEscalateDeniedShiftAndChangeRequestsGranted());
        // The existing request's action list decides which actions the helper can offer.
        mHelper = new GenericActionHelper(resolver, existingCustomShiftRequest.getBaseActionList(), R.array.action_items);
        adjustView(existingCustomShiftRequest);

        mBindable = new CustomShiftBindable(existingCustomShiftRequest, activities);
        mListener = listener;

        return mBindable;
    }

    /**
     * The editable flag comes from the helper, so mHelper must be assigned before this runs.
     */
    private void adjustView(CustomShiftRequest shiftAndChangeRequest) {
        // 1. Set editable
        setEditable();

        // 2. Set status code
        setStatusCode(shiftAndChangeRequest);
    }

    public void onDestroy() {
        // A status other than UNKNOWN means the request had a status code, so only such requests
        // are counted.
        if (MyRequestStatusCode.UNKNOWN != mStatusCode) {
            // send statistic for existing request only
            reportAnalyticsCustomShiftRequestStats();
        }
    }

    //#region Editable

    @Bindable
    public boolean getIsEditable() {
        return mEditable;
    }

    private void setEditable() {
        mEditable = mHelper.isEditable();
        notifyPropertyChanged(BR.isEditable);
    }

    //#endregion

    //#region Status

    @Bindable
    public MyRequestStatusCode getStatusCode() {
        return mStatusCode;
    }

    private void setStatusCode(CustomShiftRequest shiftAndChangeRequest) {
        // default value - UNKNOWN
        mStatusCode = MyRequestStatusCode.UNKNOWN;

        // request status code may be null
        if (shiftAndChangeRequest.getRequestStatusCode() != null) {
            mStatusCode = shiftAndChangeRequest.getRequestStatusCode();
        }
        // Notify all changes
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public boolean getIsStatusVisible() {
        // For example, a request with a status outside edit mode shows the status, and switching
        // edit mode on hides it.
        return MyRequestStatusCode.UNKNOWN != mStatusCode && !mEditMode;
    }

    //#endregion

    //#region EditMode

    @Bindable
    public boolean isEditMode() {
        return mEditMode;
    }

    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        // The status and action visibility are derived from mEditMode, so they are notified here
        // as well; otherwise the layout would keep stale values.
        notifyPropertyChanged(BR.editMode);
        notifyPropertyChanged(BR.isStatusVisible);
        notifyPropertyChanged(BR.actionsVisible);
    }

    @Override
    public void onSingleActionClick() {
        // Null when the helper offers no processable action, in which case the click does nothing.
        BaseAction baseAction = mHelper.getFirstProcessableAction();

        if (null != baseAction && mListener instanceof CustomShiftActivity) {
            // Inform activity about selected action
            CustomShiftActivity activity = (CustomShiftActivity) mListener;
            activity.onActionItemClick(baseAction);
        }
    }

    @Override
    public void showActionsDialog() {
        if (null != mListener) {
            mListener.onShowActionsDialog();
        }
    }

    @Override
    @Bindable
    public boolean isActionsVisible() {
        // Example: with two processable actions outside edit mode, this returns true,
        // isContainMultipleAction is true and isContainSingleAction is false.
        return mHelper != null && mHelper.getProcessableActionList().size() > 0 && !mEditMode;
    }
    //#endregion

    @Override
    @Bindable
    public boolean isContainSingleAction() {
        return mHelper != null && mHelper.getProcessableActionList().size() == 1;
    }

    @Override
    @Bindable
    public boolean isContainMultipleAction() {
        return mHelper != null && mHelper.getProcessableActionList().size() > 1;
    }

    @Override
    @Bindable
    public String getSingleActionName() {
        return mHelper != null ? mHelper.getSingleActionName() : null;
    }

    public void onProcessCustomShiftResponse(final BaseAction actionCode, int resultHttpStatus) {
        // Records only analytics; the action code and HTTP result are logged as they are.
        reportAnalyticsClickSubmitOnEditableCustomShiftRequest(actionCode, resultHttpStatus);
    }

    /**
     * An extension with a positive length and an activity but type id 0 gets the id -1. The
     * default ExtensionType entry with id -1 then gets its duration and the gap recalculated.
     * After and before extensions are handled independently.
     */
    protected void adjustExistingExtensionsWithoutTypeIfPresent(DetailDataShiftWrapper dataWrapper) {
        ShiftAssignment sa = dataWrapper.getShiftAssignment();
        if (null != sa) {
            // adjustments for after extension
            if (isExtensionWithEmptyTypeIdExists(sa, true)) {
                // -1 is the id that adjustExtensionType looks for among the extension types.
                sa.setOvertimeExtensionAfterId(-1); // set default
                adjustExtensionType(dataWrapper, true);
            }

            // adjustments for before extension
            if (isExtensionWithEmptyTypeIdExists(sa, false)) {
                sa.setOvertimeExtensionBeforeId(-1); // set default
                adjustExtensionType(dataWrapper, false);
            }
        }
    }

    private void adjustExtensionType(DetailDataShiftWrapper dataWrapper, final boolean isAfterExtension) {
        final List<ExtensionType> extensionTypes = (isAfterExtension) ?
                dataWrapper.getExtenstionAfterTypes() : dataWrapper.getExtenstionBeforeTypes();

        // When no type has id -1, nothing is changed apart from the id set by the caller.
        for (ExtensionType type : extensionTypes) {
            if (-1 == type.getId()) {
                // The typed part is the total extension minus the gap.
                type.setDuration(getDurationForExtensionWithoutTypeId(dataWrapper, isAfterExtension));
                if (isAfterExtension) {
                    // This rewrites the gap with its own value when both values are non-negative,
                    // and with 0 otherwise.
                    dataWrapper.setGapAfterDuration(getGapForExtensionWithoutTypeId(dataWrapper, true));
                } else {
                    dataWrapper.setGapBeforeDuration(getGapForExtensionWithoutTypeId(dataWrapper, false));
                }
                break; // only the first default type with -1 type id is adjusted
            }
        }
    }

    private int getDurationForExtensionWithoutTypeId(DetailDataShiftWrapper dataWrapper, final boolean isAfterExtension) {
        final ShiftAssignment sa = dataWrapper.getShiftAssignment();
        if (null != sa) {
            final int extensionTotalDuration = (isAfterExtension) ?
                    sa.getExtensionAfter() : sa.getExtensionBefore();
            final int gapDuration = (isAfterExtension) ?
                    dataWrapper.getGapAfterDuration() : dataWrapper.getGapBeforeDuration();

            if (extensionTotalDuration >= 0 && gapDuration >= 0) {
                // Example: an after extension of 60 with an after gap of 15 gives a typed duration
                // of 45.
                return extensionTotalDuration - gapDuration;
            }
        }
        // Used when there is no shift assignment or either value is negative.
        return 0; // default
    }

    private int getGapForExtensionWithoutTypeId(DetailDataShiftWrapper dataWrapper, final boolean isAfterExtension) {
        final ShiftAssignment sa = dataWrapper.getShiftAssignment();
        if (null != sa) {
            final int extensionTotalDuration = (isAfterExtension) ?
                    sa.getExtensionAfter() : sa.getExtensionBefore();
            final int gapDuration = (isAfterExtension) ?
                    dataWrapper.getGapAfterDuration() : dataWrapper.getGapBeforeDuration();

            if (extensionTotalDuration >= 0 && gapDuration >= 0) {
                // A valid gap is returned unchanged; otherwise 0 is returned, so a negative gap is
                // cleared to 0.
                return gapDuration;
            }
        }
        return 0; // default
    }

    private boolean isExtensionWithEmptyTypeIdExists(final ShiftAssignment sa, final boolean extensionAfter) {
        // All three must hold for the chosen side: type id is 0, activity id is non-zero, and the
        // extension length is positive.
        return (null != sa && ((extensionAfter) ?
                (0 == sa.getOvertimeExtensionAfterId() && 0 != sa.getOvertimeExtensionAfterActivityId() && 0 < sa.getExtensionAfter())
                : (0 == sa.getOvertimeExtensionBeforeId() && 0 != sa.getOvertimeExtensionBeforeActivityId() && 0 < sa.getExtensionBefore())));
    }

//#region Analytics

    /// <summary>
    /// Report analytics data. When user closes screen
    /// </summary>
    private void reportAnalyticsCustomShiftRequestStats() {
        String reqStatusStr = getAnalyticsHelper().analyticsValueFromRequestStatusCode(mStatusCode);
        Map<String, String> parameters = new HashMap<>();
        // The status is always reported; the subtype is added below only when the whole chain to
        // it is non-null.
        parameters.put("Status", reqStatusStr);
        // inject request subType analytics parameter if possible
        if (null != mBindable && null != mBindable.getCustomShiftRequest()
                && null != mBindable.getCustomShiftRequest().getSubType()) {
            SubType subType = mBindable.getCustomShiftRequest().getSubType();
            parameters.put("SubType", getAnalyticsHelper().getAnalyticsValueFromCustomShiftSubtype(subType));
        }

        // report parameters
        getAnalyticsHelper().logEvent("ShiftAndChangeRequestStats", parameters,
                false);
    }

    /// <summary>
    /// Report click on submit button for Custom Shift Request on View screen
    /// </summary>
    /// <param name="actionCode">base action clicked</param>
    /// <param name="resultHttpStatus">HTTP response status code</param>
    private void reportAnalyticsClickSubmitOnEditableCustomShiftRequest(final BaseAction actionCode, final int resultHttpStatus) {
        String submitActionStr = getAnalyticsHelper().analyticsValueFromBaseActionCode(actionCode);
        Map<String, String> parameters = new HashMap<>();
        parameters.put("SubmitAction", submitActionStr);
        // The numeric HTTP status is sent as text, for example 200 becomes "200".
        parameters.put("ReturnState", String.valueOf(resultHttpStatus));

        // report parameters
        getAnalyticsHelper().logEvent("ClickSubmitViewShiftAndChangeRequest", parameters, false);
    }

    /// <summary>
    /// Send metrics for shift change request submit button click
    /// </summary>
    /// <param name="shiftType">shift type code</param>
    /// <param name="activityName">activity type for custom shift activity</param>
    public void reportAnalyticsCustomShiftSubmit(String shiftType, String activityName) {
        // Null inputs are replaced with "Unknown" so both parameters are always present in the
        // event.
        if (null == shiftType) {
            shiftType = "Unknown";
        }
        if (null == activityName) {
            activityName = "Unknown";
        }

        Map<String, String> parameters = new HashMap<>();
        parameters.put("ShiftType", shiftType);
        parameters.put("ShiftActivity", activityName);
        // report parameters
        getAnalyticsHelper().logEvent("ClickSubmitShiftAndChangeRequest", parameters, false);
    }

//#endregion
}
