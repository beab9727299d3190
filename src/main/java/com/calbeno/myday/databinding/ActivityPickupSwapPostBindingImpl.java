/*
 * Concrete binding for activity_pickup_swap_post. It maps the one root FrameLayout, stores
 * whatever view model is passed to the setter, and tracks pending work as bits in mDirtyFlags
 * under the instance lock. No view reads the view model, so executeBindings only clears the mask.
 * setVariable routes variable id 290 to the setter. The setter neither registers the model for
 * change events nor sets a dirty bit, so the onFieldChange path acts only on slot 0 and sets bit
 * 0x1.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.swap.activity.pickup.PickupSwapPostViewModel;

public class ActivityPickupSwapPostBindingImpl extends ActivityPickupSwapPostBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views that are
     * reached only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityPickupSwapPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array with one slot, and slot 0 holds the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityPickupSwapPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag that was used to locate the view. setRootTag then marks the root with
        // this binding, and invalidateAll queues the first pass.
        this.containerPickupSwapPostFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the initial flag from the mapping below, instead of OR-ing it in,
                // so any older bits are replaced by one full-pass marker.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the initial 0x2 or the model bit 0x1, counts as a pass still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 290 selects the view model variable. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (290 == variableId) {
            setPickupSwapPostViewModel((PickupSwapPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickupSwapPostViewModel(@Nullable PickupSwapPostViewModel PickupSwapPostViewModel) {
        // Only stores the reference. It sets no dirty bit, calls no updateRegistration and
        // requests no rebind.
        this.mPickupSwapPostViewModel = PickupSwapPostViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, since the local field count is 1, and it would hold
        // the view model.
        switch (localFieldId) {
            case 0 :
                return onChangePickupSwapPostViewModel((PickupSwapPostViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickupSwapPostViewModel(PickupSwapPostViewModel PickupSwapPostViewModel, int fieldId) {
        // field id 0 stands for any property of the view model
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0, so hasPendingBindings reports true until the next pass.
                    // Returning true tells the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because no view depends on the model, a pass only resets the mask to zero under the
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickupSwapPostViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
