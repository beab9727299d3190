/*
 * Fills in the respond-by section binding: it locates the layout's views, tracks which of the
 * three values changed in a bit mask, and on each binding pass writes only the affected texts.
 * Bits 0x1, 0x2 and 0x4 mark confirmationRequired, respondByDate and employeeName, and 0x8 marks
 * everything. Each setter stores its value, ORs in its bit under the object lock, announces the
 * change and requests a rebind. executeBindings takes the mask and clears it, then tests one mask
 * per view. The confirmation flag is turned into one of two string resources, and the date and
 * name strings are written as given.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class LayoutSrSectionRespondByBindingImpl extends LayoutSrSectionRespondByBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 4 to 7. Slots 0 to 3 are not listed
        // here, because mapBindings fills them without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSwapPostDetailsHeaderSwapRespondByTitle, 4);
        sViewsWithIds.put(R.id.tvSwapRequestConfirmationTitle, 5);
        sViewsWithIds.put(R.id.tvSwapRequestSendToTitle, 6);
        sViewsWithIds.put(R.id.bTitleBarrier, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSrSectionRespondByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSrSectionRespondByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match the table above: 7 is the barrier, 4 to 6 are the title views,
        // and 1 to 3 are the value views that receive text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the three value views once they have been captured.
        this.mboundView0.setTag(null);
        this.tvSwapPostDetailsHeaderSwapRespondByValue.setTag(null);
        this.tvSwapRequestConfirmationValue.setTag(null);
        this.tvSwapRequestSendToValue.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks everything dirty so that the first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so each text is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter left after the last pass, means a rebind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter, using the same id that setter passes to
        // notifyPropertyChanged. The value for 51 is unboxed, so it must be a non-null Boolean. An
        // unknown id changes nothing and returns false.
        if (51 == variableId) {
            setConfirmationRequired((boolean) variable);
        }
        else if (301 == variableId) {
            setRespondByDate((String) variable);
        }
        else if (94 == variableId) {
            setEmployeeName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmationRequired(boolean ConfirmationRequired) {
        this.mConfirmationRequired = ConfirmationRequired;
        synchronized(this) {
            // OR keeps any bits that other setters set since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setRespondByDate(@Nullable String RespondByDate) {
        this.mRespondByDate = RespondByDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setEmployeeName(@Nullable String EmployeeName) {
        this.mEmployeeName = EmployeeName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a setter that runs during this pass
            // sets a bit that survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean confirmationRequired = mConfirmationRequired;
        java.lang.String respondByDate = mRespondByDate;
        java.lang.String employeeName = mEmployeeName;
        java.lang.String tvSwapRequestConfirmationValueJavaLangStringTvSwapRequestConfirmationValueAndroidStringSwapPostDetailsConfirmationRequiredTvSwapRequestConfirmationValueAndroidStringSwapPostDetailsConfirmationNotRequired = null;

        // 0x9 means confirmationRequired or everything changed. If the flag is true, the required
        // string is read from the view's resources; if it is false, the not_required string is
        // read.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(confirmationRequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read tvSwapRequestConfirmationValue.getResources().getString(confirmationRequired ? R.string.swap_post_details_confirmation_required : R.string.swap_post_details_confirmation_not_required)
                tvSwapRequestConfirmationValueJavaLangStringTvSwapRequestConfirmationValueAndroidStringSwapPostDetailsConfirmationRequiredTvSwapRequestConfirmationValueAndroidStringSwapPostDetailsConfirmationNotRequired = confirmationRequired ? tvSwapRequestConfirmationValue.getResources().getString(R.string.swap_post_details_confirmation_required) : tvSwapRequestConfirmationValue.getResources().getString(R.string.swap_post_details_confirmation_not_required);
        }
        // 0xa is 0x2 | 0x8. Example: after only setRespondByDate, dirtyFlags is 0x2; 0x2 & 0x9 and
        // 0x2 & 0xc are both 0, so only this view's text changes.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapPostDetailsHeaderSwapRespondByValue, respondByDate);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestConfirmationValue, tvSwapRequestConfirmationValueJavaLangStringTvSwapRequestConfirmationValueAndroidStringSwapPostDetailsConfirmationRequiredTvSwapRequestConfirmationValueAndroidStringSwapPostDetailsConfirmationNotRequired);
        }
        // 0xc is 0x4 | 0x8; the employee name is written to the send-to value view.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestSendToValue, employeeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
