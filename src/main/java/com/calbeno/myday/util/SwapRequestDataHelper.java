/*
 * Helpers that prepare shift-swap request data for filtering and display.
 * getEmployeesValidForMySwap runs each employee's shifts through the private schedule check. That
 * check sorts the shifts and gathers the periods ScheduleDataHelper reports as overlapping the
 * swap window. For a day-off swap it keeps only periods that start on the swap's first day.
 * getSwapRequestTitleValueLines relies on getSortedShiftSwapItemsByUserId putting the current
 * user's item first, then builds label/value pairs for the partner and the given or picked-up
 * intervals. The remaining methods answer yes/no questions about the user's shift type and the
 * request's actions.
 */
package com.calbeno.myday.util;

import androidx.core.util.Pair;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapRequestAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SwapRequestDataHelper {

    /**
     * The LinkedHashMap keeps the iteration order of employeesIdShifts. Employees that fail the
     * check are left out. Those that pass map to their collected periods, which can be an empty
     * list when isMySwapDayOff is false and nothing overlaps.
     */
    public static Map<Integer, List<TimePeriod>> getEmployeesValidForMySwap(Map<Integer, List<Shift>> employeesIdShifts,
                                                                     boolean isMySwapDayOff, TimePeriod swapWholeDayTime) {
        Map<Integer, List<TimePeriod>> result = new LinkedHashMap<>();
        for (Map.Entry<Integer, List<Shift>> shiftEntry : employeesIdShifts.entrySet()) {
            List<Shift> employeeShifts = shiftEntry.getValue();
            // A fresh list per employee keeps each employee's collected periods separate in the
            // result.
            List<TimePeriod> crossedShifts = new ArrayList<>();
            if (SwapRequestDataHelper.isEmployeeScheduleValidForOneWaySwap(employeeShifts,
                    isMySwapDayOff, swapWholeDayTime.getStart(), swapWholeDayTime.getEnd(), crossedShifts)) {
                result.put(shiftEntry.getKey(), crossedShifts);
            }
        }
        return result;
    }

    /**
     * The matching item is inserted at index 0 and every other item is appended in order, so items
     * A(other), B(user), C(other) come back as B, A, C. If several items match, the last one ends
     * up first. A null request yields an empty list.
     */
    public static List<ShiftSwapItemEntity> getSortedShiftSwapItemsByUserId(int employeeId, SwapRequestEntity swapRequestEntity) {
        List<ShiftSwapItemEntity> result = new ArrayList<>();
        if (swapRequestEntity != null) {
            for(ShiftSwapItemEntity swapItem : swapRequestEntity.getItemCollection()) {
                if (swapItem.getEmployeeId() == employeeId) {
                    result.add(0, swapItem);
                } else {
                    result.add(swapItem);
                }
            }
        }
        return result;
    }

    /**
     * Sorts employeeShifts in place, so the caller's list is reordered. Without a day-off swap
     * every employee is valid and all crossed periods are collected. With one, the employee is
     * valid only if some crossed period starts on the same calendar day as swapStartDate. A null
     * crossedShifts skips collecting but still returns the verdict.
     */
    private static boolean isEmployeeScheduleValidForOneWaySwap(List<Shift> employeeShifts, boolean isMySwapDayOff,
                                                                Date swapStartDate, Date swapEndDate, List<TimePeriod> crossedShifts) {
        Collections.sort(employeeShifts);
        List<TimePeriod> crossedPeriods = ScheduleDataHelper.getShiftsOverlappingWithTimePeriod(employeeShifts,
                swapStartDate, swapEndDate);

        boolean isEmployeeValid = true;
        if (isMySwapDayOff) {
            boolean hasSameDayShifts = false;
            if (crossedPeriods.size() > 0) {
                for (TimePeriod crossedPeriod : crossedPeriods) {
                    if (CalendarUtils.isSameDay(crossedPeriod.getStart(), swapStartDate)) {
                        hasSameDayShifts = true;
                        if (crossedShifts != null) {
                            crossedShifts.add(crossedPeriod);
                        }
                    }
                }
            }
            isEmployeeValid = hasSameDayShifts;
        } else {
            if (crossedShifts != null) {
                crossedShifts.addAll(crossedPeriods);
            }
        }
        return isEmployeeValid;
    }

    public static List<Pair<String, String>> getSwapRequestTitleValueLines(SwapRequestEntity swapRequest, int userId) {
        List<Pair<String, String>> lines = new ArrayList<>();
        List<ShiftSwapItemEntity> swapItems = SwapRequestDataHelper.getSortedShiftSwapItemsByUserId(userId, swapRequest);
        // Fewer than two items gives an empty list; index 0 is the user's item when one matches,
        // index 1 the other party.
        if (swapItems.size() < 2) {
            return lines;
        }
        ShiftSwapItemEntity swapItem = swapItems.get(0);
        ShiftSwapItemEntity offeredSwapItem = swapItems.get(1);
        lines.add(new Pair<>(StringUtils.getStringFromRes(R.string.swap_with), offeredSwapItem.getEmployeeName()));

        // For a one-way swap, a SHIFT on the user's item means "give" with the user's own times.
        // Otherwise it means "pick up" with the offered item's times. For example, a user SHIFT
        // 9:00–17:00 becomes give, 9:00–17:00.
        if (swapRequest.getSwapType() == SwapType.ONE_WAY) {
            String dateTimeIntervalLabel = StringUtils.getStringFromRes(swapItem.getShiftType() == ShiftType.SHIFT ?
                    R.string.give : R.string.pick_up);
            Date startDate = swapItem.getShiftType() == ShiftType.SHIFT ?
                    swapItem.getStartDate() : offeredSwapItem.getStartDate();
            Date endDate = swapItem.getShiftType() == ShiftType.SHIFT ?
                    swapItem.getEndDate() : offeredSwapItem.getEndDate();

            String dateTimeIntervalValue = DateTimeHelper.getInstance().toDateTimeInterval(startDate, endDate);
            lines.add(new Pair<>(dateTimeIntervalLabel, dateTimeIntervalValue));

        } else {
            // For other swap types, the give and pick-up lines are added only when the offered
            // item is a SHIFT; otherwise only the swap-with line is returned.
            if (offeredSwapItem.getShiftType() == ShiftType.SHIFT) {
                String dateTimeIntervalLabel1 = StringUtils.getStringFromRes(R.string.give);
                Date startDate1 = swapItem.getStartDate();
                Date endDate1 = swapItem.getEndDate();
                String dateTimeIntervalValue1 = DateTimeHelper.getInstance().toDateTimeInterval(startDate1, endDate1);

                lines.add(new Pair<>(dateTimeIntervalLabel1, dateTimeIntervalValue1));

                String dateTimeIntervalLabel2 = StringUtils.getStringFromRes(R.string.pick_up);
                Date startDate2 = offeredSwapItem.getStartDate();
                Date endDate2 = offeredSwapItem.getEndDate();

                String dateTimeIntervalValue2 = DateTimeHelper.getInstance().toDateTimeInterval(startDate2, endDate2);
                lines.add(new Pair<>(dateTimeIntervalLabel2, dateTimeIntervalValue2));
            }
        }
        return lines;
    }

    /**
     * True only when SwapDataHelper finds an item for currentUserId and that item's type is SHIFT.
     * A null request or a missing item gives false.
     */
    public static boolean isShiftSwap(int currentUserId, SwapRequestEntity swapRequest) {
        if (swapRequest != null) {
            ShiftSwapItemEntity currentUserSwapItem = SwapDataHelper
                    .getShiftSwapItemEntityByUserId(currentUserId, swapRequest);

            return currentUserSwapItem != null && ShiftType.SHIFT == currentUserSwapItem.getShiftType();
        }
        return false;
    }

    public static boolean isContainsExecutableActions(SwapRequestEntity swapRequest) {
        // do not count actions like VIEW_DETAIL, EDIT & ESCALATE.
        if (swapRequest != null && swapRequest.getActionCollection() != null) {
            // Returns on the first action whose id is outside the excluded three; a null or empty
            // collection falls through to false.
            for (SwapRequestAction action : swapRequest.getActionCollection()) {
                if (BaseAction.VIEW_DETAIL != action.getId() && BaseAction.EDIT != action.getId() &&
                        BaseAction.ESCALATE != action.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any action's id is baseAction; a null request, null baseAction or null
     * collection gives false.
     */
    public static boolean isContainsAction(SwapRequestEntity swapRequest, BaseAction baseAction) {
        if (swapRequest != null && baseAction != null && swapRequest.getActionCollection() != null) {
            for (SwapRequestAction action : swapRequest.getActionCollection()) {
                if (baseAction == action.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

}
