/*
 * Paints a horizontal line drawable in the gap between neighbouring list rows. getItemOffsets
 * reserves the line's intrinsic height above every row except the first. onDraw paints the line
 * just below each visible child except the last, into that reserved space.
 */
package com.calbeno.myday.message.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;

/**
 * This class used to add line separator between messages list items
 */
public class MessageDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mOffset;

    public MessageDividerItemDecoration() {
        mDivider = ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.shape_line);
        // Left inset for each line, read once from a dimension resource and cut to whole pixels.
        mOffset = (int) MyApplication.getContext().getResources().getDimension(R.dimen.margin_xxxlarge);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The first item gets no divider above it.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        outRect.top = mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stops one short of childCount, so no line is drawn after the last visible child.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts below the child's bottom margin, where the gap reserved above the
            // next row begins.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            // The inset is used only when it fits within the padded width. For example, with left
            // 0, right 300 and an inset of 96 the line spans 96 to 300, but with right 80 it
            // starts at the left padding instead.
            final int lineLeft = mOffset <= right - left ? mOffset : left;

            mDivider.setBounds(lineLeft, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
