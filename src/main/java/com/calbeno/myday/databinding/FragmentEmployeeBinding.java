/*
 * Declares the view fields and static factories for the fragment_employee layout: four views
 * received through the constructor, and a bindable FragmentEmployeeVM whose setter subclasses
 * supply. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call the base class with R.layout.fragment_employee
 * and cast the result to this type.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.FragmentEmployeeVM;

public abstract class FragmentEmployeeBinding extends ViewDataBinding {
  public final Guideline employeeCardGuidelineEnd;

  public final Guideline employeeCardGuidelineStart;

  public final TextView employeeInitials;

  public final TextView employeeName;

  @Bindable
  protected FragmentEmployeeVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected FragmentEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline employeeCardGuidelineEnd, Guideline employeeCardGuidelineStart,
      TextView employeeInitials, TextView employeeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeCardGuidelineEnd = employeeCardGuidelineEnd;
    this.employeeCardGuidelineStart = employeeCardGuidelineStart;
    this.employeeInitials = employeeInitials;
    this.employeeName = employeeName;
  }

  public abstract void setViewModel(FragmentEmployeeVM viewModel);

  public FragmentEmployeeVM getViewModel() {
    // Returns the model last stored by a subclass setter, or null before any was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return (FragmentEmployeeBinding)ViewDataBinding.<FragmentEmployeeBinding>inflateInternal(inflater, R.layout.fragment_employee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view itself.
    return (FragmentEmployeeBinding)ViewDataBinding.<FragmentEmployeeBinding>inflateInternal(inflater, R.layout.fragment_employee, null, false, component);
  }

  @NonNull
  public static FragmentEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base class binds for R.layout.fragment_employee to this type.
    return (FragmentEmployeeBinding)bind(component, view, R.layout.fragment_employee);
  }
}
