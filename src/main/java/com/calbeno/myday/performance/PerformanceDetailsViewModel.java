/*
 * Supplies the data-binding values for the KPI details screen from a KPI, its objective and a
 * period, all set by the activity. setScorecardItemKpi derives the KPI owner and the EDT that most
 * getters read, and until then many getters fall back to empty strings, null, false or 0. Text and
 * colors come from PerformanceHelper resource lookups, and icons go through an optional drawable
 * cache. The lifecycle calls report the start and end of a page view, and the click report logs
 * the KPI's EDM count.
 */
package com.calbeno.myday.performance;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.util.IDrawableCacheHelper;
import com.calbeno.myday.util.PerformanceHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.Utils;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemEdt;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemObjective;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemOwnerKpi;
import com.calbeno.verintsdk.model.response.performance.ScorecardItemScore;
import com.calbeno.verintsdk.model.response.performance.ScorecardPeerType;

import java.util.HashMap;
import java.util.Map;

/**
 * View model for PerformanceDetailsActivity
 */

public class PerformanceDetailsViewModel extends BaseViewModel {

    private Context mContext;
    private ScorecardItemOwnerKpi mKpiOwner;
    private ScorecardItemKpi mScorecardItemKpi;
    private ScorecardItemEdt mScorecardItemEdt;
    private ScorecardItemObjective mScorecardItemObjective;
    private String mObjectivePeriod;
    /**
     * This is optional; while it is unset, getDrawableByRes loads drawables directly from
     * resources.
     */
    private IDrawableCacheHelper mDrawableCacheHelper;

    public PerformanceDetailsViewModel(Context context) {
        // Keeps the application context, so the view model does not hold on to the activity that
        // created it.
        mContext = context.getApplicationContext();
    }

    // region Setters, Getters

    public void setScorecardItemKpi(ScorecardItemKpi scorecardItemKpi) {
        mScorecardItemKpi = scorecardItemKpi;
        // edmExist depends only on the KPI, so it can be notified before the owner and EDT are
        // derived.
        notifyPropertyChanged(BR.edmExist);
        mKpiOwner = PerformanceHelper.getOwnerForKpi(scorecardItemKpi);
        mScorecardItemEdt = PerformanceHelper.getEdtForKpi(scorecardItemKpi);
    }

    public void setScorecardItemObjective(ScorecardItemObjective obj) {
        mScorecardItemObjective = obj;
    }

    public void setDrawableCacheHelper(IDrawableCacheHelper drawableCacheHelper) {
        this.mDrawableCacheHelper = drawableCacheHelper;
    }


    /**
     * Sharing only shows a toast; nothing is actually shared.
     */
    public void onPerformanceShared() {
        Toast.makeText(mContext, R.string.performance_coming_soon, Toast.LENGTH_SHORT).show();
    }

    public Drawable getKpiIconDrawable() {
        if (mScorecardItemKpi != null) {
            int drawableRes = PerformanceHelper.getDrawableResStatusForScorecardItem(mScorecardItemKpi);
            return getDrawableByRes(drawableRes);
        } else {
            return null;
        }
    }

    /**
     * Get the rollup type string the KPI is based on
     */
    public String getKpiRollupTypeString() {
        // Returns null when there is no owner or when the helper has no string for the owner's
        // rollup type.
        if (mKpiOwner != null) {
            Integer strRes = PerformanceHelper.getStringResForKpiType(mKpiOwner);
            if (strRes != null) {
                return mResources.getString(strRes);
            }
        }
        return null;
    }

    @ColorInt
    public int getKpiHeaderColor() {
        // Unlike the icon getters, this passes the KPI to the helper without first checking it for
        // null.
        int colorRes = PerformanceHelper.getColorResForScorecardItem(mScorecardItemKpi);
        return Utils.getColorValueFromResource(colorRes);
    }

    /**
     * Icon of KPI trend
     */
    public Drawable getKpiTrendIconDrawable() {
        // Both the owner and the KPI must be present, although only the KPI is passed to the
        // helper.
        if (mKpiOwner != null && mScorecardItemKpi != null) {
            int drawableRes = PerformanceHelper.getDrawableResForKpiTrend(mScorecardItemKpi);
            return getDrawableByRes(drawableRes);
        } else {
            return null;
        }
    }

    public String getActualValue() {
        return mKpiOwner != null ? mKpiOwner.getActualDisplay() : "";
    }

    public String getGoalValue() {
        return mKpiOwner != null ? mKpiOwner.getGoalDisplay() : "";
    }

    public boolean isPeerVisible() {
        // A null or UNKNOWN peer type counts as not visible.
        return mKpiOwner != null && mKpiOwner.getPeerType() != null && ScorecardPeerType.UNKNOWN != mKpiOwner.getPeerType();
    }

    /**
     * Get peer percentage for scorecard item kpi
     */
    public int getPeerPercentage() {
        // Returns 0 without asking the helper when peers are not visible.
        return isPeerVisible() ? PerformanceHelper.getPeerPercentageForKpi(mKpiOwner) : 0;
    }

    public String getTitle() {
        return mKpiOwner != null ? mKpiOwner.getKpiName() : "";
    }

    /**
     * Get KPI title with its score state.
     *
     * @return kpi name, followed by " - " and the kpi state when both are present
     */
    public String getTitleWithScore() {
        // For example, the title Sales with score text Met gives Sales - Met. An empty title gives
        // just Met, and empty score text leaves only the title, because the separator is added
        // only when both are present.
        StringBuilder sb = new StringBuilder(getTitle());
        ScorecardItemScore score = PerformanceHelper.getScoreForKpi(mScorecardItemKpi);
        String scoreStr = StringUtils.getStringFromRes(PerformanceHelper.getStringResForScore(score));
        if (sb.length() > 0 && !TextUtils.isEmpty(scoreStr)) {
            sb.append(StringUtils.getStringFromRes(R.string.space_hyphen_space));
        }
        sb.append(scoreStr);
        return sb.toString();
    }

    public String getObjectiveTitle() {
        return mScorecardItemObjective != null ? mScorecardItemObjective.getTitle() : "";
    }

    public String getObjectiveStatus() {
        if (mScorecardItemObjective != null) {
            // Uses the objective's own score, not the KPI's score.
            return StringUtils.getStringFromRes(PerformanceHelper.getStringResForScore(mScorecardItemObjective.getScore()));
        } else {
            return "";
        }
    }

    public int getObjectiveStatusColor() {
        int colorRes = PerformanceHelper.getColorResForScorecardItem(mScorecardItemObjective);
        return Utils.getColorValueFromResource(colorRes);
    }

    @Bindable
    public String getObjectivePeriod() {
        // setObjectivePeriod sends no change notification, so a later change is not pushed to the
        // bindings by itself.
        return mObjectivePeriod;
    }

    @Bindable
    public String getScorecardEdtTitle() {
        return mScorecardItemEdt != null
            ? mScorecardItemEdt.getTitle()
            : "";
    }

    public void setObjectivePeriod(String period) {
        mObjectivePeriod = period;
    }

    /**
     * Check whether objective goes along with a KPI
     */
    public boolean isObjectiveVisible() {
        return mScorecardItemObjective != null;
    }

    public boolean isEdmContainerVisible() {
        // Recomputes the EDT from the KPI instead of using mScorecardItemEdt. It counts every EDM,
        // including those the activity leaves out of its list.
        ScorecardItemEdt scorecardItemEdt = PerformanceHelper.getEdtForKpi(mScorecardItemKpi);
        return (scorecardItemEdt != null && scorecardItemEdt.getEdms() != null && scorecardItemEdt.getEdms().size() > 0);
    }

    public int getEdmCount() {
        // This is the same unfiltered count, and it is also what reportKpiItemClick sends.
        ScorecardItemEdt scorecardItemEdt = PerformanceHelper.getEdtForKpi(mScorecardItemKpi);
        if (scorecardItemEdt != null && scorecardItemEdt.getEdms() != null) {
            return scorecardItemEdt.getEdms().size();
        } else {
            return 0;
        }
    }

    @Bindable
    public boolean isEdmExist() {
        // Gives false when no KPI has been set.
        return mScorecardItemKpi != null && !mScorecardItemKpi.isLeaf();
    }

    // endregion

    // region Converters, helpers

    private Drawable getDrawableByRes(int drawableRes) {
        // With a cache, every id, including 0, goes to the cache; without one, 0 gives null and
        // any other id is loaded from resources.
        if (mDrawableCacheHelper != null) {
            return mDrawableCacheHelper.getOrCreateCachedDrawable(drawableRes);
        } else {
            return drawableRes == 0 ? null : ContextCompat.getDrawable(mContext, drawableRes);
        }
    }

    // endregion

    // region Lifecycle callbacks

    public void onResume() {
        // Uses the same page name as onPause, so the start and end of the page view match.
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewPerformanceDetails");
    }

    public void onPause() {
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewPerformanceDetails", "1");
    }

    // endregion

    public void reportKpiItemClick() {
        // The count is logged as a string parameter named EdmCount.
        Map<String, String> params = new HashMap<>();
        params.put("EdmCount", String.valueOf(getEdmCount()));
        getAnalyticsHelper().logEvent("ClickKpiItem", params, false);
    }
}
