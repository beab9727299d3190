package com.calbeno.myday.swap.model;

/**
 * Paging state of the employee list, from the first page to loading more.
 */
public enum EmployeesLoadingState {

    /**
     * Initial create
     */
    NOT_INITIALIZED,
    /**
     * When loading first page
     */
    INIT_LOADING,
    /**
     * First page loaded
     */
    INITIALIZED,
    /**
     * When loading more
     */
    LOADING_MORE
}
