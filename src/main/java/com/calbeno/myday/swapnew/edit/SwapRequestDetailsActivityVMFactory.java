/*
 * Builds SwapRequestDetailsActivityVM for ViewModelProvider with the constructor that matches how
 * the activity was started. The id constructor leaves the entity null; the entity constructor
 * leaves the id at 0 and the flag false.
 */
package com.calbeno.myday.swapnew.edit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

public class SwapRequestDetailsActivityVMFactory extends ViewModelProvider.NewInstanceFactory {

    private SwapRequestEntity mSwapRequestEntity;
    private int mRequestId;
    private boolean mForceNetworkRequest;

    public SwapRequestDetailsActivityVMFactory(final int requestId, boolean forceNetworkRequest) {
        mRequestId = requestId;
        mForceNetworkRequest = forceNetworkRequest;
    }

    public SwapRequestDetailsActivityVMFactory(final SwapRequestEntity swapRequest) {
        mSwapRequestEntity = swapRequest;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SwapRequestDetailsActivityVM.class)) {
            // A non-null entity selects the constructor that skips loading; otherwise the id path
            // loads from the database or the API according to mForceNetworkRequest.
            return mSwapRequestEntity != null
                    ? (T)new SwapRequestDetailsActivityVM(mSwapRequestEntity)
                    : (T) new SwapRequestDetailsActivityVM(mRequestId, mForceNetworkRequest);
        } else {
            throw new IllegalArgumentException("Unknown view model class");
        }
    }

}
