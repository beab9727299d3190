/*
 * Binds one employee row to a SwapEmployeeItemViewModel: the row's TextView shows getName, the
 * check icon is visible only while isSelected is true, and a tap on the container calls
 * onEmployeeSelected. Setters and change notifications only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Bit 0x1 marks a new or wholly changed model, 0x2 and 0x4 single property
 * changes, and 0x8 a full refresh.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwapEmployeeItemBindingImpl extends SwapEmployeeItemBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public SwapEmployeeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, one slot per bound view, which the private
        // constructor reads as 0 container, 1 ivCheck and 2 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwapEmployeeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; its single slot, 0, holds the view model
        // registered in setViewModel and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.container.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the click listener, which only the
        // 0x8 bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because the 0xb and 0xd masks in
                // executeBindings both contain it, so every value is re-read.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false rather than
        // throwing.
        if (463 == variableId) {
            setViewModel((com.calbeno.myday.swapnew.SwapEmployeeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calbeno.myday.swapnew.SwapEmployeeItemViewModel ViewModel) {
        // Registering the model as observed field 0 comes first, so its later property changes
        // reach onFieldChange; bit 0x1 then refreshes both the icon and the name.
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
                return onChangeViewModel((com.calbeno.myday.swapnew.SwapEmployeeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swapnew.SwapEmployeeItemViewModel ViewModel, int fieldId) {
        // Id 0 means the whole object changed; 320 sets 0x2 and 247 sets 0x4. Example: an id-247
        // change yields 0x4, which matches the 0xd mask but not 0xb, so only the name text is
        // rebound. Any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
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
            // The copy and clear happen under one lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelName = null;
        com.calbeno.myday.swapnew.SwapEmployeeItemViewModel viewModel = mViewModel;
        boolean viewModelIsSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x8|0x2|0x1. With a null model, isSelected stays false and the icon
                // becomes GONE.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSelected
                            viewModelIsSelected = viewModel.isSelected();
                        }
                        if((dirtyFlags & 0xbL) != 0) {
                            if(viewModelIsSelected) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read viewModel.isSelected ? View.VISIBLE : View.GONE
                        viewModelIsSelectedViewVISIBLEViewGONE = ((viewModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xd is 0x8|0x4|0x1. With a null model, the name stays null and null is handed to
                // setText.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                }
        }
        // The listener is attached only on a full refresh. It reads mViewModel when tapped, so
        // swapping the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.ivCheck.setVisibility(viewModelIsSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time. A tap while no model is set does nothing, and sourceId is
        // not checked because only one callback exists here.
        com.calbeno.myday.swapnew.SwapEmployeeItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEmployeeSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
