package com.calbeno.verintsdk.util;

import android.util.Patterns;

import java.util.Locale;

/**
 * Checks server URLs typed by the user and puts the wanted protocol in front of them. A URL typed
 * with an explicit "http://" keeps plain HTTP; any other URL is used with HTTPS.
 */
public final class UrlHelper {

    private static final String HTTP_PROTOCOL = "http://";
    private static final String HTTPS_PROTOCOL = "https://";

    private UrlHelper() {
    }

    /**
     * True when the url is a web address, e.g. "https://host.example.com/prefix". A null url
     * gives false.
     */
    public static boolean isWebUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * True only when the url starts with "http://" (any letter case).
     */
    public static boolean isHTTPProtocol(String url) {
        return url != null && url.toLowerCase(Locale.US).startsWith(HTTP_PROTOCOL);
    }

    /**
     * Returns the url with its protocol, if any, replaced by "https://". For example "host.com"
     * and "http://host.com" both give "https://host.com".
     */
    public static String getSafeHTTPSUrl(String url) {
        return HTTPS_PROTOCOL + removeProtocol(url);
    }

    /**
     * Returns the url with its protocol, if any, replaced by "http://". For example "host.com"
     * and "https://host.com" both give "http://host.com".
     */
    public static String getSafeHTTPUrl(String url) {
        return HTTP_PROTOCOL + removeProtocol(url);
    }

    private static String removeProtocol(String url) {
        final String lowerCaseUrl = url.toLowerCase(Locale.US);
        if (lowerCaseUrl.startsWith(HTTPS_PROTOCOL)) {
            return url.substring(HTTPS_PROTOCOL.length());
        }
        if (lowerCaseUrl.startsWith(HTTP_PROTOCOL)) {
            return url.substring(HTTP_PROTOCOL.length());
        }
        return url;
    }
}
