/*
 * Defines the typed binding for the custom shift request status-history item: four TextViews for
 * status, date, employee name and comment, a plain comment-region view, and one bindable
 * StatusHistoryViewModel. Callers get an instance from the inflate or bind factories. Each factory
 * resolves this layout and returns the concrete subclass cast to this type. Data then reaches the
 * views through setViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel;

public abstract class ItemCustomShiftRequestStatusHistoryBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, not a TextView, so it has no text to set from the model.
   */
  @NonNull
  public final View commentRegion;

  @NonNull
  public final TextView historyComment;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final TextView historyEmployeeName;

  @NonNull
  public final TextView historyStatusName;

  /**
   * Holds the last view model given to setViewModel and is read back by getViewModel. It is null
   * until one is set, or after null is passed.
   */
  @Bindable
  protected StatusHistoryViewModel mViewModel;

  protected ItemCustomShiftRequestStatusHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View commentRegion, TextView historyComment, TextView historyDate,
      TextView historyEmployeeName, TextView historyStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRegion = commentRegion;
    this.historyComment = historyComment;
    this.historyDate = historyDate;
    this.historyEmployeeName = historyEmployeeName;
    this.historyStatusName = historyStatusName;
  }

  /**
   * The implementation stores the model, listens to it for changes and schedules a rebind. Null is
   * accepted; the bound texts are then cleared and the employee name is hidden.
   */
  public abstract void setViewModel(@Nullable StatusHistoryViewModel viewModel);

  @Nullable
  public StatusHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCustomShiftRequestStatusHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and no parent, so the item is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomShiftRequestStatusHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemCustomShiftRequestStatusHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_shift_request_status_history, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCustomShiftRequestStatusHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the layout params come from that parent
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomShiftRequestStatusHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemCustomShiftRequestStatusHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_shift_request_status_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCustomShiftRequestStatusHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomShiftRequestStatusHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCustomShiftRequestStatusHistoryBinding)bind(bindingComponent, view, R.layout.item_custom_shift_request_status_history);
  }
}
