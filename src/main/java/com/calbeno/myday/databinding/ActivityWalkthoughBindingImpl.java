/*
 * Completes the walkthrough binding. It locates the root ConstraintLayout and the five id-bearing
 * views into a six-slot array and hands the views to the base constructor. No expression reads the
 * model: the setter only stores it, and executeBindings only clears the dirty bits. Dirty-bit
 * handling follows the shared scheme: invalidateAll sets 0x2, and a fieldId 0 change on local
 * field 0 sets 0x1.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class ActivityWalkthoughBindingImpl extends ActivityWalkthoughBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 5 in the order skip, close, indicator, line, pager; slot 0 is the
        // root, read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWalkthroughActivitySkip, 1);
        sViewsWithIds.put(R.id.ivWalkthroughActivityClose, 2);
        sViewsWithIds.put(R.id.cpiWalkthroughActivityPagerIndicator, 3);
        sViewsWithIds.put(R.id.vpWalkthroughActivityLine, 4);
        sViewsWithIds.put(R.id.vpWalkthroughActivityViewPager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalkthoughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array for the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWalkthoughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, so slot 3, the
        // indicator, comes first.
        super(bindingComponent, root, 1
            , (com.viewpagerindicator.CirclePageIndicator) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting bits with 0x2 and requests the first binding pass.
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
        // Ids other than 475 are refused with false and leave the binding unchanged.
        if (475 == variableId) {
            setWalkthroughViewModel((com.calbeno.myday.walkthrough.WalkthroughActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalkthroughViewModel(@Nullable com.calbeno.myday.walkthrough.WalkthroughActivityViewModel WalkthroughViewModel) {
        // Only stores the model: no change registration, no dirty bits and no rebind request.
        this.mWalkthroughViewModel = WalkthroughViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalkthroughViewModel((com.calbeno.myday.walkthrough.WalkthroughActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalkthroughViewModel(com.calbeno.myday.walkthrough.WalkthroughActivityViewModel WalkthroughViewModel, int fieldId) {
        // A notification with any field id other than 0 returns false and leaves the bits
        // unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the model, so a binding pass only resets the bits; hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
