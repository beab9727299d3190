/*
 * Fills the four injected fields of a BaseViewModel, taking the value for each field from its own
 * provider. Every provider is asked for a value on each injectMembers call, so whether instances
 * share a value depends on that provider's scope. Each static inject method sets a single field
 * and can also be called directly.
 */
package com.calbeno.myday.base;

import android.content.Context;
import android.content.res.Resources;

import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Context> mContextProvider;

  public BaseViewModel_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Gives the same result as the constructor. It stores the providers without calling them, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BaseViewModel> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Context> mContextProvider) {
    return new BaseViewModel_MembersInjector(
        mAnalyticsHelperProvider, mDataManagerProvider, mResourcesProvider, mContextProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Fields are set in declaration order, so a provider that throws leaves all the later fields
    // unset.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMAnalyticsHelper(
      BaseViewModel instance, AnalyticsHelper mAnalyticsHelper) {
    // This direct write works only because mAnalyticsHelper is package-private and this class is
    // in the same package as BaseViewModel.
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMDataManager(
      BaseViewModel instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMResources(
      BaseViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMContext(BaseViewModel instance, Context mContext) {
    instance.mContext = mContext;
  }
}
