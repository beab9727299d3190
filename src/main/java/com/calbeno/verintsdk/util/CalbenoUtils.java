package com.calbeno.verintsdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;
import android.util.Base64;

import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.manager.NDKHelper;

import java.security.MessageDigest;

/**
 * Inside this class, Runtime refers to the nested class below, not java.lang.Runtime.
 */
public class CalbenoUtils {

    private static final String TAG = CalbenoUtils.class.getSimpleName();
    private static final String INSTALLER_PACKAGE_NAME_GOOGLE = "com.android.vending";
    private static final String INSTALLER_PACKAGE_NAME_AMAZON = "com.amazon.venezia";

    private CalbenoUtils() {
        throw new RuntimeException("This class not supposed to be instantiated");
    }

    public static class Runtime {
        private Runtime() {
            throw new RuntimeException("This class not supposed to be instantiated");
        }

        /**
         * Simple check whether application is debuggable or not.
         * @return <code>true</code> if application is debuggable. false otherwise.
         */
        public static boolean isApplicationDebuggable()
        {
            // True if a debugger is attached right now or if the manifest marks the app
            // debuggable.
            return Debug.isDebuggerConnected()
                    || (Calbeno.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }

        /**
         * Simple check whether application is running on emulator.
         * @return <code>true</code> if application is running on emulator, false otherwise
         */
        public static boolean isRunningOnEmulator() {
            try
            {
                boolean goldfish = getSystemProperty("ro.hardware").contains("goldfish");
                // An unset property reads as an empty string, so this is true only when the
                // property has a value.
                boolean emu = getSystemProperty("ro.kernel.qemu").length() > 0;
                boolean sdk = getSystemProperty("ro.product.model").equals("sdk");

                if (emu || goldfish || sdk)
                {
                    return true;
                }
            }
            catch (Exception exception)
            {
                // Any reflection or property failure reports "not an emulator".
                return false;
            }

            return false;
        }

        private static String getSystemProperty(String name) throws Exception
        {
            // SystemProperties is not public API, so it is reached through reflection. The method
            // is static, so the receiver passed to invoke is ignored.
            Class systemPropertyClazz = Class.forName("android.os.SystemProperties");
            return (String) systemPropertyClazz.getMethod("get", new Class[] { String.class }).invoke(systemPropertyClazz, new Object[] { name });
        }

        /**
         * Simple check whether application is signed with a valid certificate or not.
         * If the application is modified, the certificate will be invalid and the check fails.
         *
         * @return <code>true</code> if verification is successful. false otherwise.
         */
        public static boolean isCertificateSignatureValid() {
            Context context = Calbeno.getContext();

            try
            {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                // Returns true as soon as any one signature matches. Every exception, including a
                // null signature array, ends in false.
                for (Signature signature : packageInfo.signatures)
                {
                    // "SHA" resolves to SHA-1. Flag 0 is Base64.DEFAULT, which appends a line
                    // terminator, and the comparison is exact, so the decoded stored value must
                    // match that form byte for byte.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                    messageDigest.update(signature.toByteArray());
                    String certificate = Base64.encodeToString(messageDigest.digest(), 0);
                    if (Utils.fromBase64(NDKHelper.getSignatureHash()).equals(certificate))
                    {
                        return true;
                    }
                }

            }
            catch (Exception e)
            {
            }

            return false;
        }
    }

    public static class Install {
        private Install() {
            throw new RuntimeException("This class not supposed to be instantiated");
        }

        /**
         * Simple check whether application has been installed from Google Play Store.
         * @return <code>true</code> if application has been installed from Google Play Store. False otherwise.
         */
        public static boolean isInstalledFromStore() {
            Context context = Calbeno.getContext();
            boolean isFromStore = false;
            try
            {
                final String installerPackageName = context.getPackageManager().
                        getInstallerPackageName(context.getPackageName());
                // Only the Play Store installer counts. Any error, including one thrown by the
                // package manager, yields false.
                if (installerPackageName != null && installerPackageName.length() > 0) {
                    if (installerPackageName.equalsIgnoreCase(INSTALLER_PACKAGE_NAME_GOOGLE)) {
                        isFromStore = true;
                    }
                }
            }
            catch (Throwable e) {
            }
            return isFromStore;
        }
    }


}
