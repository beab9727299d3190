package com.calbeno.myday.swapnew.misc;

/**
 * Provides unique transition names for selecting an employee.
 */
public class TransitionNameHelper {

    public static String getSelectEmployeeTransitionName(int employeeId) {
        // The id makes each name unique, e.g. 42 gives "swap_select_employee_42".
        return "swap_select_employee_" + employeeId;
    }
}
