package com.calbeno.myday.di.controller;

import com.calbeno.myday.fragment.BaseFragment;

import dagger.Subcomponent;

/**
 * Subcomponent which is responsible for dependency injection into fragments
 */
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Only members declared on BaseFragment and its supertypes are injected, not fields added by
     * subclasses.
     */
    void inject(BaseFragment baseFragment);
}
