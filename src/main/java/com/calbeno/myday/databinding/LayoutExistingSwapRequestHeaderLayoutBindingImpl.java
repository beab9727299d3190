/*
 * Turns a nullable MyRequestStatusCode into the state of a single TimeOffRequestStateView: a null
 * code hides the view and passes it UNKNOWN, any other code shows the view and passes that code.
 * setStatusCode stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags under the object lock, then writes
 * visibility and status code together whenever either bit was set. The bound layout holds one
 * view, which is also the root.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutExistingSwapRequestHeaderLayoutBindingImpl extends LayoutExistingSwapRequestHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutExistingSwapRequestHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: slot 0 is the root, which is itself the TimeOffRequestStateView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutExistingSwapRequestHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false and only setStatusCode or
        // invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            , (com.calbeno.myday.timeoff.view.TimeOffRequestStateView) bindings[0]
            );
        this.viewTimeOffState.setTag(null);
        setRootTag(root);
        // The first binding pass therefore runs with a null code, leaving the view GONE with
        // UNKNOWN until a code is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 387 is the id used for statusCode, matching notifyPropertyChanged(387) in the setter.
        if (387 == variableId) {
            setStatusCode((com.calbeno.verintsdk.model.response.request.MyRequestStatusCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusCode(@Nullable com.calbeno.verintsdk.model.response.request.MyRequestStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            // OR keeps a pending 0x2 bit so a full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the null test and the values written to the view consistent
        // within one pass.
        com.calbeno.verintsdk.model.response.request.MyRequestStatusCode statusCode = mStatusCode;
        java.lang.Boolean statusCodeIsNull = false;
        java.lang.Integer viewTimeOffStateViewVISIBLEViewGONE = null;
        com.calbeno.verintsdk.model.response.request.MyRequestStatusCode statusCodeAsteriskStatusCode = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (statusCode == null) {
                    statusCodeIsNull = true;
                } else {
                    statusCodeIsNull = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusCodeIsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: code null gives GONE and UNKNOWN; a non-null code gives VISIBLE and
                // that same code.
                viewTimeOffStateViewVISIBLEViewGONE = ((statusCodeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            statusCodeAsteriskStatusCode = ((statusCodeIsNull) ? (com.calbeno.verintsdk.model.response.request.MyRequestStatusCode.UNKNOWN) : (statusCode));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The Integer was filled in under the same 0x3 test above, so it is non-null here when
            // unboxed.
            this.viewTimeOffState.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewTimeOffStateViewVISIBLEViewGONE));
            this.viewTimeOffState.setStatusCode(statusCodeAsteriskStatusCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusCode
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of statusCode == null
    flag mapping end*/
}
