package com.calbeno.myday.shiftbid.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calbeno.myday.R;

/**
 * Row of page dots with the current page drawn as a filled circle over its slot.
 */
public class FullShiftBidCirclePageIndicator extends View {
    private boolean mCentered;
    private final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    private int mCurrentPage;
    private int mCount;

    public FullShiftBidCirclePageIndicator(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FullShiftBidCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FullShiftBidCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        //Load defaults from resources
        final Resources res = getResources();
        final int defaultPageColor = res.getColor(R.color.full_shift_bid_page_indicator_page);
        final int defaultFillColor = res.getColor(R.color.full_shift_bid_page_indicator_fill);

        final float defaultRadius = res.getDimension(R.dimen.shift_bid_full_page_indicator_radius);

        //Retrieve styles attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FullShiftBidCirclePageIndicator, defStyle, 0);

        mPaintPageFill.setStyle(Paint.Style.FILL);
        mPaintPageFill.setColor(a.getColor(R.styleable.FullShiftBidCirclePageIndicator_fullShiftBidCirclePageIndicatorPageColor, defaultPageColor));

        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(a.getColor(R.styleable.FullShiftBidCirclePageIndicator_fullShiftBidCirclePageIndicatorFillColor, defaultFillColor));

        mRadius = a.getDimension(R.styleable.FullShiftBidCirclePageIndicator_fullShiftBidCirclePageIndicatorRadius, defaultRadius);

        mCentered = a.getBoolean(R.styleable.FullShiftBidCirclePageIndicator_fullShiftBidCirclePageIndicatorCentered, false);

        // The TypedArray must be recycled and not read after this.
        a.recycle();
    }

    /**
     * Does not invalidate or request layout; the new count is used at the next measure and draw.
     */
    public void setCount(int count) {
        this.mCount = count;
    }

    public int getCount() {
        return mCount;
    }

    public void setCurrentPageIndex(int currentPage) {
        this.mCurrentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mCount == 0) {
            return;
        }

        final int width = getWidth();
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();

        // Each slot is one diameter plus a one-radius gap; radius 4 puts centers at 4, 16, 28
        // before padding.
        final float itemWidth = mRadius * 3;
        float xOffset = paddingLeft + mRadius;
        final float yOffset = paddingTop + mRadius;

        if (mCentered) {
            // Shifts the row by half the free width minus half the row width; width 100, radius 4
            // and 3 dots give an offset of 4 + 50 - 18 = 36.
            xOffset += ((width - paddingLeft - paddingRight) / 2.0f) - (mCount * itemWidth / 2.0f);
        }

        //Draw inactive circles
        for (int i = 0; i < mCount; i++) {
            float dY = yOffset;
            float dX = xOffset + (i * itemWidth);
            // Only paint fill if not completely transparent
            if (mPaintPageFill.getAlpha() > 0) {
                canvas.drawCircle(dX, dY, mRadius, mPaintPageFill);
            }
        }

        //Draw the filled circle for the current page
        float cx = xOffset + (mCurrentPage * itemWidth);
        // Drawn last so it covers the inactive circle in the current page's slot.
        canvas.drawCircle(cx, yOffset, mRadius, mPaintFill);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureLong(widthMeasureSpec);
        int height = measureShort(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Determines the width of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private int measureLong(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = specSize;
        } else {
            //Calculate the width according the views count
            final int count = getCount();
            // Count diameters plus count-1 one-radius gaps plus padding; the extra pixel offsets
            // truncation by the int cast. Radius 4, 3 dots, no padding: 24 + 8 + 1 = 33.
            result = (int) (getPaddingLeft() + getPaddingRight()
                    + (count * 2 * mRadius)
                    + (count - 1) * mRadius + 1);
            //Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureShort(int measureSpec) {
        // Height is one diameter plus vertical padding plus one pixel for truncation; radius 4
        // with no padding gives 9.
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = specSize;
        } else {
            //Measure the height
            result = (int) (2 * mRadius + getPaddingTop() + getPaddingBottom() + 1);
            //Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

}
