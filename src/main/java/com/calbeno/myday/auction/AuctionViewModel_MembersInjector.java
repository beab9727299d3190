/*
 * Fills an AuctionViewModel's injected fields from six providers: the four base-class fields
 * through BaseViewModel_MembersInjector and the two DAO fields directly. Every injectMembers call
 * asks each provider once, so whether instances are shared between view models depends on each
 * provider's scope. The static inject methods let single fields be set without building the
 * injector.
 */
package com.calbeno.myday.auction;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.myday.base.BaseViewModel_MembersInjector;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.verintsdk.db.dao.MyAuctionDao;
import com.calbeno.verintsdk.db.dao.MyShiftBidRequestDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionViewModel_MembersInjector implements MembersInjector<AuctionViewModel> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<MyAuctionDao> mMyAuctionDaoProvider;

  private final Provider<MyShiftBidRequestDao> mMyShiftBidRequestDaoProvider;

  public AuctionViewModel_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider, Provider<MyAuctionDao> mMyAuctionDaoProvider,
      Provider<MyShiftBidRequestDao> mMyShiftBidRequestDaoProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
    this.mMyAuctionDaoProvider = mMyAuctionDaoProvider;
    this.mMyShiftBidRequestDaoProvider = mMyShiftBidRequestDaoProvider;
  }

  /**
   * Equivalent to the constructor; the providers must be passed in the same order.
   */
  public static MembersInjector<AuctionViewModel> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider,
      Provider<MyAuctionDao> mMyAuctionDaoProvider,
      Provider<MyShiftBidRequestDao> mMyShiftBidRequestDaoProvider) {
    return new AuctionViewModel_MembersInjector(mAnalyticsHelperProvider, mDataManagerProvider, mResourcesProvider, mContextProvider, mMyAuctionDaoProvider, mMyShiftBidRequestDaoProvider);
  }

  @Override
  public void injectMembers(AuctionViewModel instance) {
    // Base-class fields are set before the DAO fields, and all six are assigned before
    // injectMembers returns.
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMMyAuctionDao(instance, mMyAuctionDaoProvider.get());
    injectMMyShiftBidRequestDao(instance, mMyShiftBidRequestDaoProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the same package as
   * AuctionViewModel.
   */
  public static void injectMMyAuctionDao(AuctionViewModel instance, MyAuctionDao mMyAuctionDao) {
    instance.mMyAuctionDao = mMyAuctionDao;
  }

  public static void injectMMyShiftBidRequestDao(AuctionViewModel instance, MyShiftBidRequestDao mMyShiftBidRequestDao) {
    instance.mMyShiftBidRequestDao = mMyShiftBidRequestDao;
  }
}
