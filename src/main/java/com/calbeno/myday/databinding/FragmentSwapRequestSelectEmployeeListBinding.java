/*
 * Declares the typed holder for the swap request's employee list layout: the RecyclerView, the
 * overlaps toggle text and one bindable view-model slot. Instances come from the static inflate
 * overloads, which build the tree from R.layout.fragment_swap_request_select_employee_list, or
 * from bind on an existing tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Storing the view model is left to
 * a subclass, and the getter only reads the field it writes.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeListFragmentViewModel;

public abstract class FragmentSwapRequestSelectEmployeeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSwappableEmployee;
    @NonNull
    public final TextView tvSwapRequestSelectEmployeeListOverlapsToggle;
    /**
     * null until a subclass setter assigns it; the getter returns this same reference.
     */
    @Bindable
    protected SwapRequestSelectEmployeeListFragmentViewModel mSwapReqSelectEmployeeVM;

    /**
     * both views are handed over already looked up and stay fixed for the binding's life; the
     * layout's other views are held by the subclass.
     */
    protected FragmentSwapRequestSelectEmployeeListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvSwappableEmployee,
        TextView tvSwapRequestSelectEmployeeListOverlapsToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSwappableEmployee = rvSwappableEmployee;
        this.tvSwapRequestSelectEmployeeListOverlapsToggle = tvSwapRequestSelectEmployeeListOverlapsToggle;
    }

    /**
     * FragmentSwapRequestSelectEmployeeListBindingImpl implements this by observing the view model
     * and scheduling a rebind, so writing the field directly would not refresh the views.
     */
    public abstract void setSwapReqSelectEmployeeVM(
        @Nullable SwapRequestSelectEmployeeListFragmentViewModel swapReqSelectEmployeeVM);

    @Nullable
    public SwapRequestSelectEmployeeListFragmentViewModel getSwapReqSelectEmployeeVM() {
        return mSwapReqSelectEmployeeVM;
    }

    @NonNull
    public static FragmentSwapRequestSelectEmployeeListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSwapRequestSelectEmployeeListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSwapRequestSelectEmployeeListBinding>inflateInternal(inflater,
                R.layout.fragment_swap_request_select_employee_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSwapRequestSelectEmployeeListBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSwapRequestSelectEmployeeListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // with a null root and attachToRoot false, the returned view is detached and the caller
        // must add it to a parent.
        return ViewDataBinding.<FragmentSwapRequestSelectEmployeeListBinding>inflateInternal(inflater,
                R.layout.fragment_swap_request_select_employee_list, null, false, component);
    }

    public static FragmentSwapRequestSelectEmployeeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSwapRequestSelectEmployeeListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // the view must be the root of a fragment_swap_request_select_employee_list tree for the
        // cast to hold.
        return (FragmentSwapRequestSelectEmployeeListBinding)bind(component, view, R.layout.fragment_swap_request_select_employee_list);
    }
}
