/*
 * Shows the user's requests, swap posts, shift bids and auctions as one filterable list and opens
 * the matching screen when an item is tapped. onCreateView builds the binding, view model and
 * adapter, then asks RequestsAndSwapBoardDataDispatcher for data through one lazily created
 * listener. That same listener is also registered for timed updates until onDestroyView. Each
 * result goes through onDataLoadingCompleted, which filters by privilege and expiry, merges
 * auctions, sorts, and replaces the adapter data. The toolbar filter index lives in the view
 * model's LiveData, which drives both the spinner and the adapter filter and is saved across
 * recreation.
 */
package com.calbeno.myday.update;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentUpdatesBinding;
import com.calbeno.myday.listener.AuctionActivityCallbacks;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.listener.OnMyRequestGenericDataReceivedListener;
import com.calbeno.myday.listener.OnUIRefreshListener;
import com.calbeno.myday.main.fragment.TabPagerBaseFragment;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.main.listener.MainDataListener;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.manager.dispatcher.RequestsAndSwapBoardDataDispatcher;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.myday.view.SelectSpinner;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.pushnotification.PushNotificationDataManager;
import com.calbeno.verintsdk.pushnotification.RequestEntity;

import java.util.Date;
import java.util.List;

/**
 * Tab fragment for the Updates section; it is its own item click, pull-to-refresh and view model
 * data listener.
 */
public class UpdatesFragment extends TabPagerBaseFragment implements OnItemClickListener,
                                                                     OnUIRefreshListener,
                                                                     UpdatesViewModel.UpdatesDataListener {

    /**
     * Contract the host activity must implement, checked in onAttach; its methods are called from
     * handleMyRequestGeneric and onUIRefreshRequest.
     */
    public interface UpdatesCallbacks extends AuctionActivityCallbacks {
        void onStartShiftBidActivityForResult(final int requestId);
        void onStartSwapPostActivityForResult(final SwapPostingEntity swapPost);
        void onPickupSwapPostActivityForResult(final SwapPostingEntity swapPost);
        void onUpdatesPulledToRefresh();
        void onStartShiftBidActivityByMyAuction(final int requestId);
    }


    /**
     * Bundle key for the toolbar spinner index, written in onSaveInstanceState and read back in
     * onCreateView.
     */
    private static final String SAVE_INSTANCE_TOOLBAR_SELECTED_INDEX = "SAVE_INSTANCE_TOOLBAR_SELECTED_INDEX";


    // Adapter, ViewModel, LayoutManager, Binding
    private RequestsAndAuctionsAdapter mAdapter;
    /**
     * Created in onCreateView, so it is null before then; the lifecycle and toolbar methods check
     * for that.
     */
    private UpdatesViewModel mViewModel;
    /**
     * Kept so onDataLoadingCompleted can read the first fully visible position before it replaces
     * the list.
     */
    private LinearLayoutManager mLayoutManager;
    private FragmentUpdatesBinding mBinding;

    // Host callbacks listener and data load listener
    private UpdatesCallbacks mUpdatesCallbacksListener;
    /**
     * Created lazily by getUpdatesDataReceivedListener. The same instance serves both one-off
     * loads and timed updates, so the removal in onDestroyView matches the registration in
     * onCreateView.
     */
    private UpdatesDataReceivedListener mUpdatesDataReceivedListener;

    // Toolbar spinner
    private SelectSpinner mSpinnerFilter;


    public static UpdatesFragment newInstance(){
        return new UpdatesFragment();
    }


    /**
     * Forwards the dispatcher's success, error and done callbacks to the fragment's data-loading
     * methods.
     */
    private class UpdatesDataReceivedListener extends OnMyRequestGenericDataReceivedListener {

        @Override
        public void onSuccess(List<MyRequestGeneric> requests, List<MyAuction> connectedAuctions, List<MyAuction> auctionsFromMyRequestsApiCall) {
            onDataLoadingCompleted(requests, connectedAuctions, auctionsFromMyRequestsApiCall);
        }

        @Override
        public void onError(Exception exception) {
            onDataLoadingError(exception);
        }

        @Override
        public void onDone(boolean doneWithSuccess, boolean handled, Exception exception) {
            onDataLoadingDone(doneWithSuccess, handled, exception);
        }
    }


    @Override
    protected TabSection getTabSection() {
        return TabSection.UPDATES;
    }


    @Override
    public void onAttach(Context context) {
        // Fails fast with IllegalArgumentException when the host does not implement
        // UpdatesCallbacks, so later code only has to check for null after detach.
        super.onAttach(context);
        // Make sure activity hosting this fragment implements required callback(s)
        if (context instanceof UpdatesCallbacks) {
            mUpdatesCallbacksListener = (UpdatesCallbacks) context;
        } else {
            throw new IllegalArgumentException("Host activity must implement " + UpdatesCallbacks.class.getSimpleName());
        }
    }


    @Override
    public void customizeToolbar(View toolbar) {
        // The spinner is wired only when mViewModel exists. If the toolbar is customized before
        // onCreateView, the spinner is found but gets no items or listener.
        super.customizeToolbar(toolbar);
        if (null != toolbar) {
            mSpinnerFilter = toolbar.findViewById(R.id.spinnerToolbarUpdatesFilter);
            if (getLifecycleActivity() != null && mSpinnerFilter != null && mViewModel != null) {
                ArrayAdapter adapter = new ArrayAdapter(getLifecycleActivity(),
                                                        R.layout.updates_toolbar_spinner_item,
                                                        mViewModel.getSpinnerFilterItems());
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mSpinnerFilter.setAdapter(adapter);
                // Spinner selections go to the view model, whose index LiveData is observed in
                // onCreateView and pushed back to the spinner.
                mSpinnerFilter.addOnSelectSpinnerListener(mViewModel.getOnSelectSpinnerListener());
                // Restores the spinner to the index the view model currently holds, which may come
                // from saved state.
                mSpinnerFilter.setSelection(mViewModel.getToolbarSelectedIndex().getValue());
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize binding and ViewModel
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_updates, container, false);
        mViewModel = new UpdatesViewModel(this);
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed; the
        // index observer keeps the spinner in step with programmatic changes such as
        // setFilterToAll.
        mViewModel.getToolbarSelectedIndex().observe(getViewLifecycleOwner(), index -> {
            if (index != null && mSpinnerFilter != null) {
                mSpinnerFilter.setSelection(index);
            }
        });
        // Each new filter value is applied to the adapter; it is ignored while the adapter does
        // not exist yet.
        mViewModel.getToolbarSelectedFilter().observe(getViewLifecycleOwner(), filter -> {
            if (filter != null && mAdapter != null) {
                mAdapter.setFilter(filter);
            }
        });
        // Null tells the view model there is no saved state; otherwise the saved index is used,
        // with 0 when the key is missing.
        Integer savedInstanceToolbarSelectedIndex = null;
        if (savedInstanceState != null) {
            savedInstanceToolbarSelectedIndex =
                                savedInstanceState.getInt(SAVE_INSTANCE_TOOLBAR_SELECTED_INDEX, 0);
        }
        mViewModel.onCreateView(savedInstanceToolbarSelectedIndex);
        mBinding.setUpdatesViewModel(mViewModel);
        // Configure swipe-to-refresh
        mBinding.srlUpdatesSwipeToRefresh.setOnRefreshListener(mViewModel.getOnRefreshListener());
        mBinding.srlUpdatesSwipeToRefresh.setColorSchemeResources(R.color.colorPrimary,
                                                                  R.color.colorPrimary,
                                                                  R.color.colorPrimary);
        initAdapter();
        // A null item acts as the loading placeholder and is added only on a fresh creation, not
        // when restoring from saved state.
        if (savedInstanceState == null) {
            addLoaderItemIfAbsent();
        }
        // The first load passes false for the snappy flag; pull-to-refresh in onUIRefreshRequest
        // passes true.
        loadBusinessData(false);
        // Subscribe to timed refresh
        RequestsAndSwapBoardDataDispatcher.getInstance().addSubscriberForTimedUpdates(getUpdatesDataReceivedListener());
        // Return root view
        return mBinding.getRoot();
    }

    /**
     * Returns the cached listener, or creates one if onDestroyView has cleared it, so a recreated
     * view registers a fresh instance.
     */
    private UpdatesDataReceivedListener getUpdatesDataReceivedListener(){
        if(mUpdatesDataReceivedListener==null)
            mUpdatesDataReceivedListener=new UpdatesDataReceivedListener();
        return mUpdatesDataReceivedListener;
    }


    @Override
    public void onResumedForUser(boolean firstTime) {
        super.onResumedForUser(firstTime);
        if (mViewModel != null) {
            mViewModel.onResumedForUser();
        }
    }


    @Override
    public void onPausedForUser() {
        if (mViewModel != null) {
            mViewModel.onPausedForUser();
        }
        super.onPausedForUser();
    }


    /**
     * Clearing the host reference makes the null-checked callback calls below do nothing after
     * detach.
     */
    @Override
    public void onDetach() {
        if (mUpdatesCallbacksListener != null) {
            mUpdatesCallbacksListener = null;
        }
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //Unsubscribe from timed refresh
        RequestsAndSwapBoardDataDispatcher.getInstance().removeSubscriberForTimedUpdates(getUpdatesDataReceivedListener());
        mUpdatesDataReceivedListener=null;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Assumes onCreateView has run, so mViewModel and its index value are set.
        outState.putInt(SAVE_INSTANCE_TOOLBAR_SELECTED_INDEX, mViewModel.getToolbarSelectedIndex().getValue());
    }


    private void initAdapter() {
        // Uses the application context for the layout manager instead of the fragment's context.
        mLayoutManager = new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.VERTICAL, false);
        mBinding.rvUpdatesRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the logged-in user id when it is created.
        mAdapter = new RequestsAndAuctionsAdapter(CalbenoLoginHelper.getUserId());
        mAdapter.setOnItemClickListener(this);
        mBinding.rvUpdatesRecyclerView.setAdapter(mAdapter);
        mBinding.rvUpdatesRecyclerView.setHasFixedSize(true);
    }


    /**
     * Every load, one-off or refresh, reports back through the shared listener, so all results end
     * up in onDataLoadingCompleted or the error path.
     */
    private void loadBusinessData(final boolean bSnappyAPI) {
        RequestsAndSwapBoardDataDispatcher.getInstance().getRequestsAndSwapBoard(getUpdatesDataReceivedListener(), bSnappyAPI);
    }


    /**
     * Filters the list in place. Each category with its view privilege or menu item off is removed
     * entirely; otherwise only its expired entries, judged against one shared current date, are
     * dropped. When requests is null, the list is left unchanged, but the refresh indicator is
     * still hidden and push details are still checked.
     */
    private void onDataLoadingCompleted(List<MyRequestGeneric> requests, List<MyAuction> connectedAuctions, List<MyAuction> auctionsFromMyRequestsApiCall) {

        if (requests != null) {

            // Get current date and position of the first fully visible item
            Date dateCurrent = new Date();
            // Read before replaceData so the code can tell whether the user was at the top of the
            // list.
            int iPositionFirstVisibleItem = mLayoutManager.findFirstCompletelyVisibleItemPosition();

            // Remove boards for those types that we can't display anymore due to the lack of privileges
            if (PrivilegeHelper.isViewPersonalTimeOffRequestsGranted() == false) {
                MyRequestGenericHelper.removeGenericItemsByClassType(requests, MyTimeOffRequest.class);
            }
            else {
                MyRequestGenericHelper.removeExpiredMyTimeOffRequests(requests, dateCurrent, false);
            }
            if (MenuHelper.getInstance().isSwapPostItemVisible() == false) {
                MyRequestGenericHelper.removeGenericItemsByClassType(requests, SwapPostingEntity.class);
            }
            else {
                MyRequestGenericHelper.removeExpiredSwapPosts(requests, dateCurrent, false);
            }
            // Swap requests stay only when the organization enables shift swaps and the user may
            // view personal swap requests; if either is off, all of them are removed.
            if (!OrganizationSettingsManager.getInstance().getOrganizationSettings().getShiftSwap().isEnableShiftSwap() ||
                    !PrivilegeHelper.isViewPersonalSwapRequestsGranted()) {
                MyRequestGenericHelper.removeGenericItemsByClassType(requests, SwapRequestEntity.class);
            }
            else {
                MyRequestGenericHelper.removeExpiredSwapRequests(requests, dateCurrent, false);
            }
            if (!PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted()) {
                MyRequestGenericHelper.removeGenericItemsByClassType(requests, CustomShiftRequest.class);
            }
            else {
                MyRequestGenericHelper.removeExpiredCustomShiftRequests(requests, dateCurrent, false);
            }

            // Add auctions
            if (connectedAuctions != null) {
                // Auctions are added to the same list before the expiry pass, so expired auctions
                // are removed together with the rest.
                requests.addAll(connectedAuctions);
                MyRequestGenericHelper.removeExpiredAuctions(requests, dateCurrent, true);
            }

            //Populate badge bucket
            mAdapter.populateShiftBidsForBadges(requests);
            // Populate auctions
            mAdapter.populateAuctions(connectedAuctions, auctionsFromMyRequestsApiCall);

            // Remove bids and auctions from the list if we can't display it anymore due to the lack of privileges
            if (!PrivilegeHelper.isViewPersonalBidsGranted()) {
                // Without the bid privilege, both shift bid requests and auctions are removed,
                // including the auctions added above.
                MyRequestGenericHelper.removeGenericItemsByClassType(requests, MyShiftBidRequest.class);
                MyRequestGenericHelper.removeGenericItemsByClassType(requests, MyAuction.class);
            }
            // Remove expired MyShiftBidRequest items from the list
            else {
                MyRequestGenericHelper.removeExpiredMyShiftBidRequests(requests, dateCurrent, false);
            }

            // Final sort by priority
            MyRequestGenericHelper.setOrderPriorityAndSort(requests);

            replaceData(requests);
            // Scrolls back to the top only if the first item was fully visible before the update.
            // For example, a saved position of 0 scrolls, while 3 or NO_POSITION (-1) leaves the
            // scroll alone.
            if (iPositionFirstVisibleItem == 0 && requests.size() > 0) {
                mLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
        hideSwipeToRefreshLoader();
        //open request detail if it's from push notification
        showRequestDetailsIfNeeded();
    }

    /**
     * Opens details only when exactly one push-notification request is pending. With zero or
     * several pending, nothing is opened and nothing is cleared.
     */
    private void showRequestDetailsIfNeeded(){
        //check for data received from push notifications
        //open detail if data exists for just 1 request
        List<RequestEntity> requests =
                PushNotificationDataManager.getInstance().getRequests();
        if(requests.size()==1){
            RequestEntity request = requests.get(0);
            // The pending request is cleared before the lookup, so it is used up even when the
            // adapter has no item with that id.
            PushNotificationDataManager.getInstance().clearRequests();
            MyRequestGeneric info = mAdapter.getListItemById(request.getRequestId());
            if(info!=null){
                handleMyRequestGeneric(info);
            }
        }
    }

    /**
     * Removes the loading placeholder so an empty list does not keep showing it, stops the refresh
     * indicator and shows a toast with the error message.
     */
    private void onDataLoadingError(Exception exception) {
        removeLoaderItemIfPresent();
        hideSwipeToRefreshLoader();
        ToastUtils.show("Failed to load data from getMyRequests API call. " + new VolleyErrorHelper(exception).getMessage());
    }


    /**
     * Shows the error only for a failed result that was not marked as handled.
     */
    public void onDataLoadingDone(boolean doneWithSuccess, boolean handled, Exception exception) {
        if (!doneWithSuccess && !handled) {
            onDataLoadingError(exception);
        }
    }


    @Override
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }


    @Override
    public int getToolbarLayout() {
        return R.layout.toolbar_updates;
    }


    @Override
    public void onItemClick(View v, int iPosition) {
        // A click that arrives after its item has left the adapter reports NO_POSITION and is
        // ignored.
        if (RecyclerView.NO_POSITION != iPosition) {
            handleItemClick(iPosition);
        }
    }


    public void setFilterToAll() {
        if (mViewModel != null) {
            // Tells the view model whether the spinner has entries to reset.
            mViewModel.resetFilterSelection(mSpinnerFilter != null && mSpinnerFilter.getCount() > 0);
        }
    }


    private void replaceData(List<MyRequestGeneric> requests) {
        // Skips the update once the fragment has lost its activity, for example when a load
        // finishes after detach.
        if (getLifecycleActivity() != null && mAdapter != null) {
            mAdapter.replaceData(requests);
        }
    }


    @Override
    public void onUIRefreshRequest(Bundle refreshFlag) {
        // Shows the indicator right away, reloads with the snappy flag set and lets the host react
        // to the pull.
        showSwipeToRefreshLoader();
        loadBusinessData(true);
        if (null != mUpdatesCallbacksListener) {
            mUpdatesCallbacksListener.onUpdatesPulledToRefresh();
        }
    }


    private void handleItemClick(final int iPosition) {

        MyRequestGeneric requestGeneric = mAdapter.getListItem(iPosition);
        // A null item passes through handleMyRequestGeneric doing nothing; analytics is reported
        // only for non-null items and after navigation starts.
        handleMyRequestGeneric(requestGeneric);
        //analytics
        if (mViewModel!=null
                && requestGeneric!=null) {
            mViewModel.reportAnalyticsUpdatesListItemClick(requestGeneric);
            mViewModel.reportAnalyticsGenericItemClick(requestGeneric);
        }
    }

    /**
     * Picks the action from the item's runtime type; the first matching branch wins, and null or
     * other types do nothing.
     */
    private void handleMyRequestGeneric(MyRequestGeneric requestGeneric){
        // open bid process
        if (requestGeneric instanceof MyShiftBidRequest) {
            if (mUpdatesCallbacksListener != null) {
                mUpdatesCallbacksListener.onStartShiftBidActivityForResult(requestGeneric.getId());
            }
        } else if (requestGeneric instanceof CustomShiftRequest) {
            // Determine active filter name before firing analytics event for the view
            int iSelectedFilterMask = mAdapter.getSelectedFilterMask();
            // The active filter name is sent with the custom shift navigation as an extra
            // argument, along with the source labels.
            String strActiveFilterName = getAnalyticsHelper().analyticsValueFromUpdatesFilterMask(iSelectedFilterMask);
            // Proceed to view/modify selected control
            if (isAdded() && getLifecycleActivity() instanceof MainDataListener) {
                ((MainDataListener) getLifecycleActivity()).onProceedToCustomShiftViewOrUpdate(requestGeneric.getId(),
                                                                                                "Updates",
                                                                                                "ControlListItem",
                                                                                                new Object[]{strActiveFilterName});
            }
        }
        // open time off update
        else if (requestGeneric instanceof MyTimeOffRequest) {
            if (isAdded() && getLifecycleActivity() instanceof MainDataListener) {
                ((MainDataListener) getLifecycleActivity()).onProceedToTimeOffUpdate(requestGeneric.getId());
            }
        }
        // open swap request update
        else if (requestGeneric instanceof SwapRequestEntity) {
            SwapRequestEntity swapRequest = (SwapRequestEntity) requestGeneric;
            // Track List item select for analytics
            if (mViewModel != null && mAdapter != null) {
                // Reports the click with the current filter mask before navigating.
                mViewModel.onSwapRequestItemClicked(swapRequest, mAdapter.getSelectedFilterMask());
            }
            // Proceed to the selected swap request
            if (getLifecycleActivity() instanceof MainDataListener) {
                int iSwapRequestId = swapRequest.getId();
                ((MainDataListener) getLifecycleActivity()).onProceedToSwapRequestUpdate(iSwapRequestId);
            }
        }
        // open swap post
        else if (requestGeneric instanceof SwapPostingEntity) {
            if (isAdded()) {
                // Track List item select for analytics
                if (mViewModel != null && mAdapter != null) {
                    mViewModel.onSwapPostItemClicked(mAdapter.getSelectedFilterMask());
                }
                // Open own swap post, or pick up someone else's
                SwapPostingEntity swapPost = (SwapPostingEntity) requestGeneric;
                // For the user's own swap post, the edit screen opens only when the swap post menu
                // item is visible; posts by others always go to pickup.
                if (SwapDataHelper.isSwapPostMine(swapPost)) {
                    if (MenuHelper.getInstance().isSwapPostItemVisible()) {
                        if (null != mUpdatesCallbacksListener) {
                            mUpdatesCallbacksListener.onStartSwapPostActivityForResult(swapPost); }
                    }
                } else {
                    if (null != mUpdatesCallbacksListener) {
                        mUpdatesCallbacksListener.onPickupSwapPostActivityForResult(swapPost);
                    }
                }
            }
        }
        // Open auction
        else if (requestGeneric instanceof MyAuction) {
            MyAuction auction = (MyAuction) requestGeneric;
            if (mUpdatesCallbacksListener != null) {
                // Picks the auction screen from the request count. A count above 0 opens the
                // auction; with a count of 0 a new shift bid starts only with the modify
                // privilege, and without it an error message is shown.
                if (auction.getEmployeeRequestCount() > 0) {
                    mUpdatesCallbacksListener.onStartAuctionActivityForResult(requestGeneric.getId());
                } else if (PrivilegeHelper.isModifyPersonalShiftBidsGranted()) {
                    mUpdatesCallbacksListener.onStartShiftBidActivityByMyAuction(requestGeneric.getId());
                } else {
                    showErrorOnFail(getString(R.string.shift_bid_create_forbidden_by_organization_message));
                }
            }
        }
    }


    private void changeStateOfRefreshingAnimation(final boolean bStartAnimation) {
        // Changes the indicator only when the requested state differs from the current one, so
        // repeated calls do nothing.
        if (getLifecycleActivity() != null && mBinding != null && bStartAnimation != mBinding.srlUpdatesSwipeToRefresh.isRefreshing()) {
            mBinding.srlUpdatesSwipeToRefresh.setRefreshing(bStartAnimation);
        }
    }

    private void showSwipeToRefreshLoader() {
        if (mBinding != null && mBinding.srlUpdatesSwipeToRefresh != null && !mBinding.srlUpdatesSwipeToRefresh.isRefreshing()) {
            // Changes the indicator directly on the main thread; from any other thread the change
            // is posted to the view's queue.
            if (ViewHelper.isMainUiThread()) {
                changeStateOfRefreshingAnimation(true);
            }
            else {
                mBinding.srlUpdatesSwipeToRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        changeStateOfRefreshingAnimation(true);
                    }
                });
            }
        }
    }


    /**
     * Mirrors showSwipeToRefreshLoader. The isRefreshing check runs on the calling thread, and
     * changeStateOfRefreshingAnimation checks again when the posted task runs.
     */
    private void hideSwipeToRefreshLoader() {
        if (mBinding != null && mBinding.srlUpdatesSwipeToRefresh != null && mBinding.srlUpdatesSwipeToRefresh.isRefreshing()) {
            if (ViewHelper.isMainUiThread()) {
                changeStateOfRefreshingAnimation(false);
            }
            else {
                mBinding.srlUpdatesSwipeToRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        changeStateOfRefreshingAnimation(false);
                    }
                });
            }
        }
    }


    private void addLoaderItemIfAbsent() {
        // Adds the null placeholder only to an empty adapter, so it is never added twice.
        if (mAdapter != null && mAdapter.getItemCount() == 0) {
            mAdapter.addItem(null);
        }
    }


    private void removeLoaderItemIfPresent() {
        // View type 0 is the loader item
        if (mAdapter != null && mAdapter.getItemCount() > 0 && mAdapter.getItemViewType(0) == 0) {
            mAdapter.removeItem(0);
        }
    }


}
