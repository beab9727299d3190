/*
 * Typed handle for the progress dialog layout, exposing the loader ImageView and the ProgressBar
 * as public final fields and holding a bindable ProgressDialogViewModel. Each static inflate and
 * bind overload ends in ViewDataBinding with the fragment_progress_dialog layout id, using
 * DataBindingUtil's default component when none is supplied. The concrete subclass supplies the
 * setter.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.fragment.ProgressDialogViewModel;

public abstract class FragmentProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoader;

  @NonNull
  public final ProgressBar pbFragmentLoaderProgressBar;

  /**
   * Holds whatever the setter last stored; null by default.
   */
  @Bindable
  protected ProgressDialogViewModel mProgressDialogFragmentViewModel;

  protected FragmentProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoader, ProgressBar pbFragmentLoaderProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoader = ivLoader;
    this.pbFragmentLoaderProgressBar = pbFragmentLoaderProgressBar;
  }

  /**
   * Abstract; the concrete binding decides whether storing the model also triggers a rebind.
   */
  public abstract void setProgressDialogFragmentViewModel(@Nullable ProgressDialogViewModel progressDialogFragmentViewModel);

  @Nullable
  public ProgressDialogViewModel getProgressDialogFragmentViewModel() {
    return mProgressDialogFragmentViewModel;
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through to layout
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressDialogBinding>inflateInternal(inflater, R.layout.fragment_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressDialogBinding>inflateInternal(inflater, R.layout.fragment_progress_dialog, null, false, component);
  }

  public static FragmentProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for a view inflated from fragment_progress_dialog.
    return (FragmentProgressDialogBinding)bind(component, view, R.layout.fragment_progress_dialog);
  }
}
