/*
 * Sets up the application process: after the base setup it starts Flurry analytics when user
 * behaviour analytics are allowed, marks tooltips as shown on install or upgrade, and receives
 * begin and end events for API calls. mApplicationRated starts as true and takes the stored rating
 * flag once the SDK reports that it is initialized. While that flag is false, a successful
 * response with status 200 to a task that changes a request sends a local broadcast. A successful
 * login task also reports its login method to analytics.
 */
package com.calbeno.myday.app;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.analytics.ApplicationState;
import com.calbeno.myday.tooltip.TooltipType;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.verintsdk.analytics.listener.OnApiCallListener;
import com.calbeno.verintsdk.manager.NDKHelper;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.util.Utils;

import java.util.Locale;

public class MyApplication extends BaseApplication implements OnApiCallListener<WFODataApi.TaskType> {

    /**
     * Starts as true so that no feedback broadcast fires before the stored flag is read in
     * onCalbenoMobileSDKInitialized. It is volatile so that a write from one thread is seen when
     * onApiCallEnd reads it on another.
     */
    private volatile boolean mApplicationRated = true;

    /**
     * Get instance of application
     *
     * @return instance of application
     */
    public static MyApplication getInstance() {
        // The cast assumes the base class's context is this application object; anything else
        // throws ClassCastException.
        return (MyApplication) getContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initSingletons();
    }

    @Override
    protected void onCalbenoMobileSDKInitialized() {
        mApplicationRated = Prefs.isApplicationRated();
    }

    @Override
    protected void onApplicationInstall() {
        super.onApplicationInstall();
        // Mark the performance tab tooltip as shown for users who can view personal KPIs
        if ((!Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_PERFORMANCE_TAB.getValue()))) {
            if (PrivilegeHelper.isViewPersonalKPIsGranted()) {
                Prefs.setTooltipShown(TooltipType.DAY_SCHEDULE_PERFORMANCE_TAB.getValue(), true);
            }
        }
        ToastUtils.show("Application installed");
    }

    @Override
    protected void onApplicationUpgrade(final int oldVersionCode, int newVersionCode) {
        super.onApplicationUpgrade(oldVersionCode, newVersionCode);
        // Mark the shift swap tooltip as shown when neither tooltip has been shown yet
        if (PrivilegeHelper.isViewPersonalKPIsGranted() && PrivilegeHelper.isModifyPersonalSwapRequestsGranted()) {
            if (!Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP.getValue())
                    && !Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_PERFORMANCE_TAB.getValue())) {
                Prefs.setTooltipShown(TooltipType.DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP.getValue(), true);
            }
        }
        // The resource string serves as a format pattern that takes the old and new version codes
        // in that order, for example 41 then 42, using the default locale.
        ToastUtils.show(String.format(Locale.getDefault(), StringUtils.getStringFromRes(R.string.application_upgraded_from_x_to_x), oldVersionCode, newVersionCode));
    }

    private void initSingletons() {
        initFlurrySDKIfAllowed();
    }

    /**
     * Init Flurry SDK
     */
    private void initFlurrySDKIfAllowed() {
        // Flurry is built only when analytics are allowed; otherwise no session listener is
        // registered and this class never reports LAUNCH.
        if (mAnalyticsHelper.isUserBehaviorAnalyticsAllowed()) {
            new FlurryAgent.Builder()
                    .withListener(new FlurryAgentListener() {
                        @Override
                        public void onSessionStarted() {
                            // Launch is reported when the Flurry session starts, not directly in
                            // onCreate.
                            mAnalyticsHelper.reportApplicationState(ApplicationState.LAUNCH);
                        }
                    })
                    .withLogEnabled(false)
                    .withLogLevel(Log.INFO)
                    .build(getContext(), getFlurryAPIKey());
        }
    }

    private String getFlurryAPIKey() {
        // The native helper picks the key by the build's production flag, and the result is
        // Base64-decoded. A null result throws here, and the exception leaves onCreate instead of
        // letting Flurry be built without a key.
        String flurryKey = Utils.fromBase64(NDKHelper.getFlurryKey(BuildConfig.FLURRY_PRODUCTION_KEY_ENABLED));
        if (flurryKey == null) {
            throw new IllegalArgumentException("Failed to retrieve Flurry API key");
        }
        return flurryKey;
    }

    private void checkForUserFeedbackOpportunity(final WFODataApi.TaskType taskType) {
        // Only tasks that create, edit or act on time off, shift bids, postings, requests or
        // custom shifts reach the grouped case and send the local intent. Every other task type
        // falls through the switch and does nothing.
        switch (taskType) {
            case CREATE_TIME_OFF:
            case UPDATE_TIME_OFF:
            case ACT_ON_TIME_OFF:
            case CREATE_SHIFT_BID:
            case UPDATE_SHIFT_BID:
            case ACT_ON_SHIFT_BID:
            case CREATE_POSTING:
            case EDIT_POSTING:
            case WITHDRAW_POSTING:
            case CREATE_REQUEST:
            case EDIT_REQUEST:
            case PROCESS_REQUEST:
            case CREATE_CUSTOM_SHIFT:
            case EDIT_CUSTOM_SHIFT:
            case PROCESS_CUSTOM_SHIFT_REQUEST: {
                Intent intent = new Intent("request_created_or_modified_successfully");
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
            break;
        }
    }

    @Override
    public void onApiCallBegin(final WFODataApi.TaskType taskType) {
        mAnalyticsHelper.reportAnalyticsApiCallBegin(taskType);
    }

    @Override
    public void onApiCallEnd(final WFODataApi.TaskType taskType, boolean succeed, int statusCode, int numberOfReturnedEntities) {
        // Every end event is reported whatever its outcome.
        mAnalyticsHelper.reportAnalyticsApiCallEnd(taskType, statusCode, numberOfReturnedEntities);
        // Follow-up work needs both flags: a call marked successful that returns 204 sends no
        // feedback broadcast and no login-method report.
        if (succeed && 200 == statusCode) {
            if (!mApplicationRated) {
                checkForUserFeedbackOpportunity(taskType);
            }
            switch (taskType) {
                case LOGIN_TASK:
                case RELOGIN_TASK:
                case IDP_LOGIN_TASK:
                case IDP_RELOGIN_TASK:
                    mAnalyticsHelper.reportAnalyticsLoginMethod();
                    break;
                default:
                    break;
            }
        }
    }
}
