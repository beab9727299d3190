/*
 * Hosts the message list and detail fragments in one container and turns navigation requests into
 * fragment transactions. A MessageActivityViewModel gets a Navigator whose three moves show the
 * list, show a detail pager, or finish the activity. Fragment selection and back events are passed
 * on to that view model. A message in the start intent opens its details as from a push, unless it
 * has expired. Read-state changes from detail pages come back here and are relayed to the list
 * fragment, found by its tag.
 */
package com.calbeno.myday.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityMessageBinding;
import com.calbeno.myday.message.model.MessageActivityViewModel;
import com.calbeno.myday.message.navigator.Navigator;
import com.calbeno.verintsdk.model.response.message.Message;

public class MessageActivity extends BaseActivity implements BaseMessageFragment.OnMessageSelectedListener {

    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    private MessageActivityViewModel mViewModel;
    private ActivityMessageBinding mBinding;

    public static Intent newStartIntent(final Context context) {
        return newStartIntent(context, null);
    }

    public static Intent newStartIntent(final Context context, final Message message) {
        Intent intent = new Intent(context, MessageActivity.class);
        // The message is optional. Without it, the intent carries no extra and
        // handleIncomingIntent opens nothing.
        if (message != null) {
            intent.putExtra(EXTRA_MESSAGE, message);
        }
        return intent;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Sets this activity as the listener on each message fragment as it attaches.
        if (fragment instanceof BaseMessageFragment) {
            ((BaseMessageFragment) fragment).setOnMessageSelectedListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content container is bound as the message layout, so fragment transactions target
        // its clFragmentContainer.
        mBinding = (ActivityMessageBinding) DataBindingUtil.bind(getContainerContent());
        mViewModel = new MessageActivityViewModel(new Navigator() {
            @Override
            public void navigateToMessages() {
                setMessagesFragment();
            }

            @Override
            public void navigateToMessageDetails(final int itemId, final boolean fromPush) {
                setDetailsFragment(itemId, fromPush);
            }

            @Override
            public void navigateBack() {
                finish();
            }
        });

        mBinding.setViewModel(mViewModel);
        mViewModel.onCreate(savedInstanceState);
        // Runs only on a fresh start, so recreating the activity does not open the intent's
        // message a second time.
        if (savedInstanceState == null) {
            handleIncomingIntent(getIntent());
        }
    }

    private void handleIncomingIntent(final Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_MESSAGE)) {
            Message message = intent.getParcelableExtra(EXTRA_MESSAGE);
            // An expired message shows an error instead of opening; otherwise it opens with
            // fromPush true.
            if (isMessageDateExpired(message)) {
                showErrorOnFail(R.string.message_expired);
            } else {
                onMessageSelected(message.getId(), true);
            }
        }
    }

    private boolean isMessageDateExpired(Message message) {
        // A message without an expiry date never counts as expired.
        return message.getDateExpired() != null ? CalendarUtils.isInThePast(message.getDateExpired()) : false;
    }

    @Override
    public void onMessageSelected(final int itemId, final boolean fromPush) {
        if (mViewModel != null) {
            mViewModel.onMessageSelected(itemId, fromPush);
        }
    }

    @Override
    public void onBackClicked() {
        if (mViewModel != null) {
            mViewModel.onBackClicked();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handed entirely to the view model; the default handling is not called here.
        if (mViewModel != null) {
            mViewModel.onBackPressed();
        }
    }

    private int getFragmentContainerId() {
        return mBinding.clFragmentContainer.getId();
    }

    private void setMessagesFragment() {
        final String messagesTag = MessagesFragment.class.getSimpleName();
        // An existing list fragment is found by tag and reused, so its retained view model and
        // loaded messages carry over.
        MessagesFragment messagesFragment = (MessagesFragment) getSupportFragmentManager().findFragmentByTag(messagesTag);
        if (messagesFragment == null) {
            messagesFragment = MessagesFragment.newInstance();
        }

        // Added to the back stack, unlike the details transaction. It is executed at once, so
        // findFragmentByTag can see it immediately.
        getSupportFragmentManager().beginTransaction()
                .replace(getFragmentContainerId(), messagesFragment, messagesTag)
                .addToBackStack(null)
                .commit();

        getSupportFragmentManager().executePendingTransactions();
    }

    private void setDetailsFragment(final int itemId, final boolean fromPush) {
        // Replaces the container without a tag or a back-stack entry.
        getSupportFragmentManager().beginTransaction()
                .replace(getFragmentContainerId(), MessageParentFragment.newInstance(itemId, fromPush))
                .commit();

        getSupportFragmentManager().executePendingTransactions();
    }

    public void onMessageUpdatedAsRead(final int messageId) {
        // Does nothing when no list fragment is registered under its tag.
        final String messagesTag = MessagesFragment.class.getSimpleName();
        Fragment messagesFragment = getSupportFragmentManager().findFragmentByTag(messagesTag);
        if (messagesFragment != null) {
            ((MessagesFragment) messagesFragment).updateMessageAsReadInList(messageId);
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_message;
    }
}
