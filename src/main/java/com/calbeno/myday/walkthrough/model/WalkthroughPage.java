/*
 * Fixed set of walkthrough screens. Each screen holds Android resource ids for its image, title,
 * subtitle, extra text, logo, background color and image margins. The four numbered pages pass
 * every id to the full constructor. The tooltip pages give only an image and take the other values
 * from the one-argument constructor. A value of 0 means there is no resource, and
 * WalkthroughFragmentViewModel turns that into null text or a hidden extra line.
 */
package com.calbeno.myday.walkthrough.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.calbeno.myday.R;

public enum WalkthroughPage {

    WALKTHROUGH_PAGE_1(
            R.drawable.vector_walkthrough_page_1,
            R.string.walkthrough_title_1,
            R.string.walkthrough_sub_title_1,
            R.string.walkthrough_extra_text_1,
            R.drawable.walkthrough_title,
            R.color.white,
            0,
            0),
    /**
     * Only page 1 has extra text; pages 2 to 4 pass 0 for it. All four numbered pages share the
     * same logo, a white background and margin ids of 0.
     */
    WALKTHROUGH_PAGE_2(
            R.drawable.vector_walkthrough_page_2,
            R.string.walkthrough_title_2,
            R.string.walkthrough_sub_title_2,
            0,
            R.drawable.walkthrough_title,
            R.color.white,
            0,
            0),
    WALKTHROUGH_PAGE_3(
            R.drawable.vector_walkthrough_page_3,
            R.string.walkthrough_title_3,
            R.string.walkthrough_sub_title_3,
            0,
            R.drawable.walkthrough_title,
            R.color.white,
            0,
            0),
    WALKTHROUGH_PAGE_4(
            R.drawable.vector_walkthrough_page_4,
            R.string.walkthrough_title_4,
            R.string.walkthrough_sub_title_4,
            0,
            R.drawable.walkthrough_title,
            R.color.white,
            0,
            0),
    /**
     * Tooltip pages show a screenshot-style image with no title, subtitle, extra text or logo.
     * They share one background color, have no horizontal margin, and use a vertical
     * minimum-margin dimension.
     */
    WALKTHROUGH_PAGE_TOOLTIP_TOOLBAR(R.drawable.walkthrough_page_tooltip_toolbar),
    WALKTHROUGH_PAGE_TOOLTIP_CALENDAR_SHIFT_INDICATORS(R.drawable.walkthrough_page_tooltip_calendar_shift_indicators),
    WALKTHROUGH_PAGE_TOOLTIP_BANNER_AUCTION_NEW(R.drawable.walkthrough_page_tooltip_banner_auction_new),
    WALKTHROUGH_PAGE_TOOLTIP_BANNER_AUCTION_DEADLINE(R.drawable.walkthrough_page_tooltip_banner_auction_deadline),
    WALKTHROUGH_PAGE_TOOLTIP_BANNER_SWAP_POSTS(R.drawable.walkthrough_page_tooltip_banner_swap_posts),
    WALKTHROUGH_PAGE_TOOLTIP_AUCTION_DRAG_DROP(R.drawable.walkthrough_page_tooltip_auction_drag_drop),
    WALKTHROUGH_PAGE_TOOLTIP_PERFORMANCE_KPI(R.drawable.walkthrough_page_performance_kpi),
    WALKTHROUGH_PAGE_TOOLTIP_NET_STAFFING(R.drawable.walkthrough_page_tooltip_netstaffing);

    /**
     * All fields are final and hold either a resource id or 0, so each constant never changes.
     */
    private final int mImageDrawableRes;
    private final int mTitleRes;
    private final int mSubTitleRes;
    private final int mExtraTextRes;
    private final int mLogoDrawableRes;
    private final int mBackgroundColorRes;
    private final int mImageHorizontalMinMargin;
    private final int mImageVerticalMinMargin;

    WalkthroughPage(@DrawableRes int imageDrawableRes, @StringRes int titleRes, @StringRes int subTitleRes, @StringRes int extraTextRes,
                    @DrawableRes int logoDrawableRes, @ColorRes int backgroundColorRes, @DimenRes int imageHorizontalMinMargin, @DimenRes int imageVerticalMinMargin) {
        mImageDrawableRes = imageDrawableRes;
        mTitleRes = titleRes;
        mSubTitleRes = subTitleRes;
        mExtraTextRes = extraTextRes;
        mLogoDrawableRes = logoDrawableRes;
        mBackgroundColorRes = backgroundColorRes;
        mImageHorizontalMinMargin = imageHorizontalMinMargin;
        mImageVerticalMinMargin = imageVerticalMinMargin;
    }

    /**
     * Delegates to the full constructor. For example, WALKTHROUGH_PAGE_TOOLTIP_TOOLBAR gets its
     * own drawable, 0 for title, subtitle, extra text, logo and horizontal margin, the screenshot
     * background color, and the vertical margin dimension.
     */
    WalkthroughPage(@DrawableRes int imageRes) {
        this(
                imageRes,
                0,
                0,
                0,
                0,
                R.color.activity_walkthrough_page_screenshot_background,
                0,
                R.dimen.activity_walkthrough_page_image_screenshot_vertical_min_margin);
    }

    @DrawableRes
    public int getImageDrawableRes() {
        return mImageDrawableRes;
    }

    /**
     * Returns a string resource id, or 0 when the page has no title. The subtitle and extra-text
     * getters follow the same rule.
     */
    public int getTitleRes() {
        return mTitleRes;
    }

    public int getSubTitleRes() {
        return mSubTitleRes;
    }

    public int getExtraTextRes() {
        return mExtraTextRes;
    }

    @DrawableRes
    public int getLogoDrawableRes() {
        return mLogoDrawableRes;
    }

    @ColorRes
    public int getBackgroundColorRes() {
        return mBackgroundColorRes;
    }

    /**
     * Returns a dimension resource id, not a pixel size, or 0 when there is no margin.
     */
    public int getImageHorizontalMinMargin() {
        return mImageHorizontalMinMargin;
    }

    public int getImageVerticalMinMargin() {
        return mImageVerticalMinMargin;
    }
}
