/*
 * Abstract binding for the swap card fragment layout. It exposes the included
 * LayoutSwapCardBinding, the CardView and a bindable SwapViewModel that a concrete subclass sets
 * through setViewModel. Every static inflate and bind overload resolves to
 * R.layout.fragment_swap_card through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SwapViewModel;

public abstract class FragmentSwapCardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSwapCardBinding swapCardContainer;

  @NonNull
  public final CardView swapCardView;

  @Bindable
  protected SwapViewModel mViewModel;

  protected FragmentSwapCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSwapCardBinding swapCardContainer, CardView swapCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swapCardContainer = swapCardContainer;
    this.swapCardView = swapCardView;
  }

  public abstract void setViewModel(@Nullable SwapViewModel viewModel);

  @Nullable
  public SwapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSwapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSwapCardBinding>inflateInternal(inflater, R.layout.fragment_swap_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentSwapCardBinding>inflateInternal(inflater, R.layout.fragment_swap_card, null, false, component);
  }

  public static FragmentSwapCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_swap_card layout, or the lookup will not yield this
    // binding type.
    return (FragmentSwapCardBinding)bind(component, view, R.layout.fragment_swap_card);
  }
}
