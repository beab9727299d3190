/*
 * Looks up GroupLevel rows through ORMLite by date and group id, logging any SQLException and
 * returning null instead of throwing.
 */
package com.calbeno.verintsdk.db.dao.suboridnate;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.subordinate.GroupLevel;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Date;

public class GroupLevelDao extends BaseDaoImpl<GroupLevel, Integer> {

    private static final String TAG = GroupsDataDao.class.getSimpleName();

    public GroupLevelDao(ConnectionSource connectionSource,
                         Class<GroupLevel> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Builds date = ? AND a group_id clause; and(2) joins the two clauses pushed before it. A null
     * groupId uses isNull because SQL equality never matches NULL. Returns the first match, or
     * null when nothing matches or the query fails.
     */
    public GroupLevel findByDateAndGroupId(Date date, Integer groupId) {
        GroupLevel groupLevel = null;
        try {
            Where<GroupLevel, Integer> where = this.queryBuilder().where();
            where.eq("date", date);
            if (groupId == null) {
                where.isNull("group_id");
            } else {
                where.eq("group_id", groupId);
            }
            where.and(2);
            groupLevel = where.queryForFirst();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return groupLevel;
    }


}
