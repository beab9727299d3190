/*
 * Connects a ShiftBidViewModel to the shift-bid screen in both directions. Setting the model
 * registers an observer on it and marks dirty bits. onFieldChange turns property notifications
 * from the model and from the included action-button binding into further bits. executeBindings
 * later snapshots and clears mDirtyFlags and pushes only the affected values into views. User
 * input flows back the other way: the message field's inverse listener calls setComment and the
 * wait-list switch callback calls setBonusUsed, each only when a model is set. mDirtyFlags is
 * shared by these paths and every access is guarded by synchronized(this).
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.generated.callback.OnCheckedChangeListener;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;

public class ActivityShiftBidBindingImpl extends ActivityShiftBidBinding implements com.calbeno.myday.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Tells mapBindings that the view at index 8, the wrapper frame, holds the
        // layout_generic_action_buttons include, whose binding lands at index 9; these match
        // bindings[8] and bindings[9] in the private constructor.
        sIncludes.setIncludes(8, 
            new String[] {"layout_generic_action_buttons"},
            new int[] {9},
            new int[] {R.layout.layout_generic_action_buttons});
        // Indexes 10 and 11 are found by resource id rather than by binding tag; they become
        // ivHelp and containerShiftBidContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHelp, 10);
        sViewsWithIds.put(R.id.container_shift_bid_content, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    /**
     * Shown or hidden from isHelpVisible in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout helpContainer;
    /**
     * Shown or hidden from isCommentEnabled in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout commentContainer;
    /**
     * Created in the constructor with this binding as listener and source id 1, so switch changes
     * arrive at _internalCallbackOnCheckedChanged.
     */
    private final OnCheckedChangeListener mCallback8;
    /**
     * Attached to the message field during the 0x80 pass of executeBindings. Each text change
     * copies the field's current text into the model through setComment, and the text is dropped
     * when no model is set.
     */
    private InverseBindingListener etShiftBidEnterMessageTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shiftBidViewModel.comment
            //         is shiftBidViewModel.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etShiftBidEnterMessage);
            // shiftBidViewModel
            com.calbeno.myday.shiftbid.ShiftBidViewModel shiftBidViewModel = mShiftBidViewModel;
            // shiftBidViewModel != null
            boolean shiftBidViewModelJavaLangObjectNull = false;



            shiftBidViewModelJavaLangObjectNull = (shiftBidViewModel) != (null);
            if (shiftBidViewModelJavaLangObjectNull) {




                shiftBidViewModel.setComment(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Bit map of pending work. 0x1 means the include changed, 0x2 means the model was replaced or
     * changed as a whole, 0x8 to 0x40 mean single model properties changed, and 0x80 means full
     * invalidation. The -1L start value is overwritten with 0x80 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityShiftBidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShiftBidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 is the included binding and slot 1 is the view model,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.calbeno.myday.databinding.LayoutGenericActionButtonsBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.calbeno.myday.timeoff.view.TimeOffRequestStateView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.containerShiftBidUseBonus.setTag(null);
        this.etShiftBidEnterMessage.setTag(null);
        this.flCustomShiftActionButtonWrapper.setTag(null);
        // Makes the include a child of this binding, so its rebinds are driven from this one.
        setContainedBinding(this.iCustomShiftActionButtons);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.helpContainer = (android.widget.RelativeLayout) bindings[2];
        this.helpContainer.setTag(null);
        this.commentContainer = (android.widget.LinearLayout) bindings[6];
        this.commentContainer.setTag(null);
        this.switchTimeOffWaitList.setTag(null);
        this.tvShiftBidHelp.setTag(null);
        this.viewTimeOffState.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        mCallback8 = new com.calbeno.myday.generated.callback.OnCheckedChangeListener(this, 1);
        // Forces a first full pass so that listeners get attached and every view receives a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR; 0x80 alone is enough because every update
                // block in executeBindings tests a mask that includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so a full refresh also covers the action buttons.
        iCustomShiftActionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since this binding runs it through
        // executeBindingsOn.
        if (iCustomShiftActionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 sets the auction id and 346 sets the model; any other id returns false, so the
        // caller learns that the variable is not part of this layout.
        if (23 == variableId) {
            // The unboxing cast throws NullPointerException if variable is null.
            setAuctionId((int) variable);
        }
        else if (346 == variableId) {
            setShiftBidViewModel((com.calbeno.myday.shiftbid.ShiftBidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuctionId(int AuctionId) {
        // Only stores the value; it marks no bit, requests no rebind, and executeBindings never
        // reads mAuctionId, so no view changes.
        this.mAuctionId = AuctionId;
    }
    @Override
    public void setShiftBidViewModel(@Nullable com.calbeno.myday.shiftbid.ShiftBidViewModel ShiftBidViewModel) {
        // Stops observing the previous model and observes the new one as local field 1, so its
        // notifications reach onFieldChange case 1.
        updateRegistration(1, ShiftBidViewModel);
        this.mShiftBidViewModel = ShiftBidViewModel;
        synchronized(this) {
            // Bit 0x2 selects every model-dependent block in executeBindings, but not the
            // 0x80-only listener block, so listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that variable 346 changed.
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner.
        iCustomShiftActionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return asks ViewDataBinding for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeICustomShiftActionButtons((com.calbeno.myday.databinding.LayoutGenericActionButtonsBinding) object, fieldId);
            case 1 :
                return onChangeShiftBidViewModel((com.calbeno.myday.shiftbid.ShiftBidViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeICustomShiftActionButtons(com.calbeno.myday.databinding.LayoutGenericActionButtonsBinding ICustomShiftActionButtons, int fieldId) {
        // Field id 0 is the notification that every property changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShiftBidViewModel(com.calbeno.myday.shiftbid.ShiftBidViewModel ShiftBidViewModel, int fieldId) {
        // A whole-object change maps to 0x2, so all model values are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unlisted property id marks nothing and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are updated then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shiftBidViewModelIsCommentEnabled = false;
        boolean shiftBidViewModelIsUseBonusEnabled = false;
        com.calbeno.myday.shiftbid.ShiftBidViewModel shiftBidViewModel = mShiftBidViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsCommentEnabledViewVISIBLEViewGONE = 0;
        java.lang.String shiftBidViewModelComment = null;
        java.lang.String shiftBidViewModelHelp = null;
        MyRequestStatusCode shiftBidViewModelGetStatusCode = null;
        MyRequestStatusCode shiftBidViewModelGetStatusCodeJavaLangObjectNullUNKNOWNShiftBidViewModelGetStatusCode = null;
        boolean shiftBidViewModelIsHelpVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsHelpVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsUseBonusEnabledViewVISIBLEViewGONE = 0;
        boolean shiftBidViewModelJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsBonusUsed = false;
        int shiftBidViewModelGetStatusCodeJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0xfa is the union of the model-dependent masks. With only 0x1 pending, from the include,
        // all reads are skipped and just executeBindingsOn runs.
        if ((dirtyFlags & 0xfaL) != 0) {



                // Visibility flags are read only on a model swap, a whole-object change or a full
                // invalidation. With a null model they stay false, so all three containers become
                // GONE. For example, bonus enabled, comment disabled and help visible give
                // VISIBLE, GONE and VISIBLE for the bonus, comment and help containers.
                if ((dirtyFlags & 0x82L) != 0) {
                        if (shiftBidViewModel != null) {
                            // read shiftBidViewModel.isUseBonusEnabled
                            shiftBidViewModelIsUseBonusEnabled = shiftBidViewModel.isUseBonusEnabled();
                            // read shiftBidViewModel.isCommentEnabled
                            shiftBidViewModelIsCommentEnabled = shiftBidViewModel.isCommentEnabled();
                            // read shiftBidViewModel.isHelpVisible
                            shiftBidViewModelIsHelpVisible = shiftBidViewModel.isHelpVisible();
                        }
                    if((dirtyFlags & 0x82L) != 0) {
                        if(shiftBidViewModelIsUseBonusEnabled) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x82L) != 0) {
                        if(shiftBidViewModelIsCommentEnabled) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x82L) != 0) {
                        if(shiftBidViewModelIsHelpVisible) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(shiftBidViewModel.isUseBonusEnabled)
                    androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsUseBonusEnabledViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(shiftBidViewModelIsUseBonusEnabled)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(shiftBidViewModel.isCommentEnabled)
                    shiftBidViewModelIsCommentEnabled = androidx.databinding.ViewDataBinding.safeUnbox(shiftBidViewModelIsCommentEnabled);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(shiftBidViewModel.isHelpVisible)
                    shiftBidViewModelIsHelpVisible = androidx.databinding.ViewDataBinding.safeUnbox(shiftBidViewModelIsHelpVisible);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(shiftBidViewModel.isCommentEnabled)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsCommentEnabledViewVISIBLEViewGONE = ((shiftBidViewModelIsCommentEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(shiftBidViewModel.isHelpVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsHelpVisibleViewVISIBLEViewGONE = ((shiftBidViewModelIsHelpVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // A null model or null status code gives viewTimeOffState GONE and UNKNOWN;
                // otherwise the view is VISIBLE with the model's code.
                if ((dirtyFlags & 0x8aL) != 0) {
                        if (shiftBidViewModel != null) {
                            // read shiftBidViewModel.getStatusCode()
                            shiftBidViewModelGetStatusCode = shiftBidViewModel.getStatusCode();
                        }


                        // read shiftBidViewModel.getStatusCode() == null
                        shiftBidViewModelJavaLangObjectNull = (shiftBidViewModelGetStatusCode) == (null);
                    if((dirtyFlags & 0x8aL) != 0) {
                        if(shiftBidViewModelJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read shiftBidViewModel.getStatusCode() == null ? MyRequestStatusCode.UNKNOWN : shiftBidViewModel.getStatusCode()
                        shiftBidViewModelGetStatusCodeJavaLangObjectNullUNKNOWNShiftBidViewModelGetStatusCode = (shiftBidViewModelJavaLangObjectNull) ? (MyRequestStatusCode.UNKNOWN) : (shiftBidViewModelGetStatusCode);


                    // read shiftBidViewModel.getStatusCode() == null ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                    shiftBidViewModelGetStatusCodeJavaLangObjectNullViewGONEViewVISIBLE = ((shiftBidViewModelJavaLangObjectNull) ?
                        (android.view.View.GONE) :
                        (android.view.View.VISIBLE));
                }

                // Help text is re-read for bit 0x10 (id 143) or a model change; a null model
                // leaves the text null.
                if ((dirtyFlags & 0x92L) != 0) {
                    if (shiftBidViewModel != null) {
                        // read shiftBidViewModel.getHelp()
                        shiftBidViewModelHelp = shiftBidViewModel.getHelp();
                    }
                }
                // Comment text is re-read for bit 0x40 (id 46) or a model change.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (shiftBidViewModel != null) {
                        // read shiftBidViewModel.getComment()
                        shiftBidViewModelComment = shiftBidViewModel.getComment();
                    }
                }
                // The bonus-used flag is re-read for bit 0x20 (id 32) or a model change; a null
                // model leaves the switch unchecked.
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (shiftBidViewModel != null) {
                        // read shiftBidViewModel.isBonusUsed()
                        androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsBonusUsed = shiftBidViewModel.isBonusUsed();
                    }
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.containerShiftBidUseBonus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsUseBonusEnabledViewVISIBLEViewGONE);
            // The include receives the same model as its generic view model, so the action buttons
            // act on it.
            this.iCustomShiftActionButtons.setGenericViewModel(shiftBidViewModel);
            this.helpContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsHelpVisibleViewVISIBLEViewGONE);
            this.commentContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsCommentEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShiftBidEnterMessage, shiftBidViewModelComment);
        }
        // Runs only for 0x80, from the constructor or invalidateAll, so listeners are attached
        // once rather than on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShiftBidEnterMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShiftBidEnterMessageTextAttrChanged);
            // No inverse listener is attached; checked changes reach the model through mCallback8
            // instead.
            CompoundButtonBindingAdapter.setListeners(this.switchTimeOffWaitList, mCallback8, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchTimeOffWaitList, androidxDatabindingViewDataBindingSafeUnboxShiftBidViewModelIsBonusUsed);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiftBidHelp, shiftBidViewModelHelp);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.viewTimeOffState.setVisibility(shiftBidViewModelGetStatusCodeJavaLangObjectNullViewGONEViewVISIBLE);
            // setStatusCode never receives null, because a missing code is replaced with UNKNOWN
            // above.
            this.viewTimeOffState.setStatusCode(shiftBidViewModelGetStatusCodeJavaLangObjectNullUNKNOWNShiftBidViewModelGetStatusCode);
        }
        // Runs the include's pending bindings in this same pass, after it received the model at
        // the step above.
        executeBindingsOn(iCustomShiftActionButtons);
    }
    /**
     * Called through mCallback8 when the wait-list switch toggles; sourceId is ignored, and the
     * new checked state is written with setBonusUsed, or dropped if no model is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // shiftBidViewModel != null
        boolean shiftBidViewModelJavaLangObjectNull = false;
        // shiftBidViewModel
        com.calbeno.myday.shiftbid.ShiftBidViewModel shiftBidViewModel = mShiftBidViewModel;



        shiftBidViewModelJavaLangObjectNull = (shiftBidViewModel) != (null);
        if (shiftBidViewModelJavaLangObjectNull) {





            shiftBidViewModel.setBonusUsed((boolean) callbackArg_1);
        }
    }
}
