/*
 * Implements Dagger's MembersInjector for SwapSubmitViewModel, filling its injected fields from
 * five providers. Four of the values belong to BaseViewModel and are set through that class's own
 * static injectors. The swap request scope is assigned directly.
 */
package com.calbeno.myday.swapnew;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.myday.base.BaseViewModel_MembersInjector;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, in the same order as the constructor and create
 * parameters.
 */
public final class SwapSubmitViewModel_MembersInjector implements MembersInjector<SwapSubmitViewModel> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SwapRequestScope> mSwapRequestScopeProvider;

  public SwapSubmitViewModel_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider,
      Provider<SwapRequestScope> mSwapRequestScopeProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
    this.mSwapRequestScopeProvider = mSwapRequestScopeProvider;
  }

  public static MembersInjector<SwapSubmitViewModel> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider,
      Provider<SwapRequestScope> mSwapRequestScopeProvider) {
    return new SwapSubmitViewModel_MembersInjector(
        mAnalyticsHelperProvider,
        mDataManagerProvider,
        mResourcesProvider,
        mContextProvider,
        mSwapRequestScopeProvider);
  }

  @Override
  public void injectMembers(SwapSubmitViewModel instance) {
    // Fields are set in a fixed order, base class fields first, with each value taken from its
    // provider's get at the time of injection.
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMSwapRequestScope(instance, mSwapRequestScopeProvider.get());
  }

  /**
   * Writes the field directly, which is possible because mSwapRequestScope is package-private and
   * this class is in the same package.
   */
  public static void injectMSwapRequestScope(
      SwapSubmitViewModel instance, SwapRequestScope mSwapRequestScope) {
    instance.mSwapRequestScope = mSwapRequestScope;
  }
}
