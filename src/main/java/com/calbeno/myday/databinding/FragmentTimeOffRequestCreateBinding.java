/*
 * Declares the typed binding for the time-off creation layout. It exposes the included
 * editable-section binding as a field, holds the bindable create view model, and offers static
 * factories that either inflate the layout or bind an already inflated view. Factories without a
 * component argument forward to the deprecated overloads with the data-binding default component,
 * and every one of them gets the binding from the data-binding runtime by this layout's resource
 * id. Storing the view model and scheduling the rebind is left to the subclass setter.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.timeoff.fragment.CreateTimeOffViewModel;

public abstract class FragmentTimeOffRequestCreateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTimeOffSectionEditableBinding timeOffEditable;

  @Bindable
  protected CreateTimeOffViewModel mCreateTimeOffViewModel;

  protected FragmentTimeOffRequestCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTimeOffSectionEditableBinding timeOffEditable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeOffEditable = timeOffEditable;
  }

  public abstract void setCreateTimeOffViewModel(@Nullable CreateTimeOffViewModel createTimeOffViewModel);

  @Nullable
  public CreateTimeOffViewModel getCreateTimeOffViewModel() {
    return mCreateTimeOffViewModel;
  }

  @NonNull
  public static FragmentTimeOffRequestCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeOffRequestCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentTimeOffRequestCreateBinding>inflateInternal(inflater, R.layout.fragment_time_off_request_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeOffRequestCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeOffRequestCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentTimeOffRequestCreateBinding>inflateInternal(inflater, R.layout.fragment_time_off_request_create, null, false, component);
  }

  @NonNull
  public static FragmentTimeOffRequestCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeOffRequestCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // narrows the runtime's result to this type.
    return (FragmentTimeOffRequestCreateBinding)bind(component, view, R.layout.fragment_time_off_request_create);
  }
}
