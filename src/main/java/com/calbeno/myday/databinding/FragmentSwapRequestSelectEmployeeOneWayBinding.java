/*
 * Gives typed access to the views of the one-way employee selection layout, plus one bindable view
 * model slot. The static inflate and bind methods create an instance for that layout through
 * ViewDataBinding. A concrete subclass supplies the setter and the logic that copies model values
 * into the views. Callers first obtain an instance this way, then hand over the view model.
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

import com.calbeno.myday.R;
import com.calbeno.myday.swap.fragment.request.employee.SwapRequestSelectEmployeeOneWayFragmentViewModel;
import com.calbeno.myday.view.ResizableLinearLayout;

public abstract class FragmentSwapRequestSelectEmployeeOneWayBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerEmployeesContent;

    @NonNull
    public final ResizableLinearLayout containerRoot;

    @NonNull
    public final EditText etEmployeeSearch;

    @NonNull
    public final ImageView ivClearEmployeeSearch;

    @NonNull
    public final TextView tvHeaderInfo;

    @Bindable
    protected SwapRequestSelectEmployeeOneWayFragmentViewModel mSwapReqSelectEmployeeVM;

    /**
     * Stores the view references the subclass resolves from the inflated hierarchy.
     * _localFieldCount tells the base class how many observable slots it may register.
     */
    protected FragmentSwapRequestSelectEmployeeOneWayBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerEmployeesContent, ResizableLinearLayout containerRoot, EditText etEmployeeSearch, ImageView ivClearEmployeeSearch, TextView tvHeaderInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerEmployeesContent = containerEmployeesContent;
        this.containerRoot = containerRoot;
        this.etEmployeeSearch = etEmployeeSearch;
        this.ivClearEmployeeSearch = ivClearEmployeeSearch;
        this.tvHeaderInfo = tvHeaderInfo;
    }

    /**
     * The concrete subclass registers the model in observable slot 0, stores it and schedules a
     * rebind.
     */
    public abstract void setSwapReqSelectEmployeeVM(@Nullable SwapRequestSelectEmployeeOneWayFragmentViewModel SwapReqSelectEmployeeVM);

    @Nullable
    public SwapRequestSelectEmployeeOneWayFragmentViewModel getSwapReqSelectEmployeeVM() {
        return mSwapReqSelectEmployeeVM;
    }

    /**
     * Uses the default binding component. attachToRoot follows LayoutInflater rules: when true,
     * the inflated hierarchy is added to root.
     */
    @NonNull
    public static FragmentSwapRequestSelectEmployeeOneWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwapRequestSelectEmployeeOneWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSwapRequestSelectEmployeeOneWayBinding>inflateInternal(inflater, R.layout.fragment_swap_request_select_employee_one_way, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentSwapRequestSelectEmployeeOneWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSwapRequestSelectEmployeeOneWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSwapRequestSelectEmployeeOneWayBinding>inflateInternal(inflater, R.layout.fragment_swap_request_select_employee_one_way, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new hierarchy.
     */
    public static FragmentSwapRequestSelectEmployeeOneWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSwapRequestSelectEmployeeOneWayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSwapRequestSelectEmployeeOneWayBinding)bind(component, view, R.layout.fragment_swap_request_select_employee_one_way);
    }
}
