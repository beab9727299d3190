/*
 * Defines a VolleyError with a fixed message that reports a failed logout from the WFO server.
 */
package com.calbeno.verintsdk.model.response.error;

import com.android.volley.VolleyError;

public class LogoutFromWFOFailedError extends VolleyError {
    //region Constructors
    public LogoutFromWFOFailedError() {
        super("Failed to make logout from WFO server");
    }
    //endregion
}
