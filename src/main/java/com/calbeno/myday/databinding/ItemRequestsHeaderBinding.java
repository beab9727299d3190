/*
 * Typed binding for the requests header layout: one header TextView and a bindable String title.
 * Static inflate overloads create the layout, optionally inside a parent, and bind overloads wrap
 * an existing view. All of them return the subclass cast to this type, and setTitle supplies the
 * text.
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

public abstract class ItemRequestsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * Holds the title last passed to setTitle and returned by getTitle; it is null until set.
   */
  @Bindable
  protected String mTitle;

  protected ItemRequestsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  /**
   * The implementation stores the title and schedules a rebind; a null title clears the header
   * text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemRequestsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemRequestsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_requests_header, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRequestsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root and attachToRoot behave as in LayoutInflater.inflate. The cast relies on the layout id
    // mapping to this binding type.
    return (ItemRequestsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_requests_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRequestsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestsHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_requests_header.
    return (ItemRequestsHeaderBinding)bind(bindingComponent, view, R.layout.item_requests_header);
  }
}
