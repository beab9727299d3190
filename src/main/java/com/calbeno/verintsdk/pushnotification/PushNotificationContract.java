/*
 * Holds the string keys that tie an incoming push message to the Bundle that
 * PushNotificationHelper builds from it. The landing page values are matched exactly and
 * case-sensitively against the message's landingPage data entry to choose which extras get built.
 * The EXTRA_ names are the Bundle keys those extras are stored under, and
 * RemoteMessageDataContract names the keys read from the message's data map. Because these are two
 * separate maps, a data key and its matching Bundle key can be spelled differently, as the
 * request-id pair is.
 */
package com.calbeno.verintsdk.pushnotification;

public class PushNotificationContract {
    // landing pages
    public static final String LANDING_PAGE_MESSAGE = "freeTextMessages";
    public static final String LANDING_PAGE_DAY_SCHEDULE = "day_schedule";
    public static final String LANDING_PAGE_REQUESTS = "requests";
    public static final String LANDING_PAGE_UPDATES = "updates";
    public static final String LANDING_PAGE_SETTINGS = "settings";

    // notification data types
    public static final String NOTIFICATION_DATA_TYPE_MESSAGE = "message";
    public static final String NOTIFICATION_DATA_TYPE_REQUEST = "request";
    public static final String NOTIFICATION_DATA_TYPE_MULTIPLE_REQUEST = "multipleRequest";
    public static final String NOTIFICATION_DATA_TYPE_AUCTION = "auction";
    public static final String NOTIFICATION_DATA_TYPE_SCHEDULE = "schedule";

    // intent data
    public static final String EXTRA_LANDING_PAGE = "landingPage";
    public static final String EXTRA_MESSAGE_ID = "messageID";
    public static final String EXTRA_REQUEST_IDS = "requestIDS";
    public static final String EXTRA_AUCTION_ID = "auctionID";
    public static final String EXTRA_NOTIFICATION_DATA_TYPE = "notificationDataType";
    public static final String EXTRA_EXPIRATION_DATE = "expirationDate";
    public static final String EXTRA_EMPLOYEE_ID ="employeeID";
    public static final String EXTRA_START_DATE ="startDate";

    /**
     * Keys read from RemoteMessage.getData(): requestIDs holds a JSON array of ints, requestID
     * holds a single decimal int, notification holds a JSON object and changes holds a JSON list,
     * all parsed in PushNotificationHelper.
     */
    static class RemoteMessageDataContract {
        public static final String KEY_LANDING_PAGE = "landingPage";
        public static final String KEY_LANDING_VALUE = "landingValue";
        public static final String KEY_MESSAGE_ID = "messageID";
        public static final String KEY_REQUEST_IDS = "requestIDs";
        public static final String KEY_REQUEST_ID = "requestID";
        public static final String KEY_AUCTION_ID = "auctionID";
        public static final String KEY_NOTIFICATION = "notification";
        public static final String KEY_CHANGES = "changes";
        public static final String KEY_END_DATE = "endDate";
        public static final String KEY_START_DATE = "startDate";
        public static final String KEY_EXPIRATION_DATE ="expirationDate";
    }

    static class NotificationDataContract {
        static final String TITLE = "title";
        static final String BODY = "body";
        static final String SOUND = "sound";
    }

    static class EmployeeScheduleChangeContract {
        static final String DAYS = "days";
        static final String DATE = "date";
        static final String EMPLOYEE_ID ="employeeID";
    }
}
