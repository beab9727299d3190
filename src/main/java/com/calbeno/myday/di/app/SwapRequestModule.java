/*
 * Supplies the objects shared within one swap-request subcomponent: a SwapRequestScope built from
 * the app Resources and a ShiftRepository built with no arguments.
 */
package com.calbeno.myday.di.app;

import android.content.res.Resources;

import com.calbeno.myday.swapnew.scope.ShiftRepository;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SwapRequestModule {
    @Provides
    @SwapRequestDIScope
    public SwapRequestScope provideSwapRequestScope(final Resources resources) {
        // Resources come from the parent AppModule binding, because this module provides none of
        // its own.
        return new SwapRequestScope(resources);
    }

    @Provides
    @SwapRequestDIScope
    public ShiftRepository provideShiftRepository() {
        return new ShiftRepository();
    }
}
