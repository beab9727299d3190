/*
 * Wraps ORMLite table access for SwapPostingEntity rows in methods that do not throw. Each one
 * catches SQLException, logs it under TAG and returns a fallback value (-1, null, 0 or an
 * all-false status) instead. Callers can only tell success from failure by those return values.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.List;

public class SwapPostDao extends BaseDaoImpl<SwapPostingEntity, Integer> implements DaoCrud<SwapPostingEntity> {

    /**
     * Log tag passed to Logger.e for every SQLException caught in this class.
     */
    private static final String TAG = "SwapPostDao";

    public SwapPostDao(ConnectionSource connectionSource, Class<SwapPostingEntity> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Loads every row, then deletes them one at a time, so a row whose delete throws is logged and
     * skipped while the rest still go. Returns how many deletes did not throw; for example, 5 rows
     * with one failure gives 4. Returns 0 when the table is empty or the load fails.
     */
    public int daoDeleteAll() {
        List<SwapPostingEntity> swapPostingList = null;
        int recordsDeleted = 0;

        try {
            swapPostingList =  queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }

        if(swapPostingList != null && swapPostingList.size() > 0){

            for(SwapPostingEntity swapPosting : swapPostingList){
                try {
                    delete(swapPosting);
                    recordsDeleted ++;
                } catch (SQLException e) {
                    Logger.e(TAG, e);
                }
            }
        }

        return recordsDeleted;
    }

    /**
     * Returns null, not an empty list, when the query fails.
     */
    @Override
    public List<SwapPostingEntity> daoFindAll() {
        List<SwapPostingEntity> swapPostingList = null;
        try {
            swapPostingList = queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return swapPostingList;
    }

    /**
     * Returns what ORMLite create reports, which is the count of rows inserted (1 on success)
     * despite the variable name; -1 means create threw.
     */
    @Override
    public int daoCreate(SwapPostingEntity swapPosting) {
        int idSwapPosting = -1;
        try {
            idSwapPosting = create(swapPosting);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }

        return idSwapPosting;
    }

    @Override
    public CreateOrUpdateStatus daoCreateOrUpdate(SwapPostingEntity swapPosting) {
        CreateOrUpdateStatus createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        try {
            createOrUpdateStatus = createOrUpdate(swapPosting);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return createOrUpdateStatus;
    }

    @Override
    public int daoDelete(SwapPostingEntity swapPosting) {
        int result = -1;
        try {
            result = delete(swapPosting);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public SwapPostingEntity daoFindById(int id) {
        SwapPostingEntity swapPosting = null;
        try {
            swapPosting = queryForId(id);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return swapPosting;
    }

    @Override
    public int daoUpdate(SwapPostingEntity swapPosting) {
        int result = -1;
        try {
            result = update(swapPosting);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }
}
