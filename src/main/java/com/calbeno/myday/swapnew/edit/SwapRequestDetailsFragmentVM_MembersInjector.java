/*
 * Dagger MembersInjector that fills the injectable fields of an existing
 * SwapRequestDetailsFragmentVM. It holds one Provider per dependency. injectMembers pulls a fresh
 * value from each provider on every call. It writes the four fields declared on the base view
 * model through BaseViewModel_MembersInjector, then sets this class's own mEmployeeHelper through
 * the static helper, so one call fills both the inherited fields and the subclass field.
 */
package com.calbeno.myday.swapnew.edit;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.myday.base.BaseViewModel_MembersInjector;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.EmployeeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwapRequestDetailsFragmentVM_MembersInjector implements MembersInjector<SwapRequestDetailsFragmentVM> {
  // The five providers are stored unchanged and are only read in injectMembers, so a provider's
  // scope decides whether instances are shared between view models.
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<EmployeeHelper> mEmployeeHelperProvider;

  public SwapRequestDetailsFragmentVM_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider, Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider, Provider<Context> mContextProvider,
      Provider<EmployeeHelper> mEmployeeHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
    this.mEmployeeHelperProvider = mEmployeeHelperProvider;
  }

  public static MembersInjector<SwapRequestDetailsFragmentVM> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider, Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider, Provider<Context> mContextProvider,
      Provider<EmployeeHelper> mEmployeeHelperProvider) {
    return new SwapRequestDetailsFragmentVM_MembersInjector(mAnalyticsHelperProvider, mDataManagerProvider, mResourcesProvider, mContextProvider, mEmployeeHelperProvider);
  }

  @Override
  public void injectMembers(SwapRequestDetailsFragmentVM instance) {
    // The base-class fields are written first, in the same order as the providers, and the
    // subclass-specific employee helper is written last.
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMEmployeeHelper(instance, mEmployeeHelperProvider.get());
  }

  // Writes the field directly, which requires mEmployeeHelper to be visible within this package
  // rather than private.
  public static void injectMEmployeeHelper(SwapRequestDetailsFragmentVM instance,
      EmployeeHelper mEmployeeHelper) {
    instance.mEmployeeHelper = mEmployeeHelper;
  }
}
