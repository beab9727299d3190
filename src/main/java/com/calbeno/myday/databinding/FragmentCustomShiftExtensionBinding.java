/*
 * Declares the typed handle for the fragment_custom_shift_extension layout, exposing eleven views
 * and one bindable CustomShiftExtensionViewModel slot. The static inflate and bind factories pass
 * this layout's resource id to ViewDataBinding, which builds or walks the view tree and returns
 * the matching binding. A caller then supplies the model through setCustomShiftExtensionViewModel.
 * View references are final and set once in the constructor. The model field changes with each
 * setter call and is returned by getCustomShiftExtensionViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.customshift.observable.CustomShiftExtensionViewModel;

public abstract class FragmentCustomShiftExtensionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerCustomShiftOvertime;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout requestTypeLabelWrapperExtension;

  @NonNull
  public final Spinner spinnerCustomShiftType;

  @NonNull
  public final Spinner spinnerExtensionType;

  @NonNull
  public final SwitchCompat switchCustomShiftExtOvertime;

  @NonNull
  public final TextView tvCustomShiftExtDuration;

  @NonNull
  public final TextView tvCustomShiftExtEndTime;

  @NonNull
  public final TextView tvCustomShiftExtGap;

  @NonNull
  public final TextView tvCustomShiftExtStartTime;

  @NonNull
  public final TextView tvCustomShiftExtTypeTitle;

  /**
   * Holds the model given to setCustomShiftExtensionViewModel; it is null until that setter runs,
   * and it is what the getter returns.
   */
  @Bindable
  protected CustomShiftExtensionViewModel mCustomShiftExtensionViewModel;

  /**
   * Takes views that the concrete binding has already located and stores each one in its final
   * field; _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentCustomShiftExtensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerCustomShiftOvertime, ImageView imageView3,
      LinearLayout requestTypeLabelWrapperExtension, Spinner spinnerCustomShiftType,
      Spinner spinnerExtensionType, SwitchCompat switchCustomShiftExtOvertime,
      TextView tvCustomShiftExtDuration, TextView tvCustomShiftExtEndTime,
      TextView tvCustomShiftExtGap, TextView tvCustomShiftExtStartTime,
      TextView tvCustomShiftExtTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCustomShiftOvertime = containerCustomShiftOvertime;
    this.imageView3 = imageView3;
    this.requestTypeLabelWrapperExtension = requestTypeLabelWrapperExtension;
    this.spinnerCustomShiftType = spinnerCustomShiftType;
    this.spinnerExtensionType = spinnerExtensionType;
    this.switchCustomShiftExtOvertime = switchCustomShiftExtOvertime;
    this.tvCustomShiftExtDuration = tvCustomShiftExtDuration;
    this.tvCustomShiftExtEndTime = tvCustomShiftExtEndTime;
    this.tvCustomShiftExtGap = tvCustomShiftExtGap;
    this.tvCustomShiftExtStartTime = tvCustomShiftExtStartTime;
    this.tvCustomShiftExtTypeTitle = tvCustomShiftExtTypeTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored, observed and applied to the
   * views; the annotation allows null.
   */
  public abstract void setCustomShiftExtensionViewModel(
      @Nullable CustomShiftExtensionViewModel customShiftExtensionViewModel);

  @Nullable
  public CustomShiftExtensionViewModel getCustomShiftExtensionViewModel() {
    return mCustomShiftExtensionViewModel;
  }

  @NonNull
  public static FragmentCustomShiftExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so most callers need only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomShiftExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding created for that layout,
    // cast to this type.
    return ViewDataBinding.<FragmentCustomShiftExtensionBinding>inflateInternal(inflater, R.layout.fragment_custom_shift_extension, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomShiftExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomShiftExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and has no container layout
    // params; the caller must add it to a view group itself.
    return ViewDataBinding.<FragmentCustomShiftExtensionBinding>inflateInternal(inflater, R.layout.fragment_custom_shift_extension, null, false, component);
  }

  /**
   * Binds a view tree that was inflated without data binding, using the default component.
   */
  public static FragmentCustomShiftExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomShiftExtensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id; the cast assumes the view came from
    // fragment_custom_shift_extension.
    return (FragmentCustomShiftExtensionBinding)bind(component, view, R.layout.fragment_custom_shift_extension);
  }
}
