/*
 * Defines string constants for analytics reporting: event names, the keys of event parameters, and
 * the values those parameters can carry. There are no methods and no mutable state. Every field is
 * a public static final String set from a literal, so each is a compile-time constant that the
 * Java compiler copies into every class that reads it; after a value changes, those classes must
 * be recompiled or they keep the old text. Grouping is by the prefixes ANALYTICS_EVENT_,
 * ANALYTICS_KEY_ and ANALYTICS_VALUE_, though some event and key constants sit after the value
 * block, and several constants share one string.
 */
package com.calbeno.myday.analytics;

/**
 * This class contains string constants representing: <br>
 * analytics events <br>
 * analytics events parameters <br>
 * values for analytics events parameters <br>
 */

public class AnalyticsConstants {

    //String value of MyDay's Flurry Program Identifier
    public static final String PROGRAM_IDENTIFIER = "Flurry_Value";


    //Analytics events names
    public static final String ANALYTICS_EVENT_API_CALL_AUTHENTICATE_REQUEST = "ApiCallAuthenticateMethodRequest";
    /**
     * Every string in this API-call run begins with "ApiCall" followed by an operation in
     * PascalCase. The text that is sent is the string, not the constant name, so renaming a
     * constant changes nothing that is sent, while editing a string starts a new event name. Where
     * name and string drift apart, as with ANALYTICS_EVENT_API_CALL_AUTHENTICATE_REQUEST, whose
     * string adds "Method", search for the string when matching code to recorded data.
     */
    public static final String ANALYTICS_EVENT_API_CALL_LOGIN = "ApiCallLogin";
    public static final String ANALYTICS_EVENT_API_CALL_LOG_CLIENT_ERROR = "ApiCallLogClientError";
    public static final String ANALYTICS_EVENT_API_CALL_LOGOUT = "ApiCallLogout";
    public static final String ANALYTICS_EVENT_API_CALL_GET_ACTIVITIES = "ApiCallGetActivities";
    public static final String ANALYTICS_EVENT_API_CALL_GET_DETAIL_DATA_SHIFT = "ApiCallGetDetailDataShift";
    /**
     * "ApiCallGetDatesAndScorecard" and the string of
     * ANALYTICS_EVENT_API_CALL_GET_SCORECARD_DATES, "ApiCallGetScorecardDates", hold similar words
     * in a different order but are different strings, so events sent under one are never counted
     * under the other.
     */
    public static final String ANALYTICS_EVENT_API_CALL_GET_DATES_AND_SCORECARD = "ApiCallGetDatesAndScorecard";
    public static final String ANALYTICS_EVENT_API_CALL_GET_LOGIN_METHOD = "ApiCallGetLoginMethod";
    public static final String ANALYTICS_EVENT_API_CALL_REGISTER_TOKEN = "ApiCallRegisterToken";
    public static final String ANALYTICS_EVENT_API_CALL_GET_SCHEDULE = "ApiCallGetSchedule";
    public static final String ANALYTICS_EVENT_API_CALL_GET_MESSAGES = "ApiCallGetMessages";
    public static final String ANALYTICS_EVENT_API_CALL_GET_MESSAGE_BY_ID= "ApiCallGetMessageById";
    public static final String ANALYTICS_EVENT_API_CALL_GET_SCHEDULE_ORGANIZATION= "ApiCallGetScheduleOrganization";
    /**
     * A prefix match on "ApiCallGetScorecard" also catches "ApiCallGetScorecardDetails" and
     * "ApiCallGetScorecardDates", so only an exact comparison with equals tells these three events
     * apart.
     */
    public static final String ANALYTICS_EVENT_API_CALL_GET_SCORECARD= "ApiCallGetScorecard";
    /**
     * The constant name ends in INFO but the string ends in "Details", so looking this event up in
     * recorded data by a word from its name finds nothing.
     */
    public static final String ANALYTICS_EVENT_API_CALL_GET_SCORECARD_INFO= "ApiCallGetScorecardDetails";
    public static final String ANALYTICS_EVENT_API_CALL_GET_RIBBON = "ApiCallGetRibbon";
    public static final String ANALYTICS_EVENT_API_CALL_GET_OPEN_ID_CONFIGURATION= "ApiCallGetOpenIdConfiguration";
    public static final String ANALYTICS_EVENT_API_CALL_UPDATE_MESSAGE= "ApiCallUpdateMessage";
    public static final String ANALYTICS_EVENT_API_CALL_IDP_LOGIN 	= "ApiCallIdpLogin";
    public static final String ANALYTICS_EVENT_API_CALL_IDP_RELOGIN 	= "ApiCallIdpRelogin";
    public static final String ANALYTICS_EVENT_API_CALL_IDP_SIGN_OUT 	= "ApiCallIdpSignOut";
    /**
     * Both OpenId strings read "ApiCallOpenId..." while the configuration call reads
     * "ApiCallGetOpenIdConfiguration", so a prefix search for "ApiCallOpenId" finds these two and
     * not the configuration call.
     */
    public static final String ANALYTICS_EVENT_API_CALL_OPEN_ID_AUTHORIZE= "ApiCallOpenIdAuthorize";
    public static final String ANALYTICS_EVENT_API_CALL_OPEN_ID_TOKEN= "ApiCallOpenIdToken";
    public static final String ANALYTICS_EVENT_API_CALL_GET_SCORECARD_DATES= "ApiCallGetScorecardDates";
    public static final String ANALYTICS_EVENT_API_CALL_GET_ORGANIZATION_SETTINGS= "ApiCallGetOrganizationSettings";
    public static final String ANALYTICS_EVENT_API_CALL_GET_TERMS_AND_CONDITIONS_VERSION = "ApiCallGetTermsAndConditionsVersion";
    public static final String ANALYTICS_EVENT_API_CALL_NOTIFY_TERMS_AND_CONDITIONS_ACCEPTANCE = "ApiCallNotifyTermsAndConditionsAcceptance";
    public static final String ANALYTICS_EVENT_API_CALL_GET_BIDDABLE_SCHEDULES = "ApiCallGetBiddableSchedules";
    public static final String ANALYTICS_EVENT_API_CALL_GET_INTERVAL_POOL = "ApiCallGetIntervalPool";
    public static final String ANALYTICS_EVENT_API_CALL_GET_TIME_OFF_SUMMARY = "ApiCallGetTimeOffSummary";
    public static final String ANALYTICS_EVENT_API_CALL_GET_MY_REQUESTS = "ApiCallGetMyRequests";
    public static final String ANALYTICS_EVENT_API_CALL_GET_MY_AUCTIONS = "ApiCallGetMyAuctions";
    /**
     * Time off, shift bid, swap request and swap post each have their own create, process and
     * update strings, for example "ApiCallCreateTimeOff", "ApiCallProcessTimeOff" and
     * "ApiCallUpdateTimeOff". A new request kind that follows the same three verbs stays separable
     * from the existing ones in recorded data.
     */
    public static final String ANALYTICS_EVENT_API_CALL_PROCESS_TIME_OFF = "ApiCallProcessTimeOff";
    public static final String ANALYTICS_EVENT_API_CALL_GET_TIME_OFF_REQUEST_BY_ID = "ApiCallGetTimeOffRequestById";
    public static final String ANALYTICS_EVENT_API_CALL_UPDATE_TIME_OFF = "ApiCallUpdateTimeOff";
    public static final String ANALYTICS_EVENT_API_CALL_GET_USER_PREFERENCES = "ApiCallGetUserPreferences";
    public static final String ANALYTICS_EVENT_API_CALL_UPDATE_PREFERENCES = "ApiCallUpdatePreferences";
    public static final String ANALYTICS_EVENT_API_CALL_CREATE_TIME_OFF = "ApiCallCreateTimeOff";
    public static final String ANALYTICS_EVENT_API_CALL_PROCESS_SHIFT_BID = "ApiCallProcessShiftBid";
    public static final String ANALYTICS_EVENT_API_CALL_GET_SHIFT_AND_CHANGE_REQUEST_BY_ID = "ApiCallGetShiftAndChangeRequestById";
    public static final String ANALYTICS_EVENT_API_CALL_UPDATE_SHIFT_BID = "ApiCallUpdateShiftBid";
    /**
     * Shift and change requests use "Edit" for their third call rather than "Update", so
     * "ApiCallEditShiftAndChangeRequest" has no "ApiCallUpdate..." counterpart.
     */
    public static final String ANALYTICS_EVENT_API_CALL_CREATE_SHIFT_AND_CHANGE_REQUEST = "ApiCallCreateShiftAndChangeRequest";
    public static final String ANALYTICS_EVENT_API_CALL_CREATE_SHIFT_BID = "ApiCallCreateShiftBid";
    public static final String ANALYTICS_EVENT_API_CALL_EDIT_SHIFT_AND_CHANGE_REQUEST = "ApiCallEditShiftAndChangeRequest";
    public static final String ANALYTICS_EVENT_API_CALL_PROCESS_SHIFT_AND_CHANGE_REQUEST = "ApiCallProcessShiftAndChangeRequest";
    public static final String ANALYTICS_EVENT_API_CALL_PROCESS_SWAP_REQUEST = "ApiCallProcessSwapRequest";
    public static final String ANALYTICS_EVENT_API_CALL_PROCESS_SWAP_POST = "ApiCallProcessSwapPost";
    public static final String ANALYTICS_EVENT_API_CALL_CREATE_SWAP_REQUEST = "ApiCallCreateSwapRequest";
    public static final String ANALYTICS_EVENT_API_CALL_CREATE_SWAP_POST = "ApiCallCreateSwapPost";
    public static final String ANALYTICS_EVENT_API_CALL_GET_SWAPPABLE_EMPLOYEES = "ApiCallGetSwappableEmployees";
    public static final String ANALYTICS_EVENT_API_CALL_UPDATE_SWAP_POST = "ApiCallUpdateSwapPost";
    public static final String ANALYTICS_EVENT_API_CALL_UPDATE_SWAP_REQUEST = "ApiCallUpdateSwapRequest";
    public static final String ANALYTICS_EVENT_API_CALL_GET_SWAP_BOARD = "ApiCallGetSwapBoard";

    /**
     * From here on the event strings do not start with "ApiCall". This event is linked only by
     * name to ANALYTICS_KEY_APP_LIFECYCLE_STATE ("State") and to the
     * ANALYTICS_VALUE_APP_LIFECYCLE_ strings. Nothing in this class binds an event to its keys, or
     * a key to its allowed values.
     */
    public static final String ANALYTICS_EVENT_APP_LIFECYCLE = "AppLifecycle";
    public static final String ANALYTICS_EVENT_AUCTION_STATS = "AuctionStats";
    public static final String ANALYTICS_EVENT_DAY_SCHEDULE_STATS = "DayScheduleStats";
    public static final String ANALYTICS_EVENT_INFO_STATS = "InfoStats";
    public static final String ANALYTICS_EVENT_KPI_DATA_RECEIVED = "KpiDataReceived";
    /**
     * The string puts the verb first ("ClickKpiItem") while the constant name puts it last. The
     * two Updates click events below are built the same way, so a string cannot be guessed
     * reliably from a constant name.
     */
    public static final String ANALYTICS_EVENT_KPI_ITEM_CLICK = "ClickKpiItem";
    public static final String ANALYTICS_EVENT_PRIVILEGES = "Privileges";
    public static final String ANALYTICS_EVENT_START_WITH_NOTIFICATION = "StartedWithNotificationEvent";
    public static final String ANALYTICS_EVENT_WORKPLACE_LOCATION = "WorkplaceLocation";
    /**
     * The key ANALYTICS_KEY_LOGIN_METHOD holds "LoginMethodForUser", which begins with this
     * event's string "LoginMethod". A startsWith test on "LoginMethod" therefore matches the key
     * as well as the event.
     */
    public static final String ANALYTICS_EVENT_LOGIN_METHOD = "LoginMethod";
    public static final String ANALYTICS_EVENT_UPDATES_STATS = "UpdatesStats";
    public static final String ANALYTICS_EVENT_UPDATES_CLICK_FILTER = "ClickUpdatesFilter";
    public static final String ANALYTICS_EVENT_UPDATES_CLICK_ITEM = "ClickUpdatesItem";
    public static final String ANALYTICS_EVENT_SETTINGS_STATS = "SettingsStats";
    public static final String ANALYTICS_EVENT_MONTH_SCHEDULE_STATS = "MonthScheduleStats";
    public static final String ANALYTICS_EVENT_SWAP_POST_STATS = "SwapPostStats";
    public static final String ANALYTICS_EVENT_SHIFT_AND_CHANGE_REQUEST_STATS = "ShiftAndChangeRequestStats";
    /**
     * Spelled "Timeoff" with a lower-case o, unlike the "TimeOff" of the API-call strings. String
     * comparison is case-sensitive, so "TimeoffRequestStats" and "TimeOffRequestStats" would count
     * as two different events.
     */
    public static final String ANALYTICS_EVENT_TIME_OFF_REQUEST_STATS = "TimeoffRequestStats";
    public static final String ANALYTICS_EVENT_VIEW_BID_STATS = "ViewBidStats";
    public static final String ANALYTICS_EVENT_ADD_BID_STATS = "AddBidStats";
    /**
     * "PageView" is the bare event. Many of the specific page-view strings below equal "PageView"
     * followed by the matching ANALYTICS_VALUE_PAGE_NAME_ string: "PageView" + "DaySchedule" gives
     * "PageViewDaySchedule", and "PageView" + "CreateBid" gives "PageViewCreateBid". The login
     * sub-pages, onboarding tips, performance variants, swap pages and the unknown page have no
     * page-name constant that fits this pattern.
     */
    public static final String ANALYTICS_EVENT_PAGE_VIEW = "PageView";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_AUCTION = "PageViewAuction";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_BID_CREATE = "PageViewCreateBid";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_BID_EDIT = "PageViewEditBid";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_BID_VIEW = "PageViewViewBid";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_DAY_VIEW = "PageViewDaySchedule";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_INFO = "PageViewInfo";
    /**
     * "PageViewLogin" is a prefix of both "PageViewLoginForm" and "PageViewLoginUrl", so a
     * startsWith check for the login page also matches its two sub-pages; use equals to tell them
     * apart.
     */
    public static final String ANALYTICS_EVENT_PAGE_VIEW_LOGIN = "PageViewLogin";
	public static final String ANALYTICS_EVENT_PAGE_VIEW_LOGIN_FORM = "PageViewLoginForm";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_LOGIN_URL = "PageViewLoginUrl";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_MONTH_VIEW = "PageViewMonthSchedule";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_ONBOARDING = "PageViewOnboarding";	
    /**
     * The four onboarding tip strings read "PageViewOnboardingTip" plus a suffix, with the words
     * in a different order from the constant names. All four begin with "PageViewOnboarding", the
     * string of ANALYTICS_EVENT_PAGE_VIEW_ONBOARDING.
     */
    public static final String ANALYTICS_EVENT_PAGE_VIEW_ONBOARDING_YOUR_DAY_TIP_PAGE = "PageViewOnboardingTipYourDay";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_ONBOARDING_WELCOME_TIP_PAGE = "PageViewOnboardingTipWelcome";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_ONBOARDING_MISS_OUT_TIP_PAGE = "PageViewOnboardingTipMissOut";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_ONBOARDING_PLAN_DAY_TIP_PAGE = "PageViewOnboardingTipPlanDay";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_PERFORMANCE = "PageViewPerformance";
    /**
     * Each of the five periodicity strings is "PageViewPerformancePeriodicity" followed by an
     * ANALYTICS_VALUE_PERIODICITY_ string; for example, adding "Quarter" gives
     * "PageViewPerformancePeriodicityQuarter". No such event exists for
     * ANALYTICS_VALUE_PERIODICITY_UNKNOWN. These constants and the details page are listed
     * alphabetically by name, not in period order, and all begin with "PageViewPerformance".
     */
    public static final String ANALYTICS_EVENT_PAGE_VIEW_PERFORMANCE_DAY = "PageViewPerformancePeriodicityDay";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_PERFORMANCE_DETAILS = "PageViewPerformanceDetails";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_PERFORMANCE_MONTH = "PageViewPerformancePeriodicityMonth";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_PERFORMANCE_QUARTER = "PageViewPerformancePeriodicityQuarter";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_PERFORMANCE_WEEK = "PageViewPerformancePeriodicityWeek";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_PERFORMANCE_YEAR = "PageViewPerformancePeriodicityYear";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_SELECT_AUCTION = "PageViewSelectAuction";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_SELECT_SWAP = "PageViewSelectSwap";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_SETTINGS = "PageViewSettings";
    /**
     * The time-off page strings abbreviate to "TORequest". Each equals "PageView" plus the
     * ANALYTICS_VALUE_PAGE_NAME_TIME_OFF_REQUEST_ string with the same verb; for example,
     * "PageView" + "EditTORequest" gives "PageViewEditTORequest".
     */
    public static final String ANALYTICS_EVENT_PAGE_VIEW_TIME_OFF_REQUEST_CREATE = "PageViewCreateTORequest";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_TIME_OFF_REQUEST_EDIT = "PageViewEditTORequest";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_TIME_OFF_REQUEST_VIEW = "PageViewViewTORequest";
    /**
     * The string is "PageUnknown", without "View", and differs from
     * ANALYTICS_VALUE_PAGE_NAME_UNKNOWN ("Unknown"). A filter on the "PageView" prefix therefore
     * leaves this event out.
     */
    public static final String ANALYTICS_EVENT_PAGE_VIEW_UNKNOWN = "PageUnknown";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_UPDATES = "PageViewUpdates";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_SWAP_POST_CREATE = "PageViewCreateSwapPost";
    /**
     * "PageViewViewSwapPost" is a prefix of the pickup page string on the next line, so a
     * startsWith check for this page also matches the pickup page; compare with equals instead.
     */
    public static final String ANALYTICS_EVENT_PAGE_VIEW_SWAP_POST_VIEW = "PageViewViewSwapPost";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_SWAP_POST_PICKUP = "PageViewViewSwapPostPickup";
    public static final String ANALYTICS_EVENT_PAGE_VIEW_SHIFT_SWAP_SELECT_EMPLOYEE = "PageViewShiftSwapSelectEmployee";
    public static final String ANALYTICS_EVENT_APPLICATION_SATISFACTION_DIALOG_CLICK = "ApplicationSatisfactionDialogClick";
    public static final String ANALYTICS_EVENT_FEEDBACK_VIA_EMAIL_PROPOSAL_DIALOG_CLICK = "FeedbackViaEmailProposalDialogClick";
    public static final String ANALYTICS_EVENT_RATE_PROPOSAL_DIALOG_CLICK = "RateProposalDialogClick";
    /**
     * This dialog has its own key, ANALYTICS_KEY_ANALYTICS_CONFIRMATION_DIALOG_BUTTON, and its own
     * ANALYTICS_VALUE_ANALYTICS_CONFIRMATION_DIALOG_ values ("DialogAllow", "DialogDeny"). These
     * are separate from the generic ANALYTICS_KEY_DIALOG_BUTTON key ("DialogButton").
     */
    public static final String ANALYTICS_EVENT_ANALYTICS_CONFIRMATION_DIALOG_CLICK = "AnalyticsConfirmationDialogClick";
    public static final String ANALYTICS_EVENT_ANALYTICS_CLICK_BANNER_ITEM = "ClickBannerItem";

    //Control names
    public static final String ANALYTICS_VALUE_CONTROL_ACTION_BAR = "ControlActionBar";
    /**
     * Every control-name value begins with "Control", and so does the key
     * ANALYTICS_KEY_CONTROL_NAME ("ControlName"). A prefix test on "Control" therefore cannot tell
     * the key apart from these values.
     */
    public static final String ANALYTICS_VALUE_CONTROL_BANNER = "ControlBanner";
    public static final String ANALYTICS_VALUE_CONTROL_POPUP_DIALOG = "ControlPopupDialog";
    public static final String ANALYTICS_VALUE_CONTROL_BUTTON = "ControlButton";
    public static final String ANALYTICS_VALUE_CONTROL_LIST_ITEM = "ControlListItem";
    public static final String ANALYTICS_VALUE_CONTROL_MONTH_VIEW_SHIFT_AND_CHANGE_REQUEST = "ControlMonthViewShiftAndChangeRequest";
    public static final String ANALYTICS_VALUE_CONTROL_MONTH_VIEW_TIMEOFF = "ControlMonthViewTimeoff";
    public static final String ANALYTICS_VALUE_CONTROL_MONTH_VIEW_SWAP_REQUEST = "ControlMonthViewSwapRequest";
    public static final String ANALYTICS_VALUE_CONTROL_MONTH_VIEW_SWAP_POST = "ControlMonthViewSwapPost";
    public static final String ANALYTICS_VALUE_CONTROL_DAY_VIEW_EVENT_SCHEDULE = "ControlDayViewEventSchedule";
    public static final String ANALYTICS_VALUE_CONTROL_DAY_VIEW_TIMEOFF = "ControlDayViewTimeoff";
    /**
     * The name speaks of an interval time-off pool, but the string is "ControlDayViewRibbonView".
     * Recorded data carries only the string, so search for that.
     */
    public static final String ANALYTICS_VALUE_CONTROL_DAY_VIEW_INTERVAL_TIMEOFF_POOL = "ControlDayViewRibbonView";

    //Analytics events parameters
    public static final String ANALYTICS_KEY_API_CALL_RETURN_STATE = "ApiCallReturnState";
    /**
     * Returned entities are counted under two distinct keys: "ApiCallNumberOfReturnedEntities"
     * here and ANALYTICS_KEY_NUM_OF_RETURNED_ENTITIES ("NumOfReturnedEntities"). Likewise, the KPI
     * and objectives counts exist once with an "ApiCall" prefix and once with a "KpiData" prefix.
     * Values logged under one key are not merged with the other.
     */
    public static final String ANALYTICS_KEY_API_CALL_NUM_OF_RETURNED_ENTITIES = "ApiCallNumberOfReturnedEntities";
    public static final String ANALYTICS_KEY_API_CALL_KPI_COUNT = "ApiCallKpiCount";
    public static final String ANALYTICS_KEY_API_CALL_OBJECTIVES_COUNT = "ApiCallObjectivesCount";
    /**
     * These three scorecard keys drop the "ApiCall" prefix used by the keys just above.
     * "StartDate" and "EndDate" are generic enough that any other event sending the same text
     * shares the key.
     */
    public static final String ANALYTICS_KEY_API_CALL_GET_SCORECARD_START_DATE = "StartDate";
    public static final String ANALYTICS_KEY_API_CALL_GET_SCORECARD_END_DATE = "EndDate";
    public static final String ANALYTICS_KEY_API_CALL_GET_SCORECARD_KPI_WITH_EDM_COUNT = "KpiWithEdm";
    /**
     * "State" and ANALYTICS_KEY_CURRENT_STATE ("CurrentState") are separate keys. The lifecycle
     * strings Launch, Foreground, Background and Terminate are defined as
     * ANALYTICS_VALUE_APP_LIFECYCLE_ constants.
     */
    public static final String ANALYTICS_KEY_APP_LIFECYCLE_STATE = "State";
    public static final String ANALYTICS_KEY_CURRENT_VIEW = "CurrentView";
    public static final String ANALYTICS_KEY_CUSTOMER_ID = "CustomerId";
    /**
     * Eight tab keys, each "Tab" followed by a tab name, including the extension before/after
     * pair. The key for a single selected tab, ANALYTICS_KEY_NAVIGATION_BAR_TAB_NAME
     * ("NavigationTabName"), is defined separately near the end.
     */
    public static final String ANALYTICS_KEY_TAB_INFO = "TabInfo";
    public static final String ANALYTICS_KEY_TAB_UPDATES = "TabUpdates";
    public static final String ANALYTICS_KEY_TAB_SCHEDULE = "TabSchedule";
    public static final String ANALYTICS_KEY_TAB_SHIFT = "TabShift";
    public static final String ANALYTICS_KEY_TAB_PERFORMANCE = "TabPerformance";
    public static final String ANALYTICS_KEY_TAB_SETTINGS = "TabSettings";
    public static final String ANALYTICS_KEY_TAB_EXTENSION_BEFORE = "TabExtensionBefore";
    public static final String ANALYTICS_KEY_TAB_EXTENSION_AFTER = "TabExtensionAfter";
    public static final String ANALYTICS_KEY_PERIODICITY = "KpiDataPeriodicity";
    public static final String ANALYTICS_KEY_KPI_CONTAIN_EDM_COUNT = "KpiDataKpiContainEdmCount";
    public static final String ANALYTICS_KEY_KPI_COUNT = "KpiDataKpiCount";
    public static final String ANALYTICS_KEY_OBJECTIVES_COUNT = "KpiDataObjectivesCount";
    public static final String ANALYTICS_KEY_WFO_VERSION = "WfoVersion";
    public static final String ANALYTICS_KEY_MGW_VERSION = "MgwVersion";
    /**
     * "StartedWithNotificationType" and ANALYTICS_KEY_PUSH_NOTIFICATION_TYPE
     * ("PushNotificationType") are two different keys, even though both names mention a
     * notification type.
     */
    public static final String ANALYTICS_KEY_TYPE_OF_NOTIFICATION = "StartedWithNotificationType";
    public static final String ANALYTICS_KEY_LOGIN_METHOD = "LoginMethodForUser";
    public static final String ANALYTICS_KEY_EDM_COUNT = "EdmCount";
    public static final String ANALYTICS_KEY_AUCTION_COUNT = "AuctionCount";
    public static final String ANALYTICS_KEY_CURRENT_STATE = "CurrentState";
    public static final String ANALYTICS_KEY_NUM_OF_DISTINCT_VIEWS = "NumOfDistinctViews";
    /**
     * The name says MENU_EMPTY but the string is "MenuPlusClosedOutside". This string and
     * "MenuPlusClosedWithItem" both begin with "MenuPlusClosed", the string of
     * ANALYTICS_EVENT_MENU_PLUS_CLOSED, so a prefix test on that event string also matches these
     * two keys.
     */
    public static final String ANALYTICS_KEY_MENU_EMPTY = "MenuPlusClosedOutside";
    public static final String ANALYTICS_KEY_MENU_ITEM_SHIFT_AND_CHANGE_REQUEST = "ShiftAndChangeRequestMenuItem";
    public static final String ANALYTICS_KEY_MENU_ITEM_TIMEOFF = "TimeoffMenuItem";
    public static final String ANALYTICS_KEY_MENU_ITEM_SWAP_REQUEST = "SwapRequestMenuItem";
    public static final String ANALYTICS_KEY_MENU_ITEM_SWAP_POST = "SwapPostMenuItem";
    public static final String ANALYTICS_KEY_MENU_ITEM_CLOSED_PLUS = "MenuPlusClosedWithItem";
    public static final String ANALYTICS_KEY_NUMBER_OF_DAYS_WITH_SCHEDULE = "NumOfDaysWithSchedule";
    public static final String ANALYTICS_KEY_NUMBER_OF_DAYS_WITH_ONE_ICON = "NumOfDaysWithOneIcon";
    public static final String ANALYTICS_KEY_NUMBER_OF_DAYS_WITH_TWO_ICONS = "NumOfDaysWithTwoIcons";
    public static final String ANALYTICS_KEY_NUMBER_OF_DAYS_WITH_MORE_THAN_TWO_ICONS = "NumOfDaysWithMoreThanTwoIcons";
    public static final String ANALYTICS_KEY_UPDATES_FILTER_NAME = "FilterName";
    /**
     * "ItemType" is also the string of ANALYTICS_KEY_ITEM_TYPE. Java interns equal string
     * literals, so both fields hold the same String object, and data sent through either lands
     * under one key.
     */
    public static final String ANALYTICS_KEY_UPDATES_ITEM_TYPE = "ItemType";
    public static final String ANALYTICS_KEY_NUMBER_OF_UPDATE_ITEMS = "NumOfUpdateItems";
    public static final String ANALYTICS_KEY_NUM_OF_RETURNED_ENTITIES = "NumOfReturnedEntities";
    public static final String ANALYTICS_KEY_AUCTION_TYPE = "AuctionType";
    public static final String ANALYTICS_KEY_PAGE_VIEW_PAGE_NAME = "PageName";
    public static final String ANALYTICS_KEY_DIALOG_BUTTON = "DialogButton";
    public static final String ANALYTICS_KEY_CONTROL_NAME = "ControlName";
    public static final String ANALYTICS_KEY_FROM_SCREEN = "LaunchedFromScreen";
    /**
     * "ReturnState" here, "ApiCallReturnState" in ANALYTICS_KEY_API_CALL_RETURN_STATE, and
     * "Result" in the next constant are three different keys.
     */
    public static final String ANALYTICS_KEY_RETURN_STATE = "ReturnState";
    public static final String ANALYTICS_KEY_RESULT = "Result";
    public static final String ANALYTICS_KEY_NUMBER_OF_MONTHS_VIEWED_FORWARD = "NumOfMonthsViewedForward";
    public static final String ANALYTICS_KEY_NUMBER_OF_MONTHS_VIEWED_BACK = "NumOfMonthsViewedBack";
    public static final String ANALYTICS_KEY_SHIFT_ACTIVITY = "ShiftActivity";
    /**
     * "ShiftType" is also the string of ANALYTICS_KEY_PARAMETER_SHIFT_TYPE, so at run time the two
     * constants are the same interned String and cannot be told apart once sent.
     */
    public static final String ANALYTICS_KEY_SHIT_TYPE = "ShiftType";
    /**
     * "SubType" shares the SUB_TYPE name part with the four
     * ANALYTICS_VALUE_CUSTOM_SHIFT_REQUEST_SUB_TYPE_ values; that shared name part is the only
     * link in this class.
     */
    public static final String ANALYTICS_KEY_SUB_TYPE = "SubType";
    public static final String ANALYTICS_KEY_ANALYTICS_CONFIRMATION_DIALOG_BUTTON = "AnalyticsConfirmationDialogButton";
    public static final String ANALYTICS_KEY_BANNER_ITEM_TYPE = "BannerItemType";
    public static final String ANALYTICS_KEY_BANNER_ITEM_NUM_OF_AUCTIONS_WITHOUT_BIDS = "NumOfAuctionsWithoutBids";
    public static final String ANALYTICS_KEY_BANNER_ITEM_NUM_OF_AUCTIONS_WITH_BIDS = "NumOfAuctionsWithBids";
    public static final String ANALYTICS_KEY_STATUS = "Status";
    public static final String ANALYTICS_KEY_QUANTITY = "KeyQuantity";
    public static final String ANALYTICS_KEY_SUBMIT_ACTION = "SubmitAction";
    public static final String ANALYTICS_KEY_PUSH_NOTIFICATION_TYPE = "PushNotificationType";
    public static final String ANALYTICS_KEY_AUCTION_NUM_OF_SET_PREFERENCES_CLICKED = "NumOfTimesSetPreferencesClicked";
    /**
     * Day-schedule counts use the "NumOf" form. "NumOfAuctions" here is a different key from
     * ANALYTICS_KEY_AUCTION_COUNT ("AuctionCount").
     */
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_NUMBER_OF_EVENTS = "NumOfEvents";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_NUMBER_OF_SWAP_REQUESTS = "NumOfSwapReqs";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_NUMBER_OF_TIME_OFF_REQUESTS = "NumOfTimeoffReqs";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_NUMBER_OF_AUCTIONS = "NumOfAuctions";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_NUMBER_OF_SHIFT_AND_CHANGE_REQUESTS = "NumOfShiftAndChangeRequests";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_NUMBER_OF_MY_SWAP_POSTS = "NumOfMySwapPosts";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_NUMBER_OF_SWAP_POSTS = "NumOfSwapPosts";
    /**
     * "MoreButtonValue", "IsMoreButtonVisible", "MoreButtonIsHidden" and "MoreButtonClicked" are
     * four separate keys, each carrying its own value.
     */
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_MORE_BUTTON_VALUE = "MoreButtonValue";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_IS_TO_OT_PRESENTED = "IsTOorOTPresented";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_IS_INTERVAL_TIME_OFF_POOL_VISIBLE = "IsIntervalTimeoffPoolVisible";
    /**
     * The overlapping-item keys end in "OverlappingItem", while "OverlappingColumnCount" holds a
     * count rather than an item type.
     */
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_OVERLAPPING_SWAP_REQUEST = "SwapRequestOverlappingItem";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_OVERLAPPING_SWAP_POST = "SwapPostOverlappingItem";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_OVERLAPPING_COLUMN_COUNT = "OverlappingColumnCount";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_OVERLAPPING_TIMEOFF = "TimeoffOverlappingItem";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_STATS_INVISIBLE_EVENTS = "NumOfHiddenEventsUnderMoreButton";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_IS_MORE_BUTTON_VISIBLE = "IsMoreButtonVisible";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_MORE_BUTTON_HIDDEN = "MoreButtonIsHidden";
    public static final String ANALYTICS_KEY_DAY_SCHEDULE_MORE_BUTTON_CLICKED = "MoreButtonClicked";
    public static final String ANALYTICS_KEY_TIME_OFF_PARAMETER_IS_FULL_DAY = "IsFullDay";
    public static final String ANALYTICS_KEY_TIME_OFF_PARAMETER_IS_ADD_TO_WAIT_LIST = "IsAddToWaitList";
    public static final String ANALYTICS_KEY_PARAMETER_SHIFT_TYPE = "ShiftType";
    /**
     * "TwoWaySwap" is a prefix of "TwoWaySwapToggle", the string of
     * ANALYTICS_KEY_PARAMETER_TWO_WAY_TOGGLE, so only equals separates the two keys.
     */
    public static final String ANALYTICS_KEY_PARAMETER_IS_TWO_WAY = "TwoWaySwap";
    public static final String ANALYTICS_KEY_PARAMETER_IS_COMMENT_ENTERED = "IsCommentEntered";
    public static final String ANALYTICS_KEY_PARAMETER_IS_CONFIRM = "IsConfirm";
    public static final String ANALYTICS_KEY_PARAMETER_ENTIRE_SHIFT_TOGGLE = "EntireShiftToggle";
    public static final String ANALYTICS_KEY_PARAMETER_INITIAL_CONFIGURATION_CHANGED = "InitialConfigurationChanged";
    public static final String ANALYTICS_KEY_PARAMETER_TWO_WAY_TOGGLE = "TwoWaySwapToggle";
    public static final String ANALYTICS_KEY_PARAMETER_SWAP_TYPE = "SwapType";
    public static final String ANALYTICS_KEY_IS_STACKED = "IsStacked";
    /**
     * The name contains IS, but the string is "PartialPickup", with no "Is" prefix, unlike most of
     * the flag-style keys here.
     */
    public static final String ANALYTICS_KEY_PARAMETER_IS_PARTIAL_PICKUP = "PartialPickup";
    public static final String ANALYTICS_KEY_TIME_OFF_PARAMETER_IS_SCHEDULE_AROUND_MY_REQUEST = "IsScheduleAroundMyRequest";
    public static final String ANALYTICS_KEY_RESPONSIBLE_USER = "ResponsibleUser";
    public static final String ANALYTICS_KEY_ITEM_TYPE = "ItemType";
    public static final String ANALYTICS_KEY_IS_USER_REARRANGED_PREFERENCES = "IsUserRearrangedPreferences";
    public static final String ANALYTICS_KEY_NUMBER_OF_BID_OPTIONS = "NumOfBidOptions";
	public static final String ANALYTICS_KEY_TIME_OFF_REQUEST_STATS_NUM_OF_ITEMS_IN_REQUEST_TYPE_LIST = "NumOfItemsInRequestTypeList";
    /**
     * "Type" is the shortest key string in the class. Any other code that sends a bare "Type" key
     * shares it with the interval pool segment type, whose value constants are
     * ANALYTICS_VALUE_INTERVAL_TIME_OFF_POOL_TYPE_ ("Timeoff", "Overtime", "Unknown").
     */
    public static final String ANALYTICS_KEY_INTERVAL_TIME_OF_POOL_TYPE_OF_SEGMENTS = "Type";
    public static final String ANALYTICS_KEY_INTERVAL_TIME_OF_POOL_NUMBER_OF_SEGMENTS = "NumOfIntervalSegments";
    public static final String ANALYTICS_KEY_IS_TIMEOFF_SUMMARY_PRESENTED = "IsTimeoffSummaryPresented";
    public static final String ANALYTICS_KEY_NUMBER_OF_TIMEOFF_SUMMARY_ITEMS = "NumOfTimeoffSummaryItems";
    public static final String ANALYTICS_KEY_IS_TIMEOFF_REQUEST_ALLOWED = "IsTimeoffRequestAllowed";
    /**
     * Seven flag keys, two of the form "IsClicked..." and five of the form "Is...Presented".
     */
    public static final String ANALYTICS_KEY_VIEW_IS_CLICKED_WAITLIST = "IsClickedWaitlist";
    public static final String ANALYTICS_KEY_VIEW_IS_CLICKED_USE_POINTS = "IsClickedUsePoints";
    public static final String ANALYTICS_KEY_VIEW_IS_UNDO_WITHDRAW_PRESENTED = "IsUndoWithdrawPresented";
    public static final String ANALYTICS_KEY_VIEW_IS_ESCALATE_PRESENTED = "IsEscalatePresented";
    public static final String ANALYTICS_KEY_VIEW_IS_WITHDRAW_PRESENTED = "IsWithdrawPresented";
    public static final String ANALYTICS_KEY_VIEW_IS_WAITLIST_PRESENTED = "IsWaitlistPresented";
    public static final String ANALYTICS_KEY_VIEW_IS_CANCEL_WITHDRAW_PRESENTED = "IsCancelWithdrawPresented";
    public static final String ANALYTICS_KEY_SWAP_POST_EDITABLE = "SwapPostEditable";
    public static final String ANALYTICS_KEY_PRESENTED_STATUS = "PresentedStatus";
    public static final String ANALYTICS_KEY_AUCTION_STATS_NUM_OF_BIDS_PRESENTED = "NumOfBidsPresented";
    /**
     * "Action" matches the ANALYTICS_VALUE_UI_ACTION_ names (Press, Edit, Swipe), and
     * "ActivityName" matches the ANALYTICS_VALUE_UI_OBJECT_NAME_ names. Both connect to the
     * "UIActivity" event only through naming.
     */
    public static final String ANALYTICS_KEY_UI_ACTION = "Action";
    public static final String ANALYTICS_KEY_UI_OBJECT_NAME = "ActivityName";



    //Analytics events parameters values
    public static final String ANALYTICS_VALUE_SUCCEED = "Succeed";
    public static final String ANALYTICS_VALUE_APP_LIFECYCLE_LAUNCH = "Launch";
    public static final String ANALYTICS_VALUE_APP_LIFECYCLE_FOREGROUND = "Foreground";
    public static final String ANALYTICS_VALUE_APP_LIFECYCLE_BACKGROUND = "Background";
    public static final String ANALYTICS_VALUE_APP_LIFECYCLE_TERMINATE = "Terminate";
    public static final String ANALYTICS_VALUE_PERIODICITY_DAY = "Day";
    public static final String ANALYTICS_VALUE_PERIODICITY_WEEK = "Week";
    public static final String ANALYTICS_VALUE_PERIODICITY_MONTH = "Month";
    public static final String ANALYTICS_VALUE_PERIODICITY_QUARTER = "Quarter";
    public static final String ANALYTICS_VALUE_PERIODICITY_YEAR = "Year";
    /**
     * "Unknown" is shared by seven constants: the periodicity, page-name, shift-type,
     * submit-action, push-notification-type, interval-pool-type and login-method unknowns. Because
     * literals are interned, == between any two of them is true, and a received "Unknown" does not
     * show which list it came from.
     */
    public static final String ANALYTICS_VALUE_PERIODICITY_UNKNOWN = "Unknown";
    /**
     * "True" and "False" start with a capital letter, while Boolean.toString and
     * String.valueOf(boolean) give "true" and "false". For example,
     * "True".equals(String.valueOf(true)) is false, so a flag written in one form and compared in
     * the other does not match.
     */
    public static final String ANALYTICS_VALUE_TRUE = "True";
    public static final String ANALYTICS_VALUE_FALSE = "False";
    public static final String ANALYTICS_VALUE_NEGATIVE = "Negative";
    public static final String ANALYTICS_VALUE_POSITIVE = "Positive";
    public static final String ANALYTICS_VALUE_NEUTRAL = "Neutral";
    public static final String ANALYTICS_VALUE_TIME_ZONE_DISCREPANCY = "TimeZoneDiscrepancy";
    /**
     * "Auction" equals ANALYTICS_VALUE_PAGE_NAME_AUCTION, so both fields hold the same interned
     * String.
     */
    public static final String ANALYTICS_VALUE_AUCTION = "Auction";
    public static final String ANALYTICS_VALUE_SHIFT_SWAP = "ShiftSwap";
    public static final String ANALYTICS_VALUE_NOT_AVAILABLE = "NotAvailable";
    public static final String ANALYTICS_VALUE_PAGE_NAME_LOGIN = "Login";
    public static final String ANALYTICS_VALUE_PAGE_NAME_ONBOARDING = "Onboarding";
    public static final String ANALYTICS_VALUE_PAGE_NAME_INFO = "Info";
    public static final String ANALYTICS_VALUE_PAGE_NAME_UPDATES = "Updates";
    public static final String ANALYTICS_VALUE_PAGE_NAME_DAY_VIEW = "DaySchedule";
    public static final String ANALYTICS_VALUE_PAGE_NAME_PERFORMANCE = "Performance";
    public static final String ANALYTICS_VALUE_PAGE_NAME_SETTINGS = "Settings";
    public static final String ANALYTICS_VALUE_PAGE_NAME_MONTH_VIEW = "MonthSchedule";
    public static final String ANALYTICS_VALUE_PAGE_NAME_AUCTION = "Auction";
    public static final String ANALYTICS_VALUE_PAGE_NAME_BID_EDIT = "EditBid";
    public static final String ANALYTICS_VALUE_PAGE_NAME_BID_CREATE = "CreateBid";
    public static final String ANALYTICS_VALUE_PAGE_NAME_BID_VIEW = "ViewBid";
    public static final String ANALYTICS_VALUE_PAGE_NAME_TIME_OFF_REQUEST_VIEW = "ViewTORequest";
    public static final String ANALYTICS_VALUE_PAGE_NAME_TIME_OFF_REQUEST_CREATE = "CreateTORequest";
    public static final String ANALYTICS_VALUE_PAGE_NAME_TIME_OFF_REQUEST_EDIT = "EditTORequest";
    public static final String ANALYTICS_VALUE_PAGE_NAME_SELECT_AUCTION = "SelectAuction";
    public static final String ANALYTICS_VALUE_PAGE_NAME_UNKNOWN = "Unknown";
    /**
     * Stored as the text "1", not as an int. A caller that needs the number must parse it, which
     * with Integer.parseInt gives 1. String.valueOf applied to an int count gives this same text
     * only when the count is 1.
     */
    public static final String ANALYTICS_VALUE_DEFAULT_DISTINCT_COUNT = "1";
    /**
     * The three filter values begin with "Filter", and the four item-type values below begin with
     * "UpdatesItem".
     */
    public static final String ANALYTICS_VALUE_UPDATES_FILTER_ALL = "FilterAll";
    public static final String ANALYTICS_VALUE_UPDATES_FILTER_MY_REQUESTS = "FilterMyRequests";
    public static final String ANALYTICS_VALUE_UPDATES_FILTER_SWAP_BOARD = "FilterSwapBoard";
    public static final String ANALYTICS_VALUE_UPDATES_ITEM_TYPE_MY_AUCTION = "UpdatesItemMyAuction";
    public static final String ANALYTICS_VALUE_UPDATES_ITEM_TYPE_MY_SHIFTBID_REQUEST = "UpdatesItemMyShiftBidRequest";
    public static final String ANALYTICS_VALUE_UPDATES_ITEM_TYPE_MY_TIME_OFF_REQUEST = "UpdatesItemMyTimeOffRequest";
    public static final String ANALYTICS_VALUE_UPDATES_ITEM_TYPE_SHIFT_AND_CHANGE_REQUEST = "UpdatesItemShiftAndChangeRequest";
    /**
     * The name says TIME_OFF but the string is "DayOff". The next two values share their strings
     * with ANALYTICS_VALUE_ITEM_SHIFT ("Shift") and with the "Unknown" group.
     */
    public static final String ANALYTICS_VALUE_SHIFT_TYPE_TIME_OFF = "DayOff";
    public static final String ANALYTICS_VALUE_SHIFT_TYPE_SHIFT = "Shift";
    public static final String ANALYTICS_VALUE_SHIFT_TYPE_UNKNOWN = "Unknown";
    public static final String ANALYTICS_VALUE_ITEM_SHIFT = "Shift";
    public static final String ANALYTICS_VALUE_ITEM_EMPLOYEE = "Employee";
    /**
     * Swap types combine "OneWay" or "TwoWay" with "ShiftSwap" or "DayOffSwap", giving four
     * strings; for example, two-way with a day off gives "TwoWayDayOffSwap". "OneWayShiftSwap" and
     * "TwoWayShiftSwap" end with ANALYTICS_VALUE_SHIFT_SWAP ("ShiftSwap"), so an endsWith test on
     * that value matches both.
     */
    public static final String ANALYTICS_VALUE_SWAP_TYPE_ONE_WAY_SHIFT = "OneWayShiftSwap";
    public static final String ANALYTICS_VALUE_SWAP_TYPE_ONE_WAY_DAY_OFF = "OneWayDayOffSwap";
    public static final String ANALYTICS_VALUE_SWAP_TYPE_TWO_WAY_SHIFT = "TwoWayShiftSwap";
    public static final String ANALYTICS_VALUE_SWAP_TYPE_TWO_WAY_DAY_OFF = "TwoWayDayOffSwap";
    /**
     * Eight of these ten UI object names end in "Button", and the last two end in "OnDayView". The
     * stacked variants put "Stacked" inside the string, so "NewAuctionButton" is not a substring
     * of "NewStackedAuctionButton".
     */
    public static final String ANALYTICS_VALUE_UI_OBJECT_NAME_NEW_AUCTION = "NewAuctionButton";
    public static final String ANALYTICS_VALUE_UI_OBJECT_NAME_ONGOING_AUCTION = "OngoingAuctionButton";
    public static final String ANALYTICS_VALUE_UI_OBJECT_NAME_NEW_STACKED_AUCTION = "NewStackedAuctionButton";
    public static final String ANALYTICS_VALUE_UI_OBJECT_NAME_ONGOING_STACKED_AUCTION = "OngoingStackedAuctionButton";
    public static final String ANALYTICS_VALUE_UI_OBJECT_NAME_DAY_MONTH_TOGGLE = "DayMonthButton";
    public static final String ANALYTICS_VALUE_UI_OBJECT_NAME_TODAY = "TodayButton";
    public static final String ANALYTICS_VALUE_UI_OBJECT_NAME_TIME_OFF_POOL = "TimeoffPoolButton";
    public static final String ANALYTICS_VALUE_UI_OBJECT_NAME_TIME_OFF_REQUEST = "TimeoffButton";
    public static final String ANALYTICS_VALUE_UI_OBJECT_NAME_TIME_OFF_REQUEST_ON_DAY_VIEW = "TimeoffRequestAreaOnDayView";
    public static final String ANALYTICS_VALUE_UI_OBJECT_NAME_TIME_OFF_POOL_SLOT = "TimeoffPoolAreaOnDayView";
    /**
     * All seventeen status values begin with "Status". A startsWith("StatusWithdraw") test matches
     * six of them, including "StatusWithdrawn". "StatusUnknown" here is a different string from
     * the bare "Unknown".
     */
    public static final String ANALYTICS_VALUE_STATUS_APPROVED = "StatusApproved";
    public static final String ANALYTICS_VALUE_STATUS_DENIED = "StatusDenied";
    public static final String ANALYTICS_VALUE_STATUS_ESCALATED = "StatusEscalated";
    public static final String ANALYTICS_VALUE_STATUS_PENDING = "StatusPending";
    public static final String ANALYTICS_VALUE_STATUS_WITHDRAWN = "StatusWithdrawn";
    public static final String ANALYTICS_VALUE_STATUS_WITHDRAW_ACCEPT = "StatusWithdrawAccept";
    public static final String ANALYTICS_VALUE_STATUS_WITHDRAW_CANCEL = "StatusWithdrawCancel";
    public static final String ANALYTICS_VALUE_STATUS_WITHDRAW_REJECT = "StatusWithdrawReject";
    public static final String ANALYTICS_VALUE_STATUS_WAIT_LIST = "StatusWaitList";
    public static final String ANALYTICS_VALUE_STATUS_NEGOTIATION = "StatusNegotiation";
    public static final String ANALYTICS_VALUE_STATUS_WITHDRAW_NEGOTIATION = "StatusWithdrawNegotiation";
    public static final String ANALYTICS_VALUE_STATUS_WITHDRAW_REQUEST = "StatusWithdrawRequest";
    public static final String ANALYTICS_VALUE_STATUS_TENTATIVE = "StatusTentative";
    public static final String ANALYTICS_VALUE_STATUS_NEW = "StatusNew";
    public static final String ANALYTICS_VALUE_STATUS_INVALID = "StatusInvalid";
    public static final String ANALYTICS_VALUE_STATUS_DEADLINE = "StatusDeadline";
    public static final String ANALYTICS_VALUE_STATUS_UNKNOWN = "StatusUnknown";

    /**
     * "Edit" is also the string of ANALYTICS_VALUE_SUBMIT_ACTION_EDIT, so the UI-action and
     * submit-action edits are indistinguishable once sent.
     */
    public static final String ANALYTICS_VALUE_UI_ACTION_PRESS = "Press";
    public static final String ANALYTICS_VALUE_UI_ACTION_EDIT = "Edit";
    public static final String ANALYTICS_VALUE_UI_ACTION_SWIPE = "Swipe";

    public static final String ANALYTICS_VALUE_PRIVILEGE_NOT_GRANTED = "PrivilegeNotGranted";
    public static final String ANALYTICS_VALUE_FORBIDDEN_BY_ORGANIZATION = "ForbiddenByOrganization";
    public static final String ANALYTICS_VALUE_RESPONSIBLE_USER_CURRENT = "CurrentUser";
    public static final String ANALYTICS_VALUE_RESPONSIBLE_USER_OTHER = "OtherUser";
    /**
     * Auction types carry an "AuctionType" prefix, so their unknown case is "AuctionTypeUnknown"
     * rather than the shared bare "Unknown".
     */
    public static final String ANALYTICS_VALUE_AUCTION_TYPE_FULL_SCHEDULE = "AuctionTypeFullSchedule";
    public static final String ANALYTICS_VALUE_AUCTION_TYPE_SHIFT_PARTS = "AuctionTypeShiftParts";
    public static final String ANALYTICS_VALUE_AUCTION_TYPE_COMBO = "AuctionTypeCombo";
    public static final String ANALYTICS_VALUE_AUCTION_TYPE_UNKNOWN = "AuctionTypeUnknown";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_APPROVE = "Approve";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_DENY = "Deny";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_UNKNOWN = "Unknown";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_CREATE = "Create";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_EDIT = "Edit";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_CANCEL_WITHDRAW = "CancelWithdraw";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_ACCEPT_WITHDRAW = "AcceptWithdraw";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_REJECT_WITHDRAW = "RejectWithdraw";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_WITHDRAW = "Withdraw";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_MODIFY = "Modify";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_SUBMIT_TO_MANAGER = "SubmitToManager";
    /**
     * "Waitlist", the next value, is a prefix of "WaitlistManually", so only equals separates
     * them. The status value "StatusWaitList" uses a capital L, a different spelling from both.
     */
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_ADD_TO_WAITLIST_MANUALLY = "WaitlistManually";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_ADD_TO_WAITLIST = "Waitlist";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_TENTATIVE_APPROVE = "TentativeApprove";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_ESCALATE = "Escalate";
    public static final String ANALYTICS_VALUE_SUBMIT_ACTION_VIEW_DETAIL = "ViewDetail";
    public static final String ANALYTICS_VALUE_PUSH_NOTIFICATION_TYPE_UNKNOWN = "Unknown";
    /**
     * The batch and single request-change types share the "RequestChange" prefix. The MESSAGE
     * constant's string is "FreeTextMessage".
     */
    public static final String ANALYTICS_VALUE_PUSH_NOTIFICATION_TYPE_SERIALIZED_AUCTION = "SerializedAuction";
    public static final String ANALYTICS_VALUE_PUSH_NOTIFICATION_TYPE_REQUEST_CHANGE_BATCH = "RequestChangeBatch" ;
    public static final String ANALYTICS_VALUE_PUSH_NOTIFICATION_TYPE_REQUEST_CHANGE_SINGLE = "RequestChangeSingle";
    public static final String ANALYTICS_VALUE_PUSH_NOTIFICATION_TYPE_SCHEDULE_CHANGE = "ScheduleChange";
    public static final String ANALYTICS_VALUE_PUSH_NOTIFICATION_TYPE_MESSAGE = "FreeTextMessage";
    /**
     * "Invisible".contains("Visible") is false because comparison is case-sensitive, but a
     * lower-cased or case-insensitive check would find "visible" inside "Invisible".
     */
    public static final String ANALYTICS_VALUE_INVISIBLE = "Invisible";
    public static final String ANALYTICS_VALUE_VISIBLE = "Visible";
    public static final String ANALYTICS_VALUE_INTERVAL_TIME_OFF_POOL_TYPE_TIMEOFF = "Timeoff";
    public static final String ANALYTICS_VALUE_INTERVAL_TIME_OFF_POOL_TYPE_OVERTIME = "Overtime";
    public static final String ANALYTICS_VALUE_INTERVAL_TIME_OFF_POOL_TYPE_UNKNOWN = "Unknown";
    public static final String ANALYTICS_VALUE_ANALYTICS_CONFIRMATION_DIALOG_ALLOW = "DialogAllow";
    public static final String ANALYTICS_VALUE_ANALYTICS_CONFIRMATION_DIALOG_DENY = "DialogDeny";
    public static final String ANALYTICS_VALUE_LOGIN_METHOD_FORM = "Form";
    public static final String ANALYTICS_VALUE_LOGIN_METHOD_OPEN_ID = "OpenId";
    public static final String ANALYTICS_VALUE_LOGIN_METHOD_UNKNOWN = "Unknown";
    /**
     * Sub types combine "Overtime" or "Regular" with "NewShift" or "ShiftChange", giving four
     * strings; for example, overtime with a shift change gives "OvertimeShiftChange".
     */
    public static final String ANALYTICS_VALUE_CUSTOM_SHIFT_REQUEST_SUB_TYPE_OVERTIME_NEW_SHIFT = "OvertimeNewShift";
    public static final String ANALYTICS_VALUE_CUSTOM_SHIFT_REQUEST_SUB_TYPE_REGULAR_NEW_SHIFT = "RegularNewShift";
    public static final String ANALYTICS_VALUE_CUSTOM_SHIFT_REQUEST_SUB_TYPE_REGULAR_SHIFT_CHANGE = "RegularShiftChange";
    public static final String ANALYTICS_VALUE_CUSTOM_SHIFT_REQUEST_SUB_TYPE_OVERTIME_SHIFT_CHANGE = "OvertimeShiftChange";

	/**
	 * Event names resume here after the value block. They keep the ANALYTICS_EVENT_ prefix, so a
	 * search by that prefix finds them, while reading only the earlier event block does not.
	 */
	public static final String ANALYTICS_EVENT_CLICK_MENU_PLUS = "ClickMenuPlusButton";
    public static final String ANALYTICS_EVENT_MENU_PLUS_CLOSED = "MenuPlusClosed";
    public static final String ANALYTICS_EVENT_CLICK_MORE = "ClickMore";
    public static final String ANALYTICS_EVENT_CLICK_BACK_BUTTON = "ClickBackButton";
    public static final String ANALYTICS_EVENT_CLICK_TODAY = "ClickToday";
    public static final String ANALYTICS_EVENT_CLICK_LOGIN = "ClickLogin";
    public static final String ANALYTICS_EVENT_CLICK_LOGOUT = "ClickLogout";
    public static final String ANALYTICS_EVENT_CLICK_URL_CONTINUE = "ClickUrlContinue";
    public static final String ANALYTICS_EVENT_CLICK_TIME_OFF_REQUEST = "ClickTimeoffRequest";
    public static final String ANALYTICS_EVENT_CLICK_SUBMIT_TIME_OFF_REQUEST = "ClickSubmitTimeoffRequest";
    /**
     * The name puts SUBMIT before CLICK, but the string begins "ClickSubmitView..." and spells
     * "Timeoff" with a lower-case o.
     */
    public static final String ANALYTICS_EVENT_SUBMIT_CLICK_VIEW_TIME_OFF_REQUEST = "ClickSubmitViewTimeoffRequest";
    public static final String ANALYTICS_EVENT_CLICK_AUCTION = "ClickAuction";
    public static final String ANALYTICS_EVENT_CLICK_ADD_BID = "ClickAddBid";
    public static final String ANALYTICS_EVENT_CLICK_SUBMIT_ADD_BID = "ClickSubmitAddBid";
    /**
     * "ClickSubmitViewBid" leaves out "Shift", while ANALYTICS_EVENT_CLICK_VIEW_SHIFT_BID keeps it
     * ("ClickViewShiftBid").
     */
    public static final String ANALYTICS_EVENT_CLICK_SUBMIT_VIEW_SHIFT_BID = "ClickSubmitViewBid";
    public static final String ANALYTICS_EVENT_CLICK_VIEW_SHIFT_BID = "ClickViewShiftBid";
    public static final String ANALYTICS_EVENT_CLICK_SCHEDULE_EVENT = "ClickScheduleEvent";
    public static final String ANALYTICS_EVENT_CLICK_SHIFT_AND_CHANGE_REQUEST = "ClickShiftAndChangeRequest";
    public static final String ANALYTICS_EVENT_CLICK_SUBMIT_SHIFT_AND_CHANGE_REQUEST = "ClickSubmitShiftAndChangeRequest";
    public static final String ANALYTICS_EVENT_CLICK_SUBMIT_VIEW_SHIFT_AND_CHANGE_REQUEST = "ClickSubmitViewShiftAndChangeRequest";
    public static final String ANALYTICS_EVENT_CLICK_CANCEL_SHIFT_AND_CHANGE_REQUEST = "ClickCancelShiftAndChangeRequest";
    public static final String ANALYTICS_EVENT_CLICK_PUSH_NOTIFICATION = "ClickPushNotification";
    public static final String ANALYTICS_EVENT_CLICK_SWAP_REQUEST = "ClickSwapRequest";
    /**
     * "ClickSubmitSwapRequest" is a prefix of "ClickSubmitSwapRequestV2", so a startsWith test on
     * this event also counts the V2 submit.
     */
    public static final String ANALYTICS_EVENT_CLICK_SUBMIT_SWAP_REQUEST = "ClickSubmitSwapRequest";
    public static final String ANALYTICS_EVENT_CLICK_SUBMIT_VIEW_SWAP_REQUEST = "ClickSubmitViewSwapRequest";
    public static final String ANALYTICS_EVENT_CLICK_PICKUP_SWAP_POST = "ClickPickupSwapPost";
    public static final String ANALYTICS_EVENT_CLICK_SWAP_POST = "ClickSwapPost";
    public static final String ANALYTICS_EVENT_CLICK_SUBMIT_SWAP_POST = "ClickSubmitSwapPost";
    public static final String ANALYTICS_EVENT_CLICK_CANCEL_NEW_SWAP_POST = "ClickCancelNewSwapPost";
    public static final String ANALYTICS_EVENT_CLICK_WITHDRAW_SWAP_POST = "ClickWithdrawSwapPost";
    /**
     * The string has no "Click" prefix, unlike the events around it, so a filter on "Click" misses
     * it.
     */
    public static final String ANALYTICS_EVENT_CLICK_PICKUP_SWAP_POST_CANCELED = "PickupSwapPostCanceled";
    /**
     * These four strings put the subject first and end in "ClickedOnDayView", the reverse of the
     * word order in the constant names.
     */
    public static final String ANALYTICS_EVENT_DAY_VIEW_SWAP_REQUEST_CLICKED = "SwapRequestClickedOnDayView";
    public static final String ANALYTICS_EVENT_DAY_VIEW_MY_POST_CLICKED = "MyPostClickedOnDayView";
    public static final String ANALYTICS_EVENT_DAY_VIEW_TIMEOFF_CLICKED = "TimeOffClickedOnDayView";
    public static final String ANALYTICS_EVENT_DAY_VIEW_EVENT_CLICKED = "EventClickedOnDayView";

    public static final String ANALYTICS_EVENT_UI_OBJECT_INTERACTION = "UIActivity";

    /**
     * Each V2 string equals its original plus "V2"; for example, "ClickNextSwapRequest" + "V2"
     * gives "ClickNextSwapRequestV2". Each original is therefore a prefix of its V2 form. The
     * filter click and the select-employee error have no V2 form.
     */
    public static final String ANALYTICS_EVENT_CREATE_SWAP_REQUEST_PREV_CLICK = "ClickPrevSwapRequest";
    public static final String ANALYTICS_EVENT_CREATE_SWAP_REQUEST_NEXT_CLICK = "ClickNextSwapRequest";
    public static final String ANALYTICS_EVENT_CREATE_SWAP_REQUEST_CANCEL_CLICK = "ClickCancelSwapRequest";
    public static final String ANALYTICS_EVENT_CREATE_SWAP_REQUEST_FILTER_CLICK = "ClickFilterSwapRequest";
    public static final String ANALYTICS_EVENT_CREATE_SWAP_REQUEST_SECOND_STEP_SELECT_EMPLOYEE_ERROR = "SelectEmployeeErrorSwapRequestSecondStep";
    public static final String ANALYTICS_EVENT_CREATE_SWAP_REQUEST_PREV_CLICK_V2 = "ClickPrevSwapRequestV2";
    public static final String ANALYTICS_EVENT_CREATE_SWAP_REQUEST_NEXT_CLICK_V2 = "ClickNextSwapRequestV2";
    public static final String ANALYTICS_EVENT_CREATE_SWAP_REQUEST_CANCEL_CLICK_V2 = "ClickCancelSwapRequestV2";
    public static final String ANALYTICS_EVENT_CLICK_SUBMIT_SWAP_REQUEST_V2 = "ClickSubmitSwapRequestV2";

    /**
     * Four page names, "CreateSwapRequestPage" followed by One to Four. Unlike several other page
     * names, none has a matching "PageView" event string.
     */
    public static final String ANALYTICS_VALUE_PAGE_NAME_CREATE_SWAP_REQUEST_PAGE_ONE = "CreateSwapRequestPageOne";
    public static final String ANALYTICS_VALUE_PAGE_NAME_CREATE_SWAP_REQUEST_PAGE_TWO = "CreateSwapRequestPageTwo";
    public static final String ANALYTICS_VALUE_PAGE_NAME_CREATE_SWAP_REQUEST_PAGE_THREE = "CreateSwapRequestPageThree";
    public static final String ANALYTICS_VALUE_PAGE_NAME_CREATE_SWAP_REQUEST_PAGE_FOUR = "CreateSwapRequestPageFour";

    /**
     * "NavigationBarTabsState" and "NavigationBarTabSelected" both begin with "NavigationBarTab",
     * so a prefix test on that text matches both events.
     */
    public static final String ANALYTICS_EVENT_NAVIGATION_BAR_TABS_STATE = "NavigationBarTabsState";
    public static final String ANALYTICS_EVENT_SHIFT_AND_CHANGE_BAR_TABS_STATE = "ShiftAndChangeBarTabsState";
    public static final String ANALYTICS_EVENT_INTERVAL_TIME_OF_POOL_CLICK = "ClickTimeoffPool";
    public static final String ANALYTICS_EVENT_INTERVAL_TIME_OFF_POOL_BUTTON_CLICK = "ClickTimeOffPoolButton";
    public static final String ANALYTICS_EVENT_NAVIGATION_BAR_TAB_SELECTED = "NavigationBarTabSelected";
    /**
     * A key placed among event constants. Its string, "NavigationTabName", does not contain the
     * "Bar" found in the neighbouring event strings.
     */
    public static final String ANALYTICS_KEY_NAVIGATION_BAR_TAB_NAME = "NavigationTabName";

    /**
     * These carry an ANALYTICS_VIEW_STATE_ prefix rather than ANALYTICS_VALUE_, so a search for
     * value constants by that prefix misses them.
     */
    public static final String ANALYTICS_VIEW_STATE_OPEN = "Open";
    public static final String ANALYTICS_VIEW_STATE_CLOSED = "Closed";
    /**
     * The name has none of the EVENT, KEY or VALUE parts, and the string alone does not show which
     * of those roles it plays.
     */
    public static final String ANALYTICS_PROCESS_EVENTS_FOR_ENTIRE_ORGANIZATION = "ProcessEventsForEntireOrganization";
}
