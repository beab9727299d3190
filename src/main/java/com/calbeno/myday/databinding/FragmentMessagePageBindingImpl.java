/*
 * Connects a message-detail page layout to a MessagePageFragmentViewModel, copying its author,
 * subject, dates, text, priority and loading state into the page's views. A change notice from the
 * view model sets a bit in mDirtyFlags, and requestRebind later runs executeBindings. That pass
 * takes a snapshot of the bits, clears them, reads only the properties whose bits are set and
 * updates only the views that depend on them. The constructor must end with invalidateAll so that
 * the first pass fills every view.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class FragmentMessagePageBindingImpl extends FragmentMessagePageBinding {

    /**
     * No included layouts are used, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in slots 10 to 15 of the
        // bindings array. Slots 0 to 9 hold the views that mapBindings finds by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_scroll, 10);
        sViewsWithIds.put(R.id.guidelineStart, 11);
        sViewsWithIds.put(R.id.guidelineEnd, 12);
        sViewsWithIds.put(R.id.message_details_author_title, 13);
        sViewsWithIds.put(R.id.message_details_border_top, 14);
        sViewsWithIds.put(R.id.message_details_border_bottom, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMessagePageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index from 0 to 15 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMessagePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means that only one observable is tracked: the view model at
        // local id 0, which matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (com.calbeno.myday.message.view.MessageStateView) bindings[2]
            );
        // Each view with a binding expression has its lookup tag cleared once it is mapped, so the
        // tag no longer holds a binding marker.
        this.messageDetailsAuthor.setTag(null);
        this.messageDetailsDate.setTag(null);
        this.messageDetailsExpiration.setTag(null);
        this.messageDetailsExpirationTitle.setTag(null);
        this.messageDetailsSubject.setTag(null);
        this.messageDetailsText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        this.viewTimeOffState.setTag(null);
        // Links the root view to this binding object, so a later bind call on the same root finds
        // it.
        setRootTag(root);
        // Schedules the first full pass, since no property has been pushed to the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing into them, so it replaces the initial
                // all-ones value. Bit 0x200 is part of every mask in executeBindings, so the next
                // pass rereads every property and sets every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means that a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 463 is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell that the variable is not used by this layout.
        boolean variableSet = true;
        // 463: viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.message.model.MessagePageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.message.model.MessagePageFragmentViewModel ViewModel) {
        // Moves the change listener from the previous view model to this one, so its notices
        // arrive in onFieldChange under local id 0. Passing null only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so replacing the view model, even with null,
            // refreshes every view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.message.model.MessagePageFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.message.model.MessagePageFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // loading
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // messagePriority
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // priorityStateVisible
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // author
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // subject
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dateSent
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // messageText
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // dateExpired
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unknown field id returns false, so the base class is not told to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock. A notice that arrives during the pass
        // sets fresh bits, and those are picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPriorityStateVisible = false;
        java.lang.String viewModelAuthor = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDateSent = null;
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMessageText = null;
        int viewModelPriorityStateVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDateExpired = null;
        int viewModelDateExpiredIsEmptyViewGONEViewVISIBLE = 0;
        com.calbeno.myday.message.model.MessagePageFragmentViewModel viewModel = mViewModel;
        com.calbeno.verintsdk.model.response.message.MessagePriority viewModelMessagePriority = null;
        java.lang.String viewModelSubject = null;
        boolean viewModelDateExpiredIsEmpty = false;

        // 0x3ff covers bits 0x1 to 0x200, so the read phase is skipped when no property bit and no
        // invalidate bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if((dirtyFlags & 0x203L) != 0) {
                    // With a null view model every local keeps its default: loading is false, the
                    // strings are null and the priority is null. So the content is shown, the
                    // progress bar is hidden and the state view is gone.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    if((dirtyFlags & 0x203L) != 0) {
                        if(viewModelLoading) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.loading ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateSent
                        viewModelDateSent = viewModel.getDateSent();
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messagePriority
                        viewModelMessagePriority = viewModel.getMessagePriority();
                    }
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subject
                        viewModelSubject = viewModel.getSubject();
                    }
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }
                }
                if((dirtyFlags & 0x209L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priorityStateVisible
                        viewModelPriorityStateVisible = viewModel.isPriorityStateVisible();
                    }
                    if((dirtyFlags & 0x209L) != 0) {
                        if(viewModelPriorityStateVisible) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.priorityStateVisible ? View.VISIBLE : View.GONE
                    viewModelPriorityStateVisibleViewVISIBLEViewGONE = ((viewModelPriorityStateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateExpired
                        viewModelDateExpired = viewModel.getDateExpired();
                    }
                    // A null dateExpired leaves the empty flag false, so the expiration title
                    // stays VISIBLE over blank text. Only a non-null empty string hides the title.
                    if(viewModelDateExpired != null) {
                        // read viewModel.dateExpired.isEmpty()
                        viewModelDateExpiredIsEmpty = viewModelDateExpired.isEmpty();
                    }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelDateExpiredIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.dateExpired.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelDateExpiredIsEmptyViewGONEViewVISIBLE = ((viewModelDateExpiredIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Each write block tests the same mask as its read above, so a view is touched only when
        // its source property, the view model or the invalidate bit changed.
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDetailsAuthor, viewModelAuthor);
        }
        // The expiration text and its title share mask 0x301, because both come from dateExpired.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDetailsExpiration, viewModelDateExpired);
            this.messageDetailsExpirationTitle.setVisibility(viewModelDateExpiredIsEmptyViewGONEViewVISIBLE);
        }
        // mboundView1 is the ConstraintLayout from slot 1, which holds the message content. It is
        // swapped against the progress bar by the same loading flag.
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.progress.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDetailsDate, viewModelDateSent);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDetailsSubject, viewModelSubject);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDetailsText, viewModelMessageText);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // The state view's priority and its visibility use separate masks (0x205 and 0x209),
            // so a priority change does not reset its visibility, and the reverse also holds.
            this.viewTimeOffState.setMessagePriority(viewModelMessagePriority);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.viewTimeOffState.setVisibility(viewModelPriorityStateVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * The all-ones start value never reaches a pass, because the constructor's invalidateAll
     * overwrites it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.loading
        0x4L: viewModel.messagePriority
        0x8L: viewModel.priorityStateVisible
        0x10L: viewModel.author
        0x20L: viewModel.subject
        0x40L: viewModel.dateSent
        0x80L: viewModel.messageText
        0x100L: viewModel.dateExpired
        0x200L: invalidate all
        0x400L, 0x1000L / 0x800L, 0x2000L: viewModel.loading false / true
        0x4000L / 0x8000L: viewModel.priorityStateVisible false / true
        0x10000L / 0x20000L: viewModel.dateExpired.isEmpty() false / true
    flag mapping end*/
}
