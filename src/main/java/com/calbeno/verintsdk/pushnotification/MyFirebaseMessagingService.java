/*
 * Firebase messaging service that links push tokens to the server and shows incoming pushes. The
 * static register methods fetch the current FCM token and pass it to CalbenoLoginHelper.register
 * with a LOGIN, NOT_RELEVANT or LOGOUT action, then report the result to an optional listener.
 * onNewToken stores each refreshed token and re-registers it when a user is logged in.
 * onMessageReceived acts only while the app is not in the foreground: it first stores request ids
 * from the payload in PushNotificationDataManager, then posts a notification built from the
 * NotificationConfiguration given to Calbeno. Sample mode skips all server registration.
 */
package com.calbeno.verintsdk.pushnotification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.NetworkHelper;
import com.calbeno.verintsdk.R;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoApplication;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.CalbenoMultiDexApplication;
import com.calbeno.verintsdk.manager.LoginDataApi;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.PushHelper;

import java.util.ArrayList;
import java.util.Collections;

@SuppressWarnings({"BooleanMethodIsAlwaysInverted", "WeakerAccess"})
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    // Sends the LOGOUT action so the server drops this device's token. In sample mode it returns
    // at once and the listener is never called, so a caller must not wait on the listener in that
    // mode.
    public static void sendPushDeregisterToServer(final OnRegisterResponseListener listener) {
        if (Calbeno.isSampleMode()) {
            return;
        }

        sendPushRegisterToServer(LoginDataApi.RegisterAction.LOGOUT, listener);
    }

    // Re-registers without a listener, using the action chosen by getRegisterAction. Sample mode
    // skips the call.
    public static void sendPushRegisterToServer() {
        if (Calbeno.isSampleMode()) {
            return;
        }

        sendPushRegisterToServer(getRegisterAction(), null);
    }

    private int getApplicationIconResourceId(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }

        int iconResourceId = 0;

        PackageManager packageManager = getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (applicationInfo != null) {
            iconResourceId = applicationInfo.icon;
        }

        return iconResourceId;
    }

    // Builds the same intent the launcher uses to start this package.
    private Intent getApplicationLaunchActivityIntent(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context must not be null");
        }

        return getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    // When the app is started and a user is logged in, a tap opens the configured main activity
    // directly. Otherwise it goes through the launch activity with CLEAR_TOP and SINGLE_TOP, so an
    // existing instance in the task is reused and the activities above it are cleared instead of
    // stacking a new copy.
    private Intent getNextActivityIntent(boolean isAppOpen, boolean isLoggedIn) {
        Intent intent;

        if (isAppOpen && isLoggedIn) {
            intent = new Intent(this, Calbeno.getMainActivityClass());
        } else {
            intent = getApplicationLaunchActivityIntent(getApplicationContext());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        return intent;
    }

    // Returns LOGIN until Prefs records that the registration after login was sent, and
    // NOT_RELEVANT from then on.
    private static LoginDataApi.RegisterAction getRegisterAction() {
        if (Prefs.isRegistrationAfterLoginSent()) {
            return LoginDataApi.RegisterAction.NOT_RELEVANT;
        } else {
            return LoginDataApi.RegisterAction.LOGIN;
        }
    }

    // Reads this process's importance from the system. Any state other than IMPORTANCE_FOREGROUND
    // counts as background, including visible but unfocused states.
    private boolean isApplicationInBackground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND != appProcessInfo.importance;
    }

    // Checks both application singletons, and either one reporting started is enough. A null
    // instance counts as not started.
    private boolean isApplicationStarted() {
        boolean returnValue = false;
        if (CalbenoApplication.getInstance() != null) {
            if (CalbenoApplication.getInstance().isApplicationStarted()) {
                returnValue = true;
            }
        }
        if (CalbenoMultiDexApplication.getInstance() != null) {
            if (CalbenoMultiDexApplication.getInstance().isApplicationStarted()) {
                returnValue = true;
            }
        }
        return returnValue;
    }

    // Runs only when landingPage is "requests" or "updates" in any case, and stores nothing for
    // other pages or a missing key. A nonzero auctionID replaces the AUCTION ids with that one id.
    // Bundle.getInt returns 0 for a missing key, so 0 means there is no auction. A requestIDS list
    // replaces the TIME_OFF ids.
    private void savePushData(PushNotificationHelper helper) {
        Bundle notificationPayload = helper.getIntentExtras();
        String landingPage = notificationPayload.getString("landingPage");

        if ("requests".equalsIgnoreCase(landingPage) || "updates".equalsIgnoreCase(landingPage)) {
            int auctionId = notificationPayload.getInt("auctionID");
            if (auctionId != 0) {
                PushNotificationDataManager.getInstance().replaceRequestIds(MyRequestType.AUCTION, Collections.singletonList(auctionId));
            }
            ArrayList<Integer> requestIds = notificationPayload.getIntegerArrayList("requestIDS");
            if (requestIds != null) {
                PushNotificationDataManager.getInstance().replaceRequestIds(MyRequestType.TIME_OFF, requestIds);
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message received.
     */
    @SuppressWarnings("deprecation")
    private void sendNotification(RemoteMessage remoteMessage) {
        // Without a configuration there is no channel or icon to build with, so the message is
        // dropped after logging and savePushData is also skipped.
        NotificationConfiguration notificationConfiguration = Calbeno.getNotificationConfiguration();
        if (notificationConfiguration == null) {
            Logger.e(TAG, "You have to provide " + NotificationConfiguration.class.getSimpleName() + " during SDK initialization");
            return;
        }

        PushNotificationHelper pushNotificationHelper = new PushNotificationHelper(remoteMessage);
        // Runs before the intent is built, so the ids are stored whether or not the user ever taps
        // the notification.
        savePushData(pushNotificationHelper);

        Intent intent = getNextActivityIntent(isApplicationStarted(), CalbenoLoginHelper.isLoggedIn());
        // The activity that opens receives the same payload extras that savePushData read.
        intent.putExtras(pushNotificationHelper.getIntentExtras());
        // Falls back to the app name and an empty body when the message has no notification
        // section.
        String title = getString(R.string.app_name);
        String messageBody = "";
        NotificationData notificationData = pushNotificationHelper.getNotification();
        if (notificationData != null) {
            title = notificationData.getTitle();
            messageBody = notificationData.getBody();
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, and each new message replaces its extras. Newer Android versions require
        // an explicit mutability flag such as FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                getApplicationContext(), notificationConfiguration.getChannelId()).setContentTitle(title)
                .setContentText(messageBody)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        // From Lollipop on, the small icon is the transparent silhouette tinted with the
        // configured color resource. Older versions use the full icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(notificationConfiguration.getTransparentIconResourceId());
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), notificationConfiguration.getBackgroundColor()));
        } else {
            notificationBuilder.setSmallIcon(notificationConfiguration.getIconResourceId());
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Android O and later require a channel for each notification. Creating a channel that
            // already exists does not reset the user's settings for it, so this can safely run for
            // every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(notificationConfiguration.getChannelId(),
                        notificationConfiguration.getChannelName(), NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLightColor(Color.GREEN);
                channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);
            }
            // The fixed id 0 replaces any earlier notification from this service, so only the
            // latest message is visible.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    // Checks connectivity, fetches the FCM token asynchronously, then registers the token with the
    // given action. Each failure exit reports false to the listener, and the server callback
    // reports true only for SUCCESS.
    public static void sendPushRegisterToServer(LoginDataApi.RegisterAction registerAction, final OnRegisterResponseListener listener) {
        if (!NetworkHelper.isInternetEnabled()) {
            updateListenerWithResponse(listener, false);
            Logger.e(TAG, "Skipping registration since there is no internet");
            return;
        }

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            updateListenerWithResponse(listener, false);
                            Logger.e(TAG, "Skipping registration since fetching FCM token failed");
                            return;
                        }

                        // A successful task can still return a null token, and the check below
                        // treats that as a failure.
                        String token = task.getResult() != null ? task.getResult() : null;
                        Logger.i(TAG, "Token received: " + (token != null ? "present" : "null"));

                        if (token == null) {
                            updateListenerWithResponse(listener, false);
                            Logger.e(TAG, "Skipping registration since provided push token is null");
                            return;
                        }

                        CalbenoLoginHelper.register(token, registerAction, new CalbenoLoginHelper.OnLoginResponseListener() {
                            @Override
                            public void onLoginToServerResponse(InternalResponseCode responseCode) {
                                // Any response code other than SUCCESS is reported as failure.
                                switch (responseCode) {
                                    case SUCCESS:
                                        Logger.i(TAG, "Successfully updated server regarding push token state change");
                                        updateListenerWithResponse(listener, true);
                                        break;
                                    default:
                                        Logger.i(TAG, "Failed to update server regarding push token state change");
                                        updateListenerWithResponse(listener, false);
                                }
                            }
                        });
                    }
                });
    }

    // Does nothing when the listener is null, as it is for the no-argument
    // sendPushRegisterToServer.
    private static void updateListenerWithResponse(OnRegisterResponseListener listener, boolean isSuccess) {
        if (listener != null) {
            listener.onRegistrationRequestResponse(isSuccess);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Logger.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // While the app is in the foreground, the message is neither shown nor stored here.
        if (isApplicationInBackground()) {
            sendNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        Logger.i(TAG, "Refreshed token: " + (s != null ? "present" : "null"));

        // Always stores the new token. The server is updated only while a user is logged in;
        // otherwise the token waits for a later registration.
        PushHelper.setPushToken(s);

        if (CalbenoLoginHelper.isLoggedIn()) {
            sendPushRegisterToServer();
        }
    }
}
