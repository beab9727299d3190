/*
 * Binds the walkthrough layout and exposes five of its views: a CirclePageIndicator, a close
 * ImageView, a skip TextView, a plain line View and a ViewPager. It also holds a
 * WalkthroughActivityViewModel. The inflate overloads build the binding from
 * R.layout.activity_walkthough, and the bind overloads wrap an already inflated view. The forms
 * without a component pass the default component on to the deprecated overloads.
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
import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.R;
import com.calbeno.myday.walkthrough.WalkthroughActivityViewModel;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * ActivityWalkthoughBindingImpl supplies the setter and the view lookup.
 */
public abstract class ActivityWalkthoughBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the slot the subclass found for its
   * id, so callers can wire the pager and indicator directly through these fields.
   */
  @NonNull
  public final CirclePageIndicator cpiWalkthroughActivityPagerIndicator;

  @NonNull
  public final ImageView ivWalkthroughActivityClose;

  @NonNull
  public final TextView tvWalkthroughActivitySkip;

  /**
   * Typed as a plain View because only generic View behaviour is needed from it here.
   */
  @NonNull
  public final View vpWalkthroughActivityLine;

  @NonNull
  public final ViewPager vpWalkthroughActivityViewPager;

  /**
   * Null until setWalkthroughViewModel stores a model.
   */
  @Bindable
  protected WalkthroughActivityViewModel mWalkthroughViewModel;

  /**
   * The view parameters arrive in the same order as the fields; the subclass casts each from its
   * bindings slot.
   */
  protected ActivityWalkthoughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator cpiWalkthroughActivityPagerIndicator, ImageView ivWalkthroughActivityClose,
      TextView tvWalkthroughActivitySkip, View vpWalkthroughActivityLine,
      ViewPager vpWalkthroughActivityViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpiWalkthroughActivityPagerIndicator = cpiWalkthroughActivityPagerIndicator;
    this.ivWalkthroughActivityClose = ivWalkthroughActivityClose;
    this.tvWalkthroughActivitySkip = tvWalkthroughActivitySkip;
    this.vpWalkthroughActivityLine = vpWalkthroughActivityLine;
    this.vpWalkthroughActivityViewPager = vpWalkthroughActivityViewPager;
  }

  public abstract void setWalkthroughViewModel(
      @Nullable WalkthroughActivityViewModel walkthroughViewModel);

  @Nullable
  public WalkthroughActivityViewModel getWalkthroughViewModel() {
    return mWalkthroughViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityWalkthoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalkthoughBinding>inflateInternal(inflater, R.layout.activity_walkthough, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned view.
   */
  @NonNull
  public static ActivityWalkthoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalkthoughBinding>inflateInternal(inflater, R.layout.activity_walkthough, null, false, component);
  }

  public static ActivityWalkthoughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding registered for this layout id is of this type.
   */
  @Deprecated
  public static ActivityWalkthoughBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalkthoughBinding)bind(component, view, R.layout.activity_walkthough);
  }
}
