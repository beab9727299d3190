/*
 * Wraps SwapRequestModule.provideSwapRequestScope as a Factory. get() pulls Resources from its
 * provider and passes them, with the module, to the static method, which rejects a null scope.
 */
package com.calbeno.myday.di.app;

import android.content.res.Resources;

import com.calbeno.myday.swapnew.scope.SwapRequestScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwapRequestModule_ProvideSwapRequestScopeFactory implements Factory<SwapRequestScope> {
  private final SwapRequestModule module;

  private final Provider<Resources> resourcesProvider;

  public SwapRequestModule_ProvideSwapRequestScopeFactory(SwapRequestModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SwapRequestScope get() {
    // The Resources provider is resolved on every call, and each call builds a new
    // SwapRequestScope, because this factory keeps no instance.
    return provideSwapRequestScope(module, resourcesProvider.get());
  }

  public static SwapRequestModule_ProvideSwapRequestScopeFactory create(SwapRequestModule module,
      Provider<Resources> resourcesProvider) {
    return new SwapRequestModule_ProvideSwapRequestScopeFactory(module, resourcesProvider);
  }

  public static SwapRequestScope provideSwapRequestScope(SwapRequestModule instance,
      Resources resources) {
    // A null SwapRequestScope fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideSwapRequestScope(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
