/*
 * Binds a MessagesListItemViewModel to a message row: five text and image values, one visibility
 * and a click listener on the root ConstraintLayout. Setting the model or a property change sets
 * bits in mDirtyFlags. executeBindings copies and clears the flags, reads only the matching
 * getters and updates the matching views. Bit 0x1 is the model itself, 0x2 to 0x40 are single
 * properties and 0x80 is the invalidate bit. The row click is forwarded through one reused
 * OnClickListenerImpl to the current model's onClick.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import com.calbeno.myday.R;

public class MessagesListItemBindingImpl extends MessagesListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The chevron has an id but no binding, so mapBindings places it at index 7 by id.
        sViewsWithIds.put(R.id.message_chevron, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public MessagesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7: index 0 is the root, indices 1 to 6 are tagged views and
        // index 7 is the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessagesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views; the
        // chevron was found by id and carries none.
        this.mboundView0.setTag(null);
        this.messageAuthor.setTag(null);
        this.messageDate.setTag(null);
        this.messagePriority.setTag(null);
        this.messageStatus.setTag(null);
        this.messageSubject.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x80, which every update mask includes, so the first bind sets all
                // views.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 463 is accepted; any other id returns false.
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.message.model.MessagesListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.calbeno.myday.message.model.MessagesListItemViewModel ViewModel) {
        // Registers the model as local field 0 so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 463 changed.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.message.model.MessagesListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.message.model.MessagesListItemViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1 like a new model; later ids map 25 to 0x2 (author), 238 to 0x4 (read
        // state), 293 to 0x8 (priority icon), 396 to 0x10 (subject), 337 to 0x20 (date) and 428 to
        // 0x40 (text).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 396) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 428) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind happens.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes during binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelPriorityIcon = null;
        java.lang.String viewModelText = null;
        com.calbeno.myday.message.model.MessagesListItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSentDate = null;
        java.lang.String viewModelSubject = null;
        int viewModelIsMessageReadViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAuthor = null;
        boolean viewModelIsMessageRead = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a subject change sets 0x10, which matches 0x91 but not 0xc1, so only
            // the subject is read again.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subject
                        viewModelSubject = viewModel.getSubject();
                    }
            }
            // The mask 0x81 has no property bit, so the listener changes only when the model is
            // replaced or invalidated; with a null model the local stays null.
            if (((dirtyFlags & 0x81L) != 0) && (viewModel != null)) {
                    // the click listener is created once and reused
                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same instance for a non-null model, so the reused
                    // listener always forwards to the latest model.
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sentDate
                        viewModelSentDate = viewModel.getSentDate();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageRead
                        viewModelIsMessageRead = viewModel.isMessageRead();
                    }
                // 0x200 (read) and 0x100 (unread) mark the branch in the local copy only; a null
                // model reads as unread, so the status icon is shown.
                if((dirtyFlags & 0x85L) != 0) {
                    if(viewModelIsMessageRead) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.messageRead ? View.GONE : View.VISIBLE
                    viewModelIsMessageReadViewGONEViewVISIBLE = ((viewModelIsMessageRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priorityIcon
                        viewModelPriorityIcon = viewModel.getPriorityIcon();
                    }
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Passing null removes any previous listener when the model is null.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageAuthor, viewModelAuthor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, viewModelSentDate);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // A null icon leaves the priority image empty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.messagePriority, viewModelPriorityIcon);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // A read message hides the status icon with GONE, so it takes no space in the layout.
            this.messageStatus.setVisibility(viewModelIsMessageReadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSubject, viewModelSubject);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each setValue.
         */
        private com.calbeno.myday.message.model.MessagesListItemViewModel value;
        public OnClickListenerImpl setValue(com.calbeno.myday.message.model.MessagesListItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed that could forward to
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Only installed after setValue received a non-null model, so value is set when a
            // click arrives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
