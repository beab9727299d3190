package com.calbeno.myday.shiftbid.adapter;

import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.databinding.ShiftBidComboshiftListItemBinding;
import com.calbeno.myday.databinding.ShiftBidHeaderItemBinding;
import com.calbeno.myday.databinding.ShiftBidMultishiftListItemBinding;
import com.calbeno.myday.shiftbid.model.ShiftBidBindable;
import com.calbeno.verintsdk.model.response.request.Schedule;
import com.calbeno.verintsdk.model.response.request.ScheduleShift;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter displaying items for a bid.
 * Items displayed will be in the format of [day of month, shift item, shift item, ...]
 */
public class ShiftBidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_HEADER = 0;
    private static final int ITEM_MULTI_SHIFT = 1;
    private static final int ITEM_COMBO_SHIFT = 2;

    /**
     * Holds Date headers and ScheduleShift options. For new bids it also holds null placeholders
     * for days without shifts.
     */
    private ArrayList<Object> mItems;
    private Map<Date, List<ScheduleShift>> mMapShifts;

    /**
     * Checked state is keyed by adapter position, not schedule id. It is only meaningful for the
     * current layout of mItems.
     */
    private SparseBooleanArray mCheckedPositions;
    /**
     * Maps shift id to adapter position. Only populateForNewShiftBid fills it, so for existing
     * bids it stays empty and getOptionCount returns 0.
     */
    private SparseIntArray mSchedulePositions;

    private ShiftBidBindable mShiftBidBindable;

    private ScheduleShiftComparator mShiftComparator;

    public ShiftBidAdapter(){
        mItems = new ArrayList<>();
        mMapShifts = new HashMap<>();

        mCheckedPositions = new SparseBooleanArray();
        mSchedulePositions = new SparseIntArray();

        mShiftComparator = new ScheduleShiftComparator();
    }

    public void setShiftBidRequest(ShiftBidBindable shiftBidBindable){
        this.mShiftBidBindable = shiftBidBindable;
        mItems.clear();
        mMapShifts.clear();
        mCheckedPositions.clear();
        mSchedulePositions.clear();

        Collection<Schedule> scheduleCollection = shiftBidBindable.getShiftBidRequest().getScheduleCollection();
        if (scheduleCollection != null) {
            for (Schedule schedule : scheduleCollection) {

                for ( ScheduleShift shift : schedule.getShiftCollection() ) {
                    if ( shift.getSchedule() == null ) {
                        shift.setSchedule(schedule);
                    }
                    addShiftInternal(shift);
                }
            }
        }

        // New bids list every auction day and preselect the first option. Existing bids list only
        // days that have shifts. selectFirstDefaultItem must run after population because it scans
        // mItems.
        if (mShiftBidBindable.isNew()) {
            populateForNewShiftBid();
            // Select first as default option
            selectFirstDefaultItem();
        }
        else {
            populateForExistingShiftBid();
        }

        notifyDataSetChanged();
    }

    /**
     * Checks if there is a default index item to set checked and updates model
     */
    private void selectFirstDefaultItem() {
        // Null placeholders share the shift view types, so the null check is what skips empty
        // days. The schedule reference used below was set in setShiftBidRequest when it was
        // missing.
        for (int i = 0; i < getItemCount(); i++) {
            final int type = getItemViewType(i);
            if (type == ITEM_MULTI_SHIFT || type == ITEM_COMBO_SHIFT) {
                // Select first occurrence which is not null
                ScheduleShift shift = (ScheduleShift) mItems.get(i);
                if (shift != null) {
                    setScheduleSelected(i, true);
                    mShiftBidBindable.setScheduleSelected(shift.getSchedule().getId(), true);
                    break;
                }
            }
        }
    }

    /**
     * Precondition:  setShiftBidRequest has been called, which sets mShiftbidBindable to the shiftBidBindable
     * Places all items and their headers into mItems.
     * Adds the shifts of mMapShifts, which are already grouped by date, to mItems in date order.
     */
    private void populateForExistingShiftBid() {
        ArrayList<Date> keys = new ArrayList<>(mMapShifts.keySet());
        Collections.sort(keys);
        for (Date key : keys) {
            mItems.add(key);
            List<ScheduleShift> shiftList = mMapShifts.get(key);
            Collections.sort(shiftList, mShiftComparator);

            mItems.addAll(shiftList);
        }
    }

    /**
     * Precondition:  setShiftBidRequest has been called, which sets mShiftbidBindable to the shiftBidBindable
     * Places all shift options in between the start and end date into mItems.
     * This item list is responsible for displaying available schedules in the grid for a shift bid
     */
    private void populateForNewShiftBid() {
        Date start = mShiftBidBindable.getAuction().getStartTime();
        Date end = mShiftBidBindable.getAuction().getEndTime();

        // Get the beginning of the day to ensure the start day is inclusive
        final Date cal1BOD = CalendarUtils.getDateBeginOfDay(start);
        final Date cal2BOD = CalendarUtils.getDateBeginOfDay(end);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cal1BOD);

        int itemPos = 0;
        // With no shifts at all, nothing is added, not even headers, and the list stays empty.
        if (mMapShifts.size() > 0) {
            // Step through each day up to the end day
            while (calendar.getTimeInMillis() <= cal2BOD.getTime()) {

                Date jDay = calendar.getTime();

                mItems.add(jDay);
                itemPos++;

                // The lookup needs jDay to equal a key produced by
                // DateTimeHelper.getBeginningOfTheDay. CalendarUtils and DateTimeHelper must
                // therefore agree on the start of a day.
                if (mMapShifts.containsKey(jDay)) // If there is a shift on that day
                {
                    List<ScheduleShift> shiftsList = mMapShifts.get(jDay);
                    Collections.sort(shiftsList, mShiftComparator);
                    for (ScheduleShift shift : shiftsList) {
                        // Save schedule position
                        mSchedulePositions.put(shift.getId(), itemPos);
                        itemPos++;
                    }

                    // Add all shifts
                    mItems.addAll(shiftsList);
                } else {
                    // Otherwise, there's an empty day
                    mItems.add(null);
                    itemPos++;
                }

                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    /**
     * Places a shift into a hash map, keyed by the date
     * @param shift  the shift to add
     */
    private void addShiftInternal(ScheduleShift shift){
        final Date dayStart = DateTimeHelper.getInstance().getBeginningOfTheDay(shift.getStartDate());
        if (!mMapShifts.containsKey(dayStart)) {
            mMapShifts.put(dayStart, new ArrayList<>());
        }
        List<ScheduleShift> shiftList = mMapShifts.get(dayStart);
        shiftList.add(shift);

    }

    /**
     * Counts only the options placed by populateForNewShiftBid.
     */
    public int getOptionCount() {
        return mSchedulePositions != null ? mSchedulePositions.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (mItems.get(position) instanceof Date) {
            return ITEM_HEADER;
        }
        // Every non-Date item, including null placeholders, uses the same view type, chosen by bid
        // mode.
        return mShiftBidBindable.isMultiShift() ? ITEM_MULTI_SHIFT : ITEM_COMBO_SHIFT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == ITEM_HEADER) {
            ShiftBidHeaderItemBinding binding = ShiftBidHeaderItemBinding.inflate(layoutInflater, parent, false);
            return new HeaderViewHolder( binding.getRoot() );
        }
        else if (viewType == ITEM_MULTI_SHIFT) {
            ShiftBidMultishiftListItemBinding binding = ShiftBidMultishiftListItemBinding.inflate(layoutInflater, parent, false);
            return new MultiShiftViewHolder( binding.getRoot() );
        }
        else {
            ShiftBidComboshiftListItemBinding binding = ShiftBidComboshiftListItemBinding.inflate(layoutInflater, parent, false);
            return new ComboShiftViewHolder( binding.getRoot() );
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            ShiftHeaderViewModel shiftHeaderViewModel = new ShiftHeaderViewModel((Date) mItems.get(position));

            headerViewHolder.getBinding().setShiftHeaderViewModel(shiftHeaderViewModel);
            headerViewHolder.getBinding().executePendingBindings();
        }
        else if (holder instanceof MultiShiftViewHolder) {
            MultiShiftViewHolder multiShiftViewHolder = (MultiShiftViewHolder) holder;

            ShiftViewModel shiftViewModel = new ShiftViewModel((ScheduleShift) mItems.get(position));
            // If the bid has been saved already
            if (mShiftBidBindable.getShiftBidRequest().getStatusCode() != null) {
                // Then set checked to true and disable the checkboxes
                shiftViewModel.setChecked(true);
                shiftViewModel.setCheckEnabled(false);
            }
            else {
                // Set status
                shiftViewModel.setChecked(isScheduleChecked(position));
            }

            multiShiftViewHolder.getBinding().setPosition(position);
            multiShiftViewHolder.getBinding().setShiftViewModel(shiftViewModel);
            // The handler is rebuilt on every bind. It toggles the view, then records the new
            // state by adapter position here and by schedule id in the bindable.
            multiShiftViewHolder.getBinding().setHandler(new IShiftBidClickHandler() {
                @Override
                public void onScheduleChecked(Checkable v, int position, int scheduleId) {
                    v.toggle();
                    setScheduleSelected(position, v.isChecked());
                    mShiftBidBindable.setScheduleSelected(scheduleId, v.isChecked());
                }
            });
            multiShiftViewHolder.getBinding().executePendingBindings();
        }
        else {
            ComboShiftViewHolder comboShiftViewHolder = (ComboShiftViewHolder) holder;

            ShiftViewModel shiftViewModel = new ShiftViewModel((ScheduleShift) mItems.get(position));
            // If the bid has been saved already
            if (mShiftBidBindable.getShiftBidRequest().getStatusCode() != null) {
                // Then set checked to true and disable the checkboxes
                shiftViewModel.setChecked(true);
                shiftViewModel.setCheckEnabled(false);
            }
            else {
                // Set status
                shiftViewModel.setChecked(isScheduleChecked(position));
            }

            comboShiftViewHolder.getBinding().setPosition(position);
            comboShiftViewHolder.getBinding().setShiftViewModel(shiftViewModel);
            comboShiftViewHolder.getBinding().setHandler(new IShiftBidClickHandler() {
                @Override
                public void onScheduleChecked(Checkable v, int position, int scheduleId) {
                    // Combo mode keeps one option per day. Every option on the tapped shift's day
                    // is cleared first, then the tapped one is stored with the view's current
                    // checked state. This handler does not toggle the view.
                    ScheduleShift shift = (ScheduleShift) mItems.get(position);
                    // Deselect all items on that day
                    deselectAllForDate(shift.getStartDate());
                    // Tell the UI it should be exclusive
                    notifyDataSetChanged();

                    // And select our current item
                    boolean isChecked = v.isChecked();
                    setScheduleSelected(position, isChecked);
                    mShiftBidBindable.setScheduleSelected(scheduleId, isChecked);
                }
            });
            comboShiftViewHolder.getBinding().executePendingBindings();
        }
    }

    /**
     * Helper method for when we need to turn off checkboxes for a day.
     * (ie. a combo shift is checked)
     * @param scheduleDate  a date
     */
    private void deselectAllForDate(Date scheduleDate){
        // Get all schedules for that date
        Date dayStart = DateTimeHelper.getInstance().getBeginningOfTheDay(scheduleDate);
        // The tapped shift's day is always a key, since the shift was grouped under it. Positions
        // come from mSchedulePositions.
        for (ScheduleShift shift : mMapShifts.get(dayStart)) {
            // Loop through and deselect all
            setScheduleSelected(mSchedulePositions.get(shift.getId()), false);
            mShiftBidBindable.setScheduleSelected(shift.getSchedule().getId(), false);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<Object> getItems() {
        return mItems;
    }

    public interface IShiftBidClickHandler {
        void onScheduleChecked(Checkable v, int position, int scheduleId);
    }

    /**
     * SparseBooleanArray returns false for positions never set.
     */
    public boolean isScheduleChecked(int position) {
        return mCheckedPositions.get(position);
    }

    public void setScheduleSelected(int position, boolean isSelected) {
        mCheckedPositions.put(position, isSelected);
    }
}
