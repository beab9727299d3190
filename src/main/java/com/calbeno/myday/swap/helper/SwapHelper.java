/*
 * Lazily created singleton that turns an original shift's start and end into the date pair used
 * when creating a swap post. For a shift, both original dates pass through unchanged. For time
 * off, only a start is computed and the end stays null.
 */
package com.calbeno.myday.swap.helper;

import androidx.core.util.Pair;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Calendar;
import java.util.Date;

public final class SwapHelper {

    //region Internal Vars
    private static SwapHelper mInstance;
    //endregion

    //region Constructors
    private SwapHelper() {
    }

    public static SwapHelper getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (mInstance == null) {
            synchronized (SwapHelper.class) {
                if (mInstance == null)
                    mInstance = new SwapHelper();
            }
        }
        return mInstance;
    }
    //endregion

    //region Helpers
    public Pair<Date, Date> getSwapPostCreateDatePairForShiftType(ShiftType shiftType, Date originStartDate,  Date originEndDate) {

        Date startDate;
        Date endDate = null;


        // Calculate based on enumeration value
        switch (shiftType) {
            case TIME_OFF:
                // Time off ignores the origin end. The start is truncated to the beginning of its
                // day, converted with the UTC offset, converted back with the user's view
                // time-zone offset, and then moved two hours later. For example, an origin start
                // at 14:30 is first reduced to 00:00 of that day.
                Calendar calendarStart = CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarFrom(originStartDate));
                Date dateWithMinutesStart = DateTimeHelper.getInstance().getDateWithUTCTimeZoneOffset(calendarStart.getTime());
                Calendar calendarHelper = CalendarUtils.getCalendarFrom(DateTimeHelper.getInstance().getDateWithUserViewTimeZoneOffset(dateWithMinutesStart));

                calendarHelper.add(Calendar.HOUR_OF_DAY, 2);

                startDate = calendarHelper.getTime();
                break;
            case SHIFT:
                startDate = originStartDate;
                endDate = originEndDate;
                break;
            default:
                // A null shiftType throws NullPointerException at the switch before this default
                // is reached; the default catches only enum values without a case.
                throw new IllegalStateException("Unknown switch case found for " + ShiftType.class.getSimpleName());
        }

        // Create pair of dates
        return new Pair<>(startDate, endDate);
    }
    //endregion
}
