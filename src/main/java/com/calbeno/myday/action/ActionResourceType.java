/*
 * Names the kind of request whose actions are being chosen.
 */
package com.calbeno.myday.action;

public enum ActionResourceType {

    TIME_OFF_REQUEST,
    CUSTOM_SHIFT_REQUEST,
    SHIFT_BID_REQUEST,
    UNKNOWN
}
