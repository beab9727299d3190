/*
 * Screen for creating a new time-off request. onCreateView builds a CreateTimeOffViewModel over
 * this fragment, binds it to the layout and observes its state. The toolbar apply button sets a
 * clicked state, which runs onCreateTimeOff: it rounds the end time, asks the user to confirm a
 * rounded interval if needed, and hands the request to the host through
 * onExecuteTimeOffRequestCreate. The type spinner's adapter is built from TimeOffDataManager's
 * requestable activities, with voluntary time off moved first when the request asks for it.
 */
package com.calbeno.myday.timeoff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentTimeOffRequestCreateBinding;
import com.calbeno.myday.timeoff.adapter.TimeOffTypesAdapter;
import com.calbeno.myday.timeoff.listener.IEditableTimeOffRequestListener;
import com.calbeno.myday.timeoff.manager.RequestableActivityWrapper;
import com.calbeno.myday.timeoff.manager.TimeOffDataManager;
import com.calbeno.myday.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateTimeOffFragment extends BaseTimeOffRequestFragment implements
        IEditableTimeOffRequestListener
{
    //region Data

    private FragmentTimeOffRequestCreateBinding mBinding;
    /**
     * Created in onCreateView; the lifecycle hooks check it for null before use.
     */
    private CreateTimeOffViewModel mViewModel;

    //endregion

    //region API
    @Override
    public void customizeToolbar(View toolbar)
    {
        super.customizeToolbar(toolbar);

        if (toolbar != null)
        {
            // Both toolbar buttons only raise something on the view model; the create itself runs
            // from the state observer set up in onCreateView.
            ImageView ivImageView = toolbar.findViewById(R.id.ivTimeOffToolbarBackCancel);
            ivImageView.setOnClickListener(view -> mViewModel.onCancelClicked());

            ivImageView = toolbar.findViewById(R.id.ivTimeOffToolbarApply);
            ivImageView.setOnClickListener(view ->
            {
                if (mViewModel != null)
                {
                    mViewModel.onCreateTimeOffClicked();
                }
            });
        }
    }

    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_time_off_request;
    }

    //endregion

    //region non-API

    public static CreateTimeOffFragment newInstance()
    {
        return new CreateTimeOffFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // A new view model is made for each view creation, before inflating, so it can be set on
        // the binding below.
        mViewModel = new CreateTimeOffViewModel(this);

        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_off_request_create,
                container, false);
        mBinding.setCreateTimeOffViewModel(mViewModel);

        // Tied to the view lifecycle owner, so observation follows this view rather than the
        // fragment; null states are ignored.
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
                case ON_CREATE_TIME_OFF_REQUEST_CLICKED:
                    onCreateTimeOff();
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
        // Copied into a new ArrayList so the reordering below does not change the manager's list.
        ArrayList<RequestableActivityWrapper> items = new ArrayList<>(
                TimeOffDataManager.getInstance().getTimeOffRequestableActivities());

        moveVoluntaryTimeOffTopIfNeeded(items);

        return new TimeOffTypesAdapter(getLifecycleActivity(), items);
    }

    private void moveVoluntaryTimeOffTopIfNeeded(List<RequestableActivityWrapper> requestableActivities)
    {
        // Reordering is skipped when no host is attached, because getTimeOffRequestBindable goes
        // through the host. It is also skipped when the request does not ask for voluntary time
        // off on top.
        if (mTimeOffRequestCallback == null || !getTimeOffRequestBindable().isMoveVoluntaryTimeOffTop())
        {
            return;
        }

        RequestableActivityWrapper voluntaryTORA = null;

        // Only the first match is taken; for [A, V, B] with V matching, the result is [V, A, B].
        for (RequestableActivityWrapper activityWrapper : requestableActivities)
        {
            // -4136 is the activity id of voluntary time off
            if (-4136 == activityWrapper.getRequestableActivity().getActivityId())
            {
                voluntaryTORA = activityWrapper;
                break;
            }
        }

        if (voluntaryTORA != null)
        {
            // Removing by object and then inserting at index 0 keeps the other items in their
            // original order; with no match the list is left unchanged.
            requestableActivities.remove(voluntaryTORA);
            requestableActivities.add(0, voluntaryTORA);
        }
    }

    private void onCreateTimeOff()
    {
        // Without a host or request data there is nothing to submit, so the click is ignored.
        if (mTimeOffRequestCallback == null || getTimeOffRequestBindable() == null)
        {
            return;
        }

        // The silent end-time rounding runs before validation, so the check below sees its result.
        mViewModel.roundEndTimeSilentIfPossible();

        if (!mViewModel.isStartEndTimeValidBeforeSubmit())
        {
            // The dialog shows the rounded start and end times. Submit rounds both and creates the
            // request; Cancel only closes the dialog and nothing is sent.
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.time_off_interval)
                    .setMessage(StringUtils.getStringFromRes(R.string.time_off_duration,
                            mViewModel.getRoundStartTime(),
                            mViewModel.getRoundEndTime()))
                    .setPositiveButton(R.string.submit,
                            (dialogInterface, i) -> changeTimeAndCreateTimeOff())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
        else
        {
            executeTimeOffRequestCreate();
        }
    }

    private void changeTimeAndCreateTimeOff()
    {
        // Rounds before sending, so the submission follows the times the user just confirmed.
        mViewModel.roundStartEndTime();
        executeTimeOffRequestCreate();
    }

    private void executeTimeOffRequestCreate()
    {
        // Hands the current request data to the host through the create callback.
        mTimeOffRequestCallback.onExecuteTimeOffRequestCreate(getTimeOffRequestBindable());
    }

    //endregion

    //region Utility

    public CreateTimeOffViewModel getViewModel() { return mViewModel; }

    //endregion
}
