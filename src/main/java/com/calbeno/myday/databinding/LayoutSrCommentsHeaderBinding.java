/*
 * Inflates or binds layout_sr_comments_header and returns it as a typed binding whose one property
 * is a caption string kept in mCaption. The overloads without a component fetch DataBindingUtil's
 * default and pass it to the component overloads, which call ViewDataBinding.
 * LayoutSrCommentsHeaderBindingImpl implements setCaption: it stores the value, sets a dirty flag,
 * notifies property id 40 and requests a rebind. Its executeBindings then writes the caption into
 * the header TextView.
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

/**
 * Binding for layout_sr_comments_header, the caption above the comments of a swap request.
 */
public abstract class LayoutSrCommentsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mCaption;

  protected LayoutSrCommentsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The Impl passes zero local fields, since a plain String caption needs no observing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the caption and schedule a rebind. Null clears the text.
   */
  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    // Returns the last value passed to setCaption, or null before any call.
    return mCaption;
  }

  @NonNull
  public static LayoutSrCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; a non-null root also supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSrCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so inflateInternal returns a binding of this type.
    return ViewDataBinding.<LayoutSrCommentsHeaderBinding>inflateInternal(inflater, R.layout.layout_sr_comments_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSrCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSrCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSrCommentsHeaderBinding>inflateInternal(inflater, R.layout.layout_sr_comments_header, null, false, component);
  }

  public static LayoutSrCommentsHeaderBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component passed here is handed to bind unchanged; the one-argument overload supplies the
   * default.
   */
  @Deprecated
  public static LayoutSrCommentsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_sr_comments_header for the cast to hold.
    return (LayoutSrCommentsHeaderBinding)bind(component, view, R.layout.layout_sr_comments_header);
  }
}
