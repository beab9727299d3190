package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.ScheduleSkill;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * ORMLite DAO for schedule events that also writes and deletes their skills. ScheduleSkill rows
 * have no id of their own, so they are always removed by their event's key and written anew. The
 * dao* methods of DaoCrud log a SQLException and return a fallback value instead of throwing.
 */
public class ScheduleEventDao extends BaseDaoImpl<ScheduleEvent, Integer> implements DaoCrud<ScheduleEvent> {

    private static final String TAG = "ScheduleEventDao";

    public ScheduleEventDao(ConnectionSource connectionSource, Class<ScheduleEvent> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * DaoManager caches the DAO per connection source, so this does not build a new one per call.
     */
    private Dao<ScheduleSkill, ?> getScheduleSkillDao() throws SQLException {
        return DaoManager.createDao(getConnectionSource(), ScheduleSkill.class);
    }

    /**
     * Links each skill of the event to it and inserts it. A null skill collection writes nothing.
     */
    private void createSkills(final ScheduleEvent scheduleEvent) throws SQLException {
        if (scheduleEvent.getSkills() != null) {
            final Dao<ScheduleSkill, ?> scheduleSkillDao = getScheduleSkillDao();
            for (ScheduleSkill skill : scheduleEvent.getSkills()) {
                skill.setScheduleEvent(scheduleEvent);
                scheduleSkillDao.create(skill);
            }
        }
    }

    /**
     * Deletes every stored skill row that refers to the event's primary key.
     */
    private void deleteSkills(final ScheduleEvent scheduleEvent) throws SQLException {
        final DeleteBuilder<ScheduleSkill, ?> deleteBuilder = getScheduleSkillDao().deleteBuilder();
        deleteBuilder.where().eq(ScheduleSkill.COLUMN_NAME_FOREIGN_KEY_SCHEDULE_EVENT_ENTITY,
                new SelectArg(scheduleEvent.getPrimaryKey()));
        deleteBuilder.delete();
    }

    /**
     * Finds the events that overlap the period [startDate, endDate), ordered by start time, with
     * their skills loaded. An event that only touches one of the bounds is not included. Unlike the
     * DaoCrud methods, a failed query is thrown to the caller.
     *
     * @param startDate start of the period.
     * @param endDate   end of the period.
     * @return List of events, empty when none overlaps the period.
     */
    public List<ScheduleEvent> daoFindAllBetweenDates(final Date startDate, final Date endDate) throws SQLException {
        final QueryBuilder<ScheduleEvent, Integer> queryBuilder = queryBuilder();
        // The dates are bound as arguments; the DATE_LONG columns compare them as epoch millis.
        queryBuilder.orderBy(ScheduleEvent.COLUMN_NAME_START_TIME, true)
                .where()
                .lt(ScheduleEvent.COLUMN_NAME_START_TIME, new SelectArg(endDate))
                .and()
                .gt(ScheduleEvent.COLUMN_NAME_END_TIME, new SelectArg(startDate));
        return query(queryBuilder.prepare());
    }

    /**
     * Returns null, not an empty list, when the query throws.
     */
    @Override
    public List<ScheduleEvent> daoFindAll() {
        List<ScheduleEvent> scheduleEvents = null;
        try {
            scheduleEvents = queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return scheduleEvents;
    }

    /**
     * Inserts the event, then its skills. The returned count is the event insert only.
     */
    @Override
    public int daoCreate(ScheduleEvent scheduleEvent) {
        int result = -1;
        try {
            result = create(scheduleEvent);
            createSkills(scheduleEvent);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    /**
     * The primary key is not generated, so an event whose key is already stored is updated in
     * place. Its stored skills are replaced by the ones it holds now. The status describes the
     * event row only.
     */
    @Override
    public CreateOrUpdateStatus daoCreateOrUpdate(ScheduleEvent scheduleEvent) {
        CreateOrUpdateStatus createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        try {
            createOrUpdateStatus = createOrUpdate(scheduleEvent);
            deleteSkills(scheduleEvent);
            createSkills(scheduleEvent);
        } catch (SQLException e) {
            Logger.e(TAG, e);
            createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        }
        return createOrUpdateStatus;
    }

    /**
     * Skills are deleted before the event. The returned count is the event delete only.
     */
    @Override
    public int daoDelete(ScheduleEvent scheduleEvent) {
        int result = -1;
        try {
            deleteSkills(scheduleEvent);
            result = delete(scheduleEvent);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public ScheduleEvent daoFindById(int id) {
        ScheduleEvent scheduleEvent = null;
        try {
            scheduleEvent = queryForId(id);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return scheduleEvent;
    }

    /**
     * Updates the event row only. Its skills are left as stored.
     */
    @Override
    public int daoUpdate(ScheduleEvent scheduleEvent) {
        int result = -1;
        try {
            result = update(scheduleEvent);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }
}
