/*
 * Gives typed access to the sixteen views of the swap request confirm layout, stored as final
 * fields, and to a bindable SwapRequestDetailsFragmentVM. The view model type is the same one the
 * alerts binding uses, so one model can serve both sections. The inflate overloads create
 * R.layout.layout_swap_request_details_confirm through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing view of that layout. A concrete subclass must supply
 * setViewModel, which fills mViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;

/**
 * The constructor takes a fixed order of views, so a subclass must pass each view in its matching
 * position.
 */
public abstract class LayoutSwapRequestDetailsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  /**
   * As a ConstraintLayout Group, setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group bottomWarningGroup;

  /**
   * Guidelines never draw anything and serve only as constraint anchors for other views.
   */
  @NonNull
  public final Guideline guideLineOutterEnd;

  @NonNull
  public final Guideline guideLineOutterStart;

  @NonNull
  public final View swapRequestDetailsConfirmDivider;

  @NonNull
  public final TextView swapRequestDetailsConfirmMe;

  @NonNull
  public final TextView swapRequestDetailsConfirmPeerInitials;

  @NonNull
  public final TextView swapRequestDetailsConfirmPeerValue;

  @NonNull
  public final View swapRequestDetailsConfirmPeerWarningLine;

  @NonNull
  public final TextView swapRequestDetailsConfirmTitle;

  @NonNull
  public final TextView swapRequestDetailsConfirmUserInitials;

  @NonNull
  public final TextView swapRequestDetailsConfirmUserValue;

  @NonNull
  public final View swapRequestDetailsConfirmUserWarningLine;

  @NonNull
  public final CardView swapRequestDetailsConfirmValueContainer;

  @NonNull
  public final TextView swapRequestDetailsConfirmWarning;

  @NonNull
  public final View swapRequestDetailsConfirmWarningLine;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected SwapRequestDetailsFragmentVM mViewModel;

  /**
   * The parameters follow the same order as the fields. Swapping two views of the same type would
   * compile but would bind the wrong view.
   */
  protected LayoutSwapRequestDetailsConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, Group bottomWarningGroup,
      Guideline guideLineOutterEnd, Guideline guideLineOutterStart,
      View swapRequestDetailsConfirmDivider, TextView swapRequestDetailsConfirmMe,
      TextView swapRequestDetailsConfirmPeerInitials, TextView swapRequestDetailsConfirmPeerValue,
      View swapRequestDetailsConfirmPeerWarningLine, TextView swapRequestDetailsConfirmTitle,
      TextView swapRequestDetailsConfirmUserInitials, TextView swapRequestDetailsConfirmUserValue,
      View swapRequestDetailsConfirmUserWarningLine, CardView swapRequestDetailsConfirmValueContainer,
      TextView swapRequestDetailsConfirmWarning, View swapRequestDetailsConfirmWarningLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.bottomWarningGroup = bottomWarningGroup;
    this.guideLineOutterEnd = guideLineOutterEnd;
    this.guideLineOutterStart = guideLineOutterStart;
    this.swapRequestDetailsConfirmDivider = swapRequestDetailsConfirmDivider;
    this.swapRequestDetailsConfirmMe = swapRequestDetailsConfirmMe;
    this.swapRequestDetailsConfirmPeerInitials = swapRequestDetailsConfirmPeerInitials;
    this.swapRequestDetailsConfirmPeerValue = swapRequestDetailsConfirmPeerValue;
    this.swapRequestDetailsConfirmPeerWarningLine = swapRequestDetailsConfirmPeerWarningLine;
    this.swapRequestDetailsConfirmTitle = swapRequestDetailsConfirmTitle;
    this.swapRequestDetailsConfirmUserInitials = swapRequestDetailsConfirmUserInitials;
    this.swapRequestDetailsConfirmUserValue = swapRequestDetailsConfirmUserValue;
    this.swapRequestDetailsConfirmUserWarningLine = swapRequestDetailsConfirmUserWarningLine;
    this.swapRequestDetailsConfirmValueContainer = swapRequestDetailsConfirmValueContainer;
    this.swapRequestDetailsConfirmWarning = swapRequestDetailsConfirmWarning;
    this.swapRequestDetailsConfirmWarningLine = swapRequestDetailsConfirmWarningLine;
  }

  public abstract void setViewModel(@Nullable SwapRequestDetailsFragmentVM viewModel);

  @Nullable
  public SwapRequestDetailsFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSwapRequestDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false it is returned detached, and
    // root only supplies the layout params.
    return ViewDataBinding.<LayoutSwapRequestDetailsConfirmBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwapRequestDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<LayoutSwapRequestDetailsConfirmBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_confirm, null, false, component);
  }

  public static LayoutSwapRequestDetailsConfirmBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapRequestDetailsConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout_swap_request_details_confirm tree.
    return (LayoutSwapRequestDetailsConfirmBinding)bind(component, view, R.layout.layout_swap_request_details_confirm);
  }
}
