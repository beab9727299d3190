/*
 * Keeps the title text of the request chooser dialog in step with
 * MyRequestGenericChooserDialogViewModel. The setter and onFieldChange record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads the
 * title, and writes it to the header TextView. The close button and the list are exposed to
 * callers through the base class and are not bound in this class.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

@SuppressWarnings("unchecked")
public class DialogMyRequestGenericChooserBindingImpl extends DialogMyRequestGenericChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id: the list fills slot 2 and the
        // close button fills slot 3 of the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMyRequestGenericChooserRecyclerView, 2);
        sViewsWithIds.put(R.id.bMyRequestGenericChooserDialogCloseButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogMyRequestGenericChooserBindingImpl(@Nullable
        androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 the title TextView, 2 the list and 3
        // the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMyRequestGenericChooserBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.calbeno.myday.view.MaxHeightRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, the full-refresh bit, so the first executeBindings writes the title.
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
        // 134: genericChooserDialogVM
        if (134 == variableId) {
            setGenericChooserDialogVM((com.calbeno.myday.schedule.dialog.MyRequestGenericChooserDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericChooserDialogVM(@Nullable
        com.calbeno.myday.schedule.dialog.MyRequestGenericChooserDialogViewModel GenericChooserDialogVM) {
        // Slot 0 now observes the new view model, so its property changes reach onFieldChange.
        updateRegistration(0, GenericChooserDialogVM);
        this.mGenericChooserDialogVM = GenericChooserDialogVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGenericChooserDialogVM((com.calbeno.myday.schedule.dialog.MyRequestGenericChooserDialogViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means any property may have changed and sets the same bit, 0x1, as replacing the
     * view model; 434, the title, sets 0x2.
     */
    private boolean onChangeGenericChooserDialogVM(com.calbeno.myday.schedule.dialog.MyRequestGenericChooserDialogViewModel GenericChooserDialogVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so changes raised during this pass
        // start a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.calbeno.myday.schedule.dialog.MyRequestGenericChooserDialogViewModel genericChooserDialogVM = mGenericChooserDialogVM;

        // Mask 0x7 joins 0x1 (view model), 0x2 (title) and 0x4 (full refresh), so any recorded
        // change rereads the title; with no view model the title stays null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (genericChooserDialogVM != null) {
                    // read genericChooserDialogVM.title
                    title = genericChooserDialogVM.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the title read above, which is null when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;
}
