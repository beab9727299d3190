/*
 * Holds an error message string and untyped args, read by Gson from the errorMessage and args
 * keys.
 */
package com.calbeno.verintsdk.model.response.error;

import com.google.gson.annotations.SerializedName;

public class ErrorResponseEntity {
    //region Attributes
    @SerializedName("args")
    private Object mArgs;

    @SerializedName("errorMessage")
    private String mErrorMessage;
    //endregion

    //region Methods
    public Object getArgs() {
        return mArgs;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setArgs(Object args) {
        mArgs = args;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }
    //endregion
}
