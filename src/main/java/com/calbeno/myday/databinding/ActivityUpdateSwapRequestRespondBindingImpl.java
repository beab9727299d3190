/*
 * Completes the respond binding with a single bound view, the container FrameLayout, and no
 * expressions that read the model. The setter only stores the model. executeBindings only clears
 * the dirty bits, so no view is changed by a rebind. The dirty-bit and change-callback methods
 * follow the same scheme as the other bindings: invalidateAll sets 0x2, and a change notification
 * with fieldId 0 for local field 0 sets 0x1.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUpdateSwapRequestRespondBindingImpl extends ActivityUpdateSwapRequestRespondBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means only tagged views are collected; the one slot holds the container.
        sViewsWithIds = null;
    }

    public ActivityUpdateSwapRequestRespondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array to a single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateSwapRequestRespondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the view's tag after lookup.
        this.flUpdateSwapRequestContainer.setTag(null);
        setRootTag(root);
        // Moves the dirty bits from all ones to 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 451 are refused with false.
        if (451 == variableId) {
            setUpdateSwapRequestVM((com.calbeno.myday.swap.activity.request.UpdateSwapRequestRespondActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateSwapRequestVM(@Nullable com.calbeno.myday.swap.activity.request.UpdateSwapRequestRespondActivityViewModel UpdateSwapRequestVM) {
        // Only stores the model: nothing is registered for changes, no bits are set and no rebind
        // is requested.
        this.mUpdateSwapRequestVM = UpdateSwapRequestVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateSwapRequestVM((com.calbeno.myday.swap.activity.request.UpdateSwapRequestRespondActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateSwapRequestVM(com.calbeno.myday.swap.activity.request.UpdateSwapRequestRespondActivityViewModel UpdateSwapRequestVM, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Clearing the bits makes hasPendingBindings return false until something sets them again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
