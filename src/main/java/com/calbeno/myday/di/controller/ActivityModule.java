package com.calbeno.myday.di.controller;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Module;

/**
 * Module which holds the {@link AppCompatActivity} of the activity subcomponent.
 */
@Module
public class ActivityModule {

    private AppCompatActivity mActivity;

    /**
     * Stores the activity that this activity subcomponent is built for.
     */
    public ActivityModule(AppCompatActivity activity) {

        this.mActivity = activity;
    }
}
