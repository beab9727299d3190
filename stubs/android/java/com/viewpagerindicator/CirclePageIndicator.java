// Stand-in for CirclePageIndicator of the ViewPagerIndicator library, written for this project. It is
// the app's FullShiftBidCirclePageIndicator (which already draws one circle per page, the current
// one filled) under the library's name, linked to an androidx ViewPager.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.shiftbid.view.FullShiftBidCirclePageIndicator;

/**
 * Page dots that follow a {@link ViewPager}: one per page of its adapter, the selected page filled.
 */
public class CirclePageIndicator extends FullShiftBidCirclePageIndicator implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Takes the page count from the pager's adapter, which must be set before, and follows the
     * pager's page changes from now on.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        setCount(viewPager.getAdapter().getCount());
        setCurrentPageIndex(viewPager.getCurrentItem());
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentPageIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
