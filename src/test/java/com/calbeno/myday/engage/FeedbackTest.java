/*
 * Takes the feedback prompt through three successful time-off edits of one pending request. The
 * test meets the prompt's conditions by setting the install time and the session count directly.
 * It then answers the satisfaction and e-mail dialogs and checks the counts Prefs records. The
 * last round backdates the last proposal and adds a mail app, then reads the e-mail body from the
 * chooser the app starts. editComment drives one edit from the main screen, and tap clears
 * tooltips before pressing a dialog button.
 */
package com.calbeno.myday.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.timeoff.TimeOffActivity;
import com.calbeno.verintsdk.manager.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

import java.util.Date;

/**
 * A successful request leads to the feedback prompt once the app has been used enough
 * (three sessions, installed three days ago); "not now" counts as a decline.
 */
public class FeedbackTest extends AppScenario {

    @Test
    public void successfulRequestLeadsToPromptAndNotNowCountsDecline() {
        // Launching first gives the shadow package manager the app's package, so its install time
        // can be set before signing in.
        PackageInfo info = shadowOf(host.launch().getPackageManager())
                .getInternalMutablePackageInfo(host.current().getPackageName());
        // Four days back is past the three-day install rule.
        info.firstInstallTime = System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000;
        host.back();
        MainActivity main = signInAsAnna();
        dismissTooltips();
        // The loop keeps the last time-off request of user 1001 with status 1; each round edits
        // its comment, so each is a successful update.
        int pending = -1;
        for (int id : server.timeOffRequestIds(1001)) {
            if (server.timeOffStatus(id) == 1) {
                pending = id;
            }
        }

        // first session: a successful request does not ask yet
        editComment(main, pending, "Back by noon");
        assertFalse(host.dialogTexts().contains(main.getString(R.string.feedback_app_satisfaction_dialog_title)));

        // used in three sessions: the next successful request asks
        Prefs.setApplicationSessionCount(3);
        // Setting the session count to 3 meets the session rule without relaunching the app.
        editComment(main, pending, "Back by one");
        awaitPastTooltips(() -> host.dialogTexts().contains(main.getString(R.string.feedback_app_satisfaction_dialog_title)), 5000);

        // not satisfied: the e-mail proposal follows; "not now" counts a decline
        tap(R.id.bNegativeButton);
        awaitPastTooltips(() -> host.dialogTexts().contains(main.getString(R.string.feedback_email_dialog_title)), 5000);
        tap(R.id.bNegativeButton);
        // "not now" on the e-mail proposal adds exactly one decline and leaves the app unrated.
        assertEquals(1, Prefs.getUserFeedbackDenyCount());
        assertFalse(Prefs.isApplicationRated());
        assertFalse(host.dialogTexts().contains(main.getString(R.string.feedback_email_dialog_title)));

        // asked again months later on a device with a mail app, the e-mail names the device's model
        ShadowBuild.setModel("Pixel 7");
        // The model set here must appear in the body and the product name must not.
        ShadowBuild.setProduct("panther");
        ComponentName mail = new ComponentName("com.android.email", "com.android.email.ComposeActivity");
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(mail, mailto);
        // A last proposal 100 days back lets the prompt come up again within the same session.
        Prefs.setLastUserFeedbackProposalDate(new Date(System.currentTimeMillis() - 100L * 24 * 60 * 60 * 1000));
        editComment(main, pending, "Back by two");
        awaitPastTooltips(() -> host.dialogTexts().contains(main.getString(R.string.feedback_app_satisfaction_dialog_title)), 5000);
        tap(R.id.bNegativeButton);
        awaitPastTooltips(() -> host.dialogTexts().contains(main.getString(R.string.feedback_email_dialog_title)), 5000);
        tap(R.id.bPositiveButton);
        // The app's send leaves as a chooser; the e-mail text is in EXTRA_TEXT of the intent it
        // wraps.
        Intent chooser = host.outsideIntents().get(host.outsideIntents().size() - 1);
        String body = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Pixel 7") && !body.contains("panther"));
    }

    /**
     * Tooltips are put away first so host.dialog() returns the feedback dialog; idle(0) runs what
     * the click posts.
     */
    private void tap(int buttonId) {
        dismissTooltips();
        Dialog dialog = host.dialog();
        dialog.findViewById(buttonId).performClick();
        host.idle(0);
    }

    /**
     * Opens the request through MainActivity's update entry and waits until the time-off screen
     * shows its message field. It then types the comment, applies, and comes back to the main
     * screen with its tooltips dismissed.
     */
    private void editComment(MainActivity main, int request, String comment) {
        main.onProceedToTimeOffUpdate(request);
        host.await(() -> host.current() instanceof TimeOffActivity
                && host.root().findViewById(R.id.etTimeOffEnterMessage) != null, 5000);
        host.type("etTimeOffEnterMessage", comment);
        host.click("ivTimeOffToolbarApply");
        host.awaitActivity(MainActivity.class, 5000);
        host.pass(500);
        dismissTooltips();
    }
}
