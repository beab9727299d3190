/*
 * Declares the typed handle for the message page layout. It holds one public final reference for
 * each identified view of R.layout.fragment_message_page, including a MessageStateView and a
 * ProgressBar, plus a MessagePageFragmentViewModel slot filled through setViewModel. Instances
 * come only from the static inflate and bind methods, each of which ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The constructor
 * only stores views the subclass has already resolved.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.message.model.MessagePageFragmentViewModel;
import com.calbeno.myday.message.view.MessageStateView;

public abstract class FragmentMessagePageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView messageDetailsAuthor;

  @NonNull
  public final TextView messageDetailsAuthorTitle;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View messageDetailsBorderBottom;

  @NonNull
  public final View messageDetailsBorderTop;

  @NonNull
  public final TextView messageDetailsDate;

  @NonNull
  public final TextView messageDetailsExpiration;

  @NonNull
  public final TextView messageDetailsExpirationTitle;

  @NonNull
  public final TextView messageDetailsSubject;

  @NonNull
  public final TextView messageDetailsText;

  @NonNull
  public final ScrollView messageScroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MessageStateView viewTimeOffState;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns null until a model
   * is set.
   */
  @Bindable
  protected MessagePageFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in a fixed order that the
   * subclass must match when calling this constructor.
   */
  protected FragmentMessagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, TextView messageDetailsAuthor,
      TextView messageDetailsAuthorTitle, View messageDetailsBorderBottom,
      View messageDetailsBorderTop, TextView messageDetailsDate,
      TextView messageDetailsExpiration, TextView messageDetailsExpirationTitle,
      TextView messageDetailsSubject, TextView messageDetailsText, ScrollView messageScroll,
      ProgressBar progress, MessageStateView viewTimeOffState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.messageDetailsAuthor = messageDetailsAuthor;
    this.messageDetailsAuthorTitle = messageDetailsAuthorTitle;
    this.messageDetailsBorderBottom = messageDetailsBorderBottom;
    this.messageDetailsBorderTop = messageDetailsBorderTop;
    this.messageDetailsDate = messageDetailsDate;
    this.messageDetailsExpiration = messageDetailsExpiration;
    this.messageDetailsExpirationTitle = messageDetailsExpirationTitle;
    this.messageDetailsSubject = messageDetailsSubject;
    this.messageDetailsText = messageDetailsText;
    this.messageScroll = messageScroll;
    this.progress = progress;
    this.viewTimeOffState = viewTimeOffState;
  }

  /**
   * Abstract, so storing the model and any rebinding it triggers are left to the subclass; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MessagePageFragmentViewModel viewModel);

  @Nullable
  public MessagePageFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true, the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagePageBinding>inflateInternal(inflater, R.layout.fragment_message_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params from a container are applied and the caller must
    // attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagePageBinding>inflateInternal(inflater, R.layout.fragment_message_page, null, false, component);
  }

  @NonNull
  public static FragmentMessagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a fragment_message_page layout; the cast relies on
    // ViewDataBinding.bind returning this type for that layout id.
    return (FragmentMessagePageBinding)bind(component, view, R.layout.fragment_message_page);
  }
}
