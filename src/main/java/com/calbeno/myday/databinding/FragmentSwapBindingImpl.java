/*
 * Connects the swap request screen's views to a SwapRequestViewModel and sends their clicks back
 * to it. The constructor receives the inflated view tree as an array indexed by slot, passes the
 * views to the parent, clears their tags, creates six click callbacks and marks everything dirty.
 * setViewModel and the change hooks in onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the view model
 * properties whose bits are set, and pushes the values into the views. The included toolbar
 * binding is invalidated, rebound and given the lifecycle owner alongside this one.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * Implements the click Listener so that each OnClickListener callback, created with a source id,
 * calls back into _internalCallbackOnClick with that id.
 */
public class FragmentSwapBindingImpl extends FragmentSwapBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    /**
     * Records that the root view in slot 0 includes the toolbar_swap layout, whose binding goes
     * into slot 14 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to slots 15 to 29, so the view-tree
     * mapping can place them in the array for the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Holds the pending-change bits. 0x1 is the toolbar, 0x2 is a new view model, 0x4 through
     * 0x2000 each stand for one view model property (see onChangeViewModel), and 0x4000 is a full
     * rebind. It starts at -1, with every bit set, until the constructor's invalidateAll
     * overwrites it. Higher bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        // 30 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[] {"toolbar_swap"}, new int[] {14}, new int[] { R.layout.toolbar_swap});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swap_bottom_navigation_wrapper, 15);
        sViewsWithIds.put(R.id.guide_line_bottom_container_start, 16);
        sViewsWithIds.put(R.id.guide_line_bottom_container_end, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.constraintLayout, 19);
        sViewsWithIds.put(R.id.guide_line_start, 20);
        sViewsWithIds.put(R.id.guide_line_end, 21);
        sViewsWithIds.put(R.id.employees_background, 22);
        sViewsWithIds.put(R.id.swap_request_employees_title, 23);
        sViewsWithIds.put(R.id.employees_search_filter_divider, 24);
        sViewsWithIds.put(R.id.employees_view_pager_space, 25);
        sViewsWithIds.put(R.id.employees_view_pager_bottom_barrier, 26);
        sViewsWithIds.put(R.id.swap_give_card_title, 27);
        sViewsWithIds.put(R.id.one_way_swap_view_pager, 28);
        sViewsWithIds.put(R.id.swap_way_toggle_icon, 29);
    }

    public FragmentSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 30-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slot 0 is the toolbar binding and slot 1 is the view
        // model, which matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.view.View) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.Space) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.calbeno.myday.databinding.ToolbarSwapBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Bound views have their layout tags cleared once they have been located.
        this.checkSkillsButton.setTag(null);
        this.employeesFilter.setTag(null);
        this.employeesSearch.setTag(null);
        this.employeesViewPager.setTag(null);
        this.giveCardErrorsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickupCardErrorsContainer.setTag(null);
        this.swapNextButton.setTag(null);
        this.swapRequestEmployeesSubTitle.setTag(null);
        // Registers the included toolbar binding as a child of this one. This lets the toolbar's
        // pending work be driven from here, through executeBindingsOn and hasPendingBindings.
        setContainedBinding(this.swapToolbarLayout);
        this.swapWayToggle.setTag(null);
        this.swapWayToggleSubTitle.setTag(null);
        this.swapWayToggleTitle.setTag(null);
        this.twoWaySwapViewPager.setTag(null);
        this.twoWaySwapViewPagerTitle.setTag(null);
        // Tags the root view with this binding, so binding the same root later can find it.
        setRootTag(root);
        // Source ids map to buttons as follows: 1 is check skills, 2 is next, 3 is employee
        // search, 4 is employee filter, 5 is the swap-way toggle and 6 is the two-way pager. These
        // are the pairings made in executeBindings and handled in _internalCallbackOnClick.
        mCallback8 = new com.calbeno.myday.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.calbeno.myday.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.calbeno.myday.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.calbeno.myday.generated.callback.OnClickListener(this, 4);
        // The first bind must run a full pass, because that pass is the only one that attaches
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4000 set. Every mask in executeBindings
                // includes 0x4000, so all views are rebound and the click listeners are attached.
                mDirtyFlags = 0x4000L;
        }
        // The child toolbar binding is invalidated too, so the full rebind reaches it.
        swapToolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or the toolbar binding has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swapToolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted. Any other id returns false so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        // 463: viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SwapRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SwapRequestViewModel ViewModel) {
        // Slot 1 is moved to the new model. Listening on the previous model stops, and property
        // changes on the new one arrive at onFieldChange as local field 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of every view-model mask in executeBindings, so replacing the model
            // re-reads all of its properties.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner so its bindings observe with the same
        // lifetime.
        super.setLifecycleOwner(lifecycleOwner);
        swapToolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered through updateRegistration: 0 is the toolbar and 1
        // is the view model. An unknown slot returns false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSwapToolbarLayout((com.calbeno.myday.databinding.ToolbarSwapBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SwapRequestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwapToolbarLayout(com.calbeno.myday.databinding.ToolbarSwapBinding SwapToolbarLayout, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which marks the toolbar bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SwapRequestViewModel ViewModel, int fieldId) {
        // Each property id maps to its own bit, and returning true tells the caller to schedule a
        // rebind. For example, a change to mainSubtitle (234) sets 0x10, which only the 0x4012
        // masks include, so only the subtitle text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // checkSkillsButtonVisible
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 252) {
            // nextButtonEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 234) {
            // mainSubtitle
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 316) {
            // searchEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // filterButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 256) {
            // onEmployeePageChangeListener
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 136) {
            // giveCardErrors
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 425) {
            // swapWayToggleVisible
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 440) {
            // toggleTitle
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 439) {
            // toggleSubtitle
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 442) {
            // twoWaySwapSelected
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 281) {
            // pickupCardErrors
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // A change to an unlisted property is ignored and does not request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being updated then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToggleSubtitle = null;
        java.util.List<java.lang.String> viewModelGiveCardErrors = null;
        int pickupCardErrorsContainerVISIBLEViewGONE = 0;
        boolean viewModelNextButtonEnabled = false;
        boolean pickupCardErrorsNull = false;
        java.lang.String viewModelFilterButtonText = null;
        // The model is read once, so a concurrent setViewModel cannot swap it partway through this
        // pass.
        com.calbeno.myday.swapnew.SwapRequestViewModel viewModel = mViewModel;
        int checkSkillsButtonVISIBLEViewGONE = 0;
        boolean giveCardErrorsNull = false;
        int twoWaySwapViewPagerVISIBLEViewGONE = 0;
        java.lang.String viewModelMainSubtitle = null;
        java.util.List<java.lang.String> viewModelPickupCardErrors = null;
        boolean twoWaySwapNotSelectedOrPickupCardErrorsNull = false;
        java.lang.String viewModelToggleTitle = null;
        boolean viewModelTwoWaySwapSelected = false;
        boolean viewModelTwoWaySwapNotSelected = false;
        boolean viewModelCheckSkillsButtonVisibleBooleanFalseViewInt0ViewInt8BooleanFalseViewInt0ViewInt8 = false;
        int viewModelUseNullcheckerGiveCardErrorsViewVISIBLEViewGONE = 0;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelEmployeePageChangeListener = null;
        boolean viewModelSwapWayToggleVisible = false;
        int swapWayToggleVISIBLEViewGONE = 0;
        boolean viewModelSearchEnabled = false;

        // 0x7ffe covers every view-model property bit, 0x2 and 0x4000, but not the toolbar bit
        // 0x1. When only the toolbar changed, no model property is read.
        if ((dirtyFlags & 0x7ffeL) != 0) {


            // Each mask combines the full-rebind bit, the new-model bit and one property bit. For
            // example, 0x4082 is 0x4000 | 0x80 | 0x2, where 0x80 is onEmployeePageChangeListener.
            // With a null model the local stays null.
            if (((dirtyFlags & 0x4082L) != 0) && viewModel != null) {
                // read viewModel.onEmployeePageChangeListener
                viewModelEmployeePageChangeListener = viewModel.getOnEmployeePageChangeListener();
            }
            if (((dirtyFlags & 0x6002L) != 0) && viewModel != null) {
                // read viewModel.pickupCardErrors
                viewModelPickupCardErrors = viewModel.getPickupCardErrors();
            }
            if (((dirtyFlags & 0x4402L) != 0) && viewModel != null) {
                // read viewModel.toggleTitle
                viewModelToggleTitle = viewModel.getToggleTitle();
            }
            if (((dirtyFlags & 0x4042L) != 0) && viewModel != null) {
                // read viewModel.filterButtonText
                viewModelFilterButtonText = viewModel.getFilterButtonText();
            }
            if (((dirtyFlags & 0x4022L) != 0) && viewModel != null) {
                // read viewModel.searchEnabled
                viewModelSearchEnabled = viewModel.isSearchEnabled();
            }
            if (((dirtyFlags & 0x4012L) != 0) && viewModel != null) {
                // read viewModel.mainSubtitle
                viewModelMainSubtitle = viewModel.getMainSubtitle();
            }
            // 0x7002 joins twoWaySwapSelected (0x1000) and pickupCardErrors (0x2000), because the
            // pickup error container's visibility depends on both.
            if ((dirtyFlags & 0x7002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.twoWaySwapSelected
                    viewModelTwoWaySwapSelected = viewModel.isTwoWaySwapSelected();
                }
                if ((dirtyFlags & 0x5002L) != 0) {
                    if(viewModelTwoWaySwapSelected) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x7002L) != 0) {

                        // read !viewModel.twoWaySwapSelected
                        viewModelTwoWaySwapNotSelected = !viewModelTwoWaySwapSelected;
                    // Marks which branch was taken on the local copy. When two-way swap is not
                    // selected, 0x40000 is set; otherwise 0x20000 is set, which later gates the
                    // second read of pickupCardErrors.
                    if((dirtyFlags & 0x7002L) != 0) {
                        if(viewModelTwoWaySwapNotSelected) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                if((dirtyFlags & 0x5002L) != 0) {

                        // read viewModel.twoWaySwapSelected ? 0 : 8
                        twoWaySwapViewPagerVISIBLEViewGONE = viewModelTwoWaySwapSelected ? 0 : 8;
                    }
                }
            }
            if ((dirtyFlags & 0x400aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.nextButtonEnabled
                    viewModelNextButtonEnabled = viewModel.isNextButtonEnabled();
                }
            }
            if ((dirtyFlags & 0x4102L) != 0) {


                if (viewModel != null) {
                    // read viewModel.giveCardErrors
                    viewModelGiveCardErrors = viewModel.getGiveCardErrors();
                }


                    // Only a null list counts as "no errors". An empty list is non-null, so it
                    // still shows the container.
                    giveCardErrorsNull = (viewModelGiveCardErrors) == (null);
                if((dirtyFlags & 0x4102L) != 0) {
                    if(giveCardErrorsNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x4102L) != 0) {

                        // read  giveCardErrorsNull ? 8 : 0
                        viewModelUseNullcheckerGiveCardErrorsViewVISIBLEViewGONE = giveCardErrorsNull ? 8 : 0;
                    }
            }
            if ((dirtyFlags & 0x4202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swapWayToggleVisible
                        viewModelSwapWayToggleVisible = viewModel.isSwapWayToggleVisible();
                    }
                if((dirtyFlags & 0x4202L) != 0) {
                    if(viewModelSwapWayToggleVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x4202L) != 0) {

                        // read viewModel.swapWayToggleVisible ? 0 : 8
                        swapWayToggleVISIBLEViewGONE = viewModelSwapWayToggleVisible ? 0 : 8;
                    }
            }
            if ((dirtyFlags & 0x4802L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toggleSubtitle
                    viewModelToggleSubtitle = viewModel.getToggleSubtitle();
                }
            }
            if ((dirtyFlags & 0x4006L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checkSkillsButtonVisible
                    viewModelCheckSkillsButtonVisibleBooleanFalseViewInt0ViewInt8BooleanFalseViewInt0ViewInt8 = viewModel.isCheckSkillsButtonVisible();
                }
                if((dirtyFlags & 0x4006L) != 0) {
                    if(viewModelCheckSkillsButtonVisibleBooleanFalseViewInt0ViewInt8BooleanFalseViewInt0ViewInt8) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x4006L) != 0) {

                        // read viewModel.checkSkillsButtonVisible ? 0 : 8
                        checkSkillsButtonVISIBLEViewGONE = ((viewModelCheckSkillsButtonVisibleBooleanFalseViewInt0ViewInt8BooleanFalseViewInt0ViewInt8) ? (0) : (8));
                    }
            }
        }
        // Re-reads pickupCardErrors when two-way swap is selected. The earlier read only runs
        // under 0x6002, which misses the case where only twoWaySwapSelected (0x1000) changed. For
        // example, with flags 0x1000 and two-way selected, 0x20000 is set and the errors are read
        // here.
        if ((dirtyFlags & 0x20000L) != 0) {

            if (viewModel != null) {
                // read viewModel.pickupCardErrors
                viewModelPickupCardErrors = viewModel.getPickupCardErrors();
            }


                pickupCardErrorsNull = (viewModelPickupCardErrors) == (null);
        }

        if ((dirtyFlags & 0x7002L) != 0) {

                // read !viewModel.twoWaySwapSelected ? true : pickupCardErrorsNull
                twoWaySwapNotSelectedOrPickupCardErrorsNull = viewModelTwoWaySwapNotSelected ? true : pickupCardErrorsNull;
            if (twoWaySwapNotSelectedOrPickupCardErrorsNull) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }

                pickupCardErrorsContainerVISIBLEViewGONE = twoWaySwapNotSelectedOrPickupCardErrorsNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x4006L) != 0) {

            this.checkSkillsButton.setVisibility(checkSkillsButtonVISIBLEViewGONE);
        }
        // The callbacks are final, so they only need attaching on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.checkSkillsButton.setOnClickListener(mCallback6);
            this.employeesFilter.setOnClickListener(mCallback10);
            this.swapNextButton.setOnClickListener(mCallback7);
            this.swapWayToggle.setOnClickListener(mCallback8);
            this.twoWaySwapViewPager.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x4042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeesFilter, viewModelFilterButtonText);
        }
        if ((dirtyFlags & 0x4022L) != 0) {

            this.employeesSearch.setFocusable(viewModelSearchEnabled);
            this.employeesSearch.setEnabled(viewModelSearchEnabled);
            // setOnClick attaches mCallback5 and sets clickability from searchEnabled. A disabled
            // search field is therefore neither focusable, enabled nor clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.employeesSearch, mCallback5, viewModelSearchEnabled);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            // The page-change listener is handed to the project's pager adapter, including null
            // when there is no model.
            com.calbeno.myday.util.BindingUtils.setViewPagerProperties(this.employeesViewPager, viewModelEmployeePageChangeListener);
        }
        if ((dirtyFlags & 0x4102L) != 0) {

            this.giveCardErrorsContainer.setVisibility(viewModelUseNullcheckerGiveCardErrorsViewVISIBLEViewGONE);
            // The same list drives both the container's visibility and its contents.
            com.calbeno.myday.util.BindingUtils.setErrorContainerData(this.giveCardErrorsContainer, viewModelGiveCardErrors);
        }
        if ((dirtyFlags & 0x7002L) != 0) {

            this.pickupCardErrorsContainer.setVisibility(pickupCardErrorsContainerVISIBLEViewGONE);
        }
        // The contents use 0x6002, while the visibility uses 0x7002, because visibility also
        // depends on twoWaySwapSelected.
        if ((dirtyFlags & 0x6002L) != 0) {

            com.calbeno.myday.util.BindingUtils.setErrorContainerData(this.pickupCardErrorsContainer, viewModelPickupCardErrors);
        }
        if ((dirtyFlags & 0x400aL) != 0) {

            // Without a model, the next button is disabled.
            this.swapNextButton.setEnabled(viewModelNextButtonEnabled);
        }
        if ((dirtyFlags & 0x4012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestEmployeesSubTitle, viewModelMainSubtitle);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            this.swapWayToggle.setVisibility(swapWayToggleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapWayToggleSubTitle, viewModelToggleSubtitle);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapWayToggleTitle, viewModelToggleTitle);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            // The pager and its title share a single visibility value, so they always appear or
            // disappear together.
            this.twoWaySwapViewPager.setVisibility(twoWaySwapViewPagerVISIBLEViewGONE);
            this.twoWaySwapViewPagerTitle.setVisibility(twoWaySwapViewPagerVISIBLEViewGONE);
        }
        // The included toolbar runs its own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(swapToolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // viewModel
                com.calbeno.myday.swapnew.SwapRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 5 comes from the swap-way toggle.
                    viewModel.onTwoWaySwapToggleClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calbeno.myday.swapnew.SwapRequestViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCheckSkillsClicked();
                }
                break;
            }
            case 6: {
                // viewModel
                com.calbeno.myday.swapnew.SwapRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 6 comes from the two-way swap pager, and it calls the same model
                    // method as the check skills button (source 1).
                    viewModel.onCheckSkillsClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calbeno.myday.swapnew.SwapRequestViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNextClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                com.calbeno.myday.swapnew.SwapRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 3 only reaches here while search is enabled, because the binding
                    // makes the field unclickable otherwise.
                    viewModel.onSearchClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calbeno.myday.swapnew.SwapRequestViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEmployeesFilterClicked();
                }
                break;
            }
        }
    }
}
