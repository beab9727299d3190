package com.calbeno.verintsdk.pushnotification;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One changed day of an employee's schedule in a "changes" push payload. The date is parsed with
 * the server response pattern and stays null when its key is absent.
 */
public class Day {

    @SerializedName(PushNotificationContract.EmployeeScheduleChangeContract.DATE)
    private Date mDate;

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    @Override
    public String toString() {
        return "Day{" +
                "mDate=" + mDate +
                '}';
    }
}
