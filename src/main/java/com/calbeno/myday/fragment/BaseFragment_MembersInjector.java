/*
 * Sets the two injected fields of a BaseFragment from providers. The constructor or create stores
 * the providers. injectMembers asks each provider for a value on every call and writes it through
 * the static helpers.
 */
package com.calbeno.myday.fragment;

import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<ViewHelper> mViewHelperProvider;

  public BaseFragment_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<ViewHelper> mViewHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mViewHelperProvider = mViewHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<ViewHelper> mViewHelperProvider) {
    return new BaseFragment_MembersInjector(mAnalyticsHelperProvider, mViewHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Both fields are replaced on each call, so injecting the same fragment twice overwrites the
    // earlier values with whatever the providers return now.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMViewHelper(instance, mViewHelperProvider.get());
  }

  public static void injectMAnalyticsHelper(
      BaseFragment instance, AnalyticsHelper mAnalyticsHelper) {
    // Direct field access works because the fields are package-private and this class is in the
    // same package.
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMViewHelper(BaseFragment instance, ViewHelper mViewHelper) {
    instance.mViewHelper = mViewHelper;
  }
}
