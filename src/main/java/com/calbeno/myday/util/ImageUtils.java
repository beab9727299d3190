package com.calbeno.myday.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.calbeno.myday.app.MyApplication;

/**
 * Decodes drawable resources into bitmaps no larger than needed, and reads drawable sizes.
 */
public class ImageUtils {

    /**
     * Static helpers only; no instances.
     */
    private ImageUtils() {
        throw new IllegalStateException("Not supported to be created");
    }

    /**
     * Decodes the resource subsampled by a power of two, so the bitmap is still at least the
     * required size in both dimensions but no bigger than needed. Returns null when the resource
     * cannot be decoded as a bitmap.
     */
    public static Bitmap decodeSampledBitmapFromResource(@DrawableRes final int resId,
                                                         final int reqWidth, final int reqHeight) {
        final Resources resources = MyApplication.getContext().getResources();

        // First pass reads only the size, without allocating the bitmap.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    /**
     * Same as decodeSampledBitmapFromResource with the screen size as the required size. Without
     * the status bar, its height is taken off the screen height.
     */
    public static Bitmap decodeSampledBitmapFromResourceFullScreen(@DrawableRes final int resId,
                                                                   final boolean statusBarIncluded) {
        // first = width, second = height
        final Pair<Integer, Integer> screenWidthAndHeight = Utils.getScreenWidthAndHeight(statusBarIncluded);
        return decodeSampledBitmapFromResource(resId, screenWidthAndHeight.first, screenWidthAndHeight.second);
    }

    /**
     * Size of the drawable as drawn on this device, in pixels: first = height, second = width.
     * Null when the drawable has no intrinsic size.
     */
    @Nullable
    public static Pair<Integer, Integer> getHeightAndWidthByDrawableResourceId(@DrawableRes final int resId) {
        final Drawable drawable = ContextCompat.getDrawable(MyApplication.getContext(), resId);
        if (drawable == null || drawable.getIntrinsicHeight() <= 0 || drawable.getIntrinsicWidth() <= 0) {
            return null;
        }
        return new Pair<>(drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth());
    }

    /**
     * Largest power of two that keeps both halved dimensions at or above the required ones. E.g. a
     * 2000x1000 image for a 500x250 target gives 4.
     */
    private static int calculateInSampleSize(final BitmapFactory.Options options,
                                             final int reqWidth, final int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
