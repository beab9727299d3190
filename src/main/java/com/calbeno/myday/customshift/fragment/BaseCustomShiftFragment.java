/*
 * Base for the custom shift screens. When attached, it takes the host context as the
 * ICustomShiftCallbackListener and forwards each IBaseCustomShiftListener call to it, so
 * subclasses read the shared bindable, organization settings, clicked segment and day info from
 * the host. The reference is set in onAttach and cleared in onDetach, so forwarding works only
 * while attached.
 */
package com.calbeno.myday.customshift.fragment;

import android.content.Context;

import com.calbeno.myday.customshift.listener.IBaseCustomShiftListener;
import com.calbeno.myday.customshift.listener.ICustomShiftCallbackListener;
import com.calbeno.myday.customshift.model.CustomShiftBindable;
import com.calbeno.myday.customshift.model.CustomShiftDayInfo;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.OrgCustomShift;

public class BaseCustomShiftFragment extends BaseFragment implements IBaseCustomShiftListener
{
    /**
     * Host cast in onAttach; null while detached.
     */
    protected ICustomShiftCallbackListener mCustomShiftCallbackListener;

    /**
     * CreateCustomShiftMainFragment overrides this to return its own simple name.
     */
    public String getFragmentManagerTag()
    {
        return BaseCustomShiftFragment.class.getSimpleName();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        try
        {
            // The host context must implement ICustomShiftCallbackListener; otherwise attaching
            // fails with a ClassCastException that carries the context's description.
            mCustomShiftCallbackListener = (ICustomShiftCallbackListener) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement ITimeOffRequestCallback");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // Cleared so a detached fragment keeps no reference to the host; any forwarding call after
        // this finds a null listener.
        mCustomShiftCallbackListener = null;
    }

    @Override
    public CustomShiftBindable getCustomShiftBindable()
    {
        return mCustomShiftCallbackListener.getCustomShiftBindable();
    }

    @Override
    public OrgCustomShift onGetCustomShiftOrganizationSettings()
    {
        return mCustomShiftCallbackListener.onGetCustomShiftOrganizationSettings();
    }

    @Override
    public void onCancel()
    {
        mCustomShiftCallbackListener.onCancel();
    }

    @Override
    public TimePeriod getClickedSegment()
    {
        return mCustomShiftCallbackListener.getClickedSegment();
    }

    @Override
    public CustomShiftDayInfo getCustomShiftDayInfo()
    {
        return mCustomShiftCallbackListener.getCustomShiftDayInfo();
    }

}
