/*
 * Typed binding for the generic action buttons layout, exposing two TextViews, bActions and
 * bSingeAction, and a bindable GenericActionButtonLayoutListener that supplies their state and
 * handles their taps. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_generic_action_buttons, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setGenericViewModel is abstract, while
 * getGenericViewModel just returns the stored listener.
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
import com.calbeno.myday.view.actionbuttonlayout.GenericActionButtonLayoutListener;

public abstract class LayoutGenericActionButtonsBinding extends ViewDataBinding {
  /**
   * View that opens the multi-action dialog; shown only when the listener reports multiple
   * actions.
   */
  @NonNull
  public final TextView bActions;

  /**
   * View for the lone action, whose text is the listener's single action name.
   */
  @NonNull
  public final TextView bSingeAction;

  /**
   * Holds the listener that the subclass reads for visibility, text and click handling; may be
   * null.
   */
  @Bindable
  protected GenericActionButtonLayoutListener mGenericViewModel;

  /**
   * Both TextViews arrive resolved from the inflated layout and are fixed for the binding's
   * lifetime.
   */
  protected LayoutGenericActionButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bActions, TextView bSingeAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bActions = bActions;
    this.bSingeAction = bSingeAction;
  }

  /**
   * Implementations must store the listener and schedule a rebind so the buttons follow it.
   */
  public abstract void setGenericViewModel(@Nullable GenericActionButtonLayoutListener genericViewModel);

  @Nullable
  public GenericActionButtonLayoutListener getGenericViewModel() {
    return mGenericViewModel;
  }

  @NonNull
  public static LayoutGenericActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenericActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root per attachToRoot and returns the binding for
    // it.
    return ViewDataBinding.<LayoutGenericActionButtonsBinding>inflateInternal(inflater, R.layout.layout_generic_action_buttons, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutGenericActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenericActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutGenericActionButtonsBinding>inflateInternal(inflater, R.layout.layout_generic_action_buttons, null, false, bindingComponent);
  }

  public static LayoutGenericActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenericActionButtonsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout for the cast to succeed.
    return (LayoutGenericActionButtonsBinding)bind(bindingComponent, view, R.layout.layout_generic_action_buttons);
  }
}
