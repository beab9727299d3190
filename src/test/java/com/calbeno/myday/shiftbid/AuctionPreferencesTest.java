package com.calbeno.myday.shiftbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.auction.AuctionActivity;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.shiftbid.view.FullShiftBidCirclePageIndicator;

import org.junit.Test;

import java.util.List;

/**
 * Anna adds a second bid to a full-period auction from the auction screen, then drags her
 * first choice below it; the server returns the bids in the new order. A third bid reaches the
 * organization's bid limit; withdrawing one frees a bid again.
 */
public class AuctionPreferencesTest extends AppScenario {

    @Test
    public void addBidAndReorder() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        int period = server.auctionId("Next month's shift pattern");
        int seeded = server.shiftBidIds(1001, period).get(0);

        // she has a bid on it: the Updates list and the banner open the auction
        main.onStartAuctionActivityForResult(period);
        host.awaitActivity(AuctionActivity.class, 5000);
        host.await(() -> bidsShown() == 1, 10000);
        awaitUncovered();
        host.click("btnTimeOffUndoWithdraw");
        // a full-period auction: the first schedule comes chosen
        host.await(() -> host.current() instanceof ShiftBidActivity && host.texts(host.current()).contains("7:00 AM"), 5000);
        host.click("ivShiftBidToolbarApply");
        host.await(() -> bidsShown() == 2, 10000);
        int added = server.shiftBidIds(1001, period).get(0);
        assertEquals(List.of(added, seeded), server.shiftBidIds(1001, period));
        assertEquals(added, list().getAdapter().getItemId(0));

        // set preferences: drag the first bid by its handle below the second, then apply
        host.click("tvSetPreference");
        dismissTooltips();
        View first = list().getChildAt(0);
        host.drag(first.findViewById(R.id.containerDrag), first.getHeight() * 6 / 5);
        host.click("ivAuctionBidsApplyPreference");
        host.await(() -> server.shiftBidIds(1001, period).get(0) == seeded
                && list() != null && list().getAdapter().getItemId(0) == seeded, 10000);
        assertEquals(List.of(seeded, added), server.shiftBidIds(1001, period));
        assertEquals(added, list().getAdapter().getItemId(1));

        // a third bid, on the second schedule instead of the first, reaches the organization's
        // limit of three: adding is no longer offered
        awaitUncovered();
        host.click("btnTimeOffUndoWithdraw");
        host.await(() -> host.current() instanceof ShiftBidActivity && host.texts(host.current()).contains("7:00 AM"), 5000);
        assertEquals(7, ((FullShiftBidCirclePageIndicator) host.view("cpiFullShiftBid")).getCount()); // a dot a 4-day page
        RecyclerView table = (RecyclerView) host.view("rvFullShiftBidDaysTable");
        table.getChildAt(0).findViewById(R.id.ivShiftBidCheck).performClick();
        table.getChildAt(1).findViewById(R.id.ivShiftBidCheck).performClick();
        host.click("ivShiftBidToolbarApply");
        host.await(() -> bidsShown() == 3, 10000);
        assertEquals(List.of("Day (09:00-17:00)"), server.shiftBidSchedules(server.shiftBidIds(1001, period).get(0)));
        assertFalse(host.view("btnTimeOffUndoWithdraw").isShown());
        assertTrue(host.texts(host.current()).contains(main.getString(R.string.max_bids_reached_error_message)));

        // withdrawing one frees a bid again
        awaitUncovered();
        list().getChildAt(0).performClick();
        host.await(() -> host.current() instanceof ShiftBidActivity && host.texts(host.current()).contains("Withdraw"), 5000);
        host.click("bSingeAction");
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.await(() -> host.current() instanceof AuctionActivity && host.texts(host.current()).contains("Withdrawn"), 10000);
        awaitUncovered();
        assertTrue(host.view("btnTimeOffUndoWithdraw").isShown());
    }

    /** Waits until no progress or tooltip dialog covers the auction screen. */
    private void awaitUncovered() {
        host.pass(500);
        dismissTooltips();
        host.await(() -> host.root() == host.current().getWindow().getDecorView(), 10000);
    }

    /** The number of bids the auction screen lists, -1 while it shows no list. */
    private int bidsShown() {
        RecyclerView list = host.current() instanceof AuctionActivity ? host.current().findViewById(R.id.rvAuctionBidsShiftBidsList) : null;
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The auction screen's bid list (also while a progress dialog covers it). */
    private RecyclerView list() {
        return host.current().findViewById(R.id.rvAuctionBidsShiftBidsList);
    }
}
