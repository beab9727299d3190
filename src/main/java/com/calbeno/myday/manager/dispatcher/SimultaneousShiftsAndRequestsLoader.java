/*
 * Sends three requests at once through DataManager (shifts for a date range, the user's own
 * requests and swap-board posts) and reports a single completion once all three have finished.
 * Each request has its own received listener that appends data to a shared list or records an
 * error, then decrements a shared counter that starts at three. Swap posts are merged into the
 * same generic request list as the user's requests. The completion callback carries the shifts and
 * my-requests errors; the swap-post error is available only through its getter.
 */
package com.calbeno.myday.manager.dispatcher;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.listener.OnMyRequestDataReceivedListener;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SimultaneousShiftsAndRequestsLoader {
    private static final String TAG = "SimultaneousShiftsAndRequestsLoader";
    /**
     * Matches the three requests issued in loadData; the countdown is set back to this after each
     * completed round.
     */
    private static final int NUMBER_OF_REQUESTS = 3;

    private final AtomicInteger mResponseCounter = new AtomicInteger(NUMBER_OF_REQUESTS);
    /**
     * Results accumulate in these lists, which the getters return directly.
     */
    private final List<Shift> mShifts = new ArrayList<>();
    private final List<MyRequestGeneric> mGenericRequests = new ArrayList<>();
    private VolleyError mShiftsError;
    private VolleyError mMyRequestsError;
    private VolleyError mSwapPostsError;
    private OnDataLoadedListener mOnDataLoadedListener;
    private DataManager.OnDataReceivedListener<Shift> mShiftsOnDataReceivedListener;
    private OnMyRequestDataReceivedListener mOnMyRequestDataReceivedListener;
    private DataManager.OnDataReceivedListener<SwapPostingEntity> mSwapPostsOnDataReceivedListener;

    public SimultaneousShiftsAndRequestsLoader() {
        mShiftsOnDataReceivedListener = createShiftsReceivedListener();
        mOnMyRequestDataReceivedListener = createMyRequestsDataReceivedListener();
        mSwapPostsOnDataReceivedListener = createSwapPostsOnDataReceivedListener();
    }

    /**
     * Detaches all four listeners; data and errors already gathered stay in place.
     */
    public void reset() {
        mShiftsOnDataReceivedListener = null;
        mOnMyRequestDataReceivedListener = null;
        mSwapPostsOnDataReceivedListener = null;
        mOnDataLoadedListener = null;
    }

    /**
     * Clears the three error fields and stores the callback before sending requests, so errors
     * from an earlier round are not reported again; the result lists are not cleared here.
     */
    public void loadData(Date startDate, Date endDate, OnDataLoadedListener onDataLoadedListener) {
        mOnDataLoadedListener = onDataLoadedListener;
        mShiftsError = null;
        mMyRequestsError = null;
        mSwapPostsError = null;

        // default shift range: from now until one year after today
        if (startDate == null) {
            startDate = new Date();
        }
        if (endDate == null) {
            Calendar calendar = CalendarUtils.getCalendarForToday();
            calendar.add(Calendar.YEAR, 1);
            endDate = calendar.getTime();
        }

        // The three calls go out back to back without waiting, and whichever listener takes the
        // counter to zero triggers the completion callback.
        DataManager.getInstance().getShifts(startDate, endDate, mShiftsOnDataReceivedListener, true);
        DataManager.getInstance().getMyRequests(mOnMyRequestDataReceivedListener);
        DataManager.getInstance().getSwapPosts(mSwapPostsOnDataReceivedListener);
    }

    public List<Shift> getShifts() {
        return mShifts;
    }

    public List<MyRequestGeneric> getGenericRequests() {
        return mGenericRequests;
    }

    public VolleyError getShiftsError() {
        return mShiftsError;
    }

    public VolleyError getMyRequestsError() {
        return mMyRequestsError;
    }

    public VolleyError getSwapPostsError() {
        return mSwapPostsError;
    }

    /**
     * Sets the counter back before notifying, and copies the listener to a local so a concurrent
     * reset cannot null it between the check and the call. Example: shifts and my-requests succeed
     * but swap posts fail, 3 → 2 → 1 → 0, and isSuccess is still true with both passed errors
     * null.
     */
    private void onAnyRequestFinished() {
        if (mResponseCounter.decrementAndGet() == 0) {
            mResponseCounter.set(NUMBER_OF_REQUESTS);
            OnDataLoadedListener onDataLoadedListener = mOnDataLoadedListener;
            if (onDataLoadedListener != null) {
                onDataLoadedListener.onDataLoaded(
                        mMyRequestsError == null && mShiftsError == null,
                        mShiftsError,
                        mMyRequestsError);
            }
        }
    }

    /**
     * Passes a VolleyError through; any other exception, or null, becomes a generic VolleyError.
     */
    private VolleyError getOrCreateVolleyError(Exception e) {
        return (e instanceof VolleyError) ? (VolleyError) e : new VolleyError("Not possible to get data");
    }

    private OnMyRequestDataReceivedListener createMyRequestsDataReceivedListener() {
        return new OnMyRequestDataReceivedListener(true, true, true, true) {
            @Override
            public void onSuccess(List<MyRequestGeneric> dataList, Object... extras) {
                // Calls the superclass onSuccess with only the list, dropping extras, before
                // copying results into the shared list.
                super.onSuccess(dataList);
                Logger.i(TAG, "getMyRequests, onSuccess");
                mGenericRequests.addAll(dataList);
                onAnyRequestFinished();
            }

            @Override
            public void onError(Exception e) {
                Logger.i(TAG, "getMyRequests, onError");
                mMyRequestsError = getOrCreateVolleyError(e);
                onAnyRequestFinished();
            }

            @Override
            public void onDone(boolean doneWithSuccess, boolean doneWithErrors, Exception e) {
                Logger.i(TAG, "getMyRequests, onDone");
                // A done event with errors does nothing here; otherwise a finish without success
                // records an error, and the request is counted as finished.
                if (!doneWithErrors) {
                    if (!doneWithSuccess) {
                        mMyRequestsError = getOrCreateVolleyError(e);
                    }
                    onAnyRequestFinished();
                }
            }
        };
    }

    private DataManager.OnDataReceivedListener<Shift> createShiftsReceivedListener() {
        return new DataManager.OnDataReceivedListener<Shift>() {
            @Override
            public void onSuccess(List<Shift> dataList, Object... extras) {
                Logger.i(TAG, "getShifts, onSuccess");
                mShifts.addAll(dataList);
                onAnyRequestFinished();
            }

            @Override
            public void onError(Exception e) {
                Logger.i(TAG, "getShifts, onError");
                mShiftsError = getOrCreateVolleyError(e);
                onAnyRequestFinished();
            }

            @Override
            public void onDone(boolean isSuccess, boolean haveErrors, Exception e) {
                Logger.i(TAG, "getShifts, onDone");
                if (!haveErrors) {
                    if (!isSuccess) {
                        mShiftsError = getOrCreateVolleyError(e);
                    }
                    onAnyRequestFinished();
                }
            }
        };
    }

    private DataManager.OnDataReceivedListener<SwapPostingEntity> createSwapPostsOnDataReceivedListener() {
        return new DataManager.OnDataReceivedListener<SwapPostingEntity>() {
            @Override
            public void onSuccess(List<SwapPostingEntity> dataList, Object... extras) {
                Logger.i(TAG, "getSwapBoard, onSuccess");
                // Swap posts join the same list as the user's requests; this compiles because
                // SwapPostingEntity is a MyRequestGeneric, so getGenericRequests returns both
                // kinds mixed.
                mGenericRequests.addAll(dataList);
                onAnyRequestFinished();
            }

            @Override
            public void onError(Exception e) {
                Logger.i(TAG, "getSwapBoard, onError");
                mSwapPostsError = getOrCreateVolleyError(e);
                onAnyRequestFinished();
            }

            @Override
            public void onDone(boolean isSuccess, boolean haveErrors, Exception e) {
                Logger.i(TAG, "getSwapBoard, onDone");
                // Same done handling as the other listeners: nothing when errors are flagged,
                // otherwise record an error if not successful and count the request as finished.
                if (!haveErrors) {
                    if (!isSuccess) {
                        mSwapPostsError = getOrCreateVolleyError(e);
                    }
                    onAnyRequestFinished();
                }
            }
        };
    }

    /**
     * Reports the end of a round; isSuccess reflects only the shifts and my-requests errors.
     */
    public interface OnDataLoadedListener {

        void onDataLoaded(boolean isSuccess, final VolleyError shiftsError, final VolleyError myRequestsError);
    }
}
