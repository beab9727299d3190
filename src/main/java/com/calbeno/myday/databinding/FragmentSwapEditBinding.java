/*
 * Holds typed references to the views of the fragment_swap_edit layout, including four
 * LayoutSwapDateTimeBinding sub-bindings for the from and to dates and times and a toolbar
 * binding. It also holds the bindable SwapEditViewModel. The static inflate and bind factories
 * create an instance through ViewDataBinding and DataBindingUtil. The overloads without a
 * component pass DataBindingUtil's default one. The class is abstract: a subclass supplies
 * setViewModel and the binding logic.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SwapEditViewModel;

public abstract class FragmentSwapEditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSwapDateTimeBinding fromDate;

  @NonNull
  public final LayoutSwapDateTimeBinding fromTime;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final TextView scheduleEventsToggleButton;

  @NonNull
  public final ConstraintLayout swapBottomNavigationWrapper;

  @NonNull
  public final FrameLayout swapContainer;

  @NonNull
  public final Button swapDoneButton;

  @NonNull
  public final NestedScrollView swapFragmentContainer;

  @NonNull
  public final Button swapRevertButton;

  @NonNull
  public final ToolbarSwapBinding swapToolbarLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LayoutSwapDateTimeBinding toDate;

  @NonNull
  public final LayoutSwapDateTimeBinding toTime;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Returned by getViewModel; it is protected and setViewModel is abstract here, so only a
   * subclass assigns it.
   */
  @Bindable
  protected SwapEditViewModel mViewModel;

  /**
   * Only stores the references it is given; _localFieldCount goes to the superclass to size the
   * slots for observed objects.
   */
  protected FragmentSwapEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSwapDateTimeBinding fromDate, LayoutSwapDateTimeBinding fromTime, Guideline guideLineEnd,
      Guideline guideLineStart, TextView notificationLabel, TextView scheduleEventsToggleButton,
      ConstraintLayout swapBottomNavigationWrapper, FrameLayout swapContainer, Button swapDoneButton,
      NestedScrollView swapFragmentContainer, Button swapRevertButton,
      ToolbarSwapBinding swapToolbarLayout, TextView titleLabel, LayoutSwapDateTimeBinding toDate,
      LayoutSwapDateTimeBinding toTime, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDate = fromDate;
    this.fromTime = fromTime;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.notificationLabel = notificationLabel;
    this.scheduleEventsToggleButton = scheduleEventsToggleButton;
    this.swapBottomNavigationWrapper = swapBottomNavigationWrapper;
    this.swapContainer = swapContainer;
    this.swapDoneButton = swapDoneButton;
    this.swapFragmentContainer = swapFragmentContainer;
    this.swapRevertButton = swapRevertButton;
    this.swapToolbarLayout = swapToolbarLayout;
    this.titleLabel = titleLabel;
    this.toDate = toDate;
    this.toTime = toTime;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(@Nullable SwapEditViewModel viewModel);

  @Nullable
  public SwapEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSwapEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which the four-argument overload requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout parameters, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentSwapEditBinding>inflateInternal(inflater, R.layout.fragment_swap_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwapEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentSwapEditBinding>inflateInternal(inflater, R.layout.fragment_swap_edit, null, false, component);
  }

  @NonNull
  public static FragmentSwapEditBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_swap_edit, since that layout id is what
    // the lookup is done with.
    return (FragmentSwapEditBinding)bind(component, view, R.layout.fragment_swap_edit);
  }
}
