/*
 * Creates CustomShiftExtensionViewModel instances for a ViewModelProvider, passing the listener
 * and the after/before side flag stored at construction.
 */
package com.calbeno.myday.customshift.observable;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.customshift.listener.IBaseCustomShiftListener;

public class CustomShiftExtensionViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private boolean mExtensionAfter;
    private IBaseCustomShiftListener mListener;

    public CustomShiftExtensionViewModelFactory(final IBaseCustomShiftListener listener, final boolean extensionAfter) {
        mListener = listener;
        mExtensionAfter = extensionAfter;
    }
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts CustomShiftExtensionViewModel and its supertypes, and rejects any other class.
        if (modelClass.isAssignableFrom(CustomShiftExtensionViewModel.class)) {
            return (T) new CustomShiftExtensionViewModel(mListener, mExtensionAfter);
        }
        throw new IllegalArgumentException("Unknown view model class");
    }

}
