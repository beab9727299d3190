/*
 * Holds the SDK's process-wide settings as a single instance that is built through the nested
 * Builder and installed by init. The private constructor stores the settings and defaults the
 * request handler to a network one. It then scans the app's declared activities and picks the
 * classes that implement the splash, URL sign-in, form sign-in and main callback interfaces. If
 * any of the four roles has no class, it throws IllegalStateException. init stores the instance
 * once, then sets up preferences, the time zone, the request manager and the database, in that
 * order. The static getters read this stored instance, and most of them first check that init has
 * run.
 */
package com.calbeno.verintsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calbeno.verintsdk.analytics.ApplicationApi;
import com.calbeno.verintsdk.analytics.listener.OnApiCallListener;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.login.ProviderConfiguration;
import com.calbeno.verintsdk.login.listeners.CalbenoFormActivityCallbacks;
import com.calbeno.verintsdk.login.listeners.CalbenoMainActivityCallbacks;
import com.calbeno.verintsdk.login.listeners.CalbenoSplashActivityCallbacks;
import com.calbeno.verintsdk.login.listeners.CalbenoUrlActivityCallbacks;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.RequestManager;
import com.calbeno.verintsdk.manager.TimeZoneManager;
import com.calbeno.verintsdk.manager.TooltipConfiguration;
import com.calbeno.verintsdk.manager.requesthandler.NetworkRequestHandler;
import com.calbeno.verintsdk.manager.requesthandler.RequestHandler;
import com.calbeno.verintsdk.manager.requesthandler.ResourcesMockRequestHandler;
import com.calbeno.verintsdk.model.response.login.LoginProvider;
import com.calbeno.verintsdk.privilege.PrivilegeConfiguration;
import com.calbeno.verintsdk.privilege.PrivilegeType;
import com.calbeno.verintsdk.pushnotification.NotificationConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class Calbeno {

    private final NotificationConfiguration mNotificationConfiguration;
    private final PrivilegeConfiguration mPrivilegeConfiguration;
    private final ProviderConfiguration mProviderConfiguration;
    private final boolean mDebuggable;
    private final String mBundleId;
    private final Context mContext;
    private final InternalResponseCode.Mapper mErrorMapper;
    private final TooltipConfiguration mTooltipConfiguration;

    /**
     * These four activity classes are not passed in; assignActivities fills them from the manifest
     * scan while the object is being constructed, which is why they are not final.
     */
    private Class mMainActivityClass;
    private Class mSignInFormActivityClass;
    private Class mSignInUrlActivityClass;
    private Class mSplashActivityClass;
    private final Class mTermsOfUseActivityClass;
    private final Class mWalkthroughActivityClass;
    private final OnApiCallListener mListener;
    private final boolean mSampleMode;
    private final boolean mUseWebTimeZone;
    private final boolean mCheckScopelessPrivilege;
    /**
     * Volatile so that the unsynchronized first check in init sees an instance that another thread
     * wrote inside the synchronized block.
     */
    private static volatile Calbeno sInstance;

    /**
     * Not final because Builder.build may replace the default network handler after the
     * constructor has run.
     */
    private RequestHandler mRequestHandler;

    /**
     * Stays null until setCurrentActivity is first called.
     */
    private CalbenoActivity mCurrentActivity;

    public static String getBundleId() {
        assertInitialized();
        return sInstance.mBundleId;
    }

    public static Context getContext() {
        assertInitialized();
        return sInstance.mContext;
    }

    public static CalbenoActivity getCurrentActivity() {
        assertInitialized();
        return sInstance.mCurrentActivity;
    }

    public static InternalResponseCode.Mapper getErrorMapper() {
        assertInitialized();
        return sInstance.mErrorMapper;
    }

    public static Class getMainActivityClass() {
        assertInitialized();
        return sInstance.mMainActivityClass;
    }

    public static NotificationConfiguration getNotificationConfiguration() {
        assertInitialized();
        return sInstance.mNotificationConfiguration;
    }

    /**
     * The stored listener is raw, so it is returned as whatever T the caller infers; no runtime
     * check happens here, and a type mismatch only surfaces where the caller uses it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ApplicationApi.GenericApiType> OnApiCallListener<T> getOnApiCallListener() {
        assertInitialized();
        return sInstance.mListener;
    }

    /**
     * Delegates to the privilege configuration, which the Builder does not require, so this call
     * needs one to have been set.
     */
    public static Set<PrivilegeType> getPrivileges() {
        assertInitialized();
        return sInstance.mPrivilegeConfiguration.getPrivileges();
    }

    public static ProviderConfiguration getProviderConfiguration() {
        assertInitialized();
        return sInstance.mProviderConfiguration;
    }

    public static Set<LoginProvider> getProviders() {
        assertInitialized();
        return sInstance.mProviderConfiguration.getProviders();
    }

    public static RequestHandler getRequestHandler() {
        assertInitialized();
        return sInstance.mRequestHandler;
    }

    public static Class getSignInFormActivityClass() {
        assertInitialized();
        return sInstance.mSignInFormActivityClass;
    }

    public static Class getSignInUrlActivityClass() {
        assertInitialized();
        return sInstance.mSignInUrlActivityClass;
    }

    public static Class getSplashActivityClass() {
        assertInitialized();
        return sInstance.mSplashActivityClass;
    }

    public static Class getTermsOfUseActivityClass() {
        assertInitialized();
        return sInstance.mTermsOfUseActivityClass;
    }

    /**
     * Returns null when the Builder was given no tooltip configuration.
     */
    public static Set<String> getTooltipKeys() {
        return sInstance.mTooltipConfiguration != null ?
                sInstance.mTooltipConfiguration.getTooltipKeys() : null;
    }

    public static Class getWalkthroughActivityClass() {
        assertInitialized();
        return sInstance.mWalkthroughActivityClass;
    }

    public static boolean isCheckScopelessPrivilege() {
        assertInitialized();
        return sInstance.mCheckScopelessPrivilege;
    }

    public static boolean isDebuggable() {
        assertInitialized();
        return sInstance.mDebuggable;
    }

    public static boolean isSampleMode() {
        assertInitialized();
        return sInstance.mSampleMode;
    }

    public static boolean isUseWebTimeZone() {
        assertInitialized();
        return sInstance.mUseWebTimeZone;
    }

    /**
     * Only activities extending CalbenoActivity are accepted. A null argument also fails the
     * instanceof test and throws IllegalArgumentException.
     */
    static void setCurrentActivity(Activity activity) {
        assertInitialized();
        if (activity instanceof CalbenoActivity) {
            sInstance.mCurrentActivity = (CalbenoActivity) activity;
        } else {
            throw new IllegalArgumentException("All activities that use Calbeno SDK " +
                    "should extend " + CalbenoActivity.class.getSimpleName());
        }
    }

    public static void setRequestHandler(RequestHandler requestHandler) {
        assertInitialized();
    }

    /**
     * Takes an already built instance. If the SDK is already initialized, the argument is ignored
     * and the existing instance is returned without an error. The double-checked lock makes sure
     * the singletons below are set up at most once.
     */
    public static Calbeno init(Calbeno Calbeno) {
        if (Calbeno == null) {
            throw new IllegalArgumentException("Provided argument is null");
        }
        if (sInstance == null) {
            synchronized (Calbeno.class) {
                if (sInstance == null) {
                    // Must come before initSingletons, because getContext and initPrefs both read
                    // sInstance.
                    setCalbeno(Calbeno);
                    initSingletons(getContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * Never set twice; inside init's two null checks this throw cannot be reached, so it only
     * guards other callers.
     */
    private static void setCalbeno(Calbeno Calbeno) {
        if (sInstance != null) {
            throw new IllegalStateException("SDK already is initialized");
        }
        sInstance = Calbeno;
    }

    private static void assertInitialized() {
        if (sInstance == null) {
            throw new IllegalStateException("SDK should be initialized. Run init()");
        }
    }

    /**
     * Each manager receives the context that was passed to the Builder; the order here is the
     * order in which they are initialized.
     */
    private static void initSingletons(Context context) {
        initPrefs(context);
        initTimeZone();
        initRequestManager(context);
        initDatabase(context);
    }

    private static void initDatabase(Context context) {
        DatabaseHelper.init(context);
    }

    private static void initPrefs(Context context) {
        Prefs.init(context);
        // Counts one more application session per initialization; for example, a stored count of 4
        // becomes 5. Because init runs this only while sInstance is still unset, it adds at most
        // one per process.
        Prefs.setApplicationSessionCount(Prefs.getApplicationSessionCount() + 1);
        // Reads the provider configuration without a null check, so init needs one to have been
        // set on the Builder.
        final String scheme = sInstance.mProviderConfiguration.getRedirectUriScheme();
        final String host = sInstance.mProviderConfiguration.getRedirectUriHost();
        if (host != null && scheme != null) {
            final String redirectUri = scheme + "://" + host;
            Prefs.setRedirectUri(redirectUri);
        }
    }

    private static void initRequestManager(Context context) {
        RequestManager.init(context);
    }

    private static void initTimeZone() {
        TimeZoneManager.getInstance().changeTimeZoneDefault(false);
    }

    /**
     * Lists the activities declared for this app's own package. It returns null when the package
     * lookup fails, and assignActivities then rejects that null with IllegalArgumentException.
     */
    private static List<ActivityInfo> getAllApplicationActivities(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        final PackageManager pm = context.getPackageManager();
        final String packageName = context.getPackageName();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Wraps the platform array in a new ArrayList so the caller gets its own list.
        return pi != null ? new ArrayList<>(Arrays.asList(pi.activities)) : null;
    }

    /**
     * Returns null for any manifest entry whose class cannot be loaded, so such entries are
     * skipped instead of failing the whole scan.
     */
    private Class<?> getClassByName(String className) {
        Class<?> c = null;
        try {
            c = Class.forName(className);
        } catch (ClassNotFoundException ignored) {
        }
        return c;
    }

    private void assignActivities(List<ActivityInfo> activities) {
        if (activities == null) {
            throw new IllegalArgumentException("Activities list must not be null");
        }

        // Each class is tested against all four interfaces independently, so one class can fill
        // several roles. When several classes implement the same interface, the last one in
        // manifest order wins.
        for (ActivityInfo ai : activities) {
            final Class<?> c = getClassByName(ai.name);
            if (c == null) {
                continue;
            }
            if (CalbenoSplashActivityCallbacks.class.isAssignableFrom(c)) {
                mSplashActivityClass = c;
            }
            if (CalbenoUrlActivityCallbacks.class.isAssignableFrom(c)) {
                mSignInUrlActivityClass = c;
            }
            if (CalbenoFormActivityCallbacks.class.isAssignableFrom(c)) {
                mSignInFormActivityClass = c;
            }
            if (CalbenoMainActivityCallbacks.class.isAssignableFrom(c)) {
                mMainActivityClass = c;
            }
        }
    }

    /**
     * Checked in a fixed order (splash, URL, form, main), so only the first missing role is
     * reported.
     */
    private void assertAllRequiredActivityClassesProvided() {
        if (mSplashActivityClass == null) {
            throw new IllegalStateException("One of your activities must implement " +
                    CalbenoSplashActivityCallbacks.class.getSimpleName());
        }

        if (mSignInUrlActivityClass == null) {
            throw new IllegalStateException("One of your activities must implement " +
                    CalbenoUrlActivityCallbacks.class.getSimpleName());
        }

        if (mSignInFormActivityClass == null) {
            throw new IllegalStateException("One of your activities must implement " +
                    CalbenoFormActivityCallbacks.class.getSimpleName());
        }

        if (mMainActivityClass == null) {
            throw new IllegalStateException("One of your activities must implement " +
                    CalbenoMainActivityCallbacks.class.getSimpleName());
        }
    }

    /**
     * Activity discovery runs here, so an app that lacks a required activity fails at
     * Builder.build(), before init can publish the instance.
     */
    private Calbeno(Context context, String bundleId, boolean debug, boolean checkScopelessPrivilege,
                   boolean useWebTimeZone, boolean sampleMode,
                   NotificationConfiguration notificationConfiguration,
                   PrivilegeConfiguration privilegeConfiguration,
                   ProviderConfiguration providerConfiguration,
                   InternalResponseCode.Mapper errorMapper,
                   TooltipConfiguration tooltipConfiguration,
                   Class termsOfUseActivityClass, Class walkthroughActivityClass,
                   OnApiCallListener listener) {

        mContext = context;
        mBundleId = bundleId;
        mDebuggable = debug;
        mUseWebTimeZone = useWebTimeZone;
        mSampleMode = sampleMode;
        mCheckScopelessPrivilege = checkScopelessPrivilege;
        mNotificationConfiguration = notificationConfiguration;
        mPrivilegeConfiguration = privilegeConfiguration;
        mProviderConfiguration = providerConfiguration;
        mErrorMapper = errorMapper;
        mTooltipConfiguration = tooltipConfiguration;
        mTermsOfUseActivityClass = termsOfUseActivityClass;
        mWalkthroughActivityClass = walkthroughActivityClass;
        mListener = listener;
        // This is the default; build() may swap it for the mock or an explicitly supplied handler.
        mRequestHandler = new NetworkRequestHandler();
        final List<ActivityInfo> activities = getAllApplicationActivities(context);
        assignActivities(activities);
        assertAllRequiredActivityClassesProvided();
        new Date();
    }

    /**
     * Collects settings for the constructor. Only the bundle ID and the error mapper are required;
     * the other references may stay null, and the boolean flags default to false.
     */
    public static class Builder {

        private final Context mContext;
        private String mBundleId;
        private boolean mDebuggable;
        private NotificationConfiguration mNotificationConfiguration;
        private PrivilegeConfiguration mPrivilegeConfiguration;
        private ProviderConfiguration mProviderConfiguration;
        private boolean mSampleMode;
        private boolean mUseFakeResponsesFromResources;
        private boolean mUseWebTimeZone;
        private boolean mCheckScopelessPrivilege;
        private InternalResponseCode.Mapper mErrorMapper;
        private TooltipConfiguration mTooltipConfiguration;
        private Class mTermsOfUseActivityClass;
        private Class mWalkthroughActivityClass;
        private OnApiCallListener mListener;
        private RequestHandler mRequestHandler;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null");
            }

            mContext = context;
            mDebuggable = false;
            mSampleMode = false;
            mCheckScopelessPrivilege = false;
        }

        /**
         * The request handler is chosen by precedence: an explicit setRequestHandler wins over the
         * fake-resources flag, which in turn wins over the network default. For example, if both
         * are set, the explicit handler is used.
         */
        public Calbeno build() {
            // Validates before construction, so a missing bundle ID fails before the manifest scan
            // runs.
            checkRequiredItemsProvided();

            final Calbeno calbeno = new Calbeno(mContext, mBundleId, mDebuggable, mCheckScopelessPrivilege,
                    mUseWebTimeZone, mSampleMode, mNotificationConfiguration,
                    mPrivilegeConfiguration, mProviderConfiguration, mErrorMapper,
                    mTooltipConfiguration, mTermsOfUseActivityClass,
                    mWalkthroughActivityClass, mListener);
            if (mUseFakeResponsesFromResources) {
                calbeno.mRequestHandler = new ResourcesMockRequestHandler();
            }
            if (mRequestHandler != null) {
                calbeno.mRequestHandler = mRequestHandler;
            }
            return calbeno;
        }

        public Builder setBundleId(String bundleId) {
            mBundleId = bundleId;
            return this;
        }

        public Builder setCheckScopelessPrivilege(boolean checkScopelessPrivilege) {
            mCheckScopelessPrivilege = checkScopelessPrivilege;
            return this;
        }

        public Builder setDebuggable(boolean debug) {
            mDebuggable = debug;
            return this;
        }

        public Builder setErrorMapper(InternalResponseCode.Mapper errorMapper) {
            mErrorMapper = errorMapper;
            return this;
        }

        public Builder setNotificationConfiguration(NotificationConfiguration config) {
            mNotificationConfiguration = config;
            return this;
        }

        public Builder setOnApiCallListener(OnApiCallListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setPrivilegeConfiguration(PrivilegeConfiguration config) {
            mPrivilegeConfiguration = config;
            return this;
        }

        public Builder setProviderConfiguration(ProviderConfiguration providerConfiguration) {
            mProviderConfiguration = providerConfiguration;
            return this;
        }

        public Builder setRequestHandler(RequestHandler requestHandler) {
            mRequestHandler = requestHandler;
            return this;
        }

        public Builder setSampleMode(boolean sampleMode) {
            mSampleMode = sampleMode;
            return this;
        }

        public Builder setTermsOfUseActivityClass(Class termsOfUseActivityClass) {
            mTermsOfUseActivityClass = termsOfUseActivityClass;
            return this;
        }

        public Builder setTooltipConfiguration(TooltipConfiguration configuration) {
            mTooltipConfiguration = configuration;
            return this;
        }

        public Builder setUseFakeResponsesFromResources(boolean useFakeResponsesFromResources) {
            mUseFakeResponsesFromResources = useFakeResponsesFromResources;
            return this;
        }

        public Builder setUseWebTimeZone(boolean useWebTimeZone) {
            mUseWebTimeZone = useWebTimeZone;
            return this;
        }

        public Builder setWalkthroughActivityClass(Class walkthroughActivityClass) {
            mWalkthroughActivityClass = walkthroughActivityClass;
            return this;
        }

        /**
         * Only these two settings are enforced; everything else may be left unset.
         */
        private void checkRequiredItemsProvided() {
            if (mBundleId == null) {
                throw new IllegalStateException("Bundle ID was not provided");
            }

            if (mErrorMapper == null) {
                throw new IllegalStateException(InternalResponseCode.Mapper.class.getSimpleName() +
                        " was not provided");
            }
        }
    }
}
