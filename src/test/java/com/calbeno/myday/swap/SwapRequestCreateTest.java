package com.calbeno.myday.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.swapnew.SwapRequestCreateActivity;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/** Create a two-way swap request with a colleague, step by step. */
public class SwapRequestCreateTest extends AppScenario {

    @Test
    public void createTwoWaySwapWithBen() throws Exception {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.add(Calendar.DAY_OF_YEAR, 1);

        // the schedule's "+" menu, "Shift swap request"; the day cards swiped on to tomorrow
        host.click("ivToolbarAdd");
        host.clickPopupItem(main.getString(R.string.menu_shift_swap_request_item_title));
        host.awaitActivity(SwapRequestCreateActivity.class, 5000);
        host.pass(3000);
        ViewPager days = (ViewPager) host.view("one_way_swap_view_pager");
        days.setCurrentItem(days.getCurrentItem() + 1);
        host.pass(1000);

        // the colleague, found with the employee search
        host.click("employeesSearch");
        host.pass(500);
        host.type("search_src_text", "Ben");
        assertFalse(host.texts(host.current()).contains("Diaz, Carl"));
        host.clickText("Carter, Ben");
        host.pass(1000);

        // his skills beside mine (the comparison dialog)
        host.click("checkSkillsButton");
        host.pass(500);
        assertTrue(host.texts(host.current()).contains("Technical Support"));
        host.click("okButton");

        // two-way: I give my shift and pick up Ben's; on to the submit step
        host.click("swapWayToggle");
        host.click("swapNextButton");
        host.pass(1000);
        assertTrue(host.view("submitButton").isShown());

        // back from the submit step returns to the swap step
        host.back();
        host.pass(500);
        assertTrue(host.current() instanceof SwapRequestCreateActivity);
        assertTrue(host.view("swapNextButton").isShown());
        host.click("swapNextButton");
        host.pass(1000);

        // a respond-by after my shift has started (9:00) is refused: submit is off until it is earlier
        pickRespondByTime(10);
        assertFalse(host.view("submitButton").isEnabled());
        pickRespondByTime(8);
        assertTrue(host.view("submitButton").isEnabled());

        host.type("commentEditText", "Trade tomorrow?");
        host.click("submitButton");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);

        // pending in the requests the app loaded: my 9:00 shift for Ben's 13:00 shift
        SwapRequestEntity created = null;
        for (SwapRequestEntity request : DatabaseHelper.getInstance().getSwapRequestDao().queryForAll()) {
            if (request.getEmployeeId() == 1001 && SwapType.TWO_WAY == request.getSwapType()
                    && "Trade tomorrow?".equals(lastComment(request))) {
                created = request;
            }
        }
        assertNotNull(created);
        assertEquals(MyRequestStatusCode.PENDING, created.getRequestStatusCode());
        for (ShiftSwapItemEntity item : created.getItemCollection()) {
            Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            start.setTime(item.getStartDate());
            assertEquals(day.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));
            assertEquals(item.getEmployeeId() == 1001 ? 9 : 13, start.get(Calendar.HOUR_OF_DAY));
        }
    }

    private void pickRespondByTime(int hour) {
        host.click("respondByTime");
        ((TimePickerDialog) host.dialog()).updateTime(hour, 0);
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private static String lastComment(SwapRequestEntity request) {
        String comment = null;
        for (com.calbeno.verintsdk.model.response.request.StatusHistory history : request.getStatusHistoryCollection()) {
            comment = history.getComments();
        }
        return comment;
    }
}
