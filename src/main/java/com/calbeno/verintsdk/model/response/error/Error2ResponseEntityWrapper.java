/*
 * Wraps the errors array of a response as a list of Error2ResponseEntity items for Gson. The list
 * stays null when the errors key is absent, so callers must check it before iterating.
 */
package com.calbeno.verintsdk.model.response.error;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Error2ResponseEntityWrapper {
    //region Attributes
    @SerializedName("errors")
    private List<Error2ResponseEntity> mErrors;
    //endregion

    //region Methods


    public List<Error2ResponseEntity> getErrors() {
        return mErrors;
    }

    public void setErrors(List<Error2ResponseEntity> errors) {
        mErrors = errors;
    }

    @Override
    public String toString() {
        return "Error2ResponseEntityWrapper{" +
                "mErrors=" + mErrors +
                '}';
    }



    //endregion
}
