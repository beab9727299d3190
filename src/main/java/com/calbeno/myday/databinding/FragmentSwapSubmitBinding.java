/*
 * Gives typed access to the views of the swap submit screen layout and to the SwapSubmitViewModel
 * bound to it. The constructor receives every view and included-layout binding, already looked up
 * by a subclass, and stores them in final fields, so callers reach them without findViewById. The
 * static inflate and bind methods hand the fixed layout id to ViewDataBinding, which builds the
 * concrete binding. That concrete binding also implements setViewModel and stores the model in
 * mViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SwapSubmitViewModel;

public abstract class FragmentSwapSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final TextView confirmSwapDescription;

  @NonNull
  public final TextView confirmSwapLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * This is a binding for an included layout, not a plain view, and respondByTime uses the same
   * layout type. Its own views and its nested view model are reached through it.
   */
  @NonNull
  public final LayoutSwapDateTimeBinding respondByDate;

  @NonNull
  public final TextView respondBySubtitle;

  @NonNull
  public final LayoutSwapDateTimeBinding respondByTime;

  @NonNull
  public final TextView respondByTitle;

  @NonNull
  public final TextView respondByWarning;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RadioGroup submitRadioGroup;

  @NonNull
  public final LinearLayout swapBottomNavigationWrapper;

  /**
   * In the concrete binding, clicking this button calls setNegotiation(false), and its checked
   * state is the inverse of the model's negotiation flag.
   */
  @NonNull
  public final AppCompatRadioButton swapRequestUpdateFragmentAllowPeerRadioButton;

  /**
   * Clicking this button calls setNegotiation(true), and its checked state follows the negotiation
   * flag directly, so it is always checked opposite to the allow-peer button.
   */
  @NonNull
  public final AppCompatRadioButton swapRequestUpdateFragmentConfirmSwapRadioButton;

  /**
   * This is a binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolbarSwapBinding swapToolbarLayout;

  @Bindable
  protected SwapSubmitViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The concrete
   * binding passes 6, one slot for each source it watches.
   */
  protected FragmentSwapSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentEditText, TextView confirmSwapDescription, TextView confirmSwapLabel,
      View divider1, View divider2, View divider3, Guideline glEnd, Guideline glStart,
      LayoutSwapDateTimeBinding respondByDate, TextView respondBySubtitle,
      LayoutSwapDateTimeBinding respondByTime, TextView respondByTitle, TextView respondByWarning,
      Button submitButton, RadioGroup submitRadioGroup, LinearLayout swapBottomNavigationWrapper,
      AppCompatRadioButton swapRequestUpdateFragmentAllowPeerRadioButton,
      AppCompatRadioButton swapRequestUpdateFragmentConfirmSwapRadioButton,
      ToolbarSwapBinding swapToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.confirmSwapDescription = confirmSwapDescription;
    this.confirmSwapLabel = confirmSwapLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.respondByDate = respondByDate;
    this.respondBySubtitle = respondBySubtitle;
    this.respondByTime = respondByTime;
    this.respondByTitle = respondByTitle;
    this.respondByWarning = respondByWarning;
    this.submitButton = submitButton;
    this.submitRadioGroup = submitRadioGroup;
    this.swapBottomNavigationWrapper = swapBottomNavigationWrapper;
    this.swapRequestUpdateFragmentAllowPeerRadioButton = swapRequestUpdateFragmentAllowPeerRadioButton;
    this.swapRequestUpdateFragmentConfirmSwapRadioButton = swapRequestUpdateFragmentConfirmSwapRadioButton;
    this.swapToolbarLayout = swapToolbarLayout;
  }

  /**
   * Accepts null. The concrete binding then falls back to the local defaults in its
   * executeBindings, for example a hidden warning and an unchecked confirm button.
   */
  public abstract void setViewModel(@Nullable SwapSubmitViewModel viewModel);

  @Nullable
  public SwapSubmitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSwapSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot follows LayoutInflater rules, so when it is
    // true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentSwapSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers never choose it. inflateInternal inflates that
    // layout and creates the binding that matches it.
    return (FragmentSwapSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_swap_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwapSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentSwapSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a container are not applied, and the inflated view is
    // left unattached.
    return (FragmentSwapSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_swap_submit, null, false, component);
  }

  @NonNull
  public static FragmentSwapSubmitBinding bind(@NonNull View view) {
    // Use this for a view tree that was already inflated from this layout, for example by a
    // fragment's own inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentSwapSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSwapSubmitBinding)bind(component, view, R.layout.fragment_swap_submit);
  }
}
