/*
 * Declares the view fields and static factories for the fragment_employee_search layout. It holds
 * a count divider, a recycler view, a count text, the included search toolbar's own binding, and a
 * bindable EmployeeSearchViewModel whose setter subclasses supply. The component-free inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones, which call the
 * base class with R.layout.fragment_employee_search and cast the result.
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
import com.calbeno.myday.swapnew.EmployeeSearchViewModel;

public abstract class FragmentEmployeeSearchBinding extends ViewDataBinding {
  public final View employeeCountDivider;

  public final RecyclerView employeeRecyclerView;

  public final TextView employeeSearchCount;

  /**
   * Nested binding for the included toolbar layout; its views are reached through it, not through
   * fields here.
   */
  public final ToolbarSwapSearchBinding swapToolbarLayout;

  @Bindable
  protected EmployeeSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected FragmentEmployeeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View employeeCountDivider, RecyclerView employeeRecyclerView, TextView employeeSearchCount,
      ToolbarSwapSearchBinding swapToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeCountDivider = employeeCountDivider;
    this.employeeRecyclerView = employeeRecyclerView;
    this.employeeSearchCount = employeeSearchCount;
    this.swapToolbarLayout = swapToolbarLayout;
  }

  public abstract void setViewModel(EmployeeSearchViewModel viewModel);

  public EmployeeSearchViewModel getViewModel() {
    // Returns the model last stored by a subclass setter, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEmployeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return (FragmentEmployeeSearchBinding)ViewDataBinding.<FragmentEmployeeSearchBinding>inflateInternal(inflater, R.layout.fragment_employee_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view itself.
    return (FragmentEmployeeSearchBinding)ViewDataBinding.<FragmentEmployeeSearchBinding>inflateInternal(inflater, R.layout.fragment_employee_search, null, false, component);
  }

  @NonNull
  public static FragmentEmployeeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmployeeSearchBinding)bind(component, view, R.layout.fragment_employee_search);
  }
}
