/*
 * Binds the swap-post section header layout, which holds one header TextView and a bindable String
 * caption. Instances come from the inflate overloads or from bind on an existing view, and each
 * ends in the ViewDataBinding base with R.layout.layout_swap_post_section_header. The caption is
 * written by a subclass's setCaption and read through getCaption.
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

public abstract class LayoutSwapPostSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPickupSwapPostSectionHeader;

  /**
   * The caption is plain text with no observable, so it only changes when setCaption is called
   * again.
   */
  @Bindable
  protected String mCaption;

  /**
   * Stores the header view passed in by the subclass and forwards the observed-field count to the
   * base.
   */
  protected LayoutSwapPostSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPickupSwapPostSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPickupSwapPostSectionHeader = tvPickupSwapPostSectionHeader;
  }

  /**
   * Implemented by the subclass, which must also schedule the text update on the header view.
   */
  public abstract void setCaption(@Nullable String Caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  /**
   * Uses the default component; with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static LayoutSwapPostSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component and delegates to inflateInternal with
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutSwapPostSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapPostSectionHeaderBinding>inflateInternal(inflater, R.layout.layout_swap_post_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwapPostSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and no attachment, so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static LayoutSwapPostSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapPostSectionHeaderBinding>inflateInternal(inflater, R.layout.layout_swap_post_section_header, null, false, component);
  }

  public static LayoutSwapPostSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of the header layout.
   */
  @Deprecated
  public static LayoutSwapPostSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSwapPostSectionHeaderBinding)bind(component, view, R.layout.layout_swap_post_section_header);
  }
}
