/*
 * Dagger members injector that fills the injectable fields of EmployeeSearchViewModel from
 * providers captured at construction. Each injectMembers call asks every provider for a value. It
 * first assigns the four fields declared in BaseViewModel through that class's own injector, then
 * the scope and helper fields declared on the subclass. The static inject methods set one field
 * each. They write package-private fields directly, so they only compile from this package.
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
public final class EmployeeSearchViewModel_MembersInjector implements MembersInjector<EmployeeSearchViewModel> {
  // One provider per injected field; get() is called on every injection, so whether instances are
  // shared depends on how each provider is scoped.
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SwapRequestScope> mSwapRequestScopeProvider;

  private final Provider<EmployeeHelper> mEmployeeHelperProvider;

  public EmployeeSearchViewModel_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider, Provider<SwapRequestScope> mSwapRequestScopeProvider,
      Provider<EmployeeHelper> mEmployeeHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
    this.mSwapRequestScopeProvider = mSwapRequestScopeProvider;
    this.mEmployeeHelperProvider = mEmployeeHelperProvider;
  }

  // Static factory taking the providers in the same order as the constructor.
  public static MembersInjector<EmployeeSearchViewModel> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider, Provider<SwapRequestScope> mSwapRequestScopeProvider,
      Provider<EmployeeHelper> mEmployeeHelperProvider) {
    return new EmployeeSearchViewModel_MembersInjector(mAnalyticsHelperProvider, mDataManagerProvider, mResourcesProvider, mContextProvider, mSwapRequestScopeProvider, mEmployeeHelperProvider);
  }

  @Override
  public void injectMembers(EmployeeSearchViewModel instance) {
    // Fields declared in BaseViewModel are set through its own injector, because they belong to
    // the base class.
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Subclass fields are set after the base-class ones. The constructor of
    // EmployeeSearchViewModel reads mSwapRequestScope right after calling inject, so both must be
    // set by then.
    injectMSwapRequestScope(instance, mSwapRequestScopeProvider.get());
    injectMEmployeeHelper(instance, mEmployeeHelperProvider.get());
  }

  public static void injectMSwapRequestScope(EmployeeSearchViewModel instance,
      SwapRequestScope mSwapRequestScope) {
    // Direct field assignment; it works only because the field is package-private and this class
    // is in the same package.
    instance.mSwapRequestScope = mSwapRequestScope;
  }

  public static void injectMEmployeeHelper(EmployeeSearchViewModel instance,
      EmployeeHelper mEmployeeHelper) {
    instance.mEmployeeHelper = mEmployeeHelper;
  }
}
