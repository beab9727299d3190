/*
 * Orders shifts by start time ascending, and shifts starting together by duration with the
 * shortest first, so 09:00–13:00 (4h) sorts before 09:00–17:00 (8h).
 */
package com.calbeno.myday.shiftbid.adapter;

import com.calbeno.verintsdk.model.response.request.ScheduleShift;

import java.util.Comparator;

public class ScheduleShiftComparator implements Comparator<ScheduleShift> {

    @Override
    public int compare(ScheduleShift s1, ScheduleShift s2) {
        if ( !s1.getStartDate().equals( s2.getStartDate() ) ) {
            return s1.getStartDate().compareTo( s2.getStartDate() );
        }

        Long s1d = s1.getEndDate().getTime() - s1.getStartDate().getTime();
        Long s2d = s2.getEndDate().getTime() - s2.getStartDate().getTime();
        return s1d.compareTo( s2d );
    }
}
