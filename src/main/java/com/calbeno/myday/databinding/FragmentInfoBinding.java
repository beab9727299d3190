/*
 * Declares the typed handle for the info screen layout. It holds one public final reference for
 * each identified view of R.layout.fragment_info, plus the InfoViewModel slot that a subclass
 * fills through setInfoViewModel. Callers get an instance only through the static inflate or bind
 * methods. Each of those ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, so the concrete type returned is whatever the binding library maps that layout
 * to. The constructor receives views the subclass has already resolved and only stores them; it
 * looks nothing up itself.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.information.InfoViewModel;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnalyticsWrapper;

  @NonNull
  public final FrameLayout flInfoLicensetWrapper;

  @NonNull
  public final FrameLayout flInfoWalkthroughWrapper;

  @NonNull
  public final LinearLayout llInfoTimeOffSummaryWrapper;

  @NonNull
  public final RelativeLayout rlInfoTimeOffSummaryTitleWrapper;

  @NonNull
  public final RelativeLayout rlMessagesWrapper;

  @NonNull
  public final RelativeLayout rlSignOutWrapper;

  @NonNull
  public final RecyclerView rvInfoTimeOffSummaryRecyclerView;

  @NonNull
  public final SwitchCompat scInfoAnalyticsSwitch;

  @NonNull
  public final TextView tvInfoMessages;

  @NonNull
  public final TextView tvInfoMessagesCount;

  @NonNull
  public final TextView tvInfoTimeOffSummaryTitle;

  @NonNull
  public final TextView tvInfoTimeOffSummaryTotal;

  @NonNull
  public final TextView tvLicenseShow;

  @NonNull
  public final TextView tvMessagesShow;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvWalkthroughShow;

  /**
   * Read through getInfoViewModel; the subclass setter assigns it and also marks bindings dirty
   * and requests a rebind, so writing the field directly would skip that refresh.
   */
  @Bindable
  protected InfoViewModel mInfoViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. The
   * view arguments are stored unchanged, so their order here must match the order of the
   * subclass's super call.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAnalyticsWrapper, FrameLayout flInfoLicensetWrapper,
      FrameLayout flInfoWalkthroughWrapper, LinearLayout llInfoTimeOffSummaryWrapper,
      RelativeLayout rlInfoTimeOffSummaryTitleWrapper, RelativeLayout rlMessagesWrapper,
      RelativeLayout rlSignOutWrapper, RecyclerView rvInfoTimeOffSummaryRecyclerView,
      SwitchCompat scInfoAnalyticsSwitch, TextView tvInfoMessages, TextView tvInfoMessagesCount,
      TextView tvInfoTimeOffSummaryTitle, TextView tvInfoTimeOffSummaryTotal,
      TextView tvLicenseShow, TextView tvMessagesShow, TextView tvSignOut,
      TextView tvWalkthroughShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnalyticsWrapper = flAnalyticsWrapper;
    this.flInfoLicensetWrapper = flInfoLicensetWrapper;
    this.flInfoWalkthroughWrapper = flInfoWalkthroughWrapper;
    this.llInfoTimeOffSummaryWrapper = llInfoTimeOffSummaryWrapper;
    this.rlInfoTimeOffSummaryTitleWrapper = rlInfoTimeOffSummaryTitleWrapper;
    this.rlMessagesWrapper = rlMessagesWrapper;
    this.rlSignOutWrapper = rlSignOutWrapper;
    this.rvInfoTimeOffSummaryRecyclerView = rvInfoTimeOffSummaryRecyclerView;
    this.scInfoAnalyticsSwitch = scInfoAnalyticsSwitch;
    this.tvInfoMessages = tvInfoMessages;
    this.tvInfoMessagesCount = tvInfoMessagesCount;
    this.tvInfoTimeOffSummaryTitle = tvInfoTimeOffSummaryTitle;
    this.tvInfoTimeOffSummaryTotal = tvInfoTimeOffSummaryTotal;
    this.tvLicenseShow = tvLicenseShow;
    this.tvMessagesShow = tvMessagesShow;
    this.tvSignOut = tvSignOut;
    this.tvWalkthroughShow = tvWalkthroughShow;
  }

  /**
   * The subclass implements this, registering for the model's change events and scheduling a
   * rebind; null is accepted and clears the model.
   */
  public abstract void setInfoViewModel(@Nullable InfoViewModel infoViewModel);

  @Nullable
  public InfoViewModel getInfoViewModel() {
    return mInfoViewModel;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so any binding adapters it supplies
    // apply; with attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied and the caller
    // must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_info layout, because
    // ViewDataBinding.bind resolves the binding type from that layout id.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
