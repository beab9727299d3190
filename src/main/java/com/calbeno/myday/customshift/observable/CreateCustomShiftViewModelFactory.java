/*
 * Builds CreateCustomShiftViewModel instances for ViewModelProvider, handing each one the listener
 * stored at construction.
 */
package com.calbeno.myday.customshift.observable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.customshift.listener.ICreateCustomShiftListener;

/**
 * Factory used for creation of CreateCustomShiftViewModel
 */
public class CreateCustomShiftViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private ICreateCustomShiftListener mListener;

    public CreateCustomShiftViewModelFactory(ICreateCustomShiftListener listener) {
        mListener = listener;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts CreateCustomShiftViewModel or any supertype of it, so a request for
        // ViewModel.class also passes.
        if(!modelClass.isAssignableFrom(CreateCustomShiftViewModel.class))
        {
            throw new IllegalArgumentException("Unknown view model class");
        }
        else
        {
            // A null listener is not rejected here, but the base view model constructor throws
            // IllegalArgumentException for it.
            return (T)new CreateCustomShiftViewModel(mListener);
        }
    }
}
