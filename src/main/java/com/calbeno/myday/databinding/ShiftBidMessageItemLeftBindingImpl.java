/*
 * Binds a StatusHistoryViewModel and a firstComment flag to a LinearLayout holding a date TextView
 * and a message TextView. The setters and the observer callback only record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The top padding follows firstComment, and the two
 * texts follow getDate and getMessage on the model.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class ShiftBidMessageItemLeftBindingImpl extends ShiftBidMessageItemLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShiftBidMessageItemLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShiftBidMessageItemLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved (slot 0), which setMessageViewModel fills; bindings[2]
        // is the date view and bindings[1] the message view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageDateTime.setTag(null);
        this.tvMessageText.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass writes the padding and both texts even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x10 alone, which every mask in
                // executeBindings includes, so all three views refresh.
                mDirtyFlags = 0x10L;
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
        // Only these two ids are accepted; any other id changes nothing and returns false, telling
        // the caller the variable is not part of this layout.
        if (240 == variableId) {
            setMessageViewModel((com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel) variable);
        }
        else if (125 == variableId) {
            setFirstComment((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageViewModel(@Nullable com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel MessageViewModel) {
        // Moves the observer from the previous model to this one, so its later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, MessageViewModel);
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            // Bit 0x1 lies in both text masks (0x19 and 0x15) but not in 0x12, so a new model
            // reloads both texts but leaves the padding alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    public void setFirstComment(boolean FirstComment) {
        this.mFirstComment = FirstComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewModel((com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageViewModel(com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel MessageViewModel, int fieldId) {
        // A fieldId of 0 marks the whole model as changed; returning true asks the base class for
        // a rebind, while false means the change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    // This bit is in mask 0x15 but not 0x19, so only the message text reloads.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a change that arrives while the views
        // are being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float messageViewModelRecyclerViewPadding2 = 0;
        com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel messageViewModel = mMessageViewModel;
        boolean firstComment = mFirstComment;
        java.lang.String messageViewModelDate = null;
        java.lang.CharSequence messageViewModelMessage = null;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, every bit that affects either text; with a null model
        // both texts stay null and are still written.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0) && (messageViewModel != null)) {
                    // read messageViewModel.date
                    messageViewModelDate = messageViewModel.getDate();
            }
            if (((dirtyFlags & 0x15L) != 0) && (messageViewModel != null)) {
                    // read messageViewModel.message
                    messageViewModelMessage = messageViewModel.getMessage();
            }
        }
        // Mask 0x12 is firstComment or full invalidation: true resolves
        // shift_bid_messages_margin_top, false resolves margin_small, and getDimension returns the
        // size in pixels.
        if ((dirtyFlags & 0x12L) != 0) {

    if((dirtyFlags & 0x12L) != 0) {
        if (firstComment) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
    }

                    // read firstComment ? @dimen/shift_bid_messages_margin_top : @dimen/margin_small
                    messageViewModelRecyclerViewPadding2 = mboundView0.getResources().getDimension(firstComment ? R.dimen.shift_bid_messages_margin_top : R.dimen.margin_small);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, messageViewModelRecyclerViewPadding2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageDateTime, messageViewModelDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageText, messageViewModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: messageViewModel
        0x2L: firstComment
        0x4L: messageViewModel.message
        0x8L: messageViewModel.date
        0x10L: all bindings invalidated
        0x20L / 0x40L: firstComment ? @dimen/shift_bid_messages_margin_top : @dimen/margin_small
    */
}
