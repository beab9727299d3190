/*
 * Binds a SwapViewModel to the swap card. It sets the date text, the background colors that depend
 * on create mode, the progress overlay, the calendar picker's visibility and click, the direction
 * arrow's rotation, and the item model and click listener of each included item binding. Changes
 * arrive through setViewModel or through observable slots 0 to 4, and each sets bits in
 * mDirtyFlags under the object's lock. executeBindings calls the model's getters only for dirty
 * groups, writes the matching views, then runs the nested bindings. Bit 0x400 means refresh
 * everything and is part of every mask tested there.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SwapItemViewModel;
import com.calbeno.myday.swapnew.SwapViewClickListener;
import com.calbeno.myday.swapnew.SwapViewModel;
import com.calbeno.myday.util.DataBindingAdapters;

public class LayoutSwapCardBindingImpl extends LayoutSwapCardBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten views in all. Index 0, the root, includes two layout_swap_item layouts
        // placed at indices 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_swap_item", "layout_swap_item"},
            new int[] {7, 8},
            new int[] {com.calbeno.myday.R.layout.layout_swap_item,
                com.calbeno.myday.R.layout.layout_swap_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // swap_progress takes part in no expression, so it is found by id and stored at index 9.
        sViewsWithIds.put(com.calbeno.myday.R.id.swap_progress, 9);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.FrameLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback113;

    public LayoutSwapCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSwapCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, match the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.calbeno.myday.databinding.LayoutSwapItemBinding) bindings[7]
            , (com.calbeno.myday.databinding.LayoutSwapItemBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            );
        this.dateDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.middleDivider.setTag(null);
        setContainedBinding(this.mySwapItemContainer);
        setContainedBinding(this.peerSwapItemContainer);
        this.swapCardCalendarPicker.setTag(null);
        this.swapCardDate.setTag(null);
        this.swapCardSwapDirection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // This must follow the listener's creation, because the first pass under 0x400 attaches
        // mCallback113 to the calendar picker.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included bindings are marked dirty too, so a full refresh also redraws both
                // items.
                mDirtyFlags = 0x400L;
        }
        mySwapItemContainer.invalidateAll();
        peerSwapItemContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, because executeBindings runs them as
        // well.
        if (mySwapItemContainer.hasPendingBindings()) {
            return true;
        }
        if (peerSwapItemContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SwapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.calbeno.myday.swapnew.SwapViewModel ViewModel) {
        // Slot 4 now follows the new model, so its property changes reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included bindings observe with the same lifecycle as the
        // card.
        mySwapItemContainer.setLifecycleOwner(lifecycleOwner);
        peerSwapItemContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration calls: 0 and 1 in executeBindings, and 4 in
        // setViewModel. fieldId 0 means the whole object changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMySwapItem((com.calbeno.myday.swapnew.SwapItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPeerSwapItem((com.calbeno.myday.swapnew.SwapItemViewModel) object, fieldId);
            case 2 :
                return onChangePeerSwapItemContainer((com.calbeno.myday.databinding.LayoutSwapItemBinding) object, fieldId);
            case 3 :
                return onChangeMySwapItemContainer((com.calbeno.myday.databinding.LayoutSwapItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.calbeno.myday.swapnew.SwapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMySwapItem(com.calbeno.myday.swapnew.SwapItemViewModel ViewModelMySwapItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeerSwapItem(com.calbeno.myday.swapnew.SwapItemViewModel ViewModelPeerSwapItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeerSwapItemContainer(com.calbeno.myday.databinding.LayoutSwapItemBinding PeerSwapItemContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMySwapItemContainer(com.calbeno.myday.databinding.LayoutSwapItemBinding MySwapItemContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SwapViewModel ViewModel, int fieldId) {
        // Each property id of the model maps to one bit. For example, id 231 sets 0x80, which lies
        // in masks 0x490 and 0x4b0, so the next pass redoes the progress overlay and the picker
        // visibility but leaves the colors (0x430) alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 462) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 402) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change reported during this
            // pass sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwapViewModel viewModel = mViewModel;
        String viewModelDateStr = null;
        boolean viewModelSwapArrowUpDirection = false;
        boolean viewModelLoading = false;
        int viewModelLoadingVisibility = 0;
        SwapItemViewModel viewModelMySwapItem = null;
        SwapItemViewModel viewModelPeerSwapItem = null;
        SwapViewClickListener viewModelViewClickListener = null;
        boolean viewModelIsCreateMode = false;
        int dateDividerColor = 0;
        int rootColor = 0;
        int swapDirectionColor = 0;
        int middleDividerColor = 0;
        boolean showCalendarPicker = false;
        int calendarPickerVisibility = 0;

        // 0x7f3 covers every view-model bit plus 0x400. When none of them is set, all view updates
        // below are skipped and only the nested bindings run.
        if ((dirtyFlags & 0x7f3L) != 0) {

            // 0x490 means a full refresh, a replaced model, or a change to loading.
            if ((dirtyFlags & 0x490L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                if ((dirtyFlags & 0x490L) != 0) {
                    if (viewModelLoading) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // For example, loading true makes the frame at index 6 VISIBLE, and false makes it
                // GONE.
                viewModelLoadingVisibility = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x450L) != 0) {
                if (viewModel != null) {
                    viewModelDateStr = viewModel.getDateStr();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (viewModel != null) {
                    viewModelMySwapItem = viewModel.getMySwapItem();
                }
                // Slot 0 is pointed at whatever item the model now returns, null included, so
                // later changes inside that item set 0x1.
                updateRegistration(0, viewModelMySwapItem);
            }
            if ((dirtyFlags & 0x412L) != 0) {
                if (viewModel != null) {
                    viewModelPeerSwapItem = viewModel.getPeerSwapItem();
                }
                updateRegistration(1, viewModelPeerSwapItem);
            }
            if ((dirtyFlags & 0x4b0L) != 0) {
                if (viewModel != null) {
                    viewModelIsCreateMode = viewModel.getIsCreateMode();
                }
                if ((dirtyFlags & 0x4b0L) != 0) {
                    if (viewModelIsCreateMode) {
                            // 0x1000 records create mode, so the block after this one reads
                            // loading only when create mode is on.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x430L) != 0) {
                    if (viewModelIsCreateMode) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // With create mode on, the root is white, both dividers are background_light and
                // the arrow is transparent. Otherwise the root is transparent, the date divider is
                // light_blue_gray, the middle divider is ice_blue and the arrow is white_four.
                if ((dirtyFlags & 0x430L) != 0) {
                    dateDividerColor = ((viewModelIsCreateMode) ? (getColorFromResource(this.dateDivider, R.color.background_light)) : (getColorFromResource(this.dateDivider, R.color.light_blue_gray)));
                    rootColor = ((viewModelIsCreateMode) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, android.R.color.transparent)));
                    swapDirectionColor = ((viewModelIsCreateMode) ? (getColorFromResource(swapCardSwapDirection, android.R.color.transparent)) : (getColorFromResource(swapCardSwapDirection, R.color.white_four)));
                    middleDividerColor = ((viewModelIsCreateMode) ? (getColorFromResource(middleDivider, R.color.background_light)) : (getColorFromResource(middleDivider, R.color.ice_blue)));
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                if (viewModel != null) {
                    viewModelViewClickListener = viewModel.getViewClickListener();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    viewModelSwapArrowUpDirection = viewModel.isSwapArrowUpDirection();
                }
            }
        }
        // Reached only with create mode on. Loading is read again here, so showCalendarPicker
        // becomes true exactly when loading is off.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            if ((dirtyFlags & 0x490L) != 0) {
                if (viewModelLoading) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            showCalendarPicker = !viewModelLoading;
        }
        // Worked cases: create mode on and not loading gives VISIBLE; create mode on and loading
        // gives GONE; create mode off gives GONE whatever loading is.
        if ((dirtyFlags & 0x4b0L) != 0) {
            // the calendar picker is shown only in create mode while not loading
            if (!viewModelIsCreateMode) {
                showCalendarPicker = false;
            }
            if ((dirtyFlags & 0x4b0L) != 0) {
                if (showCalendarPicker) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            calendarPickerVisibility = ((showCalendarPicker) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x430L) != 0) {
            // Each color is turned into a drawable and set as the view's background.
            ViewBindingAdapter.setBackground(this.dateDivider, Converters.convertColorToDrawable(dateDividerColor));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootColor));
            ViewBindingAdapter.setBackground(this.middleDivider, Converters.convertColorToDrawable(middleDividerColor));
            ViewBindingAdapter.setBackground(this.swapCardSwapDirection, Converters.convertColorToDrawable(swapDirectionColor));
        }
        if ((dirtyFlags & 0x490L) != 0) {
            this.mboundView6.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // Both item bindings share the model's single click listener.
            this.mySwapItemContainer.setClickListener(viewModelViewClickListener);
            this.peerSwapItemContainer.setClickListener(viewModelViewClickListener);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.mySwapItemContainer.setViewModel(viewModelMySwapItem);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            this.peerSwapItemContainer.setViewModel(viewModelPeerSwapItem);
        }
        if ((dirtyFlags & 0x4b0L) != 0) {
            this.swapCardCalendarPicker.setVisibility(calendarPickerVisibility);
        }
        // The listener is attached only under 0x400: it never changes, so the first pass and any
        // invalidateAll are enough.
        if ((dirtyFlags & 0x400L) != 0) {
            this.swapCardCalendarPicker.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            TextViewBindingAdapter.setText(this.swapCardDate, viewModelDateStr);
        }
        // 0x610 means a full refresh, a replaced model, or a change to swapArrowUpDirection.
        if ((dirtyFlags & 0x610L) != 0) {
            DataBindingAdapters.setRotation(this.swapCardSwapDirection, viewModelSwapArrowUpDirection);
        }
        // The included bindings run after their model and listener were set above, so they draw
        // the new values in this same pass.
        executeBindingsOn(mySwapItemContainer);
        executeBindingsOn(peerSwapItemContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calbeno.myday.swapnew.SwapViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read at click time, so the click reaches whichever model is current, and
        // with no model the click does nothing. sourceId is not consulted because only one
        // callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDateChangeClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mySwapItem
        flag 1 (0x2L): viewModel.peerSwapItem
        flag 2 (0x4L): peerSwapItemContainer
        flag 3 (0x8L): mySwapItemContainer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.isCreateMode
        flag 6 (0x40L): viewModel.dateStr
        flag 7 (0x80L): viewModel.loading
        flag 8 (0x100L): viewModel.viewClickListener
        flag 9 (0x200L): viewModel.swapArrowUpDirection
        flag 10 (0x400L): null
    flag mapping end*/
}
