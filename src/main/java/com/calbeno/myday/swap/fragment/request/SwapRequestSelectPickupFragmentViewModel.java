/*
 * Drives the pickup step of a swap request. It reports whether the pickup period may be changed
 * and builds a readable pickup date range. Once organization settings load, it applies the
 * partial-pickup rule. It also passes the keyboard Next action from the comments field on to the
 * listener.
 */
package com.calbeno.myday.swap.fragment.request;

import android.view.inputmethod.EditorInfo;

import androidx.databinding.Bindable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.swap.observable.request.SwapRequestPickupEditableViewModel;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.util.DateTimeHelper;

public class SwapRequestSelectPickupFragmentViewModel extends SwapRequestPickupEditableViewModel<SwapRequestSelectPickupFragmentViewModel.EmployeesVVMListener> {

    public interface EmployeesVVMListener extends BaseSwapRequestListener {

        void onKeyboardNextClick();
    }

    public SwapRequestSelectPickupFragmentViewModel(EmployeesVVMListener swapRequestVVMListener, SwapRequestWrapper swapRequestBindable) {
        super(swapRequestVVMListener, swapRequestBindable);
    }

    /**
     * True only for a two-way swap whose swap item has ShiftType.SHIFT; any other shift type, or a
     * one-way swap, keeps the pickup period fixed.
     */
    public boolean isPossibleChangePickupPeriod() {
        return isSwapTwoWay() && getSwapItem().getShiftType() == ShiftType.SHIFT;
    }

    @Bindable
    public String getPickupEntirePeriodDatesReadable() {
        String datesReadable = DateTimeHelper.getInstance().toDateTimeInterval(getPickupItem().getStartDate(), getPickupItem().getEndDate());
        // When start and end fall on different days, every "- " in the interval text becomes "-"
        // plus a line break, so the range shows on two lines; a same-day range stays on one line.
        if (!(CalendarUtils.isSameDay(getPickupItem().getStartDate(), getPickupItem().getEndDate()))) {
            datesReadable = datesReadable.replace("- ", "-\n");
        }
        return datesReadable;
    }

    @Override
    protected void onOrganizationSettingsLoaded(OrgSettings organizationSettings) {
        // The base class handles the settings first, and only then is the partial-pickup rule
        // applied on top.
        super.onOrganizationSettingsLoaded(organizationSettings);

        adjustViewAccordingToOrganizationSettings(organizationSettings);
    }

    private void adjustViewAccordingToOrganizationSettings(OrgSettings organizationSettings) {
        boolean isPartialPickupAllowed = organizationSettings.getShiftSwap().isAllowPartialShiftPickup();

        setPartialPickupAllowed(isPartialPickupAllowed);

        // If partial pickup is disallowed, entire-shift pickup is forced on; if it is allowed, the
        // current entire-shift choice is left as it is.
        if (!isPartialPickupAllowed) {
            setPickupEntireShift(!isPartialPickupAllowed);
        }
    }

    public boolean onKeyboardEditorActionClick(int actionId) {
        // Only the action id from getCommentsImeOptions (IME_ACTION_NEXT) is consumed; returning
        // false for any other action leaves it to the default handling.
        if (actionId == getCommentsImeOptions()) {
            getSwapRequestVVMListener().onKeyboardNextClick();
            return true;
        }

        return false;
    }

    public int getCommentsImeOptions() {
        return EditorInfo.IME_ACTION_NEXT;
    }
}
