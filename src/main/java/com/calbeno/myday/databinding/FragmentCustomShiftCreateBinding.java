/*
 * Declares the typed handle for the fragment_custom_shift_create layout, exposing ten view
 * references and one bindable EditableCustomShiftMainViewModel slot. Callers get an instance
 * through the static inflate or bind factories, which pass this layout's resource id to
 * ViewDataBinding. The caller then hands the binding a model through setViewModel, whose body is
 * in FragmentCustomShiftCreateBindingImpl. The view fields are set once in the constructor and
 * never reassigned. mViewModel changes with each setViewModel call and is read back through
 * getViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calbeno.myday.R;
import com.calbeno.myday.customshift.observable.EditableCustomShiftMainViewModel;

public abstract class FragmentCustomShiftCreateBinding extends ViewDataBinding {
  /**
   * Error banner container; FragmentCustomShiftCreateBindingImpl sets its background color and
   * visibility from the model's error properties.
   */
  @NonNull
  public final ConstraintLayout errorWrapper;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final ImageView ivWarningImage;

  @NonNull
  public final View tabLayoutDecorationBottom;

  /**
   * No bound value is applied to the tab layout; it is exposed so callers can set it up
   * themselves.
   */
  @NonNull
  public final TabLayout tlCustomShift;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final ViewPager vpCustomShift;

  /**
   * Gap between the two banners; the concrete binding shows it only when both the error and the
   * info banner are visible.
   */
  @NonNull
  public final Space warningErrorSpace;

  @NonNull
  public final ConstraintLayout warningWrapper;

  /**
   * Last model passed to setViewModel; it stays null until one is set, and the concrete binding
   * reads it on each rebind.
   */
  @Bindable
  protected EditableCustomShiftMainViewModel mViewModel;

  /**
   * Receives views that the concrete binding has already located and stores them. _localFieldCount
   * sizes the base class's table of observed objects; the concrete binding passes 1, for the view
   * model.
   */
  protected FragmentCustomShiftCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout errorWrapper, ImageView ivErrorImage,
      ImageView ivWarningImage, View tabLayoutDecorationBottom, TabLayout tlCustomShift,
      TextView tvErrorMessage, TextView tvWarningMessage, ViewPager vpCustomShift,
      Space warningErrorSpace, ConstraintLayout warningWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorWrapper = errorWrapper;
    this.ivErrorImage = ivErrorImage;
    this.ivWarningImage = ivWarningImage;
    this.tabLayoutDecorationBottom = tabLayoutDecorationBottom;
    this.tlCustomShift = tlCustomShift;
    this.tvErrorMessage = tvErrorMessage;
    this.tvWarningMessage = tvWarningMessage;
    this.vpCustomShift = vpCustomShift;
    this.warningErrorSpace = warningErrorSpace;
    this.warningWrapper = warningWrapper;
  }

  /**
   * FragmentCustomShiftCreateBindingImpl stores the model, listens to its property changes and
   * schedules a rebind; passing null leaves both banners GONE.
   */
  public abstract void setViewModel(@Nullable EditableCustomShiftMainViewModel viewModel);

  @Nullable
  public EditableCustomShiftMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomShiftCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomShiftCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomShiftCreateBinding>inflateInternal(inflater, R.layout.fragment_custom_shift_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomShiftCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomShiftCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root is detached and gets no layout params from a
    // container; the caller must add it to a view group.
    return ViewDataBinding.<FragmentCustomShiftCreateBinding>inflateInternal(inflater, R.layout.fragment_custom_shift_create, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was inflated from fragment_custom_shift_create without
   * data binding.
   */
  public static FragmentCustomShiftCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomShiftCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id, then casts the result to this type.
    return (FragmentCustomShiftCreateBinding)bind(component, view, R.layout.fragment_custom_shift_create);
  }
}
