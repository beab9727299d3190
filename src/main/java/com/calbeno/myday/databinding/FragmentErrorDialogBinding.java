/*
 * Declares the binding for the fragment_error_dialog layout. It exposes the message TextView and a
 * bindable LoginErrorDialogViewModel, and offers static factories that inflate or bind that
 * layout. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, and each path ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id and casts the result to this type.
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
import com.calbeno.myday.login.LoginErrorDialogViewModel;

public abstract class FragmentErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFragmentErrorDialogMessage;

  @Bindable
  protected LoginErrorDialogViewModel mLoginErrorDialogViewModel;

  protected FragmentErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFragmentErrorDialogMessage) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFragmentErrorDialogMessage = tvFragmentErrorDialogMessage;
  }

  public abstract void setLoginErrorDialogViewModel(
      @Nullable LoginErrorDialogViewModel loginErrorDialogViewModel);

  @Nullable
  public LoginErrorDialogViewModel getLoginErrorDialogViewModel() {
    return mLoginErrorDialogViewModel;
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and the view is not attached, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_error_dialog, null, false, component);
  }

  public static FragmentErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (FragmentErrorDialogBinding)bind(component, view, R.layout.fragment_error_dialog);
  }
}
