/*
 * Connects a tooltip dialog layout to a TooltipViewModel so that its button forwards clicks to the
 * model. The constructor maps the inflated view tree into an array, keeps the root and the button,
 * creates one click callback and marks the binding dirty. The first executeBindings pass then
 * attaches that callback to the button. Dirty state lives in mDirtyFlags and is changed only
 * inside synchronized(this): setters OR bits in, and executeBindings reads and clears them under
 * the same lock. A click reaches _internalCallbackOnClick, which calls onGotItClicked only when a
 * model is set.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class DialogTooltipBindingImpl extends DialogTooltipBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is registered by id so that mapBindings stores it at bindings[2], which
        // the constructor passes to the superclass as the RelativeLayout.
        sViewsWithIds.put(R.id.rlTooltipDialogFragmentContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public DialogTooltipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root FrameLayout, 1 the button and 2 the container
        // looked up through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.bTooltipDialogFragmentGotItButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x2, which is the bit
                // executeBindings tests before setting the click listener, so a full invalidate
                // reattaches it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 441 is accepted, the same id setTooltipViewModel announces; any other
        // id changes nothing and returns false.
        if (441 == variableId) {
            setTooltipViewModel((com.calbeno.myday.tooltip.TooltipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTooltipViewModel(@Nullable com.calbeno.myday.tooltip.TooltipViewModel TooltipViewModel) {
        this.mTooltipViewModel = TooltipViewModel;
        synchronized(this) {
            // Bit 0x1 triggers a rebind, but no view reads the model while binding, so a new model
            // takes effect when the next click reads mTooltipViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is never passed to updateRegistration, so no observable is routed here and the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock keeps any bits raised while
            // the views are being updated for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbeno.myday.tooltip.TooltipViewModel tooltipViewModel = mTooltipViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.bTooltipDialogFragmentGotItButton.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tooltipViewModel
        com.calbeno.myday.tooltip.TooltipViewModel tooltipViewModel = mTooltipViewModel;
        // tooltipViewModel != null
        boolean tooltipViewModelOnGotItClickedJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setTooltipViewModel cannot null it
        // between the check and the call; with no model the click does nothing.
        tooltipViewModelOnGotItClickedJavaLangObjectNull = (tooltipViewModel) != (null);
        if (tooltipViewModelOnGotItClickedJavaLangObjectNull) {




            tooltipViewModel.onGotItClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
