/*
 * Wraps a single ErrorResponseEntity found under the capitalised ErrorResponseEntity key of an
 * error response. The field stays null when Gson finds no such key.
 */
package com.calbeno.verintsdk.model.response.error;

import com.google.gson.annotations.SerializedName;

public class ErrorResponseEntityWrapper {
    //region Attributes
    @SerializedName("ErrorResponseEntity")
    private ErrorResponseEntity mErrorResponseEntity;
    //endregion

    //region Methods
    public ErrorResponseEntity getErrorResponseEntity() {
        return mErrorResponseEntity;
    }

    public void setErrorResponseEntity(ErrorResponseEntity errorResponseEntity) {
        mErrorResponseEntity = errorResponseEntity;
    }
    //endregion
}
