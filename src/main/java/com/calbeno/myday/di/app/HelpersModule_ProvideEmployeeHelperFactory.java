/*
 * Wraps HelpersModule.provideEmployeeHelper as a Factory with no dependencies. get() delegates to
 * the static method, which null-checks the result.
 */
package com.calbeno.myday.di.app;

import com.calbeno.myday.util.EmployeeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpersModule_ProvideEmployeeHelperFactory implements Factory<EmployeeHelper> {
  private final HelpersModule module;

  public HelpersModule_ProvideEmployeeHelperFactory(HelpersModule module) {
    this.module = module;
  }

  @Override
  public EmployeeHelper get() {
    // Each call builds a new EmployeeHelper through the module, because nothing is cached in this
    // class.
    return provideEmployeeHelper(module);
  }

  public static HelpersModule_ProvideEmployeeHelperFactory create(HelpersModule module) {
    return new HelpersModule_ProvideEmployeeHelperFactory(module);
  }

  public static EmployeeHelper provideEmployeeHelper(HelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideEmployeeHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
