/*
 * Hosts the information tab. It inflates the binding and builds an InfoViewModel from build flags
 * and the time-off privilege, then acts on the view model's LiveData states by navigating, signing
 * out, vibrating or showing and hiding a loader row in the time-off summary list. Tab pager resume
 * and pause callbacks go to the view model, which loads data and reports analytics. The fragment
 * is the view model's InfoDataListener and hands back its binding so the view model can read view
 * visibility.
 */
package com.calbeno.myday.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.databinding.FragmentInfoBinding;
import com.calbeno.myday.main.fragment.TabPagerBaseFragment;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.message.view.MessageActivity;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.walkthrough.WalkthroughActivity;
import com.calbeno.verintsdk.CalbenoActivity;
import com.calbeno.verintsdk.login.LogoutHelper;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.util.Utils;
import com.calbeno.verintsdk.util.WebHelper;

public class InfoFragment extends TabPagerBaseFragment implements InfoViewModel.InfoDataListener {

    private FragmentInfoBinding mBinding;
    private InfoViewModel mViewModel;

    private TimeOffSummaryAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    protected TabSection getTabSection() {
        return TabSection.INFORMATION;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);

        // The same privilege check also decides whether initAdapter runs; when it is false,
        // mAdapter stays null and the two loader states do nothing.
        mViewModel = new InfoViewModel(this,
                BuildConfig.MESSAGES_SCREEN_ENABLED,
                PrivilegeHelper.isViewPersonalTimeOffSummaryGranted(),
                BuildConfig.DEBUG_INFO_SCREEN_ENABLED);

        mBinding.setInfoViewModel(mViewModel);

        if(PrivilegeHelper.isViewPersonalTimeOffSummaryGranted()) initAdapter();

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed; if
        // the view is inactive when two states are set back to back, LiveData keeps only the last
        // one.
        mViewModel.getState().observe(getViewLifecycleOwner(), new Observer<InfoViewModel.InfoState>() {
            @Override
            public void onChanged(InfoViewModel.InfoState state) {

                // Switching on a null enum would throw NullPointerException.
                if(state  == null) {
                    return;
                }

                switch (state) {
                case PROCEED_TO_LICENSE_AGREEMENT:
                    onProceedToLicenseAgreement();
                    break;

                case PROCEED_TO_MESSAGES_ACTIVITY:
                    // A null message opens the message screen without a chosen message.
                    onProceedToMessagesActivity(null);
                    break;

                case PROCEED_TO_WALKTHROUGH_ACTIVITY:
                    onProceedToWalkthroughActivity();
                    break;

                case PROCEED_TO_SIGN_OUT:
                    onProceedToSignOut();
                    break;

                case VIBRATE_ON_MAIN_ACTION:
                    vibrateOnSignOutButton();
                    break;

                case SHOW_SUMMARY_LOADER:
                    showSummaryLoader();
                    break;

                case HIDE_SUMMARY_LOADER:
                    hideSummaryLoader();
                    break;
                }
            }
        });

        return mBinding.getRoot();
    }


    /**
     * mBinding is null until onCreateView has run.
     */
    private void vibrateOnSignOutButton() {

        if(mBinding != null)
            Utils.vibrateViewLong(mBinding.rlSignOutWrapper);
    }

    private void onProceedToSignOut() {
        // The cast is needed because logout takes a CalbenoActivity. The instanceof check is false
        // for null, so a detached fragment skips logout and its analytics event.
        if(isAdded() && getLifecycleActivity() != null && getLifecycleActivity() instanceof CalbenoActivity) {
            getAnalyticsHelper().reportAnalyticsClickLogout();
            LogoutHelper.getInstance().logout((CalbenoActivity) getLifecycleActivity());
        }
    }

    @Override
    public void onResumedForUser(boolean isVisibleFirstTime) {

        super.onResumedForUser(isVisibleFirstTime);

        // mViewModel is null if the view has not been created yet; the view model is told after
        // super on resume and before super on pause.
        if(mViewModel != null)
            mViewModel.onFragmentBecameVisibleFromUserPerspective();
    }

    @Override
    public void onPausedForUser() {

        if(mViewModel != null)
            mViewModel.onFragmentBecameInvisibleFromUserPerspective();

        super.onPausedForUser();
    }

    private void onProceedToWalkthroughActivity() {

        // isAdded guards against a missing activity, because the intent is built from
        // getLifecycleActivity.
        if(isAdded()) {
            startActivity(WalkthroughActivity.newStartIntent(getLifecycleActivity(), false, true));
        }
    }

    public void onProceedToMessagesActivity(Message message) {

        if(isAdded()) {
           startActivity(MessageActivity.newStartIntent(getLifecycleActivity(), message));
        }
    }

    private void onProceedToLicenseAgreement() {

        // Skipped while the activity is finishing, so no web page is opened from a closing screen.
        if(isAdded() && getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()) {
            WebHelper.getInstance().openLicenseAgreementWebPage(getLifecycleActivity());
        }
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_info;
    }

    /**
     * The view model uses this to read the summary wrapper's visibility for analytics; it returns
     * null before onCreateView.
     */
    @Override
    public FragmentInfoBinding getInfoBinding() {
        return mBinding;
    }


    /**
     * The list is emptied first so the null loader row is the only entry; addLoaderItem does not
     * notify, and clear has just done so.
     */
    private void showSummaryLoader() {

        if(mAdapter != null) {
            mAdapter.clear();
            mAdapter.addLoaderItem();
        }
    }

    private void hideSummaryLoader() {

        // removeLoaderItem notifies only when a loader row was present.
        if(mAdapter != null)
            mAdapter.removeLoaderItem();
    }

    private void initAdapter() {

        mAdapter = new TimeOffSummaryAdapter();
        // A vertical, non-reversed list; the layout manager is built from the application context.
        mLayoutManager = new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false);

        mBinding.rvInfoTimeOffSummaryRecyclerView.setLayoutManager(mLayoutManager);
        mBinding.rvInfoTimeOffSummaryRecyclerView.setAdapter(mAdapter);
    }
}
