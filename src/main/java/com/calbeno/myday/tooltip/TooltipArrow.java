/*
 * Enumerates tooltip arrow variants for month and day views, each tied to a drawable resource,
 * alongside a holder class constructed from one of those variants.
 */
package com.calbeno.myday.tooltip;

import com.calbeno.myday.R;

public class TooltipArrow {

    public enum TooltipArrowType {
        ARROW_MONTH_VIEW_1(R.drawable.arw_month_view_1),
        ARROW_MONTH_VIEW_2(R.drawable.arw_month_view_2),

        ARROW_DAY_BASIC_1(R.drawable.arw_day_basic_1),
        ARROW_DAY_BASIC_2(R.drawable.arw_day_basic_2),
        ARROW_DAY_BASIC_3(R.drawable.arw_day_basic_3),
        ARROW_DAY_BASIC_4(R.drawable.arw_day_basic_4),

        ARROW_DAY_ADVANCED_1(R.drawable.arw_day_advanced_1),
        ARROW_DAY_ADVANCED_3(R.drawable.arw_day_advanced_3);

        /**
         * Drawable resource id given in each constant's declaration.
         */
        private int mValue;

        TooltipArrowType(int value) {
            this.mValue = value;
        }
    }

    private int mArrowResource;

    public TooltipArrow(TooltipArrowType tooltipArrowType) {

    }
}
