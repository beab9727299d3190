/*
 * Declares the view references and the bindable view model for the swap request status history
 * layout, plus static factories that inflate or bind that layout through the Android data binding
 * library. A subclass implements setViewModel and performs the actual binding. Callers use inflate
 * when they create the view, and bind when the view already exists.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;

public abstract class LayoutSwapRequestStatusHistoryBinding extends ViewDataBinding {
  public final Space historyBottomMargin;

  public final View historyClickableRegion;

  public final LinearLayout historyContentContainer;

  public final View historyTopDivider;

  public final TextView swapRequestDetailsHistoriesCount;

  public final TextView swapRequestDetailsShowHistoryButton;

  /**
   * Read by the subclass at bind time and click time; only the subclass's setViewModel writes it,
   * and that setter also marks the binding dirty.
   */
  @Bindable
  protected SwapRequestDetailsFragmentVM mViewModel;

  /**
   * The view fields are final, so each binding keeps the same six views for its whole life; the
   * subclass supplies them from its mapped array.
   */
  protected LayoutSwapRequestStatusHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space historyBottomMargin, View historyClickableRegion,
      LinearLayout historyContentContainer, View historyTopDivider,
      TextView swapRequestDetailsHistoriesCount, TextView swapRequestDetailsShowHistoryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyBottomMargin = historyBottomMargin;
    this.historyClickableRegion = historyClickableRegion;
    this.historyContentContainer = historyContentContainer;
    this.historyTopDivider = historyTopDivider;
    this.swapRequestDetailsHistoriesCount = swapRequestDetailsHistoriesCount;
    this.swapRequestDetailsShowHistoryButton = swapRequestDetailsShowHistoryButton;
  }

  public abstract void setViewModel(SwapRequestDetailsFragmentVM viewModel);

  public SwapRequestDetailsFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component held by DataBindingUtil.
   */
  public static LayoutSwapRequestStatusHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapRequestStatusHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<LayoutSwapRequestStatusHistoryBinding>inflateInternal(inflater, R.layout.layout_swap_request_status_history, root, attachToRoot, component);
  }

  public static LayoutSwapRequestStatusHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapRequestStatusHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so LayoutInflater has no parent to build the root's layout parameters
    // from until the caller adds it somewhere.
    return ViewDataBinding.<LayoutSwapRequestStatusHistoryBinding>inflateInternal(inflater, R.layout.layout_swap_request_status_history, null, false, component);
  }

  public static LayoutSwapRequestStatusHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapRequestStatusHistoryBinding bind(View view, Object component) {
    // The binding is looked up by the layout_swap_request_status_history layout id, so the view
    // must be the root of that layout.
    return (LayoutSwapRequestStatusHistoryBinding)bind(component, view, R.layout.layout_swap_request_status_history);
  }
}
