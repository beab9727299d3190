/*
 * View model for the read-only request screen, built on the static time-off view model. It adds
 * only analytics: a page-view begin on resume and a matching end with the same page name on pause.
 */
package com.calbeno.myday.timeoff.fragment;

import com.calbeno.myday.timeoff.listener.IBaseTimeOffRequestListener;
import com.calbeno.myday.timeoff.observable.StaticTimeOffViewModel;

public class NonEditableTimeOffViewModel extends StaticTimeOffViewModel<IBaseTimeOffRequestListener>
{
    //region Ctor

    public NonEditableTimeOffViewModel(IBaseTimeOffRequestListener listener)
    {
        super(listener);
    }

    //endregion

    public void onResume()
    {
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewViewTORequest");
    }

    public void onPause()
    {
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewViewTORequest", "1");
    }
}
