/*
 * Shows a dialog with tabs comparing the skills of the current employee and a peer for a swap,
 * built from a SkillsComparisonFragmentBundle. onCreateDialog inflates the layout, reads the
 * arguments, builds the view model and returns an AlertDialog around the binding's root.
 * onCreateView, which the DialogFragment lifecycle runs after onCreateDialog, fills the tab pager
 * from the view model's tabs, relying on the binding and view model made there.
 */
package com.calbeno.myday.swapnew.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentSkillComparisonBinding;
import com.calbeno.myday.swapnew.SkillComparisonViewModel;
import com.calbeno.myday.swapnew.SkillComparisonViewModelFactory;
import com.calbeno.myday.swapnew.data.SwapCardSimplifiedSummary;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.model.response.employee.Employee;

public class SkillsComparisonFragment extends DialogFragment {
    private SkillsComparisonTabsPagerAdapter mTabsAdapter;
    private FragmentSkillComparisonBinding mBinding;
    private Employee mCurrentEmployee;
    private Employee mPeer;
    private SwapCardSimplifiedSummary mGiveCard;
    private SwapCardSimplifiedSummary mPickupCard;
    private boolean mHasSwapError;
    private SkillComparisonViewModel mViewModel;

    public static SkillsComparisonFragment newInstance(SkillsComparisonFragmentBundle fragmentBundle) {
        SkillsComparisonFragment skillsComparisonFragment = new SkillsComparisonFragment();
        skillsComparisonFragment.setArguments(fragmentBundle.toBundle());

        return skillsComparisonFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because no dialog exists yet; the same root view is later
        // returned from onCreateView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getLifecycleActivity()), R.layout.fragment_skill_comparison, null, false);

        parseExtras();

        SkillComparisonViewModelFactory skillComparisonViewModelFactory = new SkillComparisonViewModelFactory(mCurrentEmployee,
                mPeer, mGiveCard, mPickupCard, mHasSwapError);

        // The provider keeps the view model in this fragment's store, so the factory's arguments
        // are used only when no view model exists there yet.
        mViewModel = new ViewModelProvider(this, skillComparisonViewModelFactory).get(SkillComparisonViewModel.class);

        mBinding.setViewModel(mViewModel);

        // getViewLifecycleOwner is not available before onCreateView, so the fragment itself is
        // the owner; PROCEED_TO_FINISH closes the dialog.
        mViewModel.getState().observe(this, state -> {
            if (SkillComparisonViewModel.State.PROCEED_TO_FINISH == state) {
                dismiss();
            }
        });

        return new AlertDialog.Builder(getLifecycleActivity())
                .setView(mBinding.getRoot())
                .create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The peer flag short-circuits on a null peer, so getOrganizationId is never called on
        // null and peer skills count as not granted.
        mTabsAdapter = new SkillsComparisonTabsPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                mCurrentEmployee,
                mPeer,
                mGiveCard,
                mPickupCard,
                PrivilegeHelper.isViewPersonalSkillsForMobileGranted(),
                mPeer != null && PrivilegeHelper.isViewEmployeeSkillsForMobileGranted(mPeer.getOrganizationId()));

        mBinding.skillsComparisonTabsViewPager.setAdapter(mTabsAdapter);
        mBinding.swapRequestSkillsTab.setupWithViewPager(mBinding.skillsComparisonTabsViewPager);

        mTabsAdapter.setTabs(mViewModel.getTabs());

        return mBinding.getRoot();
    }

    private void parseExtras() {
        // Without arguments, every field keeps its default of null or false, and the factory
        // receives those.
        if (getArguments() != null) {
            SkillsComparisonFragmentBundle bundle = new SkillsComparisonFragmentBundle(getArguments());

            mCurrentEmployee = bundle.getCurrentUser();
            mPeer = bundle.getPeer();
            mGiveCard = bundle.getGiveCard();
            mPickupCard = bundle.getPickupCard();
            mHasSwapError = bundle.hasSwapError();
        }
    }

    private FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
