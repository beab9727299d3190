/*
 * Persists SwapRequestEntity rows together with their child rows (shift swap items, validation
 * results, status history and actions), each kept in its own table by a DAO fetched from the
 * DatabaseHelper singleton. Writes save the parent first, then set each child's back-reference and
 * write the child. Deletes run the other way, removing children before the parent. The overridden
 * delete is what both daoDelete and daoDeleteAll call, so those delete paths also clear the
 * children.
 */
package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.SwapRequestAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.ValidationResult;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.List;

public class SwapRequestDao extends BaseDaoImpl<SwapRequestEntity, Integer> implements DaoCrud<SwapRequestEntity> {

    private static final String TAG = "SwapRequestDao";

    public SwapRequestDao(ConnectionSource connectionSource, Class<SwapRequestEntity> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Inserts only the parent row through ORMLite createIfNotExists, which skips the insert when a
     * row with the same id already exists. Child collections are not written here, and failures
     * are only logged.
     */
    public void daoCreateIfNotExists(SwapRequestEntity swapRequest) {
        try {
            createIfNotExists(swapRequest);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Deletes through the overridden delete below, so each request's items, history, validation
     * results and actions go with it. A request whose delete throws is logged and left out of the
     * returned count.
     */
    public int daoDeleteAll() {
        List<SwapRequestEntity> swapRequestList = null;
        int recordsDeleted = 0;

        try {
            swapRequestList =  queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }

        if(swapRequestList != null && swapRequestList.size() > 0){

            for(SwapRequestEntity swapRequest : swapRequestList){
                try {
                    delete(swapRequest);
                    recordsDeleted ++;
                } catch (SQLException e) {
                    Logger.e(TAG, e);
                }
            }
        }

        return recordsDeleted;
    }

    @Override
    public List<SwapRequestEntity> daoFindAll() {
        List<SwapRequestEntity> swapRequestList = null;
        try {
            swapRequestList = queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return swapRequestList;
    }

    /**
     * Inserts the request, then its children in four fixed passes. The return value is the
     * parent's create count (1 on success), and it stays 1 even if a later child insert throws,
     * since the catch only logs. -1 means the parent insert itself failed.
     */
    @Override
    public int daoCreate(SwapRequestEntity swapRequest) {
        int idRequest = -1;
        try {
            idRequest = create(swapRequest);
            // Setting the back-reference before create fills the child's foreign-key column with
            // this request, which has just been stored above.
            for(ShiftSwapItemEntity swapItem : swapRequest.getItemCollection()) {
                swapItem.setSwapRequestEntity(swapRequest);
                DatabaseHelper.getInstance().getSwapRequestItemDao().create(swapItem);
            }
            for(ValidationResult validationResult : swapRequest.getValidationResultCollection()) {
                validationResult.setSwapRequestEntity(swapRequest);
                DatabaseHelper.getInstance().getValidationResultDao().create(validationResult);
            }
            for(StatusHistory statusHistory : swapRequest.getStatusHistoryCollection()) {
                statusHistory.setSwapRequestEntity(swapRequest);
                DatabaseHelper.getInstance().getStatusHistoryDao().create(statusHistory);
            }
            for(SwapRequestAction action : swapRequest.getActionCollection()) {
                action.setSwapRequestEntity(swapRequest);
                DatabaseHelper.getInstance().getSwapRequestActionDao().create(action);
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }

        return idRequest;
    }

    /**
     * Upserts the parent and then every child with createOrUpdate, returning the parent's status.
     * Any exception, even one from a child after the parent was saved, replaces that status with
     * (false, false, 0), and rows already written stay.
     */
    @Override
    public CreateOrUpdateStatus daoCreateOrUpdate(SwapRequestEntity swapRequest) {
        CreateOrUpdateStatus createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        try {
            createOrUpdateStatus = createOrUpdate(swapRequest);
            for(ShiftSwapItemEntity swapItem : swapRequest.getItemCollection()) {
                swapItem.setSwapRequestEntity(swapRequest);
                DatabaseHelper.getInstance().getSwapRequestItemDao().createOrUpdate(swapItem);
            }
            for(ValidationResult validationResult : swapRequest.getValidationResultCollection()) {
                validationResult.setSwapRequestEntity(swapRequest);
                DatabaseHelper.getInstance().getValidationResultDao().createOrUpdate(validationResult);
            }
            for(StatusHistory statusHistory : swapRequest.getStatusHistoryCollection()) {
                statusHistory.setSwapRequestEntity(swapRequest);
                DatabaseHelper.getInstance().getStatusHistoryDao().createOrUpdate(statusHistory);
            }
            // The action collection may be null here and is then skipped; the other three
            // collections are iterated directly.
            if(swapRequest.getActionCollection() != null) {
                for(SwapRequestAction action : swapRequest.getActionCollection()) {
                    action.setSwapRequestEntity(swapRequest);
                    DatabaseHelper.getInstance().getSwapRequestActionDao().createOrUpdate(action);
                }
            }

        } catch (SQLException e) {
            Logger.e(TAG, e);
            createOrUpdateStatus = new CreateOrUpdateStatus(false, false, 0);
        }
        return createOrUpdateStatus;
    }

    @Override
    public int daoDelete(SwapRequestEntity swapRequest) {
        int result = -1;
        try {
            result = delete(swapRequest);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    @Override
    public SwapRequestEntity daoFindById(int id) {
        SwapRequestEntity swapRequest = null;
        try {
            swapRequest = queryForId(id);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return swapRequest;
    }

    /**
     * Updates the parent, then each child by id with update, which changes existing rows only and
     * inserts none. Returns the parent's updated row count, or -1 if that update threw.
     */
    @Override
    public int daoUpdate(SwapRequestEntity swapRequest) {
        int result = -1;
        try {
            result = update(swapRequest);
            for(ShiftSwapItemEntity swapItem : swapRequest.getItemCollection()) {
                swapItem.setSwapRequestEntity(swapRequest);
                DatabaseHelper.getInstance().getSwapRequestItemDao().update(swapItem);
            }
            for(ValidationResult validationResult : swapRequest.getValidationResultCollection()) {
                validationResult.setSwapRequestEntity(swapRequest);
                DatabaseHelper.getInstance().getValidationResultDao().update(validationResult);
            }
            for(StatusHistory statusHistory : swapRequest.getStatusHistoryCollection()) {
                statusHistory.setSwapRequestEntity(swapRequest);
                DatabaseHelper.getInstance().getStatusHistoryDao().update(statusHistory);
            }
            if(swapRequest.getActionCollection() != null) {
                for(SwapRequestAction action : swapRequest.getActionCollection()) {
                    action.setSwapRequestEntity(swapRequest);
                    DatabaseHelper.getInstance().getSwapRequestActionDao().update(action);
                }
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    /**
     * Overrides ORMLite delete so every caller, including daoDelete and daoDeleteAll, bulk-deletes
     * the request's items, status history, validation results and actions before the parent row.
     * The returned count covers the parent row only. A null request skips the child deletes.
     */
    @Override
    public int delete(SwapRequestEntity data) throws SQLException {

        if(data != null) {
            DatabaseHelper.getInstance().getSwapRequestItemDao().delete(data.getItemCollection());
            DatabaseHelper.getInstance().getStatusHistoryDao().delete(data.getStatusHistoryCollection());
            DatabaseHelper.getInstance().getValidationResultDao().delete(data.getValidationResultCollection());
            DatabaseHelper.getInstance().getSwapRequestActionDao().delete(data.getActionCollection());
        }
        return super.delete(data);
    }
}
