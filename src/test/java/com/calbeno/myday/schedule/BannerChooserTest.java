/*
 * Signs in as anna and opens the chooser by clicking the banner's first item. It checks that the
 * chooser's title comes first and that both auctions are listed, then follows the holiday auction
 * into its shift bid screen and submits a bid. After returning to the main screen, it idles long
 * enough for the banner's reload and checks that auction's request count in the reloaded list.
 */
package com.calbeno.myday.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.schedule.adapter.BannerAdapter;
import com.calbeno.myday.shiftbid.ShiftBidActivity;
import com.calbeno.verintsdk.model.response.auction.MyAuction;

import org.junit.Test;

/** The banner's stacked auctions open a chooser that lists the day's auctions. */
public class BannerChooserTest extends AppScenario {

    @Test
    public void chooserListsTheDaysAuctions() {
        signInAsAnna();
        dismissTooltips();

        RecyclerView banner = (RecyclerView) host.view("rvDayScheduleBannerRecyclerView");
        // Found in the adapter's list before any click, so its id can be matched against the
        // started intent and, after the reload, against the fresh list.
        MyAuction holidayCover = null;
        for (MyAuction auction : ((BannerAdapter) banner.getAdapter()).getAuctionList()) {
            if ("Holiday weekend cover".equals(auction.getName())) {
                holidayCover = auction;
            }
        }
        banner.getChildAt(0).performClick();
        host.pass(1500);
        String texts = host.texts(host.current());
        // An index of 0 means the chooser's title is the first text on the screen, ahead of the
        // auction names.
        assertEquals(texts, 0, texts.indexOf("Select an auction | "));
        assertTrue(texts, texts.contains("| Holiday weekend cover |") && texts.contains("| Next month's shift pattern |"));

        // an auction without a bid of mine: its shift bid screen, to bid on it
        Intent start = host.clickTextForStart("Holiday weekend cover");
        assertEquals(ShiftBidActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(holidayCover.getId(), start.getIntExtra("com.calbeno.myday.auctionId", -1));

        // once I bid on it, the banner's timed reload brings its auctions anew, my bid counted
        host.start(start);
        host.await(() -> host.texts(host.current()).contains("Second day 08:00-16:00"), 5000);
        host.click("ivShiftBidToolbarApply");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);
        dismissTooltips();
        // 5 * 60 * 1000 = 300000 ms of idle time; the pass after it gives the reloaded list time
        // to reach the adapter before it is read again.
        host.idle(5 * 60 * 1000);
        host.pass(2000);
        for (MyAuction auction : ((BannerAdapter) banner.getAdapter()).getAuctionList()) {
            if (holidayCover.getId() == auction.getId()) {
                assertEquals(1, auction.getEmployeeRequestCount());
            }
        }
    }
}
