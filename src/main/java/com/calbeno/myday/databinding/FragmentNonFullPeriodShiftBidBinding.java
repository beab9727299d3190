/*
 * Declares the binding for the non-full-period shift-bid layout. It holds the bound view model and
 * offers static inflate and bind entry points that produce the binding for
 * R.layout.fragment_non_full_period_shift_bid. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the component-taking versions, which do the
 * actual inflation or binding.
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
import com.calbeno.myday.shiftbid.fragment.NonFullPeriodShiftBidViewModel;

public abstract class FragmentNonFullPeriodShiftBidBinding extends ViewDataBinding {
  /**
   * Set by the concrete setter and returned as is by getShiftBidViewModel; it is null until a
   * model is assigned.
   */
  @Bindable
  protected NonFullPeriodShiftBidViewModel mShiftBidViewModel;

  protected FragmentNonFullPeriodShiftBidBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation observes the model in slot 0, stores it and schedules a rebind.
   */
  public abstract void setShiftBidViewModel(@Nullable NonFullPeriodShiftBidViewModel shiftBidViewModel);

  @Nullable
  public NonFullPeriodShiftBidViewModel getShiftBidViewModel() {
    return mShiftBidViewModel;
  }

  @NonNull
  public static FragmentNonFullPeriodShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonFullPeriodShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // created for the new view tree.
    return ViewDataBinding.<FragmentNonFullPeriodShiftBidBinding>inflateInternal(inflater, R.layout.fragment_non_full_period_shift_bid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNonFullPeriodShiftBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNonFullPeriodShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that the caller must place.
    return ViewDataBinding.<FragmentNonFullPeriodShiftBidBinding>inflateInternal(inflater, R.layout.fragment_non_full_period_shift_bid, null, false, component);
  }

  public static FragmentNonFullPeriodShiftBidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNonFullPeriodShiftBidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that already exists instead of inflating a new one; the result
    // is cast to this type.
    return (FragmentNonFullPeriodShiftBidBinding)bind(component, view, R.layout.fragment_non_full_period_shift_bid);
  }
}
