/*
 * Signs in, takes an existing swap request and a pending time-off request from the Updates
 * adapter, then opens the swap create screen from the "+" menu. Instead of driving that screen,
 * the test hands the main activity a RESULT_OK carrying the swap request, as if the screen had
 * just made it. The fake server approves the time-off request in between, so seeing it APPROVED on
 * the Updates tab afterwards shows that the result made the tabs reload. The first helper scans
 * the adapter's items in order with a predicate.
 */
package com.calbeno.myday.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.swapnew.SwapRequestCreateActivity;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsActivity;
import com.calbeno.myday.update.RequestsAndAuctionsAdapter;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import org.junit.Test;

import java.util.function.Predicate;

/**
 * Back from a create screen that made a request, the main screen refreshes its tabs and
 * offers to view the new request.
 */
public class CreatedRequestTest extends AppScenario {

    @Test
    public void createdSwapRequestRefreshesTabsAndCanBeViewed() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        host.selectTab("Updates");
        // Polls until the list holds a swap request; reading it earlier would cast null.
        awaitPastTooltips(() -> first(item -> item instanceof SwapRequestEntity) != null, 10000);
        SwapRequestEntity created = (SwapRequestEntity) first(item -> item instanceof SwapRequestEntity);
        // Relies on the seed data holding a pending time-off request; otherwise pending is null
        // and pending.getId() throws later.
        MyTimeOffRequest pending = (MyTimeOffRequest) first(item -> item instanceof MyTimeOffRequest
                && ((MyTimeOffRequest) item).getStatusCode() == MyRequestStatusCode.PENDING);

        host.selectTab("Schedule");
        dismissTooltips();
        host.click("ivToolbarAdd");
        Intent create = host.clickPopupItemForStart("Shift swap request");
        assertEquals(SwapRequestCreateActivity.class.getName(), create.getComponent().getClassName());

        // meanwhile a manager approves a time-off request; the create screen closes, handing back
        // the request it made (as the swap screens do)
        server.approveTimeOff(pending.getId());
        // The result is delivered to main as the answer to the create intent, carrying the swap
        // request under CREATED_SWAP_REQUEST_EXTRA. The approval is made first so that any reload
        // it triggers already sees the new status.
        shadowOf(main).receiveResult(create, Activity.RESULT_OK,
                new Intent().putExtra(MainActivity.CREATED_SWAP_REQUEST_EXTRA, created));
        host.pass(1500);
        dismissTooltips();
        String screen = host.texts(main);
        // Matched by suffix, since the request owner's name comes before "'s request".
        assertTrue(screen, screen.contains("'s request: Pending approval | View"));
        Intent view = host.clickTextForStart("View");
        assertEquals(SwapRequestDetailsActivity.class.getName(), view.getComponent().getClassName());
        // The request handed to the details screen is checked by id only.
        assertEquals(created.getId(), ((SwapRequestEntity) view.getParcelableExtra("swap_request_extra")).getId());

        dismissTooltips();
        host.selectTab("Updates");
        // Polls until the reloaded list shows the same request id with APPROVED status.
        awaitPastTooltips(() -> first(item -> item instanceof MyTimeOffRequest && item.getId() == pending.getId()
                && ((MyTimeOffRequest) item).getStatusCode() == MyRequestStatusCode.APPROVED) != null, 10000);
        MyTimeOffRequest now = (MyTimeOffRequest) first(item -> item.getId() == pending.getId());
        assertEquals(MyRequestStatusCode.APPROVED, now.getStatusCode());
    }

    /** The first Updates item that passes the test. */
    private MyRequestGeneric first(Predicate<MyRequestGeneric> test) {
        // Reads the adapter's own items rather than the views, so rows that are off screen count
        // too.
        RequestsAndAuctionsAdapter adapter = (RequestsAndAuctionsAdapter) ((RecyclerView) host.view("rvUpdatesRecyclerView")).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (test.test(adapter.getListItem(i))) {
                return adapter.getListItem(i);
            }
        }
        // Returns null when nothing matches; callers cast the result directly.
        return null;
    }
}
