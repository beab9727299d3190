/*
 * Wraps SwapRequestModule.provideShiftRepository as a Factory with no dependencies. get()
 * delegates to the static method, which null-checks the repository.
 */
package com.calbeno.myday.di.app;

import com.calbeno.myday.swapnew.scope.ShiftRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwapRequestModule_ProvideShiftRepositoryFactory implements Factory<ShiftRepository> {
  private final SwapRequestModule module;

  public SwapRequestModule_ProvideShiftRepositoryFactory(SwapRequestModule module) {
    this.module = module;
  }

  @Override
  public ShiftRepository get() {
    // Nothing is cached here, so each call creates another ShiftRepository through the module.
    return provideShiftRepository(module);
  }

  public static SwapRequestModule_ProvideShiftRepositoryFactory create(SwapRequestModule module) {
    return new SwapRequestModule_ProvideShiftRepositoryFactory(module);
  }

  public static ShiftRepository provideShiftRepository(SwapRequestModule instance) {
    return Preconditions.checkNotNull(instance.provideShiftRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
