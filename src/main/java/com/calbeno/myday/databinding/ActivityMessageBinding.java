/*
 * Abstract binding for the activity_message layout. It exposes the ConstraintLayout that holds the
 * fragments and keeps a bindable MessageActivityViewModel reference that only a subclass's
 * setViewModel fills. Every inflate overload and bind end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_message. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.message.model.MessageActivityViewModel;

/**
 * Holds the container the message activity puts its list and details fragments in.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFragmentContainer;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected MessageActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the container is
   * fixed once here.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFragmentContainer = clFragmentContainer;
  }

  public abstract void setViewModel(@Nullable MessageActivityViewModel viewModel);

  @Nullable
  public MessageActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_message layout.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
