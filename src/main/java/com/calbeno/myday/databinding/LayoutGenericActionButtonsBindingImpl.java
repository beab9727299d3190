/*
 * Drives a FrameLayout holding two action TextViews from a GenericActionButtonLayoutListener. The
 * listener's flags decide whether the whole frame and each button are visible, its single action
 * name fills the single-action button, and taps are routed back to it. The two click listeners are
 * created once in the constructor with source ids 1 and 2 and are attached only on a full
 * invalidation (bit 0x2). They dispatch through _internalCallbackOnClick, which reads the current
 * listener at tap time. setGenericViewModel sets bit 0x1, and executeBindings recomputes every
 * visibility and the text from the listener; with no listener, all three views are GONE and the
 * text is null.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutGenericActionButtonsBindingImpl extends LayoutGenericActionButtonsBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mActionsCallback;
    private final View.OnClickListener mSingleActionCallback;

    public LayoutGenericActionButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: slot 0 is the root FrameLayout, slot 1 the single-action view, slot
        // 2 the actions view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGenericActionButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so slot 2 becomes bActions and slot 1
        // becomes bSingeAction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.bActions.setTag(null);
        this.bSingeAction.setTag(null);
        // The root frame is not a public field, so it is kept here for its own visibility binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mActionsCallback = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mSingleActionCallback = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the click listeners, so a full invalidation
                // both refreshes state and re-sets them.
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
        // 135 is the id used for genericViewModel, matching notifyPropertyChanged(135) in the
        // setter.
        if (135 == variableId) {
            setGenericViewModel((com.calbeno.myday.view.actionbuttonlayout.GenericActionButtonLayoutListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGenericViewModel(@Nullable com.calbeno.myday.view.actionbuttonlayout.GenericActionButtonLayoutListener GenericViewModel) {
        this.mGenericViewModel = GenericViewModel;
        synchronized(this) {
            // Only 0x1 is set, so a new listener refreshes visibility and text but leaves the
            // click listeners as they are; they still reach it because callbacks read
            // mGenericViewModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean actionsVisible = false;
        java.lang.String singleActionName = null;
        boolean genericViewModelIsShowMultyAction = false;
        boolean genericViewModelIsShowSingleAction = false;
        com.calbeno.myday.view.actionbuttonlayout.GenericActionButtonLayoutListener genericViewModel = mGenericViewModel;
        int genericViewModelIsShowMultyActionViewVISIBLEViewGONE = 0;
        int genericViewModelIsShowSingleActionViewVISIBLEViewGONE = 0;
        int mboundView0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves every flag false and the name null, so all three views
                // become GONE and the text is cleared.
                if (genericViewModel != null) {
                    // read genericViewModel.isActionsVisible()
                    actionsVisible = genericViewModel.isActionsVisible();
                    // read genericViewModel.getSingleActionName()
                    singleActionName = genericViewModel.getSingleActionName();
                    // read genericViewModel.isContainMultipleAction()
                    genericViewModelIsShowMultyAction = genericViewModel.isContainMultipleAction();
                    // read genericViewModel.isContainSingleAction()
                    genericViewModelIsShowSingleAction = genericViewModel.isContainSingleAction();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(actionsVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(genericViewModelIsShowMultyAction) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(genericViewModelIsShowSingleAction) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isContainMultipleAction() ? View.VISIBLE : View.GONE
                genericViewModelIsShowMultyActionViewVISIBLEViewGONE = ((genericViewModelIsShowMultyAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isContainSingleAction() ? View.VISIBLE : View.GONE
                genericViewModelIsShowSingleActionViewVISIBLEViewGONE = ((genericViewModelIsShowSingleAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read actionsVisible ? View.VISIBLE : View.GONE
                mboundView0ViewVISIBLEViewGONE = ((actionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: actionsVisible true, multiple true, single false gives frame VISIBLE, bActions
        // VISIBLE and bSingeAction GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bActions.setVisibility(genericViewModelIsShowMultyActionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bSingeAction, singleActionName);
            this.bSingeAction.setVisibility(genericViewModelIsShowSingleActionViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(mboundView0ViewVISIBLEViewGONE);
        }
        // Click listeners are set only on a full invalidation, such as the one run from the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bActions.setOnClickListener(mActionsCallback);
            this.bSingeAction.setOnClickListener(mSingleActionCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // genericViewModel != null
                boolean genericViewModelJavaLangObjectNull = false;
                // genericViewModel
                com.calbeno.myday.view.actionbuttonlayout.GenericActionButtonLayoutListener genericViewModel = mGenericViewModel;



                // The listener is checked at tap time, so a tap before any listener is set does
                // nothing.
                genericViewModelJavaLangObjectNull = (genericViewModel) != (null);
                if (genericViewModelJavaLangObjectNull) {




                    // Single-action tap, from the listener set by id 1 on bSingeAction.
                    genericViewModel.onSingleActionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // genericViewModel
                com.calbeno.myday.view.actionbuttonlayout.GenericActionButtonLayoutListener genericViewModel = mGenericViewModel;
                // genericViewModel != null
                boolean genericViewModelJavaLangObjectNull = false;



                genericViewModelJavaLangObjectNull = (genericViewModel) != (null);
                if (genericViewModelJavaLangObjectNull) {




                    // Multi-action tap, from the listener set by id 2 on bActions.
                    genericViewModel.showActionsDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genericViewModel
        flag 1 (0x2L): null
        flags 2-3 (0x4L, 0x8L): isContainSingleAction() false / true
        flags 4-5 (0x10L, 0x20L): isActionsVisible() false / true
        flags 6-7 (0x40L, 0x80L): isContainMultipleAction() false / true
    flag mapping end*/
}
