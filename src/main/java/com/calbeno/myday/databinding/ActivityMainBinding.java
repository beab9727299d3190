/*
 * Binding base for the main screen's layout that exposes its tab bar and view pager as fields and
 * keeps the main view model for a concrete subclass to set. Each inflate overload ends in
 * inflateInternal with R.layout.activity_main, and each bind overload ends in bind with that
 * layout; where no component is passed, the default binding component from DataBindingUtil is
 * used.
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
import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.R;
import com.calbeno.myday.main.MainViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab bar and the pager of the main screen. The main view model is held for the
 * activity; no view in the layout reads it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlTabActivityTabs;

  @NonNull
  public final ViewPager vpTabActivityTabsContent;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks, and the
   * two views arrive already found in the inflated hierarchy.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tlTabActivityTabs, ViewPager vpTabActivityTabsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTabActivityTabs = tlTabActivityTabs;
    this.vpTabActivityTabsContent = vpTabActivityTabsContent;
  }

  /**
   * The subclass decides how a new model is stored, and getMainViewModel returns only what ends up
   * in mMainViewModel.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
