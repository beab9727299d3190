/*
 * Gives typed access to the back ImageView and title TextView of the toolbar_messages layout, and
 * holds a BaseMessagesFragmentViewModel that the layout reads from. A subclass implements
 * setViewModel, which stores the model in mViewModel and drives updates of the views. inflate and
 * bind reach ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.toolbar_messages, using the default component when none is passed.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.message.model.BaseMessagesFragmentViewModel;

public abstract class ToolbarMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected BaseMessagesFragmentViewModel mViewModel;

  /**
   * Only the two views are taken here; mViewModel is filled in later through setViewModel and not
   * through this constructor.
   */
  protected ToolbarMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Declared abstract so the subclass can record the change and schedule a rebind when it stores
   * the model.
   */
  public abstract void setViewModel(@Nullable BaseMessagesFragmentViewModel viewModel);

  @Nullable
  public BaseMessagesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: root gives layout parameters, and attachToRoot decides whether
    // the toolbar is added to it.
    return ViewDataBinding.<ToolbarMessagesBinding>inflateInternal(inflater, R.layout.toolbar_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ToolbarMessagesBinding>inflateInternal(inflater, R.layout.toolbar_messages, null, false, component);
  }

  public static ToolbarMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for view under this layout id to be a
    // ToolbarMessagesBinding.
    return (ToolbarMessagesBinding)bind(component, view, R.layout.toolbar_messages);
  }
}
