/*
 * Binds the views of the respond-by part of a swap request's details screen to a
 * SwapRequestDetailsFragmentVM. The abstract class exposes each view with an id as a final field,
 * fixed once by the constructor, and keeps the current view model in mViewModel. The concrete
 * subclass supplies setViewModel and the code that copies view-model values into these views. The
 * static inflate and bind methods are the entry points: they either inflate
 * layout_swap_request_details_respond_by or wrap a view that is already inflated, and return the
 * binding the data-binding runtime creates for that layout.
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

public abstract class LayoutSwapRequestDetailsRespondByBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  /**
   * The subclass sets this constraint group's visibility from whether the respond-by warning text
   * is non-empty, so every view the group references shows or hides together.
   */
  @NonNull
  public final Group bottomWarningGroup;

  @NonNull
  public final Guideline guideLineOutterEnd;

  @NonNull
  public final Guideline guideLineOutterStart;

  @NonNull
  public final View swapRequestDetailsRespondByDivider;

  @NonNull
  public final TextView swapRequestDetailsRespondByMe;

  @NonNull
  public final TextView swapRequestDetailsRespondByPeerInitials;

  @NonNull
  public final TextView swapRequestDetailsRespondByPeerValue;

  /**
   * The subclass shows or hides this line from the view model's peerRespondByWarningVisible flag,
   * VISIBLE when true and GONE otherwise; the user warning line below works the same way with the
   * user flag.
   */
  @NonNull
  public final View swapRequestDetailsRespondByPeerWarningLine;

  @NonNull
  public final TextView swapRequestDetailsRespondByTitle;

  @NonNull
  public final TextView swapRequestDetailsRespondByUserInitials;

  @NonNull
  public final TextView swapRequestDetailsRespondByUserValue;

  @NonNull
  public final View swapRequestDetailsRespondByUserWarningLine;

  @NonNull
  public final CardView swapRequestDetailsRespondByValueContainer;

  @NonNull
  public final TextView swapRequestDetailsRespondByWarning;

  @NonNull
  public final View swapRequestDetailsRespondByWarningLine;

  /**
   * Holds the last view model handed to setViewModel and is null until one is set; with a null
   * model the subclass writes null text and GONE visibility to the bound views.
   */
  @Bindable
  protected SwapRequestDetailsFragmentVM mViewModel;

  /**
   * Receives the views the subclass has already located in the inflated hierarchy and stores them,
   * so the argument order must match these parameters; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected LayoutSwapRequestDetailsRespondByBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, Group bottomWarningGroup,
      Guideline guideLineOutterEnd, Guideline guideLineOutterStart,
      View swapRequestDetailsRespondByDivider, TextView swapRequestDetailsRespondByMe,
      TextView swapRequestDetailsRespondByPeerInitials,
      TextView swapRequestDetailsRespondByPeerValue,
      View swapRequestDetailsRespondByPeerWarningLine, TextView swapRequestDetailsRespondByTitle,
      TextView swapRequestDetailsRespondByUserInitials,
      TextView swapRequestDetailsRespondByUserValue,
      View swapRequestDetailsRespondByUserWarningLine,
      CardView swapRequestDetailsRespondByValueContainer,
      TextView swapRequestDetailsRespondByWarning, View swapRequestDetailsRespondByWarningLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.bottomWarningGroup = bottomWarningGroup;
    this.guideLineOutterEnd = guideLineOutterEnd;
    this.guideLineOutterStart = guideLineOutterStart;
    this.swapRequestDetailsRespondByDivider = swapRequestDetailsRespondByDivider;
    this.swapRequestDetailsRespondByMe = swapRequestDetailsRespondByMe;
    this.swapRequestDetailsRespondByPeerInitials = swapRequestDetailsRespondByPeerInitials;
    this.swapRequestDetailsRespondByPeerValue = swapRequestDetailsRespondByPeerValue;
    this.swapRequestDetailsRespondByPeerWarningLine = swapRequestDetailsRespondByPeerWarningLine;
    this.swapRequestDetailsRespondByTitle = swapRequestDetailsRespondByTitle;
    this.swapRequestDetailsRespondByUserInitials = swapRequestDetailsRespondByUserInitials;
    this.swapRequestDetailsRespondByUserValue = swapRequestDetailsRespondByUserValue;
    this.swapRequestDetailsRespondByUserWarningLine = swapRequestDetailsRespondByUserWarningLine;
    this.swapRequestDetailsRespondByValueContainer = swapRequestDetailsRespondByValueContainer;
    this.swapRequestDetailsRespondByWarning = swapRequestDetailsRespondByWarning;
    this.swapRequestDetailsRespondByWarningLine = swapRequestDetailsRespondByWarningLine;
  }

  /**
   * Implemented by the subclass, which also listens for the model's property changes and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable SwapRequestDetailsFragmentVM viewModel);

  @Nullable
  public SwapRequestDetailsFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutSwapRequestDetailsRespondByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsRespondByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapRequestDetailsRespondByBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_respond_by, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static LayoutSwapRequestDetailsRespondByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsRespondByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapRequestDetailsRespondByBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_respond_by, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * overload below relies on the view coming from layout_swap_request_details_respond_by.
   */
  public static LayoutSwapRequestDetailsRespondByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapRequestDetailsRespondByBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSwapRequestDetailsRespondByBinding)bind(component, view, R.layout.layout_swap_request_details_respond_by);
  }
}
