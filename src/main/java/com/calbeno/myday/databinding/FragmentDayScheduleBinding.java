/*
 * Holds the views of the fragment_day_schedule layout, among them a week date picker, a WeekView
 * calendar, a banner RecyclerView and several text views and containers, plus the
 * DayScheduleViewModel bound to the layout. Instances come from the static inflate overloads,
 * which build the tree from that layout, or from bind, which attaches to a view already built from
 * it; each route passes the layout id to ViewDataBinding. View references are fixed in the
 * constructor, while the view model is attached later through setDayScheduleViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.WeekView;
import com.calbeno.myday.R;
import com.calbeno.myday.schedule.DayScheduleViewModel;

import solar.blaz.date.week.WeekDatePicker;

public abstract class FragmentDayScheduleBinding extends ViewDataBinding {
  @NonNull
  public final WeekDatePicker datePicker;

  @NonNull
  public final FrameLayout flDayScheduleContentContainer;

  @NonNull
  public final FrameLayout netStaffingToggle;

  @NonNull
  public final RecyclerView rvDayScheduleBannerRecyclerView;

  @NonNull
  public final TextView tvDayScheduleBadge;

  @NonNull
  public final TextView tvDayScheduleDateHeader;

  @NonNull
  public final TextView tvDayScheduleIntervalTimeOfPoolToggle;

  @NonNull
  public final WeekView weekView;

  @NonNull
  public final View workplaceClickArea;

  @NonNull
  public final View workplaceDivider;

  @NonNull
  public final ImageView workplaceIcon;

  /**
   * Starts null; the subclass setter assigns it, and getDayScheduleViewModel reads it back.
   */
  @Bindable
  protected DayScheduleViewModel mDayScheduleViewModel;

  /**
   * The view arguments arrive in field order and are stored unchanged; _localFieldCount and _root
   * go to the base constructor.
   */
  protected FragmentDayScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeekDatePicker datePicker, FrameLayout flDayScheduleContentContainer,
      FrameLayout netStaffingToggle, RecyclerView rvDayScheduleBannerRecyclerView,
      TextView tvDayScheduleBadge, TextView tvDayScheduleDateHeader,
      TextView tvDayScheduleIntervalTimeOfPoolToggle, WeekView weekView, View workplaceClickArea,
      View workplaceDivider, ImageView workplaceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.flDayScheduleContentContainer = flDayScheduleContentContainer;
    this.netStaffingToggle = netStaffingToggle;
    this.rvDayScheduleBannerRecyclerView = rvDayScheduleBannerRecyclerView;
    this.tvDayScheduleBadge = tvDayScheduleBadge;
    this.tvDayScheduleDateHeader = tvDayScheduleDateHeader;
    this.tvDayScheduleIntervalTimeOfPoolToggle = tvDayScheduleIntervalTimeOfPoolToggle;
    this.weekView = weekView;
    this.workplaceClickArea = workplaceClickArea;
    this.workplaceDivider = workplaceDivider;
    this.workplaceIcon = workplaceIcon;
  }

  /**
   * Left abstract, so storing the model and any work that follows it happen in the subclass; null
   * is accepted.
   */
  public abstract void setDayScheduleViewModel(
      @Nullable DayScheduleViewModel dayScheduleViewModel);

  @Nullable
  public DayScheduleViewModel getDayScheduleViewModel() {
    // Returns the last model stored by the setter, or null before any call.
    return mDayScheduleViewModel;
  }

  @NonNull
  public static FragmentDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDayScheduleBinding>inflateInternal(inflater, R.layout.fragment_day_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentDayScheduleBinding>inflateInternal(inflater, R.layout.fragment_day_schedule, null, false, component);
  }

  public static FragmentDayScheduleBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was built from fragment_day_schedule, so that the base bind
    // returns this class.
    return (FragmentDayScheduleBinding)bind(component, view, R.layout.fragment_day_schedule);
  }
}
