package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

/**
 * Binds the create swap post screen. Its only content is the included editable section, which
 * gets the CreateSwapPostViewModel as its EditableSwapPostViewModel and does all the binding.
 */
public class FragmentSwapPostCreateBindingImpl extends FragmentSwapPostCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root NestedScrollView and 1 the included editable section, its only
        // child.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_swap_post_section_editable"},
            new int[] {1},
            new int[] {R.layout.layout_swap_post_section_editable});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSwapPostCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSwapPostCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the included section and 1 the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.calbeno.myday.databinding.LayoutSwapPostSectionEditableBinding) bindings[1]
            );
        // The include is a binding of its own; linking it lets invalidation, pending checks and
        // the lifecycle owner reach it.
        setContainedBinding(this.iSwapPostEditable);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        iSwapPostEditable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iSwapPostEditable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60: binding id of the createSwapPostViewModel variable
        if (60 == variableId) {
            setCreateSwapPostViewModel((com.calbeno.myday.swap.fragment.CreateSwapPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateSwapPostViewModel(@Nullable com.calbeno.myday.swap.fragment.CreateSwapPostViewModel CreateSwapPostViewModel) {
        updateRegistration(1, CreateSwapPostViewModel);
        this.mCreateSwapPostViewModel = CreateSwapPostViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iSwapPostEditable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeISwapPostEditable((com.calbeno.myday.databinding.LayoutSwapPostSectionEditableBinding) object, fieldId);
            case 1 :
                return onChangeCreateSwapPostViewModel((com.calbeno.myday.swap.fragment.CreateSwapPostViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeISwapPostEditable(com.calbeno.myday.databinding.LayoutSwapPostSectionEditableBinding ISwapPostEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-model change matters here; single properties are observed by the included
     * section itself.
     */
    private boolean onChangeCreateSwapPostViewModel(com.calbeno.myday.swap.fragment.CreateSwapPostViewModel CreateSwapPostViewModel, int fieldId) {
        if (fieldId == 0) {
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
        com.calbeno.myday.swap.fragment.CreateSwapPostViewModel createSwapPostViewModel = mCreateSwapPostViewModel;

        // 0x6 = model (0x2) | invalidate all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.iSwapPostEditable.setEditableSwapPostVM(createSwapPostViewModel);
        }
        executeBindingsOn(iSwapPostEditable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iSwapPostEditable
        flag 1 (0x2L): createSwapPostViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
