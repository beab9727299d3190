/*
 * Turns one Firebase RemoteMessage into the pieces an app needs to show and route a notification.
 * getIntentExtras reads the landingPage entry of the message's data map and hands off to a builder
 * for that landing page. Each builder stores the landing page, a notification data type and
 * whatever ids or dates it can parse from the data map into a Bundle. A parse failure is logged
 * and drops only that one extra. getNotification separately yields a title and body, preferring a
 * JSON notification entry in the data map over the message's own notification.
 */
package com.calbeno.verintsdk.pushnotification;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.calbeno.verintsdk.util.DateTimeHelper;
import com.calbeno.verintsdk.util.Logger;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PushNotificationHelper {
    public static final String TAG = "PushNotificationHelper";

    private RemoteMessage mRemoteMessage;

    private SimpleDateFormat mScheduleLandingValueDateFormat;

    public PushNotificationHelper(RemoteMessage mRemoteMessage) {
        this.mRemoteMessage = mRemoteMessage;
        mScheduleLandingValueDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * The start date is parsed as UTC and stored as epoch milliseconds. The employee id is added
     * only when the changes list holds exactly one entry, so with zero or several changes, or
     * unparsable JSON, the Bundle lacks it.
     */
    private Bundle getEmployeeScheduleBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(PushNotificationContract.EXTRA_LANDING_PAGE, PushNotificationContract.LANDING_PAGE_DAY_SCHEDULE);
        bundle.putString(PushNotificationContract.EXTRA_NOTIFICATION_DATA_TYPE, PushNotificationContract.NOTIFICATION_DATA_TYPE_SCHEDULE);

        Date startDate = null;
        // The try also catches a NullPointerException from a null data map, along with whatever
        // the date parser throws on a missing or malformed value.
        try {
            String startDateValue = mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_START_DATE);
            startDate = DateTimeHelper.getInstance().parseDateTimeUTC(startDateValue);
        } catch (Exception e) {
            Logger.e("Parsing message expiration date error", e);
        }

        if (startDate != null) {
            bundle.putLong(PushNotificationContract.EXTRA_START_DATE, startDate.getTime());
        }
        List<EmployeeScheduleChange> changes = parseEmployeeScheduleChanges();
        if (changes != null && changes.size() == 1) {
            EmployeeScheduleChange employeeScheduleChange = changes.get(0);
            // The employee id is checked for null before being unboxed into putInt.
            if (employeeScheduleChange != null && employeeScheduleChange.getEmployeeId() != null) {
                bundle.putInt(PushNotificationContract.EXTRA_EMPLOYEE_ID, employeeScheduleChange.getEmployeeId());
            }
        }
        return bundle;
    }

    /**
     * Adds the message id and expiration date only when each one is present and parses. For
     * example, messageID "42" gives an int extra of 42, while "4x" is logged and left out.
     */
    private Bundle getFreeMessageBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(PushNotificationContract.EXTRA_LANDING_PAGE, PushNotificationContract.LANDING_PAGE_MESSAGE);
        bundle.putString(PushNotificationContract.EXTRA_NOTIFICATION_DATA_TYPE, PushNotificationContract.NOTIFICATION_DATA_TYPE_MESSAGE);

        if (mRemoteMessage.getData() != null) {
            String messageId = mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_MESSAGE_ID);
            if (messageId != null) {
                try {
                    bundle.putInt(PushNotificationContract.EXTRA_MESSAGE_ID, Integer.parseInt(messageId));
                } catch (NumberFormatException e) {
                    Logger.e(TAG, "Parsing message id error", e);
                }
            }

            Date expirationDate = null;
            try {
                String expirationDateValue = mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_EXPIRATION_DATE);
                expirationDate = DateTimeHelper.getInstance().parseDateTimeUTC(expirationDateValue);
            } catch (Exception e) {
                Logger.e("Parsing message expiration date error", e);
            }

            if (expirationDate != null) {
                bundle.putLong(PushNotificationContract.EXTRA_EXPIRATION_DATE, expirationDate.getTime());
            }
        }

        return bundle;
    }

    /**
     * Returns the raw landingValue data entry, or null when the data map or the entry is missing.
     */
    private String getLandingValue() {
        String landingValue = null;
        if (mRemoteMessage.getData() != null) {
            landingValue = mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_LANDING_VALUE);
        }

        return landingValue;
    }

    /**
     * Request ids take priority over the auction id, which is only read when no request id was
     * parsed. For example, requestIDs "[4,7]" gives ids [4, 7] with type multipleRequest, and
     * requestID "9" alone gives [9] with type request. No ids plus auctionID "3" gives auction 3.
     * With none of these, the Bundle holds only the landing page and no data type.
     */
    private Bundle getRequestsBundle(String landingPage) {
        Bundle bundle = new Bundle();
        bundle.putString(PushNotificationContract.EXTRA_LANDING_PAGE, landingPage);

        ArrayList<Integer> requestIds = parseRequestIds();
        if (requestIds.size() > 0) {
            bundle.putIntegerArrayList(PushNotificationContract.EXTRA_REQUEST_IDS, requestIds);
            bundle.putString(PushNotificationContract.EXTRA_NOTIFICATION_DATA_TYPE,
                    isMultipleRequestPushNotification() ? PushNotificationContract.NOTIFICATION_DATA_TYPE_MULTIPLE_REQUEST :
                            PushNotificationContract.NOTIFICATION_DATA_TYPE_REQUEST);

        } else {
            Integer auctionId = parseAuctionId();
            if (auctionId != null) {
                bundle.putInt(PushNotificationContract.EXTRA_AUCTION_ID, auctionId);
                bundle.putString(PushNotificationContract.EXTRA_NOTIFICATION_DATA_TYPE,
                        PushNotificationContract.NOTIFICATION_DATA_TYPE_AUCTION);
            }
        }

        return bundle;
    }

    /**
     * True whenever the requestIDs key is present, whatever its content, so a payload of "[5]"
     * still counts as multiple. The type label can therefore differ from how many ids were
     * actually parsed.
     */
    private boolean isMultipleRequestPushNotification() {
        if (mRemoteMessage != null && mRemoteMessage.getData() != null &&
                mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_REQUEST_IDS) != null) {
            return true;
        }
        return false;
    }

    /**
     * Null when the data map or the key is missing, or when the value is not a decimal int.
     */
    private Integer parseAuctionId() {
        Integer auctionId = null;
        if (mRemoteMessage.getData() != null) {
            String value = mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_AUCTION_ID);
            if (value != null) {
                try {
                    auctionId = Integer.parseInt(value);
                } catch (Exception e) {
                    Logger.e("Parsing auctionID error", e);
                }
            }
        }

        return auctionId;
    }

    /**
     * Gson is set to the server response date pattern so that date fields in the changes JSON
     * deserialize. Returns null when the key is missing or the JSON fails to parse, which callers
     * must check.
     */
    private List<EmployeeScheduleChange> parseEmployeeScheduleChanges() {
        if (mRemoteMessage.getData() != null) {
            String json = mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_CHANGES);
            if (json != null) {
                Gson gson = new GsonBuilder()
                        .setDateFormat(DateTimeHelper.getInstance().getDateFormatPatternServerResponse())
                        .create();
                Type listOfChanges = new TypeToken<ArrayList<EmployeeScheduleChange>>() {}.getType();
                List<EmployeeScheduleChange> employeeScheduleChanges = null;
                try {
                    employeeScheduleChanges = gson.fromJson(json, listOfChanges);
                } catch (Exception e) {
                    Logger.e("Parsing employee schedule changes error", e);
                }

                return employeeScheduleChanges;
            }
        }

        return null;
    }

    /**
     * Null when the notification entry is missing or malformed, which lets getNotification fall
     * back to the message's own notification.
     */
    private NotificationData parseNotificationData() {
        NotificationData notificationData = null;
        if (mRemoteMessage.getData() != null) {
            String json = mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_NOTIFICATION);
            if (json != null) {
                Gson gson = new GsonBuilder().create();
                try {
                    notificationData = gson.fromJson(json, NotificationData.class);
                } catch (Exception e) {
                    Logger.e("Parsing notification data error", e);
                }
            }
        }

        return notificationData;
    }

    /**
     * Merges both id sources, putting the requestIDs array first and appending the single
     * requestID. For example, "[1,2]" and "3" give [1, 2, 3]. Each source fails on its own, so a
     * bad array still lets the single id through.
     */
    private ArrayList<Integer> parseRequestIds() {
        ArrayList<Integer> requestIds = new ArrayList<>();
        if (mRemoteMessage.getData() != null) {
            String multipleRequestsIdsJson = mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_REQUEST_IDS);
            if (multipleRequestsIdsJson != null) {
                Gson gson = new GsonBuilder().create();
                Type intArrayListType = new TypeToken<ArrayList<Integer>>() {}.getType();
                try {
                    // A JSON literal null makes fromJson return null, and addAll then throws,
                    // which the catch logs.
                    requestIds.addAll((ArrayList<Integer>) gson.fromJson(multipleRequestsIdsJson, intArrayListType));
                } catch (Exception e) {
                    Logger.e("Parsing request ids error", e);
                }
            }

            String requestIdString = mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_REQUEST_ID);
            if (requestIdString != null) {
                try {
                    requestIds.add(Integer.parseInt(requestIdString));
                } catch (Exception e) {
                    Logger.e("Parsing requestID error", e);
                }
            }
        }

        return requestIds;
    }

    /**
     * Landing page matching is an exact, case-sensitive String switch. The settings page needs no
     * other data, so its Bundle holds only the landing page.
     */
    public Bundle getIntentExtras() {
        String landingPage = getLandingPage();
        if (landingPage != null) {
            switch (landingPage) {
                case PushNotificationContract.LANDING_PAGE_MESSAGE:
                    return getFreeMessageBundle();

                case PushNotificationContract.LANDING_PAGE_REQUESTS:
                    return getRequestsBundle(PushNotificationContract.LANDING_PAGE_REQUESTS);

                case PushNotificationContract.LANDING_PAGE_UPDATES:
                    return getRequestsBundle(PushNotificationContract.LANDING_PAGE_UPDATES);

                case PushNotificationContract.LANDING_PAGE_DAY_SCHEDULE:
                    return getEmployeeScheduleBundle();

                case PushNotificationContract.LANDING_PAGE_SETTINGS:
                    Bundle bundle = new Bundle();
                    bundle.putString(PushNotificationContract.EXTRA_LANDING_PAGE, landingPage);
                    return bundle;

                default:
                    new Bundle();
                    break;
            }

        }
        // Reached for a null or unrecognised landing page, giving an empty Bundle.
        return new Bundle();
    }

    /**
     * Null when the data map or the landingPage entry is missing, in which case getIntentExtras
     * returns an empty Bundle.
     */
    public String getLandingPage() {
        String landingPage = null;
        if (mRemoteMessage.getData() != null) {
            landingPage = mRemoteMessage.getData().get(PushNotificationContract.RemoteMessageDataContract.KEY_LANDING_PAGE);
        }

        return landingPage;
    }

    public NotificationData getNotification() {
        // notification can be in the data payload or in the remote message's own notification
        NotificationData notificationData = parseNotificationData();
        // The fallback also runs when the data entry exists but failed to parse. It copies only
        // the title and body, and the result stays null when neither source exists.
        if(notificationData == null) {
            RemoteMessage.Notification notification = mRemoteMessage.getNotification();
            if (notification != null) {
                notificationData = new NotificationData();
                notificationData.setTitle(notification.getTitle());
                notificationData.setBody(notification.getBody());
            }
        }

        return notificationData;
    }
}
