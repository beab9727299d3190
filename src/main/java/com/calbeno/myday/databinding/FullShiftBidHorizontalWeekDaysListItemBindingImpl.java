/*
 * Concrete binding for the week day list item: the label is written to tvDayName and the title to
 * tvDayNumber. Setters, called directly or via setVariable with ids 228 and 434, store the string,
 * set a bit in mDirtyFlags, notify observers and request a rebind. executeBindings then swaps the
 * mask to zero under the lock. It updates only the views whose own bit, or the full-refresh bit
 * 0x4, is set.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FullShiftBidHorizontalWeekDaysListItemBindingImpl extends FullShiftBidHorizontalWeekDaysListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public FullShiftBidHorizontalWeekDaysListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullShiftBidHorizontalWeekDaysListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings lists views by binding index, and here index 2 is the day name and index 1
        // the day number. The order of these arguments therefore follows the superclass
        // constructor, not the array.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.containerHorizontalWeekDaysListItem.setTag(null);
        this.tvDayName.setTag(null);
        this.tvDayNumber.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 and queues a bind, so both TextViews are written once, with null if
        // no strings were set.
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
        // Returns false for any other id. A non-String value fails the cast with
        // ClassCastException.
        if (228 == variableId) {
            setLabel((String) variable);
        }
        else if (434 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(434);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock keeps a concurrent setter's bit for the next pass
            // rather than losing it.
            mDirtyFlags = 0;
        }
        String Label = mLabel;
        String Title = mTitle;

        // 0x5 is the label bit or the full refresh. setTitle alone leaves 0x2, so only tvDayNumber
        // changes.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvDayName, Label);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvDayNumber, Title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Label
        flag 1 (0x2L): Title
        flag 2 (0x4L): null
    flag mapping end*/
}
