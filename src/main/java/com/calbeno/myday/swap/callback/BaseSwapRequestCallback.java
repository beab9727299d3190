/*
 * Contract for handing the current SwapRequestWrapper to whoever asks.
 */
package com.calbeno.myday.swap.callback;

import com.calbeno.myday.swap.model.SwapRequestWrapper;

public interface BaseSwapRequestCallback {

    SwapRequestWrapper getSwapRequestWrapper();

}
