/*
 * Dagger members injector for ShiftsDispatcher: it holds an AnalyticsHelper provider and, when
 * injectMembers runs, assigns the provider's value to the dispatcher's package-visible
 * mAnalyticsHelper field. The dispatcher's constructor reaches it through the application
 * component's inject call.
 */
package com.calbeno.myday.manager.dispatcher.shift;

import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftsDispatcher_MembersInjector implements MembersInjector<ShiftsDispatcher> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public ShiftsDispatcher_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<ShiftsDispatcher> create(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new ShiftsDispatcher_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ShiftsDispatcher instance) {
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMAnalyticsHelper(ShiftsDispatcher instance, AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
