/*
 * Opens web pages from an Activity by taking the first available of three routes: a Chrome Custom
 * Tab when Chrome exposes its custom tabs service, otherwise a chooser over apps that can view the
 * URL, otherwise an error dialog. Each route is probed through PackageManager queries before
 * anything is launched. One shared instance is created lazily and keeps no per-call state. Colors
 * and strings come from Calbeno.getContext(), while launches and the dialog use the passed
 * Activity.
 */
package com.calbeno.verintsdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.res.ResourcesCompat;

import com.calbeno.verintsdk.R;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.dialog.DialogHelper;

import java.util.List;

public class WebHelper {

    private static final String CUSTOM_TAB_SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService";
    private static final String CHROME_PACKAGE = "com.android.chrome";
    private static final String TEST_URL = "https://www.google.com";
    private static final String LICENSE_AGREEMENT_URL = "https://www.vendor.example/utilities/eula-general-purpose/";
    private static WebHelper sInstance = null;

    /**
     * The lock is taken only while no instance exists, and the second check inside it keeps two
     * racing threads from each creating one.
     */
    public static WebHelper getInstance() {
        if (sInstance == null) {
            synchronized (WebHelper.class) {
                if (sInstance == null) {
                    sInstance = new WebHelper();
                }
            }
        }
        return sInstance;
    }

    private WebHelper() {

    }

    /**
     * Opens the fixed license agreement URL through the normal route selection.
     */
    public void openLicenseAgreementWebPage(final Activity activity) {
        openWebPage(activity, LICENSE_AGREEMENT_URL);
    }

    public void openWebPage(final Activity activity, final String url) {
        // A null URL or activity, or a finishing activity, ends the call, so no launch or dialog
        // is attempted on a closing screen.
        if (url == null || activity == null || activity.isFinishing()) {
            return;
        }

        final PackageManager packageManager = activity.getPackageManager();

        if (isChromeCustomTabsSupported(packageManager)) {
            openUrlInCustomTab(activity, url);
        } else {
            if (isBrowserAppInstalled(packageManager)) {
                openUrlInDefaultBrowser(activity, url);
            } else {
                showBrowserAppNotFoundError(activity);
            }
        }
    }

    /**
     * Only Chrome's package is checked for the custom tabs service; another browser offering
     * custom tabs does not count, and the call falls back to the chooser route.
     */
    private boolean isChromeCustomTabsSupported(final PackageManager packageManager) {
        final Intent serviceIntent = new Intent(CUSTOM_TAB_SERVICE_ACTION);
        serviceIntent.setPackage(CHROME_PACKAGE);
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(serviceIntent, 0);
        return !(resolveInfos == null || resolveInfos.size() == 0);
    }

    /**
     * Probes with a fixed https URL; MATCH_DEFAULT_ONLY limits the match to activities that accept
     * the DEFAULT category, the ones an implicit startActivity can reach.
     */
    private boolean isBrowserAppInstalled(final PackageManager packageManager) {
        final Intent testIntent = newOpenBrowserIntent(TEST_URL);
        final ResolveInfo resolveInfo = packageManager.resolveActivity(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo != null;
    }

    private Intent newOpenBrowserIntent(String url) {
        final Uri uri = Uri.parse(url);
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * The toolbar takes colorPrimary resolved with a null theme; the URL bar hides while scrolling
     * and the page title is not shown.
     */
    private void openUrlInCustomTab(final Activity activity, final String url) {
        final Context context = Calbeno.getContext();

        final Resources resources = context.getResources();
        final Resources.Theme theme = null;
        @ColorInt final int toolbarColor = ResourcesCompat.getColor(resources, R.color.colorPrimary, theme);

        final CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .build();

        final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(colorSchemeParams)
                .setUrlBarHidingEnabled(true)
                .setShowTitle(false)
                .build();
        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }

    /**
     * Wraps the view intent in a chooser whose title is the localized select_browser string.
     */
    private void openUrlInDefaultBrowser(final Activity activity, final String url) {
        final Context context = Calbeno.getContext();
        final String selectBrowser = context.getString(R.string.select_browser);
        final Intent intent = newOpenBrowserIntent(url);
        activity.startActivity(Intent.createChooser(intent, selectBrowser));
    }

    /**
     * The message comes from app resources, and the dialog is shown only while the activity is
     * still alive.
     */
    private void showBrowserAppNotFoundError(final Activity activity) {
        final Context context = Calbeno.getContext();
        final String message = context.getString(R.string.no_browser_found_error_message);
        if (activity != null && !activity.isFinishing()) {
            DialogHelper.getInstance().showDialog(activity, null, message, false, null);
        }
    }

}
