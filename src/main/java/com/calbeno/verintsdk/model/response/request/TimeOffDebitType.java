/*
 * Maps integer debit-type codes to named constants and back.
 */
package com.calbeno.verintsdk.model.response.request;

public enum TimeOffDebitType
{
    UNKNOWN(-1),
    SCHEDULE_MY_ABSENCE_USING_MY_TIME_OFF_HOURS(1),
    SCHEDULE_AROUND_MY_TIME(2),
    BOTH(3);

    private int mValue;

    TimeOffDebitType(int value)
    {
        mValue = value;
    }

    /**
     * Scans values() in order for a matching code. An unmatched code such as 0 or 7 gives UNKNOWN
     * rather than null or an exception, and -1 also gives UNKNOWN.
     */
    public static TimeOffDebitType fromInt(int value)
    {
        for(final TimeOffDebitType type : TimeOffDebitType.values())
        {
            if(type.mValue == value)
            {
                return type;
            }
        }

        return UNKNOWN;
    }

    public int getValue()
    {
        return mValue;
    }
}
