package com.calbeno.myday.di.controller;

import dagger.Module;

/**
 * Module of the view model subcomponent.
 */
@Module
public class ViewModelModule {

    /**
     * Holds no state and needs no arguments to build the subcomponent.
     */
    public ViewModelModule() {

    }
}
