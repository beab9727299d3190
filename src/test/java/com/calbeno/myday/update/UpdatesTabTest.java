/*
 * Runs one long scenario on the Updates tab: the type filter, and a reset to All caused by a
 * push-style intent that must not be logged as the user's filter click. It then refreshes by a
 * pull after the server approves a pending time-off request, taps that request to open it, and
 * cold-starts from a push whose two named requests head the list under a "New" header. The helpers
 * re-read the list and adapter from the view on every call and compare item types as sets of
 * simple class names. RecordingFlurryAgent.EVENTS is static shared state, so it is cleared before
 * the step whose events are checked.
 */
package com.calbeno.myday.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.engage.AnalyticsTest.RecordingFlurryAgent;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.timeoff.TimeOffActivity;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.pushnotification.PushNotificationDataManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The Updates tab lists my requests, auctions and the swap board, filters them, refreshes on
 * a pull, opens an item, and puts the requests a push names first.
 */
@Config(shadows = RecordingFlurryAgent.class)
public class UpdatesTabTest extends AppScenario {

    @Test
    public void updatesListFiltersRefreshesAndOpensItems() {
        // Analytics are switched on at the server before sign-in, so the app records events and
        // the later check that no filter click was logged has events to look through.
        server.setUsageAnalyticsEnabled(true);
        signInAsAnna();
        dismissTooltips();
        host.selectTab("Updates");
        // Set comparison: the list must hold at least one item of each of the six types and none
        // of another type; order and counts are not checked.
        assertEquals(kinds(MyTimeOffRequest.class, SwapRequestEntity.class, MyShiftBidRequest.class,
                CustomShiftRequest.class, SwapPostingEntity.class, MyAuction.class), shownKinds());
        filter("My requests");
        assertEquals(kinds(MyTimeOffRequest.class, SwapRequestEntity.class, MyShiftBidRequest.class,
                CustomShiftRequest.class), shownKinds());
        filter("Swap board");
        assertEquals(kinds(SwapPostingEntity.class), shownKinds());

        // the user opens the filter and closes it unchanged (the screen gets its window focus back,
        // as on a device); a push tap then shows all: that change is not reported as the user's
        host.click("spinnerToolbarUpdatesFilter");
        host.back();
        host.root().dispatchWindowFocusChanged(true);
        // Cleared here so that only events from the push intent onward are checked.
        RecordingFlurryAgent.EVENTS.clear();
        host.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("landingPage", "requests"));
        host.pass(1500);
        assertEquals(kinds(MyTimeOffRequest.class, SwapRequestEntity.class, MyShiftBidRequest.class,
                CustomShiftRequest.class, SwapPostingEntity.class, MyAuction.class), shownKinds());
        assertFalse(RecordingFlurryAgent.EVENTS.contains("ClickUpdatesFilter"));
        filter("All");

        // a manager approves a pending request meanwhile: pulling the list down shows it
        List<MyTimeOffRequest> timeOff = timeOffRequests();
        // findFirst().get() throws NoSuchElementException, failing the test, when no shown
        // time-off request is pending.
        MyTimeOffRequest pending = timeOff.stream().filter(r -> r.getStatusCode() == MyRequestStatusCode.PENDING).findFirst().get();
        server.approveTimeOff(pending.getId());
        host.pullDown("srlUpdatesSwipeToRefresh");
        host.pass(1500);
        // Re-reads the list after the refresh; the old pending object still carries the id to look
        // up.
        assertEquals(MyRequestStatusCode.APPROVED, timeOffRequests().stream().filter(r -> r.getId() == pending.getId()).findFirst().get().getStatusCode());

        // a tap opens the request
        RecyclerView list = list();
        int position = 0;
        // Looks up the adapter position by id, since the tap needs a position in the refreshed
        // list.
        while (adapter().getListItem(position).getId() != pending.getId()) {
            position++;
        }
        list.scrollToPosition(position);
        host.idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent opened = host.takeStartedActivity(5000);
        assertEquals(TimeOffActivity.class.getName(), opened.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails the check unless the id is 0.
        assertEquals(pending.getId(), opened.getIntExtra("extra_time_off_request_id", 0));

        // the app is closed; a push names two requests (the messaging service keeps their ids) and
        // its tap opens the Updates tab, with those two first under "New"
        host.back();
        // Needs at least two time-off requests; with only one, get(size - 2) throws.
        int first = timeOff.get(timeOff.size() - 1).getId();
        int second = timeOff.get(timeOff.size() - 2).getId();
        PushNotificationDataManager.getInstance().replaceRequestIds(MyRequestType.TIME_OFF, List.of(first, second));
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("landingPage", "requests"));
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(1500);
        dismissTooltips();
        host.view("spinnerToolbarUpdatesFilter");
        RequestsAndAuctionsAdapter adapter = adapter();
        // Expected layout: the New header at 0, the two named requests at 1 and 2 in either order,
        // then the Earlier header at 3.
        assertEquals(RequestsAndAuctionsAdapter.HEADER_NEW_VIEW_TYPE, adapter.getItemViewType(0));
        // Set.of throws IllegalArgumentException on duplicate elements, so first and second must
        // differ, and so must the ids at positions 1 and 2.
        assertEquals(Set.of(first, second), Set.of(adapter.getListItem(1).getId(), adapter.getListItem(2).getId()));
        assertEquals(RequestsAndAuctionsAdapter.HEADER_EARLIER_VIEW_TYPE, adapter.getItemViewType(3));
    }

    /**
     * Opens the filter spinner, picks the popup entry by its label, then idles so the list can be
     * rebuilt.
     */
    private void filter(String name) {
        host.click("spinnerToolbarUpdatesFilter");
        host.clickPopupItem(name);
        host.idle(300);
    }

    private RecyclerView list() {
        return (RecyclerView) host.view("rvUpdatesRecyclerView");
    }

    private RequestsAndAuctionsAdapter adapter() {
        return (RequestsAndAuctionsAdapter) list().getAdapter();
    }

    /**
     * Simple class names of all adapter items; duplicates collapse, so the result says which types
     * are shown, not how many.
     */
    private Set<String> shownKinds() {
        Set<String> kinds = new TreeSet<>();
        for (int i = 0; i < adapter().getItemCount(); i++) {
            kinds.add(adapter().getListItem(i).getClass().getSimpleName());
        }
        return kinds;
    }

    private static Set<String> kinds(Class<?>... classes) {
        Set<String> kinds = new TreeSet<>();
        for (Class<?> c : classes) {
            kinds.add(c.getSimpleName());
        }
        return kinds;
    }

    /**
     * Collects the time-off items in adapter order, skipping every other type.
     */
    private List<MyTimeOffRequest> timeOffRequests() {
        List<MyTimeOffRequest> requests = new ArrayList<>();
        for (int i = 0; i < adapter().getItemCount(); i++) {
            MyRequestGeneric item = adapter().getListItem(i);
            if (item instanceof MyTimeOffRequest) {
                requests.add((MyTimeOffRequest) item);
            }
        }
        return requests;
    }
}
