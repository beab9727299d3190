/*
 * Dagger members injector that fills the four fields SwapRequestItemStatusVewModel inherits from
 * BaseViewModel: analytics helper, data manager, resources and context. The constructor, or
 * create, keeps one provider per dependency. injectMembers then asks each provider for a value and
 * passes it to the matching static method of BaseViewModel_MembersInjector. It works on an already
 * built instance, so these values are not yet injected while the view model's constructor runs.
 */
package com.calbeno.myday.update;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.myday.base.BaseViewModel_MembersInjector;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwapRequestItemStatusVewModel_MembersInjector
    implements MembersInjector<SwapRequestItemStatusVewModel> {
  // Providers are stored rather than their values, so each injectMembers call fetches fresh
  // values.
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  public SwapRequestItemStatusVewModel_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
  }

  // Static factory that matches the constructor but returns the MembersInjector interface type.
  public static MembersInjector<SwapRequestItemStatusVewModel> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider) {
    return new SwapRequestItemStatusVewModel_MembersInjector(
        mAnalyticsHelperProvider, mDataManagerProvider, mResourcesProvider, mContextProvider);
  }

  @Override
  public void injectMembers(SwapRequestItemStatusVewModel instance) {
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
  }
}
