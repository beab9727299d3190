/*
 * Dagger members injector that fills the injectable fields of FragmentEmployeeVM from providers
 * captured at construction. Each injectMembers call first assigns the four BaseViewModel fields
 * through that class's injector, then the helper and scope fields declared on the subclass. The
 * static inject methods let a single field be set by itself. They assign package-private fields
 * directly, so this class must share the view model's package.
 */
package com.calbeno.myday.swapnew;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.myday.base.BaseViewModel_MembersInjector;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.EmployeeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FragmentEmployeeVM_MembersInjector implements MembersInjector<FragmentEmployeeVM> {
  // One provider per injected field; each injectMembers call asks every provider again, so
  // instance sharing depends on the provider's scope.
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<EmployeeHelper> mEmployeeHelperProvider;

  private final Provider<SwapRequestScope> mSwapRequestScopeProvider;

  public FragmentEmployeeVM_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider, Provider<EmployeeHelper> mEmployeeHelperProvider,
      Provider<SwapRequestScope> mSwapRequestScopeProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
    this.mEmployeeHelperProvider = mEmployeeHelperProvider;
    this.mSwapRequestScopeProvider = mSwapRequestScopeProvider;
  }

  // Static factory whose parameters follow the constructor's order, including helper before scope.
  public static MembersInjector<FragmentEmployeeVM> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider, Provider<EmployeeHelper> mEmployeeHelperProvider,
      Provider<SwapRequestScope> mSwapRequestScopeProvider) {
    return new FragmentEmployeeVM_MembersInjector(mAnalyticsHelperProvider, mDataManagerProvider, mResourcesProvider, mContextProvider, mEmployeeHelperProvider, mSwapRequestScopeProvider);
  }

  @Override
  public void injectMembers(FragmentEmployeeVM instance) {
    // Base-class fields are set through BaseViewModel's own injector, since they are declared
    // there.
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    // The helper must be set before setEmployee is called on the view model, because computing the
    // initials uses it.
    injectMEmployeeHelper(instance, mEmployeeHelperProvider.get());
    injectMSwapRequestScope(instance, mSwapRequestScopeProvider.get());
  }

  public static void injectMEmployeeHelper(FragmentEmployeeVM instance,
      EmployeeHelper mEmployeeHelper) {
    // Writes the package-private field directly.
    instance.mEmployeeHelper = mEmployeeHelper;
  }

  public static void injectMSwapRequestScope(FragmentEmployeeVM instance,
      SwapRequestScope mSwapRequestScope) {
    // Writes the package-private field directly.
    instance.mSwapRequestScope = mSwapRequestScope;
  }
}
