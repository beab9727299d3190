/*
 * Wraps one StatusHistory entry as a data-binding observable for a list row and turns its raw
 * fields into display values on each getter call. The comments are rendered from HTML into a
 * Spanned, the change date is formatted in short date and time style, and the status code is
 * mapped to a description. The last-item flag is not part of the entry and is held separately.
 */
package com.calbeno.myday.shiftbid.adapter;

import android.text.Spanned;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;

public class StatusHistoryViewModel extends BaseObservable {

    private StatusHistory mStatusHistory;

    private boolean mLastItem;

    public StatusHistoryViewModel(StatusHistory statusHistory) {
        mStatusHistory = statusHistory;
    }

    @Bindable
    public Spanned getMessage(){
        return StringUtils.fromHtmlWithoutTableSupport(mStatusHistory.getComments());
    }

    @Bindable
    public String getDate() {
        return DateTimeHelper.getInstance().toDateTime(mStatusHistory.getChangeDate(), DateFormat.SHORT, DateFormat.SHORT);
    }

    @Bindable
    public String getEmployeeName() {
        return mStatusHistory.getModifiedBy();
    }

    @Bindable
    public String getStatus() {
        return ResourceMappingUtils.getDescriptionFromStatusCode(mStatusHistory.getStatusCode());
    }

    /**
     * Set by whoever builds the list; no property change is fired, so the value must be set before
     * the row is bound to take effect.
     */
    public void setLastItem(boolean lastItem){
        mLastItem = lastItem;
    }

    @Bindable
    public boolean isLastItem(){
        return mLastItem;
    }
}
