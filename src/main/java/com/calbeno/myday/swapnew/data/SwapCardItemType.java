/*
 * Tells apart items for the employee and for the peer in a swap card.
 */
package com.calbeno.myday.swapnew.data;

public enum SwapCardItemType
{
    EMPLOYEE,
    PEER
}
