/*
 * Declares which view model types the view-model subcomponent can inject, each through an overload
 * that takes the instance. Dagger chooses the overload by the argument's static type, so a
 * subclass passed as a base type receives only the base type's injected members.
 */
package com.calbeno.myday.di.controller;

import com.calbeno.myday.auction.AuctionViewModel;
import com.calbeno.myday.base.BaseAndroidViewModel;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;
import com.calbeno.myday.update.SwapRequestItemStatusVewModel;

import dagger.Subcomponent;

/**
 * Subcomponent which is responsible for dependency injection into view models
 */
@Subcomponent(modules = ViewModelModule.class)
public interface ViewModelComponent {

    void inject(BaseViewModel mBaseViewModel);
    void inject(BaseAndroidViewModel mBaseViewModel);

    void inject(AuctionViewModel auctionViewModel);

    void inject(SwapRequestDetailsFragmentVM swapRequestDetailsFragmentVM);

    void inject(SwapRequestItemStatusVewModel swapRequestItemStatusVewModel);
}
