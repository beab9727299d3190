/*
 * Binds the performance layout: it maps the root LinearLayout through its binding tag and the tab
 * layout and view pager through their ids, then hands those two to the parent constructor. The
 * view-model setter only stores the reference, and executeBindings clears the dirty flags without
 * touching any view. As a result, nothing in the view model reaches the views through this
 * binding.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class FragmentPerformanceBindingImpl extends FragmentPerformanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so mapBindings places them at slots
        // 1 and 2 by id, leaving slot 0 for the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutPerformancePeriods, 1);
        sViewsWithIds.put(R.id.vpPerformanceSections, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it keeps hasPendingBindings true until the first pass
                // clears it.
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
        // Only this variable id is accepted; others return false.
        if (277 == variableId) {
            setPerformanceViewModel((com.calbeno.myday.performance.fragment.PerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerformanceViewModel(@Nullable com.calbeno.myday.performance.fragment.PerformanceViewModel PerformanceViewModel) {
        // This setter neither registers the model nor requests a rebind; it only stores the
        // reference that the getter returns.
        this.mPerformanceViewModel = PerformanceViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePerformanceViewModel((com.calbeno.myday.performance.fragment.PerformanceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePerformanceViewModel(com.calbeno.myday.performance.fragment.PerformanceViewModel PerformanceViewModel, int fieldId) {
        // A whole-object change sets bit 0x1, which only makes hasPendingBindings report true
        // until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the flags, so the pass only resets them to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): performanceViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
