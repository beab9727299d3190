/*
 * Records pending work for the preview layout as bits in mDirtyFlags, guarded by locking on the
 * binding. The setter and a whole-object change on the observed model set 0x1, and invalidateAll
 * sets 0x2; both schedule a rebind. executeBindings then takes and clears the bits and installs
 * the model's content adapter on the RecyclerView.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Gives the preview list the adapter created by the SwapRequestPreviewFragmentViewModel. The
 * adapter is asked for only when the model is set or replaced as a whole, because each call
 * creates a new, empty adapter.
 */
public class FragmentSwapRequestPreviewBindingImpl extends FragmentSwapRequestPreviewBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public FragmentSwapRequestPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 entries, the root LinearLayout at 0 and the RecyclerView
        // at 1; with no includes and no id table, both are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSwapRequestPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which holds the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags frees the view tags once mapBindings has used them to locate the
        // views.
        this.rvSwapRequestPreviewContent.setTag(null);
        // Links the root to this binding, so a later lookup of the root's binding returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with the
                // full-refresh bit alone.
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
        // 417: binding id of the swapReqPreviewVM variable
        if (417 == variableId) {
            setSwapReqPreviewVM((com.calbeno.myday.swap.fragment.request.SwapRequestPreviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapReqPreviewVM(@Nullable com.calbeno.myday.swap.fragment.request.SwapRequestPreviewFragmentViewModel SwapReqPreviewVM) {
        // Moves observation slot 0 to the new model, replacing whatever the slot watched before.
        updateRegistration(0, SwapReqPreviewVM);
        this.mSwapReqPreviewVM = SwapReqPreviewVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(417);
        // Only schedules executeBindings; several calls before the next frame still lead to one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwapReqPreviewVM((com.calbeno.myday.swap.fragment.request.SwapRequestPreviewFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwapReqPreviewVM(com.calbeno.myday.swap.fragment.request.SwapRequestPreviewFragmentViewModel SwapReqPreviewVM, int fieldId) {
        // fieldId 0 signals that the whole object changed; returning true makes ViewDataBinding
        // schedule a rebind, while other field ids return false and are ignored here.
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
            dirtyFlags = mDirtyFlags;
            // Read and cleared under one lock, so a flag set during this pass survives for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter swapReqPreviewVMContentAdapter = null;
        com.calbeno.myday.swap.fragment.request.SwapRequestPreviewFragmentViewModel swapReqPreviewVM = mSwapReqPreviewVM;

        // 0x3 = model (0x1) | invalidate all (0x2). A null model leaves the list without adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (swapReqPreviewVM != null) {
                    // read swapReqPreviewVM.contentAdapter
                    swapReqPreviewVMContentAdapter = swapReqPreviewVM.getContentAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: calling setSwapReqPreviewVM and then invalidateAll before one frame leaves
            // flags at 0x3, which still gives one getContentAdapter call and one setAdapter.
            this.rvSwapRequestPreviewContent.setAdapter(swapReqPreviewVMContentAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swapReqPreviewVM
        flag 1 (0x2L): null
    flag mapping end*/
}
