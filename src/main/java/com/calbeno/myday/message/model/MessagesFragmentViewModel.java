/*
 * Holds the message list screen's state for data binding: a lazily created message list, a loading
 * flag, and the click, refresh and back handlers. The first read of the bound list starts a load
 * through DataManager, with this object as the callback. onSuccess copies the results into the
 * list, onError only logs, and onDone clears the loading flag. The list is edited in place, so
 * views bound to it keep the same instance. onCreateView and onDestroyView add and remove this
 * object as a timed-update subscriber and must be called in pairs.
 */
package com.calbeno.myday.message.model;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.calbeno.myday.BR;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.MessageDataDispatcher;
import com.calbeno.myday.message.adapter.OnItemClickListener;
import com.calbeno.myday.message.navigator.Navigator;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.message.MessageStatus;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class MessagesFragmentViewModel extends BaseMessagesFragmentViewModel implements DataManager.OnDataReceivedListener<Message> {

    public static final String TAG = "MessagesFragmentViewModel";

    private OnItemClickListener mOnItemClickListener;
    private List<Message> mMessages;
    private boolean mDataLoading;

    public MessagesFragmentViewModel(Navigator navigator, String title) {
        super(navigator, title);
    }

    @Bindable
    public List<Message> getMessages() {
        // The first binding read creates the list and starts a load with the force flag set to
        // true; later reads return the same instance without sending another request.
        if (mMessages == null) {
            mMessages = new ArrayList<>();
            updateData(true);
        }
        return mMessages;
    }

    public void setMessages(List<Message> messages) {
        // A null list is ignored and the current contents stay. Otherwise the list created by
        // getMessages is cleared and refilled. Both messages and listEmpty are announced, because
        // emptiness is derived from the list.
        if (messages == null) return;
        mMessages.clear();
        mMessages.addAll(messages);
        notifyPropertyChanged(BR.messages);
        notifyPropertyChanged(BR.listEmpty);
    }

    @Bindable
    public boolean isDataLoading() {
        return mDataLoading;
    }

    @Bindable
    private void setDataLoading(boolean mDataLoading) {
        this.mDataLoading = mDataLoading;
        notifyPropertyChanged(BR.dataLoading);
    }

    @Bindable
    public boolean isListEmpty() {
        // Also true before getMessages has created the list.
        return mMessages == null || mMessages.isEmpty();
    }

    public void updateData(boolean forceNetworkRequestEnabled) {
        // The flag is raised before the request and lowered only in onDone, so it stays set for
        // the whole request.
        setDataLoading(true);
        DataManager.getInstance().getMessages(this, forceNetworkRequestEnabled);
    }

    public void updateMessageAsReadInList(int messageId) {
        // Changes only the local object and sends no request. An unknown id leaves the list
        // unchanged and sends no notification.
        Message message = getMessageById(messageId);
        if (message != null) {
            message.setStatus(MessageStatus.READ);
            notifyPropertyChanged(BR.messages);
        }
    }

    private Message getMessageById(int messageId) {
        // A linear scan that returns the first match. It returns null when the list has not been
        // created yet or when no message has the id.
        if (mMessages != null) {
            for (Message message : mMessages) {
                if (message.getId() == messageId) {
                    return message;
                }
            }
        }

        return null;
    }

    public OnItemClickListener getOnMessageClickListener() {
        // Created once and reused, so the adapter always gets the same listener instance. Clicks
        // from the list always open details with fromPush false.
        if (mOnItemClickListener == null) {
            mOnItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClicked(final int messageId) {
                    if (getNavigator() != null) {
                        getNavigator().navigateToMessageDetails(messageId, false);
                    }
                }
            };
        }

        return mOnItemClickListener;
    }

    public SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        // A new listener is returned on each call; every pull-to-refresh forces a reload.
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateData(true);
            }
        };
    }

    @Override
    public void onBackClick(View v) {
        if (getNavigator() != null) {
            getNavigator().navigateBack();
        }
    }

    //MARK: - DataManager.OnDataReceivedListener implementation

    @Override
    public void onSuccess(final List<Message> data, Object... optionalParams) {
        // A null payload is routed to onError, which only logs, so the current list stays as it
        // was.
        if (data == null) {
            onError(new VolleyError("Received response but it is null"));
        } else {
            setMessages(data);
        }
    }

    @Override
    public void onError(Exception exception) {
        Logger.e(TAG, "UpdateData onError", exception);
    }

    @Override
    public void onDone(boolean requestSucceed, boolean requestMade, Exception exception) {
        // Clears the flag whatever the outcome, and whether or not a request was made.
        setDataLoading(false);
    }

    public void onCreateView() {
        // Registers this same data listener with the dispatcher. onDestroyView removes it, so the
        // two calls must stay paired.
        MessageDataDispatcher.getInstance().addSubscriberForTimedUpdates(this);
    }

    public void onDestroyView() {
        MessageDataDispatcher.getInstance().removeSubscriberForTimedUpdates(this);
    }
}
