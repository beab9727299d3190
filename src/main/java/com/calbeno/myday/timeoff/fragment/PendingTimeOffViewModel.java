/*
 * View model for the pending-request screen. It raises ON_UPDATE_TIME_OFF_REQUEST_CLICKED for the
 * fragment's observer, reports page-view analytics on resume and pause, and overrides the rule for
 * when the waitlist expiration is always shown.
 */
package com.calbeno.myday.timeoff.fragment;

import com.calbeno.myday.timeoff.listener.IEditableTimeOffRequestListener;
import com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel;

public class PendingTimeOffViewModel extends EditableTimeOffViewModel<IEditableTimeOffRequestListener>
{
    //region Ctor

    public PendingTimeOffViewModel(IEditableTimeOffRequestListener listener)
    {
        super(listener);
    }

    //endregion

    //region non-API

    public void onUpdateTimeOffClicked()
    {
        setViewModelState(EditableViewModelState.ON_UPDATE_TIME_OFF_REQUEST_CLICKED);
    }

    //endregion

    //region Utility

    @Override
    public boolean isWaitlistExpirationAlwaysVisible()
    {
        // Returns true only when a request exists with a waitlist expiration and an activity that
        // can be waitlisted. A missing request, expiration or activity gives false, and so does an
        // activity that cannot be waitlisted.
        if(mTimeOffRequestBindable != null &&
                mTimeOffRequestBindable.getWaitListExpiration() != null &&
                mTimeOffRequestBindable.getActivity() != null)
        {
            return mTimeOffRequestBindable.getActivity().isCanWaitlist();
        }

        return false;
    }

    //endregion

    public void onResume()
    {
        // Uses the edit page name, so this screen's analytics are kept apart from the create and
        // view screens.
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewEditTORequest");
    }

    public void onPause()
    {
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewEditTORequest", "1");
    }
}
