/*
 * Shows the date of a ShiftHeaderViewModel in a header row. Setting the model registers it for
 * property callbacks in slot 0. Either a new model or a change of its date property sets dirty
 * bits and schedules a rebind. executeBindings takes and clears the bits under the lock and, when
 * any of the three bits is set, re-reads the date and writes it into the text view; a null model
 * writes null.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.shiftbid.adapter.ShiftHeaderViewModel;

public class ShiftBidHeaderItemBindingImpl extends ShiftBidHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ShiftBidHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 2 views of the layout: index 0 is the root container and index 1
        // the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShiftBidHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header model in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the constructor's call replaces the all-ones
                // starting value with it, and 0x4 & 0x7 is nonzero, so the first pass sets the
                // date.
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
        // Only variable id 358 is accepted; any other id returns false.
        if (358 == variableId) {
            setShiftHeaderViewModel((ShiftHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftHeaderViewModel(@Nullable ShiftHeaderViewModel ShiftHeaderViewModel) {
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
                return onChangeShiftHeaderViewModel((ShiftHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShiftHeaderViewModel(ShiftHeaderViewModel ShiftHeaderViewModel, int fieldId) {
        // fieldId 0 means any property may have changed and 76 marks the date. Both end in the
        // same rewrite, because the single mask 0x7 covers every bit.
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

        // Example: the model's date changes, so onChangeShiftHeaderViewModel sets 0x2; 0x2 & 0x7
        // is nonzero, so the date is re-read and set. With a null model the read is skipped and
        // null is set.
        if ((dirtyFlags & 0x7L) != 0) {


                if (shiftHeaderViewModel != null) {
                    // read shiftHeaderViewModel.date
                    shiftHeaderViewModelDate = shiftHeaderViewModel.getDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shiftHeaderViewModelDate);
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
