/*
 * Binds the employee-search layout to an EmployeeSearchViewModel and to the swap-search toolbar
 * binding it includes. Setting the view model, or a property-change callback from it, ORs a bit
 * into mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits under the
 * lock, reads only the view-model properties whose bits are set, and pushes them into the divider,
 * the count text, the empty-result text and the recycler view. invalidateAll, pending-binding
 * checks, the lifecycle owner and binding execution are all passed on to the toolbar binding too.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class FragmentEmployeeSearchBindingImpl extends FragmentEmployeeSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots, matching the six mapped views. Slot 0 (the root) includes the
        // toolbar_swap_search layout, and its binding lands in bindings slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_swap_search"},
            new int[] {5},
            new int[] {com.calbeno.myday.R.layout.toolbar_swap_search});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visible only when the search result is empty, the opposite of the count and divider; see
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentEmployeeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns six views, indexed as the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is the toolbar binding and slot 1 is the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.calbeno.myday.databinding.ToolbarSwapSearchBinding) bindings[5]
            );
        // Clears the tags mapBindings used to find these views.
        this.employeeCountDivider.setTag(null);
        this.employeeRecyclerView.setTag(null);
        this.employeeSearchCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the included toolbar binding to this one as its child.
        setContainedBinding(this.swapToolbarLayout);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set only here, and every apply mask in executeBindings (0x4a, 0x52,
                // 0x62, 0x46) contains it, so assigning it alone forces every property to be read
                // and applied.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        swapToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (swapToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 463: viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.EmployeeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.EmployeeSearchViewModel ViewModel) {
        // Moves observation slot 1 from the old model to the new one, so the new model's property
        // changes reach onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in all four property masks, so a new model re-reads selectedIndex,
            // isResultEmpty, data and searchEmployeeCount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        swapToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSwapToolbarLayout((com.calbeno.myday.databinding.ToolbarSwapSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calbeno.myday.swapnew.EmployeeSearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwapToolbarLayout(com.calbeno.myday.databinding.ToolbarSwapSearchBinding SwapToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in none of the apply masks, but it still makes a pass run, and that
                    // pass ends in executeBindingsOn for the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Field ids: 0 = whole object, 315 = searchEmployeeCount, 204 = isResultEmpty, 72 = data, 324 = selectedIndex
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.EmployeeSearchViewModel ViewModel, int fieldId) {
        // Each property sets its own bit: 315 sets 0x4, 204 sets 0x8, 72 sets 0x10 and 324 sets
        // 0x20. An unknown field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelData = null;
        int viewModelSelectedIndex = 0;
        int isResultEmptyViewGONEViewVISIBLE = 0;
        int isResultEmptyViewVISIBLEViewGONE = 0;
        boolean isResultEmpty = false;
        java.lang.String viewModelSearchEmployeeCount = null;
        com.calbeno.myday.swapnew.EmployeeSearchViewModel viewModel = mViewModel;

        // 0x7e covers the view-model bits 0x2 to 0x20 plus 0x40. For example, if only
        // isResultEmpty changed (0x8), the flags match 0x4a but not 0x52, 0x62 or 0x46, so only
        // the three visibilities are redone.
        if ((dirtyFlags & 0x7eL) != 0) {


                // read viewModel != null ? viewModel.selectedIndex : 0
                viewModelSelectedIndex = ((dirtyFlags & 0x62L) != 0) ? ((viewModel != null) ? (viewModel.getSelectedIndex()) : 0) : 0;


                // read viewModel != null ? viewModel.isResultEmpty : false
                isResultEmpty = ((dirtyFlags & 0x4aL) != 0) ? ((viewModel != null) ? (viewModel.getIsResultEmpty()) : false) : false;
            if((dirtyFlags & 0x4aL) != 0) {
                if(isResultEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // When the result is empty, the divider and count are GONE and mboundView4 is VISIBLE;
            // otherwise it is the reverse.
            if((dirtyFlags & 0x4aL) != 0) {
                    // read isResultEmpty ? View.GONE : View.VISIBLE
                    isResultEmptyViewGONEViewVISIBLE = (isResultEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read isResultEmpty ? View.VISIBLE : View.GONE
                    isResultEmptyViewVISIBLEViewGONE = (isResultEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }


                // read viewModel != null ? viewModel.data : null
                viewModelData = ((dirtyFlags & 0x52L) != 0) ? ((viewModel != null) ? (viewModel.getData()) : null) : null;


                // read viewModel != null ? viewModel.searchEmployeeCount : null
                viewModelSearchEmployeeCount = ((dirtyFlags & 0x46L) != 0) ? ((viewModel != null) ? (viewModel.getSearchEmployeeCount()) : null) : null;
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.employeeCountDivider.setVisibility(isResultEmptyViewGONEViewVISIBLE);
            this.employeeSearchCount.setVisibility(isResultEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(isResultEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Without a view model, data is null here; the next block uses the overload that takes
            // an int, and passes 0 when there is no model.
            com.calbeno.myday.util.BindingUtils.setRecyclerViewProperties(this.employeeRecyclerView, viewModelData);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.calbeno.myday.util.BindingUtils.setRecyclerViewProperties(this.employeeRecyclerView, viewModelSelectedIndex);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeSearchCount, viewModelSearchEmployeeCount);
        }
        // Runs the toolbar's own pending bindings after this layout's.
        executeBindingsOn(swapToolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
