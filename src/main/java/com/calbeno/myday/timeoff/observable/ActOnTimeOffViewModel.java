/*
 * Adds an abstract check, supplied by each subclass, of whether a given request action can be
 * performed, on top of the read-only time-off display model.
 */
package com.calbeno.myday.timeoff.observable;

import com.calbeno.myday.timeoff.listener.IActOnTimeOffRequestListener;
import com.calbeno.verintsdk.model.response.request.BaseAction;

public abstract class ActOnTimeOffViewModel<T extends IActOnTimeOffRequestListener> extends StaticTimeOffViewModel<T> {
    public ActOnTimeOffViewModel(T mListener) {
        super(mListener);
    }

    /**
     * Flag that indicates if the action is possible.
     */
    public abstract boolean isActionAvailable(BaseAction action);
}
