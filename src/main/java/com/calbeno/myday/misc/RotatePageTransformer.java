package com.calbeno.myday.misc;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * How a pager will move (from right to left / left to right)
 * Implement this in a ViewPager to have a "turning pages" look.
 */
public class RotatePageTransformer implements ViewPager.PageTransformer{

    @Override
    public void transformPage(View page, float position) {
        // A page at position 1 is turned -30 degrees about the Y axis, and at -1 it is turned +30.
        page.setRotationY(position * -30);
    }
}
