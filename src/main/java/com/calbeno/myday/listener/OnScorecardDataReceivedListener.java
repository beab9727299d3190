/*
 * Narrows a list of scorecards to one: the final overload passes the first entry and an optional
 * date range to the abstract overload, or calls onError on an empty or null list.
 */
package com.calbeno.myday.listener;

import com.calbeno.myday.manager.DataManager;
import com.calbeno.verintsdk.model.response.performance.Scorecard;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;

import java.util.List;

public abstract class OnScorecardDataReceivedListener implements DataManager.OnDataReceivedListener<Scorecard> {
    @Override
    public final void onSuccess(List<Scorecard> response, Object... optional) {
        // Only the first scorecard entry is used.
        if (response != null && response.size() > 0) {
            // The date range is the first optional argument when one is given, else null.
            onSuccess(response.get(0), (optional != null && optional.length > 0 ? ((ScorecardDates) optional[0]) : null));
        } else {
            onError(new IllegalStateException("Response from server is empty or not valid"));
        }
    }

    public abstract void onSuccess(Scorecard scorecard, ScorecardDates dateRange);
}
