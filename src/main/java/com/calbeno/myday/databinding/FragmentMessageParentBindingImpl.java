/*
 * Binds the fragment_message_parent layout to a MessageParentFragmentViewModel. Observable
 * property notices set bits in mDirtyFlags, and executeBindings later applies only the matching
 * updates. The view model drives the progress bar's visibility, and BindingUtils receives the
 * pager's items, selected id, page transformer and page-change listener. As in the other binding,
 * the constructor ends with invalidateAll so that the first pass applies everything.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMessageParentBindingImpl extends FragmentMessageParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries a binding tag, so no id-only table is needed and null is passed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentMessageParentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the FrameLayout root, 1 the ViewPager and 2 the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model at local id 0, is observed for changes.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.vpMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so the first pass sets all
                // four pager properties and the progress bar's visibility.
                mDirtyFlags = 0x20L;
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
        // 463: viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.message.model.MessageParentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.message.model.MessageParentFragmentViewModel ViewModel) {
        // Moves change listening to the new view model under local id 0. Bit 0x1, set just below,
        // is part of every mask, so replacing the model redraws everything.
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
                return onChangeViewModel((com.calbeno.myday.message.model.MessageParentFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.message.model.MessageParentFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // items
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedItemId
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // pageTransformer
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // loading
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelItems = null;
        int viewModelSelectedItemId = 0;
        androidx.viewpager.widget.ViewPager.PageTransformer viewModelPageTransformer = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoading = false;
        com.calbeno.myday.message.model.MessageParentFragmentViewModel viewModel = mViewModel;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelOnPageChangeListener = null;


        // 0x3f covers bits 0x1 to 0x20. With no such bit set the reads are skipped, and every
        // later write test fails as well.
        if ((dirtyFlags & 0x3fL) != 0) {

                if((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsLoading) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The listener has no property bit of its own, only 0x1 and 0x20. So it is
                // reapplied only when the view model is replaced, sends an all-properties notice,
                // or the binding is invalidated.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onPageChangeListener
                        viewModelOnPageChangeListener = viewModel.getOnPageChangeListener();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedItemId
                        viewModelSelectedItemId = viewModel.getSelectedItemId();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pageTransformer
                        viewModelPageTransformer = viewModel.getPageTransformer();
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // In a full pass these calls run in this order: items first, then the selected id, the
            // transformer and the listener. Each runs again on its own when only its bit is set.
            com.calbeno.myday.util.BindingUtils.setViewPagerProperties(this.vpMessage, viewModelItems);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.calbeno.myday.util.BindingUtils.setViewPagerProperties(this.vpMessage, viewModelSelectedItemId);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.calbeno.myday.util.BindingUtils.setPageTransformerProperties(this.vpMessage, viewModelPageTransformer);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.calbeno.myday.util.BindingUtils.setViewPagerProperties(this.vpMessage, viewModelOnPageChangeListener);
        }
    }
    /**
     * The all-ones start value is replaced with 0x20 by the constructor's invalidateAll before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.items
        0x4L: viewModel.selectedItemId
        0x8L: viewModel.pageTransformer
        0x10L: viewModel.isLoading
        0x20L: invalidate all
        0x40L / 0x80L: viewModel.isLoading false / true
    flag mapping end*/
}
