/*
 * Loads the employees a user can swap or pick up shifts with and turns their shifts into per-day
 * selectable items for a swap request screen. loadInitData starts asynchronous streams: the user's
 * own shifts and requests (notes, two-way swaps with dates only), the swappable employee list, and
 * organization shifts in two phases. The first phase queries the whole swap day across all
 * organizations to find candidates; the second queries the requested date range for organizations
 * that still have candidates. Each completion sets a flag or counter and calls
 * checkAndProcessResult, which reports the first error once or, when employees, notes and shifts
 * are all ready, lets the subclass filter two-way results and hands the per-day items to the
 * listener. Selection callbacks then write the chosen employee and matching shifts into the shared
 * swap request wrapper.
 */
package com.calbeno.myday.swap.fragment.request.employee;

import android.os.Bundle;
import android.text.Spannable;

import androidx.databinding.Bindable;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.SimultaneousShiftsAndRequestsLoader;
import com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter;
import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.model.EmployeesLoadingState;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.ShiftToNowRelation;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;
import com.calbeno.myday.swap.observable.request.BaseSwapRequestViewModel;
import com.calbeno.myday.swap.observable.request.SwapRequestPickupEditableViewModel;
import com.calbeno.myday.swap.observable.request.SwapRequestSwapStaticViewModel;
import com.calbeno.myday.util.ScheduleDataHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.myday.util.SwapRequestDataHelper;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.myday.util.Utils;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.ShiftsResponseListener;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.organization.OrganizationSettings;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.shift.ShiftsResponse;
import com.calbeno.verintsdk.model.response.swap.SwappableEmployeesResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.LocalDate;

/**
 * Subclasses supply the query ranges and the one-way and two-way filters; this base class owns the
 * loading sequence, the per-day result maps and the selection state.
 */
public abstract class SwapRequestSelectEmployeeBaseViewModel extends BaseSwapRequestViewModel<SwapRequestSelectEmployeeBaseViewModel.EmployeesVVMListener> implements EmployeeSwappableAdapter.OnEmployeeSelectionChangedListener {

    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState to carry the selected
     * item and the search text across recreation.
     */
    private static final String SAVED_STATE_SEARCH_TEXT = "SAVED_STATE_SEARCH_TEXT";
    private static final String SAVED_STATE_SELECTED_EMPLOYEE = "SAVED_STATE_SELECTED_EMPLOYEE";

    /**
     * Holds the callback for the running swappable-employees request; each loadEmployees call
     * replaces it and onDestroy drops it.
     */
    private SimpleGenericResponseListener<SwappableEmployeesResponse> mGetSwappableEmployeesListener;
    /**
     * Becomes true once the employee response has been handled, even when it was empty; after that
     * loadInitData goes straight to shift loading and checkAndProcessResult treats employees as
     * ready.
     */
    private boolean mAllSwappableEmployeesLoaded;
    /**
     * Listeners for the per-date and the swap-day shift requests, keyed by organization id; a
     * later request for the same organization replaces the earlier entry, and onDestroy clears
     * both maps.
     */
    private final Map<Integer, ShiftsResponseListener> mShiftsListenersByOrganizationId = new HashMap<>();
    private final Map<Integer, ShiftsResponseListener> mShiftsForSwapDayListenersByOrganizationId = new HashMap<>();

    /**
     * Counts swap-day shift responses. Null means the swap-day phase has not started or was
     * abandoned after an error; startLoadingEmployeesShifts runs that phase only while it is null,
     * so after one completed phase later rounds go straight to the per-date phase.
     */
    private AtomicInteger mOrganizationCountProcessedForSwapDay;

    /**
     * Every employee from the employee response keyed by id, versus only those whose time fits the
     * swap day; the filtered map also decides which organizations are queried in the per-date
     * phase.
     */
    private final Map<Integer, Employee> mEmployeesByIdAll = new HashMap<>();
    private final Map<Integer, Employee> mEmployeesByIdFiltered = new HashMap<>();
    /**
     * Swap-day time periods per filtered employee as returned by SwapRequestDataHelper; passed to
     * the subclass filters and read by setEmployeeShift.
     */
    private final Map<Integer, List<TimePeriod>> mEmployeesShiftsForSwapByIdFiltered = new HashMap<>();

    /**
     * Counts per-date shift responses against mEmployeesOrganizationsValidForMySwap; reset to zero
     * before each per-date round.
     */
    private final AtomicInteger mOrganizationCountProcessed = new AtomicInteger();
    private final List<OrganizationSettings> mEmployeesOrganizationsAll = new ArrayList<>();
    private final List<OrganizationSettings> mEmployeesOrganizationsValidForMySwap = new ArrayList<>();

    /**
     * Readiness flags checked together in checkAndProcessResult; notes count as loaded at once
     * when the swap is not two-way or no dates are given.
     */
    private final AtomicBoolean mNotesLoaded = new AtomicBoolean(false);
    private final AtomicBoolean mShiftsLoaded = new AtomicBoolean(false);

    /**
     * Loader for the user's own shifts and requests; onDestroy resets and drops it, and
     * onNotesLoaded treats a null loader as a failed load.
     */
    private SimultaneousShiftsAndRequestsLoader mNotesLoader;
    private SimultaneousShiftsAndRequestsLoader.OnDataLoadedListener mNotesLoaderListener;

    /**
     * Set by the first error in a round so that only one failure is reported; loadInitData clears
     * it at the start of each round.
     */
    private AtomicBoolean mErrorOccurred = new AtomicBoolean(false);

    /**
     * The null key stands for a one-way load with no specific dates, which HashMap accepts. States
     * sit in AtomicReference objects that are updated in place, so a caller holding the map from
     * getEmployeesLoadingStatesByDay sees later changes.
     */
    private final Map<LocalDate, AtomicReference<EmployeesLoadingState>> mEmployeesLoadingStatesByDay = new HashMap<>();
    /**
     * mSwappableEmployeesByDay accumulates items across rounds, while
     * mSwappableEmployeesOneIterationByDay holds only the current round and is cleared by
     * loadInitData.
     */
    private final Map<LocalDate, List<SwappableEmployeeItem>> mSwappableEmployeesByDay = new HashMap<>();
    private final Map<LocalDate, List<NoteItemWrapper>> mMyNotesByDay = new HashMap<>();
    private final Map<LocalDate, List<SwappableEmployeeItem>> mSwappableEmployeesOneIterationByDay = new HashMap<>();

    private String mCurrentSearchText = "";
    private SwappableEmployeeItem mSelectedEmployee;

    private final SwapRequestSwapStaticViewModel mSwapRequestSwapStaticViewModel;
    private final SwapRequestPickupEditableViewModel mSwapRequestPickupEditableViewModel;

    /**
     * Both child view models get the same listener and wrapper, so changes they make to the
     * wrapper are visible here.
     */
    public SwapRequestSelectEmployeeBaseViewModel(EmployeesVVMListener listener, SwapRequestWrapper swapRequestWrapper) {
        super(listener, swapRequestWrapper);
        mSwapRequestSwapStaticViewModel = new SwapRequestSwapStaticViewModel<>(listener, swapRequestWrapper);
        mSwapRequestPickupEditableViewModel = new SwapRequestPickupEditableViewModel<>(listener, swapRequestWrapper);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SAVED_STATE_SELECTED_EMPLOYEE, mSelectedEmployee);
        outState.putString(SAVED_STATE_SEARCH_TEXT, mCurrentSearchText);
    }

    /**
     * A null bundle leaves the empty search text and no selection in place.
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mSelectedEmployee = savedInstanceState.getParcelable(SAVED_STATE_SELECTED_EMPLOYEE);
            mCurrentSearchText = savedInstanceState.getString(SAVED_STATE_SEARCH_TEXT);
        }
    }

    @Override
    public void onDestroy() {
        // If a notes callback still arrives after this, it finds mNotesLoader null and
        // onNotesLoaded handles it as a failure.
        super.onDestroy();

        mGetSwappableEmployeesListener = null;
        mShiftsListenersByOrganizationId.clear();
        mShiftsForSwapDayListenersByOrganizationId.clear();
        if (mNotesLoader != null) {
            mNotesLoader.reset();
            mNotesLoader = null;
        }
        mNotesLoaderListener = null;
    }

    public SwapRequestSwapStaticViewModel getSwapViewModel() {
        return mSwapRequestSwapStaticViewModel;
    }

    public SwapRequestPickupEditableViewModel getPickupViewModel() {
        return mSwapRequestPickupEditableViewModel;
    }

    public Map<LocalDate, AtomicReference<EmployeesLoadingState>> getEmployeesLoadingStatesByDay() {
        return mEmployeesLoadingStatesByDay;
    }

    public Map<LocalDate, List<SwappableEmployeeItem>> getSwappableEmployeesByDay() {
        return mSwappableEmployeesByDay;
    }

    public Map<LocalDate, List<NoteItemWrapper>> getMyNotesByDay() {
        return mMyNotesByDay;
    }

    /**
     * Returns a string resource id, not text: day-off wording when the swap view model reports a
     * day-off swap, shift wording otherwise.
     */
    public int getHeaderInfoText() {
        return getSwapViewModel().isSwapDayOff() ? R.string.select_a_day_off : R.string.select_a_shift;
    }

    public Spannable getSearchHint(){
        return StringUtils.createSpannableStringWithIconCenteredVertically(android.R.drawable.ic_menu_search, StringUtils.getStringFromRes(R.string.search));
    }

    /**
     * setSearchText fires BR.searchText so bound views refresh; onClearSearchTextClicked reuses it
     * with an empty string.
     */
    @Bindable
    public String getSearchText() {
        return mCurrentSearchText;
    }

    public void setSearchText(String searchText) {
        mCurrentSearchText = searchText;
        notifyPropertyChanged(BR.searchText);
    }

    public void onClearSearchTextClicked() {
        setSearchText("");
    }

    /**
     * Only the new text is used from this text-change signature; it is forwarded when a listener
     * is attached.
     */
    public void onSearchTextChanged(CharSequence text, int start, int before, int count) {
        if (getSwapRequestVVMListener() != null) {
            getSwapRequestVVMListener().onSearchTextChanged(text.toString());
        }
    }

    @Override
    public void onEmployeeSelected(SwappableEmployeeItem employeeItem) {
        mSelectedEmployee = employeeItem;
        getPickupItem().setEmployeeId(employeeItem.getEmployee().getId());
        getPickupItem().setEmployeeName(employeeItem.getEmployee().getName());
        getPickupViewModel().setPickupPickedDate(new SwapDatePickerItem(employeeItem.getTimePeriod().getStart(), employeeItem.getTimePeriod().getEnd(), employeeItem.isShift()));

        // Remove old shifts and set swappable ones
        Date pickupDate = getPickupItem().getStartDate();
        Date swapDate = getSwapItem().getStartDate();
        getSwapRequestWrapper().getSwappableShifts().clear();
        // myShifts for swapDate and pickupDate
        setMyShiftForDate(swapDate);
        // Both calls store under the swap item's employee id, so when both days have a shift the
        // pickup-date call, made second, decides the stored value.
        setMyShiftForDate(pickupDate);
        setEmployeeShift();
    }

    private void setMyShiftForDate(Date date){
        // The date is cut to the start of its day so it matches the LocalDate keys written by
        // populateNotesByDate.
        LocalDate localDate = Utils.calendarToLocalDate(CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarFrom(date)));
        List<NoteItemWrapper> notesItemsWrapperList = getMyNotesByDay().get(localDate);
        if (notesItemsWrapperList == null)
           return;

        // earliest shift of the day
        TimePeriod earliestShift = null;
        // Keeps the shift with the smallest start; with starts at 14:00 and 08:00 the 08:00 shift
        // wins. Notes that carry no shift are skipped.
        for (NoteItemWrapper noteItemWrapper : notesItemsWrapperList) {
            TimePeriod shift = noteItemWrapper.getShift();
            if(shift != null && (earliestShift == null || earliestShift.getStart().after(shift.getStart()))) {
                earliestShift = shift;
            }
        }
        if(earliestShift != null) {
            getSwapRequestWrapper().getSwappableShifts().put(getSwapItem().getEmployeeId(), earliestShift);
        }
    }

    /**
     * Every put uses the pickup employee's id, so where the wrapper keeps one value per key only
     * the last listed shift remains; nothing is added when that employee has no swap-day entry.
     */
    private void setEmployeeShift(){
        int personToPickupId = getPickupItem().getEmployeeId();
        List<TimePeriod> shifts = mEmployeesShiftsForSwapByIdFiltered.get(personToPickupId);
        if (shifts != null) {
            for (TimePeriod shift : shifts) {
                getSwapRequestWrapper().getSwappableShifts().put(personToPickupId, shift);
            }
        }
    }

    @Override
    public void onEmployeeDeselected(SwappableEmployeeItem employeeItem) {
        mSelectedEmployee = null;
        getPickupItem().setEmployeeId(-1);
        getPickupItem().setEmployeeName("");
    }

    @Override
    public SwappableEmployeeItem getSelectedSwappableEmployeeItem() {
        return mSelectedEmployee;
    }

    public String getCurrentSearchText() {
        return mCurrentSearchText;
    }

    /**
     * Entry point for each round. A null list means a one-way load keyed by null; otherwise the
     * caller's list is sorted in place and empty per-date buckets are seeded so every requested
     * date gets a result entry even with no employees. Employees are fetched only the first time;
     * later rounds reuse them.
     */
    public void loadInitData(List<LocalDate> datesToLoad) {
        setEmployeesLoadingStateForDates(EmployeesLoadingState.INIT_LOADING, datesToLoad);
        // Cleared here so this round can report its own first error.
        mErrorOccurred.set(false);
        if(datesToLoad != null) {
            Collections.sort(datesToLoad);
        }
        // Notes start before shifts so both run at once; checkAndProcessResult waits for both
        // flags.
        loadNotesIfNeeded(datesToLoad);
        mShiftsLoaded.set(false);
        mSwappableEmployeesOneIterationByDay.clear();
        if (datesToLoad == null) {
            mSwappableEmployeesOneIterationByDay.put(null, new ArrayList<>());
        } else {
            for (LocalDate date : datesToLoad) {
                mSwappableEmployeesOneIterationByDay.put(date, new ArrayList<>());
            }
        }
        if (mAllSwappableEmployeesLoaded) {
            startLoadingEmployeesShifts(datesToLoad);
        } else {
            loadEmployees(datesToLoad);
        }
    }

    private void setEmployeesLoadingStateForDates(EmployeesLoadingState employeesLoadingState, Collection<LocalDate> datesToLoad) {
        if (datesToLoad == null) {
            changeOrSetNewLoadingStateForDate(null, employeesLoadingState);
        } else {
            for(LocalDate date : datesToLoad) {
                changeOrSetNewLoadingStateForDate(date, employeesLoadingState);
            }
        }
    }

    /**
     * Keeps an existing AtomicReference and only changes its value, so references already handed
     * out stay live.
     */
    private void changeOrSetNewLoadingStateForDate(LocalDate date, EmployeesLoadingState loadingState) {
        if (!mEmployeesLoadingStatesByDay.containsKey(date)) {
            mEmployeesLoadingStatesByDay.put(date, new AtomicReference<>(loadingState));
        } else {
            mEmployeesLoadingStatesByDay.get(date).set(loadingState);
        }
    }

    /**
     * Notes are needed only for two-way swaps with explicit dates; otherwise the flag is set at
     * once so checkAndProcessResult does not wait. The notes range comes from the same
     * getRequestingShiftsRangeDates used for per-date shifts, so both cover the same days.
     */
    private void loadNotesIfNeeded(final List<LocalDate> pickedDatesToSwapForward) {
        if (!isSwapTwoWay() || pickedDatesToSwapForward == null) {
            mNotesLoaded.set(true);
            return;
        }
        mNotesLoaded.set(false);
        // requesting user's shifts AND requests for the dates range
        TimePeriod shiftsQueryPeriod = this.getRequestingShiftsRangeDates(pickedDatesToSwapForward);
        mNotesLoader = new SimultaneousShiftsAndRequestsLoader();
        mNotesLoaderListener = createNotesListener(pickedDatesToSwapForward);
        mNotesLoader.loadData(shiftsQueryPeriod.getStart(), shiftsQueryPeriod.getEnd(), mNotesLoaderListener);
    }

    /**
     * Builds a start-of-day Calendar for a LocalDate by setting fields on today's calendar.
     * LocalDate months run 1 to 12 and Calendar months 0 to 11, so month value 3 becomes index 2.
     */
    protected Calendar getCalendarFromLocalDate(LocalDate localDate) {
        Calendar calendar = CalendarUtils.getCalendarForToday();
        calendar = CalendarUtils.getCalendarBeginOfDay(calendar);
        calendar.set(Calendar.YEAR, localDate.getYear());
        calendar.set(Calendar.MONTH, (localDate.getMonthValue() - 1));
        calendar.set(Calendar.DAY_OF_MONTH, localDate.getDayOfMonth());
        return calendar;
    }

    /**
     * The maps are cleared only when the request actually started, so a refused request leaves
     * earlier data; the response arrives later through the listener, which calls
     * onGetSwappableEmployeesSuccess or onGetSwappableEmployeesError.
     */
    private void loadEmployees(List<LocalDate> datesToLoad) {
        // load employees then their shifts in the right sequence - then call listeners
        mGetSwappableEmployeesListener = createGetSwappableEmployeesListener(datesToLoad);
        boolean requestStarted = CalbenoWFOHelper.getSwappableEmployees(mGetSwappableEmployeesListener);
        if (requestStarted) {
            mEmployeesByIdAll.clear();
            mEmployeesByIdFiltered.clear();
            mEmployeesOrganizationsAll.clear();
            if (getSwapRequestVVMListener() != null) {
                getSwapRequestVVMListener().showProgress();
            }
        }
    }

    /**
     * Picks the phase: the swap-day phase runs only while its counter is null and organizations
     * are known; otherwise the per-date phase starts from organizations already found valid. The
     * swap-day window runs from the start of the swap item's start day to the end of its end day,
     * so a 09:00 to 17:00 swap shift queries the whole day.
     */
    private void startLoadingEmployeesShifts(List<LocalDate> datesToLoad) {
        if (getSwapRequestVVMListener() != null) {
            getSwapRequestVVMListener().showProgress();
        }
        if (mOrganizationCountProcessedForSwapDay == null && !Utils.isListNullOrEmpty(mEmployeesOrganizationsAll)) {
            mOrganizationCountProcessedForSwapDay = new AtomicInteger(0);
            Calendar calendarStartWholeDay = CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarFrom(getSwapItem().getStartDate()));
            Calendar calendarEndWholeDay = CalendarUtils.getCalendarEndOfDay(CalendarUtils.getCalendarFrom(getSwapItem().getEndDate()));
            TimePeriod selectedWholeDayPeriod = new TimePeriod(calendarStartWholeDay.getTime(), calendarEndWholeDay.getTime());
            for (OrganizationSettings organizationSettings : mEmployeesOrganizationsAll) {
                ShiftsResponseListener shiftListener = createShiftsResponseListenerForSwapDay(organizationSettings.getId(), selectedWholeDayPeriod, datesToLoad);
                loadOrganizationShiftsForSwapDay(organizationSettings.getId(), selectedWholeDayPeriod, shiftListener);
            }
        } else {
            loadEmployeesShiftsForFilteredOrganizations(datesToLoad);
        }
    }

    /**
     * Resets the counter, then sends one shift request per valid organization; each response
     * increments the counter and the last one finishes the round. With no valid organizations the
     * round completes at once with empty results.
     */
    private void loadEmployeesShiftsForFilteredOrganizations(List<LocalDate> datesToLoad) {
        if (!Utils.isListNullOrEmpty(mEmployeesOrganizationsValidForMySwap)) {
            mOrganizationCountProcessed.set(0);
            for (OrganizationSettings organizationSettings : mEmployeesOrganizationsValidForMySwap) {
                ShiftsResponseListener shiftListener = createShiftsResponseListener(organizationSettings.getId(), datesToLoad);
                loadOrganizationShifts(organizationSettings.getId(), shiftListener, datesToLoad);
            }
        } else {
            mShiftsLoaded.set(true);
            checkAndProcessResult(null, datesToLoad);
        }
    }

    private void loadOrganizationShiftsForSwapDay(int organizationId, TimePeriod selectedWholeDayPeriod, ShiftsResponseListener shiftListener) {
        // The whole-day window passes through
        // ScheduleDataHelper.getRangeFromDatesForScheduleEvents, and the period it returns is what
        // DataManager queries.
        TimePeriod shiftsQueryPeriod = ScheduleDataHelper.getRangeFromDatesForScheduleEvents(selectedWholeDayPeriod.getStart(), selectedWholeDayPeriod.getEnd());
        Date fromDateForShifts = shiftsQueryPeriod.getStart();
        Date toDateForShifts = shiftsQueryPeriod.getEnd();
        DataManager.getInstance().getShifts(organizationId, fromDateForShifts, toDateForShifts, shiftListener);
    }

    private void loadOrganizationShifts(int organizationId, ShiftsResponseListener shiftsResponseListener, List<LocalDate> datesToLoad) {

        TimePeriod shiftsQueryPeriod = getRequestingShiftsRangeDates(datesToLoad);

        Date fromDate = shiftsQueryPeriod.getStart();
        Date toDate = shiftsQueryPeriod.getEnd();
        DataManager.getInstance().getShifts(organizationId, fromDate, toDate, shiftsResponseListener);
    }

    /**
     * Null dates select the subclass's one-way range; otherwise the subclass computes a range from
     * the sorted dates. Either range goes through the same ScheduleDataHelper conversion as the
     * swap-day query.
     */
    private TimePeriod getRequestingShiftsRangeDates(List<LocalDate> datesToLoad){
        TimePeriod askingRangeTimePeriod;
        if (datesToLoad != null) {
            askingRangeTimePeriod = getAskingRangeTimePeriodForTwoWaySwap(datesToLoad);
        } else {
            askingRangeTimePeriod = getAskingRangeTimePeriodForOneWaySwap();
        }
        return ScheduleDataHelper.getRangeFromDatesForScheduleEvents(askingRangeTimePeriod.getStart(), askingRangeTimePeriod.getEnd());
    }

    /**
     * An empty employee or settings list ends the round with no candidates, still marking
     * employees and shifts loaded so checkAndProcessResult can succeed. Otherwise employees are
     * indexed by id, where a repeated id keeps the last one, and organizations are appended before
     * shift loading starts.
     */
    private void onGetSwappableEmployeesSuccess(SwappableEmployeesResponse response, List<LocalDate> datesToLoad) {

        List<Employee> swappableEmployees = new ArrayList<>();
        List<OrganizationSettings> settings = new ArrayList<>();

        if (response != null && response.getSwappableEmployeesWrapper() != null) {
            swappableEmployees.addAll(response.getSwappableEmployeesWrapper().getEmployeeItems());
            settings.addAll(response.getSwappableEmployeesWrapper().getOrganizationSettingsItems());
        }
        if (Utils.isListNullOrEmpty(swappableEmployees) || Utils.isListNullOrEmpty(settings)) {
            mAllSwappableEmployeesLoaded = true;
            mShiftsLoaded.set(true);
            checkAndProcessResult(null, datesToLoad);
        } else {

            for (Employee employee : swappableEmployees) {
                mEmployeesByIdAll.put(employee.getId(), employee);
            }
            mAllSwappableEmployeesLoaded = true;
            mEmployeesOrganizationsAll.addAll(settings);

            startLoadingEmployeesShifts(datesToLoad);
        }
    }

    private void onGetSwappableEmployeesError(VolleyError error, List<LocalDate> datesToLoad) {
        checkAndProcessResult(error, datesToLoad);
    }

    /**
     * Runs once per organization. Shifts are grouped per employee without the signed-in user, then
     * SwapRequestDataHelper keeps employees whose time fits the swap day, and results from all
     * organizations are merged into the filtered maps. A null counter means another organization
     * already failed, so this late response becomes an interruption error, reported only if no
     * error is recorded yet in the round.
     */
    private void onGetOrganizationShiftsForSwapDaySuccess(int organizationId, List<Shift> shifts, TimePeriod selectedWholeDayPeriod, List<LocalDate> datesToLoad) {

        if (mOrganizationCountProcessedForSwapDay != null) {
            Map<Integer, List<Shift>> shiftsByEmployeeIdMap = extractShiftsByEmployeeId(mEmployeesByIdAll, organizationId, shifts);
            boolean swapDayOff = getSwapViewModel().isSwapDayOff();
            Map<Integer, List<TimePeriod>> swappableShiftsByEmployeeIdMap = SwapRequestDataHelper.getEmployeesValidForMySwap(shiftsByEmployeeIdMap, swapDayOff, selectedWholeDayPeriod);
            if (swapDayOff) {
                handleTodayShiftsForSwapDateIfNeeded(selectedWholeDayPeriod, swappableShiftsByEmployeeIdMap);
            }
            for (Map.Entry<Integer, List<TimePeriod>> entry : swappableShiftsByEmployeeIdMap.entrySet()) {
                // Ids from shift data that were not in the employee response are dropped here.
                Employee employee = getEmployeeByIdAll(entry.getKey());
                if (employee == null) {
                    continue;
                }
                mEmployeesByIdFiltered.put(entry.getKey(), employee);
                mEmployeesShiftsForSwapByIdFiltered.put(entry.getKey(), entry.getValue());
            }
            int processed = mOrganizationCountProcessedForSwapDay.incrementAndGet();
            // Completion is judged by count only: 409 errors in the listener increment the same
            // counter, so the last of successes and 409s together triggers the next step.
            if (processed >= mEmployeesOrganizationsAll.size()) {
                onShiftsLoadedForMySwapPeriod(datesToLoad);
            }
        } else {
            checkAndProcessResult(new VolleyError("Some error occurred (interruption)"), datesToLoad);
        }

    }

    /**
     * For a day-off swap on today, removes shifts rejected by isEmployeeShiftValidForToday and
     * drops employees left with none. The lists inside the map are modified in place through
     * iterators, which avoids concurrent modification errors.
     */
    private void handleTodayShiftsForSwapDateIfNeeded(TimePeriod selectedWholeDayPeriod, Map<Integer, List<TimePeriod>> swappableShiftsByEmployeeIdMap) {
        // if today && swapForOff => remove shifts that are no longer valid for today
        if (CalendarUtils.isToday(selectedWholeDayPeriod.getStart())) {
            for (Iterator<Map.Entry<Integer, List<TimePeriod>>> it = swappableShiftsByEmployeeIdMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Integer, List<TimePeriod>> entry = it.next();
                List<TimePeriod> shifts = entry.getValue();
                for (Iterator<TimePeriod> shiftsIterator = shifts.iterator(); shiftsIterator.hasNext(); ) {
                    TimePeriod shift = shiftsIterator.next();
                    if (!isEmployeeShiftValidForToday(shift)) {
                        shiftsIterator.remove();
                    }
                }
                if (shifts.size() == 0) {
                    it.remove();
                }
            }
        }

    }

    /**
     * SwapDataHelper decides the relation to now, taking into account whether partial pickup is
     * allowed for the user; only NOW_IS_AFTER_SHIFT and NOW_IS_IN_SHIFT_BOUNDS_AND_INVALID reject
     * the shift.
     */
    protected boolean isEmployeeShiftValidForToday(TimePeriod employeeShift) {
        ShiftToNowRelation relationToNow = SwapDataHelper.getShiftPeriodRelationToNow(employeeShift.getStart(), employeeShift.getEnd(), isPartialPickupAllowedForMe());
        if (relationToNow == ShiftToNowRelation.NOW_IS_AFTER_SHIFT)
            return false;
        return relationToNow != ShiftToNowRelation.NOW_IS_IN_SHIFT_BOUNDS_AND_INVALID;
    }

    /**
     * Two-way swaps continue with the per-date phase. One-way swaps end here: the subclass filters
     * the swap-day map, the result goes under the null key, and the round completes with null
     * dates.
     */
    private void onShiftsLoadedForMySwapPeriod(List<LocalDate> datesToLoad) {
        prepareOrganizationsValidForMySwap();
        if (isSwapTwoWay()) {
            loadEmployeesShiftsForFilteredOrganizations(datesToLoad);
        } else {
            List<SwappableEmployeeItem> swappableEmployeesOneIteration = filterOneWayEmployees(mEmployeesShiftsForSwapByIdFiltered);
            mSwappableEmployeesOneIterationByDay.put(null, swappableEmployeesOneIteration);
            mShiftsLoaded.set(true);
            checkAndProcessResult(null, null);
        }
    }

    /**
     * An organization is kept if at least one filtered employee belongs to it; the break stops at
     * the first match so each organization is added once per call. The list is appended to, not
     * cleared, on each call.
     */
    private void prepareOrganizationsValidForMySwap() {
        for (OrganizationSettings organizationSettings : mEmployeesOrganizationsAll) {
            for (Employee employee : mEmployeesByIdFiltered.values()) {
                if (employee.getOrganizationId() == organizationSettings.getId()) {
                    mEmployeesOrganizationsValidForMySwap.add(organizationSettings);
                    break;
                }
            }
        }
    }


    /**
     * Clearing the counter marks the swap-day phase as abandoned, so late responses from other
     * organizations report an interruption and the next startLoadingEmployeesShifts runs the whole
     * phase again.
     */
    private void onGetOrganizationShiftsForSwapDayError(VolleyError error, List<LocalDate> datesToLoad) {
        mOrganizationCountProcessedForSwapDay = null;
        checkAndProcessResult(error, datesToLoad);
    }

    /**
     * Builds items for each requested date from this organization's shifts and appends them to
     * that date's bucket, creating a bucket if none was seeded. Only employees in the filtered map
     * can appear, so per-date candidates are always swap-day candidates.
     */
    private void onGetOrganizationShiftsSuccess(int organizationId, List<Shift> shifts, List<LocalDate> datesToLoad) {

        Map<Integer, List<Shift>> shiftsByEmployeeIdMap = extractShiftsByEmployeeId(mEmployeesByIdFiltered, organizationId, shifts);
        // build and add day item
        for (LocalDate date : datesToLoad) {
            Calendar periodStart = getCalendarFromLocalDate(date);
            periodStart = CalendarUtils.getCalendarBeginOfDay(periodStart);
            Calendar periodEnd = CalendarUtils.getCalendarEndOfDay(periodStart);

            List<SwappableEmployeeItem> swappableEmployeesForSpecificPeriod = getSwappableEmployeesForSpecificPeriod(date, new TimePeriod(periodStart.getTime(), periodEnd.getTime()), shiftsByEmployeeIdMap);
            if (!mSwappableEmployeesOneIterationByDay.containsKey(date)) {
                mSwappableEmployeesOneIterationByDay.put(date, new ArrayList<>());
            }
            mSwappableEmployeesOneIterationByDay.get(date).addAll(swappableEmployeesForSpecificPeriod);
        }

        int processed = mOrganizationCountProcessed.incrementAndGet();
        if (processed >= mEmployeesOrganizationsValidForMySwap.size()) {
            onShiftsLoadedForTwoWaySwap(datesToLoad);
        }
    }

    /**
     * Shared end of the per-date phase, reached from the last success or the last 409 error.
     */
    private void onShiftsLoadedForTwoWaySwap(List<LocalDate> datesToLoad){
        mShiftsLoaded.set(true);
        checkAndProcessResult(null, datesToLoad);
    }

    private void onGetOrganizationShiftsError(VolleyError error, List<LocalDate> datesToLoad) {
        checkAndProcessResult(error, datesToLoad);
    }

    /**
     * Both comparisons are strict: a shift from 23:00 the day before to 00:00 the day after covers
     * the day, while one ending exactly at dayEnd does not.
     */
    private boolean isDayOverlappedByShift(final TimePeriod shifts, final Date dayStart, final Date dayEnd) {
        return shifts.getStart().before(dayStart) && shifts.getEnd().after(dayEnd);
    }

    /**
     * For each date, collects the user's shifts and requests overlapping that day through
     * SwapDataHelper, then drops shifts that began on another day unless they span the whole day.
     * A shift from 22:00 the previous evening to 06:00 is dropped for this day; one from the
     * previous evening to the next morning is kept. Null lists are replaced by empty ones so a
     * partly failed load still yields entries.
     */
    private void populateNotesByDate(List<LocalDate> datesToLoad, final List<Shift> myShifts, final List<MyRequestGeneric> myRequests) {
        for (LocalDate date : datesToLoad) {

            Date dayStart = CalendarUtils.getDateBeginOfDay(getCalendarFromLocalDate(date).getTime());
            Date dateEnd = CalendarUtils.getDateEndOfDay(dayStart);
            TimePeriod period = new TimePeriod(dayStart, dateEnd);
            List<NoteItemWrapper> periodNotes = SwapDataHelper.getOverlappingNoteItems(
                    period,
                    (myShifts != null ? myShifts : Collections.emptyList()),
                    (myRequests != null ? myRequests : Collections.emptyList()),
                    null);

            Iterator<NoteItemWrapper> it = periodNotes.iterator();
            while (it.hasNext()) {
                NoteItemWrapper noteItemWrapper = it.next();
                if (noteItemWrapper.isShift()) {
                    if (!CalendarUtils.isSameDay(noteItemWrapper.getShift().getStart(), dayStart) && !isDayOverlappedByShift(noteItemWrapper.getShift(), dayStart, dateEnd)) {
                        // drop shifts starting on another day that don't cover this whole day
                        it.remove();
                    }
                }
            }

            mMyNotesByDay.put(date, periodNotes);
        }
    }

    /**
     * A null loader or null dates fail the round, using the shifts error, else the requests error,
     * else a generic one. Otherwise partial failure is tolerated: the source that succeeded is
     * used and the failed one counts as empty. The flag is set first in both cases so
     * checkAndProcessResult does not wait on notes.
     */
    private void onNotesLoaded(final boolean success, final List<LocalDate> datesToLoad, VolleyError shiftsError, VolleyError requestsError) {
        mNotesLoaded.set(true);
        if (mNotesLoader == null || datesToLoad == null) {
            VolleyError error = shiftsError != null ? shiftsError : (requestsError != null ? requestsError : new VolleyError("Failed to load data (requests or shifts) for notes"));
            ToastUtils.show("Couldn't load Notes!");
            checkAndProcessResult(error, datesToLoad);
        } else {
            if (success) {
                populateNotesByDate(datesToLoad, mNotesLoader.getShifts(), mNotesLoader.getGenericRequests());
            } else {
                if (shiftsError == null && requestsError != null) {
                    populateNotesByDate(datesToLoad, mNotesLoader.getShifts(), null);
                } else if (shiftsError != null && requestsError == null) {
                    populateNotesByDate(datesToLoad, null, mNotesLoader.getGenericRequests());
                } else {
                    populateNotesByDate(datesToLoad, null, null);
                }
            }

            checkAndProcessResult(null, datesToLoad);
        }
    }

    /**
     * With no shift overlapping the day, the employee gets a whole-day non-shift item. A shift
     * starting on the day gives a shift item. A shift carried over from the previous day gives a
     * whole-day item only when it is the sole overlapping shift, and a shift starting and ending
     * on other days gives nothing. So a 22:00 to 06:00 overnight shift alone yields the whole day,
     * while adding a 14:00 to 22:00 shift yields only that shift.
     */
    protected List<SwappableEmployeeItem> getSwappableEmployeesForSpecificPeriod(LocalDate date, TimePeriod selectedWholeDayPeriod, Map<Integer, List<Shift>> shiftsByEmployeeIdMap) {

                List<SwappableEmployeeItem> swappableEmployeesForDay = new ArrayList<>();
                for (Map.Entry<Integer, List<Shift>> entry : shiftsByEmployeeIdMap.entrySet()) {

                    List<Shift> shifts = entry.getValue();
                    Employee employee = getEmployeeByIdFiltered(entry.getKey());
                    if (employee != null) {
                        List<TimePeriod> shiftsForDay = ScheduleDataHelper.getShiftsOverlappingWithTimePeriod(shifts, selectedWholeDayPeriod.getStart(), selectedWholeDayPeriod.getEnd());
                        if (shiftsForDay.size() > 0) {
                            for (TimePeriod shift : shiftsForDay) {
                                if (CalendarUtils.isSameDay(selectedWholeDayPeriod.getStart(), shift.getStart())) {  // shift starting on this day
                                    swappableEmployeesForDay.add(new SwappableEmployeeItem(date, employee, true,new TimePeriod(shift.getStart(), shift.getEnd())));
                                } else if (CalendarUtils.isSameDay(selectedWholeDayPeriod.getStart(), shift.getEnd())) {// shift from the previous day ending on this day
                                    if (shiftsForDay.size() == 1) { // no shift starting on this day --> add whole day time period
                                        swappableEmployeesForDay.add(new SwappableEmployeeItem(date, employee, false, new TimePeriod(selectedWholeDayPeriod.getStart(), selectedWholeDayPeriod.getEnd())));
                                    }
                                }
                            }

                        } else {
                            swappableEmployeesForDay.add(new SwappableEmployeeItem(date, employee, false, new TimePeriod(selectedWholeDayPeriod.getStart(), selectedWholeDayPeriod.getEnd())));
                        }
                    }
            }
            return swappableEmployeesForDay;
    }


    /**
     * filterTwoWayEmployees returns nothing, so its result goes through the map passed as
     * resultSwappableEmployees, which is this round's bucket map later sent to the listener.
     */
    protected abstract List<SwappableEmployeeItem> filterOneWayEmployees(Map<Integer, List<TimePeriod>> myShiftsByDayOffShiftMap);

    protected abstract void filterTwoWayEmployees(Map<Integer, List<TimePeriod>> myShiftsByDayOffShiftMap, Map<LocalDate, List<NoteItemWrapper>> myNotesByDay, Map<LocalDate, List<SwappableEmployeeItem>> resultSwappableEmployees);

    protected Employee getEmployeeByIdFiltered(int employeeId) {
        return mEmployeesByIdFiltered.get(employeeId);
    }

    protected Employee getEmployeeByIdAll(int employeeId) {
        return mEmployeesByIdAll.get(employeeId);
    }

    public Map<Integer, Employee> getEmployeesByIdAll() {
        return mEmployeesByIdAll;
    }

    /**
     * Range hooks used by getRequestingShiftsRangeDates for one-way and two-way queries.
     */
    protected abstract TimePeriod getAskingRangeTimePeriodForOneWaySwap();

    protected abstract TimePeriod getAskingRangeTimePeriodForTwoWaySwap(List<LocalDate> datesToLoad);

    /**
     * Linear search over all organizations from the employee response, skipping null entries;
     * returns null when no id matches.
     */
    public OrganizationSettings getOrganizationSettingsById(int organizationId) {
        for (OrganizationSettings setting : mEmployeesOrganizationsAll) {
            if (setting != null) {
                if (setting.getId() == organizationId) {
                    return setting;
                }
            }
        }
        return null;
    }

    /**
     * Groups shifts by employee id, skipping the signed-in user's own shifts. Shifts are not
     * filtered by employeesMap, so callers skip ids they cannot look up. Employees of this
     * organization with no shifts get an empty list, which getSwappableEmployeesForSpecificPeriod
     * turns into a whole-day item.
     */
    private Map<Integer, List<Shift>> extractShiftsByEmployeeId(final Map<Integer, Employee> employeesMap, final int organizationId, final List<Shift> organizationShifts) {
        Map<Integer, List<Shift>> shiftsByEmployeeIdMap = new HashMap<>();
        for (Shift shift : organizationShifts) {
            if (CalbenoLoginHelper.getUserId() == shift.getEmployeeId()) {
                continue;
            }
            List<Shift> employeeShifts = shiftsByEmployeeIdMap.get(shift.getEmployeeId());
            if (employeeShifts == null) {
                employeeShifts = new ArrayList<>();
            }
            employeeShifts.add(shift);
            shiftsByEmployeeIdMap.put(shift.getEmployeeId(), employeeShifts);
        }
        //append employees, who had no shifts
        for (Employee employee : employeesMap.values()) {
            if (employee.getOrganizationId() == organizationId) {
                if (!shiftsByEmployeeIdMap.containsKey(employee.getId())) {
                    shiftsByEmployeeIdMap.put(employee.getId(), new ArrayList<>());
                }
            }
        }
        return shiftsByEmployeeIdMap;
    }

    /**
     * Called after every completion and error. The first error in a round is reported once through
     * compareAndSet and later ones are dropped. Success needs no error plus all three readiness
     * flags, so whichever stream finishes last triggers it; for two-way rounds the subclass filter
     * runs on the buckets before they are published.
     */
    private void checkAndProcessResult(VolleyError error, List<LocalDate> datesToLoad) {
        if (error != null) {
            if (mErrorOccurred.compareAndSet(false, true)) {
                notifyListenerOfFailedDataLoading(error, datesToLoad);
            }
        }
        if (!mErrorOccurred.get() && mAllSwappableEmployeesLoaded && mNotesLoaded.get() && mShiftsLoaded.get()) {

            if (isSwapTwoWay() && datesToLoad != null) {
                Map<LocalDate, List<NoteItemWrapper>> periodNotes = new HashMap<>();
                for(LocalDate date : datesToLoad) {
                    periodNotes.put(date, mMyNotesByDay.get(date));
                }
                filterTwoWayEmployees(mEmployeesShiftsForSwapByIdFiltered, periodNotes, mSwappableEmployeesOneIterationByDay);
            }
            notifyListenerOfSucceededDataLoading(datesToLoad);
        }
    }

    /**
     * Marks the dates initialized and appends this round's buckets to the accumulated per-day map.
     * The listener gets the notes for the requested dates, null for one-way rounds, and this
     * round's buckets rather than the accumulated ones.
     */
    private void notifyListenerOfSucceededDataLoading(List<LocalDate> datesToLoad) {
        setEmployeesLoadingStateForDates(EmployeesLoadingState.INITIALIZED, datesToLoad);
        Map<LocalDate, List<NoteItemWrapper>> myNotesByDay = null;
        if (datesToLoad == null) {
            if (!mSwappableEmployeesByDay.containsKey(null)) {
                mSwappableEmployeesByDay.put(null, new ArrayList<>());
            }
            mSwappableEmployeesByDay.get(null).addAll(mSwappableEmployeesOneIterationByDay.get(null));
        } else {
            myNotesByDay = new HashMap<>();
            for(LocalDate date : datesToLoad) {
                myNotesByDay.put(date, mMyNotesByDay.get(date));
            }
            for(LocalDate date : datesToLoad) {
                if(!mSwappableEmployeesByDay.containsKey(date)) {
                    mSwappableEmployeesByDay.put(date, new ArrayList<>());
                }
                List<SwappableEmployeeItem> swappableEmployeesForDate = mSwappableEmployeesOneIterationByDay.get(date);
                if(swappableEmployeesForDate != null) {
                    mSwappableEmployeesByDay.get(date).addAll(swappableEmployeesForDate);
                }
            }

        }
        if (getSwapRequestVVMListener() != null) {
            getSwapRequestVVMListener().onPopulateSwappableEmployees(myNotesByDay, mSwappableEmployeesOneIterationByDay, datesToLoad);
        }
    }

    /**
     * Resets the round's dates to NOT_INITIALIZED before reporting the error to the listener.
     */
    private void notifyListenerOfFailedDataLoading(VolleyError error, List<LocalDate> datesToLoad) {
        setEmployeesLoadingStateForDates(EmployeesLoadingState.NOT_INITIALIZED, datesToLoad);
        if (getSwapRequestVVMListener() != null) {
            getSwapRequestVVMListener().onLoadingEmployeesError(error, datesToLoad);
        }
    }

    /**
     * Callbacks the screen implements for progress, search text, a failed round and result
     * delivery; onPopulateSwappableEmployees receives null notes for one-way rounds.
     */
    interface EmployeesVVMListener extends BaseSwapRequestListener {
        void showProgress();

        void hideProgress(boolean allEmployeesAreaShown);

        void onLoadingEmployeesError(VolleyError error, List<LocalDate> datesToLoad);

        void onSearchTextChanged(String searchText);

        void onPopulateSwappableEmployees(final Map<LocalDate, List<NoteItemWrapper>> myNotesByDay, final Map<LocalDate, List<SwappableEmployeeItem>> swappableEmployeesOneIterationByDay, List<LocalDate> processedDays);
    }

    /**
     * The listener captures the dates of the round that created it, so onNotesLoaded fills notes
     * for exactly those dates.
     */
    private SimultaneousShiftsAndRequestsLoader.OnDataLoadedListener createNotesListener(final List<LocalDate> pickedDatesToSwapForward) {
        return new SimultaneousShiftsAndRequestsLoader.OnDataLoadedListener() {
            @Override
            public void onDataLoaded(boolean success, VolleyError shiftsError, VolleyError requestsError) {
                SwapRequestSelectEmployeeBaseViewModel.this.onNotesLoaded(success, pickedDatesToSwapForward, shiftsError, requestsError);
            }
        };
    }

    /**
     * An HTTP 409 from a shift request is not treated as a failure; the shift listeners count that
     * organization as processed with no shifts.
     */
    private boolean isNotAuthorizedToViewGroupShiftsError(VolleyError error) {
        return (error != null) && (error.networkResponse != null) && HttpURLConnection.HTTP_CONFLICT == error.networkResponse.statusCode;
    }

    /**
     * Success feeds the per-date handler; a 409 counts the organization as processed and may
     * finish the round, while any other error fails it. The listener is stored by organization id
     * until onDestroy.
     */
    private ShiftsResponseListener createShiftsResponseListener(final int organizationId, final List<LocalDate> datesToLoad) {
        ShiftsResponseListener o = new ShiftsResponseListener() {
            @Override
            public void onResponseReceived(ShiftsResponse response) {
                onGetOrganizationShiftsSuccess(organizationId, response.getShifts(), datesToLoad);
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                if (isNotAuthorizedToViewGroupShiftsError(error)) {
                    int processed = mOrganizationCountProcessed.incrementAndGet();
                    if (processed >= mEmployeesOrganizationsValidForMySwap.size()) {
                        onShiftsLoadedForTwoWaySwap(datesToLoad);
                    }
                } else {
                    onGetOrganizationShiftsError(error, datesToLoad);
                }
            }
        };

        mShiftsListenersByOrganizationId.put(organizationId, o);
        return o;
    }

    /**
     * Same pattern for the swap-day phase, except that a 409 arriving after the phase was
     * abandoned reports an interruption instead of counting.
     */
    private ShiftsResponseListener createShiftsResponseListenerForSwapDay(final int organizationId, final TimePeriod selectedWholeDayPeriod, final List<LocalDate> datesToLoad) {
        ShiftsResponseListener o = new ShiftsResponseListener() {
            @Override
            public void onResponseReceived(ShiftsResponse response) {
                onGetOrganizationShiftsForSwapDaySuccess(organizationId, response.getShifts(), selectedWholeDayPeriod, datesToLoad);
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                if (isNotAuthorizedToViewGroupShiftsError(error)) {
                    if (mOrganizationCountProcessedForSwapDay != null) {
                        int processed = mOrganizationCountProcessedForSwapDay.incrementAndGet();
                        if (processed >= mEmployeesOrganizationsAll.size()) {
                            onShiftsLoadedForMySwapPeriod(datesToLoad);
                        }
                    } else {
                        checkAndProcessResult(new VolleyError("Some error occurred (interruption)"), datesToLoad);
                    }
                } else {
                    onGetOrganizationShiftsForSwapDayError(error, datesToLoad);
                }
            }
        };

        mShiftsForSwapDayListenersByOrganizationId.put(organizationId, o);
        return o;
    }

    /**
     * Binds the employee request callbacks to the dates of the round that started it.
     */
    private SimpleGenericResponseListener<SwappableEmployeesResponse> createGetSwappableEmployeesListener(final List<LocalDate> datesToLoad) {
        return new SimpleGenericResponseListener<SwappableEmployeesResponse>() {
            @Override
            public void onResponseReceived(SwappableEmployeesResponse response) {
                onGetSwappableEmployeesSuccess(response, datesToLoad);
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                onGetSwappableEmployeesError(error, datesToLoad);
            }
        };
    }
}
