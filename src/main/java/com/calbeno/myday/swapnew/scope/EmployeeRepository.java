/*
 * Keeps an in-memory list of swappable employees and fetches it through DataManager when it has
 * not been loaded yet. Once loaded, getEmployees returns a copy at once. Before that, it starts a
 * request, returns null, and the caller gets the result only through the observer. A complete
 * response fills the cache through setEmployees, and an incomplete one is routed into the same
 * failure path as a request error. dispose empties the cache so that the next getEmployees call
 * fetches again.
 */
package com.calbeno.myday.swapnew.scope;

import com.android.volley.VolleyError;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.SwappableEmployeesManager;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.swap.SwappableEmployeesResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmployeeRepository {

    /**
     * Backing list; its contents are replaced on each load, but the list object itself is kept.
     */
    private List<Employee> mEmployees = new ArrayList<>();

    /**
     * Becomes true after setEmployees runs, even with an empty list, and goes back to false on
     * dispose or a failed load.
     */
    private boolean mLoaded;

    public void dispose() {
        mEmployees.clear();
        mLoaded = false;
    }

    public void setEmployees(List<Employee> employees) {
        mEmployees.clear();

        // A null argument counts as an empty result, so the repository is marked loaded with zero
        // employees and will not refetch.
        if (employees == null) {
            employees = Collections.emptyList();
        }

        mEmployees.addAll(employees);

        mLoaded = true;
    }

    /**
     * The copy keeps callers from changing the cache. Null means no data yet, and each such call
     * starts another request.
     */
    public List<Employee> getEmployees(final SwappableEmployeesManager.SwappableEmployeesManagerObserver observer) {
        if (mLoaded) {
            return new ArrayList<>(mEmployees);
        } else {
            getSwappableEmployeesFromDataManager(observer);

            return null;
        }
    }

    private void getSwappableEmployeesFromDataManager(final SwappableEmployeesManager.SwappableEmployeesManagerObserver observer) {
        DataManager.getInstance().getSwappableEmployees(new SwappableEmployeesManager.SwappableEmployeesManagerObserver() {

            @Override
            public void onSwappableEmployeesLoaded(SwappableEmployeesResponse response) {

                // The response is accepted only when the response, its wrapper and the item list
                // are all non-null; any missing level is treated as a failure.
                boolean onSwappableEmployeesLoaded = true;

                if (response == null) {
                    onSwappableEmployeesLoaded = false;
                } else if (response.getSwappableEmployeesWrapper() == null) {
                    onSwappableEmployeesLoaded = false;
                } else if (response.getSwappableEmployeesWrapper().getEmployeeItems() == null) {
                    onSwappableEmployeesLoaded = false;
                }

                if (onSwappableEmployeesLoaded) {
                    // The cache is filled before the observer is told, so an observer that calls
                    // getEmployees from its callback already gets the list.
                    setEmployees(response.getSwappableEmployeesWrapper().getEmployeeItems());

                    if (observer != null) {
                        observer.onSwappableEmployeesLoaded(response);
                    }
                } else {
                    // Uses this callback's own failure method so that mLoaded is reset and the
                    // caller's observer receives an error.
                    onSwappableEmployeesLoadingFailed(new VolleyError("Loaded employees but response is null"));
                }
            }

            @Override
            public void onSwappableEmployeesLoadingFailed(VolleyError error) {
                mLoaded = false;

                if (observer != null) {
                    observer.onSwappableEmployeesLoadingFailed(error);
                }
            }

        });
    }

}
