/*
 * Loads the current user's message list, serving the stored messages sorted by their natural order
 * and refreshing them from the network through the base dispatcher's hooks. A single lazily
 * created instance is shared. resetInstance resets that instance and drops it, so the next
 * getInstance builds a new one. A network success keeps only messages addressed to this app's
 * bundle id, replaces the whole message table with them and returns them sorted.
 */
package com.calbeno.myday.manager.dispatcher;

import com.calbeno.myday.manager.Configuration;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.db.dao.MessageDao;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.message.Message;
import com.calbeno.verintsdk.model.response.message.MessagesResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageDataDispatcher extends AbstractDatabaseNetworkDataDispatcher<Message, MessagesResponse>{

    public static final String TAG = "MessageDataDispatcher";

    private static volatile MessageDataDispatcher sInstance;

    private MessageDataDispatcher(){

    }

    public static MessageDataDispatcher getInstance() {
        // This is double-checked locking on a volatile field. The local copy avoids a second
        // volatile read, and the check inside the lock stops two threads from each creating an
        // instance.
        MessageDataDispatcher instance = sInstance;
        if (instance == null) {
            synchronized (MessageDataDispatcher.class) {
                instance = sInstance;
                if (instance == null)
                    sInstance = instance = new MessageDataDispatcher();
            }
        }
        return instance;
    }

    @Override
    protected List<Message> getDataFromDatabase() {
        List<Message> messages = null;
        try {
            messages = DatabaseHelper.getInstance().getMessageDao().queryForAll();

            if(messages != null){
                // Messages are sorted by their natural ordering, the same ordering applied to
                // network results, so both sources come out in the same order.
                Collections.sort(messages);
            }
        } catch (SQLException e) {
            Logger.e(TAG, Utils.getMethodName(), e);
        }
        return messages;
    }

    @Override
    protected boolean loadDataFromNetwork(SimpleGenericResponseListener<MessagesResponse> internalCallbackToUseInResponse) {

        return CalbenoWFOHelper.getMessages(CalbenoLoginHelper.getUserId(), internalCallbackToUseInResponse);
    }

    @Override
    protected boolean isDataChanged(List<Message> dataOld, List<Message> dataNew) {
        boolean result = true;
        // Equal-size lists are unchanged when every new id is found among the old ids. For
        // example, old [1,2] and new [2,1] is unchanged, while new [1,3] reports a change at id 3.
        // A null list or a size change always counts as a change.
        if (dataOld != null && dataNew != null && dataNew.size() == dataOld.size()) {
            result = false;
            outer_loop:
            for (Message dataNewItem : dataNew) {
                boolean found = false;
                for (Message dataOldItem : dataOld) {
                    if (dataNewItem.getId() == dataOldItem.getId()) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    result = true;
                    break outer_loop;
                }
            }
        }
        return result;
    }

    @Override
    protected List<Message> onNetworkRequestSuccess(MessagesResponse response) {

        List<Message> messages = new ArrayList<Message>();

        if(response != null && response.getMessages() != null){
            for (Message message: response.getMessages()) {
                // Messages whose destination app does not match the configured bundle id, compared
                // ignoring case, are dropped before anything is saved or returned.
                if(Configuration.getInstance().getBundleId().equalsIgnoreCase(message.getDestinationApp())){
                    messages.add(message);
                }
            }
            try {
                // The whole table is cleared before writing, so messages that were missing from
                // the response or filtered out no longer appear in later database reads.
                MessageDao dao = DatabaseHelper.getInstance().getMessageDao();

                // Delete old saved messages
                dao.deleteAll();

                // Save updated messages
                for (Message message: messages) {
                    dao.createOrUpdate(message);
                }

            } catch (SQLException e) {
                // Database failures are only logged, and the filtered list is still sorted and
                // returned.
                Logger.e("Saving messages error", e);
            }
            Collections.sort(messages);
        }else{
            // A missing response or message list gives an empty list and leaves the database
            // untouched.
            return new ArrayList<Message>();
        }

        return messages;
    }

    /**
     * Resets instance.
     */
    public static void resetInstance() {
        synchronized (MessageDataDispatcher.class) {
            if (sInstance != null) {
                // The instance is reset before the field is cleared, so the next getInstance
                // builds a fresh one.
                sInstance.reset();
            }
            sInstance = null;
        }
    }
}
