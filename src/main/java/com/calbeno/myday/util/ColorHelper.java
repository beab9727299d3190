package com.calbeno.myday.util;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.calbeno.myday.app.MyApplication;

/**
 * Resolves colour resources through the application context and wraps text in HTML colour tags.
 */
public class ColorHelper {

    private static volatile ColorHelper sInstance;

    private ColorHelper() {
    }

    public static ColorHelper getInstance() {
        if (null == sInstance) {
            synchronized (ColorHelper.class) {
                if (null == sInstance) {
                    sInstance = new ColorHelper();
                }
            }
        }
        return sInstance;
    }

    public @ColorInt int getColor(@ColorRes final int colorResId) {
        return ContextCompat.getColor(MyApplication.getContext(), colorResId);
    }

    /**
     * Wraps the text in a font tag with the colour as #RRGGBB (alpha dropped), for use with
     * Html.fromHtml. E.g. "Go" with a red colour gives {@code <font color="#FF0000">Go</font>}.
     */
    public String getColoredString(final String text, @ColorRes final int colorResId) {
        final String colorHex = String.format("#%06X", 0xFFFFFF & getColor(colorResId));
        return "<font color=\"" + colorHex + "\">" + text + "</font>";
    }
}
