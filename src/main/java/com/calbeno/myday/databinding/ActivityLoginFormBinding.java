/*
 * Gives typed access to the thirteen views of the login form layout and holds the
 * LoginFormViewModel it displays. Static factories either inflate R.layout.activity_login_form or
 * bind a view that is already inflated. A subclass supplies the views, and the constructor assigns
 * each field once. setViewModel is left abstract, so that subclass decides how the model is
 * observed. The short inflate and bind overloads delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.login.form.LoginFormViewModel;

public abstract class ActivityLoginFormBinding extends ViewDataBinding {
  /**
   * The subclass applies system-window handling to this view in its first binding pass.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The three guidelines only position other views, and no binding expression targets them.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final View signInBottomDecoration;

  @NonNull
  public final Button signInFormButtonBack;

  @NonNull
  public final Button signInFormButtonContinue;

  @NonNull
  public final ImageView signInFormLogo;

  /**
   * The only editable field in the form. Its text flows both ways with the view model's password.
   */
  @NonNull
  public final EditText signInFormPassword;

  /**
   * The server URL and the user name are TextViews here, so they show values from the view model
   * rather than take input.
   */
  @NonNull
  public final TextView signInFormServerUrl;

  @NonNull
  public final TextView signInFormSubTitle;

  @NonNull
  public final TextView signInFormTitle;

  @NonNull
  public final TextView signInFormUserName;

  /**
   * Null until setViewModel is called. The subclass reads it on each binding pass and inside its
   * click callbacks.
   */
  @Bindable
  protected LoginFormViewModel mViewModel;

  /**
   * The argument order must match the subclass's super call, which casts each view from its slot
   * in the mapped bindings array.
   */
  protected ActivityLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline glBottom, Guideline glEnd, Guideline glStart,
      View signInBottomDecoration, Button signInFormButtonBack, Button signInFormButtonContinue,
      ImageView signInFormLogo, EditText signInFormPassword, TextView signInFormServerUrl,
      TextView signInFormSubTitle, TextView signInFormTitle, TextView signInFormUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.signInBottomDecoration = signInBottomDecoration;
    this.signInFormButtonBack = signInFormButtonBack;
    this.signInFormButtonContinue = signInFormButtonContinue;
    this.signInFormLogo = signInFormLogo;
    this.signInFormPassword = signInFormPassword;
    this.signInFormServerUrl = signInFormServerUrl;
    this.signInFormSubTitle = signInFormSubTitle;
    this.signInFormTitle = signInFormTitle;
    this.signInFormUserName = signInFormUserName;
  }

  public abstract void setViewModel(@Nullable LoginFormViewModel viewModel);

  @Nullable
  public LoginFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing a parent lets layout params be built from root even when attachToRoot is false.
   */
  @NonNull
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginFormBinding>inflateInternal(inflater, R.layout.activity_login_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginFormBinding>inflateInternal(inflater, R.layout.activity_login_form, null, false, component);
  }

  /**
   * Expects a view that was already inflated from activity_login_form.
   */
  public static ActivityLoginFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginFormBinding)bind(component, view, R.layout.activity_login_form);
  }
}
