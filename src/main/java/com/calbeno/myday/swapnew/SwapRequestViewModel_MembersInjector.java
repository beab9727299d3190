/*
 * Fills the seven injected fields of a SwapRequestViewModel from matching providers. injectMembers
 * first sets the four fields of the base view model through BaseViewModel_MembersInjector:
 * analytics helper, data manager, resources and context. It then sets the three swap-specific
 * ones: scope, shift repository and employee helper. Each field gets a new get call on its
 * provider on every injection, so whether instances are shared depends on how those providers are
 * scoped. The constructor and create take the providers in this same order.
 */
package com.calbeno.myday.swapnew;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.myday.base.BaseViewModel_MembersInjector;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.swapnew.scope.ShiftRepository;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.EmployeeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwapRequestViewModel_MembersInjector implements MembersInjector<SwapRequestViewModel> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SwapRequestScope> mSwapRequestScopeProvider;

  private final Provider<ShiftRepository> mShiftRepositoryProvider;

  private final Provider<EmployeeHelper> mEmployeeHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SwapRequestViewModel_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider,
      Provider<SwapRequestScope> mSwapRequestScopeProvider,
      Provider<ShiftRepository> mShiftRepositoryProvider,
      Provider<EmployeeHelper> mEmployeeHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
    this.mSwapRequestScopeProvider = mSwapRequestScopeProvider;
    this.mShiftRepositoryProvider = mShiftRepositoryProvider;
    this.mEmployeeHelperProvider = mEmployeeHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<SwapRequestViewModel> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider,
      Provider<SwapRequestScope> mSwapRequestScopeProvider,
      Provider<ShiftRepository> mShiftRepositoryProvider,
      Provider<EmployeeHelper> mEmployeeHelperProvider) {
    return
        new SwapRequestViewModel_MembersInjector(
            mAnalyticsHelperProvider,
            mDataManagerProvider,
            mResourcesProvider,
            mContextProvider,
            mSwapRequestScopeProvider,
            mShiftRepositoryProvider,
            mEmployeeHelperProvider);
  }

  @Override
  public void injectMembers(SwapRequestViewModel instance) {
    // Base-class fields are set first, then the three declared on SwapRequestViewModel.
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMSwapRequestScope(instance, mSwapRequestScopeProvider.get());
    injectMShiftRepository(instance, mShiftRepositoryProvider.get());
    injectMEmployeeHelper(instance, mEmployeeHelperProvider.get());
  }

  /**
   * This setter and the two below write package-visible fields directly without null checks, so a
   * null from a provider is stored as it is.
   */
  public static void injectMSwapRequestScope(
      SwapRequestViewModel instance, SwapRequestScope mSwapRequestScope) {
    instance.mSwapRequestScope = mSwapRequestScope;
  }

  public static void injectMShiftRepository(
      SwapRequestViewModel instance, ShiftRepository mShiftRepository) {
    instance.mShiftRepository = mShiftRepository;
  }

  public static void injectMEmployeeHelper(
      SwapRequestViewModel instance, EmployeeHelper mEmployeeHelper) {
    instance.mEmployeeHelper = mEmployeeHelper;
  }
}
