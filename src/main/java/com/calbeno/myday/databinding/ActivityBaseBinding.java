/*
 * Gives typed access to the base screen's toolbar container, an AppBarLayout, and its content
 * container, a FrameLayout, and holds a BaseActivityViewModel. An instance comes from inflating
 * the activity_base layout or from binding a view already inflated from it. Every path goes
 * through the data binding library, which returns the concrete subclass. The model is supplied
 * later through setBaseViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivityViewModel;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBaseActivityContentContainer;

  @NonNull
  public final AppBarLayout flBaseActivityToolbarContainer;

  /**
   * Read back by getBaseViewModel; it stays null until the subclass setter stores a model.
   */
  @Bindable
  protected BaseActivityViewModel mBaseViewModel;

  /**
   * Both containers arrive already located in the inflated tree.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBaseActivityContentContainer, AppBarLayout flBaseActivityToolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBaseActivityContentContainer = flBaseActivityContentContainer;
    this.flBaseActivityToolbarContainer = flBaseActivityToolbarContainer;
  }

  public abstract void setBaseViewModel(@Nullable BaseActivityViewModel baseViewModel);

  @Nullable
  public BaseActivityViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned unattached.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_base layout for the cast to hold.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
