/*
 * Backs the read-only bid screen. It lazily builds one NonEditableShiftBidAdapter on the current
 * bindable and reports page-view begin and end, choosing the page id by whether the bid is
 * editable.
 */
package com.calbeno.myday.shiftbid.fragment;

import com.calbeno.myday.shiftbid.adapter.NonEditableShiftBidAdapter;
import com.calbeno.myday.shiftbid.listener.IBaseShiftBidListener;
import com.calbeno.myday.shiftbid.model.ShiftBidBindable;
import com.calbeno.myday.shiftbid.observable.BaseShiftBidViewModel;

public class NonEditableShiftBidViewModel extends BaseShiftBidViewModel<IBaseShiftBidListener> {

    private NonEditableShiftBidAdapter shiftBidAdapter;

    public NonEditableShiftBidViewModel(IBaseShiftBidListener stateListener) {
        super(stateListener);
    }

    public NonEditableShiftBidAdapter getAdapter() {
        // Built once; later calls return the same adapter even if the bindable has since changed.
        if(shiftBidAdapter == null) {
            shiftBidAdapter = new NonEditableShiftBidAdapter();
            shiftBidAdapter.setShiftBidRequest(getShiftBidBindable());
        }
        return shiftBidAdapter;
    }


    public void onResume(){
        reportAnalyticsPageView(true);
    }

    public void onPause(){
        reportAnalyticsPageView(false);
    }

    /**
     * Nothing is reported while there is no bindable. Begin and end share an id only if
     * editability is the same at resume and at pause.
     */
    private void reportAnalyticsPageView(boolean start){
        ShiftBidBindable shiftBidBindable = getShiftBidBindable();
        if(shiftBidBindable != null){
            String pageID = "PageViewViewBid";
            if(shiftBidBindable.isEditable()){
                pageID = "PageViewEditBid";
            }
            if(start){
                getAnalyticsHelper().reportAnalyticsPageViewBegin(pageID);
            }else{
                getAnalyticsHelper().reportAnalyticsPageViewEnd(pageID, "1");
            }
        }
    }
}
