/*
 * Holds the listener passed at construction and rejects a null one with IllegalArgumentException;
 * the listener interface declares no methods.
 */
package com.calbeno.myday.splash;

public class SplashViewModel {

    private SplashDataListener mListener;

    public SplashViewModel(final SplashDataListener listener) {
        if (null == listener) {
            throw new IllegalArgumentException("Provided argument is null");
        }
        mListener = listener;
    }

    protected interface SplashDataListener {
        // Empty
    }
}
