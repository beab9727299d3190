/*
 * Sets the injectable fields of a SkillComparisonViewModel from five Dagger providers. The static
 * create factory builds the injector around those providers. Each injectMembers call then takes
 * one value from each provider. It hands the analytics helper, data manager, resources and context
 * to the base view-model injector's setters, and the employee helper to this class's own static
 * setter.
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

public final class SkillComparisonViewModel_MembersInjector implements MembersInjector<SkillComparisonViewModel> {
  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs, so
   * building the injector resolves no dependency.
   */
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<EmployeeHelper> mEmployeeHelperProvider;

  public SkillComparisonViewModel_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider,
      Provider<EmployeeHelper> mEmployeeHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
    this.mEmployeeHelperProvider = mEmployeeHelperProvider;
  }

  /**
   * Equivalent to the constructor, but returns the injector typed as the Dagger MembersInjector
   * interface.
   */
  public static MembersInjector<SkillComparisonViewModel> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider,
      Provider<EmployeeHelper> mEmployeeHelperProvider) {
    return new SkillComparisonViewModel_MembersInjector(mAnalyticsHelperProvider, mDataManagerProvider, mResourcesProvider, mContextProvider, mEmployeeHelperProvider);
  }

  @Override
  public void injectMembers(SkillComparisonViewModel instance) {
    // Base-class fields are written before the subclass field. Each get() runs on every call, so
    // the provider's scope decides whether separate view models share an instance.
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMEmployeeHelper(instance, mEmployeeHelperProvider.get());
  }

  /**
   * Assigns the field directly, so it can set this one dependency without touching the base-class
   * fields.
   */
  public static void injectMEmployeeHelper(SkillComparisonViewModel instance,
      EmployeeHelper mEmployeeHelper) {
    instance.mEmployeeHelper = mEmployeeHelper;
  }
}
