/*
 * Declares which activity types the activity subcomponent can inject; Dagger picks the overload by
 * the argument's static type and fills that type's injected members.
 */
package com.calbeno.myday.di.controller;

import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.timeoff.TimeOffActivity;

import dagger.Subcomponent;

/**
 * Subcomponent which is responsible for dependency injection into activities
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(BaseActivity mainActivity);
    void inject(MainActivity mainActivitySwap);

    void inject(TimeOffActivity timeOffActivity);
}
