/*
 * Holds the string keys that an Android client uses to talk to a workforce REST service, and
 * routes typed requests to that service. The nested classes under Constants group URL path
 * segments, query parameter names and JSON field names by feature. TaskType tags every request,
 * and isLoginError sorts those tags into sign-in work and everything else. processRequest takes a
 * BaseWFORequest built by the caller and joins the server prefix from Prefs to the request's path,
 * adding parameters for GET requests. It wraps the caller's listener, sets the HTTP method and
 * body by request subclass, builds a Volley Gson request and passes it to Calbeno's request
 * handler, logging when the handler declines it.
 */
package com.calbeno.verintsdk.manager;

import com.android.volley.Request;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.analytics.ApplicationApi;
import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.listener.NativeVolleyResponseListener;
import com.calbeno.verintsdk.model.request.BaseGetRequest;
import com.calbeno.verintsdk.model.request.BaseGsonRequest;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.request.BasePutRequest;
import com.calbeno.verintsdk.model.request.BaseWFORequest;
import com.calbeno.verintsdk.model.request.VolleyGsonRequestBuilder;
import com.calbeno.verintsdk.model.response.GenericServerResponse;
import com.calbeno.verintsdk.util.Logger;

import org.json.JSONObject;

/**
 * Has no instance state: every member is static, and isLoginError and processRequest share no
 * fields. Both methods can therefore be called from any thread without setup, though
 * processRequest reads the server prefix from Prefs on each call.
 */
public class WFODataApi {

    /**
     * Nests only string constants and two small enums. From UserPreferences onward the groups are
     * inner classes, not static nested ones. They may declare static final String fields only
     * because each is a compile-time constant. Adding a static field that is not a constant, or a
     * static nested type, inside them would fail to compile on Java releases before 16.
     */
    public static final class Constants {

        /**
         * The literal text equals WFO + "/" + REST + "/" + REQUEST_MANAGEMENT_API, that is "wfo" +
         * "/" + "rest" + "/" + "rm-api". Because it is written out rather than built from those
         * constants, changing any of them leaves this value as it is.
         */
        public static final String SERVER_URL_WFO_REST = "wfo/rest/rm-api";
        /**
         * Matches WFO, REST and SCORECARDS_API joined by "/". Like the line above, it is a literal
         * copy, so the pieces and this value must be edited together.
         */
        public static final String SERVER_URL_WFO_REST_SCORECARD = "wfo/rest/scorecards-api";
        /**
         * Pairs of API name and version segment. The two versions are separate constants with the
         * same text, so one can be bumped without touching the other.
         */
        public static final String WFM_REQUEST_MANAGEMENT_API = "wfm-rm";
        public static final String WFM_REQUEST_MANAGEMENT_VERSION = "v1";
        public static final String USER_MANAGEMENT_API = "user-mgmt-api";
        public static final String USER_MANAGEMENT_VERSION = "v1";

        /**
         * Service segments that follow WFO and REST in a path. For example, "wfo/rest/" +
         * FORECAST_AND_SCHEDULING_API + "/" + Schedules.GET_SCHEDULE_EVENTS gives
         * "wfo/rest/fs-api/schedule/get", the path written out in Schedules' URL formats.
         */
        public static final String CORE_API = "core-api";
        public static final String FORECAST_AND_SCHEDULING_API = "fs-api";
        public static final String NOTIFICATION_API = "notifications-api";
        public static final String SCORECARDS_API = "scorecards-api";
        public static final String REQUEST_MANAGEMENT_API = "rm-api";

        public static final String WFO = "wfo";

        public static final String REST = "rest";

        public static final String EMPLOYEE = "employee";
        public static final String SKILL_ASSIGNMENTS = "skill-assignments";
        public static final String EMPLOYEES = "employees";
        public static final String ORGANIZATIONS = "organizations";
        public static final String REQUESTS = "requests";

        /**
         * Private, so only code inside WFODataApi can read it. CustomShift.GET holds the same text
         * and is public.
         */
        private static final String GET = "get";

        public static final String DATE = "date";
        public static final String SCHEDULE = "schedule";
        /**
         * These query and JSON names are camelCase. Subordinate.START_TIME and
         * Subordinate.END_TIME use snake_case ("start_time"), so a caller must pick the group that
         * matches the endpoint being built.
         */
        public static final String START_TIME = "startTime";
        public static final String END_TIME = "endTime";

        public static class Message {
            /**
             * The value is "notifications", which differs from NOTIFICATION_API
             * ("notifications-api"). The two are not interchangeable in a path.
             */
            public static final String MESSAGES = "notifications";


            /**
             * Each constant carries the exact text the service uses, which for ALERT_RULE contains
             * a space. No lookup from text to constant is defined here. valueOf(String) matches
             * constant names such as "ALERT_RULE", not these values.
             */
            public enum MessageType {
                PERSON("PERSON"),
                ALERT_RULE("ALERT RULE"),
                UNKNOWN("");

                /**
                 * Assigned only by the constructor. No setter exists, so each constant keeps its
                 * value for the life of the program.
                 */
                private String mValue;

                MessageType(String value) {
                    mValue = value;
                }

                public String getValue() {
                    return mValue;
                }

                /**
                 * Because toString returns the value, string concatenation and String.valueOf give
                 * "ALERT RULE" rather than "ALERT_RULE". UNKNOWN prints as an empty string. name()
                 * still returns the constant's identifier.
                 */
                @Override
                public String toString() {
                    return mValue;
                }
            }

            /**
             * JSON keys for notification items. SOURCE_TYPE reads the key "source", not
             * "sourceType", so the constant name and the key differ.
             */
            public static class Serialization {
                public static final String DATA = "data";
                public static final String ATTRIBUTES = "attributes";
                public static final String ID = "id";
                public static final String SUBJECT = "subject";
                public static final String STATUS = "status";
                public static final String DATE_SENT = "dateSent";
                public static final String MESSAGE_TEXT = "messageText";
                public static final String SOURCE_TYPE = "source";
                public static final String SOURCE_NAME = "sourceName";
                public static final String PRIORITY = "priority";
                public static final String DATE_EXPIRED = "dateExpired";
                public static final String NOTIFICATION_TYPE = "notificationType";
                public static final String TYPE = "type";
            }
            /**
             * STATUS repeats Serialization.STATUS with the same text. Inside Serialization, an
             * unqualified STATUS resolves to the nested field, which shadows this one.
             */
            public static final String EMPLOYEE_ID_PARAM = "employeeId";
            public static final String STATUS = "status";
        }

        public static class Subordinate {
            /**
             * Six path placeholders, then five key=value query pairs, so String.format needs 16
             * arguments in that order. With fewer it throws MissingFormatArgumentException, and
             * extra arguments are silently ignored. Format does no URL encoding, so values holding
             * spaces, "&" or "=" reach the URL unchanged.
             */
            private static final String GET_SUBORDINATES_URL_FORMAT = "%s/%s/%s/%s/%s/%s?%s=%s&%s=%s&%s=%s&%s=%s&%s=%s";

            /**
             * Six path segments and no query, so six arguments. The order of the arguments fixes
             * the order of the segments.
             */
            private static final String GET_REQUESTS_SUBORDINATES_URL_FORMAT = "%s/%s/%s/%s/%s/%s";

            /**
             * Snake-case query names. Five of them fill the five key=value slots of
             * GET_SUBORDINATES_URL_FORMAT, although the format itself does not fix which key goes
             * into which slot.
             */
            public static final String END_TIME = "end_time";
            public static final String START_TIME = "start_time";
            public static final String SUBORDINATES = "subordinates";
            public static final String GROUP_ID = "group_id";
            public static final String MAX_SUMMARY_ITEMS = "max_summary_items";
            public static final String WITH_SUMMARIES = "with_summaries";

            /**
             * Response keys for subordinate and group schedules. Several names repeat outer
             * constants with different text, so qualify the name when both groups are in scope.
             */
            public static class Serialization {
                public static final String GROUP_DAILY_INFO = "groupDailyInfo";
                public static final String DAILY_SCHEDULE = "dailySchedule";
                public static final String NUMBER_OF_EMPLOYEES_FOR_GROUP = "numberOfEmployeesForGroup";
                public static final String NUMBER_OF_EMPLOYEES_WORK_TODAY = "numberOfEmployeesWorkToday";
                public static final String TIME_ZONE = "timeZone";
                public static final String EMPLOYEE_SCHEDULE_ENTITY = "employeeScheduleEntity";
                public static final String TOTAL_NUMBER_OF_EMPLOYEES = "totalNumberOfEmployees";
                public static final String TOTAL_ITEMS_IN_GROUP_LEVEL = "totalItemsInGroupLevel";
                public static final String TOTAL_NUMBER_OF_EMPLOYEES_FOR_DISPLAY = "totalNumberOfEmployeesForDisplay";
                public static final String NUMBER_OF_EMPLOYEES_FOR_GROUP_FOR_DISPLAY = "numberOfEmployeesForGroupForDisplay";
                public static final String GROUP_NAME = "groupName";
                /**
                 * The value is "groupID", while the outer Subordinate.GROUP_ID is "group_id". Code
                 * inside this class that writes plain GROUP_ID gets this JSON key, not the query
                 * name.
                 */
                public static final String GROUP_ID = "groupID";
                public static final String DATA = "data";
                public static final String ATTRIBUTES = "attributes";
                public static final String COMPLETE_DATA = "completeData";
                public static final String GROUPS = "groups";
                public static final String NAME = "name";
                public static final String HAS_SHIFT = "hasShift";
                public static final String ALL_EMPLOYEES_SHIFT_HOURS_IN_NEXT_DAY = "allEmployeesShiftHoursInNextDay";
                public static final String ALL_EMPLOYEES_WORK_HOURS = "allEmployeesWorkHours";
                public static final String ALL_EMPLOYEES_SHIFT_HOURS_FROM_PREV_DAY = "allEmployeesShiftHoursFromPreviousDay";
                /**
                 * Has the same text, "date", as Constants.DATE. It is kept here so the group's
                 * keys can be referenced as a single set.
                 */
                public static final String GROUPS_DAILY_INFO_DATE = "date";


                /**
                 * JSON keys are case-sensitive in org.json, so "employeeID" here does not match
                 * "employeeId" as used in MyRequests and Schedules.
                 */
                public static final String EMPLOYEE_ID = "employeeID";
                public static final String EMPLOYEE_DISPLAY_NAME = "employeeDisplayName";
                public static final String EMPLOYEE_FIRST_NAME = "employeeFirstName";
                public static final String EMPLOYEE_LAST_NAME = "employeeLastName";
                public static final String OVERTIME_ACTIVITY_FOR_TIME_RANGE = "overtimeActivityForTimeRange";
                public static final String DAY_OFF = "dayOff";
                public static final String CALENDAR_EVENTS = "calendarEvents";
                public static final String SHIFT_START_TIME = "shiftStartTime";
                public static final String SHIFT_END_TIME = "shiftEndTime";
                public static final String SHIFT_DURATION_IN_MINUTES = "shiftDurationMinutes";
                public static final String OVERTIME_DESCRIPTION = "overtimeDescription";
                public static final String CLOSED = "closed";
                public static final String DAY_OF_WEEK = "dayOfWeek";
                public static final String SHIFT_DATE = "shiftDate";
                public static final String GROUP_TZ = "groupTZ";
                public static final String GROUP_LOCATION = "groupLocation";
                /**
                 * Parameter names stored beside the JSON keys. START_TIME_PARAM and END_TIME_PARAM
                 * are camelCase, unlike the snake_case START_TIME and END_TIME of the enclosing
                 * class.
                 */
                public static final String START_TIME_PARAM = "startTime";
                public static final String END_TIME_PARAM = "endTime";
                public static final String ORGANIZATION_ID_PARAM = "organizationId";
                public static final String ENFORCE_MOBILE_PRIVILEGES_PARAM = "enforceMobilePrivileges";

                public static final String CELL_PHONE = "cellPhone";
                public static final String WORK_PHONE = "workPhone";
                public static final String DESKTOP_MESSAGING_USERNAME = "desktopMessagingUsername";
                public static final String HOME_PHONE = "homePhone";

                public static final String SHIFTS = "shifts";
                public static final String VERSION = "version";
                public static final String PERSON = "person";
                public static final String CONTACT = "contact";
                public static final String FIRST_NAME = "firstName";
                public static final String LAST_NAME = "lastName";
                public static final String EMAIL = "email";
                public static final String REQUEST_TYPE_PARAM = "requestType";
                /**
                 * Same text as ORGANIZATION_ID_PARAM. ORG_ID on a later line is a different key,
                 * "orgID".
                 */
                public static final String ORGANIZATION_ID = "organizationId";
                public static final String PUBLISH = "publish";
                public static final String PARENT_ID = "parentId";
                public static final String ORG_ID = "orgID";

            }

            /**
             * The paging names contain square brackets. Nothing in these constants escapes them,
             * so whether they are percent-encoded depends on the code that assembles the query.
             */
            public static final String SORT = "sort";
            public static final String PAGE_SIZE = "page[size]";
            public static final String PAGE_NUMBER = "page[number]";

            /**
             * Unlike MessageType, this enum does not override toString. Concatenation gives
             * "SORT_BY_FIRST_NAME", so callers need getValue() to get "fname".
             */
            public enum SortType {
                SORT_BY_FIRST_NAME("fname"),
                SORT_BY_LAST_NAME("lname"),
                SORT_BY_START_TIME("start_time");

                private String mValue;

                SortType(String value) {
                    mValue = value;
                }

                public String getValue() {
                    return mValue;
                }
            }
        }

        /**
         * Inner class holding path pieces and keys for user preference data.
         */
        public class UserPreferences {
            /**
             * Six path placeholders, so String.format needs exactly six segment arguments.
             */
            private static final String GET_USER_PREFERENCES_URL_FORMAT = "%s/%s/%s/%s/%s/%s";

            public static final String USER_PREFERENCES = "userPreferences";
            public static final String WFM = "wfm";

            public class Serialization {
                /**
                 * Capitalised "UserPreferences", while the outer USER_PREFERENCES is
                 * "userPreferences". The two strings match different keys or segments.
                 */
                public static final String USER_PREFERENCES = "UserPreferences";
                public static final String SELECTED_SURPLUS_COLOR = "selectedSurplusColor";
                public static final String SELECTED_SHORTAGE_COLOR = "selectedShortageColor";
                /**
                 * Differs from SELECTED_SURPLUS_COLOR by one letter in both name and value, so the
                 * two constants read different JSON keys. Code that needs either key must test
                 * each one separately.
                 */
                public static final String SELECTED_SURFPLUS_COLOR = "selectedSurfplusColor";
            }

        }

        public class NetStaffing {
            /**
             * Six path segments plus two key=value pairs, for ten arguments in all. GET_RIBBON is
             * the "getRibbon" segment that can fill one of the path slots.
             */
            private static final String GET_RIBBON_URL_FORMAT = "%s/%s/%s/%s/%s/%s?%s=%s&%s=%s";

            public static final String GET_RIBBON = "getRibbon";

            public class Serialization {
                /**
                 * Keys in the ribbon response. OVER_MAX_DAYS and OVER_MAX_DAYS_MESSAGE are
                 * separate keys, a flag-like field and its text, read on their own.
                 */
                public static final String RIBBON = "ribbon";
                public static final String START_TIME = "startTime";
                public static final String OVER_MAX_DAYS = "overMaxDays";
                public static final String OVER_MAX_DAYS_MESSAGE = "overMaxDaysMessage";
                public static final String INTERVALS = "intervals";
                public static final String DAYS = "days";
            }
        }

        public class CustomShift {
            /**
             * Six path segments, for six arguments.
             */
            private static final String BASE_CUSTOM_SHIFT_URL_FORMAT = "%s/%s/%s/%s/%s/%s";
            /**
             * Six path segments plus one query pair, for eight arguments. With ID as the key, the
             * query ends "?id=" followed by the given value.
             */
            private static final String GET_DETAIL_DATA_SHIFT_URL_FORMAT = "%s/%s/%s/%s/%s/%s?%s=%s";
            /**
             * Starts with "&", so it only forms a valid query when appended to a URL that already
             * has "?". The result of GET_DETAIL_DATA_SHIFT_URL_FORMAT qualifies. Example:
             * format(RIBBON_END_DATE, d) gives "&ribbonEndDate=" followed by d, appended after
             * "...?id=5".
             */
            private static final String GET_DETAIL_DATA_SHIFT_URL_RIBBON_END_SUFFIX_FORMAT = "&%s=%s";

            public static final String RIBBON_END_DATE = "ribbonEndDate";
            /**
             * Action segments for custom shifts. GET and CUSTOM_SHIFT are path words, while the
             * last four are operation names placed at the end of the path.
             */
            public static final String GET = "get";
            public static final String CUSTOM_SHIFT = "custshift";
            public static final String ID = "id";
            public static final String GET_DETAIL_DATA_SHIFT = "getDetailData";
            public static final String CREATE_CUSTOM_SHIFT = "createRequest";
            public static final String EDIT_CUSTOM_SHIFT = "editRequest";
            public static final String PROCESS_CUSTOM_SHIFT = "processRequest";


            /**
             * JSON keys for custom shift detail and requests. ID and the inner START_TIME and
             * END_TIME repeat outer names with the same text.
             */
            public class Serialization {
                public static final String ID = "id";
                public static final String IN_SP = "inSP";
                public static final String COMMENT = "comment";
                public static final String CUSTOM_SHIFT_CAMEL_CASE = "custShift";
                public static final String LOCATION = "location";
                public static final String ACTIVITIES = "activities";
                public static final String ACTIVITY_ID = "activityID";
                public static final String NAME = "name";
                public static final String DETAILS = "details";
                public static final String KEY = "key";
                public static final String REQUEST = "request";
                public static final String POLICY = "policy";
                public static final String MESSAGES = "messages";
                public static final String MESSAGE = "message";
                public static final String SHIFTS = "shifts";
                public static final String SHIFT_ID = "shiftID";
                public static final String MAIN_SHIFT_START_TIME = "mainShiftStartTime";
                public static final String MAIN_SHIFT_END_TIME = "mainShiftEndTime";
                public static final String ALLOW_EDIT_SHIFT_SELECTION = "allowEditShiftSelection";
                public static final String GAP_BEFORE_DURATION = "gapBeforeDuration";
                public static final String GAP_AFTER_DURATION = "gapAfterDuration";
                public static final String ALLOW_REQUESTS_FOR_OVERTIME_EXTENSIONS_BEFORE_SHIFT = "allowRequestsForOvertimeExtensionsBeforeShift";
                public static final String ALLOW_REQUESTS_FOR_OVERTIME_EXTENSIONS_AFTER_SHIFT = "allowRequestsForOvertimeExtensionsAfterShift";
                public static final String ALLOW_REQUESTS_FOR_OVERTIME_SHIFTS = "allowRequestsForOvertimeShifts";
                public static final String ALLOW_REQUESTS_FOR_REGULAR_EXTENSIONS_BEFORE_SHIFT = "allowRequestsForRegularExtensionsBeforeShift";
                public static final String ALLOW_REQUESTS_FOR_REGULAR_EXTENSIONS_AFTER_SHIFT = "allowRequestsForRegularExtensionsAfterShift";
                public static final String ALLOW_REQUESTS_FOR_REGULAR_EXTENSIONS_DURING_GAP = "allowRequestsForRegularExtensionsDuringGap";
                public static final String ALLOW_REQUESTS_FOR_REGULAR_SHIFTS = "allowRequestsForRegularShifts";
                public static final String ALLOW_CHANGE_SHIFT_REQUESTS = "allowChangeShiftRequests";
                public static final String ALLOW_NEW_SHIFT_REQUESTS = "allowNewShiftRequests";
                public static final String ALLOW_EDITING_SHIFT_START = "allowEditingShiftStart";
                public static final String EXTENSION_BEFORE = "extensionBefore";
                public static final String EXTENSION_AFTER = "extensionAfter";
                public static final String OFFICE_USAGE = "officeUsage";
                public static final String GAPS = "gaps";
                public static final String SHIFT_ASSIGNMENT = "shiftAssignment";
                public static final String GAP_TYPES = "gapTypes";
                public static final String EXTENSION_BEFORE_TYPES = "extensionBeforeTypes";
                public static final String EXTENSION_AFTER_TYPES = "extensionAfterTypes";
                public static final String MOST_DEFICIENT_ACTIVITY_FOR_GAP = "mostDeficientActivityForGap";
                public static final String MOST_DEFICIENT_ACTIVITY_1 = "mostDeficientActivity1";
                public static final String MOST_DEFICIENT_ACTIVITY_2 = "mostDeficientActivity2";
                public static final String GAP_ACTIVITIES = "gapActivities";
                public static final String EXTENSION_BEFORE_ACTIVITIES = "extensionBeforeActivities";
                public static final String EXTENSION_AFTER_ACTIVITIES = "extensionAfterActivities";
                public static final String DURATION = "duration";
                public static final String START_TIME = "startTime";
                public static final String END_TIME = "endTime";
                public static final String TYPE = "type";
                public static final String ACTION_CODE = "actionCode";
                public static final String OVERTIME = "overtime";
                public static final String GAP = "gap";
                public static final String SHIFT_OT_EXTENSIONS = "shiftOTExtensions";
                /**
                 * These keys begin with a lowercase "ot" and mix in "ID". Matching is exact and
                 * case-sensitive, so "otExtensionAfterID" would not match.
                 */
                public static final String OVERTIME_EXTENSION_AFTER_ID = "otextensionAfterID";
                public static final String OVERTIME_EXTENSION_AFTER_ACTIVITY_ID = "otextensionAfterActivityID";
                public static final String OVERTIME_EXTENSION_BEFORE_ID = "otextensionBeforeID";
                public static final String OVERTIME_EXTENSION_BEFORE_ACTIVITY_ID = "otextensionBeforeActivityID";
                public static final String SHIFT_OT_GAP_ID = "shiftOTGapID";
                public static final String ENFORCE_OVERTIME_EXTENSION_GAP = "enforceOvertimeExtensionGap";
                public static final String ENFORCE_OVERTIME_EXTENSION_DURATION = "enforceOvertimeExtensionDuration";
                public static final String MIN_GAP = "minGap";
                public static final String MAX_GAP = "maxGap";
            }
        }

        public class EmployeeTimeOffInfo {
            /**
             * The value holds a slash, so it supplies two path segments at once and must not be
             * URL-encoded as a single segment.
             */
            public static final String GET_EMPLOYEE_TIME_OFF_INFO = "TOData/get";
            public static final String EMPLOYEE_ID_KEY = "employeeId";


            public class Serialization {
                public static final String EMPLOYEE_ID = "employeeId";
                public static final String TIME_OFF_DATA = "timeoffData";
                public static final String DEBIT_TYPE = "debitType";
                public static final String NAME = "name";
                public static final String CAN_WISH_LIST = "canWishlist";
                public static final String CAN_WAIT_LIST = "canWaitlist";
                public static final String TIME_OFF_WITH_FLEX = "timeoffWithFlex";
                public static final String REQUESTABLE_ACTIVITIES = "requestableActivities";
                public static final String ID = "id";
                public static final String ACTIVITY_ID = "activityId";

            }
        }

        /**
         * Top-level member names in the style of the JSON:API format (data, type, attributes,
         * relationships, included). They are shared by the versioned endpoints rather than tied to
         * one feature.
         */
        public class SerializationV2 {
            public static final String DATA = "data";
            public static final String TYPE = "type";
            public static final String ATTRIBUTES = "attributes";
            public static final String RELATIONSHIPS = "relationships";
            public static final String INCLUDED = "included";
        }

        public class TimeOffRequest {
            /**
             * Paths carry their own slashes and are appended after the service segments.
             * ACT_ON_TIME_OFF_REQUEST_V2 uses a hyphenated resource path, unlike the other,
             * camelCase operation paths.
             */
            public static final String GET_TIME_OFF_REQUESTS_BY_TIME = "timeoff/get";
            public static final String ACT_ON_TIME_OFF_REQUEST = "timeoff/processTimeoffRequest";
            public static final String ACT_ON_TIME_OFF_REQUEST_V2 = "time-off-requests/action";
            public static final String ACT_ON_TIME_OFF_REQUEST_WITH_CHOICES = "timeoff/processTimeoffRequestWithChoices";


            public static final String GET_TIME_OFF_REQUESTS_BY_ID = "timeoff/getRequest";
            public static final String CREATE_TIME_OFF_REQUEST = "timeoff/submitTimeoffRequest";
            public static final String UPDATE_TIME_OFF_REQUEST = "timeoff/editTimeoffRequest";
            public static final String REQUEST_ID_KEY = "requestID";
            public static final String EMPLOYEE_ID_KEY = "employeeId";
            public static final String START_TIME_KEY = "startTime";
            public static final String END_TIME_KEY = "endTime";


            public class Serialization {
                /**
                 * The value is "timeoffRequest", lowercase o, while TIME_OFF_REQUEST below is
                 * "timeOffRequest". They are different JSON keys.
                 */
                public static final String TIME_OFF_REQUESTS = "timeoffRequest";
                public static final String ID = "id";
                public static final String TIME_OFF_REQUEST_ID = "timeoffRequestId";
                public static final String NAME = "name";
                public static final String COMMENT = "comment";
                public static final String START_TIME = "startTime";
                public static final String END_TIME = "endTime";
                public static final String TIME_OFF_CHOICE_ID = "timeoffChoiceId";
                public static final String TYPE = "type";
                public static final String ACTIVITY_ID = "activityId";
                public static final String ACTION = "action";
                public static final String TIME_OFF_REQUEST = "timeOffRequest";
                /**
                 * A type string, not a key. It goes into the SerializationV2.TYPE member of a
                 * versioned action body.
                 */
                public static final String TIME_OFF_ACTION_PARAMETERS_ENTITY_TYPE = "time-off-action-parameters";


                public static final String DATA = "data";
                public static final String ATTRIBUTES = "attributes";
                public static final String ADD_TO_WAIT_LIST = "addToWaitlist";
                public static final String DEBIT_TYPE = "debitType";
                /**
                 * Stored in a JSON body. The request-type filter groups put the same idea into
                 * query text as "filter[isMobile]".
                 */
                public static final String IS_MOBILE = "isMobile";
                public static final String CHOICE_ID = "choiceID";
                public static final String ACTION_CODE = "actionCode";

                public static final String WAIT_LIST_EXPIRATION = "waitlistExpiration";
            }
        }

        /**
         * Key names for error bodies. ERRORS holds an array whose entries carry STATUS, TITLE,
         * DETAIL and ERROR_ARGS. ERROR_RESPONSE_ENTITY is a capitalised wrapper key.
         */
        public class ErrorResponseEntity {
            public class Serialization {
                public static final String ERROR_RESPONSE_ENTITY = "ErrorResponseEntity";
                public static final String ERRORS = "errors";
                public static final String STATUS = "status";
                public static final String TITLE = "title";
                public static final String ERROR_ARGS = "args";
                public static final String ERROR_MESSAGE = "errorMessage";
                public static final String DETAIL = "detail";

            }
        }

        public class OrganizationSettings {
            public static final String GET_SETTINGS = "settings/get";

            public class Serialization {
                public static final String ORG_SETTINGS = "orgSettings";
                public static final String POLICY = "policy";
                public static final String TIME_OFF = "timeOff";
                public static final String SHIFT_BIDDING = "shiftBidding";
                public static final String SHIFT_SWAP = "shiftSwap";
                public static final String MAX_PREFERENCE = "maxPreference";
                public static final String DISPLAY_BID_TEMPLATE_DES = "displayBidTemplateDes";
                public static final String ENABLE_SHIFT_SWAP = "enableShiftSwap";
                public static final String MAX_BIDS = "maxBids";
                public static final String ID = "id";
                public static final String SHIFT_SWAP_MAX_NEGOTIATION_UPDATES = "shiftSwapMaxNegotiationUpdates";
                /**
                 * The value must match the server's key letter for letter, so it does not match
                 * the constant's name. Editing the text to follow the name would change which key
                 * is read.
                 */
                public static final String ALLOW_EXACT_SHIFT_TIMES = "isAllowingExtactShiftTimesInApi";
                public static final String DISABLE_ONE_WAY_SHIFT_SWAP = "disableOneWayShiftSwap";
                public static final String ALLOW_PARTIAL_SHIFT_SWAP = "allowPartialShiftSwap";
                public static final String ALLOW_PARTIAL_SHIFT_PICKUP = "allowPartialShiftPickup";
                public static final String ALLOW_ESCALATION = "allowEscalation";
            }
        }

        public class MyRequests {
            public static final String GET_MY_REQUESTS = "requests/getMyRequests";

            /**
             * Complete key=value fragments, not names. They are ready to be joined with "&" after
             * the "?" of a GET_MY_REQUESTS query.
             */
            private final static String TYPE_FILTER_ALL = "type=all";
            private final static String INCLUDE_EXPIRED_FILTER_FALSE = "includeExpired=false";

            public class Serialization {
                public static final String SCHEDULES = "schedules";
                public static final String REQUESTS = "requests";

                /**
                 * "activityId" here, while ACTIVITY_ID and ACTIVITY_ID_CAPITAL_ID further down
                 * both hold "activityID". The first differs from the other two only by case, and
                 * the last two are identical strings under different names.
                 */
                public static final String TIME_OFF_ACTIVITY_ID = "activityId";
                public static final String TIME_OFF_REQUEST_ID = "timeoffRequestID";
                public static final String SHIFT_OT_EXTENSIONS = "shiftOTExtensions";
                public static final String ORG_ID = "orgId";
                public static final String SHIFT_OT_GAP_ID = "shiftOTGapID";
                public static final String EMPLOYEE_ID = "employeeId";
                public static final String IS_WAITLIST = "isWaitlist";
                public static final String SHIFT_ID = "shiftID";
                public static final String SUB_TYPE = "subType";
                public static final String CHANGE_DATE = "changeDate";
                public static final String ERROR_MESSAGE = "errorMessage";
                public static final String STATUS_CODE = "statusCode";
                public static final String STATUS_HISTORY = "statusHistory";
                public static final String SUBMITTED_ON = "submittedOn";
                public static final String AVAILABLE = "available";
                public static final String SUBMITTED = "submitted";
                public static final String GAP = "gap";
                public static final String OVERTIME = "overtime";
                public static final String EXTENSION_AFTER = "extensionAfter";
                public static final String EXTENSION_BEFORE = "extensionBefore";
                public static final String SHIFT_EVENTS = "shiftEvents";
                public static final String SHIFT_DURATION_IN_MINUTES = "shiftDurationInMinutes";
                public static final String TIME_ACCOUNTED_IN_MINUTES = "timeAccountedInMinutes";
                public static final String SHIFT_START_TIME = "shiftStartTime";
                public static final String SHIFT_END_TIME = "shiftEndTime";
                public static final String START_TIME = "startTime";
                public static final String END_TIME = "endTime";
                public static final String END_DATE = "endDate";
                public static final String START_DATE = "startDate";
                public static final String ACTIVITY_NAME = "activityName";
                public static final String ACTIVITIES = "activities";
                public static final String COLOR = "color";
                public static final String TIME_OFF_CHOICES = "timeOffChoices";
                public static final String TOOLTIP = "tooltip";
                public static final String BONUS = "bonus";
                public static final String RANK = "rank";
                public static final String RANK_DISPLAY = "rankDisplay";
                public static final String DEBIT_TYPE = "debitType";
                public static final String EXPIRATION = "expiration";
                public static final String WAITLIST_EXPIRATION_DATE = "waitlistExpirationDate";
                public static final String PRIORITY = "priority";
                public static final String NAME = "name";
                public static final String COMMENTS = "comments";
                public static final String ACTIONS = "actions";
                public static final String MODIFIED_BY = "modifiedBy";
                public static final String LAST_MODIFIED_DATE = "lastModifiedDate";
                public static final String ACTIVITY_ID = "activityID";
                public static final String CHOICES = "choices";
                public static final String ID = "id";
                public static final String VALIDATION_RESULTS = "validationResults";
                public static final String ACTIVITY_ID_CAPITAL_ID = "activityID";
                public static final String ALERTS = "alerts";
                public static final String ALERT = "alert";
                public static final String RELATIVE_URL = "relativeUrl";
                public static final String AUCTIONS = "auctions";
                public static final String SELECTED = "selected";
                public static final String PREFERENCE = "preference";
                public static final String AUCTION_ID = "auctionID";
                public static final String SHIFTS = "shifts";
                public static final String BONUS_USED = "bonusUsed";
                public static final String REQUEST_TYPE = "requestType";
                public static final String IS_APPROVED = "isApproved";
                public static final String MAX_GAP = "maxGap";
                public static final String MIN_GAP = "minGap";
                public static final String MINUTES_ACCOUNTED_FROM_SCHEDULE = "minutesAccountedFromSchedule";
                public static final String MINUTES_ACCOUNTED = "minutesAccounted";
                public static final String DURATION = "duration";
                public static final String DURATION_IN_MINUTES = "durationInMinutes";
                /**
                 * DURATION, DURATION_IN_MINUTES, DURATION_DAYS and MINUTES are distinct keys.
                 * Picking the wrong one reads a different field rather than the same number in
                 * another unit.
                 */
                public static final String DURATION_DAYS = "durationDays";
                public static final String MINUTES = "minutes";
            }

        }

        public class MyAuctions {
            /**
             * Appended after the service segments. The slash splits it into two path segments.
             */
            public static final String GET_MY_AUCTIONS = "shiftbidding/getMyAuctions";

            public class Serialization {
                public static final String AUCTIONS = "auctions";
                public static final String MULTI_SHIFT = "multiShift";
                public static final String BONUS_FOR_NO_BIDS_ACCEPTED = "bonusForNoBidsAccepted";
                public static final String EMPLOYEE_REQUEST_COUNT = "employeeRequestCount";
                public static final String DEADLINE = "deadline";
                public static final String STATUS = "status";
                public static final String NAME = "name";
                public static final String START_TIME = "startTime";
                public static final String END_TIME = "endTime";
                public static final String SHIFT_BIDDER_ID = "shiftBidderID";
                public static final String MAX_PREFERENCE = "maxPreference";
                public static final String FULL_PERIOD_SCHEDULE = "fullPeriodSchedule";
                public static final String ID = "id";
                public static final String USES_SCORING = "usesScoring";
                /**
                 * A key in an auction object. Its name ties it to the getMyRequests response as
                 * opposed to the getMyAuctions one.
                 */
                public static final String AUCTION_FROM_MY_REQUESTS_API_CALL = "auctionFromMyRequestsApiCall";
                public static final String AUCTION_DEADLINE = "auctionDeadline";
            }
        }

        public class Summary {
            /**
             * The summary endpoint path. Its response keys below report per-activity hour
             * balances.
             */
            public static final String GET_SUMMARY = "summary/get";

            public class Serialization {
                public static final String SUMMARIES = "summaries";
                public static final String ACTIVITY_NAME = "activityName";
                public static final String SUMMARY = "summary";
                public static final String REMAINING_HOURS = "remainingHours";
                public static final String ACTIVITY_COLOR = "activityColor";
                public static final String ID = "id";
                public static final String ACTIVITY_CATEGORY_ID = "activityCategoryID";
                public static final String CARRY_OVER_HOURS = "carryOverHours";
                public static final String SCHEDULED_HOURS = "scheduledHours";
                public static final String START_OF_YEAR = "startOfYear";
                public static final String TIME_OFF = "timeOff";
                public static final String PENDING_HOURS = "pendingHours";
                public static final String TOTAL_HOURS = "totalHours";
                public static final String SHOWING_BALANCE = "showingBalance";
                public static final String LAST_UPDATED = "lastUpdated";
                public static final String BALANCE_HOURS = "balanceHours";
                public static final String USED_HOURS = "usedHours";
            }
        }

        public class ItemGeneric {
            public class Serialization {
                /**
                 * A single generic id key, shared by item parsers that need nothing else.
                 */
                public static final String ID = "id";
            }


        }

        public class BiddableSchedules {
            public static final String ACT_ON_SHIFT_BID = "shiftbidding/processRequest";
            /**
             * Five shift-bid operation paths plus AUCTION_ID_KEY, the query name that picks an
             * auction.
             */
            public static final String GET_BIDDABLE_SCHEDULES = "shiftbidding/getBiddableSchedules";
            public static final String UPDATE_SHIFT_BID_PREFERENCES = "shiftbidding/updatePreferences";
            public static final String CREATE_SHIFT_BID = "shiftbidding/createRequest";
            public static final String UPDATE_SHIFT_BID = "shiftbidding/editRequest";
            public static final String AUCTION_ID_KEY = "auctionID";


            public class Serialization {
                public static final String SCHEDULES = "schedules";
                /**
                 * Spelled "activies". As with the other server keys, the text must match the
                 * response exactly, and correcting the spelling here would stop the key from
                 * matching.
                 */
                public static final String ACTIVIES = "activies";
                public static final String ID = "id";
                public static final String COLOR = "color";
                public static final String NAME = "name";
                public static final String SHIFT_BIDDER_ID = "shiftBidderID";
                public static final String COMMENT = "comment";
                public static final String AUCTION_ID = "auctionID";
                public static final String PREFERENCE = "preference";
                public static final String ACTION_CODE = "actionCode";
                public static final String SCHEDULE_IDS = "scheduleIDs";
                public static final String REQUEST = "request";
                public static final String IS_BONUS_USED = "isBonusUsed";
                public static final String SHIFT_BID_REQUEST = "shiftBidRequest";
                public static final String AUCTION = "auction";
            }
        }

        public class IntervalTimeOfPool {
            public static final String GET_INTERVAL_REQUEST_BY_DATE = "timeoffcalendar/getInterval";

            /**
             * Query names for the interval calendar. START_DATE_PARAM and END_DATE_PARAM are
             * camelCase, while ACTIVITY_ID_PARAM ends in "ID".
             */
            public static final String START_DATE_PARAM = "startDate";
            public static final String END_DATE_PARAM = "endDate";
            public static final String ACTIVITY_ID_PARAM = "activityID";
            public static final String IS_TOPOOL_VIEW_PARAM = "isTOPoolView";


            public class Serialization {
                public static final String TIME_OFF_INTERVAL_CALENDAR = "timeOffIntervalCalendar";
                public static final String INTERVALS = "intervals";
                public static final String ID = "id";
                public static final String AVAILABLE_HOURS = "availableHours";
                public static final String PENDING_HOURS = "pendingHours";
                public static final String APPROVED_HOURS = "approvedHours";
                public static final String ALLOCATED_HOURS = "allocatedHours";
                public static final String START_DATE = "startDate";
                public static final String END_DATE = "endDate";
                /**
                 * The value is "topoolVoew", which differs from IS_TOPOOL_VIEW_PARAM
                 * ("isTOPoolView"). Request and response use different spellings, so each side
                 * needs its own constant.
                 */
                public static final String TOPOOL_VIEW = "topoolVoew";
                public static final String INCREMENTS = "increments";
                public static final String COLORS = "colors";
            }
        }

        public class SkillAssignment {
            /**
             * Filter names in bracket form. The same text "filter[id]" and "filter[isMobile]"
             * appears in OrganizationRequestV2 as separate constants.
             */
            public static final String FILTER_DATE_PARAM = "filter[date]";
            public static final String FILTER_ID_PARAM = "filter[id]";
            public static final String FILTER_END_DATE_PARAM = "filter[endDate]";
            public static final String FILTER_MOBILE_PARAM = "filter[isMobile]";

            public class Serialization {
                public static final String SKILL = "skill";
                public static final String NAME = "name";
                public static final String WORK_RESOURCE = "workResource";
            }
        }

        public class OrganizationRequestV2 {
            public static final String FILTER_ID_PARAM = "filter[id]";
            public static final String FILTER_ORG_PARAM = "filter[org]";
            public static final String FILTER_NAME_PARAM = "filter[name]";
            public static final String FILTER_START_PARAM = "filter[start]";
            public static final String FILTER_END_PARAM = "filter[end]";
            public static final String FILTER_REQUEST_TYPE_PARAM = "filter[request-type]";
            public static final String FILTER_IS_ALL_ACTIVE_PARAM = "filter[isAllActive]";
            public static final String FILTER_MOBILE_PARAM = "filter[isMobile]";
            /**
             * Pages with LIMIT_PARAM and OFFSET_PARAM, unlike Subordinate, which uses page[size]
             * and page[number]. The two paging styles cannot be mixed on one endpoint.
             */
            public static final String LIMIT_PARAM = "limit";
            public static final String OFFSET_PARAM = "offset";
            public static final String SORT = "sort";

            public class Serialization {
                public static final String ACTIONS = "actions";
                public static final String ACTIVITY = "activity";
                public static final String CHANGE_DATE = "changeDate";
                public static final String CHOICES = "choices";
                public static final String COLOR = "color";
                public static final String COMMENTS = "comments";
                public static final String DEBIT_TYPE = "debitType";
                public static final String DISPLAY_NAME = "displayName";
                public static final String EMPLOYEE = "employee";
                public static final String EXPIRATION = "expiration";
                public static final String IS_VTO_ANYTIME_OFF = "isVtoAnytimeOff";
                public static final String IS_VTO_EARLY_OFF = "isVtoEarlyOff";
                public static final String IS_VTO_FULL_DAY = "isVtoFullDay";
                public static final String IS_VTO_LATE_START = "isVtoLateStart";
                public static final String IS_VTO_PARTIAL_DAY = "isVtoPartialDay";
                public static final String LAST_MODIFIED_DATE = "lastModifiedDate";
                public static final String MODIFIED_BY = "modifiedBy";
                public static final String NAME = "name";
                public static final String REQUEST_TYPE = "requestType";
                public static final String STATUS = "status";
                public static final String STATUS_CODE = "statusCode";
                public static final String STATUS_HISTORY = "statusHistory";
                public static final String SUBMITTED_ON = "submittedOn";
                public static final String VALIDATION_RESULTS = "validationResults";
                public static final String WAITLIST_EXPIRATION_DATE = "waitlistExpirationDate";
            }
        }

        public class Employee {
            /**
             * Keys for employee profile data. CURRENT_USER and EFFECTIVE_DATES are container keys,
             * and SKILLS holds entries with SKILL_NAME and PROFICIENCY.
             */
            public class Serialization {
                public static final String CURRENT_USER = "currentUser";
                public static final String EFFECTIVE_DATES = "effectiveDates";
                public static final String START_DATE = "startDate";
                public static final String END_DATE = "endDate";
                public static final String ID = "id";
                public static final String NAME = "name";
                public static final String ORGANIZATION_ID = "organizationID";
                public static final String PROFICIENCY = "proficiency";
                public static final String SKILLS = "skills";
                public static final String SKILL_NAME = "skillName";
            }
        }

        public class Organization {
            public class Serialization {
                /**
                 * The two partial-shift flags repeat OrganizationSettings keys with the same text,
                 * for reading them from an organization object.
                 */
                public static final String ID = "id";
                public static final String ALLOW_PARTIAL_SHIFT_PICKUP = "allowPartialShiftPickup";
                public static final String ALLOW_PARTIAL_SHIFT_SWAP = "allowPartialShiftSwap";
            }
        }

        public class Schedules {
            /**
             * Begins with "/", unlike the relative paths elsewhere. Joining it with
             * processRequest's "prefix + "/" + path" would produce a double slash.
             */
            private static final String LOGIN_SERVER_SUFFIX = "/mgw/MobileServices/login";

            public static final String GET_SCHEDULE_EVENTS = "schedule/get";
            public static final String GET_SCHEDULE_EVENTS_WITH_SHIFTS = "schedule/get-with-shifts";
            public static final String EMPLOYEE_ID_KEY = "employeeId";
            public static final String ORGANIZATION_ID_KEY = "organizationId";
            public static final String START_TIME_KEY = "startTime";
            public static final String END_TIME_KEY = "endTime";
            public static final String INCLUDE_UNDERLYING_EVENTS = "includeUnderlyingEvents";

            public static final String INCLUDE_SKILLS_KEY = "includeSkills";
            public static final String INCLUDE_USAGE_KEY = "includeUsage";


            /**
             * The first placeholder takes the server base, and the path and query keys are written
             * out literally, so the result is an absolute URL. Example with base B: format(B,
             * "42", s, e) gives B + "/wfo/rest/fs-api/schedule/get?employeeId=42&startTime=" + s +
             * "&endTime=" + e. processRequest instead expects relative paths and adds the prefix
             * itself.
             */
            private static final String SCHEDULE_EVENT_SERVER_URL_FORMAT = "%s/wfo/rest/fs-api/schedule/get?employeeId=%s&startTime=%s&endTime=%s";
            /**
             * Same as the line above, but keyed by organizationId. Four arguments are needed:
             * base, organization id, start and end.
             */
            private static final String SCHEDULE_EVENT_BY_ORGANIZATION_SERVER_URL_FORMAT = "%s/wfo/rest/fs-api/schedule/get?organizationId=%s&startTime=%s&endTime=%s";


            public class Serialization {
                public static final String DATA = "data";
                public static final String ID = "id";
                public static final String EVENT_TYPE = "eventType";
                public static final String SCHEDULE_EVENTS = "scheduleEvents";
                public static final String NAME = "name";
                public static final String COLOR_CODE = "colorCode";
                public static final String SKILLS = "skills";
                public static final String COMMENTS = "comments";
                public static final String START_TIME = "startTime";
                public static final String END_TIME = "endTime";
                public static final String LOCATION = "location";
                public static final String OFFICE_USAGE = "officeUsage";
                public static final String EMPLOYEE_ID = "employeeId";
                public static final String ACTIVITY_ID = "activityId";
                public static final String SHIFT_ASSIGNMENTS = "shiftAssignments";
                public static final String WORK_RESOURCE_ID = "workResourceID";
                public static final String ACTIVITY_NAME = "activityName";
                public static final String ORGANIZATION_ID = "organizationId";
                public static final String SCHEDULES = "schedules";

            }

        }

        public class ShiftSwap {
            public static final String CREATE_POSTING = "shiftswap/createPosting";
            public static final String CREATE_REQUEST = "shiftswap/createRequest";
            public static final String EDIT_REQUEST = "shiftswap/editRequest";
            public static final String PROCESS_REQUEST = "shiftswap/processRequest";
            public static final String EDIT_POSTING = "shiftswap/editPosting";
            public static final String WITHDRAW_POSTING = "shiftswap/withdrawPosting";
            public static final String GET_SWAP_BOARD = "shiftswap/getSwapBoard";
            public static final String GET_SWAPPABLE_EMPLOYEES = "shiftswap/getEmployees";
            public static final String SHIFT_SWAP_REQUESTS = "shift-swap-requests";
            /**
             * Fragments that already carry "=" or "?". Example: SHIFT_SWAP_REQUESTS +
             * INCLUDE_SKILLS_EQUALS_TRUE + AMPERSAND + START_DATE + d gives
             * "shift-swap-requests?includeSkills=true&startDate=" followed by d.
             * INCLUDE_SKILLS_EQUALS_TRUE must come first because it holds the only "?".
             */
            public static final String START_DATE = "startDate=";
            public static final String END_DATE = "endDate=";
            public static final String AMPERSAND = "&";
            public static final String INCLUDE_SKILLS_EQUALS_TRUE = "?includeSkills=true";

            public class Serialization {
                public static final String DATA = "data";

                public static final String END_DATE = "endDate";
                public static final String PICKUP_END_DATE = "pickupEndDate";
                public static final String SWAP_END_DATE = "swapEndDate";
                public static final String START_DATE = "startDate";
                public static final String PICKUP_START_DATE = "pickupStartDate";
                public static final String SWAP_START_DATE = "swapStartDate";
                public static final String EXPIRATION_DATE = "expirationDate";
                public static final String ID = "id";
                public static final String POSTING_ID = "postingID";
                public static final String VIEW = "view";
                public static final String SWAP_BOARD = "swapBoard";
                public static final String POSTINGS = "postings";
                public static final String EMPLOYEE_ID = "employeeID";
                public static final String EMPLOYEE_NAME = "employeeName";
                public static final String POSTING_DATE = "postingDate";
                public static final String SHIFT_TYPE = "shiftType";
                public static final String SHIFT = "shift";
                /**
                 * Values, not keys. They are compared against the text of SHIFT_TYPE or SWAP_TYPE
                 * fields, and the hyphens are part of the match.
                 */
                public static final String TWO_WAY = "two-way";
                public static final String ONE_WAY = "one-way";
                public static final String TIME_OFF = "time-off";
                public static final String COMMENT = "comment";
                public static final String NEGOTIATION_COMMENT = "negotiationComment";
                public static final String NEGOTIATION_COUNT = "negotiationCount";
                public static final String NEGOTIATION = "negotiation";
                public static final String POSTING = "posting";
                public static final String ACTION_CODE = "actionCode";
                public static final String IS_EXACT_SHIFT_TIME = "isExactShiftTime";
                public static final String IS_EXACT_SHIFT_TIME_FOR_PICKUP = "isExactShiftTimeForPickup";
                public static final String IS_EXACT_SHIFT_TIME_FOR_SWAP = "isExactShiftTimeForSwap";
                public static final String WARNINGS = "warnings";
                public static final String SUCCESS = "success";
                public static final String RESULT = "result";
                public static final String REQUEST = "request";
                public static final String EMPLOYEES = "employees";
                public static final String SWAPPABLE_EMPLOYEES = "swappableEmployees";
                /**
                 * "employeeId" with a lowercase d, while EMPLOYEE_ID in this class is
                 * "employeeID". Both exist because different swap payloads use different casing.
                 */
                public static final String EMPLOYEE_ID_D_IN_LOWER_CASE = "employeeId";
                public static final String INCLUDE_PARTIAL = "includePartial";
                public static final String ALLOW_PARTIAL_PICKUP = "allowPartialPickup";
                public static final String PARTIAL_PICKUP = "partialPickup";
                public static final String SWAP_TYPE = "swapType";
                public static final String PARTIAL_SWAP = "partialSwap";
                public static final String PARTIAL = "partial";
                public static final String ITEMS = "items";
                public static final String ORGANIZATION_SETTINGS = "orgSettings";
                public static final String PARTIAL_SHIFT = "partialShift";
                public static final String SUBMIT_TO_MANAGER = "submitToManager";
                public static final String ALLOW_VIEW_SKILLS = "allowViewSkills";

            }
        }

        public class Performance {
            public static final String GET_SCORECARD_DATES = "scorecarddates/get";
            public static final String GET_SCORECARD = "scorecard/get";

            /**
             * Query parameter names for the scorecard endpoints. Several are lowercase ("kpiids",
             * "groupby", "hidetuples") and must be sent exactly in that case.
             */
            public class ApiParam {
                public static final String KPIIDS = "kpiids";
                public static final String KPI_IDS_WITH_EDT_EDM = "kpiIdsWithEdtEdm";
                public static final String HIDETUPLES = "hidetuples";
                public static final String SCORECARD_DATE = "scorecardDate";
                public static final String RANDOM_LONG = "_dc";
                public static final String GROUP_BY = "groupby";
                public static final String ID = "id";
                public static final String MY = "my";
                public static final String LOOKBACK = "lookback";
                public static final String IS_PERIOD_TO_NOW = "isPeriodToNow";
                public static final String PAGE = "page";
                public static final String START = "start";
                public static final String LIMIT = "limit";
                public static final String FILTER_ID = "filterId";
                public static final String ORGANIZATION_IDS = "organizationIds";
                public static final String ENTITIES = "entities";
                public static final String EMPLOYEE_IDS = "employeeIds";
                public static final String EMPLOYEE_ID = "employeeId";
                public static final String DATE_DIRECTION = "dateDirection";
                public static final String PERIODICITY = "periodicity";
            }

            public class Serialization {
                /**
                 * Keys of a scorecard tree response. Nodes nest through CHILDREN, and LEAF marks a
                 * node without them.
                 */
                public static final String TREE = "tree";
                public static final String SCORECARD_DATES = "scorecarddates";
                public static final String ID = "id";
                public static final String MAIN_ID = "mainId";
                public static final String DIM_ID = "dimId";
                public static final String TYPE = "type";
                public static final String KPI_TYPE = "kpiType";
                public static final String KPI_NAME = "kpiName";
                public static final String KPI_ROLLUP_TYPE = "kpiRollupType";
                public static final String LEAF = "leaf";
                public static final String ACTUAL = "actual";
                public static final String ACTUAL_DISPLAY = "actualDisplay";
                public static final String GOAL = "goal";
                public static final String GOAL_DISPLAY = "goalDisplay";
                public static final String SCORE = "score";
                public static final String TREND = "trend";
                public static final String TITLE = "title";
                public static final String SCORECARD = "scorecard";
                public static final String PEER = "peer";
                public static final String PEER_TYPE = "peerType";
                public static final String PEER_GROUP_SIZE = "peerGroupSize";
                public static final String OWNERS = "owners";
                public static final String START_TIMESTAMP = "startTimestamp";
                public static final String END_TIMESTAMP = "endTimestamp";
                public static final String CHILDREN = "children";
            }
        }

    }

    /**
     * Tags each request. processRequest passes the tag to NativeVolleyResponseListener and
     * VolleyGsonRequestBuilder and puts it in its log line, and isLoginError reads it. The
     * constants carry no data, so each one is identified only by its name and position.
     */
    public enum TaskType implements ApplicationApi.GenericApiType {
        /**
         * A fallback tag. isLoginError returns false for it.
         */
        UNKNOWN,

        /**
         * The ten constants from this line through RELOGIN_TASK are exactly those that
         * isLoginError treats as login errors. LOGOUT_TASK, which follows, is not one of them.
         */
        IDP_LOGIN_TASK,
        IDP_RELOGIN_TASK,
        GET_OPEN_ID_CONFIGURATION_TASK,
        OPEN_ID_AUTHORIZE_TASK,
        OPEN_ID_TOKEN_TASK,
        OPEN_ID_SIGN_OUT_TASK,
        GET_LOGIN_METHOD_TASK,
        LOGIN_TASK,
        REGISTER_TASK,
        RELOGIN_TASK,
        LOGOUT_TASK,
        GET_MY_REQUESTS,
        GET_MY_AUCTIONS,
        GET_SUMMARY,
        GET_EMPLOYEE_TIME_OFF_INFO,
        GET_TIME_OFF_REQUESTS_BY_TIME,
        GET_TIME_OFF_REQUESTS_BY_ID,
        GET_ORGANIZATION_SETTINGS,
        CREATE_TIME_OFF,
        UPDATE_TIME_OFF,
        ACT_ON_TIME_OFF,
        ACT_ON_TIME_OFF_V2,
        GET_BIDDABLE_SCHEDULES,
        GET_INTERVAL,
        CREATE_SHIFT_BID,
        UPDATE_SHIFT_BID,
        ACT_ON_SHIFT_BID,
        UPDATE_SHIFT_BID_PREFERENCES,
        GET_SCHEDULE_EVENTS,
        GET_CUSTOM_SHIFT_BY_ID,
        GET_SWAP_BOARD,
        CREATE_POSTING,
        EDIT_POSTING,
        WITHDRAW_POSTING,
        CREATE_REQUEST,
        EDIT_REQUEST,
        PROCESS_REQUEST,
        GET_SWAPPABLE_EMPLOYEES,
        GET_SCORECARD_DATES,
        GET_SCORECARD,
        GET_TERMS_OF_USE_FOR_VERSION,
        NOTIFY_TERMS_OF_USE_ACCEPTANCE,
        GET_RIBBON,
        GET_DETAIL_DATA_SHIFT,
        CREATE_CUSTOM_SHIFT,
        EDIT_CUSTOM_SHIFT,
        PROCESS_CUSTOM_SHIFT_REQUEST,
        GET_USER_PREFERENCES,
        GET_SUBORDINATES,
        GET_REQUESTS_SUBORDINATES,
        GET_EMPLOYEE,
        GET_ORGANIZATIONS,
        GET_ORGANIZATION_REQUESTS_V2,
        GET_SKILLS_ASSIGNMENTS,
        GET_MESSAGES,
        GET_MESSAGE,
        UPDATE_MESSAGE_STATUS,
        LOG_CLIENT_ERROR_TASK,
    }


    /**
     * Returns true only for the ten sign-in, registration and token tasks listed in the switch.
     * Example: LOGIN_TASK gives true, while LOGOUT_TASK and GET_SCHEDULE_EVENTS give false.
     */
    public static boolean isLoginError(TaskType taskType) {
        // Guards the switch, because switching on a null enum throws NullPointerException. A null
        // tag counts as not a login error.
        if (taskType == null) {
            return false;
        }
        // A new TaskType constant lands in the default branch and counts as not a login error
        // unless a case label is added for it.
        switch (taskType) {
            case LOGIN_TASK:
            case IDP_LOGIN_TASK:
            case RELOGIN_TASK:
            case OPEN_ID_TOKEN_TASK:
            case IDP_RELOGIN_TASK:
            case OPEN_ID_SIGN_OUT_TASK:
            case OPEN_ID_AUTHORIZE_TASK:
            case GET_LOGIN_METHOD_TASK:
            case GET_OPEN_ID_CONFIGURATION_TASK:
            case REGISTER_TASK:
                return true;
            default:
                return false;
        }
    }

    /**
     * T1 is the parsed response type. The listener must accept that same T1, so the response that
     * the built request produces and the callback's expected type are tied together at compile
     * time.
     */
    public static <T1 extends GenericServerResponse, T2 extends GenericResponseListener<T1>> void processRequest(BaseWFORequest<T1> requestObject, T2 listener) {

        // For non-GET requests, getUrl() has to hold the whole relative path and any query,
        // because only BaseGetRequest contributes parameters below.
        String requestPath = requestObject.getUrl();
        if (requestObject instanceof BaseGetRequest) {
            // A GET request replaces the path with one that includes its parameters. The raw cast
            // drops the generic argument, which getUrlWithParameters does not need.
            requestPath = ((BaseGetRequest) requestObject).getUrlWithParameters();
        }

        // A single wrapper serves as both the success and the error listener passed to the
        // builder. It carries the task type so the caller's listener can tell which call a result
        // or failure came from.
        NativeVolleyResponseListener<T1> nativeVolleyResponseListener = new NativeVolleyResponseListener<>(listener, requestObject.getTaskType());

        // Joins the stored prefix and the relative path with one "/". A path that already starts
        // with "/" ends up with two, so request paths are expected to be relative.
        String requestUrl = Prefs.getServerUrlPrefix() + "/" + requestPath;

        // Response parsing targets requestObject.getResponseType(), so that class must match the
        // T1 declared by the request, or parsing yields the wrong type.
        VolleyGsonRequestBuilder<T1, JSONObject> builder = new VolleyGsonRequestBuilder<>(
                requestObject.getTaskType(),
                requestUrl,
                requestObject.getResponseType(),
                nativeVolleyResponseListener, nativeVolleyResponseListener);

        // The POST branch calls setRequestObject through the raw builder type, so the compiler
        // does not check the body against the builder's JSONObject type argument.
        if (requestObject instanceof BasePostRequest) {
            // The body is a JSONObject or, for preference updates, a JSONArray; it is sent by its
            // toString(). POST is tested before PUT. A request that is neither keeps
            // the builder's default method and gets no body from this branch.
            ((VolleyGsonRequestBuilder) builder).setRequestObject(Request.Method.POST, ((BasePostRequest) requestObject).getBody());
        } else if (requestObject instanceof BasePutRequest) {
            // The PUT branch casts the body to JSONObject directly. If getBody() returns anything
            // else, such as a JSONArray, this line throws ClassCastException before any request is
            // sent.
            builder.setRequestObject(Request.Method.PUT, (JSONObject) (((BasePutRequest) requestObject).getBody()));
        }

        // The cast to BaseGsonRequest<T1, JSONObject> checks only the raw class at runtime. Generics are
        // erased, so the T1 argument is never verified here and rests on the builder's own typing.
        BaseGsonRequest<T1, JSONObject> request = (BaseGsonRequest<T1, JSONObject>) builder.build();
        // The handler receives the original request object, the built Volley request and the
        // caller's listener, and reports through its return value whether it took the request.
        boolean requestHandled = Calbeno.getRequestHandler().handleRequest(requestObject, request, listener);
        // When the handler declines, the only effect here is a log line. processRequest never
        // calls the listener on this path, so a caller waiting for a callback gets none.
        if (!requestHandled) {
            Logger.e("WFODataApi", "The request type " + requestObject.getTaskType() + " was not handled");
        }


    }

}
