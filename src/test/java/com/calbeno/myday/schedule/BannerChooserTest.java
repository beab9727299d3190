package com.calbeno.myday.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.AppScenario;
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
        MyAuction holidayCover = null;
        for (MyAuction auction : ((BannerAdapter) banner.getAdapter()).getAuctionList()) {
            if ("Holiday weekend cover".equals(auction.getName())) {
                holidayCover = auction;
            }
        }
        banner.getChildAt(0).performClick();
        host.pass(1500);
        String texts = host.texts(host.current());
        assertEquals(texts, 0, texts.indexOf("Select an auction | "));
        assertTrue(texts, texts.contains("| Holiday weekend cover |") && texts.contains("| Next month's shift pattern |"));

        // an auction without a bid of mine: its shift bid screen, to bid on it
        Intent start = host.clickTextForStart("Holiday weekend cover");
        assertEquals(ShiftBidActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(holidayCover.getId(), start.getIntExtra("com.calbeno.myday.auctionId", -1));
    }
}
