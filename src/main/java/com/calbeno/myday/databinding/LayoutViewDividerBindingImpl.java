/*
 * Applies the divider color to viewDivider. setDividerColorResForXML stores the Integer, sets bit
 * 0x1 and requests a rebind. executeBindings then turns the value, or a fallback resource color
 * when it is null, into a background drawable. 0x2 is the invalidate bit, and nothing is observed
 * for changes, so only the setter or invalidateAll triggers an update.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calbeno.myday.R;

public class LayoutViewDividerBindingImpl extends LayoutViewDividerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutViewDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot: the root view itself is the divider, bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutViewDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: the Integer is not observable, so onFieldChange is never used.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            );
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; the 0x3 mask below covers it and the value bit 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is accepted; any other id returns false.
        if (84 == variableId) {
            setDividerColorResForXML((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDividerColorResForXML(java.lang.Integer DividerColorResForXML) {
        // No updateRegistration is needed, because a plain Integer cannot notify, so changes
        // arrive only through this setter.
        this.mDividerColorResForXML = DividerColorResForXML;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dividerColorResForXMLBoolean = false;
        int viewViewDividerAndroidBgColor = 0;
        java.lang.Integer dividerColorResForXML = mDividerColorResForXML;

        // For example, a value of 0xFF000000 becomes an opaque black drawable, while null reads
        // swap_post_divider_dark from the view's resources.
        if ((dirtyFlags & 0x3L) != 0) {

            // read dividerColorResForXML != null
            dividerColorResForXMLBoolean = dividerColorResForXML != null;


            // 0x8 (non-null) and 0x4 (null) record the branch in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(dividerColorResForXMLBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read dividerColorResForXML != null ? dividerColorResForXML : @color/swap_post_divider_dark
                viewViewDividerAndroidBgColor = dividerColorResForXMLBoolean ? dividerColorResForXML.intValue() : getColorFromResource(viewDivider, R.color.swap_post_divider_dark);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background is replaced with a new color drawable on every pass.
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(viewViewDividerAndroidBgColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
