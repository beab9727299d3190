/*
 * Gives the calendar fragment typed access to its inflated layout. The CalendarRecyclerView and
 * WeekDayWidget come in through the subclass constructor and are exposed as final fields, and a
 * CalendarViewModel reference is stored in a bindable field. The inflate overloads load
 * R.layout.fragment_calendar, optionally into a parent, while bind wraps a view that is already
 * inflated. The forms without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms.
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

import com.calbeno.actionablecalendar.calendar.CalendarRecyclerView;
import com.calbeno.actionablecalendar.weekday.WeekDayWidget;
import com.calbeno.myday.R;
import com.calbeno.myday.calendar.CalendarViewModel;

/**
 * Holds the week day widget and the calendar list of fragment_calendar. The calendar view model is
 * held for the fragment; no view in the layout reads it.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final CalendarRecyclerView rvCalendarFragmentRecyclerView;

  @NonNull
  public final WeekDayWidget wdwCalendarFragmentWeekDayWidget;

  /**
   * Null until setCalendarViewModel runs; getCalendarViewModel returns it as stored.
   */
  @Bindable
  protected CalendarViewModel mCalendarViewModel;

  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarRecyclerView rvCalendarFragmentRecyclerView, WeekDayWidget wdwCalendarFragmentWeekDayWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCalendarFragmentRecyclerView = rvCalendarFragmentRecyclerView;
    this.wdwCalendarFragmentWeekDayWidget = wdwCalendarFragmentWeekDayWidget;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored; null is allowed.
   */
  public abstract void setCalendarViewModel(@Nullable CalendarViewModel calendarViewModel);

  @Nullable
  public CalendarViewModel getCalendarViewModel() {
    return mCalendarViewModel;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_calendar, since the result is cast to this type.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
