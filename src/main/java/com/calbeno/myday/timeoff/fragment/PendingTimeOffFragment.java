/*
 * Screen for editing a pending time-off request. Like the create screen, it binds its view model,
 * observes the states it emits and reacts to the toolbar apply button, but it submits through
 * onExecuteTimeOffRequestUpdate. The type spinner uses the manager's requestable activities as
 * they are, with no reordering. Before sending, the end time is rounded; if the interval is still
 * not valid, the user first confirms the rounded times in a dialog.
 */
package com.calbeno.myday.timeoff.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentTimeOffRequestPendingBinding;
import com.calbeno.myday.timeoff.adapter.TimeOffTypesAdapter;
import com.calbeno.myday.timeoff.listener.IEditableTimeOffRequestListener;
import com.calbeno.myday.timeoff.manager.RequestableActivityWrapper;
import com.calbeno.myday.timeoff.manager.TimeOffDataManager;
import com.calbeno.myday.util.StringUtils;

public class PendingTimeOffFragment extends BaseTimeOffRequestFragment implements
        IEditableTimeOffRequestListener
{
    private FragmentTimeOffRequestPendingBinding mBinding;
    /**
     * Created in onCreateView and used by the toolbar listeners, the state observer and the update
     * flow.
     */
    private PendingTimeOffViewModel mViewModel;

    //region API
    @Override
    public void customizeToolbar(View toolbar)
    {
        super.customizeToolbar(toolbar);

        if (toolbar != null)
        {
            ImageView ivImageView = toolbar.findViewById(R.id.ivTimeOffToolbarBackCancel);
            // The buttons only set state on the view model; the update itself runs from the
            // observer in onCreateView.
            ivImageView.setOnClickListener(view -> mViewModel.onCancelClicked());

            ivImageView = toolbar.findViewById(R.id.ivTimeOffToolbarApply);
            ivImageView.setOnClickListener(view -> mViewModel.onUpdateTimeOffClicked());
        }
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_time_off_request;
    }

    //endregion

    //region non-API

    public static PendingTimeOffFragment newInstance()
    {
        return new PendingTimeOffFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        mViewModel = new PendingTimeOffViewModel(this);

        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_off_request_pending,
                container, false);
        mBinding.setTimeOffViewModel(mViewModel);

        // Handles only the error dialog and update-click states; any other state falls to default
        // and is ignored, and null values are skipped.
        mViewModel.getViewModelState().observe(getViewLifecycleOwner(), value ->
        {
            if (value == null)
            {
                return;
            }

            switch (value)
            {
                case SHOW_NO_ACTIVITIES_FOUND_ERROR_DIALOG:
                    showNoRequestableActivitiesFoundErrorDialog();
                    break;
                case ON_UPDATE_TIME_OFF_REQUEST_CLICKED:
                    onUpdateTimeOffRequestContent();
                default:
                    break;
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(mViewModel != null)
        {
            mViewModel.onResume();
        }
    }

    @Override
    public void onPause()
    {
        if(mViewModel != null)
        {
            mViewModel.onPause();
        }
        super.onPause();
    }
    //endregion

    //region IEditableTimeOffRequestListener

    @Override
    public ArrayAdapter<RequestableActivityWrapper> onCreateTypesAdapter()
    {
        // Unlike the create screen, this passes the manager's list directly, so the adapter holds
        // that same list object.
        return new TimeOffTypesAdapter(getLifecycleActivity(), TimeOffDataManager.getInstance()
                .getTimeOffRequestableActivities());
    }

    /**
     * Public, so it can also be called outside the observer; it returns early when there is no
     * request data.
     */
    public void onUpdateTimeOffRequestContent()
    {
        if (getTimeOffRequestBindable() == null)
        {
            return;
        }

        // The end time is rounded before validation so the check sees the rounded value.
        mViewModel.roundEndTimeSilentIfPossible();

        if (!mViewModel.isStartEndTimeValidBeforeSubmit())
        {
            // The dialog lists the rounded times. Submit rounds both ends and sends the update;
            // Cancel sends nothing.
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.time_off_interval)
                    .setMessage(StringUtils.getStringFromRes(R.string.time_off_duration,
                            mViewModel.getRoundStartTime(),
                            mViewModel.getRoundEndTime()))
                    .setPositiveButton(R.string.submit,
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    changeTimeAndUpdateTimeOff();
                                }
                            })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
        else
        {
            executeTimeOffRequestUpdate();
        }
    }

    private void changeTimeAndUpdateTimeOff()
    {
        mViewModel.roundStartEndTime();
        executeTimeOffRequestUpdate();
    }

    private void executeTimeOffRequestUpdate()
    {
        // The host performs the update with the current request data.
        mTimeOffRequestCallback.onExecuteTimeOffRequestUpdate(getTimeOffRequestBindable());
    }

    //endregion

    //region Utility

    public PendingTimeOffViewModel getViewModel() { return mViewModel; }

    //endregion
}
