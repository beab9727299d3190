/*
 * Stores, finds and deletes GroupsData rows through ORMLite, reaching their GroupDailyInfo
 * children through the GroupDailyInfoDao held by the DatabaseHelper singleton. daoCreate writes
 * the parent and then each child with its back-reference set, while daoDelete removes the children
 * first and then the parent. Queries select by date, parent group id and page number, with a null
 * id matched as IS NULL. Each method catches SQLException, logs it and returns a fallback: -1 for
 * single-row writes, a running count for bulk deletes, or null for lookups.
 */
package com.calbeno.verintsdk.db.dao.suboridnate;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.DaoCrud;
import com.calbeno.verintsdk.model.response.subordinate.GroupDailyInfo;
import com.calbeno.verintsdk.model.response.subordinate.GroupsData;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class GroupsDataDao extends BaseDaoImpl<GroupsData, Integer> implements DaoCrud<GroupsData> {

    private static final String TAG = "GroupsDataDao";

    public GroupsDataDao(ConnectionSource connectionSource, Class<GroupsData> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Returns only the parent insert's row count; the children's results are not added. The parent
     * is written before any child refers to it, and if that insert throws, no child is written and
     * -1 is returned.
     */
    @Override
    public int daoCreate(GroupsData data) {
        int numRows = -1;
        try {
            numRows = this.create(data);
            if (data.getGroupDailyInfos() != null) {
                for (GroupDailyInfo groupDailyInfo : data.getGroupDailyInfos()) {
                    groupDailyInfo.setGroupsData(data);
                    DatabaseHelper.getInstance().getGroupDailyInfoDao().daoCreate(groupDailyInfo);
                }
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return numRows;
    }

    @Override
    public Dao.CreateOrUpdateStatus daoCreateOrUpdate(GroupsData data) {
        return new Dao.CreateOrUpdateStatus(false, false, 0);
    }

    /**
     * Returns how many elements were passed to daoCreateOrUpdate, not how many rows changed; a
     * null collection yields 0.
     */
    public int daoCreateOrUpdateCollection(Collection<GroupsData> data) {
        if (data == null) {
            return 0;
        }
        int numRows = 0;
        for (GroupsData groupsData : data) {
            daoCreateOrUpdate(groupsData);
            ++numRows;
        }
        return numRows;
    }

    /**
     * Children go before the parent. A null data skips the child loop and is still handed to
     * delete. Returns the parent delete's row count, or -1 if it throws.
     */
    @Override
    public int daoDelete(GroupsData data) {
        int numRows = -1;
        try {
            if (data != null && data.getGroupDailyInfos() != null) {
                for (GroupDailyInfo groupDailyInfo : data.getGroupDailyInfos()) {
                    DatabaseHelper.getInstance().getGroupDailyInfoDao().daoDelete(groupDailyInfo);
                }
            }
            numRows = this.delete(data);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return numRows;
    }

    /**
     * Deletes rows one at a time, so a failing row is logged and skipped while the rest continue;
     * the result counts successful delete calls. It calls delete directly, not daoDelete, so
     * GroupDailyInfo children are not touched here.
     */
    public int daoDeleteAll() {
        int numRows = 0;
        List<GroupsData> groupDatas = null;
        try {
            groupDatas = this.queryForAll();
            if (groupDatas != null && groupDatas.size() > 0) {
                for (GroupsData groupData : groupDatas) {
                    try {
                        this.delete(groupData);
                        ++numRows;
                    } catch (SQLException e) {
                        Logger.e(TAG, e);
                    }
                }
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return numRows;
    }

    /**
     * Removes the given page and every later one (page_number >= pageNumber) for that date and
     * parent; and(3) joins the three clauses. For example, pageNumber 2 removes pages 2, 3 and
     * onward but keeps 0 and 1. Each match goes through daoDelete so its children go too, and a -1
     * result is left out of the sum.
     */
    public int daoDeleteByDateAndGroupParentId(Date date, Integer groupParentId, int pageNumber) {
        int deletedNum = 0;
        try {
            Where<GroupsData, Integer> where = this.queryBuilder().where();
            where.eq("group_date", date);
            where.ge("page_number", pageNumber);
            if (groupParentId == null) {
                where.isNull("group_parent_id");
            } else {
                where.eq("group_parent_id", groupParentId);
            }
            where.and(3);
            java.util.List<GroupsData> groupsData = this.query(where.prepare());
            if (groupsData != null && groupsData.size() > 0) {
                for (GroupsData groupsData1 : groupsData) {
                    int result = daoDelete(groupsData1);
                    if (result >= 0) {
                        deletedNum += result;
                    }
                }
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return deletedNum;
    }

    @Override
    public List<GroupsData> daoFindAll() {
        List<GroupsData> groupDatas = null;
        try {
            groupDatas = this.queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return groupDatas;
    }

    @Override
    public GroupsData daoFindById(int id) {
        GroupsData data = null;
        try {
            data = this.queryForId(id);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return data;
    }

    /**
     * Unlike the delete above, this matches page_number exactly, so it returns one page; null if
     * the query fails.
     */
    public List<GroupsData> daoFindByDateAndGroupParentId(Date date, Integer groupParentId, int pageNumber) {
        List<GroupsData> groupsDatas = null;
        try {
            Where<GroupsData, Integer> where = this.queryBuilder().where();
            where.eq("group_date", date);
            where.eq("page_number", pageNumber);
            if (groupParentId == null) {
                where.isNull("group_parent_id");
            } else {
                where.eq("group_parent_id", groupParentId);
            }
            where.and(3);
            groupsDatas = this.query(where.prepare());
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return groupsDatas;
    }

    /**
     * Matches group_date and group_id, with a null groupId matched as IS NULL; returns the first
     * row or null.
     */
    public GroupsData findByDateAndGroupId(Date date, Integer groupId) {
        GroupsData groupsData = null;
        try {
            Where<GroupsData, Integer> where = this.queryBuilder().where();
            where.eq("group_date", date);
            if (groupId == null) {
                where.isNull("group_id");
            } else {
                where.eq("group_id", groupId);
            }
            where.and(2);
            groupsData = where.queryForFirst();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return groupsData;
    }

    /**
     * Updates the parent row only and returns its row count, or -1 if update throws.
     */
    @Override
    public int daoUpdate(GroupsData data) {
        int numRows = -1;
        try {
            numRows = this.update(data);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return numRows;
    }

}
