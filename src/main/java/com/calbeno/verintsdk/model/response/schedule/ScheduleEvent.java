/*
 * Holds one scheduled activity of an employee. Gson fills it from the JSON keys named in
 * @SerializedName, and ORMLite stores it in the schedule_events table keyed by mPrimaryKey.
 * Instances come either from those libraries, through the no-argument constructor and setters, or
 * from the Builder, whose build copies each builder field into a new event. equals and hashCode
 * cover the same fields, including the eagerly loaded skills collection. compareTo orders events
 * by start time, which ScheduleEventsResponse uses to sort a flat event list before grouping it
 * into shifts.
 */
package com.calbeno.verintsdk.model.response.schedule;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

@DatabaseTable(tableName = ScheduleEvent.TABLE_NAME_SCHEDULE_EVENTS)
public class ScheduleEvent implements Comparable<ScheduleEvent> {
    /**
     * The annotations below use these names to define the stored schema, so renaming a constant
     * renames its table or column.
     */
    public static final String TABLE_NAME_SCHEDULE_EVENTS = "schedule_events";
    public static final String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_ACTIVITY_ID = "activity_id";
    public static final String COLUMN_NAME_ACTIVITY_NAME = "activity_name";
    public static final String COLUMN_NAME_START_TIME = "start_time";
    public static final String COLUMN_NAME_END_TIME = "end_time";
    public static final String COLUMN_NAME_COLOR_CODE = "color_code";
    public static final String COLUMN_NAME_COMMENTS = "comments";
    public static final String COLUMN_NAME_SHIFT = "shift";
    public static final String COLUMN_NAME_EVENT_TYPE = "event_type";
    public static final String COLUMN_NAME_WORKPLACE_TYPE = "workplace_type";
    public static final String COLUMN_NAME_OFFICE_USAGE = "office_usage";
    public static final String COLUMN_NAME_EMPLOYEE_ID = "employee_id";
    public static final String COLUMN_NAME_SKILLS = "skills";
    @SerializedName("id")
    @DatabaseField(columnName = COLUMN_NAME_ID)
    private String mId;
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, id = true)
    private long mPrimaryKey;
    @SerializedName("employeeId")
    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_ID)
    private int mEmployeeId;
    @SerializedName("activityId")
    @DatabaseField(columnName = COLUMN_NAME_ACTIVITY_ID)
    private int mActivityId;
    @SerializedName("activityName")
    @DatabaseField(columnName = COLUMN_NAME_ACTIVITY_NAME)
    private String mActivityName;
    /**
     * DATE_LONG stores the Date as its epoch milliseconds in a numeric column.
     */
    @SerializedName("startTime")
    @DatabaseField(columnName = COLUMN_NAME_START_TIME, dataType = DataType.DATE_LONG)
    private Date mStartTime;
    @SerializedName("endTime")
    @DatabaseField(columnName = COLUMN_NAME_END_TIME, dataType = DataType.DATE_LONG)
    private Date mEndTime;
    @SerializedName("colorCode")
    @DatabaseField(columnName = COLUMN_NAME_COLOR_CODE)
    private String mColorCode;
    @SerializedName("comments")
    @DatabaseField(columnName = COLUMN_NAME_COMMENTS)
    private String mComment;
    @DatabaseField(columnName = COLUMN_NAME_SHIFT)
    private boolean mShift;
    /**
     * ENUM_INTEGER stores the enum's ordinal, so reordering or inserting WorkplaceType constants
     * changes what existing rows read back as.
     */
    @SerializedName("location")
    @DatabaseField(columnName = COLUMN_NAME_WORKPLACE_TYPE, dataType = DataType.ENUM_INTEGER)
    private WorkplaceType mWorkplaceType;
    @SerializedName("officeUsage")
    @DatabaseField(columnName = COLUMN_NAME_OFFICE_USAGE)
    private Integer mOfficeUsage;
    /**
     * This is also stored as an ordinal, not as EventType.getValue(). EVENT_TYPE_TIME_OFF is
     * written as 10, not 512, so the order of the EventType constants fixes the stored meaning.
     */
    @SerializedName("eventType")
    @DatabaseField(columnName = COLUMN_NAME_EVENT_TYPE, dataType = DataType.ENUM_INTEGER)
    private EventType mEventType;
    /**
     * Eager loading brings the skills in together with the event row. The same field receives the
     * JSON skills array from Gson.
     */
    @SerializedName("skills")
    @ForeignCollectionField(columnName = COLUMN_NAME_SKILLS, eager = true)
    private Collection<ScheduleSkill> mSkills;

    /**
     * mId, mActivityName, mStartTime, mEndTime, mColorCode and mComment may be null on either
     * side; a null value equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleEvent)) return false;

        ScheduleEvent that = (ScheduleEvent) o;

        // The primitive fields are checked first as cheap rejections; the order of the checks does
        // not change the result.
        if (mPrimaryKey != that.mPrimaryKey) return false;
        if (mEmployeeId != that.mEmployeeId) return false;
        if (mActivityId != that.mActivityId) return false;
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mActivityName != null ? !mActivityName.equals(that.mActivityName) : that.mActivityName != null) return false;
        if (mStartTime != null ? !mStartTime.equals(that.mStartTime) : that.mStartTime != null) return false;
        if (mEndTime != null ? !mEndTime.equals(that.mEndTime) : that.mEndTime != null) return false;
        if (mColorCode != null ? !mColorCode.equals(that.mColorCode) : that.mColorCode != null) return false;
        if (mShift != that.mShift) return false;
        if (mWorkplaceType != that.mWorkplaceType) return false;
        if (mOfficeUsage != null ? !mOfficeUsage.equals(that.mOfficeUsage) : that.mOfficeUsage != null) return false;
        if (mEventType != that.mEventType) return false;
        // Skills are checked from both sides. If one side is null and the other is not, the
        // non-null collection compared against null returns false. Two null collections pass both
        // lines.
        if (mSkills != null && !mSkills.equals(that.mSkills)) return false;
        if (that.mSkills != null && !that.mSkills.equals(mSkills)) return false;
        return mComment != null ? mComment.equals(that.mComment) : that.mComment == null;

    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of the long key together, then mixes in each field that
        // equals compares using the factor 31, with 0 for nulls. Enum hash codes are
        // identity-based, so this value can differ between runs and should not be persisted.
        int result = (int) (mPrimaryKey ^ (mPrimaryKey >>> 32));
        result = 31 * result + (mId != null ? mId.hashCode() : 0);
        result = 31 * result + mEmployeeId;
        result = 31 * result + mActivityId;
        result = 31 * result + (mActivityName != null ? mActivityName.hashCode() : 0);
        result = 31 * result + (mStartTime != null ? mStartTime.hashCode() : 0);
        result = 31 * result + (mEndTime != null ? mEndTime.hashCode() : 0);
        result = 31 * result + (mColorCode != null ? mColorCode.hashCode() : 0);
        result = 31 * result + (mComment != null ? mComment.hashCode() : 0);
        result = 31 * result + (mEventType != null ? mEventType.hashCode() : 0);
        result = 31 * result + (mShift ? 1 : 0);
        result = 31 * result + (mWorkplaceType != null ? mWorkplaceType.hashCode() : 0);
        result = 31 * result + (mOfficeUsage != null ? mOfficeUsage.hashCode() : 0);
        result = 31 * result + (mSkills != null ? mSkills.hashCode() : 0);
        return result;
    }

    public int getActivityId() {
        return mActivityId;
    }

    public String getActivityName() {
        return mActivityName;
    }

    public String getColorCode() {
        return mColorCode;
    }

    public String getComment() {
        return mComment;
    }

    public int getEmployeeId() {
        return mEmployeeId;
    }

    public Date getEndTime() {
        return mEndTime;
    }

    public EventType getEventType() {
        return mEventType;
    }

    public String getId() {
        return mId;
    }

    public Integer getOfficeUsage() {
        return mOfficeUsage;
    }

    public long getPrimaryKey() {
        return mPrimaryKey;
    }

    public Collection<ScheduleSkill> getSkills() {
        return mSkills;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public WorkplaceType getWorkplaceType() {
        return mWorkplaceType;
    }

    public boolean isShift() {
        return mShift;
    }

    public void setActivityId(int activityId) {
        mActivityId = activityId;
    }

    public void setActivityName(String activityName) {
        mActivityName = activityName;
    }

    public void setColorCode(String colorCode) {
        mColorCode = colorCode;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setEmployeeId(int employeeId) {
        mEmployeeId = employeeId;
    }

    public void setEndTime(Date endTime) {
        mEndTime = endTime;
    }

    public void setEventType(EventType eventType) {
        mEventType = eventType;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setOfficeUsage(Integer officeUsage) {
        mOfficeUsage = officeUsage;
    }

    public void setPrimaryKey(long primaryKey) {
        mPrimaryKey = primaryKey;
    }

    public void setShift(boolean shift) {
        mShift = shift;
    }

    public void setSkills(Collection<ScheduleSkill> skills) {
        mSkills = skills;
    }

    public void setStartTime(Date startTime) {
        mStartTime = startTime;
    }

    public void setWorkplaceType(WorkplaceType workplaceType) {
        mWorkplaceType = workplaceType;
    }

    @Override
    public String toString() {
        return "ScheduleEvent{" +
                "mPrimaryKey=" + mPrimaryKey +
                ", mId='" + mId + '\'' +
                ", mEmployeeId=" + mEmployeeId +
                ", mActivityId=" + mActivityId +
                ", mActivityName='" + mActivityName + '\'' +
                ", mStartTime=" + mStartTime +
                ", mEndTime=" + mEndTime +
                ", mColorCode='" + mColorCode + '\'' +
                ", mComment='" + mComment + '\'' +
                ", mEventType=" + mEventType +
                ", mShift=" + mShift +
                ", mWorkplaceType=" + mWorkplaceType +
                ", mOfficeUsage=" + mOfficeUsage +
                ", mSkills=" + mSkills +
                '}';
    }

    /**
     * ORMLite creates rows through a no-argument constructor. Every field starts at its default
     * here, including mShift as false and mSkills as null.
     */
    public ScheduleEvent() {
    }

    /**
     * Orders by start time only, so events starting at the same millisecond compare as 0 even when
     * they differ. A null start time on either side throws NullPointerException.
     */
    @Override
    public int compareTo(ScheduleEvent o) {
        return mStartTime.compareTo(o.getStartTime());
    }

    /**
     * Each setter returns the same builder so calls can be chained. build may be called more than
     * once, and since only references are assigned, each built event shares the same Date and
     * collection objects.
     */
    public static final class Builder {
        private long mPrimaryKey;
        private String mId;
        private int mEmployeeId;
        private int mActivityId;
        private String mActivityName;
        private Date mStartTime;
        private Date mEndTime;
        private String mColorCode;
        private String mComment;
        /**
         * This defaults to true, so built events are marked as shift events unless shift(false) is
         * called.
         */
        private boolean mShift = true;
        private WorkplaceType mWorkplaceType;
        private Integer mOfficeUsage;
        private EventType mEventType;
        private Collection<ScheduleSkill> mSkills;

        public Builder() {
        }

        public Builder activityId(int val) {
            mActivityId = val;
            return this;
        }

        public Builder activityName(String val) {
            mActivityName = val;
            return this;
        }

        public ScheduleEvent build() {
            return new ScheduleEvent(this);
        }

        public Builder colorCode(String val) {
            mColorCode = val;
            return this;
        }

        public Builder comment(String val) {
            mComment = val;
            return this;
        }

        public Builder employeeId(int val) {
            mEmployeeId = val;
            return this;
        }

        public Builder endTime(Date val) {
            mEndTime = val;
            return this;
        }

        public Builder eventType(EventType val) {
            mEventType = val;
            return this;
        }

        public Builder id(String val) {
            mId = val;
            return this;
        }

        public Builder officeUsage(Integer val) {
            mOfficeUsage = val;
            return this;
        }

        public Builder primaryKey(long val) {
            mPrimaryKey = val;
            return this;
        }

        public Builder shift(boolean val) {
            mShift = val;
            return this;
        }

        public Builder skills(Collection<ScheduleSkill> val) {
            mSkills = val;
            return this;
        }

        public Builder startTime(Date val) {
            mStartTime = val;
            return this;
        }

        public Builder workplaceType(WorkplaceType val) {
            mWorkplaceType = val;
            return this;
        }
    }

    /**
     * Copies every builder field one by one. A field added to both classes must also be added
     * here, or built events keep its default.
     */
    private ScheduleEvent(Builder builder) {
        mPrimaryKey = builder.mPrimaryKey;
        mId = builder.mId;
        mEmployeeId = builder.mEmployeeId;
        mActivityId = builder.mActivityId;
        mActivityName = builder.mActivityName;
        mStartTime = builder.mStartTime;
        mEndTime = builder.mEndTime;
        mColorCode = builder.mColorCode;
        mComment = builder.mComment;
        mShift = builder.mShift;
        mWorkplaceType = builder.mWorkplaceType;
        mOfficeUsage = builder.mOfficeUsage;
        mEventType = builder.mEventType;
        mSkills = builder.mSkills;
    }
}
