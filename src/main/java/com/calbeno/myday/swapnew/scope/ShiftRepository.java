/*
 * Caches shifts and their schedule events in memory by employee and day, and fills the cache one
 * period at a time through ShiftLoadingManager. getShifts answers from the cache when one of the
 * organization's loaded periods covers the date. Otherwise it registers a one-shot observer and
 * asks the loading manager for that date. When the manager reports back, the data are merged into
 * the cache first. Then every waiting observer whose date falls in the period and whose employee
 * belongs to the organization is answered from the cache and removed. It also holds per-shift
 * custom periods, and dispose clears all state and detaches from the manager.
 */
package com.calbeno.myday.swapnew.scope;

import android.util.LongSparseArray;
import android.util.SparseArray;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.ScheduleSkill;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.schedule.ShiftScheduleEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class ShiftRepository {

    /**
     * Maps an employee id to a map from the start-of-day time in milliseconds to the shifts that
     * start on that day.
     */
    private SparseArray<LongSparseArray<List<Shift>>> mEmployeeScheduleMap = new SparseArray<>();

    /**
     * Maps a shift id to its events; the set drops an event that is added again if it is equal to
     * one already there.
     */
    private SparseArray<Set<ShiftScheduleEvent>> mShiftScheduleEventMap = new SparseArray<>();

    /**
     * Holds only periods that differ from the shift's own times; see addShiftCustomPeriod.
     */
    private Map<Shift, TimePeriod> mShiftCustomPeriods = new HashMap<>();

    /**
     * Maps an organization id to every period merged so far; each load appends one entry and
     * overlapping entries are not combined.
     */
    private SparseArray<List<TimePeriod>> mLoadedPeriods = new SparseArray<>();

    /**
     * A copy-on-write list lets notifyObservers remove wrappers while it is iterating, because
     * iteration runs over a snapshot.
     */
    private volatile CopyOnWriteArrayList<ShiftRepositoryObserverWrapper> mObservers = new CopyOnWriteArrayList<>();

    private ShiftLoadingManager mShiftLoadingManager = new ShiftLoadingManager();
    private ShiftLoadingManager.OnDataLoadedListener mShiftLoadingManagerListener = new ShiftLoadingManager.OnDataLoadedListener() {

        @Override
        public void onDataLoaded(int organization, TimePeriod loadedPeriod, List<Shift> shifts, List<ShiftScheduleEvent> events) {
            handleSuccessfulResponse(organization, loadedPeriod, shifts, events);
        }

        @Override
        public void onError(int organization, TimePeriod requestedPeriod, VolleyError error) {
            handleErrorResponse(organization, requestedPeriod, error);
        }

    };

    /**
     * Results only reach this repository once the listener is registered, so this happens at
     * construction.
     */
    public ShiftRepository() {
        mShiftLoadingManager.setOnDataLoadedListener(mShiftLoadingManagerListener);
    }

    public void getShifts(final Employee employee, final long dateInMillis, final ShiftRepositoryObserver observer) {
        getShifts(employee, dateInMillis, true, observer);
    }

    /**
     * Matches by the observer's equals and stops at the first match; addSingleShotObserver keeps
     * at most one wrapper per observer.
     */
    public void unsubscribe(ShiftRepositoryObserver observer) {
        for (final ShiftRepositoryObserverWrapper observerWrapper : mObservers) {
            if (observerWrapper.mObserver.equals(observer)) {
                mObservers.remove(observerWrapper);
                break;
            }
        }
    }

    /**
     * On a cache hit the observer is called before this method returns, otherwise later from a
     * response. With onlyShiftsStartingOnDesiredDay true, desiredDayInMillis must equal a
     * start-of-day key: a loaded date given as 09:00 finds no key and yields an empty list.
     */
    public void getShifts(Employee employee, final long desiredDayInMillis, boolean onlyShiftsStartingOnDesiredDay, ShiftRepositoryObserver observer) {
        List<Shift> shifts = getShiftsFromCache(employee, desiredDayInMillis, onlyShiftsStartingOnDesiredDay);
        if (shifts != null) {
            List<ShiftScheduleEvent> events = getShiftScheduleEventsFromCache(shifts);
            observer.onDataLoaded(employee.getId(), shifts, events);
        } else {
            // The observer is registered before the request so that the response can find it; if
            // the manager drops the request as already loading, the pending response answers it
            // when the date lies inside that period.
            addSingleShotObserver(observer, employee, desiredDayInMillis, onlyShiftsStartingOnDesiredDay);
            mShiftLoadingManager.requestForShifts(employee.getOrganizationId(), new Date(desiredDayInMillis));
        }
    }

    /**
     * Collects the events of every given shift and sorts them by their natural order; shifts with
     * no stored events add nothing.
     */
    protected List<ShiftScheduleEvent> getShiftScheduleEventsFromCache(List<Shift> shifts) {
        List<ShiftScheduleEvent> events = new ArrayList<>();

        for (final Shift shift : shifts) {
            Set<ShiftScheduleEvent> eventSet = mShiftScheduleEventMap.get(shift.getId());
            if (eventSet != null) {
                events.addAll(eventSet);
            }
        }

        Collections.sort(events);

        return events;
    }

    /**
     * Null means the date is not loaded yet; an empty list means it is loaded but the employee has
     * no matching shifts.
     */
    protected List<Shift> getShiftsFromCache(final Employee employee, final long dateInMillis, boolean onlyShiftsStartingOnDesiredDay) {
        if (!isDateLoaded(employee.getOrganizationId(), dateInMillis)) {
            return null;
        }

        List<Shift> shifts = new ArrayList<>();

        Date monthStart = new Date(dateInMillis);
        // The window runs from the given instant to the end of that same day.
        Date monthEnd = CalendarUtils.getDateEndOfDay(monthStart);

        LongSparseArray<List<Shift>> shiftsGroupedByDay = mEmployeeScheduleMap.get(employee.getId());
        if (shiftsGroupedByDay != null) {
            if (onlyShiftsStartingOnDesiredDay) {
                List<Shift> shiftsForDay = shiftsGroupedByDay.get(dateInMillis);
                if (shiftsForDay != null) {
                    shifts.addAll(shiftsForDay);
                }
            } else {
                // Scans every day bucket of the employee, so shifts stored under another day's key
                // are included when the overlap test with the window accepts them.
                for (int i = 0; i < shiftsGroupedByDay.size(); i++) {
                    for (final Shift shift : shiftsGroupedByDay.valueAt(i)) {
                        if (TimeHelper.isTwoPeriodsOverlaps(shift.getStart(), shift.getEnd(), monthStart, monthEnd)) {
                            shifts.add(shift);
                        }
                    }
                }
            }
        }

        return shifts;
    }

    public TimePeriod getCustomPeriodByShift(Shift shift) {
        return mShiftCustomPeriods.get(shift);
    }

    public void addShiftCustomPeriod(Shift shift, TimePeriod period) {
        // A null period, or one that isPeriodEquals reports as the shift's own, removes the entry,
        // so the map keeps only real overrides.
        if ((period == null) || period.isPeriodEquals(shift)) {
            mShiftCustomPeriods.remove(shift);
        } else {
            mShiftCustomPeriods.put(shift, period);
        }
    }

    public void clearShiftCustomPeriods() {
        mShiftCustomPeriods.clear();
    }

    /**
     * Removes every custom period except those whose shift belongs to the given employee.
     */
    public void clearShiftCustomPeriods(final int employeeIdToExclude) {
        Iterator<Shift> iterator = mShiftCustomPeriods.keySet().iterator();
        while (iterator.hasNext()) {
            Shift shift = iterator.next();
            if (shift.getEmployeeId() != employeeIdToExclude) {
                iterator.remove();
            }
        }
    }

    public List<Integer> getShiftCustomPeriodIds() {
        List<Integer> shiftIds = new ArrayList<>();
        for (final Shift shift : mShiftCustomPeriods.keySet()) {
            shiftIds.add(shift.getId());
        }
        return shiftIds;
    }

    /**
     * Any one loaded period of the organization is enough; both bounds are inclusive.
     */
    private boolean isDateLoaded(final int organization, final long desiredDateInMillis) {
        List<TimePeriod> statePeriods = mLoadedPeriods.get(organization);
        if (statePeriods != null) {
            for (final TimePeriod period : statePeriods) {
                if (period.getStart().getTime() <= desiredDateInMillis && desiredDateInMillis <= period.getEnd().getTime()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks only the instant five days ahead: for a date on day 10 it tests day 15 and returns
     * true when no loaded period covers that instant.
     */
    public boolean isPreloadingNeeded(int organizationId, long dateInMillis) {
        return !isDateLoaded(organizationId, dateInMillis + TimeUnit.DAYS.toMillis(5));
    }

    private void addShifts(final Date periodStart, final Date periodEnd, final int organization, List<Shift> shifts, List<ShiftScheduleEvent> events) {
        List<TimePeriod> periods = mLoadedPeriods.get(organization);
        if (periods == null) {
            periods = new ArrayList<>();
            mLoadedPeriods.put(organization, periods);
        }
        // The period is recorded even when the shift list is empty, so later lookups treat those
        // dates as loaded with no shifts.
        periods.add(new TimePeriod(periodStart, periodEnd));

        for (Shift shift : shifts) {
            // The key is the start of the day on which the shift starts, which is the key
            // getShiftsFromCache looks up by exact value.
            Date dayStart = CalendarUtils.getDateBeginOfDay(shift.getStart());

            LongSparseArray<List<Shift>> shiftsByDay = getShiftsByEmployeeId(shift.getEmployeeId());
            List<Shift> dayShifts = shiftsByDay.get(dayStart.getTime());
            if (dayShifts == null) {
                dayShifts = new ArrayList<>();
            }
            dayShifts.add(shift);

            // Putting the list back is needed when it was newly created above.
            shiftsByDay.put(dayStart.getTime(), dayShifts);
        }

        for (ShiftScheduleEvent event : events) {
            int shiftId = event.getShiftId();
            // Creates the set for a shift id the first time an event for it arrives.
            if (mShiftScheduleEventMap.indexOfKey(shiftId) < 0) {
                mShiftScheduleEventMap.put(shiftId, new HashSet<ShiftScheduleEvent>());
            }
            mShiftScheduleEventMap.get(shiftId).add(event);
        }
    }

    public void dispose() {
        mObservers.clear();
        mEmployeeScheduleMap.clear();
        mShiftScheduleEventMap.clear();
        mLoadedPeriods.clear();
        mShiftCustomPeriods.clear();
        // The listener is detached before clearing, so responses still pending are no longer
        // forwarded into the emptied cache.
        mShiftLoadingManager.setOnDataLoadedListener(null);
        mShiftLoadingManager.dispose();
    }

    private LongSparseArray<List<Shift>> getShiftsByEmployeeId(int employeeId) {
        LongSparseArray<List<Shift>> daySchedule = mEmployeeScheduleMap.get(employeeId);
        if (daySchedule == null) {
            daySchedule = new LongSparseArray<>();
            mEmployeeScheduleMap.put(employeeId, daySchedule);
        }
        return daySchedule;
    }

    /**
     * Data are merged before observers are notified; since isMatch and isDateLoaded use the same
     * inclusive bounds, every matched observer gets a non-null list from the cache.
     */
    protected void handleSuccessfulResponse(int organization, TimePeriod loadedPeriod, List<Shift> shifts, List<ShiftScheduleEvent> events) {
        addShifts(loadedPeriod.getStart(), loadedPeriod.getEnd(), organization, shifts, events);

        notifyObservers(loadedPeriod, organization, true, null);
    }

    /**
     * The failure goes only to observers whose date lies in the requested period of that
     * organization; the others keep waiting.
     */
    protected void handleErrorResponse(int organization, TimePeriod requestedPeriod, VolleyError error) {
        notifyObservers(requestedPeriod, organization, false, error);
    }

    /**
     * Equality uses only the observer, so removing and then adding replaces an earlier wrapper of
     * the same observer, and only its latest employee and date are answered.
     */
    protected void addSingleShotObserver(ShiftRepositoryObserver observer, Employee employee, long dateInMillis, boolean onlyShiftsStartingOnDesiredDay) {
        ShiftRepositoryObserverWrapper observerWrapper = new ShiftRepositoryObserverWrapper(observer, employee, dateInMillis, onlyShiftsStartingOnDesiredDay);
        mObservers.remove(observerWrapper);
        mObservers.add(observerWrapper);
    }

    protected void removeSingleShotObserver(ShiftRepositoryObserverWrapper observerWrapper) {
        mObservers.remove(observerWrapper);
    }

    /**
     * Each matching wrapper is answered once and removed; wrappers that do not match stay
     * registered.
     */
    private void notifyObservers(final TimePeriod loadedPeriod, int organization, boolean success, VolleyError errorInfo) {
        for (ShiftRepositoryObserverWrapper observerWrapper : mObservers) {
            if ((observerWrapper != null) && observerWrapper.isMatch(loadedPeriod, organization)) {
                if (success) {
                    List<Shift> shifts = getShiftsFromCache(observerWrapper.getEmployee(), observerWrapper.getDateInMillis(), observerWrapper.isOnlyShiftsStartingOnDesiredDay());
                    List<ShiftScheduleEvent> events = getShiftScheduleEventsFromCache(shifts);
                    observerWrapper.getObserver().onDataLoaded(observerWrapper.getEmployee().getId(), shifts, events);
                } else {
                    observerWrapper.getObserver().onDataLoadingFailed(errorInfo);
                }
                removeSingleShotObserver(observerWrapper);
            }
        }
    }

    private void mockEventSkills(final ScheduleEvent event) {
        List<ScheduleSkill> skillItems = new ArrayList<>();

        if (event.getSkills() != null) {
            skillItems.addAll(event.getSkills());
        }

        event.setSkills(skillItems);

        ScheduleSkill skill;

        skill = new ScheduleSkill();
        skill.setId(101);
        skill.setName("Skill 101");
        skillItems.add(skill);

        skill = new ScheduleSkill();
        skill.setId(104);
        skill.setName("Skill 104");
        skillItems.add(skill);

        skill = new ScheduleSkill();
        skill.setId(102);
        skill.setName("Skill 102");
        skillItems.add(skill);

        skill = new ScheduleSkill();
        skill.setId(103);
        skill.setName("Skill 103");
        skillItems.add(skill);

        skill = new ScheduleSkill();
        skill.setId(105);
        skill.setName("Skill 105");
        skillItems.add(skill);
    }

    public interface ShiftRepositoryObserver {

        void onDataLoaded(final int employeeId, List<Shift> shifts, List<ShiftScheduleEvent> events);

        void onDataLoadingFailed(VolleyError errorInfo);

    }

    /**
     * Holds the parameters of one waiting request so the answer can be read from the cache again
     * once data arrive.
     */
    private static class ShiftRepositoryObserverWrapper {

        private ShiftRepositoryObserver mObserver;

        private Employee mEmployee;

        private long mDateInMillis;

        private boolean mOnlyShiftsStartingOnDesiredDay;

        ShiftRepositoryObserverWrapper(ShiftRepositoryObserver observer, Employee employee, long dateInMillis, boolean onlyShiftsStartingOnDesiredDay) {
            super();
            mObserver = observer;
            mEmployee = employee;
            mDateInMillis = dateInMillis;
            mOnlyShiftsStartingOnDesiredDay = onlyShiftsStartingOnDesiredDay;
        }

        public ShiftRepositoryObserver getObserver() {
            return mObserver;
        }

        public long getDateInMillis() {
            return mDateInMillis;
        }

        public Employee getEmployee() {
            return mEmployee;
        }

        public boolean isOnlyShiftsStartingOnDesiredDay() {
            return mOnlyShiftsStartingOnDesiredDay;
        }

        /**
         * The date must fall inside the period with inclusive bounds, and the employee's
         * organization must equal the one that was loaded.
         */
        public boolean isMatch(final TimePeriod loadedPeriod, int organization) {
            long start = loadedPeriod.getStart().getTime();
            long end = loadedPeriod.getEnd().getTime();
            return (start <= mDateInMillis) && (mDateInMillis <= end) && (mEmployee.getOrganizationId() == organization);
        }

        /**
         * Only the wrapped observer decides equality, so wrappers for different employees or dates
         * with the same observer count as equal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if ((object == null) || (getClass() != object.getClass())) return false;

            ShiftRepositoryObserverWrapper that = (ShiftRepositoryObserverWrapper) object;

            return mObserver.equals(that.mObserver);
        }

        @Override
        public int hashCode() {
            return mObserver.hashCode();
        }

    }

}
