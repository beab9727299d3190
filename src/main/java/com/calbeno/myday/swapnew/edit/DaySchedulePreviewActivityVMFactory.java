/*
 * Lets ViewModelProvider build DaySchedulePreviewActivityVM with a date argument, which a factory
 * limited to no-argument constructors cannot do.
 */
package com.calbeno.myday.swapnew.edit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Date;

public class DaySchedulePreviewActivityVMFactory extends ViewModelProvider.NewInstanceFactory {

    private final Date mInitialDate;

    public DaySchedulePreviewActivityVMFactory(final Date initialDate) {
        mInitialDate = initialDate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // ViewModelProvider calls create only when no instance exists for the owner yet, so after
        // recreation the existing view model keeps its original date.
        if (modelClass.isAssignableFrom(DaySchedulePreviewActivityVM.class)) {
            return (T) new DaySchedulePreviewActivityVM(mInitialDate);
        } else {
            throw new IllegalArgumentException("Unknown view model class");
        }
    }
}
