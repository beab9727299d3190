/*
 * Posts high-importance notifications through one lazily created shared instance that holds a
 * channel id and name read from string resources. notify builds an auto-cancelling notification
 * with a title and big-text message, registers the channel on Android O and later, then posts it
 * under the next counter value as its id so earlier ones stay visible; cancelAllNotifications
 * removes the app's posted notifications. Both fetch the system NotificationManager from the
 * application context on each call and do nothing when it is null.
 */
package com.calbeno.myday.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;

public final class NotificationHelper {

    private final static String TAG = NotificationHelper.class.getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private  static volatile NotificationHelper sInstance;
    private String mNotificationChannelId;
    private CharSequence mNotificationChannelName;
    private int mNotificationOrderId;
    private NotificationChannel mNotificationChannel;

    public static NotificationHelper getInstance(){
        if(sInstance == null){
            synchronized (NotificationHelper.class){
                if(sInstance == null){
                    sInstance = new NotificationHelper();
                }
            }
        }
        return sInstance;
    }

    private NotificationHelper(){
        super();

        mNotificationChannelId = StringUtils.getStringFromRes(R.string.debug_notification_channel_id);
        mNotificationChannelName = StringUtils.getStringFromRes(R.string.debug_notification_channel_name);

        // Channels only exist from Android O on, so on older versions the field stays null and is
        // never read.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            mNotificationChannel = new NotificationChannel(mNotificationChannelId, mNotificationChannelName, importance);
        }
    }

    private NotificationManager getNotificationManager(){
        NotificationManager notificationManager = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        return notificationManager;
    }

    public void notify(String notificationTitle, String notificationMessage){

        NotificationManager notificationManager = getNotificationManager();

        if(notificationManager != null) {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApplication.getContext(), mNotificationChannelId);
            builder
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(notificationTitle)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage))
                    .setContentText(notificationMessage)
                    .setAutoCancel(true);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs on every notify; re-creating a channel with the same id does not add a
                // second channel.
                notificationManager.createNotificationChannel(mNotificationChannel);
                builder.setChannelId(mNotificationChannelId);
            }

            Notification notification = builder.build();

            int notificationId;
            // Locked so concurrent calls each get a distinct id, starting at 0; a repeated id
            // would replace the earlier notification.
            synchronized (this) {
                notificationId = mNotificationOrderId++;
            }
            notificationManager.notify(notificationId, notification);
        }
    }

    public void cancelAllNotifications(){

        NotificationManager notificationManager = getNotificationManager();

        if(notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

}
