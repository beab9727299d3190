/*
 * Feeds a RecyclerView used to pick someone to swap with. The rows are the user's own shifts (or a
 * placeholder when there are none), an optional notes caption with its notes, a divider, the
 * employees, and a trailing empty-view row whenever no plain employee ends the list. populateItems
 * builds two source lists, one with every employee and one without overlapping ones. applySearch
 * picks a source by the overlap flag, filters employees by name, adds or updates the empty row,
 * and diffs the result into mCurrentData, the list the RecyclerView callbacks read. Selection
 * lives outside the adapter and is read through EmployeesAdapterCallback, which applySearch calls
 * unconditionally, so it must be set before populateItems.
 */
package com.calbeno.myday.swap.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.databinding.LayoutEmployeesEmptyViewBinding;
import com.calbeno.myday.databinding.LayoutSrNotesHeaderBinding;
import com.calbeno.myday.databinding.LayoutSwapPostNoteListItemBinding;
import com.calbeno.myday.databinding.LayoutSwapRequestEmployeeListItemBinding;
import com.calbeno.myday.databinding.LayoutViewDividerBinding;
import com.calbeno.myday.swap.holder.BindingViewHolder;
import com.calbeno.myday.swap.holder.NoteItemRecyclerViewHolder;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.Utils;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

public class EmployeeSwappableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType maps each item's runtime class to one of these constants, and
     * onCreateViewHolder maps each constant to one holder class.
     */
    private static final int VIEW_TYPE_NOTE = 0;
    private static final int VIEW_TYPE_EMPLOYEE = 1;
    private static final int VIEW_TYPE_MY_SHIFT = -1;
    private static final int VIEW_TYPE_DIVIDER = -2;
    private static final int VIEW_TYPE_EMPTY_VIEW = -3;
    private static final int VIEW_TYPE_EMPTY_TEXT_HEADER = -4;

    /**
     * Holds the header rows followed by every employee, including overlapping ones; it is only
     * ever copied, never shown directly.
     */
    private final List<Object> mDataAll;
    /**
     * Holds the same header rows followed only by employees whose isOverlap() is false.
     */
    private final List<Object> mDataNoOverlaps;

    /**
     * Zero means unset, in which case getNewEmptyViewText falls back to the default no-employees
     * text.
     */
    private int mEmptyViewTextRes;
    private EmployeesAdapterCallback mEmployeesAdapterCallback;

    /**
     * When non-null and no shift was supplied, a placeholder own-shift row with a null period is
     * added to the top.
     */
    private LocalDate mDate;
    private boolean mDisplayOverlaps;
    private boolean mDisplayShiftDates;
    /**
     * Holds the last applied search; null forces the next applySearch to rebuild instead of
     * returning early.
     */
    private String mSearchText;
    /**
     * applySearch replaces this list with a new one, but a trailing EmptyViewItem can be carried
     * over and changed in place.
     */
    private List<Object> mCurrentData;

    /**
     * Holds the periods of the request items that are shifts; emptiness decides whether the
     * placeholder own-shift row is added.
     */
    private final List<TimePeriod> mMyShiftItems;
    /**
     * Holds the non-shift request items shown under the notes caption; their count also picks the
     * placeholder's text in getShiftPeriodReadable.
     */
    private final List<NoteItemWrapper> mRequestItems;

    /**
     * Bound to the main looper so that updateEmptyViewIfPossible can post its change notification
     * there.
     */
    private Handler mUiHandler;

    /**
     * Every list starts empty, so getItemCount is 0 until populateItems runs.
     */
    public EmployeeSwappableAdapter(LocalDate date) {
        this.mDate = date;
        mCurrentData = new ArrayList<>();
        mDataAll = new ArrayList<>();
        mDataNoOverlaps = new ArrayList<>();
        mMyShiftItems = new ArrayList<>();
        mRequestItems = new ArrayList<>();
        mUiHandler = new Handler(Looper.getMainLooper());
    }

    public void setEmployeesAdapterCallback(EmployeesAdapterCallback employeesAdapterCallback) {
        this.mEmployeesAdapterCallback = employeesAdapterCallback;
    }

    public void setEmptyViewTextRes(int emptyViewTextRes) {
        this.mEmptyViewTextRes = emptyViewTextRes;
    }

    public void setDisplayShiftDates(boolean displayShiftDates) {
        this.mDisplayShiftDates = displayShiftDates;
    }

    /**
     * getItemViewType only returns the six constants, so the trailing null return is not reached
     * for any item it accepts.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_NOTE) {
            LayoutSwapPostNoteListItemBinding binding = LayoutSwapPostNoteListItemBinding.inflate(inflater, parent, false);
            // Note rows share the caption background colour, so the notes block looks like part of
            // the header area.
            binding.containerRoot.setBackgroundResource(R.color.swap_request_select_employee_header);
            return new NoteItemRecyclerViewHolder(binding);
        } else if (viewType == VIEW_TYPE_EMPLOYEE) {
            LayoutSwapRequestEmployeeListItemBinding binding = LayoutSwapRequestEmployeeListItemBinding.inflate(inflater, parent, false);
            return new EmployeeViewHolder(binding);
        } else if (viewType == VIEW_TYPE_MY_SHIFT) {
            LayoutSwapRequestEmployeeListItemBinding binding = LayoutSwapRequestEmployeeListItemBinding.inflate(inflater, parent, false);
            return new MyShiftViewHolder(binding);
        } else if (viewType == VIEW_TYPE_DIVIDER) {
            LayoutViewDividerBinding binding = LayoutViewDividerBinding.inflate(inflater, parent, false);
            return new SectionDividerViewHolder(binding);
        } else if (viewType == VIEW_TYPE_EMPTY_VIEW) {
            LayoutEmployeesEmptyViewBinding binding = LayoutEmployeesEmptyViewBinding.inflate(inflater, parent, false);
            return new EmptyViewHolder(binding);
        } else if (viewType == VIEW_TYPE_EMPTY_TEXT_HEADER) {
            LayoutSrNotesHeaderBinding binding = LayoutSrNotesHeaderBinding.inflate(inflater, parent, false);
            return new NotesHeaderViewHolder(binding);
        }
        return null;
    }

    /**
     * MyShiftViewHolder extends EmployeeViewHolder, so the second branch binds own-shift rows too;
     * divider holders match no branch because they have nothing to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoteItemRecyclerViewHolder) {
            ((NoteItemRecyclerViewHolder) holder).onBind((NoteItemWrapper) mCurrentData.get(position));
        } else if (holder instanceof EmployeeViewHolder) {
            ((EmployeeViewHolder) holder).onBind((SwappableEmployeeItem) mCurrentData.get(position));
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).onBind((EmptyViewItem) mCurrentData.get(position));
        } else if (holder instanceof NotesHeaderViewHolder) {
            ((NotesHeaderViewHolder) holder).onBind((String) mCurrentData.get(position));
        }
    }

    /**
     * Any String is treated as the notes caption; the nested check separates own-shift rows, which
     * are a SwappableEmployeeItem subclass, from plain employees.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = mCurrentData.get(position);
        if (item instanceof DividerViewItem) {
            return VIEW_TYPE_DIVIDER;
        } else if (item instanceof String) {
            return VIEW_TYPE_EMPTY_TEXT_HEADER;
        } else if (item instanceof EmptyViewItem) {
            return VIEW_TYPE_EMPTY_VIEW;
        } else if (item instanceof NoteItemWrapper) {
            return VIEW_TYPE_NOTE;
        } else if (item instanceof SwappableEmployeeItem) {
            return item instanceof MyEmployeeShiftItem ? VIEW_TYPE_MY_SHIFT : VIEW_TYPE_EMPLOYEE;
        } else {
            throw new IllegalArgumentException("Unknown view type in RecyclerView");
        }
    }

    @Override
    public int getItemCount() {
        return mCurrentData.size();
    }

    /**
     * Rebuilds both source lists, then forces a full refresh. For example, requests [shift A, note
     * N] and employees [E1 overlapping, E2] give all = [own A, caption, N, divider, E1, E2] and
     * no-overlap = [own A, caption, N, divider, E2]. searchTextByDefault must be non-null, because
     * applySearch lowercases it.
     */
    public void populateItems(List<NoteItemWrapper> requestItems, List<SwappableEmployeeItem> swappableEmployeeItems,
                              boolean displayOverlapsByDefault, String searchTextByDefault) {
        mDataAll.clear();
        mDataNoOverlaps.clear();
        mDisplayOverlaps = displayOverlapsByDefault;

        // Must run first: it fills the header rows and copies them into mDataNoOverlaps before any
        // employee is appended.
        populateMyShiftsAndRequests(requestItems);
        populateEmployeeItems(swappableEmployeeItems);
        // Clearing the previous search makes applySearch skip its early return even when the new
        // text matches the old one.
        mSearchText = null;
        applySearch(searchTextByDefault);
    }

    /**
     * Appends to mDataAll, which the caller has already cleared. Shift items become own-shift rows
     * in the order given, and other items are collected as notes. A null list counts as no shifts
     * and no notes.
     */
    private void populateMyShiftsAndRequests(List<NoteItemWrapper> data) {
        mMyShiftItems.clear();
        mRequestItems.clear();

        if (data != null) {
            for (NoteItemWrapper requestItem : data) {
                if (requestItem.isShift()) {
                    mMyShiftItems.add(requestItem.getShift());
                    MyEmployeeShiftItem myEmployeeShiftItem = new MyEmployeeShiftItem(requestItem.getShift());
                    mDataAll.add(myEmployeeShiftItem);
                } else {
                    mRequestItems.add(requestItem);
                }
            }
        }

        // Only shift rows could have been added so far, so with none present the list is still
        // empty and index 0 is its start.
        if (mDate != null && mMyShiftItems.size() == 0) {
            MyEmployeeShiftItem myEmployeeShiftItem = new EmployeeSwappableAdapter.MyEmployeeShiftItem(null);
            mDataAll.add(0, myEmployeeShiftItem);
        }

        if (mRequestItems.size() > 0) {
            // This caption is a plain String, which getItemViewType turns into the notes header
            // row.
            mDataAll.add(StringUtils.getStringFromRes(R.string.notes_with_colon));
            mDataAll.addAll(mRequestItems);
        }

        // The divider appears only after at least one header row, so an empty header block has
        // none.
        if (mDataAll.size() > 0) {
            mDataAll.add(new DividerViewItem());
        }
        // Snapshots the header rows into the no-overlap list before populateEmployeeItems appends
        // employees to both lists.
        mDataNoOverlaps.addAll(mDataAll);
    }

    /**
     * Appends employees to both lists in the order given, skipping overlapping ones for the
     * no-overlap list; a null list adds nothing.
     */
    private void populateEmployeeItems(List<SwappableEmployeeItem> data) {
        List<SwappableEmployeeItem> employeeNoOverlaps = new ArrayList<>();
        if (data != null) {
            mDataAll.addAll(data);
            List<SwappableEmployeeItem> copy = new ArrayList<>(data);
            for (SwappableEmployeeItem swappableEmployeeItem : copy) {
                if (!swappableEmployeeItem.isOverlap()) {
                    employeeNoOverlaps.add(swappableEmployeeItem);
                }
            }
            mDataNoOverlaps.addAll(employeeNoOverlaps);
        }
    }

    /**
     * Returns a new list so that the filtering and the empty row added later never change the
     * source lists.
     */
    private List<Object> getDefaultDataAccordingToOverlaps() {
        return new ArrayList<>(mDisplayOverlaps ? mDataAll : mDataNoOverlaps);
    }

    public void applySearch(String newSearchText) {
        // A null previous search marks a forced refresh from populateItems or
        // changeOverlapFiltration; neither may take the early return below.
        boolean searchIsStarting = mSearchText == null;
        String prevSearchToLowerCase = searchIsStarting ? "" : mSearchText.toLowerCase(Locale.getDefault());
        String newSearchToLowerCase = newSearchText.toLowerCase(Locale.getDefault());
        // Searches that differ only in case count as unchanged; the stored text is still updated
        // to the new casing.
        if (!searchIsStarting && TextUtils.equals(prevSearchToLowerCase, newSearchToLowerCase)) {
            mSearchText = newSearchText;
            return;
        }
        // The selection is read before the list changes, so that an employee who is filtered out
        // can be deselected.
        SwappableEmployeeItem selectedSwappableEmployeeItem = mEmployeesAdapterCallback.getSelectedSwappableEmployeeItem();
        boolean hadSelectedEmployee = mCurrentData.contains(selectedSwappableEmployeeItem);
        List<Object> filteredNewList;
        // An empty search restores the whole source list. A search that does not extend the
        // previous one is filtered from the source again. One that extends it (for example "jo" to
        // "jon") filters only the current rows, because every match for the longer text also
        // matched the shorter one.
        if (TextUtils.isEmpty(newSearchToLowerCase)) {
            filteredNewList = getDefaultDataAccordingToOverlaps();
        } else if (TextUtils.isEmpty(prevSearchToLowerCase) || !newSearchToLowerCase.startsWith(prevSearchToLowerCase)) {
            filteredNewList = filterDataAccordingToSearch(newSearchText, getDefaultDataAccordingToOverlaps());
        } else {
            filteredNewList = filterDataAccordingToSearch(newSearchText, mCurrentData);
        }
        // Must run before the diff so the empty row's presence or new values are part of the new
        // list.
        addOrUpdateEmptyViewIfNeeded(filteredNewList, newSearchText);
        // Deselects only when the selected employee was visible before and is absent now; a
        // selection that was already hidden is left as is.
        if (hadSelectedEmployee && !filteredNewList.contains(selectedSwappableEmployeeItem)) {
            mEmployeesAdapterCallback.onEmployeeDeselected(selectedSwappableEmployeeItem);
        }

        // The diff is computed against the old list before mCurrentData is swapped, and the
        // updates are dispatched only after the swap, so the rebinds read the new data.
        DiffUtil.Callback diffUtilCallback = new EmployeeSearchDiffUtilCallback(mCurrentData, filteredNewList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
        mCurrentData = filteredNewList;
        diffResult.dispatchUpdatesTo(this);
        mSearchText = newSearchText;
    }

    /**
     * The exact-class check passes own-shift rows, notes, the caption, dividers and an existing
     * empty row through unchanged; only plain employees are tested against the name.
     */
    @NonNull
    private List<Object> filterDataAccordingToSearch(String newSearchText, List<?> originData) {
        List<Object> list = new ArrayList<>();
        for (Object object : originData) {
            if (object.getClass() == SwappableEmployeeItem.class) {
                if (isTextValidForSearch(((SwappableEmployeeItem) object).getEmployee().getName(), newSearchText)) {
                    list.add(object);
                }
            } else {
                list.add(object);
            }
        }
        return list;
    }

    /**
     * Commas, colons and semicolons are removed from both strings before a case-insensitive
     * substring test, so "doe jane" matches the name "Doe, Jane".
     */
    private boolean isTextValidForSearch(String originText, String searchString) {
        originText = originText.replaceAll("[,:;]", "");
        searchString = searchString.replaceAll("[,:;]", "");
        return originText.toLowerCase(Locale.getDefault()).contains(searchString.toLowerCase(Locale.getDefault()));
    }

    /**
     * An empty row is needed when the list is empty or when its last row is not a plain employee,
     * for example a divider left after every employee was filtered out. An existing trailing empty
     * row is changed in place, and only when its height or text differs.
     */
    private void addOrUpdateEmptyViewIfNeeded(List<Object> listToModify, String newSearchText) {
        if (listToModify.size() > 0) {
            Object lastObject = listToModify.get(listToModify.size() - 1);
            if (lastObject.getClass() != SwappableEmployeeItem.class) {
                int newEmptyTextResId = getNewEmptyViewText(newSearchText);
                int newViewHeight = mEmployeesAdapterCallback.calculateEmptyViewHeight();
                if (lastObject instanceof EmptyViewItem) {
                    EmptyViewItem emptyViewItem = new EmptyViewItem(newViewHeight, newEmptyTextResId);
                    if (!emptyViewItem.equals(lastObject)) {
                        EmptyViewItem currentEmptyViewItem = (EmptyViewItem) lastObject;
                        currentEmptyViewItem.setViewHeight(newViewHeight);
                        currentEmptyViewItem.setTextResId(newEmptyTextResId);
                    }
                } else {
                    EmptyViewItem emptyViewItem = new EmptyViewItem(newViewHeight, newEmptyTextResId);
                    listToModify.add(emptyViewItem);
                }
            }
        } else {
            int newEmptyTextResId = getNewEmptyViewText(newSearchText);
            int newViewHeight = mEmployeesAdapterCallback.calculateEmptyViewHeight();
            EmptyViewItem emptyViewItem = new EmptyViewItem(newViewHeight, newEmptyTextResId);
            listToModify.add(emptyViewItem);
        }
    }

    /**
     * Recomputes the trailing empty row for the current search and height and, when either
     * changed, updates it in place. The change notification is posted to the main looper, so it
     * runs later and takes the last index at that moment.
     */
    public void updateEmptyViewIfPossible() {
        if (mCurrentData.size() > 0) {
            Object lastObject = mCurrentData.get(mCurrentData.size() - 1);
            if (lastObject instanceof EmptyViewItem) {
                int newEmptyTextResId = getNewEmptyViewText(mSearchText);
                int newViewHeight = mEmployeesAdapterCallback.calculateEmptyViewHeight();
                EmptyViewItem emptyViewItem = new EmptyViewItem(newViewHeight, newEmptyTextResId);
                if (!emptyViewItem.equals(lastObject)) {
                    EmptyViewItem currentEmptyViewItem = (EmptyViewItem) lastObject;
                    currentEmptyViewItem.setViewHeight(newViewHeight);
                    currentEmptyViewItem.setTextResId(newEmptyTextResId);
                    mUiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(mCurrentData.size() - 1);
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns -1 when the list is empty or its last row is not an empty row.
     */
    public int getEmptyViewIndex() {
        if (mCurrentData.size() > 0) {
            if (mCurrentData.get(mCurrentData.size() - 1) instanceof EmptyViewItem) {
                return mCurrentData.size() - 1;
            }
        }
        return -1;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so the null search held before the first applySearch
     * selects the no-search text.
     */
    private int getNewEmptyViewText(String newSearchText) {
        int newEmptyViewTextRes;
        if (TextUtils.isEmpty(newSearchText)) {
            newEmptyViewTextRes = mEmptyViewTextRes != 0 ? mEmptyViewTextRes : R.string.empty_view_no_employees_to_swap_with_default;
        } else {
            newEmptyViewTextRes = R.string.empty_view_no_employees_after_search;
        }
        return newEmptyViewTextRes;
    }

    /**
     * Does nothing when the flag is unchanged. Otherwise it re-runs the current search with the
     * previous search cleared, so applySearch starts from the newly selected source list instead
     * of the current rows.
     */
    public void changeOverlapFiltration(boolean displayOverlaps) {
        if (displayOverlaps == mDisplayOverlaps) {
            return;
        }
        mDisplayOverlaps = displayOverlaps;
        String currentFilterText = mSearchText; // Search instance field will be overwritten
        mSearchText = null;
        applySearch(currentFilterText != null ? currentFilterText : "");
    }

    /**
     * A null period is the placeholder own-shift row; its text depends on whether notes exist.
     * Otherwise it builds "start - end (h:mm)", with the times formatted by DateTimeHelper.
     */
    private String getShiftPeriodReadable(TimePeriod shift) {
        if (shift == null) {
            return StringUtils.getStringFromRes(mRequestItems.size() > 0 ? R.string.no_shifts : R.string.no_shifts_requests);
        }
        StringBuilder stringBuilder = new StringBuilder();
        Calendar calendarFrom = CalendarUtils.getCalendarFrom(shift.getStart());
        Calendar calendarTo = CalendarUtils.getCalendarFrom(shift.getEnd());
        // Compares year, month and day field by field. A shift within one day passes all three, so
        // only times are shown. A shift that starts on a month's last day and ends on the next
        // month's first day fails the month test, so both dates are shown.
        boolean fromCalendarEqualsToToCalendarForDates =
                (calendarFrom.get(Calendar.YEAR) >= calendarTo.get(Calendar.YEAR))
                        && (calendarFrom.get(Calendar.MONTH) >= calendarTo.get(Calendar.MONTH))
                        && (calendarFrom.get(Calendar.DATE) >= calendarTo.get(Calendar.DATE));

        if (!fromCalendarEqualsToToCalendarForDates) {
            stringBuilder.append(DateTimeHelper.getInstance().toDate(calendarFrom.getTime()));
            stringBuilder.append(", ");
        }
        stringBuilder.append(DateTimeHelper.getInstance().toTime(calendarFrom.getTime()));
        stringBuilder.append(StringUtils.getStringFromRes(R.string.space_hyphen_space));
        if (!fromCalendarEqualsToToCalendarForDates) {
            stringBuilder.append(DateTimeHelper.getInstance().toDate(calendarTo.getTime()));
            stringBuilder.append(", ");
        }
        stringBuilder.append(DateTimeHelper.getInstance().toTime(calendarTo.getTime()));
        stringBuilder.append(" ").append(getPeriodDurationHoursReadable(shift));
        return stringBuilder.toString();
    }

    /**
     * Whole hours are taken first and the minutes from the remainder: 8h30m is 30,600,000 ms,
     * which gives 8 hours and 1,800,000 ms left, formatted as "(8:30)".
     */
    private String getPeriodDurationHoursReadable(TimePeriod shift) {
        long diff = shift.getEnd().getTime() - shift.getStart().getTime();
        long diffHours = TimeUnit.MILLISECONDS.toHours(diff);
        long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff - 3600000L * diffHours);
        return StringUtils.getStringFormatted("(%d:%02d)", diffHours, diffMinutes);
    }

    /**
     * Finds the row by equals in the displayed list and rebinds it, for example to refresh its
     * checked state.
     */
    public void updateItem(SwappableEmployeeItem item) {
        int index = mCurrentData.indexOf(item);
        notifyItemChanged(index);
    }

    /**
     * The empty row carries its height and text resource. Equality on both fields lets
     * addOrUpdateEmptyViewIfNeeded and updateEmptyViewIfPossible detect whether anything changed.
     */
    static class EmptyViewItem {
        private int mViewHeight;
        private int mTextResId;

        public EmptyViewItem(int viewHeight, int textResId) {
            mViewHeight = viewHeight;
            mTextResId = textResId;
        }

        public int getViewHeight() {
            return mViewHeight;
        }

        public int getTextResId() {
            return mTextResId;
        }

        public void setViewHeight(int viewHeight) {
            mViewHeight = viewHeight;
        }

        public void setTextResId(int textResId) {
            mTextResId = textResId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            EmptyViewItem that = (EmptyViewItem) o;

            if (mViewHeight != that.mViewHeight) return false;
            return mTextResId == that.mTextResId;
        }

        @Override
        public int hashCode() {
            int result = mViewHeight;
            result = 31 * result + mTextResId;
            return result;
        }
    }

    /**
     * Binds the text and sets the root height from the item.
     */
    public class EmptyViewHolder extends BindingViewHolder<EmployeeSwappableAdapter.EmptyViewItem, LayoutEmployeesEmptyViewBinding> {

        public EmptyViewHolder(LayoutEmployeesEmptyViewBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(EmptyViewItem emptyViewItem) {
            getBinding().setEmptyText(StringUtils.getStringFromRes(emptyViewItem.getTextResId()));
            // A height of 0 means none was computed yet. The callback supplies one, and it is
            // written back into the item so later binds reuse it.
            boolean isViewHeightIsNotSet = emptyViewItem.getViewHeight() == 0;
            getBinding().getRoot().getLayoutParams().height = isViewHeightIsNotSet ?
                    mEmployeesAdapterCallback.calculateEmptyViewHeight() :
                    emptyViewItem.getViewHeight();
            // The layout params were changed directly, so a new layout pass is requested for the
            // height to take effect.
            getBinding().getRoot().requestLayout();
            if (isViewHeightIsNotSet) {
                emptyViewItem.setViewHeight(getBinding().getRoot().getLayoutParams().height);
            }
        }

    }

    /**
     * Marks the user's own rows with a distinct class for getItemViewType. It is an inner class so
     * that it can pass the adapter's date, together with the shift period or null for the
     * placeholder.
     */
    private class MyEmployeeShiftItem extends SwappableEmployeeItem {
        public MyEmployeeShiftItem(TimePeriod timePeriod) {
            super(mDate, null, true, timePeriod);
        }
    }

    /**
     * The own-shift styling is applied once per holder: caption background, hidden check mark and
     * gray texts. Binding then goes through the inherited view model path.
     */
    private class MyShiftViewHolder extends EmployeeViewHolder {
        public MyShiftViewHolder(LayoutSwapRequestEmployeeListItemBinding binding) {
            super(binding);
            getBinding().containerRoot.setBackgroundResource(R.color.swap_request_select_employee_header);
            getBinding().ivCheck.setVisibility(View.GONE);
            int grayColor = ContextCompat.getColor(MyApplication.getContext(), R.color.gray);
            getBinding().tvEmployeeName.setTextColor(grayColor);
            getBinding().tvEmployeeShift.setTextColor(grayColor);
        }

        /**
         * EmployeeViewHolder's constructor calls this method, so the override is already in place
         * before the first bind.
         */
        @Override
        protected EmployeeItemViewModel createViewModel() {
            return new MyShiftItemViewModel();
        }

        @Override
        public void onBind(SwappableEmployeeItem swappableEmployeeItem) {
            super.onBind(swappableEmployeeItem);
        }

        private class MyShiftItemViewModel extends EmployeeSwappableAdapter.EmployeeItemViewModel {

            /**
             * Own rows always show their period, whatever the value of setDisplayShiftDates.
             */
            @Override
            public boolean isDisplayShift() {
                return true;
            }

        }

    }

    /**
     * Keeps one view model per holder and reuses it across binds; onBind swaps in the new item and
     * hands the model to the binding again.
     */
    private class EmployeeViewHolder extends BindingViewHolder<SwappableEmployeeItem, LayoutSwapRequestEmployeeListItemBinding> {

        private EmployeeItemViewModel mViewModel;

        public EmployeeViewHolder(LayoutSwapRequestEmployeeListItemBinding binding) {
            super(binding);
            mViewModel = createViewModel();
        }

        protected EmployeeItemViewModel createViewModel() {
            return new EmployeeItemViewModel();
        }

        @Override
        public void onBind(SwappableEmployeeItem swappableEmployeeItem) {
            mViewModel.setSwappableEmployeeItem(swappableEmployeeItem);
            getBinding().setViewModel(mViewModel);
        }

    }

    /**
     * The layout calls this per-row model through data binding; it also reads adapter state,
     * namely the shift-date flag, the selection callback and the shift formatting.
     */
    public class EmployeeItemViewModel extends BaseObservable {

        private SwappableEmployeeItem mSwappableEmployeeItem;

        public void setSwappableEmployeeItem(SwappableEmployeeItem swappableEmployeeItem) {
            mSwappableEmployeeItem = swappableEmployeeItem;
        }

        /**
         * A null employee marks the user's own row, which is labelled with the "me" text instead
         * of a name.
         */
        public String getEmployeeName() {
            if (mSwappableEmployeeItem.getEmployee() == null) {
                return StringUtils.getStringFromRes(R.string.me_upper_case);
            } else {
                return mSwappableEmployeeItem.getEmployee().getName();
            }
        }

        public String getEmployeeShift() {
            return getShiftPeriodReadable(mSwappableEmployeeItem.getTimePeriod());
        }

        public boolean isShift() {
            return mSwappableEmployeeItem.isShift();
        }

        public boolean isDisplayShift() {
            return mDisplayShiftDates && isShift();
        }

        /**
         * Own rows and a missing callback ignore clicks. Clicking the selected employee deselects
         * them. Clicking another employee deselects the previous one first, so the callback never
         * sees two selections at once.
         */
        public void onItemClick() {
            if (mSwappableEmployeeItem.getEmployee() == null) {
                return;
            }
            if (mEmployeesAdapterCallback == null) {
                return;
            }
            SwappableEmployeeItem selectedSwappableEmployeeItem = mEmployeesAdapterCallback.getSelectedSwappableEmployeeItem();
            if (mSwappableEmployeeItem.equals(selectedSwappableEmployeeItem)) {
                mEmployeesAdapterCallback.onEmployeeDeselected(selectedSwappableEmployeeItem);
            } else {
                if (selectedSwappableEmployeeItem != null) {
                    mEmployeesAdapterCallback.onEmployeeDeselected(selectedSwappableEmployeeItem);
                }
                mEmployeesAdapterCallback.onEmployeeSelected(mSwappableEmployeeItem);
            }
        }

        /**
         * Compares this row's item with the callback's current selection each time the binding
         * evaluates it.
         */
        @Bindable
        public boolean isChecked() {
            SwappableEmployeeItem selectedSwappableEmployeeItem = mEmployeesAdapterCallback.getSelectedSwappableEmployeeItem();
            return mSwappableEmployeeItem.equals(selectedSwappableEmployeeItem);
        }

    }

    /**
     * The bound String is the notes caption that populateMyShiftsAndRequests inserts.
     */
    private static class NotesHeaderViewHolder extends BindingViewHolder<String, LayoutSrNotesHeaderBinding> {
        public NotesHeaderViewHolder(LayoutSrNotesHeaderBinding binding) {
            super(binding);
            binding.tvHeader.setBackgroundResource(R.color.swap_request_select_employee_header);
        }

        @Override
        public void onBind(String text) {
            getBinding().setCaption(text);
        }
    }

    /**
     * Has no state; instances exist only so getItemViewType can recognise divider rows.
     */
    private static class DividerViewItem {
    }

    /**
     * Height and colour are fixed when the holder is created, so onBind has nothing to do.
     */
    private static class SectionDividerViewHolder extends BindingViewHolder<Object, LayoutViewDividerBinding> {

        public SectionDividerViewHolder(LayoutViewDividerBinding binding) {
            super(binding);
            binding.viewDivider.getLayoutParams().height = Utils.getDimenPxFromDpResource(R.dimen.divider_height_large);
            binding.executePendingBindings();
            binding.viewDivider.setBackgroundResource(R.color.swap_post_divider_darkest);
        }

        @Override
        public void onBind(Object binderItem) {

        }

    }

    /**
     * The owner of this listener holds the selection; the adapter only asks for it and reports
     * changes.
     */
    public interface OnEmployeeSelectionChangedListener {
        void onEmployeeSelected(SwappableEmployeeItem swappableEmployeeItem);

        void onEmployeeDeselected(SwappableEmployeeItem swappableEmployeeItem);

        SwappableEmployeeItem getSelectedSwappableEmployeeItem();
    }

    /**
     * Adds the height source used whenever an empty row is built or bound without a stored height.
     */
    public interface EmployeesAdapterCallback extends OnEmployeeSelectionChangedListener {
        int calculateEmptyViewHeight();
    }

}
