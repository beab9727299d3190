/*
 * Drives sign-in, session refresh and sign-out against a server whose address the user types in,
 * and translates every outcome into an InternalResponseCode for an OnLoginResponseListener. The
 * first step is getLoginMethod, which probes the server (retrying once with the other of HTTP and
 * HTTPS) and stores the login method, provider and OpenID settings in Prefs. After that, either
 * form login runs, or the OpenID chain runs: configuration, then authorization with PKCE, state
 * and nonce, then the token exchange, then loginIDP. Successful responses store tokens, the user
 * id, privileges and organization settings in Prefs. All Volley failures pass through
 * handleErrorResponse, and every outcome passes through notifyLoginResponseListener. Shared state
 * lives in Prefs plus a few static fields: the entered user name, the user's names and a counter
 * of consecutive wrong-credential failures.
 */
package com.calbeno.verintsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.dialog.DialogHelper;
import com.calbeno.verintsdk.dialog.InputDialogInterface;
import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.listener.LoginMethodResponseListener;
import com.calbeno.verintsdk.listener.LoginResponseListener;
import com.calbeno.verintsdk.listener.LogoutFromWFOResponseListener;
import com.calbeno.verintsdk.listener.OpenIdConfigurationResponseListener;
import com.calbeno.verintsdk.listener.OpenIdTokenResponseListener;
import com.calbeno.verintsdk.listener.SimpleResponseListener;
import com.calbeno.verintsdk.listener.TermsOfUseAcceptanceResponseListener;
import com.calbeno.verintsdk.login.LogoutHelper;
import com.calbeno.verintsdk.login.UserLoginData;
import com.calbeno.verintsdk.manager.LoginDataApi;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.RequestManager;
import com.calbeno.verintsdk.manager.TimeZoneManager;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.manager.WFODataApi.TaskType;
import com.calbeno.verintsdk.model.request.AuthRetryPolicy;
import com.calbeno.verintsdk.model.response.error.LogoutFromWFOFailedError;
import com.calbeno.verintsdk.model.response.error.OpenIdAccessTokenNotFoundException;
import com.calbeno.verintsdk.model.response.error.OpenIdIdTokenNotFoundException;
import com.calbeno.verintsdk.model.response.error.OpenIdRefreshTokenNotFoundException;
import com.calbeno.verintsdk.model.response.login.LoginMethod;
import com.calbeno.verintsdk.model.response.login.LoginMethodResponse;
import com.calbeno.verintsdk.model.response.login.LoginProvider;
import com.calbeno.verintsdk.model.response.login.LoginResponse;
import com.calbeno.verintsdk.model.response.login.LogoutFromWFOResponse;
import com.calbeno.verintsdk.model.response.login.OpenIdConfigurationResponse;
import com.calbeno.verintsdk.model.response.login.OpenIdLogOutResponse;
import com.calbeno.verintsdk.model.response.login.OpenIdTokenResponse;
import com.calbeno.verintsdk.model.response.login.Privilege;
import com.calbeno.verintsdk.model.response.login.RoleScope;
import com.calbeno.verintsdk.model.response.login.ScopeType;
import com.calbeno.verintsdk.model.response.request.LogClientErrorResponse;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.terms.TermsOfUseAcceptanceResponse;
import com.calbeno.verintsdk.pushnotification.MyFirebaseMessagingService;
import com.calbeno.verintsdk.pushnotification.PushNotificationDataManager;
import com.calbeno.verintsdk.util.DateTimeHelper;
import com.calbeno.verintsdk.util.DeviceInspectionHelper;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.UrlHelper;
import com.calbeno.verintsdk.util.Utils;

import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Class creates wrapper for work with different web services from Login Category for login, register and logout.
 * <p/>
 * Provides API for:
 * {@link #getLoginMethod(String, String, CalbenoLoginHelper.OnLoginResponseListener)}
 * {@link #login(String, String, String, CalbenoLoginHelper.OnLoginResponseListener)}
 * {@link #relogin(String, String, CalbenoLoginHelper.OnLoginResponseListener)}
 * {@link #loginIDP(String, CalbenoLoginHelper.OnLoginResponseListener)}
 * {@link #reloginIDP(String, CalbenoLoginHelper.OnLoginResponseListener)}
 * {@link #register(String, LoginDataApi.RegisterAction, CalbenoLoginHelper.OnLoginResponseListener)}
 * {@link #logout()}
 * {@link #logoutFromWFO()}
 * <p/>
 * Stores and gives access to important parameters for current user and session
 */
public class CalbenoLoginHelper
{
    /**
     * Define custom class-wide tag for logging
     */
    private static final String TAG = CalbenoLoginHelper.class.getSimpleName();

    public static final String ACTION_LOGIN_TOKEN_EXPIRED = "com.calbeno.verintsdk.action.LOGIN_TOKEN_EXPIRED";
    public static final String ACTION_TERMS_AND_CONDITIONS_NEW_VERSION_AVAILABLE = "com.calbeno.verintsdk.action." +
      "TERMS_AND_CONDITIONS_NEW_VERSION_AVAILABLE";
    public static final String ACTION_PRIVILEGES_CHANGED = "com.calbeno.verintsdk.action.PRIVILEGES_CHANGED";

    /**
     * Sentinel compared with Prefs.getUserId() in isLoggedIn; a stored id equal to -1 makes the
     * user count as logged out even when every token is present.
     */
    public static final int USER_ID_NOT_LOGGED_IN = -1;

    /**
     * Compared against the pre-incremented failure counter in handleAuthorizationFailedError. With
     * 4, the first, second and third consecutive failures (counter 1, 2, 3) report
     * WRONG_CREDENTIALS. The fourth and every later one report WRONG_CREDENTIALS_CONTACT_ADMIN,
     * until a successful login resets the counter to 0.
     */
    private static final int CREDENTIALS_ERROR_THRESHOLD = 4;

    /**
     * 32 random bytes in unpadded URL-safe Base64 give a 43-character state string, because 32 × 8
     * = 256 bits and 256 / 6 rounds up to 43.
     */
    private static final int OPEN_ID_STATE_BYTE_COUNT = 32;

    /**
     * One shared generator, reused by every call to generateOpenIdState.
     */
    private static final SecureRandom sSecureRandom = new SecureRandom();

    /**
     * Count of wrong credentials errors since the last successful login
     */
    private static int mCredentialsErrorCount;
    /**
     * Written by setEnteredUserName and read by makeAuthorizationRequest, which stops with UNKNOWN
     * while it is null; reset() clears it.
     */
    private static String sEnteredUserName;
    /**
     * Set from the login response in handleSuccessLoginResponse and cleared by reset(). These
     * names are held only in memory, unlike the tokens in Prefs, so after a process restart they
     * stay null until the next login or relogin.
     */
    private static String sUserFirstName;
    private static String sUserLastName;

    /**
     * Compares received Privileges with the saved ones and saves the changed ones (all of them on the first run).
     *
     * @param currentPrivileges list of current user's privileges received after login/relogin
     * @return boolean flag indicates whether privileges was changed or not
     */
    private static boolean checkForPrivilegeChangesWithSaving(List<Privilege> currentPrivileges)
    {
        // The result is true only when privileges were already initialized and at least one
        // privilege from the server differs from its saved copy; the first run always yields
        // false.
        final boolean isPrivilegesDifferent;
        if (null != currentPrivileges)
        {
            // Read once before the loop so the whole batch is handled in the same mode, even
            // though the flag is switched on after the loop.
            final boolean isPrivilegesInitialized = Prefs.isPrivilegesInitialized();

            boolean hasDifferences = false;

            // Only names in the server list are visited. A saved privilege missing from this list
            // is neither removed nor counted as a change.
            for (Privilege serverPrivilege : (List<Privilege>) Utils.safe(currentPrivileges))
            {
                final String privilegeName = serverPrivilege.getName();

                // Once initialized, each server privilege is compared with the saved one by
                // equals. Differing ones set the flag and fall through to be saved; equal ones are
                // skipped. Example: saved A and B, server sends A and a changed B; only B is
                // rewritten and the method returns true.
                if (isPrivilegesInitialized && !Prefs.getPrivilege(privilegeName).equals(serverPrivilege))
                {
                    // Boolean.TRUE unboxes to true; the loop continues so every changed privilege
                    // still gets saved.
                    hasDifferences = Boolean.TRUE; // mark that we have found differences
                    // keep going to sync the remaining privileges data
                }
                else if (isPrivilegesInitialized)
                {
                    // Skipping equal privileges avoids rewriting unchanged data; on the first run
                    // this branch is never taken, so every privilege is saved.
                    continue;
                }

                // sync all privileges data
                Prefs.setPrivilege(serverPrivilege);
            }
            isPrivilegesDifferent = hasDifferences;

            // The flag is set only after the whole list is saved, so the next call compares
            // against a complete baseline.
            if (!isPrivilegesInitialized)
            {
                Prefs.setPrivilegesInitialized(true);
            }
        }
        else
        {
            // A null list stores nothing, leaves the initialized flag as it was, and reports no
            // change.
            isPrivilegesDifferent = Boolean.FALSE;
        }

        return isPrivilegesDifferent;
    }

    /**
     * Overwrites the saved organization settings on every non-null call. It reports a change only
     * when settings were initialized before, a saved copy exists and it differs by equals. A null
     * argument stores nothing and returns false.
     */
    private static boolean checkOrganizationSettingsChangesWithSaving(OrgSettings currentOrgSettings)
    {
        boolean hasChanges = false;
        if (null != currentOrgSettings)
        {
            final boolean isOrgSettingsInitialized = Prefs.isOrganizationSettingsInitialized();

            if (isOrgSettingsInitialized)
            {
                // If nothing was saved despite the initialized flag, the call is treated as no
                // change, and the new settings simply become the baseline.
                final OrgSettings savedOrgSettings = Prefs.getOrganizationSettings();

                if (null != savedOrgSettings && !savedOrgSettings.equals(currentOrgSettings))
                {
                    hasChanges = true;
                }
            }

            // sync organization settings data
            Prefs.setOrganizationSettings(currentOrgSettings);

            if (!isOrgSettingsInitialized)
            {
                Prefs.setOrganizationSettingsInitialized(true);
            }
        }
        return hasChanges;
    }

    /**
     * Returns true as soon as one mandatory privilege has an ORG_SCOPE role scope with at least
     * one scope id. Non-mandatory privileges and privileges without role scopes are ignored. A
     * null or empty list returns false.
     */
    private static boolean checkPrivilegeHasOrganizationScopeIds(List<Privilege> currentPrivileges)
    {
        if (null != currentPrivileges)
        {
            for (Privilege privilege : currentPrivileges)
            {
                // Non-mandatory privileges never grant organization scope here, whatever scopes
                // they carry.
                if (!privilege.isMandatory() || (null == privilege.getRoleScopes()) ||
                  (privilege.getRoleScopes().size() <= 0))
                {
                    continue;
                }

                for (RoleScope roleScope : privilege.getRoleScopes())
                {
                    // An ORG_SCOPE entry with a null or empty id list does not count; other scope
                    // types are skipped.
                    if ((ScopeType.ORG_SCOPE == roleScope.getScopeType()) && (null != roleScope.getScopeIds()) &&
                      (roleScope.getScopeIds().size() > 0))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String getEnteredUserName()
    {
        return sEnteredUserName;
    }

    /**
     * The flags give characters safe for a URL query (- and _ instead of + and /), no trailing '='
     * and no line breaks, so the value can be passed as the OAuth state parameter unchanged.
     */
    private static String generateOpenIdState()
    {
        final byte[] stateBytes = new byte[OPEN_ID_STATE_BYTE_COUNT];
        sSecureRandom.nextBytes(stateBytes);
        return Base64.encodeToString(stateBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public static String getLoginServerUrlPrefix()
    {
        return Prefs.getServerUrlPrefix();
    }

    /**
     * Read from Prefs on each call, so the token survives process restarts, unlike the first and
     * last name fields.
     */
    public static String getLoginToken()
    {
        return Prefs.getLoginToken();
    }

    public static String getSessionToken()
    {
        return Prefs.getSessionToken();
    }

    public static int getUserId()
    {
        return Prefs.getUserId();
    }

    public static String getUserFirstName()
    {
        return sUserFirstName;
    }

    public static String getUserLastName()
    {
        return sUserLastName;
    }

    /**
     * Replaces the saved login token with an invalid value
     */
    public static void invalidateLoginToken()
    {
        // The placeholder is non-null, so isLoggedIn() keeps returning true; only the token's
        // content changes.
        Prefs.setLoginToken("invalidated_login_token");
    }

    /**
     * Replaces the saved session token with an invalid value
     */
    public static void invalidateSessionToken()
    {
        // As with the login token, a non-null placeholder keeps isLoggedIn() true while replacing
        // the stored value.
        Prefs.setSessionToken("invalidated_session_token");
    }

    /**
     * Returns true only when the scopeless-privilege check is switched on and no mandatory
     * privilege carries organization scope ids. In that case it also persists a scopeless-found
     * flag. A null response or a null privilege list gives false and sets nothing.
     */
    private static boolean isBlockUserForEmptyScope(LoginResponse loginResponse)
    {
        boolean result = false;
        final List<Privilege> privilegeList;
        // The assignment inside the condition keeps the list fetched once; the short-circuit keeps
        // a null response from being dereferenced.
        if ((null != loginResponse) && (null != (privilegeList = loginResponse.getPrivilegeList())))
        {
            if (Calbeno.isCheckScopelessPrivilege())
            {
                result = !checkPrivilegeHasOrganizationScopeIds(privilegeList);
                if (result)
                {
                    Prefs.setScopelessPrivilegeFound(true);
                }
            }
        }
        return result;
    }

    /**
     * Checks {@link Prefs#getLoginToken()}, {@link Prefs#getSessionToken()}, {@link Prefs#getServerUrlPrefix()} and
     * {@link Prefs#getUserId()} isn't null or -1 (no default value)
     *
     * @return boolean {@code true} if (loginToken != null && sessionToken != null && serverUrlPrefix != null && userId
     * != -1), otherwise {@code false}
     */
    public static boolean isLoggedIn()
    {
        // All four values must be present. An empty string counts as present here, since only null
        // and the -1 sentinel are rejected.
        return Prefs.getServerUrlPrefix() != null && Prefs.getSessionToken() != null
          && Prefs.getLoginToken() != null && Prefs.getUserId() != USER_ID_NOT_LOGGED_IN;
    }

    private static boolean isLoginMethodSupportByApplication(LoginMethod loginMethod)
    {
        // Only UNKNOWN is rejected; every other enum value, including ones not handled elsewhere,
        // passes.
        return LoginMethod.UNKNOWN != loginMethod;
    }

    private static boolean isLoginProviderSupportedByApplication(LoginMethod loginMethod,
                                                                 LoginProvider loginProvider)
    {
        // EMPTY is always rejected. For OPEN_ID, any provider is accepted when the configured list
        // contains ALL. Otherwise the provider must be in the configured list and must not be
        // GENERIC. Example: OPEN_ID with GENERIC passes when the list holds ALL, and fails when
        // the list holds only GENERIC.
        return LoginProvider.EMPTY != loginProvider && ((LoginMethod.OPEN_ID == loginMethod &&
          Calbeno.getProviders().contains(LoginProvider.ALL)) || (LoginProvider.GENERIC != loginProvider &&
          Calbeno.getProviders().contains(loginProvider)));
    }

    private static boolean isMethodNotSupportedByServerError(@Nullable VolleyError xVolleyError)
    {
        // A 401 AuthFailureError that carries a network response is read as "server has no
        // login-method API", which makes the caller fall back to form login.
        return xVolleyError instanceof AuthFailureError && null != xVolleyError.networkResponse && isAuthFailureStatusCode(xVolleyError.networkResponse.statusCode);
    }

    private static boolean isWrongUrlProtocolPrefixError(@Nullable VolleyError xVolleyError)
    {
        // Because && binds tighter than ||, any TimeoutError or NoConnectionError qualifies
        // whatever its response. A ServerError qualifies only with a response whose status is
        // 300–399. A null error fails every instanceof and yields false.
        return xVolleyError instanceof TimeoutError || xVolleyError instanceof NoConnectionError || xVolleyError instanceof ServerError
          && null != xVolleyError.networkResponse && isRedirectionStatusCode(xVolleyError.networkResponse.statusCode);
    }

    /**
     * Remotely logs client error
     *
     * @param errorType
     * @param errorMessage
     * @param responseListener call back, in which response should be handled.
     */
    public static void logClientError(String errorType, String errorMessage,
                                      GenericResponseListener<LogClientErrorResponse> responseListener)
    {
        // Uses the prefix saved in Prefs, not a caller-supplied one.
        final String serverUrlPrefix = getLoginServerUrlPrefix();
        if (!UrlHelper.isWebUrl(serverUrlPrefix))
        {
            // Both early exits return without calling the listener, so a caller gets no callback
            // when the saved URL is unusable or the device is offline.
            return;
        }

        if (!NetworkHelper.isInternetEnabled())
        {
            return;
        }
        LoginDataApi.logClientError(serverUrlPrefix, errorType, errorMessage, responseListener);
    }

    /**
     * Logins with credentials
     *
     * @param username         user login name
     * @param password         user login password
     * @param serverUrlPrefix  insertable url by user
     * @param responseListener call back, in which response should be handled.
     */
    public static void login(@NonNull String username, @NonNull String password, @NonNull String serverUrlPrefix,
                             @NonNull OnLoginResponseListener responseListener)
    {
        // Validation failures are reported to the listener synchronously with LOGIN_TASK codes;
        // otherwise the result arrives later through getLoginResponseListener.
        if (!UrlHelper.isWebUrl(serverUrlPrefix))
        {
            handleInvalidInsertedUrlError(TaskType.LOGIN_TASK, responseListener);
            return;
        }

        if (!NetworkHelper.isInternetEnabled())
        {
            handleNoInternetConnectionError(TaskType.LOGIN_TASK, responseListener);
            return;
        }

        // Sends the device UDID and the privilege names configured in Calbeno along with the
        // credentials.
        LoginDataApi.login(username, password, DeviceInspectionHelper.getDeviceUDID(), Calbeno.getPrivileges(),
          serverUrlPrefix, getLoginResponseListener(TaskType.LOGIN_TASK, serverUrlPrefix, responseListener));
        // notifyLoginResponseListener() will be caller after response will be received at getLoginResponseListener(),
        // where response should be handled on any error, reject or success in sequential order
    }

    public static void logout()
    {
        // Pending requests are cancelled before anything is cleared, so queued callbacks cannot
        // write tokens back into Prefs after the reset. Nothing here contacts the server;
        // logoutFromWFO does that separately.
        RequestManager.cancelAll();
        // Clear all preferences data
        Prefs.reset();
        // Clear all databases data
        DatabaseHelper.getInstance().resetDatabase();
        // Clear all data inside API Helper
        CalbenoAPISupportHelper.reset();
        // Clear all data inside Time Zone Manager Helper
        TimeZoneManager.getInstance().reset();
        // Clear data inside Date Time Helper
        DateTimeHelper.getInstance().reset();
        PushNotificationDataManager.getInstance().clearRequests();
        // Runs last and clears only the in-memory name fields; Prefs was already emptied above.
        reset();
    }

    private static void logoutFromWFO(String serverUrlPrefix, String sessionToken, boolean useXPrefixInCustomHeader,
                                      LogoutFromWFOResponseListener logoutResponseListener)
    {
        // Thin wrapper that passes the explicit X-prefix header choice through to LoginDataApi.
        LoginDataApi.logoutFromWFO(serverUrlPrefix, sessionToken, useXPrefixInCustomHeader, logoutResponseListener);
    }

    /**
     * Proceeds to relogin of existed user
     *
     * @param previousLoginToken previous generated login token from {@link #login(String, String, String,
     *                           OnLoginResponseListener)} or {@link #relogin(String, String, OnLoginResponseListener)}
     *                           call
     * @param serverUrlPrefix    insertable url by user
     * @param responseListener   call back, in which response should be handled.
     * @return boolean {@code true} if request passed validation of entered url and network connection, otherwise {@code
     * false}
     */
    public static boolean relogin(String previousLoginToken, String serverUrlPrefix,
                                  @NonNull OnLoginResponseListener responseListener)
    {
        // Returns false only when validation fails, and in that case the listener has already been
        // told why; true means a request was queued, not that relogin succeeded.
        if (!UrlHelper.isWebUrl(serverUrlPrefix))
        {
            handleInvalidInsertedUrlError(TaskType.RELOGIN_TASK, responseListener);
            return false;
        }

        if (!NetworkHelper.isInternetEnabled())
        {
            handleNoInternetConnectionError(TaskType.RELOGIN_TASK, responseListener);
            return false;
        }

        // Relogin sends only the previous login token and device UDID, not the privilege list that
        // login and the IdP calls send.
        LoginDataApi.relogin(previousLoginToken, serverUrlPrefix, DeviceInspectionHelper.getDeviceUDID(),
          getLoginResponseListener(TaskType.RELOGIN_TASK, serverUrlPrefix, responseListener));

        return true;
    }

    /**
     * Proceeds second step of the login user via Open ID.
     *
     * @param serverUrlPrefix  insertable url by user
     * @param responseListener call back, in which response should be handled.
     * @return boolean {@code true} if request passed validation of network connection, otherwise {@code false}
     */
    public static boolean loginIDP(String serverUrlPrefix, @NonNull OnLoginResponseListener responseListener)
    {
        // Unlike login and relogin, no URL validation happens here; only connectivity is checked
        // before the request.
        if (!NetworkHelper.isInternetEnabled())
        {
            handleNoInternetConnectionError(TaskType.IDP_LOGIN_TASK, responseListener);
            return false;
        }

        // On success the IDP_LOGIN_TASK listener also clears the stored authorization redirect
        // error code.
        LoginDataApi.loginIDP(serverUrlPrefix, Calbeno.getPrivileges(),
          getLoginResponseListener(TaskType.IDP_LOGIN_TASK, serverUrlPrefix, responseListener));

        return true;
    }

    /**
     * Proceeds relogin of the user via Open ID.
     *
     * @param serverUrlPrefix  insertable url by user
     * @param responseListener call back, in which response should be handled.
     * @return boolean {@code true} if request passed validation of network connection, otherwise {@code false}
     */
    public static boolean reloginIDP(String serverUrlPrefix, @NonNull OnLoginResponseListener responseListener)
    {
        // Same shape as loginIDP but tagged IDP_RELOGIN_TASK, so a successful response is handled
        // as a relogin (push registration, change dialogs).
        if (!NetworkHelper.isInternetEnabled())
        {
            handleNoInternetConnectionError(TaskType.IDP_RELOGIN_TASK, responseListener);
            return false;
        }

        LoginDataApi.reloginIDP(serverUrlPrefix, Calbeno.getPrivileges(),
          getLoginResponseListener(TaskType.IDP_RELOGIN_TASK, serverUrlPrefix, responseListener));

        return true;
    }

    public static void logoutFromWFO()
    {
        // Does nothing unless the user is logged in and the stored login method is FORM; OpenID
        // sessions end through getOpenIdSignOut instead.
        if (!isLoggedIn() || LoginMethod.FORM != Prefs.getLoginMethod())
        {
            return;
        }

        final String sessionToken = Prefs.getSessionToken();
        final String serverUrlPrefix = Prefs.getServerUrlPrefix();

        // Neither callback reports to a caller; outcomes are only logged, so this logout is
        // fire-and-forget.
        final LogoutFromWFOResponseListener logoutFromWFOResponseListener = new LogoutFromWFOResponseListener()
        {
            @Override
            public void onErrorReceived(VolleyError error)
            {
                // A 204 No Content answer reaches the error callback, so it is turned into a
                // success by handing an empty response to onResponseReceived.
                if (204 == VolleyErrorHelper.volleyErrorToHttpStatus(error))
                {
                    onResponseReceived(new LogoutFromWFOResponse());
                }
                else
                {
                    Logger.w(TAG, new LogoutFromWFOFailedError().getMessage());
                }
            }

            @Override
            public void onResponseReceived(LogoutFromWFOResponse response)
            {
                // A null response is routed back to onErrorReceived with a failure error; since
                // that error has no 204 status, it ends in a warning log rather than looping.
                if (null != response)
                {
                    Logger.i(TAG, "Successfully logged out from WFO");
                }
                else
                {
                    onErrorReceived(new LogoutFromWFOFailedError());
                }
            }
        };

        // With a missing or empty prefix or token no request is sent; the failure path is invoked
        // directly so it is logged the same way.
        if (null == serverUrlPrefix || null == sessionToken || 0 == serverUrlPrefix.length() || 0 == sessionToken.length())
        {
            logoutFromWFOResponseListener.onErrorReceived(new LogoutFromWFOFailedError());
        }
        else
        {
            // Sends the stored session token without the X prefix on the custom header.
            logoutFromWFO(serverUrlPrefix, sessionToken, false, logoutFromWFOResponseListener);
        }
    }

    /**
     * Re-tries to force refresh the expired session token
     */
    public static void forceSessionTokenRefresh()
    {
        // Works only from Prefs values; nothing is refreshed when the user is not logged in.
        if (!isLoggedIn())
        {
            Logger.i(TAG, "Failed to refresh session token, user is not logged in");
            return;
        }

        final LoginMethod loginMethod = Prefs.getLoginMethod();
        final String loginToken = Prefs.getLoginToken();
        final String serverUrlPrefix = Prefs.getServerUrlPrefix();

        // Any non-SUCCESS outcome logs the user out, provided there is no current activity or the
        // current activity accepts the auth relogin mechanism. The error dialog flag for that code
        // is set first so the dialog can be shown after logout. SUCCESS needs no action, because
        // the login handlers have already saved the new tokens.
        final OnLoginResponseListener onLoginResponseListener = new OnLoginResponseListener()
        {
            @Override
            public void onLoginToServerResponse(InternalResponseCode internalResponseCode)
            {
                if (InternalResponseCode.SUCCESS != internalResponseCode && (null == Calbeno.getCurrentActivity()
                  || Calbeno.getCurrentActivity().isAuthReloginMechanismSupported()))
                {
                    if (null != internalResponseCode)
                    {
                        Prefs.setShouldShowErrorDialog(internalResponseCode, true);
                    }
                    LogoutHelper.getInstance().logout(Calbeno.getCurrentActivity());
                }
            }
        };

        // The switch picks the refresh route from the method saved during getLoginMethod: FORM
        // relogs with the stored login token, and OPEN_ID first refreshes IdP tokens and then
        // relogs via the IdP endpoint.
        switch (loginMethod)
        {
            case FORM:
                relogin(loginToken, serverUrlPrefix, onLoginResponseListener);
                break;

            case OPEN_ID:
                // Both the stored authorization code and refresh token are passed while the PKCE
                // verifier is null; LoginDataApi builds the token request from these.
                getOpenIdToken(Prefs.getTokenEndpoint(), Prefs.getAuthorizationCode(),
                  Prefs.getClientId(), Prefs.getRedirectUri(),
                  Prefs.getIDPRefreshToken(), null, new OpenIdTokenResponseListener()
                  {
                      @Override
                      public void onResponseReceived(OpenIdTokenResponse response)
                      {
                          // Runs only after getOpenIdToken's inner listener has validated and
                          // saved the new tokens, so reloginIDP uses fresh values.
                          reloginIDP(serverUrlPrefix, onLoginResponseListener);
                      }

                      @Override
                      public void onErrorReceived(VolleyError error)
                      {
                          // Tagged OPEN_ID_TOKEN_TASK, so a 400 or 401 maps to
                          // LOGIN_TOKEN_EXPIRED, and the listener above then logs the user out.
                          handleErrorResponse(TaskType.OPEN_ID_TOKEN_TASK, error, onLoginResponseListener);
                      }
                  });
                break;

            default:
                Logger.i(TAG, "Failed to refresh session token, unknown login method");
                break;
        }
    }

    /**
     * Replaces the saved IdP id token with an invalid value
     */
    public static void invalidateIdToken()
    {
        // Non-null placeholder replacing the stored IdP id token; getOpenIdToken's fallback checks
        // still see a non-empty stored id token.
        Prefs.setIDPIdToken("invalidated_id_token");
    }

    /**
     * Replaces the saved IdP refresh token with an invalid value
     */
    public static void invalidateRefreshToken()
    {
        // Non-null placeholder; the refresh-token fallback in getOpenIdToken only tests for
        // non-null, so it still passes that test.
        Prefs.setIDPRefreshToken("invalidated_refresh_token");
    }

    public static void notifyTermsOfUseAcceptance(@NonNull String termsOfUseId, boolean isAccepted,
                                                  TermsOfUseAcceptanceResponseListener responseListener)
    {
        // The wrapper turns a null success response into a VolleyError and tolerates a null caller
        // listener in both callbacks.
        final TermsOfUseAcceptanceResponseListener callBackResponseListener = new TermsOfUseAcceptanceResponseListener()
        {
            @Override
            public void onErrorReceived(VolleyError error)
            {
                if (null != responseListener)
                {
                    responseListener.onErrorReceived(error);
                }
            }

            @Override
            public void onResponseReceived(TermsOfUseAcceptanceResponse response)
            {
                if (null == response)
                {
                    onErrorReceived(new VolleyError("Received response but it is null"));
                    return;
                }

                if (null != responseListener)
                {
                    responseListener.onResponseReceived(response);
                }
            }
        };

        LoginDataApi.notifyTermsOfUseAcceptance(termsOfUseId, isAccepted, callBackResponseListener);
    }

    /**
     * Starts Open ID flow: loads Open ID configuration and then makes authorization request
     *
     * @param customTabBarColor color of the custom tab bar
     * @param responseListener  call back, in which response should be handled.
     */
    public static void obtainAccessAndRefreshTokens(int customTabBarColor, OnLoginResponseListener responseListener)
    {
        // Only the configuration request starts here. The authorization step follows on success,
        // and opens the authorization request without calling the listener, so this listener hears
        // only about failures along the way.
        makeConfigurationRequest(responseListener, customTabBarColor);
    }

    /**
     * Opens Terms Of Use activity in a new task, passing the extras of the given activity
     */
    public static void proceedToTermsOfUseActivity(Context context)
    {
        // The explicit check runs even though callers may pass any reference, since nothing in
        // Java enforces @NonNull at run time.
        if (context == null)
        {
            throw new IllegalArgumentException("Context must not be null");
        }

        final Intent intent = new Intent(context, Calbeno.getTermsOfUseActivityClass());
        // CLEAR_TASK with NEW_TASK replaces the current task's activities with the Terms of Use
        // screen; NEW_TASK is also needed because the start uses the application context below.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Extras from the calling activity's intent are copied so the terms screen receives the
        // same launch data; non-activity contexts contribute none.
        if (context instanceof Activity)
        {
            final Intent activityIntent = ((Activity) context).getIntent();
            if (null != activityIntent)
            {
                final Bundle extras = activityIntent.getExtras();
                if (null != extras)
                {
                    intent.putExtras(extras);
                }
            }
        }
        Calbeno.getContext().startActivity(intent);
    }

    /**
     * Registers user on the saved server
     *
     * @param username          user login name
     * @param registerAction    switch between different register action: login to server, login to voice, sync
     *                          outcomes...
     * @param loginResponseList call back, in which response should be handled.
     */
    public static void register(String username, @NonNull LoginDataApi.RegisterAction registerAction,
                                @NonNull OnLoginResponseListener loginResponseList)
    {
        // Relies on state saved by an earlier login: the URL prefix, login token and login method
        // come from Prefs.
        final String serverUrlPrefix = getLoginServerUrlPrefix();
        if (!UrlHelper.isWebUrl(serverUrlPrefix))
        {
            handleInvalidInsertedUrlError(TaskType.REGISTER_TASK, loginResponseList);
            return;
        }

        if (!NetworkHelper.isInternetEnabled())
        {
            handleNoInternetConnectionError(TaskType.REGISTER_TASK, loginResponseList);
            return;
        }

        LoginDataApi.register(username, serverUrlPrefix, DeviceInspectionHelper.getDeviceUDID(),
          DeviceInspectionHelper.getDeviceOS(), getLoginToken(), Prefs.getLoginMethod().getValue(), registerAction,
          new LoginResponseListener()
          {
              @Override
              public void onDoneResponse(boolean isResponseReceived, boolean hasHandledError, VolleyError xError)
              {
                  // When a response arrived or an error was already handled, nothing more is done;
                  // otherwise the error is mapped by status with REGISTER_TASK.
                  if (isResponseReceived || hasHandledError)
                  {
                      return;
                  }
                  handleErrorResponse(TaskType.REGISTER_TASK, xError, loginResponseList);
              }

              @Override
              public void onResponseReceived(LoginResponse response)
              {
                  // Marks that registration followed the login; a first login resets this flag to
                  // false in handleSuccessLoginResponse.
                  if (!Prefs.isRegistrationAfterLoginSent())
                  {
                      Prefs.setRegistrationAfterLoginSent(true);
                  }

                  if (loginResponseList != null)
                  {
                      loginResponseList.onLoginToServerResponse(InternalResponseCode.SUCCESS);
                  }
              }

              @Override
              public void onErrorReceived(VolleyError error)
              {
                  // Errors delivered here become UNKNOWN without any status mapping, unlike the
                  // mapping done in onDoneResponse.
                  if (loginResponseList != null)
                  {
                      loginResponseList.onLoginToServerResponse(InternalResponseCode.UNKNOWN);
                  }
              }
          });
    }

    /**
     * Reset all holders with static data
     */
    public static void reset()
    {
        // Clears only the in-memory fields; tokens and settings in Prefs are cleared by logout().
        sEnteredUserName = null;
        sUserFirstName = null;
        sUserLastName = null;
    }

    public static void setEnteredUserName(String xUserName)
    {
        sEnteredUserName = xUserName;
    }

    /**
     * Shows default alert dialog, notifying user that employee settings were changed.
     * Restarts the application when the user closes the dialog
     */
    public static void showEmployeeSettingsChangedDialog(@NonNull final Context context)
    {
        // The check guards the non-annotated path, because @NonNull is not enforced at run time.
        if (context == null)
        {
            throw new IllegalArgumentException("Context must not be null");
        }

        final String okString = context.getString(android.R.string.ok);
        final String employeeSettingsStringTemplate = context.getString(R.string.employee_settings_changed);
        // The OK label is formatted into the message, so the string resource is expected to
        // contain a placeholder for it.
        final String employeeSettingsMessage = String.format(Locale.getDefault(), employeeSettingsStringTemplate, okString);

        DialogHelper dialogHelper = DialogHelper.getInstance();
        dialogHelper.showDialog(context, null, employeeSettingsMessage, false, okString,
          new InputDialogInterface.OnDialogClosedListener()
          {
              @Override
              public void onDialogClosed()
              {
                  // Both change flags are cleared before the restart, so the restarted app does
                  // not find them still set and show the dialog again.
                  Prefs.setPrivilegesChanged(false);
                  Prefs.setOrganizationSettingsChanged(false);
                  Utils.restartApplicationGraceful(context);
              }
          });
    }

    /**
     * @deprecated use {@link #showEmployeeSettingsChangedDialog(Context)} instead
     * Shows default alert dialog, notifying user that privileges were changed.
     * Restarts the application when the user closes the dialog
     */
    @Deprecated
    public static void showPrivilegesChangedDialog(@NonNull final Context context)
    {
        if (context == null)
        {
            throw new IllegalArgumentException("Context must not be null");
        }

        final String okString = context.getString(android.R.string.ok);
        final String privilegesChangedStringTemplate = context.getString(R.string.privileges_changed);
        final String privilegesChangedMessage = String.format(Locale.getDefault(), privilegesChangedStringTemplate, okString);
        DialogHelper dialogHelper = DialogHelper.getInstance();
        dialogHelper.showDialog(context, null, privilegesChangedMessage, false, okString,
          new InputDialogInterface.OnDialogClosedListener()
          {
              @Override
              public void onDialogClosed()
              {
                  // Only the privileges flag is cleared; an organization-settings change flag
                  // stays set.
                  Prefs.setPrivilegesChanged(false);
                  Utils.restartApplicationGraceful(context);
              }
          });
    }

    /**
     * Shows default alert dialog, notifying user that time zone was changed.
     * Restarts the application when the user closes the dialog
     */
    public static void showTimeZoneChangedDialog(@NonNull final Context context)
    {
        if (context == null)
        {
            throw new IllegalArgumentException("Context must not be null");
        }

        String okString = context.getString(android.R.string.ok);
        String stringTemplate = context.getString(R.string.time_zone_changed);
        String timeZoneChangedStringTemplate = String.format(Locale.getDefault(), stringTemplate, okString);
        DialogHelper dialogHelper = DialogHelper.getInstance();
        dialogHelper.showDialog(context, null, timeZoneChangedStringTemplate, false, okString,
          new InputDialogInterface.OnDialogClosedListener()
          {
              @Override
              public void onDialogClosed()
              {
                  // No flag is cleared; the time zone change itself is tracked outside Prefs flags
                  // handled here.
                  Utils.restartApplicationGraceful(context);
              }
          });
    }

    private static boolean isAuthFailureStatusCode(int statusCode)
    {
        // 401 is the only status treated as an authorization failure by this predicate.
        return 401 == statusCode;
    }

    private static boolean isRedirectionStatusCode(int statusCode)
    {
        // Bounds are exclusive, so 300 through 399 inclusive count as redirection. Example: 302 is
        // true, 400 is false.
        return statusCode > 299 && statusCode < 400;
    }

    private static void makeAuthorizationRequest(final OnLoginResponseListener loginResponseListener, int customTabBarColor)
    {
        // Endpoint, client id and redirect URI come from Prefs, saved earlier by
        // getOpenIdConfiguration and handleSuccessLoginMethodResponse, so this must run after
        // both.
        final String authorizationEndpoint = Prefs.getAuthorizationEndpoint();
        final String clientId = Prefs.getClientId();
        final String redirectUri = Prefs.getRedirectUri();
        final LoginMethod loginMethod = Prefs.getLoginMethod();
        final LoginProvider loginProvider = Prefs.getLoginProvider();
        final String enteredUserName = getEnteredUserName();

        // Any missing value, an unsupported provider or no entered user name ends the flow with
        // UNKNOWN before the network is checked.
        if (null == authorizationEndpoint || null == clientId || null == redirectUri || !CalbenoLoginHelper
          .isLoginProviderSupportedByApplication(loginMethod, loginProvider) || null == enteredUserName)
        {
            notifyLoginResponseListener(TaskType.OPEN_ID_AUTHORIZE_TASK, InternalResponseCode.UNKNOWN,
              loginResponseListener);
            return;
        }

        if (!NetworkHelper.isInternetEnabled())
        {
            handleNoInternetConnectionError(TaskType.OPEN_ID_AUTHORIZE_TASK, loginResponseListener);
            return;
        }

        // A fresh PKCE verifier is made on each attempt, and the challenge is derived from it.
        final String codeVerifier = Utils.generateOpenIdCodeVerifier();
        final String codeChallenge = Utils.generateOpenIdCodeChallenge(codeVerifier);

        // The verifier and challenge are stored only after the challenge is known to be non-empty,
        // so a failed generation leaves the previous values untouched.
        if (null == codeChallenge || codeChallenge.isEmpty())
        {
            notifyLoginResponseListener(TaskType.OPEN_ID_AUTHORIZE_TASK,
              InternalResponseCode.OPEN_ID_CODE_CHALLENGE_GENERATION_FAILED, loginResponseListener);
            return;
        }
        Prefs.setCodeVerifier(codeVerifier);
        Prefs.setCodeChallenge(codeChallenge);
        // The nonce is stored in Prefs next to the PKCE values and also sent with the
        // authorization request.
        final String openId_nonceString = Utils.generateNonce();
        Prefs.setNonce(openId_nonceString);
        getOpenIdAuthorize(Calbeno.getContext(), customTabBarColor, authorizationEndpoint, clientId, redirectUri, codeChallenge, openId_nonceString, enteredUserName);
    }

    private static void makeConfigurationRequest(final OnLoginResponseListener loginResponseListener, final int customTabBarColor)
    {
        if (!NetworkHelper.isInternetEnabled())
        {
            handleNoInternetConnectionError(TaskType.GET_OPEN_ID_CONFIGURATION_TASK, loginResponseListener);
            return;
        }

        CalbenoLoginHelper.getOpenIdConfiguration(Prefs.getLegacyDiscoveryUrlPrefix(), Prefs
          .getDiscoveryUrl(), new OpenIdConfigurationResponseListener()
        {
            @Override
            public void onResponseReceived(OpenIdConfigurationResponse response)
            {
                // getOpenIdConfiguration forwards only responses that pass this same check, after
                // saving their endpoints.
                if (null == response || null == response.getAuthorizationEndpoint() || null == response
                  .getTokenEndpoint())
                {
                    onErrorReceived(new VolleyError("Received response but it is null"));
                }
                else
                {
                    // By the time this runs, the endpoints are already in Prefs, which
                    // makeAuthorizationRequest reads.
                    makeAuthorizationRequest(loginResponseListener, customTabBarColor);
                }
            }

            @Override
            public void onErrorReceived(VolleyError error)
            {
                if (null != loginResponseListener)
                {
                    InternalResponseCode internalResponseCode = InternalResponseCode.UNKNOWN;
                    // 400 or 404 from the discovery server, or a host that cannot be resolved, map
                    // to NOT_ACCESSIBLE_LOGIN_PROVIDER. An error text containing "bad url" maps to
                    // OPEN_ID_DISCOVERY_URL_NOT_RECEIVED. Anything else, including a null error,
                    // stays UNKNOWN.
                    if (null != error && null != error.networkResponse && (400 == error.networkResponse.statusCode || 404 == error.networkResponse.statusCode))
                    {
                        internalResponseCode = InternalResponseCode.NOT_ACCESSIBLE_LOGIN_PROVIDER;
                    }
                    else if (error instanceof NoConnectionError && error.getCause() instanceof UnknownHostException)
                    {
                        internalResponseCode = InternalResponseCode.NOT_ACCESSIBLE_LOGIN_PROVIDER;
                    }
                    else if (null != error && null != error.toString() && error.toString().toLowerCase().contains("bad url"))
                    {
                        internalResponseCode = InternalResponseCode.OPEN_ID_DISCOVERY_URL_NOT_RECEIVED;
                    }

                    notifyLoginResponseListener(TaskType.GET_OPEN_ID_CONFIGURATION_TASK, internalResponseCode, loginResponseListener);
                }
            }
        });
    }

    /**
     * Picks scope, response type and resources for the saved login provider and opens the Open ID authorization
     * request
     *
     * @param customTabBarColor     color of the custom tab bar
     * @param authorizationEndpoint Open ID server authorization endpoint
     * @param clientId              client id received in response of {@link #getLoginMethod(String, String,
     *                              OnLoginResponseListener)}
     * @param redirectUri           redirect uri received in response of {@link #getLoginMethod(String, String,
     *                              OnLoginResponseListener)}
     * @param codeChallenge         PKCE code challenge
     * @param openId_nonceString    nonce of the request
     * @param userName              user login name
     */
    public static void getOpenIdAuthorize(Context context, int customTabBarColor, String authorizationEndpoint,
                                          String clientId, String redirectUri, String codeChallenge,
                                          String openId_nonceString, String userName)
    {
        // Resolves scope and response type from the stored provider, then stores a fresh state and
        // delegates to the private overload with S256 as the PKCE method.
        final LoginProvider loginProvider = Prefs.getLoginProvider();
        String resources = null;
        final String scope;
        // Four outcomes: the first case asks for openid, profile and email and also sets an
        // "offline" resources value; the second asks for openid and profile; the grouped cases add
        // offline_access to openid, profile and email; any other provider gets openid, profile and
        // email.
        switch (loginProvider)
        {
            case GOOGLE:
                scope = LoginDataApi.Constants.Scope.urlArgumentFromScopes(LoginDataApi.Constants.Scope.OPEN_ID,
                  LoginDataApi.Constants.Scope.PROFILE, LoginDataApi.Constants.Scope.EMAIL);
                resources = "offline";
                break;
            case ONE_LOGIN:
                scope = LoginDataApi.Constants.Scope.urlArgumentFromScopes(LoginDataApi.Constants.Scope.OPEN_ID,
                  LoginDataApi.Constants.Scope.PROFILE);
                break;
            case OKTA:
            case SITEMINDER:
            case AZURE_AD:
            case DB_REALM:
            case LDAP:
            case AUTH0:
                scope = LoginDataApi.Constants.Scope.urlArgumentFromScopes(LoginDataApi.Constants.Scope.OPEN_ID,
                  LoginDataApi.Constants.Scope.PROFILE, LoginDataApi.Constants.Scope.EMAIL,
                  LoginDataApi.Constants.Scope.OFFLINE_ACCESS);
                break;
            default:
                scope = LoginDataApi.Constants.Scope.urlArgumentFromScopes(LoginDataApi.Constants.Scope.OPEN_ID,
                  LoginDataApi.Constants.Scope.PROFILE, LoginDataApi.Constants.Scope.EMAIL);
                break;
        }

        final String responseType;
        // The listed providers ask for both a code and an id token; every other provider asks for
        // a code only.
        switch (loginProvider)
        {
            case GOOGLE:
            case SITEMINDER:
            case AZURE_AD:
            case DB_REALM:
            case LDAP:
                responseType = LoginDataApi.Constants.ResponseType.urlArgumentFromResponseTypes(
                  LoginDataApi.Constants.ResponseType.CODE, LoginDataApi.Constants.ResponseType.ID_TOKEN);
                break;
            default:
                responseType = LoginDataApi.Constants.ResponseType.urlArgumentFromResponseTypes(
                  LoginDataApi.Constants.ResponseType.CODE);
                break;
        }

        // This state replaces the one saved in handleSuccessLoginMethodResponse, so the stored
        // value matches the one sent in this request.
        final String oAuthState = generateOpenIdState();
        Prefs.setOpenIdState(oAuthState);

        getOpenIdAuthorize(context, customTabBarColor, authorizationEndpoint, clientId, redirectUri,
          oAuthState, scope, responseType, codeChallenge, "S256",
          openId_nonceString, userName, resources);
    }

    /**
     * Opens the Open ID authorization request with given parameters via {@link LoginDataApi}
     *
     * @param authorizationEndpoint Open ID server authorization endpoint
     * @param clientId              client id
     * @param redirectUri           redirect uri
     * @param oAuthState            state key to be returned in response
     * @param scope                 set of user information to be shared within the token
     * @param responseType          response type of the authorization request
     * @param userdId               user login name, passed only if IdP and WFO usernames are the same
     */
    private static void getOpenIdAuthorize(@NonNull Context context, final int customTabBarColor, String authorizationEndpoint,
                                           String clientId, String redirectUri, String oAuthState, String scope,
                                           String responseType, String codeChallenge, String codeChallengeMethod,
                                           String openId_nonceString, String userdId, String resources)
    {
        // The user name is sent as a hint only when Prefs says the IdP and WFO user names are the
        // same; otherwise null is passed.
        boolean auth0_DoNotChoiseDifferentWFOandAuth0UserAccounts = !Prefs.isIdpAndWfoUsernamesAreDifferent();
        // Login prompting and a default resource value are sent unless a case below clears the
        // resource.
        String prompt = "login";
        String resource = "https://graph.windows.net";
        switch (Prefs.getLoginProvider())
        {
            case ONE_LOGIN:
            {
                // For this provider, the resource is dropped when either the discovery URL or the
                // authority URL contains "/2/".
                if ((null != Prefs.getDiscoveryUrl() && Prefs.getDiscoveryUrl().contains("/2/")) ||
                  (null != Prefs.getAuthorityUrl() && Prefs.getAuthorityUrl().contains("/2/")))
                {
                    resource = null;
                }
                break;
            }
            case AD_FS:
            {
                // This provider never receives a resource value.
                resource = null;
                break;
            }
        }
        LoginDataApi.openIdAuthorize(context, customTabBarColor, authorizationEndpoint, clientId, redirectUri,
          prompt, resource, oAuthState, scope, responseType, codeChallenge, codeChallengeMethod,
          openId_nonceString, auth0_DoNotChoiseDifferentWFOandAuth0UserAccounts ? userdId : null, resources);
    }

    /**
     * Loads the authorization server's configuration and saves its endpoints
     */
    public static void getOpenIdConfiguration(String legacyDiscoveryUrlPrefix, String discoveryUrl, final OpenIdConfigurationResponseListener responseListener)
    {
        // Saves the authorization, token and end-session endpoints and the HTTP logout support
        // flag before forwarding the response, so callers can read them from Prefs straight away.
        LoginDataApi.getOpenIdConfiguration(legacyDiscoveryUrlPrefix, discoveryUrl, new OpenIdConfigurationResponseListener()
        {
            @Override
            public void onResponseReceived(OpenIdConfigurationResponse response)
            {
                if (null == response || null == response.getAuthorizationEndpoint() || null == response
                  .getTokenEndpoint())
                {
                    // A response lacking either required endpoint is sent down the error path, so
                    // the caller handles one kind of failure.
                    onErrorReceived(new VolleyError("Received response but it is null"));
                }
                else
                {
                    Prefs.setAuthorizationEndpoint(response.getAuthorizationEndpoint());
                    Prefs.setTokenEndpoint(response.getTokenEndpoint());
                    Prefs.setOpenIdHttpLogOutSupported(response.isHttpLogOutSupported());
                    Prefs.setEndSessionEndpoint(response.getEndSessionEndpoint());
                    if (null != responseListener)
                    {
                        responseListener.onResponseReceived(response);
                    }
                }
            }

            @Override
            public void onErrorReceived(VolleyError error)
            {
                if (null != responseListener)
                {
                    responseListener.onErrorReceived(error);
                }
            }
        });
    }

    public static boolean getOpenIdSignOut(String id4EndSession, String idTokenHint, String post_logout_redirect_uri,
                                           String postLogoutRedirectUri, String state,
                                           final SimpleResponseListener<OpenIdLogOutResponse> responseListener)
    {
        // Always returns true; the outcome arrives through the callbacks.
        LoginDataApi.openIdSignOut(id4EndSession, idTokenHint, post_logout_redirect_uri, state, new SimpleResponseListener<OpenIdLogOutResponse>()
        {

            @Override
            public void onResponseReceived(OpenIdLogOutResponse response)
            {
                // A null response becomes a VolleyError; a null caller listener is tolerated in
                // every callback.
                if (null == response)
                {
                    onErrorReceived(new VolleyError("Received response but it is null"));
                }
                else if (null != responseListener)
                {
                    responseListener.onResponseReceived(response);
                }
            }

            @Override
            public void onErrorReceived(VolleyError error)
            {
                if (null != responseListener)
                {
                    responseListener.onErrorReceived(error);
                }
            }

            @Override
            public void onDoneResponse(boolean isResponseReceived, boolean hasHandledError, VolleyError xError)
            {
                // An unhandled error is mapped with a null listener, so it only reaches APILogger;
                // the caller still gets onDoneResponse with the original values.
                if (!isResponseReceived && !hasHandledError)
                {
                    handleErrorResponse(TaskType.OPEN_ID_SIGN_OUT_TASK, xError, null);
                }
                if (null != responseListener)
                {
                    responseListener.onDoneResponse(isResponseReceived, hasHandledError, xError);
                }
            }
        });

        return true;
    }

    public static boolean getOpenIdToken(String tokenEndpoint, String authorization_code, String clientId,
                                         String redirectUri, String refreshToken, String codeVerifier, final OpenIdTokenResponseListener responseListener)
    {
        // Always returns true; validation and storage of the tokens happen in the callbacks.
        LoginDataApi.openIdToken(tokenEndpoint, authorization_code, clientId, redirectUri, refreshToken, codeVerifier, new OpenIdTokenResponseListener()
        {
            @Override
            public void onResponseReceived(OpenIdTokenResponse response)
            {
                LoginProvider loginProvider = Prefs.getLoginProvider();
                // Success needs a non-null response with a non-empty access token, plus an id
                // token and a refresh token. The id token may come from the stored one for the two
                // providers named in that clause. The refresh token may be a stored non-null one
                // for the two providers named in the last clause.
                if (null != response && ((null != response.getIdToken() && !response.getIdToken().isEmpty()) || ((null != Prefs.getIDPIdToken() && Prefs.getIDPIdToken().length() > 0) && (LoginProvider.PING_FEDERATE == loginProvider || LoginProvider.GENERIC == loginProvider))) && (null != response
                  .getAccessToken() && !response.getAccessToken().isEmpty()) && ((null != response
                  .getRefreshToken() && !response.getRefreshToken().isEmpty()) || (null != Prefs
                  .getIDPRefreshToken() && (LoginProvider.GOOGLE == loginProvider || LoginProvider.AD_FS == loginProvider))))
                {
                    // A refresh token is written only when the response returned one, so the
                    // stored token survives responses that omit it.
                    if (null != response.getRefreshToken())
                    {
                        Prefs.setIDPRefreshToken(response.getRefreshToken());
                    }
                    Prefs.setIDPAccessToken(response.getAccessToken());

                    // The id token is saved only when present, so the fallback id token stays in
                    // place.
                    if (null != response.getIdToken()) // ID Token may be null here
                    {
                        Prefs.setIDPIdToken(response.getIdToken());
                    }
                    if (null != responseListener)
                    {
                        responseListener.onResponseReceived(response);
                    }
                }
                else if (null != response && (null == response.getAccessToken() || response.getAccessToken().isEmpty()))
                {
                    onErrorReceived(new OpenIdAccessTokenNotFoundException());
                }
                else if (null != response && (null == response.getRefreshToken() || response.getRefreshToken()
                  .isEmpty()))
                {
                    onErrorReceived(new OpenIdRefreshTokenNotFoundException());
                }
                else if (null != response && (null == response.getIdToken() || response.getIdToken()
                  .isEmpty()))
                {
                    onErrorReceived(new OpenIdIdTokenNotFoundException());
                }
                else
                {
                    // Reached for a null response, or when every token is present yet a
                    // provider-specific rule failed.
                    onErrorReceived(new VolleyError("Received response but it is null"));
                }
            }

            @Override
            public void onErrorReceived(VolleyError error)
            {
                if (null != responseListener)
                {
                    responseListener.onErrorReceived(error);
                }
            }

            @Override
            public void onDoneResponse(boolean isResponseReceived, boolean hasHandledError, VolleyError xError)
            {
                // Unhandled errors are mapped with a null listener, so they are only logged via
                // APILogger; the caller's onDoneResponse is not called here.
                if (!isResponseReceived && !hasHandledError)
                {
                    handleErrorResponse(TaskType.OPEN_ID_TOKEN_TASK, xError, null);
                }
            }
        });

        return true;
    }

    /**
     * Proceeds first step of login user, retrieves login method and provider information. Explicitly
     * after getting this method will be proceeds method for login using
     * {@link #login(String, String, String, OnLoginResponseListener)} or
     * {@link #loginIDP(String, OnLoginResponseListener)}
     *
     * @param serverUrlPrefix  insertble url by user
     * @param responseListener call back, in which response should be handled.
     */
    public static void getLoginMethod(@NonNull String serverUrlPrefix, String username,
                                      OnLoginResponseListener responseListener)
    {
        // An empty prefix gives EMPTY_URL without any request.
        if (0 == serverUrlPrefix.length())
        {
            handleEmptyUrlError(responseListener);
            return;
        }

        // Anything not explicitly HTTP is treated as HTTPS. Example: a prefix typed without a
        // scheme is tried first as HTTPS, and HTTP is used only as the one fallback.
        boolean isPrimaryUrlHTTPS = !UrlHelper.isHTTPProtocol(serverUrlPrefix);

        String primaryUrlWithProperHTTPSProtocol = isPrimaryUrlHTTPS ? UrlHelper.getSafeHTTPSUrl
          (serverUrlPrefix) : UrlHelper.getSafeHTTPUrl
          (serverUrlPrefix);

        if (!UrlHelper.isWebUrl(primaryUrlWithProperHTTPSProtocol))
        {
            handleInvalidInsertedUrlError(TaskType.GET_LOGIN_METHOD_TASK, responseListener);
            return;
        }

        if (!NetworkHelper.isInternetEnabled())
        {
            handleNoInternetConnectionError(TaskType.GET_LOGIN_METHOD_TASK, responseListener);
            return;
        }

        // The listener gets true for "first attempt", which allows exactly one retry with the
        // other scheme.
        LoginDataApi.getLoginMethod(primaryUrlWithProperHTTPSProtocol, username,
          getLoginMethodResponseListener(primaryUrlWithProperHTTPSProtocol, true, username, serverUrlPrefix,
            isPrimaryUrlHTTPS, responseListener));
        // notifyLoginResponseListener() will be caller after response will be received at getLoginMethodResponseListener(),
        // where response should be handled on any error, reject or success in sequential order
    }

    @NonNull
    private static LoginMethodResponseListener getLoginMethodResponseListener(
      @NonNull final String urlWithProperProtocol, final boolean isUrlWithProperProtocolUsed,
      final String username, final String serverUrlPrefix, final boolean isPrimaryUrlHTTPS,
      @NonNull final OnLoginResponseListener responseListener)
    {
        return new LoginMethodResponseListener()
        {
            @Override
            public void onDoneResponse(boolean isResponseReceived, boolean hasHandledError, VolleyError xError)
            {
                // Reporting is skipped when a response arrived or an error was already handled.
                if (isResponseReceived || hasHandledError)
                {
                    return;
                }
                // On the first attempt a protocol-type error is left to onErrorReceived, which
                // starts the retry, so the user does not get an error while the second attempt
                // runs.
                if (isUrlWithProperProtocolUsed && isWrongUrlProtocolPrefixError(xError))
                {
                    return;
                }
                handleErrorResponse(TaskType.GET_LOGIN_METHOD_TASK, xError, responseListener);
            }

            @Override
            public void onResponseReceived(LoginMethodResponse response)
            {
                if (null == response)
                {
                    // A null error follows handleErrorResponse's no-response branch, giving
                    // NO_INTERNET_CONNECTIVITY or a no-response code.
                    onErrorReceived(null);
                    return;
                }

                // IMPORTANT! Save that given URL prefix works and parsable
                Prefs.setServerUrlPrefix(urlWithProperProtocol);

                if (null == response.getLoginMethod())
                {
                    handleLoginMethodNotReceived(TaskType.GET_LOGIN_METHOD_TASK, responseListener);
                    return;
                }

                // UNKNOWN methods are reported with the same code as a missing method.
                if (!CalbenoLoginHelper.isLoginMethodSupportByApplication(response.getLoginMethod()))
                {
                    handleLoginMethodNotReceived(TaskType.GET_LOGIN_METHOD_TASK, responseListener);
                    return;
                }

                boolean isOpenIdMethod = LoginMethod.OPEN_ID == response.getLoginMethod();

                // OpenID checks run in a fixed order: provider present, provider supported, client
                // id, redirect URI, then a discovery URL or an authority URL. The first failure
                // decides the code.
                if (isOpenIdMethod && (null == response.getLoginProvider() || LoginProvider
                  .EMPTY == response.getLoginProvider()))
                {
                    notifyLoginResponseListener(TaskType.GET_LOGIN_METHOD_TASK,
                      InternalResponseCode.OPEN_ID_LOGIN_PROVIDER_NOT_RECEIVED, responseListener);
                    return;
                }

                if (isOpenIdMethod && !CalbenoLoginHelper.isLoginProviderSupportedByApplication(response
                  .getLoginMethod(), response.getLoginProvider()))
                {
                    handleNotSupportedLoginProviderError(TaskType.GET_LOGIN_METHOD_TASK, responseListener);
                    return;
                }

                if (isOpenIdMethod && (null == response.getClientId() || response.getClientId()
                  .isEmpty()))
                {
                    notifyLoginResponseListener(TaskType.GET_LOGIN_METHOD_TASK,
                      InternalResponseCode.OPEN_ID_CLIENT_ID_NOT_RECEIVED, responseListener);
                    return;
                }

                if (isOpenIdMethod && (null == response.getRedirectUri() || response.getRedirectUri()
                  .isEmpty()))
                {
                    notifyLoginResponseListener(TaskType.GET_LOGIN_METHOD_TASK,
                      InternalResponseCode.OPEN_ID_REDIRECT_URI_NOT_RECEIVED, responseListener);
                    return;
                }

                // Either URL is enough; the check fails only when both the discovery and authority
                // URLs are missing or empty.
                if (isOpenIdMethod && (null == response.getDiscoveryUrl() || response.getDiscoveryUrl()
                  .isEmpty()))
                {
                    if (null == response.getAuthorityUrl() || response.getAuthorityUrl()
                      .isEmpty())
                    {
                        notifyLoginResponseListener(TaskType.GET_LOGIN_METHOD_TASK,
                          InternalResponseCode.OPEN_ID_DISCOVERY_URL_NOT_RECEIVED, responseListener);
                        return;
                    }
                }
                // Recorded only for a fully valid response; the 401 fallback below records false.
                Prefs.setServerSupportLoginMethodAPI(true);

                handleSuccessLoginMethodResponse(response, urlWithProperProtocol, responseListener);
            }

            @Override
            public void onErrorReceived(VolleyError volleyError)
            {
                if (CalbenoLoginHelper.isMethodNotSupportedByServerError(volleyError))
                {
                    // Server does not support Login Method API - fall back to form login
                    Prefs.setServerSupportLoginMethodAPI(false);
                    // The 401 fallback treats the server as a form-login server with a generic
                    // provider and reports SUCCESS.
                    handleSuccessLoginMethodResponse(new LoginMethodResponse(LoginMethod.FORM, LoginProvider.GENERIC), urlWithProperProtocol, responseListener);
                }
                else if (isUrlWithProperProtocolUsed && isWrongUrlProtocolPrefixError(volleyError))
                {
                    // The original user-typed prefix is passed, so the alternative scheme is
                    // applied to what the user entered, not to the rewritten URL.
                    getLoginMethodViaAlternativeUrlProtocol(serverUrlPrefix, isPrimaryUrlHTTPS, username,
                      responseListener);
                }
                else
                {
                    handleErrorResponse(TaskType.GET_LOGIN_METHOD_TASK, volleyError, responseListener);
                }
            }
        };
    }

    /**
     * Swaps the scheme: HTTPS becomes HTTP and HTTP becomes HTTPS. Its listener is created with
     * false, so a second protocol error is reported instead of retried.
     */
    private static void getLoginMethodViaAlternativeUrlProtocol(final String serverPrimaryUrlPrefix,
                                                                final boolean didPrimaryUrlPrefixUseHTTPS,
                                                                String username,
                                                                @NonNull final OnLoginResponseListener responseListener)
    {
        if (0 == serverPrimaryUrlPrefix.length())
        {
            handleEmptyUrlError(responseListener);
            return;
        }

        if (!NetworkHelper.isInternetEnabled())
        {
            handleNoInternetConnectionError(TaskType.GET_LOGIN_METHOD_TASK, responseListener);
            return;
        }

        String primaryUrlWithAlternativeHTTPProtocol = didPrimaryUrlPrefixUseHTTPS ? UrlHelper.getSafeHTTPUrl
          (serverPrimaryUrlPrefix) : UrlHelper.getSafeHTTPSUrl
          (serverPrimaryUrlPrefix);

        if (!UrlHelper.isWebUrl(primaryUrlWithAlternativeHTTPProtocol))
        {
            handleInvalidInsertedUrlError(TaskType.GET_LOGIN_METHOD_TASK, responseListener);
            return;
        }

        LoginDataApi.getLoginMethod(primaryUrlWithAlternativeHTTPProtocol, username,
          getLoginMethodResponseListener(primaryUrlWithAlternativeHTTPProtocol, false, username,
            serverPrimaryUrlPrefix, didPrimaryUrlPrefixUseHTTPS, responseListener));
        // notifyLoginResponseListener() will be caller after response will be received at getLoginMethodResponseListener(),
        // where response should be handled on any error, reject or success in sequential order
    }

    @NonNull
    private static LoginResponseListener getLoginResponseListener(final TaskType taskType, final String serverUrlPrefix,
                                                                  @NonNull final OnLoginResponseListener responseListener)
    {
        // Shared handler for login, relogin, loginIDP and reloginIDP; the task type decides
        // relogin behavior and error codes.
        return new LoginResponseListener()
        {
            @Override
            public void onDoneResponse(boolean isResponseReceived, boolean hasHandledError, VolleyError xError)
            {
                if (isResponseReceived || hasHandledError)
                {
                    return;
                }

                // Called when no response arrived and the error was not handled elsewhere.
                handleErrorResponse(taskType, xError, responseListener);
            }

            @Override
            public void onErrorReceived(VolleyError error)
            {
                handleErrorResponse(taskType, error, responseListener);
            }

            @Override
            public void onResponseReceived(LoginResponse response)
            {
                // Scopes with a null type are removed in place before privileges are checked and
                // saved, so stored privileges never keep them.
                removeUnsupportedScopeTypesIfPresent(response);

                // A blocked user gets USER_IS_BLOCKED and no tokens are stored from this response.
                if (Calbeno.isCheckScopelessPrivilege() && isBlockUserForEmptyScope(response))
                {
                    handleUserIsBlockedOrForbiddenError(taskType, responseListener);
                    return;
                }

                // Missing login token, session token or user id is treated as no response via the
                // null-error path.
                if (null == response || null == response.getLoginToken() || null == response.getSessionToken() || null == response.getUserId())
                {
                    onErrorReceived(null);
                    return;
                }

                if (TaskType.IDP_LOGIN_TASK == taskType)
                {
                    // Only the first IdP login clears the saved redirect error code; IdP relogin
                    // leaves it.
                    Prefs.setAuthorizationRedirectUriErrorCode(null);
                }

                // Both relogin tasks are counted as relogin, which enables push registration and
                // change dialogs in the success path.
                final boolean isRelogin = TaskType.RELOGIN_TASK == taskType || TaskType.IDP_RELOGIN_TASK == taskType;
                handleSuccessLoginResponse(response, serverUrlPrefix, isRelogin, taskType, responseListener);
            }
        };
    }

    private static void handleAuthorizationFailedError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        switch (taskType)
        {
            case LOGIN_TASK:
            case IDP_LOGIN_TASK:
            {
                // Only the two login tasks count failures; the counter is reset only by a
                // successful login or relogin response.
                final int loops = ++mCredentialsErrorCount;
                if (CREDENTIALS_ERROR_THRESHOLD > loops)
                {
                    notifyLoginResponseListener(taskType, InternalResponseCode.WRONG_CREDENTIALS, responseListener);
                }
                else
                {
                    notifyLoginResponseListener(taskType, InternalResponseCode.WRONG_CREDENTIALS_CONTACT_ADMIN, responseListener);
                }
                break;
            }
            case OPEN_ID_TOKEN_TASK:
            case RELOGIN_TASK:
            case IDP_RELOGIN_TASK:
            {
                // Relogin and token tasks report LOGIN_TOKEN_EXPIRED and set its dialog flag;
                // setting it only when clear leads to the same final state.
                final InternalResponseCode internalResponseCode = InternalResponseCode.LOGIN_TOKEN_EXPIRED;
                if (!Prefs.isShouldShowErrorDialog(internalResponseCode))
                {
                    Prefs.setShouldShowErrorDialog(internalResponseCode, true);
                }
                notifyLoginResponseListener(taskType, internalResponseCode, responseListener);
                break;
            }
            default:
            {
                // Every other task, such as register or organization settings, reports
                // SESSION_TOKEN_EXPIRED on 401.
                notifyLoginResponseListener(taskType, InternalResponseCode.SESSION_TOKEN_EXPIRED, responseListener);
                break;
            }
        }
    }

    private static void handleBadGatewayError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.BAD_GATEWAY, responseListener);
    }

    private static void handleEmptyUrlError(@NonNull OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(TaskType.GET_LOGIN_METHOD_TASK, InternalResponseCode.EMPTY_URL, responseListener);
    }

    private static void handleErrorByStatusCode(final TaskType taskType, int statusCode, @Nullable OnLoginResponseListener responseListener)
    {
        // Any 3xx status is handled first, whatever the task.
        if (isRedirectionStatusCode(statusCode))
        {
            handleRedirectionError(taskType, responseListener);
            return;
        }

        // Status mapping: 404 service not found, 502 bad gateway, 503 gateway down, 403 blocked,
        // 405 wrong protocol, 401 authorization failure. A 500 during LOGIN_TASK becomes UNKNOWN,
        // otherwise internal server error. A 400 counts as an authorization failure only for the
        // token task.
        switch (statusCode)
        {
            case 404:
                handleServerIsReachableButServiceNotFoundError(taskType, responseListener);
                break;
            case 502:
                handleBadGatewayError(taskType, responseListener);
                break;
            case 503:
                handleMobileGatewayIsDownOrInternalError(taskType, responseListener);
                break;
            case 500:
                if (TaskType.LOGIN_TASK == taskType)
                {
                    handleUnknownError(taskType, responseListener);
                }
                else
                {
                    handleInternalServerError(taskType, responseListener);
                }
                break;
            case 403:
                handleUserIsBlockedOrForbiddenError(taskType, responseListener);
                break;
            case 405:
                handleWrongProtocolSchemaError(taskType, responseListener);
                break;
            case 401:
                handleAuthorizationFailedError(taskType, responseListener);
                break;
            case 400:
                if (TaskType.OPEN_ID_TOKEN_TASK == taskType)
                {
                    handleAuthorizationFailedError(taskType, responseListener);
                }
                else
                {
                    handleUnknownError(taskType, responseListener);
                }
                break;
            default:
                handleUnknownError(taskType, responseListener);
                break;
        }
    }

    /**
     * Handle Error Response. Notifies appropriate client call back
     *
     * @param taskType         see more {@link TaskType}
     * @param error            error
     * @param responseListener which should be notified
     */
    public static void handleErrorResponse(TaskType taskType, VolleyError error,
                                           @Nullable OnLoginResponseListener responseListener)
    {
        // Checks run in order: timeout, the three missing-token errors, then errors without a
        // network response, and finally HTTP status. A null listener is allowed; APILogger still
        // records the code.
        if (error instanceof TimeoutError)
        {
            handleTimeOutError(taskType, responseListener);
        }
        else if (error instanceof OpenIdAccessTokenNotFoundException)
        {
            notifyLoginResponseListener(taskType, InternalResponseCode.OPEN_ID_ACCESS_TOKEN_NOT_RECEIVED,
              responseListener);
        }
        else if (error instanceof OpenIdRefreshTokenNotFoundException)
        {
            notifyLoginResponseListener(taskType, InternalResponseCode.OPEN_ID_REFRESH_TOKEN_NOT_RECEIVED,
              responseListener);
        }
        else if (error instanceof OpenIdIdTokenNotFoundException)
        {
            notifyLoginResponseListener(taskType, InternalResponseCode.OPEN_ID_ID_TOKEN_NOT_RECEIVED,
              responseListener);
        }
        else if (null == error || null == error.networkResponse)
        {
            // Without a response, offline wins. Otherwise a NoConnectionError from an unknown host
            // gives a no-response code, other NoConnectionErrors give
            // GATEWAY_DOWN_OR_INTERNAL_ERROR, and anything else gives a no-response code.
            if (!NetworkHelper.isInternetEnabled())
            {
                handleNoInternetConnectionError(taskType, responseListener);
            }
            else if (error instanceof NoConnectionError)
            {
                if (error.getCause() instanceof UnknownHostException)
                {
                    handleNoResponseError(taskType, responseListener);
                }
                else
                {
                    handleMobileGatewayIsDownOrInternalError(taskType, responseListener);
                }
            }
            else
            {
                handleNoResponseError(taskType, responseListener);
            }
        }
        else
        {
            int statusCode = error.networkResponse.statusCode;
            handleErrorByStatusCode(taskType, statusCode, responseListener);
        }
    }

    private static void handleInternalServerError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.INTERVAL_SERVER_ERROR,
          responseListener);
    }

    private static void handleInvalidInsertedUrlError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.INVALID_INSERTED_URL, responseListener);
    }

    private static void handleLoginMethodNotReceived(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.OPEN_ID_LOGIN_METHOD_NOT_RECEIVED,
          responseListener);
    }

    private static void handleMobileGatewayIsDownOrInternalError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.GATEWAY_DOWN_OR_INTERNAL_ERROR,
          responseListener);
    }

    private static void handleNoInternetConnectionError(final TaskType taskType, @Nullable OnLoginResponseListener
      responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.NO_INTERNET_CONNECTIVITY, responseListener);
    }

    private static void handleNoResponseError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        // "New user" means both tokens are null; if either is stored, the existing-user code is
        // used.
        if (null == getLoginToken() && null == getSessionToken())
        {
            notifyLoginResponseListener(taskType, InternalResponseCode.NO_RESPONSE_FOR_NEW_USER, responseListener);
        }
        else
        {
            notifyLoginResponseListener(taskType, InternalResponseCode.NO_RESPONSE_FOR_EXISTING_USER,
              responseListener);
        }
    }

    private static void handleNotAccessibleLoginProviderError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.NOT_ACCESSIBLE_LOGIN_PROVIDER,
          responseListener);
    }

    private static void handleNotSupportedLoginProviderError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.NOT_SUPPORTED_LOGIN_PROVIDER,
          responseListener);
    }

    private static void handleRedirectionError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.REDIRECTION_ERROR, responseListener);
    }

    private static void handleServerIsReachableButServiceNotFoundError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.SERVER_IS_REACHABLE_BUT_SERVICE_NOT_FOUND,
          responseListener);
    }

    /**
     * Stores the outcome of the method discovery in Prefs and reports SUCCESS under
     * GET_LOGIN_METHOD_TASK.
     */
    private static void handleSuccessLoginMethodResponse(LoginMethodResponse response, String urlWithProperProtocol,
                                                         @NonNull OnLoginResponseListener responseListener)
    {
        // IMPORTANT! Save that given URL prefix works and parsable
        Prefs.setServerUrlPrefix(urlWithProperProtocol);
        // A fresh state is stored on each discovery; getOpenIdAuthorize later replaces it with the
        // one it sends.
        Prefs.setOpenIdState(generateOpenIdState());

        Prefs.setLoginMethod(response.getLoginMethod());
        Prefs.setLoginProvider(response.getLoginProvider());

        // A null tenant id leaves any stored tenant id in place.
        if (null != response.getTenantId())
        {
            Prefs.setWfoTenantId(response.getTenantId());
        }

        // The OpenID fields are written only for OPEN_ID, so the 401 fallback to form login leaves
        // earlier OpenID settings as they were.
        if (LoginMethod.OPEN_ID == Prefs.getLoginMethod())
        {
            Prefs.setIdpAndWfoUsernamesAreDifferent(response.isIdpAndWfoUsernamesAreDifferent());
            String authorityUrl = response.getAuthorityUrl();
            Prefs.setAuthorityUrl(authorityUrl);
            // The authority URL is stored both as itself and as the legacy discovery prefix that
            // makeConfigurationRequest passes to getOpenIdConfiguration.
            Prefs.setLegacyDiscoveryUrlPrefix(authorityUrl);
            // A null discovery URL keeps any previously stored one.
            if (null != response.getDiscoveryUrl())
            {
                Prefs.setDiscoveryUrl(response.getDiscoveryUrl());
            }
            Prefs.setClientId(response.getClientId());
            Prefs.setRedirectUri(response.getRedirectUri());
        }
        notifyLoginResponseListener(TaskType.GET_LOGIN_METHOD_TASK, InternalResponseCode.SUCCESS, responseListener);
    }

    private static void handleSuccessLoginResponse(@NonNull LoginResponse response, final String serverUrlPrefix,
                                                   final boolean isRelogin, @NonNull final TaskType taskType, @NonNull final OnLoginResponseListener responseListener)
    {
        // IMPORTANT! Clear error count in case of successful response
        if (0 != mCredentialsErrorCount)
        {
            // A successful response resets the wrong-credentials counter, so the next failure
            // starts again at 1.
            mCredentialsErrorCount = 0;
        }

        Prefs.setLoginToken(response.getLoginToken());
        // The user id arrives as a string; a non-numeric value makes parseInt throw
        // NumberFormatException out of this callback.
        Prefs.setUserId(Integer.parseInt(response.getUserId()));

        sUserFirstName = response.getUserFirstName();
        sUserLastName = response.getUserLastName();

        // Notify subscribers about logged in user
        EventBus.getDefault().post(new UserLoginData.Builder()
          .userFirstName(response.getUserFirstName())
          .userLastName(response.getUserLastName())
          .build());

        Prefs.setSessionToken(response.getSessionToken());
        // Stores the prefix the request was sent to, replacing whatever discovery saved.
        Prefs.setServerUrlPrefix(serverUrlPrefix);
        Prefs.setMgwKbNumber(response.getMgwKbNumber());
        Prefs.setWfoVersion(response.getWfoVersion());
        Prefs.setViewTimeZone(response.getViewTimeZone());
        // The web time zone must be set before the default time zone is changed, so the change
        // uses the new value.
        TimeZoneManager.getInstance().setWebTimeZone(Prefs.getViewTimeZone());
        TimeZoneManager.getInstance().changeTimeZoneDefault(isRelogin);

        final String termsOfUseMessage = response.getTermsOfUseMessage();
        Prefs.setTermsOfUseMessage(termsOfUseMessage);

        // The privileges-changed flag is only ever set to true here; the change dialogs clear it.
        final boolean isPrivilegesListChanged = checkForPrivilegeChangesWithSaving(response.getPrivilegeList());
        if (isPrivilegesListChanged)
        {
            // Mark that Available Privileges were changed
            Prefs.setPrivilegesChanged(Boolean.TRUE);
        }

        if (!Prefs.isLoginCompleted())
        {
            Prefs.setLoginCompleted(true);
        }

        // Resets dialogs flags
        boolean shouldShow = false;
        // Every error dialog flag is cleared, including those set by earlier error handlers.
        for (InternalResponseCode inputDialogInternalResponseCode : InternalResponseCode.values())
        {
            Prefs.setShouldShowErrorDialog(inputDialogInternalResponseCode, shouldShow);
        }

        final boolean isUserBehaviorAnalyticsFeatureEnabled = response.isUserBehaviorAnalyticsEnabled();

        // Written only when the value differs from the stored one.
        if (Prefs.isUserBehaviorAnalyticsAllowed() != isUserBehaviorAnalyticsFeatureEnabled)
        {
            Prefs.setUserBehaviorAnalyticsAllowed(isUserBehaviorAnalyticsFeatureEnabled);
        }

        // Login success is reported only after organization settings load, and it is tagged
        // GET_ORGANIZATION_SETTINGS rather than the login task.
        OrganizationSettingsManager.getInstance().getOrganizationSettings(new OrganizationSettingsManager.OrganizationSettingsManagerObserver()
        {
            @Override
            public void onOrganizationSettingsLoaded(OrgSettings orgSettings)
            {
                boolean resultAfterComparing = checkOrganizationSettingsChangesWithSaving(orgSettings);
                if (resultAfterComparing)
                {
                    Prefs.setOrganizationSettingsChanged(resultAfterComparing);
                }

                // Notifying client that login (including organization settings) was successful
                notifyLoginResponseListener(TaskType.GET_ORGANIZATION_SETTINGS, InternalResponseCode.SUCCESS, responseListener);

                if (null != Calbeno.getTermsOfUseActivityClass() && null != termsOfUseMessage && 0 < termsOfUseMessage.length()
                  && null != Calbeno.getCurrentActivity())
                {
                    // Go to Terms Of Use Activity if it was set and there is a message; with no activity
                    // shown, the saved message opens it when the main activity resumes
                    proceedToTermsOfUseActivity(Calbeno.getCurrentActivity());
                }

                // Relogins register push and show the settings dialog when privileges or
                // organization settings changed. First logins reset the registration flag and the
                // retry policy and show no dialog, leaving any change flags in Prefs.
                if (isRelogin)
                {
                    // Send push registration to server
                    MyFirebaseMessagingService.sendPushRegisterToServer();

                    if (isPrivilegesListChanged && null != Calbeno.getCurrentActivity())
                    {
                        // Show employee settings alert dialog in continuation
                        showEmployeeSettingsChangedDialog(Calbeno.getCurrentActivity());
                    }
                    else if (resultAfterComparing && null != Calbeno.getCurrentActivity())
                    {
                        showEmployeeSettingsChangedDialog(Calbeno.getCurrentActivity());
                    }
                }
                else
                {
                    Prefs.setRegistrationAfterLoginSent(Boolean.FALSE);
                    // Reset Auth Retry Policy settings
                    AuthRetryPolicy.resetAuthRetryPolicyParams();
                }
            }

            @Override
            public void onOrganizationSettingsLoadFailed(VolleyError error)
            {
                // Tokens and the user id are already saved at this point, so isLoggedIn() can be
                // true while the listener receives an error for the original task type.
                handleErrorResponse(taskType, error, responseListener);
            }
        }, true);
    }

    private static void handleTimeOutError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        InternalResponseCode timeOutErrorCode;
        // Only method discovery maps a timeout to NO_RESPONSE_FOR_NEW_USER; every other task gets
        // TIME_OUT.
        switch (taskType)
        {
            case GET_LOGIN_METHOD_TASK:
                timeOutErrorCode = InternalResponseCode.NO_RESPONSE_FOR_NEW_USER;
                break;

            default:
                timeOutErrorCode = InternalResponseCode.TIME_OUT;
                break;
        }

        notifyLoginResponseListener(taskType, timeOutErrorCode, responseListener);

    }

    private static void handleUnknownError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.UNKNOWN, responseListener);
    }

    private static void handleUserIsBlockedOrForbiddenError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        final InternalResponseCode internalResponseCode = InternalResponseCode.USER_IS_BLOCKED;

        final boolean shouldShowErrorDialog = Prefs.isShouldShowErrorDialog(internalResponseCode);

        // The first blocked result sets the dialog flag and clears the session token, which makes
        // isLoggedIn() false. While the flag stays set, repeated calls only notify.
        if (!shouldShowErrorDialog)
        {
            Prefs.setShouldShowErrorDialog(internalResponseCode, true);
            // Reset session token
            Prefs.setSessionToken(null);
        }

        notifyLoginResponseListener(taskType, internalResponseCode, responseListener);
    }

    private static void handleWrongProtocolSchemaError(final TaskType taskType, final OnLoginResponseListener responseListener)
    {
        notifyLoginResponseListener(taskType, InternalResponseCode.INCORRECT_PROTOCOL_SCHEMA, responseListener);
    }

    private static void notifyLoginResponseListener(TaskType taskType, InternalResponseCode responseCode, @Nullable
      OnLoginResponseListener responseListener)
    {
        // APILogger records only the codes it accepts; the listener is notified with every code,
        // and a null listener is skipped.
        if (APILogger.isLoggableResponseCode(responseCode))
        {
            APILogger.getInstance().setInternalResponseCode(taskType, responseCode);
        }

        if (responseListener != null)
        {
            responseListener.onLoginToServerResponse(responseCode);
        }
    }

    private static void removeUnsupportedScopeTypesIfPresent(LoginResponse loginResponse)
    {
        if (null != loginResponse)
        {
            final List<Privilege> privilegeList = loginResponse.getPrivilegeList();
            if (null != privilegeList)
            {
                for (Privilege paramsPrivilege : privilegeList)
                {
                    List<RoleScope> roleScopes = paramsPrivilege.getRoleScopes();
                    if (null != roleScopes)
                    {
                        // An explicit iterator allows removal during traversal without a
                        // ConcurrentModificationException; the response's own scope lists are
                        // changed in place.
                        Iterator<RoleScope> roleScopeIterator = roleScopes.iterator();
                        while (roleScopeIterator.hasNext())
                        {
                            RoleScope roleScope = roleScopeIterator.next();
                            if (roleScope.getScopeType() == null)
                            {
                                roleScopeIterator.remove();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One callback carries every outcome, SUCCESS included. Callers tell the step apart only by
     * the code, since the task type goes only to APILogger.
     */
    public interface OnLoginResponseListener
    {
        void onLoginToServerResponse(InternalResponseCode responseCode);
    }
}
