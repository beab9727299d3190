/*
 * Sets item offsets only when the adapter is a PerformanceSectionGridAdapter. Full-width rows get
 * the spacing on the left and right. Grid cells get the full spacing on the grid's outer edges and
 * half of it on inner edges, top and bottom, so two adjacent cells add up to one full gap.
 */
package com.calbeno.myday.performance.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.performance.adapter.PerformanceSectionGridAdapter;
import com.calbeno.myday.util.Utils;

public class PerformanceGridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int mColumnCount;
    private int mDesiredSpacePx;

    public PerformanceGridSpacingDecoration(int columnCount, int resDimen) {
        mColumnCount = columnCount;
        mDesiredSpacePx = Utils.getDimenPxFromDpResource(resDimen);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof PerformanceSectionGridAdapter) {
            int position = parent.getChildAdapterPosition(view);
            if (0 <= position && position < adapter.getItemCount()) {
                // view type 0 is a full-width row, everything else is a grid cell
                if (0 != adapter.getItemViewType(position)) {
                    // The objective index is taken as 1-based, so with two columns the indices 1,
                    // 2 and 3 give row positions 0, 1 and 0.
                    int positionInRow = (((PerformanceSectionGridAdapter) adapter).getIndexInObjective(position) - 1) % mColumnCount;
                    // With 16 px spacing and two columns, the left cell gets 16 left and 8 right,
                    // and the right cell gets 8 left and 16 right.
                    outRect.left = positionInRow == 0 ? mDesiredSpacePx : mDesiredSpacePx / 2;
                    outRect.right = positionInRow == mColumnCount - 1 ? mDesiredSpacePx : mDesiredSpacePx / 2;

                    outRect.top = mDesiredSpacePx / 2;
                    outRect.bottom = mDesiredSpacePx / 2;
                } else {
                    outRect.left = mDesiredSpacePx;
                    outRect.right = mDesiredSpacePx;
                }
            } else {
                // Positions outside the adapter, such as NO_POSITION for a view being removed,
                // fall back to the default offsets.
                super.getItemOffsets(outRect, view, parent, state);
            }
        }
    }
}
