/*
 * Binds a single root TextView to a ShiftHeaderViewModel's date. The setter and the model's
 * property callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes the bits
 * out under the lock and, when any are set, reads getDate() and writes it to the text view.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShiftBidNonEditableHeaderItemBindingImpl extends ShiftBidNonEditableHeaderItemBinding  {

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
    private final android.widget.TextView mboundView0;

    public ShiftBidNonEditableHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, the root TextView at index 0, which the private constructor
        // casts and untags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShiftBidNonEditableHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the full-rebind bit 0x4, so the first
        // pass sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 358 belongs to this layout, and any other id returns false; a value
        // that is not a ShiftHeaderViewModel throws on the cast.
        if (358 == variableId) {
            setShiftHeaderViewModel((com.calbeno.myday.shiftbid.adapter.ShiftHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftHeaderViewModel(@Nullable com.calbeno.myday.shiftbid.adapter.ShiftHeaderViewModel ShiftHeaderViewModel) {
        // Observing the model in slot 0 routes its notifications to onFieldChange, and bit 0x1
        // forces the date to be read again.
        updateRegistration(0, ShiftHeaderViewModel);
        this.mShiftHeaderViewModel = ShiftHeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShiftHeaderViewModel((com.calbeno.myday.shiftbid.adapter.ShiftHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShiftHeaderViewModel(com.calbeno.myday.shiftbid.adapter.ShiftHeaderViewModel ShiftHeaderViewModel, int fieldId) {
        // fieldId 0 stands for all properties and sets the same bit as a new model. fieldId 76
        // sets bit 0x2, labelled date in the mapping below. Any other id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.calbeno.myday.shiftbid.adapter.ShiftHeaderViewModel shiftHeaderViewModel = mShiftHeaderViewModel;
        java.lang.String shiftHeaderViewModelDate = null;

        // Mask 0x7 covers all three bits, so any change rereads the date. Example: a date
        // notification leaves 0x2, and 0x2 & 0x7 is nonzero, so the text is refreshed. A null
        // model writes null text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x7L) != 0)) {
                    if (shiftHeaderViewModel != null) {
                        // read shiftHeaderViewModel.getDate()
                        shiftHeaderViewModelDate = shiftHeaderViewModel.getDate();
                    }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, shiftHeaderViewModelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftHeaderViewModel
        flag 1 (0x2L): shiftHeaderViewModel.date
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
