/*
 * Builds and shows Material snackbars on a given view, with a line limit on the message, a custom
 * background and an optional action button. Each public show overload fills in LENGTH_LONG or no
 * action and passes on to the private show. That method creates the snackbar, adds the action only
 * when both a name and a listener are given, applies mMaxLines to the message text and sets the
 * background before showing it.
 */
package com.calbeno.myday.view;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.calbeno.myday.R;
import com.calbeno.myday.util.Utils;

public class FloatingSnackbar {

    /**
     * Applied to the message of every snackbar shown after it is set; the default is 3.
     */
    private int mMaxLines =3;

    public void setMaxLines(int maxLines)
    {
        this.mMaxLines = maxLines;
    }

    /**
     * Show a floating snackbar UI
     *
     * @param coordinatorLayout The root view to attach the snackbar
     * @param message The text message to show
     * @param length The length of duration {@link Snackbar#LENGTH_LONG }
     */
    public void show (final View coordinatorLayout, final String message, final int length) {
        show(coordinatorLayout, message, length, null, null);
    }

    /**
     * Show a floating snackbar UI
     *
     * @param coordinatorLayout The root view to attach the snackbar
     * @param message The text message to show
     */
    public void show (final View coordinatorLayout, final String message) {
        show(coordinatorLayout, message, Snackbar.LENGTH_LONG, null, null);
    }

    /**
     * Shows the message for LENGTH_LONG with an action button.
     */
    public void show (View coordinatorLayout, CharSequence message, String buttonName, View.OnClickListener listener) {
        show(coordinatorLayout, message, Snackbar.LENGTH_LONG, buttonName, listener);
    }

    /**
     * Adds the converted dp offsets to the margins already set, so each call widens them further;
     * the view's layout params must be CoordinatorLayout.LayoutParams or the cast throws.
     */
    private void adjustViewMargins(View coordinatorLayout, int dpFromSide, int dpFromBottom){
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) coordinatorLayout.getLayoutParams();

        layoutParams.setMargins(
                layoutParams.leftMargin  + (int)Utils.dpToPx(dpFromSide),
                layoutParams.topMargin,
                layoutParams.rightMargin + (int)Utils.dpToPx(dpFromSide),
                layoutParams.bottomMargin+ (int)Utils.dpToPx(dpFromBottom)
        );

        coordinatorLayout.setLayoutParams(layoutParams);
    }

    /**
     * Finds the message view by the Material snackbar_text id; if any link in the chain is null
     * the call returns quietly and the default line limit stays.
     */
    private void setSnackbarTextMaxLines(Snackbar snackbar, int maxLines)
    {
        if (snackbar == null)
        {
            return;
        }
        View view = snackbar.getView();
        if (view == null)
        {
            return;
        }
        TextView textView = view.findViewById(R.id.snackbar_text);
        if (textView != null)
        {
            textView.setMaxLines(maxLines);
        }
    }

    private void show (View coordinatorLayout, CharSequence message, int length, String buttonName, View.OnClickListener listener) {
        // A null view or a null message shows nothing.
        if (coordinatorLayout == null || message == null)
            return;


        Snackbar snackbar = Snackbar.make(coordinatorLayout, message, length);

        // Both values are needed; either one alone leaves the snackbar without an action.
        if(buttonName != null && listener != null) {
            snackbar.setAction(buttonName, listener);
            snackbar.setActionTextColor(Utils.getColorValueFromResource(R.color.colorPrimary));
        }

        setSnackbarTextMaxLines(snackbar, mMaxLines);

        // The background drawable is resolved from the anchor view's context.
        snackbar.getView().setBackground(ContextCompat.getDrawable(coordinatorLayout.getContext(), R.drawable.snackbar_background));

        snackbar.show();


    }

}
