/*
 * Drives the employee-list layout from its view model: the date line, the visibility of the
 * day-and-overlap header row and the overlap toggle text, and it sends toggle clicks back to the
 * view model. It also owns two included divider bindings and passes invalidation, pending-work
 * checks, the lifecycle owner and each binding pass on to them after handling its own views.
 * Changes arrive as bits ORed into mDirtyFlags by the setter and by property callbacks, and
 * executeBindings applies only the groups those bits select.
 */
package com.calbeno.myday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.myday.R;

public class FragmentSwapRequestSelectEmployeeListBindingImpl extends FragmentSwapRequestSelectEmployeeListBinding implements com.calbeno.myday.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // two layout_view_divider includes are recorded under the root (slot 0) and placed in
        // slots 4 and 5 of the array that mapBindings fills; 7 is the size of that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_divider", "layout_view_divider"},
            new int[] {4, 5},
            new int[] {R.layout.layout_view_divider, R.layout.layout_view_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        // the RecyclerView has an id but no expressions, so it only needs slot 6.
        sViewsWithIds.put(R.id.rvSwappableEmployee, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calbeno.myday.databinding.LayoutViewDividerBinding mboundView01;
    /**
     * header row whose visibility follows isDayAndOverlapButtonHeaderVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.calbeno.myday.databinding.LayoutViewDividerBinding mboundView11;
    /**
     * shows the view model's dateReadable.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * click listener for the overlaps toggle; it reports to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentSwapRequestSelectEmployeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSwapRequestSelectEmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 3 is the overlaps toggle and slot 6 is the list; 1 is the single observed field,
        // the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.calbeno.myday.databinding.LayoutViewDividerBinding) bindings[4];
        // once contained, the divider forwards its rebind requests to this binding, so it is
        // refreshed during this binding's pass.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calbeno.myday.databinding.LayoutViewDividerBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSwapRequestSelectEmployeeListOverlapsToggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new com.calbeno.myday.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes all three masks in executeBindings (0x5, 0x7 and 0x4), so
                // assigning instead of ORing still leads to a full refresh.
                mDirtyFlags = 0x4L;
        }
        // the dividers keep their own dirty state, so they must be invalidated separately for a
        // full refresh to reach them.
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // pending work in either divider also counts, because executeBindings runs their passes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 419: variable id of swapReqSelectEmployeeVM
        if (419 == variableId) {
            setSwapReqSelectEmployeeVM((com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapReqSelectEmployeeVM(@Nullable com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeListFragmentViewModel SwapReqSelectEmployeeVM) {
        updateRegistration(0, SwapReqSelectEmployeeVM);
        this.mSwapReqSelectEmployeeVM = SwapReqSelectEmployeeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // the dividers do not inherit the owner, so without these calls they would not see it.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwapReqSelectEmployeeVM((com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeListFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwapReqSelectEmployeeVM(com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeListFragmentViewModel SwapReqSelectEmployeeVM, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 63: currentOverlapStateReadable changed
        else if (fieldId == 63) {
            synchronized(this) {
                    // 0x2 touches only the toggle text: dirtyFlags 0x2 passes the 0x7 test but
                    // fails 0x5 and 0x4, so the header row, the date and the listener stay as they
                    // are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // any other property id is ignored and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // the flags are taken and cleared under the lock, so changes that arrive mid-pass set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String SwapReqSelectEmployeeVMCurrentOverlapStateReadable = null;
        boolean SwapReqSelectEmployeeVMIsDayAndOverlapButtonHeaderVisible = false;
        int mboundView11AndroidVisibilityIsDayAndOv = 0;
        java.lang.String SwapReqSelectEmployeeVMDateReadable = null;
        com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeListFragmentViewModel swapReqSelectEmployeeVM = mSwapReqSelectEmployeeVM;

        // example: isDayAndOverlapButtonHeaderVisible true gives VISIBLE; false, or no view model,
        // gives GONE, so the header row takes no space.
        if ((dirtyFlags & 0x5L) != 0) {



                if (swapReqSelectEmployeeVM != null) {
                    // read swapReqSelectEmployeeVM.isDayAndOverlapButtonHeaderVisible
                    SwapReqSelectEmployeeVMIsDayAndOverlapButtonHeaderVisible = swapReqSelectEmployeeVM.isDayAndOverlapButtonHeaderVisible();
                    // read swapReqSelectEmployeeVM.dateReadable
                    SwapReqSelectEmployeeVMDateReadable = swapReqSelectEmployeeVM.getDateReadable();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(SwapReqSelectEmployeeVMIsDayAndOverlapButtonHeaderVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read swapReqSelectEmployeeVM.isDayAndOverlapButtonHeaderVisible ? View.VISIBLE : View.GONE
                mboundView11AndroidVisibilityIsDayAndOv = ((SwapReqSelectEmployeeVMIsDayAndOverlapButtonHeaderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the toggle text is re-read on a view-model swap, on any property change and on a full
        // refresh, as well as on its own 0x2 bit.
        if ((dirtyFlags & 0x7L) != 0) {

                if (swapReqSelectEmployeeVM != null) {
                    // read swapReqSelectEmployeeVM.currentOverlapStateReadable
                    SwapReqSelectEmployeeVMCurrentOverlapStateReadable = swapReqSelectEmployeeVM.getCurrentOverlapStateReadable();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // on a full refresh the first divider gets the darkest color, which
            // getColorFromResource resolves against the root view.
            this.mboundView01.setDividerColorResForXML(getColorFromResource(getRoot(), R.color.swap_post_divider_darkest));
            // the listener is attached on each full refresh rather than on every pass.
            this.tvSwapRequestSelectEmployeeListOverlapsToggle.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(mboundView11AndroidVisibilityIsDayAndOv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, SwapReqSelectEmployeeVMDateReadable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwapRequestSelectEmployeeListOverlapsToggle, SwapReqSelectEmployeeVMCurrentOverlapStateReadable);
        }
        // run after this binding's own updates, so a divider color set above is applied in the
        // same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // read once into a local so that the null check and the call use the same view model; a
        // click with no view model does nothing.
        com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeListFragmentViewModel swapReqSelectEmployeeVM = mSwapReqSelectEmployeeVM;
        // swapReqSelectEmployeeVM != null
        boolean swapReqSelectEmployeeVMJavaLangObjectNull = false;



        swapReqSelectEmployeeVMJavaLangObjectNull = (swapReqSelectEmployeeVM) != (null);
        if (swapReqSelectEmployeeVMJavaLangObjectNull) {




            swapReqSelectEmployeeVM.onOverlapButtonClicked();
        }
    }
    /**
     * all bits are set at first, then replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
