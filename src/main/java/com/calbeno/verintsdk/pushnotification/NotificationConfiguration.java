/*
 * Holds what MyFirebaseMessagingService needs to post a notification: a channel id and name, a
 * full icon for versions before Lollipop, and a transparent icon plus a color resource for later
 * versions. The constructor that takes resource ids resolves the channel strings once through the
 * context and delegates to the string constructor, which keeps no reference to the context.
 */
package com.calbeno.verintsdk.pushnotification;

import android.content.Context;

public class NotificationConfiguration {

    /**
     * Used both for the notification builder and for the channel it creates. Changing it with the
     * setter makes the next message create a new channel.
     */
    private String mChannelId;
    private String mChannelName;

    private int mIconResourceId;
    private int mTransparentIconResourceId;
    /**
     * A color resource id, not an ARGB value; the service resolves it with ContextCompat.getColor
     * before tinting the icon.
     */
    private int mBackgroundColor;

    public NotificationConfiguration(Context context, int iconResourceId, int transparentIconResourceId, int backgroundColor, int channelIdResourceId, int channelNameResourceId) {
        this(context, iconResourceId, transparentIconResourceId, backgroundColor, context.getResources().getString(channelIdResourceId), context.getResources().getString(channelNameResourceId));
    }

    public NotificationConfiguration(Context context, int iconResourceId, int transparentIconResourceId, int backgroundColor, String channelId, String channelName) {
        this.mIconResourceId = iconResourceId;
        this.mTransparentIconResourceId = transparentIconResourceId;
        this.mBackgroundColor = backgroundColor;
        this.mChannelId = channelId;
        this.mChannelName = channelName;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public int getIconResourceId() {
        return mIconResourceId;
    }

    public int getTransparentIconResourceId() {
        return mTransparentIconResourceId;
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    public void setChannelName(String channelName) {
        mChannelName = channelName;
    }

    public void setIconResourceId(int iconResourceId) {
        mIconResourceId = iconResourceId;
    }

    public void setTransparentIconResourceId(int transparentIconResourceId) {
        mTransparentIconResourceId = transparentIconResourceId;
    }
}
