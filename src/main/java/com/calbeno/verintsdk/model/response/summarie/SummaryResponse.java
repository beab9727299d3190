/*
 * SummaryResponse is the server reply for the time-off summary: it adds one field, filled from the
 * JSON object under the key summary, to the shared server response.
 */
package com.calbeno.verintsdk.model.response.summarie;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class SummaryResponse extends GenericServerResponse {

    /**
     * If the reply has no summary key, Gson leaves this null, so callers must check it before
     * reading the time off.
     */
    @SerializedName ("summary")
    private SummaryWrapper mSummaryWrapper;

    public SummaryWrapper getSummaryWrapper() {
        return mSummaryWrapper;
    }

    public void setSummaryWrapper(SummaryWrapper summaryResponse) {
        mSummaryWrapper = summaryResponse;
    }
}
