/*
 * Stateless static helpers used across the SDK: collection and JSON checks, text formatting,
 * Base64 conversion, OpenId login values, package metadata lookups, sign-in navigation, haptic
 * feedback and two ways to restart the app. The OpenId helpers form a pair, since
 * generateOpenIdCodeChallenge hashes the exact string returned by generateOpenIdCodeVerifier, so
 * that verifier has to be kept until it is needed again. Package lookups resolve the name through
 * getPackageName, so they query the application's own package whatever Context is passed.
 * Navigation and restart helpers reach the platform either through the passed Context or through
 * the SDK-wide Calbeno.getContext(), and nothing is stored between calls.
 */
package com.calbeno.verintsdk.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoApplication;
import com.calbeno.verintsdk.CalbenoMultiDexApplication;
import com.calbeno.verintsdk.manager.RequestManager;
import com.calbeno.verintsdk.pushnotification.PushNotificationDataManager;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public final class Utils {

    private static final String SHA_256 = "SHA-256";
    private static final String US_ASCII = "US-ASCII";
    /**
     * Number of random bytes behind the verifier and state values; 64 bytes encode to 86 unpadded
     * Base64 characters.
     */
    private static final int SECURE_RANDOM_SIZE = 64;

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * Throwing here also stops instantiation through reflection, not only through ordinary code.
     */
    private Utils () {
        throw new AssertionError("This class can't be constructed by design");
    }

    /**
     * @return TRUE if two collections are semantically equal. False otherwise.
     */
    @SuppressWarnings("unchecked")
    public static boolean equalsForCollections(Collection c1, Collection c2) {
        // Two nulls count as equal, while a null set against a non-null collection falls through
        // to the final branch and returns false.
        if (c1 == null && c2 == null) {
            return true;
        } else if (c1 != null && c2 != null) {
            // Differing sizes fail early, which also guarantees that the element loop below
            // exhausts both iterators together.
            if (c1.size() != c2.size()) {
                return false;
            }

            // special case, both collections are of the same type or both are sets
            if (c1.getClass() == c2.getClass() || (c1 instanceof Set && c2 instanceof Set)) {
                return c1.equals(c2);
            }

            // bruteforce every element
            Iterator it1 = c1.iterator();
            Iterator it2 = c2.iterator();

            while (it1.hasNext() && it2.hasNext()) {
                Object obj1 = it1.next();
                Object obj2 = it2.next();

                // A null matches only a null at the same position; non-null pairs are compared
                // with the first element's equals.
                if ((obj1 == null && obj2 != null) || (obj2 == null && obj1 != null)) {
                    return false;
                } else if (obj1 != null && obj2 != null && !obj1.equals(obj2)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Indents JSON-like text one tab per nesting level and breaks lines around brackets and after
     * commas; for example "{a:1,b:[2]}" becomes "\n{\n\ta:1,\n\tb:\n\t[\n\t\t2\n\t]\n}". A null
     * argument throws IllegalArgumentException.
     */
    public static String formatStringToJsonStructure(String message) {

        if (message == null) {
            throw new IllegalArgumentException("Provided text has not to be null");
        }
        StringBuilder buffer = new StringBuilder();

        String tabs = "";
        for (int i = 0; i < message.length(); i ++) {
            char ch = message.charAt(i);
            if (ch == '{' || ch == '[') {
                buffer.append("\n" + tabs + ch + "\n");
                // Each opener adds one tab, and the content that follows starts on a new line at
                // the deeper indent.
                tabs += "\t";
                buffer.append(tabs);
            } else if (ch == ']' || ch == '}') {
                // One tab is dropped before writing the closer so it lines up with its opener;
                // replaceFirst on an empty string leaves it empty, so surplus closers do not fail.
                tabs = tabs.replaceFirst("\t", "");
                buffer.append("\n" + tabs + ch);
            } else if (ch == ',') {
                buffer.append(ch + "\n" + tabs);
            } else {
                buffer.append(ch);
            }
        }

        return buffer.toString();
    }

    /**
     * Reverses toBase64: decodes with the DEFAULT flag, which accepts line breaks, and reads the
     * bytes as UTF-8; malformed input makes Base64.decode throw IllegalArgumentException.
     */
    public static String fromBase64(String input){
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Each call yields a new verifier: 64 random bytes in URL-safe Base64 without padding or
     * wrapping, 86 characters drawn from letters, digits, '-' and '_'.
     */
    public static String generateOpenIdCodeVerifier() {
        SecureRandom secureRandom = new SecureRandom();

        byte[] randomBytes = new byte[SECURE_RANDOM_SIZE];
        secureRandom.nextBytes(randomBytes);

        // NO_PADDING               This flag indicates that padding should be omitted
        // URL_SAFE                 This flag indicates that -_ are used instead of +/
        String verifier = Base64.encodeToString(randomBytes, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
        return verifier;
    }

    /**
     * SHA-256 over the verifier's US-ASCII bytes, encoded in the same unpadded URL-safe Base64, so
     * the 32-byte digest always becomes 43 characters. Returns null if ASCII encoding or SHA-256
     * is unavailable; a null verifier throws NullPointerException.
     */
    public static String generateOpenIdCodeChallenge(String codeVerifier) {
        byte[] bytes = new byte[0];
        // cerr turns true only after encoding succeeds, so on failure the method returns null
        // instead of hashing the empty array.
        boolean cerr = false;
        try {
            bytes = codeVerifier.getBytes(US_ASCII);
            cerr = true;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (!cerr) {
            return null;
        }

        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(SHA_256);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        String challenge = null;
        if (messageDigest != null) {
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            challenge = Base64.encodeToString(digest, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
        }
        return challenge;
    }

    /**
     * Built like the verifier but from its own random bytes, so state and verifier are unrelated
     * 86-character strings.
     */
    public static String generateOpenIdState() {
        SecureRandom secureRandom = new SecureRandom();

        byte[] randomBytes = new byte[SECURE_RANDOM_SIZE];
        secureRandom.nextBytes(randomBytes);

        return Base64.encodeToString(randomBytes, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * A random UUID in its 36-character hyphenated text form.
     */
    public static String generateNonce() {
        return UUID.randomUUID().toString();
    }

    /**
     * Index 0 of the fresh stack trace is this method, 1 its caller, 2 the caller's caller and so
     * on; an index beyond the stack depth throws ArrayIndexOutOfBoundsException, and an empty name
     * becomes "unknown_method".
     */
    public static String getMethodName(int deepLevel) {
        final Throwable throwable = new Throwable();
        throwable.fillInStackTrace();
        StackTraceElement stackTraceElement = throwable.getStackTrace()[deepLevel];
        String methodName = stackTraceElement.getMethodName();
        if (TextUtils.isEmpty(methodName)) {
            return "unknown_method";
        } else {
            return methodName;
        }
    }

    /**
     * Delegating to getMethodName(1) would add a frame and return this method's own name, so the
     * lookup is repeated with index 1 to yield the direct caller.
     */
    public static String getMethodName() {
        final Throwable throwable = new Throwable();
        throwable.fillInStackTrace();
        StackTraceElement stackTraceElement = throwable.getStackTrace()[1];
        String methodName = stackTraceElement.getMethodName();
        if (TextUtils.isEmpty(methodName)) {
            return "unknown_method";
        } else {
            return methodName;
        }
    }

    /**
     * Going through the application context gives the app's own package name for any Context
     * passed in.
     */
    public static String getPackageName(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    /**
     * True when the object has no keys; a null argument throws NullPointerException.
     */
    public static boolean isJSONObjectEmpty(final JSONObject jsonObject) {
        final Iterator<String> keysIterator = jsonObject.keys();
        return !keysIterator.hasNext();
    }

    /**
     * Same navigation without logging a message.
     */
    public static void proceedToSignInUrlActivity() {
        proceedToSignInUrlActivity(null);
    }

    /**
     * Logs the optional message at info level, cancels every request queued through
     * RequestManager, and only then starts the activity class that Calbeno supplies for sign-in.
     */
    public static void proceedToSignInUrlActivity(String errorMessage) {
        if (errorMessage != null) {
            Logger.i(TAG, errorMessage);
        }
        RequestManager.cancelAll();

        final Intent intent = new Intent(Calbeno.getContext(), Calbeno.getSignInUrlActivityClass());
        // NEW_TASK allows starting from the SDK context outside an Activity, and CLEAR_TASK
        // removes the task's existing activities so the sign-in screen becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Calbeno.getContext().startActivity(intent);
    }

    /**
     * Returns the HTTP status from the error's network response, or -1 when the error is null or
     * no response arrived.
     */
    public static int volleyErrorToHttpStatus(VolleyError volleyError) {
        int httpStatus = -1;
        if ((volleyError != null) && (volleyError.networkResponse != null)) {
            httpStatus = volleyError.networkResponse.statusCode;
        }
        return httpStatus;
    }

    /**
     * Query for the application install date
     * @param context Application context
     * @return Application install date
     */
    public static Date getApplicationInstallDate(final Context context) {
        // Stays null when no PackageManager is available or the package lookup fails.
        Date date = null;

        final Context applicationContext = context.getApplicationContext();
        final PackageManager packageManager = applicationContext.getPackageManager();
        if (packageManager != null) {
            final String packageName = getPackageName(context);

            try {
                final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                // firstInstallTime is milliseconds since the epoch, which is what the Date
                // constructor expects.
                final long firstInstallTime = packageInfo.firstInstallTime;
                date = new Date(firstInstallTime);
            } catch (PackageManager.NameNotFoundException pnnfe) {
                Logger.e(TAG, "failed to obtain app install date");
            }
        }

        return date;
    }

    /**
     * Returns -1 when the context is null or the package cannot be found.
     */
    public static int getApplicationVersionCode(final Context context) {
        int versionCode = -1;

        if (context != null) {
            try {
                final String packageName = getPackageName(context);
                final Context applicationContext = context.getApplicationContext();
                PackageManager packageManager = applicationContext.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.e(TAG, "Failed to get application version code due to " +
                        PackageManager.NameNotFoundException.class.getSimpleName());
            }
        }
        return versionCode;
    }

    /**
     * Returns "unknown" when the context is null or the package cannot be found.
     */
    public static String getApplicationVersionName(final Context context) {
        String versionName = "unknown";

        if (context != null) {
            try {
                final String packageName = getPackageName(context);
                final Context applicationContext = context.getApplicationContext();
                PackageManager packageManager = applicationContext.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.e(TAG, "Failed to get application version name due to " +
                        PackageManager.NameNotFoundException.class.getSimpleName());
            }
        }

        return versionName;
    }

    /**
     * Maps null to the empty string and returns any other value unchanged.
     */
    public static String getSafeString(String str) {
        return (str == null) ? "" : str;
    }

    /**
     * Encodes the UTF-8 bytes with the DEFAULT flag, which wraps lines and ends with a newline,
     * unlike the NO_WRAP output of the OpenId helpers; fromBase64 reverses it.
     */
    public static String toBase64(String str){
        byte[] bytesEncoded = Base64.encode(str.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(bytesEncoded);
    }

    /**
     * Gives the same text as String.valueOf(boolean).
     */
    public static String preserveBoolean(boolean data) {
        return data ? "true" : "false";
    }

    /**
     * Null-safe access to a list. By default, returns an empty list for null object.
     *
     * This call is useful for cases when you need to make sure { @code List.size() != 0 } but you do not
     * have a certainty whether the list object is null or not.
     *
     * Usage sample: Utils.safe(nullableList).size();
     *   @param notNullableList Nullable list object
     *   @return Not nullable list object
     */
    @NonNull
    public static List safe(List notNullableList) {
        // For null, returns the shared immutable empty list, so callers may read it but adding to
        // it throws UnsupportedOperationException.
        return notNullableList == null ? Collections.emptyList() : notNullableList;
    }

    /**
     * {@code View.performHapticFeedback} can be used for feedback like vibration, video game key clicks...
     * @param view View for invoking haptic feedback. If feedback is not enabled for that view a
     *             haptic feedback will not be invoked.
     * @param feedbackConstant {@link HapticFeedbackConstants}
     */
    private static void vibrateView(final View view, final int feedbackConstant) {
        // Feedback fires only for a non-null view whose haptic feedback is enabled; otherwise the
        // call does nothing.
        if (view != null) {
            if (view.isHapticFeedbackEnabled()) {
                view.performHapticFeedback(feedbackConstant);
            }
        }
    }

    /**
     * Plays the long-press feedback pattern on the given view.
     */
    public static void vibrateViewLong(final View view) {
        vibrateView(view, HapticFeedbackConstants.LONG_PRESS);
    }


    /**
     * Schedules the launch intent 100 ms ahead through AlarmManager and then exits the process
     * with status 0; if no AlarmManager is available, neither the alarm nor the exit happens and
     * the app keeps running.
     */
    public static void restartApplicationForce(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        PackageManager packageManager = applicationContext.getPackageManager();
        String packageName = Utils.getPackageName(context);
        final Intent applicationIntent = packageManager.getLaunchIntentForPackage(packageName);
        // Request code 1000000 with FLAG_CANCEL_CURRENT replaces any earlier pending intent under
        // that code, so only the latest restart fires; FLAG_IMMUTABLE stops other apps altering
        // it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1000000, applicationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // The alarm must be registered before the exit below, since nothing in this process
            // runs afterwards; RTC measures the delay against wall-clock time.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);

            // Kill the application
            Runtime.getRuntime().exit(0);
        }
    }

    /**
     * Restarts without ending the process: lets the running application class prepare, checking
     * CalbenoApplication first and the multi-dex variant only when the first has no instance,
     * drops pending push notification requests, then relaunches the launcher activity. Without a
     * launch intent the preparation and clearing still happen but nothing starts.
     */
    public static void restartApplicationGraceful(final Context context) {
        if (CalbenoApplication.getInstance() != null) {
            CalbenoApplication.getInstance().onPreApplicationGracefulRestart();
        } else if (CalbenoMultiDexApplication.getInstance() != null){
            CalbenoMultiDexApplication.getInstance().onPreApplicationGracefulRestart();
        }

        PushNotificationDataManager.getInstance().clearRequests();

        final Context applicationContext = context.getApplicationContext();
        PackageManager packageManager = applicationContext.getPackageManager();
        String packageName = Utils.getPackageName(context);
        final Intent applicationIntent = packageManager.getLaunchIntentForPackage(packageName);

        if (applicationIntent != null) {
            // CLEAR_TASK together with NEW_TASK discards the existing activities so the app
            // reopens at its launcher screen, and NEW_TASK also permits a non-Activity context.
            applicationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(applicationIntent);
        }
    }

}
