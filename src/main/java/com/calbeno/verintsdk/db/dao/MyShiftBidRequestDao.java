package com.calbeno.verintsdk.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.table.join.JoinShiftBidAndSchedule;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.Schedule;
import com.calbeno.verintsdk.model.response.request.ScheduleShift;
import com.calbeno.verintsdk.model.response.request.ShiftBidAction;
import com.calbeno.verintsdk.model.response.request.ShiftEvent;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.ValidationResult;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

/**
 * Will provide you with all the necessary functions to operate on
 * {@code MyShiftBidRequest} from the db. Will perform all CRUD operations on the objects saved in
 * the database.
 *
 * @see MyShiftBidRequest
 */
public class MyShiftBidRequestDao extends BaseDaoImpl<MyShiftBidRequest, Integer> implements DaoCrud {

    /**
     * Built on first use and then reused. Only the bound request changes between calls.
     */
    private PreparedQuery<Schedule> schedulesForShiftBidRequestQuery = null;

    public MyShiftBidRequestDao(ConnectionSource connectionSource,
                            Class<MyShiftBidRequest> dataClass ) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Will return the {@code Schedule} objects linked to the passed in {@code MyShiftBidRequest}.
     *
     * @param shiftBidRequest
     * @return
     */
    private List<Schedule> getSchedulesByShiftBidRequest(final MyShiftBidRequest shiftBidRequest)
            throws SQLException {
        if (schedulesForShiftBidRequestQuery == null) {
            schedulesForShiftBidRequestQuery = makeSchedulesByShiftBidRequestQuery();
        }
        // Index 0 is the only SelectArg, the shift_bid_id placeholder in the inner join query.
        schedulesForShiftBidRequestQuery.setArgumentHolderValue(0, shiftBidRequest);
        return DatabaseHelper.getInstance().getScheduleDao().query(schedulesForShiftBidRequestQuery);
    }

    /**
     * This will perform the heavy SQL lifting and generate a prepared statement which will be used
     * to run the actual query.
     *
     * @return
     * @throws SQLException
     */
    private PreparedQuery<Schedule> makeSchedulesByShiftBidRequestQuery() throws SQLException {
        /*
         * build our inner query for JoinShiftBidAndSchedule objects
         */
        QueryBuilder<JoinShiftBidAndSchedule, Integer> joinQb =
                DatabaseHelper.getInstance().getJoinShiftBidAndScheduleDao().queryBuilder();
        // just select the schedule column
        joinQb.selectColumns("schedule_id");
        // A placeholder, so the statement can be prepared once and rebound for each request.
        SelectArg requestSelectArg = new SelectArg();
        joinQb.where().eq("shift_bid_id", requestSelectArg);
        // build our outer query for Schedule objects
        QueryBuilder<Schedule, Integer> schedulesQueryBuilder = DatabaseHelper.getInstance().getScheduleDao().queryBuilder();
        // where the id matches the schedule id from the inner query
        schedulesQueryBuilder.where().in("id", joinQb);
        return schedulesQueryBuilder.prepare();
    }

    /**
     * This will associate all inner collections to the passed in request if available.
     *
     * @param request
     * @return {@code MyShiftBidRequest} with all collection populated
     * @throws SQLException
     */
    private MyShiftBidRequest updateRequestWithInnerCollections(MyShiftBidRequest request) throws SQLException {
        if (request != null) {
            // Only schedules are reloaded here. Validation results, status history and actions
            // stay as the request was read.
            request.setScheduleCollection(getSchedulesByShiftBidRequest(request));
        }
        return request;
    }

    /**
     * This will associate all inner collections to the passed in request list if available.
     *
     * @param requests
     * @return List with updated {@code MyShiftBidRequest} objects
     * @throws SQLException
     */
    private List<MyShiftBidRequest> updateRequestsWithInnerCollections(List<MyShiftBidRequest> requests)
            throws SQLException {
        if (requests != null) {
            for (MyShiftBidRequest request : requests) {
                updateRequestWithInnerCollections(request);
            }
        }
        return requests;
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
        // A non-MyShiftBidRequest argument throws ClassCastException, which is not caught.
        // Schedule, validation and status collections must be non-null. Only the actions list may
        // be null.
        MyShiftBidRequest request = (MyShiftBidRequest) object;
        int id = -1;
        try {
            /*
             * SAVE REQUEST
             */
            id = this.create(request);
            /*
             * SAVE SCHEDULES, SHIFTS, SHIFT_EVENTS
             */
            for (Schedule schedule : request.getScheduleCollection()) {
                // Each schedule is saved before its join row and shifts, which refer to it. The
                // request row already exists from the step above.
                DatabaseHelper.getInstance().getScheduleDao().create(schedule);
                 /*
                 * SAVE SCHEDULE TO REQUEST
                 */
                DatabaseHelper.getInstance().getJoinShiftBidAndScheduleDao()
                        .create(new JoinShiftBidAndSchedule(request,schedule));
                for (ScheduleShift shift : schedule.getShiftCollection()) {
                    // Each shift is linked to its parent before insert so the foreign key column
                    // is filled. Events are linked to their shift the same way below.
                    shift.setSchedule(schedule);
                    DatabaseHelper.getInstance().getScheduleShiftDao().create(shift);
                    for (ShiftEvent event : shift.getShiftEventCollection()) {
                        event.setShift(shift);
                        DatabaseHelper.getInstance().getShiftEventDao().create(event);
                    }
                }
            }
            /*
             * SAVE VALIDATION_RESULTS
             */
            for (ValidationResult result : request.getValidationResultCollection()) {
                result.setMyShiftBidRequest(request);
                DatabaseHelper.getInstance().getValidationResultDao().create(result);
            }
            /*
             * SAVE STATUS_HISTORY
             */
            for (StatusHistory history : request.getStatusHistoryCollection()) {
                history.setMyShiftBidRequest(request);
                DatabaseHelper.getInstance().getStatusHistoryDao().create(history);
            }
            /*
             * SAVE SHIFT BID ACTION
             */
            if (request.getActions() != null) {
                for (ShiftBidAction action : request.getActions()) {
                    action.setShiftBidRequest(request);
                    DatabaseHelper.getInstance().getShiftBidActionDao().create(action);
                }
            }

        } catch (SQLException e) {
            // Rows written before the failure stay in the database. Nothing is rolled back.
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Will insert the passed object in the database if not already present. Only the request
     * itself is inserted, not its associated objects.
     *
     * @param object
     */
    public void daoCreateIfNotExists(Object object) {
        MyShiftBidRequest request = (MyShiftBidRequest) object;
        try {
            // Only the request row is inserted. Its collections are not written.
            this.createIfNotExists(request);
        } catch (SQLException e) {
            e.printStackTrace();
        }
     /*
     * TODO: insert into inner object collections
     */
    }

    /**
     * Will insert the passed object if it is not already in the database, otherwise is will try
     * and update the element. It will cascade db calls to insert/update passed object and it's
     * associated objects per each given call.
     *
     * @param object
     * @return Status of the request's create or update, or a failed status if exception.
     */
    @Override
    public Dao.CreateOrUpdateStatus daoCreateOrUpdate(Object object) {
        MyShiftBidRequest request = (MyShiftBidRequest) object;
        Dao.CreateOrUpdateStatus status = null;
        try {
            /*
             * SAVE REQUEST
             */
            status = this.createOrUpdate(request);

            /*
             * SAVE SCHEDULES, SHIFTS, SHIFT_EVENTS
             */
            for (Schedule schedule : request.getScheduleCollection()) {
                DatabaseHelper.getInstance().getScheduleDao().createOrUpdate(schedule);
                 /*
                 * SAVE SCHEDULE TO REQUEST
                 */
                DatabaseHelper.getInstance().getJoinShiftBidAndScheduleDao()
                        .createOrUpdate(new JoinShiftBidAndSchedule(request,schedule));
                for (ScheduleShift shift : schedule.getShiftCollection()) {
                    shift.setSchedule(schedule);
                    DatabaseHelper.getInstance().getScheduleShiftDao().createOrUpdate(shift);
                    for (ShiftEvent event : shift.getShiftEventCollection()) {
                        event.setShift(shift);
                        DatabaseHelper.getInstance().getShiftEventDao().createOrUpdate(event);
                    }
                }
            }

            // Read after the request is saved, so a request inserted just now already carries its
            // id if that id is generated.
            int parentId = request.getId();
            /*
             * DELETE AND STORE VALIDATION_RESULTS
             */
            List<ValidationResult> validationResults =
                    DatabaseHelper.getInstance().getValidationResultDao().queryForEq(
                            "foreign_key_shift_bid_request", parentId);
            if (validationResults != null) {
                DatabaseHelper.getInstance().getValidationResultDao().delete(validationResults);
            }
            for (ValidationResult result : request.getValidationResultCollection()) {
                result.setMyShiftBidRequest(request);
                DatabaseHelper.getInstance().getValidationResultDao().createOrUpdate(result);
            }

            /*
             * DELETE AND STORE STATUS HISTORYS
             */
            List<StatusHistory> historys =
                    DatabaseHelper.getInstance().getStatusHistoryDao().queryForEq(
                            "foreign_key_time_shift_bid_request", parentId);
            if (historys != null) {
                DatabaseHelper.getInstance().getStatusHistoryDao().delete(historys);
            }
            for (StatusHistory history : request.getStatusHistoryCollection()) {
                history.setMyShiftBidRequest(request);
                DatabaseHelper.getInstance().getStatusHistoryDao().createOrUpdate(history);
            }
            /*
             * DELETE AND STORE SHIFT BID ACTIONS
             */
            List<ShiftBidAction> actions =
                    DatabaseHelper.getInstance().getShiftBidActionDao().queryForEq(
                            "foreign_key_shift_bid_request", parentId);
            if (actions != null) {
                DatabaseHelper.getInstance().getShiftBidActionDao().delete(actions);
            }
            // A null actions list still deletes the stored actions above and writes none.
            if (request.getActions() != null) {
                for (ShiftBidAction action : request.getActions()) {
                    action.setShiftBidRequest(request);
                    DatabaseHelper.getInstance().getShiftBidActionDao().createOrUpdate(action);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            // Writes made before the failure remain. Only the status reports it.
            status = new Dao.CreateOrUpdateStatus(false, false, 0);
        }
        return status;
    }

    /**
     * Will delete the passed object from the database. It will cascade db calls to delete passed
     * object and it's associated objects per each given call.
     *
     * @param object
     * @return Number of rows deleted, or -1 if exception
     */
    @Override
    public int daoDelete(Object object) {
        MyShiftBidRequest request = (MyShiftBidRequest) object;
        int id = -1;
        try {
            // Goes through the overridden delete, which removes only the children held in this
            // object's collections. They are not reloaded here.
            id = this.delete(request);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Will delete all elements from the database. It will cascade db calls to delete all passed
     * object and it's associated objects per each given call. If there are no elements to be
     * deleted it will return 0.
     *
     * @return Number of requests deleted
     */
    public int daoDeleteAll() {
        Collection<MyShiftBidRequest> requests = null;
        try {
            // Schedules are loaded first so the overridden delete can remove them. If loading
            // throws, nothing is deleted and 0 is returned.
            requests = this.updateRequestsWithInnerCollections(this.queryForAll());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        int totalDeletes = 0;
        if (requests != null && requests.size() > 0) {
            for (MyShiftBidRequest request : requests) {
                try {
                    // A failing request is skipped without stopping the rest. Only successful
                    // deletes are counted.
                    delete(request);
                    totalDeletes++;
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return totalDeletes;
    }

    /**
     * Will query the database to give you all elements available, with their schedules attached.
     *
     * @return List of {@code MyShiftBidRequest} objects, or null if exception
     */
    @Override
    public List<MyShiftBidRequest> daoFindAll() {
        try {
            // Returns null rather than an empty list on failure. MyRequestGenericDao relies on its
            // null check for that.
            return this.updateRequestsWithInnerCollections(this.queryForAll());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Will find all {@code MyShiftBidRequest} for {@code MyAuction} with passed in id
     *
     * @param auctionId
     *            Id of {@code MyAuction} where requests are registered for.
     * @return List of requests, or null if exception
     */
    public List<MyShiftBidRequest> daoFindByAuctionId(int auctionId) {
        try {
            PreparedQuery<MyShiftBidRequest> preparedQuery = queryBuilder().where()
                    .eq("auction_id", auctionId).prepare();
            List<MyShiftBidRequest> list = query(preparedQuery);
            return this.updateRequestsWithInnerCollections(list);
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Find all {@code MyShiftBidRequest} for {@code MyAuction} with passed in id sorted by
     * preference and last modified date
     *
     * @param auctionId ID of {@code MyAuction} where requests are going to be sorted at.
     * @return List of requests, or null if exception
     */
    public List<MyShiftBidRequest> daoFindByAuctionIdSortedByPreferenceAndModifiedDate(int auctionId) {
        try {
            PreparedQuery<MyShiftBidRequest> preparedQuery = queryBuilder()
                    .orderBy("preference", true)
                    .orderBy("last_modified_date", false)
                    .where().eq("auction_id", auctionId)
                    .prepare();
            List<MyShiftBidRequest> list = query(preparedQuery);
            return this.updateRequestsWithInnerCollections(list);
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Will update the passed element in the database. It will cascade db calls to update passed
     * object and it's associated objects per each given call.
     *
     * @param object
     * @return Number of rows updated for the request, or -1 if exception
     */
    @Override
    public int daoUpdate(Object object) {
        MyShiftBidRequest request = (MyShiftBidRequest) object;
        int id = -1;
        try {
            /*
             * SAVE REQUEST
             */
            id = this.update(request);
            /*
             * SAVE SCHEDULES, SHIFTS, SHIFT_EVENTS
             */
            for (Schedule schedule : request.getScheduleCollection()) {
                // Each update matches rows by id and inserts nothing, so a schedule, shift or
                // event that is not yet stored is left unsaved.
                DatabaseHelper.getInstance().getScheduleDao().update(schedule);
                 /*
                 * SAVE SCHEDULE TO REQUEST
                 */
                DatabaseHelper.getInstance().getJoinShiftBidAndScheduleDao()
                        .update(new JoinShiftBidAndSchedule(request,schedule));
                for (ScheduleShift shift : schedule.getShiftCollection()) {
                    shift.setSchedule(schedule);
                    DatabaseHelper.getInstance().getScheduleShiftDao().update(shift);
                    for (ShiftEvent event : shift.getShiftEventCollection()) {
                        event.setShift(shift);
                        DatabaseHelper.getInstance().getShiftEventDao().update(event);
                    }
                }
            }
            /*
            * SAVE VALIDATION_RESULTS
            */
            for (ValidationResult result : request.getValidationResultCollection()) {
                result.setMyShiftBidRequest(request);
                DatabaseHelper.getInstance().getValidationResultDao().update(result);
            }
            /*
             * SAVE STATUS_HISTORY
             */
            for (StatusHistory history : request.getStatusHistoryCollection()) {
                history.setMyShiftBidRequest(request);
                DatabaseHelper.getInstance().getStatusHistoryDao().update(history);
            }
             /*
             * SAVE SHIFT_BID_ACTION
             */
            if (request.getActions() != null) {
                for (ShiftBidAction action : request.getActions()) {
                    action.setShiftBidRequest(request);
                    DatabaseHelper.getInstance().getShiftBidActionDao().update(action);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Will query the database and find a record based on the ID you pass in, with its schedules
     * attached.
     *
     * @param id
     * @return Object found from database, or null if no record was found with the ID
     */
    @Override
    public MyShiftBidRequest daoFindById(int id) {
        MyShiftBidRequest result = null;
        try {
            result = this.updateRequestWithInnerCollections(this.queryForId(id));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Deletes the request together with its schedules, status history, validation results and
     * actions.
     */
    @Override
    public int delete(MyShiftBidRequest request) throws SQLException{

        if(request != null){
            // Removes only what the passed object's collections hold, so they must be loaded
            // beforehand. Join rows, shifts and shift events are not touched here.
            DatabaseHelper.getInstance().getScheduleDao().delete(request.getScheduleCollection());
            DatabaseHelper.getInstance().getStatusHistoryDao().delete(request.getStatusHistoryCollection());
            DatabaseHelper.getInstance().getValidationResultDao().delete(request.getValidationResultCollection());
            DatabaseHelper.getInstance().getShiftBidActionDao().delete(request.getActions());
        }
        // The children are removed before the request row, and the count returned covers the
        // request row only.
        return super.delete(request);
    }
}
