/*
 * Base type that callers use to reach the banner chooser dialog: it exposes the close button and
 * the RecyclerView as final fields and holds the current BannerChooserDialogViewModel in a
 * bindable field. Subclasses implement the setter, which stores the model and schedules a rebind,
 * while the getter only returns the stored reference. The static inflate and bind overloads load
 * or wrap R.layout.dialog_banner_chooser. Each form without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.schedule.dialog.BannerChooserDialogViewModel;

/**
 * Holds the close button and the list of the banner chooser dialog. The title follows the view
 * model.
 */
public abstract class DialogBannerChooserBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed, so references kept by callers stay valid
   * for this binding's life.
   */
  @NonNull
  public final Button bBannerChooserDialogButton;

  @NonNull
  public final RecyclerView rvBannerChooserRecyclerView;

  @Bindable
  protected BannerChooserDialogViewModel mBannerChooserDialogViewModel;

  protected DialogBannerChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bBannerChooserDialogButton, RecyclerView rvBannerChooserRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBannerChooserDialogButton = bBannerChooserDialogButton;
    this.rvBannerChooserRecyclerView = rvBannerChooserRecyclerView;
  }

  /**
   * Null is accepted; the implementation then shows null title text.
   */
  public abstract void setBannerChooserDialogViewModel(@Nullable BannerChooserDialogViewModel bannerChooserDialogViewModel);

  @Nullable
  public BannerChooserDialogViewModel getBannerChooserDialogViewModel() {
    return mBannerChooserDialogViewModel;
  }

  @NonNull
  public static DialogBannerChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBannerChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogBannerChooserBinding>inflateInternal(inflater, R.layout.dialog_banner_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBannerChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBannerChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBannerChooserBinding>inflateInternal(inflater, R.layout.dialog_banner_chooser, null, false, component);
  }

  public static DialogBannerChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBannerChooserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBannerChooserBinding)bind(component, view, R.layout.dialog_banner_chooser);
  }
}
