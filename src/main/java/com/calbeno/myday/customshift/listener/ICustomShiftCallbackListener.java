package com.calbeno.myday.customshift.listener;

import com.calbeno.verintsdk.model.response.request.BaseAction;

/**
 * Host callbacks for custom shift screens. It sends the create and edit requests and processes
 * actions with a comment. It also keeps the registry of request-change listeners notified when the
 * request changes.
 */
public interface ICustomShiftCallbackListener extends IBaseCustomShiftListener {

    /**
     * Opens the dialog offering the request's available actions.
     */
    void onShowActionsDialog();

    /**
     * Performs the custom shift create request to the back.
     */
    void onExecuteCreateCustomShift();

    /**
     * Performs the custom shift edit request to the back.
     */
    void onExecuteEditCustomShift();

    /**
     * Switches the request details to editable mode.
     */
    void onChangeRequestDetailsToEditableMode();

    /**
     * Called when the request's start date changes.
     */
    void onStartDateChanged();

    /**
     * Called when the custom shift request changes.
     */
    void onCustomShiftRequestChanged();

    /**
     * To process some action on custom shift
     *
     * @param baseAction custom shift baseAction
     * @param comment comment for the action
     */
    void onProcessCustomShiftAction(BaseAction baseAction, String comment);

    /**
     * Adds a listener to notify other custom shift controllers on a request change.
     */
    void addCustomShiftRequestChangedListener(ICustomShiftRequestChangedListener listener);

    /**
     * Removes a listener to notify on custom shift requets changed.
     */
    void removeCustomShiftRequestChangedListener(ICustomShiftRequestChangedListener listener);
}
