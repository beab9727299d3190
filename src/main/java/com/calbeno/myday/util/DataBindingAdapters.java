package com.calbeno.myday.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Static helpers the BindingImpl classes call for images, rotation and sizes computed at run time.
 */
public class DataBindingAdapters {

    public static void setImageResource(ImageView imageView, @DrawableRes int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * The arrow drawable points down; up turns it half round.
     */
    public static void setRotation(ImageView imageView, boolean up) {
        imageView.setRotation(up ? 180f : 0f);
    }

    /**
     * Margins are dimension resource ids; 0 means no margin on that side.
     */
    public static void setMarginsDynamic(ImageView imageView, @DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        params.setMargins(getDimensionPixelSize(imageView, left), getDimensionPixelSize(imageView, top),
                getDimensionPixelSize(imageView, right), getDimensionPixelSize(imageView, bottom));
        imageView.setLayoutParams(params);
    }

    /**
     * Width in pixels.
     */
    public static void setLayoutWidthDynamic(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Left margin in pixels.
     */
    public static void setMarginLeftDynamic(View view, int marginLeft) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = marginLeft;
        view.setLayoutParams(params);
    }

    /**
     * Sets the layout_gravity of a view placed in a FrameLayout or a LinearLayout.
     */
    public static void setLayoutGravity(TextView textView, int gravity) {
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        }
        textView.setLayoutParams(params);
    }

    private static int getDimensionPixelSize(View view, @DimenRes int dimensionResourceId) {
        return dimensionResourceId != 0 ? view.getResources().getDimensionPixelSize(dimensionResourceId) : 0;
    }
}
