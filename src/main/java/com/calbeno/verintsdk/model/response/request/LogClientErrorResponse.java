package com.calbeno.verintsdk.model.response.request;

import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * The response object for logging a client error.
 */
public class LogClientErrorResponse extends GenericServerResponse {
}
