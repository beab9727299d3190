/*
 * The host's test runner: Robolectric with the device pieces the JVM lacks (the AndroidKeyStore
 * stand-in) installed before the real application starts. Spinners select as on a device: the
 * listener hears of a selection once, when it changes (Robolectric's default calls it on every
 * setSelection, which loops a spinner whose listener sets its own selection again).
 */
package com.calbeno.host;

import java.security.Security;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

public class HostRunner extends RobolectricTestRunner {

    static {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
