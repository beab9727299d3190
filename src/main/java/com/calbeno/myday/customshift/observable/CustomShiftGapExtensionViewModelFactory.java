/*
 * Lets a ViewModelProvider build CustomShiftGapExtensionViewModel with the listener given to this
 * factory's constructor, and rejects any other requested class.
 */
package com.calbeno.myday.customshift.observable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.customshift.listener.IBaseCustomShiftListener;

public class CustomShiftGapExtensionViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private IBaseCustomShiftListener mListener;

    public CustomShiftGapExtensionViewModelFactory(IBaseCustomShiftListener listener) {
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every model created here receives the same stored listener instance.
        if (modelClass.isAssignableFrom(CustomShiftGapExtensionViewModel.class)) {
            return (T) new CustomShiftGapExtensionViewModel(mListener);
        }

        throw new IllegalArgumentException("Unknown view model class");
    }

}
