package com.calbeno.myday.update;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.listener.OnUIRefreshListener;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.view.SelectSpinner;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the Updates screen's filter selection as observable state and reports the screen's
 * analytics events. List contents are read only through the optional data listener.
 */
public class UpdatesViewModel extends BaseViewModel {

    private MutableLiveData<Integer> mToolbarSelectedFilter;
    private MutableLiveData<Integer> mToolbarSelectedIndex;

    /**
     * Default constructor
     *
     * @param listener Instance of listener to notified about events within this view model.
     */
    public UpdatesViewModel(OnUIRefreshListener listener) {
        // A listener is required. Refresh requests and the data listener both come from it, so a
        // null would fail later, away from its cause.
        if (listener == null) {
            throw new IllegalArgumentException("Provided listener is null");
        }
        mListener = listener;
        // Optional capability. Without it, item counts in analytics are reported as -1.
        if (listener instanceof UpdatesDataListener){
            mDataListener = (UpdatesDataListener) listener;
        }
    }

    /**
     * Returns live data object indicating index of currently selected item in the Updates filter
     * selector component.
     *
     * @return An instance of observable object of type int.
     */
    public MutableLiveData<Integer> getToolbarSelectedIndex() {
        if (mToolbarSelectedIndex == null) {
            // Created lazily so the first selection is index 0 even before any observer attaches.
            mToolbarSelectedIndex = new MutableLiveData<>(0);
        }
        return mToolbarSelectedIndex;
    }

    private void setToolbarSelectedIndex(int index) {
        getToolbarSelectedIndex().setValue(index);
    }

    /**
     * Returns live data object to which this class sets AND where its clients are notified upon
     * change.
     *
     * @return An instance of observable object of type int.
     */
    public MutableLiveData<Integer> getToolbarSelectedFilter() {
        if (mToolbarSelectedFilter == null) {
            // Starts at the same mask the "All" item sets, so an unselected spinner behaves like
            // "All".
            mToolbarSelectedFilter = new MutableLiveData<>(0xff);
        }
        return mToolbarSelectedFilter;
    }

    private void setToolbarSelectedFilter(int filter) {
        getToolbarSelectedFilter().setValue(filter);
    }

    /**
     * Returns list of filter items for updates filter dropdown selector.
     *
     * @return String list of filters.
     */
    public List<CharSequence> getSpinnerFilterItems() {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and remove()
        // on it would throw.
        List<CharSequence> list = new ArrayList<>(Arrays.asList(getResources().getTextArray(R.array.updates_filter_items)));

        // Don't show item from list in case Swap Board feature is disabled for user
        if (!MenuHelper.getInstance().isSwapPostItemVisible()) {
            // Removes the first entry whose text matches; if no entry matches, the list is
            // unchanged.
            list.remove(StringUtils.getStringFromRes(R.string.updates_filter_swap_board));
        }

        return list;
    }

    /**
     * Returns instance of this view model's internal listener for updates filter dropdown selector
     * events.
     *
     * @return An instance of {@link SelectSpinner.OnSelectSpinnerListener} listener.
     */
    public SelectSpinner.OnSelectSpinnerListener getOnSelectSpinnerListener() {
        return new SelectSpinner.OnSelectSpinnerListener() {
            @Override
            public void onOpenSelectMenu() {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id, boolean shownByUser) {

                // Position is resolved against the full resource array, not against the list
                // returned by getSpinnerFilterItems().
                String[] filterArray = getResources().getStringArray(R.array.updates_filter_items);
                // -1 means no known filter text matched; the filter mask is then left as it was
                // and nothing is reported.
                int analyticsResourceId = -1;

                // State
                if (StringUtils.getStringFromRes(R.string.updates_filter_all).equals(filterArray[position])) {
                    setToolbarSelectedFilter(0xff);
                    analyticsResourceId = R.string.updates_filter_all;
                } else if (StringUtils.getStringFromRes(R.string.updates_filter_my_requests).equals(filterArray[position])) {
                    setToolbarSelectedFilter(0xee);
                    analyticsResourceId = R.string.updates_filter_my_requests;
                } else if (StringUtils.getStringFromRes(R.string.updates_filter_swap_board).equals(filterArray[position])) {
                    setToolbarSelectedFilter(0xd0);
                    analyticsResourceId = R.string.updates_filter_swap_board;
                }

                // Report Analytics
                if (shownByUser && analyticsResourceId != -1) {
                    reportAnalyticsUpdatesFilterItemSelection(analyticsResourceId);
                }

                // Set after the filter so observers of the index already see the new mask; it is
                // set even when no filter text matched.
                setToolbarSelectedIndex(position);
            }
        };
    }

    public SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mListener.onUIRefreshRequest(null);
            }
        };
    }

    /**
     * Handles related operations after the owning view's onCreateView() method invocation.
     */
    public void onCreateView(Integer savedToolbarSelectedIndex) {
        // Null means nothing was saved, so the current index (0 by default) is kept.
        if (savedToolbarSelectedIndex != null) {
            setToolbarSelectedIndex(savedToolbarSelectedIndex);
        }
    }

    public void onResumedForUser() {
        String pageName = "PageViewUpdates";
        getAnalyticsHelper().reportAnalyticsPageViewBegin(pageName);
    }

    public void onPausedForUser() {
        // Report stats of updates list upon screen close
        reportAnalyticsUpdatesStats();

        String pageName = "PageViewUpdates";
        String exitState = "1";
        getAnalyticsHelper().reportAnalyticsPageViewEnd(pageName, exitState);
    }

    /**
     * Send analytics event for user click on item within Updates list.
     *
     * @param clickedItem Reference to clicked item in recycler view adapter.
     */
    public void reportAnalyticsGenericItemClick(MyRequestGeneric clickedItem) {

        // Stays null for CustomShiftRequest, any other type and a null item, so no click event is
        // sent for them.
        String actionName = null;
        if (clickedItem instanceof MyShiftBidRequest) {
            actionName = "ClickViewShiftBid";

        } else if (clickedItem instanceof MyTimeOffRequest) {
            actionName = "ClickTimeoffRequest";

        } else if (clickedItem instanceof MyAuction) {
            actionName = "ClickAuction";

        } else if (clickedItem instanceof CustomShiftRequest) {
            // No action is defined for CustomShiftRequest.

        }

        if (actionName != null) {
            String section = "Updates";
            String controlType = "ControlListItem";
            getAnalyticsHelper().reportAnalyticsGenericClick(actionName, section, controlType);
        }

    }

    /**
     * Send analytics event for user click on item within Updates list, displaying item type.
     *
     * @param clickedItem Reference to clicked item in recycler view adapter.
     */
    protected void reportAnalyticsUpdatesListItemClick(MyRequestGeneric clickedItem) {

        // Unlike the generic click, CustomShiftRequest does get an item type here.
        String itemType = null;
        if (clickedItem instanceof MyShiftBidRequest) {
            itemType = "UpdatesItemMyShiftBidRequest";

        } else if (clickedItem instanceof MyTimeOffRequest) {
            itemType = "UpdatesItemMyTimeOffRequest";

        } else if (clickedItem instanceof MyAuction) {
            itemType = "UpdatesItemMyAuction";

        } else if (clickedItem instanceof CustomShiftRequest) {
            itemType = "UpdatesItemShiftAndChangeRequest";

        }

        if (itemType != null) {
            Map<String, String> splunkAnalyticsEventAttributes = new HashMap<>();
            splunkAnalyticsEventAttributes.put("ItemType", itemType);
            getAnalyticsHelper().logEvent("ClickUpdatesItem", splunkAnalyticsEventAttributes, false);
        }
    }

    /**
     * Logs click event on swap board item in updates list.
     *
     * @param filterMaskValue Mask value of updates filter applied during the interaction.
     */
    public void onSwapPostItemClicked(int filterMaskValue) {
        reportAnalyticsSwapPostItemClicked(filterMaskValue);
    }

    /**
     * Logs click event on swap request item in updates list.
     *
     * @param swapRequestEntity Reference to entity of interaction swap request.
     * @param filterMaskValue   Mask value of updates filter applied during the interaction.
     */
    public void onSwapRequestItemClicked(SwapRequestEntity swapRequestEntity, int filterMaskValue) {
        reportAnalyticsSwapRequestItemClicked(swapRequestEntity, filterMaskValue);
    }

    /**
     * Log click event on swap post item within updates list.
     *
     * @param filterMaskValue Mask value of updates filter applied during the interaction.
     */
    private void reportAnalyticsSwapPostItemClicked(int filterMaskValue) {
        String filterName = getAnalyticsHelper().analyticsValueFromUpdatesFilterMask(filterMaskValue);
        getAnalyticsHelper().reportAnalyticsGenericClick("ClickSwapPost", "Updates", "ControlListItem", "FilterName", filterName);
    }

    /**
     * Log click event on swap request item within updates list.
     *
     * @param swapRequestEntity Reference to entity of interaction swap request.
     * @param filterMaskValue   Mask value of updates filter applied during the interaction.
     */
    private void reportAnalyticsSwapRequestItemClicked(SwapRequestEntity swapRequestEntity, int filterMaskValue) {
        // A null entity is ignored without any event.
        if (swapRequestEntity != null) {

            String filterName = getAnalyticsHelper().analyticsValueFromUpdatesFilterMask(filterMaskValue);
            SwapRequestWrapper swapRequestWrapper = new SwapRequestWrapper(swapRequestEntity);

            getAnalyticsHelper().reportAnalyticsSwapRequestClick(
                    "Updates",
                    "ControlListItem",
                    getAnalyticsHelper().analyticsValueFromSwapType(
                            swapRequestEntity.getSwapType() == SwapType.TWO_WAY,
                            ((ShiftSwapItemEntity) ((List<?>) swapRequestWrapper.getSwapRequest().getItemCollection()).get(0)).getShiftType()),
                    filterName);
        }
    }

    /**
     * Resets updates data spinner filter to initial value (index of 0).
     *
     * @param resetToInitialState Flag indicating if normal "initial filter" state should be restored.
     */
    public void resetFilterSelection(boolean resetToInitialState) {
        // Only the index is reset; the filter mask changes only when the spinner listener handles
        // the new selection.
        if (resetToInitialState) {
            setToolbarSelectedIndex(0);
        }
    }

    /**
     * Logs an analytics event to obtain diagnostics on updates list
     */
    private void reportAnalyticsUpdatesStats() {
        Map<String, String> splunkAnalyticsEventAttributes = new HashMap<>();
        splunkAnalyticsEventAttributes.put("NumOfUpdateItems", String.valueOf(getShownItemCount()));
        getAnalyticsHelper().logEvent("UpdatesStats", splunkAnalyticsEventAttributes, false);
    }

    /**
     * Returns resource name of updates filter selection element, given its string resource id.
     */
    private String getUpdatesFilterItemNameByResourceId(int resourceId) {
        // Any other resource id returns null, and the caller then skips logging.
        switch (resourceId) {

            case R.string.updates_filter_all:
                return "FilterAll";
            case R.string.updates_filter_my_requests:
                return "FilterMyRequests";
            case R.string.updates_filter_swap_board:
                return "FilterSwapBoard";

        }

        return null;
    }

    /**
     * Logs analytics event for user selecting one of the items within the updates filter dropdown.
     *
     * @param filerNameResourceId Resource id of element being selected.
     */
    protected void reportAnalyticsUpdatesFilterItemSelection(int filerNameResourceId) {
        String filterName = getUpdatesFilterItemNameByResourceId(filerNameResourceId);
        if (filterName != null) {
            Map<String, String> splunkAnalyticsEventAttributes = new HashMap<>();
            splunkAnalyticsEventAttributes.put("FilterName", filterName);
            // Size of updates list shown on native app
            splunkAnalyticsEventAttributes.put("NumOfUpdateItems", String.valueOf(getShownItemCount()));
            getAnalyticsHelper().logEvent("ClickUpdatesFilter", splunkAnalyticsEventAttributes, false);
        }
    }

    private int getShownItemCount() {
        // -1 separates "count unknown" (no data listener or no adapter) from an empty list, which
        // reports 0.
        int itemCount = -1;
        if (mDataListener != null) {
            RecyclerView.Adapter adapter = mDataListener.getAdapter();
            if (adapter != null) {
                itemCount = adapter.getItemCount();
            }
        }

        return itemCount;
    }

    public interface UpdatesDataListener {
        RecyclerView.Adapter getAdapter();
    }

    /**
     * Null unless the constructor's listener also implements UpdatesDataListener.
     */
    private UpdatesDataListener mDataListener;

    private OnUIRefreshListener mListener;

}
