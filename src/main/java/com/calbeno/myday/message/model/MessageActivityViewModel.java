/*
 * Tracks which message screen the activity shows and turns lifecycle and back events into
 * navigator calls. Each forward step sets the state before asking the navigator to move. Back is
 * resolved from the state: from details it returns to the list, from the list it leaves and resets
 * the state to UNKNOWN, and in UNKNOWN it does nothing. With a null navigator the state still
 * changes but no navigation happens.
 */
package com.calbeno.myday.message.model;

import android.os.Bundle;

import com.calbeno.myday.message.navigator.Navigator;

public class MessageActivityViewModel {

    private enum ActivityState {
        UNKNOWN,
        VIEW_MESSAGES_LIST,
        VIEW_MESSAGE_DETAILS
    }

    private Navigator mNavigator;
    private ActivityState mActivityState;

    public MessageActivityViewModel(Navigator navigator) {
        mNavigator = navigator;
        mActivityState = ActivityState.UNKNOWN;
    }

    /**
     * After a restore nothing is navigated; the state is set to the list so back still steps out.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A fresh start opens the list through the navigator.
            proceedToMessages();
        } else {
            mActivityState = ActivityState.VIEW_MESSAGES_LIST;
        }
    }

    public void onMessageSelected(final int messageId, final boolean fromPush) {
        proceedToMessageDetails(messageId, fromPush);
    }

    public void onBackClicked() {
        proceedToPreviousView();
    }

    /**
     * The system back key and the on-screen back button take the same path.
     */
    public void onBackPressed() {
        onBackClicked();
    }

    private void proceedToMessageDetails(final int messageId, final boolean fromPush) {
        mActivityState = ActivityState.VIEW_MESSAGE_DETAILS;
        if (mNavigator != null) {
            mNavigator.navigateToMessageDetails(messageId, fromPush);
        }
    }

    private void proceedToMessages() {
        mActivityState = ActivityState.VIEW_MESSAGES_LIST;
        if (mNavigator != null) {
            mNavigator.navigateToMessages();
        }
    }

    private void proceedBack() {
        mActivityState = ActivityState.UNKNOWN;
        if (mNavigator != null) {
            mNavigator.navigateBack();
        }
    }

    private void proceedToPreviousView() {
        switch (mActivityState) {
            case VIEW_MESSAGE_DETAILS:
                // From details, back calls navigateToMessages rather than navigateBack.
                proceedToMessages();
                break;

            case VIEW_MESSAGES_LIST:
                // After this the state is UNKNOWN, so a second back before any new navigation is
                // ignored.
                proceedBack();
                break;

            case UNKNOWN:
            default:
                break;
        }
    }

}
