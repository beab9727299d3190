/*
 * SummaryWrapper is the object under the reply's summary key: an id plus the TimeOff parsed from
 * its timeOff key, which in turn holds the per-activity Summary list.
 */
package com.calbeno.verintsdk.model.response.summarie;

import com.google.gson.annotations.SerializedName;

public class SummaryWrapper {

    @SerializedName("id")
    private String mId;

    @SerializedName ("timeOff")
    private TimeOff mTimeOff;

    public SummaryWrapper() {
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public TimeOff getTimeOff() {
        return mTimeOff;
    }

    public void setTimeOff(TimeOff timeOff) {
        mTimeOff = timeOff;
    }
}
