/*
 * Shows the details of a swap post that the user may pick up. On attach the host is cast to
 * PickupSwapPostCallback, and onCreateView builds the view model, binds it and creates a loader.
 * onViewCreated then loads the user's shifts and requests over the post's time range. On success
 * the view model fills the content adapter; on failure an error is shown, and closing it finishes
 * the activity. Cancel and pickup actions pass from the view model through this fragment's
 * PickupSwapPostListener methods to the host, and onResume and onPause start and end page-view
 * analytics.
 */
package com.calbeno.myday.swap.fragment.pickup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentPickupSwapPostBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.manager.dispatcher.SimultaneousShiftsAndRequestsLoader;
import com.calbeno.myday.swap.adapter.PickupSwapPostContentAdapter;
import com.calbeno.myday.swap.listener.BaseSwapPostListener;
import com.calbeno.myday.swap.listener.PickupSwapPostListener;
import com.calbeno.myday.swap.model.SwapPostBindable;
import com.calbeno.myday.util.ScheduleDataHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;

public class PickupSwapPostFragment extends BaseFragment implements PickupSwapPostListener {
    /**
     * Set in onAttach and cleared in onDetach. getShiftSwapBindable and onCancel use it without a
     * check; onPickupSwapPost checks it first.
     */
    protected PickupSwapPostCallback mPickupSwapPostCallback;

    private FragmentPickupSwapPostBinding mBinding;
    private PickupSwapPostFragmentViewModel mViewModel;
    private SimultaneousShiftsAndRequestsLoader mSimultaneousShiftsAndRequestsLoader;

    public static BaseFragment newInstance() {
        return new PickupSwapPostFragment();
    }

    //region BaseFragment Related Methods
    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_swap_post;
    }

    @Override
    public void customizeToolbar(View toolbar) {
        super.customizeToolbar(toolbar);
        if (toolbar != null) {
            ImageView cancel = toolbar.findViewById(R.id.ivToolbarSwapPostCancel);
            cancel.setOnClickListener(view -> mViewModel.onCancelClicked());

            ImageView ok = toolbar.findViewById(R.id.ivToolbarSwapPostToolbarOk);
            // The confirm icon is hidden but keeps its space in the layout. Pickup is triggered
            // through onPickupSwapPost instead.
            ok.setVisibility(View.INVISIBLE);
        }
    }
    //endregion

    //region Fragment Lifecycle and View Creation Methods
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        registerListener(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guards against a view model that does not exist yet, and onPause uses the same guard.
        if (mViewModel != null)
            mViewModel.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whether the post is editable comes from whether the menu shows the swap request item.
        mViewModel = new PickupSwapPostFragmentViewModel(MenuHelper.getInstance().isSwapRequestItemVisible(), this);

        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_swap_post, container, false);
        mBinding.setVmPickupSwapPost(mViewModel);

        // A new loader is created for each view, and onDestroyView resets it.
        mSimultaneousShiftsAndRequestsLoader = new SimultaneousShiftsAndRequestsLoader();

        updateToolbarTitle();

        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        if (mViewModel != null)
            mViewModel.onPause();

        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until the view exists, because its callback reads the recycler adapter
        // from mBinding.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSimultaneousShiftsAndRequestsLoader != null)
            mSimultaneousShiftsAndRequestsLoader.reset();
    }

    @Override
    public void onDetach() {
        unregisterListener();
        super.onDetach();
    }

    private void updateToolbarTitle() {
        View toolbar = getAlreadyCreatedToolbar();
        if (toolbar != null) {
            if (getShiftSwapBindable() != null) {
                String title;
                if (getShiftSwapBindable().isDayOff())
                    title = StringUtils.getStringFromRes(R.string.swap_post_day_off);
                else
                    title = StringUtils.getStringFromRes(R.string.swap_post_shift);

                ((TextView) toolbar.findViewById(R.id.tvToolbarSwapPostTitle)).setText(title);
            }
        }
    }

    private void loadData() {
        showBaseProgressBar();

        // The time range comes from the post's posting entity. The loader fetches shifts and
        // requests between its start and end.
        TimePeriod timePeriod = ScheduleDataHelper.getRangeFromSwapPostFromScheduleEvents(getShiftSwapBindable().getSwapPostingEntity());
        mSimultaneousShiftsAndRequestsLoader.loadData(timePeriod.getStart(), timePeriod.getEnd(), new SimultaneousShiftsAndRequestsLoader.OnDataLoadedListener() {
            @Override
            public void onDataLoaded(boolean isSuccess, VolleyError myRequestsError, VolleyError swapPostsError) {
                // The result can arrive after the fragment has left its activity. In that case it
                // is dropped, and the progress bar is not touched either.
                if (isAdded()) {
                    hideBaseProgressBar(true);
                    if (isSuccess) {
                        // Casting the adapter requires the recycler to hold a
                        // PickupSwapPostContentAdapter at this point.
                        mViewModel.populateDataToAdapter((PickupSwapPostContentAdapter) mBinding.rvPickupSwapPostContent.getAdapter(),
                                mSimultaneousShiftsAndRequestsLoader.getShifts(),
                                mSimultaneousShiftsAndRequestsLoader.getGenericRequests());
                    } else {
                        // Reads the errors from the loader rather than from the callback arguments
                        // and takes the first non-null one, in the order my-requests, swap-posts,
                        // shifts. For example, if both the my-requests and shifts loads failed,
                        // the my-requests error is shown. If none is set, VolleyErrorHelper
                        // receives null.
                        VolleyError error = null;
                        if (mSimultaneousShiftsAndRequestsLoader != null) {
                            if (mSimultaneousShiftsAndRequestsLoader.getMyRequestsError() != null)
                                error = mSimultaneousShiftsAndRequestsLoader.getMyRequestsError();
                            else if (mSimultaneousShiftsAndRequestsLoader.getSwapPostsError() != null)
                                error = mSimultaneousShiftsAndRequestsLoader.getSwapPostsError();
                            else if (mSimultaneousShiftsAndRequestsLoader.getShiftsError() != null)
                                error = mSimultaneousShiftsAndRequestsLoader.getShiftsError();
                        }
                        // Dismissing the error closes the host activity, but only if the activity
                        // still exists and the fragment is added.
                        showErrorOnFail(new VolleyErrorHelper(error).getMessage(), () -> {
                            if (getLifecycleActivity() != null && isAdded())
                                getLifecycleActivity().finish();
                        });
                    }
                }
            }
        });
    }
    //endregion

    //region PickupSwapPostActivity Listener Related Methods
    private void registerListener(Context context) {
        try {
            mPickupSwapPostCallback = (PickupSwapPostCallback) context;
        } catch (ClassCastException ce) {
            // A host without the callback interface fails at attach time.
            throw new ClassCastException("Provided context can't be casted to " + PickupSwapPostCallback.class.getSimpleName());
        }
    }

    private void unregisterListener() {
        mPickupSwapPostCallback = null;
    }
    //endregion

    //region PickupSwapPostListener Related Methods
    @Override
    public SwapPostBindable getShiftSwapBindable() {
        return mPickupSwapPostCallback.getShiftSwapBindable();
    }

    @Override
    public void onCancel() {
        mPickupSwapPostCallback.onCancel();
    }

    @Override
    public void onPickupSwapPost() {
        // Does nothing when detached or when the host has no bindable.
        if (mPickupSwapPostCallback != null) {
            SwapPostBindable swapPostBindable = getShiftSwapBindable();
            if (swapPostBindable != null)
                mPickupSwapPostCallback.onExecuteSwapPostPickup(swapPostBindable);
        }
    }
    //endregion

    /*
     * The Activity (or parent in our case) that uses this fragment
     * has to inherit from this interface, in order to be notified about some actions.
     */
    public interface PickupSwapPostCallback extends BaseSwapPostListener {
        /**
         * getShiftSwapBindable and onCancel come from BaseSwapPostListener. This method gives the
         * host the bindable it needs to carry out the pickup.
         */
        void onExecuteSwapPostPickup(SwapPostBindable swapPostBindable);
    }
}
