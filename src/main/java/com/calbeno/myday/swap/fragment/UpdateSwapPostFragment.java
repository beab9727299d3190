/*
 * Runs the update screen for a post supplied by the host. onCreateView builds the view model and
 * binding, starts loading notes when the post has a posting entity, and applies the organization
 * settings. Toolbar OK and keyboard Done reach onUpdateSwapPost through the view model only when
 * something changed. Withdraw reaches onWithdrawSwapPost. Both hand the host's bindable back to
 * its callback. The notes load drives the progress bar and whether the notes title is shown.
 */
package com.calbeno.myday.swap.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentSwapPostUpdateBinding;
import com.calbeno.myday.swap.listener.UpdateSwapPostListener;
import com.calbeno.myday.swap.model.SwapPostBindable;
import com.calbeno.myday.swap.view.SwapPostDetailsNotesListener;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;

public class UpdateSwapPostFragment extends BaseSwapPostFragment  implements UpdateSwapPostListener, SwapPostDetailsNotesListener {


    private FragmentSwapPostUpdateBinding mBinding;
    private UpdateSwapPostViewModel mViewModel;

    
    /**
     * Takes no arguments, because the post data comes from the host through getShiftSwapBindable.
     */
    public static UpdateSwapPostFragment newInstance() {
        return new UpdateSwapPostFragment();
    }

    @Override
    public void customizeToolbar(View view) {

        super.customizeToolbar(view);

        if(mViewModel != null) {
            mViewModel.customizeToolbar(view);
        }
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_swap_post;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Created before the super call so mViewModel is already set for anything the base class
        // triggers there.
        mViewModel = new UpdateSwapPostViewModel(this);
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = FragmentSwapPostUpdateBinding.inflate(inflater, container, false);
        mBinding.setUpdateSwapPostVM(mViewModel);

        mBinding.iSwapPostEditable.etSwapPostComment.setOnEditorActionListener(mViewModel.getOnEditorActionListener());

        // onCreateView runs after onAttach, so the forwarding call has a callback. Notes load only
        // when both the bindable and its entity exist. Otherwise no progress bar is shown.
        if(getShiftSwapBindable() != null) {
            SwapPostingEntity swapPostingEntity = getShiftSwapBindable().getSwapPostingEntity();

            if(swapPostingEntity != null) {
                mBinding.iSwapPostUpdateHeader.swpnvSwapPostUpdateNotesView.setSwapPostDetailsNotesListener(this);
                mBinding.iSwapPostUpdateHeader.swpnvSwapPostUpdateNotesView.asyncLoadData(swapPostingEntity);
            }
        }

        // Applied once per created view. The create fragment does the same from onStart instead.
        asyncLoadOrganizationSettings();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view model's page view begins after super.onResume and ends before super.onPause.
        if(mViewModel != null)
            mViewModel.onResume();
    }


    @Override
    public void onPause() {
        if(mViewModel != null)
            mViewModel.onPause();

        super.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the date picker inside the shared editable layout.
        mBinding.iSwapPostEditable.sdpSwapDatePicker.onDestroy();
    }


    private void asyncLoadOrganizationSettings(){

        OrgSettings orgSettings = OrganizationSettingsManager.getInstance().getOrganizationSettings();

        if(isAdded() && mViewModel != null) {
            mViewModel.adjustViewAccordingToOrganizationSettings(orgSettings);
        }
    }


    @Override
    public void onUpdateSwapPost() {

        // Does nothing while detached or without a bindable. Gating on whether anything changed
        // happens in the view model before this call.
        if (mSwapPostCallback != null) {

            SwapPostBindable swapPostBindable = getShiftSwapBindable();

            if (swapPostBindable != null) {
                mSwapPostCallback.onExecuteSwapPostUpdate(swapPostBindable);
            }
        }
    }

    @Override
    public void onWithdrawSwapPost() {

        if (mSwapPostCallback != null) {

            SwapPostBindable swapPostBindable = getShiftSwapBindable();

            if (swapPostBindable != null) {
                // Reached from the view model's onWithdrawClicked, after the withdraw analytics
                // event has been logged.
                mSwapPostCallback.onExecuteSwapPostWithdraw(swapPostBindable);
            }
        }
    }

    @Override
    public void onSwapPostDetailsNotesDataLoadStarted() {

        showBaseProgressBar();
    }

    @Override
    public void onSwapPostDetailsNotesDataLoadFinished(boolean success) {
        // Runs on success and on failure alike, so the title visibility and the progress bar are
        // always settled.
        changeNotesTitleVisibility();
        hideBaseProgressBar(true);
    }

    private void changeNotesTitleVisibility() {

        // If any part of the chain is missing, the notes title visibility is left unchanged.
        if (mBinding != null && mBinding.iSwapPostUpdateHeader != null
                && mBinding.iSwapPostUpdateHeader.swpnvSwapPostUpdateNotesView != null
                && mBinding.iSwapPostUpdateHeader.swpnvSwapPostUpdateNotesView.getAdapter() != null
                && mViewModel != null) {

            // The title shows only when the notes adapter has at least one item. For example, zero
            // items hides it.
            mViewModel.setIsNotesVisible(mBinding.iSwapPostUpdateHeader.swpnvSwapPostUpdateNotesView.getAdapter().getItemCount() > 0);
        }
    }
}
