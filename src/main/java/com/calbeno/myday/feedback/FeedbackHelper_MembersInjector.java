/*
 * Sets FeedbackHelper's package-visible mAnalyticsHelper field from a Provider. injectMembers asks
 * the provider for a value on each call and passes it to the static injectMAnalyticsHelper, which
 * can also be called directly with an instance and a value.
 */
package com.calbeno.myday.feedback;

import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackHelper_MembersInjector implements MembersInjector<FeedbackHelper> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public FeedbackHelper_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<FeedbackHelper> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new FeedbackHelper_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FeedbackHelper instance) {
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMAnalyticsHelper(
      FeedbackHelper instance, AnalyticsHelper mAnalyticsHelper) {
    // This is a direct field write, so the target field must stay non-private and in the same
    // package.
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
