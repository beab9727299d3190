/*
 * Connects the swap request details layout to a SwapRequestDetailsFragmentVM. The constructor
 * collects the layout's views and its five included layouts into fields. setViewModel registers
 * the view model for change events. executeBindings then copies the view model's values into text,
 * visibility, enabled state, background, padding and click listeners. onFieldChange turns each
 * change notification into one bit of the shared mDirtyFlags word, while setViewModel and
 * invalidateAll set broader bits. executeBindings takes and clears that word under the object
 * lock, recomputes only the expressions whose masks meet it, and then runs the included layouts'
 * pending bindings. Clicks on four buttons come back through _internalCallbackOnClick, which
 * forwards them to the view model when one is set.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;

/**
 * Implements the OnClickListener Listener interface so this binding can be handed to the four
 * OnClickListener instances it creates; their clicks are told apart by source id in
 * _internalCallbackOnClick.
 */
public class SwapRequestDetailsFragmentBindingImpl extends SwapRequestDetailsFragmentBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    /**
     * Describes, for each parent slot, which layouts are included and where their bindings land in
     * the 41-entry array that mapBindings fills; it is static, so it is built once for every
     * instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to array slots 29 to 40, so mapBindings can
     * still find those views and the constructor can pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 is the size of the bindings array: slots 0-23 hold bound views, 24-28 the included
        // layouts and 29-40 the id-only views listed below. The same count is passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Slot 0, the root ConstraintLayout, includes the toolbar layout, whose binding goes into
        // slot 24.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_swap"},
            new int[] {24},
            new int[] {com.calbeno.myday.R.layout.toolbar_swap});
        // Slot 1, the inner ConstraintLayout, includes four layouts whose bindings go into slots
        // 25 to 28 in the order of the names array; the constructor casts those slots to the
        // matching binding types.
        sIncludes.setIncludes(1, 
            new String[] {"layout_swap_request_details_confirm", "layout_swap_request_details_respond_by", "layout_swap_request_alerts", "layout_swap_request_status_history"},
            new int[] {25, 26, 27, 28},
            new int[] {com.calbeno.myday.R.layout.layout_swap_request_details_confirm, com.calbeno.myday.R.layout.layout_swap_request_details_respond_by, com.calbeno.myday.R.layout.layout_swap_request_alerts, com.calbeno.myday.R.layout.layout_swap_request_status_history});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbeno.myday.R.id.swap_request_details_fragment_scrollable_container, 29);
        sViewsWithIds.put(com.calbeno.myday.R.id.guide_line_outter_start, 30);
        sViewsWithIds.put(com.calbeno.myday.R.id.guide_line_outter_end, 31);
        sViewsWithIds.put(com.calbeno.myday.R.id.card_container, 32);
        sViewsWithIds.put(com.calbeno.myday.R.id.guide_line_start, 33);
        sViewsWithIds.put(com.calbeno.myday.R.id.guide_line_end, 34);
        sViewsWithIds.put(com.calbeno.myday.R.id.guide_line_bottom, 35);
        sViewsWithIds.put(com.calbeno.myday.R.id.swap_request_details_swap_with_title, 36);
        sViewsWithIds.put(com.calbeno.myday.R.id.swap_request_details_request_expiration_title, 37);
        sViewsWithIds.put(com.calbeno.myday.R.id.swap_request_details_request_expiration_value_container, 38);
        sViewsWithIds.put(com.calbeno.myday.R.id.swap_request_details_negotiation_comment_title, 39);
        sViewsWithIds.put(com.calbeno.myday.R.id.swap_request_details_negotiation_comment_container, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner ConstraintLayout from slot 1; executeBindings sets its bottom padding from the
     * update-request decision.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * FrameLayout from slot 21; its visibility follows the same update-request decision as that
     * padding.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Source id 4, attached to the update request button; it ends in onUpdateRequestClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    /**
     * Source id 1, attached to the view skills button; it ends in onCheckSkillsButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Source id 2, attached to the give-shift schedule button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    /**
     * mapBindings walks the inflated root once and fills an Object[41] by tag, include and id,
     * then hands that array to the private constructor; bindingComponent may be null.
     */
    public SwapRequestDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type in the superclass argument order and keeps the three
     * containers that have no public field. It clears tags, registers the included bindings and
     * ends with invalidateAll, so the first executeBindings pass sets everything.
     */
    private SwapRequestDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six local field ids, 0 to 5, that onFieldChange dispatches on: five
        // included bindings and the view model.
        super(bindingComponent, root, 6
            , (com.calbeno.myday.databinding.LayoutSwapRequestAlertsBinding) bindings[27]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (com.calbeno.myday.databinding.LayoutSwapRequestStatusHistoryBinding) bindings[28]
            , (com.calbeno.myday.databinding.LayoutSwapRequestDetailsConfirmBinding) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.ScrollView) bindings[29]
            , (com.calbeno.myday.databinding.ToolbarSwapBinding) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[22]
            , (com.calbeno.myday.databinding.LayoutSwapRequestDetailsRespondByBinding) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Marks each included binding as contained by this one, so a rebind request from it is
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.alertsParentContainer);
        // The tags on bound views held the markers mapBindings matched against; clearing them
        // leaves each view's tag free for other code.
        this.bottomButtonsContainer.setTag(null);
        setContainedBinding(this.historyParentContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        setContainedBinding(this.swapRequestDetailsConfirm);
        this.swapRequestDetailsExpirationWarning.setTag(null);
        this.swapRequestDetailsExpirationWarningLine.setTag(null);
        setContainedBinding(this.swapRequestDetailsFragmentToolbarLayout);
        this.swapRequestDetailsGiveShiftOvernightIcon.setTag(null);
        this.swapRequestDetailsGiveShiftTitle.setTag(null);
        this.swapRequestDetailsGiveShiftValue.setTag(null);
        this.swapRequestDetailsGiveShiftViewScheduleButton.setTag(null);
        this.swapRequestDetailsNegotiationComment.setTag(null);
        this.swapRequestDetailsNegotiationCommentDate.setTag(null);
        this.swapRequestDetailsNegotiationCommentGroup.setTag(null);
        this.swapRequestDetailsPickupShiftOvernightIcon.setTag(null);
        this.swapRequestDetailsPickupShiftTitle.setTag(null);
        this.swapRequestDetailsPickupShiftValue.setTag(null);
        this.swapRequestDetailsPickupShiftViewScheduleButton.setTag(null);
        this.swapRequestDetailsRequestExpirationValue.setTag(null);
        this.swapRequestDetailsRequestExpirationWarningIndicator.setTag(null);
        this.swapRequestDetailsRequestUpdateRequestButton.setTag(null);
        setContainedBinding(this.swapRequestDetailsRespondBy);
        this.swapRequestDetailsStatusTitle.setTag(null);
        this.swapRequestDetailsSwapType.setTag(null);
        this.swapRequestDetailsSwapWithValue.setTag(null);
        this.swapRequestViewSkillsButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // listeners
        mCallback108 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id (1 to 4) that _internalCallbackOnClick switches on.
        // Field number and source id differ: mCallback108 on the line above is id 3, and this one
        // is id 4.
        mCallback109 = new com.calbeno.myday.generated.callback.OnClickListener(this, 4);
        mCallback106 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view and
        // attaches the four click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with only bit 0x800000, which is part of every mask in executeBindings,
     * so the next pass recomputes every expression. It then marks each included binding dirty and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        swapRequestDetailsFragmentToolbarLayout.invalidateAll();
        swapRequestDetailsConfirm.invalidateAll();
        swapRequestDetailsRespondBy.invalidateAll();
        alertsParentContainer.invalidateAll();
        historyParentContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flag word is non-zero or any of the five included
     * bindings still has work; checking stops at the first hit. The own flags are read under the
     * same lock that executeBindings uses to swap them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swapRequestDetailsFragmentToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (swapRequestDetailsConfirm.hasPendingBindings()) {
            return true;
        }
        if (swapRequestDetailsRespondBy.hasPendingBindings()) {
            return true;
        }
        if (alertsParentContainer.hasPendingBindings()) {
            return true;
        }
        if (historyParentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 463, the id setViewModel also announces. Any other id returns false
     * so the caller knows no expression here uses it. A value for 463 that is not a
     * SwapRequestDetailsFragmentVM fails the cast with ClassCastException; null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the new view model as local field 4, replacing any earlier registration in that
     * slot, so its property changes arrive at onChangeViewModel. Bit 0x10 is in every view-model
     * mask, so replacing the view model, or setting it to null, refreshes every view-model
     * expression. It does not reattach the click listeners, which depend only on 0x800000.
     */
    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all five included bindings, so any lifecycle-aware observation
     * inside them follows this binding's owner too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        swapRequestDetailsFragmentToolbarLayout.setLifecycleOwner(lifecycleOwner);
        swapRequestDetailsConfirm.setLifecycleOwner(lifecycleOwner);
        swapRequestDetailsRespondBy.setLifecycleOwner(lifecycleOwner);
        alertsParentContainer.setLifecycleOwner(lifecycleOwner);
        historyParentContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id given at registration to the handler that turns the change into a
     * dirty bit; ids 0-3 and 5 are the included bindings and id 4 is the view model. A true result
     * tells the base class a rebind is needed; an unknown id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryParentContainer((com.calbeno.myday.databinding.LayoutSwapRequestStatusHistoryBinding) object, fieldId);
            case 1 :
                return onChangeSwapRequestDetailsConfirm((com.calbeno.myday.databinding.LayoutSwapRequestDetailsConfirmBinding) object, fieldId);
            case 2 :
                return onChangeAlertsParentContainer((com.calbeno.myday.databinding.LayoutSwapRequestAlertsBinding) object, fieldId);
            case 3 :
                return onChangeSwapRequestDetailsFragmentToolbarLayout((com.calbeno.myday.databinding.ToolbarSwapBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM) object, fieldId);
            case 5 :
                return onChangeSwapRequestDetailsRespondBy((com.calbeno.myday.databinding.LayoutSwapRequestDetailsRespondByBinding) object, fieldId);
        }
        return false;
    }
    /**
     * An included binding dirties this one only for fieldId 0, the catch-all id for the whole
     * object. Its bit 0x1 lies outside every mask in executeBindings, so the change only leads to
     * a pass that runs the child's pending bindings.
     */
    private boolean onChangeHistoryParentContainer(com.calbeno.myday.databinding.LayoutSwapRequestStatusHistoryBinding HistoryParentContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which no mask in executeBindings tests.
     */
    private boolean onChangeSwapRequestDetailsConfirm(com.calbeno.myday.databinding.LayoutSwapRequestDetailsConfirmBinding SwapRequestDetailsConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, also outside every executeBindings mask.
     */
    private boolean onChangeAlertsParentContainer(com.calbeno.myday.databinding.LayoutSwapRequestAlertsBinding AlertsParentContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8 for the toolbar binding.
     */
    private boolean onChangeSwapRequestDetailsFragmentToolbarLayout(com.calbeno.myday.databinding.ToolbarSwapBinding SwapRequestDetailsFragmentToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns each view-model property id into one bit, and each bit selects a few views. For
     * example, id 395 sets 0x100, and mask 0x800110 then reloads getStatusText into the status
     * title. Id 0, the whole-object id, sets 0x10, which every view-model mask includes. An
     * unknown id returns false.
     */
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 449) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 410) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 408) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 412) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 411) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 424) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 447) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 448) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x20, which no mask in executeBindings tests.
     */
    private boolean onChangeSwapRequestDetailsRespondBy(com.calbeno.myday.databinding.LayoutSwapRequestDetailsRespondByBinding SwapRequestDetailsRespondBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits, reads only the getters whose masks meet them, derives visibilities
     * and padding, and applies each value to its view under the same mask. It then runs the
     * included bindings. Every mask includes 0x10 and 0x800000 besides the property's own bit. A
     * null view model yields null text, false flags shown as GONE, and 0 for color and layout id.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelNegotiationCommentDatePresentation = null;
        java.lang.String viewModelStatusText = null;
        int viewModelIsSwapGiveShiftVisibleViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelUpdateRequestButtonText = null;
        java.lang.String viewModelPeerName = null;
        boolean viewModelIsUpdateRequestEnabled = false;
        int viewModelIsAlertsEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSwapPickupShiftTime = null;
        int viewModelIsSwapPickupShiftVisibleViewVISIBLEViewGONE = 0;
        int viewModelStatusBackgroundColor = 0;
        int viewModelIsSwapPickupShiftOvernightIconVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsSwapGiveShiftOvernightIconVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelExpirationDate = null;
        int viewModelBottomButtonsLayoutResourceId = 0;
        int viewModelIsExpirationWarningVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsCheckSkillsButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNegotiationComment = null;
        java.lang.String viewModelSwapType = null;
        java.lang.String viewModelSwapGiveShiftTime = null;
        MyRequestStatusCode viewModelStatus = null;
        boolean viewModelStatusNEGOTIATION = false;
        boolean viewModelIsUpdateRequestVisible = false;
        boolean viewModelNegotiationCommentNotEmpty = false;
        int negotiationCommentGroupVisibility = 0;
        int updateRequestContainerVisibility = 0;
        float updateRequestPaddingBottom = 0f;

        // The word is copied and zeroed under the lock, so a change notified while views are being
        // set lands in mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter call and every setViewModel call to a child in this pass uses
        // the same instance.
        com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;

        // 0xffffd0 is every bit up to 0x800000 except 0x1, 0x2, 0x4, 0x8 and 0x20, so a pass
        // caused only by an included binding skips all view-model reads.
        if ((dirtyFlags & 0xffffd0L) != 0) {

            if (((dirtyFlags & 0x840010L) != 0)) {

                    // read viewModel.getNegotiationCommentDatePresentation()
                    viewModelNegotiationCommentDatePresentation = ((viewModel) != null) ? viewModel.getNegotiationCommentDatePresentation() : null;
            }
            if (((dirtyFlags & 0x800110L) != 0)) {

                    // read viewModel.getStatusText()
                    viewModelStatusText = ((viewModel) != null) ? viewModel.getStatusText() : null;
            }
            if (((dirtyFlags & 0x800810L) != 0)) {

                    // read viewModel.isSwapGiveShiftVisible()
                    boolean viewModelIsSwapGiveShiftVisible = ((viewModel) != null) ? viewModel.isSwapGiveShiftVisible() : false;
                // The high bits set in branches like this exist only in the local dirtyFlags copy,
                // which is never written back to mDirtyFlags.
                if(viewModelIsSwapGiveShiftVisible) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }

                    // read viewModel.isSwapGiveShiftVisible() ? View.VISIBLE : View.GONE
                    viewModelIsSwapGiveShiftVisibleViewVISIBLEViewGONE = ((viewModelIsSwapGiveShiftVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0xa00010L) != 0)) {

                    // read viewModel.getUpdateRequestButtonText()
                    viewModelUpdateRequestButtonText = ((viewModel) != null) ? viewModel.getUpdateRequestButtonText() : null;
            }
            if (((dirtyFlags & 0x800210L) != 0)) {

                    // read viewModel.getPeerName()
                    viewModelPeerName = ((viewModel) != null) ? viewModel.getPeerName() : null;
            }
            if (((dirtyFlags & 0xc00010L) != 0)) {

                    // read viewModel.isUpdateRequestEnabled()
                    viewModelIsUpdateRequestEnabled = ((viewModel) != null) ? viewModel.isUpdateRequestEnabled() : false;
            }
            if (((dirtyFlags & 0x900010L) != 0)) {

                    // read viewModel.isAlertsEnabled()
                    boolean viewModelIsAlertsEnabled = ((viewModel) != null) ? viewModel.isAlertsEnabled() : false;
                if(viewModelIsAlertsEnabled) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }

                    // read viewModel.isAlertsEnabled() ? View.VISIBLE : View.GONE
                    viewModelIsAlertsEnabledViewVISIBLEViewGONE = ((viewModelIsAlertsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x808010L) != 0)) {

                    // read viewModel.getSwapPickupShiftTime()
                    viewModelSwapPickupShiftTime = ((viewModel) != null) ? viewModel.getSwapPickupShiftTime() : null;
            }
            if (((dirtyFlags & 0x804010L) != 0)) {

                    // read viewModel.isSwapPickupShiftVisible()
                    boolean viewModelIsSwapPickupShiftVisible = ((viewModel) != null) ? viewModel.isSwapPickupShiftVisible() : false;
                if(viewModelIsSwapPickupShiftVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }

                    // read viewModel.isSwapPickupShiftVisible() ? View.VISIBLE : View.GONE
                    viewModelIsSwapPickupShiftVisibleViewVISIBLEViewGONE = ((viewModelIsSwapPickupShiftVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The status color has its own bit 0x80 (id 386), so it can change without reloading
            // the status text or the status itself.
            if (((dirtyFlags & 0x800090L) != 0)) {

                    // read viewModel.getStatusBackgroundColor()
                    viewModelStatusBackgroundColor = ((viewModel) != null) ? viewModel.getStatusBackgroundColor() : 0;
            }
            if (((dirtyFlags & 0x810010L) != 0)) {

                    // read viewModel.isSwapPickupShiftOvernightIconVisible()
                    boolean viewModelIsSwapPickupShiftOvernightIconVisible = ((viewModel) != null) ? viewModel.isSwapPickupShiftOvernightIconVisible() : false;
                if(viewModelIsSwapPickupShiftOvernightIconVisible) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                    // read viewModel.isSwapPickupShiftOvernightIconVisible() ? View.VISIBLE : View.GONE
                    viewModelIsSwapPickupShiftOvernightIconVisibleViewVISIBLEViewGONE = ((viewModelIsSwapPickupShiftOvernightIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x802010L) != 0)) {

                    // read viewModel.isSwapGiveShiftOvernightIconVisible()
                    boolean viewModelIsSwapGiveShiftOvernightIconVisible = ((viewModel) != null) ? viewModel.isSwapGiveShiftOvernightIconVisible() : false;
                if(viewModelIsSwapGiveShiftOvernightIconVisible) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }

                    // read viewModel.isSwapGiveShiftOvernightIconVisible() ? View.VISIBLE : View.GONE
                    viewModelIsSwapGiveShiftOvernightIconVisibleViewVISIBLEViewGONE = ((viewModelIsSwapGiveShiftOvernightIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x800010 has no property bit of its own. No property id maps to expiration date,
            // bottom buttons layout id or expiration warning, so these are reread only through
            // 0x10 (including a whole-object notification) or 0x800000.
            if (((dirtyFlags & 0x800010L) != 0)) {

                    // read viewModel.getExpirationDate()
                    viewModelExpirationDate = ((viewModel) != null) ? viewModel.getExpirationDate() : null;
                    // read viewModel.getBottomButtonsLayoutResourceId()
                    viewModelBottomButtonsLayoutResourceId = ((viewModel) != null) ? viewModel.getBottomButtonsLayoutResourceId() : 0;
                    // read viewModel.isExpirationWarningVisible()
                    boolean viewModelIsExpirationWarningVisible = ((viewModel) != null) ? viewModel.isExpirationWarningVisible() : false;
                if(viewModelIsExpirationWarningVisible) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }

                    // read viewModel.isExpirationWarningVisible() ? View.VISIBLE : View.GONE
                    viewModelIsExpirationWarningVisibleViewVISIBLEViewGONE = ((viewModelIsExpirationWarningVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x800410L) != 0)) {

                    // read viewModel.getIsCheckSkillsButtonVisible()
                    boolean viewModelIsCheckSkillsButtonVisible = ((viewModel) != null) ? viewModel.getIsCheckSkillsButtonVisible() : false;
                if(viewModelIsCheckSkillsButtonVisible) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }

                    // read viewModel.getIsCheckSkillsButtonVisible() ? View.VISIBLE : View.GONE
                    viewModelIsCheckSkillsButtonVisibleViewVISIBLEViewGONE = ((viewModelIsCheckSkillsButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x880010L) != 0)) {

                    // read viewModel.getNegotiationComment()
                    viewModelNegotiationComment = ((viewModel) != null) ? viewModel.getNegotiationComment() : null;
            }
            if (((dirtyFlags & 0x820010L) != 0)) {

                    // read viewModel.getSwapType()
                    viewModelSwapType = ((viewModel) != null) ? viewModel.getSwapType() : null;
            }
            if (((dirtyFlags & 0x801010L) != 0)) {

                    // read viewModel.getSwapGiveShiftTime()
                    viewModelSwapGiveShiftTime = ((viewModel) != null) ? viewModel.getSwapGiveShiftTime() : null;
            }
            // Status feeds two consumers: the comment group (0x880010) and the update-request
            // container (0x800050). It is read when either mask fires; bit 0x40 belongs only to
            // the second and bit 0x80000 only to the first.
            if (((dirtyFlags & 0x880050L) != 0)) {

                    // read viewModel.getStatus()
                    viewModelStatus = ((viewModel) != null) ? viewModel.getStatus() : null;

                    // read viewModel.getStatus() == MyRequestStatusCode.NEGOTIATION
                    viewModelStatusNEGOTIATION = ((viewModelStatus) == (MyRequestStatusCode.NEGOTIATION));
                // Each inner check records the NEGOTIATION outcome only for the consumer whose
                // mask fired, so the later steps know whether to read the comment length or
                // isUpdateRequestVisible.
                if((dirtyFlags & 0x880010L) != 0) {
                    if(viewModelStatusNEGOTIATION) {
                            // Bit 0x2000000000 gates the comment-length test below.
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x800050L) != 0) {
                    if(viewModelStatusNEGOTIATION) {
                            // Bit 0x200000000000 gates the isUpdateRequestVisible read below.
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
        }

        // isUpdateRequestVisible is consulted only when status is NEGOTIATION in a pass where
        // 0x800050 fired; otherwise it stays false, just as the && below would short-circuit.
        if ((dirtyFlags & 0x200000000000L) != 0) {

                // read viewModel.isUpdateRequestVisible()
                viewModelIsUpdateRequestVisible = ((viewModel) != null) ? viewModel.isUpdateRequestVisible() : false;
        }

        // A null comment counts as length 0, so it reads as empty instead of throwing.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // read viewModel.getNegotiationComment().length() > 0
                viewModelNegotiationCommentNotEmpty = (((viewModelNegotiationComment) != null) ? viewModelNegotiationComment.length() : 0) > 0;
        }

        // Example: status NEGOTIATION with comment "ok" gives VISIBLE. NEGOTIATION with an empty
        // or null comment gives GONE, and so does any other status, without the length being read.
        if ((dirtyFlags & 0x880010L) != 0) {

                // read (viewModel.getStatus() == MyRequestStatusCode.NEGOTIATION) && (viewModel.getNegotiationComment().length() > 0)
                boolean negotiationCommentVisible = ((viewModelStatusNEGOTIATION) ? (viewModelNegotiationCommentNotEmpty) : (false));
            if(negotiationCommentVisible) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }

                negotiationCommentGroupVisibility = ((negotiationCommentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: status NEGOTIATION with isUpdateRequestVisible true gives a VISIBLE FrameLayout
        // and bottom padding equal to swap_request_edit_button_container_height. Any other
        // combination gives GONE and margin_zero.
        if ((dirtyFlags & 0x800050L) != 0) {

                // read (viewModel.getStatus() == MyRequestStatusCode.NEGOTIATION) && viewModel.isUpdateRequestVisible()
                boolean updateRequestShown = ((viewModelStatusNEGOTIATION) ? (viewModelIsUpdateRequestVisible) : (false));
            if(updateRequestShown) {
                    dirtyFlags |= 0x800000000L | 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L | 0x40000000000L;
            }

                updateRequestContainerVisibility = ((updateRequestShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // getDimension returns pixels as a float, which setPaddingBottom takes. The
                // resources are read through mboundView1, the same view that receives the padding.
                updateRequestPaddingBottom = ((updateRequestShown) ? (mboundView1.getResources().getDimension(com.calbeno.myday.R.dimen.swap_request_edit_button_container_height)) : (mboundView1.getResources().getDimension(com.calbeno.myday.R.dimen.margin_zero)));
        }

        // From here on, each block reuses the mask of the value it needs, so a view is touched
        // only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x900010L) != 0) {

            // Hides the whole included alerts layout through its root view; its contents still
            // receive the view model in the 0x800010 block.
            this.alertsParentContainer.getRoot().setVisibility(viewModelIsAlertsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800010L) != 0) {

            this.alertsParentContainer.setViewModel(viewModel);
            // viewModelStatus is current here because 0x800010 lies inside the 0x880050 mask that
            // loaded it. With a null view model, layout id 0, a null view model and a null status
            // are passed.
            com.calbeno.myday.util.BindingUtils.setLayout(this.bottomButtonsContainer, viewModelBottomButtonsLayoutResourceId);
            com.calbeno.myday.util.BindingUtils.setVariable(this.bottomButtonsContainer, viewModel, viewModelStatus);
            this.historyParentContainer.setViewModel(viewModel);
            this.swapRequestDetailsConfirm.setViewModel(viewModel);
            // One expiration-warning flag drives three views: the warning, its line and the
            // indicator next to the date.
            this.swapRequestDetailsExpirationWarning.setVisibility(viewModelIsExpirationWarningVisibleViewVISIBLEViewGONE);
            this.swapRequestDetailsExpirationWarningLine.setVisibility(viewModelIsExpirationWarningVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsRequestExpirationValue, viewModelExpirationDate);
            this.swapRequestDetailsRequestExpirationWarningIndicator.setVisibility(viewModelIsExpirationWarningVisibleViewVISIBLEViewGONE);
            this.swapRequestDetailsRespondBy.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x800050L) != 0) {

            // Padding and container visibility are applied together under 0x800050, so both always
            // reflect the same updateRequestShown result.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, updateRequestPaddingBottom);
            this.mboundView21.setVisibility(updateRequestContainerVisibility);
        }
        if ((dirtyFlags & 0x802010L) != 0) {

            this.swapRequestDetailsGiveShiftOvernightIcon.setVisibility(viewModelIsSwapGiveShiftOvernightIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800810L) != 0) {

            this.swapRequestDetailsGiveShiftTitle.setVisibility(viewModelIsSwapGiveShiftVisibleViewVISIBLEViewGONE);
            this.swapRequestDetailsGiveShiftValue.setVisibility(viewModelIsSwapGiveShiftVisibleViewVISIBLEViewGONE);
            this.swapRequestDetailsGiveShiftViewScheduleButton.setVisibility(viewModelIsSwapGiveShiftVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x801010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsGiveShiftValue, viewModelSwapGiveShiftTime);
        }
        // Listeners are attached only on a full refresh (0x800000). They forward to whatever
        // mViewModel holds at click time, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x800000L) != 0) {

            this.swapRequestDetailsGiveShiftViewScheduleButton.setOnClickListener(mCallback107);
            this.swapRequestDetailsPickupShiftViewScheduleButton.setOnClickListener(mCallback108);
            this.swapRequestDetailsRequestUpdateRequestButton.setOnClickListener(mCallback109);
            this.swapRequestViewSkillsButton.setOnClickListener(mCallback106);
        }
        // Text and group visibility share 0x880010, so a new comment and its show or hide decision
        // are applied in the same pass.
        if ((dirtyFlags & 0x880010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsNegotiationComment, viewModelNegotiationComment);
            this.swapRequestDetailsNegotiationCommentGroup.setVisibility(negotiationCommentGroupVisibility);
        }
        if ((dirtyFlags & 0x840010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsNegotiationCommentDate, viewModelNegotiationCommentDatePresentation);
        }
        if ((dirtyFlags & 0x810010L) != 0) {

            this.swapRequestDetailsPickupShiftOvernightIcon.setVisibility(viewModelIsSwapPickupShiftOvernightIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x804010L) != 0) {

            this.swapRequestDetailsPickupShiftTitle.setVisibility(viewModelIsSwapPickupShiftVisibleViewVISIBLEViewGONE);
            this.swapRequestDetailsPickupShiftValue.setVisibility(viewModelIsSwapPickupShiftVisibleViewVISIBLEViewGONE);
            this.swapRequestDetailsPickupShiftViewScheduleButton.setVisibility(viewModelIsSwapPickupShiftVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x808010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsPickupShiftValue, viewModelSwapPickupShiftTime);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsRequestUpdateRequestButton, viewModelUpdateRequestButtonText);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            this.swapRequestDetailsRequestUpdateRequestButton.setEnabled(viewModelIsUpdateRequestEnabled);
        }
        // convertColorToDrawable wraps the int in a ColorDrawable; the 0 from a null view model is
        // fully transparent.
        if ((dirtyFlags & 0x800090L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.swapRequestDetailsStatusTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelStatusBackgroundColor));
        }
        if ((dirtyFlags & 0x800110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsStatusTitle, viewModelStatusText);
        }
        if ((dirtyFlags & 0x820010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsSwapType, viewModelSwapType);
        }
        if ((dirtyFlags & 0x800210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsSwapWithValue, viewModelPeerName);
        }
        if ((dirtyFlags & 0x800410L) != 0) {

            this.swapRequestViewSkillsButton.setVisibility(viewModelIsCheckSkillsButtonVisibleViewVISIBLEViewGONE);
        }
        // Included bindings run their pending work after this binding has handed them the view
        // model, so they bind against the current instance in this same pass.
        executeBindingsOn(swapRequestDetailsFragmentToolbarLayout);
        executeBindingsOn(swapRequestDetailsConfirm);
        executeBindingsOn(swapRequestDetailsRespondBy);
        executeBindingsOn(alertsParentContainer);
        executeBindingsOn(historyParentContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids match the listeners built in the constructor: 1 view skills, 2 give-shift
        // schedule, 3 pickup-shift schedule, 4 update request. With no view model set, a click
        // does nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCheckSkillsButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    // The give-shift schedule button passes true; the pickup-shift button, id 3,
                    // passes false.
                    viewModel.onViewDayScheduleClicked(true);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onViewDayScheduleClicked(false);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onUpdateRequestClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
