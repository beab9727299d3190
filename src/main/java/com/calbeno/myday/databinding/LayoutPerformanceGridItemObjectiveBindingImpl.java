/*
 * Writes the four stored values into a LinearLayout row that holds one image view and two text
 * views. Each setter stores its value, ORs its dirty bit under the object lock, notifies property
 * listeners and asks for a rebind. executeBindings later takes and clears the bits in one locked
 * step and touches only the views whose mask matches. Nothing here is observed, so changes reach
 * the views only through the setters or invalidateAll.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the four values of an objective cell: status icon, title, and status text in its status
 * color. Each variable has its own dirty bit (0x1 icon, 0x2 status, 0x4 color, 0x8 title) and 0x10
 * is the full refresh.
 */
public class LayoutPerformanceGridItemObjectiveBindingImpl extends LayoutPerformanceGridItemObjectiveBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that carry only
     * an id.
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutPerformanceGridItemObjectiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, all found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPerformanceGridItemObjectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The variables are plain values, so nothing is observed.
        super(bindingComponent, root, 0
            );
        // The tags served only to let mapBindings find the views, so each tag is cleared once its
        // view is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, not OR, because 0x10 is in every mask of
                // executeBindings and so already covers the other bits.
                mDirtyFlags = 0x10L;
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
        // 255: objectiveStatusIcon, 385: status, 388: statusColor, 434: title
        if (255 == variableId) {
            setObjectiveStatusIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (385 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (388 == variableId) {
            // The cast to int unboxes an Integer, so a null value for the color id throws
            // NullPointerException; a value of another type throws ClassCastException.
            setStatusColor((int) variable);
        }
        else if (434 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id belongs to no variable of this layout and nothing was stored.
            return variableSet;
    }

    public void setObjectiveStatusIcon(@Nullable android.graphics.drawable.Drawable ObjectiveStatusIcon) {
        this.mObjectiveStatusIcon = ObjectiveStatusIcon;
        // The bit is set under the same lock that executeBindings uses to take the flags, so a bit
        // set during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }
    public void setStatusColor(int StatusColor) {
        this.mStatusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(388);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(434);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means that a setter running after this point
            // leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable objectiveStatusIcon = mObjectiveStatusIcon;
        java.lang.String status = mStatus;
        int statusColor = mStatusColor;
        java.lang.String title = mTitle;

        // Example: after only setTitle, dirtyFlags is 0x8. Since 0x8 & 0x11 is 0, the icon is
        // skipped, and since 0x8 & 0x18 is nonzero, only the title text is set. After
        // invalidateAll, 0x10 matches all four masks.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, objectiveStatusIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, status);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // If no color has ever been set, this writes 0, the transparent color int.
            this.mboundView3.setTextColor(statusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): objectiveStatusIcon
        flag 1 (0x2L): status
        flag 2 (0x4L): statusColor
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
