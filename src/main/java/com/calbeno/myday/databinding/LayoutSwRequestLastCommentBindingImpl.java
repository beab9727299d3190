/*
 * Keeps three text views of a last-comment row in step with three string properties. Each setter
 * stores its value and sets one bit in mDirtyFlags under the object's lock. It then announces the
 * property and asks for a rebind. executeBindings later takes and clears the bits and writes only
 * the views whose bit is set. Bit 0x8 means refresh everything; invalidateAll sets it, and the
 * constructor calls invalidateAll so the first pass fills all three views.
 */
package com.calbeno.myday.databinding;

import android.view.View;

public class LayoutSwRequestLastCommentBindingImpl extends LayoutSwRequestLastCommentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // view fields
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public LayoutSwRequestLastCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout yields four views, bindings[0] to bindings[3]; there are no included layouts
        // and no views looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSwRequestLastCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. bindings[1] is the
        // view that receives the comment text, kept on the parent type as tvLatestResponse.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLatestResponse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask tested in executeBindings
                // contains 0x8, so that bit alone redraws all three views.
                mDirtyFlags = 0x8L;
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
        // Each id routes to the setter whose notifyPropertyChanged uses the same id. An unknown id
        // returns false without touching anything. A non-String value fails the cast.
        if (46 == variableId) {
            setComment((String) variable);
        }
        else if (25 == variableId) {
            setAuthor((String) variable);
        }
        else if (47 == variableId) {
            setCommentDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setAuthor(String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCommentDate(String CommentDate) {
        this.mCommentDate = CommentDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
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
            // The flags are copied and cleared under the lock, so a setter that runs while the
            // views are being written sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comment = mComment;
        java.lang.String Author = mAuthor;
        java.lang.String CommentDate = mCommentDate;

        // 0xc is CommentDate's 0x4 plus 0x8. For example, after only setAuthor (0x2) this test is
        // 0 and the date view is left as it is, while the 0xa test below matches.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CommentDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Author);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatestResponse, comment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): Author
        flag 2 (0x4L): CommentDate
        flag 3 (0x8L): null
    flag mapping end*/
}
