package com.calbeno.myday.swap.listener;

/**
 * Listener for swap requests based on edit interaction with the user
 */
public interface EditableSwapPostListener extends BaseSwapPostListener {
}
