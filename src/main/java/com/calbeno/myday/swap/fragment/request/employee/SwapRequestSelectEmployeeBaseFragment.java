/*
 * Base for employee-selection screens. It links an employees engine, reached through the hosting
 * activity, with listeners registered per day. On attach it registers with the activity's
 * EmployeesEngineProxyCallback. Load results, failures and selection changes go to the listeners
 * of the matching days, and search text goes to all of them. Queries for loaded notes, employees
 * and loading state are answered from the view model's per-day maps. On detach it unregisters,
 * tells each listener it was detached and empties the registry.
 */
package com.calbeno.myday.swap.fragment.request.employee;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.android.volley.VolleyError;
import com.calbeno.myday.listener.IErrorCloseListener;
import com.calbeno.myday.swap.callback.EmployeeEngineCallback;
import com.calbeno.myday.swap.callback.EmployeesEngineProxyCallback;
import com.calbeno.myday.swap.fragment.request.BaseSwapRequestFragment;
import com.calbeno.myday.swap.listener.EmployeesEngineListener;
import com.calbeno.myday.swap.model.EmployeesLoadingState;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.LocalDate;

public abstract class SwapRequestSelectEmployeeBaseFragment<BindingType extends ViewDataBinding, ViewModelType extends SwapRequestSelectEmployeeBaseViewModel>
        extends BaseSwapRequestFragment<ViewModelType> implements SwapRequestSelectEmployeeBaseViewModel.EmployeesVVMListener, EmployeeEngineCallback {

    /**
     * The load callbacks check this for null, so results are dropped while no binding is set.
     */
    protected BindingType mBinding;
    /**
     * Listeners grouped by their day. When datesToLoad is null, only the listeners stored under
     * the null key are notified.
     */
    private final Map<LocalDate, Set<EmployeesEngineListener>> mEmployeesEngineListeners = new HashMap<>();
    private EmployeesEngineProxyCallback mEmployeeEngineProxyCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The hosting context must implement EmployeesEngineProxyCallback; otherwise attaching
        // fails at once with IllegalArgumentException.
        if (!(context instanceof EmployeesEngineProxyCallback)) {
            throw new IllegalArgumentException("context should be " + EmployeesEngineProxyCallback.class.getSimpleName() + " in order to correctly work with employees");
        }

        mEmployeeEngineProxyCallback = (EmployeesEngineProxyCallback) context;
        mEmployeeEngineProxyCallback.onEmployeesEngineCallbackAttached(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // The order is: unregister from the proxy, notify and clear the listeners, then drop the
        // reference. The null check makes a second detach do nothing.
        if (mEmployeeEngineProxyCallback != null) {
            mEmployeeEngineProxyCallback.onEmployeesEngineCallbackDetached(this);
            notifyEmployeesEngineListenersDetachedEvent();
            mEmployeeEngineProxyCallback = null;
        }
    }

    @Override
    public void showProgress() {
        showBaseProgressBar();
    }

    @Override
    public void hideProgress(boolean canFragmentTransaction) {
        hideBaseProgressBar(canFragmentTransaction);
    }

    @Override
    public boolean onAskToLoadMore() {
        // Always false here, so no more loading is requested from this base class.
        return false;
    }

    @Override
    public void onPopulateSwappableEmployees(Map<LocalDate, List<NoteItemWrapper>> notesToReceive, Map<LocalDate, List<SwappableEmployeeItem>> employees, List<LocalDate> datesToLoad) {
        // Results that arrive while the fragment is not added or has no binding are dropped,
        // progress hide included.
        if (!isAdded() || mBinding == null) {
            return;
        }

        hideProgress(true);
        notifyEmployeesEngineListenersLoadingSucceeded(notesToReceive, employees, datesToLoad);
    }

    @Override
    public void onLoadingEmployeesError(VolleyError error, List<LocalDate> datesToLoad) {
        if (isAdded() && mBinding != null) {
            hideProgress(true);
            notifyEmployeesEngineListenersLoadingFailed(error, datesToLoad);
        }

        // Unlike the success path, this error is shown even when the fragment is not added or has
        // no binding. Closing it finishes the activity if one is available.
        showErrorOnFail(new VolleyErrorHelper(error).getMessage(), new IErrorCloseListener() {
            @Override
            public void onErrorClosed() {
                if (getLifecycleActivity() != null) {
                    getLifecycleActivity().finish();
                }
            }
        });
    }

    @Override
    public void onEmployeesEngineListenerAttached(EmployeesEngineListener employeesEngineListener) {
        // A set is created lazily for each day; because it is a HashSet, registering the same
        // listener twice has no extra effect.
        if (!mEmployeesEngineListeners.containsKey(employeesEngineListener.getDay())) {
            mEmployeesEngineListeners.put(employeesEngineListener.getDay(), new HashSet<EmployeesEngineListener>());
        }

        mEmployeesEngineListeners.get(employeesEngineListener.getDay()).add(employeesEngineListener);
    }

    @Override
    public void onEmployeesEngineListenerDetached(EmployeesEngineListener employeesEngineListener) {
        // Detaching from a day with no entry does nothing; emptied sets stay in the map.
        if (mEmployeesEngineListeners.containsKey(employeesEngineListener.getDay())) {
            mEmployeesEngineListeners.get(employeesEngineListener.getDay()).remove(employeesEngineListener);
        }
    }

    @Override
    public EmployeesLoadingState getEmployeeLoadingState(LocalDate date) {
        // Each day's loading state is kept in an AtomicReference; a day with no entry gives null,
        // not a default state.
        return mViewModel.getEmployeesLoadingStatesByDay().containsKey(date) ? (EmployeesLoadingState) ((AtomicReference) mViewModel.getEmployeesLoadingStatesByDay().get(date)).get() : null;
    }

    @Override
    public List<NoteItemWrapper> getLoadedNotesForCurrentEmployee(LocalDate date) {
        // Returns null for a day with no entry; the same holds for getLoadedSwappableEmployees.
        return (List<NoteItemWrapper>) mViewModel.getMyNotesByDay().get(date);
    }

    @Override
    public List<SwappableEmployeeItem> getLoadedSwappableEmployees(LocalDate date) {
        return (List<SwappableEmployeeItem>) mViewModel.getSwappableEmployeesByDay().get(date);
    }

    @Override
    public void onEmployeeSelected(SwappableEmployeeItem employeeItem) {
        // The view model is updated first; then only the listeners for the employee's date are
        // told.
        mViewModel.onEmployeeSelected(employeeItem);
        notifyEmployeesEngineListenersEmployeeSelected(employeeItem);
    }

    @Override
    public void onEmployeeDeselected(SwappableEmployeeItem swappableEmployeeItem) {
        mViewModel.onEmployeeDeselected(swappableEmployeeItem);
        notifyEmployeesEngineListenersEmployeeDeselected(swappableEmployeeItem);
    }

    @Override
    public void onSearchTextChanged(String searchText) {
        // Search text is not stored here; it is only broadcast to the listeners.
        notifyEmployeesEngineListenersSearchTextChanged(searchText);
    }

    @Override
    public SwappableEmployeeItem getSelectedSwappableEmployeeItem() {
        return mViewModel.getSelectedSwappableEmployeeItem();
    }

    @Override
    public String getCurrentSearchText() {
        return mViewModel.getCurrentSearchText();
    }

    protected void loadInitData(List<LocalDate> datesToLoad) {
        // Without both privileges, no load is requested. The success path runs with null maps, so
        // the listeners for those days get null notes and employees, and the progress is hidden.
        boolean isError = !PrivilegeHelper.isModifyPersonalSwapRequestsGranted() || !PrivilegeHelper.isPersonalScheduleGranted();
        if (isError) {
            onPopulateSwappableEmployees(null, null, datesToLoad);
        } else {
            mViewModel.loadInitData(datesToLoad);
        }
    }

    private void notifyEmployeesEngineListenersDetachedEvent() {
        for (Map.Entry<LocalDate, Set<EmployeesEngineListener>> employeesEngineListeners : mEmployeesEngineListeners.entrySet()) {
            if (employeesEngineListeners.getValue() != null) {
                for (EmployeesEngineListener employeesEngineListener : employeesEngineListeners.getValue()) {
                    employeesEngineListener.onEmployeesEngineCallbackDetached(this);
                }
            }
        }

        // The map is cleared only after every listener has been notified, so no listener stays
        // registered to a detached fragment.
        mEmployeesEngineListeners.clear();
    }

    protected void notifyEmployeesEngineListenersLoadingSucceeded(Map<LocalDate, List<NoteItemWrapper>> notesToReceive, Map<LocalDate, List<SwappableEmployeeItem>> employees, List<LocalDate> datesToLoad) {
        // Example: with datesToLoad [d1, d2], listeners under d1 receive notesToReceive.get(d1)
        // and employees.get(d1). Listeners under unlisted days get nothing, and a null map gives a
        // null list.
        if (datesToLoad == null) {
            Set<EmployeesEngineListener> employeesEngineListeners = mEmployeesEngineListeners.get(null);
            if (employeesEngineListeners != null) {
                for (EmployeesEngineListener employeesEngineListener : employeesEngineListeners) {
                    if (employeesEngineListener != null) {
                        employeesEngineListener.onEmployeesLoadingSucceeded(notesToReceive != null ? notesToReceive.get(null) : null, employees != null ? employees.get(null) : null);
                    }
                }
            }
        } else {
            for (LocalDate date : datesToLoad) {
                Set<EmployeesEngineListener> employeesEngineListeners = mEmployeesEngineListeners.get(date);
                if (employeesEngineListeners != null) {
                    for (EmployeesEngineListener employeesEngineListener : employeesEngineListeners) {
                        if (employeesEngineListener != null) {
                            employeesEngineListener.onEmployeesLoadingSucceeded(notesToReceive != null ? notesToReceive.get(date) : null, employees != null ? employees.get(date) : null);
                        }
                    }
                }
            }
        }
    }

    private void notifyEmployeesEngineListenersLoadingFailed(VolleyError volleyError, List<LocalDate> datesToLoad) {
        // The failure path routes by day just as the success path does, and each listener gets the
        // same error.
        if (datesToLoad == null) {
            Set<EmployeesEngineListener> employeesEngineListeners = mEmployeesEngineListeners.get(null);
            if (employeesEngineListeners != null) {
                for (EmployeesEngineListener employeesEngineListener : employeesEngineListeners) {
                    if (employeesEngineListener != null) {
                        employeesEngineListener.onEmployeesLoadingFailed(volleyError);
                    }
                }
            }
        } else {
            for (LocalDate date : datesToLoad) {
                Set<EmployeesEngineListener> employeesEngineListeners = mEmployeesEngineListeners.get(date);
                if (employeesEngineListeners != null) {
                    for (EmployeesEngineListener employeesEngineListener : employeesEngineListeners) {
                        if (employeesEngineListener != null) {
                            employeesEngineListener.onEmployeesLoadingFailed(volleyError);
                        }
                    }
                }
            }
        }
    }

    private void notifyEmployeesEngineListenersEmployeeSelected(SwappableEmployeeItem newlySelectedEmployee) {
        // Only the listeners registered under the employee's own date are told; deselection below
        // works the same way.
        LocalDate date = newlySelectedEmployee.getDate();
        Set<EmployeesEngineListener> employeesEngineListeners = mEmployeesEngineListeners.get(date);
        if (employeesEngineListeners != null) {
            for (EmployeesEngineListener employeesEngineListener : employeesEngineListeners) {
                if (employeesEngineListener != null) {
                    employeesEngineListener.onNewEmployeeSelected(newlySelectedEmployee);
                }
            }
        }
    }

    private void notifyEmployeesEngineListenersEmployeeDeselected(SwappableEmployeeItem newlySelectedEmployee) {
        LocalDate date = newlySelectedEmployee.getDate();
        Set<EmployeesEngineListener> employeesEngineListeners = mEmployeesEngineListeners.get(date);
        if (employeesEngineListeners != null) {
            for (EmployeesEngineListener employeesEngineListener : employeesEngineListeners) {
                if (employeesEngineListener != null) {
                    employeesEngineListener.onOldEmployeeDeselected(newlySelectedEmployee);
                }
            }
        }
    }

    private void notifyEmployeesEngineListenersSearchTextChanged(String newSearchText) {
        // Unlike the selection events, a search change goes to every listener of every day.
        for (Map.Entry<LocalDate, Set<EmployeesEngineListener>> employeesEngineListeners : mEmployeesEngineListeners.entrySet()) {
            if (employeesEngineListeners.getValue() != null) {
                for (EmployeesEngineListener employeesEngineListener : employeesEngineListeners.getValue()) {
                    if (employeesEngineListener != null) {
                        employeesEngineListener.onSearchChanged(newSearchText);
                    }
                }
            }
        }
    }
}
