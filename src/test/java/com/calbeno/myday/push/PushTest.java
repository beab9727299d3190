package com.calbeno.myday.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.verintsdk.pushnotification.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** J36: a push notification opens its landing page. */
public class PushTest extends AppScenario {

    @Test
    public void pushedNotificationsOpenTheirPages() {
        MainActivity main = signInAsAnna();
        dismissTooltips();

        host.home();
        push(Map.of("landingPage", "requests",
                "notification", "{\"title\":\"Request updated\",\"body\":\"Your swap request was approved\"}"));
        Notification notification = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        System.out.println("NOTIF " + notification.extras);
        host.open(notification.contentIntent);
        host.pass(1000);
        System.out.println("SCREEN " + host.current() + " " + host.texts(host.current()));
    }

    /** A push arriving as on a device: Firebase hands the message to the app's messaging service. */
    private void push(Map<String, String> data) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("push@fcm.googleapis.com").setData(data).build());
        host.idle(0);
    }
}
