/*
 * Receives a schedule's id and its new checked state whenever a schedule is toggled.
 */
package com.calbeno.myday.shiftbid.listener;

public interface IShiftBidClickListener {

    void onScheduleChecked(int scheduleId, boolean isChecked);

}
