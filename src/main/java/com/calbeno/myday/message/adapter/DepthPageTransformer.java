package com.calbeno.myday.message.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Depth effect: a page leaving to the left slides away as usual, while a page leaving to the right
 * stays in place, fades out and shrinks, as if it sank below the page coming in over it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    /**
     * Scale of a page that is a full page width to the right.
     */
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        final int pageWidth = page.getWidth();

        if (position < -1) {
            // Way off-screen to the left.
            page.setAlpha(0f);

        } else if (position <= 0) {
            // Moving to the left, or centred: the default slide, at full size.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);

        } else if (position <= 1) {
            // Moving to the right: fade out and counter the slide so the page stays in place.
            page.setAlpha(1 - position);
            page.setTranslationX(pageWidth * -position);

            // Scale down between MIN_SCALE and 1; e.g. half-way (0.5) gives 0.875.
            final float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } else {
            // Way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
