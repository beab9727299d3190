/*
 * Creates SwapRequestViewModel instances that carry a start date and a one-way flag, which the
 * default no-argument factory cannot pass. Any other requested class throws
 * IllegalArgumentException.
 */
package com.calbeno.myday.swapnew;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Date;

public class SwapRequestViewModelFactory extends ViewModelProvider.NewInstanceFactory
{
    private final Date mInitialDate;
    private final boolean mOneWaySwapAllowed;

    public SwapRequestViewModelFactory(Date initialDate, boolean oneWaySwapAllowed)
    {
        mInitialDate = initialDate;
        mOneWaySwapAllowed = oneWaySwapAllowed;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        // isAssignableFrom also accepts supertypes of SwapRequestViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(SwapRequestViewModel.class))
        {
            return (T) new SwapRequestViewModel(mInitialDate, mOneWaySwapAllowed);
        }
        throw new IllegalArgumentException("Unknown view model class");
    }
}
