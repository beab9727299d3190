/*
 * Copies a StatusHistoryViewModel's status, date, employee name and message into the request
 * history item's TextViews. Changes are tracked as bits in mDirtyFlags, always touched under the
 * instance lock. Model assignment, invalidation and the model's own change callbacks only mark
 * bits and request a rebind. The single executeBindings pass later turns the marked bits into
 * getter calls and view writes. The employee-name TextView is shown only when the name has at
 * least one character.
 */
package com.calbeno.myday.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class ItemRequestStatusHistoryBindingImpl extends ItemRequestStatusHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The comment region has no bound expression, so it is found by its id and placed in array
        // slot 5.
        sViewsWithIds.put(R.id.comment_region, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRequestStatusHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots: the root ConstraintLayout in slot 0, then the five
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRequestStatusHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model, is passed up. The array order is status 1, date 2,
        // employee name 3, comment 4 and comment region 5.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.historyComment.setTag(null);
        this.historyDate.setTag(null);
        this.historyEmployeeName.setTag(null);
        this.historyStatusName.setTag(null);
        // The root ConstraintLayout is kept privately; it has no bound value.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so a freshly built item shows whatever model is set
        // before that pass runs, or empty texts if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the mask instead of OR-ing into it, because 0x20 alone already
                // selects every view for writing.
                mDirtyFlags = 0x20L;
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
        // Ids other than 463 return false without touching any state.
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
        // updateRegistration must come before the field is assigned, so the old model's listener
        // is dropped and the new one's listener is in place before the rebind.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        // notifyPropertyChanged tells listeners on this binding that its variable changed.
        // requestRebind then schedules executeBindings rather than running it now.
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
        // Each field id maps to one bit: 76 sets 0x4, read only under the date mask 0x25, while 94
        // sets 0x8 for the employee-name mask 0x29. Returning true tells the caller a rebind is
        // needed.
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
            // Snapshot and reset happen together under the lock. A change arriving mid-pass sets a
            // fresh bit and schedules a later pass.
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

        // Skips all getter calls when nothing but bits outside 0x3f is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    // A null model skips the getter, so the status text becomes null and is
                    // cleared.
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
                    // Example: a name of "" has length 0, so the flag is false and the view
                    // becomes GONE. "abc" has length 3, so it is true and the view becomes
                    // VISIBLE.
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
            // Visibility is set in the same block as the text, so both always change together.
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
