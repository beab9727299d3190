/*
 * Binds one shift-bid message item: a FrameLayout root holding a TimeOffMessagesView whose message
 * list comes from a MessagesModel. setMessagesModel registers the model for change callbacks,
 * marks dirty bit 0x1 and requests a rebind. executeBindings later reads the accumulated bits and
 * pushes the model's messages into the view. Bit 0x4 means a full refresh; invalidateAll sets it,
 * and it is the only case that also hides the view's header. The position value is stored but
 * never read during binding.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShiftBidNonEditableMessagesItemBindingImpl extends ShiftBidNonEditableMessagesItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills only the two bound slots.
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.calbeno.myday.timeoff.view.TimeOffMessagesView mboundView1;

    public ShiftBidNonEditableMessagesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the messages view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShiftBidNonEditableMessagesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were needed only to locate the views during mapBindings, so they are cleared
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calbeno.myday.timeoff.view.TimeOffMessagesView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit rather than ORing it in.
                // executeBindings treats 0x4 as covering every expression, so the header is hidden
                // and the messages are re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, that is, until executeBindings has consumed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // messagesModel
        if (242 == variableId) {
            setMessagesModel((com.calbeno.myday.shiftbid.adapter.MessagesModel) variable);
        }
        // position
        else if (291 == variableId) {
            // Unboxes the Integer, so passing null here throws a NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessagesModel(@Nullable com.calbeno.myday.shiftbid.adapter.MessagesModel MessagesModel) {
        // Slot 0 ties the model to onFieldChange with localFieldId 0. Setting a new model moves
        // the registration to the new object.
        updateRegistration(0, MessagesModel);
        this.mMessagesModel = MessagesModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Stores the value only: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessagesModel((com.calbeno.myday.shiftbid.adapter.MessagesModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessagesModel(com.calbeno.myday.shiftbid.adapter.MessagesModel MessagesModel, int fieldId) {
        // Field id 0 signals a change to the whole object. Notifications for any single property
        // return false and so trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means setters that run during binding
            // mark fresh work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbeno.myday.shiftbid.adapter.MessagesModel MessagesModel = mMessagesModel;
        java.util.List<com.calbeno.verintsdk.model.response.request.StatusHistory> messagesModelMessages = null;

        // 0x5 means the model changed or a full refresh is pending. Example: after
        // setMessagesModel only 0x1 is set, so the messages are re-read and set, but the header
        // branch (0x4) is skipped. A null model sets a null list.
        if ((dirtyFlags & 0x5L) != 0) {
                if (MessagesModel != null) {
                    // read MessagesModel.messages
                    messagesModelMessages = MessagesModel.getMessages();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView1.setHeaderVisible(false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView1.setMessages(messagesModelMessages);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
