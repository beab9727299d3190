/*
 * Builds a read-only RecyclerView list from a shift bid. setShiftBidRequest groups the bid's
 * shifts by start day, then populateItems flattens them into one list: a Date header for each day
 * followed by that day's shifts, an optional Boolean points row, and the status history entries.
 * getItemViewType picks a layout from the runtime class of each entry, and onBindViewHolder casts
 * the same entry back to bind it. Messages are split into right and left layouts by comparing
 * their author with the author of the first history entry as received. setShiftBidRequest must run
 * before the list is used, since populateItems reads the bindable it stores.
 */
package com.calbeno.myday.shiftbid.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.databinding.ShiftBidMessageItemLeftBinding;
import com.calbeno.myday.databinding.ShiftBidMessageItemRightBinding;
import com.calbeno.myday.databinding.ShiftBidNonEditableHeaderItemBinding;
import com.calbeno.myday.databinding.ShiftBidNonEditableListItemBinding;
import com.calbeno.myday.databinding.ShiftBidNonEditableUsePointsItemBinding;
import com.calbeno.myday.shiftbid.model.ShiftBidBindable;
import com.calbeno.verintsdk.model.response.request.Schedule;
import com.calbeno.verintsdk.model.response.request.ScheduleShift;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An adapter displaying items for a bid in a non-editable state.
 *
 * Items displayed include:
 * - A header for each day
 * - The shift options requested:
 *     - Start time - End time
 *     - Name of the shift option
 * - An item indicating whether points were used
 * - The status history messages of that shift bid
 */
public class NonEditableShiftBidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; each entry
     * class maps to one code, except StatusHistory, which maps to 2 or 3 depending on its author.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_SHIFT = 1;
    private static final int ITEM_MESSAGE = 2;
    private static final int ITEM_MESSAGE_MY = 3;
    private static final int ITEM_USE_POINTS = 4;

    /**
     * Mixed list whose entry classes decide the row type: Date headers, ScheduleShift rows, one
     * Boolean points row and StatusHistory messages.
     */
    private ArrayList<Object> mItems;
    /**
     * Keyed by the start of the day returned by DateTimeHelper, so all shifts starting on the same
     * calendar day share one key whatever their start time.
     */
    private Map<Date, List<ScheduleShift>> mMapShifts;
    /**
     * Index in mItems of the newest message, used to flag the first comment row; stays -1 when
     * there is no history, so no row matches.
     */
    private int mFirstMessagePosition;

    /**
     * Author of the first history entry in received order; assigned only when the history is
     * non-empty.
     */
    private String mMeUsername;

    private ShiftBidBindable mShiftBidBindable;

    public NonEditableShiftBidAdapter(){
        mItems = new ArrayList<>();
        mMapShifts = new HashMap<>();
        mFirstMessagePosition = -1;
    }

    /**
     * Clears all derived state before rebuilding, so a second call replaces the list rather than
     * appending to it; a null schedule collection gives no day rows, but the points and message
     * rows can still appear.
     */
    public void setShiftBidRequest(ShiftBidBindable shiftBidBindable){
        this.mShiftBidBindable = shiftBidBindable;
        mItems.clear();
        mMapShifts.clear();
        mFirstMessagePosition = -1;

        Collection<Schedule> scheduleCollection = shiftBidBindable.getShiftBidRequest().getScheduleCollection();
        if (scheduleCollection != null) {
            for (Schedule schedule : scheduleCollection) {

                for ( ScheduleShift shift : schedule.getShiftCollection() ) {
                    // Links an orphan shift to its enclosing schedule so ShiftViewModel can read
                    // the schedule name; a shift that already has a schedule keeps it.
                    if ( shift.getSchedule() == null ) {
                        shift.setSchedule(schedule);
                    }
                    addShiftInternal(shift);
                }
            }
        }

        populateItems();
        // The whole list was replaced, so a full refresh is used instead of range notifications.
        notifyDataSetChanged();
    }

    /**
     * Keys sort chronologically, so two shifts on day A and one on day B give [A, shift, shift, B,
     * shift], then the optional Boolean, then the messages.
     */
    private void populateItems(){
        ArrayList<Date> keys = new ArrayList<>(mMapShifts.keySet());
        Collections.sort(keys);
        for (Date key : keys) {
            mItems.add(key);
            List<ScheduleShift> shiftList = mMapShifts.get(key);
            // Sorts by start time; when two shifts start together, the longer one comes first.
            Collections.sort(shiftList, mShiftComparator);

            mItems.addAll(shiftList);
        }

        // If the bid is not editable and the auction uses scoring
        if (!mShiftBidBindable.isEditable() && mShiftBidBindable.getAuction().isUsesScoring()) {
            // Then show whether the bonus was used
            mItems.add(mShiftBidBindable.getShiftBidRequest().isBonusUsed());
        }

        Collection<StatusHistory> statusHistoryCollection = mShiftBidBindable.getShiftBidRequest().getStatusHistoryCollection();
        if ( statusHistoryCollection != null ) {
            ArrayList<StatusHistory> adminMessages = new ArrayList<>(statusHistoryCollection);
            // mMeUsername is read before the sort, so "me" is the first author in received order,
            // not the author of the newest message.
            if (adminMessages.size() > 0) {
                // Determine "me" user
                mMeUsername = adminMessages.get(0).getModifiedBy();
                // Remember start of messages position
                mFirstMessagePosition = mItems.size();
                // Messages are sorted newest first, so the newest one sits at
                // mFirstMessagePosition.
                Collections.sort(adminMessages, mStatusHistoryComparator);
            }
            // An empty history adds nothing and leaves mFirstMessagePosition at -1.
            mItems.addAll(adminMessages);
        }
    }

    /**
     * A shift that crosses midnight is filed only under the day it starts.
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
     * The order of the instanceof checks is irrelevant because the classes don't overlap; any
     * other entry, meaning a ScheduleShift, falls through to ITEM_SHIFT.
     */
    @Override
    public int getItemViewType(int position) {
        final Object item = mItems.get(position);
        if (item instanceof Date) {
            return ITEM_HEADER;
        }
        else if (item instanceof StatusHistory) {
            StatusHistory statusHistory = (StatusHistory)item;
            // If same as me
            if (TextUtils.equals(mMeUsername, statusHistory.getModifiedBy()))
            {
                return ITEM_MESSAGE_MY;
            }
            // Else from someone else
            else {
                return ITEM_MESSAGE;
            }
        }
        else if (item instanceof Boolean) {
            return ITEM_USE_POINTS;
        }
        return ITEM_SHIFT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == ITEM_HEADER) {
            ShiftBidNonEditableHeaderItemBinding binding = ShiftBidNonEditableHeaderItemBinding.inflate(layoutInflater, parent, false);
            return new HeaderViewHolder( binding.getRoot() );
        }
        else if (viewType == ITEM_MESSAGE_MY) {
            ShiftBidMessageItemRightBinding binding = ShiftBidMessageItemRightBinding.inflate(layoutInflater, parent, false);
            return new MyMessageViewHolder( binding.getRoot() );
        }
        else if (viewType == ITEM_MESSAGE) {
            ShiftBidMessageItemLeftBinding binding = ShiftBidMessageItemLeftBinding.inflate(layoutInflater, parent, false);
            return new MessageViewHolder( binding.getRoot() );
        }
        else if (viewType == ITEM_USE_POINTS) {
            ShiftBidNonEditableUsePointsItemBinding binding = ShiftBidNonEditableUsePointsItemBinding.inflate(layoutInflater, parent, false);
            return new UsePointsViewHolder( binding.getRoot() );
        }
        else {
            ShiftBidNonEditableListItemBinding binding = ShiftBidNonEditableListItemBinding.inflate(layoutInflater, parent, false);
            return new ShiftViewHolder( binding.getRoot() );
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.getBinding().setShiftHeaderViewModel(new ShiftHeaderViewModel((Date) mItems.get(position)));
            // Applies the new values immediately so the row measures with current data instead of
            // waiting for the next frame.
            headerViewHolder.getBinding().executePendingBindings();
        }
        else if (holder instanceof UsePointsViewHolder) {
            UsePointsViewHolder usePointsViewHolder = (UsePointsViewHolder) holder;
            usePointsViewHolder.getBinding().setUsePoints((Boolean)mItems.get(position));
            usePointsViewHolder.getBinding().executePendingBindings();
        }
        else if (holder instanceof MyMessageViewHolder) {
            MyMessageViewHolder myMessageViewHolder = (MyMessageViewHolder) holder;
            myMessageViewHolder.getBinding().setMessageViewModel(new StatusHistoryViewModel((StatusHistory) mItems.get(position)));
            // Only the newest message gets the first-comment flag, whichever side it is drawn on.
            myMessageViewHolder.getBinding().setFirstComment(position == mFirstMessagePosition);
            myMessageViewHolder.getBinding().executePendingBindings();
        }
        else if (holder instanceof MessageViewHolder) {
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            messageViewHolder.getBinding().setMessageViewModel(new StatusHistoryViewModel((StatusHistory) mItems.get(position)));
            messageViewHolder.getBinding().setFirstComment(position == mFirstMessagePosition);
            messageViewHolder.getBinding().executePendingBindings();
        }
        else {
            ShiftViewHolder shiftViewHolder = (ShiftViewHolder) holder;

            ShiftViewModel shiftViewModel = new ShiftViewModel((ScheduleShift) mItems.get(position));

            shiftViewHolder.getBinding().setPosition(position);
            shiftViewHolder.getBinding().setShiftViewModel(shiftViewModel);
            shiftViewHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the list is null, although the constructor always creates it.
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Each holder re-binds the root view that onCreateViewHolder inflated through the generated
     * binding, so getBinding returns that same binding.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private ShiftBidNonEditableHeaderItemBinding mBinding;

        public HeaderViewHolder(View itemView)
        {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ShiftBidNonEditableHeaderItemBinding getBinding() {
            return mBinding;
        }
    }

    public static class ShiftViewHolder extends RecyclerView.ViewHolder {

        private ShiftBidNonEditableListItemBinding mBinding;

        public ShiftViewHolder(View itemView)
        {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ShiftBidNonEditableListItemBinding getBinding() {
            return mBinding;
        }
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        private ShiftBidMessageItemLeftBinding mBinding;

        public MessageViewHolder(View itemView)
        {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ShiftBidMessageItemLeftBinding getBinding() {
            return mBinding;
        }
    }

    public static class MyMessageViewHolder extends RecyclerView.ViewHolder {

        private ShiftBidMessageItemRightBinding mBinding;

        public MyMessageViewHolder(View itemView)
        {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ShiftBidMessageItemRightBinding getBinding() {
            return mBinding;
        }
    }

    public static class UsePointsViewHolder extends RecyclerView.ViewHolder {

        private ShiftBidNonEditableUsePointsItemBinding mBinding;

        public UsePointsViewHolder(View itemView)
        {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ShiftBidNonEditableUsePointsItemBinding getBinding() {
            return mBinding;
        }
    }

    /**
     * Earlier start first; on equal starts the longer shift wins, e.g. 09:00–17:00 (8h) against
     * 09:00–13:00 (4h) gives s2d.compareTo(s1d) < 0, so the 8h shift sorts first.
     */
    private final Comparator<ScheduleShift> mShiftComparator = (s1, s2) -> {
        if (!s1.getStartDate().equals(s2.getStartDate())) {
            return s1.getStartDate().compareTo(s2.getStartDate());
        }

        Long s1d = s1.getEndDate().getTime() - s1.getStartDate().getTime();
        Long s2d = s2.getEndDate().getTime() - s2.getStartDate().getTime();
        return s2d.compareTo(s1d);
    };

    /**
     * Compares the second argument to the first, so later change dates come first.
     */
    private final Comparator<StatusHistory> mStatusHistoryComparator = (sh1, sh2) ->
            sh2.getChangeDate().compareTo(sh1.getChangeDate());
}
