/*
 * Defines a VolleyError whose fixed message says the server does not support the API but app logic
 * can handle it.
 */
package com.calbeno.verintsdk.model.response.error;

import com.android.volley.VolleyError;

public class UnsupportedApiError extends VolleyError {
    //region Constructors
    public UnsupportedApiError() {
        super("API not supported by server but can be handled by app logic");
    }
    //endregion
}
