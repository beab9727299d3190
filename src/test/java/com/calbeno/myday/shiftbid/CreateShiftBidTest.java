package com.calbeno.myday.shiftbid;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.auction.AuctionActivity;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

import java.util.List;

/** Anna bids on both schedules of a multi-shift auction; the auction then lists the bid. */
public class CreateShiftBidTest extends AppScenario {

    @Test
    public void bidOnTwoSchedules() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        int weekend = server.auctionId("Holiday weekend cover");

        // no bid on it yet: the Updates list and the banner open a new bid on the auction
        main.onStartShiftBidActivityByMyAuction(weekend);
        host.await(() -> host.current() instanceof ShiftBidActivity
                && host.texts(host.current()).contains("Second day 08:00-16:00"), 5000);
        // the first schedule comes ticked; tick the second too and submit
        host.clickText("Second day 08:00-16:00");
        host.click("ivShiftBidToolbarApply");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(1500); // the main screen reloads the requests

        List<Integer> bids = server.shiftBidIds(1001, weekend);
        assertEquals(1, bids.size());
        assertEquals(List.of("First day 08:00-16:00", "Second day 08:00-16:00"), server.shiftBidSchedules(bids.get(0)));

        // with a bid on it, the auction opens as an auction and lists the bid: two 8-hour shifts
        main.onStartAuctionActivityForResult(weekend);
        host.await(() -> host.current() instanceof AuctionActivity && host.texts(host.current()).contains("16 hours"), 5000);
        RecyclerView list = (RecyclerView) host.view("rvAuctionBidsShiftBidsList");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals((long) bids.get(0), list.getAdapter().getItemId(0));
    }
}
