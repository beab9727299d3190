/*
 * Navigation callbacks with empty defaults, so implementations override only the moves they
 * support.
 */
package com.calbeno.myday.message.navigator;

public abstract class Navigator {

    public void navigateToMessages() {

    }

    public void navigateToMessageDetails(final int itemId, final boolean fromPush) {

    }

    public void navigateBack() {

    }
}
