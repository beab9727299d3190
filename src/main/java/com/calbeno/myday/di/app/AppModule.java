/*
 * Turns the bound Application into three app-scoped bindings: its application Context, its
 * Resources and one private SharedPreferences file.
 */
package com.calbeno.myday.di.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    /**
     * Every SharedPreferences injection opens this same file name, so all injected users read and
     * write the same keys.
     */
    private static final String SHARED_PREF_NAME = "TeamViewPrefs";

    @Provides
    @ApplicationScope
    public Context providesApplicationContext(Application application) {
        return application.getApplicationContext();
    }

    @Provides
    @ApplicationScope
    public Resources providesApplicationResources(Application application) {
        return application.getResources();
    }

    @Provides
    @ApplicationScope
    public SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }
}
