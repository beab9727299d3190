package com.calbeno.myday.swap.callback;

import com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter;
import com.calbeno.myday.swap.listener.EmployeesEngineListener;
import com.calbeno.myday.swap.model.EmployeesLoadingState;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Supplies per-date employee, loading-state and notes data to the employees engine. It also
 * receives employee selection changes.
 */
public interface EmployeeEngineCallback extends EmployeeSwappableAdapter.OnEmployeeSelectionChangedListener {

    /**
     * Called when needed to ask to load more
     * @return true if caller has more items available, false otherwise
     */
    boolean onAskToLoadMore();

    /**
     * Should return the loading state of the current selected date.
     * @param date the swap date
     * @return An EmployeesLoadingState related to the date
     */
    EmployeesLoadingState getEmployeeLoadingState(LocalDate date);

    /**
     * Should return the loaded swappable employees for the given date.
     * @param date The swap date
     * @return all employees found for the current date
     */
    List<SwappableEmployeeItem> getLoadedSwappableEmployees(LocalDate date);

    /**
     * Should return the Notes related to the given date.
     * @param date The swap date
     */
    List<NoteItemWrapper> getLoadedNotesForCurrentEmployee(LocalDate date);

    /**
     * Returns the search text currently applied to the employee list.
     */
    String getCurrentSearchText();

    /**
     * Registers a listener to hear engine updates. Pair each attach with a detach using the same
     * listener.
     */
    void onEmployeesEngineListenerAttached(EmployeesEngineListener listener);

    /**
     * Unregisters a listener added through onEmployeesEngineListenerAttached.
     */
    void onEmployeesEngineListenerDetached(EmployeesEngineListener listener);

}
