/*
 * Wraps AppModule.providesApplicationResources as a Factory. get() reads the Application from its
 * provider and passes it, with the module, to the static method, which null-checks the returned
 * Resources.
 */
package com.calbeno.myday.di.app;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesApplicationResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvidesApplicationResourcesFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Resources get() {
    // Nothing is cached here, so each call fetches the Application again and asks the module for
    // its Resources again.
    return providesApplicationResources(module, appProvider.get());
  }

  public static AppModule_ProvidesApplicationResourcesFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvidesApplicationResourcesFactory(module, appProvider);
  }

  public static Resources providesApplicationResources(AppModule instance, Application app) {
    // If the module returns null Resources, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesApplicationResources(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
