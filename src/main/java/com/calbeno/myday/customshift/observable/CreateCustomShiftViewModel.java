package com.calbeno.myday.customshift.observable;

import com.calbeno.myday.customshift.listener.ICreateCustomShiftListener;

/**
 * A view model used for creating new custom shift
 */
public class CreateCustomShiftViewModel extends EditableCustomShiftViewModel<ICreateCustomShiftListener> {

    /**
     * Listener must not be null: the base constructor throws IllegalArgumentException and takes
     * the shared bindable from it.
     */
    public CreateCustomShiftViewModel(ICreateCustomShiftListener listener) {
        super(listener);
    }

    /**
     * Invoked when user clicks on create custom shift
     */
    public void onCreateCustomShiftClicked()
    {

    }
}
