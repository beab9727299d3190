/*
 * Backs one message detail page. It starts from a message id alone, fetches the message list
 * through DataManager, picks the message with that id and exposes its fields as bindable values
 * that are empty rather than null. A mark-as-read request can arrive before the message has
 * loaded; it is then held in a flag and carried out once loading finds the message. The read
 * update goes to the server first, and only a received response sets the message to READ in the
 * local database and notifies the listener.
 */
package com.calbeno.myday.message.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.android.volley.VolleyError;
import com.calbeno.myday.BR;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.MessageDao;
import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.message.MessagePriority;
import com.calbeno.verintsdk.model.response.message.MessageResponse;
import com.calbeno.verintsdk.model.response.message.MessageStatus;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class MessagePageFragmentViewModel extends BaseObservable {

    public static final String TAG = "MessagePageFragmentViewModel";

    public interface MessagePageFragmentViewModelListener {
        void onMessageUpdatedAsRead(final int messageId);
    }

    /**
     * Id of the message to show; it selects the message from the fetched list and is sent in the
     * server read update.
     */
    private int mId;
    private Message mMessage;
    private boolean mLoading;
    private MessagePageFragmentViewModelListener mListener;
    /**
     * Set when a mark-as-read is requested before the message has loaded, so that the load
     * callback can finish it; cleared once it is handled or by cancelPendingMarkAsRead.
     */
    private boolean mPendingForMarkAsRead;

    public MessagePageFragmentViewModel(final int id, MessagePageFragmentViewModelListener listener) {
        mId = id;
        mListener = listener;
        // Starts as loading, so the page shows its loading state before onCreateView starts the
        // fetch.
        mLoading = true;
    }

    private void setMessage(Message item) {
        mMessage = item;
        setId(item.getId());
        // Each bindable value derived from the message is refreshed here; a new getter over the
        // message needs its own notification in this list.
        notifyPropertyChanged(BR.messagePriority);
        notifyPropertyChanged(BR.priorityStateVisible);
        notifyPropertyChanged(BR.subject);
        notifyPropertyChanged(BR.author);
        notifyPropertyChanged(BR.dateSent);
        notifyPropertyChanged(BR.messageText);
        notifyPropertyChanged(BR.dateExpired);
    }

    public void setId(int id) {
        mId = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getId() {
        // Reads the id from the loaded message, not from mId, so it stays empty until a message
        // has been set.
        return mMessage != null ? String.valueOf(mMessage.getId()) : "";
    }

    public void onCreateView() {
        loadItem();
    }

    private void loadItem() {
        setLoading(true);
        DataManager.getInstance().getMessages(new DataManager.OnDataReceivedListener<Message>() {
            @Override
            public void onSuccess(List<Message> items, Object... params) {
                if (items == null) {
                    // A null list is treated as an error and only logged; no message is set.
                    onError(new VolleyError("Received data but it is empty or null"));
                    return;
                }

                if (items.size() > 0) {
                    for (Message item : items) {
                        // Takes the first message whose id equals mId; if none matches, nothing is
                        // set and the page keeps its empty values.
                        if (item.getId() == mId) {
                            setMessage(item);

                            // Finishes a mark-as-read that was requested while the message was
                            // still loading.
                            if (mPendingForMarkAsRead) {
                                updateMessageAsReadIfNeeded();
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                Logger.e(TAG, "load item onError", exception);
            }

            @Override
            public void onDone(boolean success, boolean hasCachedData, Exception exception) {
                // Loading is cleared only in onDone, not in onSuccess or onError.
                setLoading(false);
            }
        }, false);
    }

    @Bindable
    public MessagePriority getMessagePriority() {
        return mMessage != null ? mMessage.getPriority() : null;
    }

    @Bindable
    public boolean isPriorityStateVisible() {
        // Only CONFIDENTIAL and HIGH priorities make the priority state visible.
        return mMessage != null && (mMessage.getPriority() == MessagePriority.CONFIDENTIAL || mMessage.getPriority() == MessagePriority.HIGH);
    }

    @Bindable
    public String getAuthor() {
        return mMessage != null && mMessage.getSourceName() != null ? mMessage.getSourceName() : "";
    }

    @Bindable
    public String getSubject() {
        return mMessage != null && mMessage.getSubject() != null ? mMessage.getSubject() : "";
    }

    @Bindable
    public String getDateSent() {
        if (mMessage != null && mMessage.getDateSent() != null) {
            Date date = mMessage.getDateSent();
            // Formatted in the default locale as a full date with a short time.
            return DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT).format(date);
        } else {
            return "";
        }
    }

    @Bindable
    public String getMessageText() {
        return mMessage != null && mMessage.getMessageText() != null ? mMessage.getMessageText() : "";
    }

    @Bindable
    public String getDateExpired() {
        if (mMessage != null && mMessage.getDateExpired() != null) {
            Date date = mMessage.getDateExpired();
            return DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT).format(date);
        } else {
            return "";
        }
    }

    @Bindable
    public boolean getLoading() {
        return mLoading;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public void updateMessageAsReadIfNeeded() {
        // Once the message is loaded, a status other than READ sends the server update and the
        // pending flag is cleared either way. Before that, the flag is set so that the load
        // callback calls this method again.
        if (mMessage != null) {
            if (mMessage.getStatus() != MessageStatus.READ) {
                updateMessageAsReadOnServer();
            }

            mPendingForMarkAsRead = false;
        } else {
            mPendingForMarkAsRead = true;
        }
    }

    public void cancelPendingMarkAsRead() {
        mPendingForMarkAsRead = false;
    }

    private void updateMessageAsReadOnServer() {
        // Only a received response leads to the local update. On error or done nothing changes, so
        // the status stays unread and a later call sends the request again.
        CalbenoWFOHelper.updateMessageStatusAsRead(CalbenoLoginHelper.getUserId(), mId, new GenericResponseListener<MessageResponse>() {
            @Override
            public void onResponseReceived(MessageResponse response) {
                updateMessageAsReadLocally();
            }

            @Override
            public void onDoneResponse(boolean success, boolean hasCachedData, VolleyError error) {

            }

            @Override
            public void onErrorReceived(VolleyError error) {

            }
        });
    }

    private void updateMessageAsReadLocally() {
        try {
            MessageDao dao = DatabaseHelper.getInstance().getMessageDao();
            // The in-memory message changes before the database write, so the getters see READ
            // even if dao.update throws and the error is only logged.
            mMessage.setStatus(MessageStatus.READ);
            dao.update(mMessage);

            if (mListener != null) {
                // The listener is told only after the database update has succeeded.
                mListener.onMessageUpdatedAsRead(mMessage.getId());
            }
        } catch (SQLException e) {
            Logger.e(TAG, "Updating message error", e);
        }
    }
}
