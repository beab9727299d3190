/*
 * Shows a ShiftViewModel's interval text in the tvEndDate view of a read-only row.
 * setShiftViewModel and the model's property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and rewrites the text when a relevant bit is set;
 * the position is kept only as a field.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShiftBidNonEditableListItemBindingImpl extends ShiftBidNonEditableListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ShiftBidNonEditableListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the root FrameLayout, and index 1 goes to the base class
        // as tvEndDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShiftBidNonEditableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndDate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of the 0xd mask tested in executeBindings, so this bit alone
                // causes the text to be set.
                mDirtyFlags = 0x8L;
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
        // Ids 372 and 291 route to the typed setters, and any other id returns false; the int cast
        // unboxes, so a null value throws.
        if (372 == variableId) {
            setShiftViewModel((com.calbeno.myday.shiftbid.adapter.ShiftViewModel) variable);
        }
        else if (291 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftViewModel(@Nullable com.calbeno.myday.shiftbid.adapter.ShiftViewModel ShiftViewModel) {
        // Observing the model in slot 0 sends its notifications to onFieldChange, and bit 0x1 then
        // makes executeBindings reread the interval.
        updateRegistration(0, ShiftViewModel);
        this.mShiftViewModel = ShiftViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // The position is stored but sets no dirty bit, and executeBindings never reads it, so
        // changing it alone does not rewrite any view.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShiftViewModel((com.calbeno.myday.shiftbid.adapter.ShiftViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShiftViewModel(com.calbeno.myday.shiftbid.adapter.ShiftViewModel ShiftViewModel, int fieldId) {
        // fieldId 0 (all properties) sets the model bit, and fieldId 154 sets bit 0x4, labelled
        // interval in the mapping below; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.calbeno.myday.shiftbid.adapter.ShiftViewModel shiftViewModel = mShiftViewModel;
        java.lang.String shiftViewModelInterval = null;

        // 0xd is bits 0x1, 0x4 and 0x8: model replaced, interval changed, or full rebind. Example:
        // an interval notification leaves 0x4, and 0x4 & 0xd is nonzero, so getInterval() is read
        // and shown. A null model writes null text.
        if ((dirtyFlags & 0xdL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {
                    if (shiftViewModel != null) {
                        // read shiftViewModel.interval
                        shiftViewModelInterval = shiftViewModel.getInterval();
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, shiftViewModelInterval);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): shiftViewModel.interval
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
