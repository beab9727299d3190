/*
 * Implements the two-way variant of the swap employee picker's view model. The asking range spans
 * from the start of the first requested date to the end of the last. filterTwoWayEmployees walks
 * the current user's notes date by date and collects the user's usable shifts. It then prunes and
 * flags that date's candidate list in place, using filterDayOffSwapEmployees for time-off requests
 * and filterShiftSwapEmployees otherwise. For today's date, shifts that already ended or can no
 * longer be taken are dropped on both sides. Both one-way hooks throw IllegalStateException.
 */
package com.calbeno.myday.swap.fragment.request.employee;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.ShiftToNowRelation;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;
import com.calbeno.myday.util.AutomationHelper;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.ShiftType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class SwapRequestSelectEmployeeTwoWayFragmentViewModel extends SwapRequestSelectEmployeeBaseViewModel {

    /**
     * Set from the constructor and returned by getIsAutomationSupportEnabled; onCreateView reads
     * BuildConfig directly instead of this field.
     */
    private boolean mInternalAutomationSupportEnabled;

    public SwapRequestSelectEmployeeTwoWayFragmentViewModel(EmployeesVVMListener emplloyeeVVMListener, SwapRequestWrapper bindable, final boolean isAutomationSupportEnabled) {
        super(emplloyeeVVMListener, bindable);
        mInternalAutomationSupportEnabled = isAutomationSupportEnabled;
    }

    /**
     * Must be called after the fragment's binding exists, since the automation helper is
     * initialised with it.
     */
    public void onCreateView(SwapRequestSelectEmployeeTwoWayFragment swapRequestSelectEmployeeTwoWayFragment) {
        if (BuildConfig.AUTOMATION_SUPPORT_ENABLED) {
            AutomationHelper automationHelper = new AutomationHelper();
            automationHelper.init(swapRequestSelectEmployeeTwoWayFragment.getBinding());
        }
    }

    @Override
    protected TimePeriod getAskingRangeTimePeriodForTwoWaySwap(List<LocalDate> datesToLoad) {
        // The first and last entries are the bounds, so datesToLoad must be non-empty and
        // ascending. For dates D to D+6, the range runs from D at the start of the day to D+6 at
        // the end of the day.
        LocalDate startDate = datesToLoad.get(0);
        LocalDate endDate = datesToLoad.get(datesToLoad.size() -1);

        Calendar calendar1 = CalendarUtils.getCalendarBeginOfDay(getCalendarFromLocalDate(startDate));
        Calendar calendar2 = CalendarUtils.getCalendarEndOfDay(getCalendarFromLocalDate(endDate));
        return new TimePeriod(calendar1.getTime(), calendar2.getTime());
    }

    @Override
    protected TimePeriod getAskingRangeTimePeriodForOneWaySwap() {
        throw new IllegalStateException("One-way swap method called in context of Two-way swap");
    }

    @Override
    protected List<SwappableEmployeeItem> filterOneWayEmployees(Map<Integer, List<TimePeriod>> employeesShiftsForSwapByIdFiltered) {
        throw new IllegalStateException("One-way swap method called in context of Two-way swap");
    }

    @Override
    protected void filterTwoWayEmployees(Map<Integer, List<TimePeriod>> employeesShiftsForSwapByIdFiltered, Map<LocalDate, List<NoteItemWrapper>> notesByDates, Map<LocalDate, List<SwappableEmployeeItem>> swappableEmployeesByDay) {
        // Only dates present in notesByDates are processed, and each matching candidate list in
        // swappableEmployeesByDay is changed in place.
        for (Map.Entry<LocalDate, List<NoteItemWrapper>> entry : notesByDates.entrySet()) {
            LocalDate date = entry.getKey();
            boolean isReqTimeOffToday = CalendarUtils.isToday(getCalendarFromLocalDate(date));
            List<NoteItemWrapper> notes = entry.getValue();

            List<TimePeriod> myShiftsForTheDay = new ArrayList<>();

            Iterator<NoteItemWrapper> noteItemWrapperIterator = notes.iterator();

            // The day counts as off only when no note is a shift. A shift pruned below still
            // clears this flag, which lets filterShiftSwapEmployees tell a real day off from a day
            // whose shifts are all over.
            boolean isSelectedDateDayOffForMe = true;
            while (noteItemWrapperIterator.hasNext()) {
                NoteItemWrapper noteItemWrapper = noteItemWrapperIterator.next();
                if (noteItemWrapper.isShift()) {
                    isSelectedDateDayOffForMe = false;
                    if (isReqTimeOffToday) {
                        // The user's own shifts are judged with the partial swap rule. Those
                        // neither upcoming nor still valid are also removed from the caller's
                        // notes list.
                        ShiftToNowRelation shiftPeriodRelationToNow = SwapDataHelper.getShiftPeriodRelationToNow(noteItemWrapper.getShift().getStart(), noteItemWrapper.getShift().getEnd(), isPartialSwapAllowedForMe());
                        if(shiftPeriodRelationToNow == ShiftToNowRelation.NOW_IS_BEFORE_SHIFT || shiftPeriodRelationToNow == ShiftToNowRelation.NOW_IS_IN_SHIFT_BOUNDS_AND_VALID){
                            myShiftsForTheDay.add(noteItemWrapper.getShift());
                        }else{
                            noteItemWrapperIterator.remove();
                        }
                    }else{
                        myShiftsForTheDay.add(noteItemWrapper.getShift());
                    }
                }
            }

            List<SwappableEmployeeItem> employeesItemsByDay = swappableEmployeesByDay.get(date);

            if (ShiftType.TIME_OFF == getSwapItem().getShiftType()) {
                filterDayOffSwapEmployees(isReqTimeOffToday, myShiftsForTheDay, employeesItemsByDay);
            } else {
                filterShiftSwapEmployees(isReqTimeOffToday, isSelectedDateDayOffForMe, employeesShiftsForSwapByIdFiltered, myShiftsForTheDay, employeesItemsByDay);
            }
        }
    }

    private void filterDayOffSwapEmployees(boolean isReqTimeOffToday, List<TimePeriod> myShiftsForTheDay, List<SwappableEmployeeItem> employeesItemsByDay) {
        // If the user has no usable shift that day, every candidate is removed. Otherwise,
        // candidates with a shift are flagged overlapping, unless today's shift ended or is
        // invalid, in which case they are removed. Candidates without a shift keep a cleared flag.
        if (myShiftsForTheDay.size() > 0) {
            Iterator<SwappableEmployeeItem> employeeForDateIterator = employeesItemsByDay.iterator();

            while (employeeForDateIterator.hasNext()) {
                SwappableEmployeeItem swappableEmployeeItem = employeeForDateIterator.next();

                if (swappableEmployeeItem.isShift()) {
                    if (isReqTimeOffToday) {
                        // Candidates' shifts here use the partial pickup rule rather than the swap
                        // rule applied to the user's own shifts.
                        ShiftToNowRelation shiftPeriodRelationToNow = SwapDataHelper.getShiftPeriodRelationToNow(swappableEmployeeItem.getTimePeriod().getStart(), swappableEmployeeItem.getTimePeriod().getEnd(), isPartialPickupAllowedForMe());
                        if (shiftPeriodRelationToNow == ShiftToNowRelation.NOW_IS_AFTER_SHIFT || shiftPeriodRelationToNow == ShiftToNowRelation.NOW_IS_IN_SHIFT_BOUNDS_AND_INVALID) {
                            employeeForDateIterator.remove();
                            continue;
                        }
                    }

                    swappableEmployeeItem.setOverlap(true);
                } else {
                    swappableEmployeeItem.setOverlap(false);
                }
            }
        } else {
            // For example, today with the user's only shift already ended, myShiftsForTheDay is
            // empty and the whole day's list is emptied.
            employeesItemsByDay.clear();
        }
    }

    private void filterShiftSwapEmployees(boolean isReqTimeOffToday, boolean isSelectedDateDayOffForMe, Map<Integer, List<TimePeriod>> employeesShiftsForSwapByIdFiltered, List<TimePeriod> myShiftsForTheDay, List<SwappableEmployeeItem> employeesItemsByDay) {
        // The swap item's own period is compared against each candidate's shifts from the filtered
        // map.
        TimePeriod askingShiftPeriod = new TimePeriod(getSwapItem().getStartDate(), getSwapItem().getEndDate());

        // This pass only ever sets the overlap flag, so an item already flagged stays flagged.
        // Candidates missing from the map are left untouched.
        for (SwappableEmployeeItem swappableEmployeeItem : employeesItemsByDay) {
            if (swappableEmployeeItem.isShift()) {
                //Iterate over all asked pickup shifts - and compare the shift with them. It maybe overlapped - so it needs to be marked with overlap flag
                List<TimePeriod> pickupShifts = employeesShiftsForSwapByIdFiltered.get(swappableEmployeeItem.getEmployee().getId());
                if(pickupShifts != null) {
                    for (TimePeriod pickupShift : pickupShifts) {
                        if (SwapDataHelper.isPeriodsOverlap(pickupShift, askingShiftPeriod)) {
                            swappableEmployeeItem.setOverlap(true);
                            break;
                        }
                    }
                }
            }
        }

        // When the user has a usable shift, non-shift candidates and today's no-longer-valid
        // candidate shifts are removed. The rest are compared with the user's shifts.
        if (myShiftsForTheDay.size() > 0) {
            Iterator<SwappableEmployeeItem> employeeForDateIterator = employeesItemsByDay.iterator();

            while (employeeForDateIterator.hasNext()) {
                SwappableEmployeeItem swappableEmployeeItem = employeeForDateIterator.next();

                if (swappableEmployeeItem.isShift()) {
                    if (isReqTimeOffToday) {
                        if (!isEmployeeShiftValidForToday(swappableEmployeeItem.getTimePeriod())) {
                            employeeForDateIterator.remove();
                            continue;
                        }
                    }

                    // A candidate shift clear of the asking period but overlapping one of the
                    // user's remaining shifts still ends up flagged here.
                    if (!swappableEmployeeItem.isOverlap()) {
                        boolean overlap = false;
                        for (TimePeriod timePeriod : myShiftsForTheDay) {
                            if (SwapDataHelper.isPeriodsOverlap(timePeriod, swappableEmployeeItem.getTimePeriod())) {
                                overlap = true;
                                break;
                            }
                        }
                        swappableEmployeeItem.setOverlap(overlap);
                    }
                } else {
                    employeeForDateIterator.remove();
                }
            }
        } else {
            // With no usable shift, a real day off keeps only candidates that have a shift (still
            // valid, if the date is today). A day whose shifts were all pruned as past keeps
            // nobody.
            if (isSelectedDateDayOffForMe) {
                Iterator<SwappableEmployeeItem> employeeForDateIterator = employeesItemsByDay.iterator();

                while (employeeForDateIterator.hasNext()) {
                    SwappableEmployeeItem swappableEmployeeItem = employeeForDateIterator.next();

                    if (!swappableEmployeeItem.isShift()) {
                        employeeForDateIterator.remove();
                        continue;
                    }

                    if (isReqTimeOffToday) {
                        if (!isEmployeeShiftValidForToday(swappableEmployeeItem.getTimePeriod())) {
                            employeeForDateIterator.remove();
                        }
                    }
                }
            } else {
                employeesItemsByDay.clear();
            }
        }
    }

    /**
     * Returns the constructor value, not the BuildConfig flag checked in onCreateView.
     */
    public boolean getIsAutomationSupportEnabled() {
        return mInternalAutomationSupportEnabled;
    }
}
