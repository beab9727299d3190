/*
 * Keeps the status history section in sync with a StatusHistoriesViewModel through the Android
 * data binding library, using the same view set as the alerts section. setViewModel registers the
 * model, and onChangeViewModel maps each property change to a bit in mDirtyFlags. executeBindings
 * then rereads only the flagged properties and updates the matching views. Both click targets
 * route through _internalCallbackOnClick to the model's toggle. mDirtyFlags is shared with the
 * binding pass and is only touched under synchronized(this).
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class LayoutCustomShiftRequestHistoryBindingImpl extends LayoutCustomShiftRequestHistoryBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression and is located by its id at index 6; the other
        // slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.alerts_top_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback16 carries source id 1 and goes on the clickable region; mCallback17 carries source
     * id 2 and goes on the button.
     */
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutCustomShiftRequestHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six named views at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCustomShiftRequestHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which setViewModel uses as slot 0. Array indices 4, 1, 5, 6, 2 and 3
        // map to the margin, region, container, divider, count text and button.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags held the markers used to find these views, and they are cleared once mapping is
        // done.
        this.alertsBottomMargin.setTag(null);
        this.alertsClickableRegion.setTag(null);
        this.alertsContentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapRequestDetailsAlertsCount.setTag(null);
        this.swapRequestDetailsShowAlertsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // The first full pass sets the listeners and the default view state before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x80, one bit lower than in the alerts binding,
                // because the property bits end at 0x40. Every mask below includes it.
                mDirtyFlags = 0x80L;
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
            // Any other id returns false, and the colour id needs an Integer value or the cast
            // fails.
            if (141 == variableId) {
                setHeaderColor((int) variable);
            }
            else if (463 == variableId) {
                setViewModel((com.calbeno.myday.history.StatusHistoriesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHeaderColor(int HeaderColor) {
        // Stores the colour only, with no dirty bit and no rebind, and executeBindings does not
        // read it.
        this.mHeaderColor = HeaderColor;
    }
    public void setViewModel(@Nullable com.calbeno.myday.history.StatusHistoriesViewModel ViewModel) {
        // Moves the property-change listener from any earlier model to this one at slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every property mask, so a new model rereads everything. The listeners,
            // which are tied to 0x80, are not reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.history.StatusHistoriesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.history.StatusHistoriesViewModel ViewModel, int fieldId) {
        // Property ids map to the bits that executeBindings tests: 0 to 0x1 for the model itself,
        // 58 to 0x4 for count, 59 to 0x8 for the count text, 440 to 0x10 for the toggle title, 112
        // to 0x20 for expanded and 227 to 0x40 for items. Any other id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 440) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toggleTitle = null;
        java.util.List items = null;
        java.lang.String countRepresentation = null;
        boolean expanded = false;
        // If the model is null, expanded stays false, count stays 0, and the texts and items stay
        // null, so the list container and both toggle targets end up GONE.
        com.calbeno.myday.history.StatusHistoriesViewModel viewModel = mViewModel;
        int viewModelCount = 0;
        boolean viewModelCountInt0 = false;
        int viewVISIBLEViewGONE = 0;
        int viewVISIBLEViewINVISIBLE = 0;
        int viewModelCountInt0ViewVISIBLEViewGONE = 0;

        // 0xfd is the union of all property masks below, so a pass with none of those bits makes
        // no model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            if((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toggleTitle
                    toggleTitle = viewModel.getToggleTitle();
                }
            }
            // Example: a change to expanded sets 0x20. Since 0x20 & 0xa1 is nonzero while 0x20 &
            // 0x85, 0x89, 0x91 and 0xc1 are all zero, only expanded is reread, and only the margin
            // and container visibility change.
            if((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expanded
                    expanded = viewModel.isExpanded();
                }
                if(expanded) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                    // read viewModel.expanded ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.expanded ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewINVISIBLE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // A count of 2 makes the region and the button VISIBLE; 0 or any negative value makes
            // them GONE.
            if((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                // read viewModel.count > 0
                viewModelCountInt0 = (viewModelCount) > (0);
                if(viewModelCountInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read viewModel.count > 0 ? View.VISIBLE : View.GONE
                viewModelCountInt0ViewVISIBLEViewGONE = ((viewModelCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x89L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countRepresentation
                    countRepresentation = viewModel.getCountRepresentation();
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.getItems();
                }
            }
        }

        if ((dirtyFlags & 0x85L) != 0) {

            this.alertsClickableRegion.setVisibility(viewModelCountInt0ViewVISIBLEViewGONE);
            this.swapRequestDetailsShowAlertsButton.setVisibility(viewModelCountInt0ViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh, because the two instances stay the same
        // for this binding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.alertsClickableRegion.setOnClickListener(mCallback16);
            this.swapRequestDetailsShowAlertsButton.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Items may be null here; BindingUtils.setStatusHistoryContainerData decides how to
            // fill the container using the status history item layout.
            com.calbeno.myday.util.BindingUtils.setStatusHistoryContainerData(this.alertsContentContainer, items, R.layout.item_custom_shift_request_status_history);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // When collapsed, the margin keeps its space as INVISIBLE while the container drops
            // out as GONE.
            this.alertsBottomMargin.setVisibility(viewVISIBLEViewINVISIBLE);
            this.alertsContentContainer.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsAlertsCount, countRepresentation);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsShowAlertsButton, toggleTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calbeno.myday.history.StatusHistoriesViewModel viewModel = mViewModel;



        // Both ids call onToggleClicked, so the region and the button act alike. With no model
        // set, a click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleClicked();
                }
                break;
            }
        }
    }
}
