/*
 * Holds direct references to the views of the fragment_custom_shift_gap_extension layout and to
 * the CustomShiftGapExtensionViewModel bound to it, so callers reach those views without lookups.
 * A binding comes from one of the static inflate overloads, which build the view tree from that
 * layout, or from bind, which wraps a view already built from it. Every overload ends in a
 * ViewDataBinding base method that receives this layout's id. Each view field is assigned once in
 * the constructor, while the view model is attached later through setViewModel and read back
 * through getViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.customshift.observable.CustomShiftGapExtensionViewModel;

/**
 * Abstract because setViewModel has no body here; a concrete subclass supplies it.
 */
public abstract class FragmentCustomShiftGapExtensionBinding extends ViewDataBinding {
  @NonNull
  public final Spinner customShiftGapActivity;

  @NonNull
  public final View customShiftGapActivityBottomDivider;

  @NonNull
  public final ImageView customShiftGapActivityIcon;

  @NonNull
  public final TextView customShiftGapActivityNone;

  @NonNull
  public final TextView customShiftGapActivityTitle;

  @NonNull
  public final TextView customShiftGapDuration;

  @NonNull
  public final View customShiftGapDurationBottomDivider;

  @NonNull
  public final ImageView customShiftGapDurationIcon;

  @NonNull
  public final TextView customShiftGapDurationTitle;

  @NonNull
  public final TextView customShiftGapExtGap;

  @NonNull
  public final View customShiftGapExtGapBottomDivider;

  @NonNull
  public final ImageView customShiftGapExtGapIcon;

  @NonNull
  public final TextView customShiftGapExtGapTitle;

  @NonNull
  public final TextView customShiftGapNone;

  @NonNull
  public final Spinner customShiftGapPeriod;

  @NonNull
  public final View customShiftGapPeriodBottomDivider;

  @NonNull
  public final ImageView customShiftGapPeriodIcon;

  @NonNull
  public final TextView customShiftGapPeriodRequestLabel;

  @NonNull
  public final View customShiftGapPeriodRequestLabelBottomDivider;

  @NonNull
  public final ImageView customShiftGapPeriodRequestLabelIcon;

  @NonNull
  public final TextView customShiftGapPeriodTitle;

  @NonNull
  public final Spinner customShiftGapType;

  @NonNull
  public final View customShiftGapTypeBottomDivider;

  @NonNull
  public final ImageView customShiftGapTypeIcon;

  @NonNull
  public final TextView customShiftGapTypeNone;

  @NonNull
  public final TextView customShiftGapTypeTitle;

  @Bindable
  protected CustomShiftGapExtensionViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields and each is stored unchanged;
   * _localFieldCount is passed straight to the base class.
   */
  protected FragmentCustomShiftGapExtensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner customShiftGapActivity,
      View customShiftGapActivityBottomDivider, ImageView customShiftGapActivityIcon,
      TextView customShiftGapActivityNone, TextView customShiftGapActivityTitle,
      TextView customShiftGapDuration, View customShiftGapDurationBottomDivider,
      ImageView customShiftGapDurationIcon, TextView customShiftGapDurationTitle,
      TextView customShiftGapExtGap, View customShiftGapExtGapBottomDivider,
      ImageView customShiftGapExtGapIcon, TextView customShiftGapExtGapTitle,
      TextView customShiftGapNone, Spinner customShiftGapPeriod,
      View customShiftGapPeriodBottomDivider, ImageView customShiftGapPeriodIcon,
      TextView customShiftGapPeriodRequestLabel,
      View customShiftGapPeriodRequestLabelBottomDivider,
      ImageView customShiftGapPeriodRequestLabelIcon, TextView customShiftGapPeriodTitle,
      Spinner customShiftGapType, View customShiftGapTypeBottomDivider,
      ImageView customShiftGapTypeIcon, TextView customShiftGapTypeNone,
      TextView customShiftGapTypeTitle) {
    // Passing _root lets the base class keep the layout's top view, which getRoot later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.customShiftGapActivity = customShiftGapActivity;
    this.customShiftGapActivityBottomDivider = customShiftGapActivityBottomDivider;
    this.customShiftGapActivityIcon = customShiftGapActivityIcon;
    this.customShiftGapActivityNone = customShiftGapActivityNone;
    this.customShiftGapActivityTitle = customShiftGapActivityTitle;
    this.customShiftGapDuration = customShiftGapDuration;
    this.customShiftGapDurationBottomDivider = customShiftGapDurationBottomDivider;
    this.customShiftGapDurationIcon = customShiftGapDurationIcon;
    this.customShiftGapDurationTitle = customShiftGapDurationTitle;
    this.customShiftGapExtGap = customShiftGapExtGap;
    this.customShiftGapExtGapBottomDivider = customShiftGapExtGapBottomDivider;
    this.customShiftGapExtGapIcon = customShiftGapExtGapIcon;
    this.customShiftGapExtGapTitle = customShiftGapExtGapTitle;
    this.customShiftGapNone = customShiftGapNone;
    this.customShiftGapPeriod = customShiftGapPeriod;
    this.customShiftGapPeriodBottomDivider = customShiftGapPeriodBottomDivider;
    this.customShiftGapPeriodIcon = customShiftGapPeriodIcon;
    this.customShiftGapPeriodRequestLabel = customShiftGapPeriodRequestLabel;
    this.customShiftGapPeriodRequestLabelBottomDivider = customShiftGapPeriodRequestLabelBottomDivider;
    this.customShiftGapPeriodRequestLabelIcon = customShiftGapPeriodRequestLabelIcon;
    this.customShiftGapPeriodTitle = customShiftGapPeriodTitle;
    this.customShiftGapType = customShiftGapType;
    this.customShiftGapTypeBottomDivider = customShiftGapTypeBottomDivider;
    this.customShiftGapTypeIcon = customShiftGapTypeIcon;
    this.customShiftGapTypeNone = customShiftGapTypeNone;
    this.customShiftGapTypeTitle = customShiftGapTypeTitle;
  }

  public abstract void setViewModel(@Nullable CustomShiftGapExtensionViewModel viewModel);

  @Nullable
  public CustomShiftGapExtensionViewModel getViewModel() {
    // Returns whatever the subclass setter last stored, or null if it has not been called.
    return mViewModel;
  }

  /**
   * Supplies the default binding component from DataBindingUtil, which is null unless one was
   * registered, and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentCustomShiftGapExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomShiftGapExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters for the top view. The result is typed as this class, so the
    // layout must be the one this binding describes.
    return ViewDataBinding.<FragmentCustomShiftGapExtensionBinding>inflateInternal(inflater, R.layout.fragment_custom_shift_gap_extension, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentCustomShiftGapExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomShiftGapExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same route as the four-argument inflate, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<FragmentCustomShiftGapExtensionBinding>inflateInternal(inflater, R.layout.fragment_custom_shift_gap_extension, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating; the view must have been built from
   * fragment_custom_shift_gap_extension, because the result is cast to this class.
   */
  public static FragmentCustomShiftGapExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomShiftGapExtensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this class, or a subclass of it, for this layout
    // id.
    return (FragmentCustomShiftGapExtensionBinding)bind(component, view, R.layout.fragment_custom_shift_gap_extension);
  }
}
