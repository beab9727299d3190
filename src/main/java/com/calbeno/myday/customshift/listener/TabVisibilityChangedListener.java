/*
 * Single-method callback receiving the CreateCustomShiftMainFragment tab type now reported as
 * visible.
 */
package com.calbeno.myday.customshift.listener;

import com.calbeno.myday.customshift.fragment.CreateCustomShiftMainFragment;

public interface TabVisibilityChangedListener {

    void onVisibleTabChanged(CreateCustomShiftMainFragment.TabType visibleTabType);
}
