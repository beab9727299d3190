/*
 * Dagger members injector that sets ScorecardDataDispatcher's package-visible mAnalyticsHelper
 * field from a provider. The dispatcher's constructor triggers this through the app component, so
 * the field is filled before the dispatcher is first used.
 */
package com.calbeno.myday.manager.dispatcher.performance;

import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScorecardDataDispatcher_MembersInjector
    implements MembersInjector<ScorecardDataDispatcher> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public ScorecardDataDispatcher_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<ScorecardDataDispatcher> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new ScorecardDataDispatcher_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ScorecardDataDispatcher instance) {
    // A fresh get from the provider on each call, so whether instances share one helper depends on
    // how the provider is bound.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMAnalyticsHelper(
      ScorecardDataDispatcher instance, AnalyticsHelper mAnalyticsHelper) {
    // Direct field assignment only works because the field is package-visible and this class sits
    // in the same package.
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
