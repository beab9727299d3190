/*
 * Concrete binding for the updates layout, with the swipe-to-refresh layout as root in slot 0 and
 * the recycler view in slot 1. Setting the view model only stores it in the field: no observer is
 * registered, no dirty bit is set and no rebind is requested. executeBindings only clears the
 * dirty bits, so no view property is written from the view model here.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.update.UpdatesViewModel;

public class FragmentUpdatesBindingImpl extends FragmentUpdatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is filled by looking the recycler view up through its id.
        sViewsWithIds.put(R.id.rvUpdatesRecyclerView, 1);
    }

    public FragmentUpdatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, matching the single case in onFieldChange; the root
        // SwipeRefreshLayout fills slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.srlUpdatesSwipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it only keeps hasPendingBindings true until the
                // next executeBindings clears it.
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
        // Only id 452 reaches the view model setter; any other id returns false and changes
        // nothing.
        if (452 == variableId) {
            setUpdatesViewModel((UpdatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdatesViewModel(@Nullable UpdatesViewModel UpdatesViewModel) {
        this.mUpdatesViewModel = UpdatesViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdatesViewModel((UpdatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdatesViewModel(UpdatesViewModel UpdatesViewModel, int fieldId) {
        // Field id 0 sets 0x1; any other field id is ignored and returns false.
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
        // Clearing the bits is all this pass does, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updatesViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
