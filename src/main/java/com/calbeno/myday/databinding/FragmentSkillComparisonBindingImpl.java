/*
 * Drives the skill-comparison views from a SkillComparisonViewModel. setViewModel and whole-model
 * notices set bit 0x1 and request a pass. executeBindings then reads isTabLayoutVisible and shows
 * the tab strip or the upper divider, never both. The first pass also attaches the OK button's
 * click callback, which calls onOkClicked on the current model and is ignored while none is set.
 * Changes to mDirtyFlags happen under the instance lock.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public class FragmentSkillComparisonBindingImpl extends FragmentSkillComparisonBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title, pager and bottom divider carry no expressions, so they are found by id into slots
        // 4, 5 and 6.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.skills_comparison_tabs_view_pager, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentSkillComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, tab strip at 1, upper divider at 2, OK button at 3, then the
        // id-mapped title, pager and bottom divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSkillComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: bottom divider 6, OK button 3, pager 5, tabs 1,
        // title 4, upper divider 2.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.swapRequestSkillsTab.setTag(null);
        this.upperDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Bit 0x2 makes the first pass attach the listener and, because it lies inside the 0x3
        // mask, also compute both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x2 alone already covers every step in executeBindings.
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
        // variable id of viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SkillComparisonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SkillComparisonViewModel ViewModel) {
        // Registers the new model in observed slot 0 so its notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SkillComparisonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SkillComparisonViewModel ViewModel, int fieldId) {
        // 0 is the id for a change of the whole view model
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step lets a change made during the pass set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbeno.myday.swapnew.SkillComparisonViewModel viewModel = mViewModel;
        int viewModelIsTabLayoutVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsTabLayoutVisible = false;
        int viewModelIsTabLayoutVisibleViewGONEViewVISIBLE = 0;

        // With a null model isTabLayoutVisible stays false, so the tab strip becomes GONE and the
        // upper divider VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTabLayoutVisible
                    viewModelIsTabLayoutVisible = viewModel.getIsTabLayoutVisible();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsTabLayoutVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.isTabLayoutVisible ? View.VISIBLE : View.GONE
            viewModelIsTabLayoutVisibleViewVISIBLEViewGONE = ((viewModelIsTabLayoutVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isTabLayoutVisible ? View.GONE : View.VISIBLE
            viewModelIsTabLayoutVisibleViewGONEViewVISIBLE = ((viewModelIsTabLayoutVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once, since the callback reads mViewModel when clicked and needs no
            // reattaching after a model swap.
            this.okButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: true sets the tabs to VISIBLE and the divider to GONE, and false does the
            // reverse, so exactly one of the two shows.
            this.swapRequestSkillsTab.setVisibility(viewModelIsTabLayoutVisibleViewVISIBLEViewGONE);
            this.upperDivider.setVisibility(viewModelIsTabLayoutVisibleViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calbeno.myday.swapnew.SkillComparisonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the only callback, id 1, belongs to the OK button.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {









            viewModel.onOkClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isTabLayoutVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isTabLayoutVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isTabLayoutVisible ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isTabLayoutVisible ? View.GONE : View.VISIBLE
    flag mapping end*/
}
