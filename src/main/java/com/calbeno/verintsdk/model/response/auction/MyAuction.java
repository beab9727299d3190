/*
 * Models one auction so that Gson can fill it from JSON, ORMLite can store it as a row of the
 * my_auctions table, and Android can pass it between components as a Parcelable. Each field links
 * a JSON key to a column. Dates are stored as epoch-millisecond longs and the status enum as an
 * integer. writeToParcel lets the superclass write its fields first and then writes this class's
 * fields in a fixed order. The Parcel constructor must read them back in exactly that order, so
 * the two methods have to change together.
 */
package com.calbeno.verintsdk.model.response.auction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;

import java.util.Date;

@DatabaseTable(tableName = MyAuction.TABLE_NAME_MY_AUCTIONS)
public class MyAuction extends MyRequestGeneric implements Parcelable {

    /**
     * Table and column names are compile-time constants so the DatabaseTable and DatabaseField
     * annotations can refer to them; changing one changes the stored schema.
     */
    public static final String TABLE_NAME_MY_AUCTIONS = "my_auctions";
    public static final String COLUMN_NAME_AUCTION_DEADLINE = "auction_deadline";
    public static final String COLUMN_NAME_BONUS_FOR_NO_BIDS_ACCEPTED = "bonus_for_no_bids_accepted";
    public static final String COLUMN_NAME_DEADLINE = "deadline";
    public static final String COLUMN_NAME_EMPLOYEE_REQUEST_COUNT = "employee_request_count";
    public static final String COLUMN_NAME_END_TIME = "end_time";
    public static final String COLUMN_NAME_MAX_PREFERENCE = "max_preference";
    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_SHIFT_BIDDER_ID = "shift_bidder_id";
    public static final String COLUMN_NAME_START_TIME = "start_time";
    public static final String COLUMN_NAME_USES_SCORING = "uses_scoring";
    public static final String COLUMN_NAME_STATUS = "status";
    public static final String COLUMN_NAME_MULTI_SHIFT = "multi_shift";
    public static final String COLUMN_NAME_FULL_PERIOD_SCHEDULE = "full_period_schedule";
    public static final String COLUMN_NAME_AUCTION_FROM_MY_REQUESTS_API_CALL = "auction_from_my_requests_api_call";

    /**
     * DATE_LONG keeps the Date as its millisecond time value in a numeric column rather than as a
     * formatted string.
     */
    @SerializedName("auctionDeadline")
    @DatabaseField(columnName = COLUMN_NAME_AUCTION_DEADLINE, dataType = DataType.DATE_LONG)
    private Date mAuctionDeadline;

    @SerializedName("bonusForNoBidsAccepted")
    @DatabaseField(columnName = COLUMN_NAME_BONUS_FOR_NO_BIDS_ACCEPTED)
    private int mBonusForNoBidsAccepted;

    @SerializedName("deadline")
    @DatabaseField(columnName = COLUMN_NAME_DEADLINE, dataType = DataType.DATE_LONG)
    private Date mDeadline;

    @SerializedName("employeeRequestCount")
    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_REQUEST_COUNT)
    private int mEmployeeRequestCount;

    @SerializedName("endTime")
    @DatabaseField(columnName = COLUMN_NAME_END_TIME, dataType = DataType.DATE_LONG)
    private Date mEndTime;

    @SerializedName("maxPreference")
    @DatabaseField(columnName = COLUMN_NAME_MAX_PREFERENCE)
    private int mMaxPreference;

    @SerializedName("name")
    @DatabaseField(columnName = COLUMN_NAME_NAME)
    private String mName;

    @SerializedName("shiftBidderID")
    @DatabaseField(columnName = COLUMN_NAME_SHIFT_BIDDER_ID)
    private int mShiftBidderID;

    @SerializedName("startTime")
    @DatabaseField(columnName = COLUMN_NAME_START_TIME, dataType = DataType.DATE_LONG)
    private Date mStartTime;

    @SerializedName("usesScoring")
    @DatabaseField(columnName = COLUMN_NAME_USES_SCORING, dataType = DataType.BOOLEAN)
    private boolean mUsesScoring;

    /**
     * ENUM_INTEGER stores the constant's ordinal, not getValue(), so reordering MyAuctionStatus
     * would change the meaning of rows already saved; Gson instead maps the JSON strings "1" and
     * "2" through the enum's SerializedName annotations.
     */
    @SerializedName("status")
    @DatabaseField(columnName = COLUMN_NAME_STATUS, dataType = DataType.ENUM_INTEGER)
    private MyAuctionStatus mStatus;

    @SerializedName("multiShift")
    @DatabaseField(columnName = COLUMN_NAME_MULTI_SHIFT, dataType = DataType.BOOLEAN)
    private boolean mMultiShift;

    @SerializedName("fullPeriodSchedule")
    @DatabaseField(columnName = COLUMN_NAME_FULL_PERIOD_SCHEDULE, dataType = DataType.BOOLEAN)
    private boolean mFullPeriodSchedule;

    /**
     * The column default of false applies when a row is inserted without this value, so such rows
     * read back as false.
     */
    @SerializedName("auctionFromMyRequestsApiCall")
    @DatabaseField(columnName = COLUMN_NAME_AUCTION_FROM_MY_REQUESTS_API_CALL, dataType = DataType.BOOLEAN, defaultValue = "false")
    private boolean mAuctionFromMyRequestsApiCall;


    public Date getAuctionDeadline() {
        return mAuctionDeadline;
    }

    public int getBonusForNoBidsAccepted() {
        return mBonusForNoBidsAccepted;
    }

    public Date getDeadline() {
        return mDeadline;
    }

    public int getEmployeeRequestCount() {
        return mEmployeeRequestCount;
    }

    public Date getEndTime() {
        return mEndTime;
    }

    public int getMaxPreference() {
        return mMaxPreference;
    }

    public String getName() {
        return mName;
    }

    public int getShiftBidderID() {
        return mShiftBidderID;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public MyAuctionStatus getStatus() {
        return mStatus;
    }

    public boolean isAuctionFromMyRequestsApiCall() {
        return mAuctionFromMyRequestsApiCall;
    }

    public boolean isFullPeriodSchedule() {
        return mFullPeriodSchedule;
    }

    public boolean isMultiShift() {
        return mMultiShift;
    }

    public boolean isUsesScoring() {
        return mUsesScoring;
    }

    public void setAuctionDeadline(Date auctionDeadline) {
        mAuctionDeadline = auctionDeadline;
    }

    public void setAuctionFromMyRequestsApiCall(boolean auctionFromMyRequestsApiCall) {
        mAuctionFromMyRequestsApiCall = auctionFromMyRequestsApiCall;
    }

    public void setBonusForNoBidsAccepted(int bonusForNoBidsAccepted) {
        mBonusForNoBidsAccepted = bonusForNoBidsAccepted;
    }

    public void setDeadline(Date deadline) {
        mDeadline = deadline;
    }

    public void setEmployeeRequestCount(int employeeRequestCount) {
        mEmployeeRequestCount = employeeRequestCount;
    }

    public void setEndTime(Date endTime) {
        mEndTime = endTime;
    }

    public void setFullPeriodSchedule(boolean fullPeriodSchedule) {
        mFullPeriodSchedule = fullPeriodSchedule;
    }

    public void setMaxPreference(int maxPreference) {
        mMaxPreference = maxPreference;
    }

    public void setMultiShift(boolean multiShift) {
        mMultiShift = multiShift;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setShiftBidderID(int shiftBidderID) {
        mShiftBidderID = shiftBidderID;
    }

    public void setStartTime(Date startTime) {
        mStartTime = startTime;
    }

    public void setStatus(MyAuctionStatus status) {
        mStatus = status;
    }

    public void setUsesScoring(boolean usesScoring) {
        mUsesScoring = usesScoring;
    }

    /**
     * Lists every field of this class and then appends the superclass's toString, so inherited
     * state shows up in logs as well.
     */
    @Override
    public String toString() {
        return "MyAuction{" +
                "mAuctionDeadline=" + mAuctionDeadline +
                ", mBonusForNoBidsAccepted=" + mBonusForNoBidsAccepted +
                ", mDeadline=" + mDeadline +
                ", mEmployeeRequestCount=" + mEmployeeRequestCount +
                ", mEndTime=" + mEndTime +
                ", mMaxPreference=" + mMaxPreference +
                ", mName='" + mName + '\'' +
                ", mShiftBidderID=" + mShiftBidderID +
                ", mStartTime=" + mStartTime +
                ", mUsesScoring=" + mUsesScoring +
                ", mStatus=" + mStatus +
                ", mMultiShift=" + mMultiShift +
                ", mFullPeriodSchedule=" + mFullPeriodSchedule +
                ", mAuctionFromMyRequestsApiCall=" + mAuctionFromMyRequestsApiCall +
                "} " + super.toString();
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Nullable dates travel as a long, with -1 standing for null; the constructor turns -1
        // back into null.
        dest.writeLong(this.mAuctionDeadline != null ? this.mAuctionDeadline.getTime() : -1);
        dest.writeInt(this.mBonusForNoBidsAccepted);
        dest.writeLong(this.mDeadline != null ? this.mDeadline.getTime() : -1);
        dest.writeInt(this.mEmployeeRequestCount);
        dest.writeLong(this.mEndTime != null ? this.mEndTime.getTime() : -1);
        dest.writeInt(this.mMaxPreference);
        dest.writeString(this.mName);
        dest.writeInt(this.mShiftBidderID);
        dest.writeLong(this.mStartTime != null ? this.mStartTime.getTime() : -1);
        // Parcel has no direct boolean write here, so each flag is written as a byte, 1 for true
        // and 0 for false.
        dest.writeByte(this.mUsesScoring ? (byte) 1 : (byte) 0);
        // The status travels as its ordinal, not its getValue() number: OPEN is written as 1 even
        // though its value is 2, and null is written as -1.
        dest.writeInt(this.mStatus == null ? -1 : this.mStatus.ordinal());
        dest.writeByte(this.mMultiShift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mFullPeriodSchedule ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mAuctionFromMyRequestsApiCall ? (byte) 1 : (byte) 0);
    }

    /**
     * ORMLite needs a no-argument constructor to create objects when it reads rows, and the fields
     * are then set from the columns.
     */
    public MyAuction() {
    }

    /**
     * Reads the values in the same order writeToParcel wrote them: superclass fields first, then
     * dates, ints, name, flags and status, interleaved exactly as written; any mismatch shifts
     * every later read.
     */
    protected MyAuction(Parcel in) {
        super(in);
        long tmpMAuctionDeadline = in.readLong();
        // A stored -1 becomes null; any other long becomes a Date at that millisecond.
        this.mAuctionDeadline = tmpMAuctionDeadline == -1 ? null : new Date(tmpMAuctionDeadline);
        this.mBonusForNoBidsAccepted = in.readInt();
        long tmpMDeadline = in.readLong();
        this.mDeadline = tmpMDeadline == -1 ? null : new Date(tmpMDeadline);
        this.mEmployeeRequestCount = in.readInt();
        long tmpMEndTime = in.readLong();
        this.mEndTime = tmpMEndTime == -1 ? null : new Date(tmpMEndTime);
        this.mMaxPreference = in.readInt();
        this.mName = in.readString();
        this.mShiftBidderID = in.readInt();
        long tmpMStartTime = in.readLong();
        this.mStartTime = tmpMStartTime == -1 ? null : new Date(tmpMStartTime);
        this.mUsesScoring = in.readByte() != 0;
        int tmpMStatus = in.readInt();
        // The ordinal indexes MyAuctionStatus.values(), so 0 gives CLOSED and 1 gives OPEN; -1
        // restores a null status.
        this.mStatus = tmpMStatus == -1 ? null : MyAuctionStatus.values()[tmpMStatus];
        this.mMultiShift = in.readByte() != 0;
        this.mFullPeriodSchedule = in.readByte() != 0;
        this.mAuctionFromMyRequestsApiCall = in.readByte() != 0;
    }

    /**
     * The Parcelable framework uses this public static CREATOR to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<MyAuction> CREATOR = new Creator<MyAuction>() {
        @Override
        public MyAuction createFromParcel(Parcel source) {
            return new MyAuction(source);
        }

        @Override
        public MyAuction[] newArray(int size) {
            return new MyAuction[size];
        }
    };
}
