/*
 * Fills the injectable fields of an existing SwapEditViewModel from six javax.inject Providers,
 * which are passed once to the constructor or to the static create factory and kept in final
 * fields. Each call to injectMembers asks every provider for a value and passes it to static
 * setters owned by other injectors. The analytics helper, data manager, resources and context go
 * through BaseViewModel_MembersInjector. The swap request scope and shift repository go through
 * SwapViewModel_MembersInjector. Whether two view models share the same objects depends on what
 * each provider returns from get.
 */
package com.calbeno.myday.swapnew;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.myday.base.BaseViewModel_MembersInjector;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.swapnew.scope.ShiftRepository;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwapEditViewModel_MembersInjector implements MembersInjector<SwapEditViewModel> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SwapRequestScope> mSwapRequestScopeProvider;

  private final Provider<ShiftRepository> mShiftRepositoryProvider;

  public SwapEditViewModel_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider, Provider<SwapRequestScope> mSwapRequestScopeProvider,
      Provider<ShiftRepository> mShiftRepositoryProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
    this.mSwapRequestScopeProvider = mSwapRequestScopeProvider;
    this.mShiftRepositoryProvider = mShiftRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector
   * interface, so callers never depend on this concrete class.
   */
  public static MembersInjector<SwapEditViewModel> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider, Provider<SwapRequestScope> mSwapRequestScopeProvider,
      Provider<ShiftRepository> mShiftRepositoryProvider) {
    return new SwapEditViewModel_MembersInjector(
        mAnalyticsHelperProvider,
        mDataManagerProvider,
        mResourcesProvider,
        mContextProvider,
        mSwapRequestScopeProvider,
        mShiftRepositoryProvider);
  }

  /**
   * Calls get on each provider on every call, so a provider that builds new objects gives each
   * instance its own copy. The base fields are set first and the swap-specific ones after.
   */
  @Override
  public void injectMembers(SwapEditViewModel instance) {
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    // These two fields go through SwapViewModel_MembersInjector because this injector defines no
    // setters of its own.
    SwapViewModel_MembersInjector.injectMSwapRequestScope(instance, mSwapRequestScopeProvider.get());
    SwapViewModel_MembersInjector.injectMShiftRepository(instance, mShiftRepositoryProvider.get());
  }
}
