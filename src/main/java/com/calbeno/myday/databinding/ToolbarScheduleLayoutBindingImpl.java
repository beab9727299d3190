/*
 * Binds a toolbar layout whose root ConstraintLayout holds an included today_layout and two image
 * views, with no variables of its own. The constructor maps the views into a four-slot array,
 * registers the included binding and marks everything dirty. Later, a change reported by the
 * included binding sets a dirty bit via onFieldChange, and executeBindings clears the bits and
 * forwards the work to that included binding.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.BR;

public class ToolbarScheduleLayoutBindingImpl extends ToolbarScheduleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included today_layout binding, and 2 and 3 the image
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"today_layout"},
            new int[] {1},
            new int[] {com.calbeno.myday.R.layout.today_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbeno.myday.R.id.ivToolbarMonthDayViewIcon, 2);
        sViewsWithIds.put(com.calbeno.myday.R.id.ivToolbarAdd, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolbarScheduleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarScheduleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: just the included binding, seen as local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.calbeno.myday.databinding.TodayLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Without this the included binding's changes would not reach onFieldChange or follow this
        // binding's rebinds.
        setContainedBinding(iToolbarDayViewIcon);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        iToolbarDayViewIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts too, so this can be true while this
        // binding's own flags are zero.
        if (iToolbarDayViewIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iToolbarDayViewIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIToolbarDayViewIcon((com.calbeno.myday.databinding.TodayLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIToolbarDayViewIcon(com.calbeno.myday.databinding.TodayLayoutBinding IToolbarDayViewIcon, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets flag 0 and returns true to schedule a rebind; other
            // field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before forwarding means a change arriving mid-call sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(iToolbarDayViewIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iToolbarDayViewIcon
        flag 1 (0x2L): null
    flag mapping end*/
}
