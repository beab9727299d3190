/*
 * Wraps AppModule.providesApplicationContext as a Factory. get() reads the Application from its
 * provider and passes it, with the module, to the static method, which null-checks the returned
 * Context.
 */
package com.calbeno.myday.di.app;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvidesApplicationContextFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // The Application is fetched again on every call, and nothing is cached in this class.
    return providesApplicationContext(module, appProvider.get());
  }

  public static AppModule_ProvidesApplicationContextFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvidesApplicationContextFactory(module, appProvider);
  }

  public static Context providesApplicationContext(AppModule instance, Application app) {
    // A null Context ends in NullPointerException with this message instead of a null injection.
    return Preconditions.checkNotNull(instance.providesApplicationContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
