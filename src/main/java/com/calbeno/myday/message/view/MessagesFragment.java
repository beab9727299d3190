/*
 * Message list screen: a RecyclerView with dividers inside a swipe-to-refresh container, bound to
 * a MessagesFragmentViewModel. The view model and adapter are created once per fragment and reused
 * when the view is rebuilt, so loaded messages persist across view recreation. The view model's
 * timed-update subscription starts in onCreateView and ends in onDestroyView. Selection and back
 * go to the base class callback.
 */
package com.calbeno.myday.message.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentMessagesBinding;
import com.calbeno.myday.message.adapter.MessagesAdapter;
import com.calbeno.myday.message.decoration.MessageDividerItemDecoration;
import com.calbeno.myday.message.model.BaseMessagesFragmentViewModel;
import com.calbeno.myday.message.model.MessagesFragmentViewModel;
import com.calbeno.myday.message.navigator.Navigator;

public class MessagesFragment extends BaseMessageFragment {

    private FragmentMessagesBinding mBinding;
    private MessagesFragmentViewModel mViewModel;
    private MessagesAdapter mAdapter;

    public static MessagesFragment newInstance() {
        return new MessagesFragment();
    }

    @Override
    public BaseMessagesFragmentViewModel getToolbarViewModel() {
        return mViewModel;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = FragmentMessagesBinding.inflate(inflater, container, false);

        // Kept across view recreations. The Navigator forwards selection and back to the callback,
        // and ignores the move while the callback is null.
        if (mViewModel == null) {
            mViewModel = new MessagesFragmentViewModel(new Navigator() {
                @Override
                public void navigateToMessageDetails(final int itemId, final boolean fromPush) {
                    if (getCallback() != null) {
                        getCallback().onMessageSelected(itemId, fromPush);
                    }
                }

                @Override
                public void navigateBack() {
                    if (getCallback() != null) {
                        getCallback().onBackClicked();
                    }
                }
            }, getString(R.string.messages));
        }

        mBinding.setViewModel(mViewModel);
        // The layout manager and decoration are added to each new RecyclerView, since the binding
        // and its views are new every time.
        mBinding.rvMessages.setLayoutManager(new LinearLayoutManager(getContext()));

        if (mAdapter == null) {
            mAdapter = new MessagesAdapter();
        }

        mBinding.rvMessages.setAdapter(mAdapter);
        mBinding.rvMessages.addItemDecoration(new MessageDividerItemDecoration());
        // Pull-to-refresh forces a network reload through the view model.
        mBinding.srlSwipeContainer.setOnRefreshListener(mViewModel.getOnRefreshListener());
        mBinding.srlSwipeContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary,
                R.color.colorPrimary);

        // Starts timed updates once the view is wired; paired with onDestroyView below.
        mViewModel.onCreateView();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (mViewModel != null) {
            // Unsubscribes before the base teardown runs.
            mViewModel.onDestroyView();
        }

        super.onDestroyView();
    }

    /** Updates given message as read in the message list
     *  This method only changes item in list without resending network requests.
     *
     * @param messageId - message id to update from
     */
    public void updateMessageAsReadInList(final int messageId) {
        if (mViewModel != null) {
            mViewModel.updateMessageAsReadInList(messageId);
        }
    }
}
