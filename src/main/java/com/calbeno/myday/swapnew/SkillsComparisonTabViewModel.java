/*
 * Backs one tab of a skills comparison between the current user and a peer for a shift swap,
 * exposing bindable state to a data-bound layout. The constructor injects dependencies and builds
 * a SkillsHelper from both people's skills, using an empty list when the matching privilege is
 * missing. The dates it passes to the helper are chosen from the tab type and the cards present,
 * and the constructor then calls loadData. EMPLOYEES_MATCH, like any unlisted tab type, compares
 * skills at once. The give and pickup tabs fetch one day of shifts through ShiftRepository and
 * keep the first shift's schedule events that overlap the card's period. They then compare against
 * the skills those events require. Every success path ends in onSkillsComparisonInitialized, which
 * sorts, stores and sets the visibility flags, while a fetch failure shows the error instead.
 */
package com.calbeno.myday.swapnew;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swapnew.data.SkillComparison;
import com.calbeno.myday.swapnew.data.SmileyType;
import com.calbeno.myday.swapnew.data.SwapCardSimplifiedSummary;
import com.calbeno.myday.swapnew.fragment.SkillsComparisonTabFragment.SkillTab;
import com.calbeno.myday.swapnew.misc.SkillsHelper;
import com.calbeno.myday.swapnew.scope.ShiftRepository;
import com.calbeno.myday.util.EmployeeHelper;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.employee.Employee;
import com.calbeno.verintsdk.model.response.employee.Skill;
import com.calbeno.verintsdk.model.response.schedule.ScheduleSkill;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.schedule.ShiftScheduleEvent;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SkillsComparisonTabViewModel extends BaseViewModel {

    //region Smiley icon

    private SmileyType mSmileyType;

    /**
     * Decides the swap direction for this tab. On PICKUP_CARD it is true when the give card
     * carries the user's own shift, on GIVE_CARD when it does not, and any other tab type gives
     * false. It reads mGiveCard on both card tabs, so the give card must not be null.
     */
    @Bindable
    public boolean getCurrentUserPickupsShift() {
        switch (this.mTabType) {
            case PICKUP_CARD:
                return mGiveCard.getUserShift() != null;
            case GIVE_CARD:
                return mGiveCard.getUserShift() == null;
            default:
                return false;
        }
    }

    /**
     * Mapped from mSmileyType, which stays null until updateSmileyIconResourceId runs after the
     * data arrives; ResourceMappingUtils decides what null maps to.
     */
    @Bindable
    public int getSmileyIconResourceId() {
        return ResourceMappingUtils.getSkillSmileyIcon(mSmileyType);
    }

    private void setSmileyIconResourceId(SmileyType smileyType) {
        mSmileyType = smileyType;
        notifyPropertyChanged(BR.smileyIconResourceId);
    }

    /**
     * On EMPLOYEES_MATCH the smiley summarises the whole comparison list. On the card tabs it
     * rates only the side picking up the shift against mRequiredScheduleSkills, so it must run
     * after initSkillsToCompare has filled that list. Example: on GIVE_CARD with no user shift on
     * the give card, the direction check is true and the user's effective skills are rated.
     */
    private void updateSmileyIconResourceId() {
        if (SkillTab.EMPLOYEES_MATCH == mTabType) {
            setSmileyIconResourceId(mSkillsHelper.initSmileyFromSkillsComparison(mSkillsComparisons));
        } else {
            boolean checkCurrentUser = getCurrentUserPickupsShift();
            List<Skill> employeeSkills = checkCurrentUser ? mSkillsHelper.getCurrentUserEffectiveSkills() :
                    mSkillsHelper.getPeerEffectiveSkills();
            setSmileyIconResourceId(mSkillsHelper.getSmileyType(employeeSkills, mRequiredScheduleSkills));
        }
    }

    @Bindable
    public int getBorderColorResourceId() {
        return ResourceMappingUtils.getSkillBorderColor(mSmileyType);
    }

    /**
     * Left when the current user picks up the shift, right otherwise, which includes
     * EMPLOYEES_MATCH, where the direction check is always false.
     */
    public int getSwapDirectionIconResourceId() {
        return getCurrentUserPickupsShift() ? R.drawable.ic_vector_direction_left : R.drawable.ic_vector_direction_right;
    }

    //endregion

    private final SkillTab mTabType;

    /**
     * mGiveCard is dereferenced without checks throughout, so it must be non-null; mPickupCard may
     * be null, and every read of it is guarded.
     */
    private final SwapCardSimplifiedSummary mGiveCard;
    private final SwapCardSimplifiedSummary mPickupCard;

    /**
     * Each flag is written only through its setter, which fires the matching binding notification.
     * All start false until onSkillsComparisonInitialized runs, or, for mDataLoaded, until the
     * failure callback runs.
     */
    private boolean mFirstSmileyVisible, mSecondSmileyVisible, mCurrentUserInitialsVisible,
            mPeerInitialsVisible, mSwapDateVisible, mSwapDirectionArrowVisible, mDataLoaded;

    /**
     * When a privilege is false, initSkillHelper passes an empty skills list for that side, that
     * side's initials stay hidden, and neither smiley is shown.
     */
    private final boolean mViewEmployeesSkillsPrivilegeGranted;
    private final boolean mViewPersonalSkillsPrivilegeGranted;

    private final Employee mCurrentEmployee, mPeer;
    /**
     * The list instance never changes; setSkillComparisons replaces its contents in place, so
     * anything holding the list returned by getSkillsComparisons sees the update.
     */
    private final List<SkillComparison> mSkillsComparisons;

    private boolean mNoSkillsMessageVisible;

    // Loading error data section
    private boolean mLoadingErrorVisible;
    /**
     * Created lazily by getLoadingError so that observers and setLoadingError share one instance.
     */
    private MutableLiveData<VolleyError> mLoadingError;

    @Inject
    EmployeeHelper mEmployeeHelper;

    private SkillsHelper mSkillsHelper;
    /**
     * Skills required by the matched schedule events, without duplicates; it stays empty for
     * EMPLOYEES_MATCH and until a card-tab fetch succeeds.
     */
    private final List<ScheduleSkill> mRequiredScheduleSkills;

    /**
     * Built in the constructor rather than injected; loadScheduleEvents uses it for the shift
     * fetch.
     */
    ShiftRepository mShitRepository;

    //region Default constructor
    public SkillsComparisonTabViewModel(Employee currentEmployee,
                                        Employee peer,
                                        SwapCardSimplifiedSummary giveCard,
                                        SwapCardSimplifiedSummary pickupCard,
                                        boolean viewPersonalSkillsPrivilegeGranted,
                                        boolean viewEmployeesSkillsPrivilegeGranted,
                                        SkillTab tabType) {

        mGiveCard = giveCard;
        mPickupCard = pickupCard;
        // Populates the @Inject fields such as mEmployeeHelper while the object is still being
        // built.
        mDaggerComponentManager.getAppComponent().inject(this);

        // Both lists must exist before loadData, because the EMPLOYEES_MATCH path fills
        // mSkillsComparisons synchronously inside this constructor.
        mRequiredScheduleSkills = new ArrayList<>();

        mSkillsComparisons = new ArrayList<>();

        mCurrentEmployee = currentEmployee;
        mPeer = peer;
        mViewPersonalSkillsPrivilegeGranted = viewPersonalSkillsPrivilegeGranted;
        mViewEmployeesSkillsPrivilegeGranted = viewEmployeesSkillsPrivilegeGranted;

        mTabType = tabType;

        // Order matters. initSkillHelper reads the employees, cards, privileges and mTabType
        // assigned above. loadData needs both mSkillsHelper and the repository, so the repository
        // has to be created before it runs.
        initSkillHelper();

        mShitRepository = new ShiftRepository();

        loadData();
    }
    //endregion

    private void initSkillHelper() {
        // A side's skills are used only when its privilege is granted and both the employee and
        // its skills list are non-null; otherwise an empty list is passed, so SkillsHelper never
        // receives null.
        List<Skill> currentUserSkills =
                mViewPersonalSkillsPrivilegeGranted && (mCurrentEmployee != null) && (mCurrentEmployee.getSkills() != null) ?
                        mCurrentEmployee.getSkills() : new ArrayList<>();
        List<Skill> peerSkills =
                mViewEmployeesSkillsPrivilegeGranted && (mPeer != null) && (mPeer.getSkills() != null) ?
                        mPeer.getSkills() : new ArrayList<>();

        mSkillsHelper = new SkillsHelper(currentUserSkills,
                peerSkills,
                getCurrentUserSkillsDateToCheck(),
                getPeerSkillsDateToCheck());
    }

    /**
     * Start of the user's side of the give card: the custom period wins, then the user's shift,
     * and otherwise the card's plain date.
     */
    private Date getUserShiftOnGiveCard() {
        if (mGiveCard.getCustomPeriod() != null) {
            return mGiveCard.getCustomPeriod().getStart();
        } else if (mGiveCard.getUserShift() != null) {
            return mGiveCard.getUserShift().getStart();
        } else {
            return mGiveCard.getDate();
        }
    }

    private Date getPeerShiftOnGiveCard() {
        return mGiveCard.getPeerShift() != null ?
                mGiveCard.getPeerShift().getStart() : mGiveCard.getDate();
    }

    /**
     * Start of the user's shift on the pickup card, falling back to the card date, or null when
     * there is no pickup card.
     */
    private Date getUserShiftOnPickupCard() {
        return mPickupCard != null ?
                mPickupCard.getUserShift() != null ? mPickupCard.getUserShift().getStart() :
                        mPickupCard.getDate() : null;
    }

    /**
     * When a peer shift exists, a custom period's start overrides the shift's start. Without a
     * peer shift, the card date is used even if a custom period is set. The result is null when
     * there is no pickup card.
     */
    private Date getPeerShiftOnPickupCard() {
        if (mPickupCard != null) {
            if (mPickupCard.getPeerShift() != null) {
                return mPickupCard.getCustomPeriod() != null ? mPickupCard.getCustomPeriod().getStart() :
                        mPickupCard.getPeerShift().getStart();
            }
        }
        return mPickupCard != null ? mPickupCard.getDate() : null;
    }

    /**
     * Picks the date the current user's skills are checked against. Without a pickup card, it is
     * the peer's give-card shift when the give card has no user shift, and the user's give-card
     * shift otherwise. With both cards and a user shift on the give card, GIVE_CARD uses the
     * user's give-card shift, and PICKUP_CARD or EMPLOYEES_MATCH use the peer's pickup-card shift.
     */
    private Date getCurrentUserSkillsDateToCheck() {

        boolean userPickupsShift;
        boolean isPickupCardExists = mPickupCard != null;

        // Depends only on the give card, unlike getCurrentUserPickupsShift, which also depends on
        // the tab type.
        if (mGiveCard.getUserShift() != null) {
            userPickupsShift = false;
        } else {
            userPickupsShift = true;
        }

        Date dateToCheck;

        if (!isPickupCardExists) {
            dateToCheck = userPickupsShift ? getPeerShiftOnGiveCard() : getUserShiftOnGiveCard();
        } else {
            if (userPickupsShift) {
                switch (mTabType) {
                    case PICKUP_CARD:
                        dateToCheck = getUserShiftOnPickupCard();
                        break;
                    default:
                        dateToCheck = getPeerShiftOnGiveCard();
                }
            } else {
                switch (mTabType) {
                    case GIVE_CARD:
                        dateToCheck = getUserShiftOnGiveCard();
                        break;
                    default:
                        dateToCheck = getPeerShiftOnPickupCard();
                }
            }
        }

        return dateToCheck;
    }

    /**
     * On the card tabs, and whenever there is no pickup card, this returns the same date as
     * getCurrentUserSkillsDateToCheck, so both people are judged on the same shift. The dates
     * differ only on EMPLOYEES_MATCH with a pickup card. Example: with a user shift on the give
     * card, the user is checked on the peer's pickup shift and the peer on the user's give shift.
     */
    private Date getPeerSkillsDateToCheck() {

        boolean userExchangesShift = mGiveCard.getUserShift() != null;
        boolean isPickupCardExists = mPickupCard != null;

        Date dateToCheck;

        if (!isPickupCardExists) {
            dateToCheck = userExchangesShift ? getUserShiftOnGiveCard() : getPeerShiftOnGiveCard();
        } else {
            if (userExchangesShift) {
                switch (mTabType) {
                    case PICKUP_CARD:
                        dateToCheck = getPeerShiftOnPickupCard();
                        break;
                    default:
                        dateToCheck = getUserShiftOnGiveCard();
                }
            } else {
                switch (mTabType) {
                    case GIVE_CARD:
                        dateToCheck = getPeerShiftOnGiveCard();
                        break;
                    default:
                        dateToCheck = getUserShiftOnPickupCard();
                }
            }
        }

        return dateToCheck;
    }

    // region Loading error

    public MutableLiveData<VolleyError> getLoadingError() {
        if (mLoadingError == null) {
            mLoadingError = new MutableLiveData<>();
        }
        return mLoadingError;
    }

    /**
     * loadingErrorText is notified because its getter reads this LiveData's value. setValue is the
     * main-thread LiveData setter.
     */
    private void setLoadingError(VolleyError volleyError) {
        getLoadingError().setValue(volleyError);
        notifyPropertyChanged(BR.loadingErrorText);
    }

    @Bindable
    public boolean isDataLoaded() {
        return mDataLoaded;
    }

    private void setDataLoaded(boolean dataLoaded) {
        mDataLoaded = dataLoaded;
        notifyPropertyChanged(BR.dataLoaded);
    }

    @Bindable
    public List<SkillComparison> getSkillsComparisons() {
        return mSkillsComparisons;
    }

    // Tab type
    @Bindable
    public SkillTab getTabType() {
        return mTabType;
    }

    public boolean getIsViewPersonalSkillsPrivilegeGranted() {
        return mViewPersonalSkillsPrivilegeGranted;
    }

    public boolean getIsViewEmployeesSkillsPrivilegeGranted() {
        return mViewEmployeesSkillsPrivilegeGranted;
    }

    @Bindable
    public boolean getIsNoSkillsMessageVisible() {
        return mNoSkillsMessageVisible;
    }

    private void setIsNoSkillsMessageVisible(boolean isDataLoaded) {
        mNoSkillsMessageVisible = isDataLoaded;
        notifyPropertyChanged(BR.isNoSkillsMessageVisible);
    }

    private void setIsLoadingErrorVisible(boolean visible) {
        mLoadingErrorVisible = visible;
        notifyPropertyChanged(BR.isLoadingErrorVisible);
    }

    @Bindable
    public boolean getIsLoadingErrorVisible() {
        return mLoadingErrorVisible;
    }

    /**
     * Empty string until an error has been set; after that, the message VolleyErrorHelper derives
     * from it.
     */
    @Bindable
    public String getLoadingErrorText() {
        return getLoadingError().getValue() != null
                ? new VolleyErrorHelper(getLoadingError().getValue()).getMessage() : "";
    }

    /**
     * Only GIVE_CARD and PICKUP_CARD yield a date; EMPLOYEES_MATCH, a missing pickup card or a
     * null date give "". The date is formatted in the FULL style of the default locale.
     */
    public String getDate() {
        Date date = null;
        switch (mTabType) {
            case GIVE_CARD:
                date = mGiveCard.getDate();
                break;
            case PICKUP_CARD:
                if (mPickupCard != null) date = mPickupCard.getDate();
                break;
        }
        return date != null ? DateFormat.getDateInstance(DateFormat.FULL).format(date) : "";
    }

    /**
     * Empty when the employee is null; otherwise it relies on mEmployeeHelper, which the
     * constructor's injection call supplies.
     */
    public String getCurrentUserInitials() {
        return mCurrentEmployee != null ? mEmployeeHelper.getNameInitials(mCurrentEmployee.getName()) : "";
    }

    public String getPeerInitials() {
        return mPeer != null ? mEmployeeHelper.getNameInitials(mPeer.getName()) : "";
    }

    public String getCurrentUserIconContentDescription() {
        if (mCurrentEmployee != null) {
            return mCurrentEmployee.getName();
        }
        return "";
    }

    public String getPeerIconContentDescription() {
        if (mPeer != null) {
            return mPeer.getName();
        }
        return "";
    }

    @Bindable
    public boolean getIsCurrentUserInitialsVisible() {
        return mCurrentUserInitialsVisible;
    }

    private void setIsCurrentUserInitialsVisible(boolean currentUserInitialsVisible) {
        mCurrentUserInitialsVisible = currentUserInitialsVisible;
        notifyPropertyChanged(BR.isCurrentUserInitialsVisible);
    }

    @Bindable
    public boolean getIsSwapDirectionArrowVisible() {
        return mSwapDirectionArrowVisible;
    }

    private void setIsSwapDirectionArrowVisible(boolean swapDirectionArrowVisible) {
        mSwapDirectionArrowVisible = swapDirectionArrowVisible;
        notifyPropertyChanged(BR.isSwapDirectionArrowVisible);
    }

    @Bindable
    public boolean getIsPeerInitialsVisible() {
        return mPeerInitialsVisible;
    }

    private void setIsPeerInitialsVisible(boolean peerInitialsVisible) {
        mPeerInitialsVisible = peerInitialsVisible;
        notifyPropertyChanged(BR.isPeerInitialsVisible);
    }

    @Bindable
    public boolean getIsSwapDateVisible() {
        return mSwapDateVisible;
    }

    private void setIsSwapDateVisible(boolean isSwapDateVisible) {
        mSwapDateVisible = isSwapDateVisible;
        notifyPropertyChanged(BR.isSwapDateVisible);
    }

    @Bindable
    public boolean getIsFirstSmileyVisible() {
        return mFirstSmileyVisible;
    }

    /**
     * Also notifies the icon and border color, so that the layout re-reads them when visibility
     * changes.
     */
    private void setIsFirstSmileyVisible(boolean isFirstSmileyVisible) {
        mFirstSmileyVisible = isFirstSmileyVisible;
        notifyPropertyChanged(BR.smileyIconResourceId);
        notifyPropertyChanged(BR.isFirstSmileyVisible);
        notifyPropertyChanged(BR.borderColorResourceId);
    }

    @Bindable
    public boolean getIsSecondSmileyVisible() {
        return mSecondSmileyVisible;
    }

    private void setIsSecondSmileyVisible(boolean isSecondSmileyVisible) {
        mSecondSmileyVisible = isSecondSmileyVisible;
        notifyPropertyChanged(BR.smileyIconResourceId);
        notifyPropertyChanged(BR.isSecondSmileyVisible);
        notifyPropertyChanged(BR.borderColorResourceId);
    }

    //region Schedule data loading methods

    private void loadData() {
        // EMPLOYEES_MATCH and any unlisted type compare skills without a fetch, while the card
        // tabs load one day of schedule events first. On GIVE_CARD the period is the custom
        // period, else the user's shift, else the peer's shift. Events are fetched for the user
        // when the give card has a user shift, and for the peer otherwise.
        switch (mTabType) {
            case EMPLOYEES_MATCH:
            default:
                onSkillsComparisonInitialized(mSkillsHelper.getSkillComparisons());
                break;
            case GIVE_CARD:
                TimePeriod giveCardPeriod = null;
                if (mGiveCard.getCustomPeriod() != null) {
                    giveCardPeriod = mGiveCard.getCustomPeriod();
                } else if (mGiveCard.getUserShift() != null) {
                    giveCardPeriod = mGiveCard.getUserShift();
                } else giveCardPeriod = mGiveCard.getPeerShift();

                loadScheduleEvents(mGiveCard.getUserShift() != null ?
                                mCurrentEmployee : mPeer,
                        mGiveCard.getDate(),
                        giveCardPeriod);
                break;
            case PICKUP_CARD:
                // With no pickup card nothing loads, so mDataLoaded and every flag stay false.
                // Otherwise the roles reverse compared with GIVE_CARD: the peer is fetched when
                // the give card has a user shift, and the user when it does not.
                if (mPickupCard != null) {
                    TimePeriod timePeriod = null;
                    if (mPickupCard.getCustomPeriod() != null) {
                        timePeriod = mPickupCard.getCustomPeriod();
                    } else if (mGiveCard.getUserShift() != null) {
                        timePeriod = mPickupCard.getPeerShift();
                    } else timePeriod = mPickupCard.getUserShift();

                    loadScheduleEvents(mGiveCard.getUserShift() != null ?
                                    mPeer : mCurrentEmployee,
                            mPickupCard.getDate(),
                            timePeriod);
                }
                break;
        }
    }

    private void loadScheduleEvents(final Employee employee, Date date, final TimePeriod timePeriod) {

        // The repository is queried with the start of the card's day in epoch milliseconds, not
        // with the exact shift time.
        long timeInMillis = CalendarUtils.getDateBeginOfDay(date).getTime();

        mShitRepository.getShifts(employee, timeInMillis, new ShiftRepository.ShiftRepositoryObserver() {
            @Override
            public void onDataLoaded(int responseType, List<Shift> shifts, List<ShiftScheduleEvent> shiftScheduleEvents) {

                // Only the first returned shift is used. A null or empty shift list gives an empty
                // event list, which still completes loading with no required skills.
                List<ShiftScheduleEvent> scheduleEventList = shifts != null && shifts.size() > 0
                        ? getEventsByShiftIdAndTimePeriod(shifts.get(0), timePeriod, shiftScheduleEvents)
                        : new ArrayList<>();

                initSkillsToCompare(scheduleEventList);
            }

            @Override
            public void onDataLoadingFailed(VolleyError volleyError) {
                // dataLoaded is set to true so the state reads as finished, then the error is
                // shown; the comparison list and the other flags keep their current values.
                setDataLoaded(true);
                setLoadingError(volleyError);
                setIsLoadingErrorVisible(true);
            }
        });
    }

    /**
     * Keeps the events whose shift id matches the shift and whose start and end overlap the
     * period, as TimeHelper judges overlap. Example: for shift 7 and a 09:00–13:00 period, an
     * event of shift 7 at 12:00–14:00 is kept, while one at 14:00–15:00, or one from shift 8, is
     * dropped. The period must be non-null whenever the shift is.
     */
    private List<ShiftScheduleEvent> getEventsByShiftIdAndTimePeriod(Shift shift, TimePeriod timePeriod, List<ShiftScheduleEvent> scheduleEvents) {
        List<ShiftScheduleEvent> shiftScheduleEvents = new ArrayList<>();
        if (shift != null) {
            for (ShiftScheduleEvent scheduleEvent : scheduleEvents) {
                if ((scheduleEvent.getShiftId() == shift.getId())
                        && (TimeHelper.isTwoPeriodsOverlaps(
                        scheduleEvent.getStartTime(),
                        scheduleEvent.getEndTime(),
                        timePeriod.getStart(),
                        timePeriod.getEnd()))) {
                    shiftScheduleEvents.add(scheduleEvent);
                }
            }
        }
        return shiftScheduleEvents;
    }

    //endregion

    // region Skills sorting

    private void initSkillsToCompare(List<ShiftScheduleEvent> scheduleEvents) {
        // The HashSet drops skills repeated across events, based on ScheduleSkill equality; the
        // order is unspecified until sortSkillComparison runs.
        Set<ScheduleSkill> skillSet = new HashSet<>();

        for (ShiftScheduleEvent event : scheduleEvents) {
            if (event.getSkills() != null) {
                skillSet.addAll(event.getSkills());
            }
        }

        // Refilled in place because the field is final, and updateSmileyIconResourceId reads it
        // later in this flow.
        mRequiredScheduleSkills.clear();
        mRequiredScheduleSkills.addAll(skillSet);

        List<SkillComparison> skillComparisons = mSkillsHelper.getSkillsComparison(mRequiredScheduleSkills);
        onSkillsComparisonInitialized(skillComparisons);
    }

    private void setSkillComparisons(List<SkillComparison> skillComparisons) {
        mSkillsComparisons.clear();
        mSkillsComparisons.addAll(skillComparisons);
        notifyPropertyChanged(BR.skillsComparisons);
        notifyPropertyChanged(BR.borderColorResourceId);
    }

    private List<SkillComparison> sortSkillComparison(List<SkillComparison> skillComparisons) {
        // EMPLOYEES_MATCH always sorts as a pickup, while the card tabs follow the tab's swap
        // direction. The list is sorted in place and the same list is returned.
        boolean sortForPickupShift = (SkillTab.EMPLOYEES_MATCH == mTabType) || getCurrentUserPickupsShift();
        mSkillsHelper.sortSkillsComparisons(skillComparisons, sortForPickupShift);

        return skillComparisons;
    }

    /**
     * Sets every display flag from the sorted list. The swap date and arrow show only on card tabs
     * with data, and each side's initials show only with its privilege and data. One smiley shows
     * when both privileges are granted, the first when the user picks up and the second otherwise,
     * and neither shows without both privileges.
     */
    private void onSkillsComparisonInitialized(List<SkillComparison> skillComparisons) {
        setSkillComparisons(sortSkillComparison(skillComparisons));

        // Reads the stored list after setSkillComparisons, so an empty input makes
        // skillsDataVisible false and shows the no-skills message.
        boolean skillsDataVisible = mSkillsComparisons.size() > 0;
        setDataLoaded(true);
        setIsNoSkillsMessageVisible(!skillsDataVisible);
        setIsSwapDateVisible((SkillTab.EMPLOYEES_MATCH != mTabType) && skillsDataVisible);
        setIsCurrentUserInitialsVisible(mViewPersonalSkillsPrivilegeGranted && skillsDataVisible);
        setIsPeerInitialsVisible(mViewEmployeesSkillsPrivilegeGranted && skillsDataVisible);
        setIsSwapDirectionArrowVisible((SkillTab.EMPLOYEES_MATCH != mTabType) && skillsDataVisible);
        setIsFirstSmileyVisible(mViewEmployeesSkillsPrivilegeGranted &&
                mViewPersonalSkillsPrivilegeGranted && getCurrentUserPickupsShift());
        setIsSecondSmileyVisible(mViewEmployeesSkillsPrivilegeGranted &&
                mViewPersonalSkillsPrivilegeGranted && !getCurrentUserPickupsShift());
        // Runs last because the smiley setters above announced the icon before mSmileyType
        // changed. This call and the border notification that follows refresh both with the new
        // type.
        updateSmileyIconResourceId();
        notifyPropertyChanged(BR.borderColorResourceId);
    }

    //endregion
}
