/*
 * A bare VolleyError subtype that sets no message of its own.
 */
package com.calbeno.verintsdk.model.response.error;

import com.android.volley.VolleyError;

public class UnsupportedApiException extends VolleyError {
}
