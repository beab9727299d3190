/*
 * Backs a data-bound alerts panel: a caller passes validation results, which are copied and turned
 * into Alert items, and bound views read the count, the count text, the toggle label, the expanded
 * flag and the list through the Bindable getters. Alerts are shown only when they were supported
 * at construction and results have been set. Until setValidationResults runs, the count is 0, the
 * count text is empty and the list is null. Toggling the expanded state notifies only the
 * properties that depend on it.
 */
package com.calbeno.myday.alert;

import android.content.res.Resources;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.verintsdk.model.response.request.ValidationResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AlertsViewModel extends BaseObservable {

    private Resources mResources;
    private boolean mAlertsSupported;
    private boolean mAlertsExpanded;
    private List<ValidationResult> mValidationResults;
    private List<Alert> mAlerts;

    public AlertsViewModel(Resources resources, boolean alertsSupported) {
        mResources = resources;
        mAlertsSupported = alertsSupported;
    }

    /**
     * Builds a new list on every call: the primary key becomes the alert id, and the tooltip and
     * error message are copied across, in the same order as the results.
     */
    private void initAlerts() {
        mAlerts = new ArrayList<>();
        for (ValidationResult result : mValidationResults) {
            Alert alert = new Alert(result.getPrimaryKey(), result.getToolTip(), result.getErrorMessage());
            mAlerts.add(alert);
        }
    }

    public void setValidationResults(Collection<ValidationResult> validationResults) {
        // Copies the argument, so later changes to the caller's collection do not reach the view
        // model; a null argument throws from the ArrayList constructor.
        mValidationResults = new ArrayList<>(validationResults);
        initAlerts();
        // notifyChange refreshes every bound property at once, since the count, the count text,
        // the enabled flag and the list all change together.
        notifyChange();
    }

    @Bindable
    public String getAlertsToggleTitle() {
        return mResources.getString(mAlertsExpanded ? R.string.hide : R.string.show);
    }

    @Bindable
    public int getAlertsCount() {
        // For example, with alerts supported and 3 results this gives 3; with alerts unsupported,
        // or with no results set yet, it gives 0.
        return isAlertsEnabled() && mValidationResults != null ? mValidationResults.size() : 0;
    }

    @Bindable
    public String getAlertsCountRepresentation() {
        // The size is read only after isAlertsEnabled has checked that the results are not null;
        // when disabled, the text is empty instead of a formatted count.
        return isAlertsEnabled() ? mResources.getString(R.string.alerts_count_bracket_x_bracket, mValidationResults.size()) : "";
    }

    @Bindable
    public boolean isAlertsEnabled() {
        return mAlertsSupported && mValidationResults != null;
    }

    @Bindable
    public boolean isAlertsExpanded() {
        return mAlertsExpanded;
    }

    @Bindable
    public List<Alert> getAlerts() {
        return mAlerts;
    }

    public void onAlertsToggleClicked() {
        // Flips the flag, then notifies the flag and the Show/Hide title that depends on it.
        mAlertsExpanded = !mAlertsExpanded;
        notifyPropertyChanged(BR.alertsExpanded);
        notifyPropertyChanged(BR.alertsToggleTitle);
        // The alerts property is notified again only on collapse; expanding notifies just the flag
        // and the title.
        if (!mAlertsExpanded) {
            notifyPropertyChanged(BR.alerts);
        }
    }
}
