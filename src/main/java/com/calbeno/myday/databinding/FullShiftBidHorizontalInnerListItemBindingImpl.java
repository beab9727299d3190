/*
 * Concrete binding for the horizontal inner list item: the title is shown in the first TextView
 * and the label in the second. Each setter, reached directly or through setVariable with ids 228
 * and 434, stores the value, sets its bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes and clears the mask under the object lock and rewrites only
 * the TextViews whose bits are set. Several setter calls before one bind therefore collapse into a
 * single pass.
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

public class FullShiftBidHorizontalInnerListItemBindingImpl extends FullShiftBidHorizontalInnerListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Begins with every bit set. The constructor's invalidateAll narrows it to 0x4, the bit that
     * refreshes both views.
     */
    private long mDirtyFlags = -1L;

    public FullShiftBidHorizontalInnerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views by binding index: 0 is the root, and 1 and 2 are the
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullShiftBidHorizontalInnerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.containerHorizontalInnerListItem.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first full bind so both TextViews are written even if no variable is ever set,
        // in which case they receive null.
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
        // Unknown ids return false. A non-String value makes the cast throw ClassCastException,
        // while null is accepted.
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
            // Reading and clearing the mask in one locked step means a setter that runs during the
            // bind sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        String label = mLabel;
        String title = mTitle;

        // 0x6 is the title bit or the full-refresh bit. After only setLabel the mask is 0x1, so
        // this test fails and the first TextView is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with no observed fields, so no field change ever needs a rebind.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
