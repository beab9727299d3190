/*
 * Stand-in for the native "keys" library that NDKHelper loads, for the host (Robolectric) only:
 * a shadow registered in robolectric.properties. Each value comes from a system property that the
 * start command and the tests set (pom.xml); none of the library's own strings is used.
 */
package com.calbeno.host;

import com.calbeno.verintsdk.manager.NDKHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NDKHelper.class)
public class ShadowNDKHelper {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String getSignatureHash() {
        return System.getProperty("keys.signatureHash");
    }

    @Implementation
    protected static String getPassTokenV1() {
        return System.getProperty("keys.passTokenV1");
    }

    @Implementation
    protected static String getV2S() {
        return System.getProperty("keys.v2s");
    }

    @Implementation
    protected static String getFlurryKey(boolean isCustomAppLocal) {
        return System.getProperty("keys.flurryKey");
    }
}
