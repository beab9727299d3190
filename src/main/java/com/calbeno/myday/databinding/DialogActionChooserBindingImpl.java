/*
 * Binds the action chooser dialog's root, its close TextView in slot 1 and its RecyclerView, found
 * by id, in slot 2. The constructor builds one click listener, mCallback1, and the first
 * full-refresh pass attaches it to the close button. Setting actionChooserDialogVM only stores the
 * model and flags 0x1, which no pass reads. On a click, _internalCallbackOnClick reads the model
 * at that moment and calls onCloseClick only if it is non-null.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * The close button forwards its click to ActionChooserDialogViewModel.onCloseClick through
 * _internalCallbackOnClick. The list is found by id; the fragment gives it its adapter.
 */
public class DialogActionChooserBindingImpl extends DialogActionChooserBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvActionChooserRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogActionChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the close button and 2 the list from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogActionChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionChooserCloseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is assigned, so the pass it schedules attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the listener is attached only on a
                // full refresh.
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
        // Only id 1 is known; any other returns false.
        boolean variableSet = true;
        // variable id of actionChooserDialogVM
        if (1 == variableId) {
            setActionChooserDialogVM((com.calbeno.myday.swap.dialog.ActionChooserDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionChooserDialogVM(@Nullable com.calbeno.myday.swap.dialog.ActionChooserDialogViewModel ActionChooserDialogVM) {
        // No view reads the model during binding; the click reads mActionChooserDialogVM when it
        // happens.
        this.mActionChooserDialogVM = ActionChooserDialogVM;
        synchronized(this) {
            // notifyPropertyChanged(1) below lets observers of this binding see the change, while
            // the pass it schedules finds no 0x2 and does nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvActionChooserCloseButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionChooserDialogVM != null
        boolean actionChooserDialogVMJavaLangObjectNull = false;
        // actionChooserDialogVM
        com.calbeno.myday.swap.dialog.ActionChooserDialogViewModel actionChooserDialogVM = mActionChooserDialogVM;



        // sourceId is not checked, because mCallback1 with id 1 is the only callback; a null
        // model, for example before the setter runs, makes the click do nothing.
        actionChooserDialogVMJavaLangObjectNull = (actionChooserDialogVM) != (null);
        if (actionChooserDialogVMJavaLangObjectNull) {


            actionChooserDialogVM.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionChooserDialogVM
        flag 1 (0x2L): null
    flag mapping end*/
}
