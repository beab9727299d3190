/*
 * Typed handle for the respond-by section layout: seven view references (a barrier and six text
 * views), three bindable values (respond-by date, whether confirmation is required, employee
 * name), and static factories that either inflate the layout or attach to a view that already
 * exists. Callers get an instance from inflate or bind, then push values through the abstract
 * setters. A subclass stores each value, schedules a rebind and writes the texts. The getters only
 * return the last value stored and never read the views.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSrSectionRespondByBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bTitleBarrier;

  @NonNull
  public final TextView tvSwapPostDetailsHeaderSwapRespondByTitle;

  @NonNull
  public final TextView tvSwapPostDetailsHeaderSwapRespondByValue;

  @NonNull
  public final TextView tvSwapRequestConfirmationTitle;

  @NonNull
  public final TextView tvSwapRequestConfirmationValue;

  @NonNull
  public final TextView tvSwapRequestSendToTitle;

  @NonNull
  public final TextView tvSwapRequestSendToValue;

  /**
   * Backing fields for the getters and for the subclass's binding pass; only the subclass setters
   * assign them.
   */
  @Bindable
  protected String mRespondByDate;

  @Bindable
  protected boolean mConfirmationRequired;

  @Bindable
  protected String mEmployeeName;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount is passed to the superclass unchanged.
   */
  protected LayoutSrSectionRespondByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bTitleBarrier, TextView tvSwapPostDetailsHeaderSwapRespondByTitle,
      TextView tvSwapPostDetailsHeaderSwapRespondByValue, TextView tvSwapRequestConfirmationTitle,
      TextView tvSwapRequestConfirmationValue, TextView tvSwapRequestSendToTitle,
      TextView tvSwapRequestSendToValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bTitleBarrier = bTitleBarrier;
    this.tvSwapPostDetailsHeaderSwapRespondByTitle = tvSwapPostDetailsHeaderSwapRespondByTitle;
    this.tvSwapPostDetailsHeaderSwapRespondByValue = tvSwapPostDetailsHeaderSwapRespondByValue;
    this.tvSwapRequestConfirmationTitle = tvSwapRequestConfirmationTitle;
    this.tvSwapRequestConfirmationValue = tvSwapRequestConfirmationValue;
    this.tvSwapRequestSendToTitle = tvSwapRequestSendToTitle;
    this.tvSwapRequestSendToValue = tvSwapRequestSendToValue;
  }

  /**
   * An implementation must store the value and schedule a rebind; getRespondByDate then returns it
   * with no view access.
   */
  public abstract void setRespondByDate(@Nullable String RespondByDate);

  @Nullable
  public String getRespondByDate() {
    return mRespondByDate;
  }

  public abstract void setConfirmationRequired(boolean ConfirmationRequired);

  public boolean getConfirmationRequired() {
    return mConfirmationRequired;
  }

  public abstract void setEmployeeName(@Nullable String EmployeeName);

  @Nullable
  public String getEmployeeName() {
    return mEmployeeName;
  }

  @NonNull
  public static LayoutSrSectionRespondByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both entry points inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSrSectionRespondByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSrSectionRespondByBinding>inflateInternal(inflater, com.calbeno.myday.R.layout.layout_sr_section_respond_by, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSrSectionRespondByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSrSectionRespondByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<LayoutSrSectionRespondByBinding>inflateInternal(inflater, com.calbeno.myday.R.layout.layout_sr_section_respond_by, null, false, component);
  }

  public static LayoutSrSectionRespondByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSrSectionRespondByBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding for this layout id, and it is cast to this
    // type.
    return (LayoutSrSectionRespondByBinding)bind(component, view, com.calbeno.myday.R.layout.layout_sr_section_respond_by);
  }
}
