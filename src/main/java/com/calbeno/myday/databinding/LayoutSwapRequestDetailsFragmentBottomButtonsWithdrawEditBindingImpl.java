/*
 * Binds a bottom bar holding a withdraw button and an update-request button to a
 * SwapRequestDetailsFragmentVM. Property changes on the observed view model set bits in
 * mDirtyFlags. executeBindings then takes those bits, calls only the getters whose masks they
 * touch, and pushes visibility, enabled state and width onto the views. The root is shown when at
 * least one button is visible, and the withdraw button's width is constrained only while the
 * update button shows. Clicks pass through two OnClickListener wrappers back into
 * _internalCallbackOnClick with source id 1 or 2. Each method reads or writes mDirtyFlags under
 * the instance lock, so observer callbacks and a bind pass do not interleave their flag updates.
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

/**
 * Implements OnClickListener.Listener so the two click wrappers built in the constructor can call
 * back into this binding with their source id.
 */
public class LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBindingImpl extends LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no id-only views, so
     * mapBindings collects only the tagged views.
     */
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
    private final View.OnClickListener mCallback146;
    /**
     * Each wrapper carries a source id, 2 for mCallback146 and 1 for mCallback145. The id, not the
     * field name, decides which view model method a click runs.
     */
    private final View.OnClickListener mCallback145;

    public LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the returned array: index 0 is the root ConstraintLayout, 1 is the
        // withdraw button and 2 is the update-request button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives a single observer slot, index 0, which setViewModel
        // fills with the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the layout tags that mapBindings used to find the views leaves the views' tags
        // free.
        this.mboundView0.setTag(null);
        this.swapRequestDetailsRequestUpdateRequestButton.setTag(null);
        this.swapRequestDetailsRequestWithdrawButton.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback146 = new OnClickListener(this, 2);
        mCallback145 = new OnClickListener(this, 1);
        // Runs last, after both listener wrappers exist, because the first full pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests against the captured bits,
                // so a full invalidate refreshes every view and reattaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        // The rebind is scheduled, not run here; executeBindings does the view work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the construction-time 0x20 until the
            // first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 463 is the only variable id this binding accepts. Any other id returns false and leaves
        // state untouched, and a value of the wrong type fails the cast with ClassCastException.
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
        // Puts the new model in observer slot 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every data mask (0x27, 0x23, 0x25, 0x31, 0x29, 0x21), so a new model
            // rereads every getter. Listeners are not reattached, because they are set only on
            // 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SwapRequestDetailsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SwapRequestDetailsFragmentVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's all-properties id, so it sets the same bit as replacing
            // the view model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 0x2 is in masks 0x27 and 0x23, so this change refreshes the update button's
            // visibility, the withdraw button's constrained width and the root's visibility.
            case 449: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Bit 0x4 is in masks 0x27 and 0x25: withdraw visibility and root visibility.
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
            // Bit 0x10 is only in mask 0x31: update-request enabled state.
            case 448: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Unknown field ids return false and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits and is kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwapRequestDetailsFragmentVM viewModel = mViewModel;
        // With a null view model every getter is skipped and these defaults stand: the update
        // button, the withdraw button and the root all end up GONE, both buttons disabled, width
        // 0. The int defaults of 0 equal View.VISIBLE.
        boolean updateRequestVisible = false;
        boolean withdrawVisible = false;
        boolean updateRequestEnabled = false;
        boolean withdrawEnabled = false;
        int updateRequestVisibility = 0;
        int withdrawVisibility = 0;
        int withdrawButtonWidth = 0;
        int rootVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x27L) != 0) {

                    if (viewModel != null) {
                        updateRequestVisible = viewModel.isUpdateRequestVisible();
                    }
                if ((dirtyFlags & 0x23L) != 0) {
                    // 0x80 and 0x40, like the 0x200 to 0x2000 bits below, are set only on this
                    // local copy and never written back to mDirtyFlags.
                    dirtyFlags |= updateRequestVisible ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x27L) != 0) {
                    if (updateRequestVisible) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        // 0x1000 marks the update button as hidden, and the block after these
                        // reads gates the withdraw lookup on it.
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x23L) != 0 && !updateRequestVisible) {
                    // When the update button is visible, the value stays 0, which is View.VISIBLE.
                    updateRequestVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        withdrawVisible = viewModel.isWithdrawVisible();
                    }
                if (withdrawVisible) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                // Example: isWithdrawVisible() returning false gives GONE and marker 0x400.
                withdrawVisibility = withdrawVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        updateRequestEnabled = viewModel.isUpdateRequestEnabled();
                    }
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
        }
        // withdraw visibility is only needed for the root when the update button is hidden
        if ((dirtyFlags & 0x1000L) != 0) {
            // If only bit 0x2 was dirty, the 0x25 block above did not run, and this read is what
            // supplies withdrawVisible for the root.
            if (viewModel != null) {
                withdrawVisible = viewModel.isWithdrawVisible();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (withdrawVisible) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // Example: update hidden and withdraw visible gives true, so the root is VISIBLE; both
            // hidden gives GONE.
            boolean rootVisible = updateRequestVisible || withdrawVisible;
            dirtyFlags |= rootVisible ? 0x200L : 0x100L;
            rootVisibility = rootVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x27L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                swapRequestDetailsRequestUpdateRequestButton.setEnabled(updateRequestEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Attached only on a full invalidate; the wrappers read mViewModel at click time,
                // so swapping the model needs no reattachment.
                this.swapRequestDetailsRequestUpdateRequestButton.setOnClickListener(mCallback146);
                this.swapRequestDetailsRequestWithdrawButton.setOnClickListener(mCallback145);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            swapRequestDetailsRequestUpdateRequestButton.setVisibility(updateRequestVisibility);
            // The withdraw button's width is constrained exactly when the update button is
            // visible.
            BindingUtils.setConstrainedWidth(this.swapRequestDetailsRequestWithdrawButton, updateRequestVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // The width value comes straight from getWithdrawButtonWidth, or 0 with no view
                // model.
                BindingUtils.setLayoutWidth(this.swapRequestDetailsRequestWithdrawButton, withdrawButtonWidth);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            swapRequestDetailsRequestWithdrawButton.setEnabled(withdrawEnabled);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            swapRequestDetailsRequestWithdrawButton.setVisibility(withdrawVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is the withdraw button and 2 the update-request button; with no view model
        // set, the click does nothing.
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
                    viewModel.onUpdateRequestClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
