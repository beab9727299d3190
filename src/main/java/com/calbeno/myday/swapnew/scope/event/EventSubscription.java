/*
 * Handle that ties one listener to its EventObservable, so that unsubscribe removes exactly that
 * listener.
 */
package com.calbeno.myday.swapnew.scope.event;

public class EventSubscription<T> {

    private EventObservable<T> mObservable;
    private EventListener<T> mListener;

    public EventSubscription(EventObservable<T> observable, EventListener<T> listener) {
        mObservable = observable;
        mListener = listener;
    }

    public void unsubscribe() {
        mObservable.unsubscribe(mListener);
        // Both fields are nulled after removal, so each handle is meant to be unsubscribed only
        // once.
        mObservable = null;
        mListener = null;
    }
}
