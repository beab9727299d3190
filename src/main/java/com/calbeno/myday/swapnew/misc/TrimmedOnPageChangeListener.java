package com.calbeno.myday.swapnew.misc;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener whose scroll callbacks do nothing, so subclasses override only the ones
 * they need, usually onPageSelected.
 */
public abstract class TrimmedOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Empty
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Empty
    }
}
