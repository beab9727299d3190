/*
 * Pushes a StatusHistoryViewModel's status, date, employee name and message into the item's
 * TextViews. A 64-bit dirty mask records what changed. setViewModel, invalidateAll and the model's
 * field-change callbacks set bits under the instance lock, and requestRebind schedules a pass.
 * executeBindings then snapshots and clears the mask, calls only the getters whose bits are set,
 * and writes only the affected views. The employee-name view is also hidden when the name is null
 * or empty.
 */
package com.calbeno.myday.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class ItemCustomShiftRequestStatusHistoryBindingImpl extends ItemCustomShiftRequestStatusHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the comment region as a view reached by id alone, at slot 5 of the six-slot
        // bindings array. Slots 0 to 4 hold the root and the four TextViews.
        sViewsWithIds.put(R.id.comment_region, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCustomShiftRequestStatusHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated views into a six-slot array, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCustomShiftRequestStatusHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed object, the view model, in registration slot
        // 0. Array slot 1 is the status view, 2 the date, 3 the employee name, 4 the comment and 5
        // the comment region.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags used to locate these views now that each one is held in a field.
        this.historyComment.setTag(null);
        this.historyDate.setTag(null);
        this.historyEmployeeName.setTag(null);
        this.historyStatusName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the single invalidate bit and schedules the
        // first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x23, 0x31, 0x25,
                // 0x29), so the next pass writes all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask counts as pending, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 463 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows it was not handled.
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel ViewModel) {
        // Moves the change listener in slot 0 from any previous model to this one, so later field
        // changes arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches every mask in executeBindings, so a new model refreshes all four
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model as changed. Each other recognised id sets the bit for
        // one getter only. For example, id 385 sets 0x2, and of the write masks only the status
        // mask 0x23 contains that bit. Unknown ids return false and leave the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 385) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock keeps any change flagged during this
            // pass set, so it triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel.message
        Spanned viewModelMessage = null;
        // field com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel.date
        java.lang.String viewModelDate = null;
        // field com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel.status
        java.lang.String viewModelStatus = null;
        // field com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel
        com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel viewModel = mViewModel;
        // field com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel.employeeName
        java.lang.String viewModelEmployeeName = null;
        // whether employeeName is non-empty
        boolean viewModelHasEmployeeName = false;
        int viewModelHasEmployeeNameViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0 to 5: the model, its four fields and the invalidate bit. The write
        // blocks below reuse the same narrower masks, so each view is written only when its value
        // was read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    // With a null model every value stays null, so the texts are cleared and the
                    // employee name is hidden.
                    if (viewModel != null) {
                        // read com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel.date
                        viewModelDate = viewModel.getDate();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel.employeeName
                        viewModelEmployeeName = viewModel.getEmployeeName();
                    }
                    // A null name counts as length 0. Null or "" gives false, while "abc" has
                    // length 3 and gives true.
                    viewModelHasEmployeeName = (viewModelEmployeeName != null ? viewModelEmployeeName.length() : 0) > 0;
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelHasEmployeeName) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // an empty or missing employee name hides its view
                    viewModelHasEmployeeNameViewVISIBLEViewGONE = ((viewModelHasEmployeeName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyComment, viewModelMessage);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyDate, viewModelDate);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyEmployeeName, viewModelEmployeeName);
            // GONE rather than INVISIBLE, so the row gives up the space the name would take.
            this.historyEmployeeName.setVisibility(viewModelHasEmployeeNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyStatusName, viewModelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.employeeName
        flag 4 (0x10L): viewModel.message
        flag 5 (0x20L): null
        flag 6 (0x40L): employee name empty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): employee name non-empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
