/*
 * Creates SwapRequestUpdateVM for a ViewModelProvider, passing on the swap request and user id it
 * was constructed with.
 */
package com.calbeno.myday.swapnew.edit;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

public class SwapRequestUpdateVMFactory extends ViewModelProvider.NewInstanceFactory {

    @NonNull
    private SwapRequestEntity mSwapRequestEntity;
    private int mUserId;

    public SwapRequestUpdateVMFactory(@NonNull SwapRequestEntity swapRequestEntity, int userId) {
        mSwapRequestEntity = swapRequestEntity;
        mUserId = userId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts SwapRequestUpdateVM or any of its supertypes and throws for any unrelated class,
        // so the cast below only runs for a compatible class.
        if (!modelClass.isAssignableFrom(SwapRequestUpdateVM.class)) {
            throw new IllegalArgumentException("Unknown view model class");
        }
        //noinspection unchecked
        return (T) new SwapRequestUpdateVM(mSwapRequestEntity, mUserId);
    }
}
