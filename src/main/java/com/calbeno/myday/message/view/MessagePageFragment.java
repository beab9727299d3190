/*
 * Shows one message as a pager page. It reads the id from its arguments, builds a
 * MessagePageFragmentViewModel with itself as the listener, and drives mark-as-read from the
 * page's user-visible resume and pause events. When the view model reports a message marked read,
 * the id is passed on to MessageActivity so the list can update.
 */
package com.calbeno.myday.message.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.myday.databinding.FragmentMessagePageBinding;
import com.calbeno.myday.fragment.SinglePageFragment;
import com.calbeno.myday.message.model.MessagePageFragmentViewModel;

public class MessagePageFragment extends SinglePageFragment implements MessagePageFragmentViewModel.MessagePageFragmentViewModelListener {

    private static final String EXTRA_MESSAGE_ID = "message_id";

    private FragmentMessagePageBinding mBinding;
    private MessagePageFragmentViewModel mViewModel;
    private int mId;

    public static MessagePageFragment newInstance(final int itemId) {
        MessagePageFragment fragment = new MessagePageFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_MESSAGE_ID, itemId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The id argument is required. The -1 default below is never used, because the key is
        // checked first.
        if (getArguments() == null || !getArguments().containsKey(EXTRA_MESSAGE_ID)) {
            throw new IllegalStateException("Must provide message id");
        }

        mId = getArguments().getInt(EXTRA_MESSAGE_ID, -1);
        // A new view model is built for each new view.
        mViewModel = new MessagePageFragmentViewModel(mId, this);
        mBinding = FragmentMessagePageBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);

        mViewModel.onCreateView();

        return mBinding.getRoot();
    }

    @Override
    public void onResumedForUser(boolean isFirstTime) {
        super.onResumedForUser(isFirstTime);

        // Runs on every showing: a page only flashed before the pager moved on may be shown again.
        mViewModel.updateMessageAsReadIfNeeded();
    }

    @Override
    public void onPausedForUser() {
        super.onPausedForUser();

        // A page left before its message arrived is not marked read.
        mViewModel.cancelPendingMarkAsRead();
    }

    @Override
    public void onMessageUpdatedAsRead(final int messageId) {
        Activity activity = getLifecycleActivity();
        // Skipped when the host is not MessageActivity or has already been destroyed, so no list
        // update reaches a destroyed activity.
        if (activity instanceof MessageActivity && !activity.isDestroyed()) {
            ((MessageActivity) activity).onMessageUpdatedAsRead(messageId);
        }
    }
}
