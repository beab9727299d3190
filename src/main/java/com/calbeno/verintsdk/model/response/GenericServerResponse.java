/*
 * Abstract base for server response models, holding an integer status code.
 */
package com.calbeno.verintsdk.model.response;

public abstract class GenericServerResponse {

    private int mStatus;

    int getStatus() {
        return mStatus;
    }

    void setStatus(int status) {
        mStatus = status;
    }
}
