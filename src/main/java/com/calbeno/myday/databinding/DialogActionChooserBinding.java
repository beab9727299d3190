/*
 * Binds the action chooser dialog layout: it exposes the RecyclerView of choices and the close
 * TextView, and holds an ActionChooserDialogViewModel. The inflate overloads build the binding
 * from R.layout.dialog_action_chooser, and the bind overloads wrap a view already inflated from
 * it. The forms without a component pass DataBindingUtil's default component to the deprecated
 * overloads. A subclass implements setActionChooserDialogVM and stores the model in
 * mActionChooserDialogVM, which the getter returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.dialog.ActionChooserDialogViewModel;

public abstract class DialogActionChooserBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the caller sets its adapter and layout manager through this
   * field.
   */
  @NonNull
  public final RecyclerView rvActionChooserRecyclerView;

  @NonNull
  public final TextView tvActionChooserCloseButton;

  /**
   * Null until a setter call stores a model.
   */
  @Bindable
  protected ActionChooserDialogViewModel mActionChooserDialogVM;

  /**
   * _localFieldCount is the number of observable objects the subclass may register with
   * ViewDataBinding.
   */
  protected DialogActionChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvActionChooserRecyclerView, TextView tvActionChooserCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActionChooserRecyclerView = rvActionChooserRecyclerView;
    this.tvActionChooserCloseButton = tvActionChooserCloseButton;
  }

  public abstract void setActionChooserDialogVM(
      @Nullable ActionChooserDialogViewModel actionChooserDialogVM);

  @Nullable
  public ActionChooserDialogViewModel getActionChooserDialogVM() {
    return mActionChooserDialogVM;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogActionChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionChooserBinding>inflateInternal(inflater, R.layout.dialog_action_chooser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for example for a dialog's content view that the caller then sets
   * itself.
   */
  @NonNull
  public static DialogActionChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActionChooserBinding>inflateInternal(inflater, R.layout.dialog_action_chooser, null, false, component);
  }

  public static DialogActionChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding produced for this layout id is of this type.
   */
  @Deprecated
  public static DialogActionChooserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActionChooserBinding)bind(component, view, R.layout.dialog_action_chooser);
  }
}
