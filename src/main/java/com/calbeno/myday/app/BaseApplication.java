/*
 * Application base class that, on creation, sets up the mobile SDK with its tooltip,
 * error-message, notification, login-provider and privilege settings, then the calendar library,
 * then the Dagger graph, and finally compares the stored version code to detect a fresh install or
 * an upgrade. The analytics helper is injected in initDagger, so the activity start and stop
 * callbacks rely on onCreate having finished. Sign-out and graceful restart both reset the data
 * manager and the menu helper. Subclasses hook in through the install, upgrade and SDK-initialised
 * methods, and can call the protected checks, each of which throws RuntimeException when its
 * device or install condition fails.
 */
package com.calbeno.myday.app;

import com.calbeno.actionablecalendar.config.CalendarConfiguration;
import com.calbeno.actionablecalendar.config.CalendarLib;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.manager.Configuration;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.terms.TermsActivity;
import com.calbeno.myday.tooltip.TooltipManager;
import com.calbeno.myday.tooltip.TooltipType;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.walkthrough.WalkthroughActivity;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoMultiDexApplication;
import com.calbeno.verintsdk.analytics.listener.OnApiCallListener;
import com.calbeno.verintsdk.login.ProviderConfiguration;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.TooltipConfiguration;
import com.calbeno.verintsdk.model.response.login.LoginProvider;
import com.calbeno.verintsdk.privilege.PrivilegeConfiguration;
import com.calbeno.verintsdk.privilege.PrivilegeType;
import com.calbeno.verintsdk.pushnotification.NotificationConfiguration;
import com.calbeno.verintsdk.util.DeviceInspectionHelper;
import com.calbeno.verintsdk.util.CalbenoUtils;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public abstract class BaseApplication extends CalbenoMultiDexApplication {

    /**
     * At most one of these flags is set per process, by the version check in onCreate; both stay
     * false when the stored version code equals or exceeds the current one.
     */
    private boolean mApplicationUpgraded;
    private boolean mApplicationInstalled;

    /**
     * Created in initDagger, so it is null until onCreate has run.
     */
    private DaggerComponentManager mDaggerComponentManager;

    /**
     * Package-private so the generated injector in this package can assign it directly; it is null
     * until initDagger calls inject.
     */
    @Inject
    AnalyticsHelper mAnalyticsHelper;

    /**
     * Casts the context held by the SDK base class, so it assumes that context is this application
     * instance; otherwise the cast throws ClassCastException.
     */
    public static BaseApplication getInstance() {
        return (BaseApplication) getContext();
    }

    @Override
    public void onSignOutEraseAllUserData() {
        DataManager.reset(true);
        MenuHelper.getInstance().reset();
    }

    @Override
    public void onCreate() {
        // The framework's own setup runs first, before any of the steps below.
        super.onCreate();

        // These steps run in a fixed order, and the install or upgrade check comes last, so the
        // hooks it fires see the SDK, the calendar and the injected fields already set up.
        initCalbenoMobileSDK();
        initCalendar();
        initDagger();
        checkIfApplicationInstalledOrUpgraded();
    }

    private void initDagger() {
        // The component has to be built before inject is called; otherwise getAppComponent returns
        // null and the call below throws NullPointerException.
        mDaggerComponentManager = new DaggerComponentManager();
        mDaggerComponentManager.initAppComponent(this);

        mDaggerComponentManager.getAppComponent().inject(this);
    }

    private void initCalendar() {
        // Passes the build-time automation flag to the calendar library.
        CalendarLib.init(new CalendarConfiguration.Builder()
                .automationEnabled(BuildConfig.AUTOMATION_SUPPORT_ENABLED)
                .build());
    }

    /**
     * Returns null if called before onCreate.
     */
    public DaggerComponentManager getDaggerComponentManager() {
        return mDaggerComponentManager;
    }

    public void setDaggerComponentManager(DaggerComponentManager daggerComponentManager) {

    }

    private void initCalendarLib() {
        CalendarLib.init(new CalendarConfiguration.Builder()
                .automationEnabled(BuildConfig.AUTOMATION_SUPPORT_ENABLED)
                .build());
    }

    /**
     * Overriding without calling super skips Calbeno.init and the initialized hook. The listener
     * cast requires the application context to implement OnApiCallListener, else
     * ClassCastException.
     */
    protected void initCalbenoMobileSDK() {
        // Fixes debug and sample mode off and web time zone on, and registers the walkthrough and
        // terms screens as activity classes; each getter below supplies one part of the
        // configuration.
        Calbeno.init(new Calbeno.Builder(getContext())
                .setTooltipConfiguration(getTooltipConfiguration())
                .setErrorMapper(getErrorMapper())
                .setBundleId(Configuration.getInstance().getBundleId())
                .setNotificationConfiguration(getNotificationConfiguration())
                .setProviderConfiguration(getLoginProviderConfig())
                .setPrivilegeConfiguration(getPrivilegeConfig())
                .setOnApiCallListener((OnApiCallListener) MyApplication.getContext())
                .setDebuggable(false)
                .setWalkthroughActivityClass(WalkthroughActivity.class)
                .setTermsOfUseActivityClass(TermsActivity.class)
                .setUseWebTimeZone(true)
                .setSampleMode(false)
                .build());

        // Runs only after Calbeno.init has returned.
        onCalbenoMobileSDKInitialized();
    }

    /**
     * Collects the string value of every TooltipType except UNKNOWN into a set, so repeated values
     * collapse to one, and hands the set to the SDK as its tooltip screen ids.
     */
    private TooltipConfiguration getTooltipConfiguration() {
        Set<String> tooltipScreenIds = new HashSet<>();

        for (TooltipType tooltipType : TooltipType.values()) {
            if (TooltipType.UNKNOWN != tooltipType)
                tooltipScreenIds.add(tooltipType.getValue());
        }

        return new TooltipConfiguration(tooltipScreenIds);
    }

    /**
     * Maps each listed SDK response code to a string resource. SUCCESS maps to null, so it carries
     * no message, and each OpenID code listed shares the generic unknown-error text. map() builds
     * the result only after all entries are set.
     */
    private InternalResponseCode.Mapper getErrorMapper() {
        return new InternalResponseCode.Mapper(getContext())
                .setMessage(InternalResponseCode.SUCCESS, null)
                .setMessage(InternalResponseCode.EMPTY_URL, R.string.empty_url)
                .setMessage(InternalResponseCode.INVALID_INSERTED_URL, R.string.invalid_url)
                .setMessage(InternalResponseCode.NO_INTERNET_CONNECTIVITY, R.string.no_internet_connectivity)
                .setMessage(InternalResponseCode.NO_RESPONSE_FOR_NEW_USER, R.string.no_response_error_new_user_message)
                .setMessage(InternalResponseCode.NO_RESPONSE_FOR_EXISTING_USER, R.string.no_response_error_existing_user_message)
                .setMessage(InternalResponseCode.REDIRECTION_ERROR, R.string.unable_to_connect_error_message)
                .setMessage(InternalResponseCode.WRONG_CREDENTIALS, R.string.wrong_user_name_or_password)
                .setMessage(InternalResponseCode.WRONG_CREDENTIALS_CONTACT_ADMIN, R.string.wrong_user_name_or_password_contact_admin)
                .setMessage(InternalResponseCode.USER_IS_BLOCKED, R.string.user_is_blocked_error_message)
                .setMessage(InternalResponseCode.SERVER_IS_REACHABLE_BUT_SERVICE_NOT_FOUND, R.string.url_not_found_error_message)
                .setMessage(InternalResponseCode.INCORRECT_PROTOCOL_SCHEMA, R.string.wrong_protocol_schema_error_message)
                .setMessage(InternalResponseCode.GATEWAY_DOWN_OR_INTERNAL_ERROR, R.string.internal_server_contact_admin_error_message)
                .setMessage(InternalResponseCode.BAD_GATEWAY, R.string.unable_to_connect_try_again_error_message)
                .setMessage(InternalResponseCode.INTERVAL_SERVER_ERROR, R.string.internal_server_error_message)
                .setMessage(InternalResponseCode.NOT_SUPPORTED_LOGIN_PROVIDER, R.string.login_provider_not_supported_error_message)
                .setMessage(InternalResponseCode.NOT_ACCESSIBLE_LOGIN_PROVIDER, R.string.login_provider_not_accessible_error_message)
                .setMessage(InternalResponseCode.TIME_OUT, R.string.time_out_error_message)
                .setMessage(InternalResponseCode.NOT_SUPPORTED_WFO_SERVER, R.string.server_api_is_not_supported_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_STATE_MISMATCH, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_TOKEN_ENDPOINT_NOT_RECEIVED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_LOGIN_CODE_NOT_RECEIVED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_NONCE_MISMATCH, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_ACCESS_TOKEN_NOT_RECEIVED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_REFRESH_TOKEN_NOT_RECEIVED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_DISCOVERY_URL_NOT_RECEIVED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_REDIRECT_URI_NOT_RECEIVED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_CLIENT_ID_NOT_RECEIVED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_LOGIN_METHOD_NOT_RECEIVED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_LOGIN_PROVIDER_NOT_RECEIVED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_CODE_CHALLENGE_GENERATION_FAILED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.OPEN_ID_ID_TOKEN_NOT_RECEIVED, R.string.unknown_error_message)
                .setMessage(InternalResponseCode.LOGIN_TOKEN_EXPIRED, R.string.login_token_expired)
                .setMessage(InternalResponseCode.SESSION_TOKEN_EXPIRED, R.string.session_token_expired)
                .setMessage(InternalResponseCode.UNKNOWN, R.string.unknown_error_message)
                .map();
    }

    private NotificationConfiguration getNotificationConfiguration() {
        // Passes the launcher icon, its foreground layer, the primary color, and the string
        // resources for the default notification channel id and name.
        return new NotificationConfiguration(getContext(), R.mipmap.ic_launcher, R.mipmap.ic_launcher_foreground, R.color.colorPrimary, R.string.default_notification_channel_id, R.string.default_notification_channel_name);
    }

    private ProviderConfiguration getLoginProviderConfig() {
        // The redirect scheme and host come from Configuration and are registered for the single
        // LoginProvider.ALL entry.
        String redirectUriScheme = Configuration.getInstance().getRedirectUriScheme();
        String redirectUriHost = Configuration.getInstance().getRedirectUriHost();

        return new ProviderConfiguration.Builder()
                .addProvider(LoginProvider.ALL, redirectUriScheme, redirectUriHost)
                .build();
    }

    //Calbeno Privileges
    private PrivilegeConfiguration getPrivilegeConfig() {
        // Only the first two entries use the form with an extra boolean and string argument; every
        // other privilege uses the single-argument form.
        return new PrivilegeConfiguration.Builder()

                .addPrivilege(PrivilegeType.VIEW_PERSONAL_SCHEDULE_MOBILE, true,
                        "1")
                .addPrivilege(PrivilegeType.VIEW_PERSONAL_KPIS_MOBILE, true,
                        "1")
                .addPrivilege(PrivilegeType.MODIFY_PERSONAL_REQUESTS_MOBILE)
                .addPrivilege(PrivilegeType.VIEW_PERSONAL_TIME_OFF_SUMMARY_MOBILE)
                .addPrivilege(PrivilegeType.VIEW_PERSONAL_CALENDAR_MOBILE)
                .addPrivilege(PrivilegeType.VIEW_PERSONAL_INTERVAL_CALENDAR_MOBILE)
                .addPrivilege(PrivilegeType.VIEW_PERSONAL_TIME_OFF_REQUESTS_MOBILE)
                .addPrivilege(PrivilegeType.VIEW_PERSONAL_BIDS_MOBILE)
                .addPrivilege(PrivilegeType.ADD_REQUEST_TO_WAITLIST_MOBILE)
                .addPrivilege(PrivilegeType.ESCALATE_DENIED_SHIFT_BIDS_MOBILE)
                .addPrivilege(PrivilegeType.ESCALATE_DENIED_REQUESTS_FOR_SHIFT_SWAP_MOBILE)
                .addPrivilege(PrivilegeType.ESCALATE_DENIED_TIME_OFF_REQUEST_FOR_MOBILE)
                .addPrivilege(PrivilegeType.MODIFY_PERSONAL_BIDS_MOBILE)
                .addPrivilege(PrivilegeType.READ_WRITE_TO_SWAP_BOARD)
                .addPrivilege(PrivilegeType.MODIFY_PERSONAL_SWAP_REQUESTS)
                .addPrivilege(PrivilegeType.VIEW_PERSONAL_SWAP_REQUESTS)
                .addPrivilege(PrivilegeType.VIEW_NET_STAFFING_RIBBON_DATA)
                .addPrivilege(PrivilegeType.VIEW_PERSONAL_SHIFT_AND_CHANGE_REQUESTS)
                .addPrivilege(PrivilegeType.ESCALATE_DENIED_CUSTOM_SHIFT_REQUESTS_MOBILE)
                .addPrivilege(PrivilegeType.MODIFY_PERSONAL_SHIFT_AND_CHANGE_REQUESTS)
                .addPrivilege(PrivilegeType.LEGACY_MODIFY_PERSONAL_SHIFT_AND_CHANGE_REQUESTS)
                .addPrivilege(PrivilegeType.VIEW_EMPLOYEE_SKILLS_FOR_MOBILE)
                .addPrivilege(PrivilegeType.VIEW_PERSONAL_SKILLS_FOR_MOBILE)
                .addPrivilege(PrivilegeType.VIEW_ORGANIZATION_SCHEDULES_FOR_MOBILE)
                .addPrivilege(PrivilegeType.VIEW_ORGANIZATION_SCHEDULES)
                .build();
    }

    /**
     * Protected so a subclass can call it; if it is thrown during startup and not caught, the app
     * crashes.
     */
    protected void checkIfRunningOnEmulator() {
        if (CalbenoUtils.Runtime.isRunningOnEmulator()) {
            throw new RuntimeException("Application is not supposed to run on emulator in production mode");
        }
    }

    /**
     * Throws when the runtime reports the app as debuggable; like the other checks, it is meant to
     * be called from a subclass.
     */
    protected void checkIfApplicationInDebuggableMode() {
        if (CalbenoUtils.Runtime.isApplicationDebuggable()) {
            throw new RuntimeException("Application is not supposed to run in debuggable mode while in production");
        }
    }

    /**
     * Throws when the SDK reports that the signing certificate does not validate.
     */
    protected void checkForValidCertificateSignature() {
        if (!CalbenoUtils.Runtime.isCertificateSignatureValid()) {
            throw new RuntimeException("Application certificate signature is not genuine");
        }
    }

    /**
     * Throws when the SDK reports that the app was not installed from a store.
     */
    protected void checkForLegalApplicationInstallSource() {
        if (!CalbenoUtils.Install.isInstalledFromStore()) {
            throw new RuntimeException("Application install source is not legal");
        }
    }

    /**
     * Throws when the device inspection helper reports root access.
     */
    protected void checkIfDeviceWasRooted() {
        if (DeviceInspectionHelper.isDeviceRooted()) {
            throw new RuntimeException("Detected rooted device");
        }
    }

    /**
     * Cases, with a current code of 6: stored 5 fires onApplicationUpgrade(5, 6); stored 6, or
     * stored 7, fires nothing; with no stored code (-1), the outcome depends on whether any
     * tooltip was already seen: if so, it is treated as an upgrade with oldVersionCode -1,
     * otherwise as an install.
     */
    private void checkIfApplicationInstalledOrUpgraded() {
        // stores the current version code and returns the previous one, -1 if none was stored
        int previousApplicationVersionCode = Prefs.setApplicationVersionCode(BuildConfig.VERSION_CODE);
        // The stored code has already been replaced by now, so the branches work only on the
        // returned previous value.
        if (previousApplicationVersionCode == -1) {
            if (TooltipManager.getInstance().isAnyTooltipWasSeen()) {
                onApplicationUpgrade(previousApplicationVersionCode, BuildConfig.VERSION_CODE);
                mApplicationUpgraded = true;
            } else {
                onApplicationInstall();
                mApplicationInstalled = true;
            }
        } else if (previousApplicationVersionCode < BuildConfig.VERSION_CODE) {
            onApplicationUpgrade(previousApplicationVersionCode, BuildConfig.VERSION_CODE);
            mApplicationUpgraded = true;
        }
    }

    public boolean isApplicationUpgraded() {
        return mApplicationUpgraded;
    }

    public boolean isApplicationInstalled() {
        return mApplicationInstalled;
    }

    @Override
    public void onActivityStarted() {
        // Reports true when an activity starts and false when one stops; both use the helper
        // injected in initDagger.
        mAnalyticsHelper.reportApplicationStateChange(true);
    }

    @Override
    public void onActivityStopped() {
        mAnalyticsHelper.reportApplicationStateChange(false);
    }

    @Override
    public void onPreApplicationGracefulRestart() {
        // Complete reset for data manager and menu helper
        DataManager.reset();
        MenuHelper.getInstance().reset();
    }

    /**
     * Empty hook, called at most once per process from the version check when no previous version
     * code was stored and no tooltip had been seen.
     */
    protected void onApplicationInstall() {
    }

    /**
     * Empty hook; oldVersionCode is -1 when no code was stored but some tooltip had already been
     * seen.
     */
    protected void onApplicationUpgrade(int oldVersionCode, int newVersionCode) {
    }

    /**
     * Empty hook, called from initCalbenoMobileSDK right after the SDK init call returns, and
     * before the calendar and Dagger setup.
     */
    protected void onCalbenoMobileSDKInitialized() {
    }
}
