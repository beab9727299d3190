/*
 * Exposes static native methods that return strings, backed by the keys native library loaded when
 * the class initializes.
 */
package com.calbeno.verintsdk.manager;

public class NDKHelper {

    static {
        System.loadLibrary("keys");
    }

    //Private constructor to prevent instantiating
    private NDKHelper() {
    }

    public static native String getSignatureHash();

    public static native String getPassTokenV1();

    public static native String getV2S();

    public static native String getFlurryKey(boolean isCustomAppLocal);
}
