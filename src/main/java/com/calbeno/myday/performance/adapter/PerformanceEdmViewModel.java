/*
 * Presents one ScorecardItemEdm to a data-bound row: title, goal and actual display strings, plus
 * a status icon and a trend icon. Goal and actual come from the owner found by
 * PerformanceHelper.getOwnerForEdm and fall back to an empty string when no owner is found. Icons
 * are resolved from resource ids through an optional IDrawableCacheHelper; setDrawableCacheHelper
 * has to be called before the binding reads the icon getters for the cache to be used.
 */
package com.calbeno.myday.performance.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.util.IDrawableCacheHelper;
import com.calbeno.myday.util.PerformanceHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdm;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerEdm;

public class PerformanceEdmViewModel extends BaseObservable {

    private ScorecardItemEdm mScorecardItemEdm;
    private IDrawableCacheHelper mDrawableCacheHelper;

    public PerformanceEdmViewModel(ScorecardItemEdm scorecardItemEdm) {
        mScorecardItemEdm = scorecardItemEdm;
    }

    /**
     * Only this icon getter checks for a null item; the trend getter passes the item to
     * PerformanceHelper as it is.
     */
    public Drawable getEdmIconDrawable() {
        return mScorecardItemEdm != null ? getDrawableByRes(PerformanceHelper.getDrawableResStatusForScorecardItem(mScorecardItemEdm)) : null;
    }

    public Drawable getEdmTrendIconDrawable() {
        return getDrawableByRes(PerformanceHelper.getDrawableResForEdmTrend(mScorecardItemEdm));
    }

    @Bindable
    public String getTitle() {
        return StringUtils.getStringOrEmpty(mScorecardItemEdm.getTitle());
    }

    @Bindable
    public String getGoalValue() {
        // The owner is looked up on every call, and goal and actual each do their own lookup.
        final ScorecardItemOwnerEdm ownerEdm = PerformanceHelper.getOwnerForEdm(mScorecardItemEdm);
        return ownerEdm != null ? StringUtils.getStringOrEmpty(ownerEdm.getGoalDisplay()) : "";
    }

    @Bindable
    public String getActualValue() {
        final ScorecardItemOwnerEdm ownerEdm = PerformanceHelper.getOwnerForEdm(mScorecardItemEdm);
        return ownerEdm != null ? StringUtils.getStringOrEmpty(ownerEdm.getActualDisplay()) : "";
    }

    public void setDrawableCacheHelper(IDrawableCacheHelper drawableCacheHelper) {
        mDrawableCacheHelper = drawableCacheHelper;
    }

    /**
     * Resource id 0 gives null on both paths: the cache helpers in this package return null for 0,
     * and the fallback checks it directly.
     */
    private Drawable getDrawableByRes(@DrawableRes int res) {
        if (mDrawableCacheHelper != null) {
            return mDrawableCacheHelper.getOrCreateCachedDrawable(res);
        }
        else {
            // Without a helper every call loads a new drawable through the application context, so
            // nothing is shared between calls.
            return res != 0 ? ContextCompat.getDrawable(MyApplication.getContext(), res) : null;
        }
    }

}
