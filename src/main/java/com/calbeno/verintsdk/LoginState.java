package com.calbeno.verintsdk;

/**
 * Specify the current state of login of the user
 * (logged in or logged out).
 */
public enum LoginState {

    /** User logged in */
    LOGGED_IN,

    /** User logged out */
    LOGGED_OUT,

    /** User session token expired and need to re-login */
    SESSION_TOKEN_EXPIRED,

    /** User login token expired and need to re-login */
    LOGIN_TOKEN_EXPIRED,

    /** User is blocked */
    USER_BLOCKED,

    /** Login state is unknown */
    UNKNOWN,
}
