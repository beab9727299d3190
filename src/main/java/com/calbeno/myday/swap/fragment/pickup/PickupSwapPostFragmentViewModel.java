/*
 * Drives the swap-post details screen. It holds an editable flag and the listener passed to
 * BaseSwapPostViewModel, and turns button clicks into listener calls. Once the fragment's loader
 * has finished, it fills the content adapter from the user's shifts and requests. onResume and
 * onPause start and end a page-view analytics record, and onPause also reports the post's stats.
 */
package com.calbeno.myday.swap.fragment.pickup;

import android.text.TextUtils;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.adapter.PickupSwapPostContentAdapter;
import com.calbeno.myday.swap.listener.PickupSwapPostListener;
import com.calbeno.myday.swap.model.CommentInnerModel;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.observable.BaseSwapPostViewModel;
import com.calbeno.myday.swap.view.SwapPostDetailsHeaderViewModel;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.HashMap;
import java.util.List;

public class PickupSwapPostFragmentViewModel extends BaseSwapPostViewModel<PickupSwapPostListener> {
    private boolean mEditable;

    public PickupSwapPostFragmentViewModel(final boolean isEditable, final PickupSwapPostListener listener) {
        super(listener);

        mEditable = isEditable;
    }

    public void onCancelClicked() {
        if (mListener != null)
            mListener.onCancel();
    }

    public PickupSwapPostContentAdapter getContentAdapter() {
        // Each call returns a new adapter wired to this view model.
        return new PickupSwapPostContentAdapter(this);
    }

    public boolean isEditable() {
        return mEditable;
    }

    public void onPickupButtonClicked() {
        // The click is logged before the listener check, so it is recorded even with no listener.
        reportAnalyticsPickupSwapPostButtonClicked();
        if (mListener != null)
            mListener.onPickupSwapPost();
    }

    public void populateDataToAdapter(PickupSwapPostContentAdapter adapter,
                                      List<Shift> myShifts,
                                      List<MyRequestGeneric> myRequests) {
        // Items appear in the order they are added: the post-details title, the item 1, then the
        // notes section and the comments section when each has content.
        adapter.addItem(StringUtils.getStringFromRes(R.string.post_details_colon));
        adapter.addItem(1);

        // The requests are sorted before they are compared against the post's period.
        MyRequestGenericHelper.setOrderPriorityAndSort(myRequests);

        // Finds the user's shifts and requests that overlap the post's start-to-end period.
        List<NoteItemWrapper> overlappingNoteItems = SwapDataHelper.getOverlappingNoteItems(new TimePeriod(mSwapPostBindable.getStartDate(), mSwapPostBindable.getEndDate()), myShifts, myRequests, mSwapPostBindable.getSwapPostingEntity());
        // The notes heading is added only when at least one overlapping item exists.
        if (overlappingNoteItems.size() > 0) {
            adapter.addItem(StringUtils.getStringFromRes(R.string.notes_with_colon));
            adapter.addItems(overlappingNoteItems);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so neither produces a comments
        // section.
        if (!TextUtils.isEmpty(mSwapPostBindable.getComment())) {
            adapter.addItem(StringUtils.getStringFromRes(R.string.comments_with_two_dots));
            // The first argument tells whether the post belongs to the logged-in user.
            adapter.addItem(new CommentInnerModel(SwapDataHelper.isSwapPostMine(mSwapPostBindable.getSwapPostingEntity(),
                    CalbenoLoginHelper.getUserId()),
                    mSwapPostBindable.getComment(),
                    mSwapPostBindable.getSwapPostingEntity().getPostingDate(),
                    mSwapPostBindable.getSwapPostingEntity().getEmployeeName()));
        }

        // One notification is sent after all items have been added.
        adapter.notifyDataSetChanged();
    }

    public SwapPostDetailsHeaderViewModel getSwapPostDetailsHeaderViewModel() {
        return new SwapPostDetailsHeaderViewModel(mSwapPostBindable.getSwapPostingEntity());
    }

    public void onPause() {
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewViewSwapPost", "1");
        reportAnalyticsSwapPostStats();
    }

    public void onResume() {
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewViewSwapPost");
    }

    //region Analytics Related Methods
    private void reportAnalyticsPickupSwapPostButtonClicked() {
        HashMap<String, String> params = new HashMap<>();
        getAnalyticsHelper().logEvent("ClickPickupSwapPost", params, false);
    }

    private void reportAnalyticsSwapPostStats() {
        // Without a bindable no stats are sent, but onPause has already reported the page-view
        // end.
        if (mSwapPostBindable == null)
            return;

        boolean twoWay = mSwapPostBindable.getIsTwoWaySwap();
        ShiftType shiftType = mSwapPostBindable.getShiftType();
        boolean partialPickup = mSwapPostBindable.getIsAllowPartialPickup();
        boolean canRequireConfirmation = mSwapPostBindable.getIsConfirmation();

        // Two of the flags are always passed as false, whatever the post contains.
        getAnalyticsHelper().reportAnalyticsPageViewSwapPostStats(canRequireConfirmation, false, partialPickup, shiftType, twoWay, false);
    }
    //endregion
}
