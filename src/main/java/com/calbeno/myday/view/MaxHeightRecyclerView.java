package com.calbeno.myday.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view that grows with its content up to a maximum height and scrolls beyond it. The
 * maximum is a fixed share of the screen height, so a list in a dialog never pushes the views
 * below it off the screen.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Share of the screen height the list may take.
     */
    private static final float MAX_HEIGHT_SCREEN_RATIO = 0.5f;

    private final int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMaxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_HEIGHT_SCREEN_RATIO);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An offered height above the maximum, or none at all, is replaced by an AT_MOST limit,
        // so the list wraps shorter content and stops at the maximum.
        final int heightMode = MeasureSpec.getMode(heightSpec);
        final int heightSize = MeasureSpec.getSize(heightSpec);
        if (heightMode == MeasureSpec.UNSPECIFIED || heightSize > mMaxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
