/*
 * Injects the AnalyticsHelper into a BaseApplication in the form Dagger generates: the provider is
 * held, queried on each injectMembers call, and the static method assigns the package-private
 * field directly.
 */
package com.calbeno.myday.app;

import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
    private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

    public BaseApplication_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    }

    public static MembersInjector<BaseApplication> create(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        return new BaseApplication_MembersInjector(mAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(BaseApplication instance) {
        // Calls get() on every injection, so the provider's scope decides whether instances are
        // shared.
        injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    }

    public static void injectMAnalyticsHelper(BaseApplication instance, AnalyticsHelper mAnalyticsHelper) {
        instance.mAnalyticsHelper = mAnalyticsHelper;
    }
}
