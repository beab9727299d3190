/*
 * Callback that an EventObservable invokes with each value passed to its onEvent.
 */
package com.calbeno.myday.swapnew.scope.event;

public interface EventListener<T> {
    void onReceive(T data);
}
