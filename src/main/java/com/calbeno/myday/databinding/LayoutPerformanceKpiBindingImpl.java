/*
 * Fills the KPI details from a PerformanceDetailsViewModel observed through slot 0. The details
 * are a colored header with an icon, a title and an optional trend icon; optional rollup type,
 * actual, goal and peer rows; and an objective line with title, status, dash and period. Replacing
 * the model or a whole-object change sets 0x1, and a change of objectivePeriod sets 0x2.
 * executeBindings reads every getter and rewrites every view only for 0x1 or the full-refresh bit
 * 0x4, while any bit at all re-reads and rewrites the period. Rows are shown or hidden by empty
 * checks, null checks and the model's visibility flags.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.calbeno.myday.R;

/**
 * Binds one PerformanceDetailsViewModel to the KPI details: header, rollup type, actual, goal and
 * peer rows, and the objective the KPI belongs to. Dirty bit 0x1 means the view model was replaced
 * or all its properties changed, 0x2 means objectivePeriod changed and 0x4 is the full refresh.
 * Only objectivePeriod has a property id; everything else follows 0x1 and 0x4.
 */
public class LayoutPerformanceKpiBindingImpl extends LayoutPerformanceKpiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three row titles have ids but no expressions, so they get slots 16 to 18, after the
        // bound views in slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot so that mapBindings places the title views in the bindings
        // array.
        sViewsWithIds.put(R.id.tvKpiActualTitle, 16);
        sViewsWithIds.put(R.id.tvKpiGoalTitle, 17);
        sViewsWithIds.put(R.id.tvKpiPeerTitle, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public LayoutPerformanceKpiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: 16 views found by their binding tags, plus the 3 id-only titles at
        // 16 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutPerformanceKpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // The bound views, named or not, have their tags cleared once they are held; the three
        // title views had no binding tag and are left alone.
        this.containerKpiActual.setTag(null);
        this.containerKpiGoal.setTag(null);
        this.containerKpiPeer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBarSession.setTag(null);
        this.tvKpiActualValue.setTag(null);
        this.tvKpiGoalValue.setTag(null);
        this.tvKpiRollupType.setTag(null);
        this.tvObjectiveDash.setTag(null);
        this.tvObjectivePeriod.setTag(null);
        this.tvObjectiveStatus.setTag(null);
        this.tvObjectiveTitle.setTag(null);
        setRootTag(root);
        // A full refresh, so the first pass writes every view, including the empty state when no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough, because 0x4 lies in both masks, 0x5 and 0x7, and so
                // refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the full-refresh bit that invalidateAll leaves
        // before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 274: binding id of the performanceDetailsViewModel variable
        if (274 == variableId) {
            // A value that is not a PerformanceDetailsViewModel throws ClassCastException; null is
            // accepted and clears the views.
            setPerformanceDetailsViewModel((com.calbeno.myday.performance.PerformanceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerformanceDetailsViewModel(@Nullable com.calbeno.myday.performance.PerformanceDetailsViewModel PerformanceDetailsViewModel) {
        // Moves the property listener in slot 0 from the old model to the new one; null only
        // removes it.
        updateRegistration(0, PerformanceDetailsViewModel);
        this.mPerformanceDetailsViewModel = PerformanceDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding; the model's own getters are read later, in
        // executeBindings.
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other slot id returns false.
                return onChangePerformanceDetailsViewModel((com.calbeno.myday.performance.PerformanceDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. Any other id is ignored, so other
     * properties reach the views only after a whole-object change, a replacement or invalidateAll.
     */
    private boolean onChangePerformanceDetailsViewModel(com.calbeno.myday.performance.PerformanceDetailsViewModel PerformanceDetailsViewModel, int fieldId) {
        // 0: all properties changed, 254: objectivePeriod changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear in one locked step; bits set after this point wait for the next pass.
            mDirtyFlags = 0;
        }
        // The defaults give the empty state: color 0, null drawables and texts, false flags and
        // progress 0.
        int kpiHeaderColor = 0;
        android.graphics.drawable.Drawable kpiIconDrawable = null;
        java.lang.String titleWithScore = null;
        android.graphics.drawable.Drawable kpiTrendIconDrawable = null;
        java.lang.String kpiRollupTypeString = null;
        java.lang.String actualValue = null;
        java.lang.String goalValue = null;
        boolean PeerVisible = false;
        int peerPercentage = 0;
        boolean ObjectiveVisible = false;
        java.lang.String objectiveTitle = null;
        java.lang.String objectiveStatus = null;
        int objectiveStatusColor = 0;
        java.lang.String objectivePeriod = null;
        int trendIconVisibility = 0;
        int rollupTypeVisibility = 0;
        int actualVisibility = 0;
        int goalVisibility = 0;
        int peerVisibility = 0;
        int objectiveVisibility = 0;
        com.calbeno.myday.performance.PerformanceDetailsViewModel performanceDetailsViewModel = mPerformanceDetailsViewModel;

        // 0x7 covers every input bit. Within it, the 0x5 branch does the full read, and the period
        // read below runs for any bit.
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a period change alone gives dirtyFlags 0x2. Since 0x2 & 0x5 is 0, none of
            // these getters run and only the period is re-read.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the texts are cleared, the optional rows (trend icon,
                // rollup type, actual, goal, peer, objective) are GONE and the header color is 0.
                if (performanceDetailsViewModel != null) {
                    // read performanceDetailsViewModel.kpiHeaderColor
                    kpiHeaderColor = performanceDetailsViewModel.getKpiHeaderColor();
                    // read performanceDetailsViewModel.kpiIconDrawable
                    kpiIconDrawable = performanceDetailsViewModel.getKpiIconDrawable();
                    // read performanceDetailsViewModel.titleWithScore
                    titleWithScore = performanceDetailsViewModel.getTitleWithScore();
                    // read performanceDetailsViewModel.kpiTrendIconDrawable
                    kpiTrendIconDrawable = performanceDetailsViewModel.getKpiTrendIconDrawable();
                    // read performanceDetailsViewModel.kpiRollupTypeString
                    kpiRollupTypeString = performanceDetailsViewModel.getKpiRollupTypeString();
                    // read performanceDetailsViewModel.actualValue
                    actualValue = performanceDetailsViewModel.getActualValue();
                    // read performanceDetailsViewModel.goalValue
                    goalValue = performanceDetailsViewModel.getGoalValue();
                    // read performanceDetailsViewModel.isPeerVisible()
                    PeerVisible = performanceDetailsViewModel.isPeerVisible();
                    // read performanceDetailsViewModel.peerPercentage
                    peerPercentage = performanceDetailsViewModel.getPeerPercentage();
                    // read performanceDetailsViewModel.isObjectiveVisible()
                    ObjectiveVisible = performanceDetailsViewModel.isObjectiveVisible();
                    // read performanceDetailsViewModel.objectiveTitle
                    objectiveTitle = performanceDetailsViewModel.getObjectiveTitle();
                    // read performanceDetailsViewModel.objectiveStatus
                    objectiveStatus = performanceDetailsViewModel.getObjectiveStatus();
                    // read performanceDetailsViewModel.objectiveStatusColor
                    objectiveStatusColor = performanceDetailsViewModel.getObjectiveStatusColor();
                }

                // read kpiTrendIconDrawable == null ? View.GONE : View.VISIBLE
                trendIconVisibility = ((kpiTrendIconDrawable) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read TextUtils.isEmpty(kpiRollupTypeString) ? View.GONE : View.VISIBLE
                rollupTypeVisibility = android.text.TextUtils.isEmpty(kpiRollupTypeString) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read TextUtils.isEmpty(actualValue) ? View.GONE : View.VISIBLE
                actualVisibility = android.text.TextUtils.isEmpty(actualValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read TextUtils.isEmpty(goalValue) ? View.GONE : View.VISIBLE
                goalVisibility = android.text.TextUtils.isEmpty(goalValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read performanceDetailsViewModel.isPeerVisible() ? View.VISIBLE : View.GONE
                peerVisibility = (PeerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read performanceDetailsViewModel.isObjectiveVisible() ? View.VISIBLE : View.GONE
                objectiveVisibility = (ObjectiveVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

                // Sits outside the 0x5 branch, so the period is re-read for any dirty bit,
                // including 0x2 alone; a null model leaves it null and clears the text.
                if (performanceDetailsViewModel != null) {
                    // read performanceDetailsViewModel.objectivePeriod
                    objectivePeriod = performanceDetailsViewModel.getObjectivePeriod();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Converters turns the header color int into a ColorDrawable background; with a null
            // model that is color 0, which is transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(kpiHeaderColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, kpiIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleWithScore);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, kpiTrendIconDrawable);
            // The trend icon is GONE whenever getKpiTrendIconDrawable returns null, so an image
            // view with no drawable takes no space.
            this.mboundView4.setVisibility(trendIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiRollupType, kpiRollupTypeString);
            this.tvKpiRollupType.setVisibility(rollupTypeVisibility);
            // Example: if getActualValue returns null or "", TextUtils.isEmpty is true and the
            // whole actual container is GONE, though its text is still set; a value of "42" shows
            // it.
            this.containerKpiActual.setVisibility(actualVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiActualValue, actualValue);
            this.containerKpiGoal.setVisibility(goalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiGoalValue, goalValue);
            // Peer visibility comes from isPeerVisible, not from the percentage. The SeekBar still
            // receives peerPercentage while it is hidden, and 0 with a null model.
            this.containerKpiPeer.setVisibility(peerVisibility);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBarSession, peerPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObjectiveTitle, objectiveTitle);
            this.tvObjectiveTitle.setVisibility(objectiveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObjectiveStatus, objectiveStatus);
            // The status text takes getObjectiveStatusColor as a color int; the 0 from a null
            // model is transparent, though the row is then GONE.
            this.tvObjectiveStatus.setTextColor(objectiveStatusColor);
            this.tvObjectiveStatus.setVisibility(objectiveVisibility);
            // The objective title, status and dash share one visibility, so they appear or
            // disappear together according to isObjectiveVisible.
            this.tvObjectiveDash.setVisibility(objectiveVisibility);
        }
        // 0x7 includes 0x2, so the period is the only view updated on its own property change.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObjectivePeriod, objectivePeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): performanceDetailsViewModel
        flag 1 (0x2L): performanceDetailsViewModel.objectivePeriod
        flag 2 (0x4L): null
    flag mapping end*/
}
