// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Sign-in area: login method, login / relogin, OpenID (idplogin), terms of
// use, device registration, client error log, logout, organization settings and user preferences.
package com.calbeno.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** server-api.md §1-§3 and §5.1. */
final class SignInEndpoints implements Router.Endpoints {
    private static final String MGW = "mgw/MobileServices/";
    /** The session-token header every request carries (BaseGsonRequest.createAuthHeaders). */
    static final String SESSION_HEADER = "Impact360AuthToken";

    private final Store mStore;
    private final OpenIdProviderEndpoints mOpenIdProvider;

    SignInEndpoints(Store store, OpenIdProviderEndpoints openIdProvider) {
        mStore = store;
        mOpenIdProvider = openIdProvider;
    }

    @Override
    public void register(Router router) {
        router.open("GET", MGW + "authmethod", this::authMethod);
        router.open("POST", MGW + "login", this::login);
        router.open("POST", MGW + "idplogin", this::idpLogin);
        router.open("POST", MGW + "device/register", this::registerDevice);
        router.open("POST", MGW + "logClientError", this::logClientError);
        router.post(MGW + "termsofuse", this::termsOfUse);
        router.post("wfo/rest/core-api/auth/logout", this::logout);
        router.get("wfo/rest/rm-api/settings/get", call -> Json.obj("orgSettings", mStore.mOrgSettings.deepCopy()));
        router.get("wfo/rest/core-api/userPreferences/wfm", call -> Json.obj("UserPreferences", Json.obj(
                "selectedSurplusColor", mStore.mSurplusColor, "selectedShortageColor", mStore.mShortageColor)));
    }

    /** The login method for the user name typed on the URL screen (header userName); unknown users get Form. */
    private Object authMethod(Router.Call call) {
        Store.Employee employee = mStore.employeeByUserName(String.valueOf(call.header("userName")));
        if (employee != null && Store.OPEN_ID.equals(employee.mLoginMethod)) {
            return openIdMethod(call);
        }
        return Json.obj("method", Store.FORM, "provider", "Generic");
    }

    /** An OpenID user signs in at the stand-in provider, as the app is registered there. */
    private JsonObject openIdMethod(Router.Call call) {
        return Json.obj("method", Store.OPEN_ID, "provider", "Generic",
                "clientId", OpenIdProviderEndpoints.CLIENT_ID, "redirectUri", OpenIdProviderEndpoints.REDIRECT_URI,
                "discoveryDocumentUrl", OpenIdProviderEndpoints.discoveryUrl(call));
    }

    /**
     * Login and relogin of an OpenID user: the header accessToken carries an id token of the
     * provider, which opens a new session for its employee.
     */
    private Object idpLogin(Router.Call call) {
        Store.Employee employee = mOpenIdProvider.employeeOfIdToken(call.header("accessToken"));
        if (employee == null) {
            throw ApiException.unauthorized("Unknown or expired id token");
        }
        return loginResponse(mStore.openSession(employee, call.header("deviceID")), call.json());
    }

    /**
     * Login ({"userName","password",...}) or relogin ({"loginToken",...}) on the same path. Login
     * opens a new session; relogin gives the login token's session a new session token.
     */
    private Object login(Router.Call call) {
        JsonObject body = call.json();
        String loginToken = Json.str(body, "loginToken", null);
        Store.Session session;
        if (loginToken != null) {
            session = mStore.sessionByLoginToken(loginToken);
            if (session == null) {
                throw ApiException.unauthorized("Login token expired");
            }
            session.mSessionToken = java.util.UUID.randomUUID().toString();
        } else {
            Store.Employee employee = mStore.employeeByUserName(Json.str(body, "userName", ""));
            String password = Json.str(body, "password", null);
            if (employee == null || employee.mPassword == null || !employee.mPassword.equals(password)) {
                throw ApiException.unauthorized("Wrong user name or password");
            }
            session = mStore.openSession(employee, Json.str(body, "deviceID", null));
        }
        return loginResponse(session, body);
    }

    JsonObject loginResponse(Store.Session session, JsonObject body) {
        Store.Employee employee = session.mEmployee;
        return Json.obj("loginToken", session.mLoginToken, "sessionToken", session.mSessionToken,
                "userId", String.valueOf(employee.mId), "userFirstName", employee.mFirstName,
                "userLastName", employee.mLastName, "privileges", privileges(employee, body),
                "mGWKBNumber", mStore.mMgwKbNumber, "wFOVersion", mStore.mWfoVersion,
                "viewTimeZone", mStore.mViewTimeZone,
                "termsOfUseMessage", employee.mTermsAcceptedVersion < mStore.mTermsVersion ? mStore.mTermsText : "",
                "enableUBA", mStore.mEnableUba);
    }

    /**
     * Answers each privilege the app asked for ("privileges" objects, or plain "requiredPrivileges"
     * names; every privilege of the employee when it asked for none). Granted ones carry an
     * ORG_SCOPE over the employee's organization, which is what the app counts as granted.
     */
    private List<JsonObject> privileges(Store.Employee employee, JsonObject body) {
        Map<String, Boolean> asked = new LinkedHashMap<>();
        JsonArray objects = body.has("privileges") ? body.getAsJsonArray("privileges") : new JsonArray();
        for (JsonElement element : objects) {
            JsonObject privilege = element.getAsJsonObject();
            asked.put(Json.str(privilege, "name", ""), Json.bool(privilege, "mandatory", false));
        }
        JsonArray names = body.has("requiredPrivileges") ? body.getAsJsonArray("requiredPrivileges") : new JsonArray();
        for (JsonElement element : names) {
            asked.putIfAbsent(element.getAsString(), false);
        }
        if (asked.isEmpty()) {
            for (String privilege : employee.mPrivileges) {
                asked.put(privilege, false);
            }
        }
        List<JsonObject> result = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : asked.entrySet()) {
            boolean granted = employee.has(entry.getKey());
            result.add(Json.obj("name", entry.getKey(), "value", granted, "mandatory", entry.getValue(),
                    "roleScopes", granted ? List.of(Json.obj("scopeType", "ORG_SCOPE", "scopeIds", List.of(employee.mOrgId)))
                            : List.of()));
        }
        return result;
    }

    /** {"action":"notifyacceptance","accepted":"yes|no"}: "yes" remembers the current version. */
    private Object termsOfUse(Router.Call call) {
        if ("yes".equalsIgnoreCase(Json.str(call.json(), "accepted", ""))) {
            call.employee().mTermsAcceptedVersion = mStore.mTermsVersion;
        }
        return new JsonObject();
    }

    /**
     * Keeps the device's registration (by deviceID) for the employee of the body's login token,
     * else of the session header; action "logout" drops it (also once the session is gone).
     */
    private Object registerDevice(Router.Call call) {
        JsonObject body = call.json();
        String deviceId = Json.str(body, "deviceID", null);
        if (deviceId == null) {
            throw ApiException.badRequest("deviceID is required");
        }
        if ("logout".equalsIgnoreCase(Json.str(body, "action", ""))) {
            mStore.mDevices.remove(deviceId);
            return null;
        }
        Store.Session session = mStore.sessionByLoginToken(Json.str(body, "loginToken", ""));
        if (session == null) {
            session = mStore.authenticate(call.header(SESSION_HEADER));
        }
        JsonObject registration = body.deepCopy();
        registration.addProperty("employeeId", session.mEmployee.mId);
        mStore.mDevices.put(deviceId, registration);
        return null;
    }

    /**
     * Keeps the report with the headers that describe it. Before it knows the server's version
     * the app strips every backslash from bodies, so a report quoting JSON comes malformed: it is
     * kept as text.
     */
    private Object logClientError(Router.Call call) {
        JsonObject record;
        try {
            record = call.json().deepCopy();
        } catch (ApiException e) {
            record = Json.obj("body", call.mBody);
        }
        record.addProperty("statusCode", call.header("statusCode"));
        record.addProperty("logSource", call.header("logSource"));
        record.addProperty("bundleID", call.header("bundleID"));
        record.addProperty("receivedAt", Json.date(mStore.now()));
        mStore.mClientErrors.add(record);
        return null;
    }

    /** Ends the session: its session token and login token stop working. 204, empty body. */
    private Object logout(Router.Call call) {
        // Ends the web session: its session token is refused from now on; the device's login
        // token still relogs (the app relogs when it comes back to the foreground).
        call.mSession.mSessionToken = java.util.UUID.randomUUID().toString();
        return Router.Reply.noContent();
    }
}
