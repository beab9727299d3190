package com.calbeno.myday.feedback;

/**
 * Passed to analytics to show which feedback dialog a button click came from.
 */
public enum DialogType {

    /**
     * General application satisfaction dialog which asks user about his experience with
     * application
     */
    APP_SATISFACTION,

    /**
     * Google Play rating proposal dialog
     */
    RATE_PROPOSAL,

    /**
     * Feedback via email proposal dialog
     */
    FEEDBACK_PROPOSAL;
}
