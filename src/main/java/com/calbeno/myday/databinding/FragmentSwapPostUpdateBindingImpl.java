/*
 * Coordinates the two included bindings and the withdraw button around one
 * UpdateSwapPostViewModel. Setting the model, directly or through setVariable, registers it in
 * local slot 2, sets flag 0x4 and requests a rebind. executeBindings then passes the same
 * reference to both includes and runs their pending bindings, header first. invalidateAll,
 * setLifecycleOwner and hasPendingBindings are forwarded to both includes, so the three bindings
 * act as one. Button clicks reach _internalCallbackOnClick through mCallback1, which calls
 * onWithdrawClicked on whatever model is then stored.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

/**
 * Binds the update swap post screen: hands the UpdateSwapPostViewModel to the included header and
 * editable section, and forwards withdraw-button clicks to it.
 */
public class FragmentSwapPostUpdateBindingImpl extends FragmentSwapPostUpdateBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root NestedScrollView, 1 its LinearLayout, 2 the withdraw button, and 3
        // and 4 the header and editable includes, both children of slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The includes are registered on slot 1, the LinearLayout, because that view is their
        // parent; the root is only the scroll container.
        sIncludes.setIncludes(1,
            new String[] {"layout_swap_post_update_header", "layout_swap_post_section_editable"},
            new int[] {3, 4},
            new int[] {R.layout.layout_swap_post_update_header,
                R.layout.layout_swap_post_section_editable});
        // No view is mapped by id alone; the button is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSwapPostUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots matching the layout above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSwapPostUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 the editable include, 1 the header include and 2 the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.calbeno.myday.databinding.LayoutSwapPostSectionEditableBinding) bindings[4]
            , (com.calbeno.myday.databinding.LayoutSwapPostUpdateHeaderBinding) bindings[3]
            );
        // Ties each include to this binding, so their rebinds run inside this one's pass through
        // executeBindingsOn.
        setContainedBinding(this.iSwapPostEditable);
        setContainedBinding(this.iSwapPostUpdateHeader);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        // Tags on the mapped views are cleared once each view is held.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit, and the only one that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        // Includes are invalidated as well, so a full pass also rebinds every view inside them.
        iSwapPostUpdateHeader.invalidateAll();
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
        // Work pending in either include counts, since it runs within this binding's pass.
        if (iSwapPostUpdateHeader.hasPendingBindings()) {
            return true;
        }
        if (iSwapPostEditable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 450: binding id of the updateSwapPostVM variable
        if (450 == variableId) {
            setUpdateSwapPostVM((com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel) variable);
        }
        else {
            // Other ids are left to the caller as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateSwapPostVM(@Nullable com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel UpdateSwapPostVM) {
        // Slot 2 matches the view model case in onFieldChange; any earlier model stops being
        // observed.
        updateRegistration(2, UpdateSwapPostVM);
        this.mUpdateSwapPostVM = UpdateSwapPostVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the same id setVariable checks.
        notifyPropertyChanged(450);
        // Only schedules the pass; the includes get the new model when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes take the same owner, so any observation in them follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iSwapPostUpdateHeader.setLifecycleOwner(lifecycleOwner);
        iSwapPostEditable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeISwapPostEditable((com.calbeno.myday.databinding.LayoutSwapPostSectionEditableBinding) object, fieldId);
            case 1 :
                return onChangeISwapPostUpdateHeader((com.calbeno.myday.databinding.LayoutSwapPostUpdateHeaderBinding) object, fieldId);
            case 2 :
                return onChangeUpdateSwapPostVM((com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeISwapPostEditable(com.calbeno.myday.databinding.LayoutSwapPostSectionEditableBinding ISwapPostEditable, int fieldId) {
        // A whole change of the include sets 0x1, but executeBindings tests only 0x8 and 0xc.
        // Flags of 0x1, for example, skip both blocks, and only the includes' own pending work
        // runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeISwapPostUpdateHeader(com.calbeno.myday.databinding.LayoutSwapPostUpdateHeaderBinding ISwapPostUpdateHeader, int fieldId) {
        // Same as above for the header with bit 0x2, which also triggers no block of its own.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-model change matters here; single properties are observed by the two includes.
     */
    private boolean onChangeUpdateSwapPostVM(com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel UpdateSwapPostVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Read once into a local so both includes get the same reference even if the field is set
        // again during the pass.
        com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel updateSwapPostVM = mUpdateSwapPostVM;

        // The listener reads the model at click time, so it is attached only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // 0xc = model (0x4) | invalidate all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.iSwapPostEditable.setEditableSwapPostVM(updateSwapPostVM);
            // Both includes receive the same model, including null when none is set.
            this.iSwapPostUpdateHeader.setUpdateSwapPostVM(updateSwapPostVM);
        }
        // Header first, then the editable section; each runs only if it has pending work.
        executeBindingsOn(iSwapPostUpdateHeader);
        executeBindingsOn(iSwapPostEditable);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one listener exists, so sourceId is not checked. With no model the click is
        // dropped.
        com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel updateSwapPostVM = mUpdateSwapPostVM;
        // updateSwapPostVM != null
        boolean updateSwapPostVMJavaLangObjectNull = false;



        updateSwapPostVMJavaLangObjectNull = (updateSwapPostVM) != (null);
        if (updateSwapPostVMJavaLangObjectNull) {



            // The model handles the withdraw action; this binding changes no view in response.
            updateSwapPostVM.onWithdrawClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iSwapPostEditable
        flag 1 (0x2L): iSwapPostUpdateHeader
        flag 2 (0x4L): updateSwapPostVM
        flag 3 (0x8L): null
    flag mapping end*/
}
