package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.request.EmployeeTimeOffInfoResponse;

/**
 * Receives the {@link EmployeeTimeOffInfoResponse} of an employee time off info request.
 */
public abstract class EmployeeTimeOffInfoListener extends SimpleGenericResponseListener<EmployeeTimeOffInfoResponse> {
}
