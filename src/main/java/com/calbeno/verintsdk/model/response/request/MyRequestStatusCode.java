package com.calbeno.verintsdk.model.response.request;

/**
 * An enum to hold the status codes for a request, auction or shift in the "My Request" screen.
 * It provides a factory method to get the enum value from a integer value.
 */
public enum MyRequestStatusCode {
    /**
     * Every value except UNKNOWN is a distinct power of two. However, fromInt matches only exact
     * values, so a combined value such as 3 maps to UNKNOWN.
     */
    UNKNOWN(-1),
    PENDING(1),
    APPROVED(2),
    DENIED(4),
    ESCALATED(8),
    NEGOTIATION(16),
    TENTATIVE(32),
    INVALID(64),
    WITHDRAWN(128),
    WAIT_LIST(256),
    WITHDRAW_REQUEST(512),
    WITHDRAW_REJECT(1024),
    WITHDRAW_CANCEL(2048),
    WITHDRAW_ACCEPT(4096),
    WITHDRAW_NEGOTIATION(8192);

    private int mValue;

    MyRequestStatusCode(int value) {
        mValue = value;
    }

    /**
     * Instantiate the enum based on the value
     *
     * @param value the value of the status code
     * @return the enum, depending on the value.
     */
    public static MyRequestStatusCode fromInt(int value) {
        // Stays UNKNOWN for any value no constant carries, and that includes 0.
        MyRequestStatusCode myRequestStatusCode = MyRequestStatusCode.UNKNOWN;
        for (MyRequestStatusCode statusCode : MyRequestStatusCode.values()) {
            if (statusCode.mValue == value) {
                // Found correct status code value
                myRequestStatusCode = statusCode;
                break;
            }
        }
        return myRequestStatusCode;
    }

    /**
     * Get the internal value of the enum.
     *
     * To get the correct enum type for a value, use the factory method fromInt(int).
     *
     * @return the numeric status code
     */
    public int getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // Returns the numeric code, for example "2" for APPROVED, not the constant name; name()
        // gives the name.
        return String.valueOf(mValue);
    }
}
