package com.calbeno.myday.listener;

/**
 * A callback interface which will distinguish when an error view has been closed by a user
 */
public interface IErrorCloseListener {

    /**
     * A callback method which will allow the receiver of this method to be notified if an error view
     * has been closed by the user
     */
    void onErrorClosed();
}
