/*
 * Groups several EventSubscription handles so they can all be cancelled with one unsubscribe call,
 * which then empties the group so it can be filled again.
 */
package com.calbeno.myday.swapnew.scope.event;

import java.util.ArrayList;
import java.util.List;

public class CompositeEventSubscription {

    private List<EventSubscription> mSubscriptions;

    public CompositeEventSubscription() {
        mSubscriptions = new ArrayList<>();
    }

    public void add(EventSubscription subscription) {
        mSubscriptions.add(subscription);
    }

    public void addAll(EventSubscription... subscriptions) {
        for (EventSubscription subscription : subscriptions) {
            add(subscription);
        }
    }

    /**
     * Handles are unsubscribed in the order they were added. Clearing afterwards means a repeated
     * call does nothing, instead of reaching handles whose fields are already null.
     */
    public void unsubscribe() {
        for (EventSubscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
        mSubscriptions.clear();
    }
}
