/*
 * Declares the view references and the bindable view model for the walkthrough layout, which has a
 * title logo, a page image and three text views for title, subtitle and extra text. Each inflate
 * and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_walkthrough. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setWalkthroughViewModel, and
 * getWalkthroughViewModel returns whatever that setter stored.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.walkthrough.fragment.WalkthroughFragmentViewModel;

public abstract class FragmentWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleLogo;

  @NonNull
  public final ImageView ivWalkthroughFragmentImage;

  @NonNull
  public final TextView tvWalkthroughTextExtra;

  @NonNull
  public final TextView tvWalkthroughTextSubTitle;

  @NonNull
  public final TextView tvWalkthroughTextTitle;

  @Bindable
  protected WalkthroughFragmentViewModel mWalkthroughViewModel;

  /**
   * The five views come in a fixed order, two images then the extra, subtitle and title texts, and
   * a subclass must pass them in that order; _localFieldCount is its number of observable
   * registration slots.
   */
  protected FragmentWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleLogo, ImageView ivWalkthroughFragmentImage, TextView tvWalkthroughTextExtra,
       TextView tvWalkthroughTextSubTitle, TextView tvWalkthroughTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleLogo = ivTitleLogo;
    this.ivWalkthroughFragmentImage = ivWalkthroughFragmentImage;
    this.tvWalkthroughTextExtra = tvWalkthroughTextExtra;
    this.tvWalkthroughTextSubTitle = tvWalkthroughTextSubTitle;
    this.tvWalkthroughTextTitle = tvWalkthroughTextTitle;
  }

  public abstract void setWalkthroughViewModel(@Nullable WalkthroughFragmentViewModel walkthroughViewModel);

  @Nullable
  public WalkthroughFragmentViewModel getWalkthroughViewModel() {
    return mWalkthroughViewModel;
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalkthroughBinding>inflateInternal(inflater, R.layout.fragment_walkthrough, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentWalkthroughBinding>inflateInternal(inflater, R.layout.fragment_walkthrough, null, false, component);
  }

  public static FragmentWalkthroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before it is cast.
    return (FragmentWalkthroughBinding)bind(component, view, R.layout.fragment_walkthrough);
  }
}
