/*
 * Holds a set of tooltip keys given at construction and returns that same set reference from its
 * getter.
 */
package com.calbeno.verintsdk.manager;

import java.util.Set;

public class TooltipConfiguration {

    private Set<String> mTooltipKeys;

    public TooltipConfiguration(Set<String> tooltipKeys) {
        mTooltipKeys = tooltipKeys;
    }

    public Set<String> getTooltipKeys() {
        return mTooltipKeys;
    }

}
