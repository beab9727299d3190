/*
 * Shows a two-button dialog whose image layout, title, message and button labels are given as
 * resource ids. The full constructor inflates a fixed layout and stores the ids, and show() then
 * fills the views and wires both buttons to one listener that gets BUTTON_POSITIVE or
 * BUTTON_NEGATIVE. Only the first tap reaches that listener. The buttons do not dismiss the dialog
 * themselves, and create() turns off cancelling by back press or outside touch.
 */
package com.calbeno.myday.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.calbeno.myday.R;

public class FeedbackDialog extends AlertDialog {

    /**
     * Resource ids and options are kept from init() and applied only in show(), after the content
     * views exist.
     */
    private int mImageResourceId;
    private int mTitleResourceId;
    private int mContentResourceId;
    private int mPositiveButtonTextResourceId;
    private int mNegativeButtonTextResourceId;
    private boolean mPrioritizeButtonColor;
    private OnClickListener mListener;

    /**
     * Each of the three plain constructors calls super and then throws, so a subclass that uses
     * them cannot be built; only the full constructor yields an instance.
     */
    protected FeedbackDialog(@NonNull Context context) {
        super(context);

        throw new IllegalStateException(
                "You must use only extended constructor with resource id's specification");
    }

    protected FeedbackDialog(@NonNull Context context, boolean cancelable,
            OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        throw new IllegalStateException(
                "You must use only extended constructor with resource id's specification");
    }

    protected FeedbackDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        throw new IllegalStateException(
                "You must use only extended constructor with resource id's specification");
    }

    public FeedbackDialog(@NonNull Context context, @LayoutRes final int imageResourceId,
            @StringRes final int titleResourceId,
            @StringRes final int contentResourceId,
            @StringRes final int positiveButtonTextResourceId,
            @StringRes final int negativeButtonTextResourceId,
            final boolean prioritizeButtonColor,
            final OnClickListener listener) {
        super(context);

        init(imageResourceId, titleResourceId, contentResourceId, positiveButtonTextResourceId,
                negativeButtonTextResourceId, prioritizeButtonColor, listener);
    }

    /**
     * Inflates the fixed layout with no parent and sets it as the dialog view; the caller's ids
     * are only stored here, not applied yet.
     */
    private void init(@LayoutRes final int imageResourceId,
            @StringRes final int titleResourceId,
            @StringRes final int contentResourceId,
            @StringRes final int positiveButtonTextResourceId,
            @StringRes final int negativeButtonTextResourceId,
            final boolean prioritizeButtonColor,
            final OnClickListener listener) {
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_feedback_satisfaction,
                null);
        setView(dialogView);

        mImageResourceId = imageResourceId;
        mTitleResourceId = titleResourceId;
        mContentResourceId = contentResourceId;
        mPositiveButtonTextResourceId = positiveButtonTextResourceId;
        mNegativeButtonTextResourceId = negativeButtonTextResourceId;
        mPrioritizeButtonColor = prioritizeButtonColor;
        mListener = listener;
    }

    /**
     * The no-title request must come before super.create(), because window features cannot be
     * requested once content is installed; after that, cancelling by back press or outside touch
     * is disabled.
     */
    @Override
    public void create() {
        // Hide dialog title because we have custom text view with title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.create();

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // super.show() comes first because findViewById finds the set view only after the dialog
        // content is created; each lookup is null-checked, so a view missing from the layout is
        // skipped.
        super.show();

        final FrameLayout imageFrameLayout = (FrameLayout) findViewById(R.id.flImageContainer);
        if (null != imageFrameLayout) {
            final LayoutInflater layoutInflater = getLayoutInflater();
            // The image resource is a layout, not a drawable; it is inflated with no parent and
            // added as a child of the frame.
            final View child = layoutInflater.inflate(mImageResourceId, null);
            imageFrameLayout.addView(child);
        }

        final TextView titleTextView = (TextView) findViewById(R.id.tvTitle);
        if (null != titleTextView) {
            titleTextView.setText(mTitleResourceId);
        }

        final TextView contentTextView = (TextView) findViewById(R.id.tvContent);
        if (null != contentTextView) {
            contentTextView.setText(mContentResourceId);
        }

        final Button positiveButton = (Button) findViewById(R.id.bPositiveButton);
        if (null != positiveButton) {
            positiveButton.setText(mPositiveButtonTextResourceId);
            positiveButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.onClick(FeedbackDialog.this, BUTTON_POSITIVE);
                        // Clearing the listener after its first call means only one tap across
                        // both buttons reaches it; later taps on either button do nothing.
                        mListener = null;
                    }
                }
            });
        }

        final Button negativeButton = (Button) findViewById(R.id.bNegativeButton);
        if (null != negativeButton) {
            // With prioritizing on, the negative button's text is drawn in the low-priority color;
            // otherwise it keeps the color from the layout.
            if (mPrioritizeButtonColor) {
                negativeButton.setTextColor(getContext().getApplicationContext().getResources()
                        .getColor(R.color.feedback_dialog_low_priority_button_color));
            }

            negativeButton.setText(mNegativeButtonTextResourceId);
            negativeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.onClick(FeedbackDialog.this, BUTTON_NEGATIVE);
                        mListener = null;
                    }
                }
            });
        }
    }
}
