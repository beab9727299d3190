/*
 * Thin ORMLite DAO for group daily info rows, which have no child records. Each dao method calls
 * the matching inherited operation, logs any SQLException through Logger and returns -1, null or a
 * failed status in place of throwing.
 */
package com.calbeno.verintsdk.db.dao.suboridnate;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.subordinate.GroupDailyInfo;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class GroupDailyInfoDao extends BaseDaoImpl<GroupDailyInfo, Integer> implements DaoCrud<GroupDailyInfo> {
    private static final String TAG = GroupDailyInfoDao.class.getSimpleName();

    public GroupDailyInfoDao(ConnectionSource connectionSource,
                             Class<GroupDailyInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Counts items passed on, not items saved, because daoCreateOrUpdate catches and logs errors.
     * For example, five items with two failures still return 5, and a null collection returns 0.
     */
    public int daoCreateOrUpdateCollection(Collection<GroupDailyInfo> groupDailyInfos) {
        int result = 0;
        if(groupDailyInfos != null) {
            for(GroupDailyInfo groupDailyInfo : groupDailyInfos) {
                daoCreateOrUpdate(groupDailyInfo);
                result++;
            }
        }

        return result;
    }

    @Override
    public int daoCreate(GroupDailyInfo groupDailyInfo) {
        int result = -1;
        try {
            // Holds the inserted-row count from create, or -1 if it throws.
            result = super.create(groupDailyInfo);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public CreateOrUpdateStatus daoCreateOrUpdate(GroupDailyInfo groupDailyInfo) {
        CreateOrUpdateStatus createOrUpdateStatus = null;
        try {
            createOrUpdateStatus = super.createOrUpdate(groupDailyInfo);
        } catch (SQLException e) {
            Logger.e(TAG, e);
            // Returned on failure so callers get a status object with both flags false and zero
            // lines changed.
            createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        }
        return createOrUpdateStatus;
    }

    @Override
    public int daoDelete(GroupDailyInfo groupDailyInfo) {
        int result = -1;
        try {
            result = super.delete(groupDailyInfo);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public GroupDailyInfo daoFindById(int id) {
        GroupDailyInfo result = null;
        try {
            // Null covers both a missing id and a failed query.
            result = super.queryForId(id);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public List<? extends GroupDailyInfo> daoFindAll() {
        // Null marks a failed query, distinct from the empty list that an empty table gives.
        List<? extends GroupDailyInfo> groupDailyInfos = null;
        try {
            groupDailyInfos = super.queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return groupDailyInfos;
    }

    @Override
    public int daoUpdate(GroupDailyInfo groupDailyInfo) {
        int result = -1;
        try {
            result = super.update(groupDailyInfo);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    /**
     * Deletes each loaded row separately so one failure is logged and skipped. Returns the count
     * of rows whose delete did not throw, or 0 if nothing was loaded.
     */
    public int daoDeleteAll() {
        int result = 0;
        List<? extends GroupDailyInfo> results = daoFindAll();
        if(results != null && results.size() > 0) {
            for (GroupDailyInfo groupDailyInfo : results) {
                try {
                    super.delete(groupDailyInfo);
                    result++;
                } catch (SQLException e) {
                    Logger.e(TAG, e);
                }
            }
        }
        return result;
    }
}
