package com.calbeno.myday.util;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.misc.ImageSpanCenteredVertically;

import java.util.Locale;

public class StringUtils {

    private static final String TAG = "StringUtils";

    /**
     * Throwing here stops instances from being made, even through reflection.
     */
    private StringUtils() {
        throw new IllegalStateException("Not supported to be created");
    }

    /**
     * Strings are resolved through the application context, not an activity.
     */
    public static String getStringFromRes(int stringResId) {
        return MyApplication.getContext().getString(stringResId);
    }

    public static String getStringFromRes(int stringResId, Object... formatArgs) {
        return MyApplication.getContext().getString(stringResId, formatArgs);
    }

    /**
     * Formats a string using the default locale.
     * @param stringFormat A string which may contain string formatting data.
     * @param formatArgs Additional arguments to insert inside {@code stringFormat}.
     * @return String formatted using {@code formatArgs}
     */
    public static String getStringFormatted(String stringFormat, Object... formatArgs) {
        // The default locale decides digits and decimal separators in the result.
        return String.format(Locale.getDefault(), stringFormat, formatArgs);
    }

    /**
     * Formats a string resource using the default locale.
     * @param formatResourceId Resource id of string which contains formatting data.
     * @param formatArgs Additional arguments to insert inside string from {@code formatResourceId}.
     * @return String formatted using {@code formatArgs}
     */
    public static String getStringFormatted(int formatResourceId, Object... formatArgs) {
        return String.format(Locale.getDefault(), getStringFromRes(formatResourceId), formatArgs);
    }

    /**
     * The quantity picks the plural form only. Values shown in the text must still be passed in
     * formatArgs.
     */
    public static String getQuantityString(int formatString, int quantity, Object... formatArgs) {
        return MyApplication.getContext().getResources().getQuantityString(formatString, quantity, formatArgs);
    }

    public static Spanned fromHtml(String htmlFormattedString) {

        // The two-argument overload exists only from API 24. Older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlFormattedString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlFormattedString);
        }
    }

    /**
     * Parses string as HTML and returns result as plain text
     */
    public static Spannable fromHtmlWithoutTableSupport(String htmlFormattedString) {
        // All spans are dropped, so the result is plain text without formatting.
        String text = fromHtml(htmlFormattedString).toString();
        return new SpannableString(text);
    }

    /**
     * Use this method if string as an HTML with table tags
     * @param htmlFormattedText string as an HTML
     * @return converted HTML
     * @deprecated Table support is currently turned off.
     */
    @Deprecated
    public static Spannable fromHtmlWithTableSupport(String htmlFormattedText) {
        // Always throws, so any call fails at runtime.
        throw new IllegalStateException("This method is deprecated");
    }

    public static String getStringOrEmpty(String str) {
        // Both null and an empty string give "".
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * The result is an icon, a space, then the text. The icon is drawn over a placeholder space at
     * index 0.
     */
    public static Spannable createSpannableStringWithIconCenteredVertically(
            int iconResource, String draweeString) {

        SpannableStringBuilder builder = new SpannableStringBuilder();

        int indexOfSpace = 0;
        ImageSpanCenteredVertically imageSpan = new ImageSpanCenteredVertically(
                MyApplication.getContext(),
                iconResource
        );

        builder.append(" ");
        builder.setSpan(
                imageSpan,
                indexOfSpace,
                indexOfSpace + 1,
                0
        );

        // This second space separates the icon from the text, so the span covers only the first
        // space.
        builder.append(" ");
        builder.append(draweeString);

        return builder;
    }
}
