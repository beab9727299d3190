/*
 * Placeholder MyRequestGeneric subtype with no fields of its own. Parcelling is left wholly to the
 * parent, so writeToParcel and the Parcel constructor must both keep calling super for writes and
 * reads to stay in step.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UnknownMyRequest extends MyRequestGeneric implements Parcelable
{
    public UnknownMyRequest()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
    }

    protected UnknownMyRequest(Parcel in)
    {
        super(in);
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<UnknownMyRequest> CREATOR = new Parcelable.Creator<UnknownMyRequest>()
    {
        @Override
        public UnknownMyRequest createFromParcel(Parcel source)
        {
            return new UnknownMyRequest(source);
        }

        @Override
        public UnknownMyRequest[] newArray(int size)
        {
            return new UnknownMyRequest[size];
        }
    };
}
