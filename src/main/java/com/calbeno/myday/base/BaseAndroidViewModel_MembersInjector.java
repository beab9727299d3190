/*
 * Copies an AnalyticsHelper from a provider into a BaseAndroidViewModel's injected field, the one
 * its getAnalyticsHelper returns.
 */
package com.calbeno.myday.base;

import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAndroidViewModel_MembersInjector implements MembersInjector<BaseAndroidViewModel> {

    private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

    public BaseAndroidViewModel_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    }

    public static MembersInjector<BaseAndroidViewModel> create(
            Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        return new BaseAndroidViewModel_MembersInjector(mAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(BaseAndroidViewModel instance) {
        // get is called on each injection, so every new view model receives whatever the provider
        // yields at that time.
        injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    }

    public static void injectMAnalyticsHelper(
            BaseAndroidViewModel instance, AnalyticsHelper mAnalyticsHelper) {
        // Same-package access lets this static helper assign the field directly, with no setter or
        // reflection.
        instance.mAnalyticsHelper = mAnalyticsHelper;
    }
}
