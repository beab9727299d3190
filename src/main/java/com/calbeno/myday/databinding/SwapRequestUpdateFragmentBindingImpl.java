/*
 * Connects the swap-request update screen's views to a SwapRequestUpdateVM. Model changes set bits
 * in mDirtyFlags, and executeBindings copies the new values onto the views. Edits flow back the
 * other way: the comment field's text watcher and five click callbacks write into the view model.
 * onFieldChange is the only place, besides setViewModel and invalidateAll, that marks state dirty.
 * The next executeBindings snapshots and clears those bits, then updates just the views whose mask
 * overlaps them. The toolbar and the two date/time layouts are bindings of their own, invalidated,
 * re-parented and executed through this one.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class SwapRequestUpdateFragmentBindingImpl extends SwapRequestUpdateFragmentBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: at root index 0 the toolbar goes in bindings slot 9, and
     * under contentLayout (index 1) the two date/time layouts go in slots 10 and 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 is the total slot count, and it must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_swap"},
            new int[] {9},
            new int[] {R.layout.toolbar_swap});
        sIncludes.setIncludes(1, 
            new String[] {"layout_swap_date_time", "layout_swap_date_time"},
            new int[] {10, 11},
            new int[] {R.layout.layout_swap_date_time,
                R.layout.layout_swap_date_time});
        // Views found by id rather than by binding tag; they land in slots 12 to 19 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_start, 12);
        sViewsWithIds.put(R.id.guide_line_end, 13);
        sViewsWithIds.put(R.id.swap_request_update_fragment_submit_request_title, 14);
        sViewsWithIds.put(R.id.swap_request_update_fragment_submit_radio_group, 15);
        sViewsWithIds.put(R.id.swap_request_update_fragment_submit_decoration, 16);
        sViewsWithIds.put(R.id.swap_request_update_fragment_comment_divider_top, 17);
        sViewsWithIds.put(R.id.swap_request_update_fragment_comment_divider_bottom, 18);
        sViewsWithIds.put(R.id.swap_request_update_fragment_save_button_wrapper, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group submitGroup;
    /**
     * Each of the five callback fields wraps this binding with a source id, 1 to 5, that
     * _internalCallbackOnClick switches on. Id 1 is the allow-peer radio button and 2 is
     * confirm-swap. Id 3 is the respond-by date layout, 4 the respond-by time layout and 5 the
     * save button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener swapRequestUpdateFragmentCommentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher installed in executeBindings on a full invalidation. If
        // no view model is set, the typed text is simply dropped.
        @Override
        public void onChange() {
            // writes the edited comment text back to viewModel.comment
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(swapRequestUpdateFragmentCommentInput);
            com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setComment(callbackArg_0);
            }
        }
    };

    public SwapRequestUpdateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array. Slots 0 to 8 come
        // from tagged views, 9 to 11 from includes and 12 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SwapRequestUpdateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, ids 0 to 5. These are the ids onFieldChange
        // switches on and updateRegistration uses.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) bindings[10]
            , (com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) bindings[11]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.calbeno.myday.databinding.ToolbarSwapBinding) bindings[9]
            );
        // Clearing the tags after lookup keeps a later mapBindings pass from treating these views
        // as unbound tagged views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.submitGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.submitGroup.setTag(null);
        this.swapRequestUpdateFragmentAllowPeerRadioButton.setTag(null);
        this.swapRequestUpdateFragmentCommentInput.setTag(null);
        this.swapRequestUpdateFragmentConfirmSwapRadioButton.setTag(null);
        // Registering the included bindings as contained ties them to this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.swapRequestUpdateFragmentRespondByDate);
        setContainedBinding(this.swapRequestUpdateFragmentRespondByTime);
        this.swapRequestUpdateFragmentSaveButton.setTag(null);
        this.swapRequestUpdateFragmentSubtitle.setTag(null);
        this.swapRequestUpdateFragmentTitle.setTag(null);
        setContainedBinding(this.swapRequestUpdateFragmentToolbarLayout);
        setRootTag(root);
        // listeners
        mCallback24 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback27 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.calbeno.myday.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.calbeno.myday.generated.callback.OnClickListener(this, 5);
        // Ends construction with a full invalidation (bit 0x800), so the first executeBindings
        // runs every block, listener installation included.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x800 alone is enough, because every mask in
     * executeBindings contains it. The three included bindings are invalidated too, since they
     * keep their own dirty state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        swapRequestUpdateFragmentToolbarLayout.invalidateAll();
        swapRequestUpdateFragmentRespondByDate.invalidateAll();
        swapRequestUpdateFragmentRespondByTime.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is checked here first, then in each included binding. A dirty toolbar or
     * date/time layout therefore counts as pending even when this binding has no dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swapRequestUpdateFragmentToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (swapRequestUpdateFragmentRespondByDate.hasPendingBindings()) {
            return true;
        }
        if (swapRequestUpdateFragmentRespondByTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 463 is accepted, and it is routed to setViewModel. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM ViewModel) {
        // Moves observable slot 5 onto the new view model, so property changes from the previous
        // one stop reaching onFieldChange. A null argument just clears the slot.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every update mask, so swapping the view model refreshes all bound
            // views on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    /**
     * The owner is pushed down to the three included bindings as well, so any lifecycle-aware data
     * they observe follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        swapRequestUpdateFragmentToolbarLayout.setLifecycleOwner(lifecycleOwner);
        swapRequestUpdateFragmentRespondByDate.setLifecycleOwner(lifecycleOwner);
        swapRequestUpdateFragmentRespondByTime.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The localFieldId is the slot given to updateRegistration: 0, 1 and 3 are included layouts, 2
     * and 4 the nested date/time view models, and 5 the screen view model. Returning true asks the
     * base class to schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwapRequestUpdateFragmentRespondByTime((com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) object, fieldId);
            case 1 :
                return onChangeSwapRequestUpdateFragmentToolbarLayout((com.calbeno.myday.databinding.ToolbarSwapBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRespondByDateViewModel((com.calbeno.myday.swapnew.SwapDateTimeViewModel) object, fieldId);
            case 3 :
                return onChangeSwapRequestUpdateFragmentRespondByDate((com.calbeno.myday.databinding.LayoutSwapDateTimeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRespondByTimeViewModel((com.calbeno.myday.swapnew.SwapDateTimeViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observed object changed
    private boolean onChangeSwapRequestUpdateFragmentRespondByTime(com.calbeno.myday.databinding.LayoutSwapDateTimeBinding SwapRequestUpdateFragmentRespondByTime, int fieldId) {
        // Bit 0x1 is not in the 0xff4 guard, so no view of this layout is recomputed. It only
        // makes this binding dirty, so the rebind pass reaches executeBindingsOn for the included
        // layouts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwapRequestUpdateFragmentToolbarLayout(com.calbeno.myday.databinding.ToolbarSwapBinding SwapRequestUpdateFragmentToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of mask 0x824, so any change in the date view model makes executeBindings
     * re-read the date view model and pass it to the date layout.
     */
    private boolean onChangeViewModelRespondByDateViewModel(com.calbeno.myday.swapnew.SwapDateTimeViewModel ViewModelRespondByDateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwapRequestUpdateFragmentRespondByDate(com.calbeno.myday.databinding.LayoutSwapDateTimeBinding SwapRequestUpdateFragmentRespondByDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in mask 0x830, which re-reads the time view model and hands it to the time
     * layout.
     */
    private boolean onChangeViewModelRespondByTimeViewModel(com.calbeno.myday.swapnew.SwapDateTimeViewModel ViewModelRespondByTimeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps view-model property ids onto the dirty bits whose masks drive the matching views. For
     * example, fieldId 248 sets 0x80. In executeBindings, 0x80 & 0x8a0 is non-zero while 0x80 &
     * 0x860 is zero, so only the two radio buttons are re-checked.
     */
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    // Bit 0x40 only falls in mask 0x860, which re-reads isSubmitToManagerVisible
                    // for the submit group.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    // Bit 0x100 only falls in mask 0x920, which re-reads the title label.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    // Shares bit 0x4 with the nested date view model's own change, since both lead
                    // to re-fetching getRespondByDateViewModel.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    // Shares bit 0x10 with the nested time view model's own change, since both
                    // lead to re-fetching getRespondByTimeViewModel.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    // Bit 0x200 only falls in mask 0xa20, which rewrites the comment field.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    // Bit 0x400 only falls in mask 0xc20, which re-reads isSaveEnabled for the
                    // save button.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change arriving while
        // views are updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubmitToManagerVisible = false;
        boolean viewModelSaveEnabled = false;
        boolean viewModelNegotiation = false;
        java.lang.String viewModelRespondByExpirationLabel = null;
        // Read once into a local so a concurrent setViewModel cannot swap it mid-pass. When it is
        // null every value keeps its default, so the submit group and subtitle become GONE, save
        // is disabled and allow-peer is checked.
        com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM viewModel = mViewModel;
        java.lang.String viewModelComment = null;
        int viewModelSubmitToManagerVisibleViewVISIBLEViewGONE = 0;
        com.calbeno.myday.swapnew.SwapDateTimeViewModel viewModelRespondByTimeViewModel = null;
        int viewModelRespondBySubtitleVisibleViewVISIBLEViewGONE = 0;
        com.calbeno.myday.swapnew.SwapDateTimeViewModel viewModelRespondByDateViewModel = null;
        boolean viewModelRespondBySubtitleVisible = false;
        boolean notViewModelNegotiation = false;

        // The guard 0xff4 is every bit except the included-layout bits 0x1, 0x2 and 0x8. When only
        // those are set, no value is read from the view model.
        if ((dirtyFlags & 0xff4L) != 0) {


            if ((dirtyFlags & 0x860L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitToManagerVisible
                        viewModelSubmitToManagerVisible = viewModel.isSubmitToManagerVisible();
                    }
                if((dirtyFlags & 0x860L) != 0) {
                    if(viewModelSubmitToManagerVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Visibility is computed here rather than in the view update block, so the int
                    // is ready before any view is touched.
                    if(viewModelSubmitToManagerVisible) {
                        viewModelSubmitToManagerVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelSubmitToManagerVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                    }
            }


            if ((dirtyFlags & 0xc20L) != 0) {


                                if (viewModel != null) {
                                    // read viewModel.saveEnabled
                                    viewModelSaveEnabled = viewModel.isSaveEnabled();
                                }
            }


            if ((dirtyFlags & 0x8a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.negotiation
                        viewModelNegotiation = viewModel.isNegotiation();
                    }
                    // Stored negated so the two radio buttons always get opposite checked states
                    // from one read.
                    notViewModelNegotiation = !viewModelNegotiation;
            }


            if ((dirtyFlags & 0x920L) != 0) {


                                if (viewModel != null) {
                                    // read viewModel.respondByExpirationLabel
                                    viewModelRespondByExpirationLabel = viewModel.getRespondByExpirationLabel();
                                }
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
                                // Moves observable slot 4 to whatever time view model is current,
                                // so its later changes set bit 0x10. If the getter returns null,
                                // observation of the old one stops.
                                updateRegistration(4, viewModelRespondByTimeViewModel);
            }

                if ((dirtyFlags & 0x820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.respondBySubtitleVisible
                            viewModelRespondBySubtitleVisible = viewModel.isRespondBySubtitleVisible();
                        }
                    if((dirtyFlags & 0x820L) != 0) {
                        if(viewModelRespondBySubtitleVisible) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        if(viewModelRespondBySubtitleVisible) {
                            viewModelRespondBySubtitleVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                        }
                        else {
                            viewModelRespondBySubtitleVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                        }
                }


            if ((dirtyFlags & 0x824L) != 0) {


                                if (viewModel != null) {
                                    // read viewModel.respondByDateViewModel
                                    viewModelRespondByDateViewModel = viewModel.getRespondByDateViewModel();
                                }
                                // Slot 2 tracks the current date view model the same way, feeding
                                // bit 0x4.
                                updateRegistration(2, viewModelRespondByDateViewModel);
            }
        }
        // From here on, values are only applied to views; every value read above was taken under
        // the same mask as the block that uses it.
        if ((dirtyFlags & 0x860L) != 0) {

            this.submitGroup.setVisibility(viewModelSubmitToManagerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swapRequestUpdateFragmentAllowPeerRadioButton, notViewModelNegotiation);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swapRequestUpdateFragmentConfirmSwapRadioButton, viewModelNegotiation);
        }
        // Runs only on a full invalidation, because the listeners never change for the life of
        // this binding.
        if ((dirtyFlags & 0x800L) != 0) {

            this.swapRequestUpdateFragmentAllowPeerRadioButton.setOnClickListener(mCallback24);
            // Only the after-change inverse listener is attached. That is how text typed in the
            // comment field reaches the view model's setComment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.swapRequestUpdateFragmentCommentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, swapRequestUpdateFragmentCommentInputandroidTextAttrChanged);
            this.swapRequestUpdateFragmentConfirmSwapRadioButton.setOnClickListener(mCallback27);
            this.swapRequestUpdateFragmentRespondByDate.setClickListener(mCallback28);
            this.swapRequestUpdateFragmentRespondByTime.setClickListener(mCallback26);
            this.swapRequestUpdateFragmentSaveButton.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestUpdateFragmentCommentInput, viewModelComment);
        }
        // Passing null to the date layout is possible when the view model is absent or returns
        // none.
        if ((dirtyFlags & 0x824L) != 0) {

            this.swapRequestUpdateFragmentRespondByDate.setViewModel(viewModelRespondByDateViewModel);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            this.swapRequestUpdateFragmentRespondByTime.setViewModel(viewModelRespondByTimeViewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.swapRequestUpdateFragmentSaveButton.setEnabled(viewModelSaveEnabled);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.swapRequestUpdateFragmentSubtitle.setVisibility(viewModelRespondBySubtitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestUpdateFragmentTitle, viewModelRespondByExpirationLabel);
        }
        // The included bindings are executed last, after their view models were set above, so they
        // bind against the values from this pass.
        executeBindingsOn(swapRequestUpdateFragmentToolbarLayout);
        executeBindingsOn(swapRequestUpdateFragmentRespondByDate);
        executeBindingsOn(swapRequestUpdateFragmentRespondByTime);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM viewModel = mViewModel;
            // com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM.onSaveClicked()
            boolean viewModelNotNull1 = false;
            // com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM.setNegotiation(boolean)
            boolean callbackArg_01 = false;
            // com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM.onExpirationTimeClicked()
            boolean viewModelNotNull = false;
            // com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM.onExpirationDateClicked()
            boolean viewModelNotNull0 = false;
            // com.calbeno.myday.swapnew.edit.SwapRequestUpdateVM.setNegotiation(boolean)
            boolean callbackArg_02 = false;
        // A null view model makes every case a no-op, so clicks before setViewModel are ignored.
        switch(sourceId) {
            // The allow-peer button turns negotiation off, the complement of case 2. The radio
            // states then follow from the negotiation property on the next pass.
            case 1: {
                viewModelNotNull1 = (viewModel) != (null);
                // avoid boxing
                callbackArg_01 = false;
                if (viewModelNotNull1) {
                    viewModel.setNegotiation(callbackArg_01);
                }
                break;
            }
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                // avoid boxing
                callbackArg_02 = true;
                if (viewModelNotNull) {
                    viewModel.setNegotiation(callbackArg_02);
                }
                break;
            }
            // Source 3 comes from the date layout's click listener, and source 4 from the time
            // layout's.
            case 3: {
                viewModelNotNull0 = (viewModel) != (null);
                if (viewModelNotNull0) {
                    viewModel.onExpirationDateClicked();
                }
                break;
            }
            case 4: {
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {
                    viewModel.onExpirationTimeClicked();
                }
                break;
            }
            // Save click; whether the button can be pressed at all depends on isSaveEnabled, bound
            // in executeBindings.
            case 5: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
