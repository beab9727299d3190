/*
 * Maps one skill row of the schedule_event_skills table, filled from JSON by Gson under the id and
 * name keys and stored by ORMLite with a link to its owning ScheduleEvent. Equality and hashing
 * use the id, the name and the linked event. Ordering uses only the id and then the name, so two
 * skills with the same id and name but different events can compare as 0 and still be unequal.
 */
package com.calbeno.verintsdk.model.response.schedule;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ScheduleSkill.TABLE_NAME_SCHEDULE_EVENT_SKILLS)
public class ScheduleSkill implements Comparable<ScheduleSkill>{

    public static final String TABLE_NAME_SCHEDULE_EVENT_SKILLS = "schedule_event_skills";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_FOREIGN_KEY_SCHEDULE_EVENT_ENTITY = "foreign_key_schedule_event_entity";

    @DatabaseField(columnName = COLUMN_NAME_ID)
    @SerializedName(COLUMN_NAME_ID)
    private int mId;

    @DatabaseField(columnName = COLUMN_NAME_NAME)
    @SerializedName(COLUMN_NAME_NAME)
    private String mName;

    /**
     * ORMLite stores only the event's id in this column, so a loaded skill's event holds just that
     * id unless it is refreshed. The column definition also declares ON DELETE CASCADE against
     * schedule_events.primary_key, so where the database enforces foreign keys, deleting an event
     * row also removes its skill rows.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_SCHEDULE_EVENT_ENTITY,
            foreign = true,
            columnDefinition = "integer references schedule_events(primary_key) on delete cascade")
    private ScheduleEvent mScheduleEvent;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public ScheduleEvent getScheduleEvent() {
        return mScheduleEvent;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setScheduleEvent(ScheduleEvent mScheduleEvent) {
        this.mScheduleEvent = mScheduleEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleSkill)) return false;

        ScheduleSkill that = (ScheduleSkill) o;

        if (mId != that.mId) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        return !(mScheduleEvent != null ? !mScheduleEvent.equals(that.mScheduleEvent) : that.mScheduleEvent != null);

    }

    @Override
    public int hashCode() {
        // Starts from the id and folds in each nullable field with a factor of 31, counting null
        // as 0; for id 3 with no name and no event the result goes 3, then 93, then 2883.
        int result = mId;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mScheduleEvent != null ? mScheduleEvent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScheduleSkill{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                '}';
    }

    @Override
    public int compareTo(ScheduleSkill scheduleSkill) {
        // Differing ids order by ascending id. Names decide the order only when
        // the ids match.
        if (this.mId != scheduleSkill.mId){
            return this.mId < scheduleSkill.mId ? -1 : 1;
        }

        // both are null
        if (this.mName == null && scheduleSkill.mName == null){
            return 0;
        } else if(this.mName != null && scheduleSkill.mName == null){ // this.mName is not null but scheduleSkill.mName is
            return -1;
        } else if (this.mName == null && scheduleSkill.mName != null){ // scheduleSkill.mName is not null but this.mName is
            return 1;
        }

        // Both names are non-null here, and String.compareTo orders by character code, so "Zed"
        // sorts before "alpha".
        return mName.compareTo(scheduleSkill.mName);
    }

}
