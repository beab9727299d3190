package com.calbeno.myday.listener;

/**
 * An interface which should be implemented when a top level {@link View} is being inflated for a
 * {@link android.support.v4.app.Fragment}. An implementer of this interface will be notified when
 * its {@link Fragment} is visible and ready to be interacted with, as well as when it is about to
 * become hidden. This interface is especially useful if a {@link Fragment} needs to hide / show its
 * reference to {@link com.calbeno.myday.base.RootActivity}.
 */
public interface GlobalLayoutRegisterListener {

    /**
     * Used as a general way to register a {@link android.view.ViewTreeObserver.OnGlobalLayoutListener} for a top level {@link View}
     */
    void registerOnGlobalLayoutListeners();

    /**
     * Used as a general way to un-register a {@link android.view.ViewTreeObserver.OnGlobalLayoutListener} for a top level {@link View}
     */
    void unregisterOnGlobalLayoutListeners();
}
