/*
 * Turns warningVisible into the visibility of the row's warning ImageView through a small set of
 * dirty-flag bits. setWarningVisible flags 0x2, invalidateAll flags 0x4, and executeBindings
 * recomputes the icon's visibility when either bit is set. The onItemClickListener setter only
 * stores the reference and sets no flag. Nothing is observed, so property changes arrive only
 * through the setters or setVariable.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * Shows the warning icon while warningVisible is true. The title is found by id and set by the
 * adapter; the click listener is only held for the adapter to read back.
 */
public class DialogActionChooserListItemBindingImpl extends DialogActionChooserListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id; slot 1, the icon, is bound, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvActionListItemTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DialogActionChooserListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogActionChooserListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it recomputes the icon from the current
                // mWarningVisible.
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
        // 257 is the listener's variable id and 476 the warning flag's; any other id returns
        // false.
        if (257 == variableId) {
            setOnItemClickListener((com.calbeno.myday.listener.OnItemClickListener) variable);
        }
        else if (476 == variableId) {
            // The cast unboxes a Boolean, so a null or non-Boolean value throws instead of setting
            // the flag.
            setWarningVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable com.calbeno.myday.listener.OnItemClickListener OnItemClickListener) {
        // Only stored: no view reads it during binding.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setWarningVisible(boolean WarningVisible) {
        this.mWarningVisible = WarningVisible;
        synchronized(this) {
            // 0x2 makes the next pass apply the new value; notifyPropertyChanged(476) then informs
            // this binding's observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Read once before the flags are checked, so the pass uses one value throughout.
        boolean warningVisible = mWarningVisible;
        int warningVisibleViewVISIBLEViewGONE = 0;

        // Example: setWarningVisible(false) leaves dirtyFlags 0x2, which passes the 0x6 test, so
        // the icon is set to GONE; a pass with neither bit set changes nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                // 0x10 or 0x8 records which side of the visibility choice was taken, as in the
                // flag mapping.
                if(warningVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read warningVisible ? View.VISIBLE : View.GONE
                warningVisibleViewVISIBLEViewGONE = ((warningVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(warningVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): warningVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): warningVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): warningVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
