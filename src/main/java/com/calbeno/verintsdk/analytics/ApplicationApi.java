package com.calbeno.verintsdk.analytics;

/**
 * Enumeration-List with all application Api types.
 */
public final class ApplicationApi {

    // Private constructor so this class cannot be instantiated.
    private ApplicationApi() {
    }

    /**
     * Interface which should be applied to all Api-Calls enums.
     */
    public interface GenericApiType {/*Marker interface*/}

    /**
     * WorkView Api calls.
     */
    public enum WorkViewApiType implements GenericApiType {
        LOGIN,
        GET_SCHEDULES,
        REGISTER,
        GET_TIME_OF_POOL_INTERVALS,
        GET_MY_REQUESTS,
        GET_MY_AUCTIONS,
        GET_TIME_OFF_SUMMARY,
        GET_BIDDABLE_SCHEDULES,
        GET_ACTIVITIES,
        UPDATE_PREFERENCES,
        /**
         * UNKNOWN is the last constant. New entries placed before it shift its ordinal() and those
         * of any constants after them.
         */
        UNKNOWN,
    }

}
