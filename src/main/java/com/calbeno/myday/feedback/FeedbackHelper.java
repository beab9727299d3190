/*
 * Decides when to ask the user for feedback and runs a short chain of dialogs, keeping its state
 * in Prefs. askForFeedbackIfNeeded shows a satisfaction dialog only if the app is not marked
 * rated, the user has declined fewer than three times, has at least three sessions and three days
 * since install, and was last asked at least three months ago. A yes leads to a rate dialog that
 * opens Google Play, and a no leads to a dialog that opens an email client. Accepting either marks
 * the app rated, and declining either raises a shared decline count. Every tap is reported to
 * AnalyticsHelper and closes its dialog.
 */
package com.calbeno.myday.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.util.Utils;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class FeedbackHelper {

    /**
     * Minimum count of sessions user have to has before he is asked to rate application
     */
    private static final int MIN_SESSIONS_FOR_RATE = 3;

    /**
     * Maximum count of application rate request declines
     */
    private static final int MAX_RATE_DECLINE_COUNT = 3;

    /**
     * Minimum time frequency in months between two rate proposals
     */
    private static final int MIN_RATE_PROPOSAL_FREQUENCY_IN_MONTHS = 3;

    /**
     * Minimum time in days which have passed since application install date
     */
    private static final int MIN_APPLICATION_USAGE_IN_DAYS = 3;

    private static final String EMAIL_ADDRESS = "feedback@mail.example";

    private static final String GOOGLE_PLAY_URL_PREFIX = "market://details?id=";

    /**
     * Single shared instance, created on the first getInstance() call.
     */
    private static FeedbackHelper sInstance;

    @Inject

    AnalyticsHelper mAnalyticsHelper;

    /**
     * mAnalyticsHelper is injected here through the application component, so MyApplication's
     * instance and component must exist before getInstance() is first called.
     */
    private FeedbackHelper() {

        MyApplication.getInstance().getDaggerComponentManager().getAppComponent().inject(this);
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check, under the
     * class lock, stops two threads that both saw null from building two instances.
     */
    public static FeedbackHelper getInstance() {

        if (null == sInstance) {

            synchronized (FeedbackHelper.class) {

                if (null == sInstance) {

                    sInstance = new FeedbackHelper();
                }
            }
        }

        return sInstance;
    }

    /**
     * This method ask user for application feedback if it is needed and it is possible here. In
     * case if application feedback proposal is not needed then nothing will happen here.
     *
     * @param context Activity, which is used to show dialogs here
     */
    public void askForFeedbackIfNeeded(final Context context) {

        // The checks run left to right and stop at the first false, so isUserUsedAppEnough, which
        // can throw, is reached only when the app is unrated and declines are below the limit.
        if (!Prefs.isApplicationRated()
                && !isUserConstantlyDeniesToRate()
                && isUserUsedAppEnough(context)
                && isEnoughTimePassedSinceLastFeedbackProposal()) {

            // Show feedback proposal here

            showAppSatisfactionDialog(context);

            // The date is stored when the first dialog is shown, not when it is answered, so the
            // three-month wait counts from the prompt itself.
            Prefs.setLastUserFeedbackProposalDate(new Date());
        }
    }

    private void showAppSatisfactionDialog(final Context context) {

        // Application satisfaction dialog

        final int iconResourceId = R.layout.layout_dialog_app_experience_satisfaction;
        final int titleResourceId = R.string.feedback_app_satisfaction_dialog_title;
        final int contentResourceId = R.string.feedback_app_satisfaction_dialog_message;
        final int positiveButtonTextResourceId = R.string.feedback_app_satisfaction_dialog_button_yes;
        final int negativeButtonTextResourceId = R.string.feedback_app_satisfaction_dialog_button_no;
        // False keeps the negative button's normal color, since neither answer in this dialog
        // counts as a decline.
        final boolean prioritizeButtonColor = false;

        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // which is BUTTON_POSITIVE or BUTTON_NEGATIVE from FeedbackDialog; any other value
                // matches no case but is still reported and still dismisses the dialog.
                switch (which) {

                    case DialogInterface.BUTTON_POSITIVE:

                        // The follow-up dialog is shown before this one is dismissed below.
                        showRateProposalDialog(context);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:

                        showFeedbackViaEmailProposalDialog(context);
                        break;
                }

                mAnalyticsHelper.reportAnalyticsDialogClick(DialogType.APP_SATISFACTION, which);

                // Dismissing here is required because FeedbackDialog's buttons only call this
                // listener and never close the dialog.
                dialog.dismiss();
            }
        };

        showDialog(context, iconResourceId, titleResourceId, contentResourceId,
                positiveButtonTextResourceId, negativeButtonTextResourceId, prioritizeButtonColor,
                listener);
    }

    private void showRateProposalDialog(final Context context) {

        final int iconResourceId = R.layout.layout_dialog_rate_proposal;
        final int titleResourceId = R.string.feedback_rate_dialog_title;
        final int contentResourceId = R.string.feedback_rate_dialog_message;
        final int positiveButtonTextResourceId = R.string.feedback_rate_dialog_button_ok;
        final int negativeButtonTextResourceId = R.string.feedback_rate_dialog_button_later;
        final boolean prioritizeButtonColor = true;

        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {

                    case DialogInterface.BUTTON_POSITIVE:

                        redirectUserToGooglePlay(context);

                        // The app is marked rated right after the redirect attempt, even when that
                        // attempt only showed the no-Google-Play message, so no later prompt
                        // follows.
                        Prefs.setApplicationRated(true);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:

                        // Each decline adds one. With the limit of 3, a user who starts at 0 and
                        // declines on three separate prompts reaches 3, and
                        // isUserConstantlyDeniesToRate then blocks every further prompt. The rate
                        // and email dialogs share this counter.
                        Prefs.setUserFeedbackDenyCount(Prefs.getUserFeedbackDenyCount() + 1);
                        break;
                }

                mAnalyticsHelper.reportAnalyticsDialogClick(DialogType.RATE_PROPOSAL, which);

                dialog.dismiss();
            }
        };

        showDialog(context, iconResourceId, titleResourceId, contentResourceId,
                positiveButtonTextResourceId, negativeButtonTextResourceId, prioritizeButtonColor,
                listener);
    }

    private void showFeedbackViaEmailProposalDialog(final Context context) {

        final int iconResourceId = R.layout.layout_dialog_feedback_via_mail_proposal;
        final int titleResourceId = R.string.feedback_email_dialog_title;
        final int contentResourceId = R.string.feedback_email_dialog_message;
        final int positiveButtonTextResourceId = R.string.feedback_email_dialog_button_ok;
        final int negativeButtonTextResourceId = R.string.feedback_email_dialog_no;
        final boolean prioritizeButtonColor = true;

        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {

                    case DialogInterface.BUTTON_POSITIVE:

                        redirectUserToEmail(context);

                        // Accepting the email proposal also marks the app rated, which stops
                        // future prompts even when no email client was found.
                        Prefs.setApplicationRated(true);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:

                        Prefs.setUserFeedbackDenyCount(Prefs.getUserFeedbackDenyCount() + 1);
                        break;
                }

                mAnalyticsHelper.reportAnalyticsDialogClick(DialogType.FEEDBACK_PROPOSAL, which);

                dialog.dismiss();
            }
        };

        showDialog(context, iconResourceId, titleResourceId, contentResourceId,
                positiveButtonTextResourceId, negativeButtonTextResourceId, prioritizeButtonColor,
                listener);
    }

    private void showDialog(final Context context, @LayoutRes final int imageResourceId,
            @StringRes final int titleResourceId,
            @StringRes final int contentResourceId,
            @StringRes final int positiveButtonTextResourceId,
            @StringRes final int negativeButtonTextResourceId,
            final boolean prioritizeButtonColor,
            final DialogInterface.OnClickListener listener) {

        // A new dialog is built for each proposal, and its listener receives only the first button
        // tap.
        final FeedbackDialog feedbackDialog = new FeedbackDialog(context, imageResourceId,
                titleResourceId, contentResourceId, positiveButtonTextResourceId,
                negativeButtonTextResourceId, prioritizeButtonColor, listener);

        feedbackDialog.show();
    }

    private void redirectUserToGooglePlay(final Context context) {

        // The market-scheme URI is the prefix followed by this app's package name, so the store
        // opens this app's own page.
        final Uri uri = Uri.parse(GOOGLE_PLAY_URL_PREFIX + context.getPackageName());
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {

            // Throws ActivityNotFoundException when no installed app handles the market scheme.
            context.startActivity(intent);

        } catch (final ActivityNotFoundException e) {

            // This case may occur in case if Google Play is not installed on device or it is
            // disabled for some reason

            showErrorMessage(context, R.string.feedback_no_google_play_error_message);
        }
    }

    private String getEmailContent(final Context context) {

        // Concatenating with an empty string turns a null field into the text null, so null is
        // never passed to the format.
        final String model = Build.MODEL + "";
        final String manufacturer = Build.MANUFACTURER + "";
        final String androidVersion = String.valueOf(Build.VERSION.SDK_INT);
        // Version name and code are joined by a space; for example, name 2.0 and code 20 give 2.0
        // 20.
        final String appVersion = BuildConfig.VERSION_NAME + " " + BuildConfig.VERSION_CODE;

        // The four values fill the format string's placeholders in this order: model,
        // manufacturer, Android API level, app version.
        return context.getApplicationContext().getString(
                R.string.feedback_email_content_format, model, manufacturer, androidVersion,
                appVersion);
    }

    private void redirectUserToEmail(final Context context) {

        final String subject = context.getApplicationContext().getString(
                R.string.feedback_email_subject);

        final String content = getEmailContent(context);

        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: data URI limits handlers to email apps; the recipient
        // array, subject and body go in as extras.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{EMAIL_ADDRESS});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, content);

        // Checking for a handler first avoids an ActivityNotFoundException from startActivity;
        // when there is none, a toast is shown instead.
        if (emailIntent.resolveActivity(context.getApplicationContext().getPackageManager()) != null) {

            final String chooserTitle = context.getApplicationContext().getString(
                    R.string.feedback_email_chooser_title);

            // Wrapping the intent in a chooser makes the system ask which email app to use.
            context.startActivity(Intent.createChooser(emailIntent, chooserTitle));

        } else {

            // This case may occur when user haven't e-mail client installed

            showErrorMessage(context, R.string.feedback_no_email_error_message);
        }
    }

    private void showErrorMessage(final Context context,
            @StringRes final int messageResourceId) {

        // The text is resolved from the application context, while the toast itself uses the
        // context passed in.
        final String errorMessage = context.getApplicationContext()
                .getString(messageResourceId);
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG)
                .show();
    }

    /**
     * @return True in case if user constantly deny to rate application or share his feedback
     */
    private boolean isUserConstantlyDeniesToRate() {

        // With the limit of 3, a count of 2 still allows prompts, and a count of 3 or more blocks
        // them.
        return MAX_RATE_DECLINE_COUNT <= Prefs.getUserFeedbackDenyCount();
    }

    /**
     * @return True in case if user uses application enough
     */
    private boolean isUserUsedAppEnough(final Context context) {

        final int applicationSessionCount = Prefs.getApplicationSessionCount();
        final Date installDate = Utils.getApplicationInstallDate(context);

        // A missing install date is treated as an error, and the exception propagates out of
        // askForFeedbackIfNeeded.
        if (null == installDate) {

            throw new IllegalStateException(
                    "Failed to obtain application install time (not found)");
        }

        final Calendar dateLimit = Calendar.getInstance();
        // The limit is now minus three days. An install time at or before it passes, so an app
        // installed exactly three days ago by the clock qualifies.
        dateLimit.add(Calendar.DAY_OF_YEAR, -MIN_APPLICATION_USAGE_IN_DAYS);

        // Both conditions are needed: for example, 5 sessions with an install yesterday fails, and
        // so does an install a week ago with only 2 sessions.
        return MIN_SESSIONS_FOR_RATE <= applicationSessionCount
                && installDate.getTime() <= dateLimit.getTimeInMillis();
    }

    /**
     * @return True in case if user have not asked for too long
     */
    private boolean isEnoughTimePassedSinceLastFeedbackProposal() {

        final Calendar dateLimit = Calendar.getInstance();
        // Calendar moves the month back by three and clamps the day of month to the target month's
        // length.
        dateLimit.add(Calendar.MONTH, -MIN_RATE_PROPOSAL_FREQUENCY_IN_MONTHS);

        final Date lastFeedbackProposalDate = Prefs.getLastUserFeedbackProposalDate();

        // A null date means the user was never asked, so the first prompt is allowed; otherwise
        // the last prompt must be at or before the three-month limit.
        return null == lastFeedbackProposalDate
                || lastFeedbackProposalDate.getTime() <= dateLimit.getTime().getTime();
    }
}
