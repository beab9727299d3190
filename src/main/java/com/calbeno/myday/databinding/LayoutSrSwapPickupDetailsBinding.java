/*
 * Typed handle for the swap pickup details layout. It exposes one description text view, two
 * bindable strings (caption and description) and static factories that inflate the layout or bind
 * an existing view. Callers set the values through the abstract setters, and a subclass writes
 * them into the views on its next binding pass.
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

public abstract class LayoutSrSwapPickupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  /**
   * Backing fields returned by the getters and read by the subclass when it binds.
   */
  @Bindable
  protected String mCaption;

  @Bindable
  protected String mDescription;

  /**
   * Keeps the description view the subclass located; the other arguments go to the superclass.
   */
  protected LayoutSrSwapPickupDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  /**
   * An implementation must store the caption and schedule a rebind.
   */
  public abstract void setCaption(@Nullable String Caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static LayoutSrSwapPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSrSwapPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSrSwapPickupDetailsBinding>inflateInternal(inflater, com.calbeno.myday.R.layout.layout_sr_swap_pickup_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSrSwapPickupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSrSwapPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the root view itself.
    return ViewDataBinding.<LayoutSrSwapPickupDetailsBinding>inflateInternal(inflater, com.calbeno.myday.R.layout.layout_sr_swap_pickup_details, null, false, component);
  }

  public static LayoutSrSwapPickupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSrSwapPickupDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (LayoutSrSwapPickupDetailsBinding)bind(component, view, com.calbeno.myday.R.layout.layout_sr_swap_pickup_details);
  }
}
