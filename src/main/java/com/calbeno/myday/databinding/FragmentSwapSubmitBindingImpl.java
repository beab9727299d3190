/*
 * Connects the swap submit views to a SwapSubmitViewModel in both directions. Property changes
 * from the main view model and its two nested date/time view models arrive in onFieldChange, which
 * maps each one to a bit in mDirtyFlags. requestRebind later runs executeBindings, which snapshots
 * and clears those bits and updates only the views whose masks match. Clicks on the two date/time
 * includes, the two radio buttons and the submit button all enter through
 * _internalCallbackOnClick, keyed by a source id. Edits in the comment box flow back through an
 * inverse binding listener into setComment. The included toolbar and date/time bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.calbeno.myday.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.generated.callback.OnClickListener;

public class FragmentSwapSubmitBindingImpl extends FragmentSwapSubmitBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds the toolbar include in bindings slot 7. Slot 1, the
        // ConstraintLayout, holds both date/time includes in slots 8 and 9. mapBindings uses this
        // table to create those child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_swap"},
            new int[] {7},
            new int[] {com.calbeno.myday.R.layout.toolbar_swap});
        sIncludes.setIncludes(1, 
            new String[] {"layout_swap_date_time", "layout_swap_date_time"},
            new int[] {8, 9},
            new int[] {com.calbeno.myday.R.layout.layout_swap_date_time, com.calbeno.myday.R.layout.layout_swap_date_time});
        // Views located by resource id go to slots 10 to 20. Slots 0 to 6 are located by the
        // binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbeno.myday.R.id.glStart, 10);
        sViewsWithIds.put(com.calbeno.myday.R.id.glEnd, 11);
        sViewsWithIds.put(com.calbeno.myday.R.id.respond_by_title, 12);
        sViewsWithIds.put(com.calbeno.myday.R.id.respond_by_subtitle, 13);
        sViewsWithIds.put(com.calbeno.myday.R.id.divider1, 14);
        sViewsWithIds.put(com.calbeno.myday.R.id.confirm_swap_label, 15);
        sViewsWithIds.put(com.calbeno.myday.R.id.submit_radio_group, 16);
        sViewsWithIds.put(com.calbeno.myday.R.id.divider2, 17);
        sViewsWithIds.put(com.calbeno.myday.R.id.divider3, 18);
        sViewsWithIds.put(com.calbeno.myday.R.id.swap_bottom_navigation_wrapper, 19);
        sViewsWithIds.put(com.calbeno.myday.R.id.confirm_swap_description, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner ConstraintLayout in slot 1 is kept private and is only cleared of its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;

    /**
     * Walks the inflated tree once and fills a 21-slot array, sized to match IncludedLayouts, then
     * hands that array to the private constructor.
     */
    public FragmentSwapSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSwapSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 matches the six cases, 0 to 5, in onFieldChange. Each cast picks a view out
        // of its slot: slot 5 is the comment box, slot 6 the submit button, and slots 3 and 4 the
        // two radio buttons.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (com.calbeno.myday.databinding.ToolbarSwapBinding) bindings[7]
            );
        // Views located by tag have their lookup tag cleared once they are mapped, which leaves
        // setTag free for other use.
        this.commentEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as a child binding of this one.
        setContainedBinding(this.respondByDate);
        setContainedBinding(this.respondByTime);
        this.respondByWarning.setTag(null);
        this.submitButton.setTag(null);
        this.swapRequestUpdateFragmentAllowPeerRadioButton.setTag(null);
        this.swapRequestUpdateFragmentConfirmSwapRadioButton.setTag(null);
        setContainedBinding(this.swapToolbarLayout);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Schedules the first full pass. Until that pass runs, the views have no click listeners,
        // text watcher or bound values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit: every mask in executeBindings includes it. The
                // branch that installs the listeners and the text watcher tests it alone, so that
                // setup runs only after invalidateAll. Plain assignment is enough here, because a
                // full pass covers every other bit.
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated as well, so they redraw completely even if their own view
        // models did not change.
        swapToolbarLayout.invalidateAll();
        respondByDate.invalidateAll();
        respondByTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or any include has changes not yet applied. The own-flag
        // check takes the same lock that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swapToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (respondByDate.hasPendingBindings()) {
            return true;
        }
        if (respondByTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 463 is accepted, and it is routed to setViewModel. Any other id returns
        // false and leaves the binding unchanged.
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SwapSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SwapSubmitViewModel ViewModel) {
        // Moves slot 5 to the new model before storing it, so property changes from a replaced
        // model stop reaching onFieldChange. Changes from the new model then arrive as case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every view-model mask, so the next pass rereads every property.
            // notifyPropertyChanged(463) informs observers of this binding's own variable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        swapToolbarLayout.setLifecycleOwner(lifecycleOwner);
        respondByDate.setLifecycleOwner(lifecycleOwner);
        respondByTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 and 4 for the nested date and
        // time models, and 5 for the main model. Returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRespondByDateViewModel((com.calbeno.myday.swapnew.SwapDateTimeViewModel) object, fieldId);
            case 1 :
                return onChangeRespondByTime((com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) object, fieldId);
            case 2 :
                return onChangeRespondByDate((com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) object, fieldId);
            case 3 :
                return onChangeSwapToolbarLayout((com.calbeno.myday.databinding.ToolbarSwapBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRespondByTimeViewModel((com.calbeno.myday.swapnew.SwapDateTimeViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SwapSubmitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRespondByDateViewModel(com.calbeno.myday.swapnew.SwapDateTimeViewModel ViewModelRespondByDateViewModel, int fieldId) {
        // Any change on the nested date model sets 0x1. Only mask 0x821 tests that bit, so only
        // respondByDate receives its model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRespondByTime(com.calbeno.myday.databinding.LayoutSwapDateTimeBinding RespondByTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRespondByDate(com.calbeno.myday.databinding.LayoutSwapDateTimeBinding RespondByDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwapToolbarLayout(com.calbeno.myday.databinding.ToolbarSwapBinding SwapToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRespondByTimeViewModel(com.calbeno.myday.swapnew.SwapDateTimeViewModel ViewModelRespondByTimeViewModel, int fieldId) {
        // Any change on the nested time model sets 0x10. Only mask 0x830 tests that bit, so only
        // respondByTime is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SwapSubmitViewModel ViewModel, int fieldId) {
        // Field 0 sets the same bit as replacing the whole model, so every property is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // updating then stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when mViewModel is null.
        int viewModelRespondByWarningVisibilityViewGONEViewVISIBLE = 0;
        com.calbeno.myday.swapnew.SwapDateTimeViewModel viewModelRespondByDateViewModel = null;
        boolean allowPeer = false;
        Spannable viewModelRespondByWarning = null;
        boolean negotiation = false;
        java.lang.String viewModelComment = null;
        boolean sendToPeerButtonEnabled = false;
        com.calbeno.myday.swapnew.SwapDateTimeViewModel viewModelRespondByTimeViewModel = null;
        com.calbeno.myday.swapnew.SwapSubmitViewModel viewModel = mViewModel;
        boolean viewModelIsRespondByWarningVisible = false;

        // 0xff1 is the union of every view-model mask below, so all model reads are skipped when
        // only bits 0x2 to 0x8 are set.
        if ((dirtyFlags & 0xff1L) != 0) {


            if ((dirtyFlags & 0x821L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.respondByDateViewModel
                        viewModelRespondByDateViewModel = viewModel.getRespondByDateViewModel();
                    }
                    // Re-observes whichever nested date model is current, so a replaced model
                    // stops feeding slot 0. A null model also replaces the earlier registration.
                    updateRegistration(0, viewModelRespondByDateViewModel);
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.negotiation
                        negotiation = viewModel.isNegotiation();
                    }


                    // read !viewModel.negotiation
                    allowPeer = !negotiation;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendToPeerButtonEnabled
                        sendToPeerButtonEnabled = viewModel.isSendToPeerButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x860L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.respondByWarning
                        viewModelRespondByWarning = viewModel.getRespondByWarning();
                    }
            }
            if ((dirtyFlags & 0x8a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.respondByWarningVisible
                        viewModelIsRespondByWarningVisible = viewModel.isRespondByWarningVisible();
                    }
                if((dirtyFlags & 0x8a0L) != 0) {
                    if(viewModelIsRespondByWarningVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.respondByWarningVisible ? View.VISIBLE : View.GONE
                    viewModelRespondByWarningVisibilityViewGONEViewVISIBLE = ((viewModelIsRespondByWarningVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
            }
            if ((dirtyFlags & 0x830L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.respondByTimeViewModel
                        viewModelRespondByTimeViewModel = viewModel.getRespondByTimeViewModel();
                    }
                    // Same re-observation as for the date model, using slot 4 and bit 0x10.
                    updateRegistration(4, viewModelRespondByTimeViewModel);
            }
        }
        // This is the forward half of the two-way comment binding. The reverse half is
        // commentEditTextandroidTextAttrChanged.
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditText, viewModelComment);
        }
        // Runs only on a full refresh. The five click callbacks read mViewModel at click time, so
        // replacing the model later does not require reinstalling them.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditTextandroidTextAttrChanged);
            this.respondByDate.setClickListener(mCallback5);
            this.respondByTime.setClickListener(mCallback6);
            this.submitButton.setOnClickListener(mCallback9);
            this.swapRequestUpdateFragmentAllowPeerRadioButton.setOnClickListener(mCallback7);
            this.swapRequestUpdateFragmentConfirmSwapRadioButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Hands the nested model to the include. The include applies it when executeBindingsOn
            // runs at the end of this pass.
            this.respondByDate.setViewModel(viewModelRespondByDateViewModel);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            this.respondByTime.setViewModel(viewModelRespondByTimeViewModel);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.respondByWarning, viewModelRespondByWarning);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            this.respondByWarning.setVisibility(viewModelRespondByWarningVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.submitButton.setEnabled(sendToPeerButtonEnabled);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // Both buttons are set from one flag in the same step, so after each pass exactly one
            // of them is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swapRequestUpdateFragmentAllowPeerRadioButton, allowPeer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swapRequestUpdateFragmentConfirmSwapRadioButton, negotiation);
        }
        // Includes execute after this binding has passed them their new view models, so they show
        // the values set in this pass.
        executeBindingsOn(swapToolbarLayout);
        executeBindingsOn(respondByDate);
        executeBindingsOn(respondByTime);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call use the
        // same object even if setViewModel runs on another thread. A click while no model is set
        // is ignored.
        switch(sourceId) {
            // Source id 1 comes from mCallback5 on the respond-by date include.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calbeno.myday.swapnew.SwapSubmitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRespondByDateClick();
                }
                break;
            }
            // Source id 2 comes from mCallback6 on the respond-by time include.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calbeno.myday.swapnew.SwapSubmitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRespondByTimeClick();
                }
                break;
            }
            // Source id 3 comes from the allow-peer radio button. If the model then notifies field
            // 248, bit 0x100 makes both buttons match the new flag.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calbeno.myday.swapnew.SwapSubmitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setNegotiation(false);
                }
                break;
            }
            // Source id 4 comes from the confirm-swap radio button and sets negotiation to true.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.calbeno.myday.swapnew.SwapSubmitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setNegotiation(true);
                }
                break;
            }
            // Source id 5 comes from the submit button. Whether that button is enabled is driven
            // by bit 0x400.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.calbeno.myday.swapnew.SwapSubmitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSendToPeerButtonClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed under bit 0x800 reports an edit. It reads the
        // current text and passes it to setComment. If the model then notifies field 46, bit 0x200
        // writes that same string back into the box.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment
            //         is viewModel.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEditText);
            // localize variables for thread safety
            // viewModel
            com.calbeno.myday.swapnew.SwapSubmitViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setComment(((java.lang.String) callbackArg_0));
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
}
