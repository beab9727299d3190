/*
 * Binds the swap-post update header layout, which exposes one notes view and a bindable
 * UpdateSwapPostViewModel. Instances are created by inflating
 * R.layout.layout_swap_post_update_header through the inflate overloads, or by bind on an existing
 * root. The model sits in a protected field that a subclass's setUpdateSwapPostVM writes and
 * getUpdateSwapPostVM reads.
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
import com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel;
import com.calbeno.myday.swap.view.SwapPostDetailsNotesView;

public abstract class LayoutSwapPostUpdateHeaderBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly; the layout's other views stay private to the subclass.
   */
  @NonNull
  public final SwapPostDetailsNotesView swpnvSwapPostUpdateNotesView;

  @Bindable
  protected UpdateSwapPostViewModel mUpdateSwapPostVM;

  /**
   * Keeps the notes view passed in by the subclass and forwards the count of observed fields to
   * the base.
   */
  protected LayoutSwapPostUpdateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwapPostDetailsNotesView swpnvSwapPostUpdateNotesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swpnvSwapPostUpdateNotesView = swpnvSwapPostUpdateNotesView;
  }

  /**
   * A subclass implements this; null is allowed by the annotation.
   */
  public abstract void setUpdateSwapPostVM(@Nullable UpdateSwapPostViewModel updateSwapPostVM);

  @Nullable
  public UpdateSwapPostViewModel getUpdateSwapPostVM() {
    return mUpdateSwapPostVM;
  }

  /**
   * Uses the default component; with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static LayoutSwapPostUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for an explicit component that passes this layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutSwapPostUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapPostUpdateHeaderBinding>inflateInternal(inflater, R.layout.layout_swap_post_update_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwapPostUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and no attachment.
   */
  @NonNull
  @Deprecated
  public static LayoutSwapPostUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapPostUpdateHeaderBinding>inflateInternal(inflater, R.layout.layout_swap_post_update_header, null, false, component);
  }

  public static LayoutSwapPostUpdateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of the update header layout.
   */
  @Deprecated
  public static LayoutSwapPostUpdateHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSwapPostUpdateHeaderBinding)bind(component, view, R.layout.layout_swap_post_update_header);
  }
}
