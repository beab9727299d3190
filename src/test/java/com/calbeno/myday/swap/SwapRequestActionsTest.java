/*
 * Takes employee 1001's pending and denied swap requests from the app's local database, then opens
 * the pending one from Updates while the server answers late and the app is in the background.
 * After reopening, the details must show with no progress dialog. The request's comment is updated
 * and the request withdrawn, and the stored copy must show WITHDRAWN with that comment in its
 * history. Finally the denied request is escalated. give builds the Updates label from the item of
 * employee 1001, and reloaded reads a request again by id.
 */
package com.calbeno.myday.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.fragment.ProgressDialogFragment;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsActivity;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import org.junit.Test;

/**
 * Acting on my own swap requests: update the pending one (EDIT_REQUEST) then withdraw it; escalate the
 * one Carl denied.
 */
public class SwapRequestActionsTest extends AppScenario {

    @Test
    public void updateWithdrawAndEscalate() throws Exception {
        MainActivity main = signInAsAnna();
        SwapRequestEntity pending = null;
        SwapRequestEntity denied = null;
        // If several requests share a status, the last one returned wins.
        for (SwapRequestEntity request : DatabaseHelper.getInstance().getSwapRequestDao().queryForAll()) {
            if (request.getRequestStatusCode() == MyRequestStatusCode.PENDING) {
                pending = request;
            } else if (request.getRequestStatusCode() == MyRequestStatusCode.DENIED) {
                denied = request;
            }
        }

        dismissTooltips();
        showInUpdates(give(pending));
        // I switch apps while it loads; back in it, the details show without the progress
        server.setAnswerDelay(1000);
        host.clickText(give(pending));
        host.home();
        host.pass(2000);
        server.setAnswerDelay(0);
        host.reopen();
        host.awaitActivity(SwapRequestDetailsActivity.class, 5000);
        host.pass(2000);
        // Without a fragment under the progress dialog's tag, the progress was dismissed on
        // return.
        assertNull(((SwapRequestDetailsActivity) host.current()).getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG));
        host.clickText("Update request");
        host.type("swapRequestUpdateFragmentCommentInput", "Only if it suits you");
        host.click("swapRequestUpdateFragmentSaveButton");
        host.pass(2000);
        host.clickText("Withdraw");
        // Confirms the withdrawal in its dialog.
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.pass(2000);
        host.back();
        host.pass(2000);
        // Read again by id after going back and waiting, so the status checked is the one the app
        // stored.
        SwapRequestEntity withdrawn = reloaded(pending.getId());
        assertEquals(MyRequestStatusCode.WITHDRAWN, withdrawn.getRequestStatusCode());
        boolean commented = false;
        for (StatusHistory history : withdrawn.getStatusHistoryCollection()) {
            // The |= keeps the flag true once any history entry carries the comment.
            commented |= "Only if it suits you".equals(history.getComments());
        }
        assertTrue(commented);

        dismissTooltips();
        showInUpdates(give(denied));
        host.clickText(give(denied));
        host.awaitActivity(SwapRequestDetailsActivity.class, 5000);
        host.pass(2000);
        host.clickText("Escalate");
        // Confirms the escalation in its dialog.
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.pass(2000);
        host.back();
        host.pass(2000);
        assertEquals(MyRequestStatusCode.ESCALATED, reloaded(denied.getId()).getRequestStatusCode());
    }

    /** The request as the app loaded it again. */
    private static SwapRequestEntity reloaded(int id) throws Exception {
        // queryForId gives null when no stored request has this id.
        return DatabaseHelper.getInstance().getSwapRequestDao().queryForId(id);
    }

    /** How the Updates list shows my side of the request, e.g. "Give: 12/18/26, 9:00 AM - 5:00 PM". */
    private static String give(SwapRequestEntity request) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("M/d/yy, h:mm a", java.util.Locale.US);
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("h:mm a", java.util.Locale.US);
        day.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        time.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        // Only the item of employee 1001 is used; a request without one gives null.
        for (ShiftSwapItemEntity item : request.getItemCollection()) {
            if (item.getEmployeeId() == 1001) {
                return "Give: " + day.format(item.getStartDate()) + " - " + time.format(item.getEndDate());
            }
        }
        return null;
    }
}
