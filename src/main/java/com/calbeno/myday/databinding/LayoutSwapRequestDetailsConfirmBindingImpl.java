/*
 * Binds a swap-request confirmation layout to a SwapRequestDetailsFragmentVM. It copies the user's
 * and peer's initials and presentation strings into text views, and toggles two warning lines and
 * a bottom warning group. Setting the view model registers it as observed field 0, and
 * onChangeViewModel turns each property change it reports into a bit in mDirtyFlags. requestRebind
 * later runs executeBindings, which snapshots and clears those bits and refreshes only the views
 * whose mask they hit. invalidateAll sets a bit that every mask contains, which forces a full
 * refresh; the constructor calls it once after wiring the views.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class LayoutSwapRequestDetailsConfirmBindingImpl extends LayoutSwapRequestDetailsConfirmBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 9 to 16 come after the bound views in slots 0 to 8, and together they fill the 17
     * slots the public constructor requests.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_outter_start, 9);
        sViewsWithIds.put(R.id.guide_line_outter_end, 10);
        sViewsWithIds.put(R.id.swap_request_details_confirm_title, 11);
        sViewsWithIds.put(R.id.swap_request_details_confirm_value_container, 12);
        sViewsWithIds.put(R.id.swap_request_details_confirm_me, 13);
        sViewsWithIds.put(R.id.swap_request_details_confirm_divider, 14);
        sViewsWithIds.put(R.id.swap_request_details_confirm_warning_line, 15);
        sViewsWithIds.put(R.id.bottom_space, 16);
    }
    /**
     * This is the root ConstraintLayout in slot 0, held so its tag can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 17 views (indices 0 to 16), which the private
     * constructor then unpacks.
     */
    public LayoutSwapRequestDetailsConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type, in the order the parent constructor expects. The 1
     * is the number of observable local fields, which is the view model alone. Slot numbers must
     * agree with sViewsWithIds and the layout, or a cast fails with ClassCastException.
     */
    private LayoutSwapRequestDetailsConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            );
        // Each view that has a binding expression gets its tag reset to null; the id-only views in
        // slots 9 to 16 are left alone.
        this.bottomWarningGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapRequestDetailsConfirmPeerInitials.setTag(null);
        this.swapRequestDetailsConfirmPeerValue.setTag(null);
        this.swapRequestDetailsConfirmPeerWarningLine.setTag(null);
        this.swapRequestDetailsConfirmUserInitials.setTag(null);
        this.swapRequestDetailsConfirmUserValue.setTag(null);
        this.swapRequestDetailsConfirmUserWarningLine.setTag(null);
        this.swapRequestDetailsConfirmWarning.setTag(null);
        // setRootTag ties this binding to root. invalidateAll then schedules the first full pass,
        // so the views show the view model's state, or defaults while no view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them, using 0x100, the full-refresh bit. Every
     * mask tested in executeBindings includes 0x100, so all seven view updates run on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, while a property change or invalidation
     * has not yet been applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 463 is the id this layout uses for its viewModel variable. Any other id returns false, which
     * tells the caller the layout declares no such variable; the value is then ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 463: viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration runs before the field write. It moves observation to the new view model
     * as local field 0, so its later property changes reach onFieldChange. Bit 0x1 then marks
     * every view-model-derived value dirty, because each mask includes it.
     */
    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    /**
     * The view model is the only observed object (local field 0), so any other id returns false
     * and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id from the view model's change notification into one dirty bit;
     * returning true asks for a rebind. Id 0 means all properties changed and maps to 0x1, which
     * every mask includes. Unknown ids return false, so changes to properties this layout does not
     * show cause no work.
     */
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userConfirmWarningVisible
        else if (fieldId == 456) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // userInitials
        else if (fieldId == 457) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userConfirmPresentation
        else if (fieldId == 455) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // peerConfirmWarningVisible
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // peerInitials
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // peerConfirmPresentation
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // confirmWarning
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock first. A change reported while binding runs
     * therefore sets fresh bits and schedules another pass instead of being lost. Each value's
     * mask is its own bit plus 0x1 and 0x100. For example, when userInitials changes it sets 0x4;
     * 0x4 & 0x105 is non-zero, so only that text is re-read and set. With a null view model,
     * strings stay null and booleans stay false, so texts clear and every warning becomes GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInitials = null;
        java.lang.String viewModelUserConfirmPresentation = null;
        int viewModelConfirmWarningStringLengthInt0StringLengthGreaterThan0Int1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelConfirmWarning = null;
        java.lang.String viewModelPeerConfirmPresentation = null;
        java.lang.String viewModelPeerInitials = null;
        // Read once into a local, so every value in this pass comes from the same view model.
        com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;
        int viewModelConfirmWarningStringLengthInt0 = 0;
        int viewModelPeerConfirmWarningVisibleViewVISIBLEViewGONEViewModelIsPeerConfirmWarningVisible = 0;
        boolean viewModelPeerConfirmWarningVisible = false;
        boolean viewModelIsUserConfirmWarningVisible = false;
        int viewModelUserConfirmWarningVisibleViewVISIBLEViewGONEViewModelIsUserConfirmWarningVisible = 0;
        boolean viewModelConfirmWarningStringLengthInt0StringLengthGreaterThan0Int1 = false;

        // 0x1ff covers the nine persistent bits 0 to 8; when none of them is set, nothing is read
        // here and no view is touched below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userInitials
                        viewModelUserInitials = viewModel.getUserInitials();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userConfirmPresentation
                        viewModelUserConfirmPresentation = viewModel.getUserConfirmPresentation();
                    }
            }
            // confirmWarning drives two views, the warning text and bottomWarningGroup, so both
            // share mask 0x181.
            if ((dirtyFlags & 0x181L) != 0) {


                    // A null view model leaves the warning null, and a null warning counts as
                    // length 0. For example, null or "" gives GONE, while "Late" has length 4 and
                    // gives VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.confirmWarning
                        viewModelConfirmWarning = viewModel.getConfirmWarning();
                    }


                    // read viewModel.confirmWarning.length()
                    viewModelConfirmWarningStringLengthInt0 = ((viewModelConfirmWarning) != null) ? viewModelConfirmWarning.length() : 0;


                    // read viewModel.confirmWarning.length() > 0


                    viewModelConfirmWarningStringLengthInt0StringLengthGreaterThan0Int1 = viewModelConfirmWarningStringLengthInt0 > 0;
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelConfirmWarningStringLengthInt0StringLengthGreaterThan0Int1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.confirmWarning.length() > 0 ? View.VISIBLE : View.GONE
                    viewModelConfirmWarningStringLengthInt0StringLengthGreaterThan0Int1ViewVISIBLEViewGONE = ((viewModelConfirmWarningStringLengthInt0StringLengthGreaterThan0Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The peer warning line is VISIBLE when the flag is true. A false flag or a null view
            // model gives GONE rather than INVISIBLE, so the hidden line takes no layout space.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peerConfirmWarningVisible
                        viewModelPeerConfirmWarningVisible = viewModel.isPeerConfirmWarningVisible();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewModelPeerConfirmWarningVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.peerConfirmWarningVisible ? View.VISIBLE : View.GONE
                    viewModelPeerConfirmWarningVisibleViewVISIBLEViewGONEViewModelIsPeerConfirmWarningVisible = ((viewModelPeerConfirmWarningVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.peerConfirmPresentation
                        viewModelPeerConfirmPresentation = viewModel.getPeerConfirmPresentation();
                    }
            }
            // The user's warning line follows the same rule, driven by userConfirmWarningVisible
            // (bit 0x2).
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userConfirmWarningVisible
                        viewModelIsUserConfirmWarningVisible = viewModel.isUserConfirmWarningVisible();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelIsUserConfirmWarningVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.userConfirmWarningVisible ? View.VISIBLE : View.GONE
                    viewModelUserConfirmWarningVisibleViewVISIBLEViewGONEViewModelIsUserConfirmWarningVisible = ((viewModelIsUserConfirmWarningVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.peerInitials
                        viewModelPeerInitials = viewModel.getPeerInitials();
                    }
            }
        }
        // Each view update uses the same mask as its read. Outside that mask the local still holds
        // its default, and applying it would blank a view whose value did not change.
        if ((dirtyFlags & 0x181L) != 0) {

            this.bottomWarningGroup.setVisibility(viewModelConfirmWarningStringLengthInt0StringLengthGreaterThan0Int1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsConfirmWarning, viewModelConfirmWarning);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsConfirmPeerInitials, viewModelPeerInitials);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsConfirmPeerValue, viewModelPeerConfirmPresentation);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.swapRequestDetailsConfirmPeerWarningLine.setVisibility(viewModelPeerConfirmWarningVisibleViewVISIBLEViewGONEViewModelIsPeerConfirmWarningVisible);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsConfirmUserInitials, viewModelUserInitials);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsConfirmUserValue, viewModelUserConfirmPresentation);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.swapRequestDetailsConfirmUserWarningLine.setVisibility(viewModelUserConfirmWarningVisibleViewVISIBLEViewGONEViewModelIsUserConfirmWarningVisible);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x100
     * before any pass runs. Bits 0 to 8 persist between passes as listed below; bits 9 to 14 are
     * only ever set on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userConfirmWarningVisible
        flag 2 (0x4L): viewModel.userInitials
        flag 3 (0x8L): viewModel.userConfirmPresentation
        flag 4 (0x10L): viewModel.peerConfirmWarningVisible
        flag 5 (0x20L): viewModel.peerInitials
        flag 6 (0x40L): viewModel.peerConfirmPresentation
        flag 7 (0x80L): viewModel.confirmWarning
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.userConfirmWarningVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.userConfirmWarningVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.confirmWarning.length() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.confirmWarning.length() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.peerConfirmWarningVisible ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.peerConfirmWarningVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
