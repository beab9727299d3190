/*
 * Shared base for the time-off request screens. On attach it binds to the hosting Activity as an
 * ITimeOffRequestCallback, and on detach it clears that link. It forwards both the request data
 * lookup and cancel to that host. Subclasses use mTimeOffRequestCallback to submit creates or
 * updates, and use the error dialog helper to close the host when no activity types exist. Calls
 * that go through the callback only work between onAttach and onDetach.
 */
package com.calbeno.myday.timeoff.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.myday.R;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.timeoff.listener.IBaseTimeOffRequestListener;
import com.calbeno.myday.timeoff.model.TimeOffRequestBindable;

public class BaseTimeOffRequestFragment extends BaseFragment implements
        IBaseTimeOffRequestListener
{
    /**
     * The host Activity, set in onAttach and nulled in onDetach; getTimeOffRequestBindable and
     * onCancel dereference it directly, so they must only run while the fragment is attached.
     */
    protected ITimeOffRequestCallback mTimeOffRequestCallback;

    //region API
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        try
        {
            mTimeOffRequestCallback = (ITimeOffRequestCallback) context;
        }
        catch (ClassCastException e)
        {
            // The exception is rethrown with the host's description, so a host that does not
            // implement the interface fails at attach with a message naming it.
            throw new ClassCastException(context.toString() +
                    " must implement ITimeOffRequestCallback");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        mTimeOffRequestCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    //endregion

    //region non-API

    public static String getFragmentManagerTag()
    {
        // The tag is built from this base class's simple name, so every subclass that calls this
        // static method gets the same tag.
        return BaseTimeOffRequestFragment.class.getSimpleName();
    }

    //endregion

    //region IBaseTimeOffRequestListener

    @Override
    public TimeOffRequestBindable getTimeOffRequestBindable()
    {
        return mTimeOffRequestCallback.getTimeOffRequestBindable();
    }

    //endregion

    //region Utils

    protected void showNoRequestableActivitiesFoundErrorDialog()
    {
        // Passes BaseFragment's showErrorOnFail a callback that finishes the host Activity, since
        // nothing can be requested without activity types.
        showErrorOnFail(getString(R.string.no_requestable_activities_found_error), false,
                () -> getLifecycleActivity().finish());
    }

    //endregion

    /**
     * an interface that should be implemented by all Activities that have BaseTimeOffRequestFragment as their main Fragment
     */
    public interface ITimeOffRequestCallback extends IBaseTimeOffRequestListener
    {
        void onExecuteTimeOffRequestCreate(TimeOffRequestBindable timeOffRequestBindable);

        void onExecuteTimeOffRequestUpdate(TimeOffRequestBindable timeOffRequestBindable);
    }

    @Override
    public void onCancel()
    {
        // Cancel is left entirely to the host Activity.
        mTimeOffRequestCallback.onCancel();
    }
}
