// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. The in-memory state, seeded relative to today (UTC) at start.
package com.calbeno.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Core data (configuration, employees, activities, sessions, device registrations) plus one store
 * per area. Every access happens under the server's single lock, so nothing here synchronizes.
 * Ids of created records come from one counter ({@link #nextId}).
 */
final class Store {
    /** Every privilege name the app asks for at login. */
    static final List<String> ALL_PRIVILEGES = List.of(
            "FS.VIEWPEOPLESCHEDULESMOBILE", "FS.VIEWPERSONALSCHEDULESMOBILE", "ADV.MYSCORECARDMOBILE",
            "TOM.MODIFYPERSONALREQUESTSMOBILE", "TOM.VIEWPERSONALSUMMARYMOBILE", "TOM.VIEWPERSONALCALENDARMOBILE",
            "TOM.VIEWPERSONALINTERVALCALENDARMOBILE", "TOM.VIEWREQUESTSFOREMPLOYEEMOBILE",
            "TOM.ACCEPT_REJECT_WITHDRAW_REQUESTSMOBILE", "TOM.APPROVEESCALATEDREQUESTSMOBILE",
            "TOM.APPROVEPENDINGREQUESTSMOBILE", "TOM.MODIFYREQUESTSFOREMPLOYEEMOBILE", "TOM.VIEWPERSONALREQUESTSMOBILE",
            "SB.VIEWPERSONALBIDSMOBILE", "TOM.ADDREQUESTTOWAITLISTMOBILE", "SB.ESCALATEDENIEDBIDSMOBILE",
            "SS.ESCALATEDENIEDREQUESTSMOBILE", "TOM.ESCALATEDENIEDREQUESTSMOBILE", "SB.MODIFYPERSONALBIDSMOBILE",
            "SS.READWRITETOSWAPBOARDMOBILE", "SS.MODIFYPERSONALREQUESTSMOBILE", "SS.VIEWPERSONALREQUESTSMOBILE",
            "FS.CONFIGURENETSTAFFINGDISPLAYMOBILE", "CS.VIEWPERSONALREQUESTSMOBILE", "CS.MODIFYPERSONALREQUESTSMOBILE",
            "FT.MODIFYPERSONALREQUESTSMOBILE", "CS.ESCALATEDENIEDREQUESTSMOBILE", "CORE.VIEWEMPLOYEESFORMOBILE",
            "SS.VIEWPERSONALSKILLSFORMOBILE", "SS.VIEWEMPLOYEESKILLSMOBILE", "FS.VIEWORGSCHEDULESFORMOBILE",
            "FS.VIEWORGSCHEDULES");
    static final String KPI_PRIVILEGE = "ADV.MYSCORECARDMOBILE";

    static final String FORM = "Form";
    static final String OPEN_ID = "OpenID";

    static final class Skill {
        final int mId;
        final String mName;
        final double mProficiency;

        Skill(int id, String name, double proficiency) {
            mId = id;
            mName = name;
            mProficiency = proficiency;
        }
    }

    static final class Employee {
        final int mId;
        final String mUserName;
        /** Null for an employee who signs in through an identity provider. */
        final String mPassword;
        final String mFirstName;
        final String mLastName;
        final int mOrgId;
        final Set<String> mPrivileges;
        final int mShiftBidderId;
        final String mLoginMethod;
        final List<Skill> mSkills = new ArrayList<>();
        int mTermsAcceptedVersion;

        Employee(int id, String userName, String password, String firstName, String lastName, int orgId,
                 Set<String> privileges, int shiftBidderId, String loginMethod) {
            mId = id;
            mUserName = userName;
            mPassword = password;
            mFirstName = firstName;
            mLastName = lastName;
            mOrgId = orgId;
            mPrivileges = new LinkedHashSet<>(privileges);
            mShiftBidderId = shiftBidderId;
            mLoginMethod = loginMethod;
        }

        String displayName() {
            return mFirstName + " " + mLastName;
        }

        boolean has(String privilege) {
            return mPrivileges.contains(privilege);
        }
    }

    static final class Activity {
        final int mId;
        final String mName;
        /** RRGGBB, no '#'. */
        final String mColor;
        final boolean mTimeOff;
        final boolean mCanWaitlist;
        final int mTimeoffWithFlex;

        Activity(int id, String name, String color, boolean timeOff, boolean canWaitlist, int timeoffWithFlex) {
            mId = id;
            mName = name;
            mColor = color;
            mTimeOff = timeOff;
            mCanWaitlist = canWaitlist;
            mTimeoffWithFlex = timeoffWithFlex;
        }
    }

    /** A signed-in device: the session token changes on every relogin, the login token stays. */
    static final class Session {
        final Employee mEmployee;
        final String mLoginToken;
        final String mDeviceId;
        String mSessionToken;

        Session(Employee employee, String deviceId) {
            mEmployee = employee;
            mLoginToken = UUID.randomUUID().toString();
            mDeviceId = deviceId;
            mSessionToken = UUID.randomUUID().toString();
        }
    }

    // Configuration.
    final String mWfoVersion = "15.2 (15.2.9.50063)";
    final String mViewTimeZone = "UTC";
    final String mMgwKbNumber = "stub-mobile-client";
    boolean mEnableUba = false;
    final int mTermsVersion = 2;
    final String mTermsText = "Terms of use (version 2). Your schedule and requests are shown for your own use only. "
            + "Do not share screenshots of colleagues' data. Accept to continue.";
    final String mSurplusColor = "03A9F4";
    final String mShortageColor = "FF9800";
    /** Desks per organization; a day's office usage is the share of them taken by office shifts. */
    final int mOfficeDesks = 6;
    final JsonObject mOrgSettings;

    /** Start of today, UTC: every seeded date is relative to it. */
    final Instant mToday;
    private int mNextId = 5000;

    final Map<Integer, Employee> mEmployees = new LinkedHashMap<>();
    final Map<Integer, Activity> mActivities = new LinkedHashMap<>();
    final List<Session> mSessions = new ArrayList<>();
    /** device/register bodies by deviceID (REGISTER with action logout drops the entry). */
    final Map<String, JsonObject> mDevices = new LinkedHashMap<>();
    final List<JsonObject> mClientErrors = new ArrayList<>();

    final ScheduleStore mSchedule;
    final TimeOffStore mTimeOff;
    final ShiftBidStore mShiftBids;
    final SwapStore mSwaps;
    final CustomShiftStore mCustomShifts;
    final ScorecardStore mScorecards;
    final MessageStore mMessages;

    Store() {
        mToday = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant();
        mOrgSettings = seedOrgSettings();
        seedActivities();
        seedEmployees();
        mSchedule = new ScheduleStore(this);
        mTimeOff = new TimeOffStore(this);
        mShiftBids = new ShiftBidStore(this);
        mSwaps = new SwapStore(this);
        mCustomShifts = new CustomShiftStore(this);
        mScorecards = new ScorecardStore(this);
        mMessages = new MessageStore(this);
    }

    Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    /** Today + dayOffset days at hour:minute UTC. */
    Instant at(int dayOffset, int hour, int minute) {
        return mToday.plus(dayOffset, ChronoUnit.DAYS).plus(hour * 60L + minute, ChronoUnit.MINUTES);
    }

    int nextId() {
        return mNextId++;
    }

    Employee employee(int id) {
        return mEmployees.get(id);
    }

    Employee employeeByUserName(String userName) {
        for (Employee employee : mEmployees.values()) {
            if (employee.mUserName.equalsIgnoreCase(userName)) {
                return employee;
            }
        }
        return null;
    }

    String employeeName(int id) {
        Employee employee = mEmployees.get(id);
        return employee == null ? null : employee.displayName();
    }

    Activity activity(int id) {
        return mActivities.get(id);
    }

    boolean orgFlag(String section, String key) {
        JsonObject object = section == null ? mOrgSettings : mOrgSettings.getAsJsonObject(section);
        JsonElement value = object.get(key);
        return value != null && value.getAsBoolean();
    }

    int orgNumber(String section, String key) {
        return mOrgSettings.getAsJsonObject(section).get(key).getAsInt();
    }

    // Sessions.

    Session openSession(Employee employee, String deviceId) {
        Session session = new Session(employee, deviceId);
        mSessions.add(session);
        return session;
    }

    /** 401 unless the token belongs to a live session. */
    Session authenticate(String sessionToken) {
        for (Session session : mSessions) {
            if (session.mSessionToken.equals(sessionToken)) {
                return session;
            }
        }
        throw ApiException.unauthorized(sessionToken == null ? "No session token" : "Session expired or logged out");
    }

    /** A session timeout on the server: every session token is refused, login tokens still relog. */
    void endWebSessions() {
        for (Session session : mSessions) {
            session.mSessionToken = UUID.randomUUID().toString();
        }
    }

    /** Every login expires: session and login tokens are refused. */
    void endSessions() {
        mSessions.clear();
    }

    Session sessionByLoginToken(String loginToken) {
        for (Session session : mSessions) {
            if (session.mLoginToken.equals(loginToken)) {
                return session;
            }
        }
        return null;
    }

    // Seeds.

    private JsonObject seedOrgSettings() {
        JsonObject custShift = new JsonObject();
        for (String flag : new String[]{"allowNewShiftRequests", "allowChangeShiftRequests", "allowEditingShiftStart",
                "allowEditShiftSelection", "allowRequestsForRegularShifts", "allowRequestsForOvertimeShifts",
                "allowRequestsForRegularExtensionsBeforeShift", "allowRequestsForRegularExtensionsAfterShift",
                "allowRequestsForRegularExtensionsDuringGap", "allowRequestsForOvertimeExtensionsBeforeShift",
                "allowRequestsForOvertimeExtensionsAfterShift", "enforceOvertimeExtensionDuration",
                "enforceOvertimeExtensionGap"}) {
            custShift.addProperty(flag, true);
        }
        custShift.addProperty("policy", "Custom shift requests need manager approval.");
        return Json.obj("id", "1",
                "allowEscalation", true,
                "timeOff", Json.obj("id", "1", "policy", "Request time off at least two days ahead."),
                "shiftBidding", Json.obj("id", "1", "displayBidTemplateDes", true, "maxPreference", 5, "maxBids", 3,
                        "policy", "Bids are ranked by preference."),
                "shiftSwap", Json.obj("id", "1", "enableShiftSwap", true, "allowPartialShiftPickup", true,
                        "allowPartialShiftSwap", true, "disableOneWayShiftSwap", false,
                        "isAllowingExtactShiftTimesInApi", true, "shiftSwapMaxNegotiationUpdates", 3,
                        "policy", "Swaps need manager approval."),
                "custShift", custShift);
    }

    private void seedActivities() {
        for (Activity activity : new Activity[]{
                new Activity(1, "Phone", "4CAF50", false, false, 0),
                new Activity(2, "Email", "2196F3", false, false, 0),
                new Activity(3, "Lunch", "FFC107", false, false, 0),
                new Activity(4, "Training", "795548", false, false, 0),
                new Activity(5, "Overtime", "FF5722", false, false, 0),
                new Activity(10, "Vacation", "9C27B0", true, true, 0),
                new Activity(11, "Sick Leave", "F44336", true, false, 0),
                new Activity(12, "Personal Day", "009688", true, true, 0)}) {
            mActivities.put(activity.mId, activity);
        }
    }

    private void seedEmployees() {
        Set<String> all = new LinkedHashSet<>(ALL_PRIVILEGES);
        Set<String> noKpi = new LinkedHashSet<>(ALL_PRIVILEGES);
        noKpi.remove(KPI_PRIVILEGE);
        Employee anna = new Employee(1001, "anna", "secret1", "Anna", "Berg", 1, all, 501, FORM);
        Employee ben = new Employee(1002, "ben", "secret2", "Ben", "Carter", 1, all, 502, FORM);
        Employee carl = new Employee(1003, "carl", "secret3", "Carl", "Diaz", 1, noKpi, 503, FORM);
        Employee dora = new Employee(1004, "dora", null, "Dora", "Evans", 1, all, 504, OPEN_ID);
        Employee erik = new Employee(1005, "erik", "secret5", "Erik", "Fischer", 1, all, 505, FORM);
        for (Employee employee : Arrays.asList(anna, ben, carl, dora, erik)) {
            // Everyone but Erik has accepted the current terms of use.
            employee.mTermsAcceptedVersion = employee == erik ? 0 : mTermsVersion;
            employee.mSkills.add(new Skill(1, "Billing", 3));
            mEmployees.put(employee.mId, employee);
        }
        anna.mSkills.add(new Skill(2, "Spanish", 4));
        ben.mSkills.add(new Skill(3, "Technical Support", 5));
    }
}
