/*
 * A ViewPager whose swipe paging can be switched off at runtime. While the flag is false, both
 * touch hooks return false without consulting ViewPager, so drags are not taken from children and
 * do not move pages.
 */
package com.calbeno.myday.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class GestureFreeViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves like a plain ViewPager until it is disabled.
     */
    private boolean mGesturesEnabled = true;

    public GestureFreeViewPager(Context context) {
        super(context);
    }

    public GestureFreeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mGesturesEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGesturesEnabled && super.onTouchEvent(event);
    }

    public void setGesturesEnabled(boolean value) {
        mGesturesEnabled = value;
    }

    public boolean isGesturesEnabled() {
        return mGesturesEnabled;
    }
}
