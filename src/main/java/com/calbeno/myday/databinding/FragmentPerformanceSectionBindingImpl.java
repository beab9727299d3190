/*
 * Wires the performance section layout to PerformanceSectionViewModel. The constructor maps six
 * view slots, one of them an included loader layout, and then marks everything dirty. Setters and
 * observed field changes OR bits into mDirtyFlags under the object's lock. executeBindings
 * snapshots and clears those bits, calls only the model getters whose bits are set, and writes the
 * results into the period TextView and the empty-view text. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are also forwarded to the included loader binding.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class FragmentPerformanceSectionBindingImpl extends FragmentPerformanceSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the include inside the root view (index 0) places the
        // layout_progress_kpi_full_screen binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_kpi_full_screen"},
            new int[] {3},
            new int[] {R.layout.layout_progress_kpi_full_screen});
        // These two views are found by resource id rather than by binding tag, landing in slots 4
        // and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPerformanceContent, 4);
        sViewsWithIds.put(R.id.containerEmptyView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentPerformanceSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPerformanceSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the included loader and slot 1 is the view model,
        // matching the cases in onFieldChange. The remaining slots supply containerEmptyView (5),
        // the loader (3), rvPerformanceContent (4) and tvEmptyViewText (2).
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (com.calbeno.myday.databinding.LayoutProgressKpiFullScreenBinding) bindings[3]
            , (com.calbeno.myday.view.RecyclerViewWithEmptyView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included loader to this binding so its rebind requests go through this one.
        setContainedBinding(this.iPerformanceLoader);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmptyViewText.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 replaces whatever bits were there and falls inside both
                // masks 0x16 and 0x1a, so the next pass rereads both texts.
                mDirtyFlags = 0x10L;
        }
        // Forwarded so the loader's own views are also rebound.
        iPerformanceLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included loader, even when this binding's own flags are
        // clear.
        if (iPerformanceLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 276 is the id matched for the section view model; any other id returns false, so the
        // caller can tell the variable was not taken.
        if (276 == variableId) {
            setPerformanceSectionVM((com.calbeno.myday.performance.fragment.section.PerformanceSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerformanceSectionVM(@Nullable com.calbeno.myday.performance.fragment.section.PerformanceSectionViewModel PerformanceSectionVM) {
        // Registers the new model in slot 1 so its property changes reach onFieldChange; any
        // earlier model in that slot is replaced.
        updateRegistration(1, PerformanceSectionVM);
        this.mPerformanceSectionVM = PerformanceSectionVM;
        synchronized(this) {
            // 0x2 lies in both text masks, so swapping models refreshes both texts, writing null
            // when the new model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(276);
        // Schedules executeBindings rather than running it now, so several setters in a row can
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included loader observes the same lifecycle.
        iPerformanceLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeIPerformanceLoader((com.calbeno.myday.databinding.LayoutProgressKpiFullScreenBinding) object, fieldId);
            case 1 :
                return onChangePerformanceSectionVM((com.calbeno.myday.performance.fragment.section.PerformanceSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIPerformanceLoader(com.calbeno.myday.databinding.LayoutProgressKpiFullScreenBinding IPerformanceLoader, int fieldId) {
        // Field id 0 means the whole included binding changed; records bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceSectionVM(com.calbeno.myday.performance.fragment.section.PerformanceSectionViewModel PerformanceSectionVM, int fieldId) {
        // Field id 0 means every property changed and is treated like a new model (0x2). Ids 319
        // and 97 each dirty one text. Example: id 319 sets 0x4. Because 0x4 & 0x16 is nonzero, the
        // period text is rewritten; because 0x4 & 0x1a is 0, the empty-view text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind follows from them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes arriving during the pass set fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String performanceSectionVMSectionPeriodReadable = null;
        // Read once into a local so the whole pass works on the same model even if the setter runs
        // meanwhile.
        com.calbeno.myday.performance.fragment.section.PerformanceSectionViewModel performanceSectionVM = mPerformanceSectionVM;
        java.lang.String performanceSectionVMEmptyViewText = null;

        // 0x1e is 0x2|0x4|0x8|0x10, the union of the two inner masks; with a null model both
        // strings stay null.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                if (performanceSectionVM != null) {
                    // read performanceSectionVM.sectionPeriodReadable
                    performanceSectionVMSectionPeriodReadable = performanceSectionVM.getSectionPeriodReadable();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (performanceSectionVM != null) {
                    // read performanceSectionVM.emptyViewText
                    performanceSectionVMEmptyViewText = performanceSectionVM.getEmptyViewText();
                }
            }
        }
        // Applied outside the null checks so a null model still writes null text into mboundView1.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, performanceSectionVMSectionPeriodReadable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyViewText, performanceSectionVMEmptyViewText);
        }
        // Runs the loader's pending bindings inside this pass, whatever bits were set.
        executeBindingsOn(iPerformanceLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: iPerformanceLoader
        0x2L: performanceSectionVM
        0x4L: performanceSectionVM.sectionPeriodReadable
        0x8L: performanceSectionVM.emptyViewText
        0x10L: invalidate all
    */
}
