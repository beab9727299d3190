// Stand-in for WeekViewEvent of the android-week-view library (the modified fork the app uses),
// written for this project.
package com.alamkanak.weekview;

import java.util.Calendar;

/**
 * One event shown by {@link WeekView}: its kind, time span, texts, colour and the icon, badge and
 * ids the app attaches to it.
 */
public class WeekViewEvent {

    /**
     * Kind of an event. It decides where {@link WeekView} lays the event out: interval time of
     * pool segments go to the pane at the right, the rest to the day columns.
     */
    public enum EventType {
        SCHEDULE_EVENT,
        TIME_OFF_REQUEST,
        SWAP_REQUEST,
        SWAP_POST,
        CUSTOM_SHIFT_REQUEST,
        INTERVAL_TIME_OF_POOL_TIME_OFF,
        INTERVAL_TIME_OF_POOL_OVER_TIME;

        /**
         * Where an interval time of pool time off segment comes from.
         */
        public enum SubType {
            UNKNOWN,
            INTERVAL_TIME_OF_POOL_TIME_OFF_FROM_INTERVALS,
            INTERVAL_TIME_OF_POOL_TIME_OFF_FROM_NET_STAFFING
        }

        /**
         * Kept on the constant itself, so it is shared by every event of this type.
         */
        private SubType mSubType = SubType.UNKNOWN;

        public SubType getSubType() {
            return mSubType;
        }

        public void setSubType(SubType subType) {
            mSubType = subType;
        }
    }

    private final EventType mEventType;
    private final long mId;
    private final String mName;
    private final String mComment;
    private final Calendar mStartTime;
    private final Calendar mEndTime;
    private int mColor;
    private int mIconId;
    private int mIconColor;
    private int mBadgeId;
    private int mExtraId;
    private Integer mScheduleEventTypeId;
    private Integer mWorkplaceDrawableId;
    private String mWorkplaceTitle;
    private String mWorkplaceDetailedTitle;
    private String mIconResourceName;
    private String mBadgeResourceName;

    /**
     * @param comment second text of the event; may be null.
     */
    public WeekViewEvent(EventType eventType, long id, String name, String comment,
                         Calendar startTime, Calendar endTime) {
        mEventType = eventType;
        mId = id;
        mName = name;
        mComment = comment;
        mStartTime = startTime;
        mEndTime = endTime;
    }

    public EventType getEventType() {
        return mEventType;
    }

    long getId() {
        return mId;
    }

    /** Two events are the same event when their ids are, as in the library. */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof WeekViewEvent && mId == ((WeekViewEvent) o).mId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mId);
    }

    public String getName() {
        return mName;
    }

    public String getComment() {
        return mComment;
    }

    public Calendar getStartTime() {
        return mStartTime;
    }

    public Calendar getEndTime() {
        return mEndTime;
    }

    /**
     * @return the event colour, 0 when none was set (the view then uses the colour of the type).
     */
    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /**
     * @return drawable resource id of the icon, 0 for none.
     */
    public int getIconId() {
        return mIconId;
    }

    public void setIconId(int iconId) {
        mIconId = iconId;
    }

    /**
     * 0 leaves the icon in its own colours.
     */
    int getIconColor() {
        return mIconColor;
    }

    public void setIconColor(int iconColor) {
        mIconColor = iconColor;
    }

    /**
     * @return drawable resource id of the status badge, 0 for none.
     */
    public int getBadgeId() {
        return mBadgeId;
    }

    public void setBadgeId(int badgeId) {
        mBadgeId = badgeId;
    }

    /**
     * @return id of the app object (request, post) the event was made from.
     */
    public int getExtraId() {
        return mExtraId;
    }

    public void setExtraId(int extraId) {
        mExtraId = extraId;
    }

    public Integer getScheduleEventTypeId() {
        return mScheduleEventTypeId;
    }

    public void setScheduleEventTypeId(int scheduleEventTypeId) {
        mScheduleEventTypeId = scheduleEventTypeId;
    }

    public Integer getWorkplaceDrawableId() {
        return mWorkplaceDrawableId;
    }

    public void setWorkplaceDrawableId(Integer workplaceDrawableId) {
        mWorkplaceDrawableId = workplaceDrawableId;
    }

    String getWorkplaceTitle() {
        return mWorkplaceTitle;
    }

    public void setWorkplaceTitle(String workplaceTitle) {
        mWorkplaceTitle = workplaceTitle;
    }

    public String getWorkplaceDetailedTitle() {
        return mWorkplaceDetailedTitle;
    }

    public void setWorkplaceDetailedTitle(String workplaceDetailedTitle) {
        mWorkplaceDetailedTitle = workplaceDetailedTitle;
    }

    String getIconResourceName() {
        return mIconResourceName;
    }

    public void setIconResourceName(String iconResourceName) {
        mIconResourceName = iconResourceName;
    }

    String getBadgeResourceName() {
        return mBadgeResourceName;
    }

    public void setBadgeResourceName(String badgeResourceName) {
        mBadgeResourceName = badgeResourceName;
    }
}
