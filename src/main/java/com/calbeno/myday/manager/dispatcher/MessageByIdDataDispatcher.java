/*
 * Loads one message by its id, reading the stored copy and refreshing it from the network through
 * the base dispatcher's hooks. One instance per message id is kept in a sparse array guarded by
 * the class lock. resetAll resets every instance and empties the pool. A network success writes
 * the message to the database and passes it on as a one-element list.
 */
package com.calbeno.myday.manager.dispatcher;

import android.util.SparseArray;

import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.message.MessageResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageByIdDataDispatcher extends AbstractDatabaseNetworkDataDispatcher<Message, MessageResponse> {

    public static final String TAG = "MessageByIdDataDispatcher";

    private int mMessageId;
    /**
     * Keyed by message id. SparseArray is not thread-safe, so every access in this class goes
     * through the class lock.
     */
    private static volatile SparseArray<MessageByIdDataDispatcher> sInstancesById = new SparseArray<MessageByIdDataDispatcher>();


    private MessageByIdDataDispatcher(int mMessageId) {
        this.mMessageId = mMessageId;
    }

    public static MessageByIdDataDispatcher getInstance(final int messageId) {

        synchronized (MessageByIdDataDispatcher.class) {
            if (sInstancesById.get(messageId) == null) {
                sInstancesById.put(messageId, new MessageByIdDataDispatcher(messageId));
            }
            return sInstancesById.get(messageId);
        }
    }

    @Override
    protected List<Message> getDataFromDatabase() {
        List<Message> dataFromDatabase = null;
        try {
            // A missing row gives null rather than an empty list, and so does a database error.
            final Message message = DatabaseHelper.getInstance().getMessageDao().queryForId(mMessageId);
            if (message != null) {
                dataFromDatabase = Collections.singletonList(message);
            }
        } catch (SQLException e) {
            Logger.e(TAG, Utils.getMethodName(), e);
        }
        return dataFromDatabase;
    }

    @Override
    protected boolean loadDataFromNetwork(SimpleGenericResponseListener<MessageResponse> internalCallbackToUseInResponse) {
        CalbenoWFOHelper.getMessage(mMessageId, internalCallbackToUseInResponse);
        // Always reports the request as started, whatever the helper call does.
        return true;
    }

    @Override
    protected boolean isDataChanged(List<Message> dataOld, List<Message> dataNew) {

        boolean result = true;

        // A null list or lists of different sizes count as changed. With equal sizes, every new id
        // is compared with every old id, and the first mismatch reports a change. For example, old
        // [5] and new [5] is unchanged, while old [5] and new [6] is changed.
        if (dataOld != null && dataNew != null && dataNew.size() == dataOld.size()) {
            result = false;
            outer_loop:
            for (Message dataNewItem : dataNew) {
                for (Message dataOldItem : dataOld) {
                    if (dataNewItem.getId() != dataOldItem.getId()) {
                        result = true;
                        break outer_loop;
                    }
                }
            }
        }

        return result;
    }

    @Override
    protected List<Message> onNetworkRequestSuccess(MessageResponse response) {

        // A missing response or message returns an empty list instead of null, and nothing is
        // written to the database.
        if (response != null && response.getMessage() != null) {
            try {
                DatabaseHelper.getInstance().getMessageDao().createOrUpdate(response.getMessage());
            } catch (SQLException e) {
                // A save failure is only logged, and the network message is still returned.
                Logger.e("Saving messages error", e);
            }
        } else {
            return new ArrayList<Message>();
        }
        return Collections.singletonList(response.getMessage());
    }

    /**
     * Resets all instances.
     */
    public static void resetAll() {
        synchronized (MessageByIdDataDispatcher.class) {
            if (sInstancesById != null) {
                // Each instance is reset before the array is cleared, so later getInstance calls
                // build fresh dispatchers.
                for (int i = 0; i < sInstancesById.size(); i++) {
                    sInstancesById.valueAt(i).reset();
                }
                sInstancesById.clear();
            }
        }
    }
}
