/*
 * The host's PendingIntent, for Robolectric only: a shadow registered in robolectric.properties in
 * place of Robolectric's own, which merges the extras of a PendingIntent updated with
 * FLAG_UPDATE_CURRENT into the ones it had. A device replaces them with the new intent's, so a
 * notification that shares its PendingIntent with an earlier one carries its own extras only.
 */
package com.calbeno.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPendingIntent;

@Implements(PendingIntent.class)
public class ShadowPendingIntentUpdate extends ShadowPendingIntent {

    @Implementation
    protected static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        PendingIntent pendingIntent = ShadowPendingIntent.getActivity(context, requestCode, intent, flags);
        if (pendingIntent != null && (flags & PendingIntent.FLAG_UPDATE_CURRENT) != 0) {
            shadowOf(pendingIntent).getSavedIntent().replaceExtras(intent);
        }
        return pendingIntent;
    }
}
