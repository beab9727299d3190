/*
 * Drives a KPI card whose only work is to hand one PerformanceDetailsViewModel down to an included
 * child binding and keep the child in step. mDirtyFlags records a change reported by the child
 * (0x1), a whole-model change (0x2) and a full refresh (0x4). executeBindings passes the model
 * down only for 0x2 or 0x4, then runs the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the child, so the pair acts as one binding.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

/**
 * Binds a KPI cell of the performance grid: the card only wraps layout_performance_item_kpi, which
 * gets the PerformanceDetailsViewModel and does all the binding.
 */
public class LayoutPerformanceGridItemKpiBindingImpl extends LayoutPerformanceGridItemKpiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root card and 1 the included KPI item, its only child.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits on index 0, the root, and puts its child binding at index 1 of the
        // array instead of a plain view.
        sIncludes.setIncludes(0,
            new String[] {"layout_performance_item_kpi"},
            new int[] {1},
            new int[] {R.layout.layout_performance_item_kpi});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.calbeno.myday.databinding.LayoutPerformanceItemKpiBinding mboundView1;

    public LayoutPerformanceGridItemKpiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 entries: the CardView root at 0 and the included binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPerformanceGridItemKpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the included item and 1 the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cvPerformance.setTag(null);
        this.mboundView1 = (com.calbeno.myday.databinding.LayoutPerformanceItemKpiBinding) bindings[1];
        // Registers the child as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit, then also invalidates the child, so both rebind on
                // the next frame.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean card with a dirty child still reports pending work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 274: binding id of the performanceDetailsViewModel variable
        if (274 == variableId) {
            setPerformanceDetailsViewModel((com.calbeno.myday.performance.PerformanceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerformanceDetailsViewModel(@Nullable com.calbeno.myday.performance.PerformanceDetailsViewModel PerformanceDetailsViewModel) {
        // Replaces what slot 1 watched with the new model, null included.
        updateRegistration(1, PerformanceDetailsViewModel);
        this.mPerformanceDetailsViewModel = PerformanceDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData read in its expressions follows this
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((com.calbeno.myday.databinding.LayoutPerformanceItemKpiBinding) object, fieldId);
            case 1 :
                return onChangePerformanceDetailsViewModel((com.calbeno.myday.performance.PerformanceDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.calbeno.myday.databinding.LayoutPerformanceItemKpiBinding MboundView1, int fieldId) {
        // A child change sets 0x1, which marks work but does not push the model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-model change matters here; single properties are observed by the included item.
     */
    private boolean onChangePerformanceDetailsViewModel(com.calbeno.myday.performance.PerformanceDetailsViewModel PerformanceDetailsViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Read and cleared under one lock, so flags set during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        com.calbeno.myday.performance.PerformanceDetailsViewModel performanceDetailsViewModel = mPerformanceDetailsViewModel;

        // 0x6 = model (0x2) | invalidate all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setPerformanceDetailsViewModel(performanceDetailsViewModel);
        }
        // Runs on every pass: with flags at 0x1 only, 0x1 & 0x6 is 0, so the model is not pushed,
        // yet the child's pending bindings still run here.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): performanceDetailsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
