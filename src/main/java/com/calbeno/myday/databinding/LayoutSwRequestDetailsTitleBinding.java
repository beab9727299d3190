/*
 * Typed handle for the request details title layout. It has one bindable string, title, and
 * exposes no view fields, because the layout's only view is its root. Static inflate and bind
 * factories produce an instance, and setTitle on the subclass pushes the text into that root view.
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

public abstract class LayoutSwRequestDetailsTitleBinding extends ViewDataBinding {
  /**
   * Backing field for getTitle, which the subclass reads when it binds.
   */
  @Bindable
  protected String mTitle;

  /**
   * There are no views to keep, so every argument goes straight to the superclass.
   */
  protected LayoutSwRequestDetailsTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the title and request a rebind.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutSwRequestDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwRequestDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwRequestDetailsTitleBinding>inflateInternal(inflater, com.calbeno.myday.R.layout.layout_sw_request_details_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwRequestDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwRequestDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutSwRequestDetailsTitleBinding>inflateInternal(inflater, com.calbeno.myday.R.layout.layout_sw_request_details_title, null, false, component);
  }

  public static LayoutSwRequestDetailsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwRequestDetailsTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (LayoutSwRequestDetailsTitleBinding)bind(component, view, com.calbeno.myday.R.layout.layout_sw_request_details_title);
  }
}
