package com.calbeno.myday.swap.callback;

/**
 * A callback used to get an EmployeeEngineCallback implementation.
 */
public interface EmployeesEngineProxyCallback {

    EmployeeEngineCallback getEmployeeEngineCallback();

    /**
     * Attach and detach come as a pair and are called with the same callback instance.
     */
    void onEmployeesEngineCallbackAttached(EmployeeEngineCallback callback);

    void onEmployeesEngineCallbackDetached(EmployeeEngineCallback callback);

}
