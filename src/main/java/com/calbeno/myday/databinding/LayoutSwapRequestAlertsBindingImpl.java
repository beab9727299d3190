/*
 * Keeps the alerts section in step with a SwapRequestDetailsFragmentVM. The constructor maps the
 * seven views, creates two click callbacks and marks the initial pass as pending. Property changes
 * from the model arrive through onFieldChange, and each one sets a bit in mDirtyFlags under
 * synchronized(this). executeBindings takes a snapshot of those bits, rereads only the model
 * properties whose bits are set, and writes the matching views. Clicks on the clickable region and
 * on the show button go to _internalCallbackOnClick, which forwards both to onAlertsToggleClicked
 * on the model.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class LayoutSwapRequestAlertsBindingImpl extends LayoutSwapRequestAlertsBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The top divider has no binding expression, so it is found by its id and stored at index
        // 6 of the bindings array. Indices 0 to 5 hold the root and the five bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alerts_top_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSwapRequestAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSwapRequestAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 means one observable slot, slot 0, which holds the view model. The array indices map
        // as follows: 4 is the Space, 1 is the clickable region, 5 is the content container, 6 is
        // the divider, 2 is the count text and 3 is the button.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.alertsBottomMargin.setTag(null);
        this.alertsClickableRegion.setTag(null);
        this.alertsContentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapRequestDetailsAlertsCount.setTag(null);
        this.swapRequestDetailsShowAlertsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit, so the first pass attaches the listeners and reads every
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of OR-ing it in. It works because 0x40 is part of
                // every group mask in executeBindings (0x51, 0x45, 0x43, 0x49 and 0x61), so this
                // one bit alone forces every view to be rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this returns true from construction until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM ViewModel) {
        // Moves the property-change listener in slot 0 from the previous model to this one. With
        // null, no model is observed and later reads fall back to the defaults in executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every group mask, so swapping the model rereads all of its
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so every other id is ignored and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit: 13 to 0x2, 14 to 0x4, 17 to 0x8, 16 to 0x10 and 12
     * to 0x20. Returning true makes the base class schedule a rebind. An unknown id returns false
     * and leaves the views as they are.
     */
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // alertsCount
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // alertsCountRepresentation
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // alertsToggleTitle
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // alertsExpanded
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // alerts
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written therefore sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null. alertsExpanded is false, so the container
        // is GONE and the margin uses margin_sub_xlarge. The count is 0, so the region and the
        // button are GONE. The text and the alerts list stay null.
        float alertsBottomMarginValue = 0f;
        com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;
        java.lang.String viewModelAlertsCountRepresentation = null;
        java.util.List viewModelAlerts = null;
        boolean viewModelAlertsExpanded = false;
        int viewModelAlertsExpandedViewVisibleViewGone = 0;
        int viewModelAlertsCount = 0;
        boolean viewModelAlertsCountInt0 = false;
        int viewModelAlertsCountInt0ViewVisibleViewGone = 0;
        java.lang.String viewModelAlertsToggleTitle = null;

        // 0x7f covers bits 0 to 6. If none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is the model bit 0x1, the alertsExpanded bit 0x10 and the initial bit 0x40.
            // Here both the container visibility and the Space margin are derived from
            // alertsExpanded.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alertsExpanded
                    viewModelAlertsExpanded = viewModel.isAlertsExpanded();
                }

                // The branch bits from 0x200 to 0x1000 go only into the local copy. mDirtyFlags is
                // left untouched.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModelAlertsExpanded) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.alertsExpanded ? View.VISIBLE : View.GONE
                viewModelAlertsExpandedViewVisibleViewGone = ((viewModelAlertsExpanded) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.alertsExpanded ? @dimen/margin_sub_medium_extra : @dimen/margin_sub_xlarge
                alertsBottomMarginValue = ((viewModelAlertsExpanded) ? (this.alertsBottomMargin.getResources().getDimension(R.dimen.margin_sub_medium_extra)) : (this.alertsBottomMargin.getResources().getDimension(R.dimen.margin_sub_xlarge)));
            }

            // 0x45 is the model bit, the alertsCountRepresentation bit 0x4 and the initial bit.
            if (((dirtyFlags & 0x45L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.alertsCountRepresentation
                    viewModelAlertsCountRepresentation = viewModel.getAlertsCountRepresentation();
                }
            }

            // 0x43 is the model bit, the alertsCount bit 0x2 and the initial bit. For example, a
            // count of 3 gives VISIBLE, while a count of 0, or any negative count, gives GONE.
            if (((dirtyFlags & 0x43L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.alertsCount
                    viewModelAlertsCount = viewModel.getAlertsCount();
                }


                // read viewModel.alertsCount > 0
                viewModelAlertsCountInt0 = (viewModelAlertsCount) > (0);
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelAlertsCountInt0) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }


                // read (viewModel.alertsCount > 0) ? View.VISIBLE : View.GONE
                viewModelAlertsCountInt0ViewVisibleViewGone = ((viewModelAlertsCountInt0) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x49 is the model bit, the alertsToggleTitle bit 0x8 and the initial bit.
            if (((dirtyFlags & 0x49L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.alertsToggleTitle
                    viewModelAlertsToggleTitle = viewModel.getAlertsToggleTitle();
                }
            }
            // 0x61 is the model bit, the alerts bit 0x20 and the initial bit.
            if (((dirtyFlags & 0x61L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.alerts
                    viewModelAlerts = viewModel.getAlerts();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            // The margin value is in pixels, because Resources.getDimension converts the dimen for
            // the current display.
            com.calbeno.myday.util.BindingUtils.setLayoutMarginTop(this.alertsBottomMargin, alertsBottomMarginValue);
            this.alertsContentContainer.setVisibility(viewModelAlertsExpandedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The region and the button share one visibility, so both are hidden when there are no
            // alerts.
            this.alertsClickableRegion.setVisibility(viewModelAlertsCountInt0ViewVisibleViewGone);
            this.swapRequestDetailsShowAlertsButton.setVisibility(viewModelAlertsCountInt0ViewVisibleViewGone);
        }
        // The listeners are set only on the initial pass. They read mViewModel at click time, so
        // replacing the model needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {
            this.alertsClickableRegion.setOnClickListener(mCallback75);
            this.swapRequestDetailsShowAlertsButton.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null list is passed straight through when no model is set.
            com.calbeno.myday.util.BindingUtils.setAlertsContainerData(this.alertsContentContainer, viewModelAlerts, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsAlertsCount, viewModelAlertsCountRepresentation);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsShowAlertsButton, viewModelAlertsToggleTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;


        // Both sources call the same toggle, so the region and the button behave alike. A click
        // made while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onAlertsToggleClicked();
                }
                break;
            }
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onAlertsToggleClicked();
                }
                break;
            }
        }
    }
    // callback calls
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Both callbacks are created once in the constructor and then shared across every rebind.
     */
    private final android.view.View.OnClickListener mCallback75;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.alertsCount
        flag 2 (0x4L): viewModel.alertsCountRepresentation
        flag 3 (0x8L): viewModel.alertsToggleTitle
        flag 4 (0x10L): viewModel.alertsExpanded
        flag 5 (0x20L): viewModel.alerts
        flag 6 (0x40L): initial binding
        flags 7 to 12: branches taken for the conditional values
    flag mapping end*/
}
