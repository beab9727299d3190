/*
 * Declares the view references and the bindable view model for the updates layout, a recycler view
 * inside a swipe-to-refresh container, together with the static factories that create the binding.
 * Each inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_updates. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setUpdatesViewModel, and
 * getUpdatesViewModel returns whatever that setter stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbeno.myday.R;
import com.calbeno.myday.update.UpdatesViewModel;

public abstract class FragmentUpdatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUpdatesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout srlUpdatesSwipeToRefresh;

  @Bindable
  protected UpdatesViewModel mUpdatesViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses; the two
   * views stay fixed for the binding's lifetime.
   */
  protected FragmentUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUpdatesRecyclerView, SwipeRefreshLayout srlUpdatesSwipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUpdatesRecyclerView = rvUpdatesRecyclerView;
    this.srlUpdatesSwipeToRefresh = srlUpdatesSwipeToRefresh;
  }

  public abstract void setUpdatesViewModel(@Nullable UpdatesViewModel updatesViewModel);

  @Nullable
  public UpdatesViewModel getUpdatesViewModel() {
    return mUpdatesViewModel;
  }

  @NonNull
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatesBinding>inflateInternal(inflater, R.layout.fragment_updates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentUpdatesBinding>inflateInternal(inflater, R.layout.fragment_updates, null, false, component);
  }

  public static FragmentUpdatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before it is cast.
    return (FragmentUpdatesBinding)bind(component, view, R.layout.fragment_updates);
  }
}
