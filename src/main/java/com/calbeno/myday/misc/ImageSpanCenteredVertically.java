package com.calbeno.myday.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * Image span drawn with its vertical centre on the centre of the text line, instead of sitting on
 * the baseline or the bottom of the line.
 */
public class ImageSpanCenteredVertically extends ImageSpan {

    public ImageSpanCenteredVertically(final Context context, @DrawableRes final int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        final Drawable drawable = getDrawable();
        final Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

        // y is the baseline and ascent is negative, so the text centre is at
        // y + (ascent + descent) / 2. The drawable's own centre is moved there.
        final int transY = y + (fontMetrics.ascent + fontMetrics.descent) / 2
                - drawable.getBounds().height() / 2;

        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
