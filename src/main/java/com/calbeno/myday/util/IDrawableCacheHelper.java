package com.calbeno.myday.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

/**
 * Gives drawables by resource id from a cache, so list rows reuse one instance per id instead of
 * loading the drawable for every bind.
 */
public interface IDrawableCacheHelper {

    /**
     * Returns the cached drawable for the id, loading and caching it on first use.
     */
    Drawable getOrCreateCachedDrawable(@DrawableRes int resId);
}
