/*
 * Backs a data-bound form for answering a swap posting with a pickup or swap request. It exposes
 * formatted date and time strings, partial-period flags and a selected swap date item to the
 * layout, and writes every edit into the PickupSwapRequestBindable obtained from the listener. A
 * click on a date or time field seeds a shared Calendar from the current value and opens a
 * DatePickerDialog or TimePickerDialog. The matching listener merges the picked parts into the
 * stored Date, notifies the bound property and runs a validate method that clamps the value into
 * its allowed window. Start validations and expiration edits end by re-clamping the expiration
 * date. Cancel and submit are only forwarded to the listener.
 */
package com.calbeno.myday.swap.fragment.pickup;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.swap.listener.CreatePickupSwapRequestListener;
import com.calbeno.myday.swap.model.PickupSwapRequestBindable;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.swap.view.SwapPostDetailsHeaderViewModel;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class CreatePickupSwapRequestFragmentViewModel extends BaseObservable {

    /**
     * Supplies the bindable model in the constructor and receives the cancel and submit calls.
     */
    private final CreatePickupSwapRequestListener mCreatePickupSwapRequestListener;
    /**
     * Single store for all dates, entire-period flags and the selected item; this class holds no
     * separate fields for them, so every getter reads straight from this object.
     */
    private final PickupSwapRequestBindable mPickupSwapRequestBindable;

    /**
     * Scratch Calendar used only to seed the initial values of the dialogs; the listeners create a
     * fresh Calendar each time instead of reading this one.
     */
    private final Calendar mDateForPickers = Calendar.getInstance();
    /**
     * Starts false and is flipped by onSwapDateClick and onSwapDatePickerItemClicked, exposed to
     * the layout as isSwapDateClicked.
     */
    private boolean mSwapDateClicked;

    /**
     * Both flags start false and are only changed through their setters, normally from
     * adjustViewAccordingToOrganizationSettings, so anything read before that call sees false.
     */
    private boolean mPartialShiftAllowed;
    private boolean mPartialPickupAllowed;

    /**
     * Reads the bindable from the listener before computing the default expiration, because
     * setExpirationToDefaultValue reads the selected item and posting from it.
     */
    public CreatePickupSwapRequestFragmentViewModel( CreatePickupSwapRequestListener listener) {
        mCreatePickupSwapRequestListener = listener;
        mPickupSwapRequestBindable = listener.getPickupSwapRequestBindable();
        setExpirationToDefaultValue();
    }

    public PickupSwapRequestBindable getPickupSwapRequestBindable() {
        return mPickupSwapRequestBindable;
    }

    /**
     * Builds a new header view model from the current posting on each call, so no header state is
     * kept here.
     */
    public SwapPostDetailsHeaderViewModel getSwapPostDetailsHeaderViewModel() {
        return new SwapPostDetailsHeaderViewModel(mPickupSwapRequestBindable.getSwapPostingEntity());
    }

    /* other properties */
    @Bindable
    public boolean getIsPartialShiftAllowed() {
        return mPartialShiftAllowed;
    }

    public void setPartialShiftAllowed(boolean partialShiftAllowed) {
        this.mPartialShiftAllowed = partialShiftAllowed;
        notifyPropertyChanged(BR.isPartialShiftAllowed);
    }

    @Bindable
    public boolean getIsPartialPickupAllowed() {
        return mPartialPickupAllowed;
    }

    public void setPartialPickupAllowed(boolean partialPickupAllowed) {
        this.mPartialPickupAllowed = partialPickupAllowed;
        notifyPropertyChanged(BR.isPartialPickupAllowed);
    }

    /* methods */
    public void adjustViewAccordingToOrganizationSettings(OrgSettings orgSettings) {
        boolean isPartialShiftSwapAllowed = orgSettings.getShiftSwap().isAllowPartialShiftSwap();
        boolean isPartialShiftPickupAllowed = orgSettings.getShiftSwap().isAllowPartialShiftPickup();

        setPartialShiftAllowed(isPartialShiftSwapAllowed);
        setPartialPickupAllowed(isPartialShiftPickupAllowed);

        if (!isPartialShiftSwapAllowed) {
            setSwapEntirePeriod(!isPartialShiftSwapAllowed);
        }
        if (!isPartialShiftPickupAllowed) {
            setPickupEntirePeriod(!isPartialShiftPickupAllowed);
        }
    }

    /* on click listener methods */
    public void onCancelClicked() {
        // Both handlers only forward to the listener; nothing in this class checks the request
        // before submit.
        mCreatePickupSwapRequestListener.onCancel();
    }
    public void onSubmitClicked() {
        mCreatePickupSwapRequestListener.onCreatePickupSwapRequest();
    }
    @Bindable
    public boolean getIsSwapDateClicked() {
        return mSwapDateClicked;
    }
    public void setIsSwapDateClicked(boolean swapDateClicked) {
        mSwapDateClicked = swapDateClicked;
        notifyPropertyChanged(BR.isSwapDateClicked);
    }
    /**
     * Each click flips the flag, so two clicks return it to its first state.
     */
    public void onSwapDateClick(View v) {
        setIsSwapDateClicked(!mSwapDateClicked);
    }
    /**
     * Both item getters read through to the bindable; this class never sets the original item, it
     * only re-notifies it when the selection changes.
     */
    @Bindable
    public SwapDatePickerItem getSelectedSwapDatePickerItem() {
        return mPickupSwapRequestBindable.getSelectedSwapDatePickerItem();
    }
    @Bindable
    public SwapDatePickerItem getSelectedSwapDatePickerItemOriginal() {
        return mPickupSwapRequestBindable.getSelectedSwapDatePickerItemOriginal();
    }
    @Bindable
    public String getSelectedShiftDayTypeReadable() {
        // Returns the empty string when no item is selected; otherwise it returns the work-day or
        // day-off resource text depending on isWorkDay().
        String dayTypeReadable = "";
        if (mPickupSwapRequestBindable.getSelectedSwapDatePickerItem() != null) {
            int resId = mPickupSwapRequestBindable.getSelectedSwapDatePickerItem().isWorkDay() ? R.string.swap_with_shift : R.string.swap_with_day_off;
            dayTypeReadable = StringUtils.getStringFromRes(resId);
        }
        return dayTypeReadable;
    }
    /**
     * Stores the item without touching the swap start and end dates, then notifies every property
     * derived from the item or the swap dates so the layout re-reads them. Callers that want the
     * dates reset to the item's event range use setSwapEntirePeriod(true).
     */
    public void setSelectedSwapDatePickerItem(SwapDatePickerItem item) {
        mPickupSwapRequestBindable.setSelectedSwapDatePickerItem(item);
        notifyPropertyChanged(BR.partialSwapCanBeChanged);
        notifyPropertyChanged(BR.selectedShiftDayTypeReadable);
        notifyPropertyChanged(BR.selectedSwapDatePickerItemOriginal);
        notifyPropertyChanged(BR.selectedSwapDatePickerItem);
        notifyPropertyChanged(BR.swapStartDate);
        notifyPropertyChanged(BR.swapStartTime);
        notifyPropertyChanged(BR.swapEndDate);
        notifyPropertyChanged(BR.swapEndTime);
    }
    /**
     * Selects the item and flips the click flag, so picking an item toggles the same state as
     * onSwapDateClick.
     */
    public void onSwapDatePickerItemClicked(SwapDatePickerItem item) {
        setSelectedSwapDatePickerItem(item);
        setIsSwapDateClicked(!getIsSwapDateClicked());
    }
    @Bindable
    public boolean isPickupEntirePeriod() {
        return mPickupSwapRequestBindable.isPickupEntirePeriod();
    }
    /**
     * Setting true overwrites both pickup dates with the posting's start and end and notifies the
     * four pickup fields. Setting false only stores the flag and keeps the current pickup dates.
     * The isPickupEntirePeriod property itself is not notified here.
     */
    public void setPickupEntirePeriod(boolean pickupEntirePeriod) {
        mPickupSwapRequestBindable.setPickupEntirePeriod(pickupEntirePeriod);
        if(pickupEntirePeriod) {
            // Storing the posting bounds directly makes the pickup span the whole posted shift.
            mPickupSwapRequestBindable.setPickupStartDate(mPickupSwapRequestBindable.getSwapPostingEntity().getStartDate());
            mPickupSwapRequestBindable.setPickupEndDate(mPickupSwapRequestBindable.getSwapPostingEntity().getEndDate());
            notifyPropertyChanged(BR.pickupStartDate);
            notifyPropertyChanged(BR.pickupStartTime);
            notifyPropertyChanged(BR.pickupEndDate);
            notifyPropertyChanged(BR.pickupEndTime);
        }
    }
    @Bindable
    public boolean isSwapEntirePeriod() {
        return mPickupSwapRequestBindable.isSwapEntirePeriod();
    }
    /**
     * Works like setPickupEntirePeriod, but the range comes from the selected item's event start
     * and end; with no item selected, only the flag is stored.
     */
    public void setSwapEntirePeriod(boolean swapEntirePeriod) {
        mPickupSwapRequestBindable.setSwapEntirePeriod(swapEntirePeriod);
        if(swapEntirePeriod && mPickupSwapRequestBindable.getSelectedSwapDatePickerItem() != null) {
            mPickupSwapRequestBindable.setSwapStartDate(mPickupSwapRequestBindable.getSelectedSwapDatePickerItem().getEventStart());
            mPickupSwapRequestBindable.setSwapEndDate(mPickupSwapRequestBindable.getSelectedSwapDatePickerItem().getEventEnd());

            notifyPropertyChanged(BR.swapStartDate);
            notifyPropertyChanged(BR.swapEndDate);
            notifyPropertyChanged(BR.swapStartTime);
            notifyPropertyChanged(BR.swapEndTime);
        }
    }
    /**
     * Each date and time getter formats the bindable's Date on every read, dates with
     * DateFormat.MEDIUM and times with DateTimeHelper.toTime, so an edit shows only after the
     * matching property is notified.
     */
    @Bindable
    public String getPickupStartDate() {
        return DateTimeHelper.getInstance().toDate(this.mPickupSwapRequestBindable.getPickupStartDate(), DateFormat.MEDIUM);
    }
    @Bindable
    public String getPickupStartTime() {
        return DateTimeHelper.getInstance().toTime(this.mPickupSwapRequestBindable.getPickupStartDate());
    }
    @Bindable
    public String getPickupEndDate() {
        return DateTimeHelper.getInstance().toDate(this.mPickupSwapRequestBindable.getPickupEndDate(), DateFormat.MEDIUM);
    }
    @Bindable
    public String getPickupEndTime() {
        return DateTimeHelper.getInstance().toTime(this.mPickupSwapRequestBindable.getPickupEndDate());
    }
    @Bindable
    public String getSwapStartDate() {
        return DateTimeHelper.getInstance().toDate(this.mPickupSwapRequestBindable.getSwapStartDate(), DateFormat.MEDIUM);
    }
    @Bindable
    public String getSwapStartTime() {
        return DateTimeHelper.getInstance().toTime(this.mPickupSwapRequestBindable.getSwapStartDate());
    }
    @Bindable
    public String getSwapEndDate() {
        return DateTimeHelper.getInstance().toDate(this.mPickupSwapRequestBindable.getSwapEndDate(), DateFormat.MEDIUM);
    }
    @Bindable
    public String getSwapEndTime() {
        return DateTimeHelper.getInstance().toTime(this.mPickupSwapRequestBindable.getSwapEndDate());
    }
    @Bindable
    public String getExpirationDate() {
        return DateTimeHelper.getInstance().toDate(this.mPickupSwapRequestBindable.getExpirationDate(), DateFormat.MEDIUM);
    }
    @Bindable
    public String getExpirationTime() {
        return DateTimeHelper.getInstance().toTime(this.mPickupSwapRequestBindable.getExpirationDate());
    }

    /**
     * Seeds the dialog with the stored pickup start's year, month and day, and the result goes to
     * mOnPickupDateStartSetListener. Every click handler below follows the same pattern with its
     * own field and listener.
     */
    public void onPickupStartDateClick(View v) {
        mDateForPickers.setTime(mPickupSwapRequestBindable.getPickupStartDate());
        new DatePickerDialog(v.getContext(), R.style.MyPickerStyle, mOnPickupDateStartSetListener,
                mDateForPickers.get(Calendar.YEAR), mDateForPickers.get(Calendar.MONTH), mDateForPickers.get(Calendar.DAY_OF_MONTH)).show();

    }
    /**
     * Time dialogs show the stored hour and minute; TimeHelper.is24HourLocale chooses 12- or
     * 24-hour input.
     */
    public void onPickupStartTimeClick(View v) {
        mDateForPickers.setTime(mPickupSwapRequestBindable.getPickupStartDate());
        new TimePickerDialog(v.getContext(), R.style.MyPickerStyle, mOnPickupTimeStartSetListener,
                mDateForPickers.get(Calendar.HOUR_OF_DAY), mDateForPickers.get(Calendar.MINUTE), TimeHelper.is24HourLocale()).show();
    }

    public void onPickupEndDateClick(View v) {
        mDateForPickers.setTime(mPickupSwapRequestBindable.getPickupEndDate());
        new DatePickerDialog(v.getContext(), R.style.MyPickerStyle, mOnPickupDateEndSetListener,
                mDateForPickers.get(Calendar.YEAR), mDateForPickers.get(Calendar.MONTH), mDateForPickers.get(Calendar.DAY_OF_MONTH)).show();

    }
    public void onPickupEndTimeClick(View v) {
        mDateForPickers.setTime(mPickupSwapRequestBindable.getPickupEndDate());
        new TimePickerDialog(v.getContext(), R.style.MyPickerStyle, mOnPickupTimeEndSetListener,
                mDateForPickers.get(Calendar.HOUR_OF_DAY), mDateForPickers.get(Calendar.MINUTE), TimeHelper.is24HourLocale()).show();
    }

    /**
     * Swap field dialogs read the swap dates, which hold the selected item's event range after
     * setSwapEntirePeriod(true).
     */
    public void onSwapStartDateClick(View v) {
        mDateForPickers.setTime(mPickupSwapRequestBindable.getSwapStartDate());
        new DatePickerDialog(v.getContext(), R.style.MyPickerStyle, mOnSwapDateStartSetListener,
                mDateForPickers.get(Calendar.YEAR), mDateForPickers.get(Calendar.MONTH), mDateForPickers.get(Calendar.DAY_OF_MONTH)).show();
    }
    public void onSwapStartTimeClick(View v) {
        mDateForPickers.setTime(mPickupSwapRequestBindable.getSwapStartDate());
        new TimePickerDialog(v.getContext(), R.style.MyPickerStyle, mOnSwapTimeStartSetListener,
                mDateForPickers.get(Calendar.HOUR_OF_DAY), mDateForPickers.get(Calendar.MINUTE), TimeHelper.is24HourLocale()).show();
    }

    public void onSwapEndDateClick(View v) {
        mDateForPickers.setTime(mPickupSwapRequestBindable.getSwapEndDate());
        new DatePickerDialog(v.getContext(), R.style.MyPickerStyle, mOnSwapDateEndSetListener,
                mDateForPickers.get(Calendar.YEAR), mDateForPickers.get(Calendar.MONTH), mDateForPickers.get(Calendar.DAY_OF_MONTH)).show();
    }
    public void onSwapEndTimeClick(View v) {
        mDateForPickers.setTime(mPickupSwapRequestBindable.getSwapEndDate());
        new TimePickerDialog(v.getContext(), R.style.MyPickerStyle, mOnSwapTimeEndSetListener,
                mDateForPickers.get(Calendar.HOUR_OF_DAY), mDateForPickers.get(Calendar.MINUTE), TimeHelper.is24HourLocale()).show();
    }

    /**
     * Expiration dialogs read the expiration set by setExpirationToDefaultValue; if that method
     * returned early, the bindable keeps whatever value it already held.
     */
    public void onExpirationDateClick(View v) {
        mDateForPickers.setTime(mPickupSwapRequestBindable.getExpirationDate());
        new DatePickerDialog(v.getContext(), R.style.MyPickerStyle, mOnDateExpirationSetListener,
                mDateForPickers.get(Calendar.YEAR), mDateForPickers.get(Calendar.MONTH), mDateForPickers.get(Calendar.DAY_OF_MONTH)).show();
    }
    public void onExpirationTimeClick(View v) {
        mDateForPickers.setTime(mPickupSwapRequestBindable.getExpirationDate());
        new TimePickerDialog(v.getContext(), R.style.MyPickerStyle, mOnTimeExpirationSetListener,
                mDateForPickers.get(Calendar.HOUR_OF_DAY), mDateForPickers.get(Calendar.MINUTE), TimeHelper.is24HourLocale()).show();
    }

    /* date/ time pickers listeners */
    protected DatePickerDialog.OnDateSetListener mOnPickupDateStartSetListener = new DatePickerDialog.OnDateSetListener() {
        // Calendar.set(year, month, day) keeps the existing hour and minute, so choosing 5 March
        // for a start of 3 March 14:30 gives 5 March 14:30. monthOfYear is zero-based in both
        // DatePicker and Calendar, so it passes through unchanged. Only pickupStartDate is
        // notified before validation, which may adjust the value and notify again.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPickupSwapRequestBindable.getPickupStartDate());
            calendar.set(year, monthOfYear, dayOfMonth);

            mPickupSwapRequestBindable.setPickupStartDate(calendar.getTime());
            notifyPropertyChanged(BR.pickupStartDate);

            validateChangedPickupStartDateTime();
        }
    };
    protected TimePickerDialog.OnTimeSetListener mOnPickupTimeStartSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPickupSwapRequestBindable.getPickupStartDate());
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            mPickupSwapRequestBindable.setPickupStartDate(calendar.getTime());
            notifyPropertyChanged(BR.pickupStartTime);

            validateChangedPickupStartDateTime();
        }
    };
    protected DatePickerDialog.OnDateSetListener mOnPickupDateEndSetListener = new DatePickerDialog.OnDateSetListener() {
        // The end date and time listeners mirror the start ones, but they validate through
        // validateChangedPickupEndDateTime, which does not re-clamp the expiration.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPickupSwapRequestBindable.getPickupEndDate());
            calendar.set(year, monthOfYear, dayOfMonth);

            mPickupSwapRequestBindable.setPickupEndDate(calendar.getTime());
            notifyPropertyChanged(BR.pickupEndDate);

            validateChangedPickupEndDateTime();
        }
    };
    protected TimePickerDialog.OnTimeSetListener mOnPickupTimeEndSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPickupSwapRequestBindable.getPickupEndDate());
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            mPickupSwapRequestBindable.setPickupEndDate(calendar.getTime());
            notifyPropertyChanged(BR.pickupEndTime);

            validateChangedPickupEndDateTime();
        }
    };

    protected DatePickerDialog.OnDateSetListener mOnSwapDateStartSetListener = new DatePickerDialog.OnDateSetListener() {
        // The swap listeners use the same merge rules, then clamp against the selected item's
        // event range.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPickupSwapRequestBindable.getSwapStartDate());
            calendar.set(year, monthOfYear, dayOfMonth);

            mPickupSwapRequestBindable.setSwapStartDate(calendar.getTime());
            notifyPropertyChanged(BR.swapStartDate);

            validateChangedSwapStartDateTime();
        }
    };
    protected TimePickerDialog.OnTimeSetListener mOnSwapTimeStartSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPickupSwapRequestBindable.getSwapStartDate());
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            mPickupSwapRequestBindable.setSwapStartDate(calendar.getTime());
            notifyPropertyChanged(BR.swapStartTime);

            validateChangedSwapStartDateTime();
        }
    };
    protected DatePickerDialog.OnDateSetListener mOnSwapDateEndSetListener = new DatePickerDialog.OnDateSetListener() {
        // The swap end edits also skip the expiration re-check, matching the pickup end path.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPickupSwapRequestBindable.getSwapEndDate());
            calendar.set(year, monthOfYear, dayOfMonth);

            mPickupSwapRequestBindable.setSwapEndDate(calendar.getTime());
            notifyPropertyChanged(BR.swapEndDate);

            validateChangedSwapEndDateTime();
        }
    };
    protected TimePickerDialog.OnTimeSetListener mOnSwapTimeEndSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPickupSwapRequestBindable.getSwapEndDate());
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            mPickupSwapRequestBindable.setSwapEndDate(calendar.getTime());
            notifyPropertyChanged(BR.swapEndTime);

            validateChangedSwapEndDateTime();
        }
    };

    protected DatePickerDialog.OnDateSetListener mOnDateExpirationSetListener = new DatePickerDialog.OnDateSetListener() {
        // Expiration edits merge the same way and go straight to
        // validateChangedExpirationDateTime, which caps and floors the new value.
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPickupSwapRequestBindable.getExpirationDate());
            calendar.set(year, month, dayOfMonth);

            mPickupSwapRequestBindable.setExpirationDate(calendar.getTime());
            notifyPropertyChanged(BR.expirationDate);
            validateChangedExpirationDateTime();
        }
    };
    protected TimePickerDialog.OnTimeSetListener mOnTimeExpirationSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mPickupSwapRequestBindable.getExpirationDate());
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            mPickupSwapRequestBindable.setExpirationDate(calendar.getTime());
            notifyPropertyChanged(BR.expirationTime);
            validateChangedExpirationDateTime();
        }
    };

    /* private logic to block selecting past dates */
    private void validateChangedPickupStartDateTime() {
        // Clamps the start in order: a past value becomes now, then it is raised to the posting
        // start or lowered to the posting end, so the posting bounds take precedence over now.
        // Example: with a posting of 10:00–18:00 on a future day, a start picked at 08:00 becomes
        // 10:00.
        Date pickupStartDate = mPickupSwapRequestBindable.getPickupStartDate();
        Date pickupEndDate = mPickupSwapRequestBindable.getPickupEndDate();

        if(TimeHelper.isDateInPast(pickupStartDate)) {
            pickupStartDate = new Date();
        }
        if(pickupStartDate.before(mPickupSwapRequestBindable.getSwapPostingEntity().getStartDate())) {
            pickupStartDate = mPickupSwapRequestBindable.getSwapPostingEntity().getStartDate();
        }
        if(pickupStartDate.after(mPickupSwapRequestBindable.getSwapPostingEntity().getEndDate())) {
            pickupStartDate = mPickupSwapRequestBindable.getSwapPostingEntity().getEndDate();
        }
        // start must not be after pickup end
        if(!pickupStartDate.after(pickupEndDate)) {
            pickupEndDate = pickupStartDate;
        }

        if(!pickupEndDate.equals(mPickupSwapRequestBindable.getPickupStartDate())) {
            mPickupSwapRequestBindable.setPickupStartDate(pickupEndDate);

            notifyPropertyChanged(BR.pickupStartDate);
            notifyPropertyChanged(BR.pickupStartTime);
        }
        // Ends by re-checking the expiration, as every start validation does.
        validateChangedExpirationDateTime();
    }
    private void validateChangedPickupEndDateTime() {
        // Each check compares the end read here, not a value stored by an earlier step, so when
        // several conditions hold the last matching step decides the stored end. Example: an end
        // before today and before the posting start matches steps 1 and 3, and both store the
        // posting start.
        Date pickupStartDate = mPickupSwapRequestBindable.getPickupStartDate();
        Date pickupEndDate = mPickupSwapRequestBindable.getPickupEndDate();

        // validate end
        // 1/ must not be in past
        if(pickupEndDate.before(CalendarUtils.getCalendarForToday().getTime())) {
            mPickupSwapRequestBindable.setPickupEndDate(mPickupSwapRequestBindable.getSwapPostingEntity().getStartDate());
            notifyPropertyChanged(BR.pickupEndDate);
            notifyPropertyChanged(BR.pickupEndTime);
        }
        // 2/ must not exceed swap posting end date
        if(pickupEndDate.after(mPickupSwapRequestBindable.getSwapPostingEntity().getEndDate())) {
            mPickupSwapRequestBindable.setPickupEndDate(mPickupSwapRequestBindable.getSwapPostingEntity().getEndDate());
            notifyPropertyChanged(BR.pickupEndDate);
            notifyPropertyChanged(BR.pickupEndTime);
        }
        // 3/ must not be less than swap posting shift start date
        if(pickupEndDate.before(mPickupSwapRequestBindable.getSwapPostingEntity().getStartDate())) {
            mPickupSwapRequestBindable.setPickupEndDate(mPickupSwapRequestBindable.getSwapPostingEntity().getStartDate());
            notifyPropertyChanged(BR.pickupEndDate);
            notifyPropertyChanged(BR.pickupEndTime);
        }
        // 4/ must not be in past from pickup start
        if(pickupEndDate.before(pickupStartDate)) {
            mPickupSwapRequestBindable.setPickupEndDate(pickupStartDate);
            notifyPropertyChanged(BR.pickupEndDate);
            notifyPropertyChanged(BR.pickupEndTime);
        }
    }

    private void validateChangedSwapStartDateTime() {
        // Needs a selected swap date item, since each check dereferences it. As in the end checks,
        // every comparison uses the values read here and a later match overwrites an earlier one,
        // so a start past the stored end ends up equal to that end.
        Date swapStartDate = mPickupSwapRequestBindable.getSwapStartDate();
        Date swapEndDate = mPickupSwapRequestBindable.getSwapEndDate();

        if(swapStartDate.before(getSelectedSwapDatePickerItem().getEventStart())) {
            mPickupSwapRequestBindable.setSwapStartDate(getSelectedSwapDatePickerItem().getEventStart());

            notifyPropertyChanged(BR.swapStartDate);
            notifyPropertyChanged(BR.swapStartTime);
        }
        if(swapStartDate.after(getSelectedSwapDatePickerItem().getEventEnd())) {
            mPickupSwapRequestBindable.setSwapStartDate(getSelectedSwapDatePickerItem().getEventEnd());

            notifyPropertyChanged(BR.swapStartDate);
            notifyPropertyChanged(BR.swapStartTime);
        }
        if(swapStartDate.after(swapEndDate)) {
            mPickupSwapRequestBindable.setSwapStartDate(swapEndDate);

            notifyPropertyChanged(BR.swapStartDate);
            notifyPropertyChanged(BR.swapStartTime);
        }
        // Re-clamps the expiration after any swap start change, matching the pickup start path.
        validateChangedExpirationDateTime();
    }
    private void validateChangedSwapEndDateTime() {
        // Clamps the end into the selected item's event range and keeps it from falling before the
        // swap start, with step 4 applied last. Example: with an event of 08:00–16:00 and a start
        // of 10:00, an end picked at 17:00 matches step 2 only and stores 16:00.
        Date swapStartDate = mPickupSwapRequestBindable.getSwapStartDate();
        Date swapEndDate = mPickupSwapRequestBindable.getSwapEndDate();

        // validate end
        // 1/ must not be in past
        if(swapEndDate.before(CalendarUtils.getCalendarForToday().getTime())) {
            mPickupSwapRequestBindable.setSwapEndDate(getSelectedSwapDatePickerItem().getEventStart());
            notifyPropertyChanged(BR.swapEndDate);
            notifyPropertyChanged(BR.swapEndTime);
        }
        // 2/ must not exceed swap date posting Event end
        if(swapEndDate.after(getSelectedSwapDatePickerItem().getEventEnd())) {
            mPickupSwapRequestBindable.setSwapEndDate(getSelectedSwapDatePickerItem().getEventEnd());
            notifyPropertyChanged(BR.swapEndDate);
            notifyPropertyChanged(BR.swapEndTime);
        }
        // 3/ must not be less than swap posting shift start date
        if(swapEndDate.before(getSelectedSwapDatePickerItem().getEventStart())) {
            mPickupSwapRequestBindable.setSwapEndDate(getSelectedSwapDatePickerItem().getEventStart());
            notifyPropertyChanged(BR.swapEndDate);
            notifyPropertyChanged(BR.swapEndTime);
        }
        // 4/ must not be in past from swap start
        if(swapEndDate.before(swapStartDate)) {
            mPickupSwapRequestBindable.setSwapEndDate(swapStartDate);
            notifyPropertyChanged(BR.swapEndDate);
            notifyPropertyChanged(BR.swapEndTime);
        }
    }

    private void setExpirationToDefaultValue() {
        // With a selected item, the default comes from SwapDataHelper using the event range, the
        // event start as the entity expiration, the partial-shift flag and rounding to one hour.
        // Without one, it copies the posting's expiration. Missing posting data leaves the stored
        // expiration unchanged and sends no notification.
        Date newValue;

        if(getSelectedSwapDatePickerItem() != null) {
            Date eventStart = getSelectedSwapDatePickerItem().getEventStart();
            Date eventEnd = getSelectedSwapDatePickerItem().getEventEnd();
            Date entityExpirationDate = CalendarUtils.getCalendarFrom(eventStart).getTime();
            // This method only runs from the constructor, where the flag still holds its default
            // of false.
            boolean isPartialShiftSwapAllowed = getIsPartialShiftAllowed();
            boolean shouldRoundTo1Hour = true;

            newValue = SwapDataHelper.getValidatedExpirationDate(eventStart, eventEnd, entityExpirationDate, isPartialShiftSwapAllowed, shouldRoundTo1Hour);

        } else {
            if(mPickupSwapRequestBindable == null || mPickupSwapRequestBindable.getSwapPostingEntity() == null || mPickupSwapRequestBindable.getSwapPostingEntity().getExpirationDate() == null) {
                return;
            }
            newValue = mPickupSwapRequestBindable.getSwapPostingEntity().getExpirationDate();
        }

        mPickupSwapRequestBindable.setExpirationDate(newValue);
        notifyPropertyChanged(BR.expirationDate);
        notifyPropertyChanged(BR.expirationTime);
    }

    private void validateChangedExpirationDateTime() {
        // Caps the stored expiration at the posting's expiration when there is one, then replaces
        // a past value with the current time. The floor runs second, so if the posting expiration
        // is already past, the result is now. Example: a cap of yesterday 18:00 and a stored value
        // of tomorrow give yesterday 18:00 first, then now.
        if (mPickupSwapRequestBindable == null) {
            return;
        }

        Date newValue = mPickupSwapRequestBindable.getExpirationDate();
        Date maxExpirationDate = null;

        if (mPickupSwapRequestBindable.getSwapPostingEntity() != null) {
            maxExpirationDate = mPickupSwapRequestBindable.getSwapPostingEntity().getExpirationDate();
        }

        if(maxExpirationDate != null) {
            if(newValue.after(maxExpirationDate)) {
                newValue = maxExpirationDate;
            }
        }
        if(TimeHelper.isDateInPast(newValue)) {
            newValue = new Date();
        }

        // Stores and notifies both fields even when nothing changed, so the layout re-reads the
        // expiration after every call.
        mPickupSwapRequestBindable.setExpirationDate(newValue);
        notifyPropertyChanged(BR.expirationDate);
        notifyPropertyChanged(BR.expirationTime);
    }
}
