/*
 * Keeps the toolbar_messages views in step with a BaseMessagesFragmentViewModel through a long of
 * dirty bits. setViewModel and the observer callbacks (onFieldChange, then onChangeViewModel) set
 * bits under a lock on this. executeBindings takes a snapshot of the bits, clears them, then sets
 * the title text and the back-button listener depending on which bits were set. The back click is
 * sent to the model through a single cached OnClickListenerImpl.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarMessagesBindingImpl extends ToolbarMessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewModelOnBackClickAndroidViewViewOnClickListener;

    public ToolbarMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views, so mapBindings fills a three-slot array: index 0 is the
        // root, 1 the back icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives a single observable slot, slot 0, which setViewModel
        // uses for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate the views are cleared once they have been mapped; setRootTag then
        // ties this binding to root so that a later bind on the same view can find it.
        this.ivToolbarBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // Sets flag 2 so the first executeBindings writes both the title and the listener, even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the flag 2 bit, which
                // is covered by both the 0x5 and 0x7 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the model, its title or a full invalidation, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 463, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        // 463: binding id of the viewModel variable
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.message.model.BaseMessagesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calbeno.myday.message.model.BaseMessagesFragmentViewModel ViewModel) {
        // Registers the new model in observer slot 0, which routes its property changes to
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Marks flag 0 before notifying, so the rebind requested next rereads both the title and
        // the click listener from the new model.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.message.model.BaseMessagesFragmentViewModel) object, fieldId);
        }
        // Only slot 0 exists, so any other slot id is ignored and no rebind is requested.
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.message.model.BaseMessagesFragmentViewModel ViewModel, int fieldId) {
        // 0: whole object changed, 434: title changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returns false for other property ids, so changes to fields this layout does not display
        // trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so any change that arrives while the
        // views are being updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelOnBackClickAndroidViewViewOnClickListener = null;
        com.calbeno.myday.message.model.BaseMessagesFragmentViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three bits, so the title is read again whenever anything is
        // dirty. With a null model, viewModelTitle stays null and the title is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read viewModel::onBackClick
                viewModelOnBackClickAndroidViewViewOnClickListener = (((dirtyFlags & 0x5L) != 0) && (viewModel != null)) ? getViewModelOnBackClickAndroidViewViewOnClickListener(viewModel) : null;
        }
        // The 0x5 mask leaves out the title bit. For example, if only the title changed,
        // dirtyFlags is 0x2: 0x2 & 0x7 is nonzero, so the text is updated, but 0x2 & 0x5 is 0, so
        // the existing listener is kept.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivToolbarBack.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbeno.myday.message.model.BaseMessagesFragmentViewModel value;
        public OnClickListenerImpl setValue(com.calbeno.myday.message.model.BaseMessagesFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onBackClick handler.
            this.value.onBackClick(arg0); 
        }
    }
    @NonNull
    private OnClickListenerImpl getViewModelOnBackClickAndroidViewViewOnClickListener(com.calbeno.myday.message.model.BaseMessagesFragmentViewModel viewModel) {
        // The one cached instance is retargeted on each call, so every view that received it
        // follows the latest model.
        OnClickListenerImpl value = mViewModelOnBackClickAndroidViewViewOnClickListener;
        if (mViewModelOnBackClickAndroidViewViewOnClickListener == null) {
                value = new OnClickListenerImpl();
            mViewModelOnBackClickAndroidViewViewOnClickListener = value;
        }
        return value.setValue(viewModel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
}
