/*
 * Connects the swap-request-details layout, whose only tracked view is a root FrameLayout, to a
 * SwapRequestDetailsActivityVM through ViewDataBinding's dirty-flag cycle. invalidateAll sets bit
 * 0x2 and requests a rebind. A whole-object change from a registered view model sets bit 0x1.
 * executeBindings only resets the flags, since no view expression reads the view model, and
 * setViewModel just keeps the reference.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySwapRequestDetailsBindingImpl extends ActivitySwapRequestDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivitySwapRequestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, the root FrameLayout at index 0; the null tables mean nothing is
        // included and nothing is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitySwapRequestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the view model observable slot 0, which onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // Removes the tag mapBindings used to locate the container.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only the invalidate-all bit remains set until the
                // next executeBindings.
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
        // This is the only variable id accepted; every other id leaves the binding untouched and
        // returns false.
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.edit.SwapRequestDetailsActivityVM ViewModel) {
        // No updateRegistration, dirty bit or requestRebind here, so setting a new view model does
        // not schedule a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.edit.SwapRequestDetailsActivityVM ViewModel, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 0x1 and returns true.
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
