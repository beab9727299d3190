/*
 * Keeps the SDK's login state, OpenID flow values, server URLs, privileges, organization settings
 * and UI flags in one encrypted SharedPreferences store opened with an androidx.security
 * MasterKey. init must run first: it opens the store, clears two legacy plain and encrypted files,
 * and drops stored first and last names; until the store opens, getPreferences throws
 * IllegalStateException. Typed getters read through getPreferences and fall back to the default on
 * a ClassCastException. Privileges are kept both as separate entries and in a static name-keyed
 * cache that setPrivilege, getPrivilege and removePrivilege keep in step.
 */
package com.calbeno.verintsdk.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.model.response.login.LoginMethod;
import com.calbeno.verintsdk.model.response.login.LoginProvider;
import com.calbeno.verintsdk.model.response.login.Privilege;
import com.calbeno.verintsdk.model.response.login.RoleScope;
import com.calbeno.verintsdk.model.response.login.ScopeType;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.privilege.PrivilegeType;
import com.calbeno.verintsdk.util.Logger;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static-only facade; every key and value goes into the single store held in
 * sEncryptedSharedPreferences, and all writes use apply, which changes memory at once and writes
 * to disk in the background.
 */
public final class Prefs {

    private static final String TAG = Prefs.class.getSimpleName();
    /**
     * Written as the only member when an empty list is stored, and removed again by
     * getStringArray, so an empty list reads back as an empty list.
     */
    private static final String EMPTY_SET_ITEM_VALUE = "__EMPTY__";
    /**
     * Name-to-privilege cache in front of the store. ConcurrentHashMap rejects null keys, which is
     * why each cache helper checks the name for null first.
     */
    private static Map<String, Privilege> sPrivilegesByName = new ConcurrentHashMap<>();

    /**
     * Volatile so the double-checked locking in initEncryptedSharedPreferences publishes a fully
     * built store to other threads.
     */
    private static volatile SharedPreferences sEncryptedSharedPreferences;

    public static int getApplicationSessionCount() {
        try {
            return getInt(Keys.APPLICATION_SESSION_COUNT, 0);
        } catch (ClassCastException castException) {
            return 0;
        }
    }

    public static void setApplicationSessionCount(int sessionCount) {
        putInt(Keys.APPLICATION_SESSION_COUNT, sessionCount);
    }

    /**
     * Stores a list as a string set, so order and duplicates are lost: ["b","a","b"] comes back as
     * some ordering of ["a","b"]. A null list is passed on as a null set.
     */
    private static void putStringArray(String key, List<String> stringArray) {
        Set<String> stringSet;
        SharedPreferences.Editor editor = getPreferences().edit();
        // The old entry is cleared through its own editor before the new set is written through
        // the editor opened above.
        removeEntry(key);
        if (stringArray != null) {
            stringSet = new HashSet<>(stringArray);
            // The sentinel stands in for an empty list. getStringArray strips it, so ["__EMPTY__"]
            // reads back as [].
            if (stringSet.isEmpty()) {
                stringSet.add(EMPTY_SET_ITEM_VALUE);
            }
        } else {
            stringSet = null;
        }

        editor.putStringSet(key, stringSet);
        editor.apply();
    }

    /**
     * Returns null only when no set is stored under the key. Otherwise it returns a fresh list in
     * set iteration order, with the empty-list sentinel removed.
     */
    private static List<String> getStringArray(String key) {
        SharedPreferences preferences = getPreferences();
        Set<String> stringSet = preferences.getStringSet(key, null);
        List<String> stringArray = null;
        if (null != stringSet) {
            stringArray = new ArrayList<>(stringSet);
            stringArray.remove(EMPTY_SET_ITEM_VALUE);
        }
        return stringArray;
    }

    /**
     * A key that holds another type, such as a string, makes getBoolean throw ClassCastException.
     * That is caught here and the default is returned. The other typed getters use the same
     * pattern.
     */
    private static boolean getBoolean(String key, boolean defaultValue) {
        boolean value;
        try {
            value = getPreferences().getBoolean(key, defaultValue);
        } catch (ClassCastException castException) {
            value = defaultValue;
        }
        return value;
    }

    private static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private static float getFloat(String key, float defaultValue) {
        float value;
        try {
            value = getPreferences().getFloat(key, defaultValue);
        } catch (ClassCastException castException) {
            value = defaultValue;
        }
        return value;
    }

    private static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    private static int getInt(String key, int defaultValue) {
        int value;
        try {
            value = getPreferences().getInt(key, defaultValue);
        } catch (ClassCastException castException) {
            value = defaultValue;
        }
        return value;
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Inverse of putIntArray. Each stored string is parsed back to an Integer, and entries that
     * fail to parse are logged and skipped rather than failing the read. Example: stored {"4","x"}
     * gives [4]. Order follows set iteration, not the original list.
     */
    private static List<Integer> getIntegerArray(String key) {
        List<Integer> intArray;
        List<String> stringArray = getStringArray(key);
        if (stringArray != null) {
            intArray = new ArrayList<>();
            for (String stringValue : stringArray) {
                try {
                    intArray.add(Integer.valueOf(stringValue));
                } catch (Exception ex) {
                    Logger.w(TAG, "Failed to add value for integer array");
                }
            }
        } else {
            intArray = null;
        }
        return intArray;
    }

    /**
     * Null elements are dropped and the rest become decimal strings, so [3, null, 1, 3] is stored
     * as the set {"1","3"}.
     */
    private static void putIntArray(String key, List<Integer> intArray) {
        List<String> stringArray;
        if (intArray != null) {
            stringArray = new ArrayList<>();
            for (Integer l : intArray) {
                if (l != null) {
                    stringArray.add(String.valueOf(l));
                }
            }
        } else {
            stringArray = null;
        }
        putStringArray(key, stringArray);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private static long getLong(String key, long defaultValue) {
        long value;
        try {
            value = getPreferences().getLong(key, defaultValue);
        } catch (ClassCastException castException) {
            value = defaultValue;
        }
        return value;
    }

    /**
     * SharedPreferences has no double type, so the 64 bits of the double are stored as a long.
     * getDouble turns them back with longBitsToDouble; 1.5 round-trips exactly.
     */
    public static void putDouble(String key, double value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, Double.doubleToRawLongBits(value));
        editor.apply();
    }

    /**
     * The default is encoded the same way, so a missing key returns defaultValue unchanged. A
     * plain long written under the same key would be read back as raw double bits.
     */
    private static double getDouble(String key, double defaultValue) {
        double value;
        try {
            value = Double.longBitsToDouble(getPreferences().getLong(
                    key, Double.doubleToLongBits(defaultValue)));
        } catch (ClassCastException castException) {
            value = defaultValue;
        }
        return value;
    }

    private static String getString(String key, String defaultValue) {
        String value;
        try {
            value = getPreferences().getString(key, defaultValue);
        } catch (ClassCastException castException) {
            value = defaultValue;
        }
        return value;
    }

    protected static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setUserFeedbackDenyCount(int value) {
        putInt(Keys.USER_FEEDBACK_DENY_COUNT, value);
    }

    public static boolean isApplicationRated() {
        return getBoolean(Keys.APPLICATION_RATED, DefaultValues.BOOLEAN);
    }

    public static void setApplicationRated(boolean value) {
        putBoolean(Keys.APPLICATION_RATED, value);
    }

    /**
     * -1 marks "never set": a missing key returns null instead of a Date at -1 ms.
     */
    public static Date getLastUserFeedbackProposalDate() {
        Date value = null;
        long timestamp = getLong(Keys.LAST_USER_FEEDBACK_PROPOSAL_DATE, -1L);
        if (timestamp != -1L) {
            value = new Date(timestamp);
        }
        return value;
    }

    /**
     * value must be non-null; getTime on null throws NullPointerException.
     */
    public static void setLastUserFeedbackProposalDate(Date value) {
        putLong(Keys.LAST_USER_FEEDBACK_PROPOSAL_DATE, value.getTime());
    }

    public static int getUserFeedbackDenyCount() {
        return getInt(Keys.USER_FEEDBACK_DENY_COUNT, 0);
    }

    public static boolean isTooltipShown(String key) {
        return getBoolean(key, DefaultValues.BOOLEAN);
    }

    public static void setTooltipShown(String key, boolean value) {
        putBoolean(key, value);
    }

    public static boolean isIntroShown() {
        return getBoolean(Keys.INTRO_SHOWN, DefaultValues.BOOLEAN);
    }

    public static void setIntroShown() {
        putBoolean(Keys.INTRO_SHOWN, true);
    }


    /**
     * Reads the id as an int first. On ClassCastException the entry is read as a string and
     * parsed, so a stored "42" returns 42. A non-numeric string makes parseInt throw
     * NumberFormatException.
     */
    public static int getUserId() {
        try {
            return getPreferences().getInt(Keys.USER_ID, DefaultValues.INTEGER);
        } catch (ClassCastException classCastException) {
            return Integer.parseInt(getString(Keys.USER_ID, String.valueOf(DefaultValues.INTEGER)));
        }
    }

    public static void setUserId(int userId) {
        putInt(Keys.USER_ID, userId);
    }

    public static LoginMethod getLoginMethod() {
        return LoginMethod.toLoginMethod(getString(Keys.LOGIN_METHOD, null));
    }

    public static void setLoginMethod(LoginMethod loginMethod) {
        putString(Keys.LOGIN_METHOD, LoginMethod.fromLoginMethod(loginMethod));
    }

    public static LoginProvider getLoginProvider() {
        return LoginProvider.toLoginProvider(getString(Keys.LOGIN_PROVIDER, null));
    }

    public static void setLoginProvider(LoginProvider loginProvider) {
        putString(Keys.LOGIN_PROVIDER, LoginProvider.fromLoginProvider(loginProvider));
    }

	public static String getLoginToken() {
        return getString(Keys.LOGIN_TOKEN, null);
    }

    public static void setLoginToken(String loginToken) {
        putString(Keys.LOGIN_TOKEN, loginToken);
    }

    public static String getSessionToken() {
        return getString(Keys.SESSION_TOKEN, null);
    }

    public static void setSessionToken(String sessionToken) {
        putString(Keys.SESSION_TOKEN, sessionToken);
    }

    public static String getClientId() {
        return getString(Keys.CLIENT_ID, null);
    }

    /**
     * Empty strings are stored as null, so getClientId returns null for both "" and null.
     */
    public static void setClientId(String clientId) {
        clientId = clientId == null || clientId.length() <= 0 ? null : clientId;
        putString(Keys.CLIENT_ID, clientId);
    }

    /**
     * Unlike the other getters, there is no fallback here: a missing or null entry throws
     * IllegalStateException. After reset, which writes null, this throws until the URI is set
     * again.
     */
    public static String getRedirectUri() {
        String redirectUri = getString(Keys.REDIRECT_URI, null);
        if (redirectUri == null) {
            throw new IllegalStateException("Redirect URI was not assigned, you must set it in CalbenoMobileSDK#setOpenIDRedirectUri()");
        }
        return redirectUri;
    }

    public static void setRedirectUri(String redirectUri) {
        redirectUri = redirectUri == null || redirectUri.length() <= 0 ? null : redirectUri;
        putString(Keys.REDIRECT_URI, redirectUri);
    }

    public static String getNonce() {
        return getString(Keys.NONCE, null);
    }

    public static void setNonce(String nonce) {
        putString(Keys.NONCE, nonce);
    }

    public static String getCodeVerifier() {
        return getString(Keys.CODE_VERIFIER, null);
    }

    public static void setCodeVerifier(String codeVerifier) {
        putString(Keys.CODE_VERIFIER, codeVerifier);
    }

    public static String getCodeChallenge() {
        return getString(Keys.CODE_CHALLENGE, null);
    }

    public static void setCodeChallenge(String codeChallenge) {
        putString(Keys.CODE_CHALLENGE, codeChallenge);
    }

    public static String getOpenIdState() {
        return getString(Keys.OPEN_ID_STATE, null);
    }

    public static void setOpenIdState(String state) {
        putString(Keys.OPEN_ID_STATE, state);
    }

    public static boolean isOpenIdHttpLogOutSupported() {
        return getBoolean(Keys.HTTP_LOG_OUT_SUPPORTED, DefaultValues.BOOLEAN);
    }

    public static void setOpenIdHttpLogOutSupported(boolean openIdHttpLogOutSupported) {
        putBoolean(Keys.HTTP_LOG_OUT_SUPPORTED, openIdHttpLogOutSupported);
    }

    public static boolean isServerSupportLoginMethodAPI() {
        return getBoolean(Keys.SERVER_SUPPORT_LOGIN_METHOD_API, false);
    }

    public static void setServerSupportLoginMethodAPI(boolean serverSupportLoginMethodAPI) {
        putBoolean(Keys.SERVER_SUPPORT_LOGIN_METHOD_API, serverSupportLoginMethodAPI);
    }

    public static String getGeneratedUUID() {
        return getString(Keys.GENERATED_UUID, null);
    }

    public static void setGeneratedUUID(String uuid) {
        putString(Keys.GENERATED_UUID, uuid);
    }

    public static String getIDPAccessToken() {
        return getString(Keys.IDP_ACCESS_TOKEN, null);
    }

    public static void setIDPAccessToken(String IDPAccessToken) {
        putString(Keys.IDP_ACCESS_TOKEN, IDPAccessToken);
    }

    public static String getIDPIdToken() {
        return getString(Keys.IDP_ID_TOKEN, null);
    }

    public static void setIDPIdToken(String IDPIdToken) {
        putString(Keys.IDP_ID_TOKEN, IDPIdToken);
    }

    public static String getIDPRefreshToken() {
        return getString(Keys.IDP_REFRESH_TOKEN, null);
    }

    public static void setIDPRefreshToken(String IDPRefreshToken) {
        putString(Keys.IDP_REFRESH_TOKEN, IDPRefreshToken);
    }

    public static String getAuthorizationEndpoint() {
        return getString(Keys.AUTHORIZATION_ENDPOINT, null);
    }

    public static void setAuthorizationEndpoint(String authorizationEndpoint) {
        putString(Keys.AUTHORIZATION_ENDPOINT, authorizationEndpoint);
    }

    public static String getTokenEndpoint() {
        return getString(Keys.TOKEN_ENDPOINT, null);
    }

    public static void setTokenEndpoint(String tokenEndpoint) {
        putString(Keys.TOKEN_ENDPOINT, tokenEndpoint);
    }

    public static String getEndSessionEndpoint() {
        return getString(Keys.END_SESSION_ENDPOINT, null);
    }

    public static void setEndSessionEndpoint(String endSessionEndpoint) {
        putString(Keys.END_SESSION_ENDPOINT, endSessionEndpoint);
    }

    /**
     * With no stored entry, the device's current default time zone id is returned.
     */
    public static String getViewTimeZone() {
        return getString(Keys.VIEW_TIME_ZONE, TimeZone.getDefault().getID());
    }

    public static void setViewTimeZone(String viewTimeZone) {
        putString(Keys.VIEW_TIME_ZONE, viewTimeZone);
    }

    public static String getMgwKbNumber() {
        return getString(Keys.MGW_KB_NUMBER, null);
    }

    public static void setMgwKbNumber(String mgwKbNumber) {
        putString(Keys.MGW_KB_NUMBER, mgwKbNumber);
    }

    public static String getAuthorizationCode() {
        return getString(Keys.AUTHORIZATION_CODE, null);
    }

    public static void setAuthorizationCode(String authorizationCode) {
        putString(Keys.AUTHORIZATION_CODE, authorizationCode);
    }

    public static String getWfoVersion() {
        return getString(Keys.WFO_VERSION, null);
    }

    /**
     * Only the text inside the first pair of parentheses is stored; input without both "(" and ")"
     * stores null.
     */
    public static void setWfoVersion(String version) {
        putString(Keys.WFO_VERSION, getTrimmedWfoVersion(version));
    }

    private static String getTrimmedWfoVersion(String version) {
        String trimmedVersion = null;
        if (version != null && (version.contains("(") && version.contains(")"))) {
            trimmedVersion = version.substring(version.indexOf("(") + 1, version.indexOf(")"));
        }
        return trimmedVersion;
    }

    public static String getWfoTenantId() {
        return getString(Keys.WFO_TENANT_ID, null);
    }

    public static void setWfoTenantId(String wfoTenantId) {
        putString(Keys.WFO_TENANT_ID, wfoTenantId);
    }

    public static String getServerUrlPrefix() {
        return getString(Keys.SERVER_URL_PREFIX, null);
    }

    public static void setServerUrlPrefix(String serverUrlPrefix) {
        putString(Keys.SERVER_URL_PREFIX, serverUrlPrefix);
    }

    public static String getAuthorityUrl() {
        return getString(Keys.AUTHORITY_URL, null);
    }

    public static void setAuthorityUrl(String authorityUrl) {
        authorityUrl = (authorityUrl == null || authorityUrl.length() <= 0) ? null : authorityUrl;
        putString(Keys.AUTHORITY_URL, authorityUrl);
    }

    public static String getLegacyDiscoveryUrlPrefix() {
        return getString(Keys.LEGACY_DISCOVERY_SERVER_URL_PREFIX, null);
    }

    public static void setLegacyDiscoveryUrlPrefix(String legacyDiscoveryUrlPrefix) {
        // Empty and null both become null, the same rule as setAuthorityUrl and setDiscoveryUrl.
        legacyDiscoveryUrlPrefix = isNullOrEmpty(legacyDiscoveryUrlPrefix) ? null : legacyDiscoveryUrlPrefix;
        putString(Keys.LEGACY_DISCOVERY_SERVER_URL_PREFIX, legacyDiscoveryUrlPrefix);
    }

    public static String getDiscoveryUrl() {
        return getString(Keys.DISCOVERY_SERVER_URL, null);
    }

    public static void setDiscoveryUrl(String legacyDiscoveryUrlPrefix) {
        legacyDiscoveryUrlPrefix = isNullOrEmpty(legacyDiscoveryUrlPrefix) ? null : legacyDiscoveryUrlPrefix;
        putString(Keys.DISCOVERY_SERVER_URL, legacyDiscoveryUrlPrefix);
    }

    private static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isPrivilegesInitialized() {
        return getBoolean(Keys.PRIVILEGES_INITIALIZED, DefaultValues.BOOLEAN);
    }

    public static void setPrivilegesInitialized(boolean privilegesInitialized) {
        putBoolean(Keys.PRIVILEGES_INITIALIZED, privilegesInitialized);
    }

    public static boolean isPrivilegesChanged() {
        return getBoolean(Keys.PRIVILEGES_CHANGED, DefaultValues.BOOLEAN);
    }

    public static void setPrivilegesChanged(boolean privilegesChanged) {
        putBoolean(Keys.PRIVILEGES_CHANGED, privilegesChanged);
    }

    public static boolean isScopelessPrivilegeFound() {
        return getBoolean(Keys.SCOPELESS_PRIVILEGE_FOUND, DefaultValues.BOOLEAN);
    }

    public static void setScopelessPrivilegeFound(boolean scopelessPrivilegeFound) {
        putBoolean(Keys.SCOPELESS_PRIVILEGE_FOUND, scopelessPrivilegeFound);
    }

    /**
     * A null list is ignored. Each privilege is written on its own, so a later entry with the same
     * name replaces an earlier one.
     */
    public static void setPrivileges(final List<Privilege> privileges) {
        if (null != privileges) {
            for (Privilege privilege : privileges) {
                setPrivilege(privilege);
            }
        }
    }

    /**
     * A privilege takes up several entries: its value under its bare name, the mandatory flag
     * under name + "_mandatory", and scope ids as a string set under name + "_" + scope value.
     * Privilege names share one key space with Keys and tooltip keys.
     */
    public static void setPrivilege(Privilege privilege) {
        if (privilege != null) {
            String privilegeName = privilege.getName();
            // Clears every old entry first. A scope type that the previous version had but this
            // one lacks would otherwise stay in storage and come back when
            // getPrivilegeFromSharedPreferences reloads it.
            removePrivilege(privilegeName);
            putBoolean(privilegeName, privilege.getValue());
            putBoolean(getPrivilegeMandatoryKey(privilegeName), privilege.isMandatory());
            if (privilege.getRoleScopes() != null) {
                for (RoleScope roleScope : privilege.getRoleScopes()) {
                    String scopeTypeKey = getPrivilegeScopeTypeKey(privilegeName, roleScope.getScopeType());
                    // A scope whose type or type value is null has no key and is not stored.
                    if (scopeTypeKey != null) {
                        putIntArray(scopeTypeKey, roleScope.getScopeIds());
                    }
                }
            }
            // The cache holds the object that was passed in, not a copy read back from storage.
            putPrivilegeToCache(privilegeName, privilege);
        }
    }

    private static Privilege getPrivilegeFromCache(String privilegeName) {
        return privilegeName != null ? sPrivilegesByName.get(privilegeName) : null;
    }

    private static void putPrivilegeToCache(String privilegeName, Privilege privilege) {
        if (privilegeName != null) {
            sPrivilegesByName.put(privilegeName, privilege);
        }
    }

    private static void removePrivilegeFromCache(String privilegeName) {
        if (privilegeName != null) {
            sPrivilegesByName.remove(privilegeName);
        }
    }


    /**
     * The cache is tried first. On a miss the privilege is rebuilt from stored entries and cached.
     * A name that was never stored still yields a Privilege with value false, mandatory false and
     * no role scopes, and that result is cached as well.
     */
    public static Privilege getPrivilege(String privilegeName) {
        Privilege privilege = getPrivilegeFromCache(privilegeName);
        if (privilege == null) {
            privilege = getPrivilegeFromSharedPreferences(privilegeName);
            putPrivilegeToCache(privilegeName, privilege);
        }
        return privilege;
    }

    /**
     * Tries every ScopeType key for this name. Role scopes are added only for types that have a
     * stored set, so the list stays null when none are found.
     */
    private static Privilege getPrivilegeFromSharedPreferences(String privilegeName) {
        Privilege privilege = new Privilege();
        privilege.setName(privilegeName);
        privilege.setValue(getBoolean(privilegeName, false));
        privilege.setMandatory(getBoolean(getPrivilegeMandatoryKey(privilegeName), false));

        for (ScopeType scopeType : ScopeType.values()) {
            List<Integer> roleScopes = getIntegerArray(getPrivilegeScopeTypeKey(privilegeName, scopeType));
            if (roleScopes != null) {
                RoleScope roleScope = new RoleScope();
                roleScope.setScopeType(scopeType);
                roleScope.setScopeIds(roleScopes);

                if (privilege.getRoleScopes() == null) {
                    privilege.setRoleScopes(new ArrayList<RoleScope>());
                }
                privilege.getRoleScopes().add(roleScope);
            }
        }
        return privilege;
    }

    /**
     * Example: a name "p" and a scope type whose getValue() is "v" give "p_v". A null scope type
     * or a null value gives null, which callers skip or ignore.
     */
    private static String getPrivilegeScopeTypeKey(String privilegeName, ScopeType scopeType) {
        String key = scopeType != null && scopeType.getValue() != null ? privilegeName + "_" + scopeType.getValue() : null;
        return key;
    }

    private static String getPrivilegeMandatoryKey(String privilegeName) {
        return privilegeName + "_mandatory";
    }

    /**
     * A null key is ignored, so callers may pass the possibly null scope keys straight in.
     */
    private static void removeEntry(String key) {
        if (key != null) {
            SharedPreferences preferences = getPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public static boolean getPrivilegeState(String privilegeName, boolean defaultValue) {
        return getBoolean(privilegeName, defaultValue);
    }

    public static boolean getPrivilegeState(String privilegeName) {
        return getPrivilegeState(privilegeName, false);
    }

    public static void setPrivilegeState(String privilegeName, boolean state) {
        putBoolean(privilegeName, state);
    }

    public static void removePrivilege(Privilege privilege) {
        if (privilege != null) {
            removePrivilege(privilege.getName());
        }
    }

    /**
     * Removes the value, the mandatory flag and one scope entry per ScopeType, then the cache
     * entry, which together undo everything setPrivilege writes.
     */
    public static void removePrivilege(String privilegeName) {
        if (privilegeName != null) {
            removeEntry(privilegeName);
            removeEntry(getPrivilegeMandatoryKey(privilegeName));
            for (ScopeType scopeType : ScopeType.values()) {
                removeEntry(Prefs.getPrivilegeScopeTypeKey(privilegeName, scopeType));
            }
            removePrivilegeFromCache(privilegeName);
        }
    }

    /**
     * The whole cache is emptied, but only names listed in PrivilegeType are removed from storage;
     * entries stored under other names stay.
     */
    public static void clearPrivileges() {
        clearPrivilegesCache();
        for (PrivilegeType privilegeType : PrivilegeType.values()) {
            removePrivilege(privilegeType.getValue());
        }
    }

    private static void clearPrivilegesCache() {
        if (sPrivilegesByName != null) {
            sPrivilegesByName.clear();
        }
    }

    public static boolean isOrganizationSettingsChanged() {
        return getBoolean(Keys.ORGANIZATION_SETTINGS_CHANGED, DefaultValues.BOOLEAN);
    }

    public static void setOrganizationSettingsChanged(boolean orgSettingsChanged) {
        putBoolean(Keys.ORGANIZATION_SETTINGS_CHANGED, orgSettingsChanged);
    }

    public static boolean isOrganizationSettingsInitialized() {
        return getBoolean(Keys.ORGANIZATION_SETTINGS_INITIALIZED, DefaultValues.BOOLEAN);
    }

    public static void setOrganizationSettingsInitialized(boolean orgSettingsInitialized) {
        putBoolean(Keys.ORGANIZATION_SETTINGS_INITIALIZED, orgSettingsInitialized);
    }

    /**
     * The settings are kept as a Gson JSON string. A missing entry or malformed JSON returns null
     * instead of throwing.
     */
    public static OrgSettings getOrganizationSettings() {
        String orgSettings = getString(Keys.ORGANIZATION_SETTINGS, null);
        OrgSettings result = null;
        if (orgSettings != null) {
            try {
                result = new Gson().fromJson(orgSettings, OrgSettings.class);
            } catch (JsonSyntaxException jsonSyntaxException) {
                //Do nothing
            }
        }
        return result;
    }

    public static void clearOrganizationSettings() {
        setOrganizationSettingsInitialized(false);
        setOrganizationSettingsChanged(false);
        setOrganizationSettings(null);
    }

    /**
     * null is stored as a null string, which getOrganizationSettings reads as no settings.
     */
    public static void setOrganizationSettings(OrgSettings orgSettings) {
        String encodedOrgSettings = null;
        if (orgSettings != null) {
            Gson gson = new Gson();
            encodedOrgSettings = gson.toJson(orgSettings);
        }
        putString(Keys.ORGANIZATION_SETTINGS, encodedOrgSettings);
    }

    public static String getTermsOfUseMessage() {
        return getString(Keys.TERMS_OF_USE_MESSAGE, DefaultValues.STRING);
    }

    /**
     * null is stored as the empty default, matching the getter's default, so the stored value
     * stays non-null when set through this method.
     */
    public static void setTermsOfUseMessage(String termsOfUseMessage) {
        termsOfUseMessage = termsOfUseMessage == null ? DefaultValues.STRING : termsOfUseMessage;
        putString(Keys.TERMS_OF_USE_MESSAGE, termsOfUseMessage);
    }


    /**
     * Defaults to true: when no choice is stored, analytics count as allowed.
     */
    public static boolean isUserBehaviorAnalyticsAllowed() {
        return getBoolean(Keys.USER_BEHAVIOR_ANALYTICS_ALLOWED, true);
    }

    public static void setUserBehaviorAnalyticsAllowed(boolean allowed) {
        putBoolean(Keys.USER_BEHAVIOR_ANALYTICS_ALLOWED, allowed);
    }

    public static boolean isShowAnalyticsViaNotificationEnabled() {
        return getBoolean(Keys.SHOW_ANALYTICS_VIA_NOTIFICATION_ENABLED, false);
    }

    public static void setShowLogViaNotificationEnabled(boolean showLogViaNotificationEnabled) {
        putBoolean(Keys.SHOW_ANALYTICS_VIA_NOTIFICATION_ENABLED, showLogViaNotificationEnabled);
    }

    /**
     * -1 marks "no error". For example, a stored 7 returns InternalResponseCode.fromValue(7), and
     * a stored -1 or a missing entry returns null.
     */
    public static InternalResponseCode getAuthorizationRedirectUriErrorCode() {
        int defaultValue = DefaultValues.INTEGER;
        int errorCode = getInt(Keys.ERROR_CODE_FROM_AUTHORIZATION_REDIRECT_URI, defaultValue);
        return defaultValue != errorCode ? InternalResponseCode.fromValue(errorCode) : null;
    }

    public static void setAuthorizationRedirectUriErrorCode(InternalResponseCode errorCode) {
        // null is stored as -1, so the getter returns null for it.
        int intErrorCode = errorCode != null ? errorCode.getValue() : DefaultValues.INTEGER;
        putInt(Keys.ERROR_CODE_FROM_AUTHORIZATION_REDIRECT_URI, intErrorCode);
    }

    public static boolean isMessagesEnabled(boolean defaultValue) {
        return getBoolean(Keys.MESSAGES_ENABLED, defaultValue);
    }

    public static void setMessageEnabled(boolean messagesEnabled) {
        putBoolean(Keys.MESSAGES_ENABLED, messagesEnabled);
    }

    public static boolean isLoginCompleted() {
        return getBoolean(Keys.LOGIN_ACCOMPLISHED, false);
    }

    public static void setLoginCompleted(boolean accomplished) {
        putBoolean(Keys.LOGIN_ACCOMPLISHED, accomplished);
    }

    /**
     * Defaults to true, so the registration counts as sent until something stores false.
     */
    public static boolean isRegistrationAfterLoginSent(){
        return getBoolean(Keys.SENT_REGISTRATION_AFTER_LOGIN, true);
    }

    public static void setRegistrationAfterLoginSent(boolean sent){
        putBoolean(Keys.SENT_REGISTRATION_AFTER_LOGIN, sent);
    }

    public static void setPushToken(String pushToken){
        putString(Keys.PUSH_TOKEN, pushToken);
    }

    public static String getPushToken(){
        return getString(Keys.PUSH_TOKEN, null);
    }

    public static boolean isIdpAndWfoUsernamesAreDifferent() {
        return getBoolean(Keys.IDP_AND_WFO_USERNAMES_ARE_DIFFERENT, false);
    }

    public static void setIdpAndWfoUsernamesAreDifferent(boolean idpAndWfoUsernamesAreDifferent) {
        putBoolean(Keys.IDP_AND_WFO_USERNAMES_ARE_DIFFERENT, idpAndWfoUsernamesAreDifferent);
    }

    /**
     * Maps each store type to its file name. Example: package "com.example.app" gives
     * "com.example.app", "com.example.app.encrypted" or "com.example.app.androidx.encrypted".
     * UNKNOWN reaches the default branch and throws.
     */
    private static String getFileName(Context context, PrefsType prefsType) {
        String sharedPrefsFileNameForPrefsType;
        switch (prefsType) {
            case PLAIN_TEXT_SHARED_PREFS:
                sharedPrefsFileNameForPrefsType = context.getPackageName();
                break;
            case SCOTTYAB_SECURE_PREFERENCES_LIB:
                sharedPrefsFileNameForPrefsType = context.getPackageName() + ".encrypted";
                break;
            case ANDROIDX_SECURITY_CRYPTO_LIB:
                sharedPrefsFileNameForPrefsType = context.getPackageName() + ".androidx.encrypted";
                break;
            default:
                throw new IllegalStateException("Invalid " + PrefsType.class.getSimpleName());
        }
        return sharedPrefsFileNameForPrefsType;
    }

    private static List<String> getAllEntryKeys() {
        return getAllEntryKeys(getPreferences());
    }

    /**
     * Copies the key set into a new list, so callers can remove entries while iterating it.
     */
    private static List<String> getAllEntryKeys(SharedPreferences sharedPreferences) {
        Map<String, ?> all = sharedPreferences.getAll();
        return new ArrayList<>(all.keySet());
    }

    /**
     * Runs on every init, so stored first and last names never outlive a process start.
     */
    private static void applyGDPRComplianceRules() {
        removeEntry(Keys.USER_FIRST_NAME);
        removeEntry(Keys.USER_LAST_NAME);
    }

    /**
     * The key is the code's runtime class simple name followed by its numeric value; a value of 12
     * gives "<SimpleName>12".
     */
    private static String getErrorKey(InternalResponseCode code){
        return code.getClass().getSimpleName()+code.getValue();
    }

    public static boolean isShouldShowErrorDialog(InternalResponseCode code){
        return getBoolean(getErrorKey(code), false);
    }

    public static void setShouldShowErrorDialog(InternalResponseCode code, boolean shouldShow){
        putBoolean(getErrorKey(code), shouldShow);
    }

    /**
     * These strings are the literal keys in the stored file. Renaming one leaves existing data
     * under the old key, where it is no longer read.
     */
    public static final class Keys {
        private static final String UNDERSCORE = "_";
        public static final String IS_LOGGED_ID = "is_logged_in";
        private static final String USER_ID = "user_id";
        private static final String LOGIN_TOKEN = "login_token";
        private static final String LOGIN_METHOD = "login_method";
        private static final String LOGIN_PROVIDER = "login_provider";
        private static final String SESSION_TOKEN = "session_token";
        private static final String USER_FIRST_NAME = "user_first_name";
        private static final String USER_LAST_NAME = "user_last_name";
        private static final String CLIENT_ID = "client_id";
        private static final String REDIRECT_URI = "redirect_uri";
        private static final String NONCE = "nonce";
        private static final String CODE_VERIFIER = "code_verifier";
        private static final String CODE_CHALLENGE = "code_challenge";
        private static final String MGW_KB_NUMBER = "mgw_kb_number";
        private static final String WFO_VERSION = "wfo_version";
        private static final String WFO_TENANT_ID = "tenant_id";
        private static final String GENERATED_UUID = "generated_uuid";
        private static final String IDP_REFRESH_TOKEN = "idp_refresh_token";
        private static final String IDP_ACCESS_TOKEN = "idp_access_token";
        private static final String IDP_ID_TOKEN = "idp_id_token";
        private static final String TOKEN_ENDPOINT = "token_endpoint";
        private static final String AUTHORIZATION_ENDPOINT = "authorization_endpoint";
        private static final String END_SESSION_ENDPOINT = "end_session_endpoint";
        private static final String OPEN_ID_STATE = "state";
        private static final String HTTP_LOG_OUT_SUPPORTED = "http_log_out_supported";
        private static final String SERVER_SUPPORT_LOGIN_METHOD_API = "server_support_login_method_api";
        private static final String VIEW_TIME_ZONE = "view_time_zone";
        private static final String PUSH_TOKEN = "push_token";
        private static final String AUTHORIZATION_CODE = "authorization_code";
        private static final String SERVER_URL_PREFIX = "server_url_prefix";
        private static final String AUTHORITY_URL = "authority_url";
        private static final String DISCOVERY_SERVER_URL = "discovery_url";
        private static final String LEGACY_DISCOVERY_SERVER_URL_PREFIX = "discovery_server_url";
        private static final String PRIVILEGES_INITIALIZED = "privileges_initialized";
        private static final String PRIVILEGES_CHANGED = "privileges_changed";
        private static final String ORGANIZATION_SETTINGS_CHANGED = "org_settings_changed";
        private static final String ORGANIZATION_SETTINGS_INITIALIZED = "org_settings_initialized";
        private static final String ORGANIZATION_SETTINGS = "org_settings";
        private static final String INTRO_SHOWN = "intro_shown";
        private static final String LAST_USER_FEEDBACK_PROPOSAL_DATE = "last_user_feedback_proposal_date";
        private static final String USER_FEEDBACK_DENY_COUNT = "user_feedback_deny_count";
        private static final String APPLICATION_RATED = "application_rated";
        private static final String APPLICATION_SESSION_COUNT = "application_session_count";
        private static final String USER_BEHAVIOR_ANALYTICS_ALLOWED = "big_brother_on";
        private static final String SHOW_ANALYTICS_VIA_NOTIFICATION_ENABLED = "show_big_brother_on";
        private static final String MESSAGES_ENABLED = "messages_enabled";
        private static final String ERROR_CODE_FROM_AUTHORIZATION_REDIRECT_URI = "error_code_from_authorization_redirect_uri";
        private static final String LOGIN_ACCOMPLISHED = "login_accomplished";
        private static final String SENT_REGISTRATION_AFTER_LOGIN = "sent_registration_after_login";
        private static final String IDP_AND_WFO_USERNAMES_ARE_DIFFERENT = "idpAndWfoUsernamesAreDifferent";
        private static final String APPLICATION_VERSION_CODE = "application_version_code";
        private static final String TERMS_OF_USE_MESSAGE = "terms_of_use_message";
        private static final String SCOPELESS_PRIVILEGE_FOUND = "scopeless_privilege_found";

        private static final String MANDATORY = "mandatory";

        /**
         * Throws even when called through reflection, so the class cannot be instantiated.
         */
        private Keys() {
            throw new AssertionError();
        }

        private static final String GROUP = "group";
    }

    /**
     * Shared fallback values. INTEGER (-1) also serves as the "not set" marker for the user id,
     * the saved version code and the redirect error code.
     */
    public static final class DefaultValues {
        public static final String STRING = "";
        public static final int INTEGER = -1;
        public static final long LONG = -1L;
        public static final double DOUBLE = -1;
        public static final float FLOAT = -1;
        public static final boolean BOOLEAN = false;
        public static final String UNKNOWN_TERMS_AND_CONDITIONS_VERSION_NAME = "-2";

        private DefaultValues() {
            throw new AssertionError();
        }
    }

    /**
     * Order matters: the encrypted store must open before onUpgrade and the writes that follow,
     * because each of them goes through getPreferences. A null context throws NullPointerException
     * with the given message.
     */
    public static void init(Context context) {
        Objects.requireNonNull(context, "Initialization failed, context is null");
        initEncryptedSharedPreferences(context);

        // Legacy files are cleared before anything else reads state, so no value from them reaches
        // the new store.
        onUpgrade(context);
        applyGDPRComplianceRules();
        // Clears both values on each start, so a new authorization begins without a verifier or
        // challenge from an earlier process.
        setCodeVerifier(null);
        setCodeChallenge(null);
    }

    /**
     * Double-checked locking on the volatile field, so concurrent callers build the store once. If
     * the master key fails to build, create is skipped. If either fails, the field stays
     * null and assertInitialized throws IllegalStateException, so every later getPreferences call
     * fails too.
     */
    private static void initEncryptedSharedPreferences(Context context) {
        if (sEncryptedSharedPreferences == null) {
            synchronized (Prefs.class) {
                if (sEncryptedSharedPreferences == null) {
                    MasterKey masterKey = null;

                    //Alias of the master key in the Android keystore.
                    String masterKeyAlias = "_androidx_security_master_key_";

                    //AES-256 key in GCM mode without padding, usable for both encryption and decryption (PURPOSE_ENCRYPT | PURPOSE_DECRYPT).
                    int purposeEncryptPurposeDecrypt = 3;
                    KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                            masterKeyAlias,
                            purposeEncryptPurposeDecrypt)
                            .setBlockModes("GCM")
                            .setEncryptionPaddings("NoPadding")
                            .setKeySize(256)
                            .build();

                    try {
                        masterKey = new MasterKey.Builder(context).setKeyGenParameterSpec(keyGenParameterSpec).build();
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    try {
                        //Initialize the EncryptedSharedPreferences
                        sEncryptedSharedPreferences = masterKey == null ? null : EncryptedSharedPreferences.create(
                                context,
                                getFileName(context, PrefsType.ANDROIDX_SECURITY_CRYPTO_LIB),
                                masterKey,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        );
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    assertInitialized();
                }
            }
        }
    }

    /**
     * Throws IllegalStateException until init has opened the store.
     */
    public static SharedPreferences getPreferences() {
        assertInitialized();
        return sEncryptedSharedPreferences;
    }

    private static void assertInitialized() {
        if (sEncryptedSharedPreferences == null) {
            throw new IllegalStateException(SharedPreferences.class.getSimpleName() + " were not initialized");
        }
    }

    /**
     * Legacy stores are cleared, not migrated. If either held anything, the user is treated as
     * returning: the intro and every key from Calbeno.getTooltipKeys() are marked shown in the new
     * encrypted store, which init has already opened.
     */
    private static void onUpgrade(Context context) {
        // Checks the old plain-text file first and records whether it held data.
        boolean needWipeOutExistingSharedPrefs = wipeOutExistingSharedPreferencesIfNeeded(context, PrefsType.PLAIN_TEXT_SHARED_PREFS);
        // The wipe call sits to the left of || so it always runs. With the operands swapped, a
        // true result from the first check would short-circuit and leave the second legacy file
        // untouched.
        needWipeOutExistingSharedPrefs = wipeOutExistingSharedPreferencesIfNeeded(context, PrefsType.SCOTTYAB_SECURE_PREFERENCES_LIB) || needWipeOutExistingSharedPrefs;
        if (needWipeOutExistingSharedPrefs) {
            setIntroShown();
            if (Calbeno.getTooltipKeys() != null) {
                for (String key : Calbeno.getTooltipKeys()) {
                    setTooltipShown(key, true);
                }
            }
        }

    }

    /**
     * Opens the legacy file by name in private mode and clears it only when it has entries. It
     * returns true only when something was cleared, so an empty or missing file does not count as
     * an upgrade.
     */
    private static boolean wipeOutExistingSharedPreferencesIfNeeded(Context context, PrefsType prefsType) {
        String sharedPrefName = getFileName(context, prefsType);
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE);
        boolean sharedPrefsCleared = false;
        if (sharedPreferences != null) {
            Map<String, ?> plainTextOldPrefsMap = sharedPreferences.getAll();
            if (!plainTextOldPrefsMap.isEmpty()) {
                sharedPreferences.edit().clear().apply();
                sharedPrefsCleared = true;
            }
        }
        return sharedPrefsCleared;
    }

    /**
     * Copies each entry into the new store according to the runtime type of its value, then clears
     * the old store. A null value is treated as a string and written as null. Only an exact
     * HashSet counts as a string set, and any other value type throws IllegalStateException before
     * the old store is cleared.
     */
    private static void onUpgrade(SharedPreferences oldSharedPreferences, SharedPreferences newSharedPreferences) {
        Map<String, ?> all = oldSharedPreferences.getAll();
        if (!all.keySet().isEmpty()) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                Class<?> valueClass;
                String key = entry.getKey();
                if (null != entry.getValue()) {
                    valueClass = entry.getValue().getClass();
                } else {
                    //Default value if one of them is null
                    valueClass = String.class;
                }
                if (valueClass.equals(String.class)) {
                    newSharedPreferences.edit().putString(key, (String) entry.getValue()).apply();
                } else if (valueClass.equals(Integer.class)) {
                    newSharedPreferences.edit().putInt(key, (Integer) entry.getValue()).apply();
                } else if (valueClass.equals(Boolean.class)) {
                    newSharedPreferences.edit().putBoolean(key, (Boolean) entry.getValue()).apply();
                } else if (valueClass.equals(Float.class)) {
                    newSharedPreferences.edit().putFloat(key, (Float) entry.getValue()).apply();
                } else if (valueClass.equals(Long.class)) {
                    newSharedPreferences.edit().putLong(key, (Long) entry.getValue()).apply();
                } else if (valueClass.equals(HashSet.class)) {
                    newSharedPreferences.edit().putStringSet(key, (Set<String>) entry.getValue()).apply();
                } else {
                    throw new IllegalStateException("Found not supported for upgrade key: " + key);
                }
            }
            oldSharedPreferences.edit().clear().apply();
        }
    }

    /**
     * Clears login, OpenID, endpoint, URL, privilege and organization state. Intro and tooltip
     * flags, rating and feedback data, analytics flags, the push token, the generated UUID, the
     * session count and the saved version code are left as they are.
     */
    public static void reset() {
        setSessionToken(null);
        setLoginToken(null);
        setUserId(DefaultValues.INTEGER);
        setLoginCompleted(false);
        setViewTimeZone(null);
        setClientId(null);
        setRedirectUri(null);
        setNonce(null);
        setCodeVerifier(null);
        setCodeChallenge(null);
        setMgwKbNumber(null);
        setWfoVersion(null);
        setWfoTenantId(null);
        setIDPRefreshToken(null);
        setIDPAccessToken(null);
        setIDPIdToken(null);
        setTokenEndpoint(null);
        setAuthorizationEndpoint(null);
        setEndSessionEndpoint(null);
        setAuthorityUrl(null);
        setLegacyDiscoveryUrlPrefix(null);
        setDiscoveryUrl(null);
        setPrivilegesInitialized(false);
        setPrivilegesChanged(false);
        setScopelessPrivilegeFound(false);
        clearPrivileges();
        clearOrganizationSettings();
        setAuthorizationRedirectUriErrorCode(null);
        // Stores UNKNOWN's string form rather than null, so the method is set to an explicit
        // value.
        setLoginMethod(LoginMethod.UNKNOWN);
        clearPrivilegesCache();
    }

    public static int getSavedApplicationVersionCode() {
        return getInt(Keys.APPLICATION_VERSION_CODE, DefaultValues.INTEGER);
    }

    /**
     * Writes the new code and returns the old one, or -1 on the first call. Example: with 41
     * stored, passing 42 stores 42 and returns 41.
     */
    public static int setApplicationVersionCode(int applicationVersionCode) {
        int previousCode = getInt(Keys.APPLICATION_VERSION_CODE, DefaultValues.INTEGER);
        putInt(Keys.APPLICATION_VERSION_CODE, applicationVersionCode);

        return previousCode;
    }

    /**
     * Gives callers the raw key string while the Keys constants stay private.
     */
    static public String getUBAAllowedKey() {
        return Keys.USER_BEHAVIOR_ANALYTICS_ALLOWED;
    }

    static public String getUBAViaNotificationsEnabledKey() {
        return Keys.SHOW_ANALYTICS_VIA_NOTIFICATION_ENABLED;
    }

    /**
     * UNKNOWN has no file name; getFileName throws IllegalStateException for it.
     */
    public enum PrefsType {
        UNKNOWN,
        PLAIN_TEXT_SHARED_PREFS,
        SCOTTYAB_SECURE_PREFERENCES_LIB,
        ANDROIDX_SECURITY_CRYPTO_LIB
    }
}
