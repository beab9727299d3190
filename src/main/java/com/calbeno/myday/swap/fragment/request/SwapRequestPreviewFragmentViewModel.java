/*
 * Loads the shifts and generic requests around a shift swap request and turns them, with the
 * request's own data, into the rows of a preview list. loadData decides whether the swap and
 * pickup periods are fetched in one combined query or two separate ones, and starts one or two
 * SimultaneousShiftsAndRequestsLoader instances. Each loader's callback adds its results to shared
 * lists. The listener gets onNoteItemsLoaded only after every expected section has answered. The
 * caller then passes those lists to populateDataToAdapter, which appends all preview rows to the
 * adapter in a fixed order. onDestroy resets whichever loaders were created.
 */
package com.calbeno.myday.swap.fragment.request;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.manager.dispatcher.SimultaneousShiftsAndRequestsLoader;
import com.calbeno.myday.swap.adapter.SwapRequestPreviewContentAdapter;
import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.model.CommentInnerModel;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.RecyclerViewContentItemWrapper;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.swap.observable.request.BaseSwapRequestViewModel;
import com.calbeno.myday.swap.observable.request.SwapRequestPickupStaticViewModel;
import com.calbeno.myday.swap.observable.request.SwapRequestSwapStaticViewModel;
import com.calbeno.myday.util.ScheduleDataHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SwapRequestPreviewFragmentViewModel extends BaseSwapRequestViewModel<SwapRequestPreviewFragmentViewModel.PreviewVVMListener> {

    /**
     * Compared with a whole-day count made by TimeUnit.convert, which truncates, so a gap of 7
     * days and 23 hours still counts as 7 and is loaded together; only a gap of 8 or more whole
     * days splits the load.
     */
    private static final int NUMBER_DAYS_BETWEEN_SWAP_PICKUP_TO_LOAD_TOGETHER = 7; // we load swap and pickup at the same time if their events are separated by only 7 days

    /**
     * Set by any failed section and not cleared by the other, so with two sections one failure
     * makes the reported error flag true even if the other succeeds.
     */
    private boolean mErrorOccurredWhileLoadingNotes;

    private SimultaneousShiftsAndRequestsLoader mSimultaneousNotesForSwapLoader;
    private SimultaneousShiftsAndRequestsLoader mSimultaneousNotesForPickupLoader;
    /**
     * Number of loader callbacks expected (1 or 2), set by loadData; onNotesLoaded reports to the
     * listener when the completed count reaches it.
     */
    private int mCountOfNoteSections;
    /**
     * Counts finished sections; incrementAndGet makes the count-and-compare in onNotesLoaded a
     * single atomic step.
     */
    private final AtomicInteger mCountLoadedNoteSections = new AtomicInteger();

    /**
     * Results of both loaders are appended here, and these same list objects are handed to the
     * listener.
     */
    private final List<Shift> mLoadedShifts = new CopyOnWriteArrayList<>();
    private final List<MyRequestGeneric> mLoadedGenericRequests = new CopyOnWriteArrayList<>();

    private final SwapRequestSwapStaticViewModel mSwapRequestSwapStaticViewModel;
    private final SwapRequestPickupStaticViewModel mSwapRequestPickupStaticViewModel;

    /**
     * True when the request already has a real status (non-null and not UNKNOWN); it chooses
     * between the status, last-comment and details-title rows and the help row.
     */
    private boolean mExistingItem;

    public interface PreviewVVMListener extends BaseSwapRequestListener {
        void onStartLoadingData();
        void onFinishLoadingData();

        void onNoteItemsLoaded(boolean errorOccurred, List<Shift> shifts,
                               List<MyRequestGeneric> generics);
    }

    /**
     * Both static view models share this listener and wrapper. The existing-item flag is fixed
     * here from the request's status code.
     */
    public SwapRequestPreviewFragmentViewModel(PreviewVVMListener v,
                                               SwapRequestWrapper swapRequestWrapper) {
        super(v, swapRequestWrapper);
        mSwapRequestSwapStaticViewModel = new SwapRequestSwapStaticViewModel(v, swapRequestWrapper);
        mSwapRequestPickupStaticViewModel = new SwapRequestPickupStaticViewModel(v,
                swapRequestWrapper);
        MyRequestStatusCode statusCode = getSwapRequestWrapper().getSwapRequest()
                .getRequestStatusCode();
        mExistingItem = statusCode != null && MyRequestStatusCode.UNKNOWN != statusCode;
    }

    /**
     * Returns a new, empty adapter on each call; its rows are filled later by
     * populateDataToAdapter.
     */
    public RecyclerView.Adapter getContentAdapter() {
        final SwapRequestPreviewContentAdapter adapter = new SwapRequestPreviewContentAdapter();
        return adapter;
    }

    /**
     * Each loader is null-checked because loadData may never have run, and the pickup loader
     * exists only when two note sections were requested.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mSimultaneousNotesForSwapLoader != null) {
            mSimultaneousNotesForSwapLoader.reset();
        }

        if (mSimultaneousNotesForPickupLoader != null) {
            mSimultaneousNotesForPickupLoader.reset();
        }
    }

    /**
     * Starts the note load; the listener's onFinishLoadingData comes later from onNotesLoaded, not
     * from this method.
     */
    public void loadData() {
        getSwapRequestVVMListener().onStartLoadingData();

        TimePeriod swap = null;
        TimePeriod pickup = null;
        if (isSwapTwoWay()) {
            // The smaller of the two cross gaps measures how far apart the events are, whichever
            // comes first. Example: swap day 0 09:00–17:00 and pickup day 9 09:00–17:00 give diff1
            // = 9d8h and diff2 = 8d16h. The minimum converts to 8 days, which is more than 7, so
            // two separate loads are made.
            final long diff1 = Math.abs(getSwapItem().getStartDate().getTime()
                    - getPickupItem().getEndDate().getTime());
            final long diff2 = Math.abs(getSwapItem().getEndDate().getTime()
                    - getPickupItem().getStartDate().getTime());
            final long diff = Math.min(diff1, diff2);
            final int diffInDays = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            if (diffInDays > NUMBER_DAYS_BETWEEN_SWAP_PICKUP_TO_LOAD_TOGETHER) {
                mCountOfNoteSections = 2;
                swap = new TimePeriod(getSwapItem().getStartDate(), getSwapItem().getEndDate());
                pickup = new TimePeriod(getPickupItem().getStartDate(),
                        getPickupItem().getEndDate());
            } else {
                mCountOfNoteSections = 1;
                // When the events are close, a single period from the earlier start to the later
                // end covers both, so one loader is enough.
                Date mostRecent = getSwapItem().getStartDate().before(getPickupItem()
                        .getStartDate()) ? getSwapItem().getStartDate() : getPickupItem()
                        .getStartDate();
                Date mostTardy = getSwapItem().getEndDate().after(getPickupItem().getEndDate())
                        ? getSwapItem().getEndDate() : getPickupItem().getEndDate();
                swap = new TimePeriod(mostRecent, mostTardy);
            }
        } else {
            mCountOfNoteSections = 1;
            swap = new TimePeriod(getSwapItem().getStartDate(), getSwapItem().getEndDate());
        }
        // Reset before the loaders start, so callbacks counted during an earlier load cannot reach
        // the target early.
        mCountLoadedNoteSections.set(0);
        loadNotesForPeriods(swap, pickup);
    }

    /**
     * The swap period is always non-null. Each period is turned into a schedule query range before
     * loading. The listener flag is true for the swap loader and false for the pickup loader, so
     * onNotesLoaded knows which loader's data to copy.
     */
    private void loadNotesForPeriods(TimePeriod swapPeriod, TimePeriod pickupPeriod) {
        mSimultaneousNotesForSwapLoader = new SimultaneousShiftsAndRequestsLoader();
        final TimePeriod times = ScheduleDataHelper.getRangeFromDatesForScheduleEvents(
                swapPeriod.getStart(), swapPeriod.getEnd());
        mSimultaneousNotesForSwapLoader.loadData(times.getStart(), times.getEnd(),
                createNotesListener(true));
        if (pickupPeriod != null) {
            mSimultaneousNotesForPickupLoader = new SimultaneousShiftsAndRequestsLoader();
            final TimePeriod times2 = ScheduleDataHelper.getRangeFromDatesForScheduleEvents(
                    pickupPeriod.getStart(), pickupPeriod.getEnd());
            mSimultaneousNotesForPickupLoader.loadData(times2.getStart(), times2.getEnd(),
                    createNotesListener(false));
        }
    }

    /**
     * Appends rows with addItem and never clears the adapter. The order is: status, comment and
     * title rows (existing request) or the help row (new request), then swap details, swap notes,
     * pickup details, pickup notes, respond-by and comments. A single notifyDataSetChanged follows
     * at the end.
     */
    public void populateDataToAdapter(SwapRequestPreviewContentAdapter adapter, List<Shift> shifts,
                                      List<MyRequestGeneric> requests) {
        if (mExistingItem) {
            createStatusSectionForExistingItem(adapter);
            createLastCommentContentForExistingItem(adapter);
            createRequestDetailsTitleForExistingItem(adapter);
        }

        if (!mExistingItem) {
            createHelpSection(adapter);
        }
        createSwapDetailsSection(adapter);
        createSwapNotesSection(adapter, shifts, requests);
        createPickupDetailsSection(adapter);
        createPickupNotesSection(adapter, shifts, requests);
        createRespondBySection(adapter);
        createCommentsSection(adapter);
        adapter.notifyDataSetChanged();
    }

    private void createStatusSectionForExistingItem(SwapRequestPreviewContentAdapter adapter) {
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_EXISTING_SWAP_REQUEST_STATUS_HEADER,
                getSwapRequestWrapper().getSwapRequest()));
    }

    private void createLastCommentContentForExistingItem(SwapRequestPreviewContentAdapter adapter) {
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_EXISTING_SWAP_REQUEST_LAST_COMMENT,
                getSwapRequestWrapper().getSwapRequest()));
    }

    /**
     * The details title sits between two divider rows.
     */
    private void createRequestDetailsTitleForExistingItem(SwapRequestPreviewContentAdapter adapter) {
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_DIVIDER, null));
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_EXISTING_SWAP_REQUEST_REQUEST_DETAILS_TITLE,
                getSwapRequestWrapper().getSwapRequest()));
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_DIVIDER, null));
    }

    private void createHelpSection(SwapRequestPreviewContentAdapter adapter) {
        adapter.addItem(new RecyclerViewContentItemWrapper<String>(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_HELP,
                StringUtils.getStringFromRes(R.string.review_request_details_before_submit)));
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_DIVIDER, null));
    }

    /**
     * Looks up the swap entity belonging to the logged-in user. If none is found, the time text
     * stays empty. The label depends on whether the static view model marks the swap as a day off.
     */
    private void createSwapDetailsSection(SwapRequestPreviewContentAdapter adapter) {
        ShiftSwapItemEntity shiftSwapItemEntity = SwapDataHelper.getShiftSwapItemEntityByUserId(
                CalbenoLoginHelper.getUserId(), getSwapRequestWrapper().getSwapRequest());
        String time = "";
        if (shiftSwapItemEntity != null) {
            time = DateTimeHelper.getInstance().toDateTimeInterval(
                    shiftSwapItemEntity.getStartDate(),
                    shiftSwapItemEntity.getEndDate(),
                    shiftSwapItemEntity.getShiftType() == ShiftType.TIME_OFF);
        }
        final SwapRequestPreviewContentAdapter.InnerSwapPickupDetailsModel model
                = new SwapRequestPreviewContentAdapter.InnerSwapPickupDetailsModel(
                StringUtils.getStringFromRes(mSwapRequestSwapStaticViewModel.isSwapDayOff()
                        ? R.string.swap_my_day_off_with_colon
                        : R.string.swap_my_shift_with_colon), time);
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_SWAP_PICKUP_DETAILS, model));
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_DIVIDER, null));
    }

    /**
     * Builds the notes for the swap item's own period. Rows go into a temporary list first and are
     * added only if at least one note row survives the filtering below.
     */
    private void createSwapNotesSection(SwapRequestPreviewContentAdapter adapter,
                                        List<Shift> shifts,
                                        List<MyRequestGeneric> requests) {
        final ShiftSwapItemEntity swap = getSwapItem();
        boolean swapIsTimeOff = swap.getShiftType() == ShiftType.TIME_OFF;
        boolean pickupIsShift = ShiftType.SHIFT == getPickupItem().getShiftType();
        Date start = swap.getStartDate();
        Date end = swap.getEndDate();
        final List<NoteItemWrapper> items = SwapDataHelper.getOverlappingNoteItems(
                new TimePeriod(start, end), shifts, requests, null);
        // When time off is swapped for a shift, the pickup shift's period is put first as a note
        // built with a false flag.
        if (swapIsTimeOff && pickupIsShift) {
            items.add(0, new NoteItemWrapper(false,
                    new TimePeriod(getPickupItem().getStartDate(), getPickupItem().getEndDate())));
        }
        // In a two-way time-off swap, the swappable period stored for the pickup employee, if any,
        // is also put at the front, ahead of the entry above.
        if (isSwapTwoWay() && swapIsTimeOff) {
            final TimePeriod swappablePeriod
                    = (TimePeriod) getSwapRequestWrapper().getSwappableShifts().get(
                    getPickupItem().getEmployeeId());
            if (swappablePeriod != null) {
                items.add(0, new NoteItemWrapper(false, swappablePeriod));
            }
        }

        final List<RecyclerViewContentItemWrapper> list = new LinkedList<>();
        int countItems = 0;
        if (items.size() > 0) {
            list.add(new RecyclerViewContentItemWrapper(
                    SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_NOTES_HEADER,
                    StringUtils.getStringFromRes(R.string.notes_with_colon)));
            for (NoteItemWrapper note : items) {
                // The user's own shift is handled separately. It is dropped when time off is
                // swapped for a shift. When the swap item is a shift, it is replaced by a note
                // built with a true flag, using the swap item's own period if the swap is partial
                // and the note's shift period otherwise.
                if (note.isShift() && note.isMyShift()) {
                    if (swapIsTimeOff && pickupIsShift) {
                        continue;
                    }
                    boolean shiftIsSeparateShift = ShiftType.SHIFT == swap.getShiftType();
                    if (shiftIsSeparateShift) {
                        final TimePeriod timePeriod = getSwapItem().isPartial()
                                ? new TimePeriod(getSwapItem().getStartDate(),
                                getSwapItem().getEndDate())
                                : note.getShift();
                        list.add(new RecyclerViewContentItemWrapper(
                                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_NOTE,
                                new NoteItemWrapper(true, timePeriod)));
                        countItems++;
                        continue;
                    }
                }
                // if the user purposely chose an employee to swap with
                // we don't want to show a conflicting shift note from his schedule
                if (isItemIsSwapRequestAndIsTheSameWeShow(note)
                        || isSwapTwoWay() && swapIsTimeOff
                        && note.isShift() && note.isMyShift()) {
                    continue;
                }
                list.add(new RecyclerViewContentItemWrapper(
                        SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_NOTE, note));
                countItems++;
            }
            list.add(new RecyclerViewContentItemWrapper(
                    SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_DIVIDER, null));
        }

        // This guard keeps a lone header and divider out of the list. For example, if the only
        // overlapping item is this request itself, countItems stays 0 and nothing is added.
        if (countItems > 0) {
            for (RecyclerViewContentItemWrapper item : list) {
                adapter.addItem(item);
            }
        }
    }


    /**
     * A one-way swap shows a fixed title with empty text. A two-way swap shows the entity not
     * owned by the logged-in user: only its start date when the user's swap item is time off,
     * otherwise its full interval.
     */
    private void createPickupDetailsSection(SwapRequestPreviewContentAdapter adapter) {
        if (!isSwapTwoWay()) {
            adapter.addItem(new RecyclerViewContentItemWrapper(
                    SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_SWAP_PICKUP_DETAILS,
                    new SwapRequestPreviewContentAdapter.InnerSwapPickupDetailsModel(
                            StringUtils.getStringFromRes(R.string.one_way_swap_hyphen_title_case),
                            "")));
        } else {
            final ShiftSwapItemEntity pickupItemEntity
                    = SwapDataHelper.getShiftSwapItemEntityOtherThanUserId(
                    CalbenoLoginHelper.getUserId(), getSwapRequestWrapper().getSwapRequest());

            String description = "";
            if (pickupItemEntity != null) {
                if (getSwapItem().getShiftType() == ShiftType.TIME_OFF) {
                    description = DateTimeHelper.getInstance().toDate(
                            pickupItemEntity.getStartDate());
                } else {
                    description = DateTimeHelper.getInstance().toDateTimeInterval(
                            pickupItemEntity.getStartDate(),
                            pickupItemEntity.getEndDate(),
                            pickupItemEntity.getShiftType() == ShiftType.TIME_OFF);
                }
            }
            adapter.addItem(new RecyclerViewContentItemWrapper(
                    SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_SWAP_PICKUP_DETAILS,
                    new SwapRequestPreviewContentAdapter.InnerSwapPickupDetailsModel(
                            StringUtils.getStringFromRes(
                                    mSwapRequestSwapStaticViewModel.isSwapDayOff()
                                            ? R.string.pick_up_day_off_with_colon
                                            : R.string.pick_up_shift_with_colon),
                                            description)));
        }
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_DIVIDER, null));
    }


    /**
     * Matches notes that are inner items of the very request being previewed, compared by id.
     */
    private boolean isItemIsSwapRequestAndIsTheSameWeShow(NoteItemWrapper note) {
        return note.isSwapRequestInnerItem()
                && note.getSwapRequest().getId()
                == getSwapRequestWrapper().getSwapRequest().getId();
    }

    /**
     * Only for two-way swaps. Collects notes overlapping the whole calendar day of the pickup
     * start, from the beginning of that day to its end, and leaves out this request itself. If at
     * least one note is kept, it adds a header, the notes, then a divider, an empty row and
     * another divider.
     */
    public void createPickupNotesSection(
            SwapRequestPreviewContentAdapter adapter,
            List<Shift> shifts,
            List<MyRequestGeneric> requests) {
        if (isSwapTwoWay()) {
            final Calendar now = CalendarUtils.getCalendarFrom(getPickupItem().getStartDate());
            final Calendar today = CalendarUtils.getCalendarBeginOfDay(now);
            final Calendar endOfDay = CalendarUtils.getCalendarEndOfDay(today);
            final List<NoteItemWrapper> items = SwapDataHelper.getOverlappingNoteItems(
                    new TimePeriod(today.getTime(), endOfDay.getTime()), shifts, requests, null);
            final List<RecyclerViewContentItemWrapper> list = new LinkedList<>();
            int countItems = 0;
            if (items.size() > 0) {
                list.add(new RecyclerViewContentItemWrapper(
                        SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_NOTES_HEADER,
                        StringUtils.getStringFromRes(R.string.notes_with_colon)));
                for (NoteItemWrapper note : items) {
                    if (!isItemIsSwapRequestAndIsTheSameWeShow(note)) {
                        list.add(new RecyclerViewContentItemWrapper<>(
                                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_NOTE, note));
                        countItems++;
                    }
                }
                list.add(new RecyclerViewContentItemWrapper(
                        SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_DIVIDER, null));
                list.add(new RecyclerViewContentItemWrapper(
                        SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_EMPTY,
                        null));
                list.add(new RecyclerViewContentItemWrapper(
                        SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_DIVIDER, null));
            }

            if (countItems > 0) {
                for (RecyclerViewContentItemWrapper item : list) {
                    adapter.addItem(item);
                }
            }
        }
    }

    /**
     * Shows the expiration time in short date and time format, whether confirmation is required,
     * and the pickup employee's name.
     */
    private void createRespondBySection(SwapRequestPreviewContentAdapter adapter) {
        final String date = DateTimeHelper.getInstance().toDateTime(getExpirationDateTime(),
                DateFormat.SHORT, DateFormat.SHORT);
        final String pickupName = getPickupItem().getEmployeeName();
        final boolean confirmation = isConfirmationRequired();
        final SwapRequestPreviewContentAdapter.InnerRespondByModel item
                = new SwapRequestPreviewContentAdapter.InnerRespondByModel(date, confirmation,
                pickupName);
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_RESPOND_BY, item));
        adapter.addItem(new RecyclerViewContentItemWrapper(
                SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_DIVIDER, null));
    }

    /**
     * Added only when the comment is non-empty. It is shown as the user's own comment, stamped
     * with the current time and the "you" label.
     */
    private void createCommentsSection(SwapRequestPreviewContentAdapter adapter) {
        if (!TextUtils.isEmpty(getComment())) {

            adapter.addItem(new RecyclerViewContentItemWrapper<String>(
                    SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_COMMENTS_HEADER,
                    StringUtils.getStringFromRes(R.string.comments_with_two_dots)));

            adapter.addItem(new RecyclerViewContentItemWrapper(
                    SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_SECTION_DIVIDER, null));

            adapter.addItem(new RecyclerViewContentItemWrapper<CommentInnerModel>(
                    SwapRequestPreviewContentAdapter.ITEM_VIEW_TYPE_COMMENT_MINE,
                    new CommentInnerModel(true, getComment(), new Date(),
                            StringUtils.getStringFromRes(R.string.you_camel_case))));
        }
    }

    /**
     * Copies the named loader's shifts and generic requests into the shared lists. On failure it
     * marks the error and still copies whichever of the two lists is non-null, so partial data is
     * kept.
     */
    private void onNotesLoaded(boolean shiftsAndRequestsWereMySwap, boolean isSucceeded) {
        if (isSucceeded) {
            if (shiftsAndRequestsWereMySwap
                    && mSimultaneousNotesForSwapLoader != null) {
                mLoadedShifts.addAll(mSimultaneousNotesForSwapLoader.getShifts());
                mLoadedGenericRequests.addAll(mSimultaneousNotesForSwapLoader.getGenericRequests());
            } else if (!shiftsAndRequestsWereMySwap
                    && mSimultaneousNotesForPickupLoader != null) {
                mLoadedShifts.addAll(mSimultaneousNotesForPickupLoader.getShifts());
                mLoadedGenericRequests.addAll(
                        mSimultaneousNotesForPickupLoader.getGenericRequests());
            }
        } else {
            mErrorOccurredWhileLoadingNotes = true;

            if (shiftsAndRequestsWereMySwap
                    && mSimultaneousNotesForSwapLoader != null) {
                if (mSimultaneousNotesForSwapLoader.getShifts() != null) {
                    mLoadedShifts.addAll(mSimultaneousNotesForSwapLoader.getShifts());
                }

                if (mSimultaneousNotesForSwapLoader.getGenericRequests() != null) {
                    mLoadedGenericRequests.addAll(
                            mSimultaneousNotesForSwapLoader.getGenericRequests());
                }
            } else if (!shiftsAndRequestsWereMySwap
                    && mSimultaneousNotesForPickupLoader != null) {
                if (mSimultaneousNotesForPickupLoader.getShifts() != null) {
                    mLoadedShifts.addAll(mSimultaneousNotesForPickupLoader.getShifts());
                }

                if (mSimultaneousNotesForPickupLoader.getGenericRequests() != null) {
                    mLoadedGenericRequests.addAll(
                            mSimultaneousNotesForPickupLoader.getGenericRequests());
                }
            }
        }
        // Only the last expected callback reports. With two sections, the first call raises the
        // count to 1, which is not 2, and returns. The second raises it to 2, so the listener gets
        // the combined lists and then onFinishLoadingData.
        if (mCountLoadedNoteSections.incrementAndGet() == mCountOfNoteSections) {
            getSwapRequestVVMListener().onNoteItemsLoaded(mErrorOccurredWhileLoadingNotes,
                    mLoadedShifts, mLoadedGenericRequests);
            getSwapRequestVVMListener().onFinishLoadingData();
        }
    }

    /**
     * Binds the section flag into the callback. Both VolleyError arguments are ignored, and only
     * the success flag is passed on.
     */
    private SimultaneousShiftsAndRequestsLoader.OnDataLoadedListener createNotesListener(
            final boolean shiftsAndRequestsWereMySwap) {
        return new SimultaneousShiftsAndRequestsLoader.OnDataLoadedListener() {
            @Override
            public void onDataLoaded(boolean success, VolleyError shr, VolleyError r) {
                onNotesLoaded(shiftsAndRequestsWereMySwap, success);
            }
        };
    }
}
