package com.calbeno.myday.di.controller;

import androidx.fragment.app.Fragment;

import dagger.Module;

/**
 * Module which holds the {@link Fragment} of the fragment subcomponent.
 */
@Module
public class FragmentModule {

    private Fragment mFragment;

    /**
     * Stores the fragment that this fragment subcomponent is built for.
     */
    public FragmentModule(Fragment fragment) {

        this.mFragment = fragment;
    }
}
