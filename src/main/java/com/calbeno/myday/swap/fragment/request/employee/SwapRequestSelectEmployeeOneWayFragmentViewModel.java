/*
 * Implements the one-way variant of the swap employee picker's view model. The asking range is the
 * swap item's own start and end. filterOneWayEmployees turns a map of employee id to shifts into
 * one SwappableEmployeeItem per entry, first pruning each shift list in place when the request
 * starts today. It then appends each employee from getEmployeesByIdAll that got no item as a
 * non-shift entry flagged overlapping. Both two-way hooks throw IllegalStateException, so only the
 * one-way path may be used with this class.
 */
package com.calbeno.myday.swap.fragment.request.employee;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.ShiftToNowRelation;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.request.ShiftType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.LocalDate;

public class SwapRequestSelectEmployeeOneWayFragmentViewModel extends SwapRequestSelectEmployeeBaseViewModel {
    public SwapRequestSelectEmployeeOneWayFragmentViewModel(EmployeesVVMListener callback, SwapRequestWrapper bindable) {
        super(callback, bindable);
    }

    /**
     * Two-way hooks are unsupported here and throw instead of returning a value, so a wrong call
     * surfaces at once.
     */
    @Override
    protected TimePeriod getAskingRangeTimePeriodForTwoWaySwap(List<LocalDate> datesToLoad) {
        throw new IllegalStateException("Two-way swap method called in context of One-way swap");
    }

    @Override
    protected TimePeriod getAskingRangeTimePeriodForOneWaySwap() {
        return new TimePeriod(getSwapItem().getStartDate(),getSwapItem().getEndDate());
    }

    @Override
    protected void filterTwoWayEmployees(Map<Integer, List<TimePeriod>> employeesShiftsForSwapByIdFiltered, Map<LocalDate, List<NoteItemWrapper>> notesByDates, Map<LocalDate, List<SwappableEmployeeItem>> swappableEmployeesByDay) {
        throw new IllegalStateException("Two-way swap method called in context of One-way swap");
    }

    @Override
    protected List<SwappableEmployeeItem> filterOneWayEmployees(Map<Integer, List<TimePeriod>> employeesShiftsForSwapByIdFiltered) {
        List<SwappableEmployeeItem> employeeItems = new ArrayList<>();

        // These bounds run from the start of the swap's start date to the end of its end date and
        // are the period given to employees without a usable shift.
        Calendar beginOfDay = CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarFrom(getSwapItem().getStartDate()));
        Calendar endOfDay = CalendarUtils.getCalendarEndOfDay(CalendarUtils.getCalendarFrom(getSwapItem().getEndDate()));
        boolean isRequestedShift = ShiftType.SHIFT == getSwapItem().getShiftType();
        // Only the start date decides whether today's pruning runs; a request that begins tomorrow
        // skips it entirely.
        boolean isReqTimeOffToday = CalendarUtils.isToday(beginOfDay);

        boolean handleDayOffForMe;

        Set<Integer> employeeIdsWithAvailableShifts = new HashSet<>();

        for (Map.Entry<Integer, List<TimePeriod>> entry : employeesShiftsForSwapByIdFiltered.entrySet()) {
            handleDayOffForMe = false;

            int id = entry.getKey();
            List<TimePeriod> shifts = entry.getValue();
            boolean isDayOff = shifts.size() <= 0;

            TimePeriod shiftToClone = null;

            if (!isDayOff) {
                // The helper drops shifts that already ended or can no longer be picked up, and
                // returns true only when an ended shift was the last one left, which means the
                // list is now empty.
                if (isReqTimeOffToday) {
                    handleDayOffForMe = handleTodayForEmployeeShifts(shifts);
                    // Fully pruned employees are skipped unless this is a shift request and their
                    // last shift had ended. A skipped id never enters
                    // employeeIdsWithAvailableShifts, so the second loop still adds that employee.
                    if (shifts.size() == 0 && (!handleDayOffForMe || !isRequestedShift)) {
                        continue;
                    }
                }

                // An empty list reaches this point only when both flags are true, so shifts.get(0)
                // always has a shift to read.
                if (handleDayOffForMe && isRequestedShift) {
                    shiftToClone = new TimePeriod(beginOfDay.getTime(), endOfDay.getTime());
                } else {
                    shiftToClone = shifts.get(0);
                }

            } else {
                shiftToClone = new TimePeriod(beginOfDay.getTime(), endOfDay.getTime());
            }

            Employee employee = getEmployeeByIdAll(id);

            // The item counts as a shift whenever the original list was non-empty, even if today's
            // pruning emptied it.
            SwappableEmployeeItem item = new SwappableEmployeeItem(employee, !isDayOff, shiftToClone);

            boolean isOverlap = false;

            // For time-off requests, or employees with a day off, the overlap flag stays false.
            if (getSwapItem().getShiftType() == ShiftType.SHIFT && !isDayOff) {
                TimePeriod timePeriod = new TimePeriod(getSwapItem().getStartDate(), getSwapItem().getEndDate());

                for (TimePeriod employeeShift : shifts) {
                    if (SwapDataHelper.isPeriodsOverlap(timePeriod, employeeShift)) {
                        isOverlap = true;
                        break;
                    }
                }
            }

            item.setOverlap(isOverlap);

            employeeIdsWithAvailableShifts.add(id);

            employeeItems.add(item);
        }

        // Employees absent from the map, or skipped above, get a whole-day non-shift entry already
        // flagged overlapping.
        for (Employee employee : getEmployeesByIdAll().values()) {
            if (!employeeIdsWithAvailableShifts.contains(employee.getId())) {
                SwappableEmployeeItem item = new SwappableEmployeeItem(employee, false, new TimePeriod(beginOfDay.getTime(), endOfDay.getTime()));
                item.setOverlap(true);
                employeeItems.add(item);
            }
        }

        return employeeItems;
    }

    /**
     * Removal goes through the iterator on the caller's list, so the map entry loses those shifts
     * too.
     */
    private boolean handleTodayForEmployeeShifts(List<TimePeriod> empShitfs) {
        boolean isAfterPartialPeriod = false;
        Iterator<TimePeriod> fit = empShitfs.iterator();
        while (fit.hasNext()) {

            TimePeriod timePeriod = fit.next();

            ShiftToNowRelation rel = SwapDataHelper.getShiftPeriodRelationToNow(timePeriod.getStart(), timePeriod.getEnd(), isPartialPickupAllowedForMe());
            switch (rel) {
                case NOW_IS_BEFORE_SHIFT: //Shift not started for the target - can ask for pickup and swap
                case NOW_IS_IN_SHIFT_BOUNDS_AND_VALID: //Shift still not started for the target (now is between calculated shift partial period bounds) - can ask for pickup and swap
                    break;
                case NOW_IS_AFTER_SHIFT:
                    // Size is read while removals are in progress. For [invalid-started, ended],
                    // the first removal leaves one element, and the ended shift then sets the
                    // flag. For [ended, upcoming], it does not.
                    if (empShitfs.size() == 1) {
                        isAfterPartialPeriod = true;
                    }
                    // falls through: the shift is removed as well
                case NOW_IS_IN_SHIFT_BOUNDS_AND_INVALID: //Shift already started and the target can not ask pickup anymore - can ask for swap only
                    fit.remove();
                    break;
            }
        }

        return isAfterPartialPeriod;
    }
}
