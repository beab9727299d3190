/*
 * Holds the state of a single bid while it is being edited. It wraps the MyShiftBidRequest, and
 * keeps a local comment, the selected schedule ids and the auction. The bonus flag reads and
 * writes straight through to the request. isNew and isEditable both depend on whether the request
 * has a status code. The auction flags only work after setAuction has been called.
 */
package com.calbeno.myday.shiftbid.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;

import java.util.ArrayList;
import java.util.List;

public class ShiftBidBindable extends BaseObservable {

    private MyShiftBidRequest mShiftBidRequest;
    private String mComment;
    private List<Integer> mScheduleIdList = new ArrayList<>();
    private MyAuction mAuction;

    public ShiftBidBindable(MyShiftBidRequest request) {
        mShiftBidRequest = request;
    }

    public MyShiftBidRequest getShiftBidRequest() {
        return mShiftBidRequest;
    }

    /**
     * A null status code marks a request that has not been submitted. The fragment uses the same
     * test to choose between create and update.
     */
    public boolean isNew() {
        return mShiftBidRequest.getStatusCode() == null;
    }

    @Bindable
    public boolean isBonusUsed() {
        return mShiftBidRequest.isBonusUsed();
    }

    public void setBonusUsed(boolean isBonusUsed) {
        // Writes into the wrapped request itself and sends no property-change notification.
        mShiftBidRequest.setBonusUsed(isBonusUsed);
    }

    @Bindable
    public String getComment() {
        return mComment;
    }

    public List<Integer> getScheduleIdList() {
        return mScheduleIdList;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    /**
     * Adding does not check for duplicates, and remove(Integer) removes by value, one copy at a
     * time. For example, [5] with 5 selected again becomes [5, 5], and one deselect of 5 leaves
     * [5].
     */
    public void setScheduleSelected(Integer scheduleId, boolean selected) {
        if (selected) {
            mScheduleIdList.add(scheduleId);
        } else {
            mScheduleIdList.remove(scheduleId);
        }
    }

    @Bindable
    public boolean isMultiShift() {
        // mAuction stays null until setAuction is called, so both auction flags need it set first.
        return mAuction.isMultiShift();
    }

    public boolean isFullSchedule() {
        return mAuction.isFullPeriodSchedule();
    }

    @Bindable
    public boolean isEditable() {
        // Both conditions are needed: the privilege, and either an unsubmitted request or EDIT
        // among the request's actions. For example, a submitted request whose action list lacks
        // EDIT cannot be edited even with the privilege.
        return PrivilegeHelper.isModifyPersonalShiftBidsGranted() && (
                mShiftBidRequest.getStatusCode() == null ||
                        mShiftBidRequest.getBaseActionList().contains(BaseAction.EDIT));

    }

    public MyAuction getAuction() {
        return mAuction;
    }

    public void setAuction(MyAuction auction) {
        mAuction = auction;
    }

    @Override
    public String toString() {
        // Lists only the comment, the bonus flag and the selected ids. The request and the auction
        // are left out.
        return "ShiftBidBindable{" +
                "mComment='" + mComment + '\'' +
                ", isBonusUsed=" + isBonusUsed() +
                ", mScheduleIdList=" + mScheduleIdList.toString() +
                '}';
    }
}
