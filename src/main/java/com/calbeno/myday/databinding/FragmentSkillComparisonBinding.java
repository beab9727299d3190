/*
 * Declares typed handles for the skill-comparison layout (tab strip, view pager, title, OK button
 * and two dividers) plus the bound SkillComparisonViewModel. Static factories either inflate
 * R.layout.fragment_skill_comparison or bind an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated ones, which call into
 * ViewDataBinding. How the model drives these views is left to the concrete subclass's
 * setViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SkillComparisonViewModel;

public abstract class FragmentSkillComparisonBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ViewPager skillsComparisonTabsViewPager;

  @NonNull
  public final TabLayout swapRequestSkillsTab;

  @NonNull
  public final TextView title;

  @NonNull
  public final View upperDivider;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected SkillComparisonViewModel mViewModel;

  /**
   * Takes views the subclass already looked up and keeps them in final fields. Two of them are
   * plain View dividers, so passing them in the wrong order would still compile.
   */
  protected FragmentSkillComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, Button okButton, ViewPager skillsComparisonTabsViewPager,
      TabLayout swapRequestSkillsTab, TextView title, View upperDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.okButton = okButton;
    this.skillsComparisonTabsViewPager = skillsComparisonTabsViewPager;
    this.swapRequestSkillsTab = swapRequestSkillsTab;
    this.title = title;
    this.upperDivider = upperDivider;
  }

  /**
   * Overridden to assign mViewModel, observe it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SkillComparisonViewModel viewModel);

  @Nullable
  public SkillComparisonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSkillComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentSkillComparisonBinding>inflateInternal(inflater, R.layout.fragment_skill_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkillComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is unattached.
    return ViewDataBinding.<FragmentSkillComparisonBinding>inflateInternal(inflater, R.layout.fragment_skill_comparison, null, false, component);
  }

  public static FragmentSkillComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkillComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_skill_comparison.
    return (FragmentSkillComparisonBinding)bind(component, view, R.layout.fragment_skill_comparison);
  }
}
