/*
 * Builds and sends the SDK's authentication requests: the login-method lookup, credential and
 * token login, identity-provider login, logout, device push registration, terms-of-use acceptance,
 * client error logging, and the OpenID discovery, authorize, token and sign-out calls. Most public
 * entry points first check their listener. They then build a JSON body with one of the private
 * get...RequestObject helpers and turn a base URL into an endpoint with getUrl, keyed by a
 * WFODataApi.TaskType. Finally they hand off to get or post, which wrap the caller's listener in a
 * NativeVolleyResponseListener and build the request through VolleyGsonRequestBuilder.
 * addToRequestQueue then uses the same task type to choose the retry policy, priority and queue,
 * so the task type picks both the endpoint and the routing. openIdAuthorize is the exception: it
 * opens its URL in a web page instead of queuing a request.
 */
package com.calbeno.verintsdk.manager;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.calbeno.verintsdk.APILogger;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.listener.NativeVolleyResponseListener;
import com.calbeno.verintsdk.model.request.BaseGsonRequest;
import com.calbeno.verintsdk.model.request.CustomRetryPolicy;
import com.calbeno.verintsdk.model.request.ExtendedRetryPolicy;
import com.calbeno.verintsdk.model.request.ExtraExtendedRetryPolicy;
import com.calbeno.verintsdk.model.request.VolleyGsonRequestBuilder;
import com.calbeno.verintsdk.model.response.GenericServerResponse;
import com.calbeno.verintsdk.model.response.login.LoginMethodResponse;
import com.calbeno.verintsdk.model.response.login.LoginProvider;
import com.calbeno.verintsdk.model.response.login.LoginResponse;
import com.calbeno.verintsdk.model.response.login.LogoutFromWFOResponse;
import com.calbeno.verintsdk.model.response.login.OpenIdConfigurationResponse;
import com.calbeno.verintsdk.model.response.login.OpenIdLogOutResponse;
import com.calbeno.verintsdk.model.response.login.OpenIdTokenResponse;
import com.calbeno.verintsdk.model.response.request.LogClientErrorResponse;
import com.calbeno.verintsdk.model.response.terms.TermsOfUseAcceptanceResponse;
import com.calbeno.verintsdk.privilege.PrivilegeType;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.PushHelper;
import com.calbeno.verintsdk.util.Utils;
import com.calbeno.verintsdk.util.WebHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the class is used without an instance; each network call passes
 * through getUrl, then get or post, then addToRequestQueue.
 */
public class LoginDataApi {

    private static final String TAG = LoginDataApi.class.getSimpleName();

    /**
     * Login state sent as the action field of the device registration body. The toString value
     * goes on the wire, not the constant name, so LOGOUT is sent as logout. register also checks
     * it to turn pushActive off on logout.
     */
    public enum RegisterAction {
        LOGIN("login"),
        LOGOUT("logout"),
        NOT_RELEVANT("notRelevant"),
        UNKNOWN("unknown");

        private String mValue;

        RegisterAction(String value) {
            mValue = value;
        }

        /**
         * Returns the wire value given to the constructor, so JSON writing and string
         * concatenation both see the lowercase form.
         */
        @Override
        public String toString() {
            return mValue;
        }
    }

    /**
     * Obtains the user's login method from the URL provided
     * @param url a server URL that is used to obtain the login method
     * @param enteredUserName user name entered by a user on the login page
     * @param listener response listener that will receive the response from the server
     */
    public static <L extends GenericResponseListener<LoginMethodResponse>> void  getLoginMethod(String url, String enteredUserName, L listener) {
        // A null listener fails fast, before the entered user name is stored or any request is
        // built.
        if (listener == null) {
            throw new IllegalArgumentException(Utils.getMethodName() + " Provided listener is null");
        }
        // The typed user name is stored as a side effect before the request is sent, so it stays
        // stored even if the lookup later fails.
        CalbenoLoginHelper.setEnteredUserName(enteredUserName);
        WFODataApi.TaskType taskType = WFODataApi.TaskType.GET_LOGIN_METHOD_TASK;
        // For base B this gives B/mgw/MobileServices/authmethod?bundleID= followed by the bundle
        // ID. No body is set, so get builds the request without setRequestObject.
        String getUrl = getUrl(url, taskType);
        get(taskType, getUrl, LoginMethodResponse.class, listener);
    }

    /**
     * Attempts to login the user using his credentials.
     * @param username user name as provided by the user
     * @param password password string provided by the user
     * @param deviceId device identification number
     * @param requiredPrivileges privileges that the user must have for a successful login
     * @param url the server URL that is used to perform the login operation
     * @param listener response listener that will receive the response from the server
     */
    public static <L extends GenericResponseListener<LoginResponse>> void login(String username, String password, String deviceId, String[] requiredPrivileges, String url, L listener) {
        if (listener == null) {
            throw new IllegalArgumentException(Utils.getMethodName() + " Provided listener is null");
        }
        // The array overload writes privilege names as a plain JSON array under
        // requiredPrivileges, unlike the Set overload, which writes objects under privileges. A
        // null array makes Arrays.asList throw a NullPointerException, and the builder catches
        // only JSONException.
        JSONObject requestObject = getLoginRequestObject(username, password, deviceId, Calbeno.getBundleId(), requiredPrivileges);
        // The helper returns null after a JSONException; that, or an empty object, stops the call
        // with IllegalStateException so no partial body is posted.
        if (requestObject == null || Utils.isJSONObjectEmpty(requestObject)) {
            throw new IllegalStateException(Utils.getMethodName() + " Request object was not properly created");
        }
        WFODataApi.TaskType taskType = WFODataApi.TaskType.LOGIN_TASK;
        String postUrl = getUrl(url, taskType);
        // addToRequestQueue replaces the CustomRetryPolicy given here: LOGIN_TASK gets an
        // ExtraExtendedRetryPolicy and IMMEDIATE priority on the primary queue.
        post(taskType, LoginResponse.class, requestObject, postUrl, listener, new CustomRetryPolicy());
    }

    /**
     * Attempts to login the user using his credentials.
     * @param username user name as provided by the user
     * @param password password string provided by the user
     * @param deviceId device identification number
     * @param requiredPrivileges unique set of privileges that the user must have for a successful login
     * @param url the server URL that is used to perform the login operation
     * @param listener response listener that will receive the response from the server
     */

    public static <L extends GenericResponseListener<LoginResponse>> void login(String username, String password, String deviceId, Set<PrivilegeType> requiredPrivileges, String url, L listener) {
        if (listener == null) {
            throw new IllegalArgumentException(Utils.getMethodName() + " Provided listener is null");
        }
        // Each PrivilegeType becomes an object with name, group and, only when mandatory, a
        // mandatory flag. If any one privilege fails to serialize, the helper returns null and
        // this call throws.
        JSONObject requestObject = getLoginRequestObject(username, password, deviceId, Calbeno.getBundleId(), requiredPrivileges);
        if (requestObject == null || Utils.isJSONObjectEmpty(requestObject)) {
            throw new IllegalStateException(Utils.getMethodName() + " Request object was not properly created");
        }
        // Same endpoint and queue routing as the array overload; only the way privileges are
        // encoded in the body differs.
        WFODataApi.TaskType taskType = WFODataApi.TaskType.LOGIN_TASK;
        String postUrl = getUrl(url, taskType);
        post(taskType, LoginResponse.class, requestObject, postUrl, listener, new CustomRetryPolicy());
    }

    /**
     * Logs the user in through the IDP login endpoint.
     * @param url the server URL that is used to perform the login operation
     * @param listener response listener that will receive the response from the server
     */
    public static <L extends GenericResponseListener> void loginIDP(String url, Set<PrivilegeType> requiredPrivileges, L listener) {
        // Takes the shared IDP path with IDP_LOGIN_TASK, which addToRequestQueue places on the
        // primary queue at IMMEDIATE priority.
        genericIDPLogin(url, requiredPrivileges, WFODataApi.TaskType.IDP_LOGIN_TASK, listener);
    }

    /**
     * Logs the user in again through the IDP login endpoint.

     * @param url the server URL that is used to perform the login operation
     * @param listener response listener that will receive the response from the server
     */
    public static <L extends GenericResponseListener> void reloginIDP(String url, Set<PrivilegeType> requiredPrivileges, L listener) {
        // Same body and the same /idplogin endpoint as loginIDP. Only the task type differs, and
        // IDP_RELOGIN_TASK routes the request to the secondary queue.
        genericIDPLogin(url, requiredPrivileges, WFODataApi.TaskType.IDP_RELOGIN_TASK, listener);
    }

    /**
     * Logs the user out of the WFO server
     * @param url the server URL that is used to perform logout operation
     */
    public static <L extends GenericResponseListener<LogoutFromWFOResponse>>  void logoutFromWFO(String url, String token, boolean extendSession, L listener) {
        if (listener == null) {
            throw new IllegalArgumentException(Utils.getMethodName() + " Provided listener is null");
        }
        // The body carries the token and the extendSession flag, passed through
        // Utils.preserveBoolean. A null token leaves only the extendSession key.
        JSONObject requestObject = getLogoutRequestObject(token, extendSession);
        if (requestObject == null || Utils.isJSONObjectEmpty(requestObject)) {
            throw new IllegalStateException(Utils.getMethodName() + " Request object was not properly created");
        }

        WFODataApi.TaskType taskType = WFODataApi.TaskType.LOGOUT_TASK;
        // The logout endpoint sits under /wfo/rest/core-api/auth instead of /mgw/MobileServices,
        // giving base/wfo/rest/core-api/auth/logout.
        String postUrl = getUrl(url, taskType);
        post(taskType, LogoutFromWFOResponse.class, requestObject, postUrl, listener, new CustomRetryPolicy());
    }

    /**
     * Registers the terms of use acceptance to the server
     * @param serverUrl a server URL that is used to notify the server about the terms of use acceptance
     * @param isAccepted a boolean flag that indicates if the terms of use has been accepted
     * @param listener response listener that will receive the response from the server
     */
    public static <L extends GenericResponseListener<TermsOfUseAcceptanceResponse>> void notifyTermsOfUseAcceptance(String serverUrl, boolean isAccepted, L listener) {
        if (listener == null) {
            throw new IllegalArgumentException(Utils.getMethodName() + " Provided listener is null");
        }
        // The body holds action notifyacceptance and accepted written as the text yes or no, not
        // as a JSON boolean.
        JSONObject requestObject = getTermsOfUseAcceptanceRequestObject(isAccepted);
        if (requestObject == null || Utils.isJSONObjectEmpty(requestObject)) {
            throw new IllegalStateException(Utils.getMethodName() + " Request object was not properly created");
        }
        WFODataApi.TaskType taskType = WFODataApi.TaskType.NOTIFY_TERMS_OF_USE_ACCEPTANCE;
        String postUrl = getUrl(serverUrl, taskType);
        // An empty endpoint is reported through onErrorReceived as a VolleyError rather than
        // thrown, and nothing is queued.
        if (postUrl == null || postUrl.length() == 0) {
            listener.onErrorReceived(new VolleyError("Provided server url is null or empty"));
            return;
        }
        post(taskType, TermsOfUseAcceptanceResponse.class, requestObject, postUrl, listener, new CustomRetryPolicy());
    }

    /**
     * Request registration/de-registration to/from push notifications.
     * @param devicePushToken push token of the device
     * @param serverUrl a server URL that is used to register the device
     * @param deviceId a unique device ID that is used for further authorizations against the server
     * @param loginToken a login token that is provided by the server upon a successful login event
     * @param authMethod authentication data that has been used in order to authenticate the user on a client side(SSO)
     * @param registerAction represents the login state of a user.
     * @param listener response listener that will receive the response from the server
     */
    public static <L extends GenericResponseListener<LoginResponse>> void register(String devicePushToken, String serverUrl,
                                                                                  String deviceId, String deviceOS, String loginToken, String authMethod,
                                                                                  RegisterAction registerAction, L listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Provided listener is null");
        }

        // On LOGOUT the device is reported as not push-active whatever the push setting is. For
        // every other action, including NOT_RELEVANT and UNKNOWN, the current PushHelper state is
        // sent.
        boolean isPushEnabled = (RegisterAction.LOGOUT == registerAction) ? false : PushHelper.isPushEnabled();
        // The application version name is sent under the build key. When it is null,
        // getRegisterRequestObject leaves that key out.
        String buildNumber = Utils.getApplicationVersionName(Calbeno.getContext());
        // registerAction must be non-null: the builder calls toString on it and catches only
        // JSONException, so a NullPointerException would escape from here.
        JSONObject requestObject = getRegisterRequestObject(Calbeno.getBundleId(), buildNumber, deviceId, devicePushToken, deviceOS, isPushEnabled, loginToken, authMethod, registerAction);
        if (requestObject == null || Utils.isJSONObjectEmpty(requestObject)) {
            throw new IllegalStateException(Utils.getMethodName() + " Request object was not properly created");
        }

        WFODataApi.TaskType taskType = WFODataApi.TaskType.REGISTER_TASK;
        String postUrl = getUrl(serverUrl, taskType);
        // addToRequestQueue gives REGISTER_TASK a fresh CustomRetryPolicy and HIGH priority on the
        // primary queue.
        post(taskType, LoginResponse.class, requestObject, postUrl, listener, new CustomRetryPolicy());
    }

    /**
     * Perform user login using previously received login/session token.
     * @param loginToken a login token that is provided by the server upon a successful login event
     * @param serverUrl a server URL that is used to perform the relogin operation
     * @param deviceId a unique device ID that is used for further authorizations against the server
     * @param listener response listener that will receive the response from the server
     */
    public static <L extends GenericResponseListener<LoginResponse>> void relogin(String loginToken, String serverUrl, String deviceId, L listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Provided listener is null");
        }

        // Privileges come from getPrivileges() on the shared SDK state, not from the caller, so a
        // relogin asks for whatever set that state holds at call time.
        JSONObject requestObject = getReloginRequestObject(loginToken, deviceId, Calbeno.getBundleId(), Calbeno.getPrivileges());
        if (requestObject == null || Utils.isJSONObjectEmpty(requestObject)) {
            throw new IllegalStateException(Utils.getMethodName() + " Request object was not properly created");
        }

        WFODataApi.TaskType taskType = WFODataApi.TaskType.RELOGIN_TASK;
        // Posts to the same /login endpoint as login, but the body carries loginToken in place of
        // user name and password, and RELOGIN_TASK routes it to the secondary queue.
        String postUrl = getUrl(serverUrl, taskType);
        post(taskType, LoginResponse.class, requestObject, postUrl, listener, new CustomRetryPolicy());
    }

    /**
     * Holds the names that go on the wire: JSON keys, OpenID query keys and values, scope and
     * response-type tokens, and the URL pieces that getUrl joins.
     */
    public static final class Constants {

        /**
         * JSON field names; changing a value here changes the key written into every request body
         * built with it.
         */
        public class Serialization {
            public static final String USER_NAME = "userName";
            public static final String PASSWORD = "password";
            public static final String DEVICE_ID = "deviceID";
            public static final String APPLICATION_ID = "applicationID";
            public static final String REQUIRED_PRIVILEGES = "requiredPrivileges";
            public static final String PRIVILEGES = "privileges";
            public static final String NAME = "name";
            public static final String MANDATORY = "mandatory";
            public static final String GROUP = "group";
            public static final String NOTIFY_ACCEPTANCE = "notifyacceptance";
            public static final String ACCEPTED = "accepted";
            public static final String DEVICE_OS = "deviceOS";
            public static final String DEVICE_PUSH_TOKEN = "devicePushToken";
            public static final String PUSH_ACTIVE = "pushActive";
            public static final String LOGIN_TOKEN = "loginToken";
            public static final String AUTH_METHOD = "authMethod";
            public static final String ACTION = "action";
            public static final String REQUEST_DETAILS = "requestDetails";
            public static final String RESPONSE_DATA = "responseData";
            public static final String TOKEN = "token";
            public static final String EXTEND_SESSION = "extendSession";


            public static final String APP_VERSION_NAME = "appVersionName";
            public static final String APP_VERSION_BUILD = "appVersionBuild";
            public static final String BUILD_NUMBER = "build";


            public static final String PROVIDER = "provider";

            public static final String AUTHORITY_URL = "authorityUrl";
            public static final String CLIENT_ID = "clientId";
            public static final String MGW_KB_NUMBER = "mGWKBNumber";
            public static final String REDIRECT_URI = "redirectUri";
            public static final String DISCOVERY_DOCUMENT_URL = "discoveryDocumentUrl";

            public static final String AUTHORIZATION_ENDPOINT = "authorization_endpoint";
            public static final String TOKEN_ENDPOINT = "token_endpoint";
            public static final String HTTP_LOG_OUT_SUPPORTED = "http_logout_supported";
            public static final String END_SESSION_END_POINT = "end_session_endpoint";

            public static final String TERMS_OF_USE_MESSAGE = "termsOfUseMessage";
            public static final String TERMS_OF_USE = "termsOfUse";
            public static final String TERMS_OF_USE_VERSION = "termsOfUseVersion";

            public static final String SCOPE_IDS = "scopeIds";
            public static final String ROLE_SCOPES = "roleScopes";
            public static final String SCOPE_TYPE = "scopeType";

            public static final String VALUE = "value";

            public static final String SESSION_TOKEN = "sessionToken";
            public static final String USER_ID = "userId";
            public static final String USER_FIRST_NAME = "userFirstName";
            public static final String USER_LAST_NAME = "userLastName";
            public static final String VIEW_TIME_ZONE = "viewTimeZone";
            public static final String WFO_VERSION = "wFOVersion";

            public static final String METHOD = "method";
            public static final String CALBENO_USER_AGENT = "Calbeno-User-Agent";

            public static final String ACCESS_TOKEN = "access_token";
            public static final String ID_TOKEN = "id_token";
            public static final String REFRESH_TOKEN = "refresh_token";
            public static final String TENANT_ID = "tenantId";

            public static final String IDP_AND_WFO_USERNAMES_ARE_DIFFERENT = "idpAndWfoUsernamesAreDifferent";
            public static final String ENABLE_UBA = "enableUBA";
        }

        /**
         * OpenID names, split into query or body keys and their fixed values, plus body keys for
         * the refresh token and the authorization code.
         */
        public class OpenId {

            /**
             * Some keys are private, yet LoginDataApi still reads them, because Java lets a
             * top-level class reach the private members of its nested classes.
             */
            public class Keys {
                public static final String GRANT_TYPE = "grant_type";
                private static final String CLIENT_ID = "client_id";
                private static final String REDIRECT_URI = "redirect_uri";
                private static final String CODE_VERIFIER = "code_verifier";
                public static final String SCOPE = "scope";
                private static final String PROMPT = "prompt";
                private static final String RESPONSE_TYPE = "response_type";
                private static final String RESOURCE = "resource";
                private static final String LOGIN_HINT = "login_hint";
                private static final String STATE = "state";
                private static final String CODE_CHALLENGE = "code_challenge";
                private static final String CODE_CHALLENGE_METHOD = "code_challenge_method";
                private static final String NONCE = "nonce";
                private static final String ACCESS_TYPE = "access_type";
                private static final String ID_TOKEN_HINT = "id_token_hint";
                private static final String POST_LOGOUT_REDIRECT_URI = "post_logout_redirect_uri";
            }

            /**
             * Fixed values for those keys. AUTHORIZATION_CODE and REFRESH_TOKEN choose the
             * grant_type written by getOpenIdTokenRequestObject.
             */
            public class Values {

                public static final String LOGIN = "login";
                public static final String SELECT_ACCOUNT = "select_account";

                public static final String AUTHORIZATION_CODE = "authorization_code";

                public static final String RESOURCE_URL = "https://graph.windows.net";
                public static final String S256 = "S256";

                public static final String OFFLINE = "offline";

                public static final String REFRESH_TOKEN = "refresh_token";

                public static final String STATE = "TQlwRko106uLyTk5iUvzxUaKvmbrUlXSIK-eFULW3ng";
            }

            public static final String ID_TOKEN = "idtoken";

            public static final String REFRESH_TOKEN = "refresh_token";
            public static final String CODE = "code";

        }

        /**
         * Scope tokens whose toString value is the text placed into a scope argument.
         */
        public enum Scope {
            OPEN_ID("openid"),
            OFFLINE_ACCESS("offline_access"),
            PROFILE("profile"),
            EMAIL("email");

            private String mValue;

            Scope(String value) {
                mValue = value;
            }

            /**
             * Joins the values with %20, an encoded space: each value gets a trailing %20, and
             * then the last three characters are cut. For OPEN_ID and PROFILE the builder holds
             * openid%20profile%20 and the result is openid%20profile. Callers pass at least one
             * scope, since the cut needs three characters to remove.
             */
            public static String urlArgumentFromScopes(Scope... scopes) {

                StringBuilder result = new StringBuilder();

                for (Scope scope : scopes) {
                    result.append(scope.toString());
                    result.append("%20");
                }
                result.delete(result.length() - 3, result.length());
                return result.toString();
            }

            @Override
            public String toString() {
                return mValue;
            }
        }

        /**
         * Response-type tokens for the OpenID authorize request, joined the same way as Scope.
         */
        public enum ResponseType {
            TOKEN("token"),
            ID_TOKEN("id_token"),
            CODE("code");

            private String mValue;

            ResponseType(String value) {
                mValue = value;
            }

            /**
             * Works like urlArgumentFromScopes: CODE and ID_TOKEN give code%20id_token once the
             * trailing %20 is cut, and at least one type must be passed.
             */
            public static String urlArgumentFromResponseTypes(ResponseType... responseTypes) {

                StringBuilder result = new StringBuilder();

                for (ResponseType responseType : responseTypes) {
                    result.append(responseType.toString());
                    result.append("%20");
                }
                result.delete(result.length() - 3, result.length());
                return result.toString();
            }

            @Override
            public String toString() {
                return mValue;
            }
        }

        /**
         * getUrl fills the three placeholders with the base URL, a path prefix and a suffix, with
         * no separator added, so a base ending in a slash yields a double slash.
         */
        public static final String URL_FORMAT = "%s%s%s";
        private static final String LOGIN_SUFFIX = "/login";
        private static final String LOGOUT = "/logout";
        private static final String REGISTER_SUFFIX = "/device/register";
        private static final String IDP_LOGIN_SUFFIX = "/idplogin";
        private static final String TERMS_OF_USE_SUFFIX = "/termsofuse";
        /**
         * Takes a version number in getUrl, so 3 gives /termsofuse/3.
         */
        private static final String GET_TERMS_OF_USE_X_SUFFIX = "/termsofuse/%s";
        public static final String SERVER_PRE_SUFFIX = "/mgw/MobileServices";
        /**
         * Ends with the query key and equals sign, so getUrl appends the bundle ID directly after
         * it.
         */
        private static final String GET_LOGIN_TYPE_SUFFIX = "/authmethod?bundleID=";
        /**
         * Has no leading slash; getUrl inserts one between the authority URL and this suffix.
         */
        private static final String OPEN_ID_DISCOVERY_URL_SUFFIX = ".well-known/openid-configuration";
        private static final String OPEN_ID_AUTHORIZE_URL_FORMAT = "%s?%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s";
        private static final String OPEN_ID_OKTA_AUTHORIZE_URL_FORMAT = "%s?%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s";
        /**
         * Path prefix used by getUrl only for the logout task, in place of SERVER_PRE_SUFFIX.
         */
        private static final String WFO_CORE_API_AUTHORIZATION = "/wfo/rest/core-api/auth";
        public static final String LOG_CLIENT_ERROR = "/logClientError";

        public static final String OPEN_ID = "openID";

        public static final String IMPACT_360_AUTH_TOKEN = "Impact360AuthToken";
        public static final String PASS_TOKEN_V2 = "PassTokenV2";
        public static final String PASS_TOKEN = "PassToken";
        public static final String TRUE = "true";
        public static final String FALSE = "false";

        /**
         * YES and NO are the texts written for the accepted field of the terms-of-use body.
         */
        public static final String YES = "yes";
        public static final String NO = "no";
    }

    /**
     * Shared by loginIDP and reloginIDP. The body is the required privileges plus the stored
     * nonce, and the task type alone decides the queue and priority.
     */
    private static <L extends GenericResponseListener<LoginResponse>> void genericIDPLogin(String url, Set<PrivilegeType> requiredPrivileges, WFODataApi.TaskType taskType, L listener) {
        if (listener == null) {
            throw new IllegalArgumentException(Utils.getMethodName() + " Provided listener is null");
        }
        // A null privilege set makes the helper's loop throw a NullPointerException; a failed JSON
        // write returns null and leads to the IllegalStateException below.
        JSONObject requestObject = getIDPLoginRequestObject(requiredPrivileges, taskType);
        if (requestObject == null || Utils.isJSONObjectEmpty(requestObject)) {
            throw new IllegalStateException(Utils.getMethodName() + " Request object was not properly created");
        }
        String postUrl = getUrl(url, taskType);
        // Reported through the listener rather than thrown, so the caller's error path sees it and
        // nothing is queued.
        if (postUrl == null || postUrl.length() == 0) {
            listener.onErrorReceived(new VolleyError("Provided server url is null or empty"));
            return;
        }
        post(taskType, LoginResponse.class, requestObject, postUrl, listener, new CustomRetryPolicy());
    }

    /**
     * Fetches the OpenID discovery document and parses it as an OpenIdConfigurationResponse.
     * Either URL may be null, but not both, as getUrl checks.
     */
    public static <L extends GenericResponseListener<OpenIdConfigurationResponse>> void getOpenIdConfiguration(String authorityUrl, String discoveryUrl, L listener) {
        if (listener == null) {
            throw new IllegalArgumentException(Utils.getMethodName() + " Provided listener is null");
        }
        WFODataApi.TaskType taskType = WFODataApi.TaskType.GET_OPEN_ID_CONFIGURATION_TASK;
        // A non-empty discoveryUrl is requested as given; otherwise authorityUrl followed by
        // /.well-known/openid-configuration is used.
        String getUrl = getUrl(authorityUrl, taskType, discoveryUrl);
        get(taskType, getUrl, OpenIdConfigurationResponse.class, listener);
    }

    /**
     * Builds the authorize URL and opens it in a web page instead of sending a Volley request, so
     * nothing is queued and no listener is notified here.
     */
    public static <L extends GenericResponseListener> void openIdAuthorize(Context context, int customTabBarColor, String authorityUrl, String clientID, String redirectUri,
                                                                           String prompt, String resource, String state, String scope, String responseType,
                                                                           String codeChallenge, String codeChallengeMethod, String nonce, String loginHint, String accessType) {
        WFODataApi.TaskType taskType = WFODataApi.TaskType.OPEN_ID_AUTHORIZE_TASK;
        // The values follow the order in which getUrl reads them by index: client id, redirect
        // URI, prompt, response type, resource, login hint, state, scope, code challenge, code
        // challenge method, nonce, access type. Reordering either side pairs values with the wrong
        // query keys.
        String getUrl = getUrl(authorityUrl, taskType, clientID, redirectUri, prompt, responseType, resource, loginHint, state,
                scope, codeChallenge, codeChallengeMethod, nonce, accessType);
        // Records the URL for API logging with no body or response, since the request itself
        // happens in the opened page.
        APILogger.getInstance().setRequestDetails(taskType, getUrl, null, null);
        // The page is opened from the current activity held by the shared SDK state.
        WebHelper.getInstance().openWebPage(Calbeno.getCurrentActivity(), getUrl);
    }

    /**
     * Sends the end-session URL with the hint, redirect URI and state appended as query
     * parameters, and parses the reply as an OpenIdLogOutResponse.
     */
    public static <L extends GenericResponseListener<OpenIdLogOutResponse>> void openIdSignOut(String signOutURL, String idTokenHint,
                                                                                            String postLogoutRedirectUri, String state, L listener) {
        if (listener == null) {
            throw new IllegalArgumentException(Utils.getMethodName() + " Provided listener is null");
        }
        WFODataApi.TaskType taskType = WFODataApi.TaskType.OPEN_ID_SIGN_OUT_TASK;
        String getUrl = getUrl(signOutURL, taskType, idTokenHint, postLogoutRedirectUri, state);
        get(taskType, getUrl, OpenIdLogOutResponse.class, listener);
    }

    /**
     * Exchanges an authorization code or a refresh token at the token endpoint. mGwkbNumber fills
     * the client_id slot of the body, and tokenUrl does not decide the endpoint.
     */
    public static <L extends GenericResponseListener<OpenIdTokenResponse>> void openIdToken(String tokenUrl,
                                                                                         String code, String mGwkbNumber,
                                                                                         String redirectUri, String refreshToken, String codeVerifier, L listener) {
        if (listener == null) {
            throw new IllegalArgumentException(Utils.getMethodName() + " Provided listener is null");
        }

        // With a non-null refreshToken the body is a refresh grant; otherwise it is an
        // authorization-code grant built from code, redirectUri and, when given, codeVerifier.
        JSONObject requestObject = getOpenIdTokenRequestObject(code, mGwkbNumber, redirectUri, refreshToken, codeVerifier);
        if (requestObject == null || Utils.isJSONObjectEmpty(requestObject)) {
            throw new IllegalStateException(Utils.getMethodName() + " Request object was not properly created");
        }

        WFODataApi.TaskType taskType = WFODataApi.TaskType.OPEN_ID_TOKEN_TASK;

        String postUrl = getUrl(tokenUrl, taskType);
        if (postUrl == null || postUrl.length() == 0) {
            listener.onErrorReceived(new VolleyError("Provided server url is null or empty"));
            return;
        }

        // addToRequestQueue moves OPEN_ID_TOKEN_TASK to the secondary queue with an
        // ExtraExtendedRetryPolicy and IMMEDIATE priority.
        post(taskType, OpenIdTokenResponse.class, requestObject,
                postUrl, listener, new CustomRetryPolicy());
    }

    /**
     * Sends requestDetails and responseData as a JSON body to
     * base/mgw/MobileServices/logClientError. If both are null the body is empty and the call
     * throws IllegalStateException.
     */
    public static <L extends GenericResponseListener<LogClientErrorResponse>> void logClientError(String serverUrl, String requestDetails, String responseData, L listener) {
        JSONObject json = getLogClientErrorRequestObject(requestDetails, responseData);
        if (json == null || Utils.isJSONObjectEmpty(json)) {
            throw new IllegalStateException(Utils.getMethodName() + " Request object was not properly created");
        }

        Class<LogClientErrorResponse> classInstance = LogClientErrorResponse.class;

        WFODataApi.TaskType taskType = WFODataApi.TaskType.LOG_CLIENT_ERROR_TASK;

        String postUrl = getUrl(serverUrl, taskType);
        // addToRequestQueue replaces this DefaultRetryPolicy with ExtendedRetryPolicy and NORMAL
        // priority, since LOG_CLIENT_ERROR_TASK falls to its default branch.
        post(taskType, classInstance, json,
                postUrl, listener, new DefaultRetryPolicy());
    }

    /**
     * Maps a task to its endpoint. Most tasks join url, a path prefix and a suffix through
     * URL_FORMAT, the OpenID tasks read extra values from params by position, and the token task
     * takes its URL from stored settings. String.format writes a null argument as the text null,
     * so the joined forms do not reject a null url. Unlisted tasks throw IllegalStateException.
     */
    private static String getUrl(String url, WFODataApi.TaskType taskType, Object... params) {

        switch (taskType) {
            // No Locale is passed in this case; with only %s placeholders and String arguments,
            // the result matches the cases that pass Locale.getDefault().
            case GET_LOGIN_METHOD_TASK: {
                String bundleID = Calbeno.getBundleId();
                String urlSuffix = Constants.GET_LOGIN_TYPE_SUFFIX + bundleID;
                return String.format(Constants.URL_FORMAT, url, Constants.SERVER_PRE_SUFFIX, urlSuffix);
            }

            case LOGIN_TASK: {
                return String.format(Locale.getDefault(), Constants.URL_FORMAT, url, Constants.SERVER_PRE_SUFFIX, Constants.LOGIN_SUFFIX);
            }

            case IDP_LOGIN_TASK: {
                return String.format(Locale.getDefault(), Constants.URL_FORMAT, url, Constants.SERVER_PRE_SUFFIX, Constants.IDP_LOGIN_SUFFIX);
            }

            case LOGOUT_TASK: {
                return String.format(Locale.getDefault(), Constants.URL_FORMAT, url, Constants.WFO_CORE_API_AUTHORIZATION, Constants.LOGOUT);
            }

            case REGISTER_TASK: {
                return String.format(Locale.getDefault(), Constants.URL_FORMAT, url, Constants.SERVER_PRE_SUFFIX, Constants.REGISTER_SUFFIX);
            }

            // Same URL as LOGIN_TASK; the two tasks differ only in body and queue.
            case RELOGIN_TASK: {
                return String.format(Locale.getDefault(), Constants.URL_FORMAT, url, Constants.SERVER_PRE_SUFFIX, Constants.LOGIN_SUFFIX);
            }

            // Same URL as IDP_LOGIN_TASK; only the queue choice in addToRequestQueue differs.
            case IDP_RELOGIN_TASK: {
                return String.format(Locale.getDefault(), Constants.URL_FORMAT, url, Constants.SERVER_PRE_SUFFIX, Constants.IDP_LOGIN_SUFFIX);
            }

            case NOTIFY_TERMS_OF_USE_ACCEPTANCE: {
                return String.format(Locale.getDefault(), Constants.URL_FORMAT, url, Constants.SERVER_PRE_SUFFIX, Constants.TERMS_OF_USE_SUFFIX);
            }

            // Needs the version as a String in params[0]; version 3 with base B gives
            // B/mgw/MobileServices/termsofuse/3.
            case GET_TERMS_OF_USE_FOR_VERSION: {
                if (params == null || params[0] == null || !(params[0] instanceof String)) {
                    throw new IllegalArgumentException("For this particular task type you should provide extra parameter with version number");
                }

                String versionNumber = String.class.cast(params[0]);
                return String.format(Locale.getDefault(), Constants.URL_FORMAT,
                        url, Constants.SERVER_PRE_SUFFIX,
                        String.format(Locale.getDefault(), Constants.GET_TERMS_OF_USE_X_SUFFIX, versionNumber));
            }

            case GET_OPEN_ID_CONFIGURATION_TASK: {
                // Throws only when both the authority URL and the discovery URL are missing. A
                // params[0] that is not a String fails at the cast below with ClassCastException.
                if (url == null && (params == null || params.length == 0 || params[0] == null)) {
                    throw new IllegalStateException("You must provide or authorize URL or discovery URL");
                }

                String discoveryUrl = null;
                if (params != null && params.length > 0) {
                    discoveryUrl = String.class.cast(params[0]);
                }

                // An empty discovery URL counts as missing. With authority A and no discovery URL
                // the result is A/.well-known/openid-configuration; a given discovery URL is
                // returned unchanged and url is ignored.
                if (discoveryUrl == null || discoveryUrl.isEmpty()) {
                    return url + '/' + Constants.OPEN_ID_DISCOVERY_URL_SUFFIX;
                } else {
                    return discoveryUrl;
                }
            }

            case OPEN_ID_AUTHORIZE_TASK: {
                if (params == null || params[0] == null || params.length < 11) {
                    throw new IllegalArgumentException("For this particular task type" +
                            " you should provide extra values in order to receive proper result");
                }

                String clientId = String.class.cast(params[0]);
                String redirectUri = String.class.cast(params[1]);
                String prompt = String.class.cast(params[2]);
                String responseType = String.class.cast(params[3]);
                String resource = String.class.cast(params[4]);
                String loginHint = String.class.cast(params[5]);
                String state = String.class.cast(params[6]);
                String scope = String.class.cast(params[7]);
                String codeChallenge = String.class.cast(params[8]);
                String codeChallengeMethod = String.class.cast(params[9]);
                String nonce = String.class.cast(params[10]);
                String accessType = String.class.cast(params[11]);

                // The query starts after a question mark appended to the authorize endpoint given
                // as url.
                StringBuilder result = new StringBuilder();

                result.append(url);
                result.append('?');

                // Keys and values are paired in a fixed order, and that is the order in which they
                // appear in the query.
                List<Pair<String, String>> rawData = new ArrayList<>();

                rawData.add(new Pair(Constants.OpenId.Keys.CLIENT_ID, clientId));
                rawData.add(new Pair(Constants.OpenId.Keys.REDIRECT_URI, redirectUri));
                rawData.add(new Pair(Constants.OpenId.Keys.PROMPT, prompt));
                rawData.add(new Pair(Constants.OpenId.Keys.RESPONSE_TYPE, responseType));
                rawData.add(new Pair(Constants.OpenId.Keys.RESOURCE, resource));
                rawData.add(new Pair(Constants.OpenId.Keys.LOGIN_HINT, loginHint));
                rawData.add(new Pair(Constants.OpenId.Keys.STATE, state));
                rawData.add(new Pair(Constants.OpenId.Keys.SCOPE, scope));
                rawData.add(new Pair(Constants.OpenId.Keys.CODE_CHALLENGE, codeChallenge));
                rawData.add(new Pair(Constants.OpenId.Keys.CODE_CHALLENGE_METHOD, codeChallengeMethod));
                rawData.add(new Pair(Constants.OpenId.Keys.NONCE, nonce));
                rawData.add(new Pair(Constants.OpenId.Keys.ACCESS_TYPE, accessType));

                // Null or empty values are skipped, so their key is left out entirely instead of
                // appearing with an empty value. Values are appended without URL encoding; scope
                // and response type joined by the enums above already contain %20.
                for (Pair<String, String> pair : rawData) {
                    if (pair.second != null && pair.second.length() > 0) {
                        result.append(pair.first);
                        result.append('=');
                        result.append(pair.second);
                        result.append('&');
                    }
                }

                // Drops the last character: the & after the final pair, or the ? itself when every
                // value was empty. With only client_id c and state s set, the result is
                // url?client_id=c&state=s.
                result.deleteCharAt(result.length() - 1);

                return result.toString();
            }

            // The id token hint, post-logout redirect URI and state go as the end session query, encoded.
            case OPEN_ID_SIGN_OUT_TASK: {
                return Uri.parse(url).buildUpon()
                        .appendQueryParameter(Constants.OpenId.Keys.ID_TOKEN_HINT, String.class.cast(params[0]))
                        .appendQueryParameter(Constants.OpenId.Keys.POST_LOGOUT_REDIRECT_URI, String.class.cast(params[1]))
                        .appendQueryParameter(Constants.OpenId.Keys.STATE, String.class.cast(params[2])).build().toString();
            }

            // The url argument is ignored for this task. The endpoint comes from Prefs, so an
            // empty stored value reaches the empty-URL check in openIdToken.
            case OPEN_ID_TOKEN_TASK: {
                return Prefs.getTokenEndpoint();
            }

            case LOG_CLIENT_ERROR_TASK: {
                return String.format(Locale.getDefault(), Constants.URL_FORMAT, url, Constants.SERVER_PRE_SUFFIX, Constants.LOG_CLIENT_ERROR);
            }

            default: {
                throw new IllegalStateException("Unknown task found");
            }
        }
    }

    /**
     * Returns null when clientId is null and either refreshToken is null or both code and
     * redirectUri are null. So a null clientId with a null refreshToken is rejected, while a
     * non-null clientId passes even if every other value is null.
     */
    protected static JSONObject getOpenIdTokenRequestObject(String code, String clientId, String redirectUri, String refreshToken, String codeVerifier) {
        if ((clientId == null && (code == null && redirectUri == null)) || (clientId == null && refreshToken == null)) {
            Logger.e(TAG, Utils.getMethodName() + " one or several arguments is null");
            return null;
        }

        JSONObject json = new JSONObject();
        boolean isClean = true;
        try {
            LoginProvider loginProvider;
            String scopes;
            // A non-null refreshToken takes precedence: even when a code is also given, the body
            // becomes a refresh grant and code, redirectUri and codeVerifier are not written.
            if (refreshToken != null) {
                json.put(LoginDataApi.Constants.OpenId.Keys.GRANT_TYPE, LoginDataApi.Constants.OpenId.Values.REFRESH_TOKEN);
                json.put(LoginDataApi.Constants.OpenId.Keys.CLIENT_ID, clientId);
                json.put(LoginDataApi.Constants.OpenId.REFRESH_TOKEN, refreshToken);
                // The stored login provider picks the scopes sent with the refresh grant; a null
                // provider makes the switch throw a NullPointerException, which the JSONException
                // catch does not cover.
                loginProvider = Prefs.getLoginProvider();
                switch (loginProvider) {
                    case OKTA:
                    case SITEMINDER:
                    case AZURE_AD:
                    case AUTH0:
                    case DB_REALM:
                    case LDAP: {
                        // These six providers ask for openid, email, profile and offline_access,
                        // giving openid%20email%20profile%20offline_access.
                        scopes = Constants.Scope.urlArgumentFromScopes(
                                LoginDataApi.Constants.Scope.OPEN_ID,
                                LoginDataApi.Constants.Scope.EMAIL,
                                LoginDataApi.Constants.Scope.PROFILE,
                                LoginDataApi.Constants.Scope.OFFLINE_ACCESS);
                        break;
                    }
                    case ONE_LOGIN: {
                        // This provider gets only openid%20profile.
                        scopes = Constants.Scope.urlArgumentFromScopes(
                                LoginDataApi.Constants.Scope.OPEN_ID,
                                LoginDataApi.Constants.Scope.PROFILE);
                        break;
                    }
                    default: {
                        // Any other provider gets openid%20email%20profile, without
                        // offline_access.
                        scopes = Constants.Scope.urlArgumentFromScopes(
                                LoginDataApi.Constants.Scope.OPEN_ID,
                                LoginDataApi.Constants.Scope.EMAIL,
                                LoginDataApi.Constants.Scope.PROFILE);
                        break;
                    }
                }
                // The scope value goes into the JSON body with its %20 separators left as they
                // are.
                json.put(LoginDataApi.Constants.OpenId.Keys.SCOPE, scopes);
            } else {
                // Authorization-code grant. JSONObject.put with a null value removes the key, so a
                // null redirectUri or code simply leaves that field out.
                json.put(LoginDataApi.Constants.OpenId.Keys.GRANT_TYPE, LoginDataApi.Constants.OpenId.Values.AUTHORIZATION_CODE);
                json.put(LoginDataApi.Constants.OpenId.Keys.CLIENT_ID, clientId);
                json.put(LoginDataApi.Constants.OpenId.Keys.REDIRECT_URI, redirectUri);
                json.put(LoginDataApi.Constants.OpenId.CODE, code);

                // code_verifier is written only when one was passed.
                if (codeVerifier != null) {
                    json.put(LoginDataApi.Constants.OpenId.Keys.CODE_VERIFIER, codeVerifier);
                }
            }
        } catch (JSONException e) {
            Logger.e(TAG, Utils.getMethodName() + " JSONException", e, true);
            isClean = false;
        }

        // Any JSONException makes the whole body null, which openIdToken turns into an
        // IllegalStateException.
        return isClean ? json : null;
    }

    /**
     * Appends one object per privilege in the Set's iteration order: name from getValue, group
     * from getGroupId, and mandatory set to true only for mandatory privileges, so a missing key
     * means not mandatory. The first JSONException stops the loop and returns false, leaving a
     * partial array that the caller never attaches.
     */
    private static boolean populateJSONArrayWithPrivileges(JSONArray array, Set<PrivilegeType> requiredPrivileges) {
        JSONObject object;
        for (PrivilegeType privilege : requiredPrivileges) {
            object = new JSONObject();
            try {
                object.put(Constants.Serialization.NAME, privilege.getValue());
                if (privilege.isMandatory()) {
                    object.put(Constants.Serialization.MANDATORY, privilege.isMandatory());
                }
                object.put(Constants.Serialization.GROUP, privilege.getGroupId());
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            array.put(object);
        }
        return true;
    }

    /**
     * Attaches the array under privileges only when every element was built. Otherwise it returns
     * false, and each request builder that calls it then returns null.
     */
    private static boolean setPrivilegesToJSONObject(JSONObject container, Set<PrivilegeType> privilegeTypes) {
        JSONArray array = new JSONArray();
        if (populateJSONArrayWithPrivileges(array, privilegeTypes)) {
            try {
                container.put(Constants.Serialization.PRIVILEGES, array);
                return true;
            } catch (JSONException e) {
                Logger.v(TAG, "Failed to assign privileges to provided " + JSONObject.class.getSimpleName());
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Builds a request with no body through VolleyGsonRequestBuilder; the reply is parsed into the
     * given response class and delivered through the wrapped listener.
     */
    private static <T extends GenericServerResponse, L extends GenericResponseListener<T>> void get(WFODataApi.TaskType taskType, String url, Class<T> response, L listener) {
        // One NativeVolleyResponseListener, tied to the task type, serves as both the success and
        // the error listener.
        NativeVolleyResponseListener<T> requestListener = new NativeVolleyResponseListener<>(listener, taskType);
        NativeVolleyResponseListener<T> errorListener = requestListener;

        BaseGsonRequest<T, JSONObject> request;
        request = new VolleyGsonRequestBuilder<T, JSONObject>(taskType, url, response, requestListener, errorListener).build();

        addToRequestQueue(taskType, request);
    }

    private static <T extends GenericServerResponse, L extends GenericResponseListener<T>> void post(WFODataApi.TaskType taskType,
                                                                                                     Class<T> response, JSONObject requestObject, String url,
                                                                                                     L listener, RetryPolicy policy) {
        NativeVolleyResponseListener<T> requestListener = new NativeVolleyResponseListener<>(listener, taskType);
        NativeVolleyResponseListener<T> errorListener = requestListener;

        BaseGsonRequest<T, JSONObject> request;
        // Sets the POST method with the JSON body and the given retry policy; addToRequestQueue
        // then sets a retry policy again for every task type.
        request = new VolleyGsonRequestBuilder<T, JSONObject>(taskType, url, response, requestListener, errorListener).setRequestObject(Request.Method.POST, requestObject).setRetryPolicy(policy).build();

        addToRequestQueue(taskType, request);
    }

    /**
     * Chooses retry policy, priority and queue from the task type. Every branch sets its own retry
     * policy, so the policy attached in post is replaced before sending.
     */
    private static <T extends GenericServerResponse> void addToRequestQueue(WFODataApi.TaskType taskType, BaseGsonRequest<T, JSONObject> request) {
        if (request == null) {
            throw new IllegalArgumentException("Provided request must not be null");
        }
        switch (taskType) {
            case REGISTER_TASK: {
                // Device registration gets CustomRetryPolicy and HIGH priority on the primary
                // queue.
                request.setRetryPolicy(new CustomRetryPolicy());
                request.setPriority(Request.Priority.HIGH);
                RequestManager.addToPrimaryQueue(request);
                break;
            }

            case IDP_LOGIN_TASK:
            case LOGIN_TASK: {
                // First-time credential and IDP logins get ExtraExtendedRetryPolicy and IMMEDIATE
                // priority but stay on the primary queue, unlike their relogin counterparts.
                request.setRetryPolicy(new ExtraExtendedRetryPolicy());
                request.setPriority(Request.Priority.IMMEDIATE);
                RequestManager.addToPrimaryQueue(request);
                break;
            }

            // Only these tasks go to the secondary queue. Every other task, including the
            // default branch, goes to the primary queue.
            case IDP_RELOGIN_TASK:
            case OPEN_ID_TOKEN_TASK:
            case RELOGIN_TASK:
            case LOGOUT_TASK: {
                request.setRetryPolicy(new ExtraExtendedRetryPolicy());
                request.setPriority(Request.Priority.IMMEDIATE);
                RequestManager.addToSecondaryQueue(request);
                break;
            }

            default: {
                // Everything else, such as the login-method lookup, terms of use, OpenID discovery
                // and sign-out, and client error logging, gets ExtendedRetryPolicy and NORMAL
                // priority.
                request.setRetryPolicy(new ExtendedRetryPolicy());
                request.setPriority(Request.Priority.NORMAL);
                RequestManager.addToPrimaryQueue(request);
                break;
            }
        }
    }

    /**
     * Body for the array login: user name, password, device ID, application ID, privilege names,
     * app version name, and version code as text. A null value leaves its key out.
     */
    private static JSONObject getLoginRequestObject(String username, String password, String deviceId, String applicationId, String[] requiredPrivileges) {
        JSONObject json = new JSONObject();
        boolean isClean = true;
        try {
            json.put(Constants.Serialization.USER_NAME, username);
            json.put(Constants.Serialization.PASSWORD, password);
            json.put(Constants.Serialization.DEVICE_ID, deviceId);
            json.put(Constants.Serialization.APPLICATION_ID, applicationId);
            json.put(Constants.Serialization.REQUIRED_PRIVILEGES, new JSONArray(Arrays.asList(requiredPrivileges)));

            String appVersionName = Utils.getApplicationVersionName(Calbeno.getContext());
            json.put(Constants.Serialization.APP_VERSION_NAME, appVersionName);

            Context context = Calbeno.getContext();
            int buildNumber = Utils.getApplicationVersionCode(context);
            // The integer version code is written as a string, so 42 is sent as "42".
            json.put(Constants.Serialization.APP_VERSION_BUILD, String.valueOf(buildNumber));
        } catch (JSONException e) {
            Logger.e(TAG, Utils.getMethodName() + " JSONException", e, true);
            isClean = false;
        }

        return isClean ? json : null;
    }

    /**
     * Body for logClientError with the two texts under requestDetails and responseData; a null
     * text leaves its key out.
     */
    private static JSONObject getLogClientErrorRequestObject(String requestDetails, String responseData) {
        JSONObject object = new JSONObject();
        boolean isClean = true;

        try {
            object.put(Constants.Serialization.REQUEST_DETAILS, requestDetails);
            object.put(Constants.Serialization.RESPONSE_DATA, responseData);
        } catch (JSONException e) {
            Logger.e(TAG, Utils.getMethodName() + " JSONException", e, true);
            isClean = false;
        }

        return isClean ? object : null;
    }

    /**
     * Same fields as the array overload, except that privileges are written as objects under
     * privileges by setPrivilegesToJSONObject.
     */
    private static JSONObject getLoginRequestObject(String username, String password, String deviceId, String applicationId, Set<PrivilegeType> requiredPrivileges) {
        JSONObject json = new JSONObject();
        boolean isClean = true;
        try {
            json.put(Constants.Serialization.USER_NAME, username);
            json.put(Constants.Serialization.PASSWORD, password);
            json.put(Constants.Serialization.DEVICE_ID, deviceId);
            json.put(Constants.Serialization.APPLICATION_ID, applicationId);

            String appVersionName = Utils.getApplicationVersionName(Calbeno.getContext());
            json.put(Constants.Serialization.APP_VERSION_NAME, appVersionName);

            Context context = Calbeno.getContext();
            int buildNumber = Utils.getApplicationVersionCode(context);
            json.put(Constants.Serialization.APP_VERSION_BUILD, String.valueOf(buildNumber));

            // isClean is overwritten with the privilege result, so a privilege failure alone makes
            // the body null even though every put above succeeded.
            isClean = setPrivilegesToJSONObject(json, requiredPrivileges);
        } catch (JSONException e) {
            Logger.e(TAG, Utils.getMethodName() + " JSONException", e, true);
            isClean = false;
        }

        return isClean ? json : null;
    }

    private static JSONObject getLogoutRequestObject(String token, boolean extendSession) {
        JSONObject json = new JSONObject();
        boolean isClean = true;
        try {
            json.put(Constants.Serialization.TOKEN, token);
            json.put(Constants.Serialization.EXTEND_SESSION, Utils.preserveBoolean(extendSession));
        } catch (JSONException e) {
            Logger.e(TAG, Utils.getMethodName() + " JSONException", e, true);
            isClean = false;
        }

        return isClean ? json : null;
    }

    /**
     * The body holds only the privileges and the stored nonce. The nonce is written only after the
     * privileges succeed, and a null stored nonce leaves its key out.
     */
    private static JSONObject getIDPLoginRequestObject(Set<PrivilegeType> requiredPrivileges, WFODataApi.TaskType taskType) {
        JSONObject json = new JSONObject();
        boolean isClean = true;
        isClean = setPrivilegesToJSONObject(json, requiredPrivileges);
        if (isClean) {
            try {
                json.put(Constants.OpenId.Keys.NONCE, Prefs.getNonce());
            } catch (JSONException e) {
                Logger.e(TAG, Utils.getMethodName() + " JSONException", e, true);
                isClean = false;
            }
        }
        return isClean ? json : null;
    }

    private static JSONObject getTermsOfUseAcceptanceRequestObject(boolean accepted) {
        JSONObject json = new JSONObject();
        boolean isClean = true;
        try {
            json.put(Constants.Serialization.ACTION, Constants.Serialization.NOTIFY_ACCEPTANCE);
            json.put(Constants.Serialization.ACCEPTED, accepted ? Constants.YES : Constants.NO);
        } catch (JSONException e) {
            Logger.e(TAG, Utils.getMethodName() + " JSONException", e, true);
            isClean = false;
        }
        return isClean ? json : null;
    }

    /**
     * Writes every registration field, and null values such as a missing push token drop their
     * keys. build is added only when a version name exists.
     */
    private static JSONObject getRegisterRequestObject(String bundleId, String buildNumber, String deviceId, String devicePushToken,
                                                       String deviceOS, boolean pushActive, String loginToken, String authMethod,
                                                       RegisterAction registerAction) {
        JSONObject json = new JSONObject();
        boolean isClean = true;
        try {
            json.put(Constants.Serialization.APPLICATION_ID, bundleId);
            json.put(Constants.Serialization.DEVICE_ID, deviceId);
            json.put(Constants.Serialization.DEVICE_PUSH_TOKEN, devicePushToken);
            json.put(Constants.Serialization.DEVICE_OS, deviceOS);
            json.put(Constants.Serialization.PUSH_ACTIVE, Utils.preserveBoolean(pushActive));
            json.put(Constants.Serialization.LOGIN_TOKEN, loginToken);
            json.put(Constants.Serialization.AUTH_METHOD, authMethod);
            json.put(Constants.Serialization.ACTION, registerAction.toString());
            if (buildNumber != null) {
                json.put(Constants.Serialization.BUILD_NUMBER, buildNumber);
            }
        } catch (JSONException e) {
            Logger.e(TAG, Utils.getMethodName() + " JSONException", e, true);
            isClean = false;
        }
        return isClean ? json : null;
    }

    /**
     * Like the Set login body, but with loginToken in place of user name and password; relogin
     * passes the privileges held by the shared SDK state.
     */
    private static JSONObject getReloginRequestObject(String loginToken, String deviceId, String applicationId, Set<PrivilegeType> requiredPrivileges) {
        JSONObject json = new JSONObject();
        boolean isClean = true;
        try {
            json.put(Constants.Serialization.LOGIN_TOKEN, loginToken);
            json.put(Constants.Serialization.DEVICE_ID, deviceId);
            json.put(Constants.Serialization.APPLICATION_ID, applicationId);

            String appVersionName = Utils.getApplicationVersionName(Calbeno.getContext());
            json.put(Constants.Serialization.APP_VERSION_NAME, appVersionName);

            Context context = Calbeno.getContext();
            int buildNumber = Utils.getApplicationVersionCode(context);
            json.put(Constants.Serialization.APP_VERSION_BUILD, String.valueOf(buildNumber));

            // As in the login body, a privilege failure replaces isClean and makes the whole body
            // null, so relogin throws.
            isClean = setPrivilegesToJSONObject(json, requiredPrivileges);
        } catch (JSONException e) {
            Logger.e(TAG, Utils.getMethodName() + " JSONException", e, true);
            isClean = false;
        }
        return isClean ? json : null;
    }
}
