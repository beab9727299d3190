/*
 * Sorts employees by name without regard to case.
 */
package com.calbeno.myday.swapnew.misc;

import com.calbeno.verintsdk.model.response.employee.Employee;

import java.util.Comparator;

/**
 * Orders employees alphabetically by name, ignoring case.
 */
public class EmployeeNameAlphabeticalComparator implements Comparator<Employee> {

    @Override
    public int compare(Employee employee, Employee anotherEmployee) {
        // Names that differ only in case compare equal, and a null name throws a
        // NullPointerException.
        return employee.getName().compareToIgnoreCase(anotherEmployee.getName());
    }
}
