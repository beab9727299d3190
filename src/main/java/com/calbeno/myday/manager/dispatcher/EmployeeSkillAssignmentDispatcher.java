/*
 * Loads employee skill assignments for one date and a list of employee ids, serving the stored
 * copy from the database and refreshing it from the network through the base dispatcher's hooks.
 * Instances are pooled per date-and-ids key, so repeated requests for the same day and employees
 * share one dispatcher and its observers. On a network success, the stored rows for that date and
 * those ids are deleted and replaced by the response. The change check compares the fresh list
 * against the stored list, which is ordered by employee id.
 */
package com.calbeno.myday.manager.dispatcher;

import android.text.TextUtils;

import com.calbeno.myday.manager.dispatcher.shift.ShiftsDispatcher;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.EmployeeSkillAssignmentDao;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.request.EmployeeSkillAssignment;
import com.calbeno.verintsdk.model.response.request.SkillAssignmentsResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class EmployeeSkillAssignmentDispatcher extends AbstractDatabaseNetworkDataDispatcher<EmployeeSkillAssignment, SkillAssignmentsResponse>{

    private final static String TAG = "EmployeeSkillAssignmentDispatcher";

    private Date mDate;
    /**
     * The order of the ids matters: it feeds the pool key as well as the database and network
     * queries, so the same ids in a different order get a separate instance.
     */
    private List<Integer> mEmployeeIds;

    private String mHashKey;
    private static volatile ConcurrentHashMap<String, EmployeeSkillAssignmentDispatcher> sInstancesByDatesHashKey = new ConcurrentHashMap<>();

    public static EmployeeSkillAssignmentDispatcher getInstance(final Date date, List<Integer> employeeIds) {

        EmployeeSkillAssignmentDispatcher instance = null;

        // The key is checked, then the lock is taken, then the key is checked again, so two
        // threads racing for the same key end up sharing one instance. The final get returns
        // whichever instance was stored.
        String hash = getHashKey(date, employeeIds);

        if (!(sInstancesByDatesHashKey).containsKey(hash)) {
            synchronized (ShiftsDispatcher.class) {
                if (!sInstancesByDatesHashKey.containsKey(hash)) {
                    instance = new EmployeeSkillAssignmentDispatcher(date, employeeIds);
                    sInstancesByDatesHashKey.put(hash, instance);
                }
            }
        }
        return sInstancesByDatesHashKey.get(hash);
    }

    private static String getHashKey(final Date date, List<Integer> employeeIds) {
        // Example: a date at 1000 epoch millis with ids [7, 3] gives "1000_7;3". The full time is
        // part of the key, so two Dates on the same day but at different times map to different
        // instances.
        return date.getTime() + "_" + TextUtils.join(";", employeeIds);
    }

    private EmployeeSkillAssignmentDispatcher(final Date date, List<Integer> employeeIds) {
        this.mHashKey = getHashKey(date, employeeIds);

        this.mDate = date;
        this.mEmployeeIds = employeeIds;
    }

    @Override
    protected List<EmployeeSkillAssignment> getDataFromDatabase() {
        List<EmployeeSkillAssignment> skillAssignments = null;
        try {
            final EmployeeSkillAssignmentDao dao = DatabaseHelper.getInstance().getEmployeeSkillAssignmentDao();
            // If the query throws, null is returned and becomes the database result.
            skillAssignments = dao.getByDateAndEmployeeIdsOrderByEmployeeId(mDate, mEmployeeIds);

        } catch (SQLException e) {
            Logger.e(TAG, Utils.getMethodName(), e);
        }
        return skillAssignments;
    }

    @Override
    protected boolean loadDataFromNetwork(SimpleGenericResponseListener<SkillAssignmentsResponse> internalCallbackToUseInResponse) {
        final boolean result = CalbenoWFOHelper.getSkillAssignments(mEmployeeIds, mDate, internalCallbackToUseInResponse);
        return result;
    }

    @Override
    protected boolean isDataChanged(List<EmployeeSkillAssignment> dataOld, List<EmployeeSkillAssignment> dataNew) {
        // Two empty lists count as unchanged. Any null list or a size mismatch falls through to
        // the final else branch and reports a change.
        if (dataNew != null && dataNew.size() == 0 && dataOld != null && dataOld.size() == 0) {
            return false;
        }
        if (dataNew != null && dataNew.size() > 0
                && dataOld != null && dataOld.size() > 0
                && (dataOld.size() == dataNew.size())) {
            // Only the new list is sorted, in place, by employee id, so that it lines up with the
            // stored list that the DAO query already orders by employee id. The two lists are then
            // compared pair by pair.
            Collections.sort(dataNew, new Comparator<EmployeeSkillAssignment>() {
                @Override
                public int compare(EmployeeSkillAssignment t1, EmployeeSkillAssignment t2) {
                    return t1.getEmployeeId() - t2.getEmployeeId();
                }
            });
            for (int i = 0; i < dataOld.size(); i++) {
                EmployeeSkillAssignment old = dataOld.get(i);
                EmployeeSkillAssignment upd = dataNew.get(i);
                // The first pair that differs in employee id, id or name counts as a change. For
                // example, old [(emp 3, id 10, "A")] and new [(emp 3, id 10, "B")] returns true at
                // the name check.
                if (old.getEmployeeId() != upd.getEmployeeId()) {
                    return true;
                } else if (old.getId() != upd.getId()) {
                    return true;
                } else if (!old.getName().equals(upd.getName())) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected List<EmployeeSkillAssignment> onNetworkRequestSuccess(SkillAssignmentsResponse response) {
        List<EmployeeSkillAssignment> skillAssignments = null;
        if (response != null && response.getEmployeeSkillAssignments() != null) {
            skillAssignments = response.getEmployeeSkillAssignments();

            try {

                // The old rows are deleted before the new ones are written, so an assignment
                // missing from the response no longer shows up in later database reads for this
                // date and these ids.
                final EmployeeSkillAssignmentDao dao = DatabaseHelper.getInstance().getEmployeeSkillAssignmentDao();

                // Delete skill assignments
                List<EmployeeSkillAssignment> listToDelete = dao.getByDateAndEmployeeIdsOrderByEmployeeId(mDate, mEmployeeIds);
                for (EmployeeSkillAssignment skillAssignment : listToDelete) {
                    dao.delete(skillAssignment);
                }

                // Create
                for (EmployeeSkillAssignment skillAssignment : skillAssignments) {
                    dao.createOrUpdate(skillAssignment);
                }
            } catch (SQLException e) {
                // A database failure is only logged. The network list is still returned, so
                // callers get the fresh data even when the stored copy was not updated.
                Logger.e(TAG, Utils.getMethodName(), e);
            }
        }
        return skillAssignments;
    }
}
