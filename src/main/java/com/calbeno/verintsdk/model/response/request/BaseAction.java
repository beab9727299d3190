/*
 * Maps numeric request action codes to constants, both for Gson through the quoted @SerializedName
 * codes and in code through fromInt, and prints each action as its code.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

public enum BaseAction {
    UNKNOWN(-1),
    @SerializedName("1")  EDIT(1),
    @SerializedName("3")  ADD_TO_WAIT_LIST(3),
    @SerializedName("4")  MANUALLY_ADD_TO_WAIT_LIST(4),
    @SerializedName("5")  DENY(5),
    @SerializedName("6")  ESCALATE(6),
    @SerializedName("7")  WITHDRAW(7),
    @SerializedName("8")  VIEW_DETAIL(8),
    @SerializedName("9")  TENTATIVE_APPROVE(9),
    @SerializedName("10")  APPROVE(10),
    @SerializedName("11")  CANCEL_WITHDRAW(11),
    @SerializedName("12")  ACCEPT_WITHDRAW(12),
    @SerializedName("13")  REJECT_WITHDRAW(13),
    @SerializedName("14")  SUBMIT_TO_MANAGER(14);

    private int mValue;

    /**
     * Scans all constants in order; a code with no constant, such as 2 or 15, returns UNKNOWN.
     */
    public static BaseAction fromInt(int type) {

        for (BaseAction action : BaseAction.values()) {
            if (action.getValue() == type) return action;
        }

        return UNKNOWN;
    }

    BaseAction(final int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return String.valueOf(mValue);
    }
}
