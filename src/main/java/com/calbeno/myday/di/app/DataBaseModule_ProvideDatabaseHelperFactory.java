/*
 * Wraps DataBaseModule.provideDatabaseHelper as a Factory with no dependencies. get() delegates to
 * the static method, which rejects a null helper.
 */
package com.calbeno.myday.di.app;

import com.calbeno.verintsdk.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final DataBaseModule module;

  public DataBaseModule_ProvideDatabaseHelperFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override
  public DatabaseHelper get() {
    return provideDatabaseHelper(module);
  }

  public static DataBaseModule_ProvideDatabaseHelperFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvideDatabaseHelperFactory(module);
  }

  public static DatabaseHelper provideDatabaseHelper(DataBaseModule instance) {
    // If getInstance() yields null, this throws NullPointerException with the message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideDatabaseHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
