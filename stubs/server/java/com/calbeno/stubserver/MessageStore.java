// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. The employees' mobile messages (notifications).
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Messages sent to employees' mobile app. A message is SENT until the employee reads it; then it
 * stays READ. A message past its expiry date is no longer served (its status can still be set).
 */
final class MessageStore {
    static final String SENT = "SENT";
    static final String READ = "READ";
    /** The app the messages are sent to (its bundle id); the app keeps only messages for itself. */
    static final String DESTINATION_APP = "com.calbeno.myday";

    static final class Message {
        final int mId;
        final int mEmployeeId;
        final String mSubject;
        final String mSourceName;
        /** "PERSON" or "ALERT RULE". */
        final String mSource;
        /** "CONFIDENTIAL", "NORMAL" or "HIGH". */
        final String mPriority;
        final Instant mDateSent;
        final Instant mDateExpired;
        final String mLongMessage;
        final String mShortMessage;
        String mStatus = SENT;

        Message(int id, int employeeId, String subject, String sourceName, String source, String priority,
                Instant dateSent, Instant dateExpired, String longMessage, String shortMessage) {
            mId = id;
            mEmployeeId = employeeId;
            mSubject = subject;
            mSourceName = sourceName;
            mSource = source;
            mPriority = priority;
            mDateSent = dateSent;
            mDateExpired = dateExpired;
            mLongMessage = longMessage;
            mShortMessage = shortMessage;
        }
    }

    private final Store mStore;
    private final List<Message> mMessages = new ArrayList<>();

    MessageStore(Store store) {
        mStore = store;
        for (Store.Employee employee : mStore.mEmployees.values()) {
            String name = employee.mFirstName;
            add(employee.mId, "Team meeting moved", "Paula Quinn", "PERSON", "HIGH", mStore.at(-1, 17, 30), mStore.at(14, 0, 0),
                    "Hi " + name + ", tomorrow's team meeting moves to 14:00 in room 2. Please bring your weekly numbers.",
                    "Team meeting moves to 14:00");
            add(employee.mId, "New coffee machine", "Paula Quinn", "PERSON", "NORMAL", mStore.at(-2, 9, 15), null,
                    "The new coffee machine on the second floor is ready. Enjoy!", "New coffee machine");
            add(employee.mId, "Holiday requests", "Omar Reyes", "PERSON", "CONFIDENTIAL", mStore.at(-3, 16, 0), mStore.at(30, 0, 0),
                    "Please send your summer holiday requests before the end of the month.", "Send summer holiday requests");
            add(employee.mId, "Service level alert", "Staffing rules", "ALERT RULE", "NORMAL", mStore.at(-1, 11, 0), null,
                    "Service level dropped under 80% between 10:00 and 11:00.", "Service level under 80%");
            add(employee.mId, "Fire drill today", "Paula Quinn", "PERSON", "HIGH", mStore.at(-10, 8, 0), mStore.at(-9, 0, 0),
                    "There is a fire drill today at 11:00. Leave by the nearest exit.", "Fire drill at 11:00");
        }
    }

    private void add(int employeeId, String subject, String sourceName, String source, String priority,
                     Instant sent, Instant expires, String longMessage, String shortMessage) {
        mMessages.add(new Message(mStore.nextId(), employeeId, subject, sourceName, source, priority, sent, expires,
                longMessage, shortMessage));
    }

    boolean expired(Message message) {
        return message.mDateExpired != null && !message.mDateExpired.isAfter(mStore.now());
    }

    /** The employee's messages from the source (any when null), newest first, expired ones left out. */
    List<Message> messages(int employeeId, String source) {
        List<Message> result = new ArrayList<>();
        for (Message message : mMessages) {
            if (message.mEmployeeId == employeeId && (source == null || source.equals(message.mSource))
                    && !expired(message)) {
                result.add(message);
            }
        }
        result.sort((a, b) -> b.mDateSent.compareTo(a.mDateSent));
        return result;
    }

    Message message(int id) {
        for (Message message : mMessages) {
            if (message.mId == id) {
                return message;
            }
        }
        return null;
    }

    /** The id of the employee's message with this subject (expired or not); -1 when there is none. */
    int messageId(int employeeId, String subject) {
        for (Message message : mMessages) {
            if (message.mEmployeeId == employeeId && message.mSubject.equals(subject)) {
                return message.mId;
            }
        }
        return -1;
    }

    /** Only READ changes a status: a read message stays read. */
    void setStatus(Message message, String status) {
        if (READ.equals(status)) {
            message.mStatus = READ;
        }
    }

    /** {"id","type","attributes":{...}}, messageText being the notification's own JSON as a string. */
    JsonObject json(Message message) {
        JsonObject text = Json.obj("destinationApp", DESTINATION_APP, "empID", String.valueOf(message.mEmployeeId),
                "messageID", String.valueOf(message.mId),
                "notification", Json.obj("longMessage", message.mLongMessage, "shortMessage", message.mShortMessage),
                "data", Json.obj("expirationDate", message.mDateExpired, "landingPage", "freeTextMessages"));
        return Json.obj("id", message.mId, "type", "notifications", "attributes", Json.obj(
                "subject", message.mSubject, "sourceName", message.mSourceName, "notificationType", "MOBILE",
                "messageText", Json.GSON.toJson(text), "dateSent", message.mDateSent,
                "dateExpired", message.mDateExpired, "source", message.mSource, "priority", message.mPriority,
                "status", message.mStatus));
    }
}
