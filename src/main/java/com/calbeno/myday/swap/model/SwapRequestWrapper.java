/*
 * Wraps a swap request entity together with UI-side choices about it: whether confirmation is
 * required, a comment, the chosen action, whether the entire shift is available and int-keyed
 * swappable time periods. A wrapper is built from an existing request, from nothing (a default
 * two-way request is created), or from a parcel. writeToParcel and the parcel constructor must
 * keep the same field order so the wrapper survives being passed between Android components.
 */
package com.calbeno.myday.swap.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * This class wraps a {@link SwapRequestEntity} together with additional state about the swap.
 */

public class SwapRequestWrapper implements Parcelable {
    /**
     * Required by the Parcelable contract; the system uses it to rebuild wrappers and arrays of
     * them from a parcel.
     */
    public static final Creator<SwapRequestWrapper> CREATOR = new Creator<SwapRequestWrapper>() {
        @Override
        public SwapRequestWrapper createFromParcel(Parcel in) {
            return new SwapRequestWrapper(in);
        }

        @Override
        public SwapRequestWrapper[] newArray(int size) {
            return new SwapRequestWrapper[size];
        }
    };
    private final SwapRequestEntity mSwapRequest;
    private boolean mConfirmationRequired;
    private String mComment;
    private SwapRequestAction mSwapRequestAction;
    private boolean mIsEntireShiftAvailable;
    /**
     * Starts empty and is filled by callers through the array returned from getSwappableShifts.
     */
    private SparseArray<TimePeriod> mSwappableShifts = new SparseArray<>();

    public SwapRequestWrapper() {
        this((SwapRequestEntity) null);
    }

    /**
     * Copies only the request reference, confirmation flag and comment, so the request object is
     * shared with the source; the action stays null, the entire-shift flag false and the swappable
     * shifts empty.
     */
    public SwapRequestWrapper(SwapRequestWrapper swapRequestWrapper) {
        mSwapRequest = swapRequestWrapper.getSwapRequest();
        mConfirmationRequired = swapRequestWrapper.isConfirmationRequired();
        mComment = swapRequestWrapper.getComment();
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; booleans come back from single
     * bytes where 1 means true.
     */
    protected SwapRequestWrapper(Parcel in) {
        mSwapRequest = in.readParcelable(SwapRequestEntity.class.getClassLoader());
        mSwapRequestAction = in.readParcelable(SwapRequestAction.class.getClassLoader());
        mConfirmationRequired = in.readByte() == 1;
        mComment = in.readString();
        mIsEntireShiftAvailable = in.readByte() == 1;
        // The parcel yields an untyped array, so it is converted back to TimePeriod values; a null
        // result becomes an empty array.
        mSwappableShifts = unpackSwappableShiftSparseArray(in.readSparseArray(TimePeriod.class.getClassLoader()));
    }

    public SwapRequestWrapper(SwapRequestEntity swapRequest) {
        // With no entity a default request is built and confirmation defaults to required.
        if(swapRequest == null) {
            mSwapRequest = createDefaultSwapRequest();
            mConfirmationRequired = true;
        } else {
            mSwapRequest = swapRequest;
            ShiftSwapItemEntity myItem = SwapDataHelper
                    .getShiftSwapItemEntityByUserId(CalbenoLoginHelper.getUserId(), swapRequest);
            // Confirmation is required when the current user has no item in the request, otherwise
            // it follows that item's negotiation flag.
            mConfirmationRequired = (myItem == null) || myItem.isNegotiation();
            // Put the current user's items first.
            List<ShiftSwapItemEntity> swapItemEntities = new ArrayList<>(swapRequest.getItemCollection().size());
            for (ShiftSwapItemEntity item : swapRequest.getItemCollection()) {
                if(SwapDataHelper.isMine(item.getEmployeeId())) {
                    // Inserting at index 0 puts the user's items ahead of the others but reverses
                    // their order among themselves: items [A mine, B other, C mine] become [C, A,
                    // B].
                    swapItemEntities.add(0, item);
                } else {
                    swapItemEntities.add(item);
                }
            }
            // Replaces the collection on the passed entity itself, so the caller's request object
            // is reordered too.
            mSwapRequest.setItemCollection(swapItemEntities);
        }
        mComment = "";
    }

    /**
     * Builds a two-way request with unknown status owned by the current user, holding two
     * non-partial items that need negotiation: the user's own and a colleague item with employee
     * id -1. One Date instance backs every start, end and expiration date, so mutating that object
     * changes all of them.
     */
    private SwapRequestEntity createDefaultSwapRequest() {
        SwapRequestEntity swapRequest = new SwapRequestEntity();
        swapRequest.setRequestStatusCode(MyRequestStatusCode.UNKNOWN);
        swapRequest.setRequestType(MyRequestType.SWAP_REQUEST);
        swapRequest.setSwapType(SwapType.TWO_WAY);
        swapRequest.setEmployeeId(CalbenoLoginHelper.getUserId());
        Date blankDate = new Date();
        Collection<ShiftSwapItemEntity> itemEntities = new ArrayList<>(2);
        ShiftSwapItemEntity myItem = new ShiftSwapItemEntity();
        myItem.setEmployeeId(CalbenoLoginHelper.getUserId());
        myItem.setNegotiation(true);
        myItem.setPartial(false);
        myItem.setStartDate(blankDate);
        myItem.setEndDate(blankDate);
        myItem.setExpirationDate(blankDate);

        ShiftSwapItemEntity colleagueItem = new ShiftSwapItemEntity();
        colleagueItem.setEmployeeId(-1);
        colleagueItem.setNegotiation(true);
        colleagueItem.setPartial(false);
        colleagueItem.setStartDate(blankDate);
        colleagueItem.setEndDate(blankDate);
        colleagueItem.setExpirationDate(blankDate);

        itemEntities.add(myItem);
        itemEntities.add(colleagueItem);
        swapRequest.setItemCollection(itemEntities);
        swapRequest.setExpiration(blankDate);

        return swapRequest;
    }

    public SwapRequestEntity getSwapRequest() {
        return mSwapRequest;
    }

    public boolean isConfirmationRequired() {
        return mConfirmationRequired;
    }

    public void setConfirmationRequired(boolean confirmationRequired) {
        mConfirmationRequired = confirmationRequired;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public SwapRequestAction getSwapRequestAction() {
        return mSwapRequestAction;
    }

    public void setSwapRequestAction(SwapRequestAction swapRequestAction) {
        mSwapRequestAction = swapRequestAction;
    }

    public boolean isEntireShiftAvailable() {
        return mIsEntireShiftAvailable;
    }

    public void setEntireShiftAvailable(boolean entireShiftAvailable) {
        mIsEntireShiftAvailable = entireShiftAvailable;
    }

    public SparseArray<TimePeriod> getSwappableShifts() {
        return mSwappableShifts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the parcel constructor; changing one without the other
        // breaks every later read.
        dest.writeParcelable(mSwapRequest, flags);
        dest.writeParcelable(mSwapRequestAction, flags);
        dest.writeByte((byte) (mConfirmationRequired ? 1 : 0));
        dest.writeString(mComment);
        dest.writeByte((byte) (mIsEntireShiftAvailable ? 1 : 0));
        // The map is packed into an Object-typed copy, which is the form passed to
        // writeSparseArray.
        dest.writeSparseArray(packSwappableShiftSparseArray());
    }

    /**
     * Copies each key and period pair in index order into a new array, leaving the original
     * untouched.
     */
    private SparseArray<Object> packSwappableShiftSparseArray() {
        SparseArray<Object> swappableShiftsPacking = new SparseArray<Object>();
        for(int i = 0; i < mSwappableShifts.size(); i++) {
            int key = mSwappableShifts.keyAt(i);
            swappableShiftsPacking.put(key, mSwappableShifts.get(key));
        }
        return swappableShiftsPacking;
    }

    /**
     * Casts each value back to TimePeriod under its original key; a null input yields an empty
     * array rather than null.
     */
    private SparseArray<TimePeriod> unpackSwappableShiftSparseArray(SparseArray swappableShiftsPacking) {
        SparseArray<TimePeriod> swappableShifts = new SparseArray<>();
        if(swappableShiftsPacking != null) {
            for (int i = 0; i < swappableShiftsPacking.size(); i++) {
                int key = swappableShiftsPacking.keyAt(i);
                swappableShifts.put(key, (TimePeriod) swappableShiftsPacking.get(key));
            }
        }
        return swappableShifts;
    }
}
