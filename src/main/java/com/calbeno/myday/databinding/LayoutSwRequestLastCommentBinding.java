/*
 * Typed handle for the last-comment layout. It exposes the latest-response text view and three
 * bindable strings: comment, comment date and author. Static factories inflate the layout or bind
 * an existing view and return this type. The abstract setters are where a subclass stores each
 * value and schedules the views to refresh, while the getters only return what was last stored.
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

public abstract class LayoutSwRequestLastCommentBinding extends ViewDataBinding {
  /**
   * The one view exposed to callers; the constructor receives it already located.
   */
  @NonNull
  public final TextView tvLatestResponse;

  /**
   * Backing fields for the three getters; only a subclass writes them.
   */
  @Bindable
  protected String mComment;

  @Bindable
  protected String mCommentDate;

  @Bindable
  protected String mAuthor;

  /**
   * Keeps the latest-response view; the remaining arguments go to the superclass unchanged.
   */
  protected LayoutSwRequestLastCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLatestResponse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLatestResponse = tvLatestResponse;
  }

  /**
   * An implementation must store the comment and schedule a rebind; getComment returns the stored
   * value without reading any view.
   */
  public abstract void setComment(@Nullable String Comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setCommentDate(@Nullable String CommentDate);

  @Nullable
  public String getCommentDate() {
    return mCommentDate;
  }

  public abstract void setAuthor(@Nullable String Author);

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  @NonNull
  public static LayoutSwRequestLastCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwRequestLastCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwRequestLastCommentBinding>inflateInternal(inflater, com.calbeno.myday.R.layout.layout_sw_request_last_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwRequestLastCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwRequestLastCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<LayoutSwRequestLastCommentBinding>inflateInternal(inflater, com.calbeno.myday.R.layout.layout_sw_request_last_comment, null, false, component);
  }

  public static LayoutSwRequestLastCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwRequestLastCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (LayoutSwRequestLastCommentBinding)bind(component, view, com.calbeno.myday.R.layout.layout_sw_request_last_comment);
  }
}
