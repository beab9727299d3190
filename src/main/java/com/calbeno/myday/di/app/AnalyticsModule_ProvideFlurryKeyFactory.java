/*
 * Wraps AnalyticsModule.provideFlurryKey as a Factory with no dependencies. get() runs the module
 * method and then a null check.
 */
package com.calbeno.myday.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFlurryKeyFactory implements Factory<String> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFlurryKeyFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFlurryKey(module);
  }

  public static AnalyticsModule_ProvideFlurryKeyFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideFlurryKeyFactory(module);
  }

  public static String provideFlurryKey(AnalyticsModule instance) {
    // An IllegalArgumentException from a failed key decode passes through this call unchanged.
    return Preconditions.checkNotNull(instance.provideFlurryKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
