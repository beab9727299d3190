/*
 * Abstract binding for the dialog_action_chooser_list_item layout. It exposes the title TextView
 * and two bindable values, the click listener and the warning flag. A subclass implements their
 * setters, and the getters return the stored fields. The inflate overloads and bind all resolve
 * with R.layout.dialog_action_chooser_list_item, using DataBindingUtil.getDefaultComponent() when
 * no component is passed.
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
import com.calbeno.myday.listener.OnItemClickListener;

/**
 * One row of the action chooser: the action title and a warning icon. The click listener is only
 * held here; the adapter reads it back when the row is clicked.
 */
public abstract class DialogActionChooserListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActionListItemTitle;

  /**
   * Null until setOnItemClickListener runs.
   */
  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  /**
   * Shows the warning icon next to the title.
   */
  @Bindable
  protected boolean mWarningVisible;

  /**
   * The title view is fixed here; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected DialogActionChooserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvActionListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionListItemTitle = tvActionListItemTitle;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setWarningVisible(boolean warningVisible);

  /**
   * False until setWarningVisible runs, as a Java boolean field starts false.
   */
  public boolean getWarningVisible() {
    return mWarningVisible;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row.
   */
  @NonNull
  public static DialogActionChooserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionChooserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionChooserListItemBinding>inflateInternal(inflater, R.layout.dialog_action_chooser_list_item, root, attachToRoot, component);
  }

  /**
   * No parent: the row is inflated detached, and its root's layout attributes get no parent to
   * apply to.
   */
  @NonNull
  public static DialogActionChooserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionChooserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActionChooserListItemBinding>inflateInternal(inflater, R.layout.dialog_action_chooser_list_item, null, false, component);
  }

  public static DialogActionChooserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionChooserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this list item layout.
    return (DialogActionChooserListItemBinding)bind(component, view, R.layout.dialog_action_chooser_list_item);
  }
}
