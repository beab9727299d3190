/*
 * Sends SDK log messages to android.util.Log, checking Calbeno.isDebuggable() on every call so
 * that nothing is written while it returns false. Overloads without a tag use the package-name
 * tag. The exception variants pass the exception through to Log so that its stack trace appears in
 * the entry.
 */
package com.calbeno.verintsdk.util;

import android.util.Log;

import com.calbeno.verintsdk.Calbeno;

/**
 * A class to represent logging in the CalbenoSdk.
 * Messages are only logged when the SDK is debuggable.
 * {@link Log} for detail about logging levels
 */
public final class Logger {

	/**
	 * Used by every overload that takes no TAG argument.
	 */
	private final static String DEFAULT_LOG_TAG = "com.calbeno.verintsdk";

	/**
	 * Assert error
	 */
	private Logger() {

		// Throwing here stops instantiation even through reflection, so all use goes through the
		// static methods.
		throw new AssertionError("Logger creation is forbidden by design");
	}

	public static void d(String message) {

		if (isDebuggable()) {
			Log.d(DEFAULT_LOG_TAG, message);
		}
	}

	public static void e(String message) {

		if (isDebuggable()) {
			Log.e(DEFAULT_LOG_TAG, message);
		}
	}

	public static void i(String message) {

		if (isDebuggable()) {
			Log.i(DEFAULT_LOG_TAG, message);
		}
	}

	private static boolean isDebuggable() {

		// Logger caches nothing, so each message checks Calbeno.isDebuggable() afresh.
		return Calbeno.isDebuggable();
	}

	public static void v(String message) {

		if (isDebuggable()) {
			Log.v(DEFAULT_LOG_TAG, message);
		}
	}

	public static void w(String message) {

		if (isDebuggable()) {
			Log.w(DEFAULT_LOG_TAG, message);
		}
	}

	public static void wtf(String message) {

		if (isDebuggable()) {
			Log.wtf(DEFAULT_LOG_TAG, message);
		}
	}

	public static void d(String TAG, String message) {

		if (isDebuggable()) {
			Log.d(TAG, message);
		}
	}

	public static void e(String TAG, String message) {

		if (isDebuggable()) {
			Log.e(TAG, message);
		}
	}

	public static void i(String TAG, String message) {

		if (isDebuggable()) {
			Log.i(TAG, message);
		}
	}

	public static void v(String TAG, String message) {

		if (isDebuggable()) {
			Log.v(TAG, message);
		}
	}

	public static void w(String TAG, String message) {

		if (isDebuggable()) {
			Log.w(TAG, message);
		}
	}

	public static void wtf(String TAG, String message) {

		if (isDebuggable()) {
			Log.wtf(TAG, message);
		}
	}

	public static void e(String message, Exception e) {

		if (isDebuggable()) {
			Log.e(DEFAULT_LOG_TAG, message, e);
		}
	}

	public static void wtf(String TAG, String message, Exception e) {

		if (isDebuggable()) {
			Log.wtf(TAG, message, e);
		}
	}

	public static void e(String TAG, String message, Exception e) {

		if (isDebuggable()) {
			Log.e(TAG, message, e);
		}
	}

	/**
	 * Logs an error. If the isStackTraceEnabled boolean is set to true,
	 * additionally StackTrace log error is created
	 */
	public static void e(String TAG, String message, Exception e, boolean isStackTraceEnabled) {

		if (isDebuggable()) {
			Log.e(TAG, message, e);
			if (isStackTraceEnabled) {
				// Writes the trace a second time, to standard error, in addition to the Log.e
				// entry above. If the flag is true, e must not be null, or this call throws
				// NullPointerException.
				e.printStackTrace();
			}
		}
	}
}
