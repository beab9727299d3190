/*
 * Shows app dialogs through a lazily created singleton that holds one current AlertDialog in
 * mAlertDialog. Each public show method first dismisses any held dialog, builds a new one through
 * createDialog or createInputDialog, stores it and shows it. A button click runs one shared
 * DialogInterface listener that vibrates the pressed button, dismisses and clears the held dialog,
 * and only then calls the caller's listener. onActivityDestroy lets an Activity being destroyed
 * dismiss a dialog it owns.
 */
package com.calbeno.verintsdk.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.calbeno.verintsdk.R;
import com.calbeno.verintsdk.dialog.InputDialogInterface.OnClickListener;
import com.calbeno.verintsdk.dialog.InputDialogInterface.OnDialogClosedListener;
import com.calbeno.verintsdk.dialog.InputDialogInterface.OnTextEnteredListener;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

public class DialogHelper {

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile DialogHelper sInstance;

    /**
     * The dialog currently held, or null; replaced by each show call and cleared by removeDialog
     * and onActivityDestroy.
     */
    private volatile AlertDialog mAlertDialog;

    private DialogHelper() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from building two instances.
     */
    public static DialogHelper getInstance() {
        if (sInstance == null) {
            synchronized (DialogHelper.class) {
                if (sInstance == null)
                    sInstance = new DialogHelper();
            }
        }
        return sInstance;
    }

    private AlertDialog createDialog(final Context context, int resId, String title, String msg,
                                     boolean outOfContextAllowed, String positiveButtonString,
                                     String neutralButtonString, String negativeButtonString,
                                     final OnTextEnteredListener listener) {

        return createDialog(context, getView(context.getApplicationContext(), resId), title, msg, outOfContextAllowed,
                positiveButtonString, neutralButtonString, negativeButtonString, listener);
    }

    /**
     * Returns null, so nothing is shown, when context is null or is an Activity that is finishing
     * or, from API 17 on, destroyed.
     */
    private AlertDialog createInputDialog(final Context context, String title, String msg, String hint,
                                          boolean outOfContextAllowed, String positiveButtonString,
                                          String neutralButtonString, String negativeButtonString,
                                          final OnTextEnteredListener listener) {
        if (context == null)
            return null;
        if (context instanceof Activity) {

            if (((Activity) context).isFinishing()) {
                return null;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && ((Activity) context).isDestroyed()) {
                return null;
            }
        }
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);

        View v = View.inflate(context, R.layout.layout_alert_dialog, null);
        alert.setView(v);

        if (title != null)
            alert.setTitle(title);
        if (msg != null)
            alert.setMessage(msg);

        alert.setCancelable(outOfContextAllowed);

        // If the layout has no R.id.input_text, userInput is null and a positive click reports an
        // empty string.
        final EditText userInput = (EditText) v.findViewById(R.id.input_text);

        if (userInput != null) {
            userInput.setVisibility(View.VISIBLE);

            if (hint != null && hint.length() > 0) {
                userInput.setHint(hint);
            }
        }

        // Each case vibrates first, because vibrateOnAlertDialogByButton does nothing once
        // removeDialog has cleared mAlertDialog. It then clears the dialog before calling the
        // listener, so a dialog the listener shows is not dismissed afterwards.
        DialogInterface.OnClickListener alertClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        vibrateOnAlertDialogByButton(DialogInterface.BUTTON_NEGATIVE);
                        removeDialog();
                        if (listener != null)
                            listener.onNegativeClicked();
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        vibrateOnAlertDialogByButton(DialogInterface.BUTTON_NEUTRAL);
                        removeDialog();
                        if (listener != null)
                            listener.onNeutralClicked();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        vibrateOnAlertDialogByButton(DialogInterface.BUTTON_POSITIVE);
                        // Starts as an empty string so onTextInputDone never receives null.
                        String inputVal = "";
                        if (userInput != null && userInput.getText() != null && userInput.getText().toString() != null) {
                            inputVal = userInput.getText().toString();
                        }
                        removeDialog();
                        if (listener != null)
                            listener.onTextInputDone(inputVal);
                        break;
                }
            }
        };

        // Buttons are added only for non-null labels; the input dialog has no default button.
        if (positiveButtonString != null)
            alert.setPositiveButton(positiveButtonString, alertClickListener);

        if (negativeButtonString != null)
            alert.setNegativeButton(negativeButtonString, alertClickListener);

        if (neutralButtonString != null)
            alert.setNeutralButton(neutralButtonString, alertClickListener);

        AlertDialog dlg = alert.create();
        dlg.setCanceledOnTouchOutside(outOfContextAllowed);

        setDialogOwnerActivity(dlg, context);

        return dlg;
    }

    /**
     * Renders msg as HTML, using the flags overload from API 24 on; Utils.getSafeString is applied
     * to the raw text before parsing.
     */
    private Spanned fromHtml(String html) {
        Spanned spanned;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(Utils.getSafeString(html), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(Utils.getSafeString(html));
        }
        return spanned;
    }

    private View getView(Context context, Integer viewId) {
        View view = null;
        if (viewId != null) {
            try {
                view = LayoutInflater.from(context).inflate(viewId, null);
            } catch (InflateException e) {
                // no view on inflation failure
            }
        }
        return view;
    }

    /**
     * Dismissing after the owner window is gone throws IllegalArgumentException, which is logged;
     * the field is cleared either way so the next show starts fresh.
     */
    private void removeDialog() {
        synchronized (DialogHelper.class) {
            if (mAlertDialog != null) {
                try {
                    mAlertDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    Logger.w("Tried to dismiss dialog but dialog owner (Activity) was not attached");
                }
                mAlertDialog = null;
            }
        }
    }

    private void setDialogOwnerActivity(AlertDialog dlg, Context context) {
        if (dlg != null && context instanceof Activity)
            dlg.setOwnerActivity((Activity) context);
    }

    /**
     * Acts only while the held dialog is showing, so it must run before removeDialog; getButton
     * can return null for a button that was never added.
     */
    private void vibrateOnAlertDialogByButton(int whichButton) {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            Button button = mAlertDialog.getButton(whichButton);
            if (button != null)
                Utils.vibrateViewLong(button);
        }
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    /**
     * Dismisses the held dialog only when its recorded owner is the very Activity being destroyed,
     * compared by identity.
     */
    public void onActivityDestroy(Activity destroyingActivity) {
        if (mAlertDialog != null) {
            if (mAlertDialog.getOwnerActivity() != null && mAlertDialog.getOwnerActivity() == destroyingActivity) {
                removeDialog();
            }
            mAlertDialog = null;
        }
    }

    /**
     * Adapts OnDialogClosedListener to OnClickListener so any button reports a close; a null
     * listener passes null and no callback runs. Only one button appears: the given label, or the
     * platform OK label when buttonString is null.
     */
    public void showDialog(Context context, String title, String msg, boolean outOfContextAllowed, String buttonString,
                           final OnDialogClosedListener listener) {
        showDialog(context, null, title, msg, outOfContextAllowed, buttonString, null, null,
                listener != null ? new OnClickListener() {

            @Override
            public void onPositiveClicked() {
                vibrateOnAlertDialogByButton(DialogInterface.BUTTON_POSITIVE);
                if (listener != null)
                    listener.onDialogClosed();
            }

            @Override
            public void onNeutralClicked() {
                vibrateOnAlertDialogByButton(DialogInterface.BUTTON_NEUTRAL);
                if (listener != null)
                    listener.onDialogClosed();
            }

            @Override
            public void onNegativeClicked() {
                vibrateOnAlertDialogByButton(DialogInterface.BUTTON_NEGATIVE);
                if (listener != null)
                    listener.onDialogClosed();
            }
        } : null);
    }

    /**
     * Two-button form with no neutral button.
     */
    public void showDialog(Context context, View v, String title, String msg, boolean outOfContextAllowed,
						   String positiveButtonString, String negativeButtonString, OnClickListener listener) {
        showDialog(context, v, title, msg, outOfContextAllowed, positiveButtonString, null, negativeButtonString, listener);
    }

    /**
     * No labels are given, so the dialog shows only the default OK button.
     */
    public void showDialog(Context context, String title, String msg, boolean outOfContextAllowed,
						   OnClickListener listener) {
        showDialog(context, null, title, msg, outOfContextAllowed, null, null, null, listener);
    }

    /**
     * Synchronized so concurrent callers cannot interleave the dismiss, create and assignment
     * steps. If createDialog returns null, the old dialog is still gone and no new one is shown.
     */
    private synchronized void showDialog(Context context, View v, String title, String msg,
                                         boolean outOfContextAllowed, String positiveButtonString,
                                         String neutralButtonString, String negativeButtonString,
                                         OnClickListener listener) {
        removeDialog();
        mAlertDialog = createDialog(context, v, title, msg, outOfContextAllowed, positiveButtonString,
                neutralButtonString, negativeButtonString, listener);
        if (mAlertDialog != null)
            mAlertDialog.show();
    }

    /**
     * Labels are resolved from resource ids through the application context. false is passed for
     * outOfContextAllowed, so back presses and outside touches cannot close the dialog; only its
     * buttons can.
     */
    public synchronized void showInputDialog(Context context, String title, String msg, String hint,
											 int positiveButtonResId, int negativeButtonResId, OnTextEnteredListener listener) {

        removeDialog();

        String positiveButtonString = context.getApplicationContext().getString(positiveButtonResId);
        String negativeButtonString = context.getApplicationContext().getString(negativeButtonResId);

        mAlertDialog = createInputDialog(context, title, msg, hint, false, positiveButtonString, null,
                negativeButtonString, listener);
        if (mAlertDialog != null)
            mAlertDialog.show();
    }

    /**
     * Uses the same guards as createInputDialog. Unlike it, the message always goes through
     * fromHtml, and a positive button is always added, falling back to the platform OK label when
     * no text is given.
     */
    private AlertDialog createDialog(final Context context, View v, String title, String msg,
                                     boolean outOfContextAllowed, String positiveButtonString,
                                     String neutralButtonString, String negativeButtonString,
                                     final OnClickListener listener) {
        if (context == null)
            return null;

        if (context instanceof Activity) {

            if (((Activity) context).isFinishing()) {
                return null;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && ((Activity) context).isDestroyed()) {
                return null;
            }
        }

        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(fromHtml(msg)).setCancelable(outOfContextAllowed);

        if (title != null)
            alert.setTitle(title);

        if (v != null)
            alert.setView(v);

        DialogInterface.OnClickListener alertClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        vibrateOnAlertDialogByButton(DialogInterface.BUTTON_NEGATIVE);
                        removeDialog();
                        if (listener != null)
                            listener.onNegativeClicked();
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        vibrateOnAlertDialogByButton(DialogInterface.BUTTON_NEUTRAL);
                        removeDialog();
                        if (listener != null)
                            listener.onNeutralClicked();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        vibrateOnAlertDialogByButton(DialogInterface.BUTTON_POSITIVE);
                        removeDialog();
                        if (listener != null)
                            listener.onPositiveClicked();
                        break;
                }
            }
        };

        if (positiveButtonString != null)
            alert.setPositiveButton(positiveButtonString, alertClickListener);
        else
            alert.setPositiveButton(android.R.string.ok, alertClickListener);

        if (neutralButtonString != null)
            alert.setNeutralButton(neutralButtonString, alertClickListener);

        if (negativeButtonString != null)
            alert.setNegativeButton(negativeButtonString, alertClickListener);

        AlertDialog dlg = alert.create();

        dlg.setCanceledOnTouchOutside(outOfContextAllowed);

        // Records the owner Activity so onActivityDestroy can match the dialog against the
        // Activity being destroyed.
        setDialogOwnerActivity(dlg, context);

        return dlg;
    }

}
