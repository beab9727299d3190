/*
 * Base fragment for swap-request screens that pairs each fragment with a view model built by the
 * subclass and passes lifecycle events on to it. On attach, the hosting context is taken as the
 * SwapRequestCallback; on detach it is cleared, so the callback can only be used between those two
 * events. onCreateView builds the view model before calling super, then gives it the saved state.
 * Saving state and view destruction are forwarded the same way, and cancel goes to the host
 * callback.
 */
package com.calbeno.myday.swap.fragment.request;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.callback.SwapRequestCallback;
import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.observable.request.BaseSwapRequestViewModel;

public abstract class BaseSwapRequestFragment<ViewModelType extends BaseSwapRequestViewModel> extends BaseFragment implements BaseSwapRequestListener {

    protected ViewModelType mViewModel;
    protected SwapRequestCallback mSwapRequestCallback;


    public ViewModelType getViewModel() {
        return mViewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        registerListener(context);
    }

    @Override
    public void onDetach() {
        unregisterListener();
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is built before super.onCreateView, after onAttach has already set
        // mSwapRequestCallback, so createViewModel implementations may read the callback.
        this.mViewModel = createViewModel();
        View result = super.onCreateView(inflater, container, savedInstanceState);

        this.mViewModel.onCreate(savedInstanceState);

        return result;
    }

    /**
     * Called on every onCreateView, so a recreated view gets a fresh view model.
     */
    protected abstract ViewModelType createViewModel();

    @Override
    protected boolean initToolbarAfterCreation() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mViewModel.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.onDestroy();
    }

    @Override
    public void showErrorOnFail(String message) {
        super.showErrorOnFail(message);
    }

    @Override
    public void onCancel() {
        // Works only while attached, because onDetach sets the callback to null.
        mSwapRequestCallback.onCancel();
    }

    private void registerListener(Context context) {
        try {
            // A host that does not implement SwapRequestCallback fails here, and the error is
            // rethrown with the interface name in its message.
            this.mSwapRequestCallback = (SwapRequestCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Provided context can't be casted to " + SwapRequestCallback.class.getSimpleName());
        }
    }

    private void unregisterListener() {
        this.mSwapRequestCallback = null;
    }
}
