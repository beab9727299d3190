/*
 * Gives typed access to the views of the fragment_swap layout and holds the SwapRequestViewModel
 * bound to it. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already been
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. The constructor
 * stores each view reference in a final field, a concrete subclass supplies setViewModel, and
 * getViewModel reads the shared mViewModel field.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SwapRequestViewModel;

/**
 * Abstract, so the static factories never return this exact type; each result is an instance of a
 * concrete subclass that implements setViewModel.
 */
public abstract class FragmentSwapBinding extends ViewDataBinding {
  @NonNull
  public final Button checkSkillsButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View employeesBackground;

  @NonNull
  public final TextView employeesFilter;

  @NonNull
  public final AppCompatImageButton employeesSearch;

  @NonNull
  public final View employeesSearchFilterDivider;

  @NonNull
  public final ViewPager employeesViewPager;

  @NonNull
  public final Barrier employeesViewPagerBottomBarrier;

  @NonNull
  public final Space employeesViewPagerSpace;

  @NonNull
  public final LinearLayout giveCardErrorsContainer;

  @NonNull
  public final Guideline guideLineBottomContainerEnd;

  @NonNull
  public final Guideline guideLineBottomContainerStart;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ViewPager oneWaySwapViewPager;

  @NonNull
  public final LinearLayout pickupCardErrorsContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout swapBottomNavigationWrapper;

  @NonNull
  public final TextView swapGiveCardTitle;

  @NonNull
  public final Button swapNextButton;

  @NonNull
  public final TextView swapRequestEmployeesSubTitle;

  @NonNull
  public final TextView swapRequestEmployeesTitle;

  /**
   * Holds a nested binding object rather than a view, so the toolbar's own views are reached
   * through the fields of ToolbarSwapBinding.
   */
  @NonNull
  public final ToolbarSwapBinding swapToolbarLayout;

  @NonNull
  public final ConstraintLayout swapWayToggle;

  @NonNull
  public final CheckBox swapWayToggleIcon;

  @NonNull
  public final TextView swapWayToggleSubTitle;

  @NonNull
  public final TextView swapWayToggleTitle;

  @NonNull
  public final ViewPager twoWaySwapViewPager;

  @NonNull
  public final TextView twoWaySwapViewPagerTitle;

  /**
   * Starts as null, as Java object fields do, and getViewModel returns it unchanged, so callers
   * must handle a null model until one is assigned.
   */
  @Bindable
  protected SwapRequestViewModel mViewModel;

  /**
   * Several parameters share a type, such as the three ViewPagers, the four Guidelines and the
   * many TextViews, so a caller that swaps two of them still compiles but wires the wrong view
   * into a field.
   */
  protected FragmentSwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkSkillsButton, ConstraintLayout constraintLayout, View employeesBackground,
      TextView employeesFilter, AppCompatImageButton employeesSearch,
      View employeesSearchFilterDivider, ViewPager employeesViewPager,
      Barrier employeesViewPagerBottomBarrier, Space employeesViewPagerSpace,
      LinearLayout giveCardErrorsContainer, Guideline guideLineBottomContainerEnd,
      Guideline guideLineBottomContainerStart, Guideline guideLineEnd, Guideline guideLineStart,
      ViewPager oneWaySwapViewPager, LinearLayout pickupCardErrorsContainer,
      NestedScrollView scrollView, ConstraintLayout swapBottomNavigationWrapper,
      TextView swapGiveCardTitle, Button swapNextButton, TextView swapRequestEmployeesSubTitle,
      TextView swapRequestEmployeesTitle, ToolbarSwapBinding swapToolbarLayout,
      ConstraintLayout swapWayToggle, CheckBox swapWayToggleIcon, TextView swapWayToggleSubTitle,
      TextView swapWayToggleTitle, ViewPager twoWaySwapViewPager,
      TextView twoWaySwapViewPagerTitle) {
    // Java requires the super call first; it hands the binding component, root view and local
    // field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkSkillsButton = checkSkillsButton;
    this.constraintLayout = constraintLayout;
    this.employeesBackground = employeesBackground;
    this.employeesFilter = employeesFilter;
    this.employeesSearch = employeesSearch;
    this.employeesSearchFilterDivider = employeesSearchFilterDivider;
    this.employeesViewPager = employeesViewPager;
    this.employeesViewPagerBottomBarrier = employeesViewPagerBottomBarrier;
    this.employeesViewPagerSpace = employeesViewPagerSpace;
    this.giveCardErrorsContainer = giveCardErrorsContainer;
    this.guideLineBottomContainerEnd = guideLineBottomContainerEnd;
    this.guideLineBottomContainerStart = guideLineBottomContainerStart;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.oneWaySwapViewPager = oneWaySwapViewPager;
    this.pickupCardErrorsContainer = pickupCardErrorsContainer;
    this.scrollView = scrollView;
    this.swapBottomNavigationWrapper = swapBottomNavigationWrapper;
    this.swapGiveCardTitle = swapGiveCardTitle;
    this.swapNextButton = swapNextButton;
    this.swapRequestEmployeesSubTitle = swapRequestEmployeesSubTitle;
    this.swapRequestEmployeesTitle = swapRequestEmployeesTitle;
    this.swapToolbarLayout = swapToolbarLayout;
    this.swapWayToggle = swapWayToggle;
    this.swapWayToggleIcon = swapWayToggleIcon;
    this.swapWayToggleSubTitle = swapWayToggleSubTitle;
    this.swapWayToggleTitle = swapWayToggleTitle;
    this.twoWaySwapViewPager = twoWaySwapViewPager;
    this.twoWaySwapViewPagerTitle = twoWaySwapViewPagerTitle;
  }

  /**
   * Accepts null, which matches the nullable result of getViewModel.
   */
  public abstract void setViewModel(@Nullable SwapRequestViewModel viewModel);

  @Nullable
  public SwapRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not pass one; the result is the same
    // as calling the four-argument overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated fragment_swap view to root; when
    // it is false, root is only used to build layout parameters and may be null.
    return ViewDataBinding.<FragmentSwapBinding>inflateInternal(inflater, R.layout.fragment_swap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component rather than calling
    // inflateInternal itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view has no parent and no layout parameters
    // taken from a container, so the caller must attach it.
    return ViewDataBinding.<FragmentSwapBinding>inflateInternal(inflater, R.layout.fragment_swap, null, false, component);
  }

  public static FragmentSwapBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component; no new views are inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is given R.layout.fragment_swap and returns a ViewDataBinding, which is
    // cast to this type, so the view is expected to be the root of a fragment_swap layout.
    return (FragmentSwapBinding)bind(component, view, R.layout.fragment_swap);
  }
}
