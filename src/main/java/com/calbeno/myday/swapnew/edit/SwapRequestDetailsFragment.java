/*
 * Shows one swap request's details inside SwapRequestDetailsActivity and turns user actions into
 * navigation. It takes the activity's shared view model to read the loaded entity and post
 * navigation states. It also builds its own SwapRequestDetailsFragmentVM from that entity, the
 * user id, the organisation's maximum negotiation updates and a server-version flag. Observers on
 * the fragment view model open the day schedule preview, show errors, progress and the skills
 * comparison dialog, and confirm actions with a text dialog. They also forward update-screen and
 * finish requests to the shared view model and restart the activity with a refreshed entity.
 */
package com.calbeno.myday.swapnew.edit;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.SwapRequestDetailsFragmentBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swapnew.fragment.SkillsComparisonFragment;
import com.calbeno.verintsdk.dialog.TrimmedOnTextEnteredListener;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.util.WFOHelper;

public class SwapRequestDetailsFragment extends BaseFragment {

    private static final String SWAP_REQUEST_ID_EXTRA = "swap_request_id_extra";

    private SwapRequestDetailsFragmentBinding mBinding;
    private SwapRequestDetailsActivityVM mSharedViewModel;
    private SwapRequestDetailsFragmentVM mViewModel;

    public static SwapRequestDetailsFragment newInstance() {
        return new SwapRequestDetailsFragment();
    }

    public static SwapRequestDetailsFragment newInstance(final int requestId) {
        SwapRequestDetailsFragment fragment = new SwapRequestDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SWAP_REQUEST_ID_EXTRA, requestId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setUpToolbar() {
        Toolbar toolbar = mBinding.swapRequestDetailsFragmentToolbarLayout.toolbar;
        toolbar.setTitle(R.string.swap_request_starts_capital);
        toolbar.setNavigationIcon(R.drawable.ic_vector_close);
        toolbar.setNavigationContentDescription(R.string.close);
        // Posts ON_BACK_CLICKED, which the shared view model turns into its back logic; from the
        // details screen that finishes the activity. mSharedViewModel is read at click time, after
        // onActivityCreated has set it.
        toolbar.setNavigationOnClickListener(v -> mSharedViewModel.setState(SwapRequestDetailsActivityVM.SwapRequestDetailsVMState.ON_BACK_CLICKED));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = SwapRequestDetailsFragmentBinding.inflate(inflater);

        setUpToolbar();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be SwapRequestDetailsActivity and not finishing, otherwise this throws
        // IllegalStateException.
        if (!(getLifecycleActivity() instanceof SwapRequestDetailsActivity) || getLifecycleActivity().isFinishing()) {
            throw new IllegalStateException(SwapRequestDetailsActivity.class.getSimpleName() + " not found");
        } else {
            // Shared with the hosting activity
            mSharedViewModel = new ViewModelProvider(getLifecycleActivity())
                    .get(SwapRequestDetailsActivityVM.class);

            // The activity adds this fragment on the details state, which the load path sets only
            // after an entity was found, so the entity passed here comes from that state.
            final SwapRequestDetailsFragmentVMFactory vmFactory = new SwapRequestDetailsFragmentVMFactory(mSharedViewModel.getSwapRequestEntity(),
                    Prefs.getUserId(),
                    OrganizationSettingsManager.getInstance()
                            .getOrganizationSettings().getShiftSwap().getShiftSwapMaxNegotiationUpdates(),
                    WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_6));

            mViewModel = new ViewModelProvider(this, vmFactory).get(SwapRequestDetailsFragmentVM.class);
            mBinding.setViewModel(mViewModel);

            mViewModel.getViewScheduleDate().observe(getViewLifecycleOwner(), date -> {
                if (null != date) {
                    // A null date is skipped; each non-null date starts a new preview activity.
                    startActivity(DaySchedulePreviewActivity.newStartIntent(getContext(), date));
                }
            });

            mViewModel.getErrorText().observe(getViewLifecycleOwner(), errorText -> {
                if (null != errorText) {
                    showErrorOnFail(errorText);
                }
            });

            mViewModel.getState().observe(getViewLifecycleOwner(), localViewModelState -> {
                switch (localViewModelState) {
                    case ON_SHOW_PROGRESS:
                        showBaseProgressBar();
                        break;
                    case ON_HIDE_PROGRESS:
                        hideBaseProgressBar(true);
                        break;
                    case ON_PROCEED_TO_REQUEST_UPDATE_SCREEN:
                        if (null != mSharedViewModel) {
                            mSharedViewModel.setState(SwapRequestDetailsActivityVM.SwapRequestDetailsVMState.ON_PROCEED_TO_REQUEST_UPDATE_SCREEN);
                        }
                        break;
                    case ON_FINISH_WITH_RESULT_OK:
                        // The result is set before the finish state, so the caller of the activity
                        // receives RESULT_OK.
                        getLifecycleActivity().setResult(Activity.RESULT_OK);
                        mSharedViewModel.setState(SwapRequestDetailsActivityVM.SwapRequestDetailsVMState.ON_PROCEED_TO_FINISH);
                        break;
                }
            });

            // Each emitted argument set opens a new SkillsComparisonFragment dialog.
            mViewModel.getShowSkillComparison()
                    .observe(getViewLifecycleOwner(), arguments -> SkillsComparisonFragment.newInstance(arguments)
                    .show(requireFragmentManager(), SkillsComparisonFragment.class.getSimpleName()));

            mViewModel.getClickedBaseAction().observe(getViewLifecycleOwner(), baseAction -> {
                if (null == baseAction) {
                    return;
                }
                // The action runs only after the user confirms in the text dialog shown by
                // showProcessVerificationDialog.
                showProcessVerificationDialog(baseAction);
            });

            mViewModel.getUpdatedSwapRequestEntity().observe(getViewLifecycleOwner(), swapRequestEntity -> {
                if (null != swapRequestEntity && null != getLifecycleActivity()) {
                    // Starts a new details activity with the refreshed entity, which goes straight
                    // to details without loading. overridePendingTransition(0, 0) removes the
                    // animation so the change looks like an in-place refresh. The current activity
                    // is not finished here.
                    startActivity(SwapRequestDetailsActivity.newStartIntent(getContext(), swapRequestEntity));
                    getLifecycleActivity().overridePendingTransition(0, 0);
                }
            });
        }
    }

    private void showProcessVerificationDialog(BaseAction baseAction) {
        showActionDialog(requireContext(), baseAction, new TrimmedOnTextEnteredListener() {
            @Override
            public void onTextInputDone(String trimmedText) {
                // The entered text, already trimmed by the listener, is sent with the chosen
                // action to the fragment view model.
                mViewModel.onProcessShiftSwapRequest(baseAction, trimmedText);
            }
        });
    }

}
