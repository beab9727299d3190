/*
 * Keeps a list of listeners and calls each of them, in order, with the value given to onEvent.
 * subscribe returns an EventSubscription that removes that listener again, and dispose drops them
 * all at once.
 */
package com.calbeno.myday.swapnew.scope.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventObservable<T> {

    private List<EventListener<T>> mListeners;

    public EventObservable() {
        // A copy-on-write list lets a listener subscribe or unsubscribe while onEvent is
        // iterating; the running loop keeps working on its own snapshot.
        mListeners = new CopyOnWriteArrayList<>();
    }

    public EventSubscription<T> subscribe(EventListener<T> listener) {
        mListeners.add(listener);
        return new EventSubscription<>(this, listener);
    }

    public void unsubscribe(EventListener<T> listener) {
        // Removes only the first equal entry, so a listener that was added twice stays subscribed
        // once.
        mListeners.remove(listener);
    }

    public void onEvent(T data) {
        for (EventListener<T> listener : mListeners) {
            listener.onReceive(data);
        }
    }

    public void dispose() {
        mListeners.clear();
    }
}
