package com.calbeno.myday.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.swap.activity.pickup.CreatePickupSwapRequestActivity;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import org.junit.Test;

/** J28: pick up a colleague's posting from the swap board. */
public class SwapPickupTest extends AppScenario {

    @Test
    public void pickUpBensPosting() throws Exception {
        MainActivity main = signInAsAnna();
        SwapPostingEntity bens = null;
        for (SwapPostingEntity posting : DatabaseHelper.getInstance().getSwapPostDao().queryForAll()) {
            if (posting.getEmployeeID() == 1002) {
                bens = posting;
            }
        }

        // Ben's posting in the Updates list: its details, then "Pick up"
        main.onPickupSwapPostActivityForResult(bens);
        host.pass(2000);
        assertTrue(host.texts(host.current()).contains("Ben Carter"));
        host.clickText("Pick up");
        host.awaitActivity(CreatePickupSwapRequestActivity.class, 5000);
        host.type("etSwapPostComment", "Happy to");
        host.click("ivToolbarSwapPostToolbarOk");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);

        // a pending swap request of Ben and me (in the requests the app loaded), the posting taken
        SwapRequestEntity request = null;
        for (SwapRequestEntity candidate : DatabaseHelper.getInstance().getSwapRequestDao().queryForAll()) {
            for (ShiftSwapItemEntity item : candidate.getItemCollection()) {
                if (item.getEmployeeId() == 1002 && item.getStartDate().equals(bens.getStartDate())) {
                    request = candidate;
                }
            }
        }
        assertNotNull(request);
        assertEquals(1001, request.getEmployeeId());
        assertEquals(MyRequestStatusCode.PENDING, request.getRequestStatusCode());
        assertNull(DatabaseHelper.getInstance().getSwapPostDao().queryForId(bens.getId()));
    }
}
