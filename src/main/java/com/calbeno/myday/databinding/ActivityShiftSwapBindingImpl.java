/*
 * Concrete binding for activity_shift_swap. It looks up the root LinearLayout and the
 * flContainerSwapContent frame but writes nothing into them. setSwapPostViewModel just stores the
 * model, with no observer, dirty bit or rebind. executeBindings only clears mDirtyFlags, so this
 * class mainly hands out the frame for callers to fill.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class ActivityShiftSwapBindingImpl extends ActivityShiftSwapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame is found by resource id at index 1; index 0 holds the root container.
        sViewsWithIds.put(R.id.flContainerSwapContent, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    /**
     * The -1L start value is replaced with 0x2 by invalidateAll in the constructor; bit 0x1 comes
     * from onChangeSwapPostViewModel.
     */
    private long mDirtyFlags = -1L;

    public ActivityShiftSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityShiftSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root container.
        this.rootContainer.setTag(null);
        setRootTag(root);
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
        // Id 415 is the model; any other id returns false, so the caller learns that the variable
        // does not belong here.
        if (415 == variableId) {
            setSwapPostViewModel((com.calbeno.myday.swap.SwapPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapPostViewModel(@Nullable com.calbeno.myday.swap.SwapPostViewModel SwapPostViewModel) {
        // Stores only; it does not observe the model, set a bit or request a rebind.
        this.mSwapPostViewModel = SwapPostViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwapPostViewModel((com.calbeno.myday.swap.SwapPostViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwapPostViewModel(com.calbeno.myday.swap.SwapPostViewModel SwapPostViewModel, int fieldId) {
        // Field id 0, a whole-object change, sets 0x1 and asks for a rebind, although
        // executeBindings has no view to update.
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
        // Clears the pending bits under the lock without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
