/*
 * Declares the binding for a read-only messages row in the shift_bid_non_editable_messages_item
 * layout, holding a MessagesModel and a row position for the layout's expressions. The setters are
 * abstract and left to a concrete subclass, and the getters return the fields. The static
 * factories inflate or bind that layout, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.shiftbid.adapter.MessagesModel;

/**
 * This binding exposes no view fields; its constructor passes only the component, root and local
 * field count to ViewDataBinding.
 */
public abstract class ShiftBidNonEditableMessagesItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Holds 0 until setPosition stores a value.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected MessagesModel mMessagesModel;

  protected ShiftBidNonEditableMessagesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessagesModel(@Nullable MessagesModel messagesModel);

  @Nullable
  public MessagesModel getMessagesModel() {
    return mMessagesModel;
  }

  @NonNull
  public static ShiftBidNonEditableMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the row takes root's layout parameters
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftBidNonEditableMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShiftBidNonEditableMessagesItemBinding>inflateInternal(inflater, R.layout.shift_bid_non_editable_messages_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShiftBidNonEditableMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftBidNonEditableMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no container layout
    // parameters.
    return ViewDataBinding.<ShiftBidNonEditableMessagesItemBinding>inflateInternal(inflater, R.layout.shift_bid_non_editable_messages_item, null, false, component);
  }

  @NonNull
  public static ShiftBidNonEditableMessagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftBidNonEditableMessagesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by this layout id, and the cast assumes the view was inflated from
    // that layout.
    return (ShiftBidNonEditableMessagesItemBinding)bind(component, view, R.layout.shift_bid_non_editable_messages_item);
  }
}
