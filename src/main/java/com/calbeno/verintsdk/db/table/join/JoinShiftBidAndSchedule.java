/*
 * Maps a join-table row linking one MyShiftBidRequest to one Schedule through two foreign columns,
 * with an id derived from the pair in code rather than generated by the database.
 */
package com.calbeno.verintsdk.db.table.join;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.Schedule;

@DatabaseTable(tableName = JoinShiftBidAndSchedule.TABLE_NAME_JOIN_SHIFT_BID_AND_SCHEDULE)
public class JoinShiftBidAndSchedule {

    public static final String TABLE_NAME_JOIN_SHIFT_BID_AND_SCHEDULE = "join_shift_bid_and_schedule";

    public static final String COLUMN_NAME_SHIFT_BID_ID = "shift_bid_id";
    public static final String COLUMN_NAME_SCHEDULE_ID = "schedule_id";
    public static final String COLUMN_NAME_ID = "id";

    /**
     * Primary key supplied by the code (id = true), set by the pair constructor or by setId.
     */
    @DatabaseField(id = true, columnName = COLUMN_NAME_ID)
    private int mId;

    @DatabaseField(foreign = true, columnName = COLUMN_NAME_SHIFT_BID_ID)
    private MyShiftBidRequest mShiftBidRequest;
    @DatabaseField(foreign = true, columnName = COLUMN_NAME_SCHEDULE_ID)
    private Schedule mSchedule;

    /**
     * No-argument constructor that ORMLite uses when it builds objects from rows.
     */
    public JoinShiftBidAndSchedule() {
    }

    public int getId() {
        return mId;
    }

    public Schedule getSchedule() {
        return mSchedule;
    }

    public MyShiftBidRequest getShiftBidRequest() {
        return mShiftBidRequest;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setSchedule(Schedule schedule) {
        mSchedule = schedule;
    }

    public void setShiftBidRequest(MyShiftBidRequest shiftBidRequest) {
        mShiftBidRequest = shiftBidRequest;
    }

    /**
     * Both arguments must be non-null because their ids are read. The id is the hashCode of the
     * two ids joined by an underscore: 12 and 7 give "12_7". The same pair therefore always gets
     * the same id, and the separator keeps 12 and 7 apart from 1 and 27.
     */
    public JoinShiftBidAndSchedule(MyShiftBidRequest shiftBidRequest, Schedule schedule) {
        mShiftBidRequest = shiftBidRequest;
        mSchedule = schedule;

        String valToParse = mShiftBidRequest.getId() + "_" + mSchedule.getId();
        mId = valToParse.hashCode();
    }
}
