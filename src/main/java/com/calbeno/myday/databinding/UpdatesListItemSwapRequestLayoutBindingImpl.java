/*
 * Binds a SwapRequestItemStatusVewModel to the swap-request row. setViewModel stores the model and
 * registers for its change callbacks, onChangeViewModel turns each changed property into one bit
 * of mDirtyFlags, and requestRebind schedules executeBindings. executeBindings snapshots and
 * clears those bits, reads only the properties whose bits are set (or all of them when bit 0 for
 * the model or bit 8 for invalidateAll is set), and pushes the values into the views. Changes to
 * mDirtyFlags inside the methods happen under synchronized(this).
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class UpdatesListItemSwapRequestLayoutBindingImpl extends UpdatesListItemSwapRequestLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist, so there is nothing for mapBindings to resolve there.
        sIncludes = null;
        // vDivider is located by its id and stored at slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpdatesListItemSwapRequestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an 8-slot array (indices 0 to 7), which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpdatesListItemSwapRequestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, used for the view
        // model by updateRegistration and onFieldChange. The casts map array slots to fields by
        // position, e.g. slot 4 to the give-shift text and slot 1 to the event indicator.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.calbeno.actionablecalendar.calendar.EventIndicatorView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags served only to locate views during mapBindings and are cleared afterwards.
        // vDivider is not in this list because it was found by its id.
        this.mboundView0.setTag(null);
        this.tvUpdatesListItemSwapRequestGiveShift.setTag(null);
        this.tvUpdatesListItemSwapRequestPickUp.setTag(null);
        this.tvUpdatesListItemSwapRequestSwappableEmployee.setTag(null);
        this.tvUpdatesListItemSwapRequestTitle.setTag(null);
        this.vUpdatesListItemStatusColorIndicator.setTag(null);
        this.vUpdatesListItemSwapRequestEventIndicator.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full bind so the views show default state even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 8 (0x100), which replaces the all-ones initial
                // value. Every mask in executeBindings includes 0x100, so the next pass rebinds
                // every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, which clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 463 is accepted. Any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 463: viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.update.SwapRequestItemStatusVewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calbeno.myday.update.SwapRequestItemStatusVewModel ViewModel) {
        // Moves the slot-0 listener to the new model, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 appears in every executeBindings mask, so a new model, or null, refreshes
            // every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable (id 463) changed.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.update.SwapRequestItemStatusVewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits, e.g. a title change (434) sets 0x8 and returns true so a
     * rebind follows. Id 0 means every property changed and sets the model bit 0x1. Unknown ids
     * return false and cause nothing.
     */
    private boolean onChangeViewModel(com.calbeno.myday.update.SwapRequestItemStatusVewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // badge
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // icon
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // swappableEmployee
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // giveShift
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // pickUpShift
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // statusColor
        else if (fieldId == 388) {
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
        // Snapshots and clears under the lock, so a change reported while this pass runs sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only when viewModel is null, because each read block and its
        // matching write block test the same mask. With a null model the three optional texts
        // become GONE, and badge, icon and colour stay 0.
        java.lang.String viewModelGiveShift = null;
        int viewModelGiveShiftVisibility = 0;
        java.lang.String viewModelPickUpShift = null;
        int viewModelPickUpShiftVisibility = 0;
        int viewModelBadge = 0;
        java.lang.String viewModelSwappableEmployee = null;
        int viewModelStatusColor = 0;
        com.calbeno.myday.update.SwapRequestItemStatusVewModel viewModel = mViewModel;
        int viewModelSwappableEmployeeVisibility = 0;
        java.lang.String viewModelTitle = null;
        int viewModelIcon = 0;

        // 0x1ff covers bits 0 to 8, i.e. any pending change.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x111 combines the model bit (0x1), swappableEmployee (0x10) and invalidateAll
            // (0x100). A null name gives GONE, a non-null one VISIBLE.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swappableEmployee
                        viewModelSwappableEmployee = viewModel.getSwappableEmployee();
                    }


                    // read viewModel.swappableEmployee != null
                    boolean viewModelSwappableEmployeeJavaLangObjectNull = false;

                    viewModelSwappableEmployeeJavaLangObjectNull = (viewModelSwappableEmployee) != (null);
                    viewModelSwappableEmployeeVisibility = ((viewModelSwappableEmployeeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x103 combines model, badge and invalidateAll. safeUnbox yields 0 when the boxed
            // badge is null.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badge
                        viewModelBadge = ViewDataBinding.safeUnbox(viewModel.getBadge());
                    }
            }


            // 0x141 combines model, pickUpShift and invalidateAll, and visibility follows
            // null-ness as for swappableEmployee.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpShift
                        viewModelPickUpShift = viewModel.getPickUpShift();
                    }


                    // read viewModel.pickUpShift != null
                    boolean viewModelPickUpShiftJavaLangObjectNull = false;

                    viewModelPickUpShiftJavaLangObjectNull = (viewModelPickUpShift) != (null);
                    viewModelPickUpShiftVisibility = ((viewModelPickUpShiftJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x109 covers title. Worked case: only a title change gives dirtyFlags 0x8, so this
            // is the only read block and the only write block that run.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }

            // 0x181 combines model, statusColor and invalidateAll.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusColor
                        viewModelStatusColor = viewModel.getStatusColor();
                    }
            }

            // 0x105 combines model, icon and invalidateAll, and a null icon unboxes to 0.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = ViewDataBinding.safeUnbox(viewModel.getIcon());
                    }


            }

            // 0x121 combines model, giveShift and invalidateAll, and visibility follows null-ness.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giveShift
                        viewModelGiveShift = viewModel.getGiveShift();
                    }


                    // read viewModel.giveShift != null
                    boolean viewModelGiveShiftJavaLangObjectNull = false;

                    viewModelGiveShiftJavaLangObjectNull = (viewModelGiveShift) != (null);
                    viewModelGiveShiftVisibility = ((viewModelGiveShiftJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            this.tvUpdatesListItemSwapRequestGiveShift.setVisibility(viewModelGiveShiftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdatesListItemSwapRequestGiveShift, viewModelGiveShift);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            this.tvUpdatesListItemSwapRequestPickUp.setVisibility(viewModelPickUpShiftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdatesListItemSwapRequestPickUp, viewModelPickUpShift);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdatesListItemSwapRequestSwappableEmployee, viewModelSwappableEmployee);
            this.tvUpdatesListItemSwapRequestSwappableEmployee.setVisibility(viewModelSwappableEmployeeVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdatesListItemSwapRequestTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 16

            if (getBuildSdkInt() >= 16) {
                // Applied only on SDK 16 and above, so older builds keep the indicator's existing
                // background. The int colour is wrapped in a colour drawable.
                this.vUpdatesListItemStatusColorIndicator.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelStatusColor));
            }
        }
        // Badge and icon reach the same EventIndicatorView through separate adapters and masks, so
        // a change to one does not reapply the other.
        if ((dirtyFlags & 0x103L) != 0) {
            // api target 1

            com.calbeno.myday.util.BindingUtils.setEventIndicatorViewBadge(this.vUpdatesListItemSwapRequestEventIndicator, viewModelBadge);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            com.calbeno.myday.util.BindingUtils.setEventIndicatorViewImage(this.vUpdatesListItemSwapRequestEventIndicator, viewModelIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): badge
        flag 2 (0x4L): icon
        flag 3 (0x8L): title
        flag 4 (0x10L): swappableEmployee
        flag 5 (0x20L): giveShift
        flag 6 (0x40L): pickUpShift
        flag 7 (0x80L): statusColor
        flag 8 (0x100L): null
    flag mapping end*/
}
