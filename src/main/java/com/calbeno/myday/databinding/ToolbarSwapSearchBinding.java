/*
 * Exposes the SearchView and the Toolbar of the toolbar_swap_search layout as final fields and
 * funnels all inflate and bind overloads into ViewDataBinding with R.layout.toolbar_swap_search.
 * The subclass ToolbarSwapSearchBindingImpl supplies the views through the protected constructor.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class ToolbarSwapSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass passes the SearchView first and the Toolbar second, matching this parameter
   * order.
   */
  protected ToolbarSwapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarSwapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root and attachToRoot carry the usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSwapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSwapSearchBinding>inflateInternal(inflater, R.layout.toolbar_swap_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSwapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSwapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ToolbarSwapSearchBinding>inflateInternal(inflater, R.layout.toolbar_swap_search, null, false, component);
  }

  public static ToolbarSwapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSwapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of toolbar_swap_search for the cast to succeed.
    return (ToolbarSwapSearchBinding)bind(component, view, R.layout.toolbar_swap_search);
  }
}
