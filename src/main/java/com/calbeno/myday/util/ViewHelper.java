/*
 * Holds view helpers: locating the toolbar navigation button, generating unique view ids, changing
 * visibility from any thread, rotating views, snapshotting a view to a bitmap, tinting image
 * views, and marking and clearing errors on EditText fields. Most methods are static and return
 * quietly on a null view. sNextGeneratedId is the one piece of shared state, and all generated ids
 * come from it across threads. showErrorMessageOnEditText and clearErrorMessageFromEditText are
 * meant as a pair: the second restores the text colour and focus that the first changes.
 */
package com.calbeno.myday.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewHelper {

    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * The context is not stored; an instance is needed only for getToolbarNavigationIconView.
     */
    public ViewHelper(@NonNull final Context context) {
    }

    @Nullable
    public ImageButton getToolbarNavigationIconView(@NonNull final Toolbar toolbar) {
        if (toolbar == null) {
            return null;
        }

        final int childsCount = toolbar.getChildCount();
        for (int i = 0; i < childsCount; i++) {
            final View currView = toolbar.getChildAt(i);
            if (currView instanceof ImageButton) {
                final ImageButton imageButton = (ImageButton) currView;
                if (imageButton.getDrawable() == toolbar.getNavigationIcon()) {
                    return imageButton;
                }
            }
        }

        return null;
    }

    /**
     * Uses a compare-and-set loop: it reads the counter, works out the next value and retries if
     * another thread changed the counter in between. It returns the value read before the
     * increment, so each caller gets a distinct id. After 0x00FFFFFF is returned, the counter
     * wraps to 1, keeping ids non-zero and below the range of generated resource ids, whose top
     * byte is non-zero.
     */
    public static int generateViewId() {
        while (true) {
            final int result = sNextGeneratedId.get();
            // keep generated IDs within 0x00FFFFFF
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) {
                newValue = 1; // Roll over to 1, not 0.
            }
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Does nothing when the view is null or already has this visibility. Off the main thread, the
     * change is posted to the view's queue and applied later.
     */
    public static void safeSetVisibility(@NonNull final View view, final int visibility) {
        if ((view != null) && (view.getVisibility() != visibility)) {
            if (ViewHelper.isMainUiThread()) {
                // Setting visibility directly because we are already on UI thread
                view.setVisibility(visibility);
            } else {
                // Setting visibility asynchronously because we are NOT on UI thread
                view.post(new Runnable() {

                    @Override
                    public void run() {
                        view.setVisibility(visibility);
                    }

                });
            }
        }
    }

    public static void removeSafelyOnGlobalLayoutListener(@Nullable final View view, @Nullable final ViewTreeObserver.OnGlobalLayoutListener listener) {
        if ((view != null) && (listener != null)) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * The pivot is taken from the current size, so on a view that has not been laid out (width 0)
     * it rotates around the top-left corner. The angle is absolute, in degrees.
     */
    public static void rotateView(@Nullable final View view, final float angleToRotate) {
        if (view != null) {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);
            view.setRotation(angleToRotate);
        }
    }

    /**
     * Adds to the current rotation: a view at 30 degrees rotated by 45 ends at 75.
     */
    public static void addViewRotation(@Nullable final View view, final float angleToRotate) {
        if (view != null) {
            final float rotation = view.getRotation() + angleToRotate;
            rotateView(view, rotation);
        }
    }

    @Nullable
    public static Bitmap getBitmapFromView(@Nullable final View view) {
        if (view == null) {
            return null;
        }

        Bitmap bitmap = null;
        view.setDrawingCacheEnabled(true);
        if (view.getDrawingCache() != null) {
            bitmap = Bitmap.createBitmap(view.getDrawingCache());  // Copy, since the drawing cache is released below
        }
        view.setDrawingCacheEnabled(false);

        return bitmap;
    }

    /**
     * SRC_ATOP paints the colour only over the drawable's visible pixels and keeps its
     * transparency. It does nothing when the view has no drawable.
     */
    public static void setColorFilterOnImageView(@ColorInt final int color, @Nullable final ImageView imageView) {
        if (imageView == null) {
            return;
        }

        final Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static boolean isMainUiThread() {
        // Compares the calling thread with the main looper's thread.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Turns the text red, focuses the field and shows the error popup. A null message is shown as
     * the literal text "null".
     */
    public static void showErrorMessageOnEditText(@NonNull final EditText editText, @Nullable final String errorText, @Nullable final Drawable errorIcon) {
        if (editText == null) {
            return;
        }

        editText.setTextColor(Color.RED);
        editText.requestFocus();
        final String errorMessage = errorText == null ? "null" : errorText;
        editText.setError(errorMessage, errorIcon);
    }

    public static void showErrorMessageOnEditText(@NonNull final EditText editText, @Nullable final String errorText) {
        showErrorMessageOnEditText(editText, errorText, null);
    }

    /**
     * Reverses showErrorMessageOnEditText: it restores the given text colour, removes the error
     * text and icon, and optionally drops focus.
     */
    public static void clearErrorMessageFromEditText(@Nullable final EditText editText, final int textColor, final boolean clearFocus) {
        if (editText == null) {
            return;
        }

        editText.setTextColor(textColor);
        editText.setError(null, null);
        if (clearFocus) {
            editText.clearFocus();
        }
    }

    public static void clearErrorMessageFromEditText(@Nullable final EditText editText) {
        // Defaults to black text and clears focus.
        clearErrorMessageFromEditText(editText, Color.BLACK, true);
    }

}
