/*
 * Drives one card of a shift-swap request (either the "give" side or the "pickup" side) for a
 * single day, building a view model for the current employee's shifts and one for the peer's
 * shifts, and exposing them to data binding. Construction and every employee change run
 * initSwapEntity, which asks the shift repository for any missing shift lists; each loaded list
 * feeds initSwapItems, which rebuilds both items, the arrow direction, the active shift and the
 * attached schedule events. The shared event bus carries employee, date, custom-period and error
 * events in, and a summary out once both lists are loaded and the card is visible. onViewCreated
 * must run before bus events reach this object, and onViewDestroyed drops both the bus and the
 * repository subscriptions.
 */
package com.calbeno.myday.swapnew;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.data.SwapCardItemType;
import com.calbeno.myday.swapnew.data.SwapCardSummary;
import com.calbeno.myday.swapnew.data.SwapItemEntity;
import com.calbeno.myday.swapnew.error.ErrorPriorityComparator;
import com.calbeno.myday.swapnew.error.SwapRequestErrorInspector;
import com.calbeno.myday.swapnew.scope.ShiftRepository;
import com.calbeno.myday.swapnew.scope.SwapEventBus;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.swapnew.scope.event.CompositeEventSubscription;
import com.calbeno.myday.swapnew.scope.event.EventListener;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.schedule.ShiftScheduleEvent;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SwapViewModel extends BaseViewModel {

    @Inject
    SwapRequestScope mSwapRequestScope;

    @Inject
    ShiftRepository mShiftRepository;

    /**
     * The day this card shows; shift requests, the default whole-day period and the visibility
     * checks all use it.
     */
    protected Date mDate;
    private MutableLiveData<TimePeriod> mSwapDateRange;

    private MutableLiveData<SwapViewModelStateData> mState;

    /**
     * True for the card where the current employee gives a shift, false for the pickup card; most
     * branches below pick their data and events by this flag.
     */
    protected boolean mGiveSwapCard;
    protected boolean mCreateMode;

    private boolean mSwapArrowUpDirection;

    protected SwapItemViewModel mMySwapItem;
    protected SwapItemViewModel mPeerSwapItem;

    /**
     * Starts true and stays true until both shift lists are loaded, so the calendar picker stays
     * hidden while loading.
     */
    private boolean mLoading = true;

    protected Employee mMe;
    protected Employee mPeerEmployee;

    protected List<Shift> mMyShifts;
    protected List<Shift> mPeerShifts;

    protected List<ShiftScheduleEvent> mMyScheduleEvents;
    protected List<ShiftScheduleEvent> mPeerScheduleEvents;

    private CompositeEventSubscription mCompositeEventSubscription;



    /**
     * Single-shot states published through getState() for the view; SHOW_SHIFTS_LOADING_ERROR
     * carries the VolleyError as its data.
     */
    public enum SwapViewModelState {
        UNKNOWN,
        GIVE_SWAP_ITEM_CLICKED,
        PICKUP_SWAP_ITEM_CLICKED,
        SHOW_SHIFTS_LOADING_ERROR
    }

    public static class SwapViewModelStateData {

        private SwapViewModelState mState;
        private Object mData;

        public SwapViewModelStateData(SwapViewModelState state, Object data) {
            mState = state;
            mData = data;
        }

        /**
         * Leaves the data null, as used for the click states.
         */
        public SwapViewModelStateData(SwapViewModelState state) {
            mState = state;
        }

        public SwapViewModelState getState() {
            return mState;
        }

        public Object getData() {
            return mData;
        }

    }


    /**
     * True only while the card's date matches the scope's current date for this card type; it
     * gates the bus summary and the error marks.
     */
    private boolean mVisible;

    public SwapViewModel(Date date, boolean giveSwapCard, boolean createMode) {
        // Field initializers, including every listener below, have already run at this point, so
        // the listeners handed to the repository by initSwapEntity are not null.
        mDaggerComponentManager.getSwapRequestComponent().inject(this);

        mCompositeEventSubscription = new CompositeEventSubscription();

        mDate = date;
        mGiveSwapCard = giveSwapCard;
        mCreateMode = createMode;

        initSwapEntity();
    }

    /**
     * Kept as a method so subclasses can supply a different "now" for the picker's minimum date.
     */
    protected Date getNowDate() {
        return new Date();
    }

    /**
     * Created lazily so the view can observe it before the first value is set.
     */
    public MutableLiveData<TimePeriod> getSwapDateRange() {
        if (mSwapDateRange == null) {
            mSwapDateRange = new MutableLiveData<>();
        }
        return mSwapDateRange;
    }

    private void setSwapDateRange(Date from, Date to) {
        getSwapDateRange().setValue(new TimePeriod(from, to));
    }

    public MutableLiveData<SwapViewModelStateData> getState() {
        if (mState == null) {
            mState = new MutableLiveData<>();
        }
        return mState;
    }

    private void setState(SwapViewModelState state) {
        getState().setValue(new SwapViewModelStateData(state));
    }

    private void setState(SwapViewModelState state, Object data) {
        getState().setValue(new SwapViewModelStateData(state, data));
    }

    protected void onSwapItemInitialized() {
    }

    protected boolean isNotifyRequestModelAboutCardInitialized() {
        return true;
    }

    /**
     * Publishes a summary only when the card is visible and the subclass hook allows it. The
     * custom time comes from the item that holds the relevant shift: the give card asks the
     * employee's own item, the pickup card asks the peer's item. Callers only reach this once both
     * shift lists are set, and initSwapItems builds both items whenever the employees are known.
     */
    private void onSwapItemsInitialized() {
        if (!(mVisible && isNotifyRequestModelAboutCardInitialized())) {
            return;
        }

        SwapCardType swapCardType = mGiveSwapCard ? SwapCardType.GIVE : SwapCardType.PICKUP;

        boolean customTime = (mGiveSwapCard && mMySwapItem.isPartialSwap()) || (!mGiveSwapCard && mPeerSwapItem.isPartialSwap());

        SwapCardSummary summary = new SwapCardSummary(swapCardType, mDate, customTime, mMyShifts, mPeerShifts);

        if (customTime) {
            summary.setCustomTimePeriod(mGiveSwapCard ? mMySwapItem.getTimePeriod() : mPeerSwapItem.getTimePeriod());
        }

        mSwapRequestScope.getSwapEventBus().getVisibleSwapCardInitializedObservable().onEvent(summary);
    }

    @Bindable
    public boolean isCalendarPickerButtonVisible() {
        return isCalendarPickerButtonVisible(mCreateMode, mLoading);
    }

    /**
     * Overridable rule; by default the picker shows only in create mode and after loading, for
     * example createMode true with loading false gives true.
     */
    protected boolean isCalendarPickerButtonVisible(final boolean createMode, final boolean loading) {
        return createMode && !loading;
    }

    @Bindable
    public boolean getLoading() {
        return mLoading;
    }

    @Bindable
    public String getDateStr() {
        // Formats the card day in the default locale's full date style.
        return DateFormat.getDateInstance(DateFormat.FULL).format(mDate);
    }

    @Bindable
    public SwapItemViewModel getMySwapItem() {
        return mMySwapItem;
    }

    @Bindable
    public SwapItemViewModel getPeerSwapItem() {
        return mPeerSwapItem;
    }

    @Bindable
    public boolean isSwapArrowUpDirection() {
        return mSwapArrowUpDirection;
    }

    private void setSwapArrowUpDirection(final boolean swapUp) {
        mSwapArrowUpDirection = swapUp;
        notifyPropertyChanged(BR.swapArrowUpDirection);
    }

    /**
     * Marks which of the two items shows its first shift as active. The give card activates its
     * own item when the employee has shifts, otherwise the peer item; this relies on mMyShifts
     * being set whenever mMySwapItem exists, which initSwapItems and the employee listener keep
     * together. The pickup card follows the scope's flag instead.
     */
    private void setActiveShift() {
        if (mMySwapItem == null || mPeerSwapItem == null) {
            return;
        }
        if (mGiveSwapCard) {
            boolean first = mMyShifts.size() > 0;
            mMySwapItem.setFirstShiftActive(first);
            mPeerSwapItem.setFirstShiftActive(!first);
        } else {
            boolean giveShift = mSwapRequestScope.isCurrentEmployeeGiveShift();
            mMySwapItem.setFirstShiftActive(!giveShift);
            mPeerSwapItem.setFirstShiftActive(giveShift);
        }
    }

    @Bindable
    public SwapViewClickListener getViewClickListener() {
        return mViewClickListener;
    }

    private SwapViewClickListener mViewClickListener = new SwapViewClickListener() {
        @Override
        public void onSwapItemClicked(SwapItemViewModel swapItem) {
            // Identity comparison: any item other than the employee's own, including a stale one,
            // counts as a pickup click.
            if (swapItem == mMySwapItem) {
                setState(SwapViewModelState.GIVE_SWAP_ITEM_CLICKED);
            } else {
                setState(SwapViewModelState.PICKUP_SWAP_ITEM_CLICKED);
            }
        }

        @Override
        public void onSwapItemEditClicked(SwapItemViewModel swapItem) {
            mSwapRequestScope.onSwapEditClicked(mDate, mGiveSwapCard);
        }
    };

    @Bindable
    public boolean getIsCreateMode() {
        return mCreateMode;
    }

    private boolean isEmployeeGiveShift() {
        return mGiveSwapCard && mMyShifts != null && mMyShifts.size() > 0;
    }

    /**
     * Only the pickup card reacts; a null flag counts as false, so the arrow points down and the
     * own item gets the active first shift.
     */
    private EventListener<Boolean> mOnCurrentEmployeeGivesShiftEventListener = new EventListener<Boolean>() {
        @Override
        public void onReceive(Boolean employeeGivesShift) {
            if (!mGiveSwapCard) {
                setSwapArrowUpDirection(employeeGivesShift != null && employeeGivesShift);

                setActiveShift();
            }
        }
    };

    /**
     * Drops only the peer side, then re-reads both employees from the scope and requests the new
     * peer's shifts.
     */
    private EventListener<Employee> mOnPeerEmployeeEventListener = new EventListener<Employee>() {
        @Override
        public void onReceive(Employee employee) {
            //remove the peer employee SwapCard
            mPeerShifts = null;
            mPeerSwapItem = null;
            // Must run before initSwapEntity, because mPeerEmployee still holds the previous peer
            // here and is replaced only inside initSwapEntity.
            clearSwapCustomRangePreferencesOnPeerChange(employee);
            initSwapEntity();
        }
    };

    private EventListener<Employee> mOnCurrentEmployeeEventListener = new EventListener<Employee>() {
        @Override
        public void onReceive(Employee employee) {
            //remove the current employee SwapCard
            mMyShifts = null;
            mMySwapItem = null;
            initSwapEntity();
        }
    };

    /**
     * Stored custom periods are cleared only when a peer was already set. The give card clears all
     * of them if the new peer does not allow partial swaps; the pickup card clears the current
     * employee's. Both cases then publish a null custom-period event so listeners rebuild.
     */
    private void clearSwapCustomRangePreferencesOnPeerChange(Employee employee) {
        if (mGiveSwapCard && mPeerEmployee != null && employee != null && !employee.isAllowPartialShiftSwap()) {
            mShiftRepository.clearShiftCustomPeriods();
            mSwapRequestScope.getSwapEventBus().getCustomPeriodChangedEventObservable().onEvent(null);
        }
        if (!mGiveSwapCard && mPeerEmployee != null && mMe != null) {
            mShiftRepository.clearShiftCustomPeriods(mMe.getId());
            mSwapRequestScope.getSwapEventBus().getCustomPeriodChangedEventObservable().onEvent(null);
        }
    }

    /**
     * Requires both lists and a finished load before announcing the card as initialized.
     */
    private void checkSwapCardInitialized() {
        if (!mLoading && mMyShifts != null && mPeerShifts != null) {
            onSwapItemsInitialized();
        }
    }

    private EventListener<Date> mOnGiveSwapCardDateChangedListener = new EventListener<Date>() {
        @Override
        public void onReceive(Date date) {

            if (mGiveSwapCard) {
                // A null date on either side hides the card.
                mVisible = date != null && mDate != null && CalendarUtils.isSameDay(mDate, date);
                if (mVisible) {
                    boolean containsShift = mMyShifts != null && mMyShifts.size() > 0;
                    // Tells the scope whether the employee holds a shift on this day so the pickup
                    // card can orient itself.
                    mSwapRequestScope.onCurrentEmployeeGiveShiftChanged(containsShift);

                    checkSwapCardInitialized();
                }
            }
        }
    };

    private EventListener<Date> mOnPickupSwapCardDateChangedListener = new EventListener<Date>() {
        @Override
        public void onReceive(Date date) {

            if (!mGiveSwapCard) {
                mVisible = date != null && mDate != null && CalendarUtils.isSameDay(mDate, date);
                if (mVisible) {
                    checkSwapCardInitialized();
                }
            }
        }
    };

    private ShiftRepository.ShiftRepositoryObserver mMyShiftsListener =
            new ShiftRepository.ShiftRepositoryObserver() {
                @Override
                public void onDataLoaded(int employeeId, List<Shift> shifts, List<ShiftScheduleEvent> shiftEvents) {
                    // Results for any other employee id are ignored, such as a late reply for a
                    // previously selected employee.
                    if (mMe != null && employeeId == mMe.getId()) {
                        mMyShifts = shifts;
                        mMyScheduleEvents = shiftEvents;

                        initSwapItems();
                    }
                }

                @Override
                public void onDataLoadingFailed(VolleyError error) {
                    // Both observers report failures the same way, so the view cannot tell which
                    // employee's load failed.
                    setState(SwapViewModelState.SHOW_SHIFTS_LOADING_ERROR, error);
                }
            };

    private ShiftRepository.ShiftRepositoryObserver mPeerShiftsListener =
            new ShiftRepository.ShiftRepositoryObserver() {
                @Override
                public void onDataLoaded(int employeeId, List<Shift> shifts, List<ShiftScheduleEvent> shiftEvents) {

                    if (mPeerEmployee != null && employeeId == mPeerEmployee.getId()) {
                        mPeerShifts = shifts;
                        mPeerScheduleEvents = shiftEvents;

                        initSwapItems();
                    }
                }

                @Override
                public void onDataLoadingFailed(VolleyError error) {
                    setState(SwapViewModelState.SHOW_SHIFTS_LOADING_ERROR, error);
                }
            };

    /**
     * Rebuilding the items picks up the changed custom period through getTimePeriod.
     */
    private final EventListener<Shift> mOnCustomPeriodChangedEventListener = new EventListener<Shift>() {
        @Override
        public void onReceive(Shift shift) {
            initSwapItems();
        }
    };

    private EventListener<List<SwapRequestErrorInspector.Error>> mOnErrorsReceivedListener =
            errors -> handleErrorInspectionResult(errors.size() > 0, errors);

    /**
     * Keeps only the errors for this card's type, sorts them with ErrorPriorityComparator and lets
     * just the first one mark the card: an EMPLOYEE item error marks the employee's own item, any
     * other item type marks the peer item. For example, on a give card with sorted errors
     * [GIVE/SHIFT, GIVE/EMPLOYEE], only the peer item is flagged. A false result leaves every flag
     * false, which clears the marks, and an invisible card is always cleared.
     */
    protected void handleErrorInspectionResult(final boolean inspectionResult, List<SwapRequestErrorInspector.Error> errors) {
        boolean employeeErrorMyCard = false;
        boolean shiftErrorMyCard = false;
        boolean employeeErrorPeerCard = false;
        boolean shiftErrorPeerCard = false;

        if (inspectionResult) {
            int errorCount = inspectionResult ? errors.size() : 0;
            List<SwapRequestErrorInspector.Error> currentCardErrors = new ArrayList<>(errorCount);

            for (SwapRequestErrorInspector.Error error : errors) {
                if (mGiveSwapCard) {
                    if (SwapCardType.GIVE == error.getType()) {
                        currentCardErrors.add(error);
                    }
                } else {
                    if (SwapCardType.PICKUP == error.getType()) {
                        currentCardErrors.add(error);
                    }
                }
            }

            Collections.sort(currentCardErrors, new ErrorPriorityComparator());

            // Each flag only stops the loop after the first matching error of its card type,
            // whatever that error's item type is.
            boolean employeeErrorFound = false;
            boolean shiftErrorFound = false;

            for (SwapRequestErrorInspector.Error error : currentCardErrors) {
                if (mGiveSwapCard) {
                    if (SwapCardType.GIVE == error.getType()) {
                        if (!employeeErrorFound) {
                            if (SwapCardItemType.EMPLOYEE == error.getItemType()) {
                                employeeErrorMyCard = true;
                            } else {
                                shiftErrorMyCard = true;
                            }
                            employeeErrorFound = true;
                        }
                    }
                } else {
                    if (SwapCardType.PICKUP == error.getType()) {
                        if (!shiftErrorFound) {
                            if (SwapCardItemType.EMPLOYEE == error.getItemType()) {
                                employeeErrorPeerCard = true;
                            } else {
                                shiftErrorPeerCard = true;
                            }
                            shiftErrorFound = true;
                        }
                    }
                }
            }
        }


        if (mGiveSwapCard) {
            if (mMySwapItem != null) {
                mMySwapItem.setContainsError(mVisible && employeeErrorMyCard);
            }
            if (mPeerSwapItem != null) {
                mPeerSwapItem.setContainsError(mVisible && shiftErrorMyCard);
            }
        } else {
            if (mMySwapItem != null) {
                mMySwapItem.setContainsError(mVisible && employeeErrorPeerCard);
            }
            if (mPeerSwapItem != null) {
                mPeerSwapItem.setContainsError(mVisible && shiftErrorPeerCard);
            }
        }
    }

    /**
     * Subscriptions are collected so onViewDestroyed can drop them together; the pickup card
     * checks at once because it may already be visible with loaded data.
     */
    public void onViewCreated() {
        SwapEventBus eventBus = mSwapRequestScope.getSwapEventBus();

        mCompositeEventSubscription.add(eventBus.getErrorsObservable().subscribe(mOnErrorsReceivedListener));
        mCompositeEventSubscription.add(eventBus.getPeerEmployeeObservable().subscribe(mOnPeerEmployeeEventListener));
        mCompositeEventSubscription.add(eventBus.getCurrentEmployeeObservable().subscribe(mOnCurrentEmployeeEventListener));
        mCompositeEventSubscription.add(eventBus.getGiveSwapCardDateObservable().subscribe(mOnGiveSwapCardDateChangedListener));
        mCompositeEventSubscription.add(eventBus.getPickupSwapCardDateObservable().subscribe(mOnPickupSwapCardDateChangedListener));
        mCompositeEventSubscription.add(eventBus.getCurrentEmployeeGiveShiftObservable().subscribe(mOnCurrentEmployeeGivesShiftEventListener));
        mCompositeEventSubscription.add(eventBus.getCustomPeriodChangedEventObservable().subscribe(mOnCustomPeriodChangedEventListener));

        if (mVisible && !mGiveSwapCard) {
            checkSwapCardInitialized();
        }
    }

    /**
     * Repository observers are removed separately since they are not part of the bus subscription.
     */
    public void onViewDestroyed() {
        mCompositeEventSubscription.unsubscribe();

        mShiftRepository.unsubscribe(mMyShiftsListener);
        mShiftRepository.unsubscribe(mPeerShiftsListener);
    }

    /**
     * Earliest selectable day is the start of the day returned by getNowDate.
     */
    protected Date getDatePickerMinDate() {
        return CalendarUtils.getDateBeginOfDay(getNowDate());
    }

    /**
     * Latest selectable moment is the end of today plus one year.
     */
    protected Date getDatePickerMaxDate() {
        Calendar calendar = CalendarUtils.getCalendarForToday();
        calendar = CalendarUtils.getCalendarEndOfDay(calendar);
        calendar.add(Calendar.YEAR, 1);

        return calendar.getTime();
    }

    /**
     * Publishing the range is the view's signal to open the date picker.
     */
    public void onDateChangeClicked() {
        setSwapDateRange(getDatePickerMinDate(), getDatePickerMaxDate());
    }

    /**
     * The scope decides what follows the change; this card reacts again through its date
     * listeners.
     */
    public void onDateChangedListener(Date date) {
        if (mGiveSwapCard) {
            mSwapRequestScope.onGiveSwapCardDateChanged(date);
        } else {
            mSwapRequestScope.onPickupSwapCardDateChanged(date);
        }
    }

    /**
     * Only items in shift-swap mode receive events, and each side is filtered against its own
     * shift list.
     */
    protected void updateScheduleEvents() {
        // get the events related to the shift only
        if (mMySwapItem != null && mMySwapItem.isShiftSwap()) {
            List<ScheduleEvent> events = getScheduleEventsByShift(mMySwapItem.getShifts(), mMyScheduleEvents);
            mMySwapItem.setScheduleEvents(events);
        }

        if (mPeerSwapItem != null && mPeerSwapItem.isShiftSwap()) {
            List<ScheduleEvent> events = getScheduleEventsByShift(mPeerSwapItem.getShifts(), mPeerScheduleEvents);
            mPeerSwapItem.setScheduleEvents(events);
        }
    }

    /**
     * Keeps the events whose shift id equals the id of any given shift, in the order of the event
     * list; the inner break stops an event from being added twice when several shifts share its
     * id. Either list being null yields an empty, modifiable list.
     */
    protected List<ScheduleEvent> getScheduleEventsByShift(List<Shift> shifts, List<ShiftScheduleEvent> shiftScheduleEvents) {
        List<ScheduleEvent> scheduleEvents = new ArrayList<>();
        if (shifts == null || shiftScheduleEvents == null) {
            return scheduleEvents;
        }
        for (ShiftScheduleEvent scheduleEvent : shiftScheduleEvents) {
            for (Shift shift : shifts) {
                if (scheduleEvent.getShiftId() == shift.getId()) {
                    scheduleEvents.add(scheduleEvent);
                    break;
                }
            }
        }
        return scheduleEvents;
    }

    /**
     * Loading ends only once both lists are set, even if one is empty; the picker's visibility
     * depends on mLoading, so both bound properties are refreshed.
     */
    private void updateLoadingStatus() {
        mLoading = mMyShifts == null || mPeerShifts == null;

        if (!mLoading) {
            //data is loaded
            onSwapItemsInitialized();
        }

        notifyPropertyChanged(BR.loading);
        notifyPropertyChanged(BR.calendarPickerButtonVisible);
    }

    /**
     * Re-reads visibility and both employees from the scope, then requests only the shift lists
     * that are still missing, so lists kept by the employee listeners are not fetched again. The
     * trailing initSwapItems builds from whatever lists are set at that moment, and each later
     * repository reply calls it again.
     */
    private void initSwapEntity() {
        Date currentSwapCardDate;

        if (mGiveSwapCard) {
            currentSwapCardDate = mSwapRequestScope.getCurrentGiveSwapCardDate();
        } else {
            currentSwapCardDate = mSwapRequestScope.getCurrentPickupSwapCardDate();
        }

        // Without a scope date for this card type the card is hidden.
        if (currentSwapCardDate == null || mDate == null) {
            mVisible = false;
        } else {
            mVisible = CalendarUtils.isSameDay(mDate, currentSwapCardDate);
        }

        mMe = mSwapRequestScope.getCurrentEmployee();
        mPeerEmployee = mSwapRequestScope.getPeerEmployee();

        updateLoadingStatus();

        if (mMe != null && mMyShifts == null) {
            // Shifts are requested for the card day's time in milliseconds.
            mShiftRepository.getShifts(mMe, mDate.getTime(), mMyShiftsListener);
        }
        if (mPeerEmployee != null && mPeerShifts == null) {
            mShiftRepository.getShifts(mPeerEmployee, mDate.getTime(), mPeerShiftsListener);
        }

        initSwapItems();
    }

    /**
     * The own item needs the employee, their shifts and a known peer; the peer item needs the
     * peer, their shifts and the employee. Outside create mode only the first shift is shown. For
     * example, with two own shifts, no peer shifts and create mode off, the own item gets [first
     * shift] and partialSwap false, the give-card arrow points down, and the peer item receives
     * bGiveShift true.
     */
    private void initSwapItems() {
        // Stays false when the own item is not built, so the peer item is then created as not
        // partial.
        boolean bGiveShift = false;

        if (mMe != null && mMyShifts != null && mPeerEmployee != null) {

            SwapItemEntity myEntity = new SwapItemEntity();
            myEntity.setOwnerEmployee(mMe);
            myEntity.setPeerEmployee(mPeerEmployee);
            myEntity.setGiveSwapCardEntity(mGiveSwapCard);
            myEntity.setMine(true);
            bGiveShift = mMyShifts.size() > 0;
            if (bGiveShift) {
                myEntity.setShifts(mCreateMode ? mMyShifts : Collections.singletonList(mMyShifts.get(0)));
            }

            if (mGiveSwapCard) {
                // The arrow points up when the employee has no shift to give.
                setSwapArrowUpDirection(!bGiveShift);

                if (mVisible) {
                    // Only the visible card may update the scope's shared give-shift flag.
                    mSwapRequestScope.onCurrentEmployeeGiveShiftChanged(bGiveShift);
                }
            }

            myEntity.setTimePeriod(getTimePeriod(mMyShifts));

            // The own item's partial-swap flag depends on the peer having shifts, and the peer
            // item's on the employee having shifts.
            boolean partialSwap = mPeerShifts != null && mPeerShifts.size() > 0;
            mMySwapItem = new SwapItemViewModel(myEntity, mCreateMode, partialSwap);
            onSwapItemInitialized();
        }

        if (mPeerEmployee != null && mPeerShifts != null && mMe != null) {

            SwapItemEntity peerEntity = new SwapItemEntity();

            peerEntity.setOwnerEmployee(mPeerEmployee);
            peerEntity.setPeerEmployee(mMe);
            peerEntity.setGiveSwapCardEntity(mGiveSwapCard);
            peerEntity.setMine(false);
            boolean pickShift = mPeerShifts.size() > 0;
            if (pickShift) {
                peerEntity.setShifts(mCreateMode ? mPeerShifts : Collections.singletonList(mPeerShifts.get(0)));
            }

            peerEntity.setTimePeriod(getTimePeriod(mPeerShifts));

            mPeerSwapItem = new SwapItemViewModel(peerEntity, mCreateMode, bGiveShift);
            onSwapItemInitialized();
        }

        // The pickup card takes its arrow from the scope, which the give card fills in.
        if (!mGiveSwapCard) {
            setSwapArrowUpDirection(mSwapRequestScope.isCurrentEmployeeGiveShift());
        }

        setActiveShift();

        notifyPropertyChanged(BR.mySwapItem);
        notifyPropertyChanged(BR.peerSwapItem);
        notifyPropertyChanged(BR.swapArrowUpDirection);

        // Runs after the items are built because it may publish the summary, which reads them.
        updateLoadingStatus();
        updateScheduleEvents();
    }

    /**
     * A null list gives null, for example while still loading. A non-empty list uses the stored
     * custom period of the first shift, falling back to the shift itself, and wraps it in a new
     * TimePeriod. An empty list spans the whole card day, from mDate to the end of that day.
     */
    private TimePeriod getTimePeriod(List<Shift> shifts) {
        if (shifts == null) {
            return null;
        }
        if (shifts.size() > 0) {
            Shift shift = shifts.get(0);
            TimePeriod timePeriod = mShiftRepository.getCustomPeriodByShift(shift);
            return new TimePeriod(timePeriod != null ? timePeriod : shift);
        } else {
            return new TimePeriod(mDate, CalendarUtils.getDateEndOfDay(mDate));
        }
    }
}
