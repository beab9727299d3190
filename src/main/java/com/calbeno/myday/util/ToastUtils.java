/*
 * Shows toasts from any thread by posting them to the main looper with the application context.
 * The string-resource overloads resolve their text through StringUtils first, and overloads
 * without a length use Toast.LENGTH_SHORT.
 */
package com.calbeno.myday.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.calbeno.myday.app.MyApplication;

public class ToastUtils {
    public static void show(CharSequence message) {
        showToastOnUiThread(message.toString(), Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence message, int length) {
        showToastOnUiThread(message.toString(), length);
    }

    public static void show(@StringRes int message, int length) {
        showToastOnUiThread(StringUtils.getStringFromRes(message), length);
    }

    public static void show(@StringRes int message) {
        showToastOnUiThread(StringUtils.getStringFromRes(message), Toast.LENGTH_SHORT);
    }

    /**
     * The message is converted to a String before posting, so later changes to a mutable
     * CharSequence don't affect the shown text.
     */
    private static void showToastOnUiThread(final String message, final int length) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApplication.getContext(), message, length).show());
    }
}
