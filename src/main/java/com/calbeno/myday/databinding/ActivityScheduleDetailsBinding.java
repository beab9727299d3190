/*
 * Declares the typed binding for activity_schedule_details. Public final fields expose the
 * layout's views: two guidelines, decoration views, the comment, date, time and from/to rows, and
 * the workplace icon and title. A bindable ScheduleDetailsViewModel is stored through the abstract
 * setViewModel. The subclass constructor passes every view in already cast, so callers reach the
 * views without findViewById. The inflate overloads inflate the layout via
 * ViewDataBinding.inflateInternal, the bind overloads wrap an existing view, and the overloads
 * that take no component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.schedule.ScheduleDetailsViewModel;

public abstract class ActivityScheduleDetailsBinding extends ViewDataBinding {
  /**
   * Several fields, such as both guidelines, the bottom decoration, the overnight-date container
   * and the title text views, are reached only by id and are never written by executeBindings. The
   * remaining fields receive values from the view model.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final View scheduleDetailsBackgroundDecorationStart;

  @NonNull
  public final View scheduleDetailsBottomDecoration;

  /**
   * Its visibility follows the view model's commentVisible flag, while its value text view shows
   * the comment.
   */
  @NonNull
  public final LinearLayout scheduleDetailsCommentContainer;

  @NonNull
  public final TextView scheduleDetailsCommentTitle;

  @NonNull
  public final TextView scheduleDetailsCommentValue;

  @NonNull
  public final TextView scheduleDetailsDate;

  @NonNull
  public final TextView scheduleDetailsDescription;

  @NonNull
  public final TextView scheduleDetailsFromTitle;

  @NonNull
  public final TextView scheduleDetailsFromValue;

  /**
   * Reached by id only; no binding sets its visibility.
   */
  @NonNull
  public final LinearLayout scheduleDetailsOverNightDateContainer;

  @NonNull
  public final TextView scheduleDetailsTime;

  @NonNull
  public final TextView scheduleDetailsToTitle;

  @NonNull
  public final TextView scheduleDetailsToValue;

  /**
   * Both the drawable and the visibility of the icon come from the view model.
   */
  @NonNull
  public final ImageView scheduleWorkplaceIcon;

  @NonNull
  public final TextView scheduleWorkplaceTitle;

  /**
   * Stays null until setViewModel runs. While it is null, every getter read in a pass is skipped,
   * so text stays null and colours stay 0.
   */
  @Bindable
  protected ScheduleDetailsViewModel mViewModel;

  /**
   * The parameter order must match the subclass's super call, which picks each view from its
   * mapped slot index rather than in layout order.
   */
  protected ActivityScheduleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineEnd, Guideline guideLineStart,
      View scheduleDetailsBackgroundDecorationStart, View scheduleDetailsBottomDecoration,
      LinearLayout scheduleDetailsCommentContainer, TextView scheduleDetailsCommentTitle,
      TextView scheduleDetailsCommentValue, TextView scheduleDetailsDate,
      TextView scheduleDetailsDescription, TextView scheduleDetailsFromTitle,
      TextView scheduleDetailsFromValue, LinearLayout scheduleDetailsOverNightDateContainer,
      TextView scheduleDetailsTime, TextView scheduleDetailsToTitle,
      TextView scheduleDetailsToValue, ImageView scheduleWorkplaceIcon,
      TextView scheduleWorkplaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.scheduleDetailsBackgroundDecorationStart = scheduleDetailsBackgroundDecorationStart;
    this.scheduleDetailsBottomDecoration = scheduleDetailsBottomDecoration;
    this.scheduleDetailsCommentContainer = scheduleDetailsCommentContainer;
    this.scheduleDetailsCommentTitle = scheduleDetailsCommentTitle;
    this.scheduleDetailsCommentValue = scheduleDetailsCommentValue;
    this.scheduleDetailsDate = scheduleDetailsDate;
    this.scheduleDetailsDescription = scheduleDetailsDescription;
    this.scheduleDetailsFromTitle = scheduleDetailsFromTitle;
    this.scheduleDetailsFromValue = scheduleDetailsFromValue;
    this.scheduleDetailsOverNightDateContainer = scheduleDetailsOverNightDateContainer;
    this.scheduleDetailsTime = scheduleDetailsTime;
    this.scheduleDetailsToTitle = scheduleDetailsToTitle;
    this.scheduleDetailsToValue = scheduleDetailsToValue;
    this.scheduleWorkplaceIcon = scheduleWorkplaceIcon;
    this.scheduleWorkplaceTitle = scheduleWorkplaceTitle;
  }

  /**
   * Abstract so that the subclass can register the model for property-change events, and mark the
   * views dirty, as it stores it.
   */
  public abstract void setViewModel(ScheduleDetailsViewModel viewModel);

  public ScheduleDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing true for attachToRoot adds the inflated root to root, which then must be non-null.
   */
  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailsBinding>inflateInternal(inflater, R.layout.activity_schedule_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailsBinding>inflateInternal(inflater, R.layout.activity_schedule_details, null, false, component);
  }

  /**
   * The view must have been inflated from activity_schedule_details.
   */
  public static ActivityScheduleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScheduleDetailsBinding)bind(component, view, R.layout.activity_schedule_details);
  }
}
