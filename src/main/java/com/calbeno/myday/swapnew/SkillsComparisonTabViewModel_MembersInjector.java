/*
 * Dagger members injector that fills the injectable fields of a SkillsComparisonTabViewModel from
 * five providers. The providers are captured once, through the constructor or the static create
 * factory. injectMembers then takes one value from each provider. It hands the first four to the
 * static helpers of BaseViewModel_MembersInjector and sets the employee helper itself.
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

/**
 * The provider fields are final and set only in the constructor, so one injector always uses the
 * same five sources for every instance it fills.
 */
public final class SkillsComparisonTabViewModel_MembersInjector implements MembersInjector<SkillsComparisonTabViewModel> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<EmployeeHelper> mEmployeeHelperProvider;

  public SkillsComparisonTabViewModel_MembersInjector(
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

  public static MembersInjector<SkillsComparisonTabViewModel> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider,
      Provider<EmployeeHelper> mEmployeeHelperProvider) {
    return new SkillsComparisonTabViewModel_MembersInjector(mAnalyticsHelperProvider, mDataManagerProvider, mResourcesProvider, mContextProvider, mEmployeeHelperProvider);
  }

  @Override
  public void injectMembers(SkillsComparisonTabViewModel instance) {
    // Base-class members are set first, in provider order, and then the subclass field. get() is
    // called on every injection, so whether instances are shared depends on how each provider is
    // bound.
    BaseViewModel_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    BaseViewModel_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    BaseViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMEmployeeHelper(instance, mEmployeeHelperProvider.get());
  }

  /**
   * Public and static, so this one field can be set without an injector instance. It assigns
   * directly with no null check, so a null value is stored as it is.
   */
  public static void injectMEmployeeHelper(SkillsComparisonTabViewModel instance,
      EmployeeHelper mEmployeeHelper) {
    instance.mEmployeeHelper = mEmployeeHelper;
  }
}
