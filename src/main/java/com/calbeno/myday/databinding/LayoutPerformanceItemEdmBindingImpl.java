/*
 * Keeps one row in step with a PerformanceEdmViewModel that it observes through slot 0. Replacing
 * the model sets bit 0x1. Property changes on the model arrive in onFieldChange, which sets the
 * bit for title, goalValue or actualValue, or 0x1 for a whole-object change. executeBindings then
 * takes the bits and reads from the model only the getters whose bits are set. It writes them into
 * one title view, two value views and two image views, and it hides the trend icon when that icon
 * has no drawable.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one PerformanceEdmViewModel to an EDM row: status icon, title, trend icon, actual and goal
 * values. Dirty bits: 0x1 model replaced, 0x2 title, 0x4 goalValue, 0x8 actualValue, 0x10 full
 * refresh. The icons have no property ids, so they follow only 0x1 and 0x10.
 */
public class LayoutPerformanceItemEdmBindingImpl extends LayoutPerformanceItemEdmBinding  {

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
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutPerformanceItemEdmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, all found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPerformanceItemEdmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which holds the view model.
        super(bindingComponent, root, 1
            );
        // Slots 0 to 5 follow the binding tags in the layout, and each tag is cleared once its
        // view is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so that every view is filled from the model, or cleared if no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask, so plain assignment replaces any pending bits without
                // losing work.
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
        // 275: binding id of the performanceEdmVM variable
        if (275 == variableId) {
            setPerformanceEdmVM((com.calbeno.myday.performance.adapter.PerformanceEdmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerformanceEdmVM(@Nullable com.calbeno.myday.performance.adapter.PerformanceEdmViewModel PerformanceEdmVM) {
        // Moves the listener in slot 0 from the previous model to this one, so that later property
        // changes on it reach onFieldChange; passing null only drops the listener.
        updateRegistration(0, PerformanceEdmVM);
        this.mPerformanceEdmVM = PerformanceEdmVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only tells listeners on this binding that the variable changed; the model's own fields
        // are read later, in executeBindings.
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangePerformanceEdmVM((com.calbeno.myday.performance.adapter.PerformanceEdmViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind; any other property id returns false
     * and changes nothing.
     */
    private boolean onChangePerformanceEdmVM(com.calbeno.myday.performance.adapter.PerformanceEdmViewModel PerformanceEdmVM, int fieldId) {
        // 0: whole object, 434: title, 138: goalValue, 9: actualValue
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change that arrives during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a null model leaves the texts and icons empty when their
        // branches write them below.
        android.graphics.drawable.Drawable performanceEdmVMEdmIconDrawable = null;
        java.lang.String performanceEdmVMTitle = null;
        android.graphics.drawable.Drawable performanceEdmVMEdmTrendIconDrawable = null;
        boolean performanceEdmVMEdmTrendIconDrawableJavaLangObjectNull = false;
        int performanceEdmVMEdmTrendIconDrawableJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String performanceEdmVMActualValue = null;
        java.lang.String performanceEdmVMGoalValue = null;
        com.calbeno.myday.performance.adapter.PerformanceEdmViewModel performanceEdmVM = mPerformanceEdmVM;

        // 0x1f covers every input bit. A null model clears texts and icons and hides the trend
        // icon.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Neither icon has a property id, so both refresh only when the model is replaced or
            // on a full refresh, never on a title or value change.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (performanceEdmVM != null) {
                        // read performanceEdmVM.edmIconDrawable
                        performanceEdmVMEdmIconDrawable = performanceEdmVM.getEdmIconDrawable();
                        // read performanceEdmVM.edmTrendIconDrawable
                        performanceEdmVMEdmTrendIconDrawable = performanceEdmVM.getEdmTrendIconDrawable();
                    }


                    // read performanceEdmVM.edmTrendIconDrawable == null
                    performanceEdmVMEdmTrendIconDrawableJavaLangObjectNull = (performanceEdmVMEdmTrendIconDrawable) == (null);
                if ((dirtyFlags & 0x11L) != 0) {
                    if(performanceEdmVMEdmTrendIconDrawableJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read performanceEdmVM.edmTrendIconDrawable == null ? View.GONE : View.VISIBLE
                    performanceEdmVMEdmTrendIconDrawableJavaLangObjectNullViewGONEViewVISIBLE = ((performanceEdmVMEdmTrendIconDrawableJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: a title change fires id 434, so onChangePerformanceEdmVM sets 0x2. Among
            // the three text masks, 0x2 matches only 0x13, so just the title is read and set.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (performanceEdmVM != null) {
                        // read performanceEdmVM.title
                        performanceEdmVMTitle = performanceEdmVM.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (performanceEdmVM != null) {
                        // read performanceEdmVM.goalValue
                        performanceEdmVMGoalValue = performanceEdmVM.getGoalValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (performanceEdmVM != null) {
                        // read performanceEdmVM.actualValue
                        performanceEdmVMActualValue = performanceEdmVM.getActualValue();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, performanceEdmVMEdmIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, performanceEdmVMEdmTrendIconDrawable);
            // Example: a model whose getEdmTrendIconDrawable returns null gives GONE, so the trend
            // view takes no space; any drawable gives VISIBLE.
            this.mboundView3.setVisibility(performanceEdmVMEdmTrendIconDrawableJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, performanceEdmVMTitle);
        }
        // The actual value goes to slot 4 and the goal value to slot 5; each one follows its own
        // bit, a model change or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, performanceEdmVMActualValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, performanceEdmVMGoalValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): performanceEdmVM
        flag 1 (0x2L): performanceEdmVM.title
        flag 2 (0x4L): performanceEdmVM.goalValue
        flag 3 (0x8L): performanceEdmVM.actualValue
        flag 4 (0x10L): null
        flag 5 (0x20L): performanceEdmVM.edmTrendIconDrawable == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): performanceEdmVM.edmTrendIconDrawable == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
