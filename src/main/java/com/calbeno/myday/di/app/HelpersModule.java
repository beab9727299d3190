/*
 * Provides two app-scoped helpers: a ViewHelper built on the application Context and an
 * EmployeeHelper built with no arguments.
 */
package com.calbeno.myday.di.app;

import android.content.Context;

import com.calbeno.myday.util.EmployeeHelper;
import com.calbeno.myday.util.ViewHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpersModule {

    @Provides
    @ApplicationScope
    public ViewHelper provideViewHelper(Context context) {
        // The Context comes from AppModule, so the helper holds the application Context rather
        // than an activity.
        return new ViewHelper(context);
    }

    @Provides
    @ApplicationScope
    public EmployeeHelper provideEmployeeHelper() {
        return new EmployeeHelper();
    }
}
