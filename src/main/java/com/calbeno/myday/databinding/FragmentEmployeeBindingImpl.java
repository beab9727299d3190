/*
 * Binds FragmentEmployeeVM's employee initials and name to two text views inside a card.
 * setViewModel registers the model in observation slot 0 and marks it dirty. The model's property
 * changes come back through onFieldChange, which sets one bit per property, and executeBindings
 * rereads and applies only the texts whose masks intersect the pending bits.
 */
package com.calbeno.myday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class FragmentEmployeeBindingImpl extends FragmentEmployeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.employee_card_guideline_start, 3);
        sViewsWithIds.put(R.id.employee_card_guideline_end, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Pending-update bits: 0x1 model set or wholly changed, 0x2 initials, 0x4 name, 0x8 full
     * invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the view model.
        super(bindingComponent, root, 1
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.employeeInitials.setTag(null);
        this.employeeName.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both text masks, so it refreshes both views.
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
        // 463: viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.FragmentEmployeeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.FragmentEmployeeVM ViewModel) {
        // Slot 0 is pointed at the new model so its changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.FragmentEmployeeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.FragmentEmployeeVM ViewModel, int fieldId) {
        // Field id 0 means every property changed, so bit 0x1, present in both masks, refreshes
        // both texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // employeeInitials
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // employeeName
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmployeeInitials = null;
        java.lang.String viewModelEmployeeName = null;
        com.calbeno.myday.swapnew.FragmentEmployeeVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8|0x2|0x1 and 0xd is 0x8|0x4|0x1. A name change sets 0x4: 0x4 & 0xb is 0,
            // so the initials are left alone, while 0x4 & 0xd is 4, so only the name is reread and
            // set.
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null model the local stays null, so the view is given null text.
                if (viewModel != null) {
                    // read viewModel.employeeInitials
                    viewModelEmployeeInitials = viewModel.getEmployeeInitials();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.employeeName
                    viewModelEmployeeName = viewModel.getEmployeeName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeInitials, viewModelEmployeeInitials);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeName, viewModelEmployeeName);
        }
    }
}
