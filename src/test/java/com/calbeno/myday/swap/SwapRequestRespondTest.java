package com.calbeno.myday.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.swapnew.edit.DaySchedulePreviewActivity;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsActivity;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import org.junit.Test;

import java.util.Date;
import java.util.List;

/** Ben asked me to take his shift; I accept it and the shift becomes mine. */
public class SwapRequestRespondTest extends AppScenario {

    @Test
    public void acceptBensRequest() throws Exception {
        MainActivity main = signInAsAnna();
        SwapRequestEntity bens = null;
        for (SwapRequestEntity request : DatabaseHelper.getInstance().getSwapRequestDao().queryForAll()) {
            if (request.getEmployeeId() == 1002) {
                bens = request;
            }
        }
        Date shiftStart = null;
        Date shiftEnd = null;
        for (ShiftSwapItemEntity item : bens.getItemCollection()) {
            if (item.getEmployeeId() == 1002) {
                shiftStart = item.getStartDate();
                shiftEnd = item.getEndDate();
            }
        }

        // his request in the Updates list: the details, loaded from the server
        dismissTooltips();
        String pickUp = "Pick up: " + range(shiftStart, shiftEnd);
        showInUpdates(pickUp);
        host.clickText(pickUp);
        host.awaitActivity(SwapRequestDetailsActivity.class, 5000);
        host.pass(2000);
        assertTrue(host.texts(host.current()).contains("Ben Carter"));

        // accepting: sent on to the manager, confirmed; the request comes back approved
        host.clickText("Send to manager");
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.pass(2000);
        assertTrue(host.texts(host.current()).toLowerCase().contains("approved"));

        // the day schedule of the picked-up shift now holds it as mine
        host.click("swapRequestDetailsPickupShiftViewScheduleButton");
        host.awaitActivity(DaySchedulePreviewActivity.class, 5000);
        host.pass(3000);
        List<Shift> shifts = DatabaseHelper.getInstance().getShiftsDao()
                .daoFindAllBetweenDates(shiftStart, new Date(shiftStart.getTime() + 60000));
        assertEquals(1, shifts.size());
        assertEquals(shiftStart, shifts.get(0).getStart());
        assertEquals(1001, shifts.get(0).getEmployeeId());
    }

    /** A shift as the app shows it, e.g. "12/23/26, 1:00 PM - 9:00 PM". */
    private static String range(Date start, Date end) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("M/d/yy, h:mm a", java.util.Locale.US);
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("h:mm a", java.util.Locale.US);
        day.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        time.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return day.format(start) + " - " + time.format(end);
    }
}
