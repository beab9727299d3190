/*
 * Drives an auction screen: it reads one auction by id from the local database, can refresh
 * shift-bid requests from the server, writes them back to the database and exposes the stored
 * auction plus bindable display values to the view. Screen commands reach the view as
 * AuctionVMState values through one LiveData, while errors go through two separate LiveData
 * streams. onCreate reads organization settings before the auction is published, so the bid limit
 * is in place for the first binding. A server refresh runs only after onRequestsDataChanged marks
 * data as stale, once per mark, at the next onCreate or onResumeFragments.
 */
package com.calbeno.myday.auction;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.auction.model.AuctionBindable;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.util.MyAuctionHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.db.dao.MyAuctionDao;
import com.calbeno.verintsdk.db.dao.MyShiftBidRequestDao;
import com.calbeno.verintsdk.listener.MyRequestsResponseListener;
import com.calbeno.verintsdk.listener.ShiftBidRequestResponseListener;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.model.request.timeoff.GetMyRequestsRequest;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.MyRequestsResponse;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.shiftbid.ShiftBidRequestResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class AuctionViewModel extends BaseViewModel {

    /**
     * Filled by mViewModelComponent.inject in the constructor; the DB helpers below skip their
     * work and return null while it is null.
     */
    @Inject
    protected MyAuctionDao mMyAuctionDao;
    @Inject
    protected MyShiftBidRequestDao mMyShiftBidRequestDao;

    /**
     * Created on first access so the view and the setters share one instance; it carries failures
     * of the preference update call.
     */
    protected MutableLiveData<VolleyError> getEditPreferencesError() {
        if (mEditPreferencesError == null) {
            mEditPreferencesError = new MutableLiveData<>();
        }
        return mEditPreferencesError;
    }

    private void setEditPreferencesError(VolleyError error) {
        getEditPreferencesError().setValue(error);
    }

    protected MutableLiveData<MyAuction> getAuction() {
        if (mAuction == null) {
            mAuction = new MutableLiveData<>();
        }
        return mAuction;
    }

    // Keeps the current auction when it is no longer in the DB
    private void setAuction(MyAuction auction) {
        // The lookup uses mAuctionId rather than the argument, and the very first call publishes
        // even a null auction because nothing is shown yet.
        if (getAuctionFromDB(mAuctionId) != null || getAuction().getValue() == null) {
            getAuction().setValue(auction);
        }
    }

    protected MutableLiveData<VolleyError> getRequestsLoadingError() {
        if (mRequestsLoadingError == null) {
            mRequestsLoadingError = new MutableLiveData<>();
        }
        return mRequestsLoadingError;
    }

    private void setRequestsLoadingError(final VolleyError requestsLoadingError) {
        getRequestsLoadingError().setValue(requestsLoadingError);
    }

    /**
     * The single command channel to the view; setValue keeps only the latest value, so an observer
     * that is inactive while a sequence such as result-then-FINISH is set sees only the last
     * state.
     */
    public MutableLiveData<AuctionVMState> getState() {
        if (mState == null) {
            mState = new MutableLiveData<>();
        }
        return mState;
    }

    private MutableLiveData<VolleyError> mEditPreferencesError;
    private MutableLiveData<AuctionVMState> mState;
    private MutableLiveData<MyAuction> mAuction;
    /**
     * Fixed at construction; every DB reload and the re-check in setAuction use this id rather
     * than the id of a loaded auction.
     */
    private int mAuctionId;
    private MutableLiveData<VolleyError> mRequestsLoadingError;

    /**
     * Set by onRequestsDataChanged and cleared by loadDataIfNeeded as soon as a server reload
     * starts.
     */
    private boolean mIsPendingUpdateAfterBidChanged;
    /**
     * Never reset once set; it decides whether leaving the screen reports SET_RESULT_OK or
     * SET_RESULT_CANCELED.
     */
    private boolean mWasAuctionRelatedDataChanged;

    /**
     * Stays 0 until organization settings supply a limit, which makes isUserHasBidAttempts false
     * for any non-negative request count.
     */
    private int mMaxAllowedBids;

    /**
     * Full weekday name in the default locale, used as the first part of getDeadline.
     */
    private SimpleDateFormat mWeekDayFormat;
    private DateFormat mDateFormat;

    public enum AuctionVMState {
        UNKNOWN,
        FINISH,
        SET_RESULT_OK,
        SET_RESULT_CANCELED,
        SHOW_ERROR_DIALOG,
        SHOW_LOADER,
        HIDE_LOADER,
        DISABLE_PREFERENCES_EDITABLE,
        START_SHIFT_BID_ACTIVITY_FOR_RESULT
    }

    /**
     * Injection runs first so the DAOs and data manager are set before any other method; nothing
     * loads here, the view must call onCreate.
     */
    public AuctionViewModel(final int auctionId) {
        mViewModelComponent.inject(this);
        mWeekDayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        mDateFormat = DateFormat.getDateInstance();
        mAuctionId = auctionId;

    }

    /**
     * Only marks state; the reload itself waits for the next onCreate or onResumeFragments.
     */
    protected void onRequestsDataChanged() {
        mIsPendingUpdateAfterBidChanged = true;
        mWasAuctionRelatedDataChanged = true;
    }

    public void onOrganizationSettingsErrorDialogConfirmClicked() {
        setState(AuctionVMState.FINISH);
    }

    /**
     * The result is set before FINISH so the view can hand it back before closing.
     */
    public void onRequestsLoadingErrorDialogConfirmationClick() {
        setState(getResult());
        setState(AuctionVMState.FINISH);
    }

    private AuctionVMState getResult() {
        return mWasAuctionRelatedDataChanged ? AuctionVMState.SET_RESULT_OK : AuctionVMState.SET_RESULT_CANCELED;
    }

    private void setState(final AuctionVMState state) {
        getState().setValue(state);
    }

    /**
     * On success the response is stored through handleLoadedData and the auction is then reread
     * from the DB, so the view shows stored data rather than the raw response. On failure the
     * loader is hidden first and the error goes to its own LiveData, leaving the shown auction as
     * it was.
     */
    private void loadMyRequests() {
        setState(AuctionVMState.SHOW_LOADER);
        mDataManager.getMyRequests(GetMyRequestsRequest.RequestType.SHIFT_BID, new MyRequestsResponseListener() {
            @Override
            public void onResponseReceived(MyRequestsResponse response) {
                handleLoadedData(response);
                reloadAuction();
                setState(AuctionVMState.HIDE_LOADER);
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                setState(AuctionVMState.HIDE_LOADER);
                setRequestsLoadingError(error);
            }

        });
    }

    /**
     * Returns true only when a reload was started, which lets onCreate skip its own DB read
     * because the response path rereads the auction. Clearing the flag right after starting keeps
     * a second call before the response from starting another request.
     */
    private boolean loadDataIfNeeded() {

        if (!mIsPendingUpdateAfterBidChanged) {
            return false;
        }

        loadMyRequests();

        mIsPendingUpdateAfterBidChanged = false;

        return true;
    }

    protected MyAuction getAuctionFromDB(final int auctionId) {
        return mMyAuctionDao != null ? mMyAuctionDao.daoFindById(auctionId) : null;
    }

    /**
     * Returns null when the DAO is missing, so callers must handle null as well as an empty list.
     */
    protected List<MyShiftBidRequest> loadShiftBidRequestsForAuctionFromDB(final int auctionId) {
        return mMyShiftBidRequestDao != null
                ? mMyShiftBidRequestDao.daoFindByAuctionIdSortedByPreferenceAndModifiedDate(auctionId) : null;
    }

    /**
     * A missing shift-bidding block shows the error dialog and leaves mMaxAllowedBids unchanged;
     * that dialog's confirm handler sets FINISH.
     */
    private void loadOrganizationSettings() {
        final OrgSettings orgSettings = OrganizationSettingsManager.getInstance().getOrganizationSettings();
        if (orgSettings.getShiftBidding() == null) {
            setState(AuctionVMState.SHOW_ERROR_DIALOG);
            return;
        }
        setMaxAllowedBids(orgSettings.getShiftBidding().getMaxBids());
    }

    protected void reloadAuction() {
        setAuction(getAuctionFromDB(mAuctionId));
    }

    /**
     * Settings are read first so the limit is set before the auction is published; the DB read is
     * skipped only when a server reload will reread it afterwards.
     */
    protected void onCreate() {
        loadOrganizationSettings();
        if (!loadDataIfNeeded()) {
            reloadAuction();
        }
    }

    public void onResumeFragments() {
        loadDataIfNeeded();
    }

    protected void updateAuctionInDB(final MyAuction updatedAuction) {
        if (mMyAuctionDao != null) {
            // Keyed by the auction's stored row, so a reload updates it instead of adding a copy.
            final MyAuction storedAuction = getAuctionFromDB(updatedAuction.getId());
            updatedAuction.setPrimaryKeyId(storedAuction != null ? storedAuction.getPrimaryKeyId() : 0);
            mMyAuctionDao.daoCreateOrUpdate(updatedAuction);
        }
    }

    protected void updateShiftBidInDB(final MyShiftBidRequest shiftBidRequest) {
        if (mMyShiftBidRequestDao != null) {
            mMyShiftBidRequestDao.daoCreateOrUpdate(shiftBidRequest);
        }
    }

    /**
     * A null response, wrapper or collection is skipped, and items of other types in either
     * collection are ignored. Rows are only created or updated; rows absent from the response stay
     * in the DB.
     */
    protected void handleLoadedData(MyRequestsResponse response) {

        if (response != null && response.getMyRequestsWrapper() != null) {

            if (response.getMyRequestsWrapper().getAuctionCollection() != null) {
                for (MyRequestGeneric myRequest : response.getMyRequestsWrapper().getAuctionCollection()) {
                    if (myRequest instanceof MyAuction) {
                        updateAuctionInDB((MyAuction) myRequest);
                    }
                }
            }

            if (response.getMyRequestsWrapper().getRequestCollection() != null) {
                for (MyRequestGeneric myRequest : response.getMyRequestsWrapper().getRequestCollection()) {
                    if (myRequest instanceof MyShiftBidRequest) {
                        updateShiftBidInDB((MyShiftBidRequest) myRequest);
                    }
                }
            }
        }
    }

    /**
     * Only PENDING requests are sent, mapped from request id to preference, so a repeated id keeps
     * its last preference. When nothing is collected, including whenever edit mode is off, editing
     * closes without a server call. On failure editing stays open and the error goes to
     * getEditPreferencesError.
     */
    public void onExecuteEditPreferences(AuctionBindable bindable, boolean isInEditMode) {
        Map<Integer, Integer> prioritiesMap = new HashMap<>();
        if (isInEditMode) {
            for (final MyShiftBidRequest myRequest : bindable.getMyShiftBidRequestList()) {
                if (MyRequestStatusCode.PENDING == myRequest.getStatusCode()) {
                    prioritiesMap.put(myRequest.getId(), myRequest.getPreference());
                }
            }
        }
        if (prioritiesMap.size() > 0) {
            setState(AuctionVMState.SHOW_LOADER);
            mDataManager.updateShiftBidPreferences(prioritiesMap, new ShiftBidRequestResponseListener() {
                @Override
                public void onResponseReceived(ShiftBidRequestResponse response) {
                    setState(AuctionVMState.HIDE_LOADER);
                    setState(AuctionVMState.DISABLE_PREFERENCES_EDITABLE);
                    // Requests are reloaded straight away here rather than through the stale flag.
                    loadMyRequests();
                }

                @Override
                public void onErrorReceived(VolleyError error) {
                    setState(AuctionVMState.HIDE_LOADER);
                    setEditPreferencesError(error);
                }
            });
        } else {
            setState(AuctionVMState.DISABLE_PREFERENCES_EDITABLE);
        }
    }

    /**
     * Notifies the three bindings that depend on the limit so the view re-evaluates them.
     */
    private void setMaxAllowedBids(final int maxBids) {
        mMaxAllowedBids = maxBids;
        notifyPropertyChanged(BR.isAddBidVisible);
        notifyPropertyChanged(BR.isInfoMessageVisible);
        notifyPropertyChanged(BR.infoMessage);
    }

    protected void onBackPressed() {
        getAnalyticsHelper().reportAnalyticsClickBackButton();
        setState(getResult());
        setState(AuctionVMState.FINISH);
    }

    /**
     * With no auction loaded the type is UNKNOWN, not null, so analytics is still logged; it is
     * skipped only if the helper itself returns null.
     */
    public void onAddBidClicked() {
        setState(AuctionVMState.START_SHIFT_BID_ACTIVITY_FOR_RESULT);
        final MyAuctionHelper.MyAuctionType auctionType = getMyAuctionType();
        if (auctionType != null) {
            reportAnalyticsClickAddBid(auctionType);
        }
    }

    private MyAuctionHelper.MyAuctionType getMyAuctionType() {
        if (getAuction().getValue() != null) {
            return MyAuctionHelper.getAuctionTypeForMyAuction(getAuction().getValue());
        }
        return MyAuctionHelper.MyAuctionType.UNKNOWN;
    }

    @Bindable
    public String getName() {
        return getAuction().getValue().getName();
    }

    @Bindable
    public String getDeadline() {
        // Prefers getDeadline and falls back to getAuctionDeadline; the result joins weekday name,
        // default-style date and the DateTimeHelper time, with two spaces between each part.
        Date date = getAuction().getValue().getDeadline();
        if (date == null) {
            date = getAuction().getValue().getAuctionDeadline();
        }
        return mWeekDayFormat.format(date) + "  " + mDateFormat.format(date) + "  " + DateTimeHelper.getInstance().toTime(date);
    }

    @Bindable
    public String getPeriod() {
        // Start and end dates in the default date style, joined by the space-hyphen-space string
        // resource.
        return mDateFormat.format(getAuction().getValue().getStartTime()) + StringUtils.getStringFromRes(R.string.space_hyphen_space) + mDateFormat.format(getAuction().getValue().getEndTime());
    }

    @Bindable
    public boolean getIsAddBidVisible() {
        return isUserHasBidAttempts() && getIsEditableMode();
    }

    @Bindable
    public boolean getIsInfoMessageVisible() {
        // True in exactly the two cases getInfoMessage checks, so a shown message is never null.
        return !PrivilegeHelper.isModifyPersonalShiftBidsGranted() || !isUserHasBidAttempts();
    }

    @Bindable
    public String getInfoMessage() {
        // Privilege is checked first, so a user who lacks it and has also reached the limit sees
        // the forbidden message.
        if (!PrivilegeHelper.isModifyPersonalShiftBidsGranted()) {
            return StringUtils.getStringFromRes(R.string.shift_bid_create_forbidden_by_organization_message);
        } else if (!isUserHasBidAttempts()) {
            return StringUtils.getStringFromRes(R.string.max_bids_reached_error_message);
        }
        return null;
    }

    private boolean isUserHasBidAttempts() {
        // Strictly less than: with a limit of 3, counts 0 to 2 allow another bid and a count of 3
        // hides the add button.
        return getAuction().getValue().getEmployeeRequestCount() < mMaxAllowedBids;
    }

    private boolean getIsEditableMode() {
        return PrivilegeHelper.isModifyPersonalShiftBidsGranted();
    }

    private void reportAnalyticsClickAddBid(MyAuctionHelper.MyAuctionType auctionType) {
        final Map<String, String> params = new HashMap<>();
        // The auction type is mapped to its analytics value by the helper; the other two keys
        // identify the control and page.
        params.put("AuctionType", getAnalyticsHelper().analyticsValueFromAuctionType(auctionType));
        params.put("ControlName", "ControlButton");
        params.put("PageName", "Auction");
        getAnalyticsHelper().logEvent("ClickAddBid", params, false);
    }

}
