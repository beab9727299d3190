/*
 * The host's test runner: Robolectric with the device pieces the JVM lacks (the AndroidKeyStore
 * stand-in) installed and the device clock set to the machine's time before the real application
 * starts.
 */
package com.calbeno.host;

import java.lang.reflect.Method;
import java.security.Security;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.util.ReflectionHelpers;

public class HostRunner extends RobolectricTestRunner {

    static {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Robolectric's device clock (the framework's System.currentTimeMillis, uptime) starts in 1970;
     * a device's reads the same time as the app's own code, the machine's. It is set before the
     * application is made, so nothing the app schedules sees it jump.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ReflectionHelpers.callStaticMethod(sandbox.bootstrappedClass(ShadowPausedSystemClock.class), "setCurrentTimeMillis",
                ReflectionHelpers.ClassParameter.from(long.class, System.currentTimeMillis()));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
