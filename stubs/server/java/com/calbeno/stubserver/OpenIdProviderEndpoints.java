// The project's stand-in server (test scope only): a stand-in for the identity provider an OpenID
// user signs in with (discovery document, authorize, token, end session), under its own paths.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A small OpenID Connect provider for the employees seeded to sign in through it. It has no sign-in
 * page: the authorize step signs in the user named by login_hint, as a provider does once its
 * user has given a password, and redirects the browser to the app's redirect URI with a code and
 * the app's state. The code (checked against its PKCE challenge) buys an access, a refresh and an
 * id token; the server's idplogin takes the id token ({@link #employeeOfIdToken}).
 */
final class OpenIdProviderEndpoints implements Router.Endpoints {
    /** The app as registered with the provider. */
    static final String CLIENT_ID = "myday-mobile";
    static final String REDIRECT_URI = "com.calbeno.myday://oauth2redirect";
    private static final String PATH = "idp/";

    /** What an authorization code was issued for. */
    private static final class Grant {
        final Store.Employee mEmployee;
        final String mRedirectUri;
        final String mCodeChallenge;

        Grant(Store.Employee employee, String redirectUri, String codeChallenge) {
            mEmployee = employee;
            mRedirectUri = redirectUri;
            mCodeChallenge = codeChallenge;
        }
    }

    private final Store mStore;
    /** Unused authorization codes; a code is good for one token request. */
    private final Map<String, Grant> mCodes = new HashMap<>();
    private final Map<String, Store.Employee> mRefreshTokens = new HashMap<>();
    private final Map<String, Store.Employee> mIdTokens = new HashMap<>();

    OpenIdProviderEndpoints(Store store) {
        mStore = store;
    }

    @Override
    public void register(Router router) {
        router.open("GET", PATH + ".well-known/openid-configuration", this::discovery);
        router.open("GET", PATH + "authorize", this::authorize);
        router.open("POST", PATH + "token", this::token);
        router.open("GET", PATH + "logout", this::endSession);
    }

    /** The address of the discovery document on the server the call came to. */
    static String discoveryUrl(Router.Call call) {
        return baseUrl(call) + PATH + ".well-known/openid-configuration";
    }

    private static String baseUrl(Router.Call call) {
        return "http://" + call.header("Host") + "/";
    }

    /** The employee an id token was issued for, or null for a token this provider does not know. */
    Store.Employee employeeOfIdToken(String idToken) {
        return idToken == null ? null : mIdTokens.get(idToken);
    }

    private Object discovery(Router.Call call) {
        String base = baseUrl(call) + PATH;
        return Json.obj("issuer", base, "authorization_endpoint", base + "authorize",
                "token_endpoint", base + "token", "end_session_endpoint", base + "logout",
                "http_logout_supported", true, "response_types_supported", List.of("code"),
                "code_challenge_methods_supported", List.of("S256"));
    }

    /** Redirects to the redirect URI with a code for the hinted user, or with error=access_denied. */
    private Object authorize(Router.Call call) {
        String redirectUri = call.requiredQuery("redirect_uri");
        if (!CLIENT_ID.equals(call.query("client_id")) || !REDIRECT_URI.equals(redirectUri)) {
            throw ApiException.badRequest("Unknown client or redirect URI");
        }
        String state = call.query("state");
        String stateParameter = state == null ? "" : "&state=" + state;
        Store.Employee employee = mStore.employeeByUserName(String.valueOf(call.query("login_hint")));
        if (employee == null || !Store.OPEN_ID.equals(employee.mLoginMethod)) {
            return Router.Reply.redirect(redirectUri + "?error=access_denied" + stateParameter);
        }
        String code = UUID.randomUUID().toString();
        mCodes.put(code, new Grant(employee, redirectUri, call.query("code_challenge")));
        return Router.Reply.redirect(redirectUri + "?code=" + code + stateParameter);
    }

    /** Form body: grant_type authorization_code (code, redirect_uri, code_verifier) or refresh_token. */
    private Object token(Router.Call call) {
        Map<String, String> form = Router.parseQuery(call.mBody);
        if (!CLIENT_ID.equals(form.get("client_id"))) {
            return oauthError("invalid_client");
        }
        String grantType = String.valueOf(form.get("grant_type"));
        if ("authorization_code".equals(grantType)) {
            Grant grant = mCodes.remove(String.valueOf(form.get("code")));
            if (grant == null || !grant.mRedirectUri.equals(form.get("redirect_uri"))
                    || (grant.mCodeChallenge != null && !grant.mCodeChallenge.equals(challenge(form.get("code_verifier"))))) {
                return oauthError("invalid_grant");
            }
            String refreshToken = UUID.randomUUID().toString();
            mRefreshTokens.put(refreshToken, grant.mEmployee);
            return tokens(grant.mEmployee, refreshToken);
        }
        if ("refresh_token".equals(grantType)) {
            String refreshToken = form.get("refresh_token");
            Store.Employee employee = refreshToken == null ? null : mRefreshTokens.get(refreshToken);
            return employee == null ? oauthError("invalid_grant") : tokens(employee, refreshToken);
        }
        return oauthError("unsupported_grant_type");
    }

    /** Ends the provider session of the id token given as id_token_hint; 401 for an id token it does not know (ended). */
    private Object endSession(Router.Call call) {
        Store.Employee employee = employeeOfIdToken(call.query("id_token_hint"));
        if (employee == null) {
            throw ApiException.unauthorized("Unknown id token");
        }
        mIdTokens.values().removeIf(e -> e == employee);
        mRefreshTokens.values().removeIf(e -> e == employee);
        return new JsonObject();
    }

    private JsonObject tokens(Store.Employee employee, String refreshToken) {
        String idToken = UUID.randomUUID().toString();
        mIdTokens.put(idToken, employee);
        return Json.obj("access_token", UUID.randomUUID().toString(), "token_type", "Bearer", "expires_in", 3600,
                "refresh_token", refreshToken, "id_token", idToken);
    }

    private static Router.Reply oauthError(String error) {
        return Router.Reply.of(400, Json.obj("error", error));
    }

    /** PKCE S256: base64url (no padding) of the SHA-256 of the verifier. */
    private static String challenge(String codeVerifier) {
        if (codeVerifier == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
