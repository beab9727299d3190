/*
 * Binds the terms layout to a TermsViewModel: the message text shows the view model's content, and
 * the close and back buttons forward clicks to onAcceptClicked and onDenyClicked. setViewModel
 * registers the view model in observable slot 0, and onFieldChange turns its change notices into
 * dirty bits. executeBindings reads those bits: bit 0x4 from invalidateAll installs the click
 * listeners, and any of bits 0x1 to 0x4 re-read the content into the message. Each click listener
 * carries a source id, and _internalCallbackOnClick routes on it, looking up the current view
 * model at click time.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class ActivityTermsBindingImpl extends ActivityTermsBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are found by id and stored at indices 4 to 8; indices
        // 0 to 3 hold the root and the three bound views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 4);
        sViewsWithIds.put(R.id.glEnd, 5);
        sViewsWithIds.put(R.id.glBottom, 6);
        sViewsWithIds.put(R.id.terms_and_conditions_logo, 7);
        sViewsWithIds.put(R.id.terms_and_conditions_title, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback33;

    public ActivityTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping used below: 1 is the close button, 2 the back button, 3 the message.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termsAndConditionsButtonBack.setTag(null);
        this.termsAndConditionsButtonClose.setTag(null);
        this.termsAndConditionsMessage.setTag(null);
        setRootTag(root);
        // Source id 2 becomes the back button's listener and routes to onDenyClicked; source id 1
        // becomes the close button's and routes to onAcceptClicked.
        mCallback34 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means a full rebind, and it is also the only bit that installs the
                // click listeners.
                mDirtyFlags = 0x4L;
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
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.terms.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.terms.TermsViewModel ViewModel) {
        // Starts observing the new view model in slot 0 and stops observing any previous one, so
        // later change notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new variable to anyone observing this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.terms.TermsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.terms.TermsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while views are being updated count
            // toward the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContent = null;
        com.calbeno.myday.terms.TermsViewModel viewModel = mViewModel;

        // Mask 0x7 covers bits 0x1, 0x2 and 0x4, so a new view model, a change notice or a full
        // invalidation all re-read the content.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, viewModelContent stays null and that null is what the
                // message view receives.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, such as the first bind; the listeners stay in
            // place afterwards because they read mViewModel when clicked.
            this.termsAndConditionsButtonBack.setOnClickListener(mCallback34);
            this.termsAndConditionsButtonClose.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsAndConditionsMessage, viewModelContent);
        }
    }
    // Listener Stub Implementations
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        com.calbeno.myday.terms.TermsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAcceptClicked();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        com.calbeno.myday.terms.TermsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDenyClicked();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: tapping the back button sends source id 2, which reaches
        // _internalCallbackOnClick1 and calls onDenyClicked; an unknown id falls through without
        // action.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): null
    flag mapping end*/
}
