/*
 * Signs in through the shared scenario, opens the Updates tab and taps every list item in turn.
 * For each tap it checks that the started activity and the item id it was given match what
 * expectedScreen derives from the item. Both sides are reduced to one "class-name id" string:
 * expectedScreen builds it from the item's type and fields, and openedId pulls the id from the
 * intent's extras. At the end, the short names of the screens reached must be exactly the seven
 * routes, so the data needs an item for each of them.
 */
package com.calbeno.myday.update;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.auction.AuctionActivity;
import com.calbeno.myday.customshift.CustomShiftActivity;
import com.calbeno.myday.shiftbid.ShiftBidActivity;
import com.calbeno.myday.swap.SwapPostActivity;
import com.calbeno.myday.swap.activity.pickup.PickupSwapPostActivity;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsActivity;
import com.calbeno.myday.timeoff.TimeOffActivity;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

/**
 * A tap on an Updates item opens that item's screen: own swap posts to edit, colleagues'
 * to pick up, auctions with bids to the auction, without to a first bid.
 */
public class UpdatesItemsTest extends AppScenario {

    @Test
    public void eachItemOpensItsScreen() {
        signInAsAnna();
        dismissTooltips();
        host.selectTab("Updates");
        RecyclerView list = (RecyclerView) host.view("rvUpdatesRecyclerView");
        RequestsAndAuctionsAdapter adapter = (RequestsAndAuctionsAdapter) list.getAdapter();
        Set<String> screens = new TreeSet<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            MyRequestGeneric item = adapter.getListItem(position);
            // Scrolling and idling first lets the RecyclerView bind a holder at this position;
            // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
            // the click would then throw.
            list.scrollToPosition(position);
            host.idle(100);
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            Intent screen = host.takeStartedActivity(5000);
            assertEquals(expectedScreen(item), screen.getComponent().getClassName() + " " + openedId(screen));
            // Keeps only the text after the last dot, since the short class name can still hold a
            // package tail: ".swap.activity.pickup.PickupSwapPostActivity" becomes
            // "PickupSwapPostActivity".
            screens.add(screen.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        // Order plays no part, as both are TreeSets. Both swap post routes must have been reached,
        // and AuctionActivity is only expected for an auction with at least one employee request.
        assertEquals(new TreeSet<>(Set.of("AuctionActivity", "CustomShiftActivity", "PickupSwapPostActivity",
                "ShiftBidActivity", "SwapPostActivity", "SwapRequestDetailsActivity", "TimeOffActivity")), screens);
    }

    /**
     * Any item that is none of the five request types is cast to MyAuction, so an item of another
     * type fails the test with a ClassCastException.
     */
    private static String expectedScreen(MyRequestGeneric item) {
        Class<?> screen;
        if (item instanceof MyTimeOffRequest) {
            screen = TimeOffActivity.class;
        } else if (item instanceof SwapRequestEntity) {
            screen = SwapRequestDetailsActivity.class;
        } else if (item instanceof MyShiftBidRequest) {
            screen = ShiftBidActivity.class;
        } else if (item instanceof CustomShiftRequest) {
            screen = CustomShiftActivity.class;
        } else if (item instanceof SwapPostingEntity) {
            screen = ((SwapPostingEntity) item).getEmployeeID() == 1001 ? SwapPostActivity.class : PickupSwapPostActivity.class;
        } else {
            screen = ((MyAuction) item).getEmployeeRequestCount() > 0 ? AuctionActivity.class : ShiftBidActivity.class;
        }
        // Example: a time-off item with id 42 gives "com.calbeno.myday.timeoff.TimeOffActivity
        // 42", the same form the test builds from the started intent.
        return screen.getName() + " " + item.getId();
    }

    /** The id of the item the screen is asked to open, whichever extra carries it. */
    private static int openedId(Intent screen) {
        // Takes the first extra, in the key set's order, that is an Integer (the id itself) or a
        // MyRequestGeneric (its id). getExtras() is null for an intent without extras, which
        // throws here.
        for (String key : screen.getExtras().keySet()) {
            Object value = screen.getExtras().get(key);
            if (value instanceof Integer) {
                return (Integer) value;
            }
            if (value instanceof MyRequestGeneric) {
                return ((MyRequestGeneric) value).getId();
            }
        }
        return -1;
    }
}
