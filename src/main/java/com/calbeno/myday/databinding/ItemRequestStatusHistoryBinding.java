/*
 * Typed binding for the request status-history item layout. It holds five views and a
 * StatusHistoryViewModel variable, resolved against R.layout.item_request_status_history. Each
 * static inflate and bind factory casts the library's result to this type. Data reaches the views
 * through setViewModel.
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

public abstract class ItemRequestStatusHistoryBinding extends ViewDataBinding {
  /**
   * This is the only view here typed as a plain View, and the model writes no text to it.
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
   * Backing field for getViewModel. The subclass's setViewModel writes it, and it is null until
   * then.
   */
  @Bindable
  protected StatusHistoryViewModel mViewModel;

  protected ItemRequestStatusHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View commentRegion, TextView historyComment, TextView historyDate,
      TextView historyEmployeeName, TextView historyStatusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRegion = commentRegion;
    this.historyComment = historyComment;
    this.historyDate = historyDate;
    this.historyEmployeeName = historyEmployeeName;
    this.historyStatusName = historyStatusName;
  }

  public abstract void setViewModel(@Nullable StatusHistoryViewModel viewModel);

  @Nullable
  public StatusHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRequestStatusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component; the view is created with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root means the root element's layout params are not generated from any parent.
    return (ItemRequestStatusHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_request_status_history, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRequestStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. The returned binding still refers
    // to the inflated layout, not to root.
    return (ItemRequestStatusHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_request_status_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRequestStatusHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestStatusHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout. The layout id tells the library which
    // binding class to build before the cast.
    return (ItemRequestStatusHistoryBinding)bind(bindingComponent, view, R.layout.item_request_status_history);
  }
}
