/*
 * Binds a NonEditableShiftBidViewModel to a layout whose only view is its root RecyclerView, and
 * gives that list the adapter the view model returns. setShiftBidViewModel and the model's
 * whole-object change callbacks set bit 0x1 and request a rebind. executeBindings swaps the bits
 * out under the lock and, when the model bit or the invalidate bit is set, reads getAdapter and
 * applies it. The constructor's invalidateAll guarantees that first pass.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNonEditableShiftBidBindingImpl extends FragmentNonEditableShiftBidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root RecyclerView is the only mapped view, which is why mapBindings is asked for a
     * single slot.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public FragmentNonEditableShiftBidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentNonEditableShiftBidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holds the shift-bid view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and falls inside mask 0x3, so the first pass sets the
                // adapter even before any view model exists.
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
        // This id is the one the setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (346 == variableId) {
            setShiftBidViewModel((com.calbeno.myday.shiftbid.fragment.NonEditableShiftBidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftBidViewModel(@Nullable com.calbeno.myday.shiftbid.fragment.NonEditableShiftBidViewModel ShiftBidViewModel) {
        // Observing slot 0 before storing the model means its later changes reach onFieldChange.
        updateRegistration(0, ShiftBidViewModel);
        this.mShiftBidViewModel = ShiftBidViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShiftBidViewModel((com.calbeno.myday.shiftbid.fragment.NonEditableShiftBidViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShiftBidViewModel(com.calbeno.myday.shiftbid.fragment.NonEditableShiftBidViewModel ShiftBidViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1; any other property id returns
        // false and triggers no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbeno.myday.shiftbid.adapter.NonEditableShiftBidAdapter shiftBidViewModelAdapter = null;
        com.calbeno.myday.shiftbid.fragment.NonEditableShiftBidViewModel shiftBidViewModel = mShiftBidViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model the adapter stays null, so setAdapter below clears the
                // list's adapter.
                if (shiftBidViewModel != null) {
                    // read shiftBidViewModel.getAdapter()
                    shiftBidViewModelAdapter = shiftBidViewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setAdapter(shiftBidViewModelAdapter);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftBidViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
