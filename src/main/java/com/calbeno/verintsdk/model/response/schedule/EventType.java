/*
 * Maps the integer event type codes in schedule data to named constants, each a distinct power of
 * two with UNKNOWN at zero. fromInt turns a raw code into a constant, and isTimeOff groups
 * time-off and unavailability events. getValue returns the code, not the ordinal, and the two
 * differ from EVENT_TYPE_TIME_RECORD onward; EVENT_TYPE_TIME_OFF, for example, is ordinal 10 but
 * code 512.
 */
package com.calbeno.verintsdk.model.response.schedule;

public enum EventType {
    UNKNOWN(0),
    EVENT_TYPE_IMPORTED(1),
    EVENT_TYPE_OVERRIDE(2),
    EVENT_TYPE_TIME_RECORD(4),
    EVENT_TYPE_TIME_ENTRY(8),
    EVENT_TYPE_TIME_INTERVAL(16),
    EVENT_TYPE_AGG_TIME_ENTRY(32),
    EVENT_TYPE_CALENDAR_EVENT_ASSIGNMENT(64),
    EVENT_TYPE_SHIFT_ASSIGNMENT(128),
    EVENT_TYPE_SHIFT_EVENT_ASSIGNMENT(256),
    EVENT_TYPE_TIME_OFF(512),
    EVENT_TYPE_UNAVAILABILITY(1024),
    EVENT_TYPE_FLOATING_EVENTS_SESSIONS(2048),
    EVENT_TYPE_PROJECTS(4096);

    private int mValue;

    EventType(int value) {
        mValue = value;
    }

    /**
     * Only exact single codes match. Null, zero, a negative number or a sum such as 3 (IMPORTED
     * plus OVERRIDE) all fall to UNKNOWN. The null check must come first because the switch
     * unboxes the Integer.
     */
    public static EventType fromInt(Integer value) {
        if (value == null) {
            return UNKNOWN;
        }
        switch (value){
            case 1:
                return EVENT_TYPE_IMPORTED;
            case 2:
                return EVENT_TYPE_OVERRIDE;
            case 4:
                return EVENT_TYPE_TIME_RECORD;
            case 8:
                return EVENT_TYPE_TIME_ENTRY;
            case 16:
                return EVENT_TYPE_TIME_INTERVAL;
            case 32:
                return EVENT_TYPE_AGG_TIME_ENTRY;
            case 64:
                return EVENT_TYPE_CALENDAR_EVENT_ASSIGNMENT;
            case 128:
                return EVENT_TYPE_SHIFT_ASSIGNMENT;
            case 256:
                return EVENT_TYPE_SHIFT_EVENT_ASSIGNMENT;
            case 512:
                return EVENT_TYPE_TIME_OFF;
            case 1024:
                return EVENT_TYPE_UNAVAILABILITY;
            case 2048:
                return EVENT_TYPE_FLOATING_EVENTS_SESSIONS;
            case 4096:
                return EVENT_TYPE_PROJECTS;
            default:
                return UNKNOWN;
        }
    }

    public int getValue() {
        return mValue;
    }

    /**
     * fromInt returns each constant for its own code, so this round trip leaves the constant
     * unchanged. The result is true only for EVENT_TYPE_TIME_OFF and EVENT_TYPE_UNAVAILABILITY.
     */
    public boolean isTimeOff(){
        EventType type = fromInt(mValue);
        switch (type){
            case EVENT_TYPE_TIME_OFF:
            case EVENT_TYPE_UNAVAILABILITY:
                return true;
            default:
                return false;
        }
    }
}
