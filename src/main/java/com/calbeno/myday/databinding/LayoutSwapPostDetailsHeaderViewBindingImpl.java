/*
 * Maps the seven tagged views of the swap post header, then on each rebind copies eight model
 * values into six texts and two visibilities. All state lives in mDirtyFlags, guarded by
 * synchronized(this): the constructor and invalidateAll set 0x2, setVmSwapPostDetails ORs in 0x1,
 * and executeBindings takes a snapshot and clears the flags before reading the model. The order is
 * always setter or invalidateAll, then requestRebind, then a later executeBindings pass that reads
 * the snapshot.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a SwapPostDetailsHeaderViewModel to the swap post header. The model is not observable, so
 * every text is read again only when the model is set or everything is invalidated.
 */
public class LayoutSwapPostDetailsHeaderViewBindingImpl extends LayoutSwapPostDetailsHeaderViewBinding  {

    /**
     * No included layouts are used in this header.
     */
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
    /**
     * Texts 1 to 4 take the caption, caption date, scope and direction in that order; 5 and 6 also
     * take a visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutSwapPostDetailsHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven mapped views, all found by their binding tags: the root and six texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSwapPostDetailsHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The model is a plain object, so no local field is observed.
        super(bindingComponent, root, 0
            );
        // Each binding tag is cleared once its view is captured, since the tag was only needed for
        // mapBindings to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding, so that binding lookups on the same root find this
        // object.
        setRootTag(root);
        // Schedules a first pass, so the texts are written (as null) even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: under the 0x3 mask, the 0x2 bit already covers
                // everything the model bit would.
                mDirtyFlags = 0x2L;
        }
        // Defers the view updates to a later executeBindings pass instead of doing them here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so generic callers can tell that this layout lacks that
        // variable.
        boolean variableSet = true;
        // 469: binding id of the vmSwapPostDetails variable
        if (469 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setVmSwapPostDetails((com.calbeno.myday.swap.view.SwapPostDetailsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmSwapPostDetails(@Nullable com.calbeno.myday.swap.view.SwapPostDetailsHeaderViewModel VmSwapPostDetails) {
        // Null is accepted; the next pass then blanks every text.
        this.mVmSwapPostDetails = VmSwapPostDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that the variable changed.
        notifyPropertyChanged(469);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so changes inside the model never start a rebind by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSwapPostDetailsSwapPostCaption = null;
        java.lang.String vmSwapPostDetailsSwapPostCaptionDate = null;
        java.lang.String vmSwapPostDetailsSwapScopeString = null;
        java.lang.String vmSwapPostDetailsSwapDirectionString = null;
        java.lang.String vmSwapPostDetailsRespondByDate = null;
        int vmSwapPostDetailsRespondByVisibility = 0;
        java.lang.String vmSwapPostDetailsConfirmation = null;
        int vmSwapPostDetailsConfirmationVisibility = 0;
        // Reading the model once into a local keeps all eight values from one object, even if the
        // model is replaced mid-pass.
        com.calbeno.myday.swap.view.SwapPostDetailsHeaderViewModel vmSwapPostDetails = mVmSwapPostDetails;

        // A null model clears the texts and leaves both optional rows VISIBLE (0).
        if ((dirtyFlags & 0x3L) != 0) {



                if (vmSwapPostDetails != null) {
                    // read vmSwapPostDetails.swapPostCaption
                    vmSwapPostDetailsSwapPostCaption = vmSwapPostDetails.getSwapPostCaption();
                    // read vmSwapPostDetails.swapPostCaptionDate
                    vmSwapPostDetailsSwapPostCaptionDate = vmSwapPostDetails.getSwapPostCaptionDate();
                    // read vmSwapPostDetails.swapScopeString
                    vmSwapPostDetailsSwapScopeString = vmSwapPostDetails.getSwapScopeString();
                    // read vmSwapPostDetails.swapDirectionString
                    vmSwapPostDetailsSwapDirectionString = vmSwapPostDetails.getSwapDirectionString();
                    // read vmSwapPostDetails.respondByDate
                    vmSwapPostDetailsRespondByDate = vmSwapPostDetails.getRespondByDate();
                    // read vmSwapPostDetails.respondByVisibility
                    vmSwapPostDetailsRespondByVisibility = vmSwapPostDetails.getRespondByVisibility();
                    // read vmSwapPostDetails.confirmation
                    vmSwapPostDetailsConfirmation = vmSwapPostDetails.getConfirmation();
                    // read vmSwapPostDetails.confirmationVisibility
                    vmSwapPostDetailsConfirmationVisibility = vmSwapPostDetails.getConfirmationVisibility();
                }
        }
        // Same mask as the read step. After setVmSwapPostDetails the flags are 0x1, and 0x1 & 0x3
        // = 0x1, so both blocks run; a snapshot of 0 skips every write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSwapPostDetailsSwapPostCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSwapPostDetailsSwapPostCaptionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSwapPostDetailsSwapScopeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSwapPostDetailsSwapDirectionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSwapPostDetailsRespondByDate);
            // The int goes straight to setVisibility, so the model must supply View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView5.setVisibility(vmSwapPostDetailsRespondByVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSwapPostDetailsConfirmation);
            this.mboundView6.setVisibility(vmSwapPostDetailsConfirmationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmSwapPostDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
