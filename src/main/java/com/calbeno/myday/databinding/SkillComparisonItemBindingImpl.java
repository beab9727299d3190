/*
 * Turns the is-last-item flag and the view model's properties into drawables, colors, text and
 * visibility on one skill comparison row. Setters and property callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, reads only the inputs whose masks match, and writes only the affected views.
 * Bit 0x1 marks the view model, 0x2 the last-item flag, 0x4 to 0x20 single view-model properties,
 * and 0x40 a full refresh. Higher bits are set only in the local copy, to record which way each
 * condition went.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class SkillComparisonItemBindingImpl extends SkillComparisonItemBinding  {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that have ids but no bound expressions into slots 7 to 11 of the bindings
        // array; slots 0 to 6 hold the root and the views with bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skills_barrier_end, 7);
        sViewsWithIds.put(R.id.current_employee_left_border, 8);
        sViewsWithIds.put(R.id.current_employee_right_border, 9);
        sViewsWithIds.put(R.id.peer_employee_left_border, 10);
        sViewsWithIds.put(R.id.peer_employee_right_border, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Locates all 12 views in one mapBindings pass and hands the resulting array to the private
     * constructor.
     */
    public SkillComparisonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SkillComparisonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setViewModel uses. Each
        // cast takes a view from a fixed slot, so the slot numbers must agree with sViewsWithIds
        // and the layout.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            );
        // Clears the lookup tags on the bound views, now that they are held in fields.
        this.currentUserHasSkill.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peerHasSkill.setTag(null);
        this.skillComparisonBorderDouble.setTag(null);
        this.skillComparisonCurrentEmployee.setTag(null);
        this.skillComparisonPeerEmployee.setTag(null);
        this.skillName.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings to evaluate every expression, since no input has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so one pass refreshes
                // every view. It overwrites rather than ORs the pending bits because it already
                // covers all of them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or property callback has run since the last
            // executeBindings, which zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids this layout declares are handled: 191 for the last-item flag
        // and 463 for the view model. Any other id is ignored and reported as false. A value of
        // the wrong type fails with ClassCastException at the cast.
        if (191 == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SkillComparisonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reaches only the border-drawable block, so changing this flag re-reads nothing from
     * the view model. Example: setting true marks 0x2; 0x2 & 0x42 is nonzero but 0x2 & 0x7d is
     * zero, so only the three border images change.
     */
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SkillComparisonItemViewModel ViewModel) {
        // Observing the model in slot 0 routes its property changes into onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every view-model mask (0x41, 0x45, 0x49, 0x51, 0x69), so a new
            // view model re-reads all of its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SkillComparisonItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SkillComparisonItemViewModel ViewModel, int fieldId) {
        // Id 0 is handled like a replaced view model and dirties every view-model expression.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty bits under the lock, so changes arriving during this pass
        // are kept for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once, so every expression in this pass sees the same values.
        java.lang.Boolean isLastItem = mIsLastItem;
        // Each derived value starts as false, 0 or null. Every view write below is guarded by a
        // mask that implies the block computing its value has run, so a default is written only
        // when the inputs really produce it.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLastItem = false;
        android.graphics.drawable.Drawable currentEmployeeBorderDrawableJavaLangObjectNull = null;
        android.graphics.drawable.Drawable peerEmployeeBorderDrawableJavaLangObjectNull = null;
        android.graphics.drawable.Drawable borderDoubleDrawableJavaLangObjectNull = null;
        com.calbeno.myday.swapnew.SkillComparisonItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable currentUserSkillMatchIconGetCurrentUserSkillMatchIcon = null;
        android.graphics.drawable.Drawable peerSkillMatchIconGetPeerSkillMatchIcon = null;
        boolean isPeerItemVisibleGetIsPeerItemVisible = false;
        int viewModelGetSkillComparisonBorderColor = 0;
        com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment.SkillTab viewModelGetTabType = null;
        int isCurrentEmployeeItemVisibleViewVISIBLEViewGONE = 0;
        boolean isCurrentEmployeeItemVisibleGetIsCurrentEmployeeItemVisible = false;
        java.lang.String viewModelGetSkillName = null;
        boolean currentUserPickupsShiftIsCurrentUserPickupsShift = false;
        boolean notCurrentUserPickupsShiftIsCurrentUserPickupsShift = false;
        int isPeerItemVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelGetTabTypeTabTypeSkillTabNotEMPLOYEESMATCH = false;
        boolean currentUserPickupsShiftAndTabTypeNotEMPLOYEESMATCH = false;
        boolean notCurrentUserPickupsShiftAndTabTypeNotEMPLOYEESMATCH = false;
        int currentUserPickupsShiftViewVISIBLEViewGONE = 0;
        int notCurrentUserPickupsShiftViewVISIBLEViewGONE = 0;
        boolean isCurrentEmployeeItemVisibleAndIsPeerItemVisible = false;
        com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment.SkillTab viewModelGetTabType1 = null;
        boolean viewModelGetTabTypeTabTypeSkillTabEMPLOYEESMATCH1 = false;
        int viewModelGetTabTypeTabTypeSkillTabEMPLOYEESMATCHViewVISIBLEViewGONE = 0;

        // Runs for a changed last-item flag or a full refresh; a null flag unboxes to false.
        if ((dirtyFlags & 0x42L) != 0) {

                // read isLastItem.booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxIsLastItem = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
            if((dirtyFlags & 0x42L) != 0) {
                // True picks the rounded-bottom border for all three border images, closing off
                // the last row; false keeps the plain border. Each drawable is loaded with its own
                // view's context. The extra local bits set here are not read later in this method.
                if(androidxDatabindingViewDataBindingSafeUnboxIsLastItem) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLastItem) ? @drawable/layout_skill_comparison_border_rounded_bottom : @drawable/layout_skill_comparison_border
                currentEmployeeBorderDrawableJavaLangObjectNull = androidxDatabindingViewDataBindingSafeUnboxIsLastItem ? androidx.appcompat.content.res.AppCompatResources.getDrawable(skillComparisonCurrentEmployee.getContext(), R.drawable.layout_skill_comparison_border_rounded_bottom) : androidx.appcompat.content.res.AppCompatResources.getDrawable(skillComparisonCurrentEmployee.getContext(), R.drawable.layout_skill_comparison_border);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLastItem) ? @drawable/layout_skill_comparison_border_rounded_bottom : @drawable/layout_skill_comparison_border
                peerEmployeeBorderDrawableJavaLangObjectNull = androidxDatabindingViewDataBindingSafeUnboxIsLastItem ? androidx.appcompat.content.res.AppCompatResources.getDrawable(skillComparisonPeerEmployee.getContext(), R.drawable.layout_skill_comparison_border_rounded_bottom) : androidx.appcompat.content.res.AppCompatResources.getDrawable(skillComparisonPeerEmployee.getContext(), R.drawable.layout_skill_comparison_border);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLastItem) ? @drawable/layout_skill_comparison_border_rounded_bottom : @drawable/layout_skill_comparison_border
                borderDoubleDrawableJavaLangObjectNull = androidxDatabindingViewDataBindingSafeUnboxIsLastItem ? androidx.appcompat.content.res.AppCompatResources.getDrawable(skillComparisonBorderDouble.getContext(), R.drawable.layout_skill_comparison_border_rounded_bottom) : androidx.appcompat.content.res.AppCompatResources.getDrawable(skillComparisonBorderDouble.getContext(), R.drawable.layout_skill_comparison_border);
        }
        // 0x7d is the union of 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40, so every view-model read sits
        // inside this block and a change to the last-item flag alone skips it.
        if ((dirtyFlags & 0x7dL) != 0) {


            if((dirtyFlags & 0x41L) != 0) {

                        // A null view model leaves both icons null and the peer flag false, so the
                        // icons are cleared and the peer icon is hidden.
                        if (viewModel != null) {
                            // read viewModel.getCurrentUserSkillMatchIcon()
                            currentUserSkillMatchIconGetCurrentUserSkillMatchIcon = viewModel.getCurrentUserSkillMatchIcon();
                            // read viewModel.getPeerSkillMatchIcon()
                            peerSkillMatchIconGetPeerSkillMatchIcon = viewModel.getPeerSkillMatchIcon();
                            // read viewModel.getIsPeerItemVisible()
                            isPeerItemVisibleGetIsPeerItemVisible = viewModel.getIsPeerItemVisible();
                        }
                if((dirtyFlags & 0x41L) != 0) {
                    if(isPeerItemVisibleGetIsPeerItemVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.getIsPeerItemVisible() ? View.VISIBLE : View.GONE
                    isPeerItemVisibleViewVISIBLEViewGONE = ((isPeerItemVisibleGetIsPeerItemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only a replaced view model, a full refresh or property bit 0x10 re-reads the border
            // color; with a null view model the color stays 0.
            if((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSkillComparisonBorderColor()
                            viewModelGetSkillComparisonBorderColor = viewModel.getSkillComparisonBorderColor();
                        }
            }
            if((dirtyFlags & 0x49L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIsCurrentEmployeeItemVisible()
                            isCurrentEmployeeItemVisibleGetIsCurrentEmployeeItemVisible = viewModel.getIsCurrentEmployeeItemVisible();
                        }
                // Bit 0x1000 records that the current employee is visible; it gates the re-read of
                // peer visibility further down.
                if((dirtyFlags & 0x49L) != 0) {
                    if(isCurrentEmployeeItemVisibleGetIsCurrentEmployeeItemVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(isCurrentEmployeeItemVisibleGetIsCurrentEmployeeItemVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.getIsCurrentEmployeeItemVisible() ? View.VISIBLE : View.GONE
                    isCurrentEmployeeItemVisibleViewVISIBLEViewGONE = ((isCurrentEmployeeItemVisibleGetIsCurrentEmployeeItemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x45L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSkillName()
                            viewModelGetSkillName = viewModel.getSkillName();
                        }
            }
            // Bit 0x8 is in this mask as well, so a change to the current-employee visibility
            // property also re-reads the pickup flag and re-applies both single-border
            // visibilities.
            if((dirtyFlags & 0x69L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCurrentUserPickupsShift()
                            currentUserPickupsShiftIsCurrentUserPickupsShift = viewModel.isCurrentUserPickupsShift();
                        }
                if((dirtyFlags & 0x69L) != 0) {
                    if(currentUserPickupsShiftIsCurrentUserPickupsShift) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewModel.isCurrentUserPickupsShift()
                    notCurrentUserPickupsShiftIsCurrentUserPickupsShift = !currentUserPickupsShiftIsCurrentUserPickupsShift;
                // Exactly one of 0x100 and 0x4000000 gets set, one for each value of the pickup
                // flag, so the tab-type read below runs whenever this block did.
                if((dirtyFlags & 0x69L) != 0) {
                    if(notCurrentUserPickupsShiftIsCurrentUserPickupsShift) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }
        // When only bit 0x8 changed, the 0x41 block did not read the peer flag. It is re-read
        // here, when the current employee is visible, so the AND below sees a fresh value. When
        // the current employee is hidden, that AND is false whatever the peer flag is, so the read
        // is skipped.
        if((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIsPeerItemVisible()
                    isPeerItemVisibleGetIsPeerItemVisible = viewModel.getIsPeerItemVisible();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(isPeerItemVisibleGetIsPeerItemVisible) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // A null view model gives a null tab, which counts as not EMPLOYEES_MATCH.
        if((dirtyFlags & 0x4000100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTabType()
                    viewModelGetTabType = viewModel.getTabType();
                }


                // read viewModelGetTabType != com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment.SkillTab.EMPLOYEES_MATCH
                viewModelGetTabTypeTabTypeSkillTabNotEMPLOYEESMATCH = (viewModelGetTabType) != (com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment.SkillTab.EMPLOYEES_MATCH);
        }
        // Example: with the pickup flag true on a tab other than EMPLOYEES_MATCH, the
        // current-employee border shows and the peer border is GONE. With it false, the peer
        // border shows instead. On EMPLOYEES_MATCH both ANDs are false and both borders are GONE.
        if((dirtyFlags & 0x69L) != 0) {

                // read viewModel.isCurrentUserPickupsShift() && viewModelGetTabType != EMPLOYEES_MATCH
                currentUserPickupsShiftAndTabTypeNotEMPLOYEESMATCH = ((currentUserPickupsShiftIsCurrentUserPickupsShift) ? (viewModelGetTabTypeTabTypeSkillTabNotEMPLOYEESMATCH) : (false));
                // read !viewModel.isCurrentUserPickupsShift() && viewModelGetTabType != EMPLOYEES_MATCH
                notCurrentUserPickupsShiftAndTabTypeNotEMPLOYEESMATCH = ((notCurrentUserPickupsShiftIsCurrentUserPickupsShift) ? (viewModelGetTabTypeTabTypeSkillTabNotEMPLOYEESMATCH) : (false));
            if((dirtyFlags & 0x69L) != 0) {
                if(currentUserPickupsShiftAndTabTypeNotEMPLOYEESMATCH) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x69L) != 0) {
                if(notCurrentUserPickupsShiftAndTabTypeNotEMPLOYEESMATCH) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                currentUserPickupsShiftViewVISIBLEViewGONE = ((currentUserPickupsShiftAndTabTypeNotEMPLOYEESMATCH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                notCurrentUserPickupsShiftViewVISIBLEViewGONE = ((notCurrentUserPickupsShiftAndTabTypeNotEMPLOYEESMATCH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both flags default to false, so a null view model yields false here and keeps the double
        // border hidden.
        if((dirtyFlags & 0x49L) != 0) {

                // read isCurrentEmployeeItemVisible && isPeerItemVisible
                isCurrentEmployeeItemVisibleAndIsPeerItemVisible = ((isCurrentEmployeeItemVisibleGetIsCurrentEmployeeItemVisible) ? (isPeerItemVisibleGetIsPeerItemVisible) : (false));
            if((dirtyFlags & 0x49L) != 0) {
                if(isCurrentEmployeeItemVisibleAndIsPeerItemVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // Bit 0x10000 means both employees are visible, the only case in which the tab type
        // decides the double border. The earlier tab value is reused only when the view model is
        // null, and in that case both values are null.
        if((dirtyFlags & 0x10000L) != 0) {

                // read viewModel.getTabType()
                viewModelGetTabType1 = ((viewModel != null) ? (viewModel.getTabType()) : (viewModelGetTabType));
                viewModelGetTabTypeTabTypeSkillTabEMPLOYEESMATCH1 = (viewModelGetTabType1) == (com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment.SkillTab.EMPLOYEES_MATCH);
        }
        if((dirtyFlags & 0x49L) != 0) {

                // the double border shows only when both employees are visible on the employees-match tab
                if (!isCurrentEmployeeItemVisibleAndIsPeerItemVisible) {
                    viewModelGetTabTypeTabTypeSkillTabEMPLOYEESMATCH1 = false;
                }
            if((dirtyFlags & 0x49L) != 0) {
                if(viewModelGetTabTypeTabTypeSkillTabEMPLOYEESMATCH1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                viewModelGetTabTypeTabTypeSkillTabEMPLOYEESMATCHViewVISIBLEViewGONE = ((viewModelGetTabTypeTabTypeSkillTabEMPLOYEESMATCH1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The icons and their visibilities are written only for a replaced view model or a full
        // refresh; a single property change does not refresh them.
        if((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.currentUserHasSkill, currentUserSkillMatchIconGetCurrentUserSkillMatchIcon);
            this.currentUserHasSkill.setVisibility(isCurrentEmployeeItemVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.peerHasSkill, peerSkillMatchIconGetPeerSkillMatchIcon);
            this.peerHasSkill.setVisibility(isPeerItemVisibleViewVISIBLEViewGONE);
        }
        // Applies the drawables chosen from the last-item flag to all three border images.
        if((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.skillComparisonBorderDouble, borderDoubleDrawableJavaLangObjectNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.skillComparisonCurrentEmployee, currentEmployeeBorderDrawableJavaLangObjectNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.skillComparisonPeerEmployee, peerEmployeeBorderDrawableJavaLangObjectNull);
        }
        // The double border's visibility follows the employees-match result computed above.
        if((dirtyFlags & 0x49L) != 0) {

            this.skillComparisonBorderDouble.setVisibility(viewModelGetTabTypeTabTypeSkillTabEMPLOYEESMATCHViewVISIBLEViewGONE);
        }
        // The same color value is passed through the app's setBorderColor helper to all three
        // borders.
        if((dirtyFlags & 0x51L) != 0) {

            com.calbeno.myday.util.BindingUtils.setBorderColor(this.skillComparisonBorderDouble, viewModelGetSkillComparisonBorderColor);
            com.calbeno.myday.util.BindingUtils.setBorderColor(this.skillComparisonCurrentEmployee, viewModelGetSkillComparisonBorderColor);
            com.calbeno.myday.util.BindingUtils.setBorderColor(this.skillComparisonPeerEmployee, viewModelGetSkillComparisonBorderColor);
        }
        // Each single border is visible only for its own side, as worked through in the
        // pickup-flag example above.
        if((dirtyFlags & 0x69L) != 0) {

            this.skillComparisonCurrentEmployee.setVisibility(currentUserPickupsShiftViewVISIBLEViewGONE);
            this.skillComparisonPeerEmployee.setVisibility(notCurrentUserPickupsShiftViewVISIBLEViewGONE);
        }
        // The label text is refreshed for a replaced view model, a full refresh or property bit
        // 0x4.
        if((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillName, viewModelGetSkillName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
