/*
 * Records user-behaviour analytics events to Flurry, gated by a consent flag kept in the SDK
 * preferences, and translates app enums and flags into the fixed strings the events carry. init()
 * must run once first: it caches the consent and notification flags in static fields and registers
 * a preference listener that keeps the consent flag current. Each report method builds a String
 * map and passes it to logEvent or endTimedEvent. These forward to FlurryAgent only while consent
 * is on and, in builds with UBA_LOG_ENABLED, also log the event and may post it as a notification.
 * The nested Session class holds two per-process flags that are set once and never cleared.
 */
package com.calbeno.myday.util;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.flurry.android.FlurryAgent;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.analytics.ApplicationState;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.feedback.DialogType;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.schedule.BannerEntity;
import com.calbeno.myday.update.RequestsAndAuctionsAdapter;
import com.calbeno.verintsdk.analytics.ApplicationApi;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.login.LoginMethod;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SubType;
import com.calbeno.verintsdk.util.Logger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Instances hold no state of their own; every instance reads and writes the same static fields, so
 * a change made through one instance is seen by all of them.
 */
public class AnalyticsHelper {

    private static final String TAG = AnalyticsHelper.class.getSimpleName();
    /**
     * Cached copy of the stored consent preference. It is written by init, by the preference
     * listener and by the enable/disable methods, and read by every logging path, hence volatile.
     */
    private static volatile boolean sUserBehaviorAnalyticsAllowed;
    /**
     * Cached copy of the stored "show analytics via notification" preference. The listener does
     * not watch this key, so it changes only through init, enableUserBehaviourAnalytics and
     * setNotificationsEnabled.
     */
    private static volatile boolean sShowAnalyticsViaNotificationEnabled;
    /**
     * Set by init and checked by assertInitialized, which makes the constructor and the logging
     * methods throw until init has run.
     */
    private static volatile boolean sInitialized;
    /**
     * Kept in a static field so the listener stays strongly reachable, because Android's
     * SharedPreferences holds registered listeners only weakly and would otherwise drop it.
     */
    private static SharedPreferences.OnSharedPreferenceChangeListener sPrefsChangeListener;

    /**
     * Must run before any instance is created or any event is logged. It loads both flags from
     * Prefs and then subscribes to later changes of the consent key.
     */
    public static void init() {
        sUserBehaviorAnalyticsAllowed = Prefs.isUserBehaviorAnalyticsAllowed();
        sInitialized = true;
        sShowAnalyticsViaNotificationEnabled = Prefs.isShowAnalyticsViaNotificationEnabled();
        // Reacts only to the consent key, compared case-insensitively. Any other key change is
        // ignored, including the notification key.
        sPrefsChangeListener = (sharedPreferences, key) -> {
            if (Prefs.getUBAAllowedKey().equalsIgnoreCase(key)) {
                sUserBehaviorAnalyticsAllowed = Prefs.isUserBehaviorAnalyticsAllowed();
                Logger.i(TAG, "Registered change in Shared Preferences for key " +
                        Prefs.getUBAAllowedKey() +
                        " was changed, updated value is: " +
                        sUserBehaviorAnalyticsAllowed);
            }
        };
        // Registration happens on every call, so each call to init adds another listener and
        // replaces the one held in the static field.
        Prefs.getPreferences().registerOnSharedPreferenceChangeListener(sPrefsChangeListener);

    }

    /**
     * Construction fails with IllegalStateException if init has not run, which stops any caller
     * from logging before the flags are loaded.
     */
    public AnalyticsHelper() {
        assertInitialized();
    }

    /**
     * Returns the cached flag, not a fresh read of Prefs. It stays in sync through the preference
     * listener and the enable/disable methods.
     */
    public boolean isUserBehaviorAnalyticsAllowed() {
        assertInitialized();
        return sUserBehaviorAnalyticsAllowed;
    }

    /**
     * Persists consent first, then updates the cache directly so the change takes effect at once,
     * without waiting for the listener.
     */
    public void enableUserBehaviourAnalytics() {
        Prefs.setUserBehaviorAnalyticsAllowed(true);
        if (!sUserBehaviorAnalyticsAllowed) {
            sUserBehaviorAnalyticsAllowed = true;
        }
        // Re-reads the notification flag from storage rather than forcing it on, so turning
        // consent back on restores whatever notification setting was last saved.
        sShowAnalyticsViaNotificationEnabled = Prefs.isShowAnalyticsViaNotificationEnabled();
    }

    /**
     * The stored flag is always written. The follow-up work runs only when the cached flag was
     * true: it also switches notification echo off and clears posted notifications. If the cache
     * was already false, only the preference is written.
     */
    public void disableUserBehaviorAnalytics() {
        Prefs.setUserBehaviorAnalyticsAllowed(false);
        if (sUserBehaviorAnalyticsAllowed) {
            sUserBehaviorAnalyticsAllowed = false;
            // Turning notification echo off here is persisted too, so a later
            // enableUserBehaviourAnalytics reads false back for it.
            setNotificationsEnabled(false);
            NotificationHelper.getInstance().cancelAllNotifications();
        }
    }

    /**
     * Unlike the logging methods, this getter and the setter below do not call assertInitialized;
     * before init they see the default false.
     */
    public boolean isNotificationsEnabled() {
        return sShowAnalyticsViaNotificationEnabled;
    }

    /**
     * Updates the cache and the stored preference together so the next init reads the same value.
     */
    public void setNotificationsEnabled(final boolean showViaNotification) {
        sShowAnalyticsViaNotificationEnabled = showViaNotification;
        Prefs.setShowLogViaNotificationEnabled(showViaNotification);
    }

    /**
     * Convenience overload that always logs an untimed event.
     */
    public void logEvent(String eventName, Map<String, String> eventParams) {
        logEvent(eventName, eventParams, false);
    }

    /**
     * With timed set to true, Flurry starts a duration that a later endTimedEvent with the same
     * eventName closes. reportAnalyticsPageViewBegin/End and reportAnalyticsApiCallBegin/End rely
     * on this pairing.
     */
    public void logEvent(String eventName, Map<String, String> eventParams, boolean timed) {
        assertInitialized();
        // Nothing is sent, logged or posted while consent is off; the event is dropped, not
        // queued.
        if (sUserBehaviorAnalyticsAllowed) {
            // A null map selects the FlurryAgent overload without parameters. Callers such as
            // reportAnalyticsPageViewBegin pass null on purpose.
            if (eventParams != null) {
                FlurryAgent.logEvent(eventName, eventParams, timed);
            } else {
                FlurryAgent.logEvent(eventName, timed);
            }
            // Debug echo depends on a build-time constant. The notification additionally requires
            // the runtime notification flag, so a build without UBA_LOG_ENABLED never posts one.
            if (BuildConfig.UBA_LOG_ENABLED) {
                Logger.i(TAG, "Event: " + eventName +
                        ", eventParams: {" + (eventParams != null ? eventParams.toString() : "null") +
                        "}, timed: " + timed);
                String params = eventParams != null ? eventParams.toString() : "null";
                // The notification shows the event name as title and the map's toString() as text,
                // or the literal "null" when no parameters were given.
                if (sShowAnalyticsViaNotificationEnabled) {
                    NotificationHelper.getInstance().notify(eventName, params);
                }
            }
        }
    }

    /**
     * Closes a duration opened by logEvent(name, params, true). The name must match exactly for
     * Flurry to pair the two, and parameters given here are attached when the event ends.
     */
    public void endTimedEvent(String eventName, Map<String, String> eventParams) {
        assertInitialized();
        if (sUserBehaviorAnalyticsAllowed) {
            if (eventParams != null) {
                FlurryAgent.endTimedEvent(eventName, eventParams);
            } else {
                FlurryAgent.endTimedEvent(eventName);
            }
            if (BuildConfig.UBA_LOG_ENABLED) {
                // The echoed line always says "timed: true" because only timed events can be
                // ended.
                Logger.i(TAG, "Event: " + eventName +
                        ", eventParams: {" + (eventParams != null ? eventParams.toString() : "null") +
                        "}, timed: " + true);
                String params = eventParams != null ? eventParams.toString() : "null";
                if (sShowAnalyticsViaNotificationEnabled) {
                    NotificationHelper.getInstance().notify(eventName, params);
                }
            }
        }
    }

    /**
     * Forwards to Flurry's error reporting only while consent is on. Unlike events, errors get no
     * debug log line or notification.
     */
    public void logError(String errorId, String message, Throwable throwable) {
        assertInitialized();
        if (sUserBehaviorAnalyticsAllowed) {
            FlurryAgent.onError(errorId, message, throwable);
        }
    }

    /**
     * Shared guard that throws IllegalStateException while the static sInitialized flag is still
     * false.
     */
    private void assertInitialized() {
        if (!sInitialized) {
            throw new IllegalStateException("Please run init method first");
        }
    }

    /**
     * Logs "ClickPushNotification" with the push type as its only parameter. A null type is stored
     * as a null value in the map.
     */
    public void reportAnalyticsPushNotificationWithDataReceived(String type) {
        Map<String, String> dataBlock = new HashMap<>();
        dataBlock.put("PushNotificationType", type);
        logEvent("ClickPushNotification", dataBlock);
    }

    /**
     * Maps the lifecycle state to one of four strings and logs it under "AppLifecycle". A null
     * state throws NullPointerException at the switch, as Java does for enum switches.
     */
    public void reportApplicationState(final ApplicationState state) {
        String applicationState = null;
        switch (state) {
            case LAUNCH:
                applicationState = "Launch";
                break;
            case FOREGROUND:
                applicationState = "Foreground";
                break;
            case BACKGROUND:
                applicationState = "Background";
                break;
            default:
                applicationState = "Unknown";
                break;

        }
        // The map has exactly one entry, so it is sized for one.
        Map<String, String> params = new HashMap<>(1);
        params.put("State", applicationState);
        logEvent("AppLifecycle", params);
    }

    /**
     * Compares the application's reported state with whether an activity was just created, and
     * reports at most one event per call.
     */
    public void reportApplicationStateChange(boolean activityCreated) {
        // Background is reported only when no activity was created. Foreground is reported only
        // when one was. Any mismatch between the app state and the flag reports nothing.
        if (MyApplication.getInstance().isApplicationInBackground() && !activityCreated) {
            reportApplicationState(ApplicationState.BACKGROUND);
        } else if (MyApplication.getInstance().isApplicationInForeground() && activityCreated) {
            reportApplicationState(ApplicationState.FOREGROUND);
        }
    }

    /**
     * PageName and ControlName are always present, possibly with null values. The two optional
     * fields appear only when non-empty.
     */
    public void reportAnalyticsSwapRequestClick(String pageName, String controlName, String swapRequestType,
                                                String updatesScreenFilter) {
        Map<String, String> payloadBlock = new HashMap<>();
        payloadBlock.put("PageName", pageName);
        payloadBlock.put("ControlName", controlName);
        // TextUtils.isEmpty treats null and "" the same, so both leave the key out of the map
        // rather than sending an empty value.
        if (!TextUtils.isEmpty(swapRequestType)) {
            payloadBlock.put("SwapType", swapRequestType);
        }
        if (!TextUtils.isEmpty(updatesScreenFilter)) {
            payloadBlock.put("FilterName", updatesScreenFilter);
        }

        logEvent("ClickSwapRequest", payloadBlock, false);
    }

    /**
     * The count is sent as text, for example 3 becomes "3". A null auction type throws
     * NullPointerException inside analyticsValueFromAuctionType's switch.
     */
    public void reportAnalyticsAddBidStats(MyAuctionHelper.MyAuctionType selectedAuctionType, final int daysNumberProvidedByUser) {
        Map<String, String> payloadBlock = new HashMap<>();
        payloadBlock.put("AuctionType", analyticsValueFromAuctionType(selectedAuctionType));
        payloadBlock.put("NumOfBidOptions", String.valueOf(daysNumberProvidedByUser));
        logEvent("AddBidStats", payloadBlock, false);
    }

    /**
     * Report view begin method. Just reports that something has began.
     *
     * @param pageName - name of the page or dialog event, started as a timed event
     */
    public void reportAnalyticsPageViewBegin(String pageName) {
        // Starts a timed event named after the page itself with no parameters; it stays open until
        // reportAnalyticsPageViewEnd is called with the same name.
        logEvent(pageName, null, true);
    }

    /**
     * Report view end method. Reports when view ended and how many distinct views there were.
     *
     * @param pageName            - name of the page or dialog event to end
     * @param numberOfDistinctCom - stringified number.
     */
    public void reportAnalyticsPageViewEnd(String pageName, String numberOfDistinctCom) {
        // The count arrives already as a string and is sent as given, without checking that it is
        // numeric.
        Map<String, String> payloadBlock = new HashMap<>();
        payloadBlock.put("NumOfDistinctViews", numberOfDistinctCom);
        endTimedEvent(pageName, payloadBlock);
    }

    /**
     * Report when user clicks the back button on screen.
     */
    public void reportAnalyticsClickBackButton() {
        // Sends an empty map rather than null, so Flurry receives the overload that takes
        // parameters, with no entries.
        logEvent("ClickBackButton", new HashMap<>(), false);
    }

    /**
     * Extra params are read as alternating name, value pairs, so ("SwapType", "OneWayShiftSwap")
     * adds one entry. A pair whose name is PageName or ControlName overwrites those fixed entries.
     */
    public void reportAnalyticsGenericClick(String eventName, String pageName, String controlName, String... params) {
        Map<String, String> payloadBlock = new HashMap<>();
        payloadBlock.put("PageName", pageName);
        payloadBlock.put("ControlName", controlName);
        //forming the rest of the body from name/value pairs
        if (params != null && params.length > 0) {
            // An odd count, such as ("Result", "Succeed", "FilterName"), cannot be split into
            // pairs, so all extras are dropped and only PageName and ControlName are sent.
            if (params.length % 2 == 0) {
                for (int i = 0; i < params.length; i += 2) {
                    String paramName = params[i];
                    String paramValue = params[i + 1];
                    // A pair with a null name or value is skipped on its own while the other pairs
                    // are kept. This is how reportAnalyticsClickShiftAndChangeRequest omits
                    // FilterName when no filter was given.
                    if (paramName != null && paramValue != null) {
                        payloadBlock.put(paramName, paramValue);
                    }
                }
            }
        }

        logEvent(eventName, payloadBlock, false);
    }

    /**
     * The three booleans collapse into one Result string. For example, equal time zones, no
     * privilege and an allowing organization give "PrivilegeNotGranted".
     */
    public void reportAnalyticsClickShiftAndChangeRequest(final boolean equalTimezones, final boolean privilegeGranted, final boolean orgSettingsAllowed,
                                                          final String pageName, final String controlName, final Object... args) {
        String customizableFilterName = null;
        if (args != null && args.length > 0) {
            // Only the first extra argument is used, and it is cast to String, so a non-String
            // there throws ClassCastException.
            customizableFilterName = (String) args[0];
        }
        // Always passes four extras, an even count. When customizableFilterName is null, the
        // FilterName pair is skipped by reportAnalyticsGenericClick's null check.
        reportAnalyticsGenericClick("ClickShiftAndChangeRequest", pageName, controlName,
                "Result", analyticsValueFromCustomShiftOrganizationSettings(
                        equalTimezones,
                        privilegeGranted,
                        orgSettingsAllowed),
                "FilterName", customizableFilterName);
    }

    /**
     * Overload without InitialConfigurationChanged, so that key is left out of the event.
     */
    public void reportAnalyticsPageViewSwapPostStats(boolean pickup, boolean createdByCurrentUser, boolean isPartial, ShiftType selectedType,
                                                     boolean isTwoWay, boolean isEditable) {
        reportAnalyticsPageViewSwapPostStats(pickup, createdByCurrentUser, isPartial, selectedType, isTwoWay, isEditable, null);
    }

    /**
     * Samples the current visibility of the four menu items from MenuHelper at the moment of the
     * click, each as "True" or "False".
     */
    public void reportAnalyticsMenuPlusClick() {
        Map<String, String> payloadMap = new HashMap<>();
        payloadMap.put("TimeoffMenuItem",
                analyticsValueFromBoolean(MenuHelper.getInstance().isTimeOffItemVisible()));
        payloadMap.put("SwapPostMenuItem",
                analyticsValueFromBoolean(MenuHelper.getInstance().isSwapPostItemVisible()));
        payloadMap.put("SwapRequestMenuItem",
                analyticsValueFromBoolean(MenuHelper.getInstance().isSwapRequestItemVisible()));
        payloadMap.put("ShiftAndChangeRequestMenuItem",
                analyticsValueFromBoolean(MenuHelper.getInstance().isCustomShiftItemVisible()));
        logEvent("ClickMenuPlusButton", payloadMap, false);
    }

    /**
     * Method to report SwapPostStats
     *
     * @param pickup                 Exact name of variable - IsConfirm
     * @param createdByCurrentUser   If true, than we write CurrentUser, otherwise OtherUser
     * @param isPartial              PartialPickup - True | False
     * @param selectedType           ShiftType - Shift | DayOff | Unknown
     * @param isTwoWay               TwoWaySwap - True | False
     * @param isEditable             SwapPostEditable - True | False
     * @param initialConfigurationChanged Reported only if not null.
     *                                    Name of parameter is "InitialConfigurationChanged"
     */
    public void reportAnalyticsPageViewSwapPostStats(boolean pickup, boolean createdByCurrentUser, boolean isPartial,
                                                     ShiftType selectedType,
                                                     boolean isTwoWay, boolean isEditable, Boolean initialConfigurationChanged) {
        // All six fixed keys are always present. Only the last parameter, a nullable Boolean,
        // controls whether a seventh key is added.
        Map<String, String> payloadBlock = new HashMap<>();
        // String.valueOf yields lowercase "true"/"false" here, while the other boolean fields
        // below go through analyticsValueFromBoolean and read "True"/"False".
        payloadBlock.put("IsConfirm", String.valueOf(pickup));
        payloadBlock.put("ResponsibleUser", createdByCurrentUser ? "CurrentUser" : "OtherUser");
        payloadBlock.put("PartialPickup", analyticsValueFromBoolean(isPartial));
        payloadBlock.put("ShiftType", analyticsValueFromShiftType(selectedType));
        payloadBlock.put("TwoWaySwap", analyticsValueFromBoolean(isTwoWay));
        payloadBlock.put("SwapPostEditable", analyticsValueFromBoolean(isEditable));
        // The null check leaves the key out entirely; a null is not sent as "NotAvailable".
        if (initialConfigurationChanged != null) {
            payloadBlock.put("InitialConfigurationChanged",
                    analyticsValueFromBoolean(initialConfigurationChanged));
        }

        logEvent("SwapPostStats", payloadBlock, false);
    }

    public void reportAnalyticsClickLogout() {
        logEvent("ClickLogout", new HashMap<>(), false);
    }

    /**
     * Method called when user do some action on dialog window.
     *
     * @param dialogType      dialog type. Determines the name of the reported event.
     * @param clickedButtonId button id. DialogInterface values are expected here.
     */
    public void reportAnalyticsDialogClick(final DialogType dialogType,
                                           final int clickedButtonId) {
        // The button id and the dialog type are both mapped before logging; an unmapped value of
        // either throws IllegalArgumentException and nothing is logged.
        Map<String, String> payloadBlock = new HashMap<>();
        payloadBlock.put("DialogButton", analyticsValueFromDialogInterfaceButton(clickedButtonId));
        logEvent(analyticsValueForDialogType(dialogType), payloadBlock);
    }

    /**
     * Method for popular api calls analytics. This method is invoked right before call to API method.
     *
     * @param taskType should be any proper type from WFODataApi
     */
    public void reportAnalyticsApiCallBegin(final WFODataApi.TaskType taskType) {
        // Task types whose mapping returns null, such as RELOGIN_TASK, are not timed at all. A
        // task type with no case throws IllegalStateException from the mapper.
        String keyName = analyticsValueFromApiTaskType(taskType);
        if (keyName != null) {
            logEvent(keyName, null, true);
        }
    }

    /**
     * Method for popular api calls analytics. This method is invoked when the API call is finished.
     *
     * @param taskType                  should be any proper type from WFODataApi
     * @param stateCode                 status code of operation.
     * @param numberOfReturnedEntities number of entities returned by operation.
     */
    public void reportAnalyticsApiCallEnd(final WFODataApi.TaskType taskType, final int stateCode,
                                          final int numberOfReturnedEntities) {
        // Uses the same mapping as reportAnalyticsApiCallBegin, so the end event's name matches
        // the one started there. Untracked tasks skip both begin and end.
        String keyName = analyticsValueFromApiTaskType(taskType);
        if (keyName != null) {
            Map<String, String> payloadBlock = new HashMap<>();
            payloadBlock.put("ApiCallReturnState", String.valueOf(stateCode));
            payloadBlock.put("ApiCallNumberOfReturnedEntities",
                    String.valueOf(numberOfReturnedEntities));
            // Attaches the status code and entity count as decimal strings, for example 200 and 15
            // become "200" and "15".
            endTimedEvent(keyName, payloadBlock);
        }
    }

    /**
     * Reads everything from Prefs at call time. A null login method throws NullPointerException in
     * analyticsValueFromLoginMethod's switch.
     */
    public void reportAnalyticsLoginMethod() {
        Map<String, String> payloadBlock = new HashMap<>();
        payloadBlock.put("LoginMethodForUser", analyticsValueFromLoginMethod(Prefs.getLoginMethod()));
        // The prefix is lowercased and sent as CustomerId, or "unknown" when it is missing.
        payloadBlock.put("CustomerId", analyticsValueFromServerUrlPrefix(Prefs.getServerUrlPrefix()));
        String wfoVersion = Prefs.getWfoVersion();
        // Each version key is added only when the stored value is non-null and non-empty, so older
        // servers without one simply omit it.
        if (wfoVersion != null && wfoVersion.length() > 0) {
            payloadBlock.put("WfoVersion", wfoVersion);
        }
        String mgwVersion = Prefs.getMgwKbNumber();
        if (mgwVersion != null && mgwVersion.length() > 0) {
            payloadBlock.put("MgwVersion", mgwVersion);
        }
        logEvent("LoginMethod", payloadBlock, false);
    }

    /**
     * Only SWAP_POST and AUCTION have names; every other banner state reports "Unknown". A null
     * argument throws NullPointerException at the switch.
     */
    public String getAnalyticsValueByBannerItemState(BannerEntity pagingState) {
        String result = null;
        switch (pagingState) {
            case SWAP_POST:
                result = "ShiftSwap";
                break;
            case AUCTION:
                result = "Auction";
                break;
            default:
                result = "Unknown";
                break;
        }

        return result;
    }

    /**
     * Converts parameter to event name
     *
     * @return event name
     */
    public String getAnalyticsValueFromCustomShiftSubtype(SubType subType) {
        // Unlike most mappers here, this one rejects null explicitly with
        // IllegalArgumentException, and throws IllegalStateException for any subtype outside the
        // four listed instead of returning a fallback.
        String returnValue;
        if (subType == null) {
            throw new IllegalArgumentException("Received argument is null");
        }
        switch (subType) {
            case REGULAR_NEW_SHIFT:
                returnValue = "RegularNewShift";
                break;
            case OVERTIME_NEW_SHIFT:
                returnValue = "OvertimeNewShift";
                break;
            case REGULAR_SHIFT_CHANGE:
                returnValue = "RegularShiftChange";
                break;
            case OVERTIME_SHIFT_CHANGE:
                returnValue = "OvertimeShiftChange";
                break;
            default:
                throw new IllegalStateException("Unsupported " + SubType.class.getSimpleName() + " found");
        }
        return returnValue;
    }

    /**
     * Produces the event name, not a parameter value, for dialog clicks. Any dialog type other
     * than the three listed throws IllegalArgumentException.
     */
    private String analyticsValueForDialogType(final DialogType dialogType) {
        String result;
        switch (dialogType) {
            case APP_SATISFACTION:
                result = "ApplicationSatisfactionDialogClick";
                break;
            case RATE_PROPOSAL:
                result = "RateProposalDialogClick";
                break;
            case FEEDBACK_PROPOSAL:
                result = "FeedbackViaEmailProposalDialogClick";
                break;
            default:
                throw new IllegalArgumentException("Unknown " + DialogType.class.getSimpleName() + " found");
        }

        return result;

    }

    /**
     * Accepts only the three standard DialogInterface button constants; any other id, such as a
     * list item index, throws IllegalArgumentException.
     */
    private String analyticsValueFromDialogInterfaceButton(final int clickedButtonId) {
        String result;
        switch (clickedButtonId) {
            case DialogInterface.BUTTON_NEGATIVE:
                result = "Negative";
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                result = "Neutral";
                break;
            case DialogInterface.BUTTON_POSITIVE:
                result = "Positive";
                break;
            default:
                throw new IllegalArgumentException("You must use proper id's e.g. DialogInterface.BUTTON_POSITIVE");
        }
        return result;
    }

    /**
     * Only SHIFT and TIME_OFF have names; every other value reports "Unknown". Time off is
     * reported as "DayOff".
     */
    public String analyticsValueFromShiftType(final ShiftType shiftType) {
        String result;
        switch (shiftType) {
            case SHIFT:
                result = "Shift";
                break;
            case TIME_OFF:
                result = "DayOff";
                break;
            default:
                result = "Unknown";
                break;
        }
        return result;
    }

    /**
     * Returns null both for task types that are not WFODataApi.TaskType and for the tasks that are
     * deliberately untracked. Callers treat null as "do not report".
     */
    public String analyticsValueFromApiTaskType(final ApplicationApi.GenericApiType taskType) {
        String result = null;
        // The instanceof check makes any other GenericApiType implementation fall through to null
        // without reaching the switch.
        if (taskType instanceof WFODataApi.TaskType) {
            switch ((WFODataApi.TaskType) taskType) {
                case GET_OPEN_ID_CONFIGURATION_TASK:
                    result = "ApiCallGetOpenIdConfiguration";
                    break;
                case OPEN_ID_AUTHORIZE_TASK:
                    result = "ApiCallOpenIdAuthorize";
                    break;
                case LOGIN_TASK:
                    result = "ApiCallLogin";
                    break;
                case OPEN_ID_TOKEN_TASK:
                    result = "ApiCallOpenIdToken";
                    break;
                case IDP_LOGIN_TASK:
                    result = "ApiCallIdpLogin";
                    break;
                case IDP_RELOGIN_TASK:
                    result = "ApiCallIdpRelogin";
                    break;
                case LOGOUT_TASK:
                    result = "ApiCallLogout";
                    break;
                case OPEN_ID_SIGN_OUT_TASK:
                    result = "ApiCallIdpSignOut";
                    break;
                case REGISTER_TASK:
                    result = "ApiCallRegisterToken";
                    break;
                // Mapped to null, so this task is never timed by reportAnalyticsApiCallBegin/End.
                case RELOGIN_TASK:
                    result = null;
                    break;
                case GET_DETAIL_DATA_SHIFT:
                    result = "ApiCallGetDetailDataShift";
                    break;
                case GET_EMPLOYEE_TIME_OFF_INFO:
                    result = "ApiCallGetActivities";
                    break;
                case GET_TIME_OFF_REQUESTS_BY_ID:
                    result = "ApiCallGetTimeOffRequestById";
                    break;
                case GET_MY_REQUESTS:
                    result = "ApiCallGetMyRequests";
                    break;
                case GET_SUMMARY:
                    result = "ApiCallGetTimeOffSummary";
                    break;
                case GET_TIME_OFF_REQUESTS_BY_TIME:
                    result = null;
                    break;
                case GET_MY_AUCTIONS:
                    result = "ApiCallGetMyAuctions";
                    break;
                case GET_BIDDABLE_SCHEDULES:
                    result = "ApiCallGetBiddableSchedules";
                    break;
                case GET_INTERVAL:
                    result = "ApiCallGetIntervalPool";
                    break;
                case GET_SCHEDULE_EVENTS:
                    result = "ApiCallGetSchedule";
                    break;
                case CREATE_SHIFT_BID:
                    result = "ApiCallCreateShiftBid";
                    break;
                case UPDATE_SHIFT_BID:
                    result = "ApiCallUpdateShiftBid";
                    break;
                case UPDATE_SHIFT_BID_PREFERENCES:
                    result = "ApiCallUpdatePreferences";
                    break;
                case GET_SWAP_BOARD:
                    result = "ApiCallGetSwapBoard";
                    break;
                case CREATE_POSTING:
                    result = "ApiCallCreateSwapPost";
                    break;
                case EDIT_POSTING:
                    result = "ApiCallUpdateSwapPost";
                    break;
                case WITHDRAW_POSTING:
                    result = "ApiCallProcessSwapPost";
                    break;
                case CREATE_REQUEST:
                    result = "ApiCallCreateSwapRequest";
                    break;
                case PROCESS_REQUEST:
                    result = "ApiCallProcessSwapRequest";
                    break;
                case EDIT_REQUEST:
                    result = "ApiCallUpdateSwapRequest";
                    break;
                case GET_SWAPPABLE_EMPLOYEES:
                    result = "ApiCallGetSwappableEmployees";
                    break;
                case GET_ORGANIZATION_SETTINGS:
                    result = "ApiCallGetOrganizationSettings";
                    break;
                case GET_SCORECARD_DATES:
                    result = "ApiCallGetScorecardDates";
                    break;
                case GET_SCORECARD:
                    result = "ApiCallGetScorecard";
                    break;
                // Both versions of the time-off action share one event name, so Flurry reports
                // them together.
                case ACT_ON_TIME_OFF:
                case ACT_ON_TIME_OFF_V2:
                    result = "ApiCallProcessTimeOff";
                    break;
                case CREATE_TIME_OFF:
                    result = "ApiCallCreateTimeOff";
                    break;
                case UPDATE_TIME_OFF:
                    result = "ApiCallUpdateTimeOff";
                    break;
                case ACT_ON_SHIFT_BID:
                    result = "ApiCallProcessShiftBid";
                    break;
                case GET_LOGIN_METHOD_TASK:
                    result = "ApiCallGetLoginMethod";
                    break;
                case GET_TERMS_OF_USE_FOR_VERSION:
                    result = "ApiCallGetTermsAndConditionsVersion";
                    break;
                case NOTIFY_TERMS_OF_USE_ACCEPTANCE:
                    result = "ApiCallNotifyTermsAndConditionsAcceptance";
                    break;
                case GET_RIBBON:
                    result = "ApiCallGetRibbon";
                    break;
                case CREATE_CUSTOM_SHIFT:
                    result = "ApiCallCreateShiftAndChangeRequest";
                    break;
                case GET_USER_PREFERENCES:
                    result = "ApiCallGetUserPreferences";
                    break;
                case PROCESS_CUSTOM_SHIFT_REQUEST:
                    result = "ApiCallProcessShiftAndChangeRequest";
                    break;
                case EDIT_CUSTOM_SHIFT:
                    result = "ApiCallEditShiftAndChangeRequest";
                    break;
                case GET_CUSTOM_SHIFT_BY_ID:
                    result = "ApiCallGetShiftAndChangeRequestById";
                    break;
                case GET_MESSAGES:
                    result = "ApiCallGetMessages";
                    break;
                case GET_MESSAGE:
                    result = "ApiCallGetMessageById";
                    break;
                case UPDATE_MESSAGE_STATUS:
                    result = "ApiCallUpdateMessage";
                    break;
                case LOG_CLIENT_ERROR_TASK:
                    result = "ApiCallLogClientError";
                    break;
                // A WFODataApi.TaskType with no case here throws, so adding a new task type
                // requires adding a case, or the begin/end reporting calls will fail.
                default:
                    throw new IllegalStateException("Unknown state found: " + taskType);
            }
        }
        return result;
    }

    /**
     * Each known status gets a "Status" prefix; any status not listed reports "StatusUnknown"
     * instead of throwing.
     */
    public String analyticsValueFromRequestStatusCode(final MyRequestStatusCode requestStatusCode) {
        String result = null;
        switch (requestStatusCode) {
            case APPROVED:
                result = "StatusApproved";
                break;
            case PENDING:
                result = "StatusPending";
                break;
            case NEGOTIATION:
                result = "StatusNegotiation";
                break;
            case TENTATIVE:
                result = "StatusTentative";
                break;
            case ESCALATED:
                result = "StatusEscalated";
                break;
            case INVALID:
                result = "StatusInvalid";
                break;
            case WITHDRAWN:
                result = "StatusWithdrawn";
                break;
            case DENIED:
                result = "StatusDenied";
                break;
            case WAIT_LIST:
                result = "StatusWaitList";
                break;
            case WITHDRAW_REQUEST:
                result = "StatusWithdrawRequest";
                break;
            case WITHDRAW_REJECT:
                result = "StatusWithdrawReject";
                break;
            default:
                result = "StatusUnknown";
                break;
        }
        return result;
    }

    /**
     * This method will return an action - as it would appear in Analytics report to represent given
     * action
     *
     * @param baseAction base action to be converted
     * @return converted value
     */
    public String analyticsValueFromBaseActionCode(final BaseAction baseAction) {
        // Six actions have names and everything else becomes "Unknown". The missing break on the
        // default case is harmless because it is the last branch.
        String result;
        switch (baseAction) {
            case ESCALATE:
                result = "Escalate";
                break;
            case ADD_TO_WAIT_LIST:
                result = "Waitlist";
                break;
            case DENY:
                result = "Deny";
                break;
            case WITHDRAW:
                result = "Withdraw";
                break;
            case TENTATIVE_APPROVE:
                result = "TentativeApprove";
                break;
            case APPROVE:
                result = "Approve";
                break;
            default:
                result = "Unknown";

        }

        return result;
    }

    /**
     * UNKNOWN has its own string; the throwing default is reached only by a constant not listed,
     * since a null argument already throws NullPointerException at the switch.
     */
    public String analyticsValueFromAuctionType(MyAuctionHelper.MyAuctionType auctionType) {
        String result = null;
        switch (auctionType) {
            case COMBO:
                result = "AuctionTypeCombo";
                break;
            case SHIFT_PARTS:
                result = "AuctionTypeShiftParts";
                break;
            case FULL_SCHEDULE:
                result = "AuctionTypeFullSchedule";
                break;
            case UNKNOWN:
                result = "AuctionTypeUnknown";
                break;
            default:
                throw new IllegalStateException("Unknown auction type found");
        }
        return result;
    }


    /**
     * FORM and OPEN_ID have names; any other login method reports "Unknown".
     */
    public String analyticsValueFromLoginMethod(final LoginMethod loginMethod) {
        String result;
        switch (loginMethod) {
            case FORM:
                result = "Form";
                break;
            case OPEN_ID:
                result = "OpenId";
                break;
            default:
                result = "Unknown";
                break;
        }
        return result;
    }

    /**
     * @param target - value to convert, or null if not available.
     * @return True, False or NotAvailable string.
     */
    public String analyticsValueFromBoolean(final Boolean target) {
        String result;
        if (target == null) {
            result = "NotAvailable";
        } else {
            result = target ? "True" : "False";
        }
        return result;
    }

    /**
     * Combines direction and shift kind into one of four names. A null shiftType, like any
     * non-TIME_OFF type, counts as a shift, so (false, null) gives "OneWayShiftSwap".
     */
    public String analyticsValueFromSwapType(final boolean isTwoWay, final ShiftType shiftType) {
        String result;
        if (isTwoWay) {
            if (shiftType == ShiftType.TIME_OFF) {
                result = "TwoWayDayOffSwap";
            } else {
                result = "TwoWayShiftSwap";
            }
        } else {
            if (shiftType == ShiftType.TIME_OFF) {
                result = "OneWayDayOffSwap";
            } else {
                result = "OneWayShiftSwap";
            }
        }

        return result;
    }

    /**
     * Five periods have names; any other value reports "Unknown".
     */
    public String analyticsValueFromPerformancePeriodicity(PerformancePeriodicity performancePeriodicity) {
        String result;
        switch (performancePeriodicity) {
            case DAY:
                result = "Day";
                break;
            case WEEK:
                result = "Week";
                break;
            case MONTH:
                result = "Month";
                break;
            case QUARTER:
                result = "Quarter";
                break;
            case YEAR:
                result = "Year";
                break;
            default:
                result = "Unknown";
                break;
        }
        return result;
    }

    /**
     * @param prefix -server url prefix
     * @return customer id
     */
    public String analyticsValueFromServerUrlPrefix(final String prefix) {
        // Lowercased with the device's default locale, so "ACME" becomes "acme". Null or empty
        // yields lowercase "unknown", unlike the "Unknown" used by the other mappers.
        return prefix != null && prefix.length() > 0 ? prefix.toLowerCase(Locale.getDefault()) : "unknown";
    }

    /**
     * Maps a visibility flag to "Visible" or "Invisible".
     */
    public String analyticsValueForVisibilityStateFromBoolean(final boolean isVisible) {
        return isVisible ? "Visible" :
                "Invisible";
    }

    /**
     * Method to determine analytics value according to parameters given.
     *
     * @param timeZoneEquals is true if user time zone equals roster time zone
     * @return Result analytics value
     */
    public String analyticsValueFromCustomShiftOrganizationSettings(final boolean timeZoneEquals,
                                                                    final boolean thereIsContributorPrivilege,
                                                                    final boolean isAllowedByOrganization) {
        // Success needs all three flags. Otherwise the first failing check wins, in the order time
        // zone, privilege, organization, so all false gives "TimeZoneDiscrepancy", not
        // "ForbiddenByOrganization".
        String result;
        if (timeZoneEquals && thereIsContributorPrivilege && isAllowedByOrganization) {
            result = "Succeed";
        } else {
            if (!timeZoneEquals) {
                result = "TimeZoneDiscrepancy";
            } else if (!thereIsContributorPrivilege) {
                result = "PrivilegeNotGranted";
            } else {
                result = "ForbiddenByOrganization";
            }
        }
        return result;
    }

    /**
     * True means the submit created the item ("Create"); false means it changed an existing one
     * ("Modify").
     */
    public String analyticsValueFromSubmitActionBoolean(boolean isCreating) {
        return isCreating ? "Create" : "Modify";
    }

    /**
     * Matches only exact values of the three adapter constants. Any other mask value, including a
     * combination that equals none of them, reports "Unknown".
     */
    public String analyticsValueFromUpdatesFilterMask(final int tabsFilterMask) {
        String result;
        switch (tabsFilterMask) {
            case RequestsAndAuctionsAdapter.FILTER_MASK_SHOW_REQUESTS:
                result = "FilterMyRequests";
                break;
            case RequestsAndAuctionsAdapter.FILTER_MASK_SHOW_SWAP_BOARD:
                result = "FilterSwapBoard";
                break;
            case RequestsAndAuctionsAdapter.FILTER_MASK_SHOW_ALL:
                result = "FilterAll";
                break;
            default:
                result = "Unknown";
                break;
        }
        return result;
    }

    /**
     * Static, process-wide flags that callers check so that certain tab reports are sent once.
     * Once set, they stay set until the process ends.
     */
    public static class Session {

        /**
         * Both flags are volatile so a set made on one thread is visible to checks on another.
         */
        private static volatile boolean sNavigationBarTabsReported;
        private static volatile boolean sCustomShiftBarTabsReported;

        /**
         * Throwing here blocks instantiation even through reflection; the class is used only
         * through its static methods.
         */
        private Session() {
            throw new IllegalAccessError(Session.class.getSimpleName() + " not supposed to be instantiated");
        }

        /**
         * One-way switch: nothing in the shown code sets this flag back to false.
         */
        public static void disableNavigationBarTabsReport() {
            if (!sNavigationBarTabsReported) {
                sNavigationBarTabsReported = true;
            }
        }

        public static boolean isNavigationBarTabsReported() {
            return sNavigationBarTabsReported;
        }

        /**
         * Same one-way rule as disableNavigationBarTabsReport, applied to the custom shift bar
         * tabs flag.
         */
        public static void disableCustomShiftBarTabsReport() {
            if (!sCustomShiftBarTabsReported) {
                sCustomShiftBarTabsReported = true;
            }
        }

        public static boolean isCustomShiftBarTabsReported() {
            return sCustomShiftBarTabsReported;
        }
    }


}
