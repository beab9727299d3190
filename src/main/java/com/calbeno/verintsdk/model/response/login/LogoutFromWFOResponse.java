package com.calbeno.verintsdk.model.response.login;

import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * Represents the result of the Log Out from WFO object.
 *
 */
public class LogoutFromWFOResponse extends GenericServerResponse {

    /**
     * Adds no fields. Everything comes from GenericServerResponse.
     */
    public LogoutFromWFOResponse(){ super(); }

}
