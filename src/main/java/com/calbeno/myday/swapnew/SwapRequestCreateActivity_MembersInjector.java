/*
 * Fills the injected fields of a SwapRequestCreateActivity from two providers, making a new get
 * call for each field on every injectMembers. The analytics helper is set through the BaseActivity
 * injector first. The swap request scope is then written straight into the activity's
 * package-visible field.
 */
package com.calbeno.myday.swapnew;

import com.calbeno.myday.base.BaseActivity_MembersInjector;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwapRequestCreateActivity_MembersInjector implements MembersInjector<SwapRequestCreateActivity> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<SwapRequestScope> mSwapRequestScopeProvider;

  public SwapRequestCreateActivity_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<SwapRequestScope> mSwapRequestScopeProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mSwapRequestScopeProvider = mSwapRequestScopeProvider;
  }

  public static MembersInjector<SwapRequestCreateActivity> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<SwapRequestScope> mSwapRequestScopeProvider) {
    return
        new SwapRequestCreateActivity_MembersInjector(
            mAnalyticsHelperProvider, mSwapRequestScopeProvider);
  }

  @Override
  public void injectMembers(SwapRequestCreateActivity instance) {
    BaseActivity_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMSwapRequestScope(instance, mSwapRequestScopeProvider.get());
  }

  /**
   * Assigns the field directly; this works only because the injector shares the activity's package
   * and the field is not private.
   */
  public static void injectMSwapRequestScope(
      SwapRequestCreateActivity instance, SwapRequestScope mSwapRequestScope) {
    instance.mSwapRequestScope = mSwapRequestScope;
  }
}
