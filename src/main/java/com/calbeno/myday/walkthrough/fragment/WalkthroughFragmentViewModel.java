/*
 * Adapts one WalkthroughPage for data binding. String resource ids are turned into text through
 * StringUtils, while drawable, color and margin resource ids are passed on unchanged. A text id of
 * 0 means the page has no such text, and the getter then returns null. The listener is only stored
 * and returned here; no method in this class calls it.
 */
package com.calbeno.myday.walkthrough.fragment;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;

import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.walkthrough.model.WalkthroughPage;

public class WalkthroughFragmentViewModel extends BaseObservable {
    private WalkthroughFragmentDataListener mListener;

    private WalkthroughPage mWalkthroughPage;

    public WalkthroughFragmentViewModel(WalkthroughPage page, WalkthroughFragmentDataListener listener) {
        mWalkthroughPage = page;
        mListener = listener;
    }

    public WalkthroughFragmentDataListener getListener() {
        return mListener;
    }

    public void setListener(WalkthroughFragmentDataListener listener) {
        mListener = listener;
    }

    //region Binding

    public String getTitle() {
        return mWalkthroughPage.getTitleRes() != 0 ? StringUtils.getStringFromRes(mWalkthroughPage.getTitleRes()) : null;
    }

    public String getSubTitle() {
        return mWalkthroughPage.getSubTitleRes() != 0 ? StringUtils.getStringFromRes(mWalkthroughPage.getSubTitleRes()) : null;
    }

    /**
     * Example: WALKTHROUGH_PAGE_2 has extra text id 0, so this returns null and isExtraVisible
     * returns false. WALKTHROUGH_PAGE_1 resolves its extra string and shows it.
     */
    public String getExtraText() {
        return mWalkthroughPage.getExtraTextRes() != 0 ? StringUtils.getStringFromRes(mWalkthroughPage.getExtraTextRes()) : null;
    }

    public boolean isExtraVisible() {
        return mWalkthroughPage.getExtraTextRes() != 0;
    }

    @DrawableRes
    public int getImageDrawableResource() {
        return mWalkthroughPage.getImageDrawableRes();
    }

    @DrawableRes
    public int getLogoDrawableRes() {
        return mWalkthroughPage.getLogoDrawableRes();
    }

    @ColorRes
    public int getBackgroundColor() {
        return mWalkthroughPage.getBackgroundColorRes();
    }

    /**
     * Left and right both return the horizontal value, and top and bottom both return the vertical
     * value. These are dimension resource ids, not pixel sizes, and they are 0 for the numbered
     * pages.
     */
    public int getImageLeftMargin() {
        return mWalkthroughPage.getImageHorizontalMinMargin();
    }

    public int getImageRightMargin() {
        return mWalkthroughPage.getImageHorizontalMinMargin();
    }

    public int getImageTopMargin() {
        return mWalkthroughPage.getImageVerticalMinMargin();
    }

    public int getImageBottomMargin() {
        return mWalkthroughPage.getImageVerticalMinMargin();
    }

    //endregion

    protected interface WalkthroughFragmentDataListener {
        /**
         * WalkthroughFragment implements this interface and passes itself in as the listener.
         */
        void onSetImage(@DrawableRes int drawableResourceId);
    }
}
