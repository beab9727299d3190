/*
 * Wraps DataBaseModule.providesMyAuctionDao as a Factory. get() pulls a DatabaseHelper from its
 * provider and passes it, with the module, to the static method, which null-checks the DAO.
 */
package com.calbeno.myday.di.app;

import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.MyAuctionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesMyAuctionDaoFactory implements Factory<MyAuctionDao> {
  private final DataBaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DataBaseModule_ProvidesMyAuctionDaoFactory(DataBaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public MyAuctionDao get() {
    // The helper provider is resolved on every call. Nothing here caches the DAO, so each call
    // asks the helper again.
    return providesMyAuctionDao(module, databaseHelperProvider.get());
  }

  public static DataBaseModule_ProvidesMyAuctionDaoFactory create(DataBaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DataBaseModule_ProvidesMyAuctionDaoFactory(module, databaseHelperProvider);
  }

  public static MyAuctionDao providesMyAuctionDao(DataBaseModule instance,
      DatabaseHelper databaseHelper) {
    // An IllegalStateException from a DAO open error passes straight through. Only a null DAO
    // triggers this check's NullPointerException.
    return Preconditions.checkNotNull(instance.providesMyAuctionDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
