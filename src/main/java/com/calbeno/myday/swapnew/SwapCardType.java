/*
 * Two kinds of swap card: giving away my shift or picking up a peer's.
 */
package com.calbeno.myday.swapnew;

public enum SwapCardType {
    GIVE, PICKUP
}
