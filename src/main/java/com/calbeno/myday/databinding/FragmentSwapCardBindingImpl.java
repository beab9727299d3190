/*
 * Binds a SwapViewModel to a card screen: the root CardView's background colour and elevation
 * follow the view model's isCreateMode, and the same view model is passed down to an included
 * swap-card layout binding. Setters and change callbacks only set bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings then takes and clears those bits, recomputes
 * just the values the set bits affect, and finally runs the included binding's own pending work.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class FragmentSwapCardBindingImpl extends FragmentSwapCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots in total; setIncludes(0, ...) records that the view at slot 0 (the
        // root card) hosts the include whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_swap_card"},
            new int[] {1},
            new int[] {R.layout.layout_swap_card});
        sViewsWithIds = null;
    }

    public FragmentSwapCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSwapCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the ids used with updateRegistration and
        // onFieldChange: 0 is the included binding, 1 is the view model.
        super(bindingComponent, root, 2
            , (com.calbeno.myday.databinding.LayoutSwapCardBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Registers the included binding as a child so its property changes come back as local
        // field 0.
        setContainedBinding(this.swapCardContainer);
        // Clears the tag that was used to find the card during mapping, so it is not mistaken for
        // a bound view later.
        this.swapCardView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 already falls inside both masks used in
                // executeBindings (0xe and 0xa), so every branch runs.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, since its views are refreshed only through
        // executeBindingsOn at the end of executeBindings.
        swapCardContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's flags are all
        // clear.
        if (swapCardContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 463: viewModel
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SwapViewModel) variable);
        }
        else {
            // Any other id is not handled here and is reported as unset.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SwapViewModel ViewModel) {
        // Moves the change listener to the new view model in slot 1, so its property changes
        // arrive through onFieldChange; a null argument just stops listening.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        swapCardContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwapCardContainer((com.calbeno.myday.databinding.LayoutSwapCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SwapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwapCardContainer(com.calbeno.myday.databinding.LayoutSwapCardBinding SwapCardContainer, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside both 0xe and 0xa, so a change inside the included
                    // binding triggers no work in this class beyond executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SwapViewModel ViewModel, int fieldId) {
        // 0: all properties, 167: isCreateMode
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    // Bit 0x4 matches 0xe but not 0xa: colour and elevation are recomputed, while
                    // the included binding keeps its current view model.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a flag set while binding runs starts another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsCreateModeValueViewVi0 = 0;
        float viewModelIsCreateModeValueFloat4 = 0;
        com.calbeno.myday.swapnew.SwapViewModel viewModel = mViewModel;
        boolean viewModelIsCreateModeValueViewModelIsCreateMode = false;

        // Entered when the view model was replaced (0x2), isCreateMode changed (0x4), or
        // everything was invalidated (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                // With a null view model the flag stays false, so the card gets the transparent
                // colour and margin_sub_micro elevation.
                if (viewModel != null) {
                    // read viewModel.isCreateMode
                    viewModelIsCreateModeValueViewModelIsCreateMode = viewModel.getIsCreateMode();
                }
            if((dirtyFlags & 0xeL) != 0) {
                // Bits 0x10 to 0x80 record which branch was chosen; nothing later in this method
                // reads them.
                if(viewModelIsCreateModeValueViewModelIsCreateMode) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isCreateMode ? @color/white : @android:color/transparent
                viewModelIsCreateModeValueViewVi0 = getColorFromResource(swapCardView, viewModelIsCreateModeValueViewModelIsCreateMode ? R.color.white : android.R.color.transparent);
                // read viewModel.isCreateMode ? @dimen/margin_micro_extra : @dimen/margin_sub_micro
                viewModelIsCreateModeValueFloat4 = swapCardView.getResources().getDimension(viewModelIsCreateModeValueViewModelIsCreateMode ? R.dimen.margin_micro_extra : R.dimen.margin_sub_micro);
        }
        // 0xa covers only a replaced view model or invalidate-all, so an isCreateMode change alone
        // does not call setViewModel on the included binding again.
        if ((dirtyFlags & 0xaL) != 0) {

            this.swapCardContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swapCardView.setCardBackgroundColor(viewModelIsCreateModeValueViewVi0);
            this.swapCardView.setCardElevation(viewModelIsCreateModeValueFloat4);
        }
        // Runs the included binding's pending bindings after this one has handed it the view
        // model.
        executeBindingsOn(swapCardContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swapCardContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isCreateMode
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.isCreateMode ? @color/white : @android:color/transparent (false)
        flag 5 (0x20L): viewModel.isCreateMode ? @color/white : @android:color/transparent (true)
        flag 6 (0x40L): viewModel.isCreateMode ? @dimen/margin_micro_extra : @dimen/margin_sub_micro (false)
        flag 7 (0x80L): viewModel.isCreateMode ? @dimen/margin_micro_extra : @dimen/margin_sub_micro (true)
    flag mapping end*/
}
