package com.calbeno.myday.swap.listener;

/**
 * Listener for operations that will happen when interacting with currently existing Swap Request data
 *
 */
public interface UpdateSwapRequestListener extends BaseSwapRequestListener {

}
