/*
 * Binds the DataManager returned by its static getInstance() into the app-scoped graph.
 */
package com.calbeno.myday.di.app;

import com.calbeno.myday.manager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DataManagerModule {
    @Provides
    @ApplicationScope
    public DataManager providesDataManager() {
        return DataManager.getInstance();
    }
}
