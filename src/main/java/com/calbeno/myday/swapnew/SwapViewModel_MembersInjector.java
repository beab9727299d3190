/*
 * Fills the injectable fields of a SwapViewModel from six providers. The constructor, or create,
 * stores one provider per dependency. injectMembers then calls get on each provider and writes the
 * results into the instance. Four values go into base-class fields through the static helpers of
 * BaseViewModel_MembersInjector. The other two go into this class's own fields through
 * injectMSwapRequestScope and injectMShiftRepository. Base-class fields are always set before the
 * subclass fields.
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

public final class SwapViewModel_MembersInjector implements MembersInjector<SwapViewModel> {
  /**
   * There is one provider per field to inject, and get is called on each once per injectMembers
   * call, so a provider that yields new objects gives each instance its own.
   */
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SwapRequestScope> mSwapRequestScopeProvider;

  private final Provider<ShiftRepository> mShiftRepositoryProvider;

  public SwapViewModel_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider,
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

  public static MembersInjector<SwapViewModel> create(Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider, Provider<SwapRequestScope> mSwapRequestScopeProvider,
      Provider<ShiftRepository> mShiftRepositoryProvider) {
    // Static factory that takes the same arguments in the same order as the constructor and adds
    // no logic.
    return new SwapViewModel_MembersInjector(mAnalyticsHelperProvider, mDataManagerProvider, mResourcesProvider, mContextProvider, mSwapRequestScopeProvider, mShiftRepositoryProvider);
  }

  @Override
  public void injectMembers(SwapViewModel instance) {
    // The first four values go to fields declared on the base view model, so they are set through
    // that class's injector helpers rather than here.
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMSwapRequestScope(instance, mSwapRequestScopeProvider.get());
    injectMShiftRepository(instance, mShiftRepositoryProvider.get());
  }

  /**
   * Public and static so the field can be set on its own without a full injector; it writes the
   * field directly, so mSwapRequestScope must be visible from this package.
   */
  public static void injectMSwapRequestScope(SwapViewModel instance,
      SwapRequestScope mSwapRequestScope) {
    instance.mSwapRequestScope = mSwapRequestScope;
  }

  public static void injectMShiftRepository(SwapViewModel instance,
      ShiftRepository mShiftRepository) {
    instance.mShiftRepository = mShiftRepository;
  }
}
