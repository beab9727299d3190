/*
 * Supplies the app-wide analytics setup: a Flurry key read from native code and Base64-decoded,
 * then an AnalyticsHelper built after that key starts the Flurry agent.
 */
package com.calbeno.myday.di.app;

import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.analytics.ApplicationState;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.verintsdk.manager.NDKHelper;
import com.calbeno.verintsdk.util.Utils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class AnalyticsModule {
    protected static final String FLURRY_KEY = "FLURRY_KEY";

    @Provides
    @Named(FLURRY_KEY)
    @ApplicationScope
    public String provideFlurryKey() {
        // The BuildConfig flag picks which key the native helper returns, and the value comes back
        // as Base64 text.
        String base64 = NDKHelper.getFlurryKey(BuildConfig.FLURRY_PRODUCTION_KEY_ENABLED);
        String result = Utils.fromBase64(base64);
        // A failed decode yields null, and throwing here keeps Flurry from being started without a
        // key.
        if (result == null) {
            throw new IllegalArgumentException("Failed to retrieve Flurry API key");
        }
        return result;
    }

    @Provides
    @ApplicationScope
    public AnalyticsHelper provideAnalyticsHelper(Context context, @Named(FLURRY_KEY) String flurryKey) {
        // The static init runs before the helper is built. The listener holds this same instance
        // and reports LAUNCH through it whenever Flurry calls back.
        AnalyticsHelper.init();
        AnalyticsHelper analyticsHelper = new AnalyticsHelper();
        new FlurryAgent.Builder()
            .withListener(() -> analyticsHelper.reportApplicationState(ApplicationState.LAUNCH))
            .withLogEnabled(false)
            .withLogLevel(Log.INFO)
            .build(context, flurryKey);
        return analyticsHelper;
    }
}
