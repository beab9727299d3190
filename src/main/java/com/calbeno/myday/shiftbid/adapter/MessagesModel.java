/*
 * Observable wrapper that holds a request's status history list as given, without copying it, and
 * returns that same list.
 */
package com.calbeno.myday.shiftbid.adapter;

import androidx.databinding.BaseObservable;

import com.calbeno.verintsdk.model.response.request.StatusHistory;

import java.util.List;

public class MessagesModel extends BaseObservable {

    private List<StatusHistory> mMessages;

    public MessagesModel(List<StatusHistory> messages) { mMessages = messages; }

    public List<StatusHistory> getMessages() {
        return mMessages;
    }
}
