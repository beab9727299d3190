/*
 * Callback contract for an employee list engine: it supplies the day to load, receives either the
 * loaded notes and swappable employees or a Volley error, and hears about selection changes,
 * search input and callback detachment.
 */
package com.calbeno.myday.swap.listener;

import com.android.volley.VolleyError;
import com.calbeno.myday.swap.callback.EmployeeEngineCallback;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;

import java.util.List;

import org.threeten.bp.LocalDate;

public interface EmployeesEngineListener {

    LocalDate getDay();

    void onEmployeesLoadingSucceeded(List<NoteItemWrapper> noteItems, List<SwappableEmployeeItem> employees);

    void onEmployeesLoadingFailed(VolleyError volleyError);

    void onNewEmployeeSelected(SwappableEmployeeItem employee);

    void onOldEmployeeDeselected(SwappableEmployeeItem employee);

    void onSearchChanged(String searchInput);

    void onEmployeesEngineCallbackDetached(EmployeeEngineCallback employeeEngineCallback);
}
