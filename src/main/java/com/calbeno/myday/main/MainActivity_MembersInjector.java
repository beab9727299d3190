/*
 * Injects a MainActivity's dependencies after construction: it holds an AnalyticsHelper provider
 * and, on each injectMembers call, takes a value from it and passes it to the base-activity
 * injector's static setter, which fills the field declared on the base activity.
 */
package com.calbeno.myday.main;

import com.calbeno.myday.base.BaseActivity_MembersInjector;
import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public MainActivity_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new MainActivity_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs on every injection, so each activity receives whatever the provider returns at
    // that moment.
    BaseActivity_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }
}
