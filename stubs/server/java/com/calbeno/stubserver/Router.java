// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Maps method + path to a handler.
package com.calbeno.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes are registered by each area's Endpoints class. A pattern is a path relative to the
 * server root ("wfo/rest/rm-api/summary/get"); a segment written {name} matches any one segment
 * and is read back with {@link Call#param}. Routes need a live session unless registered with
 * {@link #open}.
 */
final class Router {
    /** Returns a JsonElement (200 with that body), a {@link Reply}, or null (200, empty body). */
    interface Handler {
        Object handle(Call call);
    }

    /** An area registers its routes on the router. */
    interface Endpoints {
        void register(Router router);
    }

    static final class Reply {
        final int mStatus;
        final JsonElement mBody;
        /** Location header of a redirect, else null. */
        String mLocation;

        private Reply(int status, JsonElement body) {
            mStatus = status;
            mBody = body;
        }

        static Reply noContent() {
            return new Reply(204, null);
        }

        /** An answer with a status and body of its own (e.g. an OAuth error). */
        static Reply of(int status, JsonElement body) {
            return new Reply(status, body);
        }

        /** 302 to the given address. */
        static Reply redirect(String location) {
            Reply reply = new Reply(302, null);
            reply.mLocation = location;
            return reply;
        }
    }

    static final class Route {
        final String mMethod;
        final String[] mSegments;
        final boolean mNeedsSession;
        final Handler mHandler;

        Route(String method, String pattern, boolean needsSession, Handler handler) {
            mMethod = method;
            mSegments = normalize(pattern).substring(1).split("/");
            mNeedsSession = needsSession;
            mHandler = handler;
        }

        /** Path parameters when the path fits this pattern, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != mSegments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = mSegments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> mRoutes = new ArrayList<>();

    void get(String pattern, Handler handler) {
        mRoutes.add(new Route("GET", pattern, true, handler));
    }

    void post(String pattern, Handler handler) {
        mRoutes.add(new Route("POST", pattern, true, handler));
    }

    void put(String pattern, Handler handler) {
        mRoutes.add(new Route("PUT", pattern, true, handler));
    }

    /** A route of the sign-in flow, reachable without a session token. */
    void open(String method, String pattern, Handler handler) {
        mRoutes.add(new Route(method, pattern, false, handler));
    }

    /** Finds the route for the call and fills its path parameters; 404 / 405 when none fits. */
    Route find(Call call) {
        String[] path = call.mPath.substring(1).split("/");
        boolean pathKnown = false;
        for (Route route : mRoutes) {
            Map<String, String> params = route.match(path);
            if (params != null) {
                pathKnown = true;
                if (route.mMethod.equals(call.mMethod)) {
                    call.mParams.putAll(params);
                    return route;
                }
            }
        }
        if (pathKnown) {
            throw new ApiException(405, "Method Not Allowed", call.mMethod + " is not served on " + call.mPath);
        }
        throw ApiException.notFound("No service at " + call.mPath);
    }

    /** Collapses repeated slashes (a server URL typed with a trailing slash) and drops a trailing one. */
    static String normalize(String path) {
        String result = ("/" + path).replaceAll("/{2,}", "/");
        return result.length() > 1 && result.endsWith("/") ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * The app builds query strings without URL encoding (raw [ ] : / ,), so values are taken as
     * sent; only %XX escapes (from other clients) are decoded. The last of repeated keys wins.
     */
    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                if (!key.isEmpty()) {
                    query.put(percentDecode(key), percentDecode(value));
                }
            }
        }
        return query;
    }

    private static String percentDecode(String text) {
        if (!text.matches(".*%[0-9a-fA-F]{2}.*")) {
            return text;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '%' && i + 2 < text.length() && text.substring(i + 1, i + 3).matches("[0-9a-fA-F]{2}")) {
                out.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] bytes = String.valueOf(c).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toString(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** One request as the handlers see it. */
    static final class Call {
        final String mMethod;
        final String mPath;
        final Map<String, String> mQuery;
        final Map<String, String> mParams = new LinkedHashMap<>();
        final Headers mHeaders;
        final String mBody;
        /** Set for routes that need a session (see {@link Store#authenticate}). */
        Store.Session mSession;
        private JsonObject mJson;

        Call(String method, String path, Map<String, String> query, Headers headers, String body) {
            mMethod = method;
            mPath = path;
            mQuery = query;
            mHeaders = headers;
            mBody = body;
        }

        String header(String name) {
            return mHeaders.getFirst(name);
        }

        String param(String name) {
            return mParams.get(name);
        }

        String query(String name) {
            return mQuery.get(name);
        }

        /** A query value that must be present (400 otherwise). */
        String requiredQuery(String name) {
            String value = mQuery.get(name);
            if (value == null || value.isEmpty()) {
                throw ApiException.badRequest("Missing query parameter '" + name + "'");
            }
            return value;
        }

        Instant queryDate(String name) {
            return Json.parseDate(mQuery.get(name));
        }

        Integer queryInt(String name) {
            String value = mQuery.get(name);
            try {
                return value == null || value.isEmpty() ? null : Integer.valueOf(value);
            } catch (NumberFormatException e) {
                throw ApiException.badRequest("'" + name + "' must be a number");
            }
        }

        boolean queryBool(String name, boolean fallback) {
            String value = mQuery.get(name);
            return value == null || value.isEmpty() ? fallback : Boolean.parseBoolean(value);
        }

        JsonObject json() {
            if (mJson == null) {
                mJson = Json.parseObject(mBody);
            }
            return mJson;
        }

        /** The signed-in employee of this call's session. */
        Store.Employee employee() {
            return mSession.mEmployee;
        }
    }
}
