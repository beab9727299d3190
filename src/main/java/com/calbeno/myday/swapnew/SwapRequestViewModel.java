/*
 * View model for a shift swap request screen. It holds live data and bindable properties for the
 * peer employee pager, the give and pickup card dates, per-card errors and the Next and Check
 * Skills buttons. The view must call onViewCreated to subscribe to the shared swap event bus, load
 * employees from the scope and work out the initial give date; onViewDestroyed drops those
 * subscriptions. Bus events store card summaries and error lists in fields, and each inspection
 * reads these fields to decide the errors that gate the Next button. Date setters push changes
 * into the scope, and bus listeners call the same setters, which drop a date whose time is
 * unchanged.
 */
package com.calbeno.myday.swapnew;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.data.SwapCardSimplifiedSummary;
import com.calbeno.myday.swapnew.data.SwapCardSummary;
import com.calbeno.myday.swapnew.error.ErrorPriorityComparator;
import com.calbeno.myday.swapnew.error.SwapRequestErrorInspector;
import com.calbeno.myday.swapnew.fragment.SkillsComparisonFragmentBundle;
import com.calbeno.myday.swapnew.misc.EmployeeNameAlphabeticalComparator;
import com.calbeno.myday.swapnew.misc.TrimmedOnPageChangeListener;
import com.calbeno.myday.swapnew.scope.ShiftRepository;
import com.calbeno.myday.swapnew.scope.SwapRequestScope;
import com.calbeno.myday.swapnew.scope.event.CompositeEventSubscription;
import com.calbeno.myday.swapnew.scope.event.EventListener;
import com.calbeno.myday.util.EmployeeHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.schedule.ShiftScheduleEvent;
import com.calbeno.verintsdk.util.WFOHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SwapRequestViewModel extends BaseViewModel {

    /**
     * Shared swap state and event bus. It is injected at the start of the constructor, so the
     * constructor code after the inject call can already use it.
     */
    @Inject
    SwapRequestScope mSwapRequestScope;

    @Inject
    ShiftRepository mShiftRepository;

    @Inject
    EmployeeHelper mEmployeeHelper;

    /**
     * Screen-level signal for the view: an error to show or a layout request, set only through the
     * show and layout helpers below.
     */
    private MutableLiveData<SwapRequestVMState> mState;
    private MutableLiveData<List<Employee>> mEmployees;
    private MutableLiveData<Boolean> mAnimateSwapToggle;
    /**
     * Id of the employee shown in the pager, set from page selection, from the first load and from
     * external peer changes.
     */
    private MutableLiveData<Integer> mSelectedEmployeeId;
    private MutableLiveData<Date> mSelectedGiveCardSwapDate;
    private MutableLiveData<Date> mSelectedPickupCardSwapDate;
    private MutableLiveData<SkillsComparisonFragmentBundle> mSkillsBundle;

    /**
     * Local copy of the scope's two-way flag: read from the scope in onViewCreated and written
     * back on each toggle.
     */
    private boolean mTwoWaySwapSelected;
    private EmployeeNameAlphabeticalComparator mEmployeeAlphabeticalNameComparator;

    /**
     * Bus date events go through the setters, which forward to the scope only when the time
     * actually differs.
     */
    private EventListener<Date> mOnOneWaySwapDateChangeListener = date -> setSelectedGiveCardSwapDate(date);
    private EventListener<Date> mOnTwoWaySwapDateChangeListener = date -> setSelectedPickupCardSwapDate(date);

    /**
     * Employees keyed by id, filled from each loaded list; a later load overwrites entries that
     * have the same id.
     */
    private SparseArrayCompat<Employee> mEmployeeById;

    /**
     * Date passed to the constructor; calculateInitialDate may move it to the start of tomorrow.
     */
    private Date mInitialSwapDate;

    private ViewPager.OnPageChangeListener mEmployeePageChangeListener;
    /**
     * The event payload is ignored; the list is read again from the scope, as loadEmployees does.
     */
    private EventListener<Object> mOnEmployeesLoadedListener = new EventListener<Object>() {
        @Override
        public void onReceive(Object data) {
            onEmployeesLoaded(mSwapRequestScope.getEmployees());
        }
    };
    /**
     * A peer chosen elsewhere, such as from search, resyncs the pager id and the toggle subtitle.
     */
    private EventListener<Employee> mOnPeerEmployeeChangedExternally
            = (Employee employee) -> initPeerEmployee();
    /**
     * A null current employee is ignored; any other value recomputes the initial give date.
     */
    private EventListener<Employee> mOnCurrentEmployeeChanged = (Employee data) -> {
        if (data != null) {
            calculateInitialDate(data);
        }
    };
    /**
     * Errors split per card and sorted by priority; the bindable getters show only the first one.
     */
    private List<SwapRequestErrorInspector.Error> mGiveCardErrors;
    private List<SwapRequestErrorInspector.Error> mPickupCardErrors;

    private SwapCardSummary mGiveCardSummary;
    private SwapCardSummary mPickupCardSummary;

    private CompositeEventSubscription mCompositeEventSubscription;

    private boolean mOneWaySwapAllowed;

    /**
     * Keeps the latest summary for each card. Any type other than GIVE is stored as the pickup
     * card. It then re-inspects with no callback and refreshes the skills button, since both
     * depend on the summaries.
     */
    private EventListener<SwapCardSummary> mOnVisibleSwapCardInitializedListener
            = (SwapCardSummary data) -> {
        if (SwapCardType.GIVE == data.getType()) {
            mGiveCardSummary = data;
        } else {
            mPickupCardSummary = data;
        }
        inspectSwapRequest(null);
        updateCheckSkillsButtonVisibility();
    };

    /**
     * A non-empty list counts as errors found; an empty list clears both cards and enables Next.
     */
    private EventListener<List<SwapRequestErrorInspector.Error>> mOnErrorsReceivedListener
            = (List<SwapRequestErrorInspector.Error> errors) -> handleErrorInspectionResult(errors.size() > 0, errors);

    private boolean mNextButtonEnabled;
    private boolean mCheckSkillsButtonVisible;

    /**
     * Injection must run first because the scope is used right after. When one-way swaps are not
     * allowed, two-way is forced in the scope, and onViewCreated later copies that flag into
     * mTwoWaySwapSelected.
     */
    public SwapRequestViewModel(Date initialDate, final boolean oneWaySwapAllowed) {
        mDaggerComponentManager.getSwapRequestComponent().inject(this);
        mEmployeeById = new SparseArrayCompat<>();
        mCompositeEventSubscription = new CompositeEventSubscription();
        mInitialSwapDate = initialDate;
        mOneWaySwapAllowed = oneWaySwapAllowed;

        if (!oneWaySwapAllowed) {
            mSwapRequestScope.setTwoWaySwapSelected(true);
        }

        mGiveCardErrors = new ArrayList<>();
        mPickupCardErrors = new ArrayList<>();
    }

    /**
     * Live data holders are created lazily on first access, so setters and observers always share
     * one instance.
     */
    public MutableLiveData<SkillsComparisonFragmentBundle> getSkillsBundle() {
        if (mSkillsBundle == null) {
            mSkillsBundle = new MutableLiveData<>();
        }
        return mSkillsBundle;
    }

    private void setSkillsBundle(SkillsComparisonFragmentBundle bundle) {
        getSkillsBundle().setValue(bundle);
    }

    /**
     * Starts with an empty list, so getMainSubtitle and isSearchEnabled see zero employees before
     * the first load.
     */
    public MutableLiveData<List<Employee>> getEmployees() {
        if (mEmployees == null) {
            mEmployees = new MutableLiveData<>();
            mEmployees.setValue(new ArrayList<>());
        }
        return mEmployees;
    }

    protected void setEmployees(List<Employee> employees) {
        getEmployees().setValue(employees);
    }

    public MutableLiveData<Boolean> getAnimateSwapToggle() {
        if (mAnimateSwapToggle == null) {
            mAnimateSwapToggle = new MutableLiveData<>();
        }
        return mAnimateSwapToggle;
    }

    private void setAnimateSwapToggle(boolean start) {
        getAnimateSwapToggle().setValue(start);
    }

    public MutableLiveData<Integer> getSelectedEmployeeId() {
        if (mSelectedEmployeeId == null) {
            mSelectedEmployeeId = new MutableLiveData<>();
        }
        return mSelectedEmployeeId;
    }

    private void setSelectedEmployeeId(int employeeId) {
        getSelectedEmployeeId().setValue(employeeId);
    }

    public MutableLiveData<Date> getSelectedGiveCardSwapDate() {
        if (mSelectedGiveCardSwapDate == null) {
            mSelectedGiveCardSwapDate = new MutableLiveData<>();
        }
        return mSelectedGiveCardSwapDate;
    }

    /**
     * Updates only when no date is set yet or the millisecond time differs; repeating the same
     * time makes no scope call. Once a value is set, date must be non-null because getTime is
     * called on it.
     */
    public void setSelectedGiveCardSwapDate(Date date) {
        if (getSelectedGiveCardSwapDate().getValue() == null
                || date.getTime() != getSelectedGiveCardSwapDate().getValue().getTime()) {
            getSelectedGiveCardSwapDate().setValue(date);
            mSwapRequestScope.onGiveSwapCardDateChanged(date);
        }
    }

    public MutableLiveData<Date> getSelectedPickupCardSwapDate() {
        if (mSelectedPickupCardSwapDate == null) {
            mSelectedPickupCardSwapDate = new MutableLiveData<>();
        }
        return mSelectedPickupCardSwapDate;
    }

    /**
     * Same rule as the give date: an equal time is dropped, and a changed one is forwarded to the
     * scope.
     */
    public void setSelectedPickupCardSwapDate(Date date) {
        if (getSelectedPickupCardSwapDate().getValue() == null
                || date.getTime() != getSelectedPickupCardSwapDate().getValue().getTime()) {
            getSelectedPickupCardSwapDate().setValue(date);
            mSwapRequestScope.onPickupSwapCardDateChanged(date);
        }
    }

    public MutableLiveData<SwapRequestVMState> getState() {
        if (mState == null) {
            mState = new MutableLiveData<>();
        }
        return mState;
    }

    private void setState(final SwapRequestVMState state) {
        getState().setValue(state);
    }

    /**
     * The toggle is shown only when one-way swaps are allowed; otherwise two-way is forced and
     * cannot be switched off.
     */
    @Bindable
    public boolean isSwapWayToggleVisible() {
        return mOneWaySwapAllowed;
    }

    @Bindable
    public boolean isTwoWaySwapSelected() {
        return mTwoWaySwapSelected;
    }

    @Bindable
    public String getToggleTitle() {
        return getResources().getString(mTwoWaySwapSelected
                ? R.string.two_way_toggle_collapse : R.string.two_way_toggle_expand);
    }

    /**
     * Two-way mode shows the collapse text. Otherwise the text carries the peer's initials, and it
     * stays empty while no peer is known.
     */
    @Bindable
    public String getToggleSubtitle() {
        String subtitle = "";
        if (mTwoWaySwapSelected) {
            subtitle = getResources().getString(R.string.two_way_toggle_subtitle_collapse);
        } else if (mSwapRequestScope.getPeerEmployee() != null) {
            final String peerNameInitials = mEmployeeHelper.getNameInitials(
                    mSwapRequestScope.getPeerEmployee());
            subtitle = getResources().getString(R.string.two_way_toggle_subtitle_expand, peerNameInitials);
        }
        return subtitle;
    }

    /**
     * The plural count comes from the list size, or 0 when the list is null.
     */
    @Bindable
    public String getMainSubtitle() {
        int employeesNumber = 0;
        if (getEmployees().getValue() != null) {
            employeesNumber = getEmployees().getValue().size();
        }
        return getResources().getQuantityString(R.plurals.employees_number,
                employeesNumber, employeesNumber);
    }

    /**
     * Created once and reused. A selected page position indexes the current employee list, so the
     * position must be within its bounds; the scope and the skills button then follow the new
     * employee.
     */
    @Bindable
    public ViewPager.OnPageChangeListener getOnEmployeePageChangeListener() {
        if (mEmployeePageChangeListener == null) {
            mEmployeePageChangeListener = new TrimmedOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (getEmployees().getValue() != null) {
                        Employee employee = getEmployees().getValue().get(position);
                        setSelectedEmployeeId(employee.getId());
                        onEmployeeChanged(employee);
                        updateCheckSkillsButtonVisibility();
                    }
                }
            };
        }
        return mEmployeePageChangeListener;
    }

    /**
     * Only the highest-priority error, first after sorting, is shown; with no errors the list is
     * empty.
     */
    @Bindable
    public List<String> getGiveCardErrors() {
        List<String> list = new ArrayList<>(1);
        if (mGiveCardErrors != null && mGiveCardErrors.size() > 0) {
            list.add(getResources().getString(mGiveCardErrors.get(0).getTextResourceId()));
        }
        return list;
    }

    @Bindable
    public List<String> getPickupCardErrors() {
        List<String> list = new ArrayList<>(1);
        if (mPickupCardErrors != null && mPickupCardErrors.size() > 0) {
            list.add(getResources().getString(mPickupCardErrors.get(0).getTextResourceId()));
        }
        return list;
    }

    /**
     * Switching to two-way copies the give date onto the pickup card, so both cards start on the
     * same day. The flag is then published to the bindings, the animation and the scope before
     * re-inspecting.
     */
    public void onTwoWaySwapToggleClicked() {
        mTwoWaySwapSelected = !mTwoWaySwapSelected;

        if (mTwoWaySwapSelected) {
            if (getSelectedGiveCardSwapDate().getValue() != null) {
                setSelectedPickupCardSwapDate(getSelectedGiveCardSwapDate().getValue());
            }
        }

        notifyPropertyChanged(BR.twoWaySwapSelected);
        notifyPropertyChanged(BR.toggleTitle);
        notifyPropertyChanged(BR.toggleSubtitle);
        setAnimateSwapToggle(mTwoWaySwapSelected);

        mSwapRequestScope.setTwoWaySwapSelected(mTwoWaySwapSelected);
        inspectSwapRequest(null);
    }

    private void setNextButtonEnabled(final boolean enabled) {
        mNextButtonEnabled = enabled;
        notifyPropertyChanged(BR.nextButtonEnabled);
    }

    @Bindable
    public boolean isNextButtonEnabled() {
        return mNextButtonEnabled;
    }

    @Bindable
    public boolean isCheckSkillsButtonVisible() {
        return mCheckSkillsButtonVisible;
    }

    private void setCheckSkillsButtonVisible(final boolean visible) {
        mCheckSkillsButtonVisible = visible;
        notifyPropertyChanged(BR.checkSkillsButtonVisible);
    }

    // Inspects the current swap request and passes the result to the given listener
    private synchronized void inspectSwapRequest(
            final SwapRequestErrorInspector.OnInspectedListener listener) {
        // A new inspector is built on each call from the current snapshot: mode, partial-swap
        // permission and both card summaries.
        SwapRequestErrorInspector inspector = new SwapRequestErrorInspector(
                mSwapRequestScope,
                mTwoWaySwapSelected,
                isPartialSwapAllowed(),
                mGiveCardSummary,
                mPickupCardSummary
        );
        inspector.inspect(listener);
    }

    /**
     * Inspects with a callback. Any error only shows the inactive-Next state. With no errors the
     * summaries are handed to the scope, the pickup card only in two-way mode, the click is
     * logged, and the scope advances the flow.
     */
    public void onNextClicked() {
        inspectSwapRequest(new SwapRequestErrorInspector.OnInspectedListener() {
            @Override
            public void onInspected(List<SwapRequestErrorInspector.Error> errors) {
                if (!errors.isEmpty()) {
                    showNextButtonInactiveError();
                } else {
                    if (isTwoWaySwapSelected()) {
                        mSwapRequestScope.setSwapData(mGiveCardSummary, mPickupCardSummary);
                    } else {
                        mSwapRequestScope.setSwapData(mGiveCardSummary);
                    }
                    reportAnalyticsClickNextButton();
                    mSwapRequestScope.onSwapNextClicked();
                }
            }
        });
    }

    /**
     * Both employees and the give summary are required. The pickup summary is required only in
     * two-way mode.
     */
    private boolean isAllDataForSkillsReady() {
        return  mSwapRequestScope.getCurrentEmployee() != null
                && mSwapRequestScope.getPeerEmployee() != null
                && mGiveCardSummary != null
                && !(mSwapRequestScope.isTwoWaySwapSelected() && mPickupCardSummary == null);
    }

    public void onCheckSkillsClicked() {
        if (!isAllDataForSkillsReady()) {
            return;
        }

        // The bundle still opens when errors exist; the flag goes along with it.
        boolean hasErrors = (mGiveCardErrors != null && mGiveCardErrors.size() > 0)
                || (mPickupCardErrors != null && mPickupCardErrors.size() > 0);

        final Employee currentEmployee = mSwapRequestScope.getCurrentEmployee();
        final Employee selectedEmployee = mSwapRequestScope.getPeerEmployee();

        // Uses the first shift on each side, or null when a side has none. A partial swap also
        // carries its custom period.
        final SwapCardSimplifiedSummary giveCardSummary =
                new SwapCardSimplifiedSummary(mGiveCardSummary.getEmployeeShifts().size() > 0
                                ? mGiveCardSummary.getEmployeeShifts().get(0) : null,
                        mGiveCardSummary.getPeerShifts().size() > 0
                                ? mGiveCardSummary.getPeerShifts().get(0) : null,
                        SwapCardType.GIVE,
                        mGiveCardSummary.getDate());
        if (mGiveCardSummary.isPartialSwap()) {
            giveCardSummary.setCustomPeriod(mGiveCardSummary.getCustomTimePeriod());
        }

        final SwapCardSimplifiedSummary pickupCardSummary;

        // In two-way mode isAllDataForSkillsReady has already ensured that mPickupCardSummary is
        // non-null here.
        if (mSwapRequestScope.isTwoWaySwapSelected()) {
            pickupCardSummary =
                    new SwapCardSimplifiedSummary(mPickupCardSummary.getEmployeeShifts().size() > 0
                            ? mPickupCardSummary.getEmployeeShifts().get(0) : null,
                            mPickupCardSummary.getPeerShifts().size() > 0
                                    ? mPickupCardSummary.getPeerShifts().get(0) : null,
                            SwapCardType.PICKUP,
                            mPickupCardSummary.getDate());
            if (mPickupCardSummary.isPartialSwap()) {
                pickupCardSummary.setCustomPeriod(mPickupCardSummary.getCustomTimePeriod());
            }
        } else {
            pickupCardSummary = null;
        }

        // Publishing the bundle through live data is the view's signal to open the skills
        // comparison.
        setSkillsBundle(
                new SkillsComparisonFragmentBundle(
                        currentEmployee,
                        selectedEmployee,
                        giveCardSummary,
                        pickupCardSummary,
                        hasErrors
                )
        );
    }

    public void onBackClicked() {
        reportAnalyticsClickBackButton();
    }

    public void onSearchClicked() {
        mSwapRequestScope.onSelectEmployeeClicked();
    }

    @Bindable
    public boolean isSearchEnabled() {
        return getEmployees().getValue() != null && getEmployees().getValue().size() > 0;
    }

    @Bindable
    public String getFilterButtonText() {
        return getResources().getString(R.string.filter);
    }

    public void onEmployeesFilterClicked() {
        ToastUtils.show("Filter clicked");
    }

    /**
     * Order matters. The two-way flag is read from the scope, which the constructor may have
     * forced. The pickup date is set before the subscriptions. Employees are loaded from the scope
     * only after the listeners are in place. The give date is computed last if a current employee
     * is already known.
     */
    public void onViewCreated() {
        mTwoWaySwapSelected = mSwapRequestScope.isTwoWaySwapSelected();
        setAnimateSwapToggle(mTwoWaySwapSelected);

        setSelectedPickupCardSwapDate(mInitialSwapDate);

        mCompositeEventSubscription.add(
                mSwapRequestScope.getSwapEventBus().getGiveSwapCardDateObservable()
                        .subscribe(mOnOneWaySwapDateChangeListener));
        mCompositeEventSubscription.add(
                mSwapRequestScope.getSwapEventBus().getPickupSwapCardDateObservable()
                        .subscribe(mOnTwoWaySwapDateChangeListener));

        mCompositeEventSubscription.add(mSwapRequestScope.getSwapEventBus()
                .getEmployeeListObservable().subscribe(mOnEmployeesLoadedListener));

        mCompositeEventSubscription.add(mSwapRequestScope.getSwapEventBus()
                .getPeerEmployeeObservable().subscribe(mOnPeerEmployeeChangedExternally));

        mCompositeEventSubscription.add(mSwapRequestScope.getSwapEventBus()
                .getCurrentEmployeeObservable().subscribe(mOnCurrentEmployeeChanged));

        mCompositeEventSubscription.add(mSwapRequestScope.getSwapEventBus()
                .getVisibleSwapCardInitializedObservable()
                .subscribe(mOnVisibleSwapCardInitializedListener));

        mCompositeEventSubscription.add(mSwapRequestScope.getSwapEventBus()
                .getErrorsObservable().subscribe(mOnErrorsReceivedListener));

        loadEmployees();

        Employee currentEmployee = mSwapRequestScope.getCurrentEmployee();
        if (currentEmployee != null) {
            calculateInitialDate(currentEmployee);
        }
    }

    /**
     * Drops every bus subscription added in onViewCreated.
     */
    public void onViewDestroyed() {
        mCompositeEventSubscription.unsubscribe();
    }

    private EmployeeNameAlphabeticalComparator getEmployeesComparator() {
        if (mEmployeeAlphabeticalNameComparator == null) {
            mEmployeeAlphabeticalNameComparator = new EmployeeNameAlphabeticalComparator();
        }
        return mEmployeeAlphabeticalNameComparator;
    }

    private void sortEmployees(final List<Employee> employees) {
        Collections.sort(employees, getEmployeesComparator());
    }

    private void onEmployeeChanged(Employee employee) {
        mSwapRequestScope.onEmployeeChanged(employee);
    }

    /**
     * Visible only when the server meets the version constant, employees and card data are ready,
     * and either the personal-skills privilege or the peer-organization skills privilege is
     * granted.
     */
    private void updateCheckSkillsButtonVisibility() {
        final boolean skillsAPISupportedByWFO =
                WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_6);

        setCheckSkillsButtonVisible(
                isCheckSkillsButtonVisible(
                        skillsAPISupportedByWFO,
                        mSwapRequestScope != null
                                && mSwapRequestScope.getEmployees() != null
                                && mSwapRequestScope.getEmployees().size() > 0
                                && isAllDataForSkillsReady(),
                        PrivilegeHelper.isViewPersonalSkillsForMobileGranted(),
                        mSwapRequestScope.getPeerEmployee() != null
                                && PrivilegeHelper.isViewEmployeeSkillsForMobileGranted(
                                mSwapRequestScope.getPeerEmployee().getOrganizationId())
                )
        );
    }

    private void populateEmployeesById(final List<Employee> employees) {
        for (Employee employee : employees) {
            mEmployeeById.put(employee.getId(), employee);
        }
    }

    /**
     * Prefers a peer already set in the scope and otherwise takes the first employee. It reads the
     * live data list, which onEmployeesLoaded has already set to this same list.
     */
    private void selectEmployee(final List<Employee> employees) {
        if (employees.size() > 0) {
            Employee employee = mSwapRequestScope.getPeerEmployee();
            if (employee == null) { //PeerEmployee is not initialized yet
                employee = getEmployees().getValue().get(0);
            }
            setSelectedEmployeeId(employee.getId());
            onEmployeeChanged(employee);
        }
    }

    private void updateEmployeesUI() {
        notifyPropertyChanged(BR.mainSubtitle);
        notifyPropertyChanged(BR.searchEnabled);
    }

    /**
     * Null is ignored. The filter's return value is not used; the size check runs on the same list
     * afterward. An empty result only sets the error state. Sorting happens before publishing so
     * pager positions follow alphabetical order, and setEmployees runs before selectEmployee
     * because selectEmployee reads the live data.
     */
    private void onEmployeesLoaded(final List<Employee> employees) {
        if (employees != null) {
            mEmployeeHelper.filterOutEmployeesByOrgScope(employees);

            if (employees.size() == 0) {
                showNoEmployeesError();
            } else {
                sortEmployees(employees);
                populateEmployeesById(employees);

                setEmployees(employees);

                selectEmployee(employees);
                updateEmployeesUI();
            }
        }
    }

    /**
     * Only an initial date strictly before today's midnight triggers a shift lookup for today; any
     * other date is used as is. If shifts exist today but none can still be swapped, the date
     * moves to the start of tomorrow. With no shifts the initial date is kept unchanged.
     */
    private void calculateInitialDate(Employee initialEmployee) {
        final Date now = CalendarUtils.getCalendarForToday().getTime();
        final Calendar nowBeginOfDay = CalendarUtils.getCalendarBeginOfDay(now);
        if (nowBeginOfDay.getTime().after(mInitialSwapDate)) {
            mShiftRepository.getShifts(initialEmployee, nowBeginOfDay.getTimeInMillis(), false,
                    new ShiftRepository.ShiftRepositoryObserver() {
                        @Override
                        public void onDataLoaded(int employeeId, List<Shift> shifts,
                                                 List<ShiftScheduleEvent> shiftScheduleEvents) {
                            // A shift can still be swapped if it has not started yet, or, when
                            // partial swaps are allowed, if it is running today with at least two
                            // whole hours left.
                            boolean goToNextDay = false;
                            if (shifts != null && shifts.size() > 0) {
                                // Move to the next day unless a shift today can still be swapped
                                goToNextDay = true;
                                for (Shift shift : shifts) {
                                    if (now.before(shift.getStart())) {
                                        goToNextDay = false;
                                        break;
                                    }
                                    if (initialEmployee.isAllowPartialShiftSwap()) {
                                        boolean isNowToday = CalendarUtils.isToday(shift.getStart());
                                        boolean isTimeBetween = CalendarUtils.
                                                isDateBetween(now, shift.getStart(), shift.getEnd());
                                        if (isNowToday && isTimeBetween) {
                                            // Example: at 14:00 a shift ending 15:30 leaves 90
                                            // minutes, which toHours truncates to 1, so it does
                                            // not count; one ending 17:00 leaves 3 hours and keeps
                                            // today.
                                            long partialSwapMillis = shift.getEnd().getTime() - now.getTime();
                                            long partialSwapHours =
                                                    TimeUnit.MILLISECONDS.toHours(partialSwapMillis);
                                            if (partialSwapHours >= 2) {
                                                goToNextDay = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (goToNextDay) {
                                // The day is added to the midnight calendar, so the new date is
                                // exactly the start of tomorrow.
                                nowBeginOfDay.add(Calendar.DATE, 1);
                                mInitialSwapDate = nowBeginOfDay.getTime();
                            }
                            setSelectedGiveCardSwapDate(mInitialSwapDate);
                        }

                        @Override
                        public void onDataLoadingFailed(VolleyError error) {
                            setSelectedGiveCardSwapDate(mInitialSwapDate);
                            showShiftsLoadingError();
                        }
                    });
        } else {
            setSelectedGiveCardSwapDate(mInitialSwapDate);
        }
    }

    private void updateErrorsUI() {
        notifyPropertyChanged(BR.giveCardErrors);
        notifyPropertyChanged(BR.pickupCardErrors);
    }

    /**
     * Both lists are cleared first so stale errors never linger. Any type other than GIVE goes to
     * the pickup list, and each list is sorted by priority so the getters show the most important
     * error. When foundErrors is false the errors argument is not read, a layout is requested and
     * Next is enabled.
     */
    protected void handleErrorInspectionResult(
            final boolean foundErrors,
            final List<SwapRequestErrorInspector.Error> errors) {
        mGiveCardErrors.clear();
        mPickupCardErrors.clear();

        if (foundErrors) {
            for (SwapRequestErrorInspector.Error e : errors) {
                if (SwapCardType.GIVE == e.getType()) {
                    mGiveCardErrors.add(e);
                } else {
                    mPickupCardErrors.add(e);
                }
            }

            Collections.sort(mGiveCardErrors, new ErrorPriorityComparator());
            Collections.sort(mPickupCardErrors, new ErrorPriorityComparator());
        }

        updateErrorsUI();

        if (!foundErrors) {
            makeContainerViewRequestLayout();
        }

        setNextButtonEnabled(!foundErrors);
    }

    private void showNoEmployeesError() {
        setState(SwapRequestVMState.SHOW_EMPLOYEES_LOADING_ERROR);
    }

    private void showShiftsLoadingError() {
        setState(SwapRequestVMState.SHOW_SHIFTS_LOADING_ERROR);
    }

    private void showNextButtonInactiveError() {
        setState(SwapRequestVMState.SHOW_NEXT_BUTTON_INACTIVE_ERROR);
    }

    private void makeContainerViewRequestLayout() {
        setState(SwapRequestVMState.MAKE_CONTAINER_VIEW_REQUEST_LAYOUT);
    }

    protected void loadEmployees() {
        onEmployeesLoaded(mSwapRequestScope.getEmployees());
    }

    /**
     * The pager id changes only if one is already set and differs from the peer's id, and the
     * comparison unboxes the Integer. The subtitle is always refreshed because it shows the peer's
     * initials.
     */
    private void initPeerEmployee() {
        Employee selectedEmployee = mSwapRequestScope.getPeerEmployee();
        if (selectedEmployee != null) {
            if (getSelectedEmployeeId().getValue() != null
                    && getSelectedEmployeeId().getValue() != selectedEmployee.getId()) {
                setSelectedEmployeeId(selectedEmployee.getId());
            }
        }

        notifyPropertyChanged(BR.toggleSubtitle);
    }

    /**
     * Partial swaps need both employees present and both allowing partial shift swaps.
     */
    private boolean isPartialSwapAllowed() {
        return  mSwapRequestScope.getCurrentEmployee() != null
                && mSwapRequestScope.getPeerEmployee() != null
                && mSwapRequestScope.getPeerEmployee().isAllowPartialShiftSwap()
                && mSwapRequestScope.getCurrentEmployee().isAllowPartialShiftSwap();
    }

    /**
     * Protected access to the errors listener, so subclasses can feed inspection results directly.
     */
    protected EventListener<List<SwapRequestErrorInspector.Error>> getOnErrorsReceivedListener() {
        return mOnErrorsReceivedListener;
    }

    private void reportAnalyticsClickNextButton() {
        final String eventName = "ClickNextSwapRequestV2";
        getAnalyticsHelper().logEvent(eventName, null, false);
    }

    private void reportAnalyticsClickBackButton() {
        final String eventName = "ClickCancelSwapRequestV2";
        getAnalyticsHelper().logEvent(eventName, null, false);
    }

    /**
     * Pure check on four flags. For example, supported, loaded, no personal privilege and the peer
     * privilege granted gives true; any missing first or second flag gives false.
     */
    protected boolean isCheckSkillsButtonVisible(
            final boolean skillsAPISupportedByWFO,
            final boolean employeesAndCardSummaryLoaded,
            final boolean viewPersonalSkillsPrivilegeGranted,
            final boolean viewEmployeesSkillsForPeerOrgPrivilegeGranted) {
        return skillsAPISupportedByWFO
                && employeesAndCardSummaryLoaded
                && (viewPersonalSkillsPrivilegeGranted
                    || viewEmployeesSkillsForPeerOrgPrivilegeGranted);
    }

    /**
     * Values pushed through mState for the view to act on.
     */
    public enum SwapRequestVMState {
        UNKNOWN,
        SHOW_EMPLOYEES_LOADING_ERROR,
        SHOW_SHIFTS_LOADING_ERROR,
        SHOW_NEXT_BUTTON_INACTIVE_ERROR,
        MAKE_CONTAINER_VIEW_REQUEST_LAYOUT
    }
}
