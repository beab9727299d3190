/*
 * Declares the view references and two bindable variables, a SwapScheduleEventViewModel and an
 * activity string, for the swap schedule event item layout. It also provides static factories that
 * inflate or bind that layout through the Android data binding library. A subclass implements both
 * setters, and the getters here return the stored fields.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SwapScheduleEventViewModel;

public abstract class LayoutSwapScheduleEventItemBinding extends ViewDataBinding {
  public final TextView swapCardItemScheduleActivity;

  public final View swapCardItemScheduleEventLine;

  public final TextView swapCardItemScheduleEventTimePeriod;

  @Bindable
  protected SwapScheduleEventViewModel mViewModel;

  /**
   * The activity string is a separate variable from the view model, with its own setter and
   * getter.
   */
  @Bindable
  protected String mActivity;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged; the three views are final, so they
   * stay fixed for the life of the binding.
   */
  protected LayoutSwapScheduleEventItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView swapCardItemScheduleActivity, View swapCardItemScheduleEventLine,
      TextView swapCardItemScheduleEventTimePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swapCardItemScheduleActivity = swapCardItemScheduleActivity;
    this.swapCardItemScheduleEventLine = swapCardItemScheduleEventLine;
    this.swapCardItemScheduleEventTimePeriod = swapCardItemScheduleEventTimePeriod;
  }

  public abstract void setViewModel(SwapScheduleEventViewModel viewModel);

  public SwapScheduleEventViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(String activity);

  public String getActivity() {
    return mActivity;
  }

  /**
   * Delegates to the four-argument overload with the default component held by DataBindingUtil.
   */
  public static LayoutSwapScheduleEventItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapScheduleEventItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutSwapScheduleEventItemBinding>inflateInternal(inflater, R.layout.layout_swap_schedule_event_item, root, attachToRoot, component);
  }

  public static LayoutSwapScheduleEventItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapScheduleEventItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached for the
    // caller to place.
    return ViewDataBinding.<LayoutSwapScheduleEventItemBinding>inflateInternal(inflater, R.layout.layout_swap_schedule_event_item, null, false, component);
  }

  public static LayoutSwapScheduleEventItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapScheduleEventItemBinding bind(View view, Object component) {
    // The binding is chosen by the layout_swap_schedule_event_item layout id, so the view must be
    // the root of that layout.
    return (LayoutSwapScheduleEventItemBinding)bind(component, view, R.layout.layout_swap_schedule_event_item);
  }
}
