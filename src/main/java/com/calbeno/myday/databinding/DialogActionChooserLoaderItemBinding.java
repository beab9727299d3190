/*
 * Gives callers a typed binding for the action chooser's loader row. The inflate overloads load
 * R.layout.dialog_action_chooser_loader_item through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from that layout. Each form without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * The loader row of the action chooser. It has no views to expose and no variables.
 */
public abstract class DialogActionChooserLoaderItemBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable objects it may register; each
   * subclass passes its own.
   */
  protected DialogActionChooserLoaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogActionChooserLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionChooserLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionChooserLoaderItemBinding>inflateInternal(inflater, R.layout.dialog_action_chooser_loader_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionChooserLoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionChooserLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group.
    return ViewDataBinding.<DialogActionChooserLoaderItemBinding>inflateInternal(inflater, R.layout.dialog_action_chooser_loader_item, null, false, component);
  }

  public static DialogActionChooserLoaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionChooserLoaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_action_chooser_loader_item, since the result is cast to
    // this type.
    return (DialogActionChooserLoaderItemBinding)bind(component, view, R.layout.dialog_action_chooser_loader_item);
  }
}
