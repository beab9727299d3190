/*
 * Detail screen holding a pager of messages. It opens at a given message id and records whether it
 * was opened from a push. Its view model gets the title, the initial id, the R.string.x_of_x
 * format resource and the push flag, plus a Navigator whose only override sends back through the
 * activity callback. Pages come from a MessagePagerAdapter on the child fragment manager, so they
 * are nested in this fragment.
 */
package com.calbeno.myday.message.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.FragmentMessageParentBinding;
import com.calbeno.myday.message.adapter.MessagePagerAdapter;
import com.calbeno.myday.message.model.BaseMessagesFragmentViewModel;
import com.calbeno.myday.message.model.MessageParentFragmentViewModel;
import com.calbeno.myday.message.navigator.Navigator;

public class MessageParentFragment extends BaseMessageFragment {

    private static final String EXTRA_INITIAL_MESSAGE_ID = "initial_message_id";
    private static final String EXTRA_FROM_PUSH = "from_push";

    private int mSelectedItemId;
    private MessagePagerAdapter mAdapter;
    private FragmentMessageParentBinding mBinding;
    private MessageParentFragmentViewModel mViewModel;

    public static MessageParentFragment newInstance(final int itemId, final boolean fromPush) {
        MessageParentFragment fragment = new MessageParentFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_INITIAL_MESSAGE_ID, itemId);
        args.putBoolean(EXTRA_FROM_PUSH, fromPush);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public BaseMessagesFragmentViewModel getToolbarViewModel() {
        // Null until onCreateView runs. The base class asks for it only in onViewCreated, after it
        // has been set.
        return mViewModel;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The initial id is required. The push flag is optional and defaults to false.
        if (getArguments() == null || !getArguments().containsKey(EXTRA_INITIAL_MESSAGE_ID)) {
            throw new IllegalStateException("You must provide initial message ID");
        }

        final boolean fromPush = getArguments() != null && getArguments().getBoolean(EXTRA_FROM_PUSH, false);
        mSelectedItemId = getArguments().getInt(EXTRA_INITIAL_MESSAGE_ID, -1);
        // The other Navigator moves keep their empty defaults, so only back is handled here.
        mViewModel = new MessageParentFragmentViewModel(new Navigator() {
            @Override
            public void navigateBack() {
                if (getCallback() != null) {
                    getCallback().onBackClicked();
                }
            }
        }, getString(R.string.message_details), mSelectedItemId, R.string.x_of_x, fromPush);

        mBinding = FragmentMessageParentBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);
        mAdapter = new MessagePagerAdapter(getChildFragmentManager());
        mBinding.vpMessage.setAdapter(mAdapter);

        return mBinding.getRoot();
    }
}
