/*
 * Runs the create-swap-post screen, driven by a selected date from the arguments or from saved
 * state. onCreateView builds the view model and binding. Once per view, onStart starts the date
 * picker load for that date and applies the organization settings. The picker callbacks show and
 * hide the progress bar, and the first load result fixes the initial selection. Submitting through
 * the toolbar OK button or the keyboard Done action hands the host's shared bindable to its create
 * callback.
 */
package com.calbeno.myday.swap.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentSwapPostCreateBinding;
import com.calbeno.myday.swap.listener.CreateSwapPostListener;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.swap.model.SwapPostBindable;
import com.calbeno.myday.view.swapdatepicker.SwapDatePicker;
import com.calbeno.myday.view.swapdatepicker.SwapDatePickerListener;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.response.request.OrgSettings;

import java.util.Date;

public class CreateSwapPostFragment extends BaseSwapPostFragment
        implements CreateSwapPostListener, SwapDatePickerListener {


    /**
     * One key serves both the creation arguments and the saved instance state, so either can
     * supply the date.
     */
    private static final String EXTRA_SELECTED_DATE_KEY = "extra_selected_date";

    private FragmentSwapPostCreateBinding mBinding;
    private CreateSwapPostViewModel mViewModel;
    private Date mSelectedDate;
    /**
     * Set by the first load result, whether success or failure, and never reset, so the initial
     * selection is attempted at most once per fragment instance.
     */
    private boolean mInitialized;
    /**
     * Marks that the current view has started loading. onDestroyView resets it so that a recreated
     * view loads again.
     */
    private boolean mLoadingInitialized;

    public static CreateSwapPostFragment newInstance(Date selectedDate) {

        CreateSwapPostFragment fragment = new CreateSwapPostFragment();
        Bundle bundle = new Bundle();

        bundle.putSerializable(EXTRA_SELECTED_DATE_KEY, selectedDate);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The arguments are read on every attach. A date from saved state, read later in
        // onActivityCreated, replaces this one.
        Bundle bundle = getArguments();
        if (bundle != null) {
            extractBundle(bundle);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved state is read after the arguments, so a date saved by onSaveInstanceState takes
        // precedence over the one given to newInstance.
        if (savedInstanceState != null) {
            extractBundle(savedInstanceState);
        }
    }


    /**
     * A bundle without the key falls back to the current time. When the key is present its value
     * is used as stored, which is null if newInstance was given null.
     */
    private void extractBundle(Bundle bundle) {
        if (!bundle.containsKey(EXTRA_SELECTED_DATE_KEY)) {
            // Fallback initial selected date
            mSelectedDate = new Date();
        } else {
            mSelectedDate = (Date) bundle.getSerializable(EXTRA_SELECTED_DATE_KEY);
        }
    }

    @Override
    public void customizeToolbar(View view) {
        super.customizeToolbar(view);

        if(mViewModel != null) {
            mViewModel.onCustomizeToolbar(view);
        }
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_swap_post;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Created before the super call, so mViewModel is already set if the base class calls back
        // into this fragment, for example through customizeToolbar.
        mViewModel = new CreateSwapPostViewModel(this);
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = FragmentSwapPostCreateBinding.inflate(inflater, container, false);
        mBinding.setCreateSwapPostViewModel(mViewModel);

        mBinding.iSwapPostEditable.sdpSwapDatePicker.setEnvironmentMode(SwapDatePicker.EnvironmentMode.SWAP_POST);
        mBinding.iSwapPostEditable.sdpSwapDatePicker.setSwapDatePickerListener(this);

        mBinding.iSwapPostEditable.etSwapPostComment.setOnEditorActionListener(mViewModel.getOnEditorActionListener());

        return mBinding.getRoot();
    }


    private void asyncLoadOrganizationSettings(){

        // The settings are read directly from the manager singleton. They are applied only while
        // the fragment is added and has a view model.
        OrgSettings orgSettings = OrganizationSettingsManager.getInstance().getOrganizationSettings();

        if(isAdded() && mViewModel != null) {
            mViewModel.adjustViewAccordingToOrganizationSettings(orgSettings);
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Loading is done only once per view
        if(!mLoadingInitialized) {
            // Set before loading and not saved to the bundle, so onStart after a stop does not
            // reload, but a new view or a new instance does.
            mLoadingInitialized = true;

            // Calling swap date picker for load data
            mBinding.iSwapPostEditable.sdpSwapDatePicker.asyncLoadData(mSelectedDate);

            // Loading organization settings
            asyncLoadOrganizationSettings();
        }
    }


    @Override
    public void onResume() {

        // The view model begins its page view before super.onResume. onPause ends it after
        // super.onPause.
        if(mViewModel != null)
            mViewModel.onResume();

        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();

        if(mViewModel != null)
            mViewModel.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null date is not saved, so a restored bundle without the key makes extractBundle fall
        // back to the current time.
        if(mSelectedDate != null)
            outState.putSerializable(EXTRA_SELECTED_DATE_KEY, mSelectedDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mBinding.iSwapPostEditable.sdpSwapDatePicker.onDestroy();
        // The loading flag is cleared here but mInitialized is not, so a recreated view reloads
        // its data without reapplying the initial selection.
        mLoadingInitialized = false;
    }


    @Override
    public void onCreateSwapPost() {

        // Does nothing while detached or when the host has no bindable.
        if (mSwapPostCallback != null) {

            SwapPostBindable swapPostBindable = getShiftSwapBindable();

            if (swapPostBindable != null) {
                mSwapPostCallback.onExecuteSwapPostCreate(swapPostBindable);
            }
        }
    }

    @Override
    public void onSwapDatePickerDataLoadStarted() {

        showBaseProgressBar();
    }


    /**
     * Prefers the first picker item matching mSelectedDate, otherwise item 0. If both are null
     * nothing is selected. A user click passes true, while this initial selection passes false.
     */
    private void selectInitialSwapDatePickerItem() {

        SwapDatePickerItem selectedSwapDatePickerItem = mBinding.iSwapPostEditable.sdpSwapDatePicker.getFirstOccurrenceOfSwapDatePickerItemByDate(mSelectedDate);

        if(selectedSwapDatePickerItem == null) {
            selectedSwapDatePickerItem = mBinding.iSwapPostEditable.sdpSwapDatePicker.getItem(0);
        }

        if(selectedSwapDatePickerItem != null && mViewModel != null) {
            mViewModel.setSelectedSwapDatePickerItem(selectedSwapDatePickerItem, false);
        }
    }


    @Override
    public void onSwapDatePickerDataLoadSucceed() {

        hideBaseProgressBar(true);

        // The selection happens only on the first result, and only if it is a success with a date.
        // For example, a failed first load followed by a success selects nothing.
        if(!mInitialized) {
            if(mSelectedDate != null)
                selectInitialSwapDatePickerItem();
        }
        mInitialized = true;
    }

    @Override
    public void onSwapDatePickerDataLoadFailed(VolleyError error) {

        hideBaseProgressBar(true);
        showErrorOnFail(new VolleyErrorHelper(error).getMessage());

        // Marking initialized on failure stops a later successful load from applying the initial
        // selection.
        mInitialized = true;
    }

    @Override
    public void onSwapDatePickerItemClicked(SwapDatePickerItem swapDatePickerItem) {

        if(mViewModel != null) {
            mViewModel.onSwapDatePickerItemClicked(swapDatePickerItem);
        }
    }
}
