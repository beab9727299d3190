package com.calbeno.verintsdk.model.response.request;

public enum ShiftSwapActionCode
{
    /**
     * These are server codes, not ordinals, so gaps are allowed. fromInt matches on the codes.
     */
    UNKNOWN(-1), ESCALATE(6), WITHDRAW(7), CANCEL_WITHDRAWAL(11), SUBMIT_TO_MANAGER(14);

    private int mValue;

    ShiftSwapActionCode(int value)
    {
        mValue = value;
    }

    /**
     * Gets an enum value based off an int/id
     * @param value this int
     * @return enum based off the id
     */
    public static ShiftSwapActionCode fromInt(int value)
    {
        // Unmatched codes return UNKNOWN, never null.
        ShiftSwapActionCode type = UNKNOWN;


        for (ShiftSwapActionCode code : values())
        {
            if (code.getValue() == value)
            {
                return code;
            }
        }

        return type;
    }

    public int getValue()
    {
        return mValue;
    }
}
