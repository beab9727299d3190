/*
 * Methods an action button layout calls to learn which actions to show and to pass on action taps.
 */
package com.calbeno.myday.view.actionbuttonlayout;

public interface GenericActionButtonLayoutListener {
    boolean isActionsVisible();

    boolean isContainSingleAction();

    boolean isContainMultipleAction();

    String getSingleActionName();

    void onSingleActionClick();

    void showActionsDialog();
}
