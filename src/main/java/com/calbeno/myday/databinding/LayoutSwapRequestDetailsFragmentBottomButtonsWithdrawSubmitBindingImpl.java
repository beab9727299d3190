/*
 * Binds a bottom bar of withdraw and send-to-manager buttons to a SwapRequestDetailsFragmentVM,
 * using the same dirty-bit scheme as the edit variant. Observer callbacks set bits 0x1 to 0x10 and
 * invalidateAll sets 0x20. executeBindings calls only the getters whose masks meet the captured
 * bits, then updates the views. Unlike the edit variant, the root is shown only when the view
 * model's status is MyRequestStatusCode.NEGOTIATION and at least one button is visible. Clicks on
 * either button reach _internalCallbackOnClick through an OnClickListener carrying id 1 or 2.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.generated.callback.OnClickListener;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;
import com.calbeno.myday.util.BindingUtils;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;

public class LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBindingImpl extends LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback77;
    /**
     * mCallback77 carries source id 1 (withdraw) and mCallback78 id 2 (send to manager); the ids
     * choose the view model method.
     */
    private final View.OnClickListener mCallback78;

    public LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 root ConstraintLayout, 1 withdraw button, 2 send-to-manager
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, index 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapRequestDetailsRequestSendToManagerButton.setTag(null);
        this.swapRequestDetailsRequestWithdrawButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 1);
        mCallback78 = new OnClickListener(this, 2);
        // Runs after both wrappers exist, because the first full pass attaches them as listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested against the captured bits, so a full invalidate
                // refreshes all views and listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the construction-time 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 463 is accepted; other ids return false, and a wrong type fails the cast.
        if (463 == variableId) {
            setViewModel((SwapRequestDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SwapRequestDetailsFragmentVM ViewModel) {
        // Observer slot 0 now tracks the new model, so its notifications arrive as localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every data mask, so a new model rereads every getter and the status.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SwapRequestDetailsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SwapRequestDetailsFragmentVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's all-properties id, handled like a new view model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 0x2 is in masks 0x27 and 0x23: send-to-manager visibility, withdraw constrained
            // width, and the root.
            case 335: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Bit 0x4 is in masks 0x27 and 0x25: withdraw visibility and the root.
            case 478: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x8 is only in mask 0x29: withdraw enabled state.
            case 477: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Bit 0x10 is only in mask 0x31: send-to-manager enabled state.
            case 334: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during the pass are kept for a later
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwapRequestDetailsFragmentVM viewModel = mViewModel;
        // With a null view model, status is null and every button flag stays false, so both
        // buttons and the root end up GONE and disabled.
        boolean withdrawVisible = false;
        boolean sendToManagerVisible = false;
        boolean withdrawEnabled = false;
        boolean sendToManagerEnabled = false;
        boolean statusIsNegotiation = false;
        // Starts true and is cleared below unless the status is NEGOTIATION.
        boolean rootVisible = true;
        int withdrawVisibility = 0;
        int sendToManagerVisibility = 0;
        int withdrawButtonWidth = 0;
        int rootVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        withdrawVisible = viewModel.isWithdrawVisible();
                    }
                    if(withdrawVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // Example: isWithdrawVisible() returning true gives View.VISIBLE and marker
                    // 0x800.
                    withdrawVisibility = withdrawVisible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        sendToManagerVisible = viewModel.isSendToManagerVisible();
                    }
                if ((dirtyFlags & 0x80L) != 0) {
                    if(sendToManagerVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if(sendToManagerVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // Also feeds the withdraw button's constrained width further down.
                    sendToManagerVisibility = sendToManagerVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        withdrawEnabled = viewModel.isWithdrawEnabled();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        withdrawButtonWidth = viewModel.getWithdrawButtonWidth();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        sendToManagerEnabled = viewModel.isSendToManagerEnabled();
                    }
            }
            if ((dirtyFlags & 0x27L) != 0) {
                // A null model gives a null status; the == test against the enum constant is false
                // for null and for every other status.
                MyRequestStatusCode status = viewModel != null ? viewModel.getStatus() : null;
                statusIsNegotiation = status == MyRequestStatusCode.NEGOTIATION;
                if (statusIsNegotiation) {
                    // 0x80 marks NEGOTIATION and gates the root-visibility lookups that follow.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // the buttons' visibility only matters for the root while negotiating
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // Re-read here because the status check runs after the 0x23 block.
                sendToManagerVisible = viewModel.isSendToManagerVisible();
            }
            if(sendToManagerVisible) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    // 0x1000 means NEGOTIATION with the send-to-manager button hidden, the only
                    // case where withdraw visibility decides the root.
                    dirtyFlags |= 0x1000L;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if(sendToManagerVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                // If only bit 0x2 was dirty, the 0x25 block did not run, so this read supplies
                // withdrawVisible.
                withdrawVisible = viewModel.isWithdrawVisible();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if(withdrawVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (!sendToManagerVisible) {
                // Example: NEGOTIATION, send-to-manager hidden, withdraw visible gives true, so
                // the root is VISIBLE; with both hidden it is GONE.
                rootVisible = withdrawVisible;
            }
        }
        else {
            // Any status other than NEGOTIATION leaves the root hidden whatever the buttons show.
            rootVisible = false;
        }
        if ((dirtyFlags & 0x27L) != 0) {
            if (!statusIsNegotiation) {
                // Example: status not NEGOTIATION with both buttons visible still gives GONE.
                rootVisible = false;
            }
            dirtyFlags |= rootVisible ? 0x200L : 0x100L;
            rootVisibility = rootVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x27L) != 0) {
            // Applied only when a bit affecting status or either button's visibility was dirty.
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.swapRequestDetailsRequestSendToManagerButton.setEnabled(sendToManagerEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidate; the wrappers read mViewModel when clicked.
            this.swapRequestDetailsRequestSendToManagerButton.setOnClickListener(mCallback78);
            this.swapRequestDetailsRequestWithdrawButton.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.swapRequestDetailsRequestSendToManagerButton.setVisibility(sendToManagerVisibility);
            // The withdraw button's width is constrained exactly when the send-to-manager button
            // is visible.
            BindingUtils.setConstrainedWidth(this.swapRequestDetailsRequestWithdrawButton, sendToManagerVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The width is the view model's getWithdrawButtonWidth value, or 0 with no model.
            BindingUtils.setLayoutWidth(this.swapRequestDetailsRequestWithdrawButton, withdrawButtonWidth);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.swapRequestDetailsRequestWithdrawButton.setEnabled(withdrawEnabled);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.swapRequestDetailsRequestWithdrawButton.setVisibility(withdrawVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 runs onWithdrawClicked and 2 runs onSendToManagerClicked; with no view model
        // the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SwapRequestDetailsFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWithdrawClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SwapRequestDetailsFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSendToManagerClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
