package com.calbeno.verintsdk.model.response.schedule;

import java.util.Date;

public class ScheduleEventHelper {

    private ScheduleEventHelper() {
        throw new IllegalStateException("This class is not supposed to be instantiated");
    }

    /**
     * Generates a database ID from a Schedule Event, based on the hash of its fields.
     */
    public static long generateIdForDatabase(ScheduleEvent event) {
        return generateIdForDatabase(
                event.getEmployeeId(),
                event.getActivityId(),
                event.getStartTime(),
                event.getEndTime(),
                event.getActivityName(),
                event.getColorCode()
        );
    }

    public static long generateIdForDatabase(
            int mEmployeeId,
            int mActivityId,
            Date mStartTime,
            Date mEndTime,
            String mActivityName,
            String mColorCode) {
        // Fields are joined with a separator so adjacent numbers cannot run together. Null times
        // throw; a null name or color becomes "null".
        String val = "" + mEmployeeId
                + "|" + mActivityId
                + "|" + mStartTime.getTime()
                + "|" + mEndTime.getTime()
                + "|" + mActivityName
                + "|" + mColorCode;
        // The 32-bit String hash is widened to long, so results stay within the int range and may
        // be negative.
        return val.hashCode();
    }
}
