/*
 * Binds the full-period shift-bid layout to a FullPeriodShiftBidViewModel watched in observation
 * slot 0. A new model sets bit 0x1, its currentPage and isEmpty changes set 0x2 and 0x4, and
 * invalidateAll sets 0x8. executeBindings reads only the getters that the set bits call for. Under
 * mask 0x9 it pushes the page count and the table setup (items, clickability, scroll controller
 * and the model itself as the click listener). It applies the current page under 0xb and the empty
 * panel's visibility under 0xd. The days list's left margin is set from a static width, and only
 * under 0x8.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFullPeriodShiftBidBindingImpl extends FragmentFullPeriodShiftBidBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentFullPeriodShiftBidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped views: the root, the indicator, the two recycler views and the inner
        // LinearLayout at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFullPeriodShiftBidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model.
        super(bindingComponent, root, 1
            , (com.calbeno.myday.shiftbid.view.FullShiftBidCirclePageIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.calbeno.myday.shiftbid.view.FullShiftBidTableRecyclerView) bindings[3]
            );
        this.cpiFullShiftBid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvFullShiftBidDays.setTag(null);
        this.rvFullShiftBidDaysTable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here; it is part of masks 0x9, 0xb and 0xd, and it is the only
                // bit that applies the margin.
                mDirtyFlags = 0x8L;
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
        // 346: shiftBidViewModel
        if (346 == variableId) {
            setShiftBidViewModel((com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftBidViewModel(@Nullable com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidViewModel ShiftBidViewModel) {
        // Moves observation slot 0 to the new model, so its property changes reach onFieldChange
        // case 0.
        updateRegistration(0, ShiftBidViewModel);
        this.mShiftBidViewModel = ShiftBidViewModel;
        synchronized(this) {
            // 0x1 is in 0x9, 0xb and 0xd, so a new model re-reads everything except the static
            // width.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShiftBidViewModel((com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids: 0 = whole object, 64 = currentPage, 175 = isEmpty
    private boolean onChangeShiftBidViewModel(com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidViewModel ShiftBidViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and is treated like setting a new model; any
        // other id not listed returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dynamicNonScrollableHorizontalItemWidth = 0;
        com.calbeno.myday.shiftbid.controller.SyncScrollController shiftBidViewModelSyncScrollController = null;
        int shiftBidViewModelViewVISIBLEViewGONE = 0;
        int shiftBidViewModelNumPages = 0;
        java.util.List<com.calbeno.myday.shiftbid.model.MainModel> shiftBidViewModelFullShiftBidTableItems = null;
        int shiftBidViewModelCurrentPage = 0;
        boolean shiftBidViewModelIsClickableTable = false;
        com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidViewModel shiftBidViewModel = mShiftBidViewModel;
        boolean shiftBidViewModelIsEmpty = false;

        // The width comes from a static method, not the model, so a new model or a property change
        // never re-applies the margin; only invalidateAll does.
        if ((dirtyFlags & 0x8L) != 0) {

                // read FullPeriodShiftBidViewModel.getDynamicNonScrollableHorizontalItemWidth()
                dynamicNonScrollableHorizontalItemWidth = com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidViewModel.getDynamicNonScrollableHorizontalItemWidth();
        }
        // 0xf covers every bit. For example, a currentPage change alone (0x2) matches 0xb but not
        // 0x9 or 0xd, so only setCurrentPageIndex runs.
        if ((dirtyFlags & 0xfL) != 0) {


                // read shiftBidViewModel != null ? shiftBidViewModel.isEmpty : false
                shiftBidViewModelIsEmpty = ((dirtyFlags & 0xdL) != 0) ? ((shiftBidViewModel != null) ? (shiftBidViewModel.getIsEmpty()) : false) : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(shiftBidViewModelIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The panel at slot 4 is VISIBLE when the model reports empty, and GONE otherwise or
            // when there is no model.
            if((dirtyFlags & 0xdL) != 0) {
                    // read shiftBidViewModel.isEmpty ? View.VISIBLE : View.GONE
                    shiftBidViewModelViewVISIBLEViewGONE = (shiftBidViewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }


            if ((dirtyFlags & 0x9L) != 0) {
                // With no model, the defaults stay in place, so the indicator gets a count of 0
                // and the table gets null items, a null controller and a null listener.
                if (shiftBidViewModel != null) {
                    // read shiftBidViewModel.getFullShiftBidTableItems()
                    shiftBidViewModelFullShiftBidTableItems = shiftBidViewModel.getFullShiftBidTableItems();
                    // read shiftBidViewModel.getNumPages(), after the items: reading them builds the table's days
                    shiftBidViewModelNumPages = shiftBidViewModel.getNumPages();
                    // read shiftBidViewModel.isClickableTable()
                    shiftBidViewModelIsClickableTable = shiftBidViewModel.isClickableTable();
                    // read shiftBidViewModel.getSyncScrollController()
                    shiftBidViewModelSyncScrollController = shiftBidViewModel.getSyncScrollController();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (shiftBidViewModel != null) {
                    // read shiftBidViewModel.getCurrentPage()
                    shiftBidViewModelCurrentPage = shiftBidViewModel.getCurrentPage();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All five calls share mask 0x9, so the count and the table setup always change
            // together.
            this.cpiFullShiftBid.setCount(shiftBidViewModelNumPages);
            this.rvFullShiftBidDaysTable.setClickable(shiftBidViewModelIsClickableTable);
            this.rvFullShiftBidDaysTable.setSyncScrollController(shiftBidViewModelSyncScrollController);
            this.rvFullShiftBidDaysTable.setItems(shiftBidViewModelFullShiftBidTableItems);
            // The model itself is passed as the table's click listener.
            this.rvFullShiftBidDaysTable.setShiftBidClickListener(shiftBidViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.cpiFullShiftBid.setCurrentPageIndex(shiftBidViewModelCurrentPage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(shiftBidViewModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applies the static item width as the left margin of the days list.
            com.calbeno.myday.util.DataBindingAdapters.setMarginLeftDynamic(this.rvFullShiftBidDays, dynamicNonScrollableHorizontalItemWidth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
