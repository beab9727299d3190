/*
 * Supplies TimeOffActivity's injected members for Dagger: it keeps a Provider of AnalyticsHelper,
 * and injectMembers asks it for an instance and passes that to
 * BaseActivity_MembersInjector.injectMAnalyticsHelper.
 */
package com.calbeno.myday.timeoff;

import com.calbeno.myday.base.BaseActivity_MembersInjector;
import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOffActivity_MembersInjector
        implements MembersInjector<TimeOffActivity> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public TimeOffActivity_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<TimeOffActivity> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new TimeOffActivity_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(TimeOffActivity instance) {
    // A new get() call is made for each injection.
    BaseActivity_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }
}
