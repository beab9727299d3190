/*
 * Declares the typed view holder for the select-employee swap layout: seven final view references
 * and one bindable view-model slot, all filled once through the constructor by a concrete
 * subclass. Callers get an instance from the static inflate overloads, which build the view tree
 * from R.layout.fragment_swap_request_select_employee, or from bind, which wraps a tree that
 * already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so both paths produce the same
 * binding. Storing the view model is left abstract, and the getter only returns what a subclass
 * stored.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeTwoWayFragmentViewModel;
import com.calbeno.myday.view.ResizableLinearLayout;

import solar.blaz.date.week.WeekDatePicker;

public abstract class FragmentSwapRequestSelectEmployeeBinding extends ViewDataBinding {
    @NonNull
    public final ResizableLinearLayout containerRoot;
    @NonNull
    public final FrameLayout containerSwappableEmployees;
    @NonNull
    public final WeekDatePicker datePicker;
    @NonNull
    public final EditText etEmployeeSearch;
    @NonNull
    public final ImageView ivClearEmployeeSearch;
    @NonNull
    public final TextView tvHeaderInfo;
    @NonNull
    public final ViewPager vpEmployeeOneDay;
    /**
     * null until setSwapReqSelectEmployeeVM runs; the subclass setter writes it and the getter
     * below returns the same reference.
     */
    @Bindable
    protected SwapRequestSelectEmployeeTwoWayFragmentViewModel mSwapReqSelectEmployeeVM;

    /**
     * _localFieldCount is the number of observed fields the superclass tracks, and the concrete
     * subclass passes 1 for the single view model. The views arrive already looked up, so each
     * field stays fixed for the life of the binding.
     */
    protected FragmentSwapRequestSelectEmployeeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ResizableLinearLayout containerRoot,
        FrameLayout containerSwappableEmployees, WeekDatePicker datePicker,
        EditText etEmployeeSearch, ImageView ivClearEmployeeSearch, TextView tvHeaderInfo,
        ViewPager vpEmployeeOneDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRoot = containerRoot;
        this.containerSwappableEmployees = containerSwappableEmployees;
        this.datePicker = datePicker;
        this.etEmployeeSearch = etEmployeeSearch;
        this.ivClearEmployeeSearch = ivClearEmployeeSearch;
        this.tvHeaderInfo = tvHeaderInfo;
        this.vpEmployeeOneDay = vpEmployeeOneDay;
    }

    /**
     * FragmentSwapRequestSelectEmployeeBindingImpl implements this by also observing the view
     * model and scheduling a rebind, so writing the field directly would leave the views stale.
     */
    public abstract void setSwapReqSelectEmployeeVM(
        @Nullable SwapRequestSelectEmployeeTwoWayFragmentViewModel swapReqSelectEmployeeVM);

    @Nullable
    public SwapRequestSelectEmployeeTwoWayFragmentViewModel getSwapReqSelectEmployeeVM() {
        return mSwapReqSelectEmployeeVM;
    }

    @NonNull
    public static FragmentSwapRequestSelectEmployeeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSwapRequestSelectEmployeeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSwapRequestSelectEmployeeBinding>inflateInternal(inflater,
                R.layout.fragment_swap_request_select_employee, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSwapRequestSelectEmployeeBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSwapRequestSelectEmployeeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // with a null parent and attachToRoot false, the returned root view is detached and its
        // XML layout params are not resolved against a container; the caller must add it to a
        // parent itself.
        return ViewDataBinding.<FragmentSwapRequestSelectEmployeeBinding>inflateInternal(inflater,
                R.layout.fragment_swap_request_select_employee, null, false, component);
    }

    public static FragmentSwapRequestSelectEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSwapRequestSelectEmployeeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // the view must be the root of a fragment_swap_request_select_employee tree for the cast
        // to hold.
        return (FragmentSwapRequestSelectEmployeeBinding)bind(component, view, R.layout.fragment_swap_request_select_employee);
    }
}
