/*
 * Checks the first-run walkthrough on a fresh install. Skip shows and Close hides until the pager
 * reaches its last page, where the two swap. Close there records the intro as shown and opens the
 * URL screen.
 */
package com.calbeno.myday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.login.url.LoginUrlActivity;
import com.calbeno.verintsdk.manager.Prefs;

import org.junit.Test;

/** The first-run walkthrough. */
public class WalkthroughTest extends AppScenario {

    @Test
    public void pagesSwipeToTheLastWhereCloseLeadsToUrlScreen() {
        launch();
        ViewPager pager = (ViewPager) host.view("vpWalkthroughActivityViewPager");
        assertEquals(View.VISIBLE, host.view("tvWalkthroughActivitySkip").getVisibility());
        assertEquals(View.INVISIBLE, host.view("ivWalkthroughActivityClose").getVisibility());
        int last = pager.getAdapter().getCount() - 1;
        assertTrue(last > 0);
        // With false the pager jumps without smooth scrolling, so one idle pass settles the page
        // change before the visibilities are read.
        pager.setCurrentItem(last, false);
        host.idle(0);
        assertEquals(View.INVISIBLE, host.view("tvWalkthroughActivitySkip").getVisibility());
        assertEquals(View.VISIBLE, host.view("ivWalkthroughActivityClose").getVisibility());
        // The flag must still be unset here, so the check after the click proves Close is what
        // sets it.
        assertTrue(!Prefs.isIntroShown());
        host.click("ivWalkthroughActivityClose");
        assertTrue(host.current() instanceof LoginUrlActivity);
        assertTrue(Prefs.isIntroShown());
    }
}
