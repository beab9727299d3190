/*
 * Binds one employee row of a swap request list to an
 * EmployeeSwappableAdapter.EmployeeItemViewModel through the Android data binding library.
 * setViewModel, or a property change reported by the view model, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings then takes a snapshot of those bits and refreshes only the views
 * whose bits are set. The checked state drives the container's selection and the check icon, and
 * the display-shift flag drives the shift text and indicator visibility. Both click listeners
 * forward to the view model's onItemClick, and every read or call is skipped while the view model
 * is null.
 */
package com.calbeno.myday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.generated.callback.OnClickListener;

public class LayoutSwapRequestEmployeeListItemBindingImpl extends LayoutSwapRequestEmployeeListItemBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that have to
     * be found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the view model reference changed, 0x4 marks a notification with field id 43,
     * and 0x8 means everything must be rebound; the all-ones start value is replaced by 0x8 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSwapRequestEmployeeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, indices 0 to 5, in the order the superclass constructor receives
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSwapRequestEmployeeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered as local
        // field 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags left from inflation stops them being read as binding markers later;
        // setRootTag then stores this binding on the root.
        this.containerContent.setTag(null);
        this.containerRoot.setTag(null);
        this.ivCheck.setTag(null);
        this.tvEmployeeName.setTag(null);
        this.tvEmployeeShift.setTag(null);
        this.vSwapDatePickerItemShiftIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        mCallback134 = new com.calbeno.myday.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because every mask executeBindings tests includes
                // 0x8, so the next pass refreshes all views and attaches the listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 291 goes to setPosition and 463 to setViewModel; any other id returns false,
        // so the caller knows this layout has no such variable.
        if (291 == variableId) {
            // The cast unboxes an Integer, so a null value under id 291 throws
            // NullPointerException.
            setPosition((int) variable);
        }
        else if (463 == variableId) {
            setViewModel((com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter.EmployeeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setViewModel(@Nullable com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter.EmployeeItemViewModel ViewModel) {
        // Registering the object as local field 0 routes its property change callbacks to
        // onFieldChange; passing null drops the earlier registration.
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
                return onChangeViewModel((com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter.EmployeeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter.EmployeeItemViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed, so it marks the same bit as replacing the view
        // model; id 43 marks only 0x4, which reruns just the checked-state branch. Other ids
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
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
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsChecked = false;
        boolean viewModelIsDisplayShift = false;
        java.lang.String viewModelEmployeeShift = null;
        java.lang.String viewModelEmployeeName = null;
        android.graphics.drawable.Drawable containerContentJavaLangObjectNullViewModelEmployeeCheckboxContainerCollectionSelectedViewModelViewModelIsCheckedPresentViewModelEmployeeCheckboxResourcesIdDrawableIcCheckBlueContainerContentJavaLangObjectNull = null;
        int viewModelDisplayShiftViewVISIBLEViewModelDisplayShiftViewGONE = 0;
        com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter.EmployeeItemViewModel viewModel = mViewModel;

        // Mask 0xd covers the view model swap (0x1), the field 43 notification (0x4) and a full
        // rebind (0x8). Example: after only a field 43 notification, dirtyFlags is 0x4, so this
        // branch runs while the 0x9 branch and the listener branch are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                }
            // AppCompatResources loads the check icon, vector drawables included; an unchecked row
            // gets null, which clears the icon.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isChecked() ? @drawable/ic_check_blue : null
                containerContentJavaLangObjectNullViewModelEmployeeCheckboxContainerCollectionSelectedViewModelViewModelIsCheckedPresentViewModelEmployeeCheckboxResourcesIdDrawableIcCheckBlueContainerContentJavaLangObjectNull = viewModelIsChecked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_check_blue) : null;
        }
        // Mask 0x9 leaves out 0x4, so a field 43 notification never re-reads the name, the shift
        // or the shift flag. With a null view model, the name and shift become null and the flag
        // false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDisplayShift
                    viewModelIsDisplayShift = viewModel.isDisplayShift();
                    // read viewModel.employeeShift
                    viewModelEmployeeShift = viewModel.getEmployeeShift();
                    // read viewModel.employeeName
                    viewModelEmployeeName = viewModel.getEmployeeName();
                }
            // A hidden shift uses GONE rather than INVISIBLE, so the shift text and indicator take
            // no layout space.
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelIsDisplayShift) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.isDisplayShift() ? View.VISIBLE : View.GONE
                viewModelDisplayShiftViewVISIBLEViewModelDisplayShiftViewGONE = viewModelIsDisplayShift ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Container selection and the icon always change together, from the same isChecked
            // read.
            this.containerContent.setSelected(viewModelIsChecked);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, containerContentJavaLangObjectNullViewModelEmployeeCheckboxContainerCollectionSelectedViewModelViewModelIsCheckedPresentViewModelEmployeeCheckboxResourcesIdDrawableIcCheckBlueContainerContentJavaLangObjectNull);
        }
        // Listeners are attached only on a full rebind; replacing the view model keeps the same
        // callbacks, which read mViewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.containerContent.setOnClickListener(mCallback133);
            this.ivCheck.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeName, viewModelEmployeeName);
            // The shift text is still set while hidden, so it is current when the flag shows it
            // again.
            this.tvEmployeeShift.setVisibility(viewModelDisplayShiftViewVISIBLEViewModelDisplayShiftViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeShift, viewModelEmployeeShift);
            this.vSwapDatePickerItemShiftIndicator.setVisibility(viewModelDisplayShiftViewVISIBLEViewModelDisplayShiftViewGONE);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback134;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter.EmployeeItemViewModel item = mViewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Id 1 is the content container and id 2 the check icon. Both call onItemClick on the
        // single mViewModel read above, and a click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onItemClick();
                }
                break;
            }
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onItemClick();
                }
                break;
            }
        }
    }
}
