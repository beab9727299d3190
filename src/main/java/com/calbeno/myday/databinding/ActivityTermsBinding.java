/*
 * Declares the typed handle for the activity_terms layout: three guidelines, back and close
 * buttons, a logo, a message text, a title text and a bindable TermsViewModel. The protected
 * constructor receives every view already resolved by the subclass and stores each in a final
 * field. The static inflate and bind overloads all pass R.layout.activity_terms to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
 * Setting the view model is left to the subclass.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.terms.TermsViewModel;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  /**
   * Guidelines are exposed only so layout code can reach them; the subclass attaches nothing to
   * them.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * The subclass attaches a click listener whose handler calls onDenyClicked on the view model.
   */
  @NonNull
  public final Button termsAndConditionsButtonBack;

  /**
   * The subclass attaches a click listener whose handler calls onAcceptClicked on the view model.
   */
  @NonNull
  public final Button termsAndConditionsButtonClose;

  @NonNull
  public final ImageView termsAndConditionsLogo;

  /**
   * The subclass fills this text from the view model's getContent.
   */
  @NonNull
  public final TextView termsAndConditionsMessage;

  @NonNull
  public final TextView termsAndConditionsTitle;

  /**
   * Set through setViewModel; null until then, which the click handlers and the text binding
   * tolerate.
   */
  @Bindable
  protected TermsViewModel mViewModel;

  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glBottom, Guideline glEnd, Guideline glStart, Button termsAndConditionsButtonBack,
      Button termsAndConditionsButtonClose, ImageView termsAndConditionsLogo,
      TextView termsAndConditionsMessage, TextView termsAndConditionsTitle) {
    // The local field count from the subclass sets how many observable slots the base tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.termsAndConditionsButtonBack = termsAndConditionsButtonBack;
    this.termsAndConditionsButtonClose = termsAndConditionsButtonClose;
    this.termsAndConditionsLogo = termsAndConditionsLogo;
    this.termsAndConditionsMessage = termsAndConditionsMessage;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
  }

  public abstract void setViewModel(@Nullable TermsViewModel viewModel);

  @Nullable
  public TermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the caller places the returned root view.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_terms layout.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
