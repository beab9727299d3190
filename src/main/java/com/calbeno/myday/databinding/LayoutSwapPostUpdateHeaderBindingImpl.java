/*
 * Fills the update header from an observed UpdateSwapPostViewModel: three texts come from the
 * model, and a notes wrapper is shown or hidden. setUpdateSwapPostVM registers the model in
 * observer slot 0 and sets bit 0x1. Change events arrive through onFieldChange: a whole-model
 * event sets 0x1 and field 196 sets 0x2. executeBindings rereads the texts only for 0x1 or the
 * full-refresh bit 0x4, but recomputes the wrapper's visibility for any of the three bits.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class LayoutSwapPostUpdateHeaderBindingImpl extends LayoutSwapPostUpdateHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The notes view has an id and no binding tag, so it is mapped through this table into
        // slot 5, while slots 0 to 4 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swpnvSwapPostUpdateNotesView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutSwapPostUpdateHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three TextViews, the FrameLayout wrapper and the notes view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSwapPostUpdateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model, registered in slot 0.
        super(bindingComponent, root, 1
            , (com.calbeno.myday.swap.view.SwapPostDetailsNotesView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial bits with 0x4, so the first pass sets every text and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 450 is the only variable id accepted here; other ids return false without any change.
        if (450 == variableId) {
            setUpdateSwapPostVM((com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateSwapPostVM(@Nullable com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel UpdateSwapPostVM) {
        // Moves the slot-0 observer from the previous model to this one, so only this model's
        // change events reach onFieldChange; passing null drops the observer.
        updateRegistration(0, UpdateSwapPostVM);
        this.mUpdateSwapPostVM = UpdateSwapPostVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateSwapPostVM((com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateSwapPostVM(com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel UpdateSwapPostVM, int fieldId) {
        // Field id 0 is data binding's id for a change to all properties, so the whole model is
        // marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String swapTypeTitle = null;
        java.lang.String postDurationText = null;
        int uiVisibilityNotesWrapper = 0;
        boolean notesVisible = false;
        com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel updateSwapPostVM = mUpdateSwapPostVM;
        java.lang.String swapWay = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the texts stay null and notesVisible stays false, so the
                // wrapper is set to GONE.
                if (updateSwapPostVM != null) {
                    // The texts are read only when the model itself or a full refresh is pending;
                    // a 0x2-only pass skips these three getters.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read updateSwapPostVM.swapTypeTitle
                        swapTypeTitle = updateSwapPostVM.getSwapTypeTitle();
                        // read updateSwapPostVM.postDurationText
                        postDurationText = updateSwapPostVM.getPostDurationText();
                        // read updateSwapPostVM.swapWay
                        swapWay = updateSwapPostVM.getSwapWay();
                    }
                    // read updateSwapPostVM.notesVisible
                    notesVisible = updateSwapPostVM.getIsNotesVisible();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(notesVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read updateSwapPostVM.notesVisible ? View.VISIBLE : View.GONE
                uiVisibilityNotesWrapper = ((notesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setting a model gives 0x1, so all three texts and the visibility update; a
        // later field-196 event gives 0x2, so only setVisibility runs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, swapTypeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, postDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, swapWay);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass where any bit in 0x7 is set, which keeps the wrapper's visibility
            // in step with getIsNotesVisible.
            this.mboundView3.setVisibility(uiVisibilityNotesWrapper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateSwapPostVM
        flag 1 (0x2L): updateSwapPostVM.notesVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): updateSwapPostVM.notesVisible ? android.view.View.VISIBLE : android.view.View.GONE
        flag 4 (0x10L): updateSwapPostVM.notesVisible ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
