/*
 * Turns an error object, normally a Volley error, into a user-facing message and an HTTP status.
 * Unless the status is 502, getMessage first reads the response body, tries two JSON error formats
 * in turn and otherwise keeps the raw text. An empty result is replaced by an InternalResponseCode
 * message. When no text comes out of that step, getMessage falls back by error type: timeout, then
 * server or auth failure through handleServerError, then network, and finally unknown. Both status
 * helpers return -1 when there is no network response.
 */
package com.calbeno.verintsdk.manager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.model.response.error.Error2ResponseEntityWrapper;
import com.calbeno.verintsdk.model.response.error.ErrorResponseEntityWrapper;

import java.util.Map;

public class VolleyErrorHelper {

    /**
     * Any object is accepted, but anything that is not a VolleyError fails every instanceof check
     * and ends at the UNKNOWN message in getMessage.
     */
    private Object mObject;
    private static final String ERROR = "error";
    private static final String ERROR_MESSAGE = "errorMessage";

    public VolleyErrorHelper(Object object) {
        mObject = object;
    }

    /**
     * Returns null rather than throwing a ClassCastException, so callers only need a null check.
     */
    private VolleyError getSafeVolleyErrorFromObject(Object object) {
        return object instanceof VolleyError
                ? (VolleyError) object
                : null;
    }

    private String getServerErrorMessage(VolleyError volleyError) {
        String errorMessage = null;
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            // The raw body text is the starting value, so if neither JSON format matches, the raw
            // text itself is returned as the message.
            errorMessage = new String(volleyError.networkResponse.data);

            boolean needCreateOtherErrorEntity = true;
            try {
                Gson gson = new Gson();
                ErrorResponseEntityWrapper errorResponseEntityWrapper = gson.fromJson(errorMessage, ErrorResponseEntityWrapper.class);
                // JSON that parses but lacks the expected fields gives a wrapper with a null
                // entity, so the second format is still tried; if the entity's own message is
                // null, the result becomes null and getMessage moves on to the type checks.
                if (errorResponseEntityWrapper != null && errorResponseEntityWrapper.getErrorResponseEntity() != null) {
                    errorMessage = errorResponseEntityWrapper.getErrorResponseEntity().getErrorMessage();
                    needCreateOtherErrorEntity = false;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (needCreateOtherErrorEntity) {
                try {
                    Gson gson = new Gson();
                    Error2ResponseEntityWrapper errorResponseEntityWrapper = gson.fromJson(errorMessage, Error2ResponseEntityWrapper.class);
                    if (errorResponseEntityWrapper != null) {

                        // Only the first entry's detail is used; with two errors in the list, the
                        // second is ignored, and an empty list keeps the raw body.
                        if (errorResponseEntityWrapper.getErrors() != null &&
                                errorResponseEntityWrapper.getErrors().size() > 0 &&
                                errorResponseEntityWrapper.getErrors().get(0).getDetail() != null) {
                            errorMessage = errorResponseEntityWrapper.getErrors().get(0).getDetail();
                        }
                    }

                } catch (JsonSyntaxException e2) {
                    e2.printStackTrace();
                }
            }
        } else if (volleyError instanceof NoConnectionError) {
            errorMessage = InternalResponseCode.NO_INTERNET_CONNECTIVITY.getMessage(true);
        }

        // An empty message, for example from an empty body, is replaced: status 500 maps to
        // INTERVAL_SERVER_ERROR and anything else to UNKNOWN. A null message is left unchanged so
        // the caller can fall back.
        if (errorMessage != null && errorMessage.length() == 0) {
            InternalResponseCode code;
            if (volleyError.networkResponse != null &&
                    500 == volleyError.networkResponse.statusCode) {
                code = InternalResponseCode.INTERVAL_SERVER_ERROR;
            } else {
                code = InternalResponseCode.UNKNOWN;
            }

            errorMessage = code.getMessage(true);
        }

        return errorMessage;
    }

    private String handleServerError(Object object) {
        // The cast is unchecked; getMessage reaches this method only after isServerProblem has
        // matched a VolleyError subtype.
        VolleyError volleyError = (VolleyError) object;
        InternalResponseCode result;
        NetworkResponse response = volleyError.networkResponse;
        if (response != null) {
            switch (response.statusCode) {
                case 422:
                case 401:
                case 404: {
                    try {
                        String json = new String(response.data);
                        Gson gson = new Gson();
                        // The body must be a flat JSON object of string values; any parse failure
                        // is caught and the Volley message is returned instead.
                        Map<String, String> map = gson.fromJson(json, new TypeToken<Map<String, String>>() {
                        }.getType());
                        if ((map != null && map.containsKey(ERROR)) || (map != null && map.containsKey(ERROR_MESSAGE))) {
                            return map.get(ERROR);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return volleyError.getMessage();
                }
                case 502:
                    result = InternalResponseCode.INTERVAL_SERVER_ERROR;
                    // This branch passes false to getMessage, while every other code in this class
                    // passes true.
                    return result.getMessage(false);
                // Any status not handled above, such as 403 or 500, yields the TIME_OUT message.
                default:
                    result = InternalResponseCode.TIME_OUT;
                    break;
            }
            return result.getMessage(true);
        }

        return InternalResponseCode.UNKNOWN.getMessage(true);
    }

    private boolean isErrorByHttpCode(int httpStatus) {
        boolean result = false;

        // Returns false when the object is not a VolleyError or when it carries no response.
        if (mObject instanceof VolleyError) {
            VolleyError volleyError = (VolleyError) mObject;
            NetworkResponse response = volleyError.networkResponse;
            if (response != null && httpStatus == response.statusCode) {
                result = true;
            }
        }
        return result;
    }

    private boolean isNetworkProblem(Object error) {
        return (error instanceof NetworkError) || (error instanceof NoConnectionError);
    }

    private boolean isServerProblem(Object error) {
        return (error instanceof ServerError) || (error instanceof AuthFailureError);
    }

    /**
     * A static form that works without an instance; it returns -1 for a null error or a missing
     * response.
     */
    public static int volleyErrorToHttpStatus(VolleyError volleyError) {
        if (volleyError != null && volleyError.networkResponse != null) {
            return volleyError.networkResponse.statusCode;
        }
        return -1;
    }

    public String getMessage() {

        // The status is read first because a 502 skips body parsing, so a ServerError with status
        // 502 goes to handleServerError and its 502 case.
        int httpStatus = toHttpsStatus();

        // Try to get error message from server
        if (mObject instanceof VolleyError &&
                502 != httpStatus
                ) {
            VolleyError volleyError = (VolleyError) mObject;
            String errorMessage = getServerErrorMessage(volleyError);
            if (errorMessage != null) {
                return errorMessage;
            }
        }

        // Other issues
        if (mObject instanceof TimeoutError) {
            return InternalResponseCode.TIME_OUT.getMessage(true);
        } else if (isServerProblem(mObject)) {
            return handleServerError(mObject);
        } else if (isNetworkProblem(mObject)) {
            return InternalResponseCode.NO_INTERNET_CONNECTIVITY.getMessage(true);
        }

        return InternalResponseCode.UNKNOWN.getMessage(true);
    }

    public boolean is404Error() {
        return isErrorByHttpCode(404);
    }

    /**
     * The instance counterpart of volleyErrorToHttpStatus: it also gives -1 when the stored object
     * is not a VolleyError.
     */
    public int toHttpsStatus() {
        int result = -1;
        VolleyError volleyError = getSafeVolleyErrorFromObject(mObject);
        if (volleyError != null && volleyError.networkResponse != null) {
            result = volleyError.networkResponse.statusCode;
        }
        return result;
    }
}
