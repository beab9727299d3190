/*
 * Keeps the alerts section of a custom shift request screen in sync with an AlertsViewModel
 * through the Android data binding library. setViewModel registers the model for property-change
 * callbacks, and onChangeViewModel turns each reported change into a bit in mDirtyFlags. A rebind
 * then runs executeBindings, which reads only the properties whose bits are set and pushes them
 * into the views. Clicks on the clickable region and on the show-alerts button come back through
 * _internalCallbackOnClick, and both call the model's toggle. Callers and the binding pass share
 * mDirtyFlags, and every access to it happens under synchronized(this).
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class LayoutCustomShiftRequestAlertsBindingImpl extends LayoutCustomShiftRequestAlertsBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top divider has no bound expression, so it is found by its id and placed at index 6
        // of the bindings array. mapBindings fills the other slots from the layout's binding tags.
        sViewsWithIds.put(R.id.alerts_top_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    /**
     * mCallback135 carries source id 1 and mCallback136 carries source id 2;
     * _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback135;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutCustomShiftRequestAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: index 0 holds the root and indices 1 to 6 hold
        // the six named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCustomShiftRequestAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed field slot, which setViewModel uses as
        // slot 0. The array order decides which view lands in which field: index 4 is the bottom
        // margin, 1 the clickable region, 5 the content container, 6 the divider, 2 the count text
        // and 3 the toggle button.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views once
        // they are mapped.
        this.alertsBottomMargin.setTag(null);
        this.alertsClickableRegion.setTag(null);
        this.alertsContentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapRequestDetailsAlertsCount.setTag(null);
        this.swapRequestDetailsShowAlertsButton.setTag(null);
        // Links the root view back to this binding so later bind calls on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback136 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the listeners and all view state are applied once before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-refresh bit. Every mask in executeBindings includes it, so
                // one pass rereads all properties, and the click listeners are attached only under
                // this bit. Assigning it replaces the -1 start value instead of OR-ing into it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, so the caller knows the variable does not belong to this
            // layout. A value that is not an Integer for the colour id fails at the cast.
            if (141 == variableId) {
                setHeaderColor((int) variable);
            }
            else if (463 == variableId) {
                setViewModel((com.calbeno.myday.alert.AlertsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHeaderColor(int HeaderColor) {
        // Only stores the colour: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mHeaderColor = HeaderColor;
    }
    public void setViewModel(@Nullable com.calbeno.myday.alert.AlertsViewModel ViewModel) {
        // Slot 0 moves the change listener from the previous model to the new one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so swapping the model rereads every
            // property. It is not part of 0x100, so the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.alert.AlertsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.alert.AlertsViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit, which executeBindings pairs with a model getter: 0
        // (the whole model) to 0x1, 15 to 0x4 for alertsEnabled, 13 to 0x8 for alertsCount, 14 to
        // 0x10 for the count text, 17 to 0x20 for the toggle title, 16 to 0x40 for alertsExpanded
        // and 12 to 0x80 for the alert list. Returning true lets the base class schedule a rebind;
        // unknown ids return false and have no effect.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List alerts = null;
        boolean alertsExpanded = false;
        java.lang.String alertsCountRepresentation = null;
        boolean alertsEnabled = false;
        java.lang.String alertsToggleTitle = null;
        // With a null model every getter is skipped and the defaults apply: false, 0 and null. As
        // a result the root, the list container, the region and the button are GONE, and both
        // texts are set from null.
        com.calbeno.myday.alert.AlertsViewModel viewModel = mViewModel;
        int viewModelAlertsCount = 0;
        boolean viewModelAlertsCountInt0 = false;
        int viewVISIBLEViewINVISIBLE = 0;
        int viewVISIBLEViewGONE = 0;
        int viewModelAlertsCountInt0ViewVISIBLEViewGONE = 0;
        int viewModelAlertsEnabledViewVISIBLEViewGONE = 0;

        // 0x1fd is the union of every property mask below, so a pass carrying none of those bits
        // skips all model reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Example: alertsExpanded changes, so onChangeViewModel sets 0x40. Since 0x40 & 0x141
            // is nonzero and 0x40 is absent from the other masks, only this block and the margin
            // and container updates below run. The high bits OR'd in here go only into the local
            // copy, never back into mDirtyFlags.
            if((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alertsExpanded
                    alertsExpanded = viewModel.isAlertsExpanded();
                }
                // Expanded shows both views. Collapsed hides the margin with INVISIBLE, which
                // keeps its space, and the container with GONE, which frees it.
                if(alertsExpanded) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }

                    // read viewModel.alertsExpanded ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewINVISIBLE = ((alertsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.alertsExpanded ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((alertsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alertsCountRepresentation
                    alertsCountRepresentation = viewModel.getAlertsCountRepresentation();
                }
            }
            // Example: an alertsCount of 3 gives 3 > 0, so the clickable region and the button
            // become VISIBLE. A count of 0 or any negative value hides both with GONE.
            if((dirtyFlags & 0x109L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alertsCount
                    viewModelAlertsCount = viewModel.getAlertsCount();
                }
                // read viewModel.alertsCount > 0
                viewModelAlertsCountInt0 = (viewModelAlertsCount) > (0);
                if(viewModelAlertsCountInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read viewModel.alertsCount > 0 ? View.VISIBLE : View.GONE
                viewModelAlertsCountInt0ViewVISIBLEViewGONE = ((viewModelAlertsCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // alertsEnabled drives the visibility of the whole root layout, so false hides the
            // entire section with GONE.
            if((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alertsEnabled
                    alertsEnabled = viewModel.isAlertsEnabled();
                }
                if(alertsEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read viewModel.alertsEnabled ? View.VISIBLE : View.GONE
                viewModelAlertsEnabledViewVISIBLEViewGONE = ((alertsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alertsToggleTitle
                    alertsToggleTitle = viewModel.getAlertsToggleTitle();
                }
            }
            // The list is passed on even when it is null; BindingUtils.setAlertsContainerData
            // decides how to fill the container with the item layout.
            if((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alerts
                    alerts = viewModel.getAlerts();
                }
            }
        }

        if ((dirtyFlags & 0x109L) != 0) {

            this.alertsClickableRegion.setVisibility(viewModelAlertsCountInt0ViewVISIBLEViewGONE);
            this.swapRequestDetailsShowAlertsButton.setVisibility(viewModelAlertsCountInt0ViewVISIBLEViewGONE);
        }
        // The listeners are set only on a full refresh, because the same two instances serve for
        // the life of this binding.
        if ((dirtyFlags & 0x100L) != 0) {

            this.alertsClickableRegion.setOnClickListener(mCallback135);
            this.swapRequestDetailsShowAlertsButton.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.calbeno.myday.util.BindingUtils.setAlertsContainerData(this.alertsContentContainer, alerts, R.layout.item_custom_shift_request_alert);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.alertsBottomMargin.setVisibility(viewVISIBLEViewINVISIBLE);
            this.alertsContentContainer.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.mboundView0.setVisibility(viewModelAlertsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsAlertsCount, alertsCountRepresentation);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsShowAlertsButton, alertsToggleTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calbeno.myday.alert.AlertsViewModel viewModel = mViewModel;



        // Both source ids call onAlertsToggleClicked, so the region and the button behave alike.
        // With a null model a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAlertsToggleClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAlertsToggleClicked();
                }
                break;
            }
        }
    }
}
