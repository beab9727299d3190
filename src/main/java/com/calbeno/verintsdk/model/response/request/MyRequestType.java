/*
 * Maps the request type strings used with the server to enum constants. Each constant keeps its
 * wire text for getText, and toString gives a separate readable label. fromString matches text
 * without regard to case and returns UNKNOWN for null or unmatched input.
 */
package com.calbeno.verintsdk.model.response.request;

/**
 * Enum that specifies the different strings available for the type of request when creating
 * a request to the server
 */
public enum MyRequestType {
    /**
     * The constructor argument is the exact text sent to or received from the server.
     */
    TIME_OFF("time-off"),
    SHIFT_BID("shift-bid"),
    SWAP_REQUEST("shift-swap"),
    CUSTOM_SHIFT_REQUEST("cust-shift"),
    AUCTION("auction"),
    UNKNOWN("unknown");

    private String mText;

    /**
     * Rejects a null text, so every constant always has a non-null mText.
     */
    MyRequestType(String text) {
        if (text == null) {
            throw new IllegalArgumentException("Provided argument is null");
        }
        mText = text;
    }

    /**
     * Starts from UNKNOWN, so null, empty or unrecognised text never yields null.
     */
    public static MyRequestType fromString(String text) {
        MyRequestType requestType = UNKNOWN;
        if (text != null) {
            for (MyRequestType v : values()) {
                // Case is ignored, so "Time-Off" also maps to TIME_OFF.
                if (text.equalsIgnoreCase(v.mText)) {
                    requestType = v;
                    break;
                }
            }
        }
        return requestType;
    }

    public String getText() {
        return this.mText;
    }

    /**
     * Returns a display label, not the wire text: TIME_OFF prints "Time Off" but getText gives
     * "time-off".
     */
    @Override
    public String toString() {
        String text;
        switch (this) {
            case TIME_OFF:
                text = "Time Off";
                break;
            case SHIFT_BID:
                text = "Shift Bid";
                break;
            case AUCTION:
                text = "Auction";
                break;
            case SWAP_REQUEST:
                text = "Swap Request";
                break;
            case CUSTOM_SHIFT_REQUEST:
                text = "Custom Shift Request";
                break;
            // UNKNOWN and any constant without a case of its own fall through to "Unknown".
            default:
                text = "Unknown";
                break;
        }
        return text;
    }

    /**
     * Constants for each of the enum values.
     */
    protected static class Constants {
        /**
         * These repeat the wire strings of the enum constants and the labels from toString as
         * compile-time constants.
         */
        public static final String TIME_OFF = "time-off";

        public static final String SHIFT_BID = "shift-bid";

        public static final String SHIFT_SWAP = "shift-swap";

        public static final String CUSTOM_SHIFT = "cust-shift";

        public static final String AUCTION = "auction";

        public static final String UNKNOWN = "unknown";

        public static final String TIME_OFF_HUMAN_READABLE = "Time Off";

        public static final String SHIFT_BID_HUMAN_READABLE = "Shift Bid";

        public static final String SWAP_REQUEST_HUMAN_READABLE = "Swap Request";

        public static final String CUSTOM_SHIFT_HUMAN_READABLE = "Custom Shift Request";

        public static final String AUCTION_HUMAN_READABLE = "Auction";

        public static final String UNKNOWN_HUMAN_READABLE = "Unknown";
    }
}
