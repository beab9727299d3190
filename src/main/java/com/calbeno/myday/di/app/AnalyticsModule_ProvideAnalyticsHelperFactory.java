/*
 * Wraps AnalyticsModule.provideAnalyticsHelper as a Factory. get() takes a Context and the named
 * Flurry key from its providers and hands them, with the module, to the static method, which
 * rejects a null result.
 */
package com.calbeno.myday.di.app;

import android.content.Context;

import com.calbeno.myday.util.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> flurryKeyProvider;

  public AnalyticsModule_ProvideAnalyticsHelperFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<String> flurryKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.flurryKeyProvider = flurryKeyProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // No instance is kept, so each call resolves both providers again and reruns the module
    // method, which builds Flurry again.
    return provideAnalyticsHelper(module, contextProvider.get(), flurryKeyProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsHelperFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<String> flurryKeyProvider) {
    return new AnalyticsModule_ProvideAnalyticsHelperFactory(module, contextProvider, flurryKeyProvider);
  }

  public static AnalyticsHelper provideAnalyticsHelper(AnalyticsModule instance, Context context,
      String flurryKey) {
    // A null helper makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsHelper(context, flurryKey), "Cannot return null from a non-@Nullable @Provides method");
  }
}
