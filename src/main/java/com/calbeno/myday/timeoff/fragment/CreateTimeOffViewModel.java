/*
 * View model for the create screen. On top of the shared editable behaviour, it turns the apply
 * click into the ON_CREATE_TIME_OFF_REQUEST_CLICKED state that the fragment observes. It also
 * reports a page-view begin on resume and the matching end on pause for analytics.
 */
package com.calbeno.myday.timeoff.fragment;

import com.calbeno.myday.timeoff.listener.IEditableTimeOffRequestListener;
import com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel;

public class CreateTimeOffViewModel extends EditableTimeOffViewModel<IEditableTimeOffRequestListener>
{
    //region Ctor

    public CreateTimeOffViewModel(IEditableTimeOffRequestListener listener)
    {
        super(listener);
    }

    //endregion

    //region non-API

    public void onCreateTimeOffClicked()
    {
        setViewModelState(EditableViewModelState.ON_CREATE_TIME_OFF_REQUEST_CLICKED);
    }

    //endregion

    public void onResume()
    {
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewCreateTORequest");
    }

    public void onPause()
    {
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewCreateTORequest", "1");
    }
}
