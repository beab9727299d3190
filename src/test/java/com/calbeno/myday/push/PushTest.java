/*
 * Sends the app to the background, then pushes data messages through the app's Firebase messaging
 * service and taps each resulting notification. The test checks where each landingPage value
 * leads: "requests" to the Updates tab, "day_schedule" to the day view titled with the pushed
 * date, "freeTextMessages" to the message itself, and "settings" to the Info tab. A message whose
 * expirationDate has passed is refused with a dialog and stays SENT on the server. The push helper
 * expects exactly one notification in the manager each time.
 */
package com.calbeno.myday.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.message.view.MessageActivity;
import com.calbeno.verintsdk.pushnotification.MyFirebaseMessagingService;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** A push notification, tapped while the app is in the background, opens its landing page. */
public class PushTest extends AppScenario {

    @Test
    public void pushedNotificationsOpenTheirPages() {
        signInAsAnna();
        dismissTooltips();

        // "requests": the Updates tab
        host.home();
        // The "notification" entry is a JSON string whose title and body become the notification's
        // title and text.
        Notification notification = push(Map.of("landingPage", "requests",
                "notification", "{\"title\":\"Request updated\",\"body\":\"Your swap request was approved\"}"));
        assertEquals("Request updated", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your swap request was approved", notification.extras.getString(Notification.EXTRA_TEXT));
        // Sending the content intent stands for tapping the notification.
        host.open(notification.contentIntent);
        host.pass(1000);
        dismissTooltips();
        assertEquals(TabSection.UPDATES, selectedTab());

        // "day_schedule": the day view at the changed day
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(3);
        host.home();
        host.open(push(Map.of("landingPage", "day_schedule", "startDate", day + "T09:00:00Z")).contentIntent);
        host.pass(1000);
        dismissTooltips();
        assertEquals(TabSection.SCHEDULE, selectedTab());
        // The expected day title uses the full date style in UTC.
        DateFormat fullDate = DateFormat.getDateInstance(DateFormat.FULL);
        fullDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dayTitle = fullDate.format(Date.from(day.atStartOfDay(ZoneOffset.UTC).toInstant()));
        assertTrue(host.texts(host.current()), host.texts(host.current()).contains(dayTitle));

        // "freeTextMessages": the message itself; one past its expiry is refused
        final int meeting = server.messageId(1001, "Team meeting moved");
        host.home();
        // The expiry is today plus 14 days, still in the future, so the message opens and is
        // marked read.
        host.open(push(Map.of("landingPage", "freeTextMessages", "messageID", String.valueOf(meeting),
                "expirationDate", day.plusDays(11) + "T00:00:00Z")).contentIntent);
        host.awaitActivity(MessageActivity.class, 5000);
        host.await(() -> "READ".equals(server.messageStatus(meeting)), 10000);
        assertTrue(host.texts(host.current()), host.texts(host.current()).contains("Team meeting moved"));
        // The two backs leave the message screens before the next push.
        host.back();
        host.back();
        host.home();
        int fireDrill = server.messageId(1001, "Fire drill today");
        // The expiry is today minus 9 days, already past, so the app refuses the message and does
        // not mark it read.
        host.open(push(Map.of("landingPage", "freeTextMessages", "messageID", String.valueOf(fireDrill),
                "expirationDate", day.minusDays(12) + "T00:00:00Z")).contentIntent);
        host.awaitActivity(MessageActivity.class, 5000);
        assertTrue(host.dialogTexts(), host.dialogTexts().contains("This message has expired."));
        assertEquals("SENT", server.messageStatus(fireDrill));

        // "settings": the Info tab, not the message pushed before it
        host.home();
        // Although a message screen was the last one pushed, "settings" must land on
        // MainActivity's Info tab.
        host.open(push(Map.of("landingPage", "settings")).contentIntent);
        host.pass(1000);
        assertTrue(host.current().toString(), host.current() instanceof MainActivity);
        dismissTooltips();
        assertEquals(TabSection.INFORMATION, selectedTab());
    }

    private TabSection selectedTab() {
        TabLayout tabs = (TabLayout) host.view("tlTabActivityTabs");
        return (TabSection) tabs.getTabAt(tabs.getSelectedTabPosition()).getTag();
    }

    /** A push arrives as on a device (Firebase hands it to the app's messaging service); returns the notification shown. */
    private Notification push(Map<String, String> data) {
        // A fresh service is set up for each push.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("push@fcm.googleapis.com").setData(data).build());
        host.idle(0);
        List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Requires exactly one notification in the manager at every push, so earlier ones must not
        // pile up.
        assertEquals(1, shown.size());
        return shown.get(0);
    }
}
