/*
 * Binds the messages screen's view model to a layout with five views: a ConstraintLayout root, a
 * swipe-refresh container, a message list, and an empty-state image and text. setViewModel and the
 * observed view model's change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the view-model
 * values that the set bits require, and pushes them to the views. The constructor calls
 * invalidateAll so that the first pass fills every view.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding  {

    /**
     * With no included layouts and no views found only by id, mapBindings locates all five views
     * through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout sits in slot 0 of the mapped array; slots 1 to 4 feed the parent's
     * public view fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five views indexed by binding tag, and
        // the private constructor casts each slot into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model, the same slot
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that were needed only for mapping, so the views
        // keep no leftover tag values.
        this.mboundView0.setTag(null);
        this.messagesEmptyImage.setTag(null);
        this.messagesEmptyText.setTag(null);
        this.rvMessages.setTag(null);
        this.srlSwipeContainer.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so setting only this bit
                // forces all views to be recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, that is, until executeBindings has taken and cleared
        // the flags.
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
        // Only this variable id is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not set here.
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.message.model.MessagesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.message.model.MessagesFragmentViewModel ViewModel) {
        // Registering the object in slot 0 before storing it routes its later property changes to
        // onFieldChange, replacing any earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id notified here is the same one setVariable accepts; the rebind is then scheduled,
        // not executed inline.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.message.model.MessagesFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.message.model.MessagesFragmentViewModel ViewModel, int fieldId) {
        // Each observed property id sets one dirty bit, matching the flag map below: id 0 (the
        // whole object) sets 0x1, and ids 74, 241 and 230 set 0x2, 0x4 and 0x8. Any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 230) {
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbeno.myday.message.adapter.OnItemClickListener androidxDatabindingViewDataBindingSafeUnboxViewModelOnMessageClickListener = null;
        com.calbeno.myday.message.model.MessagesFragmentViewModel viewModel = mViewModel;
        int viewModelDataLoadingViewModelIsListEmptyViewGONEViewVISIBLE = 0;
        java.lang.Object viewModelMessages = null;
        boolean viewModelDataLoadingViewModelIsListEmpty = false;
        boolean viewModelIsListEmpty = false;
        boolean viewModelDataLoading = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x11 means a new view model or a full invalidate; the click listener has no
            // property bit of its own, so it is re-read only in those two cases.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read viewModel.onMessageClickListener
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOnMessageClickListener = ((viewModel) != null) ? viewModel.getOnMessageClickListener() : null;
            }
            // Mask 0x1b adds the dataLoading and isListEmpty bits, because the empty-state
            // visibility depends on both; a null view model counts as not loading.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read viewModel.dataLoading
                    viewModelDataLoading = ((viewModel) != null) ? viewModel.isDataLoading() : false;
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelDataLoading) {
                            // The 0x20 bit (not loading) is what allows isListEmpty to be read
                            // below; while loading, the list check is skipped entirely.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Messages are re-read under mask 0x15: a new view model, a messages change or a full
            // invalidate.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.messages
                    viewModelMessages = ((viewModel) != null) ? viewModel.getMessages() : null;
            }
        }
        // isListEmpty() is only read while data is not loading
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.isListEmpty()
                viewModelIsListEmpty = ((viewModel) != null) ? viewModel.isListEmpty() : false;
        }

        if ((dirtyFlags & 0x1bL) != 0) {

                // Worked case: loading false and list empty true gives false, so the image and
                // text turn VISIBLE. Loading true gives true and hides them without consulting the
                // list.
                viewModelDataLoadingViewModelIsListEmpty = ((viewModelDataLoading) ? (true) : (!viewModelIsListEmpty));
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelDataLoadingViewModelIsListEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.dataLoading || !viewModel.isListEmpty() ? View.GONE : View.VISIBLE
                viewModelDataLoadingViewModelIsListEmptyViewGONEViewVISIBLE = ((viewModelDataLoadingViewModelIsListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The image and the text always receive the same visibility, so the two never disagree.
        if ((dirtyFlags & 0x1bL) != 0) {

            this.messagesEmptyImage.setVisibility(viewModelDataLoadingViewModelIsListEmptyViewGONEViewVISIBLE);
            this.messagesEmptyText.setVisibility(viewModelDataLoadingViewModelIsListEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The message list and the click listener reach BindingUtils in separate calls, each
            // made only when its own mask matches; with no view model, both pass null.
            com.calbeno.myday.util.BindingUtils.setRecyclerViewProperties(this.rvMessages, viewModelMessages);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.calbeno.myday.util.BindingUtils.setRecyclerViewProperties(this.rvMessages, androidxDatabindingViewDataBindingSafeUnboxViewModelOnMessageClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The swipe-refresh state follows dataLoading under mask 0x13; a null view model
            // passes false.
            com.calbeno.myday.util.BindingUtils.setSwipeRefreshLayoutProperties(this.srlSwipeContainer, viewModelDataLoading);
        }
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll replaces that with
     * 0x10 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dataLoading
        flag 2 (0x4L): viewModel.messages
        flag 3 (0x8L): viewModel.isListEmpty()
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.dataLoading ? true : !viewModel.isListEmpty()
        flag 6 (0x40L): viewModel.dataLoading ? true : !viewModel.isListEmpty()
        flag 7 (0x80L): viewModel.dataLoading || !viewModel.isListEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.dataLoading || !viewModel.isListEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
