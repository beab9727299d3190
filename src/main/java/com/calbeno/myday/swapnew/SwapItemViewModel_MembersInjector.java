/*
 * Fills a SwapItemViewModel's injectable fields from five Providers kept in final fields. The four
 * base fields are set through BaseViewModel_MembersInjector, and the EmployeeHelper is set through
 * this class's own static setter. The view model's getEmployeeLabel reads that helper to build
 * name initials, so injection has to finish before any label is bound.
 */
package com.calbeno.myday.swapnew;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.myday.base.BaseViewModel_MembersInjector;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.EmployeeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwapItemViewModel_MembersInjector implements MembersInjector<SwapItemViewModel> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<EmployeeHelper> mEmployeeHelperProvider;

  public SwapItemViewModel_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider, Provider<EmployeeHelper> mEmployeeHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
    this.mEmployeeHelperProvider = mEmployeeHelperProvider;
  }

  public static MembersInjector<SwapItemViewModel> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider, Provider<EmployeeHelper> mEmployeeHelperProvider) {
    return new SwapItemViewModel_MembersInjector(
        mAnalyticsHelperProvider,
        mDataManagerProvider,
        mResourcesProvider,
        mContextProvider,
        mEmployeeHelperProvider);
  }

  /**
   * Takes a fresh value from each provider on every call, with the base fields set before the
   * EmployeeHelper.
   */
  @Override
  public void injectMembers(SwapItemViewModel instance) {
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMEmployeeHelper(instance, mEmployeeHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to sit in the same
   * package as SwapItemViewModel. Passing null here makes later label lookups throw.
   */
  public static void injectMEmployeeHelper(
      SwapItemViewModel instance, EmployeeHelper mEmployeeHelper) {
    instance.mEmployeeHelper = mEmployeeHelper;
  }
}
