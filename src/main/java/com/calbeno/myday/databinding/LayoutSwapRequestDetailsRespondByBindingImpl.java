/*
 * Keeps the respond-by views in step with a SwapRequestDetailsFragmentVM by means of a bit set of
 * dirty flags. setViewModel and invalidateAll set bits and request a rebind. Property-change
 * notifications from the registered view model arrive through onFieldChange, which maps each known
 * property id to its own bit. executeBindings later takes the bits under the instance lock, clears
 * them, reads only the getters whose bits are set and writes only the matching views. Bit 0 (a new
 * view model) and bit 8 (invalidate all) are in every mask, so either one refreshes all bound
 * views, while a single property change touches only its own views.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;

public class LayoutSwapRequestDetailsRespondByBindingImpl extends LayoutSwapRequestDetailsRespondByBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so there are no include slots to map.
        sIncludes = null;
        // Maps views that have an id but no binding expression to array slots 9 to 16; each slot
        // matches one of the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_outter_start, 9);
        sViewsWithIds.put(R.id.guide_line_outter_end, 10);
        sViewsWithIds.put(R.id.swap_request_details_respond_by_title, 11);
        sViewsWithIds.put(R.id.swap_request_details_respond_by_value_container, 12);
        sViewsWithIds.put(R.id.swap_request_details_respond_by_me, 13);
        sViewsWithIds.put(R.id.swap_request_details_respond_by_divider, 14);
        sViewsWithIds.put(R.id.swap_request_details_respond_by_warning_line, 15);
        sViewsWithIds.put(R.id.bottom_space, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSwapRequestDetailsRespondByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills a 17-slot array: slot 0 is the root layout,
        // slots 1 to 8 are the views carrying expressions, and slots 9 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutSwapRequestDetailsRespondByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the view model; each cast
        // picks the array slot mapBindings filled for that view, in the order of the base
        // constructor's parameters.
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
        // Now that the views with expressions have been located, their binding tags are cleared,
        // and setRootTag then tags the root with this binding.
        this.bottomWarningGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swapRequestDetailsRespondByPeerInitials.setTag(null);
        this.swapRequestDetailsRespondByPeerValue.setTag(null);
        this.swapRequestDetailsRespondByPeerWarningLine.setTag(null);
        this.swapRequestDetailsRespondByUserInitials.setTag(null);
        this.swapRequestDetailsRespondByUserValue.setTag(null);
        this.swapRequestDetailsRespondByUserWarningLine.setTag(null);
        this.swapRequestDetailsRespondByWarning.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even before a view model is set,
        // which leaves the text null and the warning views GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits with bit 8 alone, and this still
                // refreshes every view because bit 8 is in every mask executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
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
            setViewModel((SwapRequestDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SwapRequestDetailsFragmentVM ViewModel) {
        // Moves the change listener from the previous view model to the new one under slot 0, so
        // later notifyPropertyChanged calls on the model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the whole model as replaced, and every mask in executeBindings includes
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view-model property changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SwapRequestDetailsFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SwapRequestDetailsFragmentVM ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userRespondByWarningVisible
        else if (fieldId == 460) {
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
        // userRespondByPresentation
        else if (fieldId == 459) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // peerRespondByWarningVisible
        else if (fieldId == 272) {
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
        // peerRespondByPresentation
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // respondByWarning
        else if (fieldId == 305) {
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
            // Because the bits are copied and zeroed under the lock, a change flagged while the
            // views are being written sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUserRespondByWarningVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRespondByWarning = null;
        java.lang.String viewModelUserRespondByPresentation = null;
        java.lang.String viewModelUserInitials = null;
        java.lang.String viewModelPeerRespondByPresentation = null;
        java.lang.String viewModelPeerInitials = null;
        int viewModelPeerRespondByWarningVisibleViewVISIBLEViewGONE = 0;
        int viewModelRespondByWarningLengthInt0ViewVISIBLEViewGONE = 0;
        boolean viewModelUserRespondByWarningVisible = false;
        boolean viewModelRespondByWarningLengthInt0 = false;
        int viewModelRespondByWarningLength = 0;
        boolean viewModelPeerRespondByWarningVisible = false;
        com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM viewModel = mViewModel;

        // 0x1ff covers bits 0 through 8; when none of them is set nothing is read, and every write
        // below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bits 0, 7 and 8: the view model was replaced, respondByWarning changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.respondByWarning
                        viewModelRespondByWarning = viewModel.getRespondByWarning();
                    }
            }
            // 0x103 is bits 0, 1 and 8; with a null view model the flag stays false, so the user
            // warning line becomes GONE.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userRespondByWarningVisible
                        viewModelUserRespondByWarningVisible = viewModel.isUserRespondByWarningVisible();
                    }
                    if((dirtyFlags & 0x103L) != 0) {
                        if(viewModelUserRespondByWarningVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.userRespondByWarningVisible ? View.VISIBLE : View.GONE
                    viewModelUserRespondByWarningVisibleViewVISIBLEViewGONE = ((viewModelUserRespondByWarningVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x111 is bits 0, 4 and 8, and it handles the peer flag the same way the block above
            // handles the user flag.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peerRespondByWarningVisible
                        viewModelPeerRespondByWarningVisible = viewModel.isPeerRespondByWarningVisible();
                    }
                    if((dirtyFlags & 0x111L) != 0) {
                        if(viewModelPeerRespondByWarningVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.peerRespondByWarningVisible ? View.VISIBLE : View.GONE
                    viewModelPeerRespondByWarningVisibleViewVISIBLEViewGONE = ((viewModelPeerRespondByWarningVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This block runs after the first 0x181 block so that the length is taken from the
            // warning text just fetched.
            if ((dirtyFlags & 0x181L) != 0) {

                    // Null and empty text both leave the length at 0 and give GONE; a warning of
                    // "Respond soon" gives length 12, so the bottom group becomes VISIBLE.
                    if (viewModelRespondByWarning != null) {
                        // read viewModelRespondByWarning.length()
                        viewModelRespondByWarningLength = viewModelRespondByWarning.length();
                    }


                    // read viewModelRespondByWarning.length() > 0
                    viewModelRespondByWarningLengthInt0 = (viewModelRespondByWarningLength) > (0);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelRespondByWarningLengthInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModelRespondByWarningLengthInt0 ? View.VISIBLE : View.GONE
                    viewModelRespondByWarningLengthInt0ViewVISIBLEViewGONE = ((viewModelRespondByWarningLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userRespondByPresentation
                        viewModelUserRespondByPresentation = viewModel.getUserRespondByPresentation();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInitials
                        viewModelUserInitials = viewModel.getUserInitials();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peerRespondByPresentation
                        viewModelPeerRespondByPresentation = viewModel.getPeerRespondByPresentation();
                    }
            }
            // A change notified only for peerInitials sets 0x20, which passes 0x121 here but fails
            // every other mask, so only the peer initials view is read and rewritten.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peerInitials
                        viewModelPeerInitials = viewModel.getPeerInitials();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The warning's visibility and its text are written under the same mask, so the
            // group's visibility matches the text just set.
            this.bottomWarningGroup.setVisibility(viewModelRespondByWarningLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsRespondByWarning, viewModelRespondByWarning);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsRespondByPeerInitials, viewModelPeerInitials);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsRespondByPeerValue, viewModelPeerRespondByPresentation);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.swapRequestDetailsRespondByPeerWarningLine.setVisibility(viewModelPeerRespondByWarningVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsRespondByUserInitials, viewModelUserInitials);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapRequestDetailsRespondByUserValue, viewModelUserRespondByPresentation);
        }
        // Uses the same 0x103 mask as the read of the user flag, so the line's visibility is
        // written only when that value was computed in this pass.
        if ((dirtyFlags & 0x103L) != 0) {

            this.swapRequestDetailsRespondByUserWarningLine.setVisibility(viewModelUserRespondByWarningVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userRespondByWarningVisible
        flag 2 (0x4L): viewModel.userInitials
        flag 3 (0x8L): viewModel.userRespondByPresentation
        flag 4 (0x10L): viewModel.peerRespondByWarningVisible
        flag 5 (0x20L): viewModel.peerInitials
        flag 6 (0x40L): viewModel.peerRespondByPresentation
        flag 7 (0x80L): viewModel.respondByWarning
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.userRespondByWarningVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.userRespondByWarningVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.peerRespondByWarningVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.peerRespondByWarningVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModelRespondByWarning.length() > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModelRespondByWarning.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
