package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.TimeOffAction;
import com.calbeno.verintsdk.model.response.request.TimeOffChoice;
import com.calbeno.verintsdk.model.response.request.ValidationResult;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Will provide you with all the necessary functions to operate on
 * {@code MyTimeOffRequest} from the db. Will perform all CRUD operations on the objects saved in
 * the database, together with the request's status history, validation results, actions and
 * choices (the choices' own actions and alerts go through {@link TimeOffChoiceDao}).
 *
 * @see MyTimeOffRequest
 */
public class MyTimeOffRequestDao extends BaseDaoImpl<MyTimeOffRequest, Integer> implements DaoCrud {

    private static final String TAG = "MyTimeOffRequestDao";

    public MyTimeOffRequestDao(ConnectionSource connectionSource,
                               Class<MyTimeOffRequest> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Links every inner object to the request and inserts it. The request row must already exist,
     * so its generated key is set. A null collection is skipped.
     */
    private void createInnerCollections(final MyTimeOffRequest request) throws SQLException {
        if (request.getStatusHistoryCollection() != null) {
            for (StatusHistory history : request.getStatusHistoryCollection()) {
                history.setTimeOffRequest(request);
                DatabaseHelper.getInstance().getStatusHistoryDao().create(history);
            }
        }
        if (request.getValidationResultCollection() != null) {
            for (ValidationResult result : request.getValidationResultCollection()) {
                result.setTimeOffRequest(request);
                DatabaseHelper.getInstance().getValidationResultDao().create(result);
            }
        }
        if (request.getActions() != null) {
            for (TimeOffAction action : request.getActions()) {
                action.setTimeOffRequest(request);
                DatabaseHelper.getInstance().getTimeOffActionDao().create(action);
            }
        }
        if (request.getChoices() != null) {
            for (TimeOffChoice choice : request.getChoices()) {
                choice.setTimeOffRequest(request);
                // Also inserts the choice's actions and alerts.
                DatabaseHelper.getInstance().getTimeOffChoiceDao().daoCreate(choice);
            }
        }
    }

    /**
     * Deletes every stored inner row that refers to the request's key, whatever the passed object's
     * collections hold. Choices are deleted one by one so that their actions and alerts go too.
     */
    private void deleteInnerCollections(final MyTimeOffRequest request) throws SQLException {
        final DeleteBuilder<StatusHistory, Integer> historyDeleteBuilder =
                DatabaseHelper.getInstance().getStatusHistoryDao().deleteBuilder();
        historyDeleteBuilder.where().eq(StatusHistory.COLUMN_NAME_FOREIGN_KEY_TIME_OFF_REQUEST,
                new SelectArg(request.getPrimaryKeyId()));
        historyDeleteBuilder.delete();

        final DeleteBuilder<ValidationResult, Integer> resultDeleteBuilder =
                DatabaseHelper.getInstance().getValidationResultDao().deleteBuilder();
        resultDeleteBuilder.where().eq(ValidationResult.COLUMN_NAME_FOREIGN_KEY_TIME_OFF_REQUEST,
                new SelectArg(request.getPrimaryKeyId()));
        resultDeleteBuilder.delete();

        final DeleteBuilder<TimeOffAction, Integer> actionDeleteBuilder =
                DatabaseHelper.getInstance().getTimeOffActionDao().deleteBuilder();
        actionDeleteBuilder.where().eq(TimeOffAction.COLUMN_NAME_FOREIGN_KEY_TIME_OFF_REQUEST,
                new SelectArg(request.getPrimaryKeyId()));
        actionDeleteBuilder.delete();

        final TimeOffChoiceDao timeOffChoiceDao = DatabaseHelper.getInstance().getTimeOffChoiceDao();
        final List<TimeOffChoice> choices = timeOffChoiceDao.query(timeOffChoiceDao.queryBuilder().where()
                .eq(TimeOffChoice.COLUMN_NAME_FOREIGN_KEY_TIME_OFF_REQUEST,
                        new SelectArg(request.getPrimaryKeyId()))
                .prepare());
        for (TimeOffChoice choice : choices) {
            timeOffChoiceDao.delete(choice);
        }
    }

    /**
     * Will insert the passed object in the database. It will cascade db calls to insert passed
     * object and it's associated objects per each given call.
     *
     * @param object
     * @return Number of rows created for the request, or -1 if exception.
     */
    @Override
    public int daoCreate(Object object) {
        // A non-MyTimeOffRequest argument throws ClassCastException, which is not caught.
        MyTimeOffRequest request = (MyTimeOffRequest) object;
        int id = -1;
        try {
            id = this.create(request);
            createInnerCollections(request);
        } catch (SQLException e) {
            // Rows written before the failure stay in the database. Nothing is rolled back.
            Logger.e(TAG, e);
        }
        return id;
    }

    /**
     * Will insert the passed object, with its associated objects, if no row with its key is
     * already present. Nothing is written otherwise.
     *
     * @param object
     */
    public void daoCreateIfNotExists(Object object) {
        MyTimeOffRequest request = (MyTimeOffRequest) object;
        try {
            if (!this.idExists(request.getPrimaryKeyId())) {
                daoCreate(request);
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Will insert the passed object if it is not already in the database, otherwise is will try
     * and update the element. The associated objects stored for the request are deleted and the
     * ones it holds now are inserted.
     *
     * @param object
     * @return Status of the request's create or update, or a failed status if exception.
     */
    @Override
    public Dao.CreateOrUpdateStatus daoCreateOrUpdate(Object object) {
        MyTimeOffRequest request = (MyTimeOffRequest) object;
        Dao.CreateOrUpdateStatus status;
        try {
            if (request.getChoices() != null) {
                // A request read from the database holds its choices' actions and alerts as lazy
                // collections, which would read nothing back once the stored rows are deleted
                // below, so they are copied into lists first.
                for (TimeOffChoice choice : request.getChoices()) {
                    if (choice.getActions() != null) {
                        choice.setActions(new ArrayList<>(choice.getActions()));
                    }
                    if (choice.getAlerts() != null) {
                        choice.setAlerts(new ArrayList<>(choice.getAlerts()));
                    }
                }
            }
            // Saved first, so a request inserted just now already carries its generated key.
            status = this.createOrUpdate(request);
            deleteInnerCollections(request);
            createInnerCollections(request);
        } catch (SQLException e) {
            Logger.e(TAG, e);
            // Writes made before the failure remain. Only the status reports it.
            status = new Dao.CreateOrUpdateStatus(false, false, 0);
        }
        return status;
    }

    /**
     * Will delete the passed object from the database, with its associated objects.
     *
     * @param object
     * @return Number of rows deleted, or -1 if exception
     */
    @Override
    public int daoDelete(Object object) {
        MyTimeOffRequest request = (MyTimeOffRequest) object;
        int id = -1;
        try {
            id = this.delete(request);
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return id;
    }

    /**
     * Will delete all elements from the database, each with its associated objects. If there are
     * no elements to be deleted it will return 0.
     *
     * @return Number of requests deleted
     */
    public int daoDeleteAll() {
        List<MyTimeOffRequest> requests = null;
        try {
            requests = this.queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        int totalDeletes = 0;
        if (requests != null && requests.size() > 0) {
            for (MyTimeOffRequest request : requests) {
                try {
                    // A failing request is skipped without stopping the rest. Only successful
                    // deletes are counted.
                    delete(request);
                    totalDeletes++;
                } catch (SQLException e) {
                    Logger.e(TAG, e);
                }
            }
        }
        return totalDeletes;
    }

    /**
     * Will query the database to give you all elements available. The associated collections are
     * eager, so they come filled.
     *
     * @return List of {@code MyTimeOffRequest} objects, or null if exception
     */
    @Override
    public List<MyTimeOffRequest> daoFindAll() {
        try {
            // Returns null rather than an empty list on failure. MyRequestGenericDao relies on its
            // null check for that.
            return this.queryForAll();
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return null;
    }

    /**
     * Will update the passed element in the database. It will cascade db calls to update passed
     * object and it's associated objects per each given call. Rows that are not stored yet are not
     * inserted.
     *
     * @param object
     * @return Number of rows updated for the request, or -1 if exception
     */
    @Override
    public int daoUpdate(Object object) {
        MyTimeOffRequest request = (MyTimeOffRequest) object;
        int id = -1;
        try {
            id = this.update(request);
            if (request.getStatusHistoryCollection() != null) {
                for (StatusHistory history : request.getStatusHistoryCollection()) {
                    history.setTimeOffRequest(request);
                    DatabaseHelper.getInstance().getStatusHistoryDao().update(history);
                }
            }
            if (request.getValidationResultCollection() != null) {
                for (ValidationResult result : request.getValidationResultCollection()) {
                    result.setTimeOffRequest(request);
                    DatabaseHelper.getInstance().getValidationResultDao().update(result);
                }
            }
            if (request.getActions() != null) {
                for (TimeOffAction action : request.getActions()) {
                    action.setTimeOffRequest(request);
                    DatabaseHelper.getInstance().getTimeOffActionDao().update(action);
                }
            }
            if (request.getChoices() != null) {
                for (TimeOffChoice choice : request.getChoices()) {
                    choice.setTimeOffRequest(request);
                    DatabaseHelper.getInstance().getTimeOffChoiceDao().update(choice);
                }
            }
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return id;
    }

    /**
     * Finds the request by its server id (the "id" column), not by the generated primary key.
     * Time-off events and TimeOffActivity pass the time-off request id, which the server sets equal
     * to it.
     *
     * @param id
     * @return Object found from database, or null if no record was found with the ID
     */
    @Override
    public MyTimeOffRequest daoFindById(int id) {
        MyTimeOffRequest result = null;
        try {
            result = queryForFirst(queryBuilder().where()
                    .eq(MyRequestGeneric.COLUMN_NAME_ID, new SelectArg(id))
                    .prepare());
        } catch (SQLException e) {
            Logger.e(TAG, e);
        }
        return result;
    }

    /**
     * Deletes the request together with its status history, validation results, actions and
     * choices.
     */
    @Override
    public int delete(MyTimeOffRequest request) throws SQLException {
        if (request != null) {
            deleteInnerCollections(request);
        }
        return super.delete(request);
    }
}
