/*
 * Keeps the skills-comparison tab's views in step with a SkillsComparisonTabViewModel, its only
 * bound variable. Property-change callbacks from the view model set one bit per property in
 * mDirtyFlags, and invalidateAll sets bit 0x10000, which every mask tested in executeBindings
 * includes. executeBindings takes and clears those bits, reads only the getters whose masks match,
 * and derives visibility values. It then pushes text, images, content descriptions, border colours
 * and recycler view data to the views. Bits from 0x20000 upward are set only inside a pass, to
 * record which side of a conditional was taken, so a value needed by only one side is read only
 * when that side is chosen.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.util.BindingUtils;
import com.calbeno.myday.util.DataBindingAdapters;

/**
 * The views come from a 23-slot array built by mapBindings. Slots 0 to 14 are views the bindings
 * write to. Slots 15 to 22 come from sViewsWithIds; they are spaces and barriers that are only
 * handed to the superclass.
 */
public class FragmentSkillsComparisonTabBindingImpl extends FragmentSkillsComparisonTabBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 15 to 22 of the
     * bindings array, so mapBindings can place them by id. The casts in the private constructor
     * read those same slots; for example, R.id.current_employee_left_border lands in slot 18 and
     * is passed on as a Space.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swap_date_barrier, 15);
        sViewsWithIds.put(R.id.skill_comparison_participants_barrier_bottom, 16);
        sViewsWithIds.put(R.id.skill_comparison_participants_barrier_top, 17);
        sViewsWithIds.put(R.id.current_employee_left_border, 18);
        sViewsWithIds.put(R.id.current_employee_right_border, 19);
        sViewsWithIds.put(R.id.peer_employee_left_border, 20);
        sViewsWithIds.put(R.id.peer_employee_right_border, 21);
        sViewsWithIds.put(R.id.peer_and_current_employee_border_top, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar in slot 9 has no field in the superclass, so it is kept here; only its
     * visibility is bound.
     */
    private final android.widget.ProgressBar mboundView9;
    /**
     * Bit 0x1 stands for the view model object, bits 0x2 to 0x8000 for its individual properties,
     * and 0x10000 for a full invalidation. The field starts at -1, but invalidateAll in the
     * constructor replaces it with 0x10000 before any pass. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Looks up all 23 views under root in one walk and passes the resulting array to the private
     * constructor.
     */
    public FragmentSkillsComparisonTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type, in the order the superclass constructor expects. The
     * 1 passed first is the number of observable slots; slot 0 is the view model.
     */
    private FragmentSkillsComparisonTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tags on the bound views, now that mapBindings has used them to find
        // the views.
        this.currentUserInitials.setTag(null);
        this.emptySkillsMessage.setTag(null);
        this.loadingErrorMessage.setTag(null);
        // The root layout in slot 0 has no superclass field either, so it is kept locally like the
        // progress bar.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.meLabel.setTag(null);
        this.peerUserInitials.setTag(null);
        this.skillComparisonBorderDouble.setTag(null);
        this.skillComparisonCurrentEmployee.setTag(null);
        this.skillComparisonImageFirst.setTag(null);
        this.skillComparisonImageSecond.setTag(null);
        this.skillComparisonPeerEmployee.setTag(null);
        this.skillsComparison.setTag(null);
        this.swapDate.setTag(null);
        this.swapDirectionIcon.setTag(null);
        // Stores this binding in the root view's tag, so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Schedules a first full pass, so the views receive values even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. Every mask tested in executeBindings
        // contains 0x10000, so the next pass rebinds every view regardless of what else was
        // pending.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x10000 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 463 is handled: it routes to setViewModel and returns true. Any other
        // id returns false and the value is ignored.
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SkillsComparisonTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SkillsComparisonTabViewModel ViewModel) {
        // Registers a property-change listener on the new view model in observable slot 0 and
        // drops the one on any previous model. Later changes therefore arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so a new view model, or null,
            // rebinds all views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model variable, id 463, changed.
        notifyPropertyChanged(463);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SkillsComparisonTabViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the view model to its own dirty bit and returns true, so a
     * rebind follows. Id 0 sets 0x1, the same bit as a new view model, which rebinds every view.
     * Unknown ids return false and leave the flags alone.
     */
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SkillsComparisonTabViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    // Id 219 sets bit 0x2, which only the swap date visibility mask 0x10003 tests.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    // Id 168 sets 0x4, which is tested by every mask that uses
                    // isCurrentUserInitialsVisible: 0x10005, 0x1000d and 0x10095.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    // Id 220 sets 0x8, which only 0x1000d tests; that mask drives the swap
                    // direction icon's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    // Id 201 sets 0x10, which feeds the peer initials visibility (0x10011) and the
                    // double border (0x10095).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    // Id 195 sets 0x20, used only by 0x10021, the empty-message and list
                    // visibility pair.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                    // Id 377 sets 0x40, which only 0x103c1, the recycler view block, tests.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    // Id 427 sets 0x80, part of 0x103c1, 0x10181 and 0x10095, the masks that read
                    // tabType or depend on it.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    // Id 67 sets 0x100, part of 0x103c1 and 0x10181, which use
                    // currentUserPickupsShift.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    // Id 34 sets 0x200, part of 0x10201 (the three border colours) and 0x103c1
                    // (the recycler view).
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    // Id 232 sets 0x400, used only by 0x10401, the loading error text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    // Id 192 sets 0x800 for the loading error visibility (0x10801), which is
                    // separate from the error text bit.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    // Id 73 sets 0x1000 for the progress bar's visibility (0x11001).
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    // Id 187 sets 0x2000 for the first smiley's visibility (0x12001).
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 378) {
            synchronized(this) {
                    // Id 378 sets 0x4000 for the smiley icon resource that both smiley images
                    // share (0x14001).
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    // Id 209 sets 0x8000 for the second smiley's visibility (0x18001).
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it reads the view model getters whose masks match the dirty
     * bits. Then it resolves derived values, some only when an earlier branch needs them. Last it
     * writes to the views. With a null view model every getter is skipped and the defaults below
     * are applied: for example, currentUserInitials and meLabel are GONE, the progress bar is
     * VISIBLE, swapDate is INVISIBLE and all texts are null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A property change arriving during this
        // pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.calbeno.myday.swapnew.SkillsComparisonTabViewModel viewModel = mViewModel;
        java.lang.String viewModelLoadingErrorText = null;
        com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment.SkillTab viewModelTabType = null;
        java.lang.String viewModelPeerIconContentDescription = null;
        java.lang.String viewModelCurrentUserInitials = null;
        java.lang.String viewModelCurrentUserIconContentDescription = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelPeerInitials = null;
        int viewModelSwapDirectionIconResourceId = 0;
        boolean viewModelIsCurrentUserInitialsVisible = false;
        boolean viewModelIsNoSkillsMessageVisible = false;
        boolean viewModelIsDataLoaded = false;
        boolean viewModelIsSecondSmileyVisible = false;
        boolean viewModelIsSwapDateVisible = false;
        java.util.List<com.calbeno.myday.swapnew.data.SkillComparison> viewModelSkillsComparisons = null;
        boolean viewModelIsViewPersonalSkillsPrivilegeGranted = false;
        boolean viewModelIsViewEmployeesSkillsPrivilegeGranted = false;
        boolean viewModelCurrentUserPickupsShift = false;
        boolean viewModelCurrentUserPickupsShiftNot = false;
        int viewModelBorderColorResourceId = 0;
        boolean viewModelIsPeerInitialsVisible = false;
        boolean viewModelIsLoadingErrorVisible = false;
        int viewModelSmileyIconResourceId = 0;
        boolean viewModelIsFirstSmileyVisible = false;
        boolean viewModelIsSwapDirectionArrowVisible = false;
        int viewModelIsCurrentUserInitialsVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsNoSkillsMessageVisibleViewGONEViewVISIBLE = 0;
        int viewModelIsNoSkillsMessageVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsDataLoadedViewGONEViewVISIBLE = 0;
        int viewModelIsSecondSmileyVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsSwapDateVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsPeerInitialsVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingErrorVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsFirstSmileyVisibleViewVISIBLEViewGONE = 0;

        // 0x1ffff covers bits 0x1 to 0x10000, which is every bit set outside this method. When
        // none of them is set, no getter is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // The texts, content descriptions and arrow icon have no property bit of their own.
            // They refresh only on a new view model, on id 0 or on invalidateAll (0x10001).
            if ((dirtyFlags & 0x10001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peerIconContentDescription
                        viewModelPeerIconContentDescription = viewModel.getPeerIconContentDescription();
                        // read viewModel.currentUserInitials
                        viewModelCurrentUserInitials = viewModel.getCurrentUserInitials();
                        // read viewModel.currentUserIconContentDescription
                        viewModelCurrentUserIconContentDescription = viewModel.getCurrentUserIconContentDescription();
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                        // read viewModel.peerInitials
                        viewModelPeerInitials = viewModel.getPeerInitials();
                        // read viewModel.swapDirectionIconResourceId
                        viewModelSwapDirectionIconResourceId = viewModel.getSwapDirectionIconResourceId();
                    }
            }
            // isCurrentUserInitialsVisible is needed both for the initials and label visibility
            // and for the double-border condition, hence the wider mask 0x10095.
            if ((dirtyFlags & 0x10095L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCurrentUserInitialsVisible
                        viewModelIsCurrentUserInitialsVisible = viewModel.getIsCurrentUserInitialsVisible();
                    }
                // These branch bits record which side of each conditional was taken. In the
                // 0x10095 check, 0x10000000000000 means the double-border test must go on to read
                // isPeerInitialsVisible.
                if((dirtyFlags & 0x10005L) != 0) {
                    if(viewModelIsCurrentUserInitialsVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(viewModelIsCurrentUserInitialsVisible) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x10095L) != 0) {
                    if(viewModelIsCurrentUserInitialsVisible) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }

                if((dirtyFlags & 0x10005L) != 0) {
                    // read isCurrentUserInitialsVisible ? View.VISIBLE : View.GONE
                    viewModelIsCurrentUserInitialsVisibleViewVISIBLEViewGONE = ((viewModelIsCurrentUserInitialsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // One flag drives two opposite visibilities, so the list and the empty message are
            // never shown together. true gives the message VISIBLE and the list GONE; false gives
            // the reverse.
            if ((dirtyFlags & 0x10021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNoSkillsMessageVisible
                        viewModelIsNoSkillsMessageVisible = viewModel.getIsNoSkillsMessageVisible();
                    }
                if((dirtyFlags & 0x10021L) != 0) {
                    if(viewModelIsNoSkillsMessageVisible) {
                            dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x800000000L;
                    }
                }


                    // read isNoSkillsMessageVisible ? View.GONE : View.VISIBLE
                    viewModelIsNoSkillsMessageVisibleViewGONEViewVISIBLE = ((viewModelIsNoSkillsMessageVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isNoSkillsMessageVisible ? View.VISIBLE : View.GONE
                    viewModelIsNoSkillsMessageVisibleViewVISIBLEViewGONE = ((viewModelIsNoSkillsMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The progress bar shows while isDataLoaded is false and becomes GONE once it turns
            // true.
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataLoaded
                        viewModelIsDataLoaded = viewModel.isDataLoaded();
                    }
                if((dirtyFlags & 0x11001L) != 0) {
                    if(viewModelIsDataLoaded) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read isDataLoaded ? View.GONE : View.VISIBLE
                    viewModelIsDataLoadedViewGONEViewVISIBLE = ((viewModelIsDataLoaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSecondSmileyVisible
                        viewModelIsSecondSmileyVisible = viewModel.getIsSecondSmileyVisible();
                    }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelIsSecondSmileyVisible) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read isSecondSmileyVisible ? View.VISIBLE : View.GONE
                    viewModelIsSecondSmileyVisibleViewVISIBLEViewGONE = ((viewModelIsSecondSmileyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A hidden date uses INVISIBLE rather than GONE, so it still takes its space in the
            // layout.
            if ((dirtyFlags & 0x10003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSwapDateVisible
                        viewModelIsSwapDateVisible = viewModel.getIsSwapDateVisible();
                    }
                if((dirtyFlags & 0x10003L) != 0) {
                    if(viewModelIsSwapDateVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read isSwapDateVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelIsSwapDateVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsSwapDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x103c1 collects every input of setRecyclerViewProperties. A change to any one
            // of them rebinds the list with all current values.
            if ((dirtyFlags & 0x103c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skillsComparisons
                        viewModelSkillsComparisons = viewModel.getSkillsComparisons();
                        // read viewModel.isViewPersonalSkillsPrivilegeGranted
                        viewModelIsViewPersonalSkillsPrivilegeGranted = viewModel.getIsViewPersonalSkillsPrivilegeGranted();
                        // read viewModel.isViewEmployeesSkillsPrivilegeGranted
                        viewModelIsViewEmployeesSkillsPrivilegeGranted = viewModel.getIsViewEmployeesSkillsPrivilegeGranted();
                        // read viewModel.currentUserPickupsShift
                        viewModelCurrentUserPickupsShift = viewModel.getCurrentUserPickupsShift();
                        // read viewModel.borderColorResourceId
                        viewModelBorderColorResourceId = viewModel.getBorderColorResourceId();
                        // read viewModel.tabType
                        viewModelTabType = viewModel.getTabType();
                    }
                // currentUserPickupsShift decides which employee border may show. Both the value
                // and its negation are kept. Branch bit 0x40000 (value true) or 0x100000000000
                // (negation true) later triggers the tabType comparison.
                if((dirtyFlags & 0x10181L) != 0) {
                    if(viewModelCurrentUserPickupsShift) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x10181L) != 0) {

                        // read !currentUserPickupsShift
                        viewModelCurrentUserPickupsShiftNot = !viewModelCurrentUserPickupsShift;
                    if((dirtyFlags & 0x10181L) != 0) {
                        if(viewModelCurrentUserPickupsShiftNot) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x10011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPeerInitialsVisible
                        viewModelIsPeerInitialsVisible = viewModel.getIsPeerInitialsVisible();
                    }
                if((dirtyFlags & 0x10011L) != 0) {
                    if(viewModelIsPeerInitialsVisible) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read isPeerInitialsVisible ? View.VISIBLE : View.GONE
                    viewModelIsPeerInitialsVisibleViewVISIBLEViewGONE = ((viewModelIsPeerInitialsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingErrorVisible
                        viewModelIsLoadingErrorVisible = viewModel.getIsLoadingErrorVisible();
                    }
                if((dirtyFlags & 0x10801L) != 0) {
                    if(viewModelIsLoadingErrorVisible) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read isLoadingErrorVisible ? View.VISIBLE : View.GONE
                    viewModelIsLoadingErrorVisibleViewVISIBLEViewGONE = ((viewModelIsLoadingErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The error text has its own bit (0x400), apart from its visibility (0x800), so
            // changing one does not rebind the other.
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingErrorText
                        viewModelLoadingErrorText = viewModel.getLoadingErrorText();
                    }
            }
            // One smiley resource id serves both smiley images; only their visibilities differ.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smileyIconResourceId
                        viewModelSmileyIconResourceId = viewModel.getSmileyIconResourceId();
                    }
            }
            // Each smiley has its own visibility bit, so the two images show or hide independently
            // while sharing one icon.
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstSmileyVisible
                        viewModelIsFirstSmileyVisible = viewModel.getIsFirstSmileyVisible();
                    }
                if((dirtyFlags & 0x12001L) != 0) {
                    if(viewModelIsFirstSmileyVisible) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read isFirstSmileyVisible ? View.VISIBLE : View.GONE
                    viewModelIsFirstSmileyVisibleViewVISIBLEViewGONE = ((viewModelIsFirstSmileyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1000d includes 0x4 because the arrow's fallback visibility depends on
            // isCurrentUserInitialsVisible. When the arrow is hidden, bit 0x200000000 is set so
            // that the fallback is computed below.
            if ((dirtyFlags & 0x1000dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSwapDirectionArrowVisible
                        viewModelIsSwapDirectionArrowVisible = viewModel.getIsSwapDirectionArrowVisible();
                    }
                if((dirtyFlags & 0x1000dL) != 0) {
                    if(viewModelIsSwapDirectionArrowVisible) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
        }
        int viewModelIsCurrentUserInitialsVisibleViewINVISIBLEViewGONE = 0;

        // Runs only when the arrow is hidden in this pass. It rereads isCurrentUserInitialsVisible
        // because the earlier read is skipped when 0x10095 did not match, for example when only
        // bit 0x8 changed.
        if ((dirtyFlags & 0x200000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCurrentUserInitialsVisible
                        viewModelIsCurrentUserInitialsVisible = viewModel.getIsCurrentUserInitialsVisible();
                    }
                if((dirtyFlags & 0x10005L) != 0) {
                    if(viewModelIsCurrentUserInitialsVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(viewModelIsCurrentUserInitialsVisible) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x10095L) != 0) {
                    if(viewModelIsCurrentUserInitialsVisible) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read isCurrentUserInitialsVisible ? View.INVISIBLE : View.GONE
                    viewModelIsCurrentUserInitialsVisibleViewINVISIBLEViewGONE = ((viewModelIsCurrentUserInitialsVisible) ? (android.view.View.INVISIBLE) : (android.view.View.GONE));
        }
        boolean viewModelTabTypeNotEMPLOYEESMATCH = false;

        // 0x40000 (pickupsShift true) or 0x100000000000 (pickupsShift false) means a border
        // condition needs the result of tabType != EMPLOYEES_MATCH, so tabType is fetched and
        // compared here.
        if ((dirtyFlags & 0x100000040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabType
                        viewModelTabType = viewModel.getTabType();
                    }

                    // read tabType != SkillsComparisonTabFragment.SkillTab.EMPLOYEES_MATCH
                    viewModelTabTypeNotEMPLOYEESMATCH = (viewModelTabType) != (com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment.SkillTab.EMPLOYEES_MATCH);
        }
        int viewModelCurrentUserPickupsShiftTabTypeNotEMPLOYEESMATCHViewVISIBLEViewGONE = 0;
        int viewModelCurrentUserPickupsShiftNotTabTypeNotEMPLOYEESMATCHViewVISIBLEViewGONE = 0;

        // At most one of the two employee borders is visible, and only outside EMPLOYEES_MATCH.
        // pickupsShift true on another tab shows the current-employee border; false shows the peer
        // border; on EMPLOYEES_MATCH both are GONE.
        if ((dirtyFlags & 0x10181L) != 0) {

                    // read currentUserPickupsShift ? tabType != EMPLOYEES_MATCH : false
                    boolean viewModelCurrentUserPickupsShiftTabTypeNotEMPLOYEESMATCH = (viewModelCurrentUserPickupsShift) ? viewModelTabTypeNotEMPLOYEESMATCH : false;
                    // read !currentUserPickupsShift ? tabType != EMPLOYEES_MATCH : false
                    boolean viewModelCurrentUserPickupsShiftNotTabTypeNotEMPLOYEESMATCH = (viewModelCurrentUserPickupsShiftNot) ? viewModelTabTypeNotEMPLOYEESMATCH : false;
                if((dirtyFlags & 0x10181L) != 0) {
                    if(viewModelCurrentUserPickupsShiftTabTypeNotEMPLOYEESMATCH) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x10181L) != 0) {
                    if(viewModelCurrentUserPickupsShiftNotTabTypeNotEMPLOYEESMATCH) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    viewModelCurrentUserPickupsShiftTabTypeNotEMPLOYEESMATCHViewVISIBLEViewGONE = ((viewModelCurrentUserPickupsShiftTabTypeNotEMPLOYEESMATCH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelCurrentUserPickupsShiftNotTabTypeNotEMPLOYEESMATCHViewVISIBLEViewGONE = ((viewModelCurrentUserPickupsShiftNotTabTypeNotEMPLOYEESMATCH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int viewModelIsSwapDirectionArrowVisibleViewVISIBLEViewModelIsCurrentUserInitialsVisibleViewINVISIBLEViewGONE = 0;

        // The arrow icon is VISIBLE when the arrow flag is true. Otherwise it is INVISIBLE if the
        // current-user initials show, else GONE. For example, arrow false with initials true gives
        // INVISIBLE.
        if ((dirtyFlags & 0x1000dL) != 0) {

                    // read isSwapDirectionArrowVisible ? View.VISIBLE : (isCurrentUserInitialsVisible ? View.INVISIBLE : View.GONE)
                    viewModelIsSwapDirectionArrowVisibleViewVISIBLEViewModelIsCurrentUserInitialsVisibleViewINVISIBLEViewGONE = ((viewModelIsSwapDirectionArrowVisible) ? (android.view.View.VISIBLE) : (viewModelIsCurrentUserInitialsVisibleViewINVISIBLEViewGONE));
        }
        // 0x10000000000000 marks that the double-border test found the current-user initials
        // visible and so needs isPeerInitialsVisible. The value is read here when the 0x10011
        // block did not run, for example when only bit 0x80 changed.
        if ((dirtyFlags & 0x10000000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPeerInitialsVisible
                        viewModelIsPeerInitialsVisible = viewModel.getIsPeerInitialsVisible();
                    }
                if((dirtyFlags & 0x10011L) != 0) {
                    if(viewModelIsPeerInitialsVisible) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
        }
        boolean viewModelIsCurrentUserInitialsVisibleViewModelIsPeerInitialsVisibleBooleanFalse = false;

        // Behaves like &&: peer visibility counts only if the current-user initials are visible.
        if ((dirtyFlags & 0x10095L) != 0) {

                    // read isCurrentUserInitialsVisible ? isPeerInitialsVisible : false
                    viewModelIsCurrentUserInitialsVisibleViewModelIsPeerInitialsVisibleBooleanFalse = ((viewModelIsCurrentUserInitialsVisible) ? (viewModelIsPeerInitialsVisible) : (false));
                if((dirtyFlags & 0x10095L) != 0) {
                    if(viewModelIsCurrentUserInitialsVisibleViewModelIsPeerInitialsVisibleBooleanFalse) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
        }
        boolean viewModelTabTypeEMPLOYEESMATCH = false;

        // This bit is set only when both initials are visible, so tabType is compared with
        // EMPLOYEES_MATCH only then.
        if ((dirtyFlags & 0x1000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabType
                        viewModelTabType = viewModel.getTabType();
                    }

                    // read tabType == SkillsComparisonTabFragment.SkillTab.EMPLOYEES_MATCH
                    viewModelTabTypeEMPLOYEESMATCH = (viewModelTabType) == (com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment.SkillTab.EMPLOYEES_MATCH);
        }
        int viewModelIsCurrentUserInitialsVisibleViewModelIsPeerInitialsVisibleBooleanFalseTabTypeEMPLOYEESMATCHViewVISIBLEViewGONE = 0;

        // The double border is VISIBLE only when both initials show and the tab is
        // EMPLOYEES_MATCH. For example, both initials visible on any other tab gives GONE.
        if ((dirtyFlags & 0x10095L) != 0) {

                    boolean viewModelIsCurrentUserInitialsVisibleViewModelIsPeerInitialsVisibleBooleanFalseTabTypeEMPLOYEESMATCH = (viewModelIsCurrentUserInitialsVisibleViewModelIsPeerInitialsVisibleBooleanFalse) ? viewModelTabTypeEMPLOYEESMATCH : false;
                if((dirtyFlags & 0x10095L) != 0) {
                    if(viewModelIsCurrentUserInitialsVisibleViewModelIsPeerInitialsVisibleBooleanFalseTabTypeEMPLOYEESMATCH) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    viewModelIsCurrentUserInitialsVisibleViewModelIsPeerInitialsVisibleBooleanFalseTabTypeEMPLOYEESMATCHViewVISIBLEViewGONE = ((viewModelIsCurrentUserInitialsVisibleViewModelIsPeerInitialsVisibleBooleanFalseTabTypeEMPLOYEESMATCH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x10001L) != 0) {

            // setContentDescription is called only on API level 4 and above; the texts below are
            // set either way.
            if (getBuildSdkInt() >= 4) {
            this.currentUserInitials.setContentDescription(viewModelCurrentUserIconContentDescription);
            this.peerUserInitials.setContentDescription(viewModelPeerIconContentDescription);
            }
            // Text goes through TextViewBindingAdapter, which leaves the view untouched when the
            // new text equals the current one.
            TextViewBindingAdapter.setText(this.currentUserInitials, viewModelCurrentUserInitials);
            TextViewBindingAdapter.setText(this.peerUserInitials, viewModelPeerInitials);
            TextViewBindingAdapter.setText(this.swapDate, viewModelDate);
            DataBindingAdapters.setImageResource(swapDirectionIcon, viewModelSwapDirectionIconResourceId);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // The me label always follows the same visibility as the current user's initials.
            this.currentUserInitials.setVisibility(viewModelIsCurrentUserInitialsVisibleViewVISIBLEViewGONE);
            this.meLabel.setVisibility(viewModelIsCurrentUserInitialsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            this.emptySkillsMessage.setVisibility(viewModelIsNoSkillsMessageVisibleViewVISIBLEViewGONE);
            this.skillsComparison.setVisibility(viewModelIsNoSkillsMessageVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            TextViewBindingAdapter.setText(loadingErrorMessage, viewModelLoadingErrorText);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            this.loadingErrorMessage.setVisibility(viewModelIsLoadingErrorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            // The progress bar is the only view bound to isDataLoaded.
            this.mboundView9.setVisibility(viewModelIsDataLoadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            this.peerUserInitials.setVisibility(viewModelIsPeerInitialsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10095L) != 0) {

            this.skillComparisonBorderDouble.setVisibility(viewModelIsCurrentUserInitialsVisibleViewModelIsPeerInitialsVisibleBooleanFalseTabTypeEMPLOYEESMATCHViewVISIBLEViewGONE);
        }
        // The same border colour resource goes to all three border views, and through 0x103c1 to
        // the recycler view as well.
        if ((dirtyFlags & 0x10201L) != 0) {

            BindingUtils.setBorderColor(skillComparisonBorderDouble, viewModelBorderColorResourceId);
            BindingUtils.setBorderColor(skillComparisonCurrentEmployee, viewModelBorderColorResourceId);
            BindingUtils.setBorderColor(skillComparisonPeerEmployee, viewModelBorderColorResourceId);
        }
        if ((dirtyFlags & 0x10181L) != 0) {

            this.skillComparisonCurrentEmployee.setVisibility(viewModelCurrentUserPickupsShiftTabTypeNotEMPLOYEESMATCHViewVISIBLEViewGONE);
            this.skillComparisonPeerEmployee.setVisibility(viewModelCurrentUserPickupsShiftNotTabTypeNotEMPLOYEESMATCHViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            this.skillComparisonImageFirst.setVisibility(viewModelIsFirstSmileyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            DataBindingAdapters.setImageResource(skillComparisonImageFirst, viewModelSmileyIconResourceId);
            DataBindingAdapters.setImageResource(skillComparisonImageSecond, viewModelSmileyIconResourceId);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.skillComparisonImageSecond.setVisibility(viewModelIsSecondSmileyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x103c1L) != 0) {

            // Passes the list, tab type, pickup flag, both privilege flags and border colour to
            // BindingUtils in one call. With no view model set, a null list, a null tab type,
            // false flags and colour 0 reach it.
            BindingUtils.setRecyclerViewProperties(skillsComparison, viewModelSkillsComparisons, viewModelTabType, viewModelCurrentUserPickupsShift, viewModelIsViewPersonalSkillsPrivilegeGranted, viewModelIsViewEmployeesSkillsPrivilegeGranted, viewModelBorderColorResourceId);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            this.swapDate.setVisibility(viewModelIsSwapDateVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1000dL) != 0) {

            this.swapDirectionIcon.setVisibility(viewModelIsSwapDirectionArrowVisibleViewVISIBLEViewModelIsCurrentUserInitialsVisibleViewINVISIBLEViewGONE);
        }
    }
}
