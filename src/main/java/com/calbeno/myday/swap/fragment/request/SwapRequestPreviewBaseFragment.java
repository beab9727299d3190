/*
 * Base for swap-request preview screens: it inflates the data-bound preview layout, binds it to
 * the view model and starts loading once the view exists. The view model reports back through
 * PreviewVVMListener. Start and finish events show and hide the base progress bar. The loaded
 * shifts and requests are handed back to the view model, which fills the adapter of the layout's
 * RecyclerView.
 */
package com.calbeno.myday.swap.fragment.request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.myday.databinding.FragmentSwapRequestPreviewBinding;
import com.calbeno.myday.swap.adapter.SwapRequestPreviewContentAdapter;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.util.Logger;

import java.util.List;

public abstract class SwapRequestPreviewBaseFragment<ViewModelType extends SwapRequestPreviewFragmentViewModel>
        extends BaseSwapRequestFragment<ViewModelType>
        implements SwapRequestPreviewFragmentViewModel.PreviewVVMListener {

    private FragmentSwapRequestPreviewBinding mBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super is dropped; the call is still needed because it creates the
        // view model that getViewModel returns below.
        super.onCreateView(inflater, container, savedInstanceState);
        this.mBinding = FragmentSwapRequestPreviewBinding.inflate(inflater, container, false);
        this.mBinding.setSwapReqPreviewVM(getViewModel());
        return this.mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the binding exists, because results are written into
        // mBinding's RecyclerView adapter.
        mViewModel.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.onDestroy();
    }

    @Override
    protected abstract ViewModelType createViewModel();

    @Override
    public void onStartLoadingData() {
        showBaseProgressBar();
    }

    @Override
    public void onFinishLoadingData() {
        hideBaseProgressBar(true);
    }

    @Override
    public void onNoteItemsLoaded(boolean errorOccurred, List<Shift> loadedShifts, List<MyRequestGeneric> loadedRequests) {
        if (errorOccurred) {
            Logger.w("Failed to load data (requests or shifts) for notes");
            ToastUtils.show("Failed to load data (requests or shifts) for notes");
        }
        // This runs even after an error, so the adapter gets whatever lists were loaded; the cast
        // throws if the RecyclerView's adapter is not a SwapRequestPreviewContentAdapter.
        mViewModel.populateDataToAdapter((SwapRequestPreviewContentAdapter) this.mBinding.rvSwapRequestPreviewContent.getAdapter(), loadedShifts, loadedRequests);
    }
}
