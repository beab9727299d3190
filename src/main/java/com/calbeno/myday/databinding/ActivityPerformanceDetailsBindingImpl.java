/*
 * Keeps the performance details views in step with a PerformanceDetailsViewModel through a set of
 * dirty-flag bits. setPerformanceDetailsViewModel observes the model and flags 0x2, the model's
 * property changes come back through onFieldChange as 0x2 or 0x4, and invalidateAll sets 0x8.
 * executeBindings turns those bits into the EDM section's visibility, its title text and the model
 * passed to the included KPI binding, then runs that binding. The included binding's pending work
 * and lifecycle owner are folded into this one.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

/**
 * Binds the performance details screen: hands the PerformanceDetailsViewModel to the included KPI
 * layout, shows the EDM section only when the KPI has EDMs and titles it with the EDT title. The
 * EDM list itself is filled by PerformanceDetailsActivity.
 */
public class ActivityPerformanceDetailsBindingImpl extends ActivityPerformanceDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the EDM section, 2 its title, 3 the included KPI layout (a
        // child of the root) and 4 the EDM list, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The name, slot and layout arrays line up index by index; the included binding object,
        // not a view, is what mapBindings puts in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"layout_performance_kpi"},
            new int[] {3},
            new int[] {R.layout.layout_performance_kpi});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPerformanceEdm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The included layout's binding; invalidateAll, hasPendingBindings and setLifecycleOwner all
     * pass through to it.
     */
    @NonNull
    private final com.calbeno.myday.databinding.LayoutPerformanceKpiBinding mboundView3;

    public ActivityPerformanceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPerformanceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the included KPI layout and 1 the view model, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.calbeno.myday.databinding.LayoutPerformanceKpiBinding) bindings[3];
        // Makes the KPI binding part of this one, so executeBindingsOn at the end of
        // executeBindings can bind it.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: with it set, executeBindings recomputes visibility,
                // title and the KPI model together.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the included layout still has work, so both
        // are checked.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 274 return false and leave the model unchanged.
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

    @Override
    public void setPerformanceDetailsViewModel(@Nullable com.calbeno.myday.performance.PerformanceDetailsViewModel PerformanceDetailsViewModel) {
        // Observes the new model as local field 1, dropping any earlier one; a null model leaves
        // nothing observed, and executeBindings then hides the EDM section and clears the title.
        updateRegistration(1, PerformanceDetailsViewModel);
        this.mPerformanceDetailsViewModel = PerformanceDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass.
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe on one lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView3((com.calbeno.myday.databinding.LayoutPerformanceKpiBinding) object, fieldId);
            case 1 :
                return onChangePerformanceDetailsViewModel((com.calbeno.myday.performance.PerformanceDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView3(com.calbeno.myday.databinding.LayoutPerformanceKpiBinding MboundView3, int fieldId) {
        // A whole-object change in the included binding only needs a pass here, which ends by
        // running executeBindingsOn on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceDetailsViewModel(com.calbeno.myday.performance.PerformanceDetailsViewModel PerformanceDetailsViewModel, int fieldId) {
        // 0: whole object changed, 314: scorecardEdtTitle changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes that arrive while binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String performanceDetailsViewModelScorecardEdtTitle = null;
        boolean performanceDetailsViewModelEdmContainerVisible = false;
        int performanceDetailsViewModelEdmContainerVisibleViewVISIBLEViewGONE = 0;
        com.calbeno.myday.performance.PerformanceDetailsViewModel performanceDetailsViewModel = mPerformanceDetailsViewModel;

        // 0xe = model (0x2) | EDT title (0x4) | invalidate all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {


            // edmContainerVisible has no property id, so it follows the model and full refreshes
            // only.
            if ((dirtyFlags & 0xaL) != 0) {

                    // With no model the value stays false, so the section ends up GONE.
                    if (performanceDetailsViewModel != null) {
                        // read performanceDetailsViewModel.isEdmContainerVisible()
                        performanceDetailsViewModelEdmContainerVisible = performanceDetailsViewModel.isEdmContainerVisible();
                    }
                // 0x20 or 0x10 records which side of the visibility choice was taken, matching the
                // flag mapping.
                if((dirtyFlags & 0xaL) != 0) {
                    if(performanceDetailsViewModelEdmContainerVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read performanceDetailsViewModel.isEdmContainerVisible() ? View.VISIBLE : View.GONE
                    performanceDetailsViewModelEdmContainerVisibleViewVISIBLEViewGONE = ((performanceDetailsViewModelEdmContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Reread on any of 0x2, 0x4 or 0x8; with no model the title stays null.
                if (performanceDetailsViewModel != null) {
                    // read performanceDetailsViewModel.scorecardEdtTitle
                    performanceDetailsViewModelScorecardEdtTitle = performanceDetailsViewModel.getScorecardEdtTitle();
                }
        }
        // Example: a scorecardEdtTitle change gives dirtyFlags 0x4, which passes the 0xe test but
        // not 0xa, so only the title is set and the visibility and the KPI model are left as they
        // were.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(performanceDetailsViewModelEdmContainerVisibleViewVISIBLEViewGONE);
            this.mboundView3.setPerformanceDetailsViewModel(performanceDetailsViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, performanceDetailsViewModelScorecardEdtTitle);
        }
        // Runs last, after the KPI binding has received the current model, so it binds against
        // that model.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView3
        flag 1 (0x2L): performanceDetailsViewModel
        flag 2 (0x4L): performanceDetailsViewModel.scorecardEdtTitle
        flag 3 (0x8L): null
        flag 4 (0x10L): performanceDetailsViewModel.isEdmContainerVisible() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): performanceDetailsViewModel.isEdmContainerVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
