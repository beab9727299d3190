package com.calbeno.verintsdk.receiver.timezonechange;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.calbeno.verintsdk.receiver.listener.OnDateTimeZoneChangeListener;
import com.calbeno.verintsdk.util.Logger;

/**
 * Tells its listener when the system date, time or time zone changes. Register it with
 * {@link #getIntentFilter()} and unregister it when the listener goes away.
 */
public class DateTimeZoneChangeBroadCastReceiver extends BroadcastReceiver {

    private static final String TAG = "DateTimeZoneChangeBroadCastReceiver";

    private final OnDateTimeZoneChangeListener mListener;

    public DateTimeZoneChangeBroadCastReceiver(final OnDateTimeZoneChangeListener listener) {
        mListener = listener;
    }

    /**
     * The filter matches the date, time and time zone change broadcasts of the system.
     */
    public static IntentFilter getIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        return intentFilter;
    }

    /**
     * Every matching broadcast is passed on the same way; the listener reads the new date, time or
     * zone itself.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        Logger.i(TAG, "Received " + intent.getAction());
        mListener.onDateTimeZoneChanged();
    }
}
