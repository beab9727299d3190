/*
 * Drives a bottom button bar from SwapRequestDetailsFragmentVM. It shows or hides the
 * cancel-withdrawal and send-to-manager buttons, hides the whole bar when both are hidden, sets
 * the cancel button's width and constrained-width mode, and forwards clicks to the view model. The
 * view model is observed as local field 0, and its two visibility properties map to dirty bits 0x2
 * and 0x4; bit 0x8 marks a full refresh. executeBindings reads send-to-manager visibility whenever
 * any bit is dirty. It re-reads cancel visibility when send to manager is hidden, because the
 * bar's visibility depends on both.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBindingImpl extends LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    /**
     * With no includes and no id-only views, mapBindings finds just three bound views: the root at
     * 0 and the two buttons at 1 and 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 3 is the size of the bindings array, one slot per bound view.
     */
    public LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 again counts the observed view model. The two click listeners are built once, with
     * source ids 1 and 2, which _internalCallbackOnClick uses to tell the buttons apart.
     */
    private LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapRequestDetailsRequestCancelWithdrawalButton.setTag(null);
        this.swapRequestDetailsRequestSendToManagerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit, and every mask in executeBindings contains it. The listener
     * attachment also runs only under this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 463: viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration comes before the field write, so property changes from the new view model land
     * in onFieldChange. Bit 0x1 then re-reads every value. The listeners are not reattached,
     * because they look up mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 means every property changed; 335 and 39 are the two visibility properties. A change to
     * the button width maps to no bit, so a new width shows only after setViewModel or
     * invalidateAll (mask 0x9).
     */
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // sendToManagerVisible
        else if (fieldId == 335) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // cancelWithdrawalVisible
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change arriving during the pass schedules
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCancelWithdrawalVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsCancelWithdrawalVisible = false;
        boolean viewModelSendToManagerVisibleOrOrViewModelIsCancelWithdrawalVisible = false;
        com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;
        int viewModelCancelWithdrawalButtonWidth = 0;
        int viewModelSendToManagerVisibleOrOrViewModelIsCancelWithdrawalVisibleViewVISIBLEViewGONE = 0;
        int viewModelSendToManagerVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelSendToManagerVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The width is read only for a new view model or a full refresh. With a null view
            // model, 0 is passed to setLayoutWidth.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCancelWithdrawalButtonWidth()
                        viewModelCancelWithdrawalButtonWidth = viewModel.getCancelWithdrawalButtonWidth();
                    }
            }
            // Mask 0xd matches a new view model, a change to cancelWithdrawalVisible, or a full
            // refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCancelWithdrawalVisible()
                        viewModelIsCancelWithdrawalVisible = viewModel.isCancelWithdrawalVisible();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsCancelWithdrawalVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isCancelWithdrawalVisible() ? View.VISIBLE : View.GONE
                    viewModelCancelWithdrawalVisibleViewGONEViewVISIBLE = ((viewModelIsCancelWithdrawalVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Read whenever any persistent bit is set, not under a narrower mask, because the
            // bar's visibility below needs it whenever either visibility or the view model
            // changes.
            if (viewModel != null) {
                // read viewModel.isSendToManagerVisible()
                viewModelSendToManagerVisible = viewModel.isSendToManagerVisible();
            }
            // Bit 0x40 records that send to manager is hidden; the block that follows tests it to
            // decide whether cancel visibility must also be known.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSendToManagerVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Mask 0xb matches a new view model, a change to sendToManagerVisible, or a full
            // refresh.
            if ((dirtyFlags & 0xbL) != 0) {
                if(viewModelSendToManagerVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                    // read viewModel.isSendToManagerVisible() ? View.VISIBLE : View.GONE
                    viewModelSendToManagerVisibleViewGONEViewVISIBLE = ((viewModelSendToManagerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // send to manager hidden: the container still needs the cancel withdrawal state
        if ((dirtyFlags & 0x40L) != 0) {

                // For example, if only sendToManagerVisible turns false, the snapshot is 0x2.
                // Because 0x2 & 0xd is 0, the earlier cancel block was skipped, and this re-read
                // supplies the value to the OR below. When send to manager is visible the OR is
                // true anyway, so no re-read happens.
                if (viewModel != null) {
                    // read viewModel.isCancelWithdrawalVisible()
                    viewModelIsCancelWithdrawalVisible = viewModel.isCancelWithdrawalVisible();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsCancelWithdrawalVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The bar is VISIBLE if either button is, otherwise GONE, so an empty bar takes no space.
        // For example, send false and cancel true gives VISIBLE, while both false gives GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isSendToManagerVisible() || viewModel.isCancelWithdrawalVisible()
                viewModelSendToManagerVisibleOrOrViewModelIsCancelWithdrawalVisible = viewModelSendToManagerVisible ? true : viewModelIsCancelWithdrawalVisible;
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSendToManagerVisibleOrOrViewModelIsCancelWithdrawalVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isSendToManagerVisible() || viewModel.isCancelWithdrawalVisible() ? View.VISIBLE : View.GONE
                viewModelSendToManagerVisibleOrOrViewModelIsCancelWithdrawalVisibleViewVISIBLEViewGONE = ((viewModelSendToManagerVisibleOrOrViewModelIsCancelWithdrawalVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView0.setVisibility(viewModelSendToManagerVisibleOrOrViewModelIsCancelWithdrawalVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.calbeno.myday.util.BindingUtils.setLayoutWidth(this.swapRequestDetailsRequestCancelWithdrawalButton, viewModelCancelWithdrawalButtonWidth);
        }
        // Listeners are attached only under the full-refresh bit, which the constructor sets, so
        // they are installed once. A click reads the current view model at that moment, so
        // swapping view models needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.swapRequestDetailsRequestCancelWithdrawalButton.setOnClickListener(mCallback126);
            this.swapRequestDetailsRequestSendToManagerButton.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.swapRequestDetailsRequestCancelWithdrawalButton.setVisibility(viewModelCancelWithdrawalVisibleViewGONEViewVISIBLE);
        }
        // The send button's visibility and the cancel button's constrained-width setting both
        // follow sendToManagerVisible, so they share mask 0xb.
        if ((dirtyFlags & 0xbL) != 0) {

            com.calbeno.myday.util.BindingUtils.setConstrainedWidth(this.swapRequestDetailsRequestCancelWithdrawalButton, viewModelSendToManagerVisible);
            this.swapRequestDetailsRequestSendToManagerButton.setVisibility(viewModelSendToManagerVisibleViewGONEViewVISIBLE);
        }
    }

    /**
     * sourceId is the id each listener was built with: 1 for cancel withdrawal, 2 for send to
     * manager. The view model is read at click time, and a click with none bound does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // cancel withdrawal button
                com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCancelWithdrawalClicked();
                }
                break;
            }
            case 2: {
                // send to manager button
                com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSendToManagerClicked();
                }
                break;
            }
        }
    }
    /**
     * Built once in the constructor and kept for the binding's whole lifetime.
     */
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback127;
    /**
     * Bits 0 to 3 persist between passes. Bits 4 to 11 are only set on executeBindings' local copy
     * to record branch outcomes; the hidden-send-to-manager block reads 0x40 from that copy. The
     * initial all-ones value is replaced by 0x8 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.sendToManagerVisible
        flag 2 (0x4L): viewModel.cancelWithdrawalVisible
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isCancelWithdrawalVisible() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isCancelWithdrawalVisible() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isSendToManagerVisible() ? true : viewModel.isCancelWithdrawalVisible()
        flag 7 (0x80L): viewModel.isSendToManagerVisible() ? true : viewModel.isCancelWithdrawalVisible()
        flag 8 (0x100L): viewModel.isSendToManagerVisible() || viewModel.isCancelWithdrawalVisible() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isSendToManagerVisible() || viewModel.isCancelWithdrawalVisible() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isSendToManagerVisible() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isSendToManagerVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
