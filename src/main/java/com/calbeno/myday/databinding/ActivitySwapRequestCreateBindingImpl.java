/*
 * Connects the swap-request-create layout, whose only tracked view is a root FrameLayout, to a
 * SwapRequestCreateActivityViewModel through the ViewDataBinding rebind cycle. The constructor
 * maps the root and calls invalidateAll, which sets a dirty bit and requests a rebind.
 * executeBindings then only clears the bits, since no view reads from the view model. setViewModel
 * stores the reference without marking anything dirty.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySwapRequestCreateBindingImpl extends ActivitySwapRequestCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivitySwapRequestCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view into the array, with the root FrameLayout at index 0; both
        // tables are null, so there are no included layouts and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitySwapRequestCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is kept for observing the view model in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.containerContentFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR-ing, so bit 0x2 alone marks the binding as fully
                // invalid.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other id returns false so the caller can tell the variable was not taken.
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SwapRequestCreateActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SwapRequestCreateActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SwapRequestCreateActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SwapRequestCreateActivityViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object change; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all a rebind does here, which makes hasPendingBindings false
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
