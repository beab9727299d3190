/*
 * Binds a StatusHistoryViewModel and a firstComment flag onto a LinearLayout containing date and
 * message TextViews. Setters and the observer callback do not touch views; they OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits and updates
 * only the views those bits cover. The top padding depends on firstComment, and the texts depend
 * on the model's getDate and getMessage.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class ShiftBidMessageItemRightBindingImpl extends ShiftBidMessageItemRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShiftBidMessageItemRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShiftBidMessageItemRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single updateRegistration slot; bindings[1]
        // becomes tvMessageText and bindings[2] tvMessageDateTime.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageDateTime.setTag(null);
        this.tvMessageText.setTag(null);
        setRootTag(root);
        // Leaves 0x10 pending, so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of masks 0x19, 0x15 and 0x12, so this one bit forces the date, the
                // message and the padding to refresh.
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
        // Unknown ids return false without changing any state.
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
        // Registers on the new model, replacing any earlier one, so only the current model's
        // changes mark views stale.
        updateRegistration(0, MessageViewModel);
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            // For example, swapping models sets 0x1; 0x1 & 0x19 and 0x1 & 0x15 are nonzero, so
            // both texts update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    public void setFirstComment(boolean FirstComment) {
        this.mFirstComment = FirstComment;
        synchronized(this) {
            // Only mask 0x12 contains 0x2, so changing the flag touches the padding alone.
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
        // Unrecognised fieldIds fall through to false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    // Bit 0x8 is in mask 0x19 only, so a date change rewrites the date view alone.
                    mDirtyFlags |= 0x8L;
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
            // Clearing here rather than after the view updates keeps changes made during the pass
            // from being wiped out.
            mDirtyFlags = 0;
        }
        float messageViewModelRecyclerViewPadding2 = 0;
        com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel messageViewModel = mMessageViewModel;
        boolean firstComment = mFirstComment;
        java.lang.String messageViewModelDate = null;
        java.lang.CharSequence messageViewModelMessage = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            // If the model is null, the date remains null and that null is still written to the
            // view.
            if (((dirtyFlags & 0x19L) != 0) && (messageViewModel != null)) {
                    // read messageViewModel.date
                    messageViewModelDate = messageViewModel.getDate();
            }
            if (((dirtyFlags & 0x15L) != 0) && (messageViewModel != null)) {
                    // read messageViewModel.message
                    messageViewModelMessage = messageViewModel.getMessage();
            }
        }
        // A false flag picks margin_small and a true flag picks shift_bid_messages_margin_top.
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

            // Skipped unless the flag or a full invalidation is pending, so the padding keeps its
            // last value otherwise.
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
