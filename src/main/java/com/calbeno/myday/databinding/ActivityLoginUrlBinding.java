/*
 * Declares typed references to the ten views of the login URL layout plus the LoginUrlViewModel
 * bound to it. It also supplies static inflate and bind factories for R.layout.activity_login_url.
 * A concrete subclass passes the located views into the protected constructor and implements
 * setViewModel. This class only stores what it is given and returns the model through
 * getViewModel. Each short factory defers to its deprecated counterpart, passing DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.login.url.LoginUrlViewModel;

public abstract class ActivityLoginUrlBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Button signInUrlButtonContinue;

  /**
   * Unlike the login form, both the server URL and the user name are editable inputs here.
   */
  @NonNull
  public final EditText signInUrlInputUrl;

  @NonNull
  public final EditText signInUrlInputUserName;

  @NonNull
  public final TextView signInUrlLicenseAgreement;

  @NonNull
  public final ImageView signInUrlLogo;

  @NonNull
  public final TextView signInUrlSubTitle;

  @NonNull
  public final TextView signInUrlTitle;

  /**
   * Null until a subclass's setViewModel stores a model. getViewModel returns whatever is held.
   */
  @Bindable
  protected LoginUrlViewModel mViewModel;

  /**
   * The parameter order decides which view lands in which field. Arguments of the same type can be
   * swapped without a compile error but end up in the wrong fields: the two EditTexts, the three
   * Guidelines, and the three TextViews.
   */
  protected ActivityLoginUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glBottom, Guideline glEnd, Guideline glStart, Button signInUrlButtonContinue,
      EditText signInUrlInputUrl, EditText signInUrlInputUserName,
      TextView signInUrlLicenseAgreement, ImageView signInUrlLogo, TextView signInUrlSubTitle,
      TextView signInUrlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.signInUrlButtonContinue = signInUrlButtonContinue;
    this.signInUrlInputUrl = signInUrlInputUrl;
    this.signInUrlInputUserName = signInUrlInputUserName;
    this.signInUrlLicenseAgreement = signInUrlLicenseAgreement;
    this.signInUrlLogo = signInUrlLogo;
    this.signInUrlSubTitle = signInUrlSubTitle;
    this.signInUrlTitle = signInUrlTitle;
  }

  public abstract void setViewModel(@Nullable LoginUrlViewModel viewModel);

  @Nullable
  public LoginUrlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object, so callers may pass any binding component or null.
   * inflateInternal does both the inflation and the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginUrlBinding>inflateInternal(inflater, R.layout.activity_login_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginUrlBinding>inflateInternal(inflater, R.layout.activity_login_url, null, false, component);
  }

  /**
   * Expects a view inflated from activity_login_url. The layout id handed to bind selects the
   * binding that is built over it.
   */
  public static ActivityLoginUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginUrlBinding)bind(component, view, R.layout.activity_login_url);
  }
}
