/*
 * Binds a NonFullPeriodShiftBidViewModel to a FrameLayout holding a RecyclerView and a
 * LinearLayout. The list receives the view model's adapter, and the LinearLayout is shown only
 * when the model reports itself empty. Setter and property callbacks set dirty bits and request a
 * rebind; executeBindings swaps the bits out under the lock, re-reads the adapter only for a new
 * model or a full invalidate, and re-reads the empty state for any of its three bits.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNonFullPeriodShiftBidBindingImpl extends FragmentNonFullPeriodShiftBidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 is the FrameLayout root, slot 1 the list and slot 2 the LinearLayout whose visibility
     * follows isEmpty.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentNonFullPeriodShiftBidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views carry binding tags, so mapBindings fills three slots without any id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNonFullPeriodShiftBidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and falls inside both masks 0x5 and 0x7, so a full
                // pass sets the adapter and the visibility.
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
        // Accepts only this variable id; any other id returns false with no effect.
        if (346 == variableId) {
            setShiftBidViewModel((com.calbeno.myday.shiftbid.fragment.NonFullPeriodShiftBidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftBidViewModel(@Nullable com.calbeno.myday.shiftbid.fragment.NonFullPeriodShiftBidViewModel ShiftBidViewModel) {
        // Registering slot 0 first makes the model's later property changes arrive through
        // onFieldChange.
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
                return onChangeShiftBidViewModel((com.calbeno.myday.shiftbid.fragment.NonFullPeriodShiftBidViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShiftBidViewModel(com.calbeno.myday.shiftbid.fragment.NonFullPeriodShiftBidViewModel ShiftBidViewModel, int fieldId) {
        // Field id 0 marks the whole model (0x1); id 175 sets 0x2, the isEmpty bit in the flag
        // map, which refreshes only the visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 175) {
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
            // Taking and clearing the flags together keeps changes made during this pass for the
            // next rebind.
            mDirtyFlags = 0;
        }
        com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter shiftBidViewModelAdapter = null;
        int shiftBidViewModelGetIsEmptyViewVISIBLEViewGONE = 0;
        com.calbeno.myday.shiftbid.fragment.NonFullPeriodShiftBidViewModel shiftBidViewModel = mShiftBidViewModel;
        boolean shiftBidViewModelGetIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The adapter is read only under mask 0x5, so an isEmpty-only change (0x2) leaves the
            // current adapter in place.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (shiftBidViewModel != null) {
                        // read shiftBidViewModel.getAdapter()
                        shiftBidViewModelAdapter = shiftBidViewModel.getAdapter();
                    }
            }
            // The empty state is read whenever any bit in 0x7 is set; a null view model counts as
            // not empty.
            if (shiftBidViewModel != null) {
                // read shiftBidViewModel.getIsEmpty()
                shiftBidViewModelGetIsEmpty = shiftBidViewModel.getIsEmpty();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(shiftBidViewModelGetIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // Worked case: isEmpty true makes the LinearLayout VISIBLE; false, or a null
                // model, makes it GONE.
                shiftBidViewModelGetIsEmptyViewVISIBLEViewGONE = ((shiftBidViewModelGetIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model or adapter passes null, which clears the list's adapter.
            this.mboundView1.setAdapter(shiftBidViewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(shiftBidViewModelGetIsEmptyViewVISIBLEViewGONE);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x4 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftBidViewModel
        flag 1 (0x2L): shiftBidViewModel.isEmpty
        flag 2 (0x4L): null
        flag 3 (0x8L): shiftBidViewModel.isEmpty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): shiftBidViewModel.isEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
