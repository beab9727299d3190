/*
 * Wraps DataManagerModule.providesDataManager as a Factory with no dependencies. get() delegates
 * to the static method, which rejects a null manager.
 */
package com.calbeno.myday.di.app;

import com.calbeno.myday.manager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagerModule_ProvidesDataManagerFactory implements Factory<DataManager> {
  private final DataManagerModule module;

  public DataManagerModule_ProvidesDataManagerFactory(DataManagerModule module) {
    this.module = module;
  }

  @Override
  public DataManager get() {
    return providesDataManager(module);
  }

  public static DataManagerModule_ProvidesDataManagerFactory create(DataManagerModule module) {
    return new DataManagerModule_ProvidesDataManagerFactory(module);
  }

  public static DataManager providesDataManager(DataManagerModule instance) {
    // A null from getInstance() turns into NullPointerException with this message, so no injection
    // site receives null.
    return Preconditions.checkNotNull(instance.providesDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
