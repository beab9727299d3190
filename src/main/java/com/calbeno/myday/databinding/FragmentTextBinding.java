/*
 * Binds the single message TextView of the plain text fragment layout, with no variables and no
 * observed model. The static factories pass that layout id to ViewDataBinding, which builds the
 * concrete binding that passes tvMessageText to the constructor.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class FragmentTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageText;

  protected FragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageText = tvMessageText;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every factory produces a binding for this layout only.
    return (FragmentTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, container layout params are not applied and the view is left unattached.
    return (FragmentTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text, null, false, component);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, to get its typed TextView field.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextBinding)bind(component, view, R.layout.fragment_text);
  }
}
