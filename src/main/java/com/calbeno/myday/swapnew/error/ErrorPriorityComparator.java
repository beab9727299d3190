package com.calbeno.myday.swapnew.error;

import java.util.Comparator;

/**
 * Orders errors by priority, lowest value first, so the most important error comes first: e.g.
 * "no shift selected" (priority 1) before a rounding error (priority 2 or more). Errors of the
 * same priority compare equal and keep their order in a stable sort.
 */
public class ErrorPriorityComparator implements Comparator<SwapRequestErrorInspector.Error> {

    @Override
    public int compare(SwapRequestErrorInspector.Error error, SwapRequestErrorInspector.Error anotherError) {
        return Integer.compare(error.getPriority(), anotherError.getPriority());
    }
}
