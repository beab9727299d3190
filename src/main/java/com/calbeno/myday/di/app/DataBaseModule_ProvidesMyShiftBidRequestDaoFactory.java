/*
 * Wraps DataBaseModule.providesMyShiftBidRequestDao as a Factory. get() pulls a DatabaseHelper
 * from its provider and passes it, with the module, to the static method, which null-checks the
 * DAO it gets back.
 */
package com.calbeno.myday.di.app;

import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.MyShiftBidRequestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesMyShiftBidRequestDaoFactory implements Factory<MyShiftBidRequestDao> {
  private final DataBaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DataBaseModule_ProvidesMyShiftBidRequestDaoFactory(DataBaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public MyShiftBidRequestDao get() {
    // Each call resolves the helper provider again and reruns the module method, because this
    // factory keeps no DAO of its own.
    return providesMyShiftBidRequestDao(module, databaseHelperProvider.get());
  }

  public static DataBaseModule_ProvidesMyShiftBidRequestDaoFactory create(DataBaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DataBaseModule_ProvidesMyShiftBidRequestDaoFactory(module, databaseHelperProvider);
  }

  public static MyShiftBidRequestDao providesMyShiftBidRequestDao(DataBaseModule instance,
      DatabaseHelper databaseHelper) {
    // An IllegalStateException raised for an SQLException propagates as it is. A null DAO fails
    // here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesMyShiftBidRequestDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
