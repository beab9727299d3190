/*
 * Lets a ViewModelProvider build an AlertsViewModel with a title chosen by the caller, which the
 * no-argument default factory cannot do.
 */
package com.calbeno.myday.swapnew.alert;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class AlertsViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
    private String mTitle;

    public AlertsViewModelFactory(final String title)
    {
        mTitle = title;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        // Requests for any class that AlertsViewModel cannot be assigned to are rejected, so the
        // unchecked cast below only returns a compatible type.
        if (!modelClass.isAssignableFrom(AlertsViewModel.class))
        {
            throw new IllegalArgumentException("Unknown view model class");
        }

        return (T) new AlertsViewModel(mTitle);
    }
}
