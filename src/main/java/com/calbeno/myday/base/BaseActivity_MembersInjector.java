/*
 * Copies an AnalyticsHelper from a provider into the injected field of a BaseActivity.
 */
package com.calbeno.myday.base;

import com.calbeno.myday.util.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

    public BaseActivity_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        return new BaseActivity_MembersInjector(mAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // The provider is asked for a value on every call, so each injected activity gets whatever
        // the provider returns at that moment.
        injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    }

    public static void injectMAnalyticsHelper(
            BaseActivity instance, AnalyticsHelper mAnalyticsHelper) {
        // The field is package-private, so this assignment only compiles because this class shares
        // BaseActivity's package.
        instance.mAnalyticsHelper = mAnalyticsHelper;
    }
}
