package com.calbeno.myday.feedback;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Receives the local "request created or modified" broadcast and offers the feedback dialogs on
 * the registering activity. FeedbackHelper decides whether anything is shown.
 *
 * @param <T> Activity that registers this receiver and shows the dialogs
 */
public class RequestModifiedBroadcastReceiver<T extends Activity> extends BroadcastReceiver {

    /**
     * Held weakly so a receiver still registered does not keep a destroyed activity alive.
     */
    private final WeakReference<T> mActivity;

    public RequestModifiedBroadcastReceiver(final T activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final T activity = mActivity.get();
        // The dialogs need an activity context, so nothing is offered once it is gone.
        if (activity != null) {
            FeedbackHelper.getInstance().askForFeedbackIfNeeded(activity);
        }
    }
}
