package com.calbeno.myday.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** J27: post my shift on the swap board, edit the posting's comment, withdraw it. */
public class SwapPostTest extends AppScenario {

    @Test
    public void postEditAndWithdrawMyShift() throws Exception {
        MainActivity main = signInAsAnna();
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.add(Calendar.DAY_OF_YEAR, 1);

        // the day view's "+" menu, "Swap post": tomorrow's shift (9:00-17:00) is offered
        main.onProceedToSwapPostCreate(true, day.getTime());
        host.pass(2000);
        assertTrue(host.texts(host.current()).contains("9:00 AM"));

        // an expiration after the shift has started is pulled back to the shift's start
        host.click("tvSwapPostExpirationDate");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH) + 1);
        host.clickText("OK");
        assertEquals("9:00 AM", text("tvSwapPostExpirationTime"));

        host.type("etSwapPostComment", "Dentist");
        host.click("ivToolbarSwapPostToolbarOk");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);
        SwapPostingEntity posted = boardPosting("Dentist");
        assertNotNull(posted);
        assertEquals(1001, posted.getEmployeeID());
        assertEquals(day.get(Calendar.DAY_OF_MONTH) + " 9", dayAndHour(posted.getStartDate()));
        assertEquals(posted.getStartDate(), posted.getExpirationDate());

        // my posting in the Updates list opens it for editing
        main.onStartSwapPostActivityForResult(posted);
        host.pass(2000);
        host.type("etSwapPostComment", "Dentist at 10");
        host.click("ivToolbarSwapPostToolbarOk");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);
        assertNull(boardPosting("Dentist"));
        SwapPostingEntity edited = boardPosting("Dentist at 10");
        assertEquals(posted.getId(), edited.getId());

        // withdrawn, it leaves the board
        main.onStartSwapPostActivityForResult(edited);
        host.pass(2000);
        host.clickText("Withdraw");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);
        assertNull(boardPosting("Dentist at 10"));
    }

    private String text(String id) {
        return ((android.widget.TextView) host.view(id)).getText().toString();
    }

    /** The posting with this comment on the swap board the app last loaded. */
    private static SwapPostingEntity boardPosting(String comment) throws Exception {
        for (SwapPostingEntity posting : DatabaseHelper.getInstance().getSwapPostDao().queryForAll()) {
            if (comment.equals(posting.getComment())) {
                return posting;
            }
        }
        return null;
    }

    private static String dayAndHour(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY);
    }
}
