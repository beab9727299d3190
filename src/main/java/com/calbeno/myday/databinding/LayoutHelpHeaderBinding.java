/*
 * Typed binding for the help header layout, exposing one TextView and a bindable help string.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_help_header, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setHelpText is abstract so the subclass controls how the
 * text reaches the view, and getHelpText only returns the last stored value.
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

import com.calbeno.myday.R;

public abstract class LayoutHelpHeaderBinding extends ViewDataBinding {
  /**
   * Receives the help text; resolved from the inflated layout and fixed after construction.
   */
  @NonNull
  public final TextView tvHeaderInfo;

  /**
   * Nullable text, stored by the subclass setter and announced through notifyPropertyChanged.
   */
  @Bindable
  protected String mHelpText;

  protected LayoutHelpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderInfo = tvHeaderInfo;
  }

  /**
   * Implementations must store the text and schedule a rebind.
   */
  public abstract void setHelpText(@Nullable String helpText);

  @Nullable
  public String getHelpText() {
    return mHelpText;
  }

  @NonNull
  public static LayoutHelpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHelpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates into root per attachToRoot and returns the binding for the layout.
    return ViewDataBinding.<LayoutHelpHeaderBinding>inflateInternal(inflater, R.layout.layout_help_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutHelpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHelpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutHelpHeaderBinding>inflateInternal(inflater, R.layout.layout_help_header, null, false, bindingComponent);
  }

  public static LayoutHelpHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHelpHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be this layout's root for the cast to hold.
    return (LayoutHelpHeaderBinding)bind(bindingComponent, view, R.layout.layout_help_header);
  }
}
