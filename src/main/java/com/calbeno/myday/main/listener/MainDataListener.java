/*
 * Declares the calls a screen makes back to its host. These cover tab selection and refresh,
 * toolbar replacement, back handling, and opening create, update or view flows for time off, swap
 * requests, swap posts, custom shifts, messages and the day view. It holds no state, so every
 * behaviour comes from the implementing class.
 */
package com.calbeno.myday.main.listener;

import android.view.View;

import com.alamkanak.weekview.WeekViewEvent;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import java.util.Date;

public interface MainDataListener
{
    boolean onSelectTabSafely(final TabSection tabSection);
    boolean isTabInitialized(final TabSection tabSection);
    void onRefreshAllTabsUI();
    void onSuperBackPressed();

    // Customization of the toolbar
    void onReplaceToolbar(final View toolbar);
    /**
     * This overload takes a resource id and returns a View, unlike the View-taking form, which
     * returns nothing.
     */
    View onReplaceToolbar(final int toolbarResourceId);

    void onPerformanceEditPressed();
    void onSetFilterToAllUpdatesTab();

    // Trigger of the refresh operation on the UPDATES tab.
    void onRefreshUpdatesTab();
    void onStartCalendarChooserDialog(final Date date);
    void onProceedToTimeOffCreate(final boolean isPersonalCalendar, final Date date);
    /**
     * One time-off creation overload takes a calendar flag with one date; this one takes an event
     * subtype with a start and an end.
     */
    void onProceedToTimeOffCreate(final WeekViewEvent.EventType.SubType subType, final Date startTime, final Date endTime);
    void onProceedToTimeOffUpdate(final int timeOffRequestId);
    void onProceedToSwapRequestCreate(final Date selectedDate, final boolean isPersonalCalendar);
    /**
     * A swap request can be opened for update either by numeric id or with the request object
     * itself.
     */
    void onProceedToSwapRequestUpdate(final int swapRequestId);
    void onProceedToSwapRequestUpdate(final SwapRequestEntity swapRequestEntity);
    void onProceedToSwapPostCreate(final boolean isPersonalCalendar, final Date date);
    void onProceedToSwapPostUpdate(final int swapPostId);
    void onProceedToCustomShiftCreate(final Date selectedStart, final Date selectedEnd);
    void onProceedToCustomShiftCreate(final Date selectedStart, String start, String end);
    /**
     * Both view-or-update forms end in varargs extras, so callers may pass none.
     */
    void onProceedToCustomShiftViewOrUpdate(final CustomShiftRequest customShiftRequest, String start, String end, Object... extras);
    void onProceedToCustomShiftViewOrUpdate(int customShiftId, String start, String end, Object... extras);
    void onProceedToMessage(final Message message);
    void onProceedToDayView(final Date date);
}
