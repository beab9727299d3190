/*
 * Builds the screen where a user creates a pickup swap request. On attach the host context is cast
 * to CreatePickupRequestCallback, and onCreateView creates the view model with this fragment as
 * its listener and binds it into the inflated layout. Toolbar cancel and ok clicks go to the view
 * model, which calls back through this fragment's CreatePickupSwapRequestListener methods; those
 * methods forward to the host. For two-way swaps the date picker loads data starting from today.
 * When that load succeeds, the picker is filtered for day-off or shift and its first item is
 * selected.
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
import com.calbeno.myday.databinding.FragmentCreatePickupSwapRequestBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.listener.CreatePickupSwapRequestListener;
import com.calbeno.myday.swap.model.PickupSwapRequestBindable;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.view.swapdatepicker.SwapDatePicker;
import com.calbeno.myday.view.swapdatepicker.SwapDatePickerListener;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.response.request.OrgSettings;

import java.util.Date;

public class CreatePickupSwapRequestFragment extends BaseFragment implements SwapDatePickerListener, CreatePickupSwapRequestListener
{
    /**
     * Set in onAttach and cleared in onDetach. The three forwarding methods below use it without a
     * null check, so they may only be called while the fragment is attached.
     */
    protected CreatePickupRequestCallback mCreatePickupRequestCallback;

    private FragmentCreatePickupSwapRequestBinding mBinding;
    /**
     * Recreated on every onCreateView, so any state it holds lasts only as long as one view.
     */
    private CreatePickupSwapRequestFragmentViewModel mViewModel;

    public static BaseFragment newInstance()
    {
        return new CreatePickupSwapRequestFragment();
    }

    //region BaseFragment Related Methods
    @Override
    public int getToolbarLayout()
    {
        return R.layout.toolbar_swap_post;
    }

    @Override
    public void customizeToolbar(View toolbar)
    {
        super.customizeToolbar(toolbar);
        // A missing toolbar is skipped, so no click handlers are set.
        if (toolbar != null)
        {
            ImageView cancel = toolbar.findViewById(R.id.ivToolbarSwapPostCancel);
            cancel.setOnClickListener(view -> mViewModel.onCancelClicked());

            ImageView ok = toolbar.findViewById(R.id.ivToolbarSwapPostToolbarOk);
            ok.setOnClickListener(view -> mViewModel.onSubmitClicked());
        }
    }
    //endregion

    //region Fragment Lifecycle and View Creation Methods
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Casting here means a host that does not implement the callback fails at attach time, not
        // at the first click.
        registerListener(context);
    }

    @Override
    public void onDetach()
    {
        unregisterListener();
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view model is created before the bindable is read below. It gets this fragment as
        // its listener, so its calls reach the host callback that onAttach set.
        mViewModel = new CreatePickupSwapRequestFragmentViewModel(this);

        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_pickup_swap_request, container, false);
        mBinding.setVmCreatePickupReqFr(mViewModel);

        // Only two-way swaps configure and load the date picker. For other swaps the picker gets
        // no mode, listener or data.
        if (mViewModel.getPickupSwapRequestBindable().isTwoWaySwap())
        {
            mBinding.sdpSwapDatePicker.setEnvironmentMode(SwapDatePicker.EnvironmentMode.SWAP_PICKUP);
            mBinding.sdpSwapDatePicker.setSwapDatePickerListener(this);
            // Loading begins at the current date. Start, success and failure come back through the
            // SwapDatePickerListener methods below.
            mBinding.sdpSwapDatePicker.asyncLoadData(new Date());
        }

        updateToolbarTitle();

        // Reads the settings synchronously from the shared manager. They are applied only if the
        // fragment is still added and a view model exists.
        asyncLoadOrganizationSettings();

        return mBinding.getRoot();
    }

    private void asyncLoadOrganizationSettings()
    {
        OrgSettings settings = OrganizationSettingsManager.getInstance().getOrganizationSettings();
        if (isAdded() && mViewModel != null)
            mViewModel.adjustViewAccordingToOrganizationSettings(settings);
    }

    private void updateToolbarTitle()
    {
        // If the toolbar has not been created yet, the title is left as it is.
        View toolbar = getAlreadyCreatedToolbar();
        if (toolbar != null)
        {
            if (mViewModel.getPickupSwapRequestBindable() != null)
            {
                String title;
                // A day-off request gets the pick_up_day_off title; any other request gets
                // pick_up_shift.
                if (mViewModel.getPickupSwapRequestBindable().isDayOff())
                    title = StringUtils.getStringFromRes(R.string.pick_up_day_off);
                else
                    title = StringUtils.getStringFromRes(R.string.pick_up_shift);
                ((TextView) toolbar.findViewById(R.id.tvToolbarSwapPostTitle)).setText(title);
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Runs for every request type, because the picker is part of the binding even when it was
        // never loaded.
        mBinding.sdpSwapDatePicker.onDestroy();
    }
    //endregion

    //region CreatePickupSwapRequestActivity Listener Related Methods
    private void registerListener(Context context)
    {
        try
        {
            mCreatePickupRequestCallback = (CreatePickupRequestCallback) context;
        }
        catch (ClassCastException ce)
        {
            // Rethrown with a message naming the required interface.
            throw new ClassCastException("Provided context can't be casted to " + CreatePickupRequestCallback.class.getSimpleName());
        }
    }

    private void unregisterListener()
    {
        mCreatePickupRequestCallback = null;
    }
    //endregion

    //region CreatePickupSwapRequestListener Related Methods
    @Override
    public PickupSwapRequestBindable getPickupSwapRequestBindable()
    {
        return mCreatePickupRequestCallback.getPickupSwapRequestBindable();
    }

    @Override
    public void onCancel()
    {
        mCreatePickupRequestCallback.onCancel();
    }

    @Override
    public void onCreatePickupSwapRequest()
    {
        mCreatePickupRequestCallback.onExecuteCreatePickupSwapRequest();
    }
    //endregion

    //region SwapDatePickerListener related methods
    @Override
    public void onSwapDatePickerDataLoadStarted()
    {
        // Paired with hideBaseProgressBar(true) in both the success and the failure handler, so
        // the bar never stays visible after a load ends.
        showBaseProgressBar();
    }

    private void selectFirstItemInSwapDatePicker()
    {
        // Called only after applyFilter, so it reads position 0 after filtering. If that position
        // holds nothing, no item is selected.
        SwapDatePickerItem item = mBinding.sdpSwapDatePicker.getItem(0);
        if (item != null && mViewModel != null)
            mViewModel.setSelectedSwapDatePickerItem(item);
    }

    @Override
    public void onSwapDatePickerDataLoadSucceed()
    {
        hideBaseProgressBar(true);

        // The filter code follows the request type: a day-off request gives 1, a shift request
        // gives 2.
        int filter = 1;
        if (!mViewModel.getPickupSwapRequestBindable().isDayOff())
            filter = 2;

        mBinding.sdpSwapDatePicker.applyFilter(filter);
        selectFirstItemInSwapDatePicker();
    }

    @Override
    public void onSwapDatePickerDataLoadFailed(VolleyError error)
    {
        hideBaseProgressBar(true);
        // The Volley error is turned into a user-facing message by VolleyErrorHelper.
        showErrorOnFail(new VolleyErrorHelper(error).getMessage());
    }

    @Override
    public void onSwapDatePickerItemClicked(SwapDatePickerItem item)
    {
        // Ignores clicks if there is no view model.
        if (mViewModel != null)
            mViewModel.onSwapDatePickerItemClicked(item);
    }
    //endregion

    /*
     * The Activity (or parent in our case) that uses this fragment
     * has to inherit from this interface, in order to be notified about some actions.
     */
    public interface CreatePickupRequestCallback
    {
        /**
         * These members are what the fragment forwards: the bindable lookup, cancel, and the final
         * create action.
         */
        PickupSwapRequestBindable getPickupSwapRequestBindable();

        void onCancel();

        void onExecuteCreatePickupSwapRequest();
    }
}
