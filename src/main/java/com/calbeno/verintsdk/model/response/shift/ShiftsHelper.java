package com.calbeno.verintsdk.model.response.shift;

import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.Date;

public class ShiftsHelper {

    /**
     * Provides an id composed by id, start, end and employeeId
     * @param id
     * @param start
     * @param end
     * @param employeeId
     * @return
     */
    public static long generateIdForDatabase (int id, Date start, Date end, int employeeId) {
        // Joins the Date.toString texts, so the key depends on the device time zone, and null
        // dates become "null". The int hash is widened to long, so the key only spans the int
        // range.
        return ("" + id + start + end + employeeId).hashCode();
    }

    /**
     * Provides the database id for the given shift
     * @param shift
     * @return
     */
    public static long generateIdForDatabase (Shift shift) {
        return generateIdForDatabase(shift.getId(), shift.getStart(), shift.getEnd(), shift.getEmployeeId());
    }
}
