package com.calbeno.myday.misc;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Defines how peek pages should look like
 * Add it to viewpager to implement a "Gallery" look.
 */
public class GalleryPageTransformer implements ViewPager.PageTransformer {

    public void transformPage(View page, float position) {
        // At position 0 the page keeps full height, and at ±1 it shrinks to 80%. The pivot at
        // mid-height keeps the shrink centered vertically.
        page.setScaleY(1 - (0.2f * Math.abs(position)));
        page.setPivotY(page.getHeight() / 2f);
    }
}
